// Stands in for com.valrefen.network.freeway.models.InvoiceHeader of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class InvoiceHeader {

    public static InvoiceHeaderBuilder builder() {
        return new InvoiceHeaderBuilder();
    }

    public static class InvoiceHeaderBuilder {

        public InvoiceHeader build() {
            return new InvoiceHeader();
        }
    }
}
