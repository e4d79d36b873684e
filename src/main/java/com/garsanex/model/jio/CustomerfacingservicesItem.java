/*
 * Holds the single "servicetype" string from one customer-facing services JSON element.
 */
package com.garsanex.model.jio;

import com.google.gson.annotations.SerializedName;

public class CustomerfacingservicesItem{

	@SerializedName("servicetype")
	private String servicetype;

	public String getServicetype() {
		return servicetype;
	}


}
