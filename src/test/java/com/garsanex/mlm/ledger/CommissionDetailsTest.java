/*
 * Exercises the commission breakdown screen under Robolectric against the test backend. The screen
 * opens with the commission figure that the Business Dashboard passes in, lists income per level,
 * and links each level to its orders and to the full ledger. Transfers go through a dialog to the
 * wallet or to the profile's bank account. After each transfer, dashboardCommission() asks the
 * backend again and the wallet balance is read, to show what changed. Refused amounts must leave
 * the dialog open and both figures unchanged.
 */
package com.garsanex.mlm.ledger;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.extras;
import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.constants.Cons;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import javax.crypto.SecretKey;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommissionDetailsTest {
    /**
     * Kept from setUp so tests can read member balances and the transfer log, or switch the
     * logged-in member.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /** The screen as the Business Dashboard opens it, with its commission figure. */
    private CommissionDetails open(String commission) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommissionDetails.class)
                .putExtra("garsaNex", extras("comm", commission));
        CommissionDetails screen = Robolectric.buildActivity(CommissionDetails.class, intent).setup().get();
        Harness.settle();
        return screen;
    }

    /** Types the amount into the open transfer dialog and presses its button. */
    private static Dialog pay(String amount) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText(amount);
        click(dialog.findViewById(R.id.btn_pay));
        return dialog;
    }

    /** The Business Dashboard's commission, from the backend as the dashboard asks for it. */
    private static String dashboardCommission() throws Exception {
        // The request carries a key from Cons.requestKey. The reply's Body is run through
        // Cons.decryptMsg with that same key before it is parsed, so one key must serve both
        // steps.
        SecretKey key = Cons.requestKey();
        JsonObject request = new JsonObject();
        request.addProperty("Pk_UserId", "1001");
        JsonObject reply = ServiceGenerator.createService(ApiServices.class).getMLMDashBoard(Cons.bodyParam(request, key)).execute().body();
        return JsonParser.parseString(Cons.decryptMsg(reply.get("Body").getAsString(), key)).getAsJsonObject().get("Commission").getAsString();
    }

    @Test
    public void theCommissionIsBrokenDownByTheLevelsOfItsRows() throws Exception {
        CommissionDetails screen = open(dashboardCommission());
        // The total is the level incomes added up: 400.00 + 200.00 + 25.00 = 625.00, with level 4
        // and self income at nothing.
        assertEquals("625.00", text(screen, R.id.tv_commission_total_amt));
        assertEquals("400.00", text(screen, R.id.tv_level1_income));
        assertEquals("2 Order", text(screen, R.id.tv_level1_orders));
        assertEquals("Value: 4000.00", text(screen, R.id.tv_level1_value));
        assertEquals("200.00", text(screen, R.id.tv_level2_income));
        assertEquals("25.00", text(screen, R.id.tv_level3_income));
        assertEquals("0 Order", text(screen, R.id.tv_level4_orders));
        assertEquals("0.00", text(screen, R.id.tv_self_income));
        assertEquals("625.00", text(screen, R.id.tv1cleared));
        assertEquals("625.00", text(screen, R.id.tv12hold));
        assertEquals("75.00", text(screen, R.id.tv11Uncleared));
        assertEquals("0.00", text(screen, R.id.tv1released));
        assertEquals("0.00", text(screen, R.id.tv13trasnafer));
        assertEquals("0.00", text(screen, R.id.tv1tds));

        // The transactions button leads to the full commission ledger.
        click(screen.findViewById(R.id.btn_trans));
        assertEquals(AllLedger.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLevelsIncomeListsTheOrdersBehindIt() throws Exception {
        // With the backend offline the level rows never load, so tapping a level card starts
        // nothing. The same card works once the screen is opened again online.
        Harness.offline();
        CommissionDetails unloaded = open("625.00");
        click(unloaded.findViewById(R.id.cv_level2));
        assertNull(shadowOf(unloaded).getNextStartedActivity());
        Harness.online();
        CommissionDetails screen = open("625.00");
        click(screen.findViewById(R.id.cv_level2));
        Intent started = shadowOf(screen).getNextStartedActivity();
        LevelIncomeDetails details = Robolectric.buildActivity(LevelIncomeDetails.class, started).setup().get();
        Harness.settle();
        assertEquals("Level 2 Income", text(details, R.id.title));
        assertEquals("Income: 200.00", text(details, R.id.tv_income));
        RecyclerView orders = details.findViewById(R.id.rv_level_income);
        // Two order rows back level 2's 200.00, and the first of them pays 100.00.
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("Level 2 order of GN1005", text(row(orders, 0), R.id.tv_level));
        assertEquals("100.00", text(row(orders, 0), R.id.tv_income));
        assertEquals("2000.00", text(row(orders, 1), R.id.textbusiness));
    }

    @Test
    public void commissionGoesToTheWalletAndTheDashboardShowsLess() throws Exception {
        CommissionDetails screen = open("625.00");
        click(screen.findViewById(R.id.tv_to_wallet));
        assertEquals("Transfer To Wallet", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_pay));
        // A wallet transfer of 150 raises the balance from 2500.00 to 2650.00. It also lowers the
        // dashboard's commission from 625.00 to 475.00 and finishes the screen.
        pay("150");
        assertEquals("₹150.00 transferred to your DW Pe wallet", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(2650.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("475.00", dashboardCommission());

        // Reopened with the new figure, the screen shows 475.00 on hold and 150.00 as released.
        CommissionDetails again = open("475.00");
        assertEquals("475.00", text(again, R.id.tv12hold));
        assertEquals("150.00", text(again, R.id.tv1released));
    }

    @Test
    public void commissionGoesToTheBankAccountOfTheProfile() throws Exception {
        CommissionDetails screen = open("625.00");
        click(screen.findViewById(R.id.tv_to_bank));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The bank dialog shows the account number and code taken from the logged-in member's
        // profile.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_bank).getVisibility());
        assertEquals("50100123456789", text(dialog, R.id.tv_acco_number));
        assertEquals("HDFC0001234", text(dialog, R.id.tv_ifsc));
        pay("500");
        assertEquals("₹500.00 transferred to your bank account", ShadowToast.getTextOfLatestToast());
        // A bank transfer leaves the wallet at 2500.00 but lowers the commission by 500.00 to
        // 125.00. The backend log records the account it went to.
        assertTrue(backend.log().contains("Bank transfer of ₹500.00 for GN1001 to a/c 50100123456789 (HDFC0001234)"));
        assertEquals(2500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals("125.00", dashboardCommission());
        assertEquals("500.00", text(open("125.00"), R.id.tv13trasnafer));
    }

    @Test
    public void transfersAreRefusedWithoutAnAmountTheMinimumTheCommissionOrABankAccount() throws Exception {
        // The backend still holds 625.00 here, so the refusal is based on the 50.00 passed in. It
        // comes before any dialog opens.
        CommissionDetails screen = open("50.00");
        click(screen.findViewById(R.id.tv_to_wallet));
        assertEquals("Not enough commission amount!", ShadowToast.getTextOfLatestToast());

        screen = open("625.00");
        click(screen.findViewById(R.id.tv_to_wallet));
        // Each bad amount gets its own toast: an empty field, 99 below the ₹100 minimum, and an
        // amount above the 625.00 held.
        pay("");
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        pay("99");
        assertEquals("Minimum transaction amount is ₹100", ShadowToast.getTextOfLatestToast());
        Dialog dialog = pay("99999999999");
        assertEquals("Not enough commission amount!", ShadowToast.getTextOfLatestToast());
        // A refused amount keeps the dialog open and the screen alive, and changes neither the
        // commission nor the wallet.
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("625.00", dashboardCommission());
        assertEquals(2500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);

        // Member 1002 has no bank account on file, so the bank button stops at a toast, and the
        // latest dialog carries no bank section.
        Harness.login(backend.member("1002"));
        screen = open("600.00");
        click(screen.findViewById(R.id.tv_to_bank));
        assertEquals("No Bank Account added!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.ll_bank));
    }
}
