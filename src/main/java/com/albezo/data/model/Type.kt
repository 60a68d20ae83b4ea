/*
 * Gson-mapped record pairing a numeric typeID with a name, both optional.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("typeID")
    var typeID : Int? = null,
    @SerializedName("name")
    var name : String? = null
)
