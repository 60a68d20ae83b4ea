/*
 * Encodes a money amount as seven bytes: the amount in minor units, then the currency code, then
 * the exponent.
 */
package com.valrefen.ram

import com.valrefen.poilib.util.ByteBuilder
import java.math.BigDecimal

data class RamAmount(
    private val amountDecimal: BigDecimal,
    private val currency: RamCurrency
) {
    /**
     * For example, 12.34 with exponent 2 gives 1234. A leftover fraction, or a value beyond Int,
     * throws ArithmeticException.
     */
    private val amount: Int = amountDecimal.movePointRight(currency.value.exponent).intValueExact()

    fun toByteArray(): ByteArray {
        val builder = ByteBuilder(7)
        builder.add(amount, 4)
        builder.add(currency.value.code, 2)
        builder.add(currency.value.exponent, 1)
        return builder.toArray()
    }
}
