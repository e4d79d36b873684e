/*
 * Base of the app's screens, giving MvpView a default behaviour. Its onCreate must run first in
 * every subclass, because it sets context, an ApiServices instance from ServiceGenerator and the
 * request key cross_intent. A request starts from member(), which adds the stored user id, and
 * bodyParam wraps it with that key. A single progress dialog serves as the loader, messages become
 * short toasts, and navigation starts activities with an extras bundle that is never null. The
 * MvpView callbacks a screen does not need are left empty here.
 */
package com.garsanex.constants;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garsanex.app.PreferencesManager;
import com.garsanex.common.DialogUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.common.Utils;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.MvpView;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

/**
 * What every screen shares: the backend, the request key, the loader, messages and navigation
 * with a "garsaNex" bundle.
 */
public class BaseActivity extends AppCompatActivity implements MvpView, View.OnClickListener {
    /**
     * Set to this in onCreate, so it is null before then; subclasses pass it wherever a Context or
     * Activity is needed.
     */
    public Activity context;
    public ApiServices apiServices;
    /**
     * If making the key throws, the error is only logged and this field stays null, and bodyParam
     * then receives null.
     */
    public SecretKey cross_intent;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        apiServices = ServiceGenerator.createService(ApiServices.class);
        try {
            cross_intent = Cons.requestKey();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    public JsonObject bodyParam(JsonObject jsonObject) {
        return Cons.bodyParam(jsonObject, cross_intent);
    }

    /** A request naming the logged-in member. */
    public JsonObject member() {
        JsonObject jsonObject = new JsonObject();
        // Reads the stored user id on each call, so the request names whoever is logged in now;
        // with none stored the value is empty text.
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        return jsonObject;
    }

    public void goToActivity(Activity activity, Class<?> classActivity, Bundle bundle) {
        Intent intent = new Intent(activity, classActivity);
        // The extras always carry a bundle, an empty one when none is given, so target screens get
        // a non-null bundle under this key.
        intent.putExtra("garsaNex", bundle != null ? bundle : new Bundle());
        activity.startActivity(intent);
    }

    public void goToActivityWithFinish(Activity activity, Class<?> classActivity, Bundle bundle) {
        goToActivity(activity, classActivity, bundle);
        // Finishes the screen that started the move, so back from the new screen skips it.
        activity.finish();
    }

    public String getColoredSpanned(String text, String color) {
        // Example: text "Paid" and color "#00FF00" give <font color=#00FF00>Paid</font>, for HTML
        // parsing into a colored span.
        return "<font color=" + color + ">" + text + "</font>";
    }

    public void createInfoDialog(Context context, String title, String message) {
        showInfoDialog(context, title, message);
    }

    /** The plain information dialog: title, message and OK. */
    static void showInfoDialog(Context context, String title, String message) {
        // The AppCompat builder needs a context with an AppCompat theme, such as one of these
        // activities.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("OK", (dialog, id) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void showLoading() {
        // A dialog already showing is dismissed first, so repeated calls leave one loader on
        // screen and the field points to it.
        hideLoading();
        mProgressDialog = DialogUtil.showLoadingDialog(this, "Base Activity");
    }

    @Override
    public void hideLoading() {
        // Does nothing when no loader was shown or it is already closed, so every reply path can
        // call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(int resId) {
        // Both error forms end in a short toast through showMessage.
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        // True only when NetworkUtils finds an active network that is connected.
        return NetworkUtils.getConnectivityStatus(this) != 0;
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void openActivityOnTokenExpire() {
    }

    @Override
    public void getClick(int position, String id) {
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
}
