/*
 * Carries a layout record that Gson maps from JSON by the key in each SerializedName; layoutID has
 * no default, so Kotlin callers must pass it.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

data class LayoutEntity(

    @SerializedName("modifiedOn")
    val modifiedOn: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("modifiedBy")
    val modifiedBy: Int? = null,

    @SerializedName("layoutID")
    val layoutID: Int,

    @SerializedName("status")
    val status: String? = null
)
