package com.garsanex.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.garsanex.constants.BaseActivity;

public class VerifyPIN extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Verify PIN");
        setContentView(title);
    }
}
