/*
 * Room row for one discount, with rate, type, validity window and a nested details object
 * flattened into its own columns.
 */
package com.albezo.data.local.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.albezo.data.model.response.Details

@Entity(
    tableName = "discount"
)
/**
 * Embedded details columns get the prefix details, and when all of them are null Room reads
 * details back as null.
 */
data class DiscountEntity(
    val discountID: Long? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Int ? = null,
    val modifiedOn: String ? = null,
    val rate: Double ? = null,
    val description: String ? = null,
    val discountTypeID: Int ? = null,
    val discountType: String ? = null,
    val discountTypeDesc: String ? = null,
    val status: String ? = null,
    val validFrom: String ? = null,
    val validTo: String ? = null,
    var cartValue: String? =null,
    @Embedded(prefix = "details")
    val details: Details?
)
