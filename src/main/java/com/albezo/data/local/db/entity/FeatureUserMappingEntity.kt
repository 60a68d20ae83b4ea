/*
 * Holds one feature's access list for a user; only access is reassignable.
 */
package com.albezo.data.local.db.entity

data class FeatureUserMappingEntity(
    val featureID : Long, val userID : Long?,
    var access : List<String>?, val isOverride : Boolean
)
