/*
 * Checks the ad screens with the com.facebook.ads classes of this build, where loading an
 * interstitial calls onAdLoaded at once and show only calls onInterstitialDisplayed. Displays are
 * counted from log lines Robolectric captures under each activity's simple class name, so every
 * check compares the count before and after an action. It covers buttons that open a screen with
 * an interstitial, back and home controls that restart MainActivity and finish, and release of the
 * banner and interstitial on destroy.
 */
package calrevio.tech.databaseportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Test
    public void trackerButtonsOpenTheirNextScreenAndShowAnInterstitial() {
        assertOpensWithInterstitial(PersonTracker.class, R.id.btn_person_tracker, PersonTrackerNext.class);
        assertOpensWithInterstitial(PersonTrackerPro.class, R.id.btn_person_tracker_pro, PersonTrackerProNext.class);
    }

    @Test
    public void simDatabaseImagesOpenTheirWebScreensAndShowAnInterstitial() {
        assertOpensWithInterstitial(SimDatabase.class, R.id.btn_sim_database, SimDatabaseNext.class);
        assertOpensWithInterstitial(SimDatabase.class, R.id.btn_who, WhoActivityWeb.class);
        assertOpensWithInterstitial(SimDatabase.class, R.id.btn_reg_sim, RegSimActivityWeb.class);
    }

    @Test
    public void buyLatestDataShowsTheInterstitialOnOpening() {
        // Counted before the build because the display is expected during setup itself.
        int shown = displayed("BuyLatestData");

        Robolectric.buildActivity(BuyLatestData.class).setup();

        assertEquals(shown + 1, displayed("BuyLatestData"));
    }

    @Test
    public void backAndHomeControlRestartHomeAndFinish() {
        List<Class<? extends Activity>> screens =
                List.of(PersonTracker.class, PersonTrackerPro.class, SimDatabase.class, BuyLatestData.class);
        for (Class<? extends Activity> screen : screens) {
            Activity back = Robolectric.buildActivity(screen).setup().get();
            // Back is expected to start MainActivity as well as finish.
            back.onBackPressed();
            assertRestartsHome(back);

            Activity home = Robolectric.buildActivity(screen).setup().get();
            home.findViewById(R.id.back_to_home).performClick();
            assertRestartsHome(home);
        }
    }

    @Test
    public void adScreensReleaseTheirAdsOnDestroy() {
        // Each row is a screen and a button clicked before destroy, where 0 means no click; the
        // click runs each tracker screen's interstitial path first.
        Object[][] screens = {{PersonTracker.class, R.id.btn_person_tracker}, {PersonTrackerPro.class, R.id.btn_person_tracker_pro},
                {SimDatabase.class, R.id.btn_sim_database}, {BuyLatestData.class, 0}, {MainActivity.class, 0}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
            Activity activity = controller.get();
            if ((int) screen[1] != 0) {
                activity.findViewById((int) screen[1]).performClick();
            }
            ViewGroup banner = activity.findViewById(R.id.banner_container);
            String tag = activity.getClass().getSimpleName();
            // Taken after the click, so only a display caused by the show below could change it.
            int shown = displayed(tag);

            controller.pause().stop().destroy();

            // The banner AdView's destroy in this build removes it from its parent, so no children
            // means it was destroyed.
            assertEquals(tag, 0, banner.getChildCount());
            InterstitialAd interstitial = interstitialOf(activity);
            // MainActivity gives null and is skipped. For the rest, destroy drops the listener, so
            // show logs no new display.
            if (interstitial != null) {
                interstitial.show();
                assertEquals(tag, shown, displayed(tag));
            }
        }
    }

    /**
     * Builds the screen and clicks the button, then checks both the next started activity and that
     * exactly one new display was logged.
     */
    private static void assertOpensWithInterstitial(Class<? extends Activity> screen, int button, Class<?> next) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        String tag = screen.getSimpleName();
        int shown = displayed(tag);

        activity.findViewById(button).performClick();

        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(shown + 1, displayed(tag));
    }

    private static void assertRestartsHome(Activity activity) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static int displayed(String tag) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only the exact message counts; other lines under the tag are ignored.
            count += item.msg.equals("Interstitial ad displayed.") ? 1 : 0;
        }
        return count;
    }

    /**
     * Reads each screen's public interstitialAd field; any other activity, MainActivity included,
     * gives null.
     */
    private static InterstitialAd interstitialOf(Activity activity) {
        if (activity instanceof PersonTracker) return ((PersonTracker) activity).interstitialAd;
        if (activity instanceof PersonTrackerPro) return ((PersonTrackerPro) activity).interstitialAd;
        if (activity instanceof SimDatabase) return ((SimDatabase) activity).interstitialAd;
        if (activity instanceof BuyLatestData) return ((BuyLatestData) activity).interstitialAd;
        return null;
    }
}
