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

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import b.b.k.m;
import b.p.i;
import b.p.j;
import b.p.j$a;
import b.p.w.c_2;
import b.p.w.d_2;
import b.p.w.e_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Home screen with the drawer, the navigation host and a banner. The feature buttons leave it by
 * finishing it.
 */
public class MainActivity extends m {
    public c_2 drawerController;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // The ads SDK is initialized before the AdView is built and loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_MAIN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Here we add ad in Linear layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Wait");
        progressDialog.setMessage("Loading...Plz Wait..");
        progressDialog.show();

        // Handler binds to the looper of the thread running onCreate. The dialog is cancelled
        // after 1000 ms, however loading goes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                progressDialog.cancel();
            }
        }, 1000);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Every id listed here is passed to c_2 as a top-level destination. Repeated ids collapse
        // in the HashSet.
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
        drawerController = new c_2(topLevelDest, drawerLayout, null, null);
        NavController navController = a.a.a.a.a_2.a(
                this, R.id.nav_host_fragment);
        navController.a(new b.p.w.b_2(this, drawerController));

        navigationView.setNavigationItemSelectedListener(
                new d_2(navController, navigationView));
        // Held weakly so the listener registered on navController does not keep navigationView
        // reachable.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.a(new e_2(weakReference, navController));
    }

    @Override
    public boolean r()
    {
        NavController navController = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);

        c_2 appBarConfiguration = drawerController;
        DrawerLayout drawerLayout = appBarConfiguration.a();
        i currentDestination = navController.b();
        Set<Integer> topLevelDestinations = appBarConfiguration.c();
        boolean handled;
        // With a drawer present and the current destination passing the top-level check,
        // d(Gravity.START) is called instead of navigating.
        if (drawerLayout != null && currentDestination != null && a.a.a.a.a_2.a(currentDestination, topLevelDestinations)) {
            drawerLayout.d(Gravity.START);
            handled = true;
        } else {
            boolean navigatedUp;
            up: {
                if (navController.c() == 1) {
                    // Only one entry on the back stack: restart the task at the parent destination
                    // through a deep link.
                    i parent = navController.b();
                    int destinationId;
                    j graphParent;
                    // Climbs through c_4 until a node's k differs from the previous d. Reaching
                    // null means there is no target, so the press is unhandled.
                    do {
                        destinationId = parent.d;
                        graphParent = parent.c_4;
                        parent = graphParent;
                        if (parent == null) {
                            navigatedUp = false;
                            break up;
                        }
                    } while (graphParent.k == destinationId);
                    Context context = navController.a;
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
                    j graph = navController.d();
                    int desId = parent.d;
                    // Breadth-first search from the graph root, expanding only j nodes. It stops
                    // at the first node whose d equals desId.
                    if (graph != null) {
                        ArrayDeque<i> deque = new ArrayDeque<>();
                        deque.add(graph);
                        i found = null;
                        while (!deque.isEmpty() && found == null) {
                            i node = deque.poll();
                            if (node.d == desId) {
                                found = node;
                                continue;
                            }
                            if (node instanceof j) {
                                Iterator<?> iterator = new j$a((j) node);
                                while (iterator.hasNext()) {
                                    deque.add((i) iterator.next());
                                }
                            }
                        }
                        // A target id absent from the graph is an error, not a silent fallback.
                        if (found == null) {
                            String dest = i.a(context, desId);
                            throw new IllegalArgumentException("navigation destination " + dest + " is unknown to this NavController");
                        }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", found.a());
                    }
                    // With no graph the extra is never set, so this always throws. The second
                    // message applies only when found.a() returned null.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        if (graph == null)
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    b.h.d.e_2 taskStackBuilder = new b.h.d.e_2(context);
                    // A copy of intent is added. Every intent in b_4 then carries the original
                    // under the deep-link intent key.
                    taskStackBuilder.a(new Intent(intent));
                    for (int index = 0; index < taskStackBuilder.b_4.size(); ++index) {
                        taskStackBuilder.b_4.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.a();
                    // The activity is finished only when navController.b_4 is set.
                    Activity activity = navController.b_4;
                    if (activity != null) {
                        activity.finish();
                    }
                    navigatedUp = true;
                } else {
                    navigatedUp = navController.e();
                }
            }
            // If navigating up fails, b() is called and the press counts as unhandled.
            if (!navigatedUp) {
                appBarConfiguration.b();
                handled = false;
            } else {
                handled = true;
            }
        }
        // The superclass is consulted only when neither branch handled the press.
        return handled || super.r();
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
        // The banner is released before super.onDestroy().
        if (adView != null) { adView.destroy(); }
        super.onDestroy();
    }
}
