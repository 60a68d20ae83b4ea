// Stand-in for the payment SDK's BIN map entry (com.valrefen.binmap.BinMapping): a card number prefix and its issuer.
package com.valrefen.binmap;

public class BinMapping {
    private final String prefix;
    private final String issuerName;

    public BinMapping(String prefix, String issuerName) {
        this.prefix = prefix;
        this.issuerName = issuerName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getIssuerName() {
        return issuerName;
    }
}
