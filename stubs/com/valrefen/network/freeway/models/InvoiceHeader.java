// Stands in for com.valrefen.network.freeway.models.InvoiceHeader of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class InvoiceHeader {

    private final String invoiceNumber;

    InvoiceHeader(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String invoiceNumber() {
        return invoiceNumber;
    }

    public static InvoiceHeaderBuilder builder() {
        return new InvoiceHeaderBuilder();
    }

    public static class InvoiceHeaderBuilder {

        private String invoiceNumber;

        public InvoiceHeaderBuilder invoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
            return this;
        }

        public InvoiceHeader build() {
            return new InvoiceHeader(invoiceNumber);
        }
    }
}
