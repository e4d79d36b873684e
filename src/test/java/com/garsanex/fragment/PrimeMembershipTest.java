/*
 * Robolectric tests of prime membership activation from MainActivity's cv_shop tile, run against a
 * Backend stub. The member field keeps member 1001's record, so balances and status can be set and
 * read back directly. setUp gives each test a freshly set-up activity and tearDown closes it;
 * confirm() drives the activation dialog, and the tests then enter a PIN through
 * VerifyPINTest.verify. With the starting balance of 2500, option 1 charges 2000 and leaves 500,
 * while option 2 costs more than 2500 and leads to the add-money prompt.
 */
package com.garsanex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;
import com.garsanex.activity.PrimePackages;
import com.garsanex.activity.VerifyPINTest;
import com.garsanex.app.PreferencesManager;
import com.garsanex.wallet.AddFundToWallet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The prime membership flow on the home dashboard's cv_shop tile. */
@RunWith(RobolectricTestRunner.class)
public class PrimeMembershipTest {
    private Backend backend;
    /**
     * Live record for member 1001 on the backend: tests write DWPeBalance into it and read
     * AssociateStatus and DWPeBalance back after each action.
     */
    private JsonObject member;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        member = backend.member("1001");
        // Built and set up anew for each test, then settled once before the test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Harness.settle();
    }

    @After
    public void tearDown() {
        // Closing the controller ends the activity, so no test inherits another's screen.
        controller.close();
    }

    /** Opens the activation dialog, picks the option, ticks the terms if asked and confirms. */
    private Dialog confirm(int option, boolean tick) throws Exception {
        activity.findViewById(R.id.cv_shop).performClick();
        // Idling the main looper runs the work posted by the click, so the dialog exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        ((CheckBox) dialog.findViewById(R.id.cb_terms)).setChecked(tick);
        // The terms box is set to whatever tick says, so passing false exercises the refusal path;
        // the harness then settles, and the dialog is returned so callers can check whether it is
        // still showing.
        dialog.findViewById(R.id.btn_confirm).performClick();
        Harness.settle();
        return dialog;
    }

    @Test
    public void becomePrimeMemberThenASecondActivationIsRefused() throws Exception {
        Dialog dialog = confirm(R.id.rb_op1, true);
        // Worked numbers: 2500 minus option 1's 2000 leaves 500, and the last walletLedger row
        // records DrAmount 2000.00 and Balance 500.00.
        VerifyPINTest.verify(activity, "123456");
        assertEquals("You are a Prime Member now.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("Claim Package", ((TextView) activity.findViewById(R.id.tv_prime_text)).getText().toString());
        assertEquals("Active", member.get("AssociateStatus").getAsString());
        assertEquals(500.0, member.get("DWPeBalance").getAsDouble(), 0.001);
        JsonObject row = Harness.last("walletLedger");
        assertEquals("2000.00", row.get("DrAmount").getAsString());
        assertEquals("500.00", row.get("Balance").getAsString());

        // Once the member is active, tapping the same tile opens PrimePackages instead of the
        // activation dialog.
        activity.findViewById(R.id.cv_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrimePackages.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A screen that still holds the old status tries again with money enough: the backend refuses.
        PreferencesManager.getInstance(activity).setAssociateStatus("Inactive");
        // The balance is raised to 3000 so money cannot be the reason for a refusal; the refusal
        // must come from the member already being Active, and 3000 stays untouched because nothing
        // is charged.
        member.addProperty("DWPeBalance", 3000.0);
        confirm(R.id.rb_op1, true);
        VerifyPINTest.verify(activity, "123456");
        assertEquals("Your id is already active.", ShadowToast.getTextOfLatestToast());
        assertEquals(3000.0, member.get("DWPeBalance").getAsDouble(), 0.001);
    }

    @Test
    public void termsShowTheBackendLinesAndMustBeTicked() throws Exception {
        // With the terms left unticked, the flow stops at a toast before any PassBook request is
        // made.
        confirm(R.id.rb_op1, false);
        assertEquals("Accept terms & conditions!", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.calls().contains("PassBook"));

        // tv_terms loads the terms and shows them in an AlertDialog; each line in the expected
        // message starts with a newline, including the first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_terms).performClick();
        Harness.settle();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) terms.findViewById(android.R.id.message)).getText().toString();
        assertEquals("\nPrime membership is for one member id and cannot be transferred."
                + "\nThe price is taken from the DW Pe wallet and is not refunded."
                + "\nA prime member can claim one kit package.", text);
    }

    @Test
    public void balanceBelowThePriceOffersAddMoney() throws Exception {
        // Option 2 costs more than the 2500 balance, so an insufficient-balance alert appears and
        // no activity is started for a result.
        Dialog activation = confirm(R.id.rb_op2, true);
        AlertDialog insufficient = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Insufficient wallet balance",
                ((TextView) insufficient.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() == null);

        // The alert's negative button also closes the activation dialog and opens AddFundToWallet,
        // and the member stays Inactive.
        insufficient.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activation.isShowing());
        assertEquals(AddFundToWallet.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Inactive", member.get("AssociateStatus").getAsString());
    }

    @Test
    public void aNewDialogChargesTheOptionItShowsTicked() throws Exception {
        // 12500 covers either option, so the final balance shows which one was charged: 12500
        // minus 2000 is 10500, the option 1 price, not option 2 as picked in the cancelled dialog.
        member.addProperty("DWPeBalance", 12500.0);
        activity.findViewById(R.id.cv_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.rb_op2).performClick();
        first.findViewById(R.id.btn_cancel).performClick();

        // The second dialog is confirmed without touching the options, so it must charge the
        // option it shows as selected.
        activity.findViewById(R.id.cv_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        ((CheckBox) second.findViewById(R.id.cb_terms)).setChecked(true);
        second.findViewById(R.id.btn_confirm).performClick();
        Harness.settle();
        VerifyPINTest.verify(activity, "123456");
        assertEquals(10500.0, member.get("DWPeBalance").getAsDouble(), 0.001);
    }

    @Test
    public void wrongPinActivatesNothing() throws Exception {
        Dialog dialog = confirm(R.id.rb_op1, true);
        // A PIN other than 123456 must leave ActivateId uncalled and the dialog showing, with
        // status still Inactive and the 2500 balance unchanged.
        VerifyPINTest.verify(activity, "111111<");
        assertFalse(backend.calls().contains("ActivateId"));
        assertTrue(dialog.isShowing());
        assertEquals("Inactive", member.get("AssociateStatus").getAsString());
        assertEquals(2500.0, member.get("DWPeBalance").getAsDouble(), 0.001);
    }
}
