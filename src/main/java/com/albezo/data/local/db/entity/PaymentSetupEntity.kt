/*
 * Holds one payment setup record as Gson reads it from JSON: an id and status text plus nested
 * auth data, processor, register and store objects.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.AuthData
import com.albezo.data.model.response.Processor
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store

/**
 * Every field is nullable and defaults to null, so absent JSON keys leave it null.
 */
data class PaymentSetupEntity(

    @SerializedName("authData")
    val authData: AuthData? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("processor")
    val processor: Processor? = null,

    @SerializedName("register")
    val register: Register? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("store")
    val store: Store? = null
)
