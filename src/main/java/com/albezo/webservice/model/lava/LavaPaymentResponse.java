/*
 * Gson bean for the reply to a payment; redeemedAmount and subTotal use the same keys and Long
 * type as in LavaPayment.
 */
package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LavaPaymentResponse {

	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("status")
	@Expose
	private String status;
	/**
	 * Boxed, so a reply that omits either amount leaves it null; unboxing such a null into a long
	 * throws NullPointerException.
	 */
	@SerializedName("redeemedAmount")
	@Expose
	private Long redeemedAmount;
	@SerializedName("subTotal")
	@Expose
	private Long subTotal;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getRedeemedAmount() {
		return redeemedAmount;
	}

	public void setRedeemedAmount(Long redeemedAmount) {
		this.redeemedAmount = redeemedAmount;
	}

	public Long getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(Long subTotal) {
		this.subTotal = subTotal;
	}

}
