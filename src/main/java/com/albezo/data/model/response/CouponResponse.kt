/*
 * Maps a coupon JSON object onto one nullable field per property; dates, status, frequency and
 * repeat rule stay as raw strings.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so building one in code needs every argument. Any field, including
 * amount and couponID, may still be null.
 */
data class CouponResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("couponID")
    val couponID: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("isGeneralPurpose")
    val isGeneralPurpose: Boolean?,
    @SerializedName("isItemOnly")
    val isItemOnly: Boolean?,
    @SerializedName("modifiedOn")
    val modifiedOn: String?,
    @SerializedName("repeatsOn")
    val repeatsOn: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("validFrom")
    val validFrom: String?
)
