/*
 * One product image entry, holding the path Gson reads from the ImagePath key.
 */
package com.garsanex.model.shopping.responseProductDetails;

import com.google.gson.annotations.SerializedName;

public class LstimagesItem {

	@SerializedName("ImagePath")
	private String imagePath;

	public String getImagePath() {
		return imagePath;
	}

}
