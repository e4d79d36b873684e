/*
 * Has the same JSON shape as the direct response, with login id, status and "lstdirectlist"
 * groups. It is bound to the downline item classes, so the two responses decode into separate
 * types.
 */
package com.garsanex.model.downline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDownline{

	@SerializedName("LoginId")
	private String loginId;

	@SerializedName("Status")
	private String status;

	@SerializedName("lstdirectlist")
	private List<LstdirectlistItem> lstdirectlist;

	public String getStatus(){
		return status;
	}

	public List<LstdirectlistItem> getLstdirectlist(){
		return lstdirectlist;
	}

	public String getLoginId(){
		return loginId;
	}
}
