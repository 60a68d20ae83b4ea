/*
 * Room row for a color in table "clr", with nullable columns; colorID is an ordinary column, while
 * the table key is the generated id.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clr")
data class ColorEntity(
    val colorID: Long? = 0,
    val description: String? = null,
    val status: String? = null,
    val modifiedTime: String? = null,
    val discountEligible: Boolean? = false,
    val modifiedOn: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0
)
