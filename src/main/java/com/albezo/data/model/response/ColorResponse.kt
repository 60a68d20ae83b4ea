/*
 * Gson model of a color record; each field maps to the JSON key in its SerializedName and, since
 * all have defaults, stays null when absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ColorResponse (

    @SerializedName("colorID"          ) var colorID          : Long?   = null,
    @SerializedName("description"      ) var description      : String? = null,
    @SerializedName("status"           ) var status           : String? = null,
    @SerializedName("modifiedTime"     ) var modifiedTime     : String? = null,
    @SerializedName("discountEligible" ) var discountEligible : Boolean? = null,
    @SerializedName("modifiedOn"       ) var modifiedOn       : String? = null,
    @SerializedName("id"               ) var id               : Long?   = null

)
