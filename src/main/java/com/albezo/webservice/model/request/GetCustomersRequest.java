/*
 * Adds a page number, a page limit and a fetch time to the license key inherited from RcRequest.
 */
package com.albezo.webservice.model.request;

public class GetCustomersRequest extends RcRequest {

	private static final long serialVersionUID = -5190015422671399193L;

	/**
	 * All three are Strings, so parsing and range checks fall to whoever reads them.
	 */
	private String pageNo;

	private String pageLimit;

	private String fetchTime;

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

}
