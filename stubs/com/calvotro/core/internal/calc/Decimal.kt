// Stands in for the Clover calculator's Decimal: a decimal number held as a double at a scale (digits after the point);
// the constructors round half up to that scale, sums keep the larger scale, comparisons and equality go by value.
package com.calvotro.core.internal.calc

import java.math.BigDecimal
import java.math.MathContext

open class Decimal private constructor(exact: BigDecimal) : Comparable<Decimal> {

    val value: Double = exact.toDouble()
    val scale: Byte = exact.scale().coerceIn(0, Byte.MAX_VALUE.toInt()).toByte()

    constructor(value: Long) : this(BigDecimal.valueOf(value))

    /** [unscaled] units of 10^-[scale], so (1250, 2) is 12.50. */
    constructor(unscaled: Long, scale: Byte) : this(BigDecimal.valueOf(unscaled, scale.toInt()))

    constructor(text: String) : this(BigDecimal(text.trim()))

    constructor(value: Double, scale: Int) : this(exact(value).setScale(scale, RoundingMode.HALF_UP))

    constructor(other: Decimal, scale: Int) : this(other.value, scale)

    private fun big(): BigDecimal = exact(value).setScale(scale.toInt(), RoundingMode.HALF_UP)

    open fun multiply(dval: Decimal): Decimal = Decimal(value * dval.value, maxOf(scale, dval.scale).toInt())

    open fun multiply(dval: Decimal, newScale: Int, newRoundingMode: RoundingMode?): Decimal =
        Decimal(big().multiply(dval.big()).setScale(newScale, requireNotNull(newRoundingMode)))

    fun multiply(factor: Long): Decimal = Decimal(big().multiply(BigDecimal.valueOf(factor)))

    open fun divide(dval: Decimal, newScale: Int, newRoundingMode: RoundingMode?): Decimal =
        Decimal(big().divide(dval.big(), newScale, requireNotNull(newRoundingMode)))

    /** At a scale of 7, half up. */
    open fun divide(dval: Decimal): Decimal = divide(dval, 7, RoundingMode.HALF_UP)

    fun add(dval: Decimal): Decimal = Decimal(big().add(dval.big()))

    open fun setScale(newScale: Int, newRoundingMode: RoundingMode): Decimal = Decimal(big().setScale(newScale, newRoundingMode))

    fun longValue(): Long = big().toLong()

    override fun compareTo(other: Decimal): Int = big().compareTo(other.big())

    override fun equals(other: Any?): Boolean = other is Decimal && compareTo(other) == 0

    override fun hashCode(): Int = big().stripTrailingZeros().hashCode()

    override fun toString(): String = big().toPlainString()

    companion object {
        @JvmField
        val ZERO = Decimal(0L)

        @JvmField
        val ONE = Decimal(1L)

        @JvmField
        val HUNDRED = Decimal(100L)

        /** [value] rounded away from zero at [newScale]. */
        @JvmStatic
        fun roundUp(value: Double, newScale: Int): Double = exact(value).setScale(newScale, RoundingMode.UP).toDouble()

        /** The decimal a double stands for, without the binary fraction's tail (0.1 * 3 is 0.3). */
        private fun exact(value: Double): BigDecimal {
            if (value.isNaN() || value.isInfinite()) throw ArithmeticException("Not a finite number: $value")
            return BigDecimal(value.toString()).round(MathContext(15))
        }
    }
}
