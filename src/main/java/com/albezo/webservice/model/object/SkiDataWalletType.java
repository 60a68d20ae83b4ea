/*
 * Turns a wallet option key into a title-cased display string.
 */
package com.albezo.webservice.model.object;

import java.util.Locale;

/**
 * Display titles of the SKIDATA wallet options: the option key as the service sends it, read as
 * words (e.g. "LOADED_VALUE" shows as "Loaded Value").
 */
public class SkiDataWalletType {

    public static String getSkiDataModeTitle(String option) {
        if (option == null) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        // Runs of underscores or whitespace split the words, and a leading separator yields an
        // empty first token that is skipped below, so " GIFT_card" gives "Gift Card".
        for (String word : option.split("[_\\s]+")) {
            if (!word.isEmpty()) {
                // Locale.US keeps the case changes independent of the device language.
                title.append(title.length() > 0 ? " " : "")
                        .append(word.substring(0, 1).toUpperCase(Locale.US))
                        .append(word.substring(1).toLowerCase(Locale.US));
            }
        }
        return title.toString();
    }
}
