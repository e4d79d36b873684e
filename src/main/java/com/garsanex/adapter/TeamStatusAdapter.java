/*
 * Lists team status per level, each row showing the level and two counts. A tap on either count
 * becomes a request for that level's members. Taps go to the TeamDetailsListener with a one-based
 * level number and a letter: P for the upgraded count and T for the non-upgraded one.
 */
package com.garsanex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.model.team.LstteamstatusItem;
import com.garsanex.retrofit.TeamDetailsListener;

import java.util.List;

public class TeamStatusAdapter extends RecyclerView.Adapter<TeamStatusAdapter.ViewHolder> {


    private Activity mContext;
    private List<LstteamstatusItem> list;
    private TeamDetailsListener listener;

    /**
     * listener must not be null, since both click handlers call it without a check.
     */
    public TeamStatusAdapter(Activity mContext, List<LstteamstatusItem> lstteamstatus, TeamDetailsListener listener) {
        this.mContext = mContext;
        this.list = lstteamstatus;
        this.listener = listener;
    }


    @NonNull
    @Override
    public TeamStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_status_item, parent, false);
        return new TeamStatusAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull TeamStatusAdapter.ViewHolder holder, final int position) {


        holder.txtLevel.setText(list.get(position).getLevel());
        // String.format with %s turns any value into text, including null, which becomes "null".
        // The other two fields are passed to setText directly.
        holder.txtSupportApp.setText(String.format("%s", list.get(position).getUpgradedApp()));
        holder.txtMobileApp.setText(list.get(position).getNonUpgradedApp());


        // The level is position + 1, so the first row requests level 1. The P or T letter tells
        // the listener which of the two counts was tapped.
        holder.txtSupportApp.setOnClickListener(view -> listener.getTeamLevel(String.valueOf(position +1),"P"));
        holder.txtMobileApp.setOnClickListener(view -> listener.getTeamLevel(String.valueOf(position + 1),"T"));
    }


    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor; this adapter has no method to
        // replace it.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtLevel)
        TextView txtLevel;
        @BindView(R.id.txtSupportApp)
        TextView txtSupportApp;
        @BindView(R.id.txtMobileApp)
        TextView txtMobileApp;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
