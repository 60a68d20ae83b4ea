/*
 * Holds one order item parsed from JSON by Gson, with nested subcategory, department, category and
 * modifier objects; only quantity and notes stay mutable.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON leave fields null.
 */
data class OrderItem(
    @SerializedName("itemID") val itemID: String? = null,
    @SerializedName("subCategory") val subCategory: SubCategory? = null,
    @SerializedName("orderItemID") val orderItemID: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("department") val department: Department? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("orderQuantity") var orderQuantity: Double? = null,
    @SerializedName("modifiers") val modifiers: List<ModifiersItem>? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("course") val course: String? = null
)
