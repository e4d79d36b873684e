/*
 * A Gson model of the cart reply, with two static nested row types, CartItem and CouponItem. Every
 * count and amount stays a string as sent: nothing here adds prices or applies discounts. Any
 * total the screens show is therefore exactly the backend's figure. Keys missing from the reply
 * leave their fields null.
 */
package com.garsanex.model.shopping.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's cart as the backend computes it after every cart call: its lines, the totals, the
 * coupon applied and the coupons on offer, and the DW Pe wallet balance.
 */
public class ResponseCart {

	/**
	 * Status is compared as text by callers; ErrorMessage and Message carry the backend's wording
	 * for each case.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("Message")
	private String message;

	/**
	 * lstcart is null when the key is absent, so callers that loop over it need a null check.
	 */
	@SerializedName("lstcart")
	private List<CartItem> lstcart;

	@SerializedName("lstcoupon")
	private List<CouponItem> lstcoupon;

	@SerializedName("ItemCount")
	private String itemCount;

	@SerializedName("SubTotal")
	private String subTotal;

	/**
	 * This top-level CouponCode is the coupon applied to the cart; the same key inside CouponItem
	 * names a coupon on offer, and the two never mix because they belong to different classes.
	 */
	@SerializedName("CouponCode")
	private String couponCode;

	@SerializedName("CouponDiscount")
	private String couponDiscount;

	@SerializedName("ShoppingAmount")
	private String shoppingAmount;

	@SerializedName("DeliveryCharges")
	private String deliveryCharges;

	/**
	 * PayableAmount is the backend's final figure after coupon and delivery; it is not derived
	 * from SubTotal here.
	 */
	@SerializedName("PayableAmount")
	private String payableAmount;

	@SerializedName("WalletBalance")
	private String walletBalance;

	public String getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getMessage() {
		return message;
	}

	public List<CartItem> getLstcart() {
		return lstcart;
	}

	public List<CouponItem> getLstcoupon() {
		return lstcoupon;
	}

	public String getItemCount() {
		return itemCount;
	}

	public String getSubTotal() {
		return subTotal;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getCouponDiscount() {
		return couponDiscount;
	}

	public String getShoppingAmount() {
		return shoppingAmount;
	}

	public String getDeliveryCharges() {
		return deliveryCharges;
	}

	public String getPayableAmount() {
		return payableAmount;
	}

	public String getWalletBalance() {
		return walletBalance;
	}

	/**
	 * The nested classes are static so Gson can build each row without a ResponseCart instance
	 * around it.
	 */
	public static class CartItem {
		/**
		 * Each cart line's CartId, Price, Quantity and Amount are strings, so Amount is taken as
		 * sent, not computed as Price times Quantity.
		 */
		@SerializedName("CartId")
		private String cartId;

		@SerializedName("ProductName")
		private String productName;

		@SerializedName("ProductImage")
		private String productImage;

		@SerializedName("VarientName")
		private String varientName;

		@SerializedName("Price")
		private String price;

		@SerializedName("Quantity")
		private String quantity;

		@SerializedName("Amount")
		private String amount;

		public String getCartId() {
			return cartId;
		}

		public String getProductName() {
			return productName;
		}

		public String getProductImage() {
			return productImage;
		}

		public String getVarientName() {
			return varientName;
		}

		public String getPrice() {
			return price;
		}

		public String getQuantity() {
			return quantity;
		}

		public String getAmount() {
			return amount;
		}
	}

	public static class CouponItem {
		/**
		 * Only the code and its description come with each offered coupon.
		 */
		@SerializedName("CouponCode")
		private String couponCode;

		@SerializedName("Description")
		private String description;

		public String getCouponCode() {
			return couponCode;
		}

		public String getDescription() {
			return description;
		}
	}
}
