package com.albezo.data.model.response.items

import com.google.gson.annotations.SerializedName

/**
 * Represents a single product item in the inventory
 */
data class ProductDataResponse(
    @SerializedName("appCommerceEnabled")
    val appCommerceEnabled: Boolean,

    @SerializedName("attributes")
    val attributes: List<Attribute>,

    @SerializedName("auxiliary1")
    val auxiliary1: String,

    @SerializedName("auxiliary2")
    val auxiliary2: String,

    @SerializedName("brand")
    val brand: Brand,

    @SerializedName("brandID")
    val brandID: Int,

    @SerializedName("category")
    val category: Category,

    @SerializedName("categoryID")
    val categoryID: Int,

    @SerializedName("color")
    val color: Color,

    @SerializedName("colorID")
    val colorID: Int,

    @SerializedName("consignment")
    val consignment: Boolean,

    @SerializedName("costPrice")
    val costPrice: Double,

    @SerializedName("customizationEnabled")
    val customizationEnabled: Boolean,

    @SerializedName("department")
    val department: Department,

    @SerializedName("departmentID")
    val departmentID: Int,

    @SerializedName("discountExcluded")
    val discountExcluded: Boolean,

    @SerializedName("ecommerceEnabled")
    val ecommerceEnabled: Boolean,

    @SerializedName("ecommerceName")
    val ecommerceName: String,

    @SerializedName("enableAutoReplenishment")
    val enableAutoReplenishment: Boolean,

    @SerializedName("extendedDescription")
    val extendedDescription: String,

    @SerializedName("extendedInfo")
    val extendedInfo: List<ExtendedInfo>,

    @SerializedName("id")
    val id: String,

    @SerializedName("isPackageComponent")
    val isPackageComponent: Boolean,

    @SerializedName("itemID")
    val itemID: String,

    @SerializedName("itemImage")
    val itemImage: String,

    @SerializedName("itemStatus")
    val itemStatus: String,

    @SerializedName("licensee")
    val licensee: Boolean,

    @SerializedName("masterSKU")
    val masterSKU: String,

    @SerializedName("maximumLevel")
    val maximumLevel: Double,

    @SerializedName("merchant")
    val merchant: Merchant,

    @SerializedName("metaData")
    val metaData: String,

    @SerializedName("minimumLevel")
    val minimumLevel: Double,

    @SerializedName("modifiedOn")
    val modifiedOn: String,

    @SerializedName("modifiedTime")
    val modifiedTime: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("poMeasure")
    val poMeasure: Int,

    @SerializedName("productID")
    val productID: String,

    @SerializedName("productName")
    val productName: String,

    @SerializedName("royaltyLevel")
    val royaltyLevel: Int,

    @SerializedName("season")
    val season: Season,

    @SerializedName("seasonID")
    val seasonID: Int,

    @SerializedName("sellingPrice")
    val sellingPrice: Double,

    @SerializedName("serializationLevel")
    val serializationLevel: Int,

    @SerializedName("size")
    val size: Size,

    @SerializedName("sizeID")
    val sizeID: Int,

    @SerializedName("style")
    val style: Style,

    @SerializedName("styleID")
    val styleID: Int,

    @SerializedName("subCategoryID")
    val subCategoryID: Int,

    @SerializedName("subcategory")
    val subcategory: Subcategory,

    @SerializedName("supplierCode")
    val supplierCode: String,

    @SerializedName("tax")
    val tax: Tax,

    @SerializedName("taxID")
    val taxID: Int,

    @SerializedName("taxIncluded")
    val taxIncluded: Boolean,

    @SerializedName("type")
    val type: Type,

    @SerializedName("typeID")
    val typeID: Int,

    @SerializedName("uom")
    val uom: Uom,

    @SerializedName("upc")
    val upc: String,

    @SerializedName("vendor")
    val vendor: Vendor,

    @SerializedName("vendorAlias")
    val vendorAlias: String
) {
    /**
     * Brand information for the product
     */
    data class Brand(
        @SerializedName("brandID")
        val brandID: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int
    )

    /**
     * Category information for the product
     */
    data class Category(
        @SerializedName("categoryID")
        val categoryID: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int
    )

    /**
     * Subcategory information for the product
     */
    data class Subcategory(
        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("subCategoryID")
        val subCategoryID: Int
    )

    /**
     * Department information for the product
     */
    data class Department(
        @SerializedName("departmentID")
        val departmentID: Int,

        @SerializedName("departmentName")
        val departmentName: String,

        @SerializedName("id")
        val id: Int
    )

    /**
     * Color information for the product
     */
    data class Color(
        @SerializedName("colorID")
        val colorID: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int
    )

    /**
     * Season information for the product
     */
    data class Season(
        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("seasonID")
        val seasonID: Int
    )

    /**
     * Size information for the product
     */
    data class Size(
        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("sizeID")
        val sizeID: Int
    )

    /**
     * Style information for the product
     */
    data class Style(
        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("styleID")
        val styleID: Int
    )

    /**
     * Product type information
     */
    data class Type(
        @SerializedName("name")
        val name: String,

        @SerializedName("typeID")
        val typeID: Int
    )

    /**
     * Unit of measure information
     */
    data class Uom(
        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("measureID")
        val measureID: Int,

        @SerializedName("noOfUnits")
        val noOfUnits: Double,

        @SerializedName("purchaseUnit")
        val purchaseUnit: Double,

        @SerializedName("salesUnit")
        val salesUnit: Double
    )

    /**
     * Tax information
     */
    data class Tax(
        @SerializedName("description")
        val description: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("taxID")
        val taxID: Int,

        @SerializedName("taxRate1")
        val taxRate1: Double,

        @SerializedName("taxRate2")
        val taxRate2: Double
    )

    /**
     * Merchant information
     */
    data class Merchant(
        @SerializedName("domain")
        val domain: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("merchantID")
        val merchantID: Int
    )

    /**
     * Vendor information
     */
    data class Vendor(
        @SerializedName("code")
        val code: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("vendorCode")
        val vendorCode: String,

        @SerializedName("vendorID")
        val vendorID: Int,

        @SerializedName("vendorName")
        val vendorName: String
    )

    /**
     * Product attributes
     */
    data class Attribute(
        @SerializedName("attributeEntryID")
        val attributeEntryID: Int,

        @SerializedName("attributeID")
        val attributeID: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("itemAttributeID")
        val itemAttributeID: Int,

        @SerializedName("itemID")
        val itemID: String,

        @SerializedName("key")
        val key: String,

        @SerializedName("label")
        val label: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("value")
        val value: String
    )

    /**
     * Extended product information
     */
    data class ExtendedInfo(
        @SerializedName("itemId")
        val itemId: String,

        @SerializedName("key")
        val key: String,

        @SerializedName("modifiedTime")
        val modifiedTime: String,

        @SerializedName("value")
        val value: String
    )
}
