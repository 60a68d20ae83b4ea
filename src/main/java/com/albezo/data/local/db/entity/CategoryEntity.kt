/*
 * Room row for a category in table "cat"; every column is nullable, and the table key is the
 * generated id, kept apart from categoryID.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cat")
data class CategoryEntity(
    val categoryID: Long? = 0,
    val description: String? = null,
    val modifiedTime: String? = null,
    val status: String? = null,
    val serializationLevel: Int? = 0,
    val discountEligible: Boolean? = false,
    val idVerificationEligible: Boolean? = false,
    val modifiedOn: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0
)
