/*
 * Robolectric tests of MLMMainActivity, the business area. They cover entering it from
 * MainActivity's menu_business item and leaving it again, and how the drawer header entries switch
 * fragments and toggle the team submenu. They also cover how the transaction PIN entry chooses
 * between a confirmation dialog and CreatePin, and that a recreated activity keeps the open
 * fragment. The tests rely on the Screens helpers open, drawer, header, current and title, which
 * read the drawer header view, the fragment in the container and the toolbar title.
 */
package com.garsanex.mlm.activity;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.header;
import static com.garsanex.mlm.Screens.open;
import static com.garsanex.mlm.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.CreatePin;
import com.garsanex.activity.MainActivity;
import com.garsanex.app.PreferencesManager;
import com.garsanex.mlm.fragment.Dashboard;
import com.garsanex.mlm.fragment.DirectMember;
import com.garsanex.mlm.fragment.TeamStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.garsanex.mlm.fragment.MyProfile;
import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
public class MLMMainActivityTest {

    @Before
    public void setUp() throws Exception {
        // The Backend handle is not kept, since no test here inspects the recorded calls.
        Harness.start();
    }

    @Test
    public void homeMenuOpensBusinessAreaAndHomeOrBackReturn() throws Exception {
        Intent started;
        try (ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = home.setup().get();
            Harness.settle();
            shadowOf(activity).clickMenuItem(R.id.menu_business);
            // The intent that MainActivity starts is kept and reused to launch two separate
            // MLMMainActivity instances below; MainActivity finishes itself when it starts this
            // intent.
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MLMMainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class, started)) {
            MLMMainActivity activity = open(controller);
            // The business area opens on Dashboard, titled Business Dashboard, with the member's
            // full name in the drawer header.
            assertTrue(current(activity) instanceof Dashboard);
            assertEquals("Business Dashboard", title(activity));
            assertEquals("Asha Verma", text(header(activity), R.id.tv_user_name));
            // tv_home starts MainActivity and finishes the business area.
            drawer(activity, R.id.tv_home);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class, started)) {
            MLMMainActivity activity = open(controller);
            drawer(activity, R.id.tv_team_status);
            // Back from any other screen returns to Dashboard, and a second back from the
            // dashboard starts MainActivity and finishes the activity.
            activity.onBackPressed();
            Harness.settle();
            assertTrue(current(activity) instanceof Dashboard);
            assertEquals("Business Dashboard", title(activity));
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void drawerSwitchesScreensOnceAndTogglesTeamMenu() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            View team = header(activity).findViewById(R.id.my_team_lo);
            // my_team_lo starts hidden, and each tap on my_team flips it between VISIBLE and GONE.
            assertEquals(View.GONE, team.getVisibility());
            drawer(activity, R.id.my_team);
            assertEquals(View.VISIBLE, team.getVisibility());
            drawer(activity, R.id.my_team);
            assertEquals(View.GONE, team.getVisibility());

            drawer(activity, R.id.tv_direct_mem);
            Fragment referral = current(activity);
            assertTrue(referral instanceof DirectMember);
            assertEquals("My Referral", title(activity));
            // Tapping the entry of the screen already shown keeps the same fragment instance
            // rather than replacing it.
            drawer(activity, R.id.tv_direct_mem);
            assertSame(referral, current(activity));
            drawer(activity, R.id.tv_team_status);
            assertTrue(current(activity) instanceof TeamStatus);
            assertEquals("Level Status", title(activity));

            // tv_trainings only shows a Coming Soon toast and leaves TeamStatus in the container.
            drawer(activity, R.id.tv_trainings);
            assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
            assertTrue(current(activity) instanceof TeamStatus);
        }
    }

    @Test
    public void transactionPinAsksBeforeUpdateOrOpensCreatePin() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            drawer(activity, R.id.tv_chng_transaction_pswd);
            // With a PIN already created, the entry first shows an AlertDialog and starts nothing
            // until its positive button opens CreatePin.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals(CreatePin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // With the pin flag stored as False, the same entry opens CreatePin; only the started
            // activity is checked here.
            PreferencesManager.getInstance(activity).setIsPinCreated("False");
            drawer(activity, R.id.tv_chng_transaction_pswd);
            assertEquals(CreatePin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aRecreatedScreenKeepsTheOpenFragmentAndTakesItsResults() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            drawer(open(controller), R.id.tv_profile);
            // recreate() rebuilds the activity while My Profile is open; a result with request
            // code 1 and RESULT_CANCELED must then leave MyProfile in the container with its
            // title.
            MLMMainActivity activity = controller.recreate().get();
            activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
            Harness.settle();
            assertTrue(current(activity) instanceof MyProfile);
            assertEquals("My Profile", title(activity));
        }
    }
}
