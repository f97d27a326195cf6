/*
 * Shows the terms page in a WebView. onCreate sets the layout, finds the view, enables scripts and
 * installs both clients, and only then calls loadUrl, so the settings apply to the first load.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class TermsConditionsActivity extends AppCompatActivity {

    public WebView terms_conditions_web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);

        terms_conditions_web = findViewById(R.id.terms_conditions_web);
        terms_conditions_web.getSettings().setJavaScriptEnabled(true);
        terms_conditions_web.setWebChromeClient(new WebChromeClient());

        terms_conditions_web.setWebViewClient(new WebViewClient() {
        });

        terms_conditions_web.loadUrl("https://docs.example/tele/terms.php");
    }
}
