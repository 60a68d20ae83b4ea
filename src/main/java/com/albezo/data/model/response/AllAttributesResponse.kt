package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every item attribute group in one answer; only the sub-categories are stored from it.
 */
data class AllAttributesResponse(
    @SerializedName("subCategory")
    val subCategory: List<SubCategoryResponse>? = null
)
