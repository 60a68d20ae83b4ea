/*
 * Describes an application in a plan: numeric and client IDs, name, access list and status, each
 * nullable and defaulting to null, so a JSON key that is absent reads as null.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

data class PlanApplication(
    @SerializedName(value = "applicationID")
    var applicationID: Int? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "clientID")
    var clientID: String? = null,
    @SerializedName(value = "access")
    var access: List<String>? = null,
    @SerializedName(value = "status")
    var status: String? = null,
    @SerializedName(value = "id")
    var id: Int? = null
)
