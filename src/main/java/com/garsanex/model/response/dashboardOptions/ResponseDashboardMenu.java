/*
 * Top-level dashboard menu reply, a status plus MenuItem groups, so Gson parses all three nested
 * levels in one pass.
 */
package com.garsanex.model.response.dashboardOptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDashboardMenu{

	@SerializedName("Status")
	private String status;

	@SerializedName("menu")
	private List<MenuItem> menu;

	public String getStatus(){
		return status;
	}

	public List<MenuItem> getMenu(){
		return menu;
	}
}
