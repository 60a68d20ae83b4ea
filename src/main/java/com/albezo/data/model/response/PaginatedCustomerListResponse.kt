/*
 * Gson model for one page of customers: the CustomerResponse rows, next and previous page URLs,
 * and paging counts.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, and the JSON key "data" holds the customer rows.
 */
data class PaginatedCustomerListResponse(
    @SerializedName("nextPageURL")
    val nextPageURL: String,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("previousPageURL")
    val previousPageURL: String,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalRecords")
    val totalRecords: Int,
    @SerializedName("data")
    val data: List<CustomerResponse>,
)
