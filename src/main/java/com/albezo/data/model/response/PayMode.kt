/*
 * Gson model of a payment mode with two integer identifiers and a description.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only description is nullable and defaults to null.
 */
data class PayMode(

	@field:SerializedName("payModeID")
    val payModeID: Int,

	@field:SerializedName("description")
    val description: String? = null,

	@field:SerializedName("id")
    val id: Int
)
