/*
 * Binds each order to a row and shows a Cancel action only for orders in the "Placed" status. The
 * Cancel tap hands the order's transaction id to the CancelOrderListener, which in
 * MyShoppingOrders confirms and sends it as OrderId.
 */
package com.garsanex.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.listeners.CancelOrderListener;
import com.garsanex.model.LstdetailsItem;

import java.util.List;

/**
 * The member's shopping orders: id, date, items, amount and status; an order not yet shipped
 * ("Placed") offers Cancel.
 */
public class AdapterShoppingOrders extends RecyclerView.Adapter<AdapterShoppingOrders.ViewHolder> {

    private Context mContext;
    private List<LstdetailsItem> orders;
    private CancelOrderListener listener;

    public AdapterShoppingOrders(Context mContext, List<LstdetailsItem> orders, CancelOrderListener listener) {
        this.mContext = mContext;
        this.orders = orders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_shopping_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LstdetailsItem order = orders.get(position);
        // The id and the sale date share one view, separated by two spaces.
        holder.tvOrderId.setText(order.getTransactionId() + "  " + order.getSaleDate());
        holder.tvItems.setText(order.getStorName());
        holder.tvAmount.setText("₹" + order.getAmount());
        holder.tvStatus.setText(order.getStatus());
        // Status is compared ignoring case, so "placed" also shows Cancel. Visibility is set both
        // ways on every bind, so a recycled row never keeps a Cancel button from an earlier order.
        holder.tvCancel.setVisibility(order.getStatus().equalsIgnoreCase("Placed") ? View.VISIBLE : View.GONE);
        // The listener is set for every row, but a GONE view cannot be tapped, so only Placed
        // orders can reach cancelOrder.
        holder.tvCancel.setOnClickListener(v -> listener.cancelOrder(order.getTransactionId()));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvItems;
        TextView tvAmount;
        TextView tvStatus;
        TextView tvCancel;

        ViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvItems = itemView.findViewById(R.id.tv_items);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
        }
    }
}
