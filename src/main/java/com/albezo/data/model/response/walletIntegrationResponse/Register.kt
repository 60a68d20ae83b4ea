/*
 * Carries the register section of the reply as one numeric id.
 */
package com.albezo.data.model.response.walletIntegrationResponse

import com.google.gson.annotations.SerializedName

data class Register(
    @SerializedName("id") var id: Long? = null
)
