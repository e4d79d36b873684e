/*
 * A titled group of downline member entries. The list's type resolves to this package's
 * DircetDetailsItem, so entries here never carry the "Level" key.
 */
package com.garsanex.model.downline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LstdirectlistItem{

	@SerializedName("Title")
	private String title;

	@SerializedName("DircetDetails")
	private List<DircetDetailsItem> dircetDetails;


	public String getTitle() {
		return title;
	}

	public List<DircetDetailsItem> getDircetDetails() {
		return dircetDetails;
	}
}
