/*
 * Holds one user's summary as Gson parses it from JSON: name, login id, mobile, Pk_UserId and
 * profile picture, DOA, DOJ and last login, team size, commission, uncleared balance, today's ids,
 * and status with error text. Every value is kept as a String, so a caller doing arithmetic on,
 * say, team size must parse it first and handle null when its key is absent. The class exposes
 * getters only.
 */
package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

public class ResponseMLMDashboard {

    @SerializedName("Status")
    private String status;

    @SerializedName("DOA")
    private String DOA;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("LastLogin")
    private String LastLogin;

    @SerializedName("DOJ")
    private String dOJ;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("KYCStatus")
    private String kYCStatus;

    @SerializedName("Name")
    private String name;

    @SerializedName("TeamSize")
    private String teamSize;

    @SerializedName("UnclearedBalance")
    private String unclearedBalance;

    @SerializedName("LoginId")
    private String loginId;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("Commission")
    private String commission;

    /**
     * Capitalised field names such as TodaysPrimeId and LastLogin do not matter here because Gson
     * matches the annotation key; keep the annotation if a field is renamed.
     */
    @SerializedName("TodaysPrimeId")
    private String TodaysPrimeId;

    @SerializedName("TodaysId")
    private String TodaysId;

    @SerializedName("ProfilePic")
    private String profilePic;

    public String getTodaysId() {
        return TodaysId;
    }

    public String getTodaysPrimeId() {
        return TodaysPrimeId;
    }

    public String getLastLogin() {
        return LastLogin;
    }

    public String getDOA() {
        return DOA;
    }

    public String getStatus() {
        return status;
    }

    public String getUnclearedBalance() {
        return unclearedBalance;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getCommission() {
        return commission;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDOJ() {
        return dOJ;
    }

    public String getKYCStatus() {
        return kYCStatus;
    }

    public String getName() {
        return name;
    }
}
