// Stands in for the payment SDK's UppCardReaders: a UPP terminal's card readers, and how a card read names those it may
// use (M swipe, C tap, S chip).
package com.valrefen.upp.card;

import java.util.EnumSet;

public enum UppCardReaders {
    MSR('M'),
    CLESS('C'),
    EMV('S');

    private final char code;

    UppCardReaders(char code) {
        this.code = code;
    }

    public static String buildReadersString(EnumSet<UppCardReaders> readers) {
        if (readers == null) return null;
        StringBuilder s = new StringBuilder();
        for (UppCardReaders reader : readers) s.append(reader.code);
        return s.toString();
    }
}
