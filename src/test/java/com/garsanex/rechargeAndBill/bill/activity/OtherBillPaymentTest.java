/*
 * Covers the generic bill screen with the helpers from ElectricityBillPaymentTest: one paid
 * insurance premium, and a chain of refusals in the order the screen checks them. The refusals run
 * board, number, bill lookup and verify-before-pay in turn, then an already paid bill and a wallet
 * that is too small.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static com.garsanex.rechargeAndBill.bill.activity.ElectricityBillPaymentTest.bill;
import static com.garsanex.rechargeAndBill.bill.activity.ElectricityBillPaymentTest.chooseBoard;
import static com.garsanex.rechargeAndBill.bill.activity.ElectricityBillPaymentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.garsanex.Harness;
import com.garsanex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OtherBillPaymentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    @Test
    public void insurancePremiumWithThreeAuthenticators() throws Exception {
        // Insurance needs no state, so the board picker opens straight away, and this board asks
        // for an email as its third field.
        OtherBillPayment activity = open(OtherBillPayment.class, "Insurance");
        chooseBoard(activity, 0);
        assertEquals("Life Insurance Corporation", activity.etBoard.getText().toString());
        assertEquals("Email", activity.inputLayoutAuthenticator.getHint().toString());
        activity.etServiceNumber.setText("912345678");
        activity.etAccount.setText("15/08/1990");
        activity.etAuthenticator.setText("asha.verma@example.com");
        click(activity.verify);
        assertEquals("2150.00", activity.etAmount.getText().toString());
        click(activity.makePaymentBtnEleBoard);
        // The starting 2500.00 minus the 2150.00 premium leaves 350.00.
        assertEquals(350.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("Bill Payment", Harness.last("orders").get("Type").getAsString());
        assertEquals("₹ 2150.00", text(shown(activity.rv_recent, 0), R.id.txtViewAmount));
    }

    @Test
    public void refusals() throws Exception {
        OtherBillPayment activity = open(OtherBillPayment.class, "Water Bill Payment");
        // Validation goes field by field: the missing board is reported first, and the number is
        // only checked once a board is chosen.
        click(activity.verify);
        assertEquals("Select board", activity.inputLayoutBoard.getError().toString());

        chooseBoard(activity, 0);
        click(activity.verify);
        assertEquals("Enter K Number", activity.inputLayoutServiceNum.getError().toString());
        activity.etServiceNumber.setText("2245678900");
        click(activity.verify);
        assertEquals("No bill found for this consumer number", ShadowToast.getTextOfLatestToast());
        // Paying before a successful verify puts the error on the amount field, and the backend is
        // never asked to pay.
        click(activity.makePaymentBtnEleBoard);
        assertEquals("Verify to fetch the bill amount", activity.inputLayoutAmount.getError().toString());
        assertFalse(backend.calls().contains("PayBill"));

        // The second water board knows this number but has nothing due, which gives a different
        // toast from an unknown number.
        chooseBoard(activity, 1);
        activity.etServiceNumber.setText("W1234567");
        click(activity.verify);
        assertEquals("No bill is due for this consumer number", ShadowToast.getTextOfLatestToast());

        // A fresh screen is opened so that the insurance board list is loaded in place of the
        // water one.
        activity = open(OtherBillPayment.class, "Insurance");
        chooseBoard(activity, 1);
        activity.etServiceNumber.setText("23456789");
        activity.etAccount.setText("9876500000");
        click(activity.verify);
        click(activity.makePaymentBtnEleBoard);
        // The refused payment leaves the stored bill Unpaid and adds no row to the recent list.
        assertEquals("Insufficient balance in your DW Pe wallet", ShadowToast.getTextOfLatestToast());
        assertEquals("Unpaid", bill(backend, "HDFCLIFE").get("billstatus").getAsString());
        assertNull(activity.rv_recent.findViewHolderForAdapterPosition(0));
    }
}
