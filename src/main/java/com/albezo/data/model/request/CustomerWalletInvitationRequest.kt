/*
 * Gson body that pairs a nullable list of strings under "to" with one nullable "body" string.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CustomerWalletInvitationRequest(
    @SerializedName("to") val to: List<String>? = null,
    @SerializedName("body") val body: String? = null
)
