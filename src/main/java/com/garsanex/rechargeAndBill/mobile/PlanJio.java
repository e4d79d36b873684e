/*
 * A full-screen dialog fragment that fetches the available recharge plans for a mobile number
 * passed in its arguments and lists them in a RecyclerView. On view creation it builds a request
 * key by passing a fixed string through Cons.decryptMsg, using a key made from a BuildConfig
 * constant. If connectivity is reported, it sends the request through Retrofit with the request
 * JSON wrapped via Cons.encryptMsg. The response body is decrypted and parsed, then either shown
 * through BrowsePlanAdapter or replaced by a no-record message. When the adapter reports a choice
 * through getClick, the price and plan id are written into the hosting MobileRecharge activity and
 * the dialog closes.
 */
package com.garsanex.rechargeAndBill.mobile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsanex.R;
import com.garsanex.adapter.BrowsePlanAdapter;
import com.garsanex.common.DialogUtil;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.common.Utils;
import com.garsanex.constants.Cons;
import com.garsanex.model.jio.ResponseAddInfoJio;
import com.garsanex.model.jio.ResponseJioBrowsePlanPrepaid;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.MvpView;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanJio extends DialogFragment implements MvpView {
    public static String TAG = "BrowsePlanJio";
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txtNoRecord)
    TextView txtNoRecord;
    @BindView(R.id.browsePlan_recycler)
    RecyclerView browsePlanRecycler;
    /**
     * Set in onCreateView and released in onDestroyView. Unbinding a second time throws.
     */
    Unbinder unbinder;
    /**
     * The pending plan request, kept so onDestroyView can cancel it.
     */
    Call<JsonObject> call;
    /**
     * Replaced on every showLoading call, so hideLoading only reaches the most recent dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Key for request and response bodies. It stays null if deriving it in onViewCreated throws.
     */
    public SecretKey cross_intent;
    /**
     * Built from keys1 and used only to recover keys2.
     */
    public SecretKey temp_compared;
    String keys1 = com.garsanex.BuildConfig.ANDROID_ICON;
    /**
     * Receives the output of Cons.decryptMsg in onViewCreated; cross_intent is built from its
     * bytes.
     */
    String keys2 = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style set here, together with the MATCH_PARENT layout in onStart, makes
        // the dialog cover the screen.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not being shown as a dialog, so the window
        // layout is only set when a dialog exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View parentView = inflater.inflate(R.layout.browse_plan, container, false);
        // Binding here fills sideMenu, title, browsePlanRecycler and txtNoRecord before
        // onViewCreated uses them.
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        try {

            // The key bytes are the default-charset bytes of keys1. AES ciphers accept only keys
            // of 16, 24 or 32 bytes.
            temp_compared = new SecretKeySpec(keys1.getBytes(), "AES");             //1st Key

            try {

                // The request key is stored encrypted with the first key
                String compressedStringtemp = "FSGgJwkGRZ8DSvBnZQxYHdyeTGGaPXYZetW35cCmtfg=";
                // Only a GeneralSecurityException is caught here. On that exception keys2 keeps
                // its initial value, cross_intent stays null, and the rest of the setup still
                // runs.
                String decomp = Cons.decryptMsg(compressedStringtemp, temp_compared);
                keys2 = decomp;

                cross_intent = new SecretKeySpec(keys2.getBytes(), "AES");


            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            // Runs even if key setup failed, so the list always gets its vertical layout manager.
            title.setText("Available Plan");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            browsePlanRecycler.setLayoutManager(layoutManager);

            // Any status other than 0 counts as connected. If the fragment has no arguments, the
            // resulting exception is caught by the outer catch and only printed.
            int status = NetworkUtils.getConnectivityStatus(getActivity());
            if (status != 0) {
                String mob_no = getArguments().getString("MobNo");
                getPlan(mob_no);
            } else
                showMessage(getResources().getString(R.string.alert_internet));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one plan request for mob_no and fills the list asynchronously. The loading dialog is
     * shown before sending and is hidden in both callbacks.
     */
    void getPlan(String mob_no) {
        ApiServices apiServices = ServiceGenerator.createServiceRecharge(ApiServices.class);
        showLoading();
        // NUMBER carries mob_no, while REQ_TYPE and AMOUNT are fixed values sent with every plan
        // query.
        JsonObject REQ = new JsonObject();
        REQ.addProperty("NUMBER", mob_no);
        REQ.addProperty("REQ_TYPE", "1");
        REQ.addProperty("AMOUNT", "10.00");


        JsonObject MainREQ = new JsonObject();
        // If encryption throws, the exception is only printed and MainREQ is sent without a Body
        // property.
        try {
            MainREQ.addProperty("Body", Cons.encryptMsg(REQ.toString(), cross_intent));
            LoggerUtil.logItem(MainREQ);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoggerUtil.logItem(REQ);
        call = apiServices.FetchPlanJio(MainREQ);
        // Retrofit on Android delivers these callbacks on the main thread, so they may update the
        // views directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                   hideLoading();
                    // A non-2xx response closes the dialog instead of showing the no-record text.
                    if (response.isSuccessful()) {

                        JsonObject RES = response.body();
                        // The expected body is an object whose 'Body' string decrypts to a JSON
                        // array. A missing body or field throws and lands in the catch below,
                        // which shows the no-record view.
                        String encrypted = RES.get("Body").getAsString();
                        String decomp = Cons.decryptMsg(encrypted, cross_intent);
                        JsonArray jsonArray = new Gson().fromJson(decomp, JsonArray.class);

                        LoggerUtil.logItem(jsonArray.toString());

                        // An empty array leaves the list and no-record views as they were; only
                        // the loading dialog is hidden.
                        if (jsonArray.size() > 0) {
                            JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
                            // Only the first element is read, and both ERROR and RESULT must be
                            // the string '0'. For example, ERROR '0' with RESULT '1' goes to the
                            // no-record branch.
                            if (jsonObject.get("ERROR").getAsString().equalsIgnoreCase("0") && jsonObject.get("RESULT").getAsString().equalsIgnoreCase("0")) {
                                // ADDINFO arrives as a string that holds JSON, and
                                // Utils.replaceBackSlash is applied to it before parsing.
                                String addInfo = Utils.replaceBackSlash(jsonObject.get("ADDINFO").getAsString());

                                // The first character picks the shape: '[' means a list whose
                                // first item's addinfo holds the plans, and anything else is
                                // parsed as a single object. An empty ADDINFO makes charAt(0)
                                // throw, which shows the no-record view.
                                if (String.valueOf(addInfo.charAt(0)).equalsIgnoreCase("[")) {
                                    // The parsed list is kept in the static
                                    // Cons.responseJioBrowsePlanArray, so it outlives this dialog.
                                    Cons.responseJioBrowsePlanArray = Utils.getList(addInfo, ResponseJioBrowsePlanPrepaid.class);
                                    // The fragment itself is passed to the adapter as its MvpView,
                                    // which is how a chosen plan reaches getClick.
                                    final BrowsePlanAdapter browsePlanAdapter = new BrowsePlanAdapter(getActivity(), Cons.responseJioBrowsePlanArray.get(0).getAddinfo().getPlanoffering(), PlanJio.this);
                                    browsePlanRecycler.setAdapter(browsePlanAdapter);
                                    browsePlanRecycler.setVisibility(View.VISIBLE);
                                    txtNoRecord.setVisibility(View.GONE);
                                } else {
                                    Gson gson = new GsonBuilder().create();
                                    ResponseAddInfoJio responseAddInfoJio = gson.fromJson(addInfo, ResponseAddInfoJio.class);
                                    LoggerUtil.logItem(responseAddInfoJio);
                                    // A null or empty plan list shows the no-record text instead
                                    // of an empty list.
                                    if (responseAddInfoJio.getPlanoffering() != null && responseAddInfoJio.getPlanoffering().size() > 0) {
                                        final BrowsePlanAdapter browsePlanAdapter = new BrowsePlanAdapter(getActivity(), responseAddInfoJio.getPlanoffering(), PlanJio.this);
                                        browsePlanRecycler.setAdapter(browsePlanAdapter);
                                        browsePlanRecycler.setVisibility(View.VISIBLE);
                                        txtNoRecord.setVisibility(View.GONE);
                                    } else {
                                        browsePlanRecycler.setVisibility(View.GONE);
                                        txtNoRecord.setVisibility(View.VISIBLE);
                                    }

                                }

                            } else {
                              // hideLoading already ran at the start of onResponse; its isShowing
                              // check makes this second call do nothing.
                              hideLoading();
                                browsePlanRecycler.setVisibility(View.GONE);
                                txtNoRecord.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        dismiss();
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                    browsePlanRecycler.setVisibility(View.GONE);
                    txtNoRecord.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
           hideLoading();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still pending is cancelled, so its callback does not touch the unbound views
        if (call != null) {
            call.cancel();
        }
        // A second call would throw, because the binding clears its target on the first.
        unbinder.unbind();
    }



    @Override
    public void showLoading() {

        // Stores the dialog returned by DialogUtil.showLoadingDialog and overwrites any earlier
        // reference, so only the latest one can be dismissed by hideLoading.
        mProgressDialog = DialogUtil.showLoadingDialog(getActivity(), "Base Activity");
    }

    @Override
    public void hideLoading() {

        // The null and isShowing checks let this run before any showLoading and more than once per
        // request.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    /**
     * Receives the chosen plan. The host context must be a MobileRecharge, or the casts throw
     * ClassCastException. For example, price 199 sets the amount field to the text "199", stores
     * planID in jio_plan_id, and then the dialog closes.
     */
    @Override
    public void getClick(int price, String planID) {
        ((MobileRecharge) this.getContext()).etAmount.setText(String.valueOf(price));
        ((MobileRecharge) this.getContext()).jio_plan_id = planID;
        dismiss();
    }

    @Override
    public void getData(String latitude, String longitude) {

    }

    @Override
    public void getvehicledata(String vehicletype, String companyID) {

    }

    @Override
    public void getAccpetRejectBooking(String bid, String latitude, String longitude, String driverID, String status) {

    }

    /**
     * The binding class ignores the clicked view and calls this no-argument version.
     */
    @OnClick(R.id.side_menu)
    public void onViewClicked() {
        dismiss();

    }
}
