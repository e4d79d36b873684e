/*
 * Loads the signed-in member's downline weekly report and shows it as a list, with one of three
 * club labels highlighted. onCreateView inflates and binds the views, then starts the request only
 * when the device reports a connection. The Retrofit callback fills the RecyclerView and recolours
 * a label. The pending call is kept in a field so onDestroy can cancel it before the bindings are
 * released.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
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
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.mlm.adapter.AdapterTeamCount;
import com.garsanex.model.response.teamLegCount.ResponseTeamLegCount;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamLegCount extends BaseFragment {

    private Unbinder unbinder;
    /**
     * Holds the latest request; getTeamDetails reassigns it on each call, and onDestroy cancels
     * it.
     */
    private Call<ResponseTeamLegCount> call;
    @BindView(R.id.tv_small)
    TextView tvSmall;
    @BindView(R.id.tv_medium)
    TextView tvMedium;
    @BindView(R.id.tv_large)
    TextView tvLarge;
    @BindView(R.id.teamStatusRecycler)
    RecyclerView teamStatusRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.mlm_team_details, container, false);
        // Binding happens before getTeamDetails runs, because the callback writes to the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        // A non-zero connectivity status starts the request; zero shows the internet alert and
        // leaves the list empty.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getTeamDetails();
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }

        return view;
    }

    private void getTeamDetails() {
        showLoading();
        JsonObject jmain = new JsonObject();
        // The request body carries only the login id read from preferences.
        jmain.addProperty("LoginId", PreferencesManager.getInstance(context).getLoginId());
        call = apiServices.GetDownlineWeeklyReport(jmain);
        call.enqueue(new Callback<ResponseTeamLegCount>() {
            @Override
            public void onResponse(Call<ResponseTeamLegCount> call, Response<ResponseTeamLegCount> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                // Status "0" marks a successful response; any other status, or an error reply
                // without a body, leaves the screen unchanged.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("0")) {
                    // The list is set up only on the success path, so a failed or non-zero-status
                    // reply leaves it without an adapter.
                    teamStatusRecycler.setLayoutManager(new LinearLayoutManager(context));
                    teamStatusRecycler.setAdapter(new AdapterTeamCount(context, response.body().getDownlines()));
                    try {
                        // The else-if chain highlights at most one label, the first club in small,
                        // medium, large order whose status is "Running Club". For statuses
                        // [Closed, Running Club, Running Club], only tvMedium is coloured. A club
                        // list shorter than needed throws, and the empty catch leaves the
                        // remaining labels as they were.
                        if (response.body().getClubs().get(0).getStatus().equalsIgnoreCase("Running Club")) {
                            tvSmall.setTextColor(getResources().getColor(R.color.white));
                            tvSmall.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        } else if (response.body().getClubs().get(1).getStatus().equalsIgnoreCase("Running Club")) {
                            tvMedium.setTextColor(getResources().getColor(R.color.white));
                            tvMedium.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        } else if (response.body().getClubs().get(2).getStatus().equalsIgnoreCase("Running Club")) {
                            tvLarge.setTextColor(getResources().getColor(R.color.white));
                            tvLarge.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        }
                    } catch (Exception e){
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseTeamLegCount> call, Throwable t) {
                // A transport failure only dismisses the loader; no message is shown.
                hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy, after the view itself is gone, so a request still
        // pending is cancelled and its callback does not touch the bound views.
        if (call != null) {
            call.cancel();
        }
        // unbind runs after the cancel, so the bound fields are nulled only once the callback can
        // no longer be delivered.
        unbinder.unbind();
    }
}
