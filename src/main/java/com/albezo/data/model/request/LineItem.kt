/*
 * Represents one priced line that pairs a nested Item and a LineItemKey id with quantity, unit
 * price and cost, and subtotal, savings, fees, tax and total amounts, each Gson-mapped to a
 * same-named JSON key.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.albezo.data.model.LineItemKey

/**
 * No amount is derived from another here: subtotal, tax and total are plain fields holding
 * whatever values are set or read, and every field may be null.
 */
data class LineItem(

   @field:Expose
   @field:SerializedName("id")
   var id: LineItemKey? = null,

   @field:Expose
   @field:SerializedName("item")
   var item: Item? = null,

   @field:Expose
   @field:SerializedName("quantity")
   var quantity: Double? = null,

   @field:Expose
   @field:SerializedName("unitPrice")
   var unitPrice: Double? = null,

   @field:Expose
   @field:SerializedName("unitCost")
   var unitCost: Double? = null,

   @field:Expose
   @field:SerializedName("subtotal")
   var subtotal: Double? = null,

   @field:Expose
   @field:SerializedName("totalSavings")
   var totalSavings: Double? = null,

   @field:Expose
   @field:SerializedName("totalFees")
   var totalFees: Double? = null,

   @field:Expose
   @field:SerializedName("totalTax")
   var totalTax: Double? = null,

   @field:Expose
   @field:SerializedName("total")
   var total: Double? = null

)
