// Stand-in for the payment SDK's BIN map (com.valrefen.binmap.BinMap): finds the issuer of a card number by its
// longest matching prefix.
package com.valrefen.binmap;

import java.util.ArrayList;
import java.util.List;

public class BinMap {
    private final List<BinMapping> mappings;

    public BinMap(List<BinMapping> mappings) {
        this.mappings = new ArrayList<>(mappings);
    }

    public BinMapping lookupMappingByPrefix(String cardNumber) {
        if (cardNumber == null) return null;
        BinMapping best = null;
        for (BinMapping mapping : mappings) {
            if (cardNumber.startsWith(mapping.getPrefix())
                    && (best == null || mapping.getPrefix().length() > best.getPrefix().length())) {
                best = mapping;
            }
        }
        return best;
    }
}
