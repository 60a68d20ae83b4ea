/*
 * Holds brand fields whose defaults let a BrandEntity be built with no arguments; both ids default
 * to 0, not null.
 */
package com.albezo.data.local.db.entity

data class BrandEntity(
    val brandID: Long? = 0L,
    val description: String? = null,
    val status: String? = null,
    val discountEligible: Boolean? = false,
    val modifiedTime: String? = null,
    val modifiedOn: String? = null,
    val id: Long? = 0L
)
