/*
 * Gson-mapped wrapper carrying a single nullable transaction number string.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class Transaction(

    @field:SerializedName("transactionNumber")
    val transactionNumber: String? = null
)
