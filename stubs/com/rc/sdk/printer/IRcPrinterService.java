// Stand-in for the printer module's printer service base (com.rc.sdk.printer.IRcPrinterService): the printer
// slots, alignments and connection types, and the service calls its implementations provide.
package com.rc.sdk.printer;

import android.content.Context;

import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.StarPrinterDetails;

import java.util.List;

public abstract class IRcPrinterService<T> {
    public enum PrinterType { PRIMARY, SECONDARY, THIRD }

    public enum CAlign { LEFT, CENTER, RIGHT }

    public enum InterfaceType {
        ETHERNET("TCP:"), BLUETOOTH("BT:"), USB("USB:"), MANUAL("");

        private final String value;

        InterfaceType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    protected Context context;
    protected PrinterType PRINTER_TYPE = PrinterType.PRIMARY;
    protected OnCallBackListener<StarPrinterDetails> PrinterCallback;
    protected boolean isLegacy;

    protected IRcPrinterService(Context context) {
        this.context = context;
    }

    public void setPrinterType(PrinterType printerType) {
        PRINTER_TYPE = printerType;
    }

    public abstract void getStarPrinterDetailList(OnCallBackListener<List<StarPrinterDetails>> listener);

    public abstract void getStarDummyPrinterList(int size, OnCallBackListener<List<StarPrinterDetails>> listener);

    public abstract void openConnection(OnCallBackListener<StarPrinterDetails> printerCallback);

    public abstract void openConnection(T interfaceType, OnCallBackListener<StarPrinterDetails> printerCallback);

    public abstract boolean isConnected();

    public abstract void closeConnection();

    public abstract void closeConnection(StarPrinterDetails printerDetails);

    public abstract void updatePrinter(int position, StarPrinterDetails printerDetails);
}
