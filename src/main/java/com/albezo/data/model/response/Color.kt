/*
 * Gson model pairing a non-null Int colorID with an optional description text.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Color (
    @SerializedName("colorID"    ) var colorID    : Int,
    @SerializedName("description") var description: String? = null
)
