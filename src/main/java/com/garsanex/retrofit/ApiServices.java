package com.garsanex.retrofit;

import com.garsanex.model.response.teamLegCount.ResponseTeamLegCount;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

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

    // Recharges and bill payments: FetchPlanJio, Recharge, DTHRecharge, FetchBill and PayBill on the recharge service
    @POST("FetchPlanJio")
    Call<JsonObject> FetchPlanJio(@Body JsonObject body);

    @POST("Recharge")
    Call<JsonObject> Recharge(@Body JsonObject body);

    @POST("DTHRecharge")
    Call<JsonObject> DTHRecharge(@Body JsonObject body);

    @POST("FetchBill")
    Call<JsonObject> FetchBill(@Body JsonObject body);

    @POST("PayBill")
    Call<JsonObject> PayBill(@Body JsonObject body);

    @POST("GetOperator")
    Call<JsonObject> GetOperator(@Body JsonObject body);

    @GET("GetStateList")
    Call<JsonObject> GetStateList();

    @POST("GetBillerList")
    Call<JsonObject> GetBillerList(@Body JsonObject body);

    @POST("GetRecentRecharges")
    Call<JsonObject> GetRecentRecharges(@Body JsonObject body);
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

    // Profile: getViewProfile
    @POST("getViewProfile")
    Call<JsonObject> getViewProfile(@Body JsonObject body);
    // shopping (the first three send and answer plain JSON)
    @GET("GetDashBoardData")
    Call<com.garsanex.model.shopping.newDashboard.ResponseShopDashboardNew> GetDashBoardData();

    @POST("GetAllDashBoardDataForMobile")
    Call<com.garsanex.model.shopping.dashBoardAllProducts.ResponseDashboardAllProducts> GetAllDashBoardDataForMobile(@Body JsonObject body);

    @POST("GetCategoryWiseProduct")
    Call<com.garsanex.model.shopping.categoryWiseProducts.ResponseCategoryWiseProducts> GetCategoryWiseProduct(@Body JsonObject body);

    @GET("GetMenuCategory")
    Call<JsonObject> GetMenuCategory();

    @POST("SearchProduct")
    Call<JsonObject> SearchProduct(@Body JsonObject body);

    @POST("GetProductDetails")
    Call<JsonObject> GetProductDetails(@Body JsonObject body);

    @POST("AddToCart")
    Call<JsonObject> AddToCart(@Body JsonObject body);

    @POST("GetCart")
    Call<JsonObject> GetCart(@Body JsonObject body);

    @POST("UpdateCartQuantity")
    Call<JsonObject> UpdateCartQuantity(@Body JsonObject body);

    @POST("RemoveCartItem")
    Call<JsonObject> RemoveCartItem(@Body JsonObject body);

    @POST("ApplyCoupon")
    Call<JsonObject> ApplyCoupon(@Body JsonObject body);

    @POST("PlaceShoppingOrder")
    Call<JsonObject> PlaceShoppingOrder(@Body JsonObject body);

    @POST("GetMyShoppingOrders")
    Call<JsonObject> GetMyShoppingOrders(@Body JsonObject body);

    @POST("CancelShoppingOrder")
    Call<JsonObject> CancelShoppingOrder(@Body JsonObject body);
    // Wallet: the offline deposit request with the company's bank details, paying another member
    @POST("CompanyBankDetails")
    Call<JsonObject> CompanyBankDetails(@Body JsonObject body);

    @POST("OfflineDepositRequest")
    Call<JsonObject> OfflineDepositRequest(@Body JsonObject body);

    @POST("PayMember")
    Call<JsonObject> PayMember(@Body JsonObject body);

    // Ledgers: commission and uncleared details, level income, transfers, commission and DW Pe ledgers
    @POST("GetCommissionWallet")
    Call<JsonObject> GetCommissionWallet(@Body JsonObject body);

    @POST("GetUnclearWallet")
    Call<JsonObject> GetUnclearWallet(@Body JsonObject body);

    @POST("GetLevelWiseIncome")
    Call<JsonObject> GetLevelWiseIncome(@Body JsonObject body);

    @POST("TransferToBank")
    Call<JsonObject> TransferToBank(@Body JsonObject body);

    @POST("TransferCommissionToDwpewallet")
    Call<JsonObject> TransferCommissionToDwpewallet(@Body JsonObject body);

    @POST("CommissionLedger")
    Call<JsonObject> CommissionLedger(@Body JsonObject body);

    @POST("GarsaNexLedger")
    Call<JsonObject> GarsaNexLedger(@Body JsonObject body);
    // my orders
    @POST("GetShoppingDetails")
    Call<JsonObject> GetShoppingDetails(@Body JsonObject body);

    // Profile, password, transaction PIN and support: the save calls, SendOTP, CreatePin, the tickets
    @POST("UpdateProfile")
    Call<JsonObject> UpdateProfile(@Body JsonObject body);

    @POST("UpdateBankDetails")
    Call<JsonObject> UpdateBankDetails(@Body JsonObject body);

    @POST("UpdateInsuranceDetails")
    Call<JsonObject> UpdateInsuranceDetails(@Body JsonObject body);

    @POST("ChangePassword")
    Call<JsonObject> ChangePassword(@Body JsonObject body);

    @POST("SendOTP")
    Call<JsonObject> SendOTP(@Body JsonObject body);

    @POST("CreatePin")
    Call<JsonObject> CreatePin(@Body JsonObject body);

    @POST("SupportList")
    Call<JsonObject> SupportList(@Body JsonObject body);

    /** Multipart on the file-upload service (createServiceFile); plain JSON reply: ImageUrl, Status. */
    @Multipart
    @POST("uploadImage")
    Call<JsonObject> uploadImage(@Part("Pk_UserId") RequestBody memberId, @Part("FileName") RequestBody fileName, @Part MultipartBody.Part file);

    /** A new support ticket, multipart on the file-upload service, the attachment optional (null); plain JSON reply. */
    @Multipart
    @POST("SupportUpload")
    Call<JsonObject> SupportUpload(@Part("Pk_UserId") RequestBody memberId, @Part("Subject") RequestBody subject,
                                   @Part("Message") RequestBody message, @Part MultipartBody.Part attachment);
}
