// Stands in for com.valrefen.network.freeway.models.DccRateRequestData of the payment gateway client library (not served by any registry): the card BIN and amount a currency-conversion rate is asked for.
package com.valrefen.network.freeway.models;

import java.math.BigDecimal;

public class DccRateRequestData {
    private final String bin;
    private final BigDecimal amount;

    public DccRateRequestData(String bin, BigDecimal amount) {
        this.bin = bin;
        this.amount = amount;
    }

    public String bin() {
        return bin;
    }

    public BigDecimal amount() {
        return amount;
    }

    public static DccRateRequestDataBuilder builder() {
        return new DccRateRequestDataBuilder();
    }

    public static class DccRateRequestDataBuilder {
        private String bin;
        private BigDecimal amount;

        public DccRateRequestDataBuilder bin(String bin) {
            this.bin = bin;
            return this;
        }

        public DccRateRequestDataBuilder amount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public DccRateRequestData build() {
            return new DccRateRequestData(bin, amount);
        }
    }
}
