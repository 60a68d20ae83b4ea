/*
 * Holds one product decoded from a JSON response by Gson. Each constructor property binds to the
 * JSON key named in its annotation, so a Kotlin name can differ from its key, as status does from
 * itemStatus. Nested objects such as color, vendor, tax, category and department decode into their
 * own response types, and extended info decodes into a list.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.Type

/**
 * With no default for itemID there is no no-argument constructor, so Gson, unless given an
 * instance creator, builds the object without running a constructor. Absent keys then get no
 * Kotlin defaults: itemID can be null, and primitives are 0 or false. quantityOnHand reads either
 * "quantityOnHand" or "qoh", and if both keys appear, the later one wins.
 */
data class Product(

    @SerializedName("itemID") var itemID: String,
    @SerializedName("productID") var productID: String? = null,
    @SerializedName("upc") var upc: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("unitOfMeasure") var unitOfMeasure: String? = null,
    @SerializedName("costPrice") var costPrice: Float = 0.0f,
    @SerializedName("sellingPrice") var sellingPrice: Float = 0.0f,
    @SerializedName("departmentID") var departmentID: Int = 0,
    @SerializedName("categoryID") var categoryID: Int = 0,
    @SerializedName("supplierCode") var supplierCode: String? = null,
    @SerializedName("subCategoryID") var subCategoryID: Int = 0,
    @SerializedName("taxID") var taxID: Int = 0,
    @SerializedName("discountID") var discountID: Int = 0,
    @SerializedName("typeID") var typeID: Int = 0,
    @SerializedName("quantityOnHand", alternate = ["qoh"]) var quantityOnHand: Float = 0.0f,
    @SerializedName("itemStatus") var status: String? = null,
    @SerializedName("styleID") var styleID: Int = 0,
    @SerializedName("sizeID") var sizeID: Int = 0,
    @SerializedName("colorID") var colorID: Int = 0,
    @SerializedName("color") var color: Color? = null,
    @SerializedName("brandID") var brandID: Int = 0,
    @SerializedName("seasonID") var seasonID: Int = 0,
    @SerializedName("itemImage") var image: String? = null,
    @SerializedName("serializationLevel") var serializationLevel: Int? = 0,
    @SerializedName("extendedDescription") var expandedItemDetails: String? = null,
    @SerializedName("discountExcluded") var discountExcluded: Boolean = false,
    @SerializedName("modifiedTime") var modifiedTime: String? = null,
    @SerializedName("vendor") var vendorFromPlatform: VendorResponse? = null,
    @SerializedName("type") var type: Type? = null,
    @SerializedName("tax") var taxTypeEntity: TaxTypeResponse? = null,
    @SerializedName("category") var categoryEntity: CategoryResponse? = null,
    @SerializedName("department") var departmentEntity: DepartmentResponse? = null,
    @SerializedName("maximumLevel") var maximumLevel: Int? = null,
    @SerializedName("minimumLevel") var minimumLevel: Int? = null,
    @SerializedName("consignment") var consignment: Boolean? = null,
    @SerializedName("licensee") var license: Boolean? = null,
    @SerializedName("ecommerceEnabled") var ecommerceEnabled: Boolean? = null,
    @SerializedName("appCommerceEnabled") var appCommerceEnabled: Boolean? = null,
    @SerializedName("customizationEnabled") var customizationEnabled: Boolean? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("taxIncluded") var taxIncludedFromPlatform: Boolean? = false,
    @SerializedName("extendedInfo") var extendedItemInfoEntities: List<ExtendedItemInfoResponse>? = null
) {
    // These four flags are declared in the class body, so equals, hashCode, toString and copy
    // leave them out. Gson still matches them to JSON keys by their field names.
    var feeReasonCode: Int = 0
    var isVariableItem: Boolean = false
    var isTaxExempt: Boolean = false
    var isQtyToSaleItem: Boolean = false
}
