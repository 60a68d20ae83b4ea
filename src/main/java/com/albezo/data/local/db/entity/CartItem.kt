/*
 * Describes one cart line as a Gson-mapped value: unit and cost pricing, quantity, two promotion
 * slots, tax rates and amounts, and option modifiers. Only cartItemID is required; every other
 * field is nullable and defaults to null.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.OrderOptionsItem

/**
 * Each SerializedName key equals its property name, so renaming a property leaves the JSON key
 * unchanged. Quantity, taxID and both promo IDs and amounts are var and can be edited in place;
 * equals and hashCode also cover them and the modifiers list.
 */
data class CartItem(
    @SerializedName("cartItemID") val cartItemID: Long,
    @SerializedName("unitPrice") val unitPrice: Double? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("quantity") var quantity: Double? = null,
    @SerializedName("promo1Amount") var promo1Amount: Double? = null,
    @SerializedName("costPrice") val costPrice: Double? = null,
    @SerializedName("itemID") val itemID: String? = null,
    @SerializedName("upc") val upc: String? = null,
    @SerializedName("sequence") val sequence: Int? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("promo1ID") var promo1ID: Int? = null,
    @SerializedName("taxID") var taxID: Int? = null,
    @SerializedName("taxRate1") val taxRate1: Double? = null,
    @SerializedName("taxRate2") val taxRate2: Double? = null,
    @SerializedName("tax1") val tax1: Double? = null,
    @SerializedName("tax2") val tax2: Double? = null,
    @SerializedName("taxAmount") val taxAmount: Double? = null,
    @SerializedName("modifiers") val modifiers: MutableList<OrderOptionsItem?>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("promo2Amount") var promo2Amount: Double? = null,
    @SerializedName("promo2ID") var promo2ID: Int? = null
)
