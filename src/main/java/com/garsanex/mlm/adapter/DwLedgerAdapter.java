/*
 * Displays ledger transactions in a RecyclerView, each as a dw_ledger_item row built from a
 * LstshoppingledgerItem. onBindViewHolder picks a signed, coloured amount depending on which of
 * the credit and debit strings reads as zero. It also turns the status code into a coloured label
 * and copies the narration, balance, transaction number and date. updateList swaps in a new list
 * and triggers a full rebind.
 */
package com.garsanex.mlm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.model.dwledger.LstshoppingledgerItem;

import java.util.List;

public class DwLedgerAdapter extends RecyclerView.Adapter<DwLedgerAdapter.ViewHolder> {

    private List<LstshoppingledgerItem> list;
    private Activity mContext;

    public DwLedgerAdapter(Activity mContext, List<LstshoppingledgerItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dw_ledger_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int i) {
        // The comparison is on the text "0.00", so an amount sent as "0" does not count as zero. A
        // zero credit shows "- ₹" plus the debit amount in bg_screen1; for example, credit "0.00"
        // and debit "120.00" give "- ₹ 120.00".
        if (list.get(i).getCrAmount().equalsIgnoreCase("0.00")) {
            h.txtTransactionAmount.setText(String.format("- ₹ %s", list.get(i).getDrAmount()));
            h.txtTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.bg_screen1));
        } else if (list.get(i).getDrAmount().equalsIgnoreCase("0.00")) {
            h.txtTransactionAmount.setText(String.format("+ ₹ %s", list.get(i).getCrAmount()));
            h.txtTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.bg_screen2));
        }
        h.txtTransactionType.setText(list.get(i).getNarration());
        // Status "Failed" (any case) shows "Failed" in bg_screen1, and status "A" shows
        // "Successful" in bg_screen2. Any other code leaves the label's text and colour as they
        // were.
        if (list.get(i).getStatus().equalsIgnoreCase("Failed")) {
            h.txtTransactionStatus.setText("Failed");
            h.txtTransactionStatus.setTextColor(ContextCompat.getColor(mContext, R.color.bg_screen1));
        } else if (list.get(i).getStatus().equalsIgnoreCase("A")) {
            h.txtTransactionStatus.setText("Successful");
            h.txtTransactionStatus.setTextColor(ContextCompat.getColor(mContext, R.color.bg_screen2));
        }
        h.txtRunningBalance.setText("₹" + list.get(i).getBalance());
        h.txtTransactionNumber.setText(list.get(i).getTransactionNo());
        h.txtTransactionDate.setText("Date : " + list.get(i).getTransactionDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateList(List<LstshoppingledgerItem> lstdetails) {
        // Stores the given list itself rather than a copy.
        this.list = lstdetails;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView10)
        ImageView imageView10;
        @BindView(R.id.txtTransactionAmounr)
        TextView txtTransactionAmount;
        @BindView(R.id.txtTransactionType)
        TextView txtTransactionType;
        @BindView(R.id.txtTransactionDate)
        TextView txtTransactionDate;
        @BindView(R.id.txtTransactionStatus)
        TextView txtTransactionStatus;
        @BindView(R.id.txtRunningBalance)
        TextView txtRunningBalance;
        @BindView(R.id.txtTransactionNumber)
        TextView txtTransactionNumber;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
