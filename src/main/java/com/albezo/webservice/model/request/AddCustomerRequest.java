/*
 * Carries an add-customer payload of one CustomerEntity plus a list of CustomerExtendedEntity
 * records, kept by reference through plain accessors.
 */
package com.albezo.webservice.model.request;

import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;

import java.io.Serializable;
import java.util.List;

public class AddCustomerRequest implements Serializable {

	private static final long serialVersionUID = -6846555612303032349L;

	private CustomerEntity customer;
	/**
	 * Null until set; the setter keeps the caller's list itself, so later changes to that list
	 * show through the getter.
	 */
	private List<CustomerExtendedEntity> customerExtendedData;

	public CustomerEntity getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerEntity customer) {
		this.customer = customer;
	}

	public List<CustomerExtendedEntity> getCustomerExtendedData() {
		return customerExtendedData;
	}

	public void setCustomerExtendedData(List<CustomerExtendedEntity> customerExtendedData) {
		this.customerExtendedData = customerExtendedData;
	}
	
}
