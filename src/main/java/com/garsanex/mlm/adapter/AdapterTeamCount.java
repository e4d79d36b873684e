/*
 * Lists team counts per leg in a RecyclerView, inflating adapter_leg_count for each row and
 * filling it from the DownlinesItem at the same position. The list passed in is held by reference
 * and has no setter, so the adapter shows the caller's list for its whole life.
 */
package com.garsanex.mlm.adapter;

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
import com.garsanex.model.response.teamLegCount.DownlinesItem;

import java.util.List;

public class AdapterTeamCount extends RecyclerView.Adapter<AdapterTeamCount.ViewHolder> {
    private Activity mContext;
    private List<DownlinesItem> list;

    public AdapterTeamCount(Activity mContext, List<DownlinesItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterTeamCount.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_leg_count, parent, false);
        return new AdapterTeamCount.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterTeamCount.ViewHolder h, int i) {
        // Prefixes the downline value with "Team Count: " and the leg with "Leg: ". For example,
        // leg 1 with downline 12 shows "Leg: 1" and "Team Count: 12".
        h.tvLegCount.setText("Team Count: " + String.format(list.get(i).getDownline()));
        h.tvLeg.setText(String.format("Leg: %s", list.get(i).getLeg()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_leg)
        TextView tvLeg;
        @BindView(R.id.tv_leg_count)
        TextView tvLegCount;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
