/*
 * Holds one line item of an order, with each property bound by Gson to the JSON key of the same
 * name. Category, department, metadata, taxes, modifiers, transactions and promotions come in as
 * the response model types rather than plain values. When it is built from Kotlin, every omitted
 * argument defaults to null except orderItemID, which defaults to 0.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Category
import com.albezo.data.model.response.Department
import com.albezo.data.model.response.ModifiersItem
import com.albezo.data.model.response.OrderMetadata
import com.albezo.data.model.response.PromotionsItem
import com.albezo.data.model.response.SubCategory
import com.albezo.data.model.response.TaxesItem
import com.albezo.data.model.response.TransactionsItem

/**
 * As a data class, equality, hashing and copy cover every constructor property, including the
 * nested lists. The monetary fields split by type: unitPrice, amount and tax are Double, while
 * costPrice, discount and customizationTotal are Int, so those three hold no fractions.
 */
data class OrderItemEntity(
    @SerializedName("orderItemID") val orderItemID: Long = 0,
    @SerializedName("unitPrice") val unitPrice: Double? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("subCategory") val subCategory: SubCategory? = null,
    @SerializedName("metadata") val metadata: OrderMetadata? = null,
    @SerializedName("orderID") val orderID: Long? = null,
    @SerializedName("costPrice") val costPrice: Int? = null,
    @SerializedName("batch") val batch: Int? = null,
    @SerializedName("upc") val upc: String? = null,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("taxes") val taxes: List<TaxesItem>? = null,
    @SerializedName("tax") val tax: Double? = null,
    @SerializedName("customizationTotal") val customizationTotal: Int? = null,
    @SerializedName("orderQuantity") val orderQuantity: Int? = null,
    @SerializedName("itemID") val itemID: String? = null,
    @SerializedName("sequence") val sequence: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("department") val department: Department? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("modifiers") val modifiers: List<ModifiersItem>? = null,
    @SerializedName("transactions") val transactions: List<TransactionsItem>? = null,
    @SerializedName("promotions") val promotions: List<PromotionsItem>? = null
)
