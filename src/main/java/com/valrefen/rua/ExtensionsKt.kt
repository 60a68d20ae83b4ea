/*
 * Helpers that write reader responses to the debug log with cardholder and PIN values masked, and
 * that rebuild payment data around new card, chip tag and PIN values.
 */
@file:JvmName("ExtensionsKt")

package com.valrefen.rua

import com.valrefen.logger.Logger
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.chip.ChipTag
import com.valrefen.rua.card.RuaCardData
import com.valrefen.rua.card.RuaPinData
import com.valnetia.roamreaderunifiedapi.constants.Parameter

/**
 * Does nothing for a null map; otherwise logs each entry on its own line in the map's iteration
 * order.
 */
fun Map<Parameter, Any?>?.logRuaResponseData(logger: Logger) {
    // Mask any sensitive data
    this?.let {
        for (entry in it) {
            when (entry.key) {
                Parameter.OnlinePINSMID,
                Parameter.OnlinePINBlock,
                Parameter.CardHolderName,
                Parameter.CardholderNameExtended,
                -> logger.d("Key: ${entry.key}. Value: *******")

                // Skipped here because RuaMessage.log prints these four in its header line before
                // calling this function.
                Parameter.Command,
                Parameter.ResponseCode,
                Parameter.ResponseType,
                Parameter.ErrorCode,
                -> {
                    // Not logged
                }

                else -> logger.d("Key: ${entry.key}. Value: ${entry.value}")
            }
        }
    }
}

/**
 * Each optional part becomes an empty string when it is null, so a message with neither part
 * prints only the command and response code.
 */
internal fun RuaMessage.log(logger: Logger) {
    logger.d(
        "Command: ${this.command()}. ResponseCode: ${this.responseCode()}. " +
                "${if (this.responseType() == null) "" else "ResponseType: ${this.responseType()}."} " +
                "${if (this.errorCode() == null) "" else "ErrorCode: ${this.errorCode()}."}"
    )

    this.data.logRuaResponseData(logger)
}

/**
 * Amounts, fallback mode and transaction type come from the receiver, while card data, chip tags
 * and PIN data are replaced; leaving pinData out yields null PIN data rather than the receiver's.
 */
fun PaymentData.cloneWithTagMap(
    tagMap: Map<Int, ChipTag>,
    ruaCardData: RuaCardData,
    pinData: RuaPinData? = null,
): PaymentData {
    return PaymentData(
        cardData = ruaCardData,
        transactionAmount = transactionAmount,
        cashbackAmount = cashbackAmount,
        fallbackMode = fallbackMode,
        paymentTransactionType = paymentTransactionType,
        chipTags = tagMap,
        pinData = pinData,
    )
}
