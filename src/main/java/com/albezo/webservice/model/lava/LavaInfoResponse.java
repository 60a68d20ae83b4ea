/*
 * Gson bean for the info response, holding one LavaCustomer and a list of LavaBalance entries.
 */
package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LavaInfoResponse {

	@SerializedName("customer")
	@Expose
	private LavaCustomer customer;
	/**
	 * Gson fills this List with an ArrayList; it stays null, not empty, when the balances key is
	 * absent.
	 */
	@SerializedName("balances")
	@Expose
	private List<LavaBalance> balances;

	public LavaCustomer getCustomer() {
		return customer;
	}

	public void setCustomer(LavaCustomer customer) {
		this.customer = customer;
	}

	public List<LavaBalance> getBalances() {
		return balances;
	}

	public void setBalances(List<LavaBalance> balances) {
		this.balances = balances;
	}

}
