/*
 * Builds the app's home screen. It shows a greeting with the user's first name, a fixed
 * four-column grid of recharge and bill tiles, a menu list and an auto-cycling banner slider both
 * loaded from the server, and shortcuts to the referral, shopping, pay, wallet, passbook and
 * incentive screens. Menu and banner responses are kept in static fields, so a recreated view can
 * reuse them instead of calling the server again. Prime activation runs in a fixed order: the
 * dialog's confirm button calls getPassbook, which checks the wallet balance and starts VerifyPIN,
 * whose result arrives in onActivityResult, which then calls activateId. Every request callback
 * passes the "Body" string through Cons.decryptMsg, parses the result with Gson and treats a
 * status of "0" as success.
 */
package com.garsanex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.activity.ACtivityRefer;
import com.garsanex.activity.MainActivity;
import com.garsanex.activity.NormalWebViewActivity;
import com.garsanex.activity.PrimePackages;
import com.garsanex.activity.VerifyPIN;
import com.garsanex.adapter.AdapterDashboardMenu;
import com.garsanex.adapter.AdapterShoppingBanner;
import com.garsanex.adapter.DashboardGridAdapter;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.constants.Cons;
import com.garsanex.listeners.DashboardMenuListener;
import com.garsanex.mlm.incentive_calculation.IncentiveCalculationFrag;
import com.garsanex.model.ResponseActivateId;
import com.garsanex.model.ResponsePassbook;
import com.garsanex.model.response.dashboardOptions.ResponseDashboardMenu;
import com.garsanex.model.response.dashboardPopup.ResponseDashboardPopup;
import com.garsanex.model.response.termsConditions.ResponseTermsConditions;
import com.garsanex.model.shopping.dashboardBanner.ResponseBannerList;
import com.garsanex.rechargeAndBill.bill.activity.ElectricityBillPayment;
import com.garsanex.rechargeAndBill.bill.activity.OtherBillPayment;
import com.garsanex.rechargeAndBill.dth.DthRecharge;
import com.garsanex.rechargeAndBill.mobile.MobileRecharge;
import com.garsanex.shopping.activity.ShoppingMainActivity;
import com.garsanex.wallet.AddFundToWallet;
import com.garsanex.wallet.Pay;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the grid adapter and the menu adapter receive this fragment as their listener; getClick and
 * getDashboardMenu are the callbacks that turn their taps into navigation.
 */
public class MainDashboard extends BaseFragment implements DashboardMenuListener {
    /**
     * Static, so the last parsed menu outlives this fragment instance; onCreateView reuses it when
     * its status is "0" and requests it again otherwise.
     */
    public static ResponseDashboardMenu menu;
    /**
     * Static like menu. getShoppingBanners assigns it whatever status the response carries, and
     * the reuse path in onCreateView reads it without checking that status.
     */
    public static ResponseBannerList bannerList;
    Unbinder unbinder;
    @BindView(R.id.rv_dashboard_menu)
    RecyclerView rvDashboardMenu;
    @BindView(R.id.imageSlider)
    SliderView imageSlider;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.recharge_recycler)
    RecyclerView rechargeRecycler;
    @BindView(R.id.tv_prime_text)
    TextView tv_prime_text;
    /**
     * The prime activation dialog. createAddBalanceDialog and activateId both dismiss it, so
     * showActivationDialog must have assigned it before either of them runs.
     */
    private Dialog activationDialog;
    @BindView(R.id.shopping_text)
    TextView shoppingText;
    /**
     * Parallel to imgArr: index i gives the label and icon of grid tile i, and getClick switches
     * on that same index, so all three must keep the same order and length (nine entries).
     */
    private String[] nameArr = {"Mobile\nRecharge", "Electricity\nBill Pay", "Water\nBill Pay", "Gas\nBill Pay", "DTH\nRecharge", "Broadband\nRecharge", "Insurance\nRenewal",
            "Fastag\nPayment", "EMI\nPayment"};

    private int[] imgArr = {R.drawable.ic_mobile, R.drawable.ic_electricity, R.drawable.ic_water,
            R.drawable.ic_gas, R.drawable.ic_dth, R.drawable.ic_broadband,
            R.drawable.ic_insurance, R.drawable.ic_fasttag,
            R.drawable.ic_emi,
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_dashboard, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The greeting is two pieces colored by getColoredSpanned and rendered together through
        // Html.fromHtml; the first name comes from PreferencesManager.
        String header = getColoredSpanned("Welcome ", "#000313");
        String name = getColoredSpanned(PreferencesManager.getInstance(context).getFirstName(), "#0063e8");
        tvUserName.setText(Html.fromHtml(header + " " + name));
        rvDashboardMenu.setLayoutManager(new LinearLayoutManager(context));
        // A status of 0 means no connection. In that case only the alert is shown, and neither the
        // menu nor the banners are loaded for this view.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            // isNowLoauched is a static flag that is cleared before the popup request, so the
            // popup is requested at most once each time the flag is set, even if this view is
            // created again.
            if (PreferencesManager.isNowLoauched) {
                PreferencesManager.isNowLoauched = false;
                getPopUp();
            }
            // With no cached menu the first visit always goes to the server, and getDashboardData
            // then also starts the banner request.
            if (menu != null) {
                if (!menu.getStatus().equalsIgnoreCase("0")) {
                    getDashboardData();
                } else {
                    // This reuse path also reads the static bannerList, and fetches it when no
                    // earlier getShoppingBanners call has assigned it.
                    AdapterDashboardMenu adapterDashboardMenu = new AdapterDashboardMenu(context, menu.getMenu(), this);
                    rvDashboardMenu.setAdapter(adapterDashboardMenu);
                    rvDashboardMenu.setHasFixedSize(true);
                    if (bannerList == null) {
                        getShoppingBanners();
                    } else {
                        AdapterShoppingBanner adapterShoppingBanner = new AdapterShoppingBanner(context, bannerList.getLstbanner());
                        imageSlider.setSliderAdapter(adapterShoppingBanner);
                        imageSlider.setAutoCycle(true);
                        imageSlider.startAutoCycle();
                    }
                }
            } else {
                getDashboardData();
            }
        } else {
            showMessage(getString(R.string.alert_internet));
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only switches the label to "Claim Package" for an "Active" associate; nothing here
        // switches it back. activateId sets the same text right after a successful activation.
        if (PreferencesManager.getInstance(context).getAssociateStatus().equalsIgnoreCase("Active")) {
            tv_prime_text.setText("Claim Package");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With four columns the nine tiles fall into rows of 4, 4 and 1. This fragment is passed
        // as the listener, so tile taps come back through getClick.
        DashboardGridAdapter adapterDashboard = new DashboardGridAdapter(getActivity(), nameArr, imgArr, this);
        rechargeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rechargeRecycler.setAdapter(adapterDashboard);
        rechargeRecycler.setHasFixedSize(true);
    }

    @OnClick({R.id.activate_id, R.id.refer_lo, R.id.shop_lo, R.id.pay_lo, R.id.add_money_lo, R.id.cv_passbook, R.id.cv_shop, R.id.imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Casts the host to MainActivity, so the activate and passbook entries work only while
            // MainActivity hosts this fragment; each swaps in a new fragment under its own tag
            // through replaceFragment.
            case R.id.activate_id:
                ((MainActivity) getActivity()).replaceFragment(new IncentiveCalculationFrag(), "TCI");
                break;
            case R.id.refer_lo:
                goToActivity(ACtivityRefer.class, null);
                break;
            case R.id.shop_lo:
                goToActivity(ShoppingMainActivity.class, null);
                break;
            case R.id.pay_lo:
                goToActivity(Pay.class, null);
                break;
            case R.id.add_money_lo:
                goToActivity(AddFundToWallet.class, null);
                break;
            case R.id.cv_passbook:
                ((MainActivity) context).replaceFragment(new Passbook(), "Passbook");
                break;
            case R.id.cv_shop:
                // An associate who is already "Active" goes straight to PrimePackages; anyone else
                // gets the activation dialog, which leads on to getPassbook.
                if (PreferencesManager.getInstance(context).getAssociateStatus().equalsIgnoreCase("Active")) {
                    goToActivity(PrimePackages.class, null);
                } else {
                    showActivationDialog();
                }
                break;
        }
    }

    /**
     * The "Type" sent by activateId: "3" for the first radio option (₹2000.00) and "4" for the
     * second (₹10000.00). getPassbook also reads it to pick the balance threshold.
     */
    String selectedPrimeOption = "3";

    /**
     * Builds a new dialog on every call and stores it in activationDialog, so that later steps in
     * the activation chain can dismiss it.
     */
    private void showActivationDialog() {
        activationDialog = new Dialog(context);
        activationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView, so the title is removed here and
        // the layout is set only afterwards.
        activationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        activationDialog.setContentView(R.layout.dialog_activate_id);
        RadioButton rb_op1 = activationDialog.findViewById(R.id.rb_op1);
        RadioButton rb_op2 = activationDialog.findViewById(R.id.rb_op2);
        TextView tv_terms = activationDialog.findViewById(R.id.tv_terms);
        CheckBox cb_terms = activationDialog.findViewById(R.id.cb_terms);
        Button btn_cancel = activationDialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = activationDialog.findViewById(R.id.btn_confirm);
        RadioGroup rg_option = activationDialog.findViewById(R.id.rg_option);
        String header = "Become Prime Member ";
        String rbtn1 = "(₹2000.00)";
        String rbtn2 = "(₹10000.00)";
        header = getColoredSpanned(header, "#000313");
        rbtn1 = getColoredSpanned(rbtn1, "#000313");
        rbtn2 = getColoredSpanned(rbtn2, "#000313");
        rb_op1.setText(Html.fromHtml(header + rbtn1));
        rb_op2.setText(Html.fromHtml(header + rbtn2));
        // Reset on every opening, so a value chosen in an earlier dialog does not carry over into
        // this one.
        selectedPrimeOption = "3";

        // Reads the two buttons rather than the checked id i; if neither button is checked, the
        // previous value stays.
        rg_option.setOnCheckedChangeListener((radioGroup, i) -> {
            if (rb_op1.isChecked()) {
                selectedPrimeOption = "3";
            } else if (rb_op2.isChecked()) {
                selectedPrimeOption = "4";
            }
        });
        tv_terms.setOnClickListener(view -> {
            if (NetworkUtils.getConnectivityStatus(context) != 0) {
                getTermsCondition();
            } else {
                showMessage(getResources().getString(R.string.alert_internet));
            }
        });
        btn_cancel.setOnClickListener(view -> {
            activationDialog.dismiss();
        });
        // Confirm checks three things in order: the terms box is ticked, a connection exists, and
        // then getPassbook runs. A failed check only shows a message and leaves the dialog open.
        btn_confirm.setOnClickListener(view -> {
            LoggerUtil.logItem(selectedPrimeOption);
            if (cb_terms.isChecked()) {
                if (NetworkUtils.getConnectivityStatus(context) != 0) {
                    getPassbook();
                } else {
                    showMessage(getResources().getString(R.string.alert_internet));
                }
            } else {
                showMessage("Accept terms & conditions!");
            }
        });
        // The dialog is not cancelable, so back presses and outside taps do not close it. Only
        // Cancel, the Add Money button of createAddBalanceDialog, or a successful activateId
        // dismiss it.
        activationDialog.setCancelable(false);
        activationDialog.show();
    }

    /**
     * Requests the passbook to read the wallet balance and the transaction PIN before activation,
     * with the user id as the only parameter.
     */
    private void getPassbook() {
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
                        String decodedServiceResponse = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        ResponsePassbook responsePassbook = new GsonBuilder().create().fromJson(decodedServiceResponse, ResponsePassbook.class);
                        if (responsePassbook.getStatus().equalsIgnoreCase("0")) {
                            // The PIN is stored on every status "0" response, before the balance
                            // check decides whether VerifyPIN starts.
                            PreferencesManager.getInstance(context).setTransactionPIN(responsePassbook.getPin());
                            if (selectedPrimeOption.equalsIgnoreCase("3")) {
                                // The balance arrives as a string and is compared as a float. With
                                // option "3", "1999.50" fails the 2000 check and opens the
                                // add-balance dialog, while "2000.00" passes and starts VerifyPIN
                                // with request code 191. A value that does not parse throws into
                                // the catch below, which only prints the trace.
                                if (Float.parseFloat(responsePassbook.getDWPeBalance()) >= 2000) {
                                    startActivityForResult(new Intent(context, VerifyPIN.class), 191);
                                } else {
                                    createAddBalanceDialog(context, "Insufficient wallet balance", "You have insufficient balance in your DW Pe wallet, add money before making transactions.");
                                }
                            } else if (selectedPrimeOption.equalsIgnoreCase("4")) {
                                if (Float.parseFloat(responsePassbook.getDWPeBalance()) >= 10000) {
                                    startActivityForResult(new Intent(context, VerifyPIN.class), 191);
                                } else {
                                    createAddBalanceDialog(context, "Insufficient wallet balance", "You have insufficient balance in your DW Pe wallet, add money before making transactions.");
                                }

                            }

                        } else {
                            showMessage(responsePassbook.getErrorMessage());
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
                // On a network failure the loader is hidden without a message, and the activation
                // dialog stays open.
                hideLoading();
            }
        });
    }

    /**
     * Uses the appcompat AlertDialog. Its one "Add Money" button closes both this alert and the
     * prime dialog before opening AddFundToWallet. Because it is cancelable, back dismisses only
     * this alert and leaves the prime dialog showing.
     */
    public void createAddBalanceDialog(Context context, String header, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(header);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setNegativeButton(
                "Add Money",
                (dialog, id) -> {
                    activationDialog.dismiss();
                    dialog.dismiss();
                    goToActivity(AddFundToWallet.class, null);
                });
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activation goes on only for an OK result whose "result" extra is true; in any other case
        // nothing happens and the prime dialog stays up.
        if (resultCode == Activity.RESULT_OK) {
            // 191: PIN verified, go on with the prime activation
            if (requestCode == 191) {
                if (data.getBooleanExtra("result", false)) {
                    showLoading();
                    // The loader goes up at once, and activateId runs one second later through a
                    // Handler on the calling thread; activateId's callbacks hide the loader again.
                    new Handler().postDelayed(() -> {
                        activateId();
                    }, 1000);
                }
            }
        }
    }

    /**
     * Sends the user id and selectedPrimeOption as "Type". The field is read when the request is
     * built, so it carries the choice made in the dialog that led here.
     */
    private void activateId() {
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
                        String decodedServiceResponse = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decodedServiceResponse);
                        ResponseActivateId responseActivateId = new GsonBuilder().create().fromJson(decodedServiceResponse, ResponseActivateId.class);
                        LoggerUtil.logItem(responseActivateId);
                        if (responseActivateId.getStatus().equalsIgnoreCase("0")) {
                            // Saving "Active" makes onResume and the prime tile treat the user as
                            // a member from now on, so that tile then opens PrimePackages instead
                            // of this dialog.
                            PreferencesManager.getInstance(context).setAssociateStatus("Active");
                            tv_prime_text.setText("Claim Package");
                            activationDialog.dismiss();
                            showMessage("You are a Prime Member now.");
                        } else {
                            showMessage("" + responseActivateId.getErrorMessage());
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
                // Unlike the other requests, a failure here shows the throwable's message.
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * Triggered by the terms link in the activation dialog. It fetches the terms and shows them in
     * an info dialog on top of it.
     */
    private void getTermsCondition() {
        showLoading();
        apiServices.GetTermsCondition().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        String decodedServiceResponse = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decodedServiceResponse);
                        ResponseTermsConditions responseTermsConditions = new GsonBuilder().create().fromJson(decodedServiceResponse, ResponseTermsConditions.class);
                        LoggerUtil.logItem(responseTermsConditions);
                        if (responseTermsConditions.getStatus().equalsIgnoreCase("0")) {
                            String msg = "";
                            // Only the first entry of getLstTermsList is read, and each detail is
                            // appended after a newline, so details "A" and "B" give "\nA\nB". An
                            // empty list throws on get(0) into the catch, and nothing is shown.
                            for (int i = 0; i < responseTermsConditions.getLstTermsList().get(0).getTermsListDetails().size(); i++) {
                                msg = msg + "\n" + responseTermsConditions.getLstTermsList().get(0).getTermsListDetails().get(i).getTermscondition();
                            }
                            createInfoDialog(context, "Terms & Conditions", msg);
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

    /**
     * Uses the framework AlertDialog rather than the appcompat one in createAddBalanceDialog.
     * Continue cancels the dialog and opens ShoppingMainActivity.
     */
    public void createPrimeDialog(Context context, String header, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(header);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Continue",
                (dialog, id) -> {
                    dialog.cancel();
                    goToActivity(ShoppingMainActivity.class, null);
                });
        builder.create().show();
    }
    /**
     * pos is the tile index from DashboardGridAdapter and follows nameArr order. Types 7 and 8
     * (Fastag and EMI) only show a notice. name is not read here.
     */
    @Override
    public void getClick(int pos, String name) {
        // One Bundle serves every case. Water, gas, broadband and insurance all open
        // OtherBillPayment and differ only in the "bill" extra, while mobile and DTH recharge pass
        // null extras.
        Bundle bundle = new Bundle();
        switch (pos) {
            case 0:
                goToActivity(MobileRecharge.class, null);
                break;
            case 1:
                bundle.putString("bill", "Electricity Bill Payment");
                goToActivity(ElectricityBillPayment.class, bundle);
                break;
            case 2:
                bundle.putString("bill", "Water Bill Payment");
                goToActivity(OtherBillPayment.class, bundle);
                break;
            case 3:
                bundle.putString("bill", "Gas Bill Payment");
                goToActivity(OtherBillPayment.class, bundle);
                break;
            case 4:
                goToActivity(DthRecharge.class, null);
                break;
            case 5:
                bundle.putString("bill", "Broad Band Provider");
                goToActivity(OtherBillPayment.class, bundle);
                break;
            case 6:
                bundle.putString("bill", "Insurance");
                goToActivity(OtherBillPayment.class, bundle);
                break;
            case 7:
                showMessage("Coming Soon");
                break;
            case 8:
                showMessage("Coming Soon");
                break;
        }
    }

    private void getDashboardData() {
        showLoading();
        apiServices.getDashBoardMenu().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                try {
                    if (response.isSuccessful()) {
                        String decodedServiceResponse = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decodedServiceResponse);
                        menu = new GsonBuilder().create().fromJson(decodedServiceResponse, ResponseDashboardMenu.class);
                        LoggerUtil.logItem(menu);
                        getShoppingBanners();
                        if (menu.getStatus().equalsIgnoreCase("0")) {
                            AdapterDashboardMenu adapterDashboardMenu = new AdapterDashboardMenu(context, menu.getMenu(), MainDashboard.this);
                            rvDashboardMenu.setAdapter(adapterDashboardMenu);
                            rvDashboardMenu.setHasFixedSize(true);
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

    @Override
    public void getDashboardMenu(String url) {
        // Appends "&subid=" and the user id, so the url is expected to carry a query already; for
        // user id 42, "page?x=1" becomes "page?x=1&subid=42". That full link, with "from" set to
        // "Main", goes to NormalWebViewActivity.
        LoggerUtil.logItem(url + "&subid=" + PreferencesManager.getInstance(context).getUserid());
        Bundle bundle = new Bundle();
        bundle.putString("from", "Main");
        bundle.putString("link", url + "&subid=" + PreferencesManager.getInstance(context).getUserid());
        goToActivity(NormalWebViewActivity.class, bundle);
    }

    /**
     * Called from getDashboardData after each parsed menu, and from onCreateView when a cached
     * menu is reused but no banners are cached. No loader is shown, and a failed call leaves the
     * slider without an adapter and shows no message.
     */
    private void getShoppingBanners() {
        apiServices.BannerList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                LoggerUtil.logItem(response.body());
                try {
                    if (response.isSuccessful()) {
                        String decodedServiceResponse = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decodedServiceResponse);
                        bannerList = new GsonBuilder().create().fromJson(decodedServiceResponse, ResponseBannerList.class);
                        LoggerUtil.logItem(bannerList);
                        // The slider is set up only on status "0", but the static field above
                        // keeps the parsed response either way.
                        if (bannerList.getStatus().equalsIgnoreCase("0")) {
                            AdapterShoppingBanner adapterShoppingBanner = new AdapterShoppingBanner(context, bannerList.getLstbanner());
                            imageSlider.setSliderAdapter(adapterShoppingBanner);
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

    /**
     * Runs only when onCreateView finds isNowLoauched set. Unlike the other requests, an
     * unsuccessful HTTP response is ignored here without a message.
     */
    private void getPopUp() {
        apiServices.getPopup().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        String decodedServiceResponse = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decodedServiceResponse);
                        ResponseDashboardPopup responseDashboardPopup = new GsonBuilder().create().fromJson(decodedServiceResponse, ResponseDashboardPopup.class);
                        LoggerUtil.logItem(responseDashboardPopup);
                        if (responseDashboardPopup.getStatus().equalsIgnoreCase("0")) {
                            // Only the first entry's image is shown, and only when the status is
                            // "0"; an empty list throws on get(0) into the catch.
                            popupDialog(responseDashboardPopup.getLstdetails().get(0).getPopUpImage());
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

    /**
     * Glide loads the url into img asynchronously, so the dialog can appear before the image does.
     */
    public void popupDialog(String url) {
        // A local of its own, so the popup never replaces the prime dialog (the activationDialog
        // field) that other methods dismiss.
        Dialog popup = new Dialog(context);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        popup.setContentView(R.layout.dialog_dashboard_popup);
        ImageView imageView = popup.findViewById(R.id.imageView11);
        ImageView img = popup.findViewById(R.id.img);
        Glide.with(context).load(url).into(img);
        LoggerUtil.logItem("Image" + url);
        // imageView11 works as a close button; back presses and taps outside also close the
        // dialog, because it is cancelable.
        imageView.setOnClickListener(view -> {
            popup.dismiss();
        });
        popup.setCancelable(true);
        popup.setCanceledOnTouchOutside(true);
        popup.show();
    }
}
