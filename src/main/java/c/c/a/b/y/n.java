package c.c.a.b.y;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class n extends ImageButton {

    public int b_4;

    protected n(Context context) {
        super(context);
    }

    public final void a(int visibility, boolean user) {
        super.setVisibility(visibility);
        if (user) {
            b_4 = visibility;
        }
    }

    /**
     * Starts at 0, the value of View.VISIBLE, until setVisibility is first called.
     */
    public final int getUserSetVisibility() {
        return b_4;
    }

    @Override
    public void setVisibility(int visibility) {
        a(visibility, true);
    }
}
