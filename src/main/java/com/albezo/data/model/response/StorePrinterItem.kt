/*
 * Gson reads a store and an untyped configurations list into this pair, and either may be null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class StorePrinterItem(

    @field:SerializedName("configurations")
    val configurations: List<Any?>? = null,

    @field:SerializedName("store")
    val store: Store? = null
)
