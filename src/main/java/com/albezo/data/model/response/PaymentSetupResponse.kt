/*
 * Holds the JSON reply for a payment setup, with auth data, processor, register and store decoded
 * into nested types. Every field is nullable with a null default, so an absent key leaves null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class PaymentSetupResponse(

    @field:SerializedName("authData")
    val authData: AuthData? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("processor")
    val processor: Processor? = null,

    @field:SerializedName("register")
    val register: Register? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("store")
    val store: Store? = null
)
