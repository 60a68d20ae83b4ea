// Stand-in for the Clover SDK's printer type details (com.calvotro.sdk.v1.printer.TypeDetails).
package com.calvotro.sdk.v1.printer;

public class TypeDetails {
    private final int numDotsWidth;

    public TypeDetails(int numDotsWidth) {
        this.numDotsWidth = numDotsWidth;
    }

    public int getNumDotsWidth() {
        return numDotsWidth;
    }
}
