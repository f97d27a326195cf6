/*
 * Checks the first-run gate kept in the firstTime boolean of the MyPrefs preferences. With nothing
 * stored, each of the gate's three buttons starts its own screen, stores false and leaves
 * AcceptActivity running. With false stored, AcceptActivity starts MainActivity during setup and
 * finishes.
 */
package calrevio.tech.databaseportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcceptActivityTest {

    @Test
    public void freshInstallShowsTheGateAndEachButtonOpensItsScreenAndClearsTheFlag() {
        int[] buttons = {R.id.start_page_accept, R.id.start_page_terms_conditions, R.id.start_page_privacy_policy};
        Class<?>[] screens = {MainActivity.class, StartPageTermsConditions.class, StartPagePrivacyPolicy.class};
        for (int index = 0; index < buttons.length; index++) {
            // Cleared each round, so every button starts from a fresh install rather than from the
            // false the previous click stored.
            prefs().edit().clear().commit();
            AcceptActivity activity = Robolectric.buildActivity(AcceptActivity.class).setup().get();
            View button = activity.findViewById(buttons[index]);
            assertTrue(button.isShown());

            button.performClick();

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[index].getName(), next.getComponent().getClassName());
            // The default of true makes this pass only if the click stored false, not when the key
            // is absent.
            assertFalse(prefs().getBoolean("firstTime", true));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        // commit returns after the write, so the activity built on the next line already sees
        // false.
        prefs().edit().putBoolean("firstTime", false).commit();
        AcceptActivity activity = Robolectric.buildActivity(AcceptActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }
}
