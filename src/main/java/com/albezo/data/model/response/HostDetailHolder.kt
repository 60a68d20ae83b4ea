/*
 * Groups host entries under the v1 and v2 keys; either list is null when its key is absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class HostDetailHolder (
    @SerializedName("v1") val v1HostList : List<HostDetail>? = null,
    @SerializedName("v2") val v2HostList : List<HostDetail>? = null
)
