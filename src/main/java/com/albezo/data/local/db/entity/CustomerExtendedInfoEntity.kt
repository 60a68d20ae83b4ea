/*
 * Stores key-value attributes of customers, with at most one value for each customer number and
 * key pair.
 */
package com.albezo.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Both key columns are non-null Strings, while value may be null.
 */
@Entity(
    tableName = "customers_extended_info",
    primaryKeys = ["customer_number", "key"]
)
data class CustomerExtendedInfoEntity(

    @ColumnInfo(name = "customer_number")
    val customerNumber: String,

    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "value")
    val value: String? = null,
)
