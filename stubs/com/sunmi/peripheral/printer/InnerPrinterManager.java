// Stand-in for the Sunmi printer library's service binder (com.sunmi.peripheral.printer.InnerPrinterManager): binds
// the caller to the device's built-in printer at once.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();
    private final SunmiPrinterService service = new SunmiPrinterService();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) throw new InnerPrinterException("parameter must not be null");
        // Calls onConnected at once; the library calls it after the service binds.
        callback.onConnected(service);
        return true;
    }
}
