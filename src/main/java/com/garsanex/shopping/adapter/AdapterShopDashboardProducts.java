/*
 * Binds product cards for one horizontal dashboard row. The list can be swapped whole through
 * updatelist, and each card's tap reports its current position and product id to the MvpView's
 * getClick.
 */
package com.garsanex.shopping.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.garsanex.retrofit.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product cards (picture, name, offered price over the struck-out MRP); a tap reports the position
 * and the product id to the screen.
 */
public class AdapterShopDashboardProducts extends RecyclerView.Adapter<AdapterShopDashboardProducts.ViewHolder> {

    private Context mContext;
    private List<OtherDataItem> items;
    private MvpView listener;

    public AdapterShopDashboardProducts(Context mContext, List<OtherDataItem> items, MvpView listener) {
        this.mContext = mContext;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every card; no per-item change is computed.
     */
    public void updatelist(ArrayList<OtherDataItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OtherDataItem item = items.get(position);
        Glide.with(mContext).load(item.getProductImage()).into(holder.imgProduct);
        holder.tvProductName.setText(item.getProductName());
        holder.tvPrice.setText("₹" + item.getOfferedPrice());
        holder.tvMrp.setText("₹" + item.getMRP());
        // ORing the strike-through flag onto the current flags is harmless to repeat, so a
        // recycled card stays struck out once and keeps its other flags.
        holder.tvMrp.setPaintFlags(holder.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The position is read when the card is tapped, not captured at bind time. After the list
        // changes, the tap still reports the card's current index and that index's product id.
        holder.itemView.setOnClickListener(v -> listener.getClick(holder.getAdapterPosition(),
                items.get(holder.getAdapterPosition()).getPkProductId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static holder; views are looked up once and reused for every card bound to it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView tvProductName;
        TextView tvPrice;
        TextView tvMrp;

        ViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.img_product);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvMrp = itemView.findViewById(R.id.tv_mrp);
        }
    }
}
