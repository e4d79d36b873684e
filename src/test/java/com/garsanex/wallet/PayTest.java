/*
 * Robolectric tests of the Pay screen against the Backend that Harness.start() hands back before
 * each test. The pay helper fills the member id and amount, taps Pay, and then either checks that
 * no screen was started for a result or enters PIN keys through VerifyPINTest. Each test compares
 * the latest toast and the shown wallet amount with the balances, ledger rows, orders and calls
 * that the backend records.
 */
package com.garsanex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.VerifyPINTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Pay: an amount from the DW Pe wallet to another member, after the transaction PIN. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /** Types the member and amount, taps Pay and, when VerifyPIN is started, enters these keys. */
    private void pay(Pay screen, String memberId, String amount, String keys) throws Exception {
        Harness.type(screen, R.id.et_member_id, memberId);
        Harness.type(screen, R.id.et_amount, amount);
        screen.findViewById(R.id.btn_pay).performClick();
        // Null keys mean a refusal before the PIN step, so Pay must not have started any activity
        // for a result.
        if (keys == null) {
            assertNull(shadowOf(screen).getNextStartedActivityForResult());
        } else {
            VerifyPINTest.verify(screen, keys);
        }
    }

    /**
     * Balances are keyed by the numeric user id, such as 1001, while the screen takes member ids
     * such as GN1002.
     */
    private double balance(String member) {
        return backend.member(member).get("DWPeBalance").getAsDouble();
    }

    @Test
    public void payAnotherMemberFromTheHomeTile() throws Exception {
        // Started with the intent that AddFundToWalletTest builds for the pay_lo home tile, so the
        // screen is checked as that tile opens it.
        Pay screen = Robolectric.buildActivity(Pay.class, AddFundToWalletTest.startedFromHome(R.id.pay_lo)).setup().get();
        Harness.settle();
        TextView shown = screen.findViewById(R.id.txtWalletBalance);
        assertEquals("DW Pe Wallet Amount : ₹2500.00", shown.getText().toString());

        // Member 1001 goes from 2500 to 2000. Member 1002 goes from 800, its balance in the second
        // test, to 1300.
        pay(screen, "GN1002", "500", "123456");
        assertEquals("₹500.00 paid to Kiran Das", ShadowToast.getTextOfLatestToast());
        assertEquals("DW Pe Wallet Amount : ₹2000.00", shown.getText().toString());
        assertEquals(2000.0, balance("1001"), 0.001);
        assertEquals(1300.0, balance("1002"), 0.001);
        JsonArray ledger = backend.list("walletLedger");
        // The debit row for 1001 is expected second from last, just before 1002's credit row,
        // which is the last.
        JsonObject paid = ledger.get(ledger.size() - 2).getAsJsonObject();
        JsonObject received = Harness.last("walletLedger");
        assertEquals("1001", paid.get("Pk_UserId").getAsString());
        assertEquals("500.00", paid.get("DrAmount").getAsString());
        assertEquals("1002", received.get("Pk_UserId").getAsString());
        assertEquals("500.00", received.get("CrAmount").getAsString());
        JsonObject order = Harness.last("orders");
        assertEquals("Wallet", order.get("Type").getAsString());
        assertEquals("GN1002", order.get("Number").getAsString());
    }

    @Test
    public void eachRefusalMovesNothing() throws Exception {
        Pay screen = Robolectric.buildActivity(Pay.class).setup().get();
        Harness.settle();
        pay(screen, "", "100", null);
        assertEquals("Enter Member Id", ShadowToast.getTextOfLatestToast());
        pay(screen, "GN1002", "", null);
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());

        // A PIN other than the 123456 used for accepted payments must stop the flow before the
        // backend sees any PayMember call.
        pay(screen, "GN1002", "100", "111111<");
        assertFalse(backend.calls().contains("PayMember"));

        pay(screen, "GN9999", "100", "123456");
        assertEquals("Member not found", ShadowToast.getTextOfLatestToast());
        // 2500.01 exceeds the 2500 balance by one paisa. The last two asserts show that no refused
        // attempt moved money for either member.
        pay(screen, "GN1002", "2500.01", "123456");
        assertEquals("Insufficient balance in your DW Pe wallet.", ShadowToast.getTextOfLatestToast());
        assertEquals(2500.0, balance("1001"), 0.001);
        assertEquals(800.0, balance("1002"), 0.001);
    }
}
