package com.garsanex.retrofit;

import com.garsanex.model.response.teamLegCount.ResponseTeamLegCount;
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

    // business area (MLMMainActivity)
    @POST("getMLMDashBoard")
    Call<JsonObject> getMLMDashBoard(@Body JsonObject body);

    @GET("BusinessDashboardBanner")
    Call<JsonObject> BusinessDashboardBanner();

    /** Plain JSON both ways: {"LoginId"} in, the leg counts and clubs out. */
    @POST("GetDownlineWeeklyReport")
    Call<ResponseTeamLegCount> GetDownlineWeeklyReport(@Body JsonObject body);

    @POST("getTeamStatus")
    Call<JsonObject> getTeamStatus(@Body JsonObject body);

    @POST("getTeamDetails")
    Call<JsonObject> getTeamDetails(@Body JsonObject body);

    @POST("getDirectMember")
    Call<JsonObject> getDirectMember(@Body JsonObject body);

    @POST("getDownline")
    Call<JsonObject> getDownline(@Body JsonObject body);
}
