package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store
import com.google.gson.annotations.SerializedName

/**
 * One account setting (AccountSettings table); the register and store it applies to are
 * flattened into its row.
 */
data class AccountSettingsEntity(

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
