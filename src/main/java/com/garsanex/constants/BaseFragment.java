/*
 * Gives each screen fragment a shared base: when attached it keeps the host activity, creates the
 * API service and derives the request key. Later it forwards loader, message, network and keyboard
 * calls to that host, which must be a BaseActivity. Subclasses wrap each JSON request with
 * bodyParam before sending it through apiServices, so onAttach has to have run first. The
 * remaining MvpView callbacks are empty here, so a subclass overrides only those it needs.
 */
package com.garsanex.constants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.MvpView;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

/**
 * What every fragment shares: the backend, the request key and the information dialog of its own,
 * and the loader, messages and navigation of its host screen.
 */
public class BaseFragment extends Fragment implements MvpView {
    public Activity context;
    public ApiServices apiServices;
    /**
     * Stays null when requestKey throws, because the exception is only printed; bodyParam and the
     * Answer callbacks then receive a null key.
     */
    public SecretKey cross_intent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an Activity fails here with a ClassCastException.
        this.context = (Activity) context;
        apiServices = ServiceGenerator.createService(ApiServices.class);
        try {
            cross_intent = Cons.requestKey();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every forwarding method below goes through this cast, so a host that is not a BaseActivity
     * fails on the first such call.
     */
    private BaseActivity host() {
        return (BaseActivity) context;
    }

    public JsonObject bodyParam(JsonObject jsonObject) {
        return Cons.bodyParam(jsonObject, cross_intent);
    }

    public void goToActivity(Class<?> classActivity, Bundle bundle) {
        host().goToActivity(context, classActivity, bundle);
    }

    public String getColoredSpanned(String text, String color) {
        return host().getColoredSpanned(text, color);
    }

    /**
     * Uses the context passed in, not the stored host.
     */
    public void createInfoDialog(Context context, String title, String message) {
        BaseActivity.showInfoDialog(context, title, message);
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void hideLoading() {
        host().hideLoading();
    }

    @Override
    public void onError(int resId) {
        host().onError(resId);
    }

    @Override
    public void onError(String message) {
        host().onError(message);
    }

    @Override
    public void showMessage(String message) {
        host().showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        host().showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        return host().isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        host().hideKeyboard();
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
