/*
 * One item inside a kit package, holding the name and image strings Gson reads from the JSON
 * object.
 */
package com.garsanex.model.response.kitPackages;

import com.google.gson.annotations.SerializedName;

public class PackageItemsItem{

	@SerializedName("Name")
	private String name;

	@SerializedName("Image")
	private String image;

	public String getImage(){
		return image;
	}

	public String getName(){
		return name;
	}
}
