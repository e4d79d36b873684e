/*
 * Holds one column header name that Gson reads from the "HeaderName" JSON key.
 */
package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

public class LstheaderItem{

	@SerializedName("HeaderName")
	private String headerName;

	public String getHeaderName(){
		return headerName;
	}
}
