/*
 * Shows a fixed grid of tiles from two parallel arrays: names for the labels and images for
 * drawable resource ids. The length of names sets the count, so images needs at least as many
 * entries. A tap reports the tile's position and name to the MvpView listener through getClick.
 */
package com.garsanex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.retrofit.MvpView;

/**
 * The recharge and bill tiles: names[i] under images[i]; a tap reports its position and name.
 */
public class DashboardGridAdapter extends RecyclerView.Adapter<DashboardGridAdapter.ViewHolder> {

    private Activity mContext;
    private String[] names;
    private int[] images;
    private MvpView listener;

    public DashboardGridAdapter(Activity mContext, String[] names, int[] images, MvpView listener) {
        this.mContext = mContext;
        this.names = names;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dashboard_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imgIcon.setImageResource(images[position]);
        holder.tvName.setText(names[position]);
        // The position is read when the tap happens, not when the row is bound, so a tile that
        // moved reports where it is now; a tap on the third tile reports 2 with names[2].
        holder.itemView.setOnClickListener(v -> listener.getClick(holder.getAdapterPosition(), names[holder.getAdapterPosition()]));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
