/*
 * Names an environment and decodes its JSON configuration object into hostDetailHolder; both
 * default to null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Environment(
    @SerializedName("configuration")
    val hostDetailHolder: HostDetailHolder? = null,

    @SerializedName("name")
    val name: String? = null
)
