/*
 * Top-level Gson response with a login id, a status string and the "lstdirectlist" array of titled
 * groups. Each group holds member entries from this package, which include the "Level" key.
 */
package com.garsanex.model.direct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDirect {

    @SerializedName("LoginId")
    private String loginId;

    @SerializedName("Status")
    private String status;

    @SerializedName("lstdirectlist")
    private List<LstdirectlistItem> lstdirectlist;

    public String getStatus() {
        return status;
    }

    public List<LstdirectlistItem> getLstdirectlist() {
        return lstdirectlist;
    }

    public String getLoginId() {
        return loginId;
    }
}
