package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Class Name  : SizeEntity
 *
 * Size record as delivered in JSON.
 */

data class SizeEntity(
@SerializedName("sizeID")
val sizeID: Long? = 0L,

@SerializedName("description")
val description: String? = null,

@SerializedName("status")
val status: String? = null,

@SerializedName("modifiedTime")
val modifiedTime: String? = null,

@SerializedName("discountEligible")
val discountEligible: Boolean? = false,

@SerializedName("modifiedOn")
val modifiedOn: String? = null,

@SerializedName("id")
val id: Long? = 0L
)
