/*
 * Robolectric tests of the product details screen: opening it for a product id, choosing variants,
 * and adding to the member's cart held in the Harness backend. open packs the product id into a
 * Bundle under the "garsaNex" extra, which is how the screen receives it. It runs the activity
 * through setup and settles, so the product fetch has landed before any assertion. Cart contents
 * are read straight from the backend data, so each test checks what the add-to-cart call stored
 * and not only what the screen shows.
 */
package com.garsanex.shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /**
     * The caller closes the returned controller; both tests do so with try-with-resources.
     */
    private static ActivityController<ProductDetails> open(String productId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductDetails.class).putExtra("garsaNex", bundle);
        ActivityController<ProductDetails> controller = Robolectric.buildActivity(ProductDetails.class, intent).setup();
        Harness.settle();
        return controller;
    }

    private JsonArray cartItems() {
        // The path is shopCarts, then member 1001, then Items; the seeded cart already holds two
        // lines, so a new line lands at index 2.
        return backend.data().getAsJsonObject("shopCarts").getAsJsonObject("1001").getAsJsonArray("Items");
    }

    @Test
    public void chosenVariantSetsThePriceAndGoesToTheCart() throws Exception {
        try (ActivityController<ProductDetails> controller = open("P10")) {
            ProductDetails screen = controller.get();
            assertEquals("Smartphone X1", ((TextView) screen.findViewById(R.id.tv_product_name)).getText().toString());
            assertEquals("₹12999.00", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
            RecyclerView varients = screen.findViewById(R.id.rv_varients);
            // Position 0 of the variant list is the first option group; its ll_varients row holds
            // one child view per choice.
            ViewGroup storage = varients.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_varients);
            // Picking the second choice changes the price from ₹12999.00 to ₹14499.00, so the
            // price follows the chosen variant and not the base product.
            storage.getChildAt(1).performClick();
            assertEquals("₹14499.00", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());

            TextView button = screen.findViewById(R.id.btn_add_cart);
            button.performClick();
            Harness.settle();
            assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
            JsonObject line = cartItems().get(2).getAsJsonObject();
            assertEquals("P10-128GB", line.get("VarientId").getAsString());
            assertEquals(1, line.get("Quantity").getAsInt());
            // After a successful add the same button turns into a link to the cart, and the second
            // click starts CartActivity instead of adding again.
            assertEquals("Go to cart", button.getText().toString());
            button.performClick();
            assertEquals(CartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aProductWithVariantsNeedsOneChosenAndTheSameOneAddsUp() throws Exception {
        try (ActivityController<ProductDetails> controller = open("P01")) {
            ProductDetails screen = controller.get();
            assertEquals(2, ((LinearLayout) screen.findViewById(R.id.ll_images)).getChildCount());
            // With no size picked, the add is refused with a toast and the cart stays at two
            // lines.
            screen.findViewById(R.id.btn_add_cart).performClick();
            Harness.settle();
            assertEquals("Please select Size", ShadowToast.getTextOfLatestToast());
            assertEquals(2, cartItems().size());

            RecyclerView varients = screen.findViewById(R.id.rv_varients);
            ((ViewGroup) varients.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_varients)).getChildAt(0).performClick();
            screen.findViewById(R.id.btn_add_cart).performClick();
            Harness.settle();
            assertEquals(2, cartItems().size());
            // Adding the first size choice again does not append a line: the cart still has two
            // lines, and the matching first line's quantity becomes 2.
            assertEquals(2, cartItems().get(0).getAsJsonObject().get("Quantity").getAsInt());
        }
    }
}
