/*
 * Holds one order record that Gson fills from the JSON keys named in each @SerializedName, with
 * audit users, string timestamps, line items, status text and code, plus offline state and
 * sequence fields.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.albezo.utils.getEpochTimestamp

data class DisplayOrdersItem @JvmOverloads constructor(
    @SerializedName("modifiedOn") val modifiedOn: String? = null,
    @SerializedName("createdBy") val createdBy: User? = null,
    @SerializedName("postedOn") val postedOn: String? = null,
    @SerializedName("modifiedBy") val modifiedBy: User? = null,
    @SerializedName("id") val id: String,
    @SerializedName("initiatedFrom") val initiatedFrom: InitiatedFrom? = null,
    @SerializedName("items") var items: List<ItemsItem?>? = null,
    @SerializedName("createdOn") val createdOn: String? = null,
    @SerializedName("order") val order: Order? = null,
    @SerializedName("register") val register: Register? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @Expose(serialize = false, deserialize = false) @SerializedName("isOffline") var isOffline: Boolean? = false,
    @Expose(serialize = false, deserialize = false) var sequence: Long = getEpochTimestamp(),
    @SerializedName("uploadedOn") val uploadedOn: String? = null
)
