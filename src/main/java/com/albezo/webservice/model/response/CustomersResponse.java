/*
 * Carries a customer fetch result: a customer list, a separate count, a fetch-time string and an
 * extended customer list, on top of the status rows inherited from RcResponse. Setters keep the
 * caller's list references and getters return those same objects, so changing a returned list
 * changes this response.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;

import java.util.List;

public class CustomersResponse extends RcResponse {
    private static final long serialVersionUID = -715448218732245646L;

    private List<CustomerEntity> customersList;
    /**
     * Primitive long, so it reads 0 when never set; it is set separately from customersList and is
     * not checked against that list's size.
     */
    private long customersCount;
    private String fetchTime;
    private List<CustomerExtendedEntity> customersExtendedList;

    public List<CustomerEntity> getCustomersList() {
        return customersList;
    }

    public void setCustomersList(List<CustomerEntity> customersList) {
        this.customersList = customersList;
    }

    public long getCustomersCount() {
        return customersCount;
    }

    public void setCustomersCount(long customersCount) {
        this.customersCount = customersCount;
    }

    public String getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(String fetchTime) {
        this.fetchTime = fetchTime;
    }

    public List<CustomerExtendedEntity> getCustomersExtendedList() {
        return customersExtendedList;
    }

    public void setCustomersExtendedList(List<CustomerExtendedEntity> customersExtendedList) {
        this.customersExtendedList = customersExtendedList;
    }
}
