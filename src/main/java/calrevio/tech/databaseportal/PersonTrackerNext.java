/*
 * Opens the tracker web page in a WebView with JavaScript on, loading it once when the activity is
 * created.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class PersonTrackerNext extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_tracker_next);

        webView = findViewById(R.id.person_tracker_next_web);
        WebSettings webSettings = webView.getSettings();
        // WebView runs no scripts by default, so this turns them on for the loaded page.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        // An empty WebViewClient subclass keeps clicked links inside this WebView instead of
        // handing them to an external browser.
        webView.setWebViewClient(new WebViewClient(){});

        webView.loadUrl("https://tracker.example/");
    }
}
