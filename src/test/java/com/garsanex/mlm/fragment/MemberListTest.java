/*
 * Robolectric tests for the two member lists reached from the drawer: My Referral, which lists
 * members the user sponsored, and My Team, which lists the whole downline. list() opens the main
 * activity, taps a drawer entry and returns the new fragment's root view. The tests check row
 * counts and the text of rows picked by position against the backend's seed data.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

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

/** My Referral (DirectMember) and My Team (Downline). */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {

    @Before
    public void setUp() throws Exception {
        // The returned Backend is not kept, because these tests only read what the screens show.
        Harness.start();
    }

    private static RecyclerView list(ActivityController<MLMMainActivity> controller, int entry) throws Exception {
        MLMMainActivity activity = open(controller);
        drawer(activity, entry);
        // The cast holds only because both list fragments use a RecyclerView as their root view.
        return (RecyclerView) current(activity).getView();
    }

    @Test
    public void myReferralListsTheMembersSponsored() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            RecyclerView referrals = list(controller, R.id.tv_direct_mem);
            // The logged-in member GN1001 sponsored three members. Row 1 is checked field by
            // field, and row 2 confirms the order.
            assertEquals(3, referrals.getAdapter().getItemCount());
            View meera = row(referrals, 1);
            assertEquals("Meera Iyer", text(meera, R.id.tv_name));
            assertEquals("Inactive", text(meera, R.id.tv_status));
            assertEquals("User ID: GN1003", text(meera, R.id.tv_user_id));
            assertEquals("Mobile: 9876500003", text(meera, R.id.tv_mobile));
            assertEquals("Joined: 22/05/2024", text(meera, R.id.tv_join_date));
            // The sponsor line puts the sponsor's login ID in brackets after the name.
            assertEquals("Sponsor: Asha Verma (GN1001)", text(meera, R.id.tv_sponsor));
            assertEquals("Level 1", text(meera, R.id.tv_level));
            assertEquals("Rohan Gupta", text(row(referrals, 2), R.id.tv_name));
        }
    }

    @Test
    public void myTeamListsTheWholeDownlineLevelByLevel() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            RecyclerView team = list(controller, R.id.tv_downline);
            // The downline holds 12 members across four levels, listed level by level, so the last
            // row, 11, is at level 4.
            assertEquals(12, team.getAdapter().getItemCount());
            View arjun = row(team, 4);
            assertEquals("Arjun Mehta", text(arjun, R.id.tv_name));
            // This member's join date is the backend's current day, so the expected text is built
            // from Backend.today() and not written out.
            assertEquals("Joined: " + Backend.today(), text(arjun, R.id.tv_join_date));
            assertEquals("Sponsor: Kiran Das (GN1002)", text(arjun, R.id.tv_sponsor));
            assertEquals("Level 2", text(arjun, R.id.tv_level));
            View divya = row(team, 11);
            assertEquals("Divya Menon", text(divya, R.id.tv_name));
            assertEquals("Active", text(divya, R.id.tv_status));
            assertEquals("Level 4", text(divya, R.id.tv_level));
        }
    }
}
