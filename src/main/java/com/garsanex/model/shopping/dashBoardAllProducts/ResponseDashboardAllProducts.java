/*
 * One page of dashboard products, each lstproduct entry parsed as the shared OtherDataItem type.
 */
package com.garsanex.model.shopping.dashBoardAllProducts;

import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDashboardAllProducts {

	/**
	 * The page number arrives as a String, so callers must parse it before doing arithmetic.
	 */
	@SerializedName("PageNo")
	private String pageNo;

	@SerializedName("lstproduct")
	private List<OtherDataItem> lstproduct;

	@SerializedName("Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public String getPageNo() {
		return pageNo;
	}

	public List<OtherDataItem> getLstproduct() {
		return lstproduct;
	}
}
