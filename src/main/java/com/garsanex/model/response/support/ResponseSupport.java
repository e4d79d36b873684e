/*
 * Wraps the support list reply, giving the status, the user id string and the LstsupportItem
 * entries under lstsupport, which is null if that key is missing.
 */
package com.garsanex.model.response.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSupport {

    @SerializedName("Status")
    private String status;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("lstsupport")
    private List<LstsupportItem> lstsupport;

    public String getStatus() {
        return status;
    }

    public List<LstsupportItem> getLstsupport() {
        return lstsupport;
    }

    public String getPkUserId() {
        return pkUserId;
    }
}
