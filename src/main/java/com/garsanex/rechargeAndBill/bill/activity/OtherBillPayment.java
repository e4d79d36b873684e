package com.garsanex.rechargeAndBill.bill.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsanex.R;

/**
 * Water, gas, broadband and insurance bills, by the "bill" extra: the board, its fields, verify
 * and pay (BillPayment).
 */
public class OtherBillPayment extends BillPayment {
    @BindView(R.id.verify)
    TextView verify;
    @BindView(R.id.instr_txt)
    TextView instrTxt;
    @BindView(R.id.electricityboard_lo)
    ConstraintLayout electricityboardLo;
    @BindView(R.id.rv_recent)
    RecyclerView rv_recent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.other_bill_payment);
    }

    @Override
    RecyclerView recent() {
        return rv_recent;
    }
}
