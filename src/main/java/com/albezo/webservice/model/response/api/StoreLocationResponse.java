/*
 * Gson model of the store-location answer: the Store table kept as rows of strings, read by column
 * position, alongside the RcResponse fields.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class StoreLocationResponse extends RcResponse {

	@Expose
	@SerializedName("Store")
	private List<List<String>> store;

	public List<List<String>> getStore() {
		return store;
	}

	public void setStore(List<List<String>> store) {
		this.store = store;
	}
}
