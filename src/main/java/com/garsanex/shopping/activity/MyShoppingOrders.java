/*
 * Lists the member's shopping orders and lets one be cancelled. onCreate binds the views and, when
 * a connection is reported, calls getOrders, which fills the list through AdapterShoppingOrders.
 * That adapter calls back cancelOrder, which asks for confirmation before cancel sends the
 * request. A successful cancel runs getOrders again so the list shows the new status.
 */
package com.garsanex.shopping.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.listeners.CancelOrderListener;
import com.garsanex.model.ResponseOrder;
import com.garsanex.retrofit.Answer;
import com.garsanex.shopping.adapter.AdapterShoppingOrders;
import com.google.gson.JsonObject;

/**
 * The member's shopping orders, newest first; an order not yet shipped can be cancelled, and its
 * amount goes back to the DW Pe wallet.
 */
public class MyShoppingOrders extends BaseActivity implements CancelOrderListener {
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shopping_orders);
        ButterKnife.bind(this);
        tvTitle.setText("My Shopping Orders");
        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        // A connectivity status of 0 counts as offline: no request is sent and only the internet
        // alert is shown, so the list stays empty.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getOrders();
        } else {
            showMessage(getString(R.string.alert_internet));
        }
    }

    private void getOrders() {
        showLoading();
        // The request body is member() wrapped by bodyParam. A Status of "0", compared ignoring
        // case, means success, and this activity is passed to the rows as their
        // CancelOrderListener.
        apiServices.GetMyShoppingOrders(bodyParam(member())).enqueue(new Answer<>(this, cross_intent, ResponseOrder.class, orders -> {
            if (orders.getStatus().equalsIgnoreCase("0")) {
                rvOrders.setAdapter(new AdapterShoppingOrders(context, orders.getLstdetails(), this));
            } else {
                showMessage("No order found!");
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void cancelOrder(String id) {
        // Nothing is sent until Yes is tapped; No just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Cancel order")
                .setMessage("Cancel order " + id + "? Its amount goes back to your DW Pe wallet.")
                .setPositiveButton("Yes", (dialog, which) -> cancel(id))
                .setNegativeButton("No", null)
                .show();
    }

    private void cancel(String id) {
        showLoading();
        JsonObject jsonObject = member();
        // Uses the same member body as the order list, plus OrderId, which is the transaction id
        // the row passed in.
        jsonObject.addProperty("OrderId", id);
        apiServices.CancelShoppingOrder(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, JsonObject.class, answer -> {
            // On success the server's Message is shown and the list is reloaded; otherwise its
            // ErrorMessage is shown and the list is left as it was.
            if (answer.get("Status").getAsString().equalsIgnoreCase("0")) {
                showMessage(answer.get("Message").getAsString());
                getOrders();
            } else {
                showMessage(answer.get("ErrorMessage").getAsString());
            }
        }));
    }
}
