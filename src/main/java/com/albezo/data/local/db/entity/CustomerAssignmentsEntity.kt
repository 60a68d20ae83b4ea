/*
 * A Room row linking a customer, by number and id, to a category id.
 */
package com.albezo.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room generate a key on each insert, so repeated links become separate
 * rows.
 */
@Entity
data class CustomerAssignmentsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "customer_number")
    val customerNumber: String?,
    @ColumnInfo(name = "category_id")
    val categoryId: Long?,
    @ColumnInfo(name = "customer_id")
    val customerId: Long?,
)
