/*
 * Table record whose properties are read by Gson from the JSON keys named in each @SerializedName.
 * When it is built from Kotlin, tableGroupID, tableID and employeeID are required Ints and every
 * other field defaults to null. Values that look numeric, such as capacity, dimension and
 * fontSize, are kept as strings.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * tableGroup can carry the whole group record next to its tableGroupID.
 */
data class TableEntity(

    @SerializedName("sequence")
    val sequence: Int? = null,

    @SerializedName("tableGroup")
    val tableGroup: TableGroupEntity? = null,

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

    @SerializedName("color1")
    val color1: String? = null,

    @SerializedName("color2")
    val color2: String? = null,

    @SerializedName("fontSize")
    val fontSize: String? = null,
)
