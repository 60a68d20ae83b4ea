/*
 * Carries one POS configuration entry as key and value strings with optional register, venue and
 * store objects. The id field has no SerializedName, so Gson matches it as "id".
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue

data class PosConfigurationEntity(
    val id: Long? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("register")
    val register: Register? = null,

    @SerializedName("venue")
    val venue: Venue? = null,

    @SerializedName("store")
    val store: Store? = null
)
