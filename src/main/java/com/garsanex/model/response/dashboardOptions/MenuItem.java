/*
 * Groups dashboard menu entries under one main service type. Gson builds the nested MenuDataItem
 * list, which stays null when the lowercase "menuData" key is absent.
 */
package com.garsanex.model.response.dashboardOptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItem{

	@SerializedName("MainServiceType")
	private String mainServiceType;

	@SerializedName("menuData")
	private List<MenuDataItem> menuData;

	public String getMainServiceType(){
		return mainServiceType;
	}

	public List<MenuDataItem> getMenuData(){
		return menuData;
	}
}
