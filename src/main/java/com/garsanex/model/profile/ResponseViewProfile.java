/*
 * A plain Gson model of the profile reply. Gson fills each field from the JSON key in its
 * SerializedName annotation, and a key missing from the reply leaves the field null. Every value,
 * including dates, years and amounts, is kept as the string the backend sent. Each getter returns
 * its field unchanged, with no parsing or defaults.
 */
package com.garsanex.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The member's profile: personal, bank and insurance details. NomineeName is the member's
 * nominee, NomineName the policy's.
 */
public class ResponseViewProfile {

	/**
	 * Status is a string, so callers compare it as text, not as a number.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("LastName")
	private String lastName;

	/**
	 * DOB is stored as text in whatever format the backend sends; nothing here parses or checks
	 * it.
	 */
	@SerializedName("DOB")
	private String dob;

	@SerializedName("Sex")
	private String sex;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("Address")
	private String address;

	@SerializedName("PinCode")
	private String pinCode;

	@SerializedName("State")
	private String state;

	@SerializedName("City")
	private String city;

	/**
	 * The key's spelling must match the backend exactly; renaming the Java field is harmless, but
	 * editing the annotation string would leave the field null.
	 */
	@SerializedName("MarritalStatus")
	private String marritalStatus;

	@SerializedName("Email")
	private String email;

	@SerializedName("NomineeName")
	private String nomineeName;

	/**
	 * This key is spelled as the backend sends it and pairs with NomineeName, the member's
	 * nominee.
	 */
	@SerializedName("NomineRealation")
	private String nomineRealation;

	@SerializedName("AccountHolderName")
	private String accountHolderName;

	@SerializedName("MemberAccNo")
	private String memberAccNo;

	@SerializedName("MemberBankName")
	private String memberBankName;

	/**
	 * The IFSC code is kept as the backend's text; its getter is named getIFSCCode, not after the
	 * field.
	 */
	@SerializedName("IFSCCode")
	private String ifscCode;

	@SerializedName("InsuranceNumber")
	private String insuranceNumber;

	/**
	 * The premium is a string, so any sum or comparison needs the caller to parse it first.
	 */
	@SerializedName("Premium")
	private String premium;

	@SerializedName("PolicyNumber")
	private String policyNumber;

	@SerializedName("PolicyHolderName")
	private String policyHolderName;

	@SerializedName("CompanyName")
	private String companyName;

	@SerializedName("NomineName")
	private String nomineName;

	// The edit forms' fields that My Profile does not show: the bank branch and proof, the vehicle insurance

	@SerializedName("BranchName")
	private String branchName;

	/**
	 * BankImage is whatever string the backend gives for the bank proof; the model does not load
	 * or check it.
	 */
	@SerializedName("BankImage")
	private String bankImage;

	@SerializedName("VehicleType")
	private String vehicleType;

	@SerializedName("VehicleNumber")
	private String vehicleNumber;

	/**
	 * The year is text, not an int, so a reply with an empty or non-numeric year still parses.
	 */
	@SerializedName("PurchasedYear")
	private String purchasedYear;

	@SerializedName("GenInsurPremium")
	private String genInsurPremium;

	/**
	 * ExpiryDate belongs to the vehicle insurance group and, like DOB, stays unparsed text.
	 */
	@SerializedName("ExpiryDate")
	private String expiryDate;

	@SerializedName("GenInsuCompanyName")
	private String genInsuCompanyName;

	public String getStatus() {
		return status;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	/**
	 * The getter is named getDOB while the field is dob, so callers use this name.
	 */
	public String getDOB() {
		return dob;
	}

	public String getSex() {
		return sex;
	}

	public String getPanNo() {
		return panNo;
	}

	public String getAddress() {
		return address;
	}

	public String getPinCode() {
		return pinCode;
	}

	public String getState() {
		return state;
	}

	public String getCity() {
		return city;
	}

	public String getMarritalStatus() {
		return marritalStatus;
	}

	public String getEmail() {
		return email;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public String getNomineRealation() {
		return nomineRealation;
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public String getMemberAccNo() {
		return memberAccNo;
	}

	public String getMemberBankName() {
		return memberBankName;
	}

	/**
	 * This getter returns the ifscCode field filled from "IFSCCode".
	 */
	public String getIFSCCode() {
		return ifscCode;
	}

	public String getInsuranceNumber() {
		return insuranceNumber;
	}

	public String getPremium() {
		return premium;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public String getPolicyHolderName() {
		return policyHolderName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getNomineName() {
		return nomineName;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getBankImage() {
		return bankImage;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public String getPurchasedYear() {
		return purchasedYear;
	}

	public String getGenInsurPremium() {
		return genInsurPremium;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getGenInsuCompanyName() {
		return genInsuCompanyName;
	}
}
