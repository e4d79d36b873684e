/*
 * One entry of a dashboard menu, filled by Gson from a JSON object holding a service label, its
 * URL and its icon, all kept as Strings.
 */
package com.garsanex.model.response.dashboardOptions;

import com.google.gson.annotations.SerializedName;

public class MenuDataItem{

	@SerializedName("Service")
	private String service;

	@SerializedName("ServiceUrl")
	private String serviceUrl;

	@SerializedName("ServiceIcon")
	private String serviceIcon;

	public String getService(){
		return service;
	}

	public String getServiceUrl(){
		return serviceUrl;
	}

	public String getServiceIcon(){
		return serviceIcon;
	}
}
