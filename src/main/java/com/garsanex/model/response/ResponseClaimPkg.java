/*
 * Carries the reply to a package claim as Gson parses it: a status string plus the user and
 * package ids, each read-only and null when its key is absent.
 */
package com.garsanex.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseClaimPkg {

    @SerializedName("Status")
    private String status;

    @SerializedName("PK_UserId")
    private String pKUserId;

    @SerializedName("FK_PackageId")
    private String fKPackageId;

    public String getStatus(){
        return status;
    }

    public String getPKUserId(){
        return pKUserId;
    }

    public String getFKPackageId(){
        return fKPackageId;
    }
}
