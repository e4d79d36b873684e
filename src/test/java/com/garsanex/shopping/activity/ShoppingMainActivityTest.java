/*
 * Robolectric test of the shop's side menu and bottom bar in ShoppingMainActivity, backed by the
 * Harness backend. It walks from a main category in the menu to a sub-category in the expandable
 * list and checks the Intent that starts CategoryWiseProducts. It then opens that activity with
 * the same Intent to check the title and product count, and finally checks that the cart and
 * orders buttons start their screens.
 */
package com.garsanex.shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShoppingMainActivityTest {

    @Before
    public void setUp() throws Exception {
        // The returned backend is not needed here, but start still has to run before each test so
        // the screens have data to load.
        Harness.start();
    }

    @Test
    public void sideMenuOpensASubCategorysProductsAndTheBarLeadsToCartAndOrders() throws Exception {
        try (ActivityController<ShoppingMainActivity> controller = Robolectric.buildActivity(ShoppingMainActivity.class)) {
            ShoppingMainActivity store = controller.setup().get();
            Harness.settle();
            store.findViewById(R.id.side_menu).performClick();
            RecyclerView mainCategories = store.findViewById(R.id.rv_menu);
            assertEquals(3, mainCategories.getAdapter().getItemCount());
            // Position 0 of the three main categories fills the expandable list with its two
            // categories.
            mainCategories.getLayoutManager().findViewByPosition(0).performClick();
            ExpandableListView categories = store.findViewById(R.id.elv_categories);
            assertEquals(2, categories.getExpandableListAdapter().getGroupCount());
            categories.expandGroup(0);
            // flat positions: group "Men", its "Shirts", "Jeans"
            categories.performItemClick(null, 2, 0);
            Intent category = shadowOf(store).getNextStartedActivity();
            assertEquals("Category", category.getBundleExtra("garsaNex").getString("categoryType"));
            assertEquals("112", category.getBundleExtra("garsaNex").getString("categoryId"));

            // The Intent is replayed into a fresh CategoryWiseProducts, which loads three products
            // for the sub-category and titles itself Jeans.
            CategoryWiseProducts products = Robolectric.buildActivity(CategoryWiseProducts.class, category).setup().get();
            Harness.settle();
            assertEquals("Jeans", ((TextView) products.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(3, ((RecyclerView) products.findViewById(R.id.rv_product_list)).getAdapter().getItemCount());

            store.findViewById(R.id.tv_cart).performClick();
            assertEquals(CartActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
            store.findViewById(R.id.tv_orders).performClick();
            assertEquals(MyShoppingOrders.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
