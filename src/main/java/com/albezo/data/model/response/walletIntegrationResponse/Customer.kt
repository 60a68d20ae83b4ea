/*
 * Holds the customer section of a wallet integration JSON reply, read through Gson, with each
 * property bound to the JSON key in its SerializedName annotation.
 */
package com.albezo.data.model.response.walletIntegrationResponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and callers must check it before use.
 */
data class Customer(

    @SerializedName("customerID") var customerID: Long? = null,
    @SerializedName("customerNumber") var customerNumber: String? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("points") var points: Long? = null,
    @SerializedName("isGoGreenEnabled") var isGoGreenEnabled: Boolean? = null,
    @SerializedName("isVip") var isVip: Boolean? = null,
    @SerializedName("isLoyaltyEnabled") var isLoyaltyEnabled: Boolean? = null,
    @SerializedName("acceptsCommunicationEmails") var acceptsCommunicationEmails: Boolean? = null,
    @SerializedName("acceptsCommunicationSMS") var acceptsCommunicationSMS: Boolean? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("mobilePhone") var mobilePhone: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("email") var email: String? = null

)
