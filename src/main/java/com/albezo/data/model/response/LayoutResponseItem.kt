/*
 * Describes one layout entry read by Gson, with a name, a status and modification fields.
 */
package com.albezo.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * layoutID is the only property without a default, so Kotlin callers must always pass it.
 */
@Parcelize
data class LayoutResponseItem(

	@field:SerializedName("modifiedOn")
	val modifiedOn: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("modifiedBy")
	val modifiedBy: Int? = null,

	@field:SerializedName("layoutID")
	val layoutID: Int,

	@field:SerializedName("status")
	val status: String? = null
): Parcelable
