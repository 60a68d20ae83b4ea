/*
 * Carries one optional id that Gson writes under the key "id".
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

public data class RefundedAgainst(
    @SerializedName("id")
    var id: String? = null,
)
