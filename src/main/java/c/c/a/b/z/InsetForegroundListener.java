/*
 * Turns a NavigationView's position and surroundings into its top and bottom inset-foreground
 * flags on every global layout. The top flag follows the view's screen y alone. The bottom flag is
 * set only with an Activity context on API 21 or later, from a height comparison with the window's
 * content view and the navigation bar color's alpha. It runs when registered with a
 * ViewTreeObserver or when onGlobalLayout is called directly, as its test does.
 */
package c.c.a.b.z;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

/**
 * Recomputes navigationView's top and bottom inset drawing after each global layout, so the work
 * here runs often.
 */
public class InsetForegroundListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;
    // navigationView's location on screen, filled on each layout.
    private final int[] location = new int[2];

    public InsetForegroundListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }


    @Override
    public void onGlobalLayout() {
        // getLocationOnScreen counts translation, so a view moved with setTranslationY reports its
        // moved y.
        navigationView.getLocationOnScreen(location);
        // Only a screen y of exactly 0 counts as touching the top edge.
        boolean topEdgeReached = location[1] == 0;

        navigationView.setDrawTopInsetForeground(topEdgeReached);

        // Otherwise the bottom flag is never set here and keeps its earlier value.
        Context context = navigationView.getContext();
        // getNavigationBarColor exists only from API 21, and the window is reached only through an
        // Activity context.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) context;
            boolean isFrameLayoutDecorationBehindSystemBar =
                    activity.findViewById(android.R.id.content).getHeight() ==
                            navigationView.getHeight();
            boolean isStatusBarTransparent = Color.alpha(
                    activity.getWindow().getNavigationBarColor()) != 0;
            // Drawn only when the content view is as tall as navigationView and the navigation bar
            // color has non-zero alpha.
            navigationView.setDrawBottomInsetForeground(
                    isFrameLayoutDecorationBehindSystemBar &&
                            isStatusBarTransparent);
        }
    }
}
