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

    @Test
    public void theCommissionLedgerLoadsItsNextPageNearItsEnd() throws Exception {
        Backend backend = Harness.start();
        JsonArray commissions = backend.list("commissions");
        for (int i = 0; i < 30; i++) {
            JsonObject row = commissions.get(0).getAsJsonObject().deepCopy();
            row.addProperty("Amount", 1.0);
            row.addProperty("Date", "01/01/2024");
            commissions.add(row);
        }
        AllLedger screen = Robolectric.buildActivity(AllLedger.class).setup().get();
        Harness.settle();
        RecyclerView ledger = screen.findViewById(R.id.rv_wallet_transaction);
        assertEquals(30, ledger.getAdapter().getItemCount());
        assertEquals("Level 3 order of GN1013", text(row(ledger, 0), R.id.tv_narration));
        assertEquals("+ ₹ 25.00", text(row(ledger, 0), R.id.tvdrAmt));
        assertEquals("₹655.00", text(row(ledger, 0), R.id.txtRunningBalance));

        ledger.scrollToPosition(29);
        Harness.settle();
        assertEquals(35, ledger.getAdapter().getItemCount());
        assertEquals("Date : 01/01/2024", text(row(ledger, 34), R.id.txtTransactionDate));
        assertEquals("₹1.00", text(row(ledger, 34), R.id.txtRunningBalance));
    }
}
