/*
 * Binds the order rows of a My Orders tab. Each row shows the store name and number, the
 * transaction id after "ID: ", the amount after a rupee sign, the status and the sale date, with
 * the store icon cropped to a circle. The list is the caller's own object, so rows the caller adds
 * show once the adapter is notified, and getItemCount follows its current size.
 */
package com.garsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.model.LstdetailsItem;

import java.util.List;

/**
 * The rows of one My Orders tab: the store (operator, biller, shop or wallet move) with its icon,
 * number, order id, amount, status and date. It keeps the caller's list, which AllOrders grows page
 * by page.
 */
public class ShoppingOtherOrderAdapter extends RecyclerView.Adapter<ShoppingOtherOrderAdapter.ViewHolder> {

    private Context context;
    private List<LstdetailsItem> items;

    public ShoppingOtherOrderAdapter(Context context, List<LstdetailsItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_recent_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LstdetailsItem item = items.get(position);
        holder.name.setText(item.getStorName());
        holder.number.setText(item.getNumber());
        holder.id.setText("ID: " + item.getTransactionId());
        holder.amount.setText("₹ " + item.getAmount());
        holder.status.setText(item.getStatus());
        holder.date.setText(item.getSaleDate());
        // The same fallback image covers the wait and a load that fails, so every row shows a
        // round image even without a usable icon.
        Glide.with(context).load(item.getIcon())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg))
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because it needs nothing from the adapter; it looks up the views of the
     * recent-recharge row layout it shares.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView number;
        TextView id;
        TextView amount;
        TextView status;
        TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_opimage);
            name = itemView.findViewById(R.id.txtViewName);
            number = itemView.findViewById(R.id.txtViewMobileNo);
            id = itemView.findViewById(R.id.tv_tras_id);
            amount = itemView.findViewById(R.id.txtViewAmount);
            status = itemView.findViewById(R.id.tv_status);
            date = itemView.findViewById(R.id.txtRechargeDate);
        }
    }
}
