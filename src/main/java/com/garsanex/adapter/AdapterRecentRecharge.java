/*
 * Shows recent recharge records as RecyclerView rows. onCreateViewHolder inflates a row with the
 * adapter's own context, and onBindViewHolder copies one LstdetailsItem into seven views, loading
 * the operator image through Glide. The list is kept by reference and nothing here replaces it, so
 * the row count and content follow whatever list the caller passed in.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.model.response.recentRecharges.LstdetailsItem;

import java.util.List;

public class AdapterRecentRecharge extends RecyclerView.Adapter<AdapterRecentRecharge.ItemViewHolder> {

    private Context context;
    List<LstdetailsItem> recentRechargeModelList;

    public AdapterRecentRecharge(Context context, List<LstdetailsItem> recentRechargeModelList) {
        this.context = context;
        this.recentRechargeModelList = recentRechargeModelList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_recent_recharge, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        LstdetailsItem recentRechargeModel = recentRechargeModelList.get(position);

        holder.txtViewName.setText(recentRechargeModel.getOperator());
        // Only a prefix is added and the amount string is shown as given, so an amount of 199
        // appears as "₹ 199".
        holder.txtViewAmount.setText("₹ " + recentRechargeModel.getAmount());
        holder.txtViewMobileNo.setText(recentRechargeModel.getNumber());
        holder.txtRechargeDate.setText(recentRechargeModel.getPaymentDate());

        // Crops the image to a circle and shows ic_user_bg while loading and when the load fails,
        // so the row never shows an empty image slot.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.ic_user_bg)
                .error(R.drawable.ic_user_bg);

        Glide.with(context)
                .load(recentRechargeModel.getImage())
                .apply(options)
                .into(holder.iv_opimage);
        holder.tv_status.setText(recentRechargeModel.getNarration());
        // The check is case-sensitive: a narration containing "Failed" turns orange, while one
        // containing "failed" keeps the accent colour. Setting the colour in both branches stops a
        // recycled row from keeping an earlier row's orange.
        if (recentRechargeModel.getNarration().contains("Failed")) {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
        holder.tv_tras_id.setText("ID: " + recentRechargeModel.getTransactionId());
    }

    @Override
    public int getItemCount() {
        return recentRechargeModelList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtViewName)
        TextView txtViewName;
        @BindView(R.id.txtViewMobileNo)
        TextView txtViewMobileNo;
        @BindView(R.id.txtRechargeDate)
        TextView txtRechargeDate;
        @BindView(R.id.txtViewAmount)
        TextView txtViewAmount;
        @BindView(R.id.iv_opimage)
        ImageView iv_opimage;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_tras_id)
        TextView tv_tras_id;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
