/*
 * Wraps a JSON reply whose "data" array Gson reads into Product objects.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list starts empty, not null.
 */
class ItemResponse(
    @SerializedName("data")
    @Expose
    var data: ArrayList<Product> = ArrayList()
)
