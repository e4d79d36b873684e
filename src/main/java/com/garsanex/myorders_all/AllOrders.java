/*
 * Shows the orders of one type in a paged list. getOrder resets to page one and posts a request;
 * the encrypted Body of the reply is decrypted and parsed into a ResponseOrder. A first-page reply
 * rebuilds the list, adapter and scroll listener, while a later page appends rows. The scroll
 * listener's onLoadMore and the network callbacks share PageNo, items and the once flag.
 * onDestroyView cancels any pending call before the views are unbound.
 */
package com.garsanex.myorders_all;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsanex.R;
import com.garsanex.adapter.ShoppingOtherOrderAdapter;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.HidingScrollListener;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.constants.Cons;
import com.garsanex.model.LstdetailsItem;
import com.garsanex.model.ResponseOrder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllOrders extends BaseFragment {

    @BindView(R.id.rv_orderlist)
    RecyclerView rvorderlist;
    /**
     * 1-based number of the page last requested; the response callback reads it when the reply
     * arrives to choose between replacing and appending.
     */
    private int PageNo = 1;
    /**
     * Page length the fullness check assumes: with 30, page 2 is requested only once 30 rows are
     * held, and page 3 only once 60 are held.
     */
    private int PageSize = 30;
    public LinearLayoutManager layoutManager;
    Unbinder unbinder;
    @BindView(R.id.noRecord)
    TextView noRecord;
    private ShoppingOtherOrderAdapter shoppingOtherOrderAdapter;
    /**
     * Rows shown by the adapter, which holds this same instance; a first-page reply replaces it
     * and later pages append to it.
     */
    private List<LstdetailsItem> items;
    private HidingScrollListener scrollListener;
    /**
     * Last request enqueued, kept so onDestroyView can cancel it.
     */
    private Call<JsonObject> ordersCall;
    /**
     * Sent as Type in each request; set from the "type" argument, falling back to "RNBPAYMENT"
     * when that key is absent.
     */
    String type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.orderlist, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items = new ArrayList<>();
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle,
        // as MyOrders does for each tab.
        type = getArguments().getString("type","RNBPAYMENT");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called for every first-page response; the scroll listener it adds replaces the earlier one,
     * which stays quiet once its layout manager is gone.
     */
    private void updateScroll() {
        // Each call installs a new layout manager, and the new listener below is built against
        // that instance.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvorderlist.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, so inserting
        // rows does not resize it.
        rvorderlist.setHasFixedSize(true);
        rvorderlist.addOnScrollListener(scrollListener = new HidingScrollListener(layoutManager) {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int current_page) {
                // Request the next page only while online and when every loaded page came back full
                if ((NetworkUtils.getConnectivityStatus(context) != 0) && (items.size() == PageNo * PageSize) && once) {
                    // Blocks further page requests from the scroll listener while one is pending
                    once = false;
                    // The page number reported by the listener becomes PageNo, so the request
                    // below sends it and the next fullness check multiplies by it.
                    PageNo = current_page;
                    Log.e("Reach", "= " + PageNo);
                    Log.e("PageSize", "====>" + PageSize);
                    getOtherOrders(type);
                }
            }
        });

    }

    /**
     * Cleared by onLoadMore before a page request and set back to true by either callback,
     * including on failure.
     */
    private boolean once = true;

    /**
     * Entry point used by MyOrders when this tab is shown; reloads it from the first page.
     */
    public void getOrder() {
        // With PageNo at 1, the reply takes the first-page branch, which replaces items instead of
        // appending to them.
        PageNo = 1;
        getOtherOrders(type);
    }

    /**
     * Posts one page request with the user id, order type, empty date range and the current
     * PageNo. The callbacks read PageNo when the reply arrives, not when it was sent, so the page
     * that is handled follows the field's value at that moment.
     */
    private void getOtherOrders(String type) {
        try {

            // Paired with hideLoading at the start of both callbacks.
            showLoading();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Fk_UserId", PreferencesManager.getInstance(context).getUserid());
            jsonObject.addProperty("Type", type);
            jsonObject.addProperty("FromDate","");
            jsonObject.addProperty("ToDate","");
            jsonObject.addProperty("PageNo", PageNo);
            LoggerUtil.logItem(jsonObject);
            // The reference is stored in ordersCall, replacing the previous one.
            ordersCall = apiServices.GetShoppingDetails(bodyParam(jsonObject));
            ordersCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideLoading();
                    // Reset before the body is checked, so an unsuccessful or unparsable reply
                    // still lets the scroll listener ask again.
                    once = true;
                    LoggerUtil.logItem("ALL- " + response.body());
                    try {
                        if (response.isSuccessful()) {
                            // A null body or a missing Body field throws here, and the catch below
                            // absorbs it, leaving the views unchanged.
                            String Body = response.body().get("Body").getAsString();
                            Body = Cons.decryptMsg(Body, cross_intent);
                            ResponseOrder responseOrder = new Gson().fromJson(Body, ResponseOrder.class);
                            LoggerUtil.logItem(responseOrder);
                            // Status "0" means rows were returned; any other status shows the
                            // empty state only when page one was requested.
                            if (responseOrder.getStatus().equalsIgnoreCase("0")) {
                                if (PageNo == 1) {
                                    // A new list rather than clear(), because the new adapter
                                    // created below is given this instance.
                                    items = new ArrayList<>();
                                    updateScroll();
                                    items.addAll(responseOrder.getLstdetails());
                                    // An empty first page hides the list and shows the noRecord
                                    // text.
                                    if (items.size() > 0) {
                                        shoppingOtherOrderAdapter = new ShoppingOtherOrderAdapter(context, items);
                                        rvorderlist.setAdapter(shoppingOtherOrderAdapter);
                                        noRecord.setVisibility(View.GONE);
                                        rvorderlist.setVisibility(View.VISIBLE);
                                    } else {
                                        noRecord.setVisibility(View.VISIBLE);
                                        rvorderlist.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (responseOrder.getStatus().equalsIgnoreCase("0")) {
                                        // Example: 30 rows are held and 30 arrive, so start is 30
                                        // and rows 30 to 59 are announced as inserted.
                                        int start = items.size();
                                        items.addAll(responseOrder.getLstdetails());
                                        // The adapter holds the same list instance that addAll
                                        // just grew, so only the new rows are inserted.
                                        shoppingOtherOrderAdapter.notifyItemRangeInserted(start, items.size() - start);
                                        Log.e("SIZEEEE BB- ", items.size() + "");
                                    }
                                }
                            } else {
                                if (PageNo == 1) {
                                    noRecord.setVisibility(View.VISIBLE);
                                    rvorderlist.setVisibility(View.GONE);
                                }
                            }

                        }


                    } catch (Error | Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideLoading();
                    // Calls cancelled by onDestroyView stop here, before noRecord or the scroll
                    // listener is touched.
                    if (call.isCanceled()) {
                        return;
                    }
                    // A later page that failed is asked for again at the next scroll
                    if (PageNo > 1) {
                        // Example: if page 3 fails, PageNo drops to 2, so with 60 rows held the
                        // check 60 == 2 * 30 passes again.
                        PageNo--;
                        scrollListener.reloadPage();
                    } else {
                        // A failed first page leaves no rows, so only the empty-state text is
                        // shown.
                        noRecord.setVisibility(View.VISIBLE);
                    }
                    once = true;
                }
            });

        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view then starts again from the first page.
        PageNo=1;
        // A request still pending is cancelled, so its callback does not touch the unbound views
        if (ordersCall != null) {
            ordersCall.cancel();
        }
        unbinder.unbind();
    }


}
