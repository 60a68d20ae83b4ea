/*
 * Gson model for one page of packages, whose rows map directly into the PackageItemEntity database
 * entity.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.data.local.db.entity.PackageItemEntity

/**
 * The JSON key "data" fills packages, and the remaining keys match the property names. No property
 * has a default.
 */
data class PackagesResponse(
    @SerializedName("data")
    val packages: List<PackageItemEntity>,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalRecords")
    val totalRecords: Int,
)
