package calrevio.tech.databaseportal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Home screen with the drawer, the navigation host and a banner. The feature buttons leave it by
 * finishing it.
 */
public class MainActivity extends AppCompatActivity {
    public AppBarConfiguration appBarConfiguration;
    public AdView adView;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ads SDK is initialized before the AdView is built and loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_MAIN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Here we add ad in Linear layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Wait");
        progressDialog.setMessage("Loading...Plz Wait..");
        progressDialog.show();

        // Handler binds to the looper of the thread running onCreate. The dialog is cancelled
        // after 1000 ms, however loading goes, or dismissed with the screen if that goes first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                progressDialog.cancel();
            }
        }, 1000);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Every id listed here is passed to AppBarConfiguration as a top-level destination.
        // Repeated ids collapse in the HashSet.
        int[] IDs = { R.id.nav_home,
                R.id.nav_how_to_use,
                R.id.nav_contact_us,
                R.id.nav_rate_us,
                R.id.nav_more_apps,
                R.id.nav_privacy_policy,
                R.id.nav_share,
                R.id.nav_terms_conditions,
                R.id.nav_about };
        Set<Integer> topLevelDest = new HashSet<>();
        for (int id : IDs) { topLevelDest.add(id); }
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDest).setDrawerLayout(drawerLayout).build();
        NavController navController = Navigation.findNavController(
                this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        DrawerLayout drawerLayout = appBarConfiguration.getDrawerLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfiguration.getTopLevelDestinations();
        // Top level when the destination or one of its parents is in topLevelDestinations.
        boolean topLevel = false;
        for (NavDestination node = currentDestination; node != null; node = node.getParent()) {
            topLevel |= topLevelDestinations.contains(node.getId());
        }
        boolean handled;
        // With a drawer present and the current destination passing the top-level check,
        // openDrawer(Gravity.START) is called instead of navigating.
        if (drawerLayout != null && currentDestination != null && topLevel) {
            drawerLayout.openDrawer(Gravity.START);
            handled = true;
        } else {
            boolean navigatedUp;
            up: {
                if (navController.getPreviousBackStackEntry() == null) {
                    // Only one entry on the back stack: restart the task at the parent destination
                    // through a deep link.
                    NavDestination parent = navController.getCurrentDestination();
                    int destinationId;
                    NavGraph graphParent;
                    // Climbs through getParent() until a graph's start destination differs from
                    // the previous id. Reaching null means there is no target, so the press is
                    // unhandled.
                    do {
                        destinationId = parent.getId();
                        graphParent = parent.getParent();
                        parent = graphParent;
                        if (parent == null) {
                            navigatedUp = false;
                            break up;
                        }
                    } while (graphParent.getStartDestination() == destinationId);
                    Context context = this;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager()
                                .getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK replaces the current task with the stack built
                    // below.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.getGraph();
                    int desId = parent.getId();
                    // Breadth-first search from the graph root, expanding only NavGraph nodes. It
                    // stops at the first node whose id equals desId.
                    if (graph != null) {
                        ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                        deque.add(graph);
                        NavDestination found = null;
                        while (!deque.isEmpty() && found == null) {
                            NavDestination node = deque.poll();
                            if (node.getId() == desId) {
                                found = node;
                                continue;
                            }
                            if (node instanceof NavGraph) {
                                Iterator<NavDestination> iterator = ((NavGraph) node).iterator();
                                while (iterator.hasNext()) {
                                    deque.add(iterator.next());
                                }
                            }
                        }
                        // A target id absent from the graph is an error, not a silent fallback.
                        if (found == null) {
                            String dest = context.getResources().getResourceName(desId);
                            throw new IllegalArgumentException("navigation destination " + dest + " is unknown to this NavController");
                        }
                        // The ids from the root graph down to found, leaving out a node that is
                        // its parent's start destination.
                        ArrayDeque<Integer> path = new ArrayDeque<>();
                        for (NavDestination node = found; node != null; node = node.getParent()) {
                            if (node.getParent() == null || node.getParent().getStartDestination() != node.getId()) {
                                path.addFirst(node.getId());
                            }
                        }
                        int[] deepLinkIds = new int[path.size()];
                        int position = 0;
                        for (int id : path) { deepLinkIds[position++] = id; }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds);
                    }
                    // With no graph the extra is never set, so this always throws.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        if (graph == null)
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                    // A copy of intent is added. Every intent in the stack then carries the
                    // original under the deep-link intent key.
                    taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                    for (int index = 0; index < taskStackBuilder.getIntentCount(); ++index) {
                        taskStackBuilder.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.startActivities();
                    // This activity, on which the controller was built, is finished.
                    finish();
                    navigatedUp = true;
                } else {
                    navigatedUp = navController.popBackStack();
                }
            }
            // If navigating up fails, the fallback listener is fetched and the press counts as
            // unhandled.
            if (!navigatedUp) {
                appBarConfiguration.getFallbackOnNavigateUpListener();
                handled = false;
            } else {
                handled = true;
            }
        }
        // The superclass is consulted only when neither branch handled the press.
        return handled || super.onSupportNavigateUp();
    }

    /**
     * Each feature button finishes this activity. PersonTracker, PersonTrackerPro and
     * BuyLatestData start it again on back.
     */
    public void btn_person_tracker(View view) {
        startActivity(new Intent(MainActivity.this, PersonTracker.class));
        finish();
    }

    public void btn_person_tracker_pro(View view) {
        startActivity(new Intent(MainActivity.this, PersonTrackerPro.class));
        finish();
    }

    public void btn_sim_database(View view) {
        startActivity(new Intent(MainActivity.this, SimDatabase.class));
        finish();
    }

    public void btn_buy_latest_data(View view) {
        startActivity(new Intent(MainActivity.this, BuyLatestData.class));
        finish();
    }

    /**
     * Plain-text share of the store link, offered through a chooser on every press.
     */
    public void share(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
        String app_url = "https://play.google.com/store/apps/details?id=calrevio.tech.databaseportal";
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"+app_url+"\n\n");
        startActivity(Intent.createChooser(shareIntent, "Share Using"));
    }

    @Override
    public void onDestroy() {
        // The banner and the loading dialog are released before super.onDestroy().
        if (adView != null) { adView.destroy(); }
        if (progressDialog != null) { progressDialog.dismiss(); }
        super.onDestroy();
    }
}
