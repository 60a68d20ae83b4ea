package com.albezo.data.model.response

import com.albezo.data.local.db.entity.CustomerCategories
import com.google.gson.annotations.SerializedName

/**
 * One customer of the CRM service; stored through customerResponseToEntity, with its categories
 * and additional info in their own tables.
 */
data class CustomerResponse(
    @SerializedName("customerID")
    var customerID: Long? = null,

    @SerializedName("customerNumber")
    var customerNumber: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,

    @SerializedName("bornOn")
    var bornOn: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("zipCode")
    var zipCode: String? = null,

    @SerializedName("legacyLoyaltyPoints")
    var legacyLoyaltyPoints: Long? = null,

    @SerializedName("points")
    var points: Long? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("isGoGreenEnabled")
    var isGoGreenEnabled: Boolean? = null,

    @SerializedName("goGreen")
    var goGreen: String? = null,

    @SerializedName("vip")
    var vip: String? = null,

    @SerializedName("isVip")
    var isVip: Boolean? = null,

    @SerializedName("isLoyaltyEnabled")
    var isLoyaltyEnabled: Boolean? = null,

    @SerializedName("acceptsCommunicationEmails")
    var acceptsCommunicationEmails: Boolean? = null,

    @SerializedName("acceptsCommunicationSMS")
    var acceptsCommunicationSMS: Boolean? = null,

    @SerializedName("spouseName")
    var spouseName: String? = null,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("loyaltyProgram")
    var loyaltyProgram: String? = null,

    @SerializedName("createdDate")
    var createdDate: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("createdOn")
    var createdOn: String? = null,

    @SerializedName("modifiedTime")
    var modifiedTime: String? = null,

    @SerializedName("customerCategories")
    var customerCategories: List<CustomerCategories> = emptyList(),

    @SerializedName("additionalInfo")
    var additionalInfo: List<CustomerAdditionalInfoResponse> = emptyList(),

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("lastPurchaseDate")
    var lastPurchaseDate: String? = null,
)
