/*
 * Opens the DW Pe ledger from the passbook card on the home dashboard and checks its list under
 * Robolectric. The tests set a date range with the picker dialog, apply it as a filter, and open
 * the add-money screen. They also page through a filtered list and retry a page whose fetch failed
 * while offline. Every test starts from a backend with one extra add-money entry for member 1001,
 * added in setUp.
 */
package com.garsanex.mlm.ledger;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;
import com.garsanex.wallet.AddFundToWallet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DwWalletLedgerTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        // Together with the backend's starting rows, this entry makes the 3 rows that the ledger
        // first lists.
        backend.walletEntry(backend.member("1001"), 100, 0, "Money added by UPI", "AddMoney");
    }

    /**
     * Collects every DatePicker under the view, depth first and in child order. The range dialog's
     * first picker found is used as the start date and the second as the end.
     */
    private static void pickers(View view, List<DatePicker> found) {
        if (view instanceof DatePicker) {
            found.add((DatePicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Reaches the ledger as a user would, through the passbook card and its ledger link, and
     * captures the intent that click started. The dashboard controller closes when the try block
     * ends, and only then is the ledger built from that intent.
     */
    private static DwWalletLedger open() throws Exception {
        Intent started;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            Harness.settle();
            click(main.get().findViewById(R.id.cv_passbook));
            click(main.get().findViewById(R.id.tv_dw_ledger));
            started = shadowOf(main.get()).getNextStartedActivity();
        }
        DwWalletLedger screen = Robolectric.buildActivity(DwWalletLedger.class, started).setup().get();
        Harness.settle();
        return screen;
    }

    @Test
    public void thePassbooksLedgerShowsTheChosenDatesAndAddsMoney() throws Exception {
        DwWalletLedger screen = open();
        assertEquals("DW Pe Ledger", text(screen, R.id.title));
        RecyclerView ledger = screen.findViewById(R.id.rv_wallet_transaction);
        assertEquals(3, ledger.getAdapter().getItemCount());
        assertEquals("Date : " + Backend.today(), text(row(ledger, 0), R.id.txtTransactionDate));

        click(screen.findViewById(R.id.txtDateFrom));
        AlertDialog dialog = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Date Picker")).getDialog();
        List<DatePicker> dates = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), dates);
        // DatePicker months count from 0, so month 5 is June, and the range becomes 11/06/2024 to
        // 30/06/2024.
        dates.get(0).updateDate(2024, 5, 11);
        dates.get(1).updateDate(2024, 5, 30);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("11/06/2024", text(screen, R.id.txtDateFrom));
        assertEquals("30/06/2024", text(screen, R.id.txtDateTo));

        // Applying the range leaves one of the three rows: a successful ₹500.00 mobile recharge.
        click(screen.findViewById(R.id.img_open_filters));
        assertEquals(1, ledger.getAdapter().getItemCount());
        assertEquals("Mobile recharge 9876500001", text(row(ledger, 0), R.id.txtTransactionType));
        assertEquals("- ₹ 500.00", text(row(ledger, 0), R.id.txtTransactionAmounr));
        assertEquals("Successful", text(row(ledger, 0), R.id.txtTransactionStatus));

        // The add-money button opens the add-fund screen and finishes the ledger.
        click(screen.findViewById(R.id.add_to_bag));
        assertEquals(AddFundToWallet.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAppliedRangeLoadsEachPageOnce() throws Exception {
        // 67 added rows, the setUp entry and the 2 rows the backend starts with make 70, loaded in
        // pages of 30, 30 and 10.
        for (int i = 0; i < 67; i++) {
            backend.walletEntry(backend.member("1001"), 1, 0, "Money added " + i, "AddMoney");
        }
        DwWalletLedger screen = open();
        click(screen.findViewById(R.id.img_open_filters));
        RecyclerView ledger = screen.findViewById(R.id.rv_wallet_transaction);
        assertEquals(30, ledger.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            ledger.scrollToPosition(ledger.getAdapter().getItemCount() - 1);
            // scrollToPosition only takes effect at the next layout. The list is measured and laid
            // out at 480×800 so the last row is bound and the next page is requested.
            ledger.measure(0, 0);
            ledger.layout(0, 0, 480, 800);
            Harness.settle();
        }
        assertEquals(70, ledger.getAdapter().getItemCount());
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < 70; i++) {
            // Type and amount together differ for each row, so 70 distinct keys show that no page
            // was added twice.
            rows.add(text(row(ledger, i), R.id.txtTransactionType) + text(row(ledger, i), R.id.txtTransactionAmounr));
        }
        assertEquals(70, rows.size());
    }

    @Test
    public void aPageThatFailedToLoadLoadsAtTheNextScroll() throws Exception {
        for (int i = 0; i < 30; i++) {
            backend.walletEntry(backend.member("1001"), 1, 0, "Money added " + i, "AddMoney");
        }
        DwWalletLedger screen = open();
        RecyclerView ledger = screen.findViewById(R.id.rv_wallet_transaction);
        // Offline, the scroll to the end fails to fetch page two, and the count stays at 30.
        Harness.offline();
        ledger.scrollToPosition(29);
        Harness.settle();
        assertEquals(30, ledger.getAdapter().getItemCount());

        // The backend returned by online() is seeded here, and the expected 33 means page two
        // holds 3 rows. Scrolling to the top and back to the end is what retries that page.
        Backend again = Harness.online();
        for (int i = 0; i < 31; i++) {
            again.walletEntry(again.member("1001"), 1, 0, "Money added " + i, "AddMoney");
        }
        ledger.scrollToPosition(0);
        Harness.settle();
        ledger.scrollToPosition(29);
        Harness.settle();
        assertEquals(33, ledger.getAdapter().getItemCount());
    }
}
