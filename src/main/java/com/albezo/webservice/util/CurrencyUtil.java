package com.albezo.webservice.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import timber.log.Timber;

public class CurrencyUtil {
    private static final DecimalFormat formater = new DecimalFormat("#0.00");

    /**
     * The method to convert the double passed in parameter of two decilmals as string
     * the decimals value by appending 0 if required.
     *
     * @param rawAmount the double value for which we want the two decimal String
     * @return the String of the double upto two decimals
     */
    public static String toTwoDecimals(double rawAmount) {
        // BigDecimal.valueOf(double) takes the shortest decimal form of the value, so a value like
        // 1.005 rounds to 1.01.
        double value = (BigDecimal.valueOf(rawAmount).setScale(2, RoundingMode.HALF_UP).doubleValue());
        final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // The English symbols force a '.' decimal separator whatever the device locale, so the
        // output can be parsed back with Double.parseDouble.
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(value);
    }

    /**
     * The method to convert the double passed in parameter of five decilmals as string
     * the decimals value by appending 0 if required.
     *
     * @param rawAmount the double value for which we want the five decimal String
     * @return the String of the double upto five decimals
     */
    public static String toFiveDecimals(double rawAmount) {
        double value = (new BigDecimal(rawAmount).setScale(5, RoundingMode.HALF_UP).doubleValue());
        final DecimalFormat decimalFormat = new DecimalFormat("#0.00000");
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(value);
    }

    /**
     * This method will round off the amount to nearest two decimals in following cases :
     * 0.011 will round off as 0.01, 0.016 as 0.02, 1252.121256 as 1252.12
     *
     * @param val           The surplus double amount value which is to be rounded off to two decimals
     * @return The rounded off value of the amount
     */
    public static String toTwoDecimals(String val) {
        if (Util.isEmpty(val)) {
            return toTwoDecimals(0);
        }
        // Strips commas, '|', whitespace and '$' before parsing; any other non-numeric text throws
        // NumberFormatException.
        return toTwoDecimals(Double.parseDouble(val.replaceAll("[,|\\s$]", "")));
    }

    /**
     * This method will round off the amount to two decimals as double
     * @param val           value which is to be rounded off to two decimals
     * @return The rounded off value of the amount
     */
    public static double toTwoDecimalsDouble(String val) {
        // No stripping and no empty check here, so a null, empty or formatted string throws.
        return Double.parseDouble(toTwoDecimals(Double.parseDouble(val)));
    }

    /**
     * This method will round off the amount to two decimals as double
     * @param val           value which is to be rounded off to two decimals
     * @return The rounded off value of the amount
     */
    public static double toTwoDecimalsDouble(double val) {
        try {
            return Double.parseDouble(toTwoDecimals(val));
        }catch (Exception e){
            Timber.e(e,"Error "+e.getMessage());
            return val;
        }
    }

    /**
     * This method strips separators and the decimal point from the amount and treats
     * the remaining digits as cents, e.g. 1252.12 or 125212 both become 1252.12
     *
     * @param val           The amount value which is to be formatted to two decimals
     * @return The formatted value of the amount
     */
    public static String toFormattedDecimals(String val) {
        if (Util.isEmpty(val)) {
            return toTwoDecimals(0);
        }
        // The decimal point is removed too, so every digit is treated as cents: "12.5" becomes 125
        // and gives "1.25", not "12.50".
        double raw = Double.parseDouble(val.replaceAll("[,.|\\s$]", ""));
        return toTwoDecimals(raw / (int) (Math.pow(10, 2)));
    }

    /**
     * This method will round off the amount to nearest two decimals in following cases :
     * 0.0000 will round off as 0.00, 0.016 as 0.02, 1252.121256 as 1252.12
     *
     * @param val           The double amount value which is to be rounded off to two decimals
     * @return The rounded off value of the amount
     */
    public static double round(double val) {
        return (BigDecimal.valueOf(val).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /**
     * This method will round off the amount to nearest two decimals in following cases :
     * 0.0000 will round off as 0.00, 0.016 as 0.02, 1252.121256 as 1252.12
     *
     * @param val           The String amount value which is to be rounded off to two decimals
     * @return The rounded off value of the amount as double
     */
    public static double round(String val) {
        // Throws on null. A leading minus sign is kept; any other non-digit value returns 0
        // instead of throwing.
        val = val.replaceAll("[,|\\s$]", "");
        if (!TextUtils.isEmpty(val) && TextUtils.isDigitsOnly(val.replaceFirst("^-", "").replace(".",""))) {
            return round(Double.parseDouble(val));
        }else{
            return 0;
        }
    }
}
