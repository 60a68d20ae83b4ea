// Stands in for the payment SDK's DccUtil: the EMV tags a chip transaction takes when the cardholder pays in their own
// currency (the transaction currency code and the amount in that currency, in minor units).
package com.valrefen.poilib.dcc;

import com.valrefen.poilib.chip.ChipTag;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class DccUtil {
    private DccUtil() {
    }

    public static List<ChipTag> getDccTags(DccRatesData rates) {
        List<ChipTag> tags = new ArrayList<>();
        tags.add(ChipTag.createAscii(0x5F2A, String.format("%4s", rates.getForeignCurrency()).replace(' ', '0')));
        BigDecimal minor = rates.getForeignAmount().movePointRight(2).setScale(0, RoundingMode.HALF_UP);
        tags.add(ChipTag.createAscii(0x9F02, String.format("%012d", minor.longValueExact())));
        return tags;
    }
}
