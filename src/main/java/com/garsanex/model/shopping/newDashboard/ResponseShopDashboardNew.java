/*
 * Root of the new shop dashboard reply, from which Gson fills three lists: main categories,
 * sections with their OtherDataItem products, and banners. A list whose key is missing stays null,
 * so callers must check it before iterating.
 */
package com.garsanex.model.shopping.newDashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseShopDashboardNew {

	@SerializedName("Status")
	private String status;

	@SerializedName("lstmaincategory")
	private List<LstmaincategoryItem> lstmaincategory;

	@SerializedName("lstotherdetails")
	private List<LstotherdetailsItem> lstotherdetails;

	@SerializedName("lstbanner")
	private List<LstbannerItem> lstbanner;

	public String getStatus() {
		return status;
	}

	public List<LstmaincategoryItem> getLstmaincategory() {
		return lstmaincategory;
	}

	public List<LstotherdetailsItem> getLstotherdetails() {
		return lstotherdetails;
	}

	public List<LstbannerItem> getLstbanner() {
		return lstbanner;
	}
}
