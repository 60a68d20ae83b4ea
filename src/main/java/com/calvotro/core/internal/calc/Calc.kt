package com.calvotro.core.internal.calc

import com.calvotro.core.internal.Lists
import com.calvotro.core.internal.Maps
import java.util.Objects

class Calc
@JvmOverloads constructor(private val order: Order, logIn: Logger? = null) {

    private val validator: Validator
    private var log: Logger?

    init {
        Objects.requireNonNull(order, "order cannot be null")
        // Without a logger, warnings are dropped.
        val logger = logIn ?: NoLog()
        this.log = logger
        this.validator = Validator(order, logger)
    }

    interface TaxRate {
        fun getId(): String
        fun getName(): String
        fun getRate(): Decimal?
        fun getRateAsLong(): Long?
        fun getFlatTaxAmount(): Price?
        fun getTaxType(): String?
    }

    interface AdditionalCharge {
        fun getId(): String
        fun getAmount(): Price?
        fun getPercentDecimal(): Decimal?
        fun getType(): String?
    }

    private class NoLog : Logger {
        override fun warn(s: String) {}
    }

    interface Logger {
        fun warn(s: String)
    }

    interface LineItem {
        /**
         * Price of a single LineItem, in cents. This may not be negative for most uses.
         */
        fun getPrice(): Price

        /**
         * Quantity, expressed as a Decimal. Default of 1 if null. This is the weight for weighted items, or the number of
         * units (usually modifier units) associated with a LineItemModification.
         */
        fun getUnitQuantity(): Decimal

        /**
         * Sum of all modification amounts, expressed in whole cents, for this Line Item. Note that this is not the same
         * as "modification list", but any taxable portion of the modifications.
         */
        fun getModification(): Price

        /**
         * Percent of the LineItem's order that this item is responsible for, expressed as a Decimal. Null means 100.
         */
        fun getSplitPercent(): Decimal?

        /**
         * Represents the sum of all LineItemDiscounts: only amounts, as a sum, expressed in cents.
         */
        fun getAmountDiscount(): Price

        /**
         * Returns a collection of discount percents that were not assigned a discount ID.
         */
        fun getPercentDiscounts(): Collection<Decimal>

        /**
         * Collection of all TaxRates associated with this LineItem. May be empty but not null.
         */
        fun getTaxRates(): Collection<TaxRate>

        /**
         * true if this LineItem has a reference to a LineItemRefund.
         */
        fun isRefunded(): Boolean

        /**
         * true if this LineItem has a reference to a LineItemExchange, or to a LineItemRefund with a LineItemExchangeId set.
         */
        fun isExchanged(): Boolean

        /**
         * Returns true only if this LineItem is a special variable-price LineItem that may have any price.
         */
        fun allowNegativePrice(): Boolean
    }

    interface Order {
        /**
         * Line items of the order.
         */
        fun <T : LineItem> getLineItems(): Collection<T>

        /**
         * Amount of discount, in cents, which is not attached to a specific line item. Discounts are unsigned values.
         */
        fun getAmountDiscount(): Price

        /**
         * Amount of comboDiscount, in cents, which is not attached to a specific line item. Discounts are unsigned values.
         */
        fun getComboDiscount(): Price

        /**
         * true if the order is VAT. VAT orders and transactions have different rules than Sales Tax orders for
         * tax calculations.
         */
        fun isVat(): Boolean

        /**
         * Returns the tip amount.
         */
        fun getTip(): Price?

        /**
         * List of percent discounts associated with the order.
         */
        fun getPercentDiscounts(): Collection<Decimal>

        /**
         * Returns an additional percent that is to be added to the entire order, result of cents in order.items * (percent/100).
         */
        fun getPercentServiceCharge(): Decimal?

        /**
         * When true, no tax summaries are produced for the order.
         */
        fun isTaxRemoved(): Boolean

        /**
         * Additional charges applied to the order. May be null.
         */
        fun getAdditionalCharges(): List<AdditionalCharge>?
    }


    fun getExtendedPrice(line: LineItem?): Price {
        val price = validator.getPrice(line!!)
        val quantity = validator.getUnitQuantity(line)
        // The split percent is turned into a ratio at 7 places, for example 50 to 0.5. The product
        // is rounded only once at the end.
        val ratio = divideFixedScale(validator.getSplitPercent(line), HUNDRED)
        return price.multiply(quantity).multiply(ratio!!).round()
    }

    fun getPriceWithModifications(line: LineItem): Price {
        return getPrice(line, true, false)
    }

    fun getPriceWithModificationsAndDiscounts(line: LineItem): Price {
        return getPrice(line, true, true)
    }

    /**
     * This method gets the extended price of the line item, then applies the modifications and, optionally, discounts.
     *
     * @param item the line item
     * @param includeModifications whether to apply the modifications
     * @param includeDiscounts whether to apply discounts
     * @return the price of the line item. The total cannot be less than 0: if the sum of all the discounts is greater
     * than the price, zero is returned.
     */
    private fun getPrice(item: LineItem, includeModifications: Boolean, includeDiscounts: Boolean): Price {
        val extendedPrice = getExtendedPrice(item)
        // A negative extended price comes only from items whose price is below zero. Modifications
        // and discounts are skipped for it, and it is not floored at zero.
        if (extendedPrice.isLessThan(Price.ZERO)) {
            return extendedPrice/*negative prices are returned as they are*/
        }

        val splitPercent = divideFixedScale(validator.getSplitPercent(item), HUNDRED)
        var total = extendedPrice
        if (includeModifications) {
            // Modifications are scaled by the split share, just like the price, so each split
            // portion carries its own part.
            total = total.add(validator.getModification(item).multiply(splitPercent!!).round())
        }

        var discount = Price.ZERO
        if (includeDiscounts) {
            discount = validator.getLineAmountDiscount(item).multiply(splitPercent!!).round()
            for (percent in validator.getLinePercentDiscounts(item)) {
                // Percent discounts use the total after modifications, not the amount discount
                // already taken. Each percent therefore applies to the same base and is not
                // compounded.
                discount = discount.add(total.multiply(divideFixedScale(percent, HUNDRED)!!).round())
            }
            // The price never goes below zero from discounts. A discount larger than the total
            // gives zero.
            if (discount.isGreaterThan(total)) {
                return Price.ZERO
            }
        }
        return total.subtract(discount)
    }

    /**
     * Calculate the subtotal of all of the Line Items in an order after modifications and discounts. This does not subtract
     * out any refunds
     */
    val lineSubtotalBeforeRefunds: Price
        get() = getLineSubtotal(true)

    val lineSubtotal: Price
        get() = getLineSubtotal(false)

    private fun getLineSubtotal(includeRefunds: Boolean): Price {
        // The combo discount is taken only from the order-level subtotal, not from subtotals of
        // caller-supplied lists.
        return getLineSubtotal(order.getLineItems<LineItem>(), includeRefunds).subtract(validator.getComboDiscount())
    }

    fun getLineSubtotalBeforeRefunds(lineItems: Collection<LineItem>?): Price {
        return getLineSubtotal(lineItems, true)
    }

    fun getLineSubtotal(lineItems: Collection<LineItem>?): Price {
        return getLineSubtotal(lineItems, false)
    }

    private fun getLineSubtotal(items: Collection<LineItem>?, includeRefunds: Boolean): Price {
        // A null list is treated as an empty one.
        if (items == null) {
            return Price.ZERO
        }
        var ret = Price.ZERO
        for (item in items) {
            if (item.isNotRefundedOrExchanged(includeRefunds)) {
                ret = ret.add(getPriceWithModificationsAndDiscounts(item))
            }
        }
        return ret
    }

    /**
     * Calculate the subtotal of the passed in LineItems which have no discounts applied
     */
    fun getLineSubtotalWithoutDiscounts(lineItems: Collection<LineItem>?): Price {
        return getLineSubtotalWithoutDiscounts(lineItems, false)
    }

    private fun getLineSubtotalWithoutDiscounts(items: Collection<LineItem>?, includeRefunds: Boolean): Price {
        if (items == null) {
            return Price.ZERO
        }
        var ret = Price.ZERO
        for (item in items) {
            if (item.isNotRefundedOrExchanged(includeRefunds)) {
                ret = ret.add(getPriceWithModifications(item))
            }
        }
        return ret
    }

    private fun getDiscountMultiplier(includeRefunds: Boolean): Decimal? {
        val lineSubtotal = getLineSubtotal(order.getLineItems<LineItem>(), includeRefunds)
        // With a zero or negative subtotal a multiplier cannot be formed, so order discounts are
        // not applied and the result is 1. This also avoids dividing by zero at the end.
        if (lineSubtotal <= Decimal.ZERO) {
            return Decimal.ONE
        }

        var discountAmount = validator.getOrderAmountDiscount().add(validator.getComboDiscount())
        /**
         * getLineSubtotal() subtracts out refunds from line items. However, this might cause a problem with discounts. For example:

        Item A is $10 but gets 100% (full $10) discount, then gets fully refunded. Item B is $5 and gets no discount.
        Here, when we subtract out refunds for Item A from the calculation of line subtotal, the total is only $5,
        leaving the full $10 discount to be applied to Item B, which does not make sense.
        Thus, we need a percentage of the amount discount that commensurate to the sums of line items that weren't refunded.
         */
        val lineSubtotalExcludeRefunds = getLineSubtotalBeforeRefunds(order.getLineItems<LineItem>())
        val diff = lineSubtotalExcludeRefunds.subtract(lineSubtotal)
        if (diff.isGreaterThan(Price.ZERO)) {
            // If refunded items are excluded, the order amount and combo discounts are scaled down
            // by the refunded share of the pre-refund subtotal. For example, with 1500 before
            // refunds, 500 after refunds and a 1000 discount, diff is 1000 and the ratio is 2/3.
            // That leaves a discount of about 333 instead of the full 1000 landing on the
            // remaining item.
            val discountedPercent = diff.divide(lineSubtotalExcludeRefunds)
            discountAmount = discountAmount.subtract(discountedPercent.multiply(discountAmount))
        }

        // Order percent discounts apply to the post-refund line subtotal. They are added after the
        // amount discounts were scaled, so they are never scaled by the refund ratio.
        for (percent in validator.getOrderPercentDiscounts()) {
            val ratio = divideFixedScale(percent, HUNDRED)
            val amount = lineSubtotal.multiply(ratio!!).round()
            discountAmount = discountAmount.add(amount)
        }

        // The multiplier is kept between 0 and 1. A discount larger than the subtotal gives 0
        // rather than a negative factor.
        if (discountAmount.isGreaterThan(lineSubtotal)) {
            /* total discount would put the total below 0 */
            return Decimal.ZERO
        }

        val discountedSubtotal = lineSubtotal.subtract(discountAmount)
        // The multiplier is a 7-place ratio. For example, 900 / 1000 gives 0.9, and each line's
        // discounted price is its subtotal times this value.
        return divideFixedScale(discountedSubtotal, lineSubtotal)
    }

    /**
     * Get the order wide discount as a percentage by which each line item should be multiplied.
     */
    val discountMultiplier: Decimal?
        get() = getDiscountMultiplier(false)

    val discountedSubtotal: Price
        get() = getDiscountedSubtotal(order.getLineItems<LineItem>())

    /**
     * Calculate the subtotal of the passed in LineItems with all discounts applied
     */
    fun getDiscountedSubtotal(lineItems: Collection<LineItem>?): Price {
        return getDiscountedSubtotal(lineItems, false, false)
    }

    val discountedSubtotalBeforeRefunds: Price
        get() = getDiscountedSubtotal(order.getLineItems<LineItem>(), true, false)

    /**
     * Calculate the subtotal of the passed in LineItems with all discounts applied, including refunded items.
     * Does not round prices to whole cents.
     */
    fun getDiscountedSubtotalBeforeRefundsFractionalCents(lineItems: Collection<LineItem>?): Price {
        return getDiscountedSubtotal(lineItems, true, true)
    }

    private fun getDiscountedSubtotal(
        lineItems: Collection<LineItem>?,
        includeRefunds: Boolean,
        fractionalCents: Boolean
    ): Price {
        val subtotal = getLineSubtotal(lineItems, includeRefunds)
        val discountMultiplier = getDiscountMultiplier(includeRefunds)
        val unrounded = subtotal.multiply(discountMultiplier!!)
        return if (fractionalCents) unrounded else unrounded.round()
    }

    /**
     * Iterates over the lineItems returning tax summaries.
     */
    fun getTaxSummaries(): List<TaxSummary> {
        return getTaxSummaries(order.getLineItems<LineItem>())
    }

    fun getTaxSummariesBeforeRefunds(lineItems: Collection<LineItem>?): List<TaxSummary> {
        return getTaxSummaries(lineItems, true, false)
    }

    /**
     * Iterates over the lineItems returning tax summaries.
     */
    fun getTaxSummaries(lineItems: Collection<LineItem>?): List<TaxSummary> {
        return getTaxSummaries(lineItems, false, false)
    }

    private fun getTaxSummaries(
        lineItems: Collection<LineItem>?,
        includeRefunds: Boolean,
        fractionalCents: Boolean
    ): List<TaxSummary> {
        val taxSummaries = Lists.newArrayList<TaxSummary>()
        // No summaries are produced for an empty or null list, or when tax is removed from the
        // order.
        if (lineItems.isNullOrEmpty() || order.isTaxRemoved()) {
            return taxSummaries
        }

        // map each tax rate to the line items that have the tax rate
        val taxRateToLineItems = groupByTaxRate(lineItems)

        // Special Case:
        if (isVatWithMultipleRatesPerItem(lineItems, includeRefunds)) {
            return getTaxSummariesMultipleVatRatesPerItem(lineItems, includeRefunds, fractionalCents)
        }

        // iterate through the map and calculate the taxes for all matching line items
        for ((taxRate, items) in taxRateToLineItems) {
            var numLineItemsTotal = Decimal.ZERO
            for (item in items) {
                if (item.isNotRefundedOrExchanged(includeRefunds)) {
                    // Only counted items add to the flat tax count. Split items add their ratio
                    // instead of 1, so two halves of one item count as 1.
                    numLineItemsTotal = numLineItemsTotal.add(getSplitRatio(item))
                }
            }
            // All items sharing a rate are discounted together. The order-wide multiplier is the
            // same for every group.
            val discountedSubtotal = getDiscountedSubtotal(items, includeRefunds, fractionalCents)
            val taxSummary = getTaxSummaryInternal(
                taxRate,
                discountedSubtotal,
                order.isVat(),
                numLineItemsTotal,
                fractionalCents
            )
            taxSummaries.add(taxSummary)
        }

        return taxSummaries
    }

    /**
     * True for VAT orders where a counted line item has more than one tax rate.
     * Such orders are summarized per line item instead of per tax rate.
     */
    private fun isVatWithMultipleRatesPerItem(
        lineItems: Iterable<LineItem>,
        includeRefunds: Boolean
    ): Boolean {
        if (order.isVat()) {
            for (item in lineItems) {
                if (item.isNotRefundedOrExchanged(includeRefunds)) {
                    val taxRates = item.getTaxRates()
                    if (taxRates.size > 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Builds tax summaries by walking each line item individually and accumulating per tax rate.
     */
    private fun getTaxSummariesMultipleVatRatesPerItem(
        lineItems: Iterable<LineItem>,
        includeRefunds: Boolean,
        fractionalCents: Boolean
    ): List<TaxSummary> {
        val taxRateToPartialSummary = HashMap<TaxRate, TaxSummary>(2)

        for (item in lineItems) {
            if (item.isNotRefundedOrExchanged(includeRefunds)) {

                // Discounted gross for this single line item
                val discountedGross = getDiscountedSubtotal(
                    setOf(item),
                    includeRefunds,
                    fractionalCents
                )
                val discountedNet = getPriceWithoutVat(item, discountedGross)

                val taxRates = item.getTaxRates()
                for (taxRate in taxRates) {
                    // Incremental updates to the net and tax amounts
                    val priorPartialSummary = taxRateToPartialSummary[taxRate] ?: TaxSummary(
                        Price.ZERO, Price.ZERO, Price.ZERO, taxRate
                    )
                    val newNet = priorPartialSummary.net.add(discountedNet)
                    val newTax: Price
                    // A percent tax is recomputed from the accumulated net each time rather than
                    // summed per item. The rounding then happens once on the running total instead
                    // of once per item.
                    if (isPercent(taxRate)) {
                        newTax = calcPercentTax(newNet, taxRate, fractionalCents)
                    } else {
                        // A flat tax does not depend on the net, so it is added item by item. It
                        // is based on the gross so that it carries that amount's sign.
                        val flatTax = calcFlatTax(discountedGross, taxRate, item)
                        newTax = priorPartialSummary.tax.add(flatTax)
                    }

                    val newGross = priorPartialSummary.gross.add(discountedGross)

                    taxRateToPartialSummary[taxRate] = TaxSummary(newGross, newNet, newTax, taxRate)
                }
            }
        }

        // Transfer the values over to an ArrayList
        return ArrayList(taxRateToPartialSummary.values)
    }


    val serviceCharge: Price
        get() = getServiceCharge(order.getLineItems<LineItem>())

    fun getServiceCharge(lines: Collection<LineItem>?): Price {
        return getPercentageChargeAmount(lines, validator.getPercentServiceCharge())
    }

    private fun getPercentageChargeAmount(lines: Collection<LineItem>?, percentCharge: Decimal): Price {
        // The percentage base always includes refunded items, whatever the caller counts
        // elsewhere.
        return getDiscountedSubtotal(lines, true, false)
            .multiply(percentCharge)
            .divide(HUNDRED).round()
    }

    fun getAdditionalCharge(
        additionalCharge: AdditionalCharge,
        lines: Collection<LineItem>? = order.getLineItems<LineItem>()
    ): Price {
        val percentDecimal = additionalCharge.getPercentDecimal()
        // A percent takes priority over a fixed amount when both are present.
        return if (percentDecimal != null) {
            val validatedChargePercent = validator.validatePercent(
                percentDecimal, Decimal.ZERO,
                "additional charge with type " + additionalCharge.getType()
            )
            getPercentageChargeAmount(lines, validatedChargePercent)
        } else {
            val amount = additionalCharge.getAmount()
            if (amount != null) {
                // A negative fixed charge is treated as zero. A charge with neither a percent nor
                // an amount also gives zero.
                if (amount.isLessThan(Price.ZERO)) {
                    return Price.ZERO
                }
                amount
            } else {
                Price.ZERO
            }
        }
    }

    fun getTaxBeforeRefunds(lines: Collection<LineItem>?): Price {
        return getTax(lines, true, false)
    }

    /**
     * Just like get TaxBeforeRefunds, but we don't round to whole cents.
     */
    fun getTaxBeforeRefundsFractionalCents(lines: Collection<LineItem>?): Price {
        return getTax(lines, true, true)
    }

    val tax: Price
        get() = getTax(order.getLineItems<LineItem>())

    fun getTax(lines: Collection<LineItem>?): Price {
        return getTax(lines, false, false)
    }

    private fun getTax(
        lines: Collection<LineItem>?,
        includeRefunds: Boolean,
        fractionalCents: Boolean
    ): Price {
        val summaries = getTaxSummaries(lines, includeRefunds, fractionalCents)
        var totalTax = Price.ZERO
        for (summary in summaries) {
            totalTax = if (fractionalCents) totalTax.addFractionalCents(summary.tax) else totalTax.add(summary.tax)
        }
        return totalTax
    }

    /**
     * Return the total sum of the lineItems with all discounts and taxes applied, then add the service charge and any additionalCharges
     */
    val totalBeforeRefunds: Price
        get() = getTotal(order.getLineItems<LineItem>(), true)

    fun getTotalBeforeRefunds(lineItems: Collection<LineItem>?): Price {
        return getTotal(lineItems, true)
    }

    val total: Price
        get() = getTotal(order.getLineItems<LineItem>())

    fun getTotal(lines: Collection<LineItem>?): Price {
        return getTotal(lines, false)
    }

    private fun getTotal(lines: Collection<LineItem>?, includeRefunds: Boolean): Price {
        // total is the sum of the discounted subtotal and the taxes
        val discountedSubtotal = getDiscountedSubtotal(lines, includeRefunds, false)

        // VAT is already contained in the prices, so tax is only added for non-VAT orders.
        var tax = Price.ZERO
        // VAT is already inside the discounted subtotal, so adding it again would count it twice.
        if (!order.isVat()) {
            tax = getTax(lines, includeRefunds, false)
        }
        // The service charge here is left unrounded. getServiceCharge rounds it and also includes
        // refunded items.
        val serviceCharge = discountedSubtotal.multiply(validator.getPercentServiceCharge()).divide(HUNDRED)

        var additionalCharges = Price.ZERO
        val charges = order.getAdditionalCharges()
        if (charges != null) {
            for (charge in charges) {
                additionalCharges = additionalCharges.add(getAdditionalCharge(charge, lines))
            }
        }
        return discountedSubtotal.add(tax).add(serviceCharge).add(additionalCharges)
    }

    /**
     * Calculate payment details for a payment of the specified amount applied to line items in the order. This is essentially the
     * proportion of the order that would be paid for with the payment. Details include TaxSummaries paid by this
     * amount, and the AdditionalChargeSummary paid by this amount.
     * @param payment A non-negative amount of payment made
     * @return The PaymentDetails for this Payment
     */
    fun getPaymentDetails(payment: Price): PaymentDetails {
        return getPaymentDetails(payment, order.getLineItems<LineItem>())
    }

    /**
     * Calculate payment details for a payment of the specified amount applied to a set of line items in an order. This
     * is essentially the proportion of the order that would be paid for with the payment. Details include TaxSummaries
     * paid by this amount, and AdditionalChargeSummary paid by this amount.
     * @param paymentIn A non-negative amount of payment made
     * @param lines The line items paid off with the payment. Restricting to certain line items is useful in CUSTOM partial payments
     * @return The PaymentDetails for this Payment
     */
    fun getPaymentDetails(paymentIn: Price, lines: Collection<LineItem>?): PaymentDetails {
        var payment = paymentIn
        if (payment.isLessThan(Price.ZERO)) {
            // A negative payment is treated as zero, which yields all-zero details.
            log!!.warn("Attempted to get payment details for negative amount: $payment.  Using 0 instead.")
            payment = Price.ZERO
        }

        val taxSummaries = getTaxSummaries(lines)
        val serviceCharge = getServiceCharge(lines)
        val additionalChargeSummaries = getAdditionalChargeSummaries(lines)

        val total = getTotal(lines)

        // An overpayment is capped at the total, so the ratio never exceeds 1.
        if (payment.isGreaterThan(total)) {
            log!!.warn(
                "Attempted to overpay.  Calculating payment details based on a payment of " + total
                        + " instead of " + payment
            )
            payment = total
        }

        // A zero total gives a ratio of 1, which both avoids dividing by zero and returns the full
        // summaries.
        val ratio = if (total == Price.ZERO) Decimal.ONE else divideFixedScale(payment, total)

        // extract the values from the tax summaries based on the ratio
        val taxSummaryValues = ArrayList<TaxSummary>()
        for (taxSummary in taxSummaries) {
            val gross = taxSummary.gross.multiply(ratio!!).round()
            val tax = taxSummary.tax.multiply(ratio).round()
            // Net is taken from the rounded gross and tax, so gross always equals net plus tax in
            // each result.
            val net = gross.subtract(tax)
            val taxRate = taxSummary.taxRate
            taxSummaryValues.add(TaxSummary(gross, net, tax, taxRate))
        }

        // extract the values from the additional charges summaries based on the ratio
        val additionalChargeValues = ArrayList<AdditionalChargeSummary>()
        for (s in additionalChargeSummaries) {
            val charge = s.charge.multiply(ratio!!).round()
            val additionalCharge = s.additionalCharge
            additionalChargeValues.add(AdditionalChargeSummary(charge, additionalCharge))
        }

        val serviceChargeValue = serviceCharge.multiply(ratio!!).round()

        return PaymentDetails(taxSummaryValues, serviceChargeValue, additionalChargeValues)
    }

    /**
     * Calculate the prices of each of the additional charges, if the (portion of the corresponding) line items are paid off
     */
    fun getAdditionalChargeSummaries(
        lineItems: Collection<LineItem>? = order.getLineItems<LineItem>()
    ): List<AdditionalChargeSummary> {
        val addtlCharges = order.getAdditionalCharges() ?: emptyList()
        return addtlCharges.map { AdditionalChargeSummary(getAdditionalCharge(it, lineItems), it) }
    }

    /**
     * Returns PriceWithoutVat for single line item that includes percent and non-percent taxes
     */
    fun getPriceWithoutVat(lineItem: LineItem): Price {
        if (lineItem.getPrice().isLessThan(Price.ZERO)) {
            // Negative prices are rejected before the VAT is removed.
            throw IllegalArgumentException("Line Item price should not be negative")
        }
        val priceWithoutVat = getPriceWithoutVat(lineItem, lineItem.getPrice())
        // A negative result means the flat taxes exceeded the price.
        if (priceWithoutVat.isLessThan(Price.ZERO)) {
            throw IllegalArgumentException("Flat tax on Line Item shouldn't be greater than Line Item price itself")
        }
        return priceWithoutVat
    }

    fun getPriceWithVat(lineItem: LineItem): Price {
        if (lineItem.getPrice().isLessThan(Price.ZERO)) {
            throw IllegalArgumentException("Line Item price should not be negative")
        }
        return getPriceWithVat(lineItem, lineItem.getPrice())
    }

    class TaxSummary(
        @JvmField val gross: Price,
        @JvmField val net: Price,
        @JvmField val tax: Price,
        @JvmField val taxRate: TaxRate
    )

    class AdditionalChargeSummary(
        @JvmField val charge: Price,
        @JvmField val additionalCharge: AdditionalCharge
    )

    class PaymentDetails(
        @JvmField val taxSummaries: List<TaxSummary>,
        @JvmField val serviceCharge: Price,
        @JvmField val additionalChargeSummaries: List<AdditionalChargeSummary>
    )

    companion object {
        @JvmField
        val HUNDRED = Decimal(100L)

        @JvmStatic
        fun divideFixedScale(dividend: Decimal?, divisor: Decimal?): Decimal? {
            // Every ratio in this class goes through here with 7 decimal places and HALF_UP. A
            // null argument throws from the !! rather than returning null.
            return dividend!!.divide(divisor!!, 7, RoundingMode.HALF_UP)
        }

        @JvmStatic
        private fun getPriceWithoutVat(lineItem: LineItem, priceWithVat: Price): Price {
            var percentageForPercentageTaxes = Decimal.ZERO

            var priceForFlatTaxes = priceWithVat
            for (taxRate in lineItem.getTaxRates()) {
                if (isPercent(taxRate)) {
                    // Percent rates are summed first and removed in one division. Several percent
                    // VAT rates on one item therefore share the same base.
                    percentageForPercentageTaxes = percentageForPercentageTaxes.add(taxRate.getRate()!!)
                } else {
                    // Flat taxes are taken off the VAT-inclusive price before the percent part is
                    // removed. They are sized from the full price, not the reduced one.
                    priceForFlatTaxes = priceForFlatTaxes.subtract(calcFlatTax(priceWithVat, taxRate, lineItem))
                }
            }
            var priceWithoutPercentTax = priceForFlatTaxes
            if (percentageForPercentageTaxes != Decimal.ZERO) {
                // This divides by (100 + total rate) / 100. For example, 1200 with a 20 rate
                // becomes 1200 / 1.2 = 1000, rounded to whole cents.
                priceWithoutPercentTax = priceWithoutPercentTax.divide(HUNDRED.add(percentageForPercentageTaxes).divide(HUNDRED)!!)
                priceWithoutPercentTax = priceWithoutPercentTax.round()
            }
            return priceWithoutPercentTax
        }

        @JvmStatic
        private fun getPriceWithVat(lineItem: LineItem, priceWithoutVat: Price): Price {
            var percentageForPercentageTaxes = Decimal.ZERO

            for (taxRate in lineItem.getTaxRates()) {
                if (isPercent(taxRate)) {
                    percentageForPercentageTaxes = percentageForPercentageTaxes.add(taxRate.getRate()!!)
                }
            }
            var priceWithPercentTax = priceWithoutVat
            if (percentageForPercentageTaxes != Decimal.ZERO) {
                // This is the reverse of the removal above. The net is multiplied by (100 + total
                // rate) / 100 and rounded, and then the flat taxes are added on top.
                priceWithPercentTax =
                    priceWithPercentTax.multiply(HUNDRED.add(percentageForPercentageTaxes).divide(HUNDRED)!!)
                priceWithPercentTax = priceWithPercentTax.round()
            }
            var priceForFlatTaxes = priceWithPercentTax
            for (taxRate in lineItem.getTaxRates()) {
                if (!isPercent(taxRate)) {
                    priceForFlatTaxes = priceForFlatTaxes.add(calcFlatTax(priceWithoutVat, taxRate, lineItem))
                }
            }
            return priceForFlatTaxes
        }

        /**
         * True if the line item is not exchanged and, unless refunds are included, not refunded.
         */
        private fun LineItem.isNotRefundedOrExchanged(includeRefunds: Boolean): Boolean {
            // Exchanged items are always excluded. Refunded ones are excluded only when refunds
            // are not included.
            return !this.isExchanged() && (includeRefunds || !this.isRefunded())
        }

        private fun isPercent(taxRate: TaxRate): Boolean {
            // A rate counts as percent unless its rate is zero and it has a nonzero flat amount. A
            // rate with neither is treated as a zero percent rate.
            return Decimal.ZERO != taxRate.getRate() || taxRate.getFlatTaxAmount() == null
                    || Price.ZERO == taxRate.getFlatTaxAmount()
        }

        private fun calcPercentTax(
            priceWithoutTax: Price,
            taxRate: TaxRate,
            fractionalCents: Boolean
        ): Price {
            val rate = taxRate.getRate()!!
            val ret = priceWithoutTax.multiply(rate).divide(HUNDRED)
            return if (fractionalCents) ret else ret.round()
        }

        private fun calcFlatTax(price: Price, taxRate: TaxRate, lineItem: LineItem): Price {
            return calcFlatTax(price, taxRate, getSplitRatio(lineItem))
        }

        private fun getSplitRatio(lineItem: LineItem): Decimal {
            val splitLinePercent = lineItem.getSplitPercent()
            return if (splitLinePercent == null) Decimal.ONE else divideFixedScale(
                splitLinePercent,
                Decimal.HUNDRED
            )!!
        }

        /**
         * For a flat tax, calculate how much tax is applied. The flat tax amount is multiplied by the number of
         * (possibly split) line items and carries the sign of the price.
         * @param price The price of the line item the flat tax is being applied to
         * @param taxRate The tax rate for the flat tax
         * @param numLineItems The number of equal portions of the line item that are being considered. Typically this is
         * just 1, but in the case of a split line item, it can be less than 1
         * @return The flat tax amount, rounded to whole cents.
         */
        private fun calcFlatTax(price: Price, taxRate: TaxRate, numLineItems: Decimal): Price {
            val flatTaxAmount = taxRate.getFlatTaxAmount()!!
            val num = price.cents
            // The flat amount takes the price's sign, so a negative price gives a negative flat
            // tax. A zero price counts as positive.
            val signum = if (num >= 0) 1L else -1L
            // A split item pays its share of the flat amount. For example, 30 cents at a 0.5 split
            // ratio gives 15 cents.
            val tax = flatTaxAmount.multiply(numLineItems).multiply(signum)
            return Price(tax, 2).round()
        }

        /**
         * Helper method that is called to process a list of line items consolidating the tax summaries.
         * @param numLineItems In the case of line items being split, this is the sum of the split ratios
         * @param fractionalCents if this is true, don't round the tax amount to a whole cent.
         */
        private fun getTaxSummaryInternal(
            taxRate: TaxRate,
            subtotal: Price,
            isVatOrder: Boolean,
            numLineItems: Decimal,
            fractionalCents: Boolean
        ): TaxSummary {
            var tax: Price
            val percent = isPercent(taxRate)
            if (isVatOrder && percent) {
                // we do this calculation differently from the other places we do tax because, for vat,
                // we are only use the gross price of the item
                // to figure out how much tax was included in the price
                tax = subtotal.multiply(taxRate.getRate()!!).divide(HUNDRED.add(taxRate.getRate()!!)).round()
            } else if (percent) {
                tax = calcPercentTax(subtotal, taxRate, fractionalCents)
            } else {
                tax = calcFlatTax(subtotal, taxRate, numLineItems)
            }
            // Any path that was not rounded yet is rounded here unless fractional cents were asked
            // for. The VAT branch is always rounded.
            if (!fractionalCents) {
                tax = tax.round()
            }

            val gross: Price
            val net: Price
            // For VAT the subtotal is the gross and the tax is inside it. Otherwise the subtotal
            // is the net and the tax is added on top.
            if (isVatOrder) {
                gross = subtotal
                net = subtotal.subtractFractionalCents(tax)
            } else {
                gross = subtotal.addFractionalCents(tax)
                net = subtotal
            }

            return TaxSummary(gross, net, tax, taxRate)
        }

        /**
         * This method is broken because it can't handle VAT items with MRPI, but, for many clients, it's all that we have.
         */
        @Deprecated(
            """This deprecated because of REP-1510. This method does not work if you have a VAT line item with 2 or more tax rates.
                There are places, unfortunately, in our code base that have to do deal with lacking a tax paid datum in payment_tax_rate or credit_tax_rate or refund_tax_rate.
                These are any transactions that occurred before the release of REP-917.
                In those cases, this method still has to be used, even though it's wrong for a small percentage of VAT cases.
                It's ok for the identical {@link #getTaxSummaryInternal(TaxRate, Price, boolean, Decimal, boolean)} to be used from {@link #getTaxSummaries(Collection)}
                because it handles the 'VAT item with multiple rates' case separately.
    """
        )
        @JvmStatic
        fun getTaxSummary(taxRate: TaxRate, discountedSubtotal: Price, isVat: Boolean): TaxSummary {
            // This treats the subtotal as a single unsplit item, so flat taxes count once.
            return getTaxSummaryInternal(taxRate, discountedSubtotal, isVat, Decimal.ONE, false)
        }

        @JvmStatic
        fun groupByTaxRate(lineItems: Collection<LineItem>?): Map<TaxRate, List<LineItem>> {
            val taxRateToLineItems = Maps.newHashMap<TaxRate, MutableList<LineItem>>()

            if (lineItems == null) {
                return taxRateToLineItems
            }

            for (item in lineItems) {
                // An item goes into the list of every rate it carries. An item with the same rate
                // twice is listed twice under that rate.
                val taxRates = ArrayList(item.getTaxRates())
                for (tax in taxRates) {
                    var taxLineItems: MutableList<LineItem>? = taxRateToLineItems[tax]
                    if (taxLineItems == null) {
                        taxLineItems = Lists.newArrayList<LineItem>()
                        taxRateToLineItems[tax] = taxLineItems
                    }
                    taxLineItems.add(item)
                }
            }
            return taxRateToLineItems
        }

        @JvmStatic
        fun checkIfTaxRateIsFlatTax(taxRate: TaxRate): Boolean {
            val flatTaxAmount = taxRate.getFlatTaxAmount()
            // This is true only for a positive flat amount with a zero rate.
            return if (flatTaxAmount != null && flatTaxAmount.cents > 0 && Decimal.ZERO == taxRate.getRate()) {
                true
            } else false
        }

        @JvmStatic
        fun checkIfTaxRateIsNoTaxApplied(taxRate: TaxRate): Boolean {
            // The rate must have this exact name, a zero rate and no flat amount.
            return ("NO_TAX_APPLIED" == taxRate.getName()) && Decimal.ZERO == taxRate.getRate()
                    && (taxRate.getFlatTaxAmount() == null || Price.ZERO == taxRate.getFlatTaxAmount())
        }
    }
}
