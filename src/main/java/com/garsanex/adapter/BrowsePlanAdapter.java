/*
 * Lists the plans offered for a number. Each row shows the price with a rupee sign, the validity,
 * the description and the plan's service types joined on one line. A tap passes the plan's price
 * and id to the MvpView listener through getClick, the price taking that method's int position
 * slot.
 */
package com.garsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.model.jio.CustomerfacingservicesItem;
import com.garsanex.model.jio.PlanofferingItem;
import com.garsanex.retrofit.MvpView;

import java.util.List;

/**
 * The plans of a number: price, validity, description and services. A tap reports the plan's
 * price and id to the listener.
 */
public class BrowsePlanAdapter extends RecyclerView.Adapter<BrowsePlanAdapter.ViewHolder> {

    private Context context;
    private List<PlanofferingItem> plans;
    private MvpView listener;

    public BrowsePlanAdapter(Context context, List<PlanofferingItem> plans, MvpView listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_browse_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanofferingItem plan = plans.get(position);
        holder.tvPrice.setText("₹ " + plan.getPrice());
        holder.tvValidity.setText(plan.getValidity());
        holder.tvDescription.setText(plan.getDescription());
        // Names are joined with a middle dot only between them: types "Data" and "Voice" give
        // "Data · Voice", one type gives just its name, and none gives empty text.
        StringBuilder services = new StringBuilder();
        if (plan.getCustomerfacingservices() != null) {
            for (CustomerfacingservicesItem service : plan.getCustomerfacingservices()) {
                services.append(services.length() > 0 ? " · " : "").append(service.getServicetype());
            }
        }
        holder.tvServices.setText(services);
        // The lambda captures the plan bound here, and recycling rebinds the listener, so a tap
        // always reports the row's current plan.
        holder.itemView.setOnClickListener(v -> listener.getClick(plan.getPrice(), plan.getId()));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPrice;
        TextView tvValidity;
        TextView tvDescription;
        TextView tvServices;

        ViewHolder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvValidity = itemView.findViewById(R.id.tv_validity);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvServices = itemView.findViewById(R.id.tv_services);
        }
    }
}
