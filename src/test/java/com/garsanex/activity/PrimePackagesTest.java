/*
 * Robolectric test of the prime shop flow for member 1000. The shop tile on the main screen starts
 * PrimePackages, whose list comes from the backend. The test follows a package's view link into
 * ProductActivity, claims the second package, and then checks that a claim on the first is
 * refused, reading both the toasts and the backend's kitClaims list.
 */
package com.garsanex.activity;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.mlm.activity.ProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PrimePackagesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        // Replaces the seed login from start with member "1000", whose packages and claim state
        // the test expects.
        Harness.login(backend.member("1000"));
    }

    @Test
    public void primeMemberSeesPackagesTheirProductsAndClaimsOne() throws Exception {
        Intent started;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The main screen's calls are answered before the tap. The controller closes once the
            // started intent is captured, since only that intent is used afterwards.
            Harness.settle();
            main.get().findViewById(R.id.cv_shop).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(main.get()).getNextStartedActivity();
        }
        try (ActivityController<PrimePackages> controller = Robolectric.buildActivity(PrimePackages.class, started).setup()) {
            PrimePackages screen = controller.get();
            // settle lets the package call return and fill the adapter before it is counted.
            Harness.settle();
            RecyclerView packages = screen.findViewById(R.id.rv_packages);
            assertEquals(2, packages.getAdapter().getItemCount());
            assertEquals("Grocery Kit", text(shown(packages, 0), R.id.tv_product_name));
            assertEquals("Claim", text(shown(packages, 1), R.id.tv_claim));

            // No settle before ProductActivity is checked, so its three products are expected
            // straight after setup.
            shown(packages, 0).findViewById(R.id.tv_view).performClick();
            Intent products = shadowOf(screen).getNextStartedActivity();
            try (ActivityController<ProductActivity> grid = Robolectric.buildActivity(ProductActivity.class, products).setup()) {
                RecyclerView items = grid.get().findViewById(R.id.rv_products);
                assertEquals(3, items.getAdapter().getItemCount());
                assertEquals("Sunflower Oil 1 l", text(shown(items, 1), R.id.tv_product_name));
                assertEquals("Prime Products", text(grid.get(), R.id.title));
            }

            // click settles, so the claim reply and the row update are in before the asserts. The
            // label then shows the date as Backend.today() formats it.
            click(shown(packages, 1).findViewById(R.id.tv_claim));
            assertEquals("Package claimed successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("Claimed on " + Backend.today(), text(shown(packages, 1), R.id.tv_claim));

            // One package a member: a second claim is refused.
            click(shown(packages, 0).findViewById(R.id.tv_claim));
            assertEquals("The package could not be claimed", ShadowToast.getTextOfLatestToast());
            // Exactly one claim row exists, and it is for package "2", the second row claimed
            // above.
            assertEquals(1, backend.list("kitClaims").size());
            assertEquals("2", backend.list("kitClaims").get(0).getAsJsonObject().get("FK_PackageId").getAsString());
        }
    }
}
