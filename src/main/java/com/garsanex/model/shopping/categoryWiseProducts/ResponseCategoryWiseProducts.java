/*
 * Reply listing the products of one category; each lstproduct entry reuses OtherDataItem, so it is
 * parsed with the same fields as dashboard products.
 */
package com.garsanex.model.shopping.categoryWiseProducts;

import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCategoryWiseProducts {

	@SerializedName("Status")
	private String status;

	@SerializedName("lstproduct")
	private List<OtherDataItem> lstproduct;

	public String getStatus() {
		return status;
	}

	public List<OtherDataItem> getLstproduct() {
		return lstproduct;
	}
}
