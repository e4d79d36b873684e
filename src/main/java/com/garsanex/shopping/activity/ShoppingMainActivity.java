package com.garsanex.shopping.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.garsanex.constants.BaseActivity;

public class ShoppingMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Shopping");
        setContentView(title);
    }
}
