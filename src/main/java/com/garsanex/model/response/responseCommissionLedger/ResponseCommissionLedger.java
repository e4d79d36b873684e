/*
 * Represents a paged commission ledger reply: a from and to date, a page number, a login id,
 * totals for debit, credit and balance, and the LstledgerItem rows. Gson fills every field from
 * the annotated keys and nothing is computed here, so the totals are whatever the server sent.
 */
package com.garsanex.model.response.responseCommissionLedger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCommissionLedger {

    @SerializedName("Status")
    private String status;

    @SerializedName("LoginId")
    private String loginId;

    @SerializedName("TotalDebit")
    private String totalDebit;

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("TotalBalance")
    private String totalBalance;

    @SerializedName("ToDate")
    private String toDate;

    /**
     * Rows come from lstledger; this is null when that key is absent, so guard before reading its
     * size or looping over it.
     */
    @SerializedName("lstledger")
    private List<LstledgerItem> lstledger;

    @SerializedName("PageNo")
    private String pageNo;

    @SerializedName("TotalCredit")
    private String totalCredit;

    public String getStatus() {
        return status;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getLoginId() {
        return loginId;
    }

    public List<LstledgerItem> getLstledger() {
        return lstledger;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotalDebit() {
        return totalDebit;
    }

    public String getTotalCredit() {
        return totalCredit;
    }
}
