/*
 * Exercises the shopping cart screen against the stored cart of member 1001. Each test builds the
 * screen, settles it, and then works the quantity buttons, coupons and wallet switch before
 * paying. Helper line finds a view inside a row of the cart list. Helper coupon picks a listed
 * coupon or types one into the dialog. Totals, toasts and the stored orders, ledger and cart are
 * checked against the backend.
 */
package com.garsanex.shopping.activity;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garsanex.Harness;
import com.garsanex.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    private static View line(CartActivity cart, int position, int id) {
        return shown(cart.findViewById(R.id.rv_categories), position).findViewById(id);
    }

    /** Opens the coupons and applies the one at position (-1: the code typed in). */
    private static void coupon(CartActivity cart, int position, String code) throws Exception {
        click(cart.findViewById(R.id.show_coupons));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A non-negative position taps a listed coupon; -1 types code into the dialog field and
        // presses its positive button.
        if (position >= 0) {
            dialog.getListView().performItemClick(null, position, 0);
        } else {
            ((EditText) dialog.findViewById(R.id.et_coupon)).setText(code);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Harness.settle();
    }

    @Test
    public void changeRemoveCouponWalletAndPayMakesAnOrderPaidFromTheWallet() throws Exception {
        try (ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup()) {
            CartActivity cart = controller.get();
            Harness.settle();
            assertEquals("Price (2 items)", text(cart, R.id.tv_product_count));
            assertEquals("₹2098.00", text(cart, R.id.product_rupees));
            assertEquals("FREE", text(cart, R.id.tv_delivery_charges));
            assertEquals("DW Pe wallet balance ₹2500.00", text(cart, R.id.tv_wallet_balance));
            // Minus is disabled while a line's quantity is 1.
            assertFalse(line(cart, 0, R.id.tv_minus).isEnabled());

            // Row 0 costs 599.00: going to quantity 2 raises the payable amount from 2098.00 to
            // 2697.00. Removing that row leaves one 1499.00 item.
            click(line(cart, 0, R.id.tv_plus));
            assertEquals("2", ((TextView) line(cart, 0, R.id.tv_quantity)).getText().toString());
            assertEquals("₹2697.00", text(cart, R.id.tv_payable_amt));
            click(line(cart, 0, R.id.tv_remove));
            assertEquals("Price (1 items)", text(cart, R.id.tv_product_count));

            coupon(cart, 0, null);
            // SAVE10 takes 10% of 1499.00, which is 149.90, leaving 1349.10. The wallet then
            // covers all of it, so 0.00 is left to pay.
            assertEquals("SAVE10 applied: -₹149.90", text(cart, R.id.tv_coupon));
            assertEquals("₹1349.10", text(cart, R.id.tv_final_amount));
            cart.findViewById(R.id.s_use_wallet).performClick();
            assertEquals("From wallet ₹1349.10", text(cart, R.id.tv_applied_amount));
            assertEquals("₹0.00", text(cart, R.id.tv_final_amount));

            click(cart.findViewById(R.id.pay));
            assertEquals("Order ORD000001 placed: ₹1349.10 paid from your DW Pe wallet", ShadowToast.getTextOfLatestToast());
            assertEquals(MyShoppingOrders.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
            // 2500.00 - 1349.10 = 1150.90. The new order and ledger entry follow the entries
            // already stored, and the cart's Items become empty.
            assertEquals(1150.90, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
            JsonObject order = backend.list("orders").get(1).getAsJsonObject();
            assertEquals("Shopping", order.get("Type").getAsString());
            assertEquals("1349.10", order.get("Amount").getAsString());
            JsonObject ledger = backend.list("walletLedger").get(2).getAsJsonObject();
            assertEquals("1349.10", ledger.get("DrAmount").getAsString());
            assertEquals(0, backend.data().getAsJsonObject("shopCarts").getAsJsonObject("1001").getAsJsonArray("Items").size());
        }
    }

    @Test
    public void unknownCouponNoWalletAndTooLittleInTheWalletAreRefused() throws Exception {
        try (ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup()) {
            CartActivity cart = controller.get();
            Harness.settle();
            // An unknown typed code is refused and leaves the coupon line unchanged.
            coupon(cart, -1, "FREE100");
            assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
            assertEquals("No coupon applied", text(cart, R.id.tv_coupon));

            // Paying without the wallet switch on is refused.
            click(cart.findViewById(R.id.pay));
            assertEquals("Please pay with your DW Pe wallet", ShadowToast.getTextOfLatestToast());

            // With row 1 at quantity 2 the cart is 599 + 2 × 1499 = 3597.00. The wallet covers
            // 2500.00 of it, leaving 1097.00, and paying is then refused.
            click(line(cart, 1, R.id.tv_plus));
            cart.findViewById(R.id.s_use_wallet).performClick();
            assertEquals("₹1097.00", text(cart, R.id.tv_final_amount));
            click(cart.findViewById(R.id.pay));
            assertEquals("Insufficient balance in your DW Pe wallet", ShadowToast.getTextOfLatestToast());
            assertEquals(2500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
            // No order or shop order is stored, and the cart stays visible.
            assertEquals(1, backend.list("orders").size());
            assertEquals(0, backend.list("shopOrders").size());
            assertTrue(cart.findViewById(R.id.cv_found).isShown());
        }
    }

    @Test
    public void aSmallCartPaysDeliveryMissesTheCouponMinimumAndEmptiedShowsTheEmptyView() throws Exception {
        // The cart is replaced with a single P12 line before the screen is built, so the screen
        // loads that cart.
        backend.data().getAsJsonObject("shopCarts").getAsJsonObject("1001").add("Items", JsonParser.parseString(
                "[{\"CartId\": \"CRT1\", \"ProductId\": \"P12\", \"VarientId\": \"\", \"Quantity\": 1}]").getAsJsonArray());
        try (ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup()) {
            CartActivity cart = controller.get();
            Harness.settle();
            assertEquals("₹40.00", text(cart, R.id.tv_delivery_charges));
            // The item costs 199.00 and delivery adds 40.00, which is 239.00. That is below
            // FLAT50's minimum of 299.00.
            assertEquals("₹239.00", text(cart, R.id.tv_payable_amt));
            coupon(cart, 1, null);
            assertEquals("Coupon FLAT50 needs a cart of ₹299.00 or more", ShadowToast.getTextOfLatestToast());

            // Removing the last line swaps in the empty view, and its continue button finishes the
            // screen.
            click(line(cart, 0, R.id.tv_remove));
            assertTrue(cart.findViewById(R.id.cv_empty).isShown());
            assertFalse(cart.findViewById(R.id.cv_found).isShown());
            click(cart.findViewById(R.id.btn_continue_shopping));
            assertTrue(cart.isFinishing());
        }
    }
}
