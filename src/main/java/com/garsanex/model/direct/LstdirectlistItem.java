/*
 * One element of the "lstdirectlist" array, a title plus its member entries of this package's
 * DircetDetailsItem. The list is null when "DircetDetails" is missing.
 */
package com.garsanex.model.direct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LstdirectlistItem {

    @SerializedName("Title")
    private String title;

    @SerializedName("DircetDetails")
    private List<DircetDetailsItem> dircetDetails;


    public String getTitle() {
        return title;
    }

    public List<DircetDetailsItem> getDircetDetails() {
        return dircetDetails;
    }
}
