/*
 * Holds the JSON reply to a prepaid recharge request as Gson fills it. Each @SerializedName key
 * maps to one private String field, and each getter returns its field as is. A key absent from the
 * reply therefore reads back as null.
 */
package com.garsanex.model.recharge;

import com.google.gson.annotations.SerializedName;

public class ResponsePrepaidRecharge {

    /**
     * Gson matches these key names case-sensitively, so a reply that sends "STATUS" instead of
     * "Status" leaves this field null.
     */
    @SerializedName("Status")
    private String status;

    @SerializedName("DATE")
    private String date;

    @SerializedName("TRANSID")
    private String transId;

    @SerializedName("ERRMSG")
    private String errMsg;

    @SerializedName("Message")
    private String message;

    @SerializedName("ERROR")
    private String error;

    @SerializedName("SESSION")
    private String session;

    @SerializedName("RESULT")
    private String result;

    @SerializedName("AUTHCODE")
    private String authCode;




    @SerializedName("TRNXSTATUS")
    private String trnxStatus;

    /**
     * The only field with a setter, so calling code can overwrite the reference number after Gson
     * has parsed the reply.
     */
    @SerializedName("REFERENCENO")
    private String REFERENCENO;


    public String getStatus(){
        return status;
    }

    public String getDATE(){
        return date;
    }

    public String getTRANSID(){
        return transId;
    }

    public String getERRMSG(){
        return errMsg;
    }

    public String getMessage(){
        return message;
    }

    public String getERROR(){
        return error;
    }

    public String getSESSION(){
        return session;
    }

    public String getRESULT(){
        return result;
    }

    public String getAUTHCODE(){
        return authCode;
    }

    public String getTRNXSTATUS(){
        return trnxStatus;
    }

    public String getREFERENCENO() {
        return REFERENCENO;
    }

    public void setREFERENCENO(String REFERENCENO) {
        this.REFERENCENO = REFERENCENO;
    }
}
