/*
 * Shows a paged list of wallet ledger entries for the logged-in user, filtered by a date range
 * held in two text fields. onCreate fetches page 1 when the device has a connection, and the
 * filter button resets to page 1 and fetches again. getDwLedger posts the login id, page and
 * dates, then decrypts the reply's Body string. It either replaces the list, along with a fresh
 * layout manager and scroll listener, for page 1, or appends to it for later pages. The scroll
 * listener asks for the next page only when the list size equals pageNo*pageSize and no request is
 * pending.
 */
package com.garsanex.mlm.ledger;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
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
import com.garsanex.common.Utils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.mlm.adapter.DwLedgerAdapter;
import com.garsanex.model.dwledger.LstshoppingledgerItem;
import com.garsanex.model.dwledger.ResponseDwLedger;
import com.garsanex.wallet.AddFundToWallet;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.twigsntwines.daterangepicker.DatePickerDialog;
import com.twigsntwines.daterangepicker.DateRangePickedListener;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DwWalletLedger extends BaseActivity implements DateRangePickedListener {
    @BindView(R.id.rv_wallet_transaction)
    RecyclerView rvWalletTransaction;


    @BindView(R.id.txtDateFrom)
    EditText txtDateFrom;

    @BindView(R.id.txtDateTo)
    EditText txtDateTo;


    DwLedgerAdapter dwLedgerAdapter;
    ArrayList<LstshoppingledgerItem> itemArrayList;

    private LinearLayoutManager layoutManager;
    private HidingScrollListener scrollListener;
    /**
     * pageNo is the page last requested, starting at 1, and is sent to the server; pageSize is
     * never sent and serves only to judge whether the last page came back full.
     */
    private int pageNo = 1,pageSize = 30;
    // Blocks further page loads until the current request has answered
    private boolean once =true;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garsanex_ledger);

        ButterKnife.bind(this);
        title.setText("DW Pe Ledger");

        // A status of 0 means no connection; in that case nothing is requested and the list stays
        // empty until the filter button is pressed.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getDwLedger(txtDateFrom.getText().toString(),txtDateTo.getText().toString());
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }
    }

    @OnClick({R.id.img_open_filters,R.id.side_menu,R.id.txtDateTo,R.id.txtDateFrom,R.id.add_to_bag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_open_filters:
                // Resetting to 1 makes the reply replace the whole list instead of appending to
                // what earlier pages loaded.
                pageNo = 1;
                getDwLedger(txtDateFrom.getText().toString(), txtDateTo.getText().toString());
                break;
            case R.id.side_menu:
                onBackPressed();
                break;
            case R.id.add_to_bag:
                goToActivityWithFinish(this, AddFundToWallet.class, null);
                break;
            // No break here, so tapping either date field opens the same range picker.
            case R.id.txtDateTo:

            case R.id.txtDateFrom:
                datePicker();

                break;
        }
    }


    private void datePicker()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Picking a range only fills both fields; nothing is fetched until the filter button is
        // pressed.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance();
        datePickerDialog.show(fragmentManager, "Date Picker");
        datePickerDialog.setOnDateRangePickedListener(new DateRangePickedListener() {
            @Override
            public void OnDateRangePicked(Calendar calendarFrom, Calendar to) {

                // These field values are what getDwLedger later sends as FromDate and ToDate.
                txtDateFrom.setText(Utils.changeDateFormatmili(calendarFrom.getTimeInMillis()));
                txtDateTo.setText(Utils.changeDateFormatmili(to.getTimeInMillis()));

            }
        });
    }
    /**
     * Called on every page-1 response, so each filter reload creates a new layout manager and adds
     * a scroll listener; the earlier ones stay quiet once their layout manager is gone.
     */
    private void updateScroll() {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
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
            public void onLoadMore(int nextPage) {
                if (NetworkUtils.getConnectivityStatus(context) != 0) {
                    // Example: page 1 returns 30 items, 30 == 1*30, so page 2 is requested; after
                    // it returns 30 more, 60 == 2*30 allows page 3. If page 1 had returned 25, 25
                    // != 30 and no further page is asked for.
                    if(itemArrayList.size() == (pageNo*pageSize))
                    {
                        if(once)
                        {
                            // Cleared before the request; both onResponse and onFailure set it
                            // back, so exactly one page load is in flight at a time.
                            once = false;
                            // Set before the call so the request body carries the new page, and so
                            // the response takes the append branch.
                            pageNo = nextPage;
                            Log.e("Reach", "= " + pageNo);
                            Log.e("PageSize", "====>" + pageSize);
                            getDwLedger(txtDateFrom.getText().toString(),txtDateTo.getText().toString());
                        }

                    }
                }
            }
        });
    }
    private void getDwLedger(String fromDate,String toDate) {

        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("LoginId", PreferencesManager.getInstance(context).getLoginId());
        jsonObject.addProperty("PageNo", pageNo);
        jsonObject.addProperty("FromDate",fromDate);
        jsonObject.addProperty("ToDate", toDate);
        apiServices.GarsaNexLedger(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();

                try {
                    // Reset first inside the try so a decrypt or parse exception below still
                    // reopens page loading.
                    once = true;
                    hideLoading();
                    if (response.isSuccessful()) {
                        // If decrypting or parsing throws, the catch below leaves the list and
                        // pageNo as they were.
                        String json = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(json);
                        ResponseDwLedger ledger = new GsonBuilder().create().fromJson(json, ResponseDwLedger.class);
                        LoggerUtil.logItem(ledger);

                        // A status of "0", compared case-insensitively, is the only one treated as
                        // carrying rows.
                        if(ledger.getStatus().equalsIgnoreCase("0")){
                            if (pageNo == 1)
                            {
                                // Page 1 rebuilds the layout manager, scroll listener, list and
                                // adapter, discarding rows appended from earlier pages.
                                updateScroll();
                                rvWalletTransaction.setVisibility(View.VISIBLE);


                                itemArrayList = (ArrayList<LstshoppingledgerItem>) ledger.getLstshoppingledger();

                                dwLedgerAdapter = new DwLedgerAdapter(context, itemArrayList);
                                rvWalletTransaction.setAdapter(dwLedgerAdapter);
                            }else {

                                rvWalletTransaction.setVisibility(View.VISIBLE);
                                // Appends to the same list instance the adapter was built with and
                                // passes the whole list to updateList.
                                itemArrayList.addAll(ledger.getLstshoppingledger());
                                dwLedgerAdapter.updateList(itemArrayList);
                            }
                        }
                        else {
                            // pageNo is not rolled back here, so the size check then fails and
                            // paging stops; for example, with pageNo 3 and 60 rows, 60 != 90.
                            if (pageNo == 1)
                            {rvWalletTransaction.setVisibility(View.GONE);

                            }
                            showMessage("No data found!");
                        }



                    }
                } catch (Exception ex)
                {
                    ex.printStackTrace();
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
                // Reopened after the rollback, so the next onLoadMore sees the restored pageNo and
                // a free gate together.
                once = true;
            }
        });
    }



    /**
     * datePicker registers its own anonymous listener, so picked dates are written to the fields
     * by that listener rather than here.
     */
    @Override
    public void OnDateRangePicked(Calendar startDate, Calendar endDate) {

    }
}
