/*
 * Pays a member from the wallet. The pay button checks both fields and then starts VerifyPIN for a
 * result. Only a RESULT_OK that carries result=true under PIN_REQUEST leads on to payMember.
 * getPassbook runs on create and again after each successful payment, refreshing the shown balance
 * and the PIN kept in preferences.
 */
package com.garsanex.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.garsanex.R;
import com.garsanex.activity.VerifyPIN;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.ResponsePassbook;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

/**
 * Pays an amount from the DW Pe wallet to another member (member id or login id) once VerifyPIN
 * has checked the transaction PIN, which the PassBook call stores as the prime flow does.
 */
public class Pay extends BaseActivity {
    /**
     * Request code that ties VerifyPIN's answer back to this screen in onActivityResult.
     */
    private static final int PIN_REQUEST = 191;
    private TextView txtWalletBalance;
    private EditText etMemberId;
    private EditText etAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        ((TextView) findViewById(R.id.title)).setText("Pay");
        txtWalletBalance = findViewById(R.id.txtWalletBalance);
        etMemberId = findViewById(R.id.et_member_id);
        etAmount = findViewById(R.id.et_amount);
        findViewById(R.id.side_menu).setOnClickListener(v -> finish());
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            // Only blankness is checked here; the format of the member id and amount is left to
            // the backend.
            if (etMemberId.getText().toString().trim().isEmpty()) {
                showMessage("Enter Member Id");
            } else if (etAmount.getText().toString().trim().isEmpty()) {
                showMessage("Enter Amount");
            } else {
                startActivityForResult(new Intent(context, VerifyPIN.class), PIN_REQUEST);
            }
        });
        getPassbook();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so a cancelled or unconfirmed PIN entry leaves the form
        // untouched.
        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST && data.getBooleanExtra("result", false)) {
            payMember();
        }
    }

    private void payMember() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        // The fields are read after VerifyPIN returns, so the payment uses what they hold at that
        // moment.
        jsonObject.addProperty("MemberId", etMemberId.getText().toString().trim());
        jsonObject.addProperty("Amount", etAmount.getText().toString().trim());
        apiServices.PayMember(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, JsonObject.class, answer -> {
            if (answer.get("Status").getAsString().equals("0")) {
                showMessage(answer.get("Message").getAsString());
                // Clearing both fields and fetching the passbook again shows the new balance. On
                // failure the fields stay for a retry.
                etMemberId.setText("");
                etAmount.setText("");
                getPassbook();
            } else {
                showMessage(answer.get("ErrorMessage").getAsString());
            }
        }));
    }

    private void getPassbook() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        apiServices.PassBook(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponsePassbook.class, answer -> {
            if (answer.getStatus().equals("0")) {
                // Each successful reply overwrites the stored PIN, so the next VerifyPIN checks
                // against the latest value.
                PreferencesManager.getInstance(context).setTransactionPIN(answer.getPin());
                // The label and the ₹ amount are wrapped in two colors by getColoredSpanned and
                // rendered through Html.fromHtml.
                txtWalletBalance.setText(Html.fromHtml(getColoredSpanned("DW Pe Wallet Amount :", "#535353") + " "
                        + getColoredSpanned("₹" + answer.getDWPeBalance(), "#000313")));
            } else {
                showMessage(answer.getErrorMessage());
            }
        }));
    }
}
