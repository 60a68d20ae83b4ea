/*
 * Describes a payment processor by numeric id, name and a multi-currency flag, which Gson maps
 * from the keys id, name and multiCurrency.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentProcessor {

/**
 * The JSON key id lands in processorID, and both wrapper-typed fields stay null when their key is
 * absent.
 */
@SerializedName("id")
@Expose
private Integer processorID;
@SerializedName("name")
@Expose
private String name;
@SerializedName("multiCurrency")
@Expose
private Boolean multiCurrency;

public Integer getProcessorID() {
return processorID;
}

public void setProcessorID(Integer processorID) {
this.processorID = processorID;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public Boolean getMultiCurrency() {
return multiCurrency;
}

public void setMultiCurrency(Boolean multiCurrency) {
this.multiCurrency = multiCurrency;
}

}
