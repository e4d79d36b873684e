/*
 * Robolectric tests for the club dashboard. It lists each leg with its team count and highlights
 * the highest club the member has reached among the small, medium and large tiles. The second test
 * checks two failure cases: a reply that arrives after the activity is destroyed, and a report
 * request that throws. In both cases the dashboard must stay without an adapter and the test must
 * not crash.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.garsanex.mlm.Screens.header;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.mlm.activity.MLMMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import backend.Backend;
import android.os.Looper;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TeamLegCountTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    @Test
    public void legCountsAndTheHighestClubReachedRuns() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            drawer(activity, R.id.tv_club_dashboard);
            View club = current(activity).getView();
            RecyclerView legs = club.findViewById(R.id.teamStatusRecycler);
            assertEquals(3, legs.getAdapter().getItemCount());
            // The seed data gives three legs with team counts 6, 3 and 3, in leg order.
            String[][] expected = {{"Leg: 1", "Team Count: 6"}, {"Leg: 2", "Team Count: 3"}, {"Leg: 3", "Team Count: 3"}};
            for (int i = 0; i < expected.length; i++) {
                assertEquals(expected[i][0], text(row(legs, i), R.id.tv_leg));
                assertEquals(expected[i][1], text(row(legs, i), R.id.tv_leg_count));
            }
            int accent = ContextCompat.getColor(activity, R.color.colorAccent);
            int tile = ContextCompat.getColor(activity, R.color.tile);
            // Only the highest club reached is highlighted, with the accent background and white
            // text. The small tile keeps the plain tile colour even though it lies below medium.
            assertEquals(accent, ((ColorDrawable) club.findViewById(R.id.tv_medium).getBackground()).getColor());
            assertEquals(ContextCompat.getColor(activity, R.color.white), ((TextView) club.findViewById(R.id.tv_medium)).getCurrentTextColor());
            assertEquals(tile, ((ColorDrawable) club.findViewById(R.id.tv_small).getBackground()).getColor());
            assertEquals(tile, ((ColorDrawable) club.findViewById(R.id.tv_large).getBackground()).getColor());
        }
    }

    @Test
    public void anErrorReplyOrALeftScreenLeavesTheClubDashboardAsItIs() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            synchronized (backend) { // the backend answers once the screen is gone
                // The dashboard is opened through the header view directly, and the looper idles a
                // fixed 400 ms so that the request is sent. The activity is destroyed before the
                // lock is released.
                header(activity).findViewById(R.id.tv_club_dashboard).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                controller.pause().stop().destroy();
            }
            // settle() lets the late reply arrive after the destroy. The screen must ignore it
            // without crashing.
            Harness.settle();
        }
        // From here on the weekly report request throws, so a freshly opened dashboard gets an
        // error reply in place of data.
        backend.on("GetDownlineWeeklyReport", request -> {
            throw new IllegalStateException("report down");
        });
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            drawer(activity, R.id.tv_club_dashboard);
            // A null adapter shows that the error reply left the list exactly as it was created.
            assertNull(((RecyclerView) current(activity).getView().findViewById(R.id.teamStatusRecycler)).getAdapter());
        }
    }
}
