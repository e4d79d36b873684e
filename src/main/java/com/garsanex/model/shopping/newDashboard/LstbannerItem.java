/*
 * Banner entry used by ResponseShopDashboardNew; it has the same shape as the dashboardBanner
 * class but is a separate type.
 */
package com.garsanex.model.shopping.newDashboard;

import com.google.gson.annotations.SerializedName;

public class LstbannerItem {

	@SerializedName("BannerImage")
	private String bannerImage;

	public String getBannerImage() {
		return bannerImage;
	}
}
