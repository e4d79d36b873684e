package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsanex.constants.BaseFragment;
import com.vansuita.pickimage.bean.PickResult;

public class EditProfile extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(context);
        title.setText("Edit Profile");
        return title;
    }

    public void onPickResult(PickResult r) {
    }
}
