// Stand-in for the Clover SDK's printer descriptor (com.calvotro.sdk.v1.printer.Printer).
package com.calvotro.sdk.v1.printer;

public class Printer {
    private final String name;

    public Printer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
