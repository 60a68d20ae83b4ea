// Stands in for the payment SDK's PaymentData: what a driver sends up for host authorization (card, chip tags,
// amounts, fallback, transaction type, PIN).
package com.valrefen.poilib

import com.valrefen.poilib.chip.ChipTag
import java.math.BigDecimal

class PaymentData(
    val cardData: CardData?,
    chipTags: Map<Int, ChipTag>?,
    val transactionAmount: BigDecimal,
    val cashbackAmount: BigDecimal,
    val fallbackMode: FallbackMode?,
    val paymentTransactionType: PaymentTransactionType?,
    val pinData: PinData?,
) {
    val tagMap: Map<Int, ChipTag> = chipTags ?: emptyMap()

    @get:JvmName("hasChipData")
    val hasChipData: Boolean
        get() = tagMap.isNotEmpty()
}
