/*
 * Holds the layout list that Gson reads from the "LayoutResponse" JSON key.
 */
package com.albezo.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the list travel in Bundles; both the list and its items may be null.
 */
@Parcelize
data class LayoutResponse(

	@field:SerializedName("LayoutResponse")
	val layoutResponse: List<LayoutResponseItem?>? = null
) : Parcelable
