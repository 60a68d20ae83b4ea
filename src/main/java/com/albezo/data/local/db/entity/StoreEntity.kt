/*
 * Holds one store's record, reusing the response model's Address, Admin and Receipt types for its
 * nested parts.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Address
import com.albezo.data.model.response.Admin
import com.albezo.data.model.response.Receipt

/**
 * Only storeID is non-null and no parameter has a default, so every argument must be supplied,
 * even if null.
 */
data class StoreEntity(
    val storeID: Int,
    val id: Int?,
    var address: Address?, // `var` to allow updates
    val admin: Admin?,
    val employeeID: Int?,
    val priceBookId: Int?,
    val isRemotePrintingSupported: Boolean?,
    val linkedType: String?,
    val logo: String?,
    val modifiedTime: String?,
    val name: String?,
    val promoMessage: String?,
    val promotionalImage: String?,
    val receipt: Receipt?,
    val remotePrinterIP: String?,
    val remotePrinterName: String?,
    val remotePrinterPort: String?,
    val status: String?,
    val storeType: String?,
    val venueID: Int?,
    val waveOffRoyalty: Boolean?
)
