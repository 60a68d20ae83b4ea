/*
 * Maps a JSON object holding a string key and value, plus nested register, venue and store
 * objects.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments.
 */
data class ConfigurationsItem(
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
