/*
 * Holds one state entry, a display name and an id string under the Fk_StateId key, as read by
 * Gson.
 */
package com.garsanex.model.response.stateList;

import com.google.gson.annotations.SerializedName;

public class LststateItem {

    @SerializedName("StateName")
    private String stateName;

    @SerializedName("Fk_StateId")
    private String fkStateId;

    public String getFkStateId() {
        return fkStateId;
    }

    public String getStateName() {
        return stateName;
    }
}
