package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the access permissions for a specific user and role.
 *
 * This class defines the feature access rights granted to a user with a particular role.
 *
 * @property access List of feature identifiers that the user has permission to access.
 * @property roleID The ID of the role associated with this access configuration.
 * @property userID The ID of the user associated with this access configuration.
 */
class FeatureAccess(
    @SerializedName("access")
    val access: List<String>,

    @SerializedName("roleID")
    var roleID: Long,

    @SerializedName("userID")
    val userID: Long
)
