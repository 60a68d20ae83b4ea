/*
 * Gson fills the private fields from the event's keys, and each overridden getter hands them to
 * code that reads the customer through CustomerEntity. Where names differ, the getter renames:
 * phone comes back as the phone number and comment as comments.
 */
package com.albezo.data.model.response

import com.albezo.webservice.db.entity.CustomerEntity
import com.google.gson.annotations.SerializedName

/**
 * A customer of the crm customer-sync event; stored as it comes into the webservice customer table.
 * The event carries the CRM service's names (customerNumber), which its getters give as the table's columns.
 */
class UpsertCustomerResponse : CustomerEntity() {
    /**
     * An int with 0 as default, so an event without customerID yields 0, not null.
     */
    @SerializedName("customerID") private var customerID = 0
    @SerializedName("customerNumber") private var customerNumber: String? = null
    @SerializedName("firstName") private var firstName: String? = null
    @SerializedName("lastName") private var lastName: String? = null
    @SerializedName("address") private var address: String? = null
    @SerializedName("city") private var city: String? = null
    @SerializedName("state") private var state: String? = null
    @SerializedName("country") private var country: String? = null
    @SerializedName("zipCode") private var zipCode: String? = null
    @SerializedName("phone") private var phone: String? = null
    @SerializedName("email") private var email: String? = null
    @SerializedName("status") private var status: String? = null
    @SerializedName("mobilePhone") private var mobilePhone: String? = null
    @SerializedName("dateOfBirth") private var dateOfBirth: String? = null
    @SerializedName("createdBy") private var createdBy: String? = null
    @SerializedName("createdOn") private var createdOn: String? = null
    @SerializedName("goGreen") private var goGreen: String? = null
    @SerializedName("spouseName") private var spouseName: String? = null
    @SerializedName("comment") private var comment: String? = null

    /**
     * Each override returns the field Gson filled, whatever the parent holds.
     */
    override fun getCustomerID() = customerID
    override fun getCustomerNumber() = customerNumber
    override fun getFirstName() = firstName
    override fun getLastName() = lastName
    override fun getAddress() = address
    override fun getCity() = city
    override fun getState() = state
    override fun getCountry() = country
    override fun getZipCode() = zipCode
    /**
     * The event's phone key surfaces through getPhoneNumber; mobilePhone is kept apart.
     */
    override fun getPhoneNumber() = phone
    override fun getEmail() = email
    override fun getStatus() = status
    override fun getMobilePhone() = mobilePhone
    override fun getDateOfBirth() = dateOfBirth
    override fun getCreatedBy() = createdBy
    override fun getCreatedOn() = createdOn
    override fun getGoGreen() = goGreen
    override fun getSpouseName() = spouseName
    /**
     * The singular comment key feeds getComments.
     */
    override fun getComments() = comment
}
