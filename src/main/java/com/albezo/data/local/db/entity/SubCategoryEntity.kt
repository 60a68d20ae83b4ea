/*
 * Holds one sub-category record as Gson maps it from JSON, with each property bound to the key
 * named in its SerializedName annotation. Properties are read-only once built, and all are
 * nullable, so an explicit JSON null is kept rather than replaced.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys absent from
 * the JSON then keep these defaults: 0 for ids and counts, false for flags, null otherwise.
 */
data class SubCategoryEntity(
    @SerializedName("subCategoryID") val subCategoryID: Long? = 0,
    @SerializedName("description") val description: String? = null,
    @SerializedName("categoryID") val categoryID: Long? = null,
    @SerializedName("modifiedTime") val modifiedTime: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("serializationLevel") val serializationLevel: Int? = null,
    @SerializedName("disclaimer") val disclaimer: String? = null,
    @SerializedName("discountEligible") val discountEligible: Boolean? = false,
    @SerializedName("signatureRequired") val signatureRequired: Boolean? = false,
    @SerializedName("idVerificationEligible") val idVerificationEligible: Boolean? = false,
    @SerializedName("alwaysPrintOrPrompt") val alwaysPrintOrPrompt: Boolean? = false,
    @SerializedName("countDisclaimer") val countDisclaimer: Int? = 0,
    @SerializedName("countSoldTag") val countSoldTag: Int? = 0,
    @SerializedName("soldTagRequired") val soldTagRequired: Boolean? = false,
    @SerializedName("soldTagAlwaysPrintOrPrompt") val soldTagAlwaysPrintOrPrompt: Boolean? = false,
    @SerializedName("deliveryFlag") val deliveryFlag: Boolean? = false,
    @SerializedName("modifiedOn") val modifiedOn: String? = null,
    @SerializedName("id") val id: Long? = 0
)
