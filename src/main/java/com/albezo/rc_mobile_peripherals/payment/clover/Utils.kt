/*
 * Turns a card-terminal response into one flat RcCloverResponse by branching on its runtime type:
 * sale, refund, void or manual refund. Each branch copies the success flag, the message, the
 * amounts, the ids and the card-transaction details into the local variables below. Card fields
 * come from the nested card transaction when there is one and are set to null when there is not.
 * Any other type is logged and yields null instead of a result.
 */
package com.albezo.rc_mobile_peripherals.payment.clover

import android.util.Log

import com.calvotro.sdk.v3.remotepay.ManualRefundResponse
import com.calvotro.sdk.v3.remotepay.RefundPaymentResponse
import com.calvotro.sdk.v3.remotepay.SaleResponse
import com.calvotro.sdk.v3.remotepay.VoidPaymentResponse

/**
 * This function parses the response object received from the Clover transaction request.
 */
fun <T> parseCloverResponse(cloverResponse: T): RcCloverResponse? {
    // Every supported branch assigns each of these locals, so none of these first values reaches
    // the result unchanged.
    var isSuccess: Boolean? = null
    var message: String? = null
    var amount: Long? = null
    var tipAmount: Long? = null
    var paymentId: String? = null
    var orderId: String? = null
    var authCode: String? = null
    var last4Digits: String? = null
    var cardType: String? = null
    var entryType: String? = null
    var cardholderName: String? = null
    var cvmResult: String? = null
    var applicationLabel: String? = null
    var applicationIdentifier: String? = ""

    // The when smart-casts the generic cloverResponse to the matched response type, so each branch
    // can read that type's own properties.
    when (cloverResponse) {
        is SaleResponse -> {
            isSuccess = cloverResponse.success
            message = cloverResponse.message

            // Access properties in SaleResponse
            if (cloverResponse.payment?.cardTransaction != null) {

                // The safe-call check above has already ruled out a null payment and a null
                // cardTransaction, so both are read here without further checks.
                val cardTransaction = cloverResponse.payment.cardTransaction
                // Access properties in CardTransaction
                authCode = cardTransaction.authCode
                last4Digits = cardTransaction.last4
                // Only the name of the card type is kept, as a string, not the object itself.
                cardType = cardTransaction.cardType.name
                entryType = cardTransaction.entryType.name
                cardholderName = cardTransaction.cardholderName
                // The extra map is looked up by key and cast to a nullable String. A missing key
                // gives an empty string here, while the else branch gives null, so null means
                // there was no card transaction at all.
                cvmResult = cardTransaction.extra["cvmResult"] as String? ?: ""
                applicationLabel =
                    cardTransaction.extra["applicationLabel"] as String? ?: ""
                applicationIdentifier =
                    cardTransaction.extra["applicationIdentifier"] as String? ?: ""
            } else {
                // Without a card transaction, all card-detail fields are cleared together, so the
                // result never mixes card data with a missing transaction.
                cardType = null
                cardholderName = null
                authCode = null
                last4Digits = null
                entryType = null
                cvmResult = null
                applicationLabel = null
                applicationIdentifier = null
            }

            if (cloverResponse.payment != null) {
                val payment = cloverResponse.payment

                amount = payment.amount
                tipAmount = payment.tipAmount
                paymentId = payment.id
                // For sales, the order id is read through payment.order.
                orderId = payment.order.id
            } else {
                amount = null
                tipAmount = null
                paymentId = null
                orderId = null
            }
        }

        is RefundPaymentResponse -> {
            isSuccess = cloverResponse.success
            message = cloverResponse.message

            // Access properties in RefundPaymentResponse
            if (cloverResponse.refund?.cardTransaction != null) {
                // The refund object plays the role of the payment here, and its card transaction
                // supplies the card details in the same way as for a sale.
                val cardTransaction = cloverResponse.refund.cardTransaction

                // Access properties in CardTransaction
                authCode = cardTransaction.authCode
                last4Digits = cardTransaction.last4
                cardType = cardTransaction.cardType.name
                entryType = cardTransaction.entryType.name
                cardholderName = cardTransaction.cardholderName
                cvmResult = cardTransaction.extra["cvmResult"] as String? ?: ""
                applicationLabel =
                    cardTransaction.extra["applicationLabel"] as String? ?: ""
                applicationIdentifier =
                    cardTransaction.extra["applicationIdentifier"] as String? ?: ""
            } else {
                cardType = null
                cardholderName = null
                authCode = null
                last4Digits = null
                entryType = null
                cvmResult = null
                applicationLabel = null
                applicationIdentifier = null
            }

            if (cloverResponse.refund != null) {
                val payment = cloverResponse.refund

                amount = payment!!.amount
                tipAmount = payment.tipAmount
                // paymentId holds the refund's own id, not the id of the payment that was
                // refunded.
                paymentId = payment.id
                // Refund results never carry an order id, even when the refund object is present.
                orderId = null
            } else {
                amount = null
                tipAmount = null
                paymentId = null
                orderId = null
            }
        }

        is VoidPaymentResponse -> {
            // The whole void response is logged at debug level under the tag "TAG" before it is
            // parsed.
            Log.d(
                "TAG",
                "parseCloverResponse: $cloverResponse"
            )
            isSuccess = cloverResponse.success
            message = cloverResponse.message
            // This value from the response is a fallback. If payment is present, the line that
            // reads payment.id replaces it, and the else branch below leaves it in place. For
            // example, a void with no payment object still reports the paymentId from the
            // response.
            paymentId = cloverResponse.paymentId

            if (cloverResponse.payment != null) {
                amount = cloverResponse.payment!!.amount
                tipAmount = cloverResponse.payment!!.tipAmount
                paymentId = cloverResponse.payment!!.id
                orderId = cloverResponse.payment!!.order.id
            } else {
                amount = null
                tipAmount = null
                orderId = null
            }

            // Card details are checked apart from the amounts. A missing payment and a payment
            // without a card transaction both end with every card field set to null.
            if (cloverResponse.payment != null) {
                if (cloverResponse.payment.cardTransaction != null) {

                    val cardTransaction = cloverResponse.payment.cardTransaction

                    // Access properties in CardTransaction
                    authCode = cardTransaction.authCode
                    last4Digits = cardTransaction.last4
                    cardType = cardTransaction.cardType.name
                    entryType = cardTransaction.entryType.name
                    cardholderName = cardTransaction.cardholderName
                    cvmResult = cardTransaction.extra["cvmResult"] as String? ?: ""
                    applicationLabel =
                        cardTransaction.extra["applicationLabel"] as String? ?: ""
                    applicationIdentifier =
                        cardTransaction.extra["applicationIdentifier"] as String? ?: ""
                } else {
                    cardType = null
                    cardholderName = null
                    authCode = null
                    last4Digits = null
                    entryType = null
                    cvmResult = null
                    applicationLabel = null
                    applicationIdentifier = null
                }
            } else {
                cardType = null
                cardholderName = null
                authCode = null
                last4Digits = null
                entryType = null
                cvmResult = null
                applicationLabel = null
                applicationIdentifier = null
            }
        }

        is ManualRefundResponse -> {
            isSuccess = cloverResponse.success
            message = cloverResponse.message

            // Access properties in ManualRefundResponse
            if (cloverResponse.credit?.cardTransaction != null) {
                // Manual refunds carry their data in credit rather than in payment or refund.
                val cardTransaction = cloverResponse.credit.cardTransaction

                // Access properties in CardTransaction
                authCode = cardTransaction.authCode
                last4Digits = cardTransaction.last4
                cardType = cardTransaction.cardType.name
                entryType = cardTransaction.entryType.name
                cardholderName = cardTransaction.cardholderName
                cvmResult = cardTransaction.extra["cvmResult"] as String? ?: ""
                applicationLabel =
                    cardTransaction.extra["applicationLabel"] as String? ?: ""
                applicationIdentifier =
                    cardTransaction.extra["applicationIdentifier"] as String? ?: ""
            } else {
                cardType = null
                cardholderName = null
                authCode = null
                last4Digits = null
                entryType = null
                cvmResult = null
                applicationLabel = null
                applicationIdentifier = null
            }

            if (cloverResponse.credit != null) {
                val payment = cloverResponse.credit

                amount = payment!!.amount
                // Manual-refund results always report a null tip amount.
                tipAmount = null
                paymentId = payment.id
                // As with refunds, no order id is reported for a manual refund.
                orderId = null
            } else {
                amount = null
                tipAmount = null
                paymentId = null
                orderId = null
            }
        }

        else -> {
            // Unsupported type
            Log.e("parseCloverResponse", ": Type not supported")
            // Returning null here lets the caller tell an unsupported response type apart from a
            // parsed response whose isSuccess is false.
            return null
        }
    }

    // The arguments are passed by position, so they must follow RcCloverResponse's parameter
    // order. That order differs from the order the locals are declared in, and orderId comes last.
    return RcCloverResponse(
        isSuccess,
        message,
        amount,
        tipAmount,
        paymentId,
        authCode,
        last4Digits,
        cardType,
        entryType,
        cardholderName,
        cvmResult,
        applicationLabel,
        applicationIdentifier,
        orderId
    )
}
