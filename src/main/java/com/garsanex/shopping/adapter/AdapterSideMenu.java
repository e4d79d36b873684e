/*
 * Shows the main categories as a single-choice list whose chosen state lives in the MenuItem
 * objects themselves. A tap marks that item alone as selected, redraws the list and passes its
 * main data to the SideMenuListener, which builds the category list.
 */
package com.garsanex.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.listeners.SideMenuListener;
import com.garsanex.model.shopping.categoryMenu.MenuItem;

import java.util.List;

/**
 * The side menu's main categories; a tap marks the one chosen and opens its categories.
 */
public class AdapterSideMenu extends RecyclerView.Adapter<AdapterSideMenu.ViewHolder> {

    private Context mContext;
    private List<MenuItem> menu;
    private SideMenuListener listener;

    public AdapterSideMenu(Context mContext, List<MenuItem> menu, SideMenuListener listener) {
        this.mContext = mContext;
        this.menu = menu;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.adapter_side_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem item = menu.get(position);
        holder.tvName.setText(item.getMainCategory());
        // Colors are set both ways on every bind, so a recycled row does not keep an earlier row's
        // highlight.
        holder.tvName.setBackgroundColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.colorPrimary : R.color.white));
        holder.tvName.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.white : R.color.black));
        holder.tvName.setOnClickListener(v -> {
            for (MenuItem other : menu) {
                // Items are compared by reference, so exactly the tapped item ends up selected
                // even if two entries have equal contents.
                other.setSelected(other == item);
            }
            // The whole list is redrawn, since the previously selected row, wherever it is, must
            // lose its highlight.
            notifyDataSetChanged();
            listener.openCategory(item.getMainData());
        });
    }

    @Override
    public int getItemCount() {
        return menu.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        /**
         * The inflated layout is expected to be a TextView itself; onCreateViewHolder casts it.
         */
        ViewHolder(TextView itemView) {
            super(itemView);
            tvName = itemView;
        }
    }
}
