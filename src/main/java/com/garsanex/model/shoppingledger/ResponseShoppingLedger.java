/*
 * Root of the shopping ledger reply: one page of LstledgerItem rows plus totals, dates and the
 * LoginId. The totals are read as given and are not derived here from lstledger.
 */
package com.garsanex.model.shoppingledger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseShoppingLedger {

	/**
	 * The page number is a String and must be parsed before it is used for paging arithmetic.
	 */
	@SerializedName("PageNo")
	private String pageNo;

	@SerializedName("lstledger")
	private List<LstledgerItem> lstledger;

	@SerializedName("Status")
	private String status;

	/**
	 * FromDate and ToDate are declared as Object, so Gson yields a String, a number, a map or null
	 * depending on the JSON; cast them only after checking the type.
	 */
	@SerializedName("FromDate")
	private Object fromDate;

	@SerializedName("ToDate")
	private Object toDate;

	@SerializedName("TotalCredit")
	private String totalCredit;

	@SerializedName("TotalBalance")
	private String totalBalance;

	@SerializedName("TotalDebit")
	private String totalDebit;

	@SerializedName("LoginId")
	private String loginId;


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

	public Object getFromDate() {
		return fromDate;
	}

	public String getPageNo() {
		return pageNo;
	}

	public Object getToDate() {
		return toDate;
	}

	public String getTotalDebit() {
		return totalDebit;
	}

	public String getTotalCredit() {
		return totalCredit;
	}
}
