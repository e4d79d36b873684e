/*
 * Describes one recent recharge entry as Gson reads it: operator image, operator, amount, number,
 * narration, transaction id and payment date, all kept as strings.
 */
package com.garsanex.model.response.recentRecharges;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the level-wise income row class, so imports must pick this package.
 */
public class LstdetailsItem {

    @SerializedName("Image")
    private String Image;

    @SerializedName("Operator")
    private String operator;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("Number")
    private String number;

    @SerializedName("Narration")
    private String narration;

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("PaymentDate")
    private String paymentDate;


    public String getImage() {
        return Image;
    }

    public String getOperator() {
        return operator;
    }

    public String getNumber() {
        return number;
    }

    public String getNarration() {
        return narration;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getAmount() {
        return amount;
    }


    public String getTransactionId() {
        return transactionId;
    }
}
