package com.garsanex.model.jio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One recharge plan: its id, price in whole rupees, validity, description and the services it
 * gives (data, voice, SMS).
 */
public class PlanofferingItem {

	@SerializedName("id")
	private String id;

	@SerializedName("price")
	private int price;

	@SerializedName("validity")
	private String validity;

	@SerializedName("description")
	private String description;

	@SerializedName("customerfacingservices")
	private List<CustomerfacingservicesItem> customerfacingservices;

	public String getId() {
		return id;
	}

	public int getPrice() {
		return price;
	}

	public String getValidity() {
		return validity;
	}

	public String getDescription() {
		return description;
	}

	public List<CustomerfacingservicesItem> getCustomerfacingservices() {
		return customerfacingservices;
	}
}
