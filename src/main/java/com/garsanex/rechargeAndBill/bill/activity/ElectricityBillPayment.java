package com.garsanex.rechargeAndBill.bill.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.garsanex.constants.BaseActivity;

public class ElectricityBillPayment extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Electricity Bill Payment");
        setContentView(title);
    }
}
