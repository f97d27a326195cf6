/*
 * Loads a fixed contact page into a WebView with JavaScript enabled, fetching it once in onCreate.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class ContactUsActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        webView = findViewById(R.id.contact_us_web);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        // An empty WebViewClient subclass makes the WebView load clicked links itself instead of
        // passing them to an external browser.
        webView.setWebViewClient(new WebViewClient(){});

        webView.loadUrl("https://portal.example/tele/contact.php");
    }
}
