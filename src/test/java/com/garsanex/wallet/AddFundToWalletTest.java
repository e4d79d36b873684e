/*
 * Robolectric tests of Add Money (AddFundToWallet) and the card screen it hands over to
 * (BaseCardFormActivity). Whether a payment succeeds is decided by the static paid field on the
 * Razorpay class, set through reflection before a test and reset after it. A checkout finishes off
 * the main looper, so awaitCheckout polls the backend's call log for FetchPaymentByOrder, the
 * screens' fetch of a checkout's outcome. Only then does a test check the toast, the paymentOrders
 * and orders records, the wallet ledger and the member's DWPeBalance. Amounts reach the payment
 * side in paise, so ₹500 becomes 50000.
 */
package com.garsanex.wallet;

import static com.garsanex.Harness.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braintreepayments.cardform.view.CardForm;
import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;
import com.google.gson.JsonObject;
import com.razorpay.Razorpay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import backend.Backend;
import android.view.WindowManager;

/** Add Money: the balance, the amount checks, UPI and card payments through the Razorpay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddFundToWalletTest {
    private Backend backend;
    /**
     * The backend's member record for user 1001; tests read its DWPeBalance, which starts at 2500.
     */
    private JsonObject member;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        member = backend.member("1001");
    }

    @After
    public void tearDown() throws Exception {
        // Resets the static switch, which would otherwise outlive the test and make the next
        // test's checkout succeed.
        setPaid(false);
    }

    /** The Razorpay stand-in's test switch. */
    static void setPaid(boolean paid) throws Exception {
        // paid is a static field, so the receiver passed to set is null.
        Field field = Razorpay.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(null, paid);
    }

    /** Runs the main looper until the screens have fetched a checkout's outcome this many times in all. */
    static void awaitCheckout(Backend backend, int fetches) throws Exception {
        // Gives up after 20 seconds with a failed assertion rather than hanging the run.
        long end = System.currentTimeMillis() + 20000;
        // Counts are cumulative over the whole test, so a second wait asks for 2 after the first
        // asked for 1.
        while (Collections.frequency(backend.calls(), "FetchPaymentByOrder") < fetches) {
            assertTrue("no checkout outcome", System.currentTimeMillis() < end);
            Harness.settle();
            // The short sleep lets the checkout running off the looper make progress between
            // settles.
            Thread.sleep(5);
        }
        // One more settle runs the callbacks posted after the last fetch, such as the toast and
        // the balance update.
        Harness.settle();
    }

    static AddFundToWallet open(Intent intent) throws Exception {
        AddFundToWallet screen = Robolectric.buildActivity(AddFundToWallet.class, intent).setup().get();
        Harness.settle();
        return screen;
    }

    static void addMoney(AddFundToWallet screen, String amount, int method) throws Exception {
        ((TextView) screen.findViewById(R.id.et_amount)).setText(amount);
        // A method of 0 leaves the payment selection as it stands, which the validation test uses
        // to check the case with no method chosen.
        if (method != 0) {
            ((RadioButton) screen.findViewById(method)).setChecked(true);
        }
        screen.findViewById(R.id.addmoney_btn).performClick();
        Harness.settle();
    }

    private String balance(AddFundToWallet screen) {
        return ((TextView) screen.findViewById(R.id.txtWalletBalance)).getText().toString();
    }

    /** The screen that this tile of the home dashboard starts. */
    static Intent startedFromHome(int tile) throws Exception {
        // The home activity is destroyed when the controller closes; only the Intent it started is
        // kept, to be replayed by open.
        try (ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup()) {
            Harness.settle();
            home.get().findViewById(tile).performClick();
            Harness.settle();
            return shadowOf(home.get()).getNextStartedActivity();
        }
    }

    @Test
    public void homeTileShowsTheBalanceAndEachAmountIsChecked() throws Exception {
        AddFundToWallet screen = open(startedFromHome(R.id.add_money_lo));
        assertEquals("DW Pe Wallet Amount : ₹2500.00", balance(screen));

        // The checks run in order: empty amount first, then the ₹100 minimum, then a payment
        // method; 99.5 fails the minimum even with UPI chosen.
        addMoney(screen, "", 0);
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        addMoney(screen, "99.5", R.id.radio_upi);
        assertEquals("Minimum transaction amount is ₹100", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) screen.findViewById(R.id.radioGroup_payment)).clearCheck();
        addMoney(screen, "100", 0);
        assertEquals("Please select any payment method to add money.", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts created an order.
        assertFalse(backend.calls().contains("CreateOrder"));
        addMoney(screen, "150.50", R.id.radio_OtherDebit);
        // Debit card methods hand over the amount in paise as a string: 150.50 times 100 gives
        // 15050.
        assertEquals("15050", shadowOf(screen).getNextStartedActivity().getBundleExtra("garsaNex").getString("amount"));
    }

    @Test
    public void unpaidUpiLeavesTheBalance() throws Exception {
        AddFundToWallet screen = open(null);
        addMoney(screen, "500", R.id.radio_upi);
        // With paid left false the checkout fails; the order created for ₹500 is stored at 50000
        // paise and marked failed.
        awaitCheckout(backend, 1);
        assertEquals("Payment Failed ", ShadowToast.getTextOfLatestToast());
        JsonObject order = last("paymentOrders");
        assertEquals(50000, order.get("amount").getAsLong());
        assertEquals("failed", order.get("status").getAsString());
        assertEquals("Failed", last("orders").get("Status").getAsString());
        assertEquals(2500.0, member.get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("DW Pe Wallet Amount : ₹2500.00", balance(screen));
        // After the failed payment the form is shown again and the payment web view is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nestedScroll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_webview).getVisibility());
    }

    @Test
    public void paidUpiCreditsTheWalletOnce() throws Exception {
        setPaid(true);
        AddFundToWallet screen = open(null);
        addMoney(screen, "500", R.id.radio_upi);
        awaitCheckout(backend, 1);
        assertEquals("Payment Successful ", ShadowToast.getTextOfLatestToast());
        assertEquals("DW Pe Wallet Amount : ₹3000.00", balance(screen));
        assertEquals("500.00", last("walletLedger").get("CrAmount").getAsString());
        assertEquals("Success", last("orders").get("Status").getAsString());

        // The outcome reported again: the order is fetched again but credited once.
        int rows = backend.list("walletLedger").size();
        // Reporting success a second time makes the screen fetch the order again, but the credit
        // is not repeated: the balance stays 3000 and no ledger row is added.
        screen.onPaymentSuccess("again", null);
        awaitCheckout(backend, 2);
        assertEquals(3000.0, member.get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals(rows, backend.list("walletLedger").size());
    }

    /** Add Money with a card method: the card screen it opens, with a valid card typed in. */
    private BaseCardFormActivity cardScreen(String amount, int method, String paise, String cardType) throws Exception {
        AddFundToWallet screen = open(null);
        addMoney(screen, amount, method);
        // Choosing a card method finishes Add Money and starts the card screen with the paise
        // amount, the card type and the id of the payment order just created.
        assertTrue(screen.isFinishing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        Bundle extras = started.getBundleExtra("garsaNex");
        assertEquals(paise, extras.getString("amount"));
        assertEquals(cardType, extras.getString("card_type"));
        assertEquals(last("paymentOrders").get("OrderId").getAsString(), extras.getString("orderId"));
        BaseCardFormActivity card = Robolectric.buildActivity(BaseCardFormActivity.class, started).setup().get();
        // The card screen sets FLAG_SECURE on its window, which keeps its content out of
        // screenshots and the recent-apps preview.
        assertTrue((card.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        card.findViewById(R.id.cardPay).performClick();
        // Paying with an empty form is refused with the invalid-card message before the fields are
        // filled.
        assertEquals(card.getString(R.string.invalid), ShadowToast.getTextOfLatestToast());
        CardForm form = card.findViewById(R.id.card_form);
        form.getCardholderNameEditText().setText("Asha Verma");
        form.getCardEditText().setText("4111111111111111");
        // The expiry is typed as MMYY digits; with every field filled, the form lets cardPay go
        // ahead.
        form.getExpirationDateEditText().setText("1235");
        form.getCvvEditText().setText("123");
        return card;
    }

    @Test
    public void unpaidDebitCardLeavesTheBalance() throws Exception {
        BaseCardFormActivity card = cardScreen("1000", R.id.radio_RupeyCard, "100000", "debitcard");
        assertEquals("Debit Card Payment", ((TextView) card.findViewById(R.id.title)).getText().toString());
        // No checkout call is made until the card is paid.
        assertFalse(backend.calls().contains("RazorpayCheckout"));
        card.findViewById(R.id.cardPay).performClick();
        awaitCheckout(backend, 1);
        assertEquals("Payment Failed: ", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        assertEquals("failed", last("paymentOrders").get("status").getAsString());
        assertEquals(2500.0, member.get("DWPeBalance").getAsDouble(), 0.001);

        BaseCardFormActivity offline = cardScreen("1000", R.id.radio_RupeyCard, "100000", "debitcard");
        Harness.offline();
        // A success report that cannot be confirmed while offline shows a connection error and
        // keeps the card screen open, so the payment is not taken as done.
        offline.onPaymentSuccess("unconfirmed", null);
        Harness.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertFalse(offline.isFinishing());
    }

    @Test
    public void paidCreditCardCreditsTheAmountWithoutTheSurcharge() throws Exception {
        setPaid(true);
        // The card screen receives 10180 paise for ₹100, the amount plus a surcharge, yet the
        // wallet is credited only the ₹100: 2500 becomes 2600.
        BaseCardFormActivity card = cardScreen("100", R.id.radio_Credit, "10180", "creditCard");
        assertEquals("Credit Card Payment", ((TextView) card.findViewById(R.id.title)).getText().toString());
        card.findViewById(R.id.cardPay).performClick();
        awaitCheckout(backend, 1);
        assertEquals("Payment Successful: ", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        assertEquals("captured", last("paymentOrders").get("status").getAsString());
        assertEquals(2600.0, member.get("DWPeBalance").getAsDouble(), 0.001);
    }
}
