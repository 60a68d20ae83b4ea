/*
 * Gson-parsed discount type with an id, a name and an optional description.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class DiscountTypeModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?
)
