// Stands in for the Clover calculator's Validator: reads an order's and its line items' values for Calc, putting the
// documented defaults in place of missing ones and warning about values out of range, which count as none.
package com.calvotro.core.internal.calc

internal class Validator(private val order: Calc.Order, private val log: Calc.Logger) {

    /** A negative price only where the line allows one. */
    fun getPrice(line: Calc.LineItem): Price {
        val price: Price? = line.getPrice()
        if (price == null) return Price.ZERO
        if (price.isLessThan(Price.ZERO) && !line.allowNegativePrice()) {
            log.warn("Negative price $price on a line item that does not allow it, using 0")
            return Price.ZERO
        }
        return price
    }

    fun getUnitQuantity(line: Calc.LineItem): Decimal = (line.getUnitQuantity() as Decimal?) ?: Decimal.ONE

    /** 100 when missing; a split share must lie in (0, 100]. */
    fun getSplitPercent(line: Calc.LineItem): Decimal {
        val percent = line.getSplitPercent() ?: return Decimal.HUNDRED
        if (percent <= Decimal.ZERO || percent > Decimal.HUNDRED) {
            log.warn("Invalid split percent $percent, using 100")
            return Decimal.HUNDRED
        }
        return percent
    }

    fun getModification(line: Calc.LineItem): Price = (line.getModification() as Price?) ?: Price.ZERO

    fun getLineAmountDiscount(line: Calc.LineItem): Price = discount(line.getAmountDiscount(), "line item")

    fun getLinePercentDiscounts(line: Calc.LineItem): List<Decimal> = percents(line.getPercentDiscounts(), "line item discount")

    fun getOrderAmountDiscount(): Price = discount(order.getAmountDiscount(), "order")

    fun getComboDiscount(): Price = discount(order.getComboDiscount(), "combo")

    fun getOrderPercentDiscounts(): List<Decimal> = percents(order.getPercentDiscounts(), "order discount")

    fun getPercentServiceCharge(): Decimal = validatePercent(order.getPercentServiceCharge(), Decimal.ZERO, "service charge")

    /** A percent must lie in [0, 100]; else [fallback]. */
    fun validatePercent(percent: Decimal?, fallback: Decimal, what: String): Decimal =
        if (percent != null && inRange(percent, what)) percent else fallback

    private fun inRange(percent: Decimal, what: String): Boolean {
        if (percent >= Decimal.ZERO && percent <= Decimal.HUNDRED) return true
        log.warn("Invalid percent $percent for $what, not applied")
        return false
    }

    /** Discounts are unsigned: a negative one counts as none. */
    private fun discount(amount: Price?, what: String): Price {
        if (amount == null) return Price.ZERO
        if (amount.isLessThan(Price.ZERO)) {
            log.warn("Negative $what discount $amount, using 0")
            return Price.ZERO
        }
        return amount
    }

    private fun percents(percents: Collection<Decimal?>?, what: String): List<Decimal> =
        percents.orEmpty().filterNotNull().filter { inRange(it, what) }
}
