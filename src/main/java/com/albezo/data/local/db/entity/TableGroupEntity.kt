/*
 * Gson-mapped table group, linked to a layout by layoutID and to tables by tableGroupID. Those two
 * are required Ints, the other fields are nullable, and modifiedOn is held as an Int.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

data class TableGroupEntity(

    @SerializedName("modifiedOn")
    val modifiedOn: Int? = null,

    @SerializedName("tableGroupID")
    val tableGroupID: Int,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("modifiedBy")
    val modifiedBy: Int? = null,

    @SerializedName("layoutID")
    val layoutID: Int,

    @SerializedName("status")
    val status: String? = null,
)
