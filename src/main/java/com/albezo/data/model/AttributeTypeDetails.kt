package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents details of an attribute type in the system.
 *
 * Contains a unique identifier and a human-readable description.
 *
 * @property id The optional unique identifier of the attribute type.
 * @property description The optional descriptive text for the attribute type.
 */
data class AttributeTypeDetails(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("description")
    var description: String? = null
)
