/*
 * Describes one host entry (name, type, subtype, key, protocol, url) read from JSON by Gson.
 */
package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name, and every field is a nullable string, so any key absent
 * from the payload stays null.
 */
data class HostDetail(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("subType")
    val subType: String? = null,

    @SerializedName("hostKey")
    val hostKey: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("protocol")
    val protocol: String? = null,

    @SerializedName("url")
    val url: String? = null
)
