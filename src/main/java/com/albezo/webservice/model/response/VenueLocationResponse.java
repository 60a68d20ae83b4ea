/*
 * Adds the Venue entry of the JSON reply to RcResponse, held as rows of string cells and left null
 * when the key is absent.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenueLocationResponse extends RcResponse{

	@SerializedName("Venue")
	@Expose
	private List<List<String>> venue = null;

	public List<List<String>> getVenue() {
		return venue;
	}

	public void setVenue(List<List<String>> venue) {
		this.venue = venue;
	}
}
