/*
 * Describes one member entry read from JSON by Gson, with identity, contact, parent, status and
 * joining details. Unlike the downline class of the same name, it also maps a "Level" key and has
 * setters for the joining date and level, so those two can change after decoding.
 */
package com.garsanex.model.direct;

import com.google.gson.annotations.SerializedName;

public class DircetDetailsItem {

    @SerializedName("JoiningDate")
    private String JoiningDate;

    @SerializedName("Level")
    private String Level;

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

    /**
     * The parameter name differs from the capitalised field only in case, so the assignment needs
     * no this prefix.
     */
    public void setJoiningDate(String joiningDate) {
        JoiningDate = joiningDate;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }
}
