/*
 * Tests the mobile recharge screen in its prepaid, postpaid and data card modes, using a screen
 * that is built and settled before each test. pick and alert are public because the DTH and bill
 * tests import them. The prepaid test fills the amount from the plan sheet. The others check which
 * fields each mode shows, how the orders and the ledger record a payment, and the order of the
 * field checks.
 */
package com.garsanex.rechargeAndBill.mobile;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.last;
import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.garsanex.Harness;
import com.garsanex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class MobileRechargeTest {
    private Backend backend;
    private MobileRecharge activity;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        // The screen loads its recent list while being built, which is why one Airtel row is
        // already present when a test begins.
        activity = Robolectric.buildActivity(MobileRecharge.class).setup().get();
        Harness.settle();
    }

    /** Clicks a field and picks an item of the list dialog that it opens. */
    public static void pick(View field, int item) throws Exception {
        // The click must open a list dialog, because the latest dialog is cast to AlertDialog.
        click(field);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        // The list click can post work such as a fetch, so settling lets it finish before the
        // caller asserts.
        Harness.settle();
    }

    /** The message of the last alert shown (the loader is a dialog too), while it still shows. */
    public static String alert() {
        // The search walks back from the newest shown dialog and skips dialogs that are not
        // AlertDialog, such as the loader. If there is no alert at all, the index drops to -1 and
        // the list access throws.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; ; i--) {
            if (ShadowDialog.getShownDialogs().get(i) instanceof AlertDialog) {
                AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(i);
                // Shown dialogs stay in the list after they are dismissed, so this asserts that
                // the alert found is still on screen.
                assertTrue(dialog.isShowing());
                return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            }
        }
    }

    private void pay() throws Exception {
        click(activity.makePaymentBtn);
    }

    @Test
    public void prepaidRechargeWithABrowsedPlan() throws Exception {
        assertEquals("Airtel", text(shown(activity.rv_recent, 0), R.id.txtViewName));
        activity.etMobNo.setText("7000012345");
        synchronized (backend) { // the plans arrive once the sheet is closed
            activity.browsePlansTv.performClick();
            // The sheet is shown through a fragment transaction posted to the main looper, so
            // idling is needed before it can be found by tag and dismissed.
            shadowOf(Looper.getMainLooper()).idle();
            ((PlanJio) activity.getSupportFragmentManager().findFragmentByTag(PlanJio.TAG)).dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the lock is released and the work has settled, the plans fetched for the first
        // sheet are in place, so reopening the sheet shows all three.
        Harness.settle();
        click(activity.browsePlansTv);
        PlanJio plans = (PlanJio) activity.getSupportFragmentManager().findFragmentByTag(PlanJio.TAG);
        assertEquals(3, plans.browsePlanRecycler.getAdapter().getItemCount());
        assertEquals("₹ 239", text(shown(plans.browsePlanRecycler, 1), R.id.tv_price));
        assertEquals("Data · Voice · SMS", text(shown(plans.browsePlanRecycler, 1), R.id.tv_services));
        // Tapping a plan copies its price and id to the screen and closes the sheet, so the
        // fragment can no longer be found by tag.
        click(shown(plans.browsePlanRecycler, 1));
        assertEquals("239", activity.etAmount.getText().toString());
        assertEquals("JIO239", activity.jio_plan_id);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PlanJio.TAG));

        pick(activity.etOperator, 1);
        assertEquals("Jio", activity.etOperator.getText().toString());
        pay();
        // The wallet goes from 2500.00 to 2500 - 239 = 2261.00, and the recent list grows from its
        // one preloaded row to two, with the new recharge at the top.
        assertEquals("Recharge of ₹239.00 for 7000012345 is successful\nTransaction Id: ORD000001", alert());
        assertEquals(2261.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("Jio", last("orders").get("StorName").getAsString());
        assertEquals("Recharge", last("orders").get("Type").getAsString());
        assertEquals(2, activity.rv_recent.getAdapter().getItemCount());
        assertEquals("₹ 239.00", text(shown(activity.rv_recent, 0), R.id.txtViewAmount));
    }

    @Test
    public void postpaidAndDataCardRecharges() throws Exception {
        // Postpaid hides plan browsing, so the amount is typed in.
        click(activity.rbPostpaid);
        assertEquals(View.GONE, activity.browsePlansTv.getVisibility());
        activity.etMobNo.setText("9876500001");
        pick(activity.etOperator, 0);
        activity.etAmount.setText("350");
        pay();
        assertEquals("Airtel", last("orders").get("StorName").getAsString());

        // Switching to data card shows the data card number field and clears the operator already
        // picked.
        click(activity.rbDataCard);
        assertEquals(View.VISIBLE, activity.inputLayoutDatacardNumber.getVisibility());
        assertEquals("", activity.etOperator.getText().toString());
        activity.etDatacardNumber.setText("7000099999");
        pick(activity.etOperator, 2);
        activity.etAmount.setText("199");
        pay();
        assertEquals("BSNL", last("orders").get("StorName").getAsString());
        // The order stores the data card number, not the mobile number. After both payments the
        // balance is 2500 - 350 - 199 = 1951.00.
        assertEquals("7000099999", last("orders").get("Number").getAsString());
        assertEquals("DataCard recharge 7000099999", last("walletLedger").get("Narration").getAsString());
        assertEquals(1951.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
    }

    @Test
    public void refusals() throws Exception {
        // Each missing or invalid field stops the payment in turn: number, then its 10-digit
        // length, then operator, then amount, and no recharge call reaches the backend.
        pay();
        assertEquals("Enter the number", activity.inputLayoutMobNo.getError().toString());
        activity.etMobNo.setText("98765");
        pay();
        assertEquals("Enter a valid 10 digit number", activity.inputLayoutMobNo.getError().toString());
        activity.etMobNo.setText("9910012345");
        pay();
        assertEquals("Select operator", activity.inputLayoutOperator.getError().toString());
        pick(activity.etOperator, 2);
        pay();
        assertEquals("Enter amount", activity.inputLayoutAmount.getError().toString());
        assertFalse(backend.calls().contains("Recharge"));

        activity.etAmount.setText("5000");
        pay();
        // 5000 is more than the 2500.00 balance, so nothing is debited and no new order comes
        // after ORD900001.
        assertEquals("Insufficient balance in your DW Pe wallet", ShadowToast.getTextOfLatestToast());
        assertEquals(2500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("ORD900001", last("orders").get("TransactionId").getAsString());

        click(activity.browsePlansTv);
        PlanJio plans = (PlanJio) activity.getSupportFragmentManager().findFragmentByTag(PlanJio.TAG);
        // When no plans are available, the sheet shows its no-record view.
        assertEquals(View.VISIBLE, plans.txtNoRecord.getVisibility());
    }
}
