/*
 * Builds the services menu as a vertical list of service types, each row holding a flex-wrapping
 * group of service tiles made at bind time rather than a nested list. Binding clears the row's
 * tiles and inflates one tile per service. Each tile's icon is loaded with Glide, and a tap sends
 * that service's address to the DashboardMenuListener. The list and listener are kept as the
 * constructor got them.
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
import com.garsanex.listeners.DashboardMenuListener;
import com.garsanex.model.response.dashboardOptions.MenuDataItem;
import com.garsanex.model.response.dashboardOptions.MenuItem;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * The services menu: one row per service type with its services; a tap on a service hands its
 * address to the listener.
 */
public class AdapterDashboardMenu extends RecyclerView.Adapter<AdapterDashboardMenu.ViewHolder> {

    private Context mContext;
    private List<MenuItem> menuList;
    private DashboardMenuListener listener;

    public AdapterDashboardMenu(Context mContext, List<MenuItem> menuList, DashboardMenuListener listener) {
        this.mContext = mContext;
        this.menuList = menuList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dashboard_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem item = menuList.get(position);
        holder.tvServiceType.setText(item.getMainServiceType());
        // Rows are recycled, so the tiles of the previous service type must go first; without this
        // a reused row would show both sets.
        holder.services.removeAllViews();
        // A type with no services shows only its heading, since the old tiles were already
        // cleared.
        if (item.getMenuData() == null) {
            return;
        }
        for (MenuDataItem service : item.getMenuData()) {
            // Inflated against the flex layout with attachToRoot false, so it gets that parent's
            // layout params; addView attaches it below.
            View serviceView = LayoutInflater.from(mContext).inflate(R.layout.adapter_dashboard_grid, holder.services, false);
            ((TextView) serviceView.findViewById(R.id.tv_name)).setText(service.getService());
            Glide.with(mContext).load(service.getServiceIcon()).placeholder(R.drawable.ic_service)
                    .into((ImageView) serviceView.findViewById(R.id.img_icon));
            // The lambda captures this tile's service, so each tile reports its own address
            // through the shared listener.
            serviceView.setOnClickListener(v -> listener.getDashboardMenu(service.getServiceUrl()));
            holder.services.addView(serviceView);
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceType;
        FlexboxLayout services;

        ViewHolder(View itemView) {
            super(itemView);
            tvServiceType = itemView.findViewById(R.id.tv_service_type);
            services = itemView.findViewById(R.id.services);
        }
    }
}
