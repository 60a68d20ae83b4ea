// Stands in for the payment SDK's PaymentData: what a driver sends up for host authorization (card, chip tags,
// amounts, fallback, transaction type, PIN).
package com.valrefen.poilib

import com.valrefen.poilib.chip.ChipTag
import com.valrefen.poilib.dcc.DccSelectionData
import java.math.BigDecimal

class PaymentData @JvmOverloads constructor(
    cardData: CardData?,
    chipTags: Map<Int, ChipTag>?,
    transactionAmount: BigDecimal?,
    val cashbackAmount: BigDecimal,
    val fallbackMode: FallbackMode?,
    val paymentTransactionType: PaymentTransactionType?,
    val pinData: PinData?,
    val interacData: InteracData? = null,
    var dccSelectionData: DccSelectionData? = null,
) : PaymentCardHolder(cardData) {
    private val chipTagMap: Map<Int, ChipTag> = chipTags ?: emptyMap()

    override fun getTagMap(): Map<Int, ChipTag> = chipTagMap

    /** The amount to authorize; a request that names none (e.g. a card-not-present one) counts as zero. */
    val transactionAmount: BigDecimal = transactionAmount ?: BigDecimal.ZERO
}
