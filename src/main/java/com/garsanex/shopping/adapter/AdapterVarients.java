/*
 * Lists a product's attributes, each row filled with one option view per variant. The choice per
 * attribute is kept in the adapter's chosen map rather than in the views, so it survives
 * recycling. A tap records the choice and redraws that row so the highlight moves. It then reports
 * the variant's ids, names, price and image to the SelectedVarientsListener.
 */
package com.garsanex.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.listeners.SelectedVarientsListener;
import com.garsanex.model.shopping.responseProductDetails.ResponseProductDetails.AttributesItem;
import com.garsanex.model.shopping.responseProductDetails.ResponseProductDetails.VarientsItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A product's attributes, each with its variants to choose from; the chosen one is marked and
 * reported with its price and picture.
 */
public class AdapterVarients extends RecyclerView.Adapter<AdapterVarients.ViewHolder> {

    private Context mContext;
    private List<AttributesItem> attributes;
    private SelectedVarientsListener listener;
    /**
     * Maps attribute id to chosen variant id, one entry per attribute, so picking another variant
     * of the same attribute replaces the first.
     */
    private final Map<String, String> chosen = new HashMap<>();

    public AdapterVarients(Context mContext, List<AttributesItem> attributes, SelectedVarientsListener listener) {
        this.mContext = mContext;
        this.attributes = attributes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_varients, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttributesItem attribute = attributes.get(position);
        holder.tvAttribute.setText(attribute.getAttributesName());
        // Rows are rebuilt from scratch on each bind; without clearing, a recycled or redrawn row
        // would also keep its old options.
        holder.llVarients.removeAllViews();
        for (VarientsItem varient : attribute.getLstvarients()) {
            // chosen.get returns null for an attribute with nothing picked, and equals(null) is
            // false, so no option is highlighted until a tap.
            boolean selected = varient.getVarientId().equals(chosen.get(attribute.getAttributesId()));
            TextView option = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_varient, holder.llVarients, false);
            option.setText(varient.getVarientsName());
            option.setBackgroundColor(ContextCompat.getColor(mContext, selected ? R.color.colorPrimary : R.color.tile));
            option.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.black));
            option.setOnClickListener(v -> {
                chosen.put(attribute.getAttributesId(), varient.getVarientId());
                // The position is read at tap time, so the right row is redrawn even if rows moved
                // since binding.
                notifyItemChanged(holder.getAdapterPosition());
                // Choices on other attributes stay highlighted here, but the listener gets only
                // this one.
                listener.selectedVarients(attribute.getAttributesId(), varient.getVarientId(), attribute.getAttributesName(),
                        varient.getVarientsName(), varient.getPrice(), varient.getImage());
            });
            holder.llVarients.addView(option);
        }
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAttribute;
        LinearLayout llVarients;

        ViewHolder(View itemView) {
            super(itemView);
            tvAttribute = itemView.findViewById(R.id.tv_attribute);
            llVarients = itemView.findViewById(R.id.ll_varients);
        }
    }
}
