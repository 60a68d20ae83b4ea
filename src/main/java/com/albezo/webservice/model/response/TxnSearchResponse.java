/*
 * Carries one page of transaction search results from JSON: the records in data plus the page
 * number and page count reported alongside them.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.CasTxnData;

import java.util.List;

public class TxnSearchResponse{

	@SerializedName("data")
	private List<CasTxnData> data;

	/**
	 * pageNo and totalPages are primitive ints, so an absent key reads as 0, not null.
	 */
	@SerializedName("pageNo")
	private int pageNo;

	@SerializedName("totalPages")
	private int totalPages;

	public void setData(List<CasTxnData> data){
		this.data = data;
	}

	public List<CasTxnData> getData(){
		return data;
	}

	public void setPageNo(int pageNo){
		this.pageNo = pageNo;
	}

	public int getPageNo(){
		return pageNo;
	}

	public void setTotalPages(int totalPages){
		this.totalPages = totalPages;
	}

	public int getTotalPages(){
		return totalPages;
	}
}
