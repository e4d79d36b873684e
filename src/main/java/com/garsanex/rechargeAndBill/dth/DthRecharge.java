package com.garsanex.rechargeAndBill.dth;

import android.os.Bundle;
import android.widget.TextView;

import com.garsanex.constants.BaseActivity;

public class DthRecharge extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("DTH Recharge");
        setContentView(title);
    }
}
