package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One account setting as the settings service returns it.
 */
data class AccountSettingsResponse(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("register")
    val register: Register? = null,

    @SerializedName("store")
    val store: Store? = null,

    @SerializedName("value")
    val value: String? = null,
)
