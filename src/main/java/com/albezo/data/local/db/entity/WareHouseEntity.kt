/*
 * Immutable warehouse record; only warehouseID is non-null, and no field has a default, so all
 * must be passed.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Admin

data class WareHouseEntity(
    val warehouseID: Long,
    val address: String?,
    val admin: Admin?,
    val name: String?,
    val remotePrinterSupport: Boolean?,
    val status: String?,
    val venueID: Int?
)
