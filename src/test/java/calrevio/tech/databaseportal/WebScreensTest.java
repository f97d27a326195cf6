/*
 * Builds each web screen and checks its WebView for three things: the URL Robolectric last saw
 * loaded, that JavaScript is enabled, and that its WebViewClient returns false from
 * shouldOverrideUrlLoading for an outside address. That false means the link opens in the same
 * WebView rather than being handed elsewhere.
 */
package calrevio.tech.databaseportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void eachWebScreenLoadsItsPageWithJavaScriptAndKeepsLinksInside() {
        // Rows hold activity class, WebView id and expected URL; screens may share a URL, as both
        // terms screens do.
        Object[][] screens = {
                {StartPageTermsConditions.class, R.id.start_page_terms_conditions_web, "https://docs.example/tele/terms.php"},
                {StartPagePrivacyPolicy.class, R.id.start_page_privacy_policy_web, "https://docs.example/tele/privacy.php"},
                {TermsConditionsActivity.class, R.id.terms_conditions_web, "https://docs.example/tele/terms.php"},
                {PrivacyPolicyActivity.class, R.id.privacy_policy_web, "https://docs.example/tele/privacy.php"},
                {ContactUsActivity.class, R.id.contact_us_web, "https://portal.example/tele/contact.php"},
                {PersonTrackerNext.class, R.id.person_tracker_next_web, "https://tracker.example/"},
                {PersonTrackerProNext.class, R.id.person_tracker_pro_next_web, "https://paksimdatabase.com/sim/search.php"},
                {SimDatabaseNext.class, R.id.btn_sim_database_next_web, "https://paksimdatabase.com/sim/search.php"},
                {WhoActivityWeb.class, R.id.btn_who_next_web, "https://www.globaldailyinfo.com/"},
                {RegSimActivityWeb.class, R.id.btn_regsim_next_web, "https://cnic.sims.pk/"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // (int) unboxes the Integer id stored in the Object row.
            WebView webView = activity.findViewById((int) screen[1]);

            // Only the last load is recorded, so a second load during setup would replace the
            // first here.
            assertEquals(screen[2], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            WebViewClient client = webView.getWebViewClient();
            assertFalse(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/"));
        }
    }
}
