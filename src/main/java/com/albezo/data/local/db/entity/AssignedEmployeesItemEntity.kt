package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * An employee assigned to a table (AssignedEmployees table, keyed by table and employee).
 */
data class AssignedEmployeesItemEntity(

    @SerializedName("tableID")
    val tableID: Int,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("employeeID")
    val employeeID: Int,
)
