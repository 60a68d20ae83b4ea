// Stand-in for the Clover SDK's printer service connector (com.calvotro.sdk.v1.printer.PrinterConnector): the
// device's one built-in receipt printer, 384 dots wide.
package com.calvotro.sdk.v1.printer;

import android.accounts.Account;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public class PrinterConnector {
    static final Printer BUILT_IN = new Printer("BUILT_IN");

    /**
     * All three arguments are ignored and no printer service is bound, so the printer list and the
     * width below are available at once, unlike the SDK, whose connector has to connect to the
     * service before those calls can answer.
     */
    public PrinterConnector(Context context, Account account, Object onServiceConnectedListener) {
    }

    public List<Printer> getPrinters() {
        return Collections.singletonList(BUILT_IN);
    }

    public TypeDetails getPrinterTypeDetails(Printer printer) {
        return new TypeDetails(384);
    }
}
