/*
 * DTH recharge screen: binds its fields by id, loads the member's recent DTH recharges, and waits
 * for taps. Tapping the operator field opens Calls.pickOperator, which stores the chosen id and
 * shows the name. Pay checks the subscriber id, builds the request through Calls.rechargeRequest
 * with the operator and amount layouts, and sends DTHRecharge. A "0" status shows the transaction
 * and reloads the recent list; any other status shows the reply's message.
 */
package com.garsanex.rechargeAndBill.dth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.dth.ResponseDthRecharge;
import com.garsanex.rechargeAndBill.Calls;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

/**
 * DTH recharge: the operator picked from the backend's, the subscriber id and the amount, paid
 * from the DW Pe wallet. Lists the member's recent DTH recharges.
 */
public class DthRecharge extends BaseActivity {
    private TextInputLayout inputLayoutOperator;
    private TextInputEditText etOperator;
    private TextInputLayout inputLayoutSubscriberId;
    private TextInputEditText etSubscriberId;
    private TextInputLayout inputLayoutAmount;
    private TextInputEditText etAmount;
    private RecyclerView rvRecent;
    /**
     * Set only by the operator picker's callback, so it stays null until an operator is chosen,
     * and it is passed as-is to rechargeRequest.
     */
    private String operatorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dth_recharge);
        ((TextView) findViewById(R.id.title)).setText("DTH Recharge");
        inputLayoutOperator = findViewById(R.id.input_layout_operator);
        etOperator = findViewById(R.id.et_operator);
        inputLayoutSubscriberId = findViewById(R.id.input_layout_subscriber_id);
        etSubscriberId = findViewById(R.id.et_subscriber_id);
        inputLayoutAmount = findViewById(R.id.input_layout_amount);
        etAmount = findViewById(R.id.et_amount);
        rvRecent = findViewById(R.id.rv_recent);
        findViewById(R.id.side_menu).setOnClickListener(this);
        etOperator.setOnClickListener(this);
        findViewById(R.id.make_payment_btn).setOnClickListener(this);
        Calls.recent(this, rvRecent, "DTH");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.side_menu) {
            // The side menu icon works as back here and closes the screen.
            finish();
        } else if (view.getId() == R.id.et_operator) {
            Calls.pickOperator(this, "DTH", (id, name) -> {
                operatorId = id;
                etOperator.setText(name);
                // Clears any earlier "no operator" error once a choice is made.
                inputLayoutOperator.setError(null);
            });
        } else if (view.getId() == R.id.make_payment_btn) {
            makePayment();
        }
    }

    private void makePayment() {
        String subscriberId = etSubscriberId.getText().toString().trim();
        // Empty text gets one error and fewer than 8 characters another. For example, "1234567"
        // (7) is rejected and "12345678" passes. A null error clears an earlier one.
        inputLayoutSubscriberId.setError(subscriberId.isEmpty() ? "Enter the subscriber id" : subscriberId.length() < 8 ? "Enter a valid subscriber id" : null);
        // The request is built before the subscriber check returns, so one tap passes the operator
        // and amount layouts to their checks too. A null request stops the payment, just as a
        // subscriber error does.
        JsonObject request = Calls.rechargeRequest(this, subscriberId, operatorId, inputLayoutOperator, inputLayoutAmount);
        if (inputLayoutSubscriberId.getError() != null || request == null) {
            return;
        }
        Calls.send(this, Calls.recharge().DTHRecharge(bodyParam(request)), ResponseDthRecharge.class, recharge -> {
            // String.valueOf lets "0" match whatever type the status has. A null status becomes
            // "null" and goes to the message branch.
            if ("0".equals(String.valueOf(recharge.getStatus()))) {
                createInfoDialog(this, "Recharge Successful", recharge.getMessage() + "\nTransaction Id: " + recharge.getTRANSID());
                // Only the amount is cleared; subscriber and operator stay for a repeat recharge.
                // The list is reloaded so it includes this recharge.
                etAmount.setText("");
                Calls.recent(this, rvRecent, "DTH");
            } else {
                showMessage(String.valueOf(recharge.getMessage()));
            }
        });
    }
}
