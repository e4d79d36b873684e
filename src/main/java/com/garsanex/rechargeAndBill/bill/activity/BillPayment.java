/*
 * Subclasses call setUp with their layout, return their list from recent(), and may override
 * stateId(). Tapping the board field opens BillPaymentBoard for a result. onActivityResult stores
 * billerId and the authenticators, shows one field for each, and clears earlier input and
 * validationId. verify sends billerId and the field values to FetchBill, keeps the returned
 * validationid and fills the amount from the first bill. pay needs that validationid and sends it
 * with billerId and the amount to PayBill. billerId, authenticators and validationId are the state
 * shared between these steps, so the order is board, then verify, then pay.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.common.Utils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.bill.addInfoGas.AuthenticatorsItem;
import com.garsanex.model.bill.addInfoGas.BilllistItem;
import com.garsanex.model.bill.addInfoGas.ResponseAddInfo;
import com.garsanex.model.recharge.ResponsePrepaidRecharge;
import com.garsanex.rechargeAndBill.Calls;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * What the electricity and the other bill screens share: the board chosen on BillPaymentBoard,
 * the fields its authenticators ask for, verify (fetches the due bill and fills the amount) and
 * pay (from the DW Pe wallet), and the member's recent payments of the bill named by the "bill"
 * extra.
 */
public abstract class BillPayment extends BaseActivity {
    /**
     * BOARD is the request code sent with BillPaymentBoard; onActivityResult ignores any result
     * that does not carry it.
     */
    static final int BOARD = 1;
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_board)
    TextInputEditText etBoard;
    @BindView(R.id.input_layout_board)
    TextInputLayout inputLayoutBoard;
    @BindView(R.id.et_service_number)
    TextInputEditText etServiceNumber;
    @BindView(R.id.input_layout_service_num)
    TextInputLayout inputLayoutServiceNum;
    @BindView(R.id.service_number_lo)
    RelativeLayout serviceNumberLo;
    @BindView(R.id.et_account)
    TextInputEditText etAccount;
    @BindView(R.id.input_layout_account)
    TextInputLayout inputLayoutAccount;
    @BindView(R.id.et_authenticator)
    TextInputEditText etAuthenticator;
    @BindView(R.id.input_layout_authenticator)
    TextInputLayout inputLayoutAuthenticator;
    @BindView(R.id.et_amount)
    TextInputEditText etAmount;
    @BindView(R.id.input_layout_amount)
    TextInputLayout inputLayoutAmount;
    @BindView(R.id.make_payment_btn_ele_board)
    Button makePaymentBtnEleBoard;
    /**
     * bill comes from the extra in setUp and serves as the title, as the board list's category,
     * and as the recent list's type.
     */
    String bill;
    /**
     * billerId stays null until a board is picked; values() treats null as "no board chosen".
     */
    private String billerId;
    /**
     * authenticators is set together with billerId in onActivityResult, so values() reaches it
     * only after the billerId check passes.
     */
    private List<AuthenticatorsItem> authenticators;
    /**
     * validationId comes from a successful FetchBill reply; it is reset to null on a new board and
     * after a payment, so each payment needs a fresh verify.
     */
    private String validationId;

    /** The list of recent payments. */
    abstract RecyclerView recent();

    /** The state's id that the boards are listed for: "" for all, null while none is chosen. */
    String stateId() {
        // The default "" asks for boards of all states; a subclass that returns null blocks the
        // board picker until a state is chosen.
        return "";
    }

    void setUp(int layout) {
        setContentView(layout);
        ButterKnife.bind(this);
        // The "garsaNex" bundle must be present, or this line throws; the "bill" value may be
        // null.
        bill = getIntent().getBundleExtra("garsaNex").getString("bill");
        title.setText(bill);
        // All three input rows stay hidden until a board's authenticators say how many are needed.
        serviceNumberLo.setVisibility(View.GONE);
        inputLayoutAccount.setVisibility(View.GONE);
        inputLayoutAuthenticator.setVisibility(View.GONE);
        // The recent list loads at once, using the bill's name as its type.
        Calls.recent(this, recent(), bill);
    }

    @OnClick({R.id.side_menu, R.id.et_board, R.id.verify, R.id.make_payment_btn_ele_board})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.side_menu:
                finish();
                break;
            case R.id.et_board:
                // A null stateId only shows a message, and the picker is not opened.
                if (stateId() == null) {
                    showMessage("Select state");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("bill", bill);
                // The state id is passed as given, so the default "" reaches BillPaymentBoard
                // unchanged.
                bundle.putString("Fk_StateId", stateId());
                // The picked board comes back through onActivityResult with the BOARD code.
                startActivityForResult(new Intent(this, BillPaymentBoard.class).putExtra("garsaNex", bundle), BOARD);
                break;
            case R.id.verify:
                verify();
                break;
            case R.id.make_payment_btn_ele_board:
                pay();
                break;
        }
    }

    /** The board's name, id and authenticators: one field shown for each, named by it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, such as leaving the board list with its back button, keeps the
        // previous board, values and validation.
        if (requestCode != BOARD || resultCode != RESULT_OK) {
            return;
        }
        billerId = data.getStringExtra("billerid");
        etBoard.setText(data.getStringExtra("biller_name"));
        inputLayoutBoard.setError(null);
        // The authenticators arrive as JSON text, which BillPaymentBoard wrote with toString, and
        // are turned back into a list here.
        authenticators = Utils.getList(data.getStringExtra("authenticators"), AuthenticatorsItem.class);
        // shown, fields() and layouts() are parallel arrays: index 0 is the service-number row, 1
        // the account and 2 the authenticator. For example, a board with two authenticators shows
        // rows 0 and 1 with those parameter names as hints and hides row 2 with a null hint.
        View[] shown = {serviceNumberLo, inputLayoutAccount, inputLayoutAuthenticator};
        for (int i = 0; i < fields().length; i++) {
            shown[i].setVisibility(i < authenticators.size() ? View.VISIBLE : View.GONE);
            layouts()[i].setHint(i < authenticators.size() ? authenticators.get(i).getParameterName() : null);
            layouts()[i].setError(null);
            // Clearing each field, the amount and validationId keeps values or a validation from
            // the previous board from being sent for this one.
            fields()[i].setText("");
        }
        etAmount.setText("");
        validationId = null;
    }

    private TextInputEditText[] fields() {
        return new TextInputEditText[]{etServiceNumber, etAccount, etAuthenticator};
    }

    private TextInputLayout[] layouts() {
        return new TextInputLayout[]{inputLayoutServiceNum, inputLayoutAccount, inputLayoutAuthenticator};
    }

    /** The board's authenticators with their values, or null (with the errors shown) when one is empty. */
    private JsonArray values() {
        // The board error is set or cleared on every call, so it disappears once a board has been
        // chosen.
        inputLayoutBoard.setError(billerId == null ? "Select board" : null);
        if (billerId == null) {
            return null;
        }
        JsonArray values = new JsonArray();
        // Every authenticator is added with its value and gets its own error before anything
        // returns, so all empty fields are marked at once.
        for (int i = 0; i < authenticators.size(); i++) {
            String value = fields()[i].getText().toString().trim();
            layouts()[i].setError(value.isEmpty() ? "Enter " + authenticators.get(i).getParameterName() : null);
            JsonObject item = new JsonObject();
            item.addProperty("parameter_name", authenticators.get(i).getParameterName());
            item.addProperty("value", value);
            values.add(item);
        }
        // All three layouts are checked, including hidden ones; those keep the null error that
        // onActivityResult gave them.
        for (TextInputLayout layout : layouts()) {
            if (layout.getError() != null) {
                return null;
            }
        }
        return values;
    }

    private void verify() {
        JsonArray values = values();
        if (values == null) {
            return;
        }
        JsonObject request = Calls.request(this);
        request.addProperty("billerid", billerId);
        request.add("authenticators", values);
        // The reply is taken as a raw JsonObject and then mapped to ResponseAddInfo, so ERRMSG can
        // still be read from the raw object on failure.
        Calls.send(this, Calls.recharge().FetchBill(bodyParam(request)), JsonObject.class, answer -> {
            ResponseAddInfo addInfo = new Gson().fromJson(answer, ResponseAddInfo.class);
            // Success needs ERROR "0" and at least one bill; only the first bill fills the amount
            // and the dialog.
            if ("0".equals(addInfo.getERROR()) && addInfo.getBilllist() != null && !addInfo.getBilllist().isEmpty()) {
                BilllistItem due = addInfo.getBilllist().get(0);
                validationId = addInfo.getValidationid();
                etAmount.setText(due.getNetBillamount());
                inputLayoutAmount.setError(null);
                createInfoDialog(this, addInfo.getBillerName(), "Name: " + due.getCustomerName() + "\nBill No: " + due.getBillnumber()
                        + "\nDue Date: " + due.getBillduedate() + "\nAmount: ₹" + due.getNetBillamount());
            } else {
                // Both a non-zero ERROR and an empty bill list end here, showing the backend's
                // ERRMSG.
                showMessage(answer.get("ERRMSG").getAsString());
            }
        });
    }

    private void pay() {
        // values() runs again so the board and the fields are checked before paying, but the
        // values themselves are not sent; only billerid, validationid and AMOUNT are.
        if (values() == null) {
            return;
        }
        // The amount field's error is used to ask for a verify whenever no validationid is held.
        inputLayoutAmount.setError(validationId == null ? "Verify to fetch the bill amount" : null);
        if (validationId == null) {
            return;
        }
        JsonObject request = Calls.request(this);
        request.addProperty("billerid", billerId);
        request.addProperty("validationid", validationId);
        // The amount is read from the field's text at pay time, not from the fetched bill.
        request.addProperty("AMOUNT", etAmount.getText().toString());
        Calls.send(this, Calls.recharge().PayBill(bodyParam(request)), ResponsePrepaidRecharge.class, payment -> {
            // On status "0", the amount and validationId are cleared and the recent list reloads,
            // so the next payment starts again from verify.
            if ("0".equals(payment.getStatus())) {
                createInfoDialog(this, "Payment Successful", payment.getMessage() + "\nTransaction Id: " + payment.getTRANSID());
                etAmount.setText("");
                validationId = null;
                Calls.recent(this, recent(), bill);
            } else {
                // On failure validationId is kept, so pay can be tried again without another
                // verify.
                showMessage(payment.getMessage());
            }
        });
    }
}
