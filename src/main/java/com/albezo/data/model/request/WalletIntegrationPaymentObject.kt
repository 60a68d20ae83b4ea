/*
 * Holds a wallet payment request body, with Gson mapping each property to the JSON key named in
 * its @SerializedName. Every property is nullable, so callers fill only what a given call needs,
 * and null properties are left out of the JSON unless the Gson instance serializes nulls.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.walletIntegrationResponse.WalletBalance

data class WalletIntegrationPaymentObject(

    @Expose
    @SerializedName("amount")
    var amount: Double? = null,

    @Expose
    @SerializedName("externalReference")
    var externalReference: String? = null,

    @Expose
    @SerializedName("lookupType")
    var lookupType: String? = null,

    @Expose
    @SerializedName("balance")
    var balance: WalletBalance? = null,

    @Expose
    @SerializedName("refundReference")
    var refundReference: String? = null,

    @Expose
    @SerializedName("register")
    var register: Register? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("internalReference")
    var internalReference: String? = null,

    @Expose
    @SerializedName("transaction")
    var transaction: WalletTransaction? = null,

    @SerializedName("promotions")
    var promotions: ArrayList<Promotion>? = arrayListOf(),

    @Expose
    @SerializedName("discountApplied")
    var discountApplied: Double? = null



)
