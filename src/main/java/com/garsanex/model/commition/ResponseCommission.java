/*
 * Holds one commission summary that Gson decodes from a JSON object. It covers per-level order
 * counts, order values and incomes for a self level and the first through eighth levels, then
 * totals such as cleared, uncleared, hold, released and bank-transfer figures. Every field is
 * private and the class has only getters, so values come from Gson writing the fields
 * reflectively, not from code here. All amounts stay as String, so callers parse numbers
 * themselves and must allow for null wherever a key is missing from the JSON.
 */
package com.garsanex.model.commition;

import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, a new instance has every field null until Gson fills the fields
 * named by its annotations.
 */
public class ResponseCommission {

    /**
     * Gson matches the annotation string against the JSON key, not the field name. The
     * eighth-level keys here and the seventh-level ones below must keep the exact spelling the
     * server sends. Renaming the Java field does no harm, but editing the string stops that value
     * from loading and leaves it null.
     */
    @SerializedName("EightLeveOrder")
    private String EightLeveOrder;

    @SerializedName("EightLeveOrdervalue")
    private String EightLeveOrdervalue;

    @SerializedName("EightLevelIncome")
    private String EightLevelIncome;

    @SerializedName("RefferIncome")
    private String RefferIncome;

    @SerializedName("ClearedHold")
    private String clearedHold;

    @SerializedName("FourthLevelIncome")
    private String fourthLevelIncome;

    @SerializedName("SixthLevelOrdervalue")
    private String sixthLevelOrdervalue;

    @SerializedName("ThirdLevelOrdervalue")
    private String thirdLevelOrdervalue;

    @SerializedName("SelfOrder")
    private String selfOrder;

    @SerializedName("SeventhLevelIncome")
    private String seventhLevelIncome;

    /**
     * Kept as text like every other value. If the JSON holds a number here, Gson's String handling
     * reads it as its literal text, so 1042 becomes "1042".
     */
    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("FifthLevelOrdervalue")
    private String fifthLevelOrdervalue;

    @SerializedName("SixthLevelIncome")
    private String sixthLevelIncome;

    @SerializedName("FifthLevelIncome")
    private String fifthLevelIncome;

    /**
     * Totals are copied as sent, not computed from the level fields. A JSON value of 1250.50 is
     * read as the string "1250.50", and any sum across levels has to be parsed and done by the
     * caller.
     */
    @SerializedName("TotalCleared")
    private String totalCleared;

    @SerializedName("SecondLevelIncome")
    private String secondLevelIncome;

    @SerializedName("ThirdLevelOrder")
    private String thirdLevelOrder;

    @SerializedName("FirstLevelOrder")
    private String firstLevelOrder;

    @SerializedName("SecondLevelOrdervalue")
    private String secondLevelOrdervalue;

    @SerializedName("FourthLevelOrdervalue")
    private String fourthLevelOrdervalue;

    @SerializedName("Status")
    private String status;

    @SerializedName("SelfOrdervalue")
    private String selfOrdervalue;

    /**
     * The field tDS pairs with getTDS. Gson maps through the field and its annotation, so the
     * getter's name has no effect on decoding.
     */
    @SerializedName("TDS")
    private String tDS;

    @SerializedName("ThirdLevelIncome")
    private String thirdLevelIncome;

    @SerializedName("SeventhLeveOrder")
    private String seventhLeveOrder;

    @SerializedName("SeventhLeveOrdervalue")
    private String seventhLeveOrdervalue;

    @SerializedName("TransferToBank")
    private String transferToBank;

    @SerializedName("ClearedRelease")
    private String clearedRelease;

    @SerializedName("FirstLevelOrdervalue")
    private String firstLevelOrdervalue;

    @SerializedName("TotalUncleared")
    private String totalUncleared;

    @SerializedName("FirstLevelIncome")
    private String firstLevelIncome;

    @SerializedName("SelfIncome")
    private String selfIncome;

    @SerializedName("FourthLevelOrder")
    private String fourthLevelOrder;

    @SerializedName("SixthLevelOrder")
    private String sixthLevelOrder;

    @SerializedName("FifthLevelOrder")
    private String fifthLevelOrder;

    /**
     * Declared as Object rather than String, so Gson keeps whatever JSON type arrives: a string
     * stays a String, a number becomes a Double, an object a map, an array a list and null stays
     * null. Callers must check the runtime type before casting.
     */
    @SerializedName("ErrorMessage")
    private Object errorMessage;

    @SerializedName("SecondLevelOrder")
    private String secondLevelOrder;

    @SerializedName("Hold")
    private String hold;

    /**
     * Getters return the stored reference as is, so a key missing from the JSON shows up as null
     * rather than an empty string.
     */
    public String getEightLeveOrder() {
        return EightLeveOrder;
    }

    public String getEightLeveOrdervalue() {
        return EightLeveOrdervalue;
    }

    public String getEightLevelIncome() {
        return EightLevelIncome;
    }

    public String getRefferIncome() {
        return RefferIncome;
    }

    public String getClearedHold() {
        return clearedHold;
    }

    public String getFourthLevelIncome() {
        return fourthLevelIncome;
    }

    public String getSixthLevelOrdervalue() {
        return sixthLevelOrdervalue;
    }

    public String getThirdLevelOrdervalue() {
        return thirdLevelOrdervalue;
    }

    public String getSelfOrder() {
        return selfOrder;
    }

    public String getSeventhLevelIncome() {
        return seventhLevelIncome;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public String getFifthLevelOrdervalue() {
        return fifthLevelOrdervalue;
    }

    public String getSixthLevelIncome() {
        return sixthLevelIncome;
    }

    public String getFifthLevelIncome() {
        return fifthLevelIncome;
    }

    public String getTotalCleared() {
        return totalCleared;
    }

    public String getSecondLevelIncome() {
        return secondLevelIncome;
    }

    public String getThirdLevelOrder() {
        return thirdLevelOrder;
    }

    public String getFirstLevelOrder() {
        return firstLevelOrder;
    }

    public String getSecondLevelOrdervalue() {
        return secondLevelOrdervalue;
    }

    public String getFourthLevelOrdervalue() {
        return fourthLevelOrdervalue;
    }

    public String getStatus() {
        return status;
    }

    public String getSelfOrdervalue() {
        return selfOrdervalue;
    }

    public String getTDS() {
        return tDS;
    }

    public String getThirdLevelIncome() {
        return thirdLevelIncome;
    }

    public String getSeventhLeveOrder() {
        return seventhLeveOrder;
    }

    public String getSeventhLeveOrdervalue() {
        return seventhLeveOrdervalue;
    }

    public String getTransferToBank() {
        return transferToBank;
    }

    public String getClearedRelease() {
        return clearedRelease;
    }

    public String getFirstLevelOrdervalue() {
        return firstLevelOrdervalue;
    }

    public String getTotalUncleared() {
        return totalUncleared;
    }

    public String getFirstLevelIncome() {
        return firstLevelIncome;
    }

    public String getSelfIncome() {
        return selfIncome;
    }

    public String getFourthLevelOrder() {
        return fourthLevelOrder;
    }

    public String getSixthLevelOrder() {
        return sixthLevelOrder;
    }

    public String getFifthLevelOrder() {
        return fifthLevelOrder;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public String getSecondLevelOrder() {
        return secondLevelOrder;
    }

    public String getHold() {
        return hold;
    }
}
