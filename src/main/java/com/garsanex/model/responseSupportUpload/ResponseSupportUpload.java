/*
 * Carries the JSON reply to a support upload, filled by Gson through the @SerializedName keys;
 * there are no setters, so values come only from parsing.
 */
package com.garsanex.model.responseSupportUpload;

import com.google.gson.annotations.SerializedName;

public class ResponseSupportUpload {

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("ImageUrl")
	private String imageUrl;

	@SerializedName("Message")
	private String message;

	@SerializedName("Pk_UserId")
	private String pkUserId;

	/**
	 * Status is kept as the raw String the server sends, with no check or conversion.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("Subject")
	private String subject;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPkUserId() {
		return pkUserId;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getSubject() {
		return subject;
	}
}
