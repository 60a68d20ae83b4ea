/*
 * Carries one posted order entry from JSON: the order item it wraps, its display order, a status
 * text and code, and who created or modified it and when.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, and the timestamps stay raw strings rather than
 * parsed dates; only orderItem is var, so it alone can be swapped after construction.
 */
data class ItemsItem(
        @SerializedName("modifiedOn")
        val modifiedOn: String? = null,
        @SerializedName("orderItem")
        var orderItem: OrderItem? = null,
        @SerializedName("createdBy")
        val createdBy: User? = null,
        @SerializedName("displayOrder")
        val displayOrder: DisplayOrder? = null,
        @SerializedName("postedOn")
        val postedOn: String? = null,
        @SerializedName("uploadedOn")
        val uploadedOn: String? = null,
        @SerializedName("modifiedBy")
        val modifiedBy: User? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("createdOn")
        val createdOn: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("statusCode")
        val statusCode: Int? = null
)
