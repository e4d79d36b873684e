/*
 * A titled group of search results; its products come from the Newarrivals key and reuse
 * OtherDataItem, like the dashboard lists.
 */
package com.garsanex.model.shopping.responseSearch;

import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListItem {

	@SerializedName("Title")
	private String title;

	@SerializedName("Newarrivals")
	private List<OtherDataItem> newarrivals;

	public String getTitle() {
		return title;
	}

	public List<OtherDataItem> getNewarrivals() {
		return newarrivals;
	}
}
