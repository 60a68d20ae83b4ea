/*
 * Models one item as a JSON object, each property bound to its key by SerializedName.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * additionalProperties has no SerializedName, so its own name is its key.
 */
data class Item(
        @SerializedName("itemID") val itemID: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("upc") val upc: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("itemImage") val itemImage: String? = null,
        val additionalProperties: MutableMap<String, Any?> = HashMap()
)
