/*
 * Room table of payment modes, with a caller-supplied id as the key.
 */
package com.albezo.data.local.db.entity

import androidx.annotation.Nullable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "paymodes",
    indices = [Index(value = ["payModeID"], unique = true)]
)
data class PayModeEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    @Nullable var displayName: String? = null,
    val description: String,
    val payModeID: Int,
    val isCustom: Boolean = false,
    val sequence: Int = 0
)
