/*
 * Runs as a test so Robolectric can start the real launcher screen, then walks the visible view
 * trees to print their text. The first screen comes from the package's launcher intent. Each later
 * screen is built with the intent the previous one started, so its extras reach it. The drawer's
 * NavigationView is left out of the tree walk, and its menu titles are printed from its Menu
 * instead.
 */
package calrevio.tech.databaseportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a fresh install under Robolectric: mvn test -Dtest=Launch. It prints the
 * texts of the first screen, taps Accept, then prints the home screen's texts and the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity first = start(launcher);
        System.out.println("== " + first.getClass().getSimpleName());
        print(first.getWindow().getDecorView());

        // Every touchable whose text equals Accept is clicked; contentEquals compares styled text
        // by its characters.
        for (View button : first.getWindow().getDecorView().getTouchables()) {
            if (button instanceof TextView && "Accept".contentEquals(((TextView) button).getText())) {
                button.performClick();
            }
        }
        // Null if no Accept was clicked, and start then fails on getComponent.
        Activity home = start(shadowOf(first).getNextStartedActivity());
        System.out.println("== " + home.getClass().getSimpleName() + ": " + home.getTitle());
        // getRootView climbs from the host fragment to the window root, so the whole screen
        // prints.
        print(home.findViewById(R.id.nav_host_fragment).getRootView());
        System.out.println("== drawer");
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int index = 0; index < menu.size(); index++) {
            System.out.println(menu.getItem(index).getTitle());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup && !(view instanceof NavigationView)) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
