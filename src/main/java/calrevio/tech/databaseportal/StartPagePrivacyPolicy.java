/*
 * Privacy-policy screen with its own layout, activity_start_page_privacy_policy, loading the same
 * page as PrivacyPolicyActivity in a WebView configured in onCreate.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class StartPagePrivacyPolicy extends AppCompatActivity {

    public WebView start_page_privacy_policy_webv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page_privacy_policy);

        start_page_privacy_policy_webv = findViewById(R.id.start_page_privacy_policy_web);
        // JavaScript is enabled here because WebView starts with it off. The content view must
        // already be set for findViewById above to find the view.
        start_page_privacy_policy_webv.getSettings().setJavaScriptEnabled(true);
        start_page_privacy_policy_webv.setWebChromeClient(new WebChromeClient());

        start_page_privacy_policy_webv.setWebViewClient(new WebViewClient() {
        });

        start_page_privacy_policy_webv.loadUrl("https://docs.example/tele/privacy.php");
    }
}
