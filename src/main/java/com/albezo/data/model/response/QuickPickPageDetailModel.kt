/*
 * Holds one entry on a quick pick page, combining item details, display fields, pricing and
 * ordering.
 */
package com.albezo.data.model.response

/**
 * The two IDs, both prices and status are the only non-nullable fields; every other field may be
 * null, so consumers must handle each missing value.
 */
data class QuickPickPageDetailModel(
    val attributeID: String?,
    val attributeType: String?,
    val color: String?,
    val costPrice: Double,
    val idVerificationRequired: Boolean?,
    val imageURL: String?,
    val itemDescription: String?,
    val itemID: String?,
    val itemImageURL: String?,
    val itemName: String?,
    val itemStatus: String?,
    val modifiedDate: String?,
    val name: String?,
    val quickPickPageDetailsID: Long,
    val quickpickPageID: Int,
    val sellingPrice: Double,
    val sequence: Int?,
    val status: String,
    val type: String?,
    val upc: String?,
    val productID: String?,
    val collection: Collection?
)
