package com.garsanex.model.shopping.newDashboard;

import com.google.gson.annotations.SerializedName;

/**
 * One product as the shop's lists show it (dashboard sections, all products, a category, search):
 * its id, name, picture and prices.
 */
public class OtherDataItem {

	@SerializedName("Pk_ProductId")
	private String pkProductId;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("ProductImage")
	private String productImage;

	@SerializedName("MRP")
	private String mRP;

	@SerializedName("OfferedPrice")
	private String offeredPrice;

	public String getPkProductId() {
		return pkProductId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductImage() {
		return productImage;
	}

	public String getMRP() {
		return mRP;
	}

	public String getOfferedPrice() {
		return offeredPrice;
	}
}
