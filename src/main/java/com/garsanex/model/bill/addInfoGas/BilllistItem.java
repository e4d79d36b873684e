/*
 * Holds one bill entry that Gson fills from lowercase or snake-case JSON keys such as
 * customer_name and net_billamount; every field is a String, including amounts and dates, so
 * callers parse them and allow for null when a key is missing.
 */
package com.garsanex.model.bill.addInfoGas;

import com.google.gson.annotations.SerializedName;

public class BilllistItem{

	@SerializedName("billstatus")
	private String billstatus;

	@SerializedName("billduedate")
	private String billduedate;

	@SerializedName("billamount")
	private String billamount;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("billid")
	private String billid;

	@SerializedName("billnumber")
	private String billnumber;

	@SerializedName("billdate")
	private String billdate;

	/**
	 * Comes from its own JSON key, separate from billamount.
	 */
	@SerializedName("net_billamount")
	private String netBillamount;

	@SerializedName("objectid")
	private String objectid;

	public String getNetBillamount() {
		return netBillamount;
	}

	public String getBillstatus(){
		return billstatus;
	}

	public String getBillduedate(){
		return billduedate;
	}

	public String getBillamount(){
		return billamount;
	}

	public String getBillid(){
		return billid;
	}

	public String getBillnumber(){
		return billnumber;
	}

	public String getBilldate(){
		return billdate;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getObjectid(){
		return objectid;
	}

}
