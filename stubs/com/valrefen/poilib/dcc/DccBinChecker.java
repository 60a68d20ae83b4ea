// Stands in for the payment SDK's DccBinChecker: the card BIN ranges for which a currency-conversion offer may be
// made, checked as an inclusion or an exclusion list.
package com.valrefen.poilib.dcc;

import java.util.ArrayList;
import java.util.List;

public class DccBinChecker {
    private final List<long[]> ranges;
    private final int binLength;

    public DccBinChecker(List<long[]> ranges, int binLength) {
        this.ranges = new ArrayList<>(ranges);
        this.binLength = binLength;
    }

    /** True when the card's BIN lies in one of the ranges. */
    public boolean isBinInclusive(String bin) {
        Long value = toBin(bin);
        if (value == null) return false;
        for (long[] range : ranges) {
            if (value >= range[0] && value <= range[1]) return true;
        }
        return false;
    }

    /** True when the card's BIN lies in none of the ranges. */
    public boolean isBinExclusive(String bin) {
        return toBin(bin) != null && !isBinInclusive(bin);
    }

    private Long toBin(String bin) {
        if (bin == null) return null;
        String digits = bin.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return null;
        StringBuilder sb = new StringBuilder(digits.length() >= binLength ? digits.substring(0, binLength) : digits);
        while (sb.length() < binLength) sb.append('0');
        return Long.parseLong(sb.toString());
    }
}
