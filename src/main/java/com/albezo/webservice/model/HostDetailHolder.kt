/*
 * Groups host entries into two lists, read from the JSON keys "v1" and "v2".
 */
package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * Either list is null when its key is absent, which is different from an empty list.
 */
data class HostDetailHolder(
    @SerializedName("v1")
    val v1HostList: List<HostDetail>? = null,

    @SerializedName("v2")
    val v2HostList: List<HostDetail>? = null
)
