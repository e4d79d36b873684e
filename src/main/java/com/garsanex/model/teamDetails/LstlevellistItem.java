/*
 * Gson fills these four string fields from one JSON entry of a team-level list, matching keys by
 * their @SerializedName; a key missing from the JSON leaves its field null.
 */
package com.garsanex.model.teamDetails;

import com.google.gson.annotations.SerializedName;

public class LstlevellistItem {

	@SerializedName("LoginId")
	private String loginId;

	@SerializedName("TotalTeam")
	private String totalTeam;

	@SerializedName("Pk_UserId")
	private String pkUserId;

	@SerializedName("Name")
	private String name;

	public String getLoginId() {
		return loginId;
	}

	public String getTotalTeam() {
		return totalTeam;
	}

	public String getPkUserId() {
		return pkUserId;
	}

	public String getName() {
		return name;
	}
}
