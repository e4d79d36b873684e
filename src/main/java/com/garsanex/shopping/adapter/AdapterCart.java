/*
 * Binds each cart line to a row and turns row taps into calls on a CartIncDecListener. Minus and
 * plus do not change the list themselves: they pass the new absolute quantity with the line's
 * price and cart id. Remove passes only the cart id. The request and any refresh are left to the
 * listener.
 */
package com.garsanex.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.listeners.CartIncDecListener;
import com.garsanex.model.shopping.cart.ResponseCart.CartItem;

import java.util.List;

/**
 * The cart's lines: picture, name, variant, price and amount, the quantity with minus and plus
 * (not below one), and remove.
 */
public class AdapterCart extends RecyclerView.Adapter<AdapterCart.ViewHolder> {

    private Context mContext;
    private List<CartItem> lines;
    private CartIncDecListener listener;

    public AdapterCart(Context mContext, List<CartItem> lines, CartIncDecListener listener) {
        this.mContext = mContext;
        this.lines = lines;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartItem line = lines.get(position);
        // The quantity arrives as text and is parsed once. Both buttons compute from this bound
        // value, e.g. for "3" minus sends "2" and plus sends "4".
        int quantity = Integer.parseInt(line.getQuantity());
        Glide.with(mContext).load(line.getProductImage()).into(holder.imgProduct);
        holder.tvProductName.setText(line.getProductName());
        holder.tvVarient.setText(line.getVarientName());
        holder.tvPrice.setText("₹" + line.getPrice());
        holder.tvAmount.setText("₹" + line.getAmount());
        holder.tvQuantity.setText(line.getQuantity());
        // At quantity 1 or less minus is disabled, so a line cannot be taken below one this way.
        // It is set on every bind so a recycled row does not keep an older state.
        holder.tvMinus.setEnabled(quantity > 1);
        // Each bind replaces the listeners, so a recycled row always reports its current line.
        holder.tvMinus.setOnClickListener(v -> listener.getCardItemQuantity(line.getPrice(), String.valueOf(quantity - 1), line.getCartId()));
        holder.tvPlus.setOnClickListener(v -> listener.getCardItemQuantity(line.getPrice(), String.valueOf(quantity + 1), line.getCartId()));
        holder.tvRemove.setOnClickListener(v -> listener.removeCartItem(line.getCartId()));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; views are looked up once here and
     * reused on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView tvProductName;
        TextView tvVarient;
        TextView tvPrice;
        TextView tvAmount;
        TextView tvQuantity;
        TextView tvMinus;
        TextView tvPlus;
        TextView tvRemove;

        ViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.img_product);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvVarient = itemView.findViewById(R.id.tv_varient);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvMinus = itemView.findViewById(R.id.tv_minus);
            tvPlus = itemView.findViewById(R.id.tv_plus);
            tvRemove = itemView.findViewById(R.id.tv_remove);
        }
    }
}
