// Stand-in for the Sunmi printer library's service binding callback (com.sunmi.peripheral.printer.InnerPrinterCallback).
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
