/*
 * One row of the shopping ledger: credit and debit amounts, balance, narration, transaction
 * number, date and status, each read as the server sends it.
 */
package com.garsanex.model.shoppingledger;

import com.google.gson.annotations.SerializedName;

public class LstledgerItem {

	/**
	 * Amounts and the balance stay Strings, so any sum or comparison needs parsing by the caller,
	 * and a missing key leaves the field null.
	 */
	@SerializedName("CrAmount")
	private String crAmount;

	@SerializedName("Narration")
	private String narration;

	@SerializedName("DrAmount")
	private String drAmount;

	@SerializedName("Status")
	private String status;

	@SerializedName("TransactionNo")
	private String transactionNo;

	@SerializedName("TransactionDate")
	private String transactionDate;

	@SerializedName("Balance")
	private String balance;

	/**
	 * Typed as Object, so Gson stores whatever JSON type arrives, such as a String, a Double or a
	 * map; check the type before casting.
	 */
	@SerializedName("TransactionType")
	private Object transactionType;

	public String getStatus() {
		return status;
	}

	public Object getTransactionType() {
		return transactionType;
	}

	public String getCrAmount() {
		return crAmount;
	}

	public String getDrAmount() {
		return drAmount;
	}

	public String getNarration() {
		return narration;
	}

	public String getTransactionNo() {
		return transactionNo;
	}

	public String getBalance() {
		return balance;
	}

	public String getTransactionDate() {
		return transactionDate;
	}
}
