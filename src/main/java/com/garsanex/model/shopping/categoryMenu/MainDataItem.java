package com.garsanex.model.shopping.categoryMenu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of a main category in the side menu, with its sub-categories.
 */
public class MainDataItem {

	@SerializedName("Category")
	private String category;

	@SerializedName("CategoryData")
	private List<CategoryDataItem> categoryData;

	public String getCategory() {
		return category;
	}

	public List<CategoryDataItem> getCategoryData() {
		return categoryData;
	}
}
