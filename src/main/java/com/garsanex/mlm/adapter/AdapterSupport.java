/*
 * Shows support entries in a RecyclerView, one adapter_support row per LstsupportItem.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the row's views through ButterKnife.
 * onBindViewHolder then copies the subject, number, status, message, attachment image and reply
 * into those views for position i. The list is held by reference, so getItemCount and each bind
 * read whatever the caller's list holds at that moment.
 */
package com.garsanex.mlm.adapter;

import android.app.Activity;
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
import com.garsanex.model.response.support.LstsupportItem;

import java.util.List;

public class AdapterSupport extends RecyclerView.Adapter<AdapterSupport.ViewHolder> {

    private List<LstsupportItem> list;
    private Activity mContext;

    public AdapterSupport(Activity mContext, List<LstsupportItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView adds the
        // row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_support, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int i) {
        h.tvSubject.setText(list.get(i).getSubject());
        h.tvTicketNo.setText(String.format("Ticket No.: %s", list.get(i).getTicketNo()));
        h.tvTicketStatus.setText("Status: " + list.get(i).getTicketStatus());
        h.tvMsg.setText(list.get(i).getMessage());
        // Glide loads the attachment URL into the image and shows ic_user_bg while loading and
        // when the load fails.
        Glide.with(mContext).load(list.get(i).getAttachmenturl()).placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg)
                .into(h.imgSupport);

        h.tv_reply.setText( list.get(i).getReply());
        h.tv_reply_date.setText(list.get(i).getReplyDate());

        // Reply text and date are shown only when the reply is longer than two characters. For
        // example, a three-character reply is visible, while an empty or two-character one hides
        // both views. Both branches set visibility because rows are reused.
        if (list.get(i).getReply().length() > 2)
        {
            h.tv_reply.setVisibility(View.VISIBLE);
            h.tv_reply_date.setVisibility(View.VISIBLE);
        }else{
            h.tv_reply.setVisibility(View.GONE);
            h.tv_reply_date.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_support)
        ImageView imgSupport;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_ticket_no)
        TextView tvTicketNo;
        @BindView(R.id.tv_ticket_status)
        TextView tvTicketStatus;
        @BindView(R.id.tv_msg)
        TextView tvMsg;

        @BindView(R.id.tv_reply)
        TextView tv_reply;
        @BindView(R.id.tv_reply_date)
        TextView tv_reply_date;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
