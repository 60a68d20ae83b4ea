package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LavaPaymentResponse {

	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("redeemedAmount")
	@Expose
	private Long redeemedAmount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getRedeemedAmount() {
		return redeemedAmount;
	}

	public void setRedeemedAmount(Long redeemedAmount) {
		this.redeemedAmount = redeemedAmount;
	}

}
