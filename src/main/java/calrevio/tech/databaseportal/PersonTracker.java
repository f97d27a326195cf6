/*
 * A screen with a banner ad and one button that opens PersonTrackerNext and loads an interstitial
 * ad on every press. onCreate initializes the ad library, builds the banner and a single
 * interstitial, and starts the banner load. The click handler first starts PersonTrackerNext, then
 * builds a listener and loads the interstitial, which shows itself from onAdLoaded. back_to_home
 * and the Back key both start MainActivity and finish this screen, and onDestroy releases both
 * ads.
 */
package calrevio.tech.databaseportal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PersonTracker extends AppCompatActivity {
    public Button trackerButton;
    /**
     * Created once in onCreate and reused for every button press; the same object is loaded, shown
     * and finally destroyed.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public final String tag = PersonTracker.class.getSimpleName();

    /**
     * Has the View-argument signature used by layout onClick attributes; it starts a fresh
     * MainActivity and finishes this screen.
     */
    public void back_to_home(View view) {
        startActivity(new Intent(PersonTracker.this, MainActivity.class));
        finish();
    }

    /**
     * Back does the same as back_to_home instead of popping the default back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(PersonTracker.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_tracker);

        // The ad library is initialized before the banner and interstitial are created.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Here we add ad in Linear layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();

        trackerButton = findViewById(R.id.btn_person_tracker);
        trackerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PersonTrackerNext is started before the ad load begins, and this activity stays
                // alive, so Back from that screen returns here.
                startActivity(new Intent(PersonTracker.this, PersonTrackerNext.class));

                // A new listener is built on each click and attached through that click's load
                // config.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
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

                    // Showing here means the interstitial appears only once loading finishes,
                    // after PersonTrackerNext has already been started.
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

                // Each press starts a new asynchronous load on the same InterstitialAd; the result
                // comes back through the listener above.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        });
    }

    @Override
    public void onDestroy() {
        // The interstitial is destroyed only inside the banner's null check; onCreate assigns both
        // fields together.
        if (adView != null) {
            adView.destroy();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        }
        // super.onDestroy() is called only after both ads are released.
        super.onDestroy();
    }
}
