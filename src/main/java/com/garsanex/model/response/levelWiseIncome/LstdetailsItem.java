/*
 * Holds one row of the level-wise income list, filled by Gson from the JSON keys named in each
 * annotation; all three values stay as raw strings.
 */
package com.garsanex.model.response.levelWiseIncome;

import com.google.gson.annotations.SerializedName;

public class LstdetailsItem {

    @SerializedName("IncomeType")
    private String incomeType;

    @SerializedName("Earnings")
    private String earnings;

    @SerializedName("Business")
    private String business;

    public String getIncomeType() {
        return incomeType;
    }

    public String getEarnings() {
        return earnings;
    }

    public String getBusiness() {
        return business;
    }
}
