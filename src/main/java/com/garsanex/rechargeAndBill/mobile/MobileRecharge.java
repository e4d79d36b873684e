/*
 * Mobile recharge screen for prepaid, postpaid or data card, with views bound by ButterKnife. The
 * radio group drives typeChanged(), which swaps the number field, shows plan browsing only for
 * prepaid and resets the operator and plan. type() gives the string used both to list operators
 * and as TYPE in the request. Paying needs a valid number() first, then rechargeRequest, then TYPE
 * and an optional PLANID before Recharge is sent. Success clears the amount and the plan and
 * reloads recent "Mobile" recharges.
 */
package com.garsanex.rechargeAndBill.mobile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.recharge.ResponsePrepaidRecharge;
import com.garsanex.rechargeAndBill.Calls;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

/**
 * Mobile recharge: prepaid, postpaid or data card; the number, the operator picked from the
 * backend's, the amount (or a plan browsed in PlanJio); paid from the DW Pe wallet. Lists the
 * member's recent mobile recharges.
 */
public class MobileRecharge extends BaseActivity {
    @BindView(R.id.et_amount)
    TextInputEditText etAmount;
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rg_rechagretype)
    RadioGroup rgRechagretype;
    @BindView(R.id.et_mob_no)
    TextInputEditText etMobNo;
    @BindView(R.id.input_layout_mob_no)
    TextInputLayout inputLayoutMobNo;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.make_payment_btn)
    Button makePaymentBtn;
    @BindView(R.id.rv_recent)
    RecyclerView rv_recent;
    @BindView(R.id.rb_prepaid)
    RadioButton rbPrepaid;
    @BindView(R.id.rb_postpaid)
    RadioButton rbPostpaid;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.rb_data_card)
    RadioButton rbDataCard;
    @BindView(R.id.et_operator)
    TextInputEditText etOperator;
    @BindView(R.id.input_layout_operator)
    TextInputLayout inputLayoutOperator;
    @BindView(R.id.input_layout_amount)
    TextInputLayout inputLayoutAmount;
    @BindView(R.id.et_datacard_number)
    TextInputEditText etDatacardNumber;
    @BindView(R.id.input_layout_datacard_number)
    TextInputLayout inputLayoutDatacardNumber;
    @BindView(R.id.browse_plans_tv)
    TextView browsePlansTv;
    /**
     * Sent as PLANID only for prepaid when not null. Within this class it is only ever set to
     * null, on a type change and after a successful recharge.
     */
    String jio_plan_id;
    /**
     * The picked operator's id, null until a pick and again after every type change.
     */
    private String operatorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_recharge);
        // Must follow setContentView, or there are no views to bind the fields to.
        ButterKnife.bind(this);
        title.setText("Mobile Recharge");
        rgRechagretype.setOnCheckedChangeListener((group, checkedId) -> typeChanged());
        Calls.recent(this, rv_recent, "Mobile");
    }

    private String type() {
        // Any state other than postpaid or data card checked counts as "Prepaid", including when
        // no button is checked.
        return rbPostpaid.isChecked() ? "Postpaid" : rbDataCard.isChecked() ? "DataCard" : "Prepaid";
    }

    /** A data card has its own number field; only prepaid has plans; the operator is picked again. */
    private void typeChanged() {
        inputLayoutMobNo.setVisibility(rbDataCard.isChecked() ? View.GONE : View.VISIBLE);
        inputLayoutDatacardNumber.setVisibility(rbDataCard.isChecked() ? View.VISIBLE : View.GONE);
        browsePlansTv.setVisibility(rbPrepaid.isChecked() ? View.VISIBLE : View.GONE);
        // Operators are requested per type(), so an id picked under another type is dropped rather
        // than sent with the new TYPE.
        operatorId = null;
        jio_plan_id = null;
        etOperator.setText("");
    }

    /** The number of the chosen type, or null (with the field's error) when it is not 10 digits. */
    private String number() {
        TextInputLayout layout = rbDataCard.isChecked() ? inputLayoutDatacardNumber : inputLayoutMobNo;
        String number = (rbDataCard.isChecked() ? etDatacardNumber : etMobNo).getText().toString().trim();
        // Only the length is checked. For example, "98765" gets "Enter a valid 10 digit number",
        // and an empty field gets "Enter the number".
        layout.setError(number.isEmpty() ? "Enter the number" : number.length() != 10 ? "Enter a valid 10 digit number" : null);
        return layout.getError() == null ? number : null;
    }

    @OnClick({R.id.side_menu, R.id.et_mob_no, R.id.make_payment_btn, R.id.et_operator, R.id.browse_plans_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.side_menu:
                finish();
                break;
            case R.id.et_operator:
                Calls.pickOperator(this, type(), (id, name) -> {
                    operatorId = id;
                    etOperator.setText(name);
                    inputLayoutOperator.setError(null);
                });
                break;
            case R.id.browse_plans_tv:
                // Plans need a valid number first. On null, number() has already put the error on
                // the field, so nothing more is shown.
                String mobNo = number();
                if (mobNo != null) {
                    Bundle args = new Bundle();
                    args.putString("MobNo", mobNo);
                    PlanJio planJio = new PlanJio();
                    planJio.setArguments(args);
                    planJio.show(getSupportFragmentManager(), PlanJio.TAG);
                }
                break;
            case R.id.make_payment_btn:
                makePayment();
                break;
        }
    }

    private void makePayment() {
        String number = number();
        // When the number is invalid, the conditional skips rechargeRequest, so the operator and
        // amount are not checked on that tap.
        JsonObject request = number == null ? null : Calls.rechargeRequest(this, number, operatorId, inputLayoutOperator, inputLayoutAmount);
        if (request == null) {
            return;
        }
        // Added after the request is built, with the same type string that chose the operator
        // list.
        request.addProperty("TYPE", type());
        if (rbPrepaid.isChecked() && jio_plan_id != null) {
            request.addProperty("PLANID", jio_plan_id);
        }
        Calls.send(this, Calls.recharge().Recharge(bodyParam(request)), ResponsePrepaidRecharge.class, recharge -> {
            // Compares the status as a string; a null status fails and shows the message.
            if ("0".equals(recharge.getStatus())) {
                createInfoDialog(this, "Recharge Successful", recharge.getMessage() + "\nTransaction Id: " + recharge.getTRANSID());
                etAmount.setText("");
                // The plan is dropped after a success so the next recharge does not reuse it.
                jio_plan_id = null;
                Calls.recent(this, rv_recent, "Mobile");
            } else {
                showMessage(recharge.getMessage());
            }
        });
    }
}
