/*
 * Wraps one page of ledger entries decoded by Gson, together with the login id, status and page
 * number, all kept as strings.
 */
package com.garsanex.model.dwledger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDwLedger{

	@SerializedName("PageNo")
	private String pageNo;

	@SerializedName("LoginId")
	private String loginId;

	@SerializedName("Status")
	private String status;

	/**
	 * The JSON key is "lstledger" although the field and getter use another name. Only the
	 * annotation decides which key fills this list, and a missing key leaves it null.
	 */
	@SerializedName("lstledger")
	private List<LstshoppingledgerItem> lstshoppingledger;

	public String getStatus(){
		return status;
	}

	public List<LstshoppingledgerItem> getLstshoppingledger(){
		return lstshoppingledger;
	}

	public String getLoginId(){
		return loginId;
	}

	public String getPageNo() {
		return pageNo;
	}
}
