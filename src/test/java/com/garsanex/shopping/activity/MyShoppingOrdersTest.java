/*
 * Robolectric tests of the shopping orders screen and its cancel flow, run against the in-process
 * Backend that Harness starts. setUp seeds two rows in the backend's shopOrders list for member
 * 1001: an older shipped order, and a placed order whose id is the TransactionId that
 * backend.order returns. Each test opens the screen, settles the main looper, and presses the
 * cancel button and its confirmation dialog through cancelFirst. The assertions then check the
 * toast, the member's DWPeBalance, the order's Status in the backend and the refreshed row.
 */
package com.garsanex.shopping.activity;

import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garsanex.Harness;
import com.garsanex.R;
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
public class MyShoppingOrdersTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        // an older order already shipped, then one placed (as paying the cart leaves it, in My Orders too)
        String order = "{'OrderId': '%s', 'Pk_UserId': '1001', 'OrderDate': '%s', 'Items': 'Lunch Box x1', 'ItemCount': '1', 'Amount': '%s', 'Status': '%s'}";
        backend.list("shopOrders").add(JsonParser.parseString(String.format(order, "ORD900003", "01/07/2024", "349.00", "Shipped")));
        // The placed order is also written through backend.order for ₹599, so the orders list gets
        // a matching record whose Status the cancel tests read back at index 1.
        String id = backend.order(backend.member("1001"), "Shopping", "GarsaNex Shop", "1 items", 599, "Placed").get("TransactionId").getAsString();
        backend.list("shopOrders").add(JsonParser.parseString(String.format(order, id, "02/07/2024", "599.00", "Placed")));
    }

    /**
     * Returns the view shown at this adapter position of the orders RecyclerView; position 0 holds
     * the newest order, dated 02/07/2024, even though it was added last.
     */
    private static View row(MyShoppingOrders screen, int position) {
        return shown(screen.findViewById(R.id.rv_orders), position);
    }

    /**
     * Always acts on row 0, the placed order; the positive dialog button confirms, and settle lets
     * the backend reply and the list refresh run before the caller asserts.
     */
    private static void cancelFirst(MyShoppingOrders screen) throws Exception {
        row(screen, 0).findViewById(R.id.tv_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.settle();
    }

    @Test
    public void cancellingAnOrderNotShippedRefundsItToTheWallet() throws Exception {
        try (ActivityController<MyShoppingOrders> controller = Robolectric.buildActivity(MyShoppingOrders.class).setup()) {
            MyShoppingOrders screen = controller.get();
            Harness.settle();
            assertEquals("ORD000001  02/07/2024", text(row(screen, 0), R.id.tv_order_id));
            // Row 1 is the shipped order, so it offers no cancel button.
            assertEquals(View.GONE, row(screen, 1).findViewById(R.id.tv_cancel).getVisibility());

            cancelFirst(screen);
            assertEquals("Order ORD000001 cancelled: ₹599.00 refunded to your DW Pe wallet", ShadowToast.getTextOfLatestToast());
            // Refund trace: the starting balance of 2500 plus the 599 order gives 3099.
            assertEquals(3099.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
            assertEquals("Cancelled", backend.list("orders").get(1).getAsJsonObject().get("Status").getAsString());
            // The row refreshes to Cancelled and its cancel button is hidden, so the same order
            // cannot be cancelled twice from the screen.
            assertEquals("Cancelled", text(row(screen, 0), R.id.tv_status));
            assertEquals(View.GONE, row(screen, 0).findViewById(R.id.tv_cancel).getVisibility());
        }
    }

    @Test
    public void anOrderShippedMeanwhileIsNotCancelled() throws Exception {
        try (ActivityController<MyShoppingOrders> controller = Robolectric.buildActivity(MyShoppingOrders.class).setup()) {
            MyShoppingOrders screen = controller.get();
            Harness.settle();
            // The backend's copy turns Shipped after the list has loaded, so the screen still
            // offers cancel and the backend's answer decides: the balance stays 2500 and the order
            // stays Placed.
            backend.list("shopOrders").get(1).getAsJsonObject().addProperty("Status", "Shipped");
            cancelFirst(screen);
            assertEquals("Order ORD000001 is Shipped and can no longer be cancelled", ShadowToast.getTextOfLatestToast());
            assertEquals(2500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
            assertEquals("Placed", backend.list("orders").get(1).getAsJsonObject().get("Status").getAsString());
        }
    }
}
