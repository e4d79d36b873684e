/*
 * Root of the search reply: a Status string plus titled product groups, each parsed as a
 * ProductListItem.
 */
package com.garsanex.model.shopping.responseSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSearch {

	@SerializedName("Status")
	private String status;

	@SerializedName("ProductList")
	private List<ProductListItem> productList;

	public String getStatus() {
		return status;
	}

	public List<ProductListItem> getProductList() {
		return productList;
	}
}
