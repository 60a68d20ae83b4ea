/*
 * One page of results: record and page totals, the page number, the next page URL and that page's
 * items.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class BasePaginationResponse<T>(

    @SerializedName("totalRecords")
    val totalRecords: Int,

    @SerializedName("totalPages")
    val totalPages: Int,

    @SerializedName("pageNo")
    val pageNo: Int,

    @SerializedName("nextPageURL")
    val nextPageURL: String,

    @SerializedName("data")
    val data: List<T> = arrayListOf()
)
