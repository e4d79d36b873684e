/*
 * Shows the logged-in user's commission ledger as a paged RecyclerView list. onCreate requests
 * page one through getAllLedger. A successful first page installs the layout manager, the scroll
 * listener and the adapter, and the listener's onLoadMore then asks for later pages. The listener
 * and the network callbacks share the once flag and pageNo: once blocks a second request while one
 * is pending, and pageNo decides whether a response replaces the list or is appended to it.
 */
package com.garsanex.mlm.ledger;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.HidingScrollListener;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.mlm.adapter.AllLedgerAdapter;
import com.garsanex.model.response.responseCommissionLedger.LstledgerItem;
import com.garsanex.model.response.responseCommissionLedger.ResponseCommissionLedger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllLedger extends BaseActivity {

    @BindView(R.id.rv_wallet_transaction)
    RecyclerView rvWalletTransaction;
    ArrayList<LstledgerItem> itemArrayList;
    AllLedgerAdapter allLedgerAdapter;
    @BindView(R.id.title)
    TextView title;

    private LinearLayoutManager layoutManager;
    private HidingScrollListener scrollListener;
    /**
     * pageNo is the page last requested. pageSize is never sent to the server; it only serves to
     * judge whether the last page came back full.
     */
    private int pageNo = 1, pageSize = 30;
    /**
     * True when no load-more request is outstanding. It is cleared before a load-more request and
     * set again in both callbacks.
     */
    private boolean once = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_ledger_lay);
        ButterKnife.bind(this);

        title.setText("All Transaction");
        // A nonzero connectivity status is treated as online. When offline, no request is made and
        // the list stays unset.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getAllLedger();
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }
    }

    @OnClick(R.id.side_menu)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.side_menu) {
            onBackPressed();
        }

    }

    /**
     * Runs only after a successful first page, so itemArrayList is already set when onLoadMore
     * reads it.
     */
    private void updateScroll() {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWalletTransaction.setLayoutManager(layoutManager);

        rvWalletTransaction.setHasFixedSize(true);
        rvWalletTransaction.addOnScrollListener(scrollListener = new HidingScrollListener(layoutManager) {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int page) {
                // More rows are loaded only when the list holds exactly pageNo full pages. After
                // page one returns 30 rows, 30 == 1 * 30 passes; 25 rows means the end was
                // reached, and no further request is made.
                if (NetworkUtils.getConnectivityStatus(context) != 0 && itemArrayList.size() == pageNo * pageSize && once) {
                    once = false;
                    // pageNo takes the listener's page number before the request, because
                    // getAllLedger sends pageNo and onResponse uses it to choose between replacing
                    // and appending.
                    pageNo = page;
                    Log.e("Reach", "= " + pageNo);
                    Log.e("PageSize", "====>" + pageSize);
                    getAllLedger();
                }
            }
        });
    }

    private void getAllLedger() {
        showLoading();
        JsonObject object = new JsonObject();
        object.addProperty("LoginId", PreferencesManager.getInstance(context).getLoginId());
        object.addProperty("PageNo", pageNo);
        Call<JsonObject> call = apiServices.CommissionLedger(bodyParam(object));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    // Re-enables paging on any response, including an unsuccessful one.
                    once = true;
                    hideLoading();
                    if (response.isSuccessful()) {
                        // The Body string of the JSON reply is decrypted with cross_intent before
                        // it is parsed as a ResponseCommissionLedger. Any exception, such as a
                        // missing field, is caught below and only printed.
                        String data = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(data);
                        Gson gson = new GsonBuilder().create();
                        ResponseCommissionLedger res = gson.fromJson(data, ResponseCommissionLedger.class);
                        LoggerUtil.logItem(res);
                        // Rows are shown only for status "0"; any other status reports no data.
                        if (res.getStatus().equalsIgnoreCase("0")) {
                            if (pageNo == 1) {
                                updateScroll();
                                rvWalletTransaction.setVisibility(View.VISIBLE);
                                // Page one replaces both the list and the adapter. The cast
                                // assumes getLstledger returns an ArrayList.
                                itemArrayList = (ArrayList<LstledgerItem>) res.getLstledger();
                                allLedgerAdapter = new AllLedgerAdapter(context, itemArrayList);
                                rvWalletTransaction.setAdapter(allLedgerAdapter);
                            } else {
                                rvWalletTransaction.setVisibility(View.VISIBLE);
                                itemArrayList.addAll(res.getLstledger());
                                allLedgerAdapter.updateList(itemArrayList);
                            }
                        } else {
                            // Only an empty first page hides the list; an empty later page keeps
                            // the rows already shown.
                            if (pageNo == 1) {
                                rvWalletTransaction.setVisibility(View.GONE);
                            }
                            showMessage("No data found!");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                // A later page that failed is asked for again at the next scroll
                if (pageNo > 1) {
                    pageNo--;
                    scrollListener.reloadPage();
                }
                once = true;
            }

        });
    }
}
