/*
 * Lists income per level in a RecyclerView, one adapter_levelwise_income row per LstdetailsItem,
 * numbered from one. Rows are inflated with the Context given to the constructor rather than the
 * parent's. The list it was given is read on every bind and count.
 */
package com.garsanex.mlm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.model.response.levelWiseIncome.LstdetailsItem;

import java.util.List;
import java.util.Locale;

public class LevelWiseIncomeAdapter extends RecyclerView.Adapter<LevelWiseIncomeAdapter.ViewHolder> {
    private final Context context;
    private List<LstdetailsItem> list;

    public LevelWiseIncomeAdapter(Context mContext, List<LstdetailsItem> mlist) {
        this.context = mContext;
        this.list = mlist;
    }

    @NonNull
    @Override
    public LevelWiseIncomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's parent-based size
        // rules while leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_levelwise_income, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LevelWiseIncomeAdapter.ViewHolder h, int i) {
        // Locale.ENGLISH keeps the row number in ASCII digits whatever the device locale. For
        // example, position 0 shows "1" and position 9 shows "10".
        h.textViewNumber.setText(String.format(Locale.ENGLISH, "%d", i + 1));
        h.tvIncome.setText(list.get(i).getEarnings());
        h.textbusiness.setText(list.get(i).getBusiness());
        h.tvLevel.setText(list.get(i).getIncomeType());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.textbusiness)
        TextView textbusiness;
        @BindView(R.id.textViewNumber)
        TextView textViewNumber;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
