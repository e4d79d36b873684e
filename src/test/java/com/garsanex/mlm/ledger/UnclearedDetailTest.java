/*
 * Opens the uncleared-income screen with the uncleared and total commission figures in its
 * garsaNex bundle, first offline and then online. It checks the per-level breakdown, and the two
 * cards it reaches by their fixed numeric ids. The level card hands LevelIncomeDetails a bundle
 * that marks where it came from and which level it is for, and that screen then lists the matching
 * orders.
 */
package com.garsanex.mlm.ledger;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.extras;
import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnclearedDetailTest {

    @Before
    public void setUp() throws Exception {
        Harness.start();
    }

    @Test
    public void theUnclearedIncomeIsBrokenDownAndItsCardsKeepTheirNumericIds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnclearedDetail.class)
                .putExtra("garsaNex", extras("uncleared", "75.00", "comm", "625.00"));
        // Offline, the level rows never load, so tapping the level card starts nothing. The same
        // intent is reused for a second screen built once the backend is online.
        Harness.offline();
        UnclearedDetail unloaded = Robolectric.buildActivity(UnclearedDetail.class, intent).setup().get();
        Harness.settle();
        click(unloaded.findViewById(R.id.cv_level3));
        assertNull(shadowOf(unloaded).getNextStartedActivity());
        Harness.online();
        UnclearedDetail screen = Robolectric.buildActivity(UnclearedDetail.class, intent).setup().get();
        Harness.settle();
        // The header figures match the bundle's uncleared and total commission values. The level
        // figures, such as level 3's 50.00 and level 4's single order, come from the backend.
        assertEquals("75.00", text(screen, R.id.tv_commission_total_amt));
        assertEquals("625.00", text(screen, R.id.tv_total_commision));
        assertEquals("0.00", text(screen, R.id.tv_level1_income));
        assertEquals("50.00", text(screen, R.id.tv_level3_income));
        assertEquals("1 Order", text(screen, R.id.tv_level4_orders));
        assertEquals("75.00", text(screen, R.id.tv_hold_commision));
        assertEquals("0.00", text(screen, R.id.tv1released));
        assertEquals("0.00", text(screen, R.id.tv13trasnafer));
        assertEquals("0.00", text(screen, R.id.tv1tds));

        // 2131296488 is cv_level4, the value public.xml pins.
        click(screen.findViewById(2131296488));
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The level card passes from as unclear and level as 4. From these, LevelIncomeDetails
        // lists the one level-4 order.
        Bundle bundle = started.getBundleExtra("garsaNex");
        assertEquals("unclear", bundle.getString("from"));
        assertEquals("4", bundle.getString("level"));
        LevelIncomeDetails details = Robolectric.buildActivity(LevelIncomeDetails.class, started).setup().get();
        Harness.settle();
        RecyclerView orders = details.findViewById(R.id.rv_level_income);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("Level 4 order of GN1012", text(row(orders, 0), R.id.tv_level));

        // 2131296407 is btn_trans (All Transaction).
        click(screen.findViewById(2131296407));
        assertEquals(AllLedger.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
