/*
 * Holds one feature's access list for a role, with an override flag.
 */
package com.albezo.data.local.db.entity

data class FeatureRoleMappingEntity(
    val featureId:Long,
    val roleId:Long?,
    val access:List<String>?,
    val isOverride:Boolean
)
