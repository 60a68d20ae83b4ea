// Stands in for the payment SDK's UPP transaction language: the language a transaction runs in on the terminal.
package com.valrefen.upp;

public final class UppLanguage {
    public final int index;
    public final String language;

    public UppLanguage(int index, String language) {
        this.index = index;
        this.language = language;
    }
}
