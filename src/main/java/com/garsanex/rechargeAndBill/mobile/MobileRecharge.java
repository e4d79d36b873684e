package com.garsanex.rechargeAndBill.mobile;

import android.os.Bundle;
import android.widget.TextView;

import com.garsanex.constants.BaseActivity;

public class MobileRecharge extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Mobile Recharge");
        setContentView(title);
    }
}
