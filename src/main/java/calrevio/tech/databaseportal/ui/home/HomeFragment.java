/*
 * Builds the home screen by inflating the fragment_home layout into the host container.
 */
package calrevio.tech.databaseportal.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.model.AppViewModel;

import calrevio.tech.databaseportal.R;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoping to this fragment keeps one model instance across configuration changes.
        AppViewModel appViewModel =
                new ViewModelProvider(this).get(AppViewModel.class);

        // Passing false leaves attaching to the fragment manager; attaching here would add the
        // view twice.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        return root;
    }
}
