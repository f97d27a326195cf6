/*
 * Hub screen with three image buttons, each of which starts its own WebView activity and then
 * requests a full-screen interstitial that shows itself as soon as it loads. A banner ad is
 * created and attached to banner_container once in onCreate, and both ads are released in
 * onDestroy. All three handlers share the single interstitialAd field, so each tap reloads the
 * same object with a fresh listener. Back and the home handler replace this screen with
 * MainActivity rather than popping the stack.
 */
package calrevio.tech.databaseportal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SimDatabase extends AppCompatActivity {

    /**
     * The log tag comes from the class's simple name, so renaming the class changes the tag that
     * log filters must match.
     */
    public final String tag = SimDatabase.class.getSimpleName();
    public ImageView simDatabaseButton;
    public ImageView whoButton;
    public ImageView regSimButton;

    public AdView bannerAdView;
    /**
     * Created once in onCreate and shared by all three click handlers; onAdLoaded in each listener
     * reads this field to show the ad.
     */
    public InterstitialAd interstitialAd;

    /**
     * Takes a View so it can act as a click handler. It launches MainActivity and finishes this
     * activity, so the hub is not left underneath on the back stack.
     */
    public void back_to_home(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Replaces the default pop-back so that Back always opens a new MainActivity, the same as
     * back_to_home; finish() then removes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_database);
        // The Audience Network SDK is initialised here, before any ad object below is created or
        // loaded.
        AudienceNetworkAds.initialize(this);

        // Only constructed here; nothing is requested until a button is tapped and its handler
        // calls loadAd with a listener.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The banner uses the fixed 50-dp-high size. It is built in code rather than declared in
        // the layout, so it has to be added to a container by hand below.
        bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();

        // These lookups depend on setContentView having run first. An id missing from
        // activity_sim_database yields null, and the setOnClickListener calls below would then
        // throw.
        simDatabaseButton = findViewById(R.id.btn_sim_database);
        whoButton = findViewById(R.id.btn_who);
        regSimButton = findViewById(R.id.btn_reg_sim);

        simDatabaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is started before the ad request, so navigation does not
                // wait for the ad. The request runs afterwards, and its outcome arrives only
                // through the listener.
                Intent intent = new Intent(SimDatabase.this, SimDatabaseNext.class);
                startActivity(intent);

                // A new listener is built on every tap; the three handlers differ only in the
                // activity they start.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e(tag, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(tag, "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    // The ad is displayed the moment loading finishes and there is no separate
                    // show step elsewhere, so a failed load (onError) simply means no ad appears.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d(tag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d(tag, "Interstitial ad impression logged!");
                    }
                };

                // Each tap calls loadAd again on the same shared InterstitialAd, passing the
                // listener through the load config built here.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        });

        whoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the first button: start WhoActivityWeb, then request the shared
                // interstitial, which shows itself once loaded.
                Intent intent = new Intent(SimDatabase.this, WhoActivityWeb.class);
                startActivity(intent);

                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e(tag, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(tag, "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d(tag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d(tag, "Interstitial ad impression logged!");
                    }
                };

                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        });

        regSimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence again, this time opening RegSimActivityWeb before the interstitial
                // request.
                Intent intent = new Intent(SimDatabase.this, RegSimActivityWeb.class);
                startActivity(intent);

                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e(tag, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(tag, "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                        // Show the ad
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d(tag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d(tag, "Interstitial ad impression logged!");
                    }
                };

                // Like the other handlers, this reuses the interstitialAd created in onCreate
                // rather than creating a new ad for each tap.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }
        });
    }

    /**
     * Releases the ad objects before the superclass teardown. The null checks guard against the
     * fields never having been assigned.
     */
    @Override
    public void onDestroy() {
        // The interstitial is only released together with the banner
        if (bannerAdView != null) {
            bannerAdView.destroy();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        }
        super.onDestroy();
    }
}
