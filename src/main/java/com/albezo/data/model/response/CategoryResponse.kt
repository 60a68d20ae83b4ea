/*
 * Maps one category JSON object through Gson, binding each field to the key of the same name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key absent from the JSON leaves that field null; the
 * fields are var, so they stay writable after parsing.
 */
data class CategoryResponse(
    @SerializedName("categoryID")
    var categoryID: Long? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("modifiedTime")
    var modifiedTime: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("serializationLevel")
    var serializationLevel: Int? = null,
    @SerializedName("discountEligible")
    var discountEligible: Boolean? = null,
    @SerializedName("idVerificationEligible")
    var idVerificationEligible: Boolean? = null,
    @SerializedName("modifiedOn")
    var modifiedOn: String? = null,
    @SerializedName("id")
    var id: Long? = null
)
