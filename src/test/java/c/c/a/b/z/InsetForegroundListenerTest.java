/*
 * Places a RecordingNavigationView as an activity's whole content and moves it so its screen y is
 * 0 and then 24. Each time it calls onGlobalLayout by hand and checks the top flag that was passed
 * on.
 */
package c.c.a.b.z;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import calrevio.tech.databaseportal.AboutActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetForegroundListenerTest {

    /** Records the top-inset flag it is given. */
    static class RecordingNavigationView extends NavigationView {
        /**
         * Boxed so a flag that was never set stays null and fails against both true and false.
         */
        Boolean drawTop;

        RecordingNavigationView(Context context) {
            super(context);
        }

        @Override
        public void setDrawTopInsetForeground(boolean drawTopInsetForeground) {
            super.setDrawTopInsetForeground(drawTopInsetForeground);
            drawTop = drawTopInsetForeground;
        }
    }

    @Test
    public void topInsetIsDrawnOnlyAtScreenYZero() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RecordingNavigationView navigationView = new RecordingNavigationView(activity);
        activity.setContentView(navigationView);
        // Runs the pending layout so positions are real before the loop reads them.
        shadowOf(Looper.getMainLooper()).idle();
        InsetForegroundListener listener = new InsetForegroundListener(navigationView);
        int[] location = new int[2];

        for (float shift : new float[] {0, 24}) {
            navigationView.getLocationOnScreen(location);
            // Cancels the current screen y and adds shift. Say y is 80 at translation 0: the first
            // pass sets translation to −80 (y 0), and the second to −80 + 24 − 0 = −56 (y 24).
            navigationView.setTranslationY(navigationView.getTranslationY() + shift - location[1]);
            listener.onGlobalLayout();
            assertEquals(shift == 0, navigationView.drawTop);
        }
    }
}
