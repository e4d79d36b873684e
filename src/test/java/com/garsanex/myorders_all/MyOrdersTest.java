/*
 * Checks the My Orders screen, which is reached from the main activity's menu, under Robolectric.
 * Its tabs come from the order types the backend reports, and each tab holds a list that loads 30
 * orders a page as the last row is scrolled into view. The tests cover a tab reloading after it is
 * left and selected again, the empty view for a type with no orders, retrying a failed page, and
 * leaving My Orders while a load is still pending. Each test passes an unstarted controller to
 * open(), so its try block can close the activity.
 */
package com.garsanex.myorders_all;

import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import backend.Backend;
import com.garsanex.fragment.MainDashboard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * Kept from setUp so tests can add orders or replace how the backend answers a request.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /**
     * Sets up the controller the test passes in, opens My Orders from the menu, checks the toolbar
     * title, and returns the fragment in the container.
     */
    private MyOrders open(ActivityController<MainActivity> controller) throws Exception {
        MainActivity activity = controller.setup().get();
        Harness.settle();
        shadowOf(activity).clickMenuItem(R.id.menu_orders);
        Harness.settle();
        assertEquals("My Orders", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        return (MyOrders) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Takes the tab and the list fragment by the same index, so fragmentsList must follow the tab
     * order.
     */
    private static AllOrders select(MyOrders orders, int tab) throws Exception {
        orders.tablayout.getTabAt(tab).select();
        Harness.settle();
        return orders.fragmentsList.get(tab);
    }

    /**
     * Harness.shown reads the row the list displays at a position. The list is therefore scrolled,
     * measured and laid out first, and reaching the last row this way requests the next page.
     */
    private static String row(AllOrders tab, int position, int id) {
        RecyclerView list = tab.rvorderlist;
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return text(shown(list, position), id);
    }

    @Test
    public void ordersByTypeThirtyAPageWithTheNextOnScroll() throws Exception {
        // The 30 added orders and the 31 wallet orders already in the backend make 61, loaded in
        // pages of 30, 30 and 1.
        for (int i = 0; i < 30; i++) {
            backend.order(backend.member("1001"), "Wallet", "Paid to Kiran Das", "GN1002", 10, "Success");
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MyOrders orders = open(controller);
            assertEquals(3, orders.tablayout.getTabCount());
            assertEquals("WALLET", orders.tablayout.getTabAt(2).getText().toString());

            // The first tab lists a single seeded recharge of ₹500.00.
            AllOrders recharges = orders.fragmentsList.get(0);
            assertEquals(1, recharges.rvorderlist.getAdapter().getItemCount());
            assertEquals("Airtel", row(recharges, 0, R.id.txtViewName));
            assertEquals("₹ 500.00", row(recharges, 0, R.id.txtViewAmount));

            AllOrders wallet = select(orders, 2);
            assertEquals(30, wallet.rvorderlist.getAdapter().getItemCount());
            assertEquals("ID: ORD000030", row(wallet, 0, R.id.tv_tras_id));
            row(wallet, 29, R.id.tv_tras_id);
            Harness.settle();
            assertEquals(60, wallet.rvorderlist.getAdapter().getItemCount());
            assertEquals("ID: ORD800031", row(wallet, 30, R.id.tv_tras_id));
            row(wallet, 59, R.id.tv_tras_id);
            Harness.settle();
            assertEquals(61, wallet.rvorderlist.getAdapter().getItemCount());
            assertEquals("ID: ORD800001", row(wallet, 60, R.id.tv_tras_id));

            // back to the tab after another: it reloads from its first page, without repeating rows
            select(orders, 1);
            select(orders, 2);
            assertEquals(30, wallet.rvorderlist.getAdapter().getItemCount());
            row(wallet, 29, R.id.tv_tras_id);
            Harness.settle();
            assertEquals(60, wallet.rvorderlist.getAdapter().getItemCount());
        }
    }

    @Test
    public void aReloadedTabLoadsEachPageOnce() throws Exception {
        // 41 added orders plus 31 seeded make 72, loaded in pages of 30, 30 and 12. The tab is
        // left and selected again first, so these pages come from a reloaded tab.
        for (int i = 0; i < 41; i++) {
            backend.order(backend.member("1001"), "Wallet", "Paid to Kiran Das", "GN1002", 10, "Success");
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MyOrders orders = open(controller);
            select(orders, 2);
            select(orders, 1);
            AllOrders wallet = select(orders, 2);
            assertEquals(30, wallet.rvorderlist.getAdapter().getItemCount());
            for (int page = 0; page < 3; page++) {
                row(wallet, wallet.rvorderlist.getAdapter().getItemCount() - 1, R.id.tv_tras_id);
                Harness.settle();
            }
            Set<String> ids = new HashSet<>();
            for (int i = 0; i < wallet.rvorderlist.getAdapter().getItemCount(); i++) {
                ids.add(Harness.text(Harness.row(wallet.rvorderlist, i), R.id.tv_tras_id));
            }
            assertEquals(72, wallet.rvorderlist.getAdapter().getItemCount());
            // 72 distinct ids for 72 rows show that no page was added twice after the reload.
            assertEquals(72, ids.size());
        }
    }

    @Test
    public void aTypeWithoutOrdersShowsTheEmptyViewUntilOneIsPlaced() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MyOrders orders = open(controller);
            // Tab 1 starts with no orders, so its empty view shows in place of the list. An order
            // placed afterwards appears only once the tab is left and selected again.
            AllOrders shopping = select(orders, 1);
            assertEquals(View.VISIBLE, shopping.noRecord.getVisibility());
            assertEquals(View.GONE, shopping.rvorderlist.getVisibility());

            backend.order(backend.member("1001"), "Shopping", "GarsaNex Store", "1 item", 499, "Placed");
            select(orders, 0);
            select(orders, 1);
            assertEquals(1, shopping.rvorderlist.getAdapter().getItemCount());
            assertEquals(View.GONE, shopping.noRecord.getVisibility());
            assertEquals(View.VISIBLE, shopping.rvorderlist.getVisibility());
        }
    }

    @Test
    public void aPageThatFailedToLoadLoadsAtTheNextScroll() throws Exception {
        for (int i = 0; i < 30; i++) {
            backend.order(backend.member("1001"), "Wallet", "Paid to Kiran Das", "GN1002", 10, "Success");
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            AllOrders wallet = select(open(controller), 2);
            // A failed fetch leaves the 30 rows on screen and keeps the empty view hidden.
            Harness.offline();
            row(wallet, 29, R.id.tv_tras_id);
            Harness.settle();
            assertEquals(30, wallet.rvorderlist.getAdapter().getItemCount());
            assertEquals(View.GONE, wallet.noRecord.getVisibility());

            // The backend returned by online() gets 30 wallet orders again. Scrolling to the top
            // and back to the end retries page two, which gives 60.
            Backend again = Harness.online();
            for (int i = 0; i < 30; i++) {
                again.order(again.member("1001"), "Wallet", "Paid to Kiran Das", "GN1002", 10, "Success");
            }
            row(wallet, 0, R.id.tv_tras_id);
            Harness.settle();
            row(wallet, 29, R.id.tv_tras_id);
            Harness.settle();
            assertEquals(60, wallet.rvorderlist.getAdapter().getItemCount());
        }
    }

    @Test
    public void aTabLeftBeforeItsOrdersFailToLoadAndMyOrdersShownAgainStayWhole() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MyOrders orders = open(controller);
            // The tab is selected while offline, and My Orders is popped before anything settles,
            // so its load ends after the fragment has gone. The dashboard must still take its
            // place.
            Harness.offline();
            orders.tablayout.getTabAt(1).select();
            controller.get().getSupportFragmentManager().popBackStackImmediate();
            Harness.settle();
            assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainDashboard);
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            Harness.online();
            MyOrders orders = open(controller);
            // Choosing My Orders again while it is showing, then going back, must return the same
            // fragment with its first tab still filled.
            shadowOf(controller.get()).clickMenuItem(R.id.menu_orders);
            Harness.settle();
            controller.get().getSupportFragmentManager().popBackStackImmediate();
            Harness.settle();
            assertSame(orders, controller.get().getSupportFragmentManager().findFragmentById(R.id.container));
            assertEquals("Airtel", row(orders.fragmentsList.get(0), 0, R.id.txtViewName));
        }
    }

    @Test
    public void noOrderTypesShowNoTabs() throws Exception {
        // Answers GetShoppingDetails with an ok reply and an empty lstheader, which leaves My
        // Orders with no tabs.
        backend.on("GetShoppingDetails", request -> {
            JsonObject answer = Backend.ok();
            answer.add("lstheader", new JsonArray());
            return answer;
        });
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            assertEquals(0, open(controller).tablayout.getTabCount());
        }
    }
}
