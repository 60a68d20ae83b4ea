/*
 * Gson-mapped size pairing a required numeric sizeID with an optional description; both fields are
 * mutable vars.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class Size(@field:SerializedName("sizeID")
                var sizeID: Int,
                @field:SerializedName("description")
                var description: String? = null)
