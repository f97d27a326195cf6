/*
 * Separates the visibility a caller asks for from visibility applied internally. Both paths change
 * the view through super.setVisibility, but only setVisibility, which passes user as true, records
 * the value that getUserSetVisibility returns.
 */
package c.c.a.b.y;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityAwareImageButton extends ImageButton {

    /**
     * Written directly, it changes what getUserSetVisibility returns but not the view.
     */
    public int userSetVisibility;

    protected VisibilityAwareImageButton(Context context) {
        super(context);
    }

    public final void internalSetVisibility(int visibility, boolean user) {
        super.setVisibility(visibility);
        if (user) {
            userSetVisibility = visibility;
        }
    }

    /**
     * Starts at 0, the value of View.VISIBLE, until setVisibility is first called.
     */
    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        internalSetVisibility(visibility, true);
    }
}
