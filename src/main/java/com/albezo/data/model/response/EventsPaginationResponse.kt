/*
 * Carries one page of entertainment event results with record and page counts, the current page
 * number and a link to the next page.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so keys absent from the JSON are read as null.
 */
data class EventsPaginationResponse(

    @SerializedName("totalRecords")
    val totalRecords: Int? = null,

    @SerializedName("nextPageURL")
    val nextPageURL: String? = null,

    @SerializedName("data")
    val data: List<EntertainmentEventResponse>? = null,

    @SerializedName("pageNo")
    val pageNo: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null
)
