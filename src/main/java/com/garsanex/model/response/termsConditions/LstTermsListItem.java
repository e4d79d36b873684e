/*
 * Gson fills the list from "TermsListDetails"; the getter returns it unchanged, or null when the
 * key is absent.
 */
package com.garsanex.model.response.termsConditions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One terms document with its lines.
 */
public class LstTermsListItem {

    @SerializedName("TermsListDetails")
    private List<TermsListDetailsItem> termsListDetails;

    public List<TermsListDetailsItem> getTermsListDetails() {
        return termsListDetails;
    }
}
