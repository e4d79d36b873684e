/*
 * Combines a status with two separate lists, DownlinesItem entries under Downlines and ClubsItem
 * entries under Clubs; either list is null if the reply omits its key.
 */
package com.garsanex.model.response.teamLegCount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTeamLegCount {

    @SerializedName("Status")
    private String status;

    @SerializedName("Downlines")
    private List<DownlinesItem> downlines;

    @SerializedName("Clubs")
    private List<ClubsItem> clubs;

    public String getStatus() {
        return status;
    }

    public List<DownlinesItem> getDownlines() {
        return downlines;
    }

    public List<ClubsItem> getClubs() {
        return clubs;
    }
}
