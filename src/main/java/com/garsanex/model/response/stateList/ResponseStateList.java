/*
 * Maps the state list reply to a status string and the LststateItem entries under lststate, which
 * Gson leaves null when that key is absent.
 */
package com.garsanex.model.response.stateList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStateList {

    @SerializedName("Status")
    private String status;

    @SerializedName("lststate")
    private List<LststateItem> lststate;

    public String getStatus() {
        return status;
    }

    public List<LststateItem> getLststate() {
        return lststate;
    }
}
