/*
 * Exercises MainActivity under Robolectric: its first screen, each drawer item, the toolbar Up
 * button on and below the top level, the home buttons and sharing. Each case builds a fresh
 * activity and reads the intents it started from its shadow. Time-based steps such as the loading
 * dialog and the drawer slide are moved along by idling the main looper, with settle finishing the
 * drawer's slide.
 */
package calrevio.tech.databaseportal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import calrevio.tech.databaseportal.ui.home.HomeFragment;

import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used both as the rate-us target and as text expected in the share intent.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=calrevio.tech.databaseportal";

    @Test
    public void homeShowsItsDestinationBannerAndLoadingDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Home", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The AdView is expected as the first child of banner_container.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling one second runs delayed work due within it, so the dismiss must be posted at one
        // second or less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        // items and targets line up by index. A class name means an explicit intent, and a web
        // address means an ACTION_VIEW intent with that data. Null, for nav_home, means no intent
        // and the NavController left on nav_home.
        int[] items = {R.id.nav_how_to_use, R.id.nav_contact_us, R.id.nav_privacy_policy,
                R.id.nav_terms_conditions, R.id.nav_about, R.id.nav_rate_us, R.id.nav_more_apps, R.id.nav_home};
        String[] targets = {HowToUseActivity.class.getName(), ContactUsActivity.class.getName(),
                PrivacyPolicyActivity.class.getName(), TermsConditionsActivity.class.getName(),
                AboutActivity.class.getName(), STORE_LINK,
                "https://play.google.com/store/apps/developer?id=Calrevio+Tech", null};
        for (int index = 0; index < items.length; index++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // false skips the animation, so the drawer is open before the item is chosen.
            drawer.openDrawer(Gravity.START, false);
            NavigationView navigationView = activity.findViewById(R.id.nav_view);

            // Flags 0 run the item as a tap would, through the menu's callback to the
            // NavigationView listener.
            navigationView.getMenu().performIdentifierAction(items[index], 0);
            settle(drawer);

            Intent next = shadowOf(activity).getNextStartedActivity();
            if (targets[index] == null) {
                assertNull(next);
                assertEquals(R.id.nav_home, Navigation.findNavController(activity, R.id.nav_host_fragment)
                        .getCurrentDestination().getId());
            } else if (next.getComponent() != null) {
                assertEquals(targets[index], next.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(targets[index], next.getDataString());
            }
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void toolbarUpOpensTheDrawerOnTheHomeDestination() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickUp(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        settle(drawer);

        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void toolbarUpBelowTheTopLevelGoesBackOrRestartsAtTheParent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavGraph graph = navController.getGraph();
        // Adds a destination below the top level at run time, reusing HomeFragment as its class.
        // generateViewId gives an id outside the resource id range, so it clashes with no id in
        // the graph.
        FragmentNavigator.Destination detail = new FragmentNavigator.Destination(
                navController.getNavigatorProvider().getNavigator(FragmentNavigator.class));
        detail.setId(View.generateViewId());
        detail.setClassName(HomeFragment.class.getName());
        graph.addDestination(detail);

        // With home then detail on the back stack, Up pops back to nav_home.
        navController.navigate(detail.getId());
        clickUp(activity);
        assertEquals(R.id.nav_home, navController.getCurrentDestination().getId());

        // Popping up to and including the graph leaves detail alone on the back stack, so Up has
        // nothing to pop. It instead restarts MainActivity with the graph id as its deep link and
        // finishes this one.
        navController.navigate(detail.getId(), null, new NavOptions.Builder().setPopUpTo(graph.getId(), true).build());
        clickUp(activity);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertArrayEquals(new int[] {graph.getId()},
                restart.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndFinishHome() {
        // Parallel arrays: each button must start the screen at the same index.
        int[] buttons = {R.id.btn_person_tracker, R.id.btn_person_tracker_pro, R.id.btn_sim_database, R.id.btn_buy_latest_data};
        Class<?>[] screens = {PersonTracker.class, PersonTrackerPro.class, SimDatabase.class, BuyLatestData.class};
        for (int index = 0; index < buttons.length; index++) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            activity.findViewById(buttons[index]).performClick();

            assertEquals(screens[index].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Tapped within the loading dialog's first second: the dialog goes with the screen.
            controller.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nav_share is found as a view in the layout, not as a drawer menu item.
        activity.findViewById(R.id.nav_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
        // Unlike the home buttons, sharing keeps MainActivity running.
        assertFalse(activity.isFinishing());
    }

    /**
     * Clicks every ImageButton child of the toolbar, the navigation Up button among them, then
     * idles so work the click posted runs.
     */
    private static void clickUp(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            if (toolbar.getChildAt(index) instanceof ImageButton) {
                toolbar.getChildAt(index).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    private static void settle(DrawerLayout drawer) {
        // One second covers the slide, computeScroll moves the drawer to its end, and the last
        // idle runs what that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
