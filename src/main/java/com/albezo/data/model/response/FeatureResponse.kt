/*
 * Describes one feature read by Gson: its ID, key, name, description, amount and status, whether
 * it is upgradable, role access entries, and the action to take without access.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle missing values such as amount or roleAccess.
 */
data class FeatureResponse(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("upgradable")
    val upgradable: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("roleAccess")
    val roleAccess: List<RoleAccessItem>? = null,

    @SerializedName("noAccessAction")
    val noAccessAction: String? = null,

    @SerializedName("featureID")
    val featureID: Int? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("status")
    val status: String? = null

)
