/*
 * Lists the signed-in member's referrals or team. Subclasses supply the call and turn its answer
 * into rows. onCreateView starts the call when a connection exists, and getMembers sends the
 * member's id and hands the answer's rows to the Rows adapter. Each row is a string array from
 * row(), and its entries are set by position into the views named in Rows.VIEWS, so row() and
 * VIEWS must keep the same seven-entry order.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

/**
 * What My Referral (DirectMember) and My Team (Downline) share: one call for the member's list,
 * shown one row a member (name, status, id, mobile, joining date, sponsor, level).
 */
public abstract class MemberList extends BaseFragment {
    private RecyclerView rvMembers;

    /** The call for the list. */
    abstract Call<JsonObject> request(JsonObject body);

    /** The rows of the decrypted answer (name, status, id, mobile, date, sponsor, level), or null when it has none. */
    abstract List<String[]> rows(JsonObject answer);

    /** One member's row, its texts in the order of Rows.VIEWS. */
    static String[] row(String name, String status, String loginId, String mobile, String joined,
                        String sponsor, String sponsorId, String level) {
        // The labels are added here, so subclasses pass raw values; for sponsor "S" with id "7"
        // the sponsor cell reads "Sponsor: S (7)". The array has seven entries, one for each VIEWS
        // id.
        return new String[]{name, status, "User ID: " + loginId, "Mobile: " + mobile, "Joined: " + joined,
                "Sponsor: " + sponsor + " (" + sponsorId + ")", level};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so the inflated view is cast and returned
        // as the fragment's whole view.
        rvMembers = (RecyclerView) inflater.inflate(R.layout.mlm_level_details, container, false);
        rvMembers.setLayoutManager(new LinearLayoutManager(context));
        // With a status of 0 no call is made and the list stays empty; only the internet alert is
        // shown.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getMembers();
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }
        return rvMembers;
    }

    private void getMembers() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        // A null from rows() shows a message and leaves the list without an adapter, so nothing is
        // drawn.
        request(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, JsonObject.class, answer -> {
            List<String[]> rows = rows(answer);
            if (rows != null) {
                rvMembers.setAdapter(new Rows(rows));
            } else {
                showMessage("No members found.");
            }
        }));
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int[] VIEWS = {R.id.tv_name, R.id.tv_status, R.id.tv_user_id, R.id.tv_mobile,
                R.id.tv_join_date, R.id.tv_sponsor, R.id.tv_level};
        private final List<String[]> rows;

        Rows(List<String[]> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; views are
            // looked up on each bind rather than kept in the holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_member, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Entry i of the row goes to view VIEWS[i], so each row needs at least as many entries
            // as VIEWS has ids.
            for (int i = 0; i < VIEWS.length; i++) {
                ((TextView) holder.itemView.findViewById(VIEWS[i])).setText(rows.get(position)[i]);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
