/*
 * A named section of the new dashboard, carrying its own image and id and a nested list of
 * OtherDataItem products.
 */
package com.garsanex.model.shopping.newDashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LstotherdetailsItem {

	/**
	 * The capitalised field name has no effect on parsing, because the annotation fixes the JSON
	 * key as Image.
	 */
	@SerializedName("Image")
	private String Image;

	@SerializedName("OtherData")
	private List<OtherDataItem> otherData;

	@SerializedName("Pk_Id")
	private String pkId;

	@SerializedName("Name")
	private String name;

	public String getImage() {
		return Image;
	}

	public List<OtherDataItem> getOtherData() {
		return otherData;
	}

	public String getPkId() {
		return pkId;
	}

	public String getName() {
		return name;
	}
}
