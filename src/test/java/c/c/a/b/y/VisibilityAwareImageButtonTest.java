/*
 * Checks that setVisibility is recorded as the user's choice, while internalSetVisibility with
 * user false changes the view yet leaves that record alone.
 */
package c.c.a.b.y;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisibilityAwareImageButtonTest {

    @Test
    public void userSetVisibilityFollowsSetVisibilityOnly() {
        VisibilityAwareImageButton button = new VisibilityAwareImageButton(RuntimeEnvironment.getApplication()) {
        };
        button.setVisibility(View.GONE);
        assertEquals(View.GONE, button.getUserSetVisibility());

        // INVISIBLE reaches the view, but GONE stays recorded from the earlier setVisibility call.
        button.internalSetVisibility(View.INVISIBLE, false);
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertEquals(View.GONE, button.getUserSetVisibility());
    }
}
