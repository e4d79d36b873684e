/*
 * Lists, a page at a time, the team members that match the level and status chosen on Level
 * Status. Every fetched page is appended to the shared items list that backs the adapter. The
 * scroll listener asks for the next page only while every page so far came back full, and pageNo
 * is the page sent with each request.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.adapter.TeamDetailsAdapter;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.HidingScrollListener;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.model.teamDetails.LstlevellistItem;
import com.garsanex.model.teamDetails.ResponseTeamDetails;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of the level and status chosen on Level Status (TeamStatus.selectedLevel and
 * selectedStatus: "P" upgraded, "T" not), 30 a page, the next page when the list nears its end.
 */
public class TeamDetails extends BaseFragment {
    private static final int PAGE_SIZE = 30;
    private RecyclerView rvTeam;
    private TeamDetailsAdapter adapter;
    /**
     * Grows with each page and is never cleared, so the adapter holds everything loaded so far.
     */
    private final List<LstlevellistItem> items = new ArrayList<>();
    private int pageNo = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mlm_level_details, container, false);
        rvTeam = view.findViewById(R.id.rv_team);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvTeam.setLayoutManager(layoutManager);
        rvTeam.addOnScrollListener(new HidingScrollListener(layoutManager) {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onLoadMore(int page) {
                // A run of full pages means more may exist. After page 1 with 30 items, 30 == 1 *
                // 30, so page 2 is requested; if page 1 held 12 items, nothing more is loaded.
                if (items.size() == pageNo * PAGE_SIZE && NetworkUtils.getConnectivityStatus(context) != 0) {
                    pageNo = page;
                    getTeamDetails();
                }
            }
        });
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getTeamDetails();
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }
        return view;
    }

    private void getTeamDetails() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("Level", TeamStatus.selectedLevel);
        jsonObject.addProperty("Status", TeamStatus.selectedStatus);
        jsonObject.addProperty("PageNo", pageNo);
        LoggerUtil.logItem(jsonObject);
        // The body carries the user id, the chosen level and status, and pageNo, so pageNo must be
        // set before this call.
        apiServices.getTeamDetails(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponseTeamDetails.class, details -> {
            if (details.getStatus().equalsIgnoreCase("0")) {
                items.addAll(details.getLstlevellist());
                // The adapter is made once, over items; later pages pass the same grown list to
                // updatelist.
                if (adapter == null) {
                    adapter = new TeamDetailsAdapter(context, items);
                    rvTeam.setAdapter(adapter);
                } else {
                    adapter.updatelist(items);
                }
            } else if (pageNo == 1) {
                showMessage("No members found.");
            }
        }));
    }
}
