/*
 * Stateless static helper whose result depends only on the input string.
 */
package com.albezo.webservice.model.object;

import java.util.Locale;

/**
 * Display titles of the Fortress balance types: the key as the service sends it, read as words
 * (e.g. "STORED_VALUE" shows as "Stored Value").
 */
public class FortressWalletType {

    public static String getFortressType(String type) {
        // Null and empty input both give "", since empty split pieces are skipped.
        if (type == null) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        // Runs of underscores or spaces count as one break, e.g. "GIFT__card" gives "Gift Card";
        // Locale.US keeps case mapping independent of the device locale.
        for (String word : type.split("[_\\s]+")) {
            if (!word.isEmpty()) {
                title.append(title.length() > 0 ? " " : "")
                        .append(word.substring(0, 1).toUpperCase(Locale.US))
                        .append(word.substring(1).toLowerCase(Locale.US));
            }
        }
        return title.toString();
    }
}
