/*
 * Shows a list of notification items in a RecyclerView. onCreateViewHolder inflates a row, and its
 * ViewHolder binds four views; onBindViewHolder fills them from the item at that position. The
 * adapter reads the list it was given directly, so updatelist swaps that list and redraws every
 * row.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.model.response.notification.LstnotificationItem;

import java.util.List;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.ViewHolder> {

    private Activity mContext;
    private List<LstnotificationItem> list;


    public AdapterNotification(Activity mContext, List<LstnotificationItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterNotification.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_notifications, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvMsg.setText(list.get(position).getNotification());
        holder.tvDatetime.setText(list.get(position).getNotificationDate());
        // Only an isRead of "False" in any letter case, such as "false" or "FALSE", shows the
        // unread icon; any other value, such as "True" or "0", hides it. Both branches set
        // visibility so a recycled row never keeps the previous item's icon state.
        if (list.get(position).getIsRead().equalsIgnoreCase("False"))
            holder.ivRead.setVisibility(View.VISIBLE);
        else
            holder.ivRead.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list as it is rather than copying it, and notifyDataSetChanged rebinds all
     * visible rows because no change to a single row is reported.
     */
    public void updatelist(List<LstnotificationItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_read)
        ImageView ivRead;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_datetime)
        TextView tvDatetime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
