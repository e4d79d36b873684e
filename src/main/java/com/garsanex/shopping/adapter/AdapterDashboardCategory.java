/*
 * Shows the dashboard's sections as a vertical list, each row holding a horizontal list of that
 * section's products. Every bind builds a new AdapterShopDashboardProducts over the section's
 * items and hands it the same MvpView, so product taps reach the screen directly.
 */
package com.garsanex.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.model.shopping.newDashboard.LstotherdetailsItem;
import com.garsanex.retrofit.MvpView;

import java.util.List;

/**
 * The shop dashboard's sections: each one's name over a row of its products; a product tap goes to
 * the screen's getClick.
 */
public class AdapterDashboardCategory extends RecyclerView.Adapter<AdapterDashboardCategory.ViewHolder> {

    private Context mContext;
    private List<LstotherdetailsItem> sections;
    private MvpView listener;

    public AdapterDashboardCategory(Context mContext, List<LstotherdetailsItem> sections, MvpView listener) {
        this.mContext = mContext;
        this.sections = sections;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dashboard_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(sections.get(position).getName());
        // A fresh nested adapter is made on each bind, while the recycled row's horizontal layout
        // manager, set once in the holder, is kept.
        holder.rvItems.setAdapter(new AdapterShopDashboardProducts(mContext, sections.get(position).getOtherData(), listener));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Not static, because the constructor uses the adapter's mContext for the horizontal layout
     * manager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RecyclerView rvItems;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rvItems = itemView.findViewById(R.id.rv_items);
            // Horizontal and not reversed, so products run left to right in list order.
            rvItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
