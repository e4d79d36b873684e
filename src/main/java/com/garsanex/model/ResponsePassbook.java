package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

/**
 * The member's DW Pe wallet balance and transaction PIN, as the PassBook call returns them.
 */
public class ResponsePassbook {

	@SerializedName("Status")
	private String status;

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("Pin")
	private String pin;

	@SerializedName("DWPeBalance")
	private String dWPeBalance;

	public String getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getPin() {
		return pin;
	}

	public String getDWPeBalance() {
		return dWPeBalance;
	}
}
