/*
 * Extends RcRequest with a register id, a last fetch time held as a long, and a flag for the
 * second updates variant.
 */
package com.albezo.webservice.model.request;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape and any field
 * change alters it.
 */
public class GetUpdatesRequest extends RcRequest {
	
	private long registerId;
	private long lastFetchTime;
	private boolean isGetUpdatesApi2;

	public long getRegisterId() {
		return registerId;
	}

	public void setRegisterId(long registerId) {
		this.registerId = registerId;
	}

	public long getLastFetchTime() {
		return lastFetchTime;
	}

	public void setLastFetchTime(long lastFetchTime) {
		this.lastFetchTime = lastFetchTime;
	}

	public boolean isGetUpdatesApi2() {
		return isGetUpdatesApi2;
	}

	public void setGetUpdatesApi2(boolean isGetUpdatesApi2) {
		this.isGetUpdatesApi2 = isGetUpdatesApi2;
	}

}
