/*
 * One main category of the menu JSON, with its nested MainData list and a local selection flag the
 * UI can toggle.
 */
package com.garsanex.model.shopping.categoryMenu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItem {

	/**
	 * Has no annotation, so Gson binds it to a JSON key named isSelected if one is sent; otherwise
	 * it stays false until setSelected changes it.
	 */
	private boolean isSelected;


	@SerializedName("image")
	private String image;

	@SerializedName("MainData")
	private List<MainDataItem> mainData;

	@SerializedName("MainCategoryId")
	private String mainCategoryId;

	@SerializedName("MainCategory")
	private String mainCategory;

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getImage() {
		return image;
	}

	public List<MainDataItem> getMainData() {
		return mainData;
	}

	public String getMainCategoryId() {
		return mainCategoryId;
	}

	public String getMainCategory() {
		return mainCategory;
	}
}
