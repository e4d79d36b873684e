/*
 * Maps the terms reply to a status and the LstTermsListItem entries under lstTermsList, matching
 * the key's case exactly as written in the annotation.
 */
package com.garsanex.model.response.termsConditions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTermsConditions {

    @SerializedName("Status")
    private String status;

    @SerializedName("lstTermsList")
    private List<LstTermsListItem> lstTermsList;

    public String getStatus() {
        return status;
    }

    public List<LstTermsListItem> getLstTermsList() {
        return lstTermsList;
    }
}
