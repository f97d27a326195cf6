/*
 * Loads a remote page into a WebView. SimDatabase starts it from whoButton and requests an
 * interstitial at the same time.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WhoActivityWeb extends AppCompatActivity {

    public WebView who_web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_who_web);

        // The id btn_who_next_web must be present in activity_who_web; otherwise findViewById
        // returns null and the settings call throws.
        who_web = findViewById(R.id.btn_who_next_web);
        who_web.getSettings().setJavaScriptEnabled(true);
        who_web.setWebChromeClient(new WebChromeClient());

        who_web.setWebViewClient(new WebViewClient() {
        });

        who_web.loadUrl("https://www.globaldailyinfo.com/");
    }
}
