/*
 * Top level of the category menu reply: a Status string and the MenuItem list Gson builds from the
 * menu key.
 */
package com.garsanex.model.shopping.categoryMenu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMenuCategory {

	@SerializedName("Status")
	private String Status;

	@SerializedName("menu")
	private List<MenuItem> menu;

	public String getStatus() {
		return Status;
	}

	public List<MenuItem> getMenu() {
		return menu;
	}
}
