/*
 * Receives a DTH recharge result from Gson, keeping the upper-case result, error, session,
 * transaction, date and auth-code keys as strings.
 */
package com.garsanex.model.dth;

import com.google.gson.annotations.SerializedName;

public class ResponseDthRecharge {

	/**
	 * Status and Message are Object, so Gson stores whatever JSON type arrives: a String, a Double
	 * for a number or a map for an object. Callers must check the type before using either value.
	 */
	@SerializedName("Status")
	private Object status;

	@SerializedName("DATE")
	private String dATE;

	@SerializedName("TRANSID")
	private String tRANSID;

	@SerializedName("ERRMSG")
	private String eRRMSG;

	@SerializedName("Message")
	private Object message;

	@SerializedName("ERROR")
	private String eRROR;

	@SerializedName("SESSION")
	private String sESSION;

	@SerializedName("RESULT")
	private String rESULT;

	@SerializedName("AUTHCODE")
	private String aUTHCODE;

	@SerializedName("TRNXSTATUS")
	private String tRNXSTATUS;


	public Object getStatus() {
		return status;
	}

	public String getDATE() {
		return dATE;
	}

	public String getTRANSID() {
		return tRANSID;
	}

	public String getERRMSG() {
		return eRRMSG;
	}

	public Object getMessage() {
		return message;
	}

	public String getERROR() {
		return eRROR;
	}

	public String getSESSION() {
		return sESSION;
	}

	public String getRESULT() {
		return rESULT;
	}

	public String getAUTHCODE() {
		return aUTHCODE;
	}

	public String getTRNXSTATUS() {
		return tRNXSTATUS;
	}
}
