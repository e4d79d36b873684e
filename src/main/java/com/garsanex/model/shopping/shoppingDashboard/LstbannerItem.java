/*
 * Banner entry holding one BannerImage value; it has the same shape as the other two LstbannerItem
 * classes but is a distinct type.
 */
package com.garsanex.model.shopping.shoppingDashboard;

import com.google.gson.annotations.SerializedName;

public class LstbannerItem {

	@SerializedName("BannerImage")
	private String bannerImage;

	public String getBannerImage() {
		return bannerImage;
	}
}
