/*
 * Top-level kit packages reply: a status, an image base URL, a user id and the list of
 * PackagesItem entries.
 */
package com.garsanex.model.response.kitPackages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseKitPackages{

	@SerializedName("ItemImageBaseUrl")
	private String itemImageBaseUrl;

	/**
	 * Typed as Object, so Gson turns a JSON number into a Double, a string into a String and an
	 * object into a map; callers must check the type before use.
	 */
	@SerializedName("PK_UserId")
	private Object pKUserId;

	@SerializedName("Packages")
	private List<PackagesItem> packages;

	@SerializedName("Status")
	private String status;

	public String getStatus(){
		return status;
	}

	public Object getPKUserId(){
		return pKUserId;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getItemImageBaseUrl(){
		return itemImageBaseUrl;
	}
}
