/*
 * Root of the team status reply: per-level rows in lstteamstatus plus overall app totals, the user
 * id and the status. The totals are read as given and are not computed here from the rows.
 */
package com.garsanex.model.team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTeamStatus {

	@SerializedName("lstteamstatus")
	private List<LstteamstatusItem> lstteamstatus;

	@SerializedName("TotalApp")
	private String totalApp;

	@SerializedName("TotalNonUpgradedApp")
	private String totalNonUpgradedApp;

	@SerializedName("TotalUpgradedApp")
	private String totalUpgradedApp;

	/**
	 * Title is an Object, so its runtime type depends on the JSON value; a JSON null or a missing
	 * key leaves it null.
	 */
	@SerializedName("Title")
	private Object title;

	@SerializedName("Pk_UserId")
	private String pkUserId;

	@SerializedName("Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public String getTotalUpgradedApp() {
		return totalUpgradedApp;
	}

	public Object getTitle() {
		return title;
	}

	public String getPkUserId() {
		return pkUserId;
	}

	public String getTotalApp() {
		return totalApp;
	}

	public String getTotalNonUpgradedApp() {
		return totalNonUpgradedApp;
	}

	public List<LstteamstatusItem> getLstteamstatus() {
		return lstteamstatus;
	}
}
