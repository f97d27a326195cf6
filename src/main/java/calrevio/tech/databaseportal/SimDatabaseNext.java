/*
 * Opens, in a WebView, the search page reached from the first button of SimDatabase.
 * PersonTrackerProNext loads the same address.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class SimDatabaseNext extends AppCompatActivity {

    public WebView sim_database_next_web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_database_next);

        // This id must exist in activity_sim_database_next; a null result would make the settings
        // call that follows throw.
        sim_database_next_web = findViewById(R.id.btn_sim_database_next_web);
        sim_database_next_web.getSettings().setJavaScriptEnabled(true);
        sim_database_next_web.setWebChromeClient(new WebChromeClient());

        sim_database_next_web.setWebViewClient(new WebViewClient() {
        });

        sim_database_next_web.loadUrl("https://paksimdatabase.com/sim/search.php");
    }
}
