/*
 * Gson model of a subcategory, where every field is nullable and stays null when its key is
 * absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class SubCategory(
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("subCategoryID")
    val subCategoryID: Int? = null,

    @SerializedName("id")
    val id: Int? = null
)
