/*
 * Holds one catalog item read from JSON by Gson, with each property bound to the JSON key of the
 * same name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can leave any of them out; color, size, style and
 * brand are var, so they can be replaced after construction.
 */
data class Item(
        @SerializedName("itemID")
        val itemID: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("upc")
        val upc: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("itemImage")
        val itemImage: String? = null,
        @SerializedName("color")
        var color: Color? = null,
        @SerializedName("size")
        var size: Size? = null,
        @SerializedName("style")
        var style: Style? = null,
        @SerializedName("brand")
        var brand: Brand? = null

)
