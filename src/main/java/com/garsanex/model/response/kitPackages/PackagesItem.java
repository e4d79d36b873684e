/*
 * One kit package as Gson parses it, with claim flags, id, image, name, type and a nested list of
 * PackageItemsItem entries.
 */
package com.garsanex.model.response.kitPackages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackagesItem{

	/**
	 * Both claim fields arrive as Strings, so callers compare strings rather than booleans.
	 */
	@SerializedName("IsPackageClaimed")
	private String IsPackageClaimed;

	@SerializedName("PackageClaimedStatus")
	private String PackageClaimedStatus;

	@SerializedName("Id")
	private String id;

	@SerializedName("Image")
	private String image;

	@SerializedName("Name")
	private String name;

	@SerializedName("Type")
	private String type;

	@SerializedName("PackageItems")
	private List<PackageItemsItem> packageItems;

	public String getIsPackageClaimed(){
		return IsPackageClaimed;
	}

	public String getPackageClaimedStatus() {
		return PackageClaimedStatus;
	}

	public String getType(){
		return type;
	}

	public String getId(){
		return id;
	}

	public String getImage(){
		return image;
	}

	/**
	 * Returns the nested list as Gson built it; an empty JSON array gives an empty list, while a
	 * missing key gives null.
	 */
	public List<PackageItemsItem> getPackageItems(){
		return packageItems;
	}

	public String getName(){
		return name;
	}
}
