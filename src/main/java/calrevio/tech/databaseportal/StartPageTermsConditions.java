/*
 * Terms-and-conditions screen that loads the same address as TermsConditionsActivity into a
 * WebView, using its own layout resource.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class StartPageTermsConditions extends AppCompatActivity {

    public WebView start_page_terms_conditions_web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page_terms_conditions);

        start_page_terms_conditions_web = findViewById(R.id.start_page_terms_conditions_web);
        start_page_terms_conditions_web.getSettings().setJavaScriptEnabled(true);
        start_page_terms_conditions_web.setWebChromeClient(new WebChromeClient());

        // With this client installed, links followed from the page open in this WebView rather
        // than being handed to another app; the anonymous subclass overrides nothing.
        start_page_terms_conditions_web.setWebViewClient(new WebViewClient() {
        });

        start_page_terms_conditions_web.loadUrl("https://docs.example/tele/terms.php");
    }
}
