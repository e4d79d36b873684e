/*
 * Maps one member entry of a downline response with Gson. It reads the same keys as the direct
 * package's class of this name except "Level". It has no setters, so other code can only read a
 * decoded entry.
 */
package com.garsanex.model.downline;

import com.google.gson.annotations.SerializedName;

public class DircetDetailsItem{

	@SerializedName("JoiningDate")
	private String JoiningDate;

	@SerializedName("AssociateName")
	private String associateName;

	@SerializedName("LoginId")
	private String loginId;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("ParentLoginId")
	private String parentLoginId;

	@SerializedName("ParentName")
	private String parentName;

	@SerializedName("Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public String getAssociateName() {
		return associateName;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getParentLoginId() {
		return parentLoginId;
	}

	public String getParentName() {
		return parentName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getJoiningDate() {
		return JoiningDate;
	}
}
