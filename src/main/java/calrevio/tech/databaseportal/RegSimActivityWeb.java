/*
 * Opens a remote page in a WebView. The regSimButton handler in SimDatabase starts this screen and
 * also requests an interstitial ad at the same moment.
 */
package calrevio.tech.databaseportal;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class RegSimActivityWeb extends AppCompatActivity {

    public WebView reg_sim_web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_sim_web);

        // This id must exist in activity_reg_sim_web, since findViewById returns null otherwise
        // and the settings call on the next line would throw.
        reg_sim_web = findViewById(R.id.btn_regsim_next_web);
        reg_sim_web.getSettings().setJavaScriptEnabled(true);
        reg_sim_web.setWebChromeClient(new WebChromeClient());

        reg_sim_web.setWebViewClient(new WebViewClient() {
        });

        reg_sim_web.loadUrl("https://cnic.sims.pk/");
    }
}
