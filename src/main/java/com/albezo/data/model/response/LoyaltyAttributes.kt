/*
 * Describes one loyalty attribute by its type, ID, points and name, each mapped through Gson
 * annotations from a JSON key of the same name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and nullable with null defaults, so a key missing from the payload leaves
 * its field null.
 */
data class LoyaltyAttributes(
    // Attribute Type
    @SerializedName("attributeType")
    var attributeType: String? = null,

    @SerializedName("attributeID")
    var attributeID: Int? = null,
    @SerializedName("points")
    var points: Long? = null,
    @SerializedName("name")
    var name: String? = null
)
