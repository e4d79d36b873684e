/*
 * One banner entry, holding the BannerImage value Gson reads from the lstbanner array.
 */
package com.garsanex.model.shopping.dashboardBanner;

import com.google.gson.annotations.SerializedName;

public class LstbannerItem {

	@SerializedName("BannerImage")
	private String bannerImage;

	public String getBannerImage() {
		return bannerImage;
	}
}
