/*
 * Gson body for a receipt sent by text message, holding the phone country code, the number and the
 * Transaction it covers.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 data class MessageTextReceipt(

    @SerializedName("countryCode")
    @Expose
    var countryCode: String? = null,

    @SerializedName("mobilePhone")
    @Expose
    var mobile: String? = null,

    @SerializedName("transaction")
    @Expose
    var transaction: Transaction? = null
 ) {

     /**
      * Labels the number with its Kotlin name mobile, not its JSON key.
      */
     override fun toString(): String {
         return "MessageTextReceipt(countryCode=$countryCode, mobile=$mobile, transaction=$transaction)"
     }
 }
