/*
 * Computes up to six per-line taxes for one sale item and holds the totals for later reads through
 * the getters. The constructor copies price, quantity, rates, taxable thresholds and flags from
 * the item, and derives a per-unit taxable amount by spreading discount and coupon over the
 * quantity. It then takes one of two paths: for tax-exclusive items each calculateTaxRateN applies
 * its rate to that amount, while for tax-inclusive items getActualItemAmount first backs the taxes
 * out and the getInclusiveTaxRateN methods derive each tax. Each per-unit result goes through
 * CurrencyUtil.toFiveDecimals, is parsed back and is multiplied by quantity. All of this runs in
 * the constructor, and the steps share amountToCalculateTax and taxInclusive.
 */
package com.albezo.webservice.util;

import com.albezo.webservice.model.object.RcSaleItem;

import java.io.Serializable;

public class RcTaxCalculation implements Serializable {

    private static final long serialVersionUID = -6864240625308239431L;

    /**
     * Per-unit amount that every tax method reads; it is set from price less discount and coupon,
     * then replaced by the tax-free base on the non-dependant tax-inclusive path.
     */
    private double amountToCalculateTax;
    double revisedItemAmount,
            taxAmount, totalPrice;
    /**
     * Threshold mode per tax slot: "F" taxes the whole amount once it reaches minTaxable, and any
     * other value taxes only the part above minTaxable; empty item values become "F" in the
     * constructor.
     */
    String isTaxFullAmount_1 = "F";
    String isTaxFullAmount_2 = "F";
    String isTaxFullAmount_3 = "F";
    String isTaxFullAmount_4 = "F";
    String isTaxFullAmount_5 = "F";
    String isTaxFullAmount_6 = "F";
    /**
     * When 1, taxes 2 to 6 are charged on their base plus tax 1, and tax-inclusive amounts are
     * split out of the gross directly instead of being backed out in one division.
     */
    long dependant;
    double price, quantity, taxRate1,
            taxRate2, taxRate3, taxRate4, taxRate5, taxRate6;
    double minTaxable1, minTaxable2,
            minTaxable3, minTaxable4, minTaxable5, minTaxable6;
    double maxTaxable1, maxTaxable2, maxTaxable3, maxTaxable4, maxTaxable5, maxTaxable6;
    double discountAmount;
    /**
     * 1 selects the tax-inclusive path; the getInclusiveTaxRateN methods reset it to 0 on the
     * non-dependant branch so that calculateTaxRateN does not return 0.
     */
    int taxInclusive;
    double couponAmount, totalTax1, totalTax2, totalTax3,
            totalTax4, totalTax5, totalTax6;

    public RcTaxCalculation(RcSaleItem rcSaleItem, boolean isEdgeSale) {

        dependant = rcSaleItem.dependant;
        // The edge-sale price wins over everything; the tax-inclusive price is used only when the
        // item is flagged inclusive and that price is positive, otherwise the ordinary selling
        // price.
        if (isEdgeSale) {
            price = rcSaleItem.edgeSellingPrice;
        } else if (rcSaleItem.taxInclusive == 1 && rcSaleItem.taxInclusivePrice > 0) {
            price = rcSaleItem.taxInclusivePrice;
        } else {
            price = rcSaleItem.sellingPrice;
        }
        quantity = rcSaleItem.quantity;
        taxRate1 = rcSaleItem.taxRate1Percentile;
        taxRate2 = rcSaleItem.taxRate2Percentile;
        taxRate3 = rcSaleItem.taxRate3Percentile;
        taxRate4 = rcSaleItem.taxRate4Percentile;
        taxRate5 = rcSaleItem.taxRate5Percentile;
        taxRate6 = rcSaleItem.taxRate6Percentile;
        minTaxable1 = rcSaleItem.minTaxable1;
        minTaxable2 = rcSaleItem.minTaxable2;
        minTaxable3 = rcSaleItem.minTaxable3;
        minTaxable4 = rcSaleItem.minTaxable4;
        minTaxable5 = rcSaleItem.minTaxable5;
        minTaxable6 = rcSaleItem.minTaxable6;
        maxTaxable1 = rcSaleItem.maxTaxable1;
        maxTaxable2 = rcSaleItem.maxTaxable2;
        maxTaxable3 = rcSaleItem.maxTaxable3;
        maxTaxable4 = rcSaleItem.maxTaxable4;
        maxTaxable5 = rcSaleItem.maxTaxable5;
        maxTaxable6 = rcSaleItem.maxTaxable6;
        discountAmount = rcSaleItem.discount;
        taxInclusive = rcSaleItem.taxInclusive;
        couponAmount = rcSaleItem.couponAmount;
        isTaxFullAmount_1 = Util.isEmpty(rcSaleItem.isTaxOverAmount_1) ? "F" : rcSaleItem.isTaxOverAmount_1;
        isTaxFullAmount_2 = Util.isEmpty(rcSaleItem.isTaxOverAmount_2) ? "F" : rcSaleItem.isTaxOverAmount_2;
        isTaxFullAmount_3 = Util.isEmpty(rcSaleItem.isTaxOverAmount_3) ? "F" : rcSaleItem.isTaxOverAmount_3;
        isTaxFullAmount_4 = Util.isEmpty(rcSaleItem.isTaxOverAmount_4) ? "F" : rcSaleItem.isTaxOverAmount_4;
        isTaxFullAmount_5 = Util.isEmpty(rcSaleItem.isTaxOverAmount_5) ? "F" : rcSaleItem.isTaxOverAmount_5;
        isTaxFullAmount_6 = Util.isEmpty(rcSaleItem.isTaxOverAmount_6) ? "F" : rcSaleItem.isTaxOverAmount_6;
        // Must run before either path, since both read amountToCalculateTax; the return value is
        // not needed here.
        getPriceToCalculateTax();
        if (taxInclusive == 1) {
            // Called for its side effect: with dependant 0 it replaces amountToCalculateTax with
            // the tax-free base that getInclusiveTaxRateN then taxes.
            getActualItemAmount();
            // The first call with dependant 0 sets taxInclusive to 0, so the later
            // calculateTaxRateN calls in this block compute real tax rather than 0.
            totalTax1 = Double.parseDouble(CurrencyUtil.toFiveDecimals(getInclusiveTaxRate1() * 100 / 100)) * quantity;
            totalTax2 = Double.parseDouble(CurrencyUtil.toFiveDecimals(getInclusiveTaxRate2() * 100 / 100)) * quantity;
            totalTax3 = Double.parseDouble(CurrencyUtil.toFiveDecimals(getInclusiveTaxRate3() * 100 / 100)) * quantity;
            totalTax4 = Double.parseDouble(CurrencyUtil.toFiveDecimals(getInclusiveTaxRate4() * 100 / 100)) * quantity;
            totalTax5 = Double.parseDouble(CurrencyUtil.toFiveDecimals(getInclusiveTaxRate5() * 100 / 100)) * quantity;
            totalTax6 = Double.parseDouble(CurrencyUtil.toFiveDecimals(getInclusiveTaxRate6() * 100 / 100)) * quantity;
        } else {
            totalTax1 = Double.parseDouble(CurrencyUtil.toFiveDecimals(calculateTaxRate1() * 100 / 100)) * quantity;
            totalTax2 = Double.parseDouble(CurrencyUtil.toFiveDecimals(calculateTaxRate2() * 100 / 100)) * quantity;
            totalTax3 = Double.parseDouble(CurrencyUtil.toFiveDecimals(calculateTaxRate3() * 100 / 100)) * quantity;
            totalTax4 = Double.parseDouble(CurrencyUtil.toFiveDecimals(calculateTaxRate4() * 100 / 100)) * quantity;
            totalTax5 = Double.parseDouble(CurrencyUtil.toFiveDecimals(calculateTaxRate5() * 100 / 100)) * quantity;
            totalTax6 = Double.parseDouble(CurrencyUtil.toFiveDecimals(calculateTaxRate6() * 100 / 100)) * quantity;

        }

    }

    /**
     * Tax 1 on the per-unit amount: returns 0 while taxInclusive is 1, a positive minTaxable1
     * gates the base and a positive maxTaxable1 caps it. Example with amount 120, minTaxable1 100
     * and rate 10: flag "F" gives 120 × 0.10 = 12, while any other flag gives (120 − 100) × 0.10 =
     * 2. With maxTaxable1 50 and flag "F" the base is capped to 50, giving 5. An amount of exactly
     * 100 is taxed in full under "F" but yields base 0 otherwise.
     */
    private double calculateTaxRate1() {
        if (taxInclusive == 1) {
            return 0;
        }
        double tenderedAmount = amountToCalculateTax;
        if (minTaxable1 > 0) {
            if (isTaxFullAmount_1.equals("F")) {
                tenderedAmount = amountToCalculateTax >= minTaxable1 ? amountToCalculateTax : 0;
            } else {
                tenderedAmount = amountToCalculateTax > minTaxable1 ? amountToCalculateTax - minTaxable1 : 0;
            }
        }

        if (maxTaxable1 > 0 && tenderedAmount > maxTaxable1) {
            tenderedAmount = maxTaxable1;
        }
        return tenderedAmount * (taxRate1 / 100);
    }

    /**
     * Same gating and capping as tax 1, using slot 2 settings. When dependant is 1, tax 1 is added
     * after the cap, so maxTaxable2 does not limit that addition. Example: amount 100, rate1 10
     * and rate2 5 give (100 + 10) × 0.05 = 5.5.
     */
    private double calculateTaxRate2() {
        if (taxInclusive == 1) {
            return 0;
        }
        double tenderedAmount = amountToCalculateTax;
        if (minTaxable2 > 0) {

            if (isTaxFullAmount_2.equals("F")) {
                tenderedAmount = amountToCalculateTax >= minTaxable2 ? amountToCalculateTax : 0;
            } else {
                tenderedAmount = amountToCalculateTax > minTaxable2 ? amountToCalculateTax - minTaxable2 : 0;
            }
        }
        if (maxTaxable2 > 0 && tenderedAmount > maxTaxable2) {
            tenderedAmount = maxTaxable2;
        }
        if (dependant == 1) {
            tenderedAmount += calculateTaxRate1();
            return tenderedAmount * (taxRate2 / 100);
        }
        return tenderedAmount * (taxRate2 / 100);
    }

    /**
     * Slot 3 version of calculateTaxRate2, including the addition of tax 1 to the base when
     * dependant is 1.
     */
    private double calculateTaxRate3() {
        if (taxInclusive == 1) {
            return 0;
        }
        double tenderedAmount = amountToCalculateTax;
        if (minTaxable3 > 0) {
            if (isTaxFullAmount_3.equals("F")) {
                tenderedAmount = amountToCalculateTax >= minTaxable3 ? amountToCalculateTax : 0;
            } else {
                tenderedAmount = amountToCalculateTax > minTaxable3 ? amountToCalculateTax - minTaxable3 : 0;
            }
        }
        if (maxTaxable3 > 0 && tenderedAmount > maxTaxable3) {
            tenderedAmount = maxTaxable3;
        }
        if (dependant == 1) {
            tenderedAmount += calculateTaxRate1();
            return tenderedAmount * (taxRate3 / 100);
        }
        return tenderedAmount * (taxRate3 / 100);
    }

    /**
     * Slot 4 version of calculateTaxRate2.
     */
    private double calculateTaxRate4() {
        if (taxInclusive == 1) {
            return 0;
        }
        double tenderedAmount = amountToCalculateTax;
        if (minTaxable4 > 0) {
            if (isTaxFullAmount_4.equals("F")) {
                tenderedAmount = amountToCalculateTax >= minTaxable4 ? amountToCalculateTax : 0;
            } else {
                tenderedAmount = amountToCalculateTax > minTaxable4 ? amountToCalculateTax - minTaxable4 : 0;
            }
        }
        if (maxTaxable4 > 0 && tenderedAmount > maxTaxable4) {
            tenderedAmount = maxTaxable4;
        }
        if (dependant == 1) {
            tenderedAmount += calculateTaxRate1();
            return tenderedAmount * (taxRate4 / 100);
        }
        return tenderedAmount * (taxRate4 / 100);
    }

    /**
     * Slot 5 version of calculateTaxRate2.
     */
    private double calculateTaxRate5() {
        if (taxInclusive == 1) {
            return 0;
        }
        double tenderedAmount = amountToCalculateTax;
        if (minTaxable5 > 0) {
            if (isTaxFullAmount_5.equals("F")) {
                tenderedAmount = amountToCalculateTax >= minTaxable5 ? amountToCalculateTax : 0;
            } else {
                tenderedAmount = amountToCalculateTax > minTaxable5 ? amountToCalculateTax - minTaxable5 : 0;
            }
        }
        if (maxTaxable5 > 0 && tenderedAmount > maxTaxable5) {
            tenderedAmount = maxTaxable5;
        }
        if (dependant == 1) {
            tenderedAmount += calculateTaxRate1();
            return tenderedAmount * (taxRate5 / 100);
        }
        return tenderedAmount * (taxRate5 / 100);
    }

    /**
     * Slot 6 version of calculateTaxRate2.
     */
    private double calculateTaxRate6() {
        if (taxInclusive == 1) {
            return 0;
        }
        double tenderedAmount = amountToCalculateTax;
        if (minTaxable6 > 0) {
            if (isTaxFullAmount_6.equals("F")) {
                tenderedAmount = amountToCalculateTax >= minTaxable6 ? amountToCalculateTax : 0;
            } else {
                tenderedAmount = amountToCalculateTax > minTaxable6 ? amountToCalculateTax - minTaxable6 : 0;
            }
        }
        if (maxTaxable6 > 0 && tenderedAmount > maxTaxable6) {
            tenderedAmount = maxTaxable6;
        }
        if (dependant == 1) {
            tenderedAmount += calculateTaxRate1();
            return tenderedAmount * (taxRate6 / 100);
        }
        return tenderedAmount * (taxRate6 / 100);
    }

    /**
     * The tax getters return the line totals stored by the constructor, already multiplied by
     * quantity.
     */
    public double getTax1() {
        return totalTax1;
    }

    public double getTax2() {
        return totalTax2;
    }

    public double getTax3() {
        return totalTax3;
    }

    public double getTax4() {
        return totalTax4;
    }

    public double getTax5() {
        return totalTax5;
    }

    public double getTax6() {
        return totalTax6;
    }

    /**
     * Sums the six line totals and passes the sum through CurrencyUtil.toFiveDecimals again.
     */
    public double getTotalTax() {
        return Double.parseDouble(CurrencyUtil.toFiveDecimals(getTax1() + getTax2() + getTax3() + getTax4() + getTax5() + getTax6()));
    }

    /**
     * Spreads the line's discount and coupon evenly over the units: price 10, quantity 4, discount
     * 2 and coupon 2 give 10 − 4 / 4 = 9. A quantity of 0 yields an infinite or NaN amount under
     * double division rather than an exception.
     */
    private double getPriceToCalculateTax() {
        amountToCalculateTax = price - (discountAmount + couponAmount) / quantity;
        return amountToCalculateTax;
    }

    // For tax-inclusive prices, backs the taxes out of the unit amount to get the taxable base.
    public double getActualItemAmount() {
        // A slot's threshold enters the back-out only when its flag is not "F", because only then
        // does the part below minTaxable stay untaxed.
        double minTaxAmount_1, minTaxAmount_2, minTaxAmount_3, minTaxAmount_4,
                minTaxAmount_5, minTaxAmount_6;
        minTaxAmount_1 = (Util.validateNull(isTaxFullAmount_1).equals("F")) ? 0 : minTaxable1;
        minTaxAmount_2 = (Util.validateNull(isTaxFullAmount_2).equals("F")) ? 0 : minTaxable2;
        minTaxAmount_3 = (Util.validateNull(isTaxFullAmount_3).equals("F")) ? 0 : minTaxable3;
        minTaxAmount_4 = (Util.validateNull(isTaxFullAmount_4).equals("F")) ? 0 : minTaxable4;
        minTaxAmount_5 = (Util.validateNull(isTaxFullAmount_5).equals("F")) ? 0 : minTaxable5;
        minTaxAmount_6 = (Util.validateNull(isTaxFullAmount_6).equals("F")) ? 0 : minTaxable6;

        // Solves gross = net + Σ (net − min) × rate / 100 for net. Example: gross 110, a single
        // rate of 10 and flag "F" give 11000 / 110 = 100. With minTaxable1 20 and another flag the
        // result is (11000 + 200) / 110 ≈ 101.818, whose tax (101.818 − 20) × 0.10 ≈ 8.182
        // restores 110. The field is changed in place, so each further call while taxInclusive is
        // 1 and dependant is 0 reduces it again.
        if (taxInclusive == 1 && dependant == 0) {
            amountToCalculateTax
                    = ((amountToCalculateTax * 100)
                    + (minTaxAmount_1 * taxRate1)
                    + (minTaxAmount_2 * taxRate2)
                    + (minTaxAmount_3 * taxRate3)
                    + (minTaxAmount_4 * taxRate4)
                    + (minTaxAmount_5 * taxRate5)
                    + (minTaxAmount_6 * taxRate6))
                    / (100 + taxRate1 + taxRate2 + taxRate3 + taxRate4 + taxRate5 + taxRate6);
            return amountToCalculateTax;

        } else if (taxInclusive == 1 && dependant == 1) {
            // Dependant items keep the gross amount here because getInclusiveTaxRateN splits it
            // directly.
            return amountToCalculateTax;
        }

        // Reached when taxInclusive is not 1 or dependant is neither 0 nor 1; the amount is left
        // unchanged.
        return 0;
    }

    /**
     * Tax 1 on the inclusive path. With dependant 0 it clears taxInclusive and reuses
     * calculateTaxRate1 on the backed-out base. Otherwise it removes minTaxable1 (when the flag is
     * not "F") and tax 2 from the gross, then takes the tax part of the remainder by dividing by 1
     * + rate/100. Example: gross 115.5 with rate1 10, rate2 5 and no thresholds makes tax 2 equal
     * 5.5, so tax 1 = 110 − 110 / 1.1 = 10, which matches the exclusive path for net 100.
     */
    public double getInclusiveTaxRate1() {
        double tenderedAmount;
        double minTaxAmount_1;
        minTaxAmount_1 = (Util.validateNull(isTaxFullAmount_1).equals("F")) ? 0 : minTaxable1;

        if (dependant == 0) {
            taxInclusive = 0;
            tenderedAmount = calculateTaxRate1();
        } else {
            tenderedAmount
                    = (amountToCalculateTax - minTaxAmount_1 - getInclusiveTaxRate2()) - (((amountToCalculateTax - minTaxAmount_1 - getInclusiveTaxRate2()) / (((taxRate1 / 100) + 1) / 1)));
        }

        return tenderedAmount;

    }

    /**
     * Tax 2 on the inclusive path. With dependant 0 it clears taxInclusive and uses
     * calculateTaxRate2. Otherwise it extracts the tax part of the gross above minTaxAmount_2 at
     * rate 2, for example 115.5 − 115.5 / 1.05 = 5.5.
     */
    public double getInclusiveTaxRate2() {
        double tenderedAmount;
        double minTaxAmount_2;
        minTaxAmount_2 = (Util.validateNull(isTaxFullAmount_2).equals("F")) ? 0 : minTaxable2;

        if (dependant == 0) {
            taxInclusive = 0;
            tenderedAmount = calculateTaxRate2();
        } else {
            tenderedAmount
                    = (amountToCalculateTax - minTaxAmount_2) - (((amountToCalculateTax - minTaxAmount_2) / (((taxRate2 / 100) + 1) / 1)));
        }

        return tenderedAmount;

    }

    /**
     * Slot 3 version of getInclusiveTaxRate2.
     */
    public double getInclusiveTaxRate3() {
        double tenderedAmount;
        double minTaxAmount_3;
        minTaxAmount_3 = Util.validateNull(isTaxFullAmount_3).equals("F") ? 0 : minTaxable3;

        if (dependant == 0) {
            taxInclusive = 0;
            tenderedAmount = calculateTaxRate3();
        } else {
            tenderedAmount
                    = (amountToCalculateTax - minTaxAmount_3) - (((amountToCalculateTax - minTaxAmount_3) / (((taxRate3 / 100) + 1) / 1)));
        }

        return tenderedAmount;

    }

    /**
     * Slot 4 version of getInclusiveTaxRate2.
     */
    public double getInclusiveTaxRate4() {
        double tenderedAmount;
        double minTaxAmount_4;
        minTaxAmount_4 = Util.validateNull(isTaxFullAmount_4).equals("F") ? 0 : minTaxable4;

        if (dependant == 0) {
            taxInclusive = 0;
            tenderedAmount = calculateTaxRate4();
        } else {
            tenderedAmount
                    = (amountToCalculateTax - minTaxAmount_4) - (((amountToCalculateTax - minTaxAmount_4) / (((taxRate4 / 100) + 1) / 1)));
        }

        return tenderedAmount;

    }

    /**
     * Slot 5 version of getInclusiveTaxRate2.
     */
    public double getInclusiveTaxRate5() {
        double tenderedAmount;
        double minTaxAmount_5;
        minTaxAmount_5 = Util.validateNull(isTaxFullAmount_5).equals("F") ? 0 : minTaxable5;
        if (dependant == 0) {
            taxInclusive = 0;
            tenderedAmount = calculateTaxRate5();
        } else {
            tenderedAmount
                    = (amountToCalculateTax - minTaxAmount_5) - ((amountToCalculateTax - minTaxAmount_5) / (((taxRate5 / 100) + 1) / 1));
        }
        return tenderedAmount;

    }

    /**
     * Slot 6 version of getInclusiveTaxRate2.
     */
    public double getInclusiveTaxRate6() {
        double tenderedAmount;

        double minTaxAmount_6;
        minTaxAmount_6 = Util.validateNull(isTaxFullAmount_6).equals("F") ? 0 : minTaxable6;
        if (dependant == 0) {
            taxInclusive = 0;
            tenderedAmount = calculateTaxRate6();
        } else {
            tenderedAmount
                    = (amountToCalculateTax - minTaxAmount_6) - ((amountToCalculateTax - minTaxAmount_6) / (((taxRate6 / 100) + 1) / 1));
        }

        return tenderedAmount;

    }
}
