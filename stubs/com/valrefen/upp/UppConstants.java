// Stands in for the payment SDK's UppConstants: the character set and locale of the UPP terminal protocol.
package com.valrefen.upp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class UppConstants {
    public static final Charset UPP_CHARSET = StandardCharsets.ISO_8859_1;
    public static final Locale UPP_LOCALE = Locale.US;

    private UppConstants() {
    }
}
