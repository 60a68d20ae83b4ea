/*
 * Holds an environment name and its host configuration, read from JSON by Gson.
 */
package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "configuration" fills hostDetailHolder, so the Kotlin name differs from the wire
 * name. A missing key leaves that field null.
 */
data class Environment(
    @SerializedName("configuration")
    val hostDetailHolder: HostDetailHolder? = null,

    @SerializedName("name")
    val name: String? = null
)
