/*
 * A Gson model of one product, nested three deep: the product holds lstattributes, each
 * AttributesItem holds lstvarients, and each VarientsItem carries its own price and picture. All
 * prices are strings as the backend sends them. Missing keys leave fields, including the lists,
 * null.
 */
package com.garsanex.model.shopping.responseProductDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product with its pictures and its attributes (Size, Colour, ...), each with the variants to
 * choose from at their own price.
 */
public class ResponseProductDetails {

	@SerializedName("Status")
	private String status;

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("Description")
	private String description;

	@SerializedName("MRP")
	private String mRP;

	@SerializedName("OfferedPrice")
	private String offeredPrice;

	@SerializedName("lstimages")
	private List<LstimagesItem> lstimages;

	@SerializedName("lstattributes")
	private List<AttributesItem> lstattributes;

	public String getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getProductName() {
		return productName;
	}

	public String getDescription() {
		return description;
	}

	public String getMRP() {
		return mRP;
	}

	public String getOfferedPrice() {
		return offeredPrice;
	}

	public List<LstimagesItem> getLstimages() {
		return lstimages;
	}

	public List<AttributesItem> getLstattributes() {
		return lstattributes;
	}

	public static class AttributesItem {
		/**
		 * AttributesId and AttributesName identify the group, such as Size, whose variants are
		 * listed under lstvarients.
		 */
		@SerializedName("AttributesId")
		private String attributesId;

		@SerializedName("AttributesName")
		private String attributesName;

		@SerializedName("lstvarients")
		private List<VarientsItem> lstvarients;

		public String getAttributesId() {
			return attributesId;
		}

		public String getAttributesName() {
			return attributesName;
		}

		public List<VarientsItem> getLstvarients() {
			return lstvarients;
		}
	}

	/**
	 * VarientsItem is declared as a static member of ResponseProductDetails, not inside
	 * AttributesItem; AttributesItem only refers to it through its list type.
	 */
	public static class VarientsItem {
		@SerializedName("VarientId")
		private String varientId;

		@SerializedName("VarientsName")
		private String varientsName;

		/**
		 * A variant's Price is separate from the product's MRP and OfferedPrice and is kept as
		 * text.
		 */
		@SerializedName("Price")
		private String price;

		@SerializedName("Image")
		private String image;

		public String getVarientId() {
			return varientId;
		}

		public String getVarientsName() {
			return varientsName;
		}

		public String getPrice() {
			return price;
		}

		public String getImage() {
			return image;
		}
	}
}
