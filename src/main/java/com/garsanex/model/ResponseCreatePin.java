package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a reply with status, OTP, PIN, Pk_UserId and error text, each a String filled by Gson from
 * its annotated JSON key.
 */
public class ResponseCreatePin {

    @SerializedName("Status")
    private String status;

    /**
     * Gson binds these by the annotation keys, so the field casing does not affect parsing.
     */
    @SerializedName("OTP")
    private String oTP;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("PIN")
    private String pIN;

    public String getStatus() {
        return status;
    }

    public String getPIN() {
        return pIN;
    }

    public String getOTP() {
        return oTP;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
