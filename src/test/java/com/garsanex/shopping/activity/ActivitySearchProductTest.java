/*
 * Runs product search from the search box to the result list, and from a result to the product
 * details screen. The search helper types the text, clicks search, settles and returns the list.
 * Each test closes its ActivityController through try-with-resources.
 */
package com.garsanex.shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchProductTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    private static RecyclerView search(ActivitySearchProduct screen, String text) throws Exception {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        // The search is started by clicking the search text view, not by an editor action.
        screen.findViewById(R.id.tv_search).performClick();
        Harness.settle();
        return screen.findViewById(R.id.rv_results);
    }

    @Test
    public void searchFindsProductsByTextAndAResultOpensItsDetails() throws Exception {
        try (ActivityController<ActivitySearchProduct> controller = Robolectric.buildActivity(ActivitySearchProduct.class)) {
            ActivitySearchProduct screen = controller.setup().get();
            // Surrounding spaces and upper case still find four products.
            RecyclerView results = search(screen, " SHIRT ");
            assertEquals(4, results.getAdapter().getItemCount());
            assertEquals("Denim Shirt", ((TextView) results.getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_product_name)).getText().toString());
            results.getLayoutManager().findViewByPosition(3).performClick();
            // Tapping the fourth result starts ProductDetails, passing its product id in the
            // "garsaNex" bundle.
            Intent details = shadowOf(screen).getNextStartedActivity();
            assertEquals(ProductDetails.class.getName(), details.getComponent().getClassName());
            assertEquals("P29", details.getBundleExtra("garsaNex").getString("productId"));
        }
    }

    @Test
    public void emptySearchIsRefusedAndNoMatchSaysSo() throws Exception {
        try (ActivityController<ActivitySearchProduct> controller = Robolectric.buildActivity(ActivitySearchProduct.class)) {
            ActivitySearchProduct screen = controller.setup().get();
            // Text that is only spaces counts as empty and is refused before any SearchProduct
            // call.
            search(screen, "   ");
            assertEquals("Please enter a product to search", ShadowToast.getTextOfLatestToast());
            assertFalse(backend.calls().contains("SearchProduct"));

            // A search with no match shows a toast and leaves the list with zero items.
            RecyclerView results = search(screen, "umbrella");
            assertEquals("No product found!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, results.getAdapter().getItemCount());
        }
    }
}
