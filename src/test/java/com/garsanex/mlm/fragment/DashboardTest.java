/*
 * Robolectric tests of the Dashboard fragment, the first screen of MLMMainActivity, run against a
 * Backend stub. They cover the member and team figures it renders and prime activation from its
 * cl_sai tile, at the same prices as on the home screen. They also cover the read-only terms
 * dialog, the commission and uncleared links, copying the referral code, opening the club
 * dashboard, the state of a member already Active, and the message shown when the stored user id
 * is unknown. Each test opens a fresh activity through Screens.open and reads the views of the
 * fragment in the container.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.open;
import static com.garsanex.mlm.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.viewpager.widget.ViewPager;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.PrimePackages;
import com.garsanex.activity.VerifyPINTest;
import com.garsanex.app.PreferencesManager;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.mlm.ledger.CommissionDetails;
import com.garsanex.mlm.ledger.UnclearedDetail;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    @Test
    public void figuresComeFromTheTeamAndCommissions() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            // Every figure is read from the fragment's own view, so ids such as tv_user_name
            // resolve inside the dashboard and not in the drawer header.
            View dashboard = current(open(controller)).getView();
            assertEquals("Asha Verma", text(dashboard, R.id.tv_user_name));
            assertEquals("User ID : GN1001", text(dashboard, R.id.tv_user_id));
            assertEquals("+91 9876500001", text(dashboard, R.id.tv_user_mobile));
            assertEquals("GN1001", text(dashboard, R.id.tv_ref_code));
            assertEquals("15/03/2024", text(dashboard, R.id.tv_doj));
            // The activation date is expected empty, while the join date and last login are shown
            // as day/month/year.
            assertEquals("", text(dashboard, R.id.tv_doa));
            assertEquals("17/06/2024 09:30 AM", text(dashboard, R.id.tv_last_login));
            assertEquals("12", text(dashboard, R.id.tv_team_size));
            assertEquals("2", text(dashboard, R.id.tv_today_app));
            assertEquals("1", text(dashboard, R.id.tv_today_prime));
            // Commission 625.00 and uncleared 75.00 are shown with two decimals, and the same
            // strings are passed on when those fields are clicked.
            assertEquals("625.00", text(dashboard, R.id.tv_commission));
            assertEquals("75.00", text(dashboard, R.id.tv_unclear_bal));
            // The KYC image is checked through the drawable resource its background was created
            // from, ic_pending here.
            assertEquals(R.drawable.ic_pending, shadowOf(dashboard.findViewById(R.id.img_kyc_status).getBackground()).getCreatedFromResId());
            assertEquals("Become Prime Member", text(dashboard, R.id.tv_prime));
            ViewPager banners = (ViewPager) ((SliderView) dashboard.findViewById(R.id.imageSlider)).getChildAt(0);
            // One banner page is expected here, against two on the home screen.
            assertEquals(1, banners.getAdapter().getCount());
        }
    }

    @Test
    public void becomePrimeMemberFromTheBusinessDashboard() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            View dashboard = current(activity).getView();
            // Option 1 is left as selected: the balance drops from 2500 to 500 and the label
            // changes to Prime Member.
            click(dashboard.findViewById(R.id.cl_sai));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((CheckBox) dialog.findViewById(R.id.cb_terms)).setChecked(true);
            click(dialog.findViewById(R.id.btn_confirm));
            VerifyPINTest.verify(activity, "123456");
            assertEquals("You are a Prime Member now.", ShadowToast.getTextOfLatestToast());
            assertEquals("Prime Member", text(dashboard, R.id.tv_prime));
            assertEquals("Active", backend.member("1001").get("AssociateStatus").getAsString());
            assertEquals(500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        }
    }

    @Test
    public void aNewDialogChargesTheOptionItShowsTicked() throws Exception {
        backend.member("1001").addProperty("DWPeBalance", 12500.0);
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            View dashboard = current(activity).getView();
            // The first dialog picks option 2 and is cancelled; the second is confirmed untouched,
            // and 12500 minus 2000 leaving 10500 shows that option 1 was charged.
            click(dashboard.findViewById(R.id.cl_sai));
            Dialog first = ShadowDialog.getLatestDialog();
            first.findViewById(R.id.rb_op2).performClick();
            click(first.findViewById(R.id.btn_cancel));
            click(dashboard.findViewById(R.id.cl_sai));
            Dialog second = ShadowDialog.getLatestDialog();
            ((CheckBox) second.findViewById(R.id.cb_terms)).setChecked(true);
            click(second.findViewById(R.id.btn_confirm));
            VerifyPINTest.verify(activity, "123456");
            assertEquals(10500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        }
    }

    @Test
    public void termsAndConditionsAreOnlyShown() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            click(current(activity).getView().findViewById(R.id.cl_sai));
            // tv_terms opens an AlertDialog titled Terms & Conditions whose negative button is
            // hidden.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_terms));
            AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Terms & Conditions", ((TextView) terms.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(View.GONE, terms.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            // The positive button only dismisses the dialog, and no activity is started.
            click(terms.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void commissionAndUnclearedAmountsOpenTheirDetails() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            View dashboard = current(activity).getView();
            // The click starts CommissionDetails with comm set to 625.00 in the garsaNex bundle.
            click(dashboard.findViewById(R.id.tv_commission));
            Intent commission = shadowOf(activity).getNextStartedActivity();
            assertEquals(CommissionDetails.class.getName(), commission.getComponent().getClassName());
            assertEquals("625.00", commission.getBundleExtra("garsaNex").getString("comm"));
            // UnclearedDetail receives both the uncleared amount 75.00 and the commission 625.00.
            click(dashboard.findViewById(R.id.tv_unclear_bal));
            Intent uncleared = shadowOf(activity).getNextStartedActivity();
            assertEquals(UnclearedDetail.class.getName(), uncleared.getComponent().getClassName());
            assertEquals("75.00", uncleared.getBundleExtra("garsaNex").getString("uncleared"));
            assertEquals("625.00", uncleared.getBundleExtra("garsaNex").getString("comm"));
        }
    }

    @Test
    public void copiesReferralCodeAndOpensClubDashboard() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            View dashboard = current(activity).getView();
            // The primary clip must hold the referral code GN1001, and a toast confirms the copy.
            click(dashboard.findViewById(R.id.tv_copy_refercode));
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("GN1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Referral Code Copied", ShadowToast.getTextOfLatestToast());

            // cl_club swaps the container to TeamLegCount, titled Club Dashboard, inside the same
            // activity.
            click(dashboard.findViewById(R.id.cl_club));
            assertTrue(current(activity) instanceof TeamLegCount);
            assertEquals("Club Dashboard", title(activity));
        }
    }

    @Test
    public void primeMemberSeesPackagesAndCannotActivateAgain() throws Exception {
        // Set before the activity is built, so the dashboard reads Active from preferences when it
        // is created; cl_sai then only shows a toast, and tv_products is visible and opens
        // PrimePackages.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAssociateStatus("Active");
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            View dashboard = current(activity).getView();
            assertEquals("Prime Member", text(dashboard, R.id.tv_prime));
            click(dashboard.findViewById(R.id.cl_sai));
            assertEquals("Already a prime member.", ShadowToast.getTextOfLatestToast());
            View products = dashboard.findViewById(R.id.tv_products);
            assertEquals(View.VISIBLE, products.getVisibility());
            click(products);
            assertEquals(PrimePackages.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unknownMemberShowsTheServersMessage() throws Exception {
        // A user id the backend has no member for makes the dashboard show the server's Member not
        // found toast and leave the team size empty.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setUserid("9999");
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            View dashboard = current(open(controller)).getView();
            assertEquals("Member not found", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(dashboard, R.id.tv_team_size));
        }
    }
}
