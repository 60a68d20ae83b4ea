// Stands in for the payment SDK's UPP AmountFormatter: an amount as the terminal takes it, in minor units ("12.34" as "1234").
package com.valrefen.upp.card;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String formatAmount(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).toPlainString();
    }
}
