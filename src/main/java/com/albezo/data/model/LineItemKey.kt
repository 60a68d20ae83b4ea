/*
 * Keys a line item by its required itemID, with transaction number and sequence left null when not
 * given.
 */
package com.albezo.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LineItemKey(
    @Expose
    @SerializedName(value = "itemID")
    var itemID: String,
    @Expose
    @SerializedName(value = "transactionNumber")
    var transactionNumber: String? = null,
    @Expose
    @SerializedName(value = "sequence")
    var sequence: Long? = null
)
