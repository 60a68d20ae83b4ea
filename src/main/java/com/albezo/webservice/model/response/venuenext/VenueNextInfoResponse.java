/*
 * Gson model of an info answer: a season-ticket flag and a list of affiliation strings. It extends
 * nothing, so it carries none of RcResponse's fields.
 */
package com.albezo.webservice.model.response.venuenext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VenueNextInfoResponse {

	/**
	 * A Boolean rather than boolean, so a missing key stays null instead of false; unboxing it
	 * without a check throws NullPointerException.
	 */
	@SerializedName("isSeasonTicketHolder")
	@Expose
	private Boolean isSeasonTicketHolder;
	@SerializedName("affiliations")
	@Expose
	private List<String> affiliations;

	public Boolean getIsSeasonTicketHolder() {
		return isSeasonTicketHolder;
	}

	public void setIsSeasonTicketHolder(Boolean isSeasonTicketHolder) {
		this.isSeasonTicketHolder = isSeasonTicketHolder;
	}

	public List<String> getAffiliations() {
		return affiliations;
	}

	public void setAffiliations(List<String> affiliations) {
		this.affiliations = affiliations;
	}

}
