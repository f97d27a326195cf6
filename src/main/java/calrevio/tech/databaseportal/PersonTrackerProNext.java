/*
 * Shows one remote search page inside an embedded WebView, the same address that SimDatabaseNext
 * loads. All setup happens in onCreate: set the layout, find and configure the view, then start
 * the load.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class PersonTrackerProNext extends AppCompatActivity {

    public WebView person_tracker_pro_next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_tracker_pro_next);

        person_tracker_pro_next = findViewById(R.id.person_tracker_pro_next_web);
        // WebView keeps JavaScript off by default, so the page's scripts run only because of this
        // setting.
        person_tracker_pro_next.getSettings().setJavaScriptEnabled(true);
        person_tracker_pro_next.setWebChromeClient(new WebChromeClient());

        person_tracker_pro_next.setWebViewClient(new WebViewClient() {
        });

        person_tracker_pro_next.loadUrl("https://paksimdatabase.com/sim/search.php");
    }
}
