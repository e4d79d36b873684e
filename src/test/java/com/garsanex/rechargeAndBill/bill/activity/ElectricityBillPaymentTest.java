/*
 * Drives the electricity bill screen under Robolectric against the Backend returned by a fresh
 * Harness.start in setUp. The helpers open, chooseBoard and bill are shared with the other bill
 * test: open builds a bill screen from its "bill" extra, chooseBoard runs the board picker and
 * hands its result back, and bill looks up a stored bill. The test follows the order the screen
 * needs: state first, then board, verify and pay.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static com.garsanex.rechargeAndBill.mobile.MobileRechargeTest.alert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garsanex.Harness;
import com.garsanex.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ElectricityBillPaymentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /** The bill screen of this "bill" extra, loaded. */
    static <T extends Activity> T open(Class<T> screen, String bill) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("bill", bill);
        // The bundle is nested under the "garsaNex" extra rather than put on the intent itself,
        // and setup() runs the whole create-to-resume lifecycle before Harness.settle.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("garsaNex", bundle)).setup().get();
        Harness.settle();
        return activity;
    }

    /** Opens BillPaymentBoard from the board field, taps its row and hands its result back. */
    static Intent chooseBoard(BillPayment screen, int row) throws Exception {
        click(screen.etBoard);
        // The same intent is used to build the picker and to route its result back, and it is
        // returned so callers can read the extras it carried.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        BillPaymentBoard board = Robolectric.buildActivity(BillPaymentBoard.class, started).setup().get();
        Harness.settle();
        click(board.listItem.findViewHolderForAdapterPosition(row).itemView);
        // Tapping a row must finish the picker; without that there is no result code or intent to
        // hand back.
        assertTrue(board.isFinishing());
        shadowOf(screen).receiveResult(started, shadowOf(board).getResultCode(), shadowOf(board).getResultIntent());
        return started;
    }

    static JsonObject bill(Backend backend, String billerId) {
        // The loop has no end condition, so an unknown biller id ends in the JsonArray's index
        // exception instead of a null result.
        for (int i = 0; ; i++) {
            JsonObject bill = backend.data().getAsJsonArray("bills").get(i).getAsJsonObject();
            if (bill.get("billerid").getAsString().equals(billerId)) {
                return bill;
            }
        }
    }

    @Test
    public void stateBoardVerifyAndPay() throws Exception {
        ElectricityBillPayment activity = open(ElectricityBillPayment.class, "Electricity Bill Payment");
        assertEquals("Electricity Bill Payment", activity.title.getText().toString());
        // With no state entered yet, the board field does not open and a toast asks for the state.
        click(activity.etBoard);
        assertEquals("Select state", ShadowToast.getTextOfLatestToast());

        activity.etState.setText("Maharashtra");
        Intent started = chooseBoard(activity, 0);
        // The picker receives the state id for the entered state, and choosing a board relabels
        // the number fields and hides the authenticator.
        assertEquals("27", started.getBundleExtra("garsaNex").getString("Fk_StateId"));
        assertEquals("Maharashtra State Electricity (MSEDCL)", activity.etBoard.getText().toString());
        assertEquals("Consumer Number", activity.inputLayoutServiceNum.getHint().toString());
        assertEquals("Billing Unit", activity.inputLayoutAccount.getHint().toString());
        assertEquals(View.GONE, activity.inputLayoutAuthenticator.getVisibility());

        activity.etServiceNumber.setText("170023456789");
        activity.etAccount.setText("4637");
        click(activity.findViewById(R.id.verify));
        assertEquals("860.00", activity.etAmount.getText().toString());
        assertTrue(alert().startsWith("Name: Asha Verma"));

        click(activity.makePaymentBtnEleBoard);
        assertTrue(alert().startsWith("Payment of ₹860.00 for 170023456789 is successful"));
        // The wallet starts at 2500.00 in these tests, so paying 860.00 leaves 2500 - 860 =
        // 1640.00.
        assertEquals(1640.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("Paid", bill(backend, "MSEDCL").get("billstatus").getAsString());
        assertEquals("Maharashtra State Electricity (MSEDCL)", text(shown(activity.rvRecent, 0), R.id.txtViewName));
    }
}
