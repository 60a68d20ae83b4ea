// Stands in for the payment SDK's UPP transaction language: the language a transaction runs in on the terminal, by the
// index the terminal gives its languages (0 English, 1 French, 2 Spanish).
package com.valrefen.upp;

public final class UppLanguage {
    private static final String[] LANGUAGES = {"en", "fr", "es"};

    public final String language;

    private UppLanguage(String language) {
        this.language = language;
    }

    /** The language of that index; English for an index the terminal does not have. */
    public static UppLanguage forIndex(int index) {
        return new UppLanguage(index >= 0 && index < LANGUAGES.length ? LANGUAGES[index] : LANGUAGES[0]);
    }
}
