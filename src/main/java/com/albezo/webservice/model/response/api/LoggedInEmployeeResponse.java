/*
 * Holds the LoggedinEmployee key as rows of string cells, read by Gson.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class LoggedInEmployeeResponse extends RcResponse {

	@Expose
	@SerializedName("LoggedinEmployee")
	private List<List<String>> loggedinEmployee;

	public List<List<String>> getLoggedinEmployee() {
		return loggedinEmployee;
	}

	public void setLoggedinEmployee(List<List<String>> loggedinEmployee) {
		this.loggedinEmployee = loggedinEmployee;
	}
}
