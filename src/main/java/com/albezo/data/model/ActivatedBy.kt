package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents information about who performed an activation.
 *
 * This data class stores identification details about the user who performed
 * the activation.
 *
 * @property id The optional unique identifier of the user who performed the activation.
 * @property userName The optional username of the user who performed the activation.
 */
data class ActivatedBy(
    @SerializedName("id") val id: Int?,
    @SerializedName("userName") val userName: String?
)
