/*
 * Gson model holding a list of CustomerEmailData under the JSON key personalizations.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.CustomerEmailData;

import java.util.List;

public class EmailReceiptRequest {

	/**
	 * The JSON key comes from this annotation, so renaming the Java field leaves the wire format
	 * unchanged.
	 */
	@SerializedName("personalizations")
	private List<CustomerEmailData> customerEmailData;

	public List<CustomerEmailData> getCustomerEmailData() {
		return customerEmailData;
	}

	public void setCustomerEmailData(List<CustomerEmailData> customerEmailData) {
		this.customerEmailData = customerEmailData;
	}

}
