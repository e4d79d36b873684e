package com.garsanex.model.jio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plans offered for a number; null when the key is absent.
 */
public class ResponseAddInfoJio {

	@SerializedName("planoffering")
	private List<PlanofferingItem> planoffering;

	public List<PlanofferingItem> getPlanoffering() {
		return planoffering;
	}
}
