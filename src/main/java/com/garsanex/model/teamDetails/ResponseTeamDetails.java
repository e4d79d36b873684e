/*
 * Gson parses a team-details response into this holder: Status, Level, PageNo and Pk_UserId as
 * strings, plus the lstlevellist entries.
 */
package com.garsanex.model.teamDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTeamDetails{

	@SerializedName("Status")
	private String status;

	@SerializedName("Level")
	private String level;

	@SerializedName("PageNo")
	private String pageNo;

	@SerializedName("Pk_UserId")
	private String pkUserId;

	/**
	 * Each JSON element becomes a LstlevellistItem; the list is null when the key is absent.
	 */
	@SerializedName("lstlevellist")
	private List<LstlevellistItem> lstlevellist;

	public String getStatus(){
		return status;
	}

	public String getLevel(){
		return level;
	}

	public String getPageNo(){
		return pageNo;
	}

	public String getPkUserId(){
		return pkUserId;
	}

	public List<LstlevellistItem> getLstlevellist(){
		return lstlevellist;
	}
}
