/*
 * Wraps a single optional id, which Gson maps to the key id.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class Transaction(

    @SerializedName("id")
    var id: String? = null,

    )
