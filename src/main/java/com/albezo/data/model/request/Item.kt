/*
 * Describes an item by id, UPC, name, cost price and selling price, mapped through Gson field
 * annotations to same-named JSON keys.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(

    @field:Expose
    @field:SerializedName("id")
    var id: String? = null,

    @field:Expose
    @field:SerializedName("upc")
    var upc: String? = null,

    @field:Expose
    @field:SerializedName("name")
    var name: String? = null,

    @field:Expose
    @field:SerializedName("costPrice")
    var costPrice: Double? = null,

    @field:Expose
    @field:SerializedName("sellingPrice")
    var sellingPrice: Double? = null

)
