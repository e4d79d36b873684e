/*
 * Shows the member's wallet balance, fetched each time the view is created, and opens the wallet
 * ledger screen when its link is tapped.
 */
package com.garsanex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.mlm.ledger.DwWalletLedger;
import com.garsanex.model.ResponsePassbook;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

/**
 * The member's passbook: the DW Pe wallet balance from the PassBook call, and its ledger.
 */
public class Passbook extends BaseFragment {
    TextView tvBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passbook, container, false);
        tvBalance = view.findViewById(R.id.tv_dwpe_balance);
        view.findViewById(R.id.tv_dw_ledger).setOnClickListener(v -> goToActivity(DwWalletLedger.class, null));
        // A connectivity status of 0 shows the no-internet message instead of calling the backend;
        // any other value fetches.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getPassbook();
        } else {
            showMessage(getString(R.string.alert_internet));
        }
        return view;
    }

    private void getPassbook() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        // The request carries only the stored user id, which bodyParam wraps and encrypts.
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        apiServices.PassBook(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponsePassbook.class, passbook -> {
            // Status "0" is success; any other status shows the backend's error message and leaves
            // the balance text unchanged.
            if (passbook.getStatus().equalsIgnoreCase("0")) {
                // For a balance of 150 the text is the label, a line break, then "₹ 150".
                tvBalance.setText("DW Pe Wallet Balance\n₹ " + passbook.getDWPeBalance());
            } else {
                showMessage(passbook.getErrorMessage());
            }
        }));
    }
}
