/*
 * Carries one modifier entry that Gson maps from JSON; every field is nullable and defaults to
 * null, so missing keys read as null.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

data class ModifiersItem(

    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("modifierID")
    val modifierID: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("optionID")
    val optionID: Long? = null
)
