/*
 * Gson model pairing a list of InventoryReceivingItem with a list of
 * InventoryReceivingTransaction, both stored and returned by reference.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.InventoryReceivingItem;
import com.albezo.webservice.model.object.InventoryReceivingTransaction;

import java.util.List;

public class InitiateReceivingRequest {

	/**
	 * Gson matches keys case-sensitively, so the all-lowercase inventoryitemdetails and the
	 * capitalised InventoryTransactions must match the incoming JSON exactly.
	 */
	@SerializedName("inventoryitemdetails")
	private List<InventoryReceivingItem> inventoryReceivingItem;

	@SerializedName("InventoryTransactions")
	private List<InventoryReceivingTransaction> inventoryTransactions;

	public List<InventoryReceivingItem> getInventoryReceivingItem() {
		return inventoryReceivingItem;
	}

	public void setInventoryReceivingItem(List<InventoryReceivingItem> inventoryReceivingItem) {
		this.inventoryReceivingItem = inventoryReceivingItem;
	}

	public List<InventoryReceivingTransaction> getInventoryTransactions() {
		return inventoryTransactions;
	}

	public void setInventoryTransactions(List<InventoryReceivingTransaction> inventoryTransactions) {
		this.inventoryTransactions = inventoryTransactions;
	}

}
