/*
 * Gson bean for one balance entry, pairing an amount with an optional promotion object nested
 * under the promotion key.
 */
package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LavaBalance {

	/**
	 * Boxed Long, so an absent amount stays null.
	 */
	@SerializedName("amount")
	@Expose
	private Long amount;
	@SerializedName("promotion")
	@Expose
	private LavaPromotion promotion;

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public LavaPromotion getPromotion() {
		return promotion;
	}

	public void setPromotion(LavaPromotion promotion) {
		this.promotion = promotion;
	}

}
