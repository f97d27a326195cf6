/*
 * Decides whether to show the terms screen from a first-launch flag kept in the private "MyPrefs"
 * shared preferences. On a first run, onCreate wires three buttons. Each one opens its screen
 * (terms, privacy policy or MainActivity) and then stores firstTime as false. Later launches skip
 * the buttons: they go straight to MainActivity and finish this activity. Any one of the three
 * clicks clears the flag, so opening only the terms is enough to skip this screen next time.
 */
package calrevio.tech.databaseportal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class AcceptActivity extends AppCompatActivity {

    public Button termsButton;
    public Button privacyButton;
    public Button acceptButton;
    public SharedPreferences preferences;
    /**
     * Holds the stored flag, which defaults to true when the key was never written, so a fresh
     * install takes the first-run branch.
     */
    public Boolean firstTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accept);

        termsButton = findViewById(R.id.start_page_terms_conditions);
        privacyButton = findViewById(R.id.start_page_privacy_policy);
        acceptButton = findViewById(R.id.start_page_accept);

        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        firstTime = preferences.getBoolean("firstTime", true);

        // Listeners are attached only on a first run; on later runs the activity finishes at once,
        // so the buttons are never wired.
        if (firstTime){
            termsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handlers don't finish this activity, unlike the else branch, so
                    // Back from the opened screen comes back here.
                    startActivity(new Intent(AcceptActivity.this, StartPageTermsConditions.class));

                    // apply() writes the edit in the background without blocking the click, and
                    // the new value is what getBoolean returns from then on.
                    SharedPreferences.Editor editor = preferences.edit();
                    firstTime = false;
                    editor.putBoolean("firstTime", firstTime);
                    editor.apply();
                }
            });

            privacyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(AcceptActivity.this, StartPagePrivacyPolicy.class));

                    SharedPreferences.Editor editor = preferences.edit();
                    firstTime = false;
                    editor.putBoolean("firstTime", firstTime);
                    editor.apply();
                }
            });

            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(AcceptActivity.this, MainActivity.class));

                    SharedPreferences.Editor editor = preferences.edit();
                    firstTime = false;
                    editor.putBoolean("firstTime", firstTime);
                    editor.apply();
                }
            });
        }else{
            // Returning users are forwarded, and this activity is finished so that Back from
            // MainActivity does not land on it.
            startActivity(new Intent(AcceptActivity.this, MainActivity.class));
            finish();
        }
    }
}
