/*
 * Maps a product list reply through Gson, keeping the status, a description string and the
 * LstproductItem entries found under lstproduct.
 */
package com.garsanex.model.response.primeProducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePrimeZProducts {

    @SerializedName("Status")
    private String status;

    @SerializedName("Description")
    private String Description;

    @SerializedName("lstproduct")
    private List<LstproductItem> lstproduct;

    public String getDescription() {
        return Description;
    }

    public String getStatus() {
        return status;
    }

    public List<LstproductItem> getLstproduct() {
        return lstproduct;
    }
}
