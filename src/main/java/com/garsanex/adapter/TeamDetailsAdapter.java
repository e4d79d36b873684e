/*
 * Shows team members in a RecyclerView, one row per LstlevellistItem, with the name, the login id
 * (labelled both as user id and as referral code) and the team size. The copy icon on each row
 * puts that login id on the clipboard. The share icon builds a Firebase dynamic short link that
 * carries the id, then opens the system share sheet with an invitation message followed by that
 * link. updatelist swaps in a new list and redraws every row. The Activity passed in supplies the
 * clipboard service, the toast context and the lifecycle that the link task is tied to.
 */
package com.garsanex.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.model.teamDetails.LstlevellistItem;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.List;

public class TeamDetailsAdapter extends RecyclerView.Adapter<TeamDetailsAdapter.ViewHolder> {

    /**
     * This must be an Activity rather than a plain Context, because it starts the share intents
     * and scopes the short-link completion listener to its lifecycle.
     */
    private Activity mContext;
    private List<LstlevellistItem> list;

    public TeamDetailsAdapter(Activity mContext, List<LstlevellistItem> list) {
        this.mContext = mContext;
        this.list = list;
    }


    /**
     * Stores the given list reference as is. notifyDataSetChanged then rebinds every row, since no
     * per-item change is reported.
     */
    public void updatelist(List<LstlevellistItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeamDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mlm_adapter_level_details, parent, false);
        return new TeamDetailsAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull TeamDetailsAdapter.ViewHolder holder, int position) {


        // The login id fills both the User ID line and the Referral Code line. It is also the
        // value that the copy and share icons use below.
        holder.tvName.setText(list.get(position).getName());
        holder.tvUserId.setText("User ID: " + list.get(position).getLoginId());
        holder.tvReferCode.setText("Referral Code : " + list.get(position).getLoginId());
        holder.tvTeamSize.setText("Total Team " + list.get(position).getTotalTeam());


        // Listeners are set again on every bind, replacing those left from the row's previous
        // item. Each one reads the item at the position passed to this bind.
        holder.imgCopy.setOnClickListener(view -> {
            ClipboardManager clipboard =
                    (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("Referral Code ", list.get(position).getLoginId());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(mContext, "Referral Code Copied", Toast.LENGTH_SHORT).show();
        });
        holder.imgShare.setOnClickListener(view -> {
            createShareLink(list.get(position).getLoginId());

        });
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor and updatelist must both receive a
        // non-null list.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_user_id)
        TextView tvUserId;
        @BindView(R.id.tv_refer_code)
        TextView tvReferCode;
        @BindView(R.id.tv_team_size)
        TextView tvTeamSize;
        @BindView(R.id.img_share)
        ImageView imgShare;
        @BindView(R.id.img_copy)
        ImageView imgCopy;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. The returned
            // Unbinder is not kept, so the views stay bound for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sends mesg as the body and share as the subject to any app that accepts plain text.
     */
    public void shareDataText(String mesg, String share) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, share);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, mesg);
        mContext.startActivity(sharingIntent);
    }


    /**
     * Builds two links. The first comes from fixed URLs and is only logged. The link that is
     * shared comes from longLink, which carries the referral code and this app's package name.
     */
    private void createShareLink(String referCode) {

        Log.e("main", "create link ");


        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://landing.example/"))
                .setDomainUriPrefix("links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .buildDynamicLink();


        dynamicLink.getUri();
        Log.e("main", "  Long refer " + dynamicLink.getUri());


        String msg = "Hello, \n" +
                "Inviting you to join DW Pe " +
                "An interesting application. In this app you will see your " +
                "All solutions will be available. DW Pe recharge, bill payment, shopping, Travel and many more incredible offers.\n" +
                "You will also get 100 free shopping points after the complete registration process. " +
                "Thanks for joining us. " +
                "\nUse my reference code: \n\n" +
                referCode
                + "\n\nDownload the app from the link: ";


        // For referral code R1 and package com.garsanex, the long link ends in
        // referId=R1&apn=com.garsanex.
        String longLink = "https://links.example/?link=https://app-home.example/referId=" + referCode
                + "&apn=" + mContext.getPackageName();


        // Shortening runs asynchronously. The listener is registered with mContext, so the Tasks
        // API removes it when that activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(longLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(mContext, task -> {
                    // The share sheet opens only on success. On failure nothing is shown to the
                    // user, and the exception is only logged.
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink = task.getResult().getShortLink();
                        task.getResult().getPreviewLink();


                        Log.e("main ", "short link " + msg + shortLink.toString());
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // msg already ends with the download prompt, so the short link is appended
                        // directly after it.
                        intent.putExtra(Intent.EXTRA_TEXT, msg + shortLink.toString());
                        intent.setType("text/plain");
                        mContext.startActivity(intent);

                    } else {
                        // Error
                        Log.e("main", " error " + task.getException());
                    }
                });


    }

}
