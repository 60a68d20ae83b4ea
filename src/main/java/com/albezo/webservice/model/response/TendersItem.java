/*
 * Describes one tender entry as read by Gson: an id, label, description, display sequence and pay
 * mode, with enabled and custom flags and a list of processors. Its numeric and flag fields are
 * primitives, so a key absent from the JSON leaves them at 0 or false rather than null.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TendersItem {

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	@SerializedName("sequence")
	private int sequence;

	@SerializedName("isCustom")
	private boolean isCustom;

	@SerializedName("isEnabled")
	private boolean isEnabled;

	@SerializedName("label")
	private String label;

	@SerializedName("payModeID")
	private int payModeID;

	private List<ProcessorsItem> processors;

	public boolean isEnabled() {
		return isEnabled;
	}

	public int getPayModeID() {
		return payModeID;
	}

	public void setPayModeID(int payModeID) {
		this.payModeID = payModeID;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setProcessors(List<ProcessorsItem> processors) {
		this.processors = processors;
	}

	/**
	 * Returns the same field as isEnabled(), so the two getters are interchangeable.
	 */
	public boolean isIsEnabled() {
		return isEnabled;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public List<ProcessorsItem> getProcessors() {
		return processors;
	}

	public boolean isCustom() {
		return isCustom;
	}

	public void setCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}
}
