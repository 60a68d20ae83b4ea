/*
 * Immutable vendor record; every field has a default, so VendorEntity() builds with no arguments.
 */
package com.albezo.data.local.db.entity

data class VendorEntity(
    val vendorID: Long? = 0,
    val vendorCode: String? = null,
    val vendorName: String? = null,
    val modifiedTime: String? = null,
    val status: String? = null,
    val id: Long? = 0
)
