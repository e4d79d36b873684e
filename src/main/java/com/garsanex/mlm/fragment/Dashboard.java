/*
 * Runs the MLM dashboard screen: it shows the member's profile and earnings loaded from the
 * server, fills a banner slider, and drives the upgrade to prime membership. Setup in
 * onViewCreated loads the avatar, marks the prime state from stored preferences and requests the
 * dashboard, whose reply also starts the banner request. The upgrade runs in order: activation
 * dialog, passbook fetch with a balance check, PIN verification in another activity, then the
 * activation call. selectedPrimeOption and activationDialog carry the chosen plan and the open
 * dialog across these asynchronous steps. Each API reply is a JSON object whose "Body" string is
 * decrypted, parsed with Gson and treated as success when its status is "0".
 */
package com.garsanex.mlm.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.activity.PrimePackages;
import com.garsanex.activity.VerifyPIN;
import com.garsanex.adapter.AdapterShoppingBanner;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.constants.Cons;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.mlm.ledger.CommissionDetails;
import com.garsanex.mlm.ledger.UnclearedDetail;
import com.garsanex.model.ResponseActivateId;
import com.garsanex.model.ResponseMLMDashboard;
import com.garsanex.model.ResponsePassbook;
import com.garsanex.model.response.termsConditions.ResponseTermsConditions;
import com.garsanex.model.shopping.dashboardBanner.ResponseBannerList;
import com.garsanex.shopping.activity.ShoppingMainActivity;
import com.garsanex.wallet.AddFundToWallet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose views are bound by ButterKnife between onCreateView and onDestroyView, so view
 * fields are only usable in that window.
 */
public class Dashboard extends BaseFragment {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_team_size)
    TextView tvTeamSize;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_doj)
    TextView tvDoj;
    @BindView(R.id.tv_unclear_bal)
    TextView tvUnclearBal;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_ref_code)
    TextView tvRefCode;
    @BindView(R.id.tv_doa)
    TextView tvDoa;
    @BindView(R.id.tv_last_login)
    TextView tvLastLogin;
    @BindView(R.id.img_kyc_status)
    ImageView imgKycStatus;
    @BindView(R.id.tv_today_app)
    TextView tvTodayApp;
    @BindView(R.id.tv_today_prime)
    TextView tvTodayPrime;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.imageSlider)
    SliderView imageSlider;

    /**
     * Set only by showActivationDialog and dismissed later from the add-money button and from a
     * successful activation, so it must hold the dialog opened by the current upgrade attempt.
     */
    private Dialog activationDialog;
    @BindView(R.id.img_prime)
    ImageView imgPrime;
    @BindView(R.id.img_card)
    ImageView img_card;
    @BindView(R.id.tv_prime)
    TextView tvPrime;
    @BindView(R.id.tv_products)
    TextView tv_products;

    /**
     * Static, so the last parsed banner reply stays reachable from outside this fragment after the
     * view is gone.
     */
    public static ResponseBannerList bannerList;
    /**
     * Plan code sent as "Type" on activation; only "3" (first radio option) or "4" (second) is
     * ever assigned, and it also picks the balance threshold in getPassbook.
     */
    String selectedPrimeOption = "3";


    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mlm_dashboard, container, false);
        // Binding must happen here, before onViewCreated, because every @BindView field and
        // @OnClick handler depends on it.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Circle-cropped avatar; the same drawable is used while loading and when the stored image
        // fails to load.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_user_bg)
                .error(R.drawable.ic_user_bg);
        Glide.with(context)
                .load(PreferencesManager.getInstance(context).getImage())
                .apply(options)
                .into(imgUser);

        // The prime label and product link depend on the locally stored status, so they are shown
        // before any network reply arrives.
        if (PreferencesManager.getInstance(context).getAssociateStatus().equalsIgnoreCase("Active")) {
            setPrime();
        }

        // A status of 0 means no connection; then only the alert is shown and neither the
        // dashboard nor the banners are requested.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getDashBoard();
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }

    }

    @Override
    public void onDestroyView() {
        // Unbinding before super releases the bound views with the view hierarchy; callbacks
        // arriving later still reference these fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    /* Get MLM dashboard details */
    private void getDashBoard() {

        // The loading indicator shown here is hidden in both onResponse and onFailure.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        // The server identifies the member by the stored user id, not by anything shown on screen.
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        apiServices.getMLMDashBoard(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    // Called before the success check, so banners are requested after any HTTP
                    // reply to the dashboard call, but not when the call fails outright.
                    getShoppingBanners();

                    if (response.isSuccessful()) {
                        String msg = response.body().get("Body").getAsString();
                        // Every reply in this class is decrypted with the same key field from the
                        // base class before Gson sees it.
                        msg = Cons.decryptMsg(msg, cross_intent);
                        LoggerUtil.logItem(msg);
                        Gson gson = new GsonBuilder().create();
                        ResponseMLMDashboard response1 = gson.fromJson(msg, ResponseMLMDashboard.class);
                        LoggerUtil.logItem(response1);
                        // Status "0" is success; any other value shows the server's own error text
                        // instead of filling the views.
                        if (response1.getStatus().equalsIgnoreCase("0")) {

                            setData(response1);

                        } else {
                            showMessage(response1.getErrorMessage());
                        }
                    } else {
                        showMessage("Something went wrong!");
                    }
                } catch (Exception e) {
                    // Any parsing or null error here is only printed, so the views keep whatever
                    // they showed before.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure just removes the loader with no message, leaving the screen
                // unchanged.
                hideLoading();
            }
        });
    }

    /**
     * Copies the server strings straight into the views; the team size and balances are shown
     * exactly as received, with no formatting.
     */
    private void setData(ResponseMLMDashboard response) {

        tvUserName.setText(response.getName());
        tvUserId.setText("User ID : " + response.getLoginId());
        tvDoj.setText(response.getDOJ());
        tvUnclearBal.setText(response.getUnclearedBalance());
        tvTeamSize.setText(response.getTeamSize());
        // The country prefix is added here, so the stored mobile value is expected without one.
        tvUserMobile.setText("+91 " + response.getMobile());
        tvCommission.setText(response.getCommission());
        // The referral code shown is the login id, which matches what the copy button puts on the
        // clipboard.
        tvRefCode.setText(response.getLoginId());
        tvDoa.setText(response.getDOA());
        tvLastLogin.setText(response.getLastLogin());
        tvTodayApp.setText(response.getTodaysId());
        tvTodayPrime.setText(response.getTodaysPrimeId());

        // Only the exact word "pending" (any case) shows the pending icon; every other status,
        // including unknown ones, shows the tick.
        if (response.getKYCStatus().equalsIgnoreCase("pending")) {
            imgKycStatus.setBackgroundResource(R.drawable.ic_pending);
        } else {
            imgKycStatus.setBackgroundResource(R.drawable.ic_tick);
        }
    }

    /**
     * One handler for six views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.cl_club, R.id.tv_copy_refercode, R.id.cl_sai, R.id.tv_products, R.id.tv_commission, R.id.tv_unclear_bal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_club:
                ((MLMMainActivity) context).ReplaceFragment(new TeamLegCount(), "Club Dashboard");
                break;
            case R.id.tv_copy_refercode:
                // Copies the login id kept in preferences, not the text of tvRefCode, so it works
                // even before the dashboard loads.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Refer Code ", PreferencesManager.getInstance(context).getLoginId());
                clipboard.setPrimaryClip(clip);
                showMessage("Referral Code Copied");
                break;
            case R.id.cl_sai:
                // Activation is offered only when the stored status is "Inactive"; any other value
                // is treated as already prime.
                if (PreferencesManager.getInstance(context).getAssociateStatus().equalsIgnoreCase("Inactive")) {
                    showActivationDialog();
                } else {

                    showMessage("Already a prime member.");
                }

                break;
            case R.id.tv_products:
                goToActivity(PrimePackages.class, null);
                break;
            case R.id.tv_commission:
                Bundle commission = new Bundle();
                // Passes the text currently displayed, so the detail screen receives the last
                // value setData wrote.
                commission.putString("comm", tvCommission.getText().toString());
                goToActivity(CommissionDetails.class, commission);
                break;
            case R.id.tv_unclear_bal:
                Bundle uncleared = new Bundle();
                // The uncleared screen receives both the uncleared balance and the commission as
                // displayed strings.
                uncleared.putString("uncleared", tvUnclearBal.getText().toString());
                uncleared.putString("comm", tvCommission.getText().toString());
                goToActivity(UnclearedDetail.class, uncleared);
                break;
        }
    }

    /**
     * Builds a cancelable alert whose single button closes it and opens the shopping home screen.
     */
    public void createPrimeDialog(Context context, String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setPositiveButton("Continue", (dialog, id) -> {
            dialog.cancel();
            goToActivity(ShoppingMainActivity.class, null);
        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }


    /* Get shopping home banner list */
    private void getShoppingBanners() {

        // Sends no request body; the reply is parsed into the static bannerList.
        apiServices.BusinessDashboardBanner().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                LoggerUtil.logItem(response.body());
                try {

                    if (response.isSuccessful()) {
                        String msg = response.body().get("Body").getAsString();
                        msg = Cons.decryptMsg(msg, cross_intent);
                        LoggerUtil.logItem(msg);
                        Gson gson = new GsonBuilder().create();
                        bannerList = gson.fromJson(msg, ResponseBannerList.class);
                        LoggerUtil.logItem(bannerList);
                        // A non-"0" status leaves the slider without an adapter and shows nothing
                        // to the user.
                        if (bannerList.getStatus().equalsIgnoreCase("0")) {

                            // The slider is only set up and auto-cycled after a successful parse,
                            // so a failed banner call leaves it empty.
                            AdapterShoppingBanner adapterBanners = new AdapterShoppingBanner(context, bannerList.getLstbanner());
                            imageSlider.setSliderAdapter(adapterBanners);
                            imageSlider.setAutoCycle(true);
                            imageSlider.startAutoCycle();

                        }
                    } else {

                        showMessage("Something went wrong!");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }


    /* Show prime activation dialog */
    private void showActivationDialog() {

        // A fresh dialog is created on each tap, replacing the reference to any earlier one.
        activationDialog = new Dialog(context);
        activationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requesting the no-title feature before setContentView is required; Android rejects
        // window features requested after content is set.
        activationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        activationDialog.setContentView(R.layout.dialog_activate_id);

        RadioButton rbOption1 = activationDialog.findViewById(R.id.rb_op1);
        RadioButton rbOption2 = activationDialog.findViewById(R.id.rb_op2);
        TextView tvTerms = activationDialog.findViewById(R.id.tv_terms);
        CheckBox cbTerms = activationDialog.findViewById(R.id.cb_terms);
        Button btnCancel = activationDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = activationDialog.findViewById(R.id.btn_confirm);
        RadioGroup rgOption = activationDialog.findViewById(R.id.rg_option);

        // Labels are built as coloured HTML spans and rendered with Html.fromHtml; the prices
        // shown match the balance thresholds checked in getPassbook.
        String option1Name = getColoredSpanned("Become Prime Member ", "#000313");
        String option1Price = getColoredSpanned("(₹2000.00)", "#000313");
        String option1 = option1Name + option1Price;
        rbOption1.setText(Html.fromHtml(option1));

        String option2Name = getColoredSpanned("Become Prime Member ", "#000313");
        String option2Price = getColoredSpanned("(₹10000.00)", "#000313");
        String option2 = option2Name + option2Price;
        rbOption2.setText(Html.fromHtml(option2));
        // Reset on every opening so a plan picked in an earlier dialog does not carry over; the
        // default matches the first option.
        selectedPrimeOption = "3";

        // Maps the checked button to the plan code: the first option gives "3", the second "4";
        // other ids leave the value unchanged.
        rgOption.setOnCheckedChangeListener((group, checkedId) -> {
            if (rbOption1.isChecked()) {
                selectedPrimeOption = "3";
            } else if (rbOption2.isChecked()) {
                selectedPrimeOption = "4";
            }
        });

        // Terms are fetched from the server each time the link is tapped, not cached.
        tvTerms.setOnClickListener(view -> {
            if (NetworkUtils.getConnectivityStatus(context) != 0) {
                getTermsCondition();
            } else {
                showMessage(getResources().getString(R.string.alert_internet));
            }
        });

        // Cancel only closes the dialog; selectedPrimeOption keeps its value until the next
        // opening resets it.
        btnCancel.setOnClickListener(view -> activationDialog.dismiss());

        // Confirm needs the terms box ticked and a connection; only then does the passbook check
        // begin, which decides whether PIN entry follows.
        btnConfirm.setOnClickListener(view -> {
            LoggerUtil.logItem(selectedPrimeOption);
            if (cbTerms.isChecked()) {
                if (NetworkUtils.getConnectivityStatus(context) != 0) {
                    getPassbook();
                } else {
                    showMessage(getResources().getString(R.string.alert_internet));
                }
            } else {
                showMessage("Accept terms & conditions!");
            }
        });

        // Not cancelable, so the dialog closes only through Cancel, the add-money button or a
        // successful activation.
        activationDialog.setCancelable(false);
        activationDialog.show();

    }

    /*call API for getting terms and condition*/
    private void getTermsCondition() {

        showLoading();
        // Shows a loader that both callbacks hide; the reply becomes a plain-text info dialog.
        apiServices.GetTermsCondition().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        String msg = response.body().get("Body").getAsString();
                        msg = Cons.decryptMsg(msg, cross_intent);
                        LoggerUtil.logItem(msg);
                        Gson gson = new GsonBuilder().create();
                        ResponseTermsConditions response1 = gson.fromJson(msg, ResponseTermsConditions.class);
                        LoggerUtil.logItem(response1);
                        if (response1.getStatus().equalsIgnoreCase("0")) {
                            String TermsCond = "";

                            // Joins every detail of the first terms list, each preceded by a
                            // newline; details "A" and "B" give "\nA\nB".
                            for (int i = 0; i < response1.getLstTermsList().get(0).getTermsListDetails().size(); i++) {
                                TermsCond = TermsCond + "\n" + response1.getLstTermsList().get(0).getTermsListDetails().get(i).getTermscondition();
                            }
                            createInfoDialog(context, "Terms & Conditions", TermsCond);

                        } else {
                            showMessage("Something went wrong!");
                        }
                    } else {
                        showMessage("Something went wrong!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /*call API for passbook details*/
    private void getPassbook() {

        // Fetches the passbook to get the current wallet balance and PIN right before activation,
        // rather than using cached values.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        apiServices.PassBook(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {

                        String msg = response.body().get("Body").getAsString();
                        msg = Cons.decryptMsg(msg, cross_intent);
                        // The decrypted passbook carries the transaction PIN, so it is not logged
                        Gson gson = new GsonBuilder().create();
                        ResponsePassbook response1 = gson.fromJson(msg, ResponsePassbook.class);
                        if (response1.getStatus().equalsIgnoreCase("0")) {

                            // The PIN is saved before the balance check, so it is stored even when
                            // the balance turns out to be too low.
                            PreferencesManager.getInstance(context).setTransactionPIN(response1.getPin());

                            if (selectedPrimeOption.equalsIgnoreCase("3")) {

                                // The balance string is parsed as a float and compared
                                // inclusively; with plan "3", "2000" passes and "1999.50" leads to
                                // the add-money dialog. A non-numeric balance throws and is only
                                // printed.
                                if (Float.parseFloat(response1.getDWPeBalance()) >= 2000) {

                                    // Request code 191 is the one onActivityResult matches to
                                    // continue activation after the PIN is verified.
                                    startActivityForResult(new Intent(context, VerifyPIN.class), 191);

                                } else {

                                    createAddBalanceDialog(context, "Insufficient wallet balance", "You have insufficient balance in your DW Pe wallet, add money before making transactions.");
                                }
                            } else if (selectedPrimeOption.equalsIgnoreCase("4")) {

                                // Same inclusive check for plan "4", with 10000 as the threshold.
                                if (Float.parseFloat(response1.getDWPeBalance()) >= 10000) {

                                    startActivityForResult(new Intent(context, VerifyPIN.class), 191);

                                } else {

                                    createAddBalanceDialog(context, "Insufficient wallet balance", "You have insufficient balance in your DW Pe wallet, add money before making transactions.");
                                }
                            }

                        } else {
                            showMessage(response1.getErrorMessage());
                        }
                    } else {
                        showMessage("Something went wrong!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /* Show add money to wallet dialog*/
    public void createAddBalanceDialog(Context context, String title, String desc) {
        // Uses the AndroidX alert builder, unlike createPrimeDialog, which uses the framework one.
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);

        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(desc);
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setNegativeButton("Add Money", (dialog, id) -> {
            // Closes the activation dialog as well, so the user leaves the upgrade flow entirely
            // and starts again after adding money.
            activationDialog.dismiss();
            dialog.dismiss();
            goToActivity(AddFundToWallet.class, null);
        });

        androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as backing out of PIN entry, stops here and leaves the
        // activation dialog open.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 191) {
            // The "result" extra defaults to false, so activation runs only when the PIN screen
            // explicitly reports success.
            if (data.getBooleanExtra("result", false)) {
                showLoading();
                // The loader is shown here and hidden by activateId's callbacks; the one-second
                // delay runs on the main looper before the request is sent.
                new Handler().postDelayed(this::activateId, 1000);
            }
        }
    }

    /*call API for account activation*/
    private void activateId() {
        // Sends the user id with the plan code chosen in the dialog; nothing is re-checked at this
        // point.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("Type", selectedPrimeOption);
        LoggerUtil.logItem(jsonObject);
        apiServices.ActivateId(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        String msg = response.body().get("Body").getAsString();
                        msg = Cons.decryptMsg(msg, cross_intent);
                        LoggerUtil.logItem(msg);
                        Gson gson = new GsonBuilder().create();
                        ResponseActivateId response1 = gson.fromJson(msg, ResponseActivateId.class);
                        LoggerUtil.logItem(response1);
                        if (response1.getStatus().equalsIgnoreCase("0")) {
                            // The new status is stored first, so the next launch of this screen
                            // takes the prime path in onViewCreated.
                            PreferencesManager.getInstance(context).setAssociateStatus("Active");
                            setPrime();
                            // Closes the dialog that stayed open during PIN verification.
                            activationDialog.dismiss();
                            showMessage("You are a Prime Member now.");

                        } else {
                            showMessage("" + response1.getErrorMessage());
                        }
                    } else {
                        showMessage("Something went wrong!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /*Set prime status UI*/
    private void setPrime() {
        // Switches the card to its prime look and shows the products link, which opens the prime
        // packages screen.
        tvPrime.setText("Prime Member");
        imgPrime.setImageDrawable(getResources().getDrawable(R.drawable.ic_activate_card));
        tv_products.setVisibility(View.VISIBLE);
    }
}
