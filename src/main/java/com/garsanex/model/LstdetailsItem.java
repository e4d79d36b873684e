/*
 * Holds one transaction row that Gson fills from JSON, matching each field to the key in its
 * annotation; a missing key leaves the field null.
 */
package com.garsanex.model;

import com.google.gson.annotations.SerializedName;

public class LstdetailsItem{

	@SerializedName("Status")
	private String status;

	@SerializedName("StorName")
	private String storName;

	@SerializedName("Amount")
	private String amount;

	@SerializedName("SaleDate")
	private String saleDate;

	@SerializedName("TransactionId")
	private String transactionId;

	@SerializedName("Icon")
	private String Icon;

	@SerializedName("Number")
	private String number;

	public String getStatus(){
		return status;
	}

	public String getStorName(){
		return storName;
	}

	public String getAmount(){
		return amount;
	}

	public String getSaleDate(){
		return saleDate;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public String getIcon() {
		return Icon;
	}

	/**
	 * Icon and number are the only fields with setters, so code can replace them after parsing,
	 * while the rest stay as Gson filled them.
	 */
	public void setIcon(String icon) {
		Icon = icon;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

}
