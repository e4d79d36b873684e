/*
 * Read-only Gson model of a commission transfer reply, with status, amount, user id and error
 * message as Strings.
 */
package com.garsanex.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseTransferCommissionAmount {

    @SerializedName("Status")
    private String status;

    /**
     * Amount arrives as a String, so callers must parse it before doing arithmetic; a missing or
     * non-numeric value is not caught here.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    public String getStatus(){
        return status;
    }

    public String getAmount(){
        return amount;
    }

    public String getPkUserId(){
        return pkUserId;
    }

    public String getErrorMessage(){
        return errorMessage;
    }
}
