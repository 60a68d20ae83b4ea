/*
 * Gson model with one transaction number, left null when the key is absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Transaction(
	@SerializedName("transactionNumber")
	val transactionNumber: String? = null,
)
