/*
 * One level of the team status table, giving counts of upgraded and non-upgraded apps as Strings
 * read from the JSON.
 */
package com.garsanex.model.team;

import com.google.gson.annotations.SerializedName;

public class LstteamstatusItem {

	@SerializedName("UpgradedApp")
	private String upgradedApp;

	@SerializedName("Level")
	private String level;

	@SerializedName("NonUpgradedApp")
	private String nonUpgradedApp;

	public String getUpgradedApp() {
		return upgradedApp;
	}

	public String getLevel() {
		return level;
	}

	public String getNonUpgradedApp() {
		return nonUpgradedApp;
	}
}
