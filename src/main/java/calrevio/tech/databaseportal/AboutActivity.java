/*
 * Shows a static about screen: onCreate only inflates the activity_about layout and sets up no
 * state or listeners.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
