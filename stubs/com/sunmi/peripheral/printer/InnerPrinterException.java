// Stand-in for the Sunmi printer library's binding error (com.sunmi.peripheral.printer.InnerPrinterException).
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
