/*
 * Holds one subcategory record parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. It implements Serializable so that a parsed instance can be passed on
 * through Java serialization.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When the JSON
 * leaves out a key, subCategoryID stays 0 and every other property stays null. Data-class equality
 * compares all eighteen properties.
 */
data class SubCategoryResponse(
    @SerializedName("subCategoryID")
    var subCategoryID: Long = 0L,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("categoryID")
    var categoryID: Long? = null,

    @SerializedName("modifiedTime")
    var modifiedTime: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("serializationLevel")
    var serializationLevel: Int? = null,

    @SerializedName("disclaimer")
    var disclaimer: String? = null,

    @SerializedName("discountEligible")
    var discountEligible: Boolean? = null,

    @SerializedName("signatureRequired")
    var signatureRequired: Boolean? = null,

    @SerializedName("idVerificationEligible")
    var idVerificationEligible: Boolean? = null,

    @SerializedName("alwaysPrintOrPrompt")
    var alwaysPrintOrPrompt: Boolean? = null,

    @SerializedName("countDisclaimer")
    var countDisclaimer: Int? = null,

    @SerializedName("countSoldTag")
    var countSoldTag: Int? = null,

    @SerializedName("soldTagRequired")
    var soldTagRequired: Boolean? = null,

    @SerializedName("soldTagAlwaysPrintOrPrompt")
    var soldTagAlwaysPrintOrPrompt: Boolean? = null,

    @SerializedName("deliveryFlag")
    var deliveryFlag: Boolean? = null,

    @SerializedName("modifiedOn")
    var modifiedOn: String? = null,

    @SerializedName("id")
    var id: Long? = null
) : Serializable
