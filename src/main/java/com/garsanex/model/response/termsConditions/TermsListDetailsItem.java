/*
 * Holds a single terms text string, read by Gson from the Termscondition key.
 */
package com.garsanex.model.response.termsConditions;

import com.google.gson.annotations.SerializedName;

public class TermsListDetailsItem {

    @SerializedName("Termscondition")
    private String termscondition;

    public String getTermscondition() {
        return termscondition;
    }
}
