/*
 * Gson model of one cart error, mapped key by key from JSON.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * cartID is a String here, unlike the Long cartID in Cart.
 */
data class CartError(
    @SerializedName("id")
    val id: String,
    @SerializedName("cartID")
    val cartID: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("cartItemID")
    val cartItemID: String? = null
)
