/*
 * Wraps an optional Long id that Gson writes under the key "id".
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

public data class Register(
        @SerializedName("id")
        var id: Long? = null,
)
