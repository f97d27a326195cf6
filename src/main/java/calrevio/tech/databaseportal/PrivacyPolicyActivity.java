/*
 * Displays the privacy policy page in a WebView set up in onCreate. StartPagePrivacyPolicy loads
 * the same address through its own layout.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView privacy_policy_web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        privacy_policy_web = findViewById(R.id.privacy_policy_web);
        privacy_policy_web.getSettings().setJavaScriptEnabled(true);
        privacy_policy_web.setWebChromeClient(new WebChromeClient());

        // An empty client subclass is enough to keep links the user follows inside this WebView
        // instead of passing them to an external browser.
        privacy_policy_web.setWebViewClient(new WebViewClient() {
        });

        privacy_policy_web.loadUrl("https://docs.example/tele/privacy.php");
    }
}
