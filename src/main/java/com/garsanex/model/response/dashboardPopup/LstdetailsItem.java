/*
 * One popup entry in the dashboard popup reply, pairing a popup name with its image string, both
 * read by Gson.
 */
package com.garsanex.model.response.dashboardPopup;

import com.google.gson.annotations.SerializedName;

public class LstdetailsItem{

	@SerializedName("PopUpName")
	private String popUpName;

	@SerializedName("PopUpImage")
	private String popUpImage;

	public String getPopUpImage(){
		return popUpImage;
	}

	public String getPopUpName(){
		return popUpName;
	}
}
