/*
 * Mutable holder for one parsed reply, exposed to Java callers as plain fields through JvmField.
 */
package com.albezo.data.model.response

/**
 * Only the first three fields are non-null; every other field may be null.
 */
data class GivexParsedResponse(
    @JvmField var requestID: String,
    @JvmField var responseCode: String,
    @JvmField var transactionCode: String,
    @JvmField var balance: String?,
    @JvmField var authReference: String?,
    @JvmField var redeemedAmount: String?,
    @JvmField var isoSerial: String?,
    @JvmField var skuPromoList: List<List<String>>?
)
