package com.garsanex.model.jio;

import com.google.gson.annotations.SerializedName;

/**
 * One element of a plan list that comes as a JSON array: its plans are under "addinfo".
 */
public class ResponseJioBrowsePlanPrepaid {

	@SerializedName("addinfo")
	private ResponseAddInfoJio addinfo;

	public ResponseAddInfoJio getAddinfo() {
		return addinfo;
	}
}
