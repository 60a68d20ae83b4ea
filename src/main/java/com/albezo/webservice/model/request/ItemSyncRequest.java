/*
 * Carries the same paging fields as GetCustomersRequest, plus a flag for the second item sync
 * variant, on top of the RcRequest license key.
 */
package com.albezo.webservice.model.request;

public class ItemSyncRequest extends RcRequest {

	/**
	 * Same value as in GetCustomersRequest; the id is checked per class, so the shared number does
	 * not link the two.
	 */
	private static final long serialVersionUID = -5190015422671399193L;

	private String pageNo;

	private String pageLimit;

	private String fetchTime;

	/**
	 * Gson writes this under isItemSync2, while accessor-based tools see itemSync2.
	 */
	private boolean isItemSync2;

	public String getPageNo() {
		return pageNo;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public String getPageLimit() {
		return pageLimit;
	}

	public void setPageLimit(String pageLimit) {
		this.pageLimit = pageLimit;
	}

	public String getFetchTime() {
		return fetchTime;
	}

	public void setFetchTime(String fetchTime) {
		this.fetchTime = fetchTime;
	}

	public boolean isItemSync2() {
		return isItemSync2;
	}

	public void setItemSync2(boolean isItemSync2) {
		this.isItemSync2 = isItemSync2;
	}

}
