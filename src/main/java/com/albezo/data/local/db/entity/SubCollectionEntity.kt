/*
 * A sub-collection and its detail entries, mapped from JSON by Gson and Serializable together with
 * those details.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubCollectionEntity @JvmOverloads constructor(
    @SerializedName("color") var color: String? = null,
    @SerializedName("imageURL") var imageURL: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int = 0
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with details null.
     */
    @SerializedName("details")
    var details: MutableList<SubCollectionDetailEntity>? = null
}
