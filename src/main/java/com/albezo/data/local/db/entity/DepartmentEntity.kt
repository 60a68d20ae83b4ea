/*
 * Room row for one department: price bounds, eligibility flags and status text, all nullable.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "department"
)
data class DepartmentEntity(
    val departmentID: Long? = 0,
    val departmentName: String? = null,
    val maxPrice: Double? = 0.0,
    val minPrice: Double? = 0.0,
    val taxable: Boolean? = false,
    val departmentType: String? = null,
    val modifiedTime: String? = null,
    val status: String? = null,
    val serializationLevel: Int? = 0,
    val discountEligible: Boolean? = false,
    val idVerificationEligible: Boolean? = false,
    val ebtEligible: Boolean? = false,
    val modifiedOn: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0
)
