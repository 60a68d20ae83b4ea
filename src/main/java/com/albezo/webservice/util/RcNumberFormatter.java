/*
 * Formats double amounts as two-decimal text in the US style, with and without grouping, after
 * rounding half up through BigDecimal.
 */
package com.albezo.webservice.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amount formatting. Both forms round half up to two decimals and use '.' as the separator, so
 * toNormalFormattedDecimal's text parses back with Double.parseDouble.
 */
public final class RcNumberFormatter {

    private RcNumberFormatter() {
    }

    /** The amount with two decimals and grouping, without a currency sign ("1,234.50"). */
    public static String toCurrency(double amount) {
        // Fixing US symbols keeps ',' for grouping and '.' for decimals on devices in any locale.
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(round(amount));
    }

    /** The amount with two decimals and no grouping ("1234.50"). */
    public static String toNormalFormattedDecimal(double amount) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(round(amount));
    }

    private static double round(double amount) {
        // Going through Double.toString makes 2.675 round to 2.68. new BigDecimal(2.675) would
        // hold 2.67499… and give 2.67. HALF_UP also replaces DecimalFormat's default HALF_EVEN.
        return new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
