/*
 * Dashboard popup reply holding a status and the LstdetailsItem entries found under the
 * "lstdetails" key; the getter returns the list Gson built, or null when absent.
 */
package com.garsanex.model.response.dashboardPopup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDashboardPopup{

	@SerializedName("Status")
	private String status;

	@SerializedName("lstdetails")
	private List<LstdetailsItem> lstdetails;

	public String getStatus(){
		return status;
	}

	public List<LstdetailsItem> getLstdetails(){
		return lstdetails;
	}
}
