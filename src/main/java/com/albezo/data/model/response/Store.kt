package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Store reference nested in registers, settings and events; stored as StoreID/StoreName columns.
 */
data class Store(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

)
