/*
 * One sub-category entry of the category menu JSON, read by Gson from the SubCategory and id keys.
 */
package com.garsanex.model.shopping.categoryMenu;

import com.google.gson.annotations.SerializedName;

public class CategoryDataItem {

	@SerializedName("SubCategory")
	private String subCategory;

	@SerializedName("id")
	private String id;

	public String getSubCategory() {
		return subCategory;
	}

	public String getId() {
		return id;
	}
}
