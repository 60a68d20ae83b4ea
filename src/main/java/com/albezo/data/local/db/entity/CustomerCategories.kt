/*
 * A Room row for a customer category in all_customers_categories, keyed by id.
 */
package com.albezo.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field defaults to null, so the class can be built empty and filled in later.
 */
@Entity(tableName = "all_customers_categories")
data class CustomerCategories(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "type")
    var type: String? = null

)
