package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue

/**
 * Class Name  : RegisterEntity
 *
 * Register record as delivered in JSON.
 */
data class RegisterEntity(
        @SerializedName("fromDate")
val fromDate: Int? = null,

        @SerializedName("posID")
val posID: Int? = null,

        @SerializedName("venue")
val venue: Venue? = null,

        @SerializedName("activatedOn")
val activatedOn: String? = null,

        @SerializedName("registerID")
val registerID: Int,

        @SerializedName("venueID")
val venueID: Int? = null,

        @SerializedName("name")
val name: String? = null,

        @SerializedName("id")
val id: Int? = null,

        @SerializedName("store")
val store: Store? = null,

        @SerializedName("storeID")
val storeID: Int? = null,

        @SerializedName("type")
val type: String? = null,

        @SerializedName("toDate")
val toDate: Int? = null,

        @SerializedName("terminatedOn")
val terminatedOn: String? = null,

        @SerializedName("terminationReason")
val terminationReason: String? = null
)
