/*
 * Checks that the commission ledger loads in pages under Robolectric. The first page shows 30
 * rows, and scrolling to the last row fetches the next one. This also holds when an earlier fetch
 * failed while the backend was offline. Each test seeds extra commissions into the backend
 * returned by Harness.start() or Harness.online() before the ledger asks for them.
 */
package com.garsanex.mlm.ledger;

import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AllLedgerTest {

    /** 30 more commissions of ₹1, so that the ledger has a second page. */
    private static void morePages(Backend backend) {
        // Copies the first seeded commission 30 times, changing only amount and date. This must
        // run before the screen requests its pages, or there is no second page to load.
        JsonArray commissions = backend.list("commissions");
        for (int i = 0; i < 30; i++) {
            JsonObject row = commissions.get(0).getAsJsonObject().deepCopy();
            row.addProperty("Amount", 1.0);
            row.addProperty("Date", "01/01/2024");
            commissions.add(row);
        }
    }

    /** The commission ledger, with a second page, loaded; its list. */
    private static RecyclerView open() throws Exception {
        morePages(Harness.start());
        AllLedger screen = Robolectric.buildActivity(AllLedger.class).setup().get();
        Harness.settle();
        return screen.findViewById(R.id.rv_wallet_transaction);
    }

    @Test
    public void theCommissionLedgerLoadsItsNextPageNearItsEnd() throws Exception {
        RecyclerView ledger = open();
        // The first page holds 30 rows, and the top one is a ₹25.00 level-3 entry with a running
        // balance of ₹655.00.
        assertEquals(30, ledger.getAdapter().getItemCount());
        assertEquals("Level 3 order of GN1013", text(row(ledger, 0), R.id.tv_narration));
        assertEquals("+ ₹ 25.00", text(row(ledger, 0), R.id.tvdrAmt));
        assertEquals("₹655.00", text(row(ledger, 0), R.id.txtRunningBalance));

        ledger.scrollToPosition(29);
        Harness.settle();
        // 35 is the whole list, so the second page adds the last 5 rows. The final row is a ₹1
        // copy, and its running balance is ₹1.00.
        assertEquals(35, ledger.getAdapter().getItemCount());
        assertEquals("Date : 01/01/2024", text(row(ledger, 34), R.id.txtTransactionDate));
        assertEquals("₹1.00", text(row(ledger, 34), R.id.txtRunningBalance));
    }

    @Test
    public void aPageThatFailedToLoadLoadsAtTheNextScroll() throws Exception {
        RecyclerView ledger = open();
        // Offline, the scroll to the end fails to fetch page two, and the first 30 rows stay.
        Harness.offline();
        ledger.scrollToPosition(29);
        Harness.settle();
        assertEquals(30, ledger.getAdapter().getItemCount());

        // The backend returned by online() is seeded with the copies again. Scrolling to the top
        // and back to the end makes the ledger try the failed page once more.
        morePages(Harness.online());
        ledger.scrollToPosition(0);
        Harness.settle();
        ledger.scrollToPosition(29);
        Harness.settle();
        assertEquals(35, ledger.getAdapter().getItemCount());
    }
}
