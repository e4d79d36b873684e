/*
 * Holds one name and value pair, read by Gson from the parameter_name and value JSON keys.
 */
package com.garsanex.model.bill.addInfoGas;

import com.google.gson.annotations.SerializedName;

public class AuthenticatorsItem{

	@SerializedName("parameter_name")
	private String parameterName;

	@SerializedName("value")
	private String value;

	public String getParameterName(){
		return parameterName;
	}

	public String getValue(){
		return value;
	}
}
