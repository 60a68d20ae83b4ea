/*
 * Gson-mapped style pairing a required numeric styleID with an optional description; both fields
 * are mutable vars.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class Style(@field:SerializedName("styleID")
                 var styleID: Int,
                 @field:SerializedName("description")
                 var description: String? = null)
