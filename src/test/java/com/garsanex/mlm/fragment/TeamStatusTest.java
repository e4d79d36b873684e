/*
 * Robolectric tests for Team Status. For each level it shows the count of upgraded members (P) and
 * of other members (T), and tapping a count opens TeamDetails for that level. setUp starts the
 * backend, opens the main activity and goes to Team Status, and tearDown closes the controller, so
 * every test begins on the level table. members() taps a count and returns the member list. The
 * tests cover counts, member rows, paging, an empty level, and copying and sharing a referral
 * code.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.open;
import static com.garsanex.mlm.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.mlm.activity.MLMMainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TeamStatusTest {
    /**
     * The controller, activity and backend are created anew for each test in setUp; the controller
     * is closed in tearDown.
     */
    private ActivityController<MLMMainActivity> controller;
    private MLMMainActivity activity;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        controller = Robolectric.buildActivity(MLMMainActivity.class);
        activity = open(controller);
        drawer(activity, R.id.tv_team_status);
    }

    @After
    public void tearDown() {
        controller.close();
    }

    private RecyclerView list() {
        // The lookup goes through current(activity) each time, because navigation changes which
        // fragment is current.
        return current(activity).getView().findViewById(R.id.teamStatusRecycler);
    }

    /** Taps the upgraded (P) or non-upgraded (T) count of a level's row and lets its members load. */
    private RecyclerView members(int level, boolean upgraded) throws Exception {
        // Rows are in level order starting at level 1, so a level's row sits at index level - 1.
        // txtSupportApp holds the upgraded count and txtMobileApp the other count.
        click(row(list(), level - 1).findViewById(upgraded ? R.id.txtSupportApp : R.id.txtMobileApp));
        assertTrue(current(activity) instanceof TeamDetails);
        // The details screen must be titled with the level that was tapped.
        assertEquals("Level " + level, title(activity));
        return current(activity).getView().findViewById(R.id.rv_team);
    }

    @Test
    public void eachLevelCountsUpgradedAndOtherMembers() {
        View screen = current(activity).getView();
        assertEquals("Asha Verma", text(screen, R.id.tv_user_name));
        assertEquals("GN1001", text(screen, R.id.tv_user_id));
        // Each row reads as the level, then the upgraded count, then the other count; for example
        // level 4 has one upgraded member and none of the other kind.
        String[][] expected = {{"Level 1", "2", "1"}, {"Level 2", "2", "2"}, {"Level 3", "2", "2"}, {"Level 4", "1", "0"}};
        assertEquals(expected.length, list().getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            View row = row(list(), i);
            assertEquals(expected[i][0], text(row, R.id.txtLevel));
            assertEquals(expected[i][1], text(row, R.id.txtSupportApp));
            assertEquals(expected[i][2], text(row, R.id.txtMobileApp));
        }
    }

    @Test
    public void aLevelListsItsUpgradedOrItsOtherMembers() throws Exception {
        RecyclerView upgraded = members(3, true);
        assertEquals(2, upgraded.getAdapter().getItemCount());
        View vikram = row(upgraded, 0);
        assertEquals("Vikram Singh", text(vikram, R.id.tv_name));
        assertEquals("User ID: GN1010", text(vikram, R.id.tv_user_id));
        assertEquals("Referral Code : GN1010", text(vikram, R.id.tv_refer_code));
        assertEquals("Total Team 1", text(vikram, R.id.tv_team_size));
        assertEquals("Nisha Patel", text(row(upgraded, 1), R.id.tv_name));

        // Going back and then opening Team Status again from the drawer gives a fresh level table
        // before the other count is tapped.
        activity.onBackPressed();
        Harness.settle();
        drawer(activity, R.id.tv_team_status);
        RecyclerView others = members(2, false);
        assertEquals(2, others.getAdapter().getItemCount());
        assertEquals("Arjun Mehta", text(row(others, 0), R.id.tv_name));
        assertEquals("Farhan Ali", text(row(others, 1), R.id.tv_name));
    }

    @Test
    public void aLongLevelLoadsItsNextPageNearItsEnd() throws Exception {
        // Adds 31 copies of the third seeded member, with IDs 2000 to 2030. Level 1 has 2 upgraded
        // members, so the test relies on that seed member being one of them, and the level then
        // holds 33.
        JsonArray members = backend.list("members");
        for (int i = 0; i < 31; i++) {
            JsonObject member = members.get(2).getAsJsonObject().deepCopy();
            member.addProperty("Pk_UserId", String.valueOf(2000 + i));
            member.addProperty("LoginId", "GN" + (2000 + i));
            members.add(member);
        }
        RecyclerView level = members(1, true);
        // The first page holds 30 members. Scrolling to the last loaded row, 29, fetches the rest:
        // 30 + 3 = 33, and row 32 is the copy with ID 2000 + 30.
        assertEquals(30, level.getAdapter().getItemCount());
        level.scrollToPosition(29);
        Harness.settle();
        assertEquals(33, level.getAdapter().getItemCount());
        assertEquals("User ID: GN2030", text(row(level, 32), R.id.tv_user_id));
    }

    @Test
    public void aLevelWithNoSuchMembersSaysSo() throws Exception {
        RecyclerView none = members(4, false);
        // Level 4 has no members of the other kind, so no adapter is set and a toast reports it.
        assertEquals(null, none.getAdapter());
        assertEquals("No members found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMembersReferralCodeIsCopiedOrSharedWithItsLink() throws Exception {
        // The first upgraded member on level 1 is GN1002, whose referral code is copied and then
        // shared.
        View kiran = row(members(1, true), 0);
        kiran.findViewById(R.id.img_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GN1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral Code Copied", ShadowToast.getTextOfLatestToast());

        click(kiran.findViewById(R.id.img_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the code on its own line and end with a download link whose
        // last part is six lowercase letters or digits; (?s) lets .* run across the newlines.
        assertTrue(message, message.contains("Use my reference code: \n\nGN1002\n"));
        assertTrue(message, message.matches("(?s).*Download the app from the link: https://links\\.example/[0-9a-z]{6}"));
    }
}
