/*
 * Gson model of a list of EbtItem entries and a requested amount, under JSON keys equal to the
 * field names.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.EbtItem;

import java.util.List;

public class EbtRequest {

	/**
	 * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; both
	 * fields carry it, so both are kept either way.
	 */
	@SerializedName("items")
	@Expose
	private List<EbtItem> items = null;
	@SerializedName("requestedAmount")
	@Expose
	private Double requestedAmount;

	public List<EbtItem> getItems() {
	return items;
	}

	public void setItems(List<EbtItem> items) {
		this.items = items;
	}

	public Double getRequestedAmount() {
		return requestedAmount;
	}

	public void setRequestedAmount(Double requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

}
