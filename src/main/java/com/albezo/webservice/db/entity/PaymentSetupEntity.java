/*
 * Ties one setup together: an id and a status alongside nested processor, auth, store, venue and
 * register objects, which Gson builds recursively from the matching JSON sub-objects.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSetupEntity {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("processor")
@Expose
private PaymentProcessor processor;
/**
 * authData is parsed into PaymentAuthData, so its keys follow that class's annotations, and a
 * missing authData key leaves this field null rather than holding an empty object.
 */
@SerializedName("authData")
@Expose
private PaymentAuthData authData;
/**
 * The status is kept as free text, with no check of its value.
 */
@SerializedName("status")
@Expose
private String status;
@SerializedName("store")
@Expose
private PaymentStore store;
@SerializedName("venue")
@Expose
private PaymentVenue venue;
@SerializedName("register")
@Expose
private PaymentRegister register;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public PaymentProcessor getProcessor() {
return processor;
}

public void setProcessor(PaymentProcessor processor) {
this.processor = processor;
}

public PaymentAuthData getAuthData() {
return authData;
}

public void setAuthData(PaymentAuthData authData) {
this.authData = authData;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

public PaymentStore getStore() {
return store;
}

public void setStore(PaymentStore store) {
this.store = store;
}

public PaymentVenue getVenue() {
return venue;
}

public void setVenue(PaymentVenue venue) {
this.venue = venue;
}

public PaymentRegister getRegister() {
return register;
}

public void setRegister(PaymentRegister register) {
this.register = register;
}

}
