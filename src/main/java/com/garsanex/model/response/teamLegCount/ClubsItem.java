/*
 * Holds one club entry from the team leg count reply, a name and a status string, both set by
 * Gson.
 */
package com.garsanex.model.response.teamLegCount;

import com.google.gson.annotations.SerializedName;

public class ClubsItem {

    @SerializedName("Status")
    private String status;

    @SerializedName("Name")
    private String name;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
