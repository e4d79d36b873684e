/*
 * Reply with a Status string and a banner list whose elements are this package's LstbannerItem,
 * not the newDashboard class of the same name.
 */
package com.garsanex.model.shopping.dashboardBanner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBannerList {

	@SerializedName("lstbanner")
	private List<LstbannerItem> lstbanner;

	@SerializedName("Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public List<LstbannerItem> getLstbanner() {
		return lstbanner;
	}
}
