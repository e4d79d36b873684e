/*
 * Shows the create-new-password layout and adds no behaviour beyond what BaseActivity provides.
 */
package com.garsanex.activity;

import android.os.Bundle;

import com.garsanex.R;
import com.garsanex.constants.BaseActivity;

public class CreateNewPassword extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_new_password);
    }
}
