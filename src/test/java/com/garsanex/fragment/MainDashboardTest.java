/*
 * Robolectric tests of the home screen of MainActivity, run against a Backend stub that
 * Harness.start() sets up before each test. They check what the dashboard renders, and that the
 * launch popup is fetched only once across two activity instances in the same process. They also
 * check that no request goes out when the device reports no network, how a service entry builds
 * the link it opens, and that a dashboard created again asks for banners that failed before. Every
 * test builds its activity through open(), which runs the full lifecycle and then settles the
 * harness before anything on screen is read.
 */
package com.garsanex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;
import com.garsanex.activity.NormalWebViewActivity;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.viewpager.widget.ViewPager;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainDashboardTest {
    /**
     * Handle returned by Harness.start(); the tests read its log of call names and install a
     * failing BannerList handler on it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /**
     * setup() drives the activity through create, start and resume, then Harness.settle() runs
     * before the assertions read the views, so the views are checked after the work that creation
     * started.
     */
    private MainActivity open(ActivityController<MainActivity> controller) throws Exception {
        MainActivity activity = controller.setup().get();
        Harness.settle();
        return activity;
    }

    @Test
    public void homeShowsGreetingMenuBannersAndTiles() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = open(controller);
            assertEquals("Welcome Asha", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

            RecyclerView menu = activity.findViewById(R.id.rv_dashboard_menu);
            // The menu holds two sections: position 0 is Travel with two service children, the
            // second of which is labelled Hotels.
            assertEquals(2, menu.getAdapter().getItemCount());
            View travel = menu.getLayoutManager().findViewByPosition(0);
            assertEquals("Travel", ((TextView) travel.findViewById(R.id.tv_service_type)).getText().toString());
            ViewGroup services = travel.findViewById(R.id.services);
            assertEquals(2, services.getChildCount());
            assertEquals("Hotels", ((TextView) services.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

            // SliderView's first child is cast to ViewPager so its adapter can count the banner
            // pages, and two pages are expected here.
            ViewPager banners = (ViewPager) ((SliderView) activity.findViewById(R.id.imageSlider)).getChildAt(0);
            assertEquals(2, banners.getAdapter().getCount());

            RecyclerView tiles = activity.findViewById(R.id.recharge_recycler);
            // Nine recharge tiles are expected, and the label on the ninth (position 8) holds a
            // line break, so the expected text includes the newline.
            assertEquals(9, tiles.getAdapter().getItemCount());
            TextView lastTile = tiles.getLayoutManager().findViewByPosition(8).findViewById(R.id.tv_name);
            assertEquals("EMI\nPayment", lastTile.getText().toString());
        }
    }

    @Test
    public void launchPopupShowsOncePerProcessAndCloses() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            open(controller);
            // The popup shown after the first launch is dismissed by clicking imageView11 inside
            // it.
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            popup.findViewById(R.id.imageView11).performClick();
            assertFalse(popup.isShowing());
        }
        // A second activity in the same process must not fetch the popup again: across both
        // launches, getPopup appears exactly once in the backend's call log.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            open(controller);
            assertEquals(1, backend.calls().stream().filter("getPopup"::equals).count());
        }
    }

    @Test
    public void offlineShowsAlertAndSendsNothing() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Setting the active network info to null makes the device look offline before the
        // activity is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = open(controller);
            assertEquals(activity.getString(R.string.alert_internet), ShadowToast.getTextOfLatestToast());
            // Offline, the dashboard shows the alert_internet string as a toast, and the backend
            // records no call of any kind.
            assertTrue(backend.calls().isEmpty());
        }
    }

    @Test
    public void servicesMenuItemOpensItsLinkWithSubid() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = open(controller);
            RecyclerView menu = activity.findViewById(R.id.rv_dashboard_menu);
            // Position 1 is the second menu section, and clicking its first service child starts
            // NormalWebViewActivity.
            ViewGroup services = menu.getLayoutManager().findViewByPosition(1).findViewById(R.id.services);
            services.getChildAt(0).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(NormalWebViewActivity.class.getName(), started.getComponent().getClassName());
            // The expected link is the service URL with subid=1001 appended after its existing
            // query, 1001 being the member id the backend stub serves; the link travels in the
            // garsaNex bundle together with from=Main.
            assertEquals("https://tickets.example/movies?src=app&subid=1001", started.getBundleExtra("garsaNex").getString("link"));
            assertEquals("Main", started.getBundleExtra("garsaNex").getString("from"));
        }
    }

    @Test
    public void aDashboardShownAgainFetchesTheBannersThatFailedToLoad() throws Exception {
        // Every BannerList request on this backend throws, so the first dashboard comes up without
        // banners.
        backend.on("BannerList", request -> {
            throw new IllegalStateException("banners down");
        });
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            open(controller);
        }
        // The handler still throws here, yet the second dashboard asks for BannerList again (two
        // calls in total) and still shows both menu sections.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = open(controller);
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_dashboard_menu)).getAdapter().getItemCount());
            assertEquals(2, backend.calls().stream().filter("BannerList"::equals).count());
        }
    }
}
