/*
 * Holds a list reply that Gson fills from JSON: header names in lstheader, rows in lstdetails,
 * plus status, type, Fk_UserId and page number. Either list is null if its key is absent.
 */
package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOrder{

	@SerializedName("Status")
	private String status;

	@SerializedName("lstheader")
	private List<LstheaderItem> lstheader;

	@SerializedName("Type")
	private String type;

	@SerializedName("Fk_UserId")
	private String fkUserId;

	/**
	 * As Object, Gson builds whatever the JSON holds here, for example a String or null, so check
	 * the type before casting.
	 */
	@SerializedName("FromDate")
	private Object fromDate;

	@SerializedName("PageNo")
	private String pageNo;

	@SerializedName("lstdetails")
	private List<LstdetailsItem> lstdetails;

	@SerializedName("ToDate")
	private Object toDate;

	public String getStatus(){
		return status;
	}

	public String getType(){
		return type;
	}

	public String getFkUserId(){
		return fkUserId;
	}

	public List<LstheaderItem> getLstheader(){
		return lstheader;
	}

	public Object getFromDate(){
		return fromDate;
	}

	public String getPageNo(){
		return pageNo;
	}

	public Object getToDate(){
		return toDate;
	}

	public List<LstdetailsItem> getLstdetails(){
		return lstdetails;
	}
}
