/*
 * Robolectric tests of the offline deposit request screen, OfflineWallet. The first test arrives
 * from Add Money's offline option with the amount carried over and fills the form through the date
 * picker, the payment-mode radio, the text fields and the gallery chooser. It then checks that
 * submitting stores a pending deposit request in the backend without changing the balance. The
 * second test opens the screen directly and submits repeatedly to show the order in which empty
 * required fields are refused. button searches a dialog's view tree so the gallery choice can be
 * clicked by its label.
 */
package com.garsanex.wallet;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.last;
import static com.garsanex.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.Backend;

/** The offline deposit request, from Add Money's offline option. */
@RunWith(RobolectricTestRunner.class)
public class OfflineWalletTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /**
     * Depth-first search from view for a Button whose text equals text exactly; returns the first
     * match in child order, or null if none matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        // The instanceof check is part of the loop condition, so a leaf view ends the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sendADepositRequestThatStaysPending() throws Exception {
        AddFundToWallet addMoney = AddFundToWalletTest.open(null);
        AddFundToWalletTest.addMoney(addMoney, "1500", R.id.radio_offline);
        // The offline option closes Add Money and starts OfflineWallet with the amount of 1500
        // already filled in, alongside the deposit account details the screen shows.
        assertTrue(addMoney.isFinishing());
        OfflineWallet screen = Robolectric.buildActivity(OfflineWallet.class, shadowOf(addMoney).getNextStartedActivity()).setup().get();
        Harness.settle();
        assertEquals("GarsaNex Services Pvt Ltd", ((TextView) screen.findViewById(R.id.etCompanyName)).getText().toString());
        assertEquals("Account No: 50200012345678", ((TextView) screen.findViewById(R.id.tv_acco_number)).getText().toString());
        assertEquals("IFSC: HDFC0001234", ((TextView) screen.findViewById(R.id.tv_ifsc)).getText().toString());
        assertEquals("1500", ((TextView) screen.findViewById(R.id.et_RequestAmount)).getText().toString());

        type(screen, R.id.et_TransactionNumber, "UTR4410028");
        click(screen.findViewById(R.id.etPaymentDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June and the stored date is 14/06/2024.
        picker.updateDate(2024, 5, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((RadioButton) screen.findViewById(R.id.radio_imps)).setChecked(true);
        type(screen, R.id.et_bank_name, "State Bank of India");
        type(screen, R.id.et_branch, "Indiranagar");

        click(screen.findViewById(R.id.selectDocument));
        // Choosing Gallery in the source dialog starts a GET_CONTENT request for a result, which
        // is captured below.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery").performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File slip = new File(screen.getCacheDir(), "slip.png");
        try (FileOutputStream out = new FileOutputStream(slip)) {
            // An 8 by 8 PNG written to the cache directory serves as the slip; its bytes are
            // compared with the stored Document later.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI is handed back as the gallery's result for the captured request.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(slip)));
        // Idling the main looper runs the work posted after the result, after which the preview
        // shows the image.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) screen.findViewById(R.id.documentPreview)).getDrawable());

        click(screen.findViewById(R.id.btn_submit));
        assertEquals("Your deposit request is pending; the amount is added once it is verified.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        JsonArray requests = backend.list("depositRequests");
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        // The amount is stored with two decimals, the mode as IMPS and the request as Pending.
        assertEquals("1500.00", request.get("Amount").getAsString());
        assertEquals("14/06/2024", request.get("PaymentDate").getAsString());
        assertEquals("IMPS", request.get("PaymentMode").getAsString());
        assertEquals("Pending", request.get("Status").getAsString());
        // The document is sent as Base64 without line breaks, so it matches the file's bytes
        // encoded with NO_WRAP.
        assertEquals(Base64.encodeToString(Files.readAllBytes(slip.toPath()), Base64.NO_WRAP), request.get("Document").getAsString());
        assertEquals("Pending", last("orders").get("Status").getAsString());
        // The linked order is Pending and the balance stays at 2500 until the deposit is verified.
        assertEquals(2500.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
    }

    @Test
    public void emptyRequiredFieldsAreRefused() throws Exception {
        // Started without an Intent, so no amount is carried over and the amount field starts
        // empty.
        OfflineWallet screen = Robolectric.buildActivity(OfflineWallet.class).setup().get();
        Harness.settle();
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_RequestAmount, "1500");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("Enter Transaction Number", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_TransactionNumber, "UTR4410028");
        // Typing the date directly fills the field without going through the picker.
        type(screen, R.id.etPaymentDate, "14/06/2024");
        click(screen.findViewById(R.id.btn_submit));
        // The checks run in order: amount, transaction number, payment mode, then the slip, and
        // each refusal names the first field still missing.
        assertEquals("Select Payment Mode", ShadowToast.getTextOfLatestToast());
        ((RadioButton) screen.findViewById(R.id.radio_cheque)).setChecked(true);
        type(screen, R.id.et_bank_name, "State Bank of India");
        type(screen, R.id.et_branch, "Indiranagar");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("Select the deposit slip", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the backend.
        assertFalse(backend.calls().contains("OfflineDepositRequest"));
    }
}
