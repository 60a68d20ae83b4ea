/*
 * Holds one product record whose primary-constructor properties are bound to JSON keys through
 * Gson's SerializedName. Several properties use names that differ from their key, such as
 * itemStatus to status, itemImage to image, extendedDescription to expandedItemDetails and
 * licensee to license. The five properties declared in the class body sit outside the constructor,
 * so the data class's equals, hashCode, toString and copy ignore them.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Color

/**
 * Only itemID has no default, so every construction must supply it. quantityOnHand also reads the
 * alternate key qoh, and vendorCode has no annotation, so Gson maps it under its own property
 * name.
 */
data class ProductEntity(
        @SerializedName("itemID")
        var itemID: String,

        @SerializedName("productID")
        var productID: String? = null,

        @SerializedName("upc")
        var upc: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("unitOfMeasure")
        var unitOfMeasure: String? = null,

        @SerializedName("costPrice")
        var costPrice: Float = 0f,

        @SerializedName("sellingPrice")
        var sellingPrice: Float = 0f,

        @SerializedName("departmentID")
        var departmentID: Int = 0,

        @SerializedName("categoryID")
        var categoryID: Int = 0,

        @SerializedName("supplierCode")
        var supplierCode: String? = null,

        @SerializedName("subCategoryID")
        var subCategoryID: Int = 0,

        @SerializedName("taxID")
        var taxID: Int = 0,

        @SerializedName("discountID")
        var discountID: Int = 0,

        @SerializedName("typeID")
        var typeID: Int = 0,

        @SerializedName("quantityOnHand", alternate = ["qoh"])
        var quantityOnHand: Float = 0f,

        @SerializedName("itemStatus")
        var status: String? = null,

        var vendorCode: String? = null,

        @SerializedName("styleID")
        var styleID: Int = 0,

        @SerializedName("sizeID")
        var sizeID: Int = 0,

        @SerializedName("colorID")
        var colorID: Int = 0,

        @SerializedName("brandID")
        var brandID: Int = 0,

        @SerializedName("seasonID")
        var seasonID: Int = 0,

        @SerializedName("itemImage")
        var image: String? = null,

        @SerializedName("serializationLevel")
        var serializationLevel: Int? = 0,

        @SerializedName("extendedDescription")
        var expandedItemDetails: String? = null,

        @SerializedName("discountExcluded")
        var discountExcluded: Boolean = false,

        @SerializedName("modifiedTime")
        var modifiedTime: String? = null,

        @SerializedName("maximumLevel")
        var maximumLevel: Int? = null,

        @SerializedName("minimumLevel")
        var minimumLevel: Int? = null,

        @SerializedName("consignment")
        var consignment: Boolean? = null,

        @SerializedName("licensee")
        var license: Boolean? = null,

        @SerializedName("ecommerceEnabled")
        var ecommerceEnabled: Boolean? = null,

        @SerializedName("appCommerceEnabled")
        var appCommerceEnabled: Boolean? = null,

        @SerializedName("customizationEnabled")
        var customizationEnabled: Boolean? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("taxIncluded")
        var taxIncludedFromPlatform: Boolean? = false
) {
    // Body properties from here on start at these initial values on every new instance, including
    // one made by copy, so they must be set again on a copied record.
    var feeReasonCode: Int = 0

    var isVariableItem: Boolean = false

    var isTaxExempt: Boolean = false
    var isQtyToSaleItem: Boolean = false
    // Nullable and null by default; it is separate from the numeric colorID field, and nothing
    // here keeps the two in step.
    var color: Color? = null
}
