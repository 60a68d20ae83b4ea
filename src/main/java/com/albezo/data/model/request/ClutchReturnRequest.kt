/*
 * Return request body; additionalReturnAmount is typed Any? so its JSON shape follows the runtime
 * value passed.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ClutchReturnRequest(
    @SerializedName("additionalReturnAmount") val additionalReturnAmount: Any? = null
)
