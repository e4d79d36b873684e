/*
 * Models one ledger line with debit, credit and balance amounts plus a date and narration, each
 * kept by Gson as a string, so no rounding happens during parsing.
 */
package com.garsanex.model.response.responseCommissionLedger;

import com.google.gson.annotations.SerializedName;

public class LstledgerItem {

    /**
     * Debit and credit are separate fields, and Gson leaves either one null rather than zero if
     * the server omits it.
     */
    @SerializedName("DrAmount")
    private String drAmount;

    @SerializedName("CrAmount")
    private String crAmount;

    @SerializedName("TransactionDate")
    private String transactionDate;

    @SerializedName("Narration")
    private String narration;

    @SerializedName("Balance")
    private String balance;

    public String getCrAmount() {
        return crAmount;
    }

    public String getDrAmount() {
        return drAmount;
    }

    public String getNarration() {
        return narration;
    }

    public String getBalance() {
        return balance;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
}
