/*
 * A main category tile of the new shop dashboard: id, name and image, read from the
 * PK_MainCategoryID, MainCategoryName and Image keys.
 */
package com.garsanex.model.shopping.newDashboard;

import com.google.gson.annotations.SerializedName;

public class LstmaincategoryItem {

	@SerializedName("PK_MainCategoryID")
	private String pKMainCategoryID;

	@SerializedName("MainCategoryName")
	private String mainCategoryName;

	@SerializedName("Image")
	private String image;

	public String getPKMainCategoryID() {
		return pKMainCategoryID;
	}

	public String getMainCategoryName() {
		return mainCategoryName;
	}

	public String getImage() {
		return image;
	}

}
