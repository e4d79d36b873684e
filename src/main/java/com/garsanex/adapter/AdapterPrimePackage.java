/*
 * Lists packages as RecyclerView rows, each with an image, a name, a claim button and a view
 * button. onBindViewHolder uses isPackageClaimed to decide whether the claim button is active; an
 * active claim passes the package id and type to the PrimePackageListener given to the
 * constructor. The view button copies the row's package items into the static packageItems field
 * and then opens ProductActivity. That field therefore holds the items of the last viewed row and
 * is shared by every instance of this adapter.
 */
package com.garsanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.constants.BaseActivity;
import com.garsanex.listeners.PrimePackageListener;
import com.garsanex.mlm.activity.ProductActivity;
import com.garsanex.model.response.kitPackages.PackageItemsItem;
import com.garsanex.model.response.kitPackages.PackagesItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterPrimePackage extends RecyclerView.Adapter<AdapterPrimePackage.ViewHolder> {

    private Context mContext;
    private List<PackagesItem> itemArrayList;
    private PrimePackageListener listener;
    /**
     * Static, so it outlives any one adapter; it starts as an empty list and is overwritten on
     * each view-button click.
     */
    public static List<PackageItemsItem> packageItems = new ArrayList<>();
    /** The packages' and their items' image address (ItemImageBaseUrl), set by the screen that lists them. */
    public static String imageBaseUrl = "";

    public AdapterPrimePackage(Context mContext, List<PackagesItem> itemArrayList, PrimePackageListener listener) {
        this.mContext = mContext;
        this.itemArrayList = itemArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdapterPrimePackage.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_prime_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Glide loads the row image from the base address that came with the packages followed
        // by getImage, so the item carries only the trailing part of the path.
        Glide.with(mContext).load(imageBaseUrl + itemArrayList.get(position).getImage())
                .into(holder.imgProduct);
        holder.tvProductName.setText(itemArrayList.get(position).getName());

        // A value of "0" means unclaimed: the button gets the primary colour and the text "Claim".
        // Any other value, such as "1", shows the accent colour and the item's claimed-status text
        // instead.
        if (itemArrayList.get(position).getIsPackageClaimed().equalsIgnoreCase("0")) {
            holder.tvClaim.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.tvClaim.setText("Claim");
        } else {
            holder.tvClaim.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.tvClaim.setText(itemArrayList.get(position).getPackageClaimedStatus());
        }

        if (itemArrayList.get(position).getIsPackageClaimed().equalsIgnoreCase("0")) {
            holder.tvClaim.setOnClickListener(v -> {
                listener.getPackageId(itemArrayList.get(position).getId(), itemArrayList.get(position).getType());
            });
        } else {
            // recycled holders must not keep the claim action of another row
            holder.tvClaim.setOnClickListener(null);
        }


        // mContext must be an Activity that extends BaseActivity, because both casts run on click
        // and any other Context would throw ClassCastException there.
        holder.tvView.setOnClickListener(v -> {
            packageItems = itemArrayList.get(position).getPackageItems();
            ((BaseActivity) mContext).goToActivity((Activity) mContext, ProductActivity.class, null);
        });
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_view)
        TextView tvView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
