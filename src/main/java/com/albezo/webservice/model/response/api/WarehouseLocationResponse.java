/*
 * Gson model of the warehouse answer: the WareHouse table kept as rows of strings beside the
 * RcResponse fields.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class WarehouseLocationResponse extends RcResponse {

	/**
	 * The key must match the JSON's spelling exactly, capital H included.
	 */
	@Expose
	@SerializedName("WareHouse")
	private List<List<String>> wareHouse;

	public List<List<String>> getWareHouse() {
		return wareHouse;
	}

	public void setWareHouse(List<List<String>> wareHouse) {
		this.wareHouse = wareHouse;
	}
}
