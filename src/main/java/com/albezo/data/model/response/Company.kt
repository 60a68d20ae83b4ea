/*
 * Gson model of the company section of the configuration reply, nesting address, timezone and
 * currency in their own types; every field defaults to null, so missing JSON keys leave it null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Company (

    @SerializedName("address"        ) val address        : Address?              = null,
    @SerializedName("timezone"       ) val timezone       : Timezone?             = null,
    @SerializedName("configurations" ) val configurations : List<ConfigurationsItem?>? = null,
    @SerializedName("companyName"    ) val companyName    : String?               = null,
    @SerializedName("logo"           ) val logo           : String?               = null,
    @SerializedName("currency"       ) val currency       : Currency?             = null,
    @SerializedName("email"          ) val email          : String?               = null

)
