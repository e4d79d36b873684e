/*
 * Read-only Gson model of a send-OTP reply: a status string and the OTP value, each null if its
 * key is missing.
 */
package com.garsanex.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseSendOTP {

    @SerializedName("Status")
    private String status;

    @SerializedName("OTP")
    private String otp;

    public String getStatus(){
        return status;
    }

    public String getOTP(){
        return otp;
    }
}
