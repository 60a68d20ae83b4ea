/*
 * Describes one key/value attribute of an item, with its modification time, as read by Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON names itemId, key and value map onto itemID, infoKey and infoValue.
 */
data class ExtendedItemInfoResponse(

    @SerializedName("itemId")
    val itemID: String,

    @SerializedName("key")
    val infoKey: String,

    @SerializedName("value")
    val infoValue: String? = null,

    @SerializedName("modifiedTime")
    val modifiedTime: String? = null
)
