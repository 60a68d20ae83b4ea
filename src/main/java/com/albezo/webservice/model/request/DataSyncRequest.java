/*
 * Adds a register id and a flag for the second sync variant to the license key inherited from
 * RcRequest.
 */
package com.albezo.webservice.model.request;

public class DataSyncRequest extends RcRequest {

	private static final long serialVersionUID = 6456086096669000760L;
	
	private long registerId;
	/**
	 * Gson reads fields, so the JSON key is isDataSync2, while bean tools see the property
	 * dataSync2.
	 */
	private boolean isDataSync2;

	public long getRegisterId() {
		return registerId;
	}

	public void setRegisterId(long registerId) {
		this.registerId = registerId;
	}

	public boolean isDataSync2() {
		return isDataSync2;
	}

	public void setDataSync2(boolean isDataSync2) {
		this.isDataSync2 = isDataSync2;
	}

}
