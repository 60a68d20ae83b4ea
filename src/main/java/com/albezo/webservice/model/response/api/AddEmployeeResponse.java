/*
 * Extends RcResponse with the Employee and User entries of the JSON reply, each held as rows of
 * string cells. Both fields carry @Expose, so they still map when Gson is set to serialize only
 * exposed fields.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class AddEmployeeResponse extends RcResponse {

	@Expose
	@SerializedName("Employee")
	private List<List<String>> employee;

	@Expose
	@SerializedName("User")
	private List<List<String>> user;

	public List<List<String>> getEmployee() {
		return employee;
	}

	public void setEmployee(List<List<String>> employee) {
		this.employee = employee;
	}

	public List<List<String>> getUser() {
		return user;
	}

	public void setUser(List<List<String>> user) {
		this.user = user;
	}
}
