package com.garsanex.retrofit;

/**
 * What a screen offers to the code that loads data for it and to the adapters that call back.
 */
public interface MvpView {
    void showLoading();

    void hideLoading();

    void onError(int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();

    void getClick(int position, String id);

    void getData(String latitude, String longitude);

    void getvehicledata(String vehicletype, String companyID);

    void getAccpetRejectBooking(String bid, String latitude, String longitude, String driverID, String status);
}
