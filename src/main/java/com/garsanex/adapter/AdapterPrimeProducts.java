/*
 * Shows the items of one kit package as image and name. Each image address is the static base
 * address that PrimePackages stores in AdapterPrimePackage, followed by the item's image path. The
 * list is kept as given, and its size sets the row count.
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
import com.garsanex.R;
import com.garsanex.model.response.kitPackages.PackageItemsItem;

import java.util.List;

/**
 * The items of one kit package: image and name, in the grid of ProductActivity.
 */
public class AdapterPrimeProducts extends RecyclerView.Adapter<AdapterPrimeProducts.ViewHolder> {

    private Context mContext;
    private List<PackageItemsItem> items;

    public AdapterPrimeProducts(Context mContext, List<PackageItemsItem> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_prime_products, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvProductName.setText(items.get(position).getName());
        // The base and path are joined with no separator, so the base must end where the path
        // begins, for instance a base ending in a slash and a path without one.
        Glide.with(mContext).load(AdapterPrimePackage.imageBaseUrl + items.get(position).getImage()).into(holder.imgProduct);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView tvProductName;

        ViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.img_product);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
        }
    }
}
