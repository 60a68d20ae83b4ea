/*
 * Top-level Gson model of the configuration reply, grouping pos, company, receipt and hardware
 * sections, each null when absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse (

    @SerializedName("pos" ) val pos : Pos?               = null,
    @SerializedName("company" ) val company : Company?           = null,
    @SerializedName("receipt" ) val receipt : List<ReceiptItem>? = null,
    @SerializedName("hardware" ) val hardware : Hardware? = null

)
