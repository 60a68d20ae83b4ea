// Stand-in for the Sunmi device's built-in printer service (com.sunmi.peripheral.printer.SunmiPrinterService): the
// printer keeps the text it printed and counts its paper cuts.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SunmiPrinterService {
    public final List<String> printed = new ArrayList<>();
    public int cuts;

    public void printText(String text, InnerResultCallback callback) throws RemoteException {
        // Records the text here; the library's service prints it instead.
        printed.add(text);
        if (callback != null) callback.onRunResult(true);
    }

    public void cutPaper(InnerResultCallback callback) throws RemoteException {
        cuts++;
        if (callback != null) callback.onRunResult(true);
    }
}
