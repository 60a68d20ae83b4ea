/*
 * Describes one store as Gson parses it from JSON. It carries nested address, admin, receipt,
 * venue and tax override objects alongside remote printing settings. Property names follow the
 * JSON keys, except priceBookId, which reads the key priceBookID.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only storeID, priceBookId and waveOffRoyalty have non-null types. There is no no-arg
 * constructor, so Gson creates the object without running the constructor. A missing key then
 * leaves those Ints at 0 and the Boolean at false, while other missing keys give null.
 */
class StoresResponse(

    @field:SerializedName("address")
    val address: Address?,

    @field:SerializedName("admin")
    val admin: Admin?,

    @field:SerializedName("employeeID")
    val employeeID: Int?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("isRemotePrintingSupported")
    val isRemotePrintingSupported: Boolean?,

    @field:SerializedName("linkedType")
    val linkedType: String?,

    @field:SerializedName("logo")
    val logo: String?,

    @field:SerializedName("modifiedTime")
    val modifiedTime: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("promoMessage")
    val promoMessage: String?,

    @field:SerializedName("promotionalImage")
    val promotionalImage: String?,

    @field:SerializedName("receipt")
    val receipt: Receipt?,

    @field:SerializedName("remotePrinterIP")
    val remotePrinterIP: String?,

    @field:SerializedName("remotePrinterName")
    val remotePrinterName: String?,

    @field:SerializedName("remotePrinterPort")
    val remotePrinterPort: String?,

    @field:SerializedName("status")
    val status: String?,

    @field:SerializedName("storeID")
    val storeID: Int,

    @field:SerializedName("priceBookID")
    val priceBookId: Int,

    @field:SerializedName("storeType")
    val storeType: String?,

    @field:SerializedName("taxOverrides")
    val taxOverrides: List<TaxOverride?>?,

    @field:SerializedName("venue")
    val venue: Venue?,

    @field:SerializedName("waveOffRoyalty")
    val waveOffRoyalty: Boolean
)
