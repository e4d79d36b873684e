/*
 * Robolectric tests of the shop's dashboard and the category product list it leads to. openShop
 * goes the way a user does, from MainActivity's shop tile, and replays the started Intent into
 * ShoppingMainActivity, so the dashboard is checked as reached from home. The tests cover the
 * banner slider, the product sections, the shortcut categories and the paged product grid, then a
 * shortcut into CategoryWiseProducts with its product click and back button. The last test shows
 * that a page which failed to load while offline is fetched again on a later scroll once online,
 * using morePages to give Fashion a second page.
 */
package com.garsanex.shopping.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;
import com.garsanex.shopping.activity.CategoryWiseProducts;
import com.garsanex.shopping.activity.ProductDetails;
import com.garsanex.shopping.activity.ShoppingMainActivity;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingDashboardTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /** Home's shop tile opens the shop on its dashboard; the screen is left settled. */
    static ShoppingMainActivity openShop(ActivityController<MainActivity> home) throws Exception {
        // The caller owns the home controller and closes it; setup runs the full create-to-resume
        // cycle before the tile is clicked.
        MainActivity activity = home.setup().get();
        Harness.settle();
        activity.findViewById(R.id.shop_lo).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        // Fails early if the tile starts something other than the shop, so later lookups on the
        // wrong screen do not give misleading errors.
        assertEquals(ShoppingMainActivity.class.getName(), shop.getComponent().getClassName());
        ShoppingMainActivity store = Robolectric.buildActivity(ShoppingMainActivity.class, shop).setup().get();
        Harness.settle();
        return store;
    }

    @Test
    public void storeHomeShowsBannersSectionsShortcutsAndPagesTheProductGrid() throws Exception {
        try (ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class)) {
            ShoppingMainActivity store = openShop(home);
            // The slider's first child is the ViewPager holding the banners, so its adapter count
            // is the number of banners.
            ViewPager banners = (ViewPager) ((SliderView) store.findViewById(R.id.rv_shop_offers)).getChildAt(0);
            assertEquals(3, banners.getAdapter().getCount());
            RecyclerView sections = store.findViewById(R.id.rv_products);
            assertEquals(2, sections.getAdapter().getItemCount());
            View newArrivals = sections.getLayoutManager().findViewByPosition(0);
            assertEquals("New arrivals", ((TextView) newArrivals.findViewById(R.id.tv_name)).getText().toString());
            // The first section, New arrivals, shows seven products in its own nested list.
            assertEquals(7, ((RecyclerView) newArrivals.findViewById(R.id.rv_items)).getAdapter().getItemCount());
            assertEquals("Electronics", ((TextView) store.findViewById(R.id.tv_cat2)).getText().toString());

            // the grid lies open in the scrolling page: laid out, its end is in view and page 2 follows
            RecyclerView grid = store.findViewById(R.id.rv_all_products);
            // 34 items across the loaded pages; the second page is there only because the grid's
            // end was already in view after layout.
            assertEquals(34, grid.getAdapter().getItemCount());
            // Two dashboard fetches: the first page when the screen opens, then the next page that
            // the visible end of the grid asks for.
            assertEquals(2, backend.calls().stream().filter("GetAllDashBoardDataForMobile"::equals).count());
        }
    }

    @Test
    public void shortcutOpensItsMainCategoryWhoseProductOpensDetailsAndBackReturns() throws Exception {
        try (ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class)) {
            ShoppingMainActivity store = openShop(home);
            store.findViewById(R.id.tv_cat1).performClick();
            Intent category = shadowOf(store).getNextStartedActivity();
            // The first shortcut opens main category 1, Fashion, whose list holds 12 products with
            // Cotton Shirt, product P01, first.
            assertEquals("1", category.getBundleExtra("garsaNex").getString("categoryId"));

            CategoryWiseProducts products = Robolectric.buildActivity(CategoryWiseProducts.class, category).setup().get();
            Harness.settle();
            assertEquals("Fashion", ((TextView) products.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView list = products.findViewById(R.id.rv_product_list);
            assertEquals(12, list.getAdapter().getItemCount());
            View first = list.getLayoutManager().findViewByPosition(0);
            assertEquals("Cotton Shirt", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
            first.performClick();
            Intent details = shadowOf(products).getNextStartedActivity();
            assertEquals(ProductDetails.class.getName(), details.getComponent().getClassName());
            assertEquals("P01", details.getBundleExtra("garsaNex").getString("productId"));

            // Back does more than finish: it starts ShoppingMainActivity and finishes the product
            // list.
            products.findViewById(R.id.iv_back).performClick();
            Harness.settle();
            assertEquals(ShoppingMainActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
            assertTrue(products.isFinishing());
        }
    }

    @Test
    public void aCategoryPageThatFailedToLoadLoadsAtTheNextScroll() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryWiseProducts.class)
                .putExtra("garsaNex", Harness.extras("categoryType", "Main", "categoryName", "Fashion", "categoryId", "1"));
        // The extra products are added before the screen opens, giving Fashion 42 products, of
        // which the first page shows 30.
        morePages(backend);
        CategoryWiseProducts products = Robolectric.buildActivity(CategoryWiseProducts.class, intent).setup().get();
        Harness.settle();
        RecyclerView list = products.findViewById(R.id.rv_product_list);
        assertEquals(30, list.getAdapter().getItemCount());
        // While offline, the scroll to the last item asks for page 2, the request fails, and the
        // list keeps its 30 items.
        Harness.offline();
        list.scrollToPosition(29);
        Harness.settle();
        assertEquals(30, list.getAdapter().getItemCount());

        // The backend that online returns gets the same 30 extras, so page 2 exists there too.
        morePages(Harness.online());
        // Scrolling to the top and back to the end produces a fresh end-of-list scroll; without it
        // no retry would be asked for, and page 2 brings the count to 42.
        list.scrollToPosition(0);
        Harness.settle();
        list.scrollToPosition(29);
        Harness.settle();
        assertEquals(42, list.getAdapter().getItemCount());
    }

    /** 30 more Fashion products, so that the category has a second page. */
    private static void morePages(Backend backend) {
        // Copies of the first product keep all its fields, its category among them, and get ids
        // PX0 to PX29 so none clash.
        JsonArray products = backend.list("shopProducts");
        JsonObject fashion = products.get(0).getAsJsonObject();
        for (int i = 0; i < 30; i++) {
            JsonObject copy = fashion.deepCopy();
            copy.addProperty("Id", "PX" + i);
            products.add(copy);
        }
    }
}
