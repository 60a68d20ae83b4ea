/*
 * Holds a tenders list and a processors list; setters keep the given references, getters return
 * them unchanged, and both are null until set.
 */
package com.albezo.webservice.model.response;

import java.util.List;

public class PaymentModesResponse {
	
	private List<TendersItem> tenders;
	private List<ProcessorsItem> processors;
	
	public List<TendersItem> getTenders() {
		return tenders;
	}
	public List<ProcessorsItem> getProcessors() {
		return processors;
	}
	public void setTenders(List<TendersItem> tenders) {
		this.tenders = tenders;
	}
	public void setProcessors(List<ProcessorsItem> processors) {
		this.processors = processors;
	}
 }
