// Stands in for com.valrefen.network.freeway.models.LineItem of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class LineItem {

    public static LineItemBuilder builder() {
        return new LineItemBuilder();
    }

    public static class LineItemBuilder {

        public LineItem build() {
            return new LineItem();
        }
    }
}
