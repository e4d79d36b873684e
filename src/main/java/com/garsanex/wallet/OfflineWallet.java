/*
 * Collects an offline deposit request. onCreate binds the views, prefills the amount from the
 * "garsaNex" bundle and fetches the receiving bank's details into the header, and onViewClicked
 * dispatches the back, date, slip and submit taps. readDocument stores the picked slip in the
 * document field. submit requires that field and sends it as Base64 together with the trimmed form
 * fields. On both calls a Status of "0" means success and anything else shows the reply's
 * ErrorMessage. Because the screen closes only after the backend accepts the request, a failed
 * send keeps the filled form for another try.
 */
package com.garsanex.wallet;

import android.app.DatePickerDialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.garsanex.retrofit.Answer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * The offline deposit request (Add Money's offline option, extra "amount"): the company's bank
 * details, then the deposit's amount, transaction number, date, mode, the payer's bank and branch
 * and a picture of the slip, sent to the backend, which keeps the request pending.
 */
public class OfflineWallet extends BaseActivity {
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_RequestAmount)
    TextInputEditText etRequestAmount;
    @BindView(R.id.documentPreview)
    ImageView documentPreview;
    @BindView(R.id.et_TransactionNumber)
    TextInputEditText etTransactionNumber;
    @BindView(R.id.etPaymentDate)
    TextInputEditText etPaymentDate;
    @BindView(R.id.radio_neft)
    RadioButton radioNeft;
    @BindView(R.id.radio_imps)
    RadioButton radioImps;
    @BindView(R.id.radio_rtgs)
    RadioButton radioRtgs;
    @BindView(R.id.radio_cheque)
    RadioButton radioCheque;
    @BindView(R.id.etCompanyName)
    TextView etCompanyName;
    @BindView(R.id.tv_acco_number)
    TextView tvAccoNumber;
    @BindView(R.id.tv_ifsc)
    TextView tvIfsc;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.radioGroup_payment)
    RadioGroup radioGroupPayment;
    @BindView(R.id.otherOptionsLayout)
    LinearLayout otherOptionsLayout;
    @BindView(R.id.selectDocument)
    Button selectDocument;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.til_transdate)
    TextInputLayout tilTransdate;
    @BindView(R.id.til_transnumber)
    TextInputLayout tilTransnumber;
    @BindView(R.id.et_bank_name)
    TextInputEditText etBankName;
    @BindView(R.id.et_branch)
    TextInputEditText etBranch;

    /**
     * Raw bytes of the last slip that was read in full. It stays null until readDocument succeeds,
     * which submit checks last, and a later failed read leaves the earlier bytes in place.
     */
    private byte[] document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_wallet);
        // Binding must come before any use of the fields below, which are null until then.
        ButterKnife.bind(this);
        title.setText("Offline Deposit");
        // Without the bundle or its "amount" key the amount field starts empty.
        Bundle param = getIntent().getBundleExtra("garsaNex");
        if (param != null) {
            etRequestAmount.setText(param.getString("amount", ""));
        }
        // The header fills when the reply arrives, and the form can be used while the call is
        // still in flight.
        getBankDetails();
    }

    @OnClick({R.id.side_menu, R.id.etPaymentDate, R.id.selectDocument, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.side_menu:
                finish();
                break;
            case R.id.etPaymentDate:
                // The picker opens on today and setMaxDate blocks future days. DatePicker months
                // are zero-based, so month + 1 is written: day 5 with month index 2 gives "05/03/"
                // followed by the four-digit year.
                Calendar today = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(context, (datePicker, year, month, day) ->
                        etPaymentDate.setText(String.format(Locale.ENGLISH, "%02d/%02d/%04d", day, month + 1, year)),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                picker.getDatePicker().setMaxDate(today.getTimeInMillis());
                picker.show();
                break;
            case R.id.selectDocument:
                // A result carrying an error is ignored, so any earlier slip is kept.
                PickImageDialog.build(new PickSetup().setTitle("Select Deposit Slip"))
                        .setOnPickResult(result -> {
                            if (result.getError() == null) {
                                readDocument(result.getUri());
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void getBankDetails() {
        showLoading();
        // Asks with an empty JSON object. Status "0" fills the five header views, each but the
        // company name behind a label; any other status shows ErrorMessage and leaves the header
        // as laid out.
        apiServices.CompanyBankDetails(bodyParam(new JsonObject())).enqueue(new Answer<>(this, cross_intent, JsonObject.class, answer -> {
            if (answer.get("Status").getAsString().equals("0")) {
                etCompanyName.setText(answer.get("CompanyName").getAsString());
                tvAccoNumber.setText("Account No: " + answer.get("AccountNumber").getAsString());
                tvIfsc.setText("IFSC: " + answer.get("IFSC").getAsString());
                tvBankName.setText("Bank: " + answer.get("BankName").getAsString());
                tvBranch.setText("Branch: " + answer.get("Branch").getAsString());
            } else {
                showMessage(answer.get("ErrorMessage").getAsString());
            }
        }));
    }

    private void submit() {
        // The first checked button in this order names the mode, and the result is "" when none is
        // checked, which the check below reports.
        String mode = radioNeft.isChecked() ? "NEFT" : radioImps.isChecked() ? "IMPS"
                : radioRtgs.isChecked() ? "RTGS" : radioCheque.isChecked() ? "Cheque" : "";
        // The chain stops at the first problem, so one message shows per tap, in form order. null
        // means every field is non-blank and a slip is held. The amount is only checked for
        // blankness, not parsed.
        String message = text(etRequestAmount).isEmpty() ? "Enter Amount"
                : text(etTransactionNumber).isEmpty() ? "Enter Transaction Number"
                : text(etPaymentDate).isEmpty() ? "Select Payment Date"
                : mode.isEmpty() ? "Select Payment Mode"
                : text(etBankName).isEmpty() ? "Enter Bank Name"
                : text(etBranch).isEmpty() ? "Enter Branch Name"
                : document == null ? "Select the deposit slip" : null;
        if (message != null) {
            showMessage(message);
            return;
        }
        JsonObject request = new JsonObject();
        // Every value goes out as the trimmed text typed, the amount included.
        request.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        request.addProperty("Amount", text(etRequestAmount));
        request.addProperty("TransactionNo", text(etTransactionNumber));
        request.addProperty("PaymentDate", text(etPaymentDate));
        request.addProperty("PaymentMode", mode);
        request.addProperty("BankName", text(etBankName));
        request.addProperty("BranchName", text(etBranch));
        // NO_WRAP keeps the Base64 free of line breaks inside the JSON string.
        request.addProperty("Document", Base64.encodeToString(document, Base64.NO_WRAP));
        showLoading();
        // On success the backend's Message is shown and the screen closes; on failure the form
        // stays filled for a retry.
        apiServices.OfflineDepositRequest(bodyParam(request)).enqueue(new Answer<>(this, cross_intent, JsonObject.class, answer -> {
            if (answer.get("Status").getAsString().equals("0")) {
                showMessage(answer.get("Message").getAsString());
                finish();
            } else {
                showMessage(answer.get("ErrorMessage").getAsString());
            }
        }));
    }

    /** Keeps the picked slip's bytes, which the request carries, and shows it. */
    private void readDocument(Uri uri) {
        // try-with-resources closes the stream even when a read fails. A URI that can't be opened
        // ends in the catch below with a prompt to pick again.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1. A 20000-byte file takes reads of
            // 8192, 8192 and 3616 bytes.
            for (int read; (read = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            // The bytes are kept before decoding. If they are not an image, decodeByteArray
            // returns null and the preview is blanked, but the bytes are still kept for sending.
            document = bytes.toByteArray();
            documentPreview.setImageBitmap(BitmapFactory.decodeByteArray(document, 0, document.length));
        } catch (IOException | RuntimeException e) {
            showMessage("The deposit slip can't be read, select it again");
        }
    }

    /**
     * Trimmed text of a field, so whitespace-only input counts as empty in submit.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
