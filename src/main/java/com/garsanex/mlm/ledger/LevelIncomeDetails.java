/*
 * Shows one income level's summary and its orders. The header and the three summary lines come
 * straight from the "garsaNex" bundle extra. The order rows come from GetLevelWiseIncome, which is
 * sent the member's id, the level and the "from" value. The list gets its adapter only when the
 * reply's status is "0". Without a connection, an alert is shown and no request is sent.
 */
package com.garsanex.mlm.ledger;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.mlm.adapter.LevelWiseIncomeAdapter;
import com.garsanex.model.response.levelWiseIncome.ResponseLevelWiseIncome;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

/**
 * One level's income (level "0" is the member's own orders), opened from CommissionDetails
 * ("from" = "commission") or UnclearedDetail ("unclear"): the level's orders, value and income it
 * was given, and the orders behind them from the backend.
 */
public class LevelIncomeDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_income_details);
        // The activity needs the "garsaNex" bundle; if it is absent, bundle is null and the
        // getString calls below throw a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("garsaNex");
        // A missing "level" key falls back to "0", so the title reads "Self Income" and level 0 is
        // requested; level "3" gives "Level 3 Income".
        String level = bundle.getString("level", "0");
        ((TextView) findViewById(R.id.title)).setText(level.equals("0") ? "Self Income" : "Level " + level + " Income");
        findViewById(R.id.side_menu).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.tv_orders)).setText(bundle.getString("orders") + " Order");
        ((TextView) findViewById(R.id.tv_value)).setText("Value: " + bundle.getString("value"));
        ((TextView) findViewById(R.id.tv_income)).setText("Income: " + bundle.getString("income"));
        RecyclerView list = findViewById(R.id.rv_level_income);
        // The layout manager is set before the connectivity check, so the list has one even when
        // onCreate returns early.
        list.setLayoutManager(new LinearLayoutManager(context));
        // When the status is 0, only the alert is shown; the header stays filled and the list
        // keeps no adapter.
        if (NetworkUtils.getConnectivityStatus(context) == 0) {
            showMessage(getString(R.string.alert_internet));
            return;
        }
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("Level", level);
        // The "from" extra is passed through unchanged as the order type, or as null if the caller
        // did not set it.
        jsonObject.addProperty("OrderType", bundle.getString("from"));
        // The callback receives the reply already parsed into ResponseLevelWiseIncome.
        apiServices.GetLevelWiseIncome(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponseLevelWiseIncome.class, answer -> {
            // A status of "0" (compared ignoring case) means success; any other status shows "No
            // data found!" and leaves the list empty.
            if (answer.getStatus().equalsIgnoreCase("0")) {
                list.setAdapter(new LevelWiseIncomeAdapter(context, answer.getLstdetails()));
            } else {
                showMessage("No data found!");
            }
        }));
    }
}
