package com.calvotro.core.internal.calc

/**
 * Represents a price amount backed by [Decimal].
 * By default, constructor accepts value in cents.
 *
 * Rounding modes other than `UP` and `HALF_UP` will result in exceptions. `UP` makes use of [Decimal.roundUp].
 */
class Price : Decimal {
    companion object{
        /**
         * One hundred, used to convert an amount to cents.
         */
        @JvmField
        val HUNDRED = Decimal(100L)

        /**
         * Zero price.
         */
        @JvmField
        val ZERO = Price(0L)

        /**
         * Divides at a fixed scale of 7 using `HALF_UP` rounding.
         *
         * @param dividend should be a scaled dollar value (pre point has digits)
         */
        @JvmStatic
        fun divideFixedScale(dividend: Price, divisor: Decimal?): Price{
            // The non-null assertion makes a null divisor throw a NullPointerException before any
            // division happens.
            return dividend
                    .divide(divisor!!, newScale=7, newRoundingMode= RoundingMode.HALF_UP)
        }

        /**
         * API for rounding as [Decimal] doesn't provide this.
         */
        @JvmStatic
        fun round(n: Price): Price = n.round()
    }

    /**
     * Construct from a cent amount. Fraction has scale of 2.
     *
     * @param cents the value that will be converted to a dollar amount and handled at scale 2 from then on
     */
    constructor(cents: Long) : super(cents, scale=2.toByte())

    /**
     * A null string throws a NullPointerException here rather than in the superclass parsing.
     */
    constructor(amountString: String?) : super(amountString!!)

    constructor(dbl: Double, scale: Int) : super(dbl, scale) {}

    constructor(pval: Price?, scale: Int) : super(pval!!, scale) {}

    constructor(dval: Decimal?, newScale: Int) : super(dval!!, newScale) {}

    /**
     * Amount converted to cents.
     */
    val cents: Long
        get() = multiply(HUNDRED, 0, RoundingMode.HALF_UP).longValue()

    /**
     * Override keeping the larger scale of both operands.
     */
    override fun multiply(dval: Decimal): Price = Price(this.value * dval.value, this.scale.toInt().coerceAtLeast(dval.scale.toInt()))

    /**
     * Override restricting the accepted [RoundingMode]s.
     * @param newRoundingMode must be either `UP` or `HALF_UP`.
     */
    override fun multiply(dval: Decimal, newScale: Int, newRoundingMode: RoundingMode?): Price = when (newRoundingMode){
        // UP rounds the raw product to newScale before wrapping it, so any nonzero remainder
        // pushes the last digit away from zero.
        RoundingMode.UP -> Price(Decimal.roundUp(this.value * dval.value, newScale), newScale)
        // HALF_UP passes the unrounded product straight to the constructor at newScale.
        RoundingMode.HALF_UP -> Price(this.value * dval.value, newScale)
        else -> throw IllegalArgumentException()
    }

    /**
     * Only HALF_UP is accepted; any other mode, including null, fails the require with an
     * IllegalArgumentException.
     */
    override fun divide(dval: Decimal, newScale: Int, newRoundingMode: RoundingMode?): Price {
        require(newRoundingMode == RoundingMode.HALF_UP)
        return Price(this.value / dval.value, newScale)
    }
    
    /**
     * Dividing without a scale always yields scale 7 with HALF_UP, whatever the operands' scales.
     */
    override fun divide(dval: Decimal): Price = divideFixedScale(this, dval)

    /**
     * Add price after rounding it to scale 2.
     * @see addFractionalCents for adding without rounding.
     */
    fun add(p: Price): Price = this.addFractionalCents(round(p))

    /**
     * Add Price keeping the larger scale of both operands.
     * No rounding is done.
     */
    fun addFractionalCents(price: Price?): Price = Price(this.value + price!!.value, this.scale.toInt().coerceAtLeast(price.scale.toInt()))

    /**
     * Subtract price after rounding it to scale 2.
     * @see subtractFractionalCents for subtracting without rounding.
     */
    fun subtract(p: Price): Price = this.subtractFractionalCents(round(p))

    /**
     * Subtract Price keeping the larger scale of both operands.
     * No rounding is done.
     *
     * Clients are to [round] this [Price] to the desired scale first.
     */
    fun subtractFractionalCents(price: Price?): Price = Price(this.value - price!!.value, this.scale.toInt().coerceAtLeast(price.scale.toInt()))

    /**
     * Override accepting only `HALF_UP` rounding.
     */
    override fun setScale(newScale: Int, newRoundingMode: RoundingMode): Price = when (newRoundingMode) {
        // Returns the same instance when the scale already matches, so callers must not rely on
        // receiving a new object.
        RoundingMode.HALF_UP -> if (scale.toInt() == newScale) this else Price(this, newScale)
        else -> throw IllegalArgumentException("RoundingMode.HALF_UP is the only accepted rounding mode")
    }

    /**
     * The assertion makes a null argument throw instead of comparing as smaller or larger.
     */
    fun isLessThan(other: Price?): Boolean = this < other!!

    /**
     * @see isLessThan
     */
    fun isGreaterThan(other: Price?): Boolean = this > other!!

    /**
     * Compat for `BigDecimal.setScale(2, RoundingMode.HALF_UP)`.
     */
    fun round(): Price = this.setScale(2, RoundingMode.HALF_UP)
}
