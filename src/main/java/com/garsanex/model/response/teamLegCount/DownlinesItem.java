/*
 * Holds one downline entry with its leg, login id and downline value, all kept as strings from the
 * JSON keys Leg, LoginId and Downline.
 */
package com.garsanex.model.response.teamLegCount;

import com.google.gson.annotations.SerializedName;

public class DownlinesItem {

    @SerializedName("Leg")
    private String leg;

    @SerializedName("LoginId")
    private String loginId;

    @SerializedName("Downline")
    private String downline;

    public String getDownline() {
        return downline;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLeg() {
        return leg;
    }
}
