/*
 * Holds a reply carrying password type, old and new password strings, status, Pk_UserId and error
 * message; Gson fills each from the JSON key named in its annotation and leaves it null when that
 * key is missing, and only getters are exposed.
 */
package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

public class ResponseChangePassword {

    @SerializedName("PasswordType")
    private String passwordType;

    @SerializedName("OldPassword")
    private String oldPassword;

    @SerializedName("NewPassword")
    private String newPassword;

    @SerializedName("Status")
    private String status;

    @SerializedName("Pk_UserId")
    private String pkUserId;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    public String getNewPassword() {
        return newPassword;
    }

    public String getStatus() {
        return status;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPasswordType() {
        return passwordType;
    }
}
