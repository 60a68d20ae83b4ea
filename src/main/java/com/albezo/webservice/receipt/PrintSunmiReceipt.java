/*
 * Builds receipt text for a Sunmi device as plain fixed-width lines and prints it through the
 * bound SunmiPrinterService. Each layout method formats one line with an RcReceiptFormatter sized
 * to the paper width and appends it, with a newline, to dataToPrint. Construction starts an
 * asynchronous bind, and the service reference exists only after onConnected, so printing before
 * then ends in the catch path. After each print attempt the buffer is replaced, and the result is
 * reported through appCallback.
 */
package com.albezo.webservice.receipt;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;

import com.rc.sdk.printer.RcReceiptFormatter;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.util.Util;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import timber.log.Timber;

public class PrintSunmiReceipt extends RcReceipt {

    private static final String TAG = "PrintSunmiReceipt";

    private RcReceiptFormatter receiptService;
    /**
     * Characters per line: 48 by default and 32 when the device model is V2. The same width sizes
     * both the formatter and the dashed separator.
     */
    private int TOTAL_CHARS_IN_RECEIPT = 48;
    private SunmiPrinterService sunmiPrinterService;
    private StringBuilder dataToPrint;

    PrintSunmiReceipt(Context context) {
        super(context);
        dataToPrint = new StringBuilder();
        initData();
    }

    PrintSunmiReceipt(Context context, String receiptContent) {
        super(context, receiptContent);
        dataToPrint = new StringBuilder();
        initData();
    }

    private void initData() {
        // narrower paper on the V2 model
        if(Build.MODEL.equalsIgnoreCase("V2")) {
            TOTAL_CHARS_IN_RECEIPT = 32;
        }
        // The width is settled before the formatter is created, so setPaperSize receives 32 on V2
        // and 48 on other models.
        if (receiptService == null) {
            receiptService = new RcReceiptFormatter();
            receiptService.setPaperSize(TOTAL_CHARS_IN_RECEIPT);
        }
        try {
            // Binding only starts the connection, and sunmiPrinterService stays null until
            // onConnected runs. A failed bind is logged and leaves it null.
            InnerPrinterManager.getInstance().bindService(context,
                    innerPrinterCallback);
        } catch (InnerPrinterException innerPrinterException) {
            Timber.e(innerPrinterException, "Error "+ innerPrinterException.getMessage());
        }
    }

    /**
     * Field initializers run after super() and before the constructor body, so this callback
     * already exists when initData passes it to bindService.
     */
    InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            sunmiPrinterService = service;
        }

        @Override
        protected void onDisconnected() {
        }
    };

    @Override
    protected void leftText(String text) {
        dataToPrint.append(receiptService.leftText(text)).append("\n");
    }

    @Override
    protected void leftTexWithoutTrim(String text) {

    }

    @Override
    protected void centerText(String text) {
        dataToPrint.append(receiptService.centerText(text)).append("\n");
    }

    @Override
    protected void centerBoldText(String text) {
        dataToPrint.append(receiptService.centerText(text)).append("\n");
    }

    @Override
    protected void rightText(String text) {
        dataToPrint.append(receiptService.rightText(text)).append("\n");
    }

    @Override
    protected void twoColsLeft(String col1, String col2) {
        // Both values are joined with a space and laid out as one left-aligned field, not through
        // twoCols.
        dataToPrint.append(receiptService.leftText(col1+" "+col2)).append("\n");
    }

    @Override
    protected void twoCols(String col1, String col2) {
        dataToPrint.append(receiptService.twoCols(col1, col2)).append("\n");
    }

    @Override
    protected void twoColsRight(String col1, String col2) {
        dataToPrint.append(receiptService.rightText(col1+" "+col2)).append("\n");
    }

    @Override
    protected void twoColsSmallFont(String col1, String col2) {
        // This plain-text path has no font sizes, so each small-font variant formats the same as
        // its normal counterpart.
        dataToPrint.append(receiptService.twoCols(col1, col2)).append("\n");
    }

    @Override
    protected void threeCols(String col1, String col2, String col3) {
        dataToPrint.append(receiptService.threeCols(col1, col2, col3)).append("\n");
    }

    @Override
    protected void threeColsSmallFont(String col1, String col2, String col3) {
        dataToPrint.append(receiptService.threeCols(col1, col2, col3)).append("\n");
    }

    @Override
    protected void centerLargeText(String text) {
        //TODO : support bold texts
        dataToPrint.append(receiptService.centerText(text)).append("\n");
    }

    @Override
    protected void fourCols(String col1, String col2, String col3, String col4) {
        if (col3 != null) {
            col3 = col3.trim();
        }
        dataToPrint.append(receiptService.fourCols(col1, col2, col3, col4)).append("\n");
    }

    @Override
    protected void twoColsFirst60percent(String col1, String col2) {
        dataToPrint.append(receiptService.twoCols(col1, col2)).append("\n");
    }

    @Override
    protected void addEmptyLine() {
        dataToPrint.append("\n");
    }

    @Override
    protected void addLineText() {
        // lineText comes from the base class. When it is empty it is filled once with one dash per
        // character of width, for example 32 dashes on V2, and then reused.
        if (lineText.length() == 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < TOTAL_CHARS_IN_RECEIPT; i++) {
                builder.append("-");
            }
            lineText = builder.toString();
        }
        dataToPrint.append(lineText).append("\n");
    }

    @Override
    protected void addSignatureLine() {
        centerText("__________________________");
    }

    @Override
    public void clearPage() {
        // A new builder drops everything appended so far.
        dataToPrint = new StringBuilder();
    }

    @Override
    public void openCashDrawer() {

    }

    //TODO : Add partial cut support
    @Override
    protected void partialCut() {

    }

    @Override
    protected void printReceipt() {
        // Passes the buffer's text, so the empty-text fallback in the private overload rereads
        // that same buffer.
        printReceipt(dataToPrint.toString());
    }

    @Override
    protected void printReceipt(PrinterCallback printerCallback) {
        this.printerCallback = printerCallback;
        printReceipt(dataToPrint.toString());
    }

    private void printReceipt(String receiptText) {
        try {
            if(Util.isEmpty(receiptText)) {
                receiptText = dataToPrint.toString();
            }
            // The callback passes code 1 with an empty message on success, or with a failure
            // message otherwise, and then cuts the paper.
            sunmiPrinterService.printText(receiptText, new InnerResultCallback() {
                @Override
                public void onRunResult(boolean isSuccess) throws RemoteException {
                    // The result is reported before the paper cut is requested, and the cut's
                    // callbacks do nothing.
                    appCallback(1, isSuccess ? "" : "Failed to print receipt");
                    sunmiPrinterService.cutPaper(new InnerResultCallback() {
                        @Override
                        public void onRunResult(boolean isSuccess) throws RemoteException {

                        }

                        @Override
                        public void onReturnString(String result) throws RemoteException {

                        }

                        @Override
                        public void onRaiseException(int code, String msg) throws RemoteException {

                        }

                        @Override
                        public void onPrintResult(int code, String msg) throws RemoteException {

                        }
                    });
                }

                @Override
                public void onReturnString(String result) throws RemoteException {
                    // Only logged; string results do not reach appCallback.
                    Timber.i(result);
                }

                @Override
                public void onRaiseException(int code, String msg) throws RemoteException {
                    Timber.e("PrintSunmiReceipt : print error " + code + " " + msg);
                    // A raised exception reports the same text and code 1 as an unsuccessful run.
                    appCallback(1, "Failed to print receipt");
                }

                @Override
                public void onPrintResult(int code, String msg) throws RemoteException {

                }
            });
            // The buffer is cleared right after printText returns, not in a callback, so later
            // layout calls build a new receipt.
            clearPage();
        } catch (Exception ex) {
            // Also reached when the binding has not connected yet and sunmiPrinterService is null.
            // The buffer is dropped, a toast is shown and code 1 is reported.
            clearPage();
            Timber.e(ex, "PrintSunmiReceipt : receipt canceled");
            String message = "Failed to print receipt";
            Util.showToastOnUI(context, message);
            appCallback(1, message);
        }
    }
}
