/*
 * Holds one table record read from JSON, with each property bound to its JSON key by
 * @SerializedName. Most fields are nullable and default to null, but tableGroupID, tableID and
 * employeeID are required Ints with no default.
 */
package com.albezo.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableResponseItem(
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("tableGroup")
    val tableGroup: TableGroupResponseItem? = null,
    @SerializedName("tableGroupID")
    val tableGroupID: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tableID")
    val tableID: Int,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("employeeID")
    val employeeID: Int,
    @SerializedName("capacity")
    val capacity: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("dimension")
    val dimension: String? = null,
    @SerializedName("assignedEmployees")
    val assignedEmployees: List<AssignedEmployeesItem?>? = null,
    @SerializedName("color1")
    val color1: String? = null,
    @SerializedName("color2")
    val color2: String? = null,
    @SerializedName("fontSize")
    val fontSize: String? = null
) : Parcelable
