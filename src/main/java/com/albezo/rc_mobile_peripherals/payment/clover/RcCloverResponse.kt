/*
 * Carries one payment's result; every field is nullable and defaults to null, and only
 * approvedAmount and tipAmount are var, so they alone can change after construction.
 */
package com.albezo.rc_mobile_peripherals.payment.clover

data class RcCloverResponse(
    val success: Boolean? = null,
    val message: String? = null,
    var approvedAmount: Long? = null,
    var tipAmount: Long? = null,
    val paymentId: String? = null,
    val authCode: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null,
    val entryType: String? = null,
    val cardHolderName: String? = null,
    val cvmResult: String? = null,
    val appLabel: String? = null,
    val appId: String? = null,
    val cloverOrderId: String? = null
)
