/*
 * Shows the uncleared-commission breakdown for the user stored in PreferencesManager: the headline
 * amounts come from the launching intent, the profile header from PreferencesManager, and the
 * per-level figures from one GetUnclearWallet call. onCreate binds the views and reads the launch
 * bundle, then calls getLevelCommition. That method's callback passes the reply's "Body" string
 * through Cons.decryptMsg, parses the result into ResponseCommission and, when the status is "0",
 * writes the income, order and value texts plus the cleared, hold, TDS and bank-transfer totals.
 * The parsed response is kept in a field that onViewClicked reads to open LevelIncomeDetails for
 * the tapped card, while the transfer button opens AllLedger without it.
 */
package com.garsanex.mlm.ledger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.model.commition.ResponseCommission;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnclearedDetail extends BaseActivity {


    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_commission_total_amt)
    TextView tvCommissionTotalAmt;
    @BindView(R.id.tv_level1_income)
    TextView tvLevel1Income;
    @BindView(R.id.tv_level1_orders)
    TextView tvLevel1Orders;
    @BindView(R.id.tv_level1_value)
    TextView tvLevel1Value;
    @BindView(R.id.tv_level2_income)
    TextView tvLevel2Income;
    @BindView(R.id.tv_level2_orders)
    TextView tvLevel2Orders;
    @BindView(R.id.tv_level2_value)
    TextView tvLevel2Value;
    @BindView(R.id.tv_level3_income)
    TextView tvLevel3Income;
    @BindView(R.id.tv_level3_orders)
    TextView tvLevel3Orders;
    @BindView(R.id.tv_level3_value)
    TextView tvLevel3Value;
    @BindView(R.id.tv_level4_income)
    TextView tvLevel4Income;
    @BindView(R.id.tv_level4_orders)
    TextView tvLevel4Orders;
    @BindView(R.id.tv_level4_value)
    TextView tvLevel4Value;
    @BindView(R.id.tv_level5_income)
    TextView tvLevel5Income;
    @BindView(R.id.tv_level5_orders)
    TextView tvLevel5Orders;
    @BindView(R.id.tv_level5_value)
    TextView tvLevel5Value;
    @BindView(R.id.tv_level6_income)
    TextView tvLevel6Income;
    @BindView(R.id.tv_level6_orders)
    TextView tvLevel6Orders;
    @BindView(R.id.tv_level6_value)
    TextView tvLevel6Value;
    @BindView(R.id.tv_level7_income)
    TextView tvLevel7Income;
    @BindView(R.id.tv_level7_orders)
    TextView tvLevel7Orders;
    @BindView(R.id.tv_level7_value)
    TextView tvLevel7Value;
    @BindView(R.id.tv_level8_income)
    TextView tvLevel8Income;
    @BindView(R.id.tv_level8_orders)
    TextView tvLevel8Orders;
    @BindView(R.id.tv_level8_value)
    TextView tvLevel8Value;
    @BindView(R.id.tv_self_income)
    TextView tvSelfIncome;
    @BindView(R.id.tv_self_orders)
    TextView tvSelfOrders;
    @BindView(R.id.tv_self_value)
    TextView tvSelfValue;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.tv_total_commision)
    TextView tvTotalCommision;
    @BindView(R.id.tv1cleared)
    TextView tv1cleared;
    @BindView(R.id.tv1tds)
    TextView tv1tds;
    @BindView(R.id.tv1released)
    TextView tv1released;
    @BindView(R.id.tv11Uncleared)
    TextView tv11Uncleared;
    @BindView(R.id.tv12hold)
    TextView tv12hold;
    @BindView(R.id.tv13trasnafer)
    TextView tv13trasnafer;
    @BindView(R.id.tv_cleared_commision)
    TextView tvClearedCommision;
    @BindView(R.id.tv_hold_commision)
    TextView tvHoldCommision;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_referal_income)
    TextView tvReferalIncome;
    @BindView(R.id.tv_referal_orders)
    TextView tvReferalOrders;
    @BindView(R.id.tv_referal_value)
    TextView tvReferalValue;

    /**
     * Holds the last parsed reply. It stays null until a response body parses, and onViewClicked
     * uses it both as a readiness check and as the source of each card's figures.
     */
    ResponseCommission responseCommission;
    /**
     * Keeps the launch extras after onCreate so the asynchronous callback can still read "comm"
     * when the reply arrives.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlm_level_unclear);
        // Binding has to happen before any field below is touched; every annotated view is null
        // until this call.
        ButterKnife.bind(this);
        title.setText("Unclear Details");
        // The side-menu icon acts as a back button here rather than opening a menu.
        sideMenu.setOnClickListener(view -> onBackPressed());
        textView12.setText("Uncleared Details");
        text2.setText("Balance in Uncleared");
        // The starting activity must put a bundle under "garsaNex", because every value from it below
        // is read without a null check. "uncleared" fills the headline amount here, and "comm"
        // fills the total commission once the response arrives.
        bundle = getIntent().getBundleExtra("garsaNex");
        tvCommissionTotalAmt.setText(bundle.getString("uncleared", "0"));
        // The same drawable serves as placeholder and error image, so a missing or failing profile
        // image still shows the default avatar inside the circular crop.
        Glide.with(context).load(PreferencesManager.getInstance(context).getImage())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg))
                .into(imgUser);
        tvUserName.setText(PreferencesManager.getInstance(context).getFullname());
        // The login id goes into the "User ID : %s" template, so an id of 1001 shows as "User ID :
        // 1001".
        tvUserId.setText(String.format("User ID : %s", PreferencesManager.getInstance(context).getLoginId()));
        // Called last because the callback writes into the bound views and reads the bundle field,
        // both of which are set above.
        getLevelCommition();
    }

    /**
     * Posts the user id, then fills the screen from the callback on the main thread; the outer
     * catch only covers building and enqueueing the call, not the callback.
     */
    private void getLevelCommition() {
        try {
            // The loader is hidden first thing in both onResponse and onFailure, so it is
            // dismissed whichever way the call ends.
            showLoading();
            JsonObject jsonObject = new JsonObject();
            // The request carries a single property, Pk_UserId, and bodyParam from BaseActivity
            // wraps it into the body the API service expects.
            jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
            Call<JsonObject> call = apiServices.GetUnclearWallet(bodyParam(jsonObject));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        hideLoading();
                        // A non-2xx reply skips everything, so the views keep their layout text
                        // and responseCommission stays as it was.
                        if (response.isSuccessful()) {
                            // A missing "Body" member, a null body or a parse failure throws here
                            // or below; the catch at the end only prints it, and the screen is
                            // left unchanged.
                            String decryptMsg = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                            LoggerUtil.logItem(decryptMsg);
                            Gson gson = new GsonBuilder().create();

                            // The field is set before the status check, so onViewClicked can open
                            // cards from any reply that parses, whatever its status.
                            responseCommission = gson.fromJson(decryptMsg, ResponseCommission.class);
                            LoggerUtil.logItem(responseCommission);

                            // Only status "0" (in any letter case) fills the views; a status such
                            // as "1" leaves them as they were, and a null status throws into the
                            // catch.
                            if (responseCommission.getStatus().equalsIgnoreCase("0")) {

                                // Income strings are shown exactly as the server sends them, with
                                // no formatting or currency added.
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

                                // Order counts get a suffix by string concatenation, so "12" is
                                // shown as "12 Order" and a null count as "null Order".
                                tvLevel1Orders.setText(responseCommission.getFirstLevelOrder() + " Order");
                                tvLevel2Orders.setText(responseCommission.getSecondLevelOrder() + " Order");
                                tvLevel3Orders.setText(responseCommission.getThirdLevelOrder() + " Order");
                                tvLevel4Orders.setText(responseCommission.getFourthLevelOrder() + " Order");
                                tvLevel5Orders.setText(responseCommission.getFifthLevelOrder() + " Order");
                                tvLevel6Orders.setText(responseCommission.getSixthLevelOrder() + " Order");
                                tvLevel7Orders.setText(responseCommission.getSeventhLeveOrder() + " Order");
                                tvLevel8Orders.setText(responseCommission.getEightLeveOrder() + " Order");
                                tvSelfOrders.setText(responseCommission.getSelfOrder() + " Order");
                                // The value gets a prefix in the same way, so "4500" is shown as
                                // "Value: 4500".
                                tvLevel1Value.setText("Value: " + responseCommission.getFirstLevelOrdervalue());
                                tvLevel2Value.setText("Value: " + responseCommission.getSecondLevelOrdervalue());
                                tvLevel3Value.setText("Value: " + responseCommission.getThirdLevelOrdervalue());
                                tvLevel4Value.setText("Value: " + responseCommission.getFourthLevelOrdervalue());
                                tvLevel5Value.setText("Value: " + responseCommission.getFifthLevelOrdervalue());
                                tvLevel6Value.setText("Value: " + responseCommission.getSixthLevelOrdervalue());
                                tvLevel7Value.setText("Value: " + responseCommission.getSeventhLeveOrdervalue());
                                tvLevel8Value.setText("Value: " + responseCommission.getEightLeveOrdervalue());
                                tvSelfValue.setText("Value: " + responseCommission.getSelfOrdervalue());

                                // The total commission comes from the launch bundle rather than
                                // from the reply, falling back to "0" when the caller sent no
                                // "comm"; it is written only on the status "0" path.
                                tvTotalCommision.setText(bundle.getString("comm", "0"));
                                // Two getters each fill two views: getTotalCleared feeds
                                // tv1cleared and tvClearedCommision, and getHold feeds
                                // tv11Uncleared and tvHoldCommision.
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
                        e.printStackTrace();
                    }
                }

                // A transport failure only dismisses the loader, with no message, so the screen
                // keeps its layout defaults and the card taps stay disabled on a first load.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ten ids route here, and the switch below decides by view id which screen to open and which
     * figures to send.
     */
    @OnClick({R.id.cv_referal, R.id.cv_self, R.id.cv_level1, R.id.cv_level2, R.id.cv_level3, R.id.cv_level4, R.id.cv_level5, R.id.cv_level6,
            R.id.cv_level7, R.id.btn_trans})
    public void onViewClicked(View view) {
        // The transfer button is exempt from this check because it sends no response data.
        if (responseCommission == null && view.getId() != R.id.btn_trans) {
            return;
        }
        // This local bundle shadows the field, so the launch extras stay untouched and each tap
        // starts from an empty bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_trans:
                // Only the "from" marker is sent; AllLedger receives "unclered" here, while the
                // card cases send "unclear".
                bundle.putString("from", "unclered");
                goToActivity(context, AllLedger.class, bundle);
                break;
            // responseCommission is set only after a successful reply; a tap on a card before then
            // does nothing.
            case R.id.cv_self:
                bundle.putString("from", "unclear");
                // The self card is sent as level "0", and each level card sends its own number as
                // a string, "1" through "7".
                bundle.putString("level", "0");
                // Orders, value and income are passed raw, without the " Order" and "Value: "
                // decorations that were added for display.
                bundle.putString("orders", responseCommission.getSelfOrder());
                bundle.putString("value", responseCommission.getSelfOrdervalue());
                bundle.putString("income", responseCommission.getSelfIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            // Every level case follows the self case's pattern, differing only in the level string
            // and the getters it reads from the stored response.
            case R.id.cv_level1:
                bundle.putString("from", "unclear");
                bundle.putString("level", "1");
                bundle.putString("orders", responseCommission.getFirstLevelOrder());
                bundle.putString("value", responseCommission.getFirstLevelOrdervalue());
                bundle.putString("income", responseCommission.getFirstLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level2:
                bundle.putString("from", "unclear");
                bundle.putString("level", "2");
                bundle.putString("orders", responseCommission.getSecondLevelOrder());
                bundle.putString("value", responseCommission.getSecondLevelOrdervalue());
                bundle.putString("income", responseCommission.getSecondLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level3:
                bundle.putString("from", "unclear");
                bundle.putString("level", "3");
                bundle.putString("orders", responseCommission.getThirdLevelOrder());
                bundle.putString("value", responseCommission.getThirdLevelOrdervalue());
                bundle.putString("income", responseCommission.getThirdLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level4:
                bundle.putString("from", "unclear");
                bundle.putString("level", "4");
                bundle.putString("orders", responseCommission.getFourthLevelOrder());
                bundle.putString("value", responseCommission.getFourthLevelOrdervalue());
                bundle.putString("income", responseCommission.getFourthLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level5:
                bundle.putString("from", "unclear");
                bundle.putString("level", "5");
                bundle.putString("orders", responseCommission.getFifthLevelOrder());
                bundle.putString("value", responseCommission.getFifthLevelOrdervalue());
                bundle.putString("income", responseCommission.getFifthLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level6:
                bundle.putString("from", "unclear");
                bundle.putString("level", "6");
                bundle.putString("orders", responseCommission.getSixthLevelOrder());
                bundle.putString("value", responseCommission.getSixthLevelOrdervalue());
                bundle.putString("income", responseCommission.getSixthLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
            case R.id.cv_level7:
                bundle.putString("from", "unclear");
                bundle.putString("level", "7");
                bundle.putString("orders", responseCommission.getSeventhLeveOrder());
                bundle.putString("value", responseCommission.getSeventhLeveOrdervalue());
                bundle.putString("income", responseCommission.getSeventhLevelIncome());
                goToActivity(context, LevelIncomeDetails.class, bundle);
                break;
        }
    }


}
