/*
 * Gson bean for the customer block of LavaInfoResponse; it carries four strings and has no logic.
 */
package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LavaCustomer {

	@SerializedName("customerNumber")
	@Expose
	private String customerNumber;
	@SerializedName("firstName")
	@Expose
	private String firstName;
	@SerializedName("lastName")
	@Expose
	private String lastName;
	@SerializedName("email")
	@Expose
	private String email;

	public String getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
