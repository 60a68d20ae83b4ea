/*
 * One recent transaction as read from JSON: its type, number, id and register.
 */
package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable strings, transactionID included. Any key the payload omits stays
 * null.
 */
data class RecentTransaction(
    @SerializedName("transactionType")
    val transactionType: String? = null,

    @SerializedName("transactionNumber")
    val transactionNumber: String? = null,

    @SerializedName("transactionID")
    val transactionID: String? = null,

    @SerializedName("register")
    val register: String?  = null
)
