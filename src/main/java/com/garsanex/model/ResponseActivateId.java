/*
 * Holds a reply with a status, a Pk_UserId value and an error message, each filled by Gson from
 * its annotated JSON key; there are no setters, so values stay as parsed.
 */
package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

public class ResponseActivateId {

    @SerializedName("Status")
    private String status;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    public String getStatus() {
        return status;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
