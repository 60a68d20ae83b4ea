/*
 * Room row pairing an optional discount ID with a rate and quantity; the default ID 0 lets Room
 * generate one.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promotional_scheme")
data class PromotionalSchemeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val discountID: Long?,
    val rate: Double?,
    val quantity: Double?
)
