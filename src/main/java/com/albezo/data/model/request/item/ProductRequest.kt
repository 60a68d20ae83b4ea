/*
 * Defines the JSON body for a product item request as Gson sees it: each @SerializedName fixes the
 * wire key, so renaming a Kotlin property leaves the JSON unchanged. Extra attributes travel as a
 * nested list of key/value objects.
 */
package com.albezo.data.model.request.item

import com.google.gson.annotations.SerializedName

/**
 * Only eight properties are non-nullable: costPrice, extendedDescription, itemID, itemStatus,
 * name, quantityOnHand, sellingPrice and upc. Kotlin makes every caller supply them. Prices,
 * quantities, levels and flags are all held as String, so they serialize as JSON strings
 * (costPrice "12.50", not 12.5), and callers must format them.
 */
data class ProductRequest(
    @SerializedName("brandID") val brandID: String?,
    @SerializedName("categoryID") val categoryID: String?,
    @SerializedName("colorID") val colorID: String?,
    @SerializedName("costPrice") val costPrice: String,
    @SerializedName("departmentID") val departmentID: String?,
    @SerializedName("discountID") val discountID: String?,
    @SerializedName("extendedDescription") val extendedDescription: String,
    @SerializedName("extendedInfo") val extendedInfo: List<ExtendedInfo>?,
    @SerializedName("itemID") val itemID: String,
    @SerializedName("itemImage") val itemImage: String?,
    @SerializedName("itemStatus") val itemStatus: String,
    @SerializedName("masterSKU") val masterSKU: String?,
    @SerializedName("maximumLevel") val maximumLevel: String?,
    @SerializedName("minimumLevel") val minimumLevel: String?,
    @SerializedName("name") val name: String,
    @SerializedName("noDiscountFlag") val noDiscountFlag: String?,
    @SerializedName("poMeasure") val poMeasure: String?,
    @SerializedName("priceBookID") val priceBookID: String?,
    @SerializedName("quantityOnHand") val quantityOnHand: String,
    @SerializedName("reOrderLevel") val reOrderLevel: String?,
    @SerializedName("reOrderQuantity") val reOrderQuantity: String?,
    @SerializedName("royaltyLevel") val royaltyLevel: String?,
    @SerializedName("seasonID") val seasonID: String?,
    @SerializedName("sellingPrice") val sellingPrice: String,
    @SerializedName("serializationLevel") val serializationLevel: String?,
    @SerializedName("sizeBrickItemID") val sizeBrickItemID: String?,
    @SerializedName("sizeID") val sizeID: String?,
    @SerializedName("styleID") val styleID: String?,
    @SerializedName("subCategoryID") val subCategoryID: String?,
    @SerializedName("supplierCode") val supplierCode: String?,
    @SerializedName("taxID") val taxID: String?,
    @SerializedName("taxIncluded") val taxIncluded: String?,
    @SerializedName("typeID") val typeID: String?,
    @SerializedName("unitOfMeasure") val unitOfMeasure: String?,
    @SerializedName("upc") val upc: String
) {
    // Serialized as an array of objects, for example [{"key":"fabric","value":"cotton"}], not a
    // JSON map. Because it is a List, it keeps insertion order and allows duplicate keys.
    data class ExtendedInfo(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    )
}
