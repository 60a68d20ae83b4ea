/*
 * Describes one plan feature read from JSON: its id, name, description, key, status and optional
 * no-access action text.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.PlanAccess

data class PlanFeatureEntity(

    @SerializedName("featureID")
    val featureID: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("noAccessAction")
    val noAccessAction: String? = null,

    @SerializedName("key")
    val key: String,

    val status: String
) {
    // Filled in by Gson during deserialization
    @SerializedName("access")
    var planAccess: PlanAccess? = null
        /**
         * Kotlin callers can only read planAccess, while Gson sets it through reflection.
         */
        private set
}
