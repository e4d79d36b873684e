package com.garsanex.retrofit;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls, each under its own name below the service's base address. A body is
 * {"Body": encrypted request} (BaseActivity.bodyParam) unless said otherwise.
 */
public interface ApiServices {

    @GET("getDashBoardMenu")
    Call<JsonObject> getDashBoardMenu();

    @GET("BannerList")
    Call<JsonObject> BannerList();

    @GET("getPopup")
    Call<JsonObject> getPopup();

    @GET("GetTermsCondition")
    Call<JsonObject> GetTermsCondition();

    @POST("PassBook")
    Call<JsonObject> PassBook(@Body JsonObject body);

    @POST("ActivateId")
    Call<JsonObject> ActivateId(@Body JsonObject body);

    @POST("CreateOrder")
    Call<JsonObject> CreateOrder(@Body JsonObject body);

    @POST("FetchPaymentByOrder")
    Call<JsonObject> FetchPaymentByOrder(@Body JsonObject body);

    // Home dashboard: the prime members' kit packages and the package claim
    @POST("KitPackages")
    Call<JsonObject> KitPackages(@Body JsonObject body);

    @POST("ClaimPkg")
    Call<JsonObject> ClaimPkg(@Body JsonObject body);

    // Wallet: the offline deposit request with the company's bank details, paying another member
    @POST("CompanyBankDetails")
    Call<JsonObject> CompanyBankDetails(@Body JsonObject body);

    @POST("OfflineDepositRequest")
    Call<JsonObject> OfflineDepositRequest(@Body JsonObject body);

    @POST("PayMember")
    Call<JsonObject> PayMember(@Body JsonObject body);
}
