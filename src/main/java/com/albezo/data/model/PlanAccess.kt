/*
 * Maps JSON keys currentUser and allUsers onto plan user and feature data, both nullable.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

data class PlanAccess(
    @SerializedName("currentUser")
    val planCurrentUser: PlanCurrentUser? = null,
    @SerializedName("allUsers")
    val featureAllUsers: FeatureAllUsers? = null
)
