/*
 * Shows a member's commission breakdown and lets them move commission to a wallet or a bank
 * account. onCreate takes the total from the launching intent's bundle, fills the user header from
 * PreferencesManager and starts getLevelCommition, whose response fills the per-level income,
 * order and value views and is kept for the card taps. Card taps forward one level's figures to
 * LevelIncomeDetails. The transfer links check the parsed total against a minimum before opening
 * transferDialog, and the bank path first fetches the profile through getProfile so the dialog can
 * show the stored account. Each request sends a JsonObject through bodyParam, and each response
 * carries an encrypted "Body" string that is decrypted with cross_intent and parsed with Gson.
 */
package com.garsanex.mlm.ledger;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.app.AppConfig;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.model.commition.ResponseCommission;
import com.garsanex.model.profile.ResponseViewProfile;
import com.garsanex.model.response.ResponseTransferCommissionAmount;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommissionDetails extends BaseActivity {

    @BindView(R.id.tv_total_commision)
    TextView tvTotalCommision;
    @BindView(R.id.tv_level1_value)
    TextView tvLevel1Value;
    @BindView(R.id.tv_level2_value)
    TextView tvLevel2Value;
    @BindView(R.id.tv_level3_value)
    TextView tvLevel3Value;
    @BindView(R.id.tv_level4_value)
    TextView tvLevel4Value;
    @BindView(R.id.tv_level5_value)
    TextView tvLevel5Value;
    @BindView(R.id.tv_level6_value)
    TextView tvLevel6Value;
    @BindView(R.id.tv_level7_value)
    TextView tvLevel7Value;
    @BindView(R.id.tv_level8_value)
    TextView tvLevel8Value;
    @BindView(R.id.tv_level1_orders)
    TextView tvLevel1Orders;
    @BindView(R.id.tv_level2_orders)
    TextView tvLevel2Orders;
    @BindView(R.id.tv_level3_orders)
    TextView tvLevel3Orders;
    @BindView(R.id.tv_level4_orders)
    TextView tvLevel4Orders;
    @BindView(R.id.tv_level5_orders)
    TextView tvLevel5Orders;
    @BindView(R.id.tv_level6_orders)
    TextView tvLevel6Orders;
    @BindView(R.id.tv_level7_orders)
    TextView tvLevel7Orders;
    @BindView(R.id.tv_level8_orders)
    TextView tvLevel8Orders;
    @BindView(R.id.tv_level1_income)
    TextView tvLevel1Income;
    @BindView(R.id.tv_level2_income)
    TextView tvLevel2Income;
    @BindView(R.id.tv_level3_income)
    TextView tvLevel3Income;
    @BindView(R.id.tv_level4_income)
    TextView tvLevel4Income;
    @BindView(R.id.tv_level5_income)
    TextView tvLevel5Income;
    @BindView(R.id.tv_level6_income)
    TextView tvLevel6Income;
    @BindView(R.id.tv_level7_income)
    TextView tvLevel7Income;
    @BindView(R.id.tv_level8_income)
    TextView tvLevel8Income;
    @BindView(R.id.tv_self_income)
    TextView tvSelfIncome;
    @BindView(R.id.tv_referal_income)
    TextView tvReferalIncome;
    @BindView(R.id.tv_referal_value)
    TextView tvReferalValue;
    @BindView(R.id.tv_referal_orders)
    TextView tvReferalOrders;
    @BindView(R.id.tv_self_value)
    TextView tvSelfValue;
    @BindView(R.id.tv_self_orders)
    TextView tvSelfOrders;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_commission_total_amt)
    TextView tvCommissionTotalAmt;
    @BindView(R.id.tv_cleared_commision)
    TextView tvClearedCommision;
    @BindView(R.id.tv_hold_commision)
    TextView tvHoldCommision;
    @BindView(R.id.side_menu)
    ImageView sideMenu;

    /**
     * Extras bundle from the launching intent; the commission response reads it again to fill the
     * top total, so it must stay set for the activity's life.
     */
    Bundle bundle;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    /**
     * Last parsed commission response, or null until getLevelCommition parses one; it is stored
     * whatever its status, and onViewClicked uses the null check to ignore level card taps.
     */
    ResponseCommission responseCommission;

    @BindView(R.id.tv1cleared)
    TextView tv1cleared;
    @BindView(R.id.tv11Uncleared)
    TextView tv11Uncleared;
    @BindView(R.id.tv1released)
    TextView tv1released;
    @BindView(R.id.tv12hold)
    TextView tv12hold;
    @BindView(R.id.tv1tds)
    TextView tv1tds;
    @BindView(R.id.tv13trasnafer)
    TextView tv13trasnafer;

    /**
     * Current transfer dialog; each call to transferDialog replaces it, and the transfer callbacks
     * dismiss whichever one is stored here on success.
     */
    Dialog transferDialog;
    /**
     * Commission total parsed from the "comm" extra, read only as the gate for the transfer links:
     * 100 or more for the wallet, 500 or more for the bank.
     */
    double amount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlm_level_commission);
        // Binding must follow setContentView, because ButterKnife looks the annotated ids up in
        // the inflated layout; title on the next line would otherwise still be null.
        ButterKnife.bind(this);
        title.setText("Commission Details");

        // The side menu icon acts as a back button on this screen.
        sideMenu.setOnClickListener(view -> onBackPressed());
        // The "garsaNex" bundle extra is required here, and its "comm" value is the commission total
        // shown on this screen.
        bundle = getIntent().getBundleExtra("garsaNex");
        tvCommissionTotalAmt.setText(bundle.getString("comm", "0"));
        // The extra must be numeric text, since this parse is not guarded; for example "250.50"
        // gives amount 250.5, and a missing key parses the default "0", which keeps both transfer
        // links below their minimums.
        amount = Double.parseDouble(bundle.getString("comm", "0"));

        // Loads the stored profile image cropped to a circle; the same placeholder shows while
        // loading and on error.
        Glide.with(context)
                .load(PreferencesManager.getInstance(context).getImage())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg))
                .into(imgUser);
        tvUserName.setText(PreferencesManager.getInstance(context).getFullname());
        // Shows "User ID : " followed by the stored login id.
        tvUserId.setText(String.format("User ID : %s", PreferencesManager.getInstance(context).getLoginId()));
        // Starts the async commission request last, after the header views are already filled from
        // local preferences.
        getLevelCommition();
    }

    /**
     * Posts the user id to GetCommissionWallet and, when the decrypted status is "0", copies the
     * figures from ResponseCommission into the bound views. A loading indicator shows from the
     * call until either callback runs. An exception in the handler, such as a null body or a
     * missing "Body" key, is printed and the views not yet filled stay at their layout defaults.
     */
    private void getLevelCommition() {
        try {
            showLoading();
            JsonObject jsonObject = new JsonObject();
            // The request carries only the stored user id; bodyParam wraps it before sending.
            jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
            apiServices.GetCommissionWallet(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        hideLoading();
                        if (response.isSuccessful()) {
                            // The HTTP body wraps the real payload as an encrypted string under
                            // "Body"; it is decrypted with cross_intent before Gson parses it.
                            String encMsg = response.body().get("Body").getAsString();
                            String origMsg = Cons.decryptMsg(encMsg, cross_intent);
                            LoggerUtil.logItem(origMsg);
                            Gson googleJson = new GsonBuilder().create();
                            // Kept in a field because the level cards in onViewClicked read their
                            // orders, value and income from it. A card tapped before this response
                            // arrives does nothing.
                            responseCommission = googleJson.fromJson(origMsg, ResponseCommission.class);
                            LoggerUtil.logItem(responseCommission);
                            // Views are filled only for status "0"; any other status leaves the
                            // screen at its layout defaults, although responseCommission has
                            // already been stored.
                            if (responseCommission.getStatus().equalsIgnoreCase("0")) {
                                tvLevel1Income.setText(responseCommission.getFirstLevelIncome());
                                tvLevel2Income.setText(responseCommission.getSecondLevelIncome());
                                tvLevel3Income.setText(responseCommission.getThirdLevelIncome());
                                tvLevel4Income.setText(responseCommission.getFourthLevelIncome());
                                tvLevel5Income.setText(responseCommission.getFifthLevelIncome());
                                tvLevel6Income.setText(responseCommission.getSixthLevelIncome());
                                tvLevel7Income.setText(responseCommission.getSeventhLevelIncome());
                                tvLevel8Income.setText(responseCommission.getEightLevelIncome());

                                tvSelfIncome.setText(responseCommission.getSelfIncome());
                                tvReferalIncome.setText(responseCommission.getRefferIncome());

                                // Order counts get a fixed " Order" suffix, so "12" shows as "12
                                // Order".
                                tvLevel1Orders.setText(responseCommission.getFirstLevelOrder() + " Order");
                                tvLevel2Orders.setText(responseCommission.getSecondLevelOrder() + " Order");
                                tvLevel3Orders.setText(responseCommission.getThirdLevelOrder() + " Order");
                                tvLevel4Orders.setText(responseCommission.getFourthLevelOrder() + " Order");
                                tvLevel5Orders.setText(responseCommission.getFifthLevelOrder() + " Order");
                                tvLevel6Orders.setText(responseCommission.getSixthLevelOrder() + " Order");
                                tvLevel7Orders.setText(responseCommission.getSeventhLeveOrder() + " Order");
                                tvLevel8Orders.setText(responseCommission.getEightLeveOrder() + " Order");
                                tvSelfOrders.setText(responseCommission.getSelfOrder() + " Order");

                                // Values get a prefix, so "4500" shows as "Value: 4500".
                                tvLevel1Value.setText("Value: " + responseCommission.getFirstLevelOrdervalue());
                                tvLevel2Value.setText("Value: " + responseCommission.getSecondLevelOrdervalue());
                                tvLevel3Value.setText("Value: " + responseCommission.getThirdLevelOrdervalue());
                                tvLevel4Value.setText("Value: " + responseCommission.getFourthLevelOrdervalue());
                                tvLevel5Value.setText("Value: " + responseCommission.getFifthLevelOrdervalue());
                                tvLevel6Value.setText("Value: " + responseCommission.getSixthLevelOrdervalue());
                                tvLevel7Value.setText("Value: " + responseCommission.getSeventhLeveOrdervalue());
                                tvLevel8Value.setText("Value: " + responseCommission.getEightLeveOrdervalue());

                                tvSelfValue.setText("Value: " + responseCommission.getSelfOrdervalue());

                                // The top total comes from the launching bundle, not from the
                                // response, so it matches the amount used for the transfer
                                // minimums.
                                tvTotalCommision.setText(bundle.getString("comm", "0"));
                                // Cleared and hold figures each fill two views: tv1cleared and
                                // tvClearedCommision share getTotalCleared, and tv11Uncleared and
                                // tvHoldCommision share getHold.
                                tv1cleared.setText(responseCommission.getTotalCleared());
                                tv11Uncleared.setText(responseCommission.getHold());
                                tvClearedCommision.setText(responseCommission.getTotalCleared());
                                tv1released.setText(responseCommission.getClearedRelease());
                                tv12hold.setText(responseCommission.getClearedHold());
                                tv1tds.setText(responseCommission.getTDS());
                                tv13trasnafer.setText(responseCommission.getTransferToBank());
                                tvHoldCommision.setText(responseCommission.getHold());
                            }
                        }
                    } catch (Exception e) {
                        // Parse and null errors are only printed; the loader was already hidden at
                        // the top of onResponse.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure only hides the loader; no message is shown and the views
                    // keep their defaults.
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One ButterKnife binding handles the nine level cards and the three action links. Level cards
     * pass that level's order count, value and income to LevelIncomeDetails under "orders",
     * "value" and "income", with "from" set to "commission" and "level" given as text, "0" for
     * self.
     */
    @OnClick({R.id.cv_level1, R.id.cv_level2, R.id.cv_level3, R.id.cv_level4,
            R.id.cv_level5, R.id.cv_level6, R.id.cv_level7, R.id.cv_level8,
            R.id.cv_self, R.id.btn_trans, R.id.tv_to_wallet,
            R.id.tv_to_bank})
    public void onViewClicked(View view) {
        // Level cards need responseCommission, so before it is parsed only the three action ids
        // get past this check and other taps are ignored.
        if (responseCommission == null && view.getId() != R.id.btn_trans && view.getId() != R.id.tv_to_wallet && view.getId() != R.id.tv_to_bank) {
            return;
        }
        // A fresh bundle is built for each tap; this local hides the activity's bundle field
        // inside this method.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens AllLedger with "from" set to "commition", a different string from the
            // "commission" that the level cards send.
            case R.id.btn_trans:
                bundle.putString("from", "commition");
                goToActivity(this, AllLedger.class, bundle);
                break;
            case R.id.tv_to_wallet:
                // Wallet transfers need a bundle total of at least 100; for example amount 99.5
                // shows the shortfall message, while 100 opens the dialog, which enforces the same
                // 100 minimum on the typed amount.
                if (amount >= 100) {
                    transferDialog("Transfer To Wallet", 100);
                } else {
                    showMessage("Not enough commission amount!");
                }
                break;
            case R.id.tv_to_bank:
                // Bank transfers need at least 500 and go through getProfile first, which opens
                // the dialog only after the bank details arrive.
                if (amount >= 500) {
                    getProfile("Transfer To Bank", 500);
                } else {
                    showMessage("Not enough commission amount!");
                }
                break;
            case R.id.cv_self:
                bundle.putString("from", "commission");
                bundle.putString("level", "0");
                bundle.putString("orders", responseCommission.getSelfOrder());
                bundle.putString("value", responseCommission.getSelfOrdervalue());
                bundle.putString("income", responseCommission.getSelfIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level1:
                bundle.putString("from", "commission");
                bundle.putString("level", "1");
                bundle.putString("orders", responseCommission.getFirstLevelOrder());
                bundle.putString("value", responseCommission.getFirstLevelOrdervalue());
                bundle.putString("income", responseCommission.getFirstLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level2:
                bundle.putString("from", "commission");
                bundle.putString("level", "2");
                bundle.putString("orders", responseCommission.getSecondLevelOrder());
                bundle.putString("value", responseCommission.getSecondLevelOrdervalue());
                bundle.putString("income", responseCommission.getSecondLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level3:
                bundle.putString("from", "commission");
                bundle.putString("level", "3");
                bundle.putString("orders", responseCommission.getThirdLevelOrder());
                bundle.putString("value", responseCommission.getThirdLevelOrdervalue());
                bundle.putString("income", responseCommission.getThirdLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level4:
                bundle.putString("from", "commission");
                bundle.putString("level", "4");
                bundle.putString("orders", responseCommission.getFourthLevelOrder());
                bundle.putString("value", responseCommission.getFourthLevelOrdervalue());
                bundle.putString("income", responseCommission.getFourthLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level5:
                bundle.putString("from", "commission");
                bundle.putString("level", "5");
                bundle.putString("orders", responseCommission.getFifthLevelOrder());
                bundle.putString("value", responseCommission.getFifthLevelOrdervalue());
                bundle.putString("income", responseCommission.getFifthLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level6:
                bundle.putString("from", "commission");
                bundle.putString("level", "6");
                bundle.putString("orders", responseCommission.getSixthLevelOrder());
                bundle.putString("value", responseCommission.getSixthLevelOrdervalue());
                bundle.putString("income", responseCommission.getSixthLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level7:
                bundle.putString("from", "commission");
                bundle.putString("level", "7");
                bundle.putString("orders", responseCommission.getSeventhLeveOrder());
                bundle.putString("value", responseCommission.getSeventhLeveOrdervalue());
                bundle.putString("income", responseCommission.getSeventhLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level8:
                break;
        }
    }

    /**
     * Builds and shows a non-cancelable transfer dialog for the given mode. transmode is used as
     * the heading, the button text and the switch between bank and wallet, so the bank path runs
     * only when it equals "Transfer To Bank", ignoring case. The limit is shown as helper text and
     * checked again on submit.
     */
    void transferDialog(String transmode, int limit) {
        transferDialog = new Dialog(context);
        transferDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView, since window features cannot be requested after content
        // has been added.
        transferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        transferDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        transferDialog.setContentView(R.layout.dialog_tranfer_money);
        Button btn_pay = transferDialog.findViewById(R.id.btn_pay);
        ImageView img_close = transferDialog.findViewById(R.id.img_close);
        TextInputEditText et_amount = transferDialog.findViewById(R.id.et_amount);
        TextView trans_mode = transferDialog.findViewById(R.id.tv_trans_type);
        TextInputLayout input_layout_amount = transferDialog.findViewById(R.id.input_layout_amount);
        input_layout_amount.setHelperText("Minimum ₹" + limit + " transfer amount.");
        TextView bankName = transferDialog.findViewById(R.id.tv_bank_name);
        TextView accNo = transferDialog.findViewById(R.id.tv_acco_number);
        TextView tv_ifsc = transferDialog.findViewById(R.id.tv_ifsc);
        LinearLayout llbank = transferDialog.findViewById(R.id.ll_bank);

        // Only the bank mode shows the account block, filled from AppConfig.responseViewProfile,
        // which getProfile sets just before calling here; wallet mode leaves ll_bank at its layout
        // visibility.
        if (transmode.equalsIgnoreCase("Transfer To Bank")) {
            llbank.setVisibility(View.VISIBLE);
            accNo.setText(AppConfig.responseViewProfile.getMemberAccNo());
            bankName.setText(AppConfig.responseViewProfile.getMemberBankName());
            tv_ifsc.setText(AppConfig.responseViewProfile.getIFSCCode());
        }
        trans_mode.setText(transmode);
        btn_pay.setText(transmode);
        btn_pay.setOnClickListener(v -> {
            // A status of 0 from NetworkUtils is treated as offline; any other value goes on to
            // validate the amount.
            switch (NetworkUtils.getConnectivityStatus(context)) {
                case 0:
                    showMessage(getResources().getString(R.string.alert_internet));
                    break;
                default:
                    String str_et_amt = et_amount.getText().toString().trim();

                    // An empty field is caught before Double.parseDouble, which would otherwise
                    // throw on "". For example "150" passes a limit of 100 and "99" is rejected
                    // with the minimum message.
                    if (str_et_amt.equalsIgnoreCase("")) {
                        showMessage("Enter Amount");
                    } else if (Double.parseDouble(str_et_amt) < limit) {
                        showMessage("Minimum transaction amount is ₹" + limit);
                    } else {
                        // The trimmed text is sent rather than the parsed double, so the request
                        // carries the amount as typed; "150.0" stays "150.0".
                        if (transmode.equalsIgnoreCase("Transfer To Bank")) {
                            transferToBank(et_amount.getText().toString().trim());
                        } else {
                            transferToWallet(et_amount.getText().toString().trim());
                        }
                    }
                    break;
            }
        });

        // The back key and outside taps cannot close this dialog because of setCancelable(false),
        // so the user closes it with this icon or by a successful transfer.
        img_close.setOnClickListener(v -> {
            transferDialog.cancel();
        });

        transferDialog.setCancelable(false);
        transferDialog.show();
    }

    /**
     * Posts the typed amount and the user id to TransferToBank. On status "0" the dialog is
     * dismissed and the activity finishes. The server's errorMessage text is shown whatever the
     * parsed status, and a failed call only hides the loader.
     */
    private void transferToBank(String amount) {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        apiServices.TransferToBank(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                try {
                    if (response.isSuccessful()) {
                        String encMsg = response.body().get("Body").getAsString();
                        String origMsg = Cons.decryptMsg(encMsg, cross_intent);
                        LoggerUtil.logItem(origMsg);
                        Gson googleJson = new GsonBuilder().create();
                        ResponseTransferCommissionAmount responseTransferCommissionAmount =
                                googleJson.fromJson(origMsg, ResponseTransferCommissionAmount.class);
                        LoggerUtil.logItem(responseTransferCommissionAmount);
                        if (responseTransferCommissionAmount.getStatus().equalsIgnoreCase("0")) {
                            // The dialog is dismissed before finish, so its window is removed
                            // before the activity goes away.
                            transferDialog.dismiss();
                            finish();
                        }
                        // Runs for every parsed status, so a success also shows the server's
                        // message, after finish has been requested.
                        showMessage(responseTransferCommissionAmount.getErrorMessage());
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

    /**
     * Same flow as transferToBank, sent to TransferCommissionToDwpewallet with the same two keys,
     * "Amount" and "Pk_UserId".
     */
    private void transferToWallet(String amount) {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        apiServices.TransferCommissionToDwpewallet(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                try {
                    if (response.isSuccessful()) {
                        String encMsg = response.body().get("Body").getAsString();
                        String origMsg = Cons.decryptMsg(encMsg, cross_intent);
                        LoggerUtil.logItem(origMsg);
                        Gson googleJson = new GsonBuilder().create();
                        ResponseTransferCommissionAmount responseTransferCommissionAmount =
                                googleJson.fromJson(origMsg, ResponseTransferCommissionAmount.class);
                        LoggerUtil.logItem(responseTransferCommissionAmount);
                        if (responseTransferCommissionAmount.getStatus().equalsIgnoreCase("0")) {
                            transferDialog.dismiss();
                            finish();
                        }
                        showMessage(responseTransferCommissionAmount.getErrorMessage());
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

    /**
     * Fetches the profile into the shared AppConfig.responseViewProfile, then opens transferDialog
     * with the given mode and limit only when the status is "0" and an account number is present.
     * An empty account number shows a message instead. Any other status, a failed call or a parse
     * error just closes the loader with no dialog.
     */
    private void getProfile(String transMode, int limit) {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        apiServices.getViewProfile(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        String encMsg = response.body().get("Body").getAsString();
                        String origMsg = Cons.decryptMsg(encMsg, cross_intent);
                        LoggerUtil.logItem(origMsg);
                        Gson googleJson = new GsonBuilder().create();
                        // Stored in the shared AppConfig field rather than a local, because
                        // transferDialog reads the bank name, account number and IFSC from this
                        // same field.
                        AppConfig.responseViewProfile = googleJson.fromJson(origMsg, ResponseViewProfile.class);
                        if (AppConfig.responseViewProfile.getStatus().equalsIgnoreCase("0")) {
                            if (AppConfig.responseViewProfile.getMemberAccNo().length() > 0) {
                                transferDialog(transMode, limit);
                            } else {
                                showMessage("No Bank Account added!");
                            }
                        }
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
}
