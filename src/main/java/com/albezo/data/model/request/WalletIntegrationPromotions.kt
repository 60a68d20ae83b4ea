/*
 * Holds a promotions lookup request for wallet integration, with Gson mapping each property to the
 * JSON key in its @SerializedName. All properties start as null, so callers set only the ones a
 * given lookup needs.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Discount
import com.albezo.data.model.response.Register

data class WalletIntegrationPromotions(

    @Expose
    @SerializedName("amount")
    var amount: String? = null,

    @Expose
    @SerializedName("lookupType")
    var lookupType: String? = null,

    @Expose
    @SerializedName("qr")
    var qr: String? = null,


    @Expose
    @SerializedName("promotions")
    var promotions: List<Promotion>? = null,


    @Expose
    @SerializedName("userAddress")
    var userAddress: String? = null,

    @Expose
    @SerializedName("externalReference")
    var externalReference: String? = null,

    @Expose
    @SerializedName("discount")
    var discount: Discount? = null,

    @Expose
    @SerializedName("register")
    var register: Register? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("transaction")
    var transaction: WalletTransaction? = null




) {

}
