package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Location
import com.albezo.data.model.response.User

/**
 * One allocation of a fee (AllocationItem table); the two users and the location are flattened
 * into its row.
 */
data class AllocationItemEntity(
    val id: Long? = null,
    val applyOnTax: Boolean? = null,
    val modifiedOn: String? = null,
    val level: String? = null,
    val createdBy: User? = null,
    val modifiedBy: User? = null,
    val feeID: Long? = null,
    val createdOn: String? = null,
    val location: Location? = null
)
