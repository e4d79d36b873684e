/*
 * Shows commission ledger entries in a RecyclerView, one adapter_commission_ledger row per
 * LstledgerItem. Every row gets both amounts, the running balance, narration and date. updateList
 * swaps the whole backing list and asks RecyclerView to rebind all rows.
 */
package com.garsanex.mlm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.model.response.responseCommissionLedger.LstledgerItem;

import java.util.List;

public class AllLedgerAdapter extends RecyclerView.Adapter<AllLedgerAdapter.ViewHolder> {

    private List<LstledgerItem> list;
    private Activity mContext;

    public AllLedgerAdapter(Activity mContext, List<LstledgerItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public AllLedgerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_commission_ledger, parent, false);
        return new AllLedgerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AllLedgerAdapter.ViewHolder h, int i) {
        // Both amount views are always filled: tvCramt gets the debit amount with a minus sign and
        // tvdrAmt gets the credit amount with a plus sign. For example, debit 50.00 and credit
        // 0.00 show "- ₹ 50.00" and "+ ₹ 0.00".
        h.tvCramt.setText(String.format("- ₹ %s", list.get(i).getDrAmount()));
        h.tvdrAmt.setText(String.format("+ ₹ %s", list.get(i).getCrAmount()));
        h.txtRunningBalance.setText("₹" + list.get(i).getBalance());
        h.tvNarration.setText(list.get(i).getNarration());
        h.txtTransactionDate.setText("Date : " + list.get(i).getTransactionDate());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateList(List<LstledgerItem> lstdetails) {
        // The new list replaces the old reference, so later changes to the previous list no longer
        // reach the adapter. notifyDataSetChanged is needed because RecyclerView is not told which
        // items changed.
        this.list = lstdetails;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_narration)
        TextView tvNarration;
        @BindView(R.id.txtTransactionDate)
        TextView txtTransactionDate;
        @BindView(R.id.txtRunningBalance)
        TextView txtRunningBalance;
        @BindView(R.id.tv_cramt)
        TextView tvCramt;
        @BindView(R.id.tvdrAmt)
        TextView tvdrAmt;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
