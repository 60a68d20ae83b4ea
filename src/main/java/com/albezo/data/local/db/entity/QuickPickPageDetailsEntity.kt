/*
 * Holds one entry's item and product identifiers, names, images, status and prices as an immutable
 * value.
 */
package com.albezo.data.local.db.entity

/**
 * Only quickPickPageDetailsID and costPrice are non-nullable, so every other field, even
 * sellingPrice, may be null and readers must handle missing values.
 */
data class QuickPickPageDetailsEntity(
    val quickPickPageDetailsID: Long,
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
    val quickPickPageID: Int?,
    val sellingPrice: Double?,
    val sequence: Int?,
    val status: String?,
    val type: String?,
    val upc: String?,
    val productID: String?
)
