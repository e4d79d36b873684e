package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsanex.constants.BaseFragment;
import com.vansuita.pickimage.bean.PickResult;

public class Support extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(context);
        title.setText("24 x 7 Help");
        return title;
    }

    public void onPickResult(PickResult r) {
    }
}
