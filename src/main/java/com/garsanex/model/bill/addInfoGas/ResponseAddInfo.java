/*
 * Holds a biller reply parsed by Gson: biller id, name and category, validation id and dates, an
 * authenticators list of name-value pairs and a billlist of BilllistItem entries, plus RESULT,
 * ERROR and PRICE strings. Only RESULT, ERROR and PRICE have setters, so code can set them after
 * parsing or on an object it builds itself.
 */
package com.garsanex.model.bill.addInfoGas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAddInfo{

	@SerializedName("validation_date")
	private String validationDate;

	@SerializedName("RESULT")
	private String RESULT;

	@SerializedName("ERROR")
	private String ERROR;

	/**
	 * Declaring this getter and setter before the PRICE field is legal in Java and does not change
	 * Gson's mapping, which follows the annotation key.
	 */
	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

	@SerializedName("PRICE")
	private String PRICE;

	@SerializedName("objectid")
	private String objectid;

	@SerializedName("authenticators")
	private List<AuthenticatorsItem> authenticators;

	@SerializedName("valid_until")
	private String validUntil;

	@SerializedName("validationid")
	private String validationid;

	@SerializedName("billlist")
	private List<BilllistItem> billlist;

	@SerializedName("biller_category")
	private String billerCategory;

	@SerializedName("billerid")
	private String billerid;

	@SerializedName("biller_name")
	private String billerName;

	public String getBillerid() {
		return billerid;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getValidUntil() {
		return validUntil;
	}

	public String getValidationid() {
		return validationid;
	}

	public List<BilllistItem> getBilllist(){
		return billlist;
	}

	public List<AuthenticatorsItem> getAuthenticators(){
		return authenticators;
	}

	public String getBillerCategory(){
		return billerCategory;
	}

	public String getValidationDate(){
		return validationDate;
	}

	public String getObjectid(){
		return objectid;
	}

	public String getRESULT() {
		return RESULT;
	}

	public void setRESULT(String RESULT) {
		this.RESULT = RESULT;
	}

	public String getERROR() {
		return ERROR;
	}

	public void setERROR(String ERROR) {
		this.ERROR = ERROR;
	}

}
