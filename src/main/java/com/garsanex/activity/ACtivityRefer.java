/*
 * Shows the logged-in user's referral code, copies it to the clipboard when tapped, and shares an
 * invite through a Firebase short dynamic link. onCreate binds the views through ButterKnife and
 * fills in the code and title. onViewClicked handles the three bound click targets. On the share
 * path, a loading indicator is shown and createShareLink hides it in both branches of its async
 * callback. The referral code is read from PreferencesManager's login id each time it is needed
 * rather than kept in a field.
 */
package com.garsanex.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class ACtivityRefer extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_refer_id)
    TextView tvReferId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        // Binding must follow setContentView, because the binding looks up required views in the
        // inflated layout; the view fields stay null until this call.
        ButterKnife.bind(ACtivityRefer.this);
        // The login id doubles as the referral code, so the label reads "Referral Code: " followed
        // by whatever id PreferencesManager holds.
        tvReferId.setText("Referral Code: " + PreferencesManager.getInstance(context).getLoginId());
        tvTitle.setText("Refer To Friend");
    }

    @OnClick({R.id.iv_back, R.id.cv_share, R.id.tv_refer_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cv_share:
                // Loading is shown before the async link request and cleared only in its
                // completion listener, so the indicator stays up until Firebase answers.
                showLoading();
                createShareLink();
                break;
            case R.id.tv_refer_id:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the bare login id is copied, without the "Referral Code: " prefix shown on
                // screen.
                ClipData clipStatus = ClipData.newPlainText("Refer Code ", PreferencesManager.getInstance(context).getLoginId());
                clipboard.setPrimaryClip(clipStatus);
                showMessage("Referral Code Copied");
                break;
        }
    }

    /**
     * Only the short link built from garsaNexPage is sent; the long link built first is only logged.
     */
    private void createShareLink() {
        Log.e("main", "create link ");
        DynamicLink link = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://www.appstudio.example/"))
                .setDomainUriPrefix("links.paynest.example")
                // Open links with this app on Android
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .buildDynamicLink();
        Uri dynamicLinkUri = link.getUri();
        Log.e("main", "  Long refer " + dynamicLinkUri);


        // The message ends with "link: " so the short link can be appended directly after it when
        // sharing.
        String message = "Hello, \n" +
                "Inviting you to join PayNest An interesting application. In this app you will see your All solutions will be available. PayNest recharge, bill payment, shopping, Travel and many more incredible offers.\n" +
                "You will also get 100 free shopping points after the complete registration process. Thanks for joining us. \n" +
                "Use my reference code: \n\n" + PreferencesManager.getInstance(context).getLoginId() + "\n\n" +
                "Download the app from the link: ";
        Uri garsaNexPage = Uri.parse("https://links.paynest.example/?link=https://paynest.example/referId=" + PreferencesManager.getInstance(context).getLoginId() + "&apn=" + getPackageName());
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(garsaNexPage)
                .buildShortDynamicLink()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        hideLoading();
                        Uri shortLink = task.getResult().getShortLink();
                        task.getResult().getPreviewLink();
                        Log.e("main ", "short link " + message + shortLink.toString());
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        // The shared text is the message followed by the short link, handed as
                        // text/plain to whichever app accepts ACTION_SEND.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, message + shortLink.toString());
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    } else {
                        // Error
                        hideLoading();
                        // On failure, loading is cleared and the exception is logged, and no share
                        // intent is started.
                        Log.e("main", " error " + task.getException());
                    }
                });
    }
}
