/*
 * Models the whole level-wise income reply as Gson maps it: values such as page, level and
 * ordering, two totals, and LstdetailsItem rows from the class in this same package. Every scalar
 * is a String, so callers must parse the totals themselves before doing any arithmetic.
 */
package com.garsanex.model.response.levelWiseIncome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLevelWiseIncome {

    @SerializedName("Status")
    private String status;

    @SerializedName("OrderType")
    private String orderType;

    @SerializedName("Value")
    private String value;

    @SerializedName("PageNo")
    private String pageNo;

    @SerializedName("Orders")
    private String orders;

    @SerializedName("Level")
    private String level;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("TotalEarnings")
    private String totalEarnings;

    /**
     * Gson leaves this null when the key is absent, so check it before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("lstdetails")
    private List<LstdetailsItem> lstdetails;

    @SerializedName("TotalBusiness")
    private String totalBusiness;

    public String getStatus() {
        return status;
    }

    public String getOrders() {
        return orders;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTotalBusiness() {
        return totalBusiness;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getValue() {
        return value;
    }

    public String getLevel() {
        return level;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public List<LstdetailsItem> getLstdetails() {
        return lstdetails;
    }
}
