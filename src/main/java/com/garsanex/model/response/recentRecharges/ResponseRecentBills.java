/*
 * Holds the recent bills reply: a status, a type, a user id, and the rows parsed from lstdetails.
 */
package com.garsanex.model.response.recentRecharges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRecentBills {

    @SerializedName("Status")
    private String status;

    @SerializedName("Type")
    private String type;

    @SerializedName("Fk_UserId")
    private String fkUserId;

    /**
     * Resolves to the LstdetailsItem in this same package without an import, and is null when the
     * key is missing.
     */
    @SerializedName("lstdetails")
    private List<LstdetailsItem> lstdetails;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getFkUserId() {
        return fkUserId;
    }

    public List<LstdetailsItem> getLstdetails() {
        return lstdetails;
    }
}
