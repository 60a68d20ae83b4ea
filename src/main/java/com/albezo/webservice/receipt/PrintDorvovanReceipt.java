/*
 * Builds a receipt line by line on a device-engine printer and prints it with a callback that
 * reports the outcome. The formatting methods inherited from RcReceipt append text to the
 * printer's buffer, using font sizes chosen per layout and a formatter that pads multi-column
 * rows. Every append method checks the shared printer field first, so a failed setup in initData
 * makes them do nothing. printReceipt then starts printing, maps the result code to a message,
 * shows a toast and passes the code and message to appCallback.
 */
package com.albezo.webservice.receipt;

import android.content.Context;
import android.graphics.Typeface;

import com.dorvovan.oaf.apiv3.APIProxy;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.dorvovan.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.dorvovan.oaf.apiv3.device.printer.FontEntity;
import com.dorvovan.oaf.apiv3.device.printer.GrayLevelEnum;
import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.rc.sdk.printer.RcReceiptFormatter;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.util.Util;

import timber.log.Timber;

/**
 * Receipt writer for the device-engine printer; the constructors and clearPage all go through
 * initData, which sets up the printer and formatter that the append methods use.
 */
class PrintDorvovanReceipt extends RcReceipt {
    private static final String TAG = "PrintDorvovanReceipt";
    private Printer printer;
    private DeviceEngine deviceEngine;
    /**
     * Point sizes passed straight to appendPrnStr; twoCols and the SmallFont variants use 20, most
     * other lines use 22, and centerLargeText uses 24.
     */
    private final int FONT_SIZE_SMALL = 20;
    private final int FONT_SIZE_NORMAL = 22;
    private final int FONT_SIZE_BIG = 24;
    private RcReceiptFormatter rcReceiptFormatter;
    private FontEntity fontSmall = new FontEntity(DotMatrixFontEnum.CH_SONG_20X20, DotMatrixFontEnum.ASC_SONG_8X16);
    private FontEntity fontNormal = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);
    private FontEntity fontBold = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_BOLD_16X24);
    private FontEntity fontBig = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24, false, true);
    /**
     * Width in characters used to build the divider and the signature line.
     */
    private int TOTAL_CHARS_IN_RECEIPT = 54;


    PrintDorvovanReceipt(Context context) {
        super(context);
        initData();
    }

    PrintDorvovanReceipt(Context context, String receiptText) {
        super(context, receiptText);
        initData();
    }


    /**
     * Gets the printer from the device engine, then resets it and sets typeface, letter spacing
     * and gray level before any text is appended. On any exception the printer is set to null,
     * which turns every append into a no-op and makes printReceipt report code 1.
     */
    private void initData() {
        Timber.i("PrintDorvovanReceipt initData");
        try {
            deviceEngine = APIProxy.getDeviceEngine(context);
            printer = deviceEngine.getPrinter();
            printer.initPrinter();
            printer.setTypeface(Typeface.DEFAULT);
            printer.setLetterSpacing(5);
            printer.setGray(GrayLevelEnum.LEVEL_2);
            rcReceiptFormatter = new RcReceiptFormatter();
            // The formatter pads threeCols and fourCols rows to this width before they are printed
            // as a single left-aligned string.
            rcReceiptFormatter.setPaperSize(44);

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
            printer = null;
        }
    }

    @Override
    protected void leftText(String text) {
        // Same guard in every append method: with no printer, the line is dropped without an
        // error.
        if (printer == null) return;
        printer.appendPrnStr(text, FONT_SIZE_NORMAL, AlignEnum.LEFT, false);
    }

    @Override
    protected void leftTexWithoutTrim(String text) {
        /*NA*/
    }

    @Override
    protected void centerText(String text) {
        if (printer == null) return;
        printer.appendPrnStr(text, FONT_SIZE_NORMAL, AlignEnum.CENTER, false);
    }

    @Override
    protected void centerBoldText(String text) {
        if (printer == null) return;
        printer.appendPrnStr(text, FONT_SIZE_NORMAL, AlignEnum.CENTER, true);
    }

    @Override
    protected void rightText(String text) {
        if (printer == null) return;
        printer.appendPrnStr(text, FONT_SIZE_NORMAL, AlignEnum.RIGHT, false);
    }

    @Override
    protected void twoColsLeft(String left, String right) {
        if (printer == null) return;
        // The two-string overload of appendPrnStr places left and right on one line; twoColsLeft,
        // twoColsRight and twoColsFirst60percent make this same call with the normal size.
        printer.appendPrnStr(left, right, FONT_SIZE_NORMAL, false);
    }

    @Override
    protected void centerLargeText(String text) {
        if (printer == null) return;
        printer.appendPrnStr(text, FONT_SIZE_BIG, AlignEnum.CENTER, false);
    }

    @Override
    protected void twoCols(String left, String right) {
        if (printer == null) return;
        printer.appendPrnStr(left, right, FONT_SIZE_SMALL, false);
    }

    @Override
    protected void twoColsRight(String left, String right) {
        if (printer == null) return;
        printer.appendPrnStr(left, right, FONT_SIZE_NORMAL, false);
    }

    @Override
    protected void twoColsSmallFont(String left, String right) {
        if (printer == null) return;
        printer.appendPrnStr(left, right, FONT_SIZE_SMALL, false);
    }

    @Override
    protected void threeCols(String left, String middle, String right) {
        if (printer == null) return;
        // The formatter merges the three values into one padded string, so column placement comes
        // from the formatter and not from printer alignment.
        String tempText = rcReceiptFormatter.threeCols(left, middle, right);
        printer.appendPrnStr(tempText, FONT_SIZE_NORMAL, AlignEnum.LEFT, false);
    }

    @Override
    protected void threeColsSmallFont(String left, String middle, String right) {
        if (printer == null) return;
        String tempText = rcReceiptFormatter.threeCols(left, middle, right);
        printer.appendPrnStr(tempText, FONT_SIZE_SMALL, AlignEnum.LEFT, false);
    }

    @Override
    protected void fourCols(String id, String transType, String amount, String refNumber) {
        if (printer == null) return;
        String tempTxt = rcReceiptFormatter.fourCols(id, transType, amount, refNumber);
        printer.appendPrnStr(tempTxt, FONT_SIZE_NORMAL, AlignEnum.LEFT, false);
    }

    @Override
    protected void twoColsFirst60percent(String left, String right) {
        if (printer == null) return;
        printer.appendPrnStr(left, right, FONT_SIZE_NORMAL, false);
    }

    @Override
    protected void addEmptyLine() {
        if (printer == null) return;
        // A single space is appended so that the row prints as a blank line.
        printer.appendPrnStr(" ", FONT_SIZE_NORMAL, AlignEnum.LEFT, false);
    }

    @Override
    protected void addLineText() {
        if (printer == null) return;
        // lineText is built only when it is empty and is then kept, so later dividers reuse it;
        // with a width of 54 it holds 54 dashes.
        if (lineText.length() == 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < TOTAL_CHARS_IN_RECEIPT; i++) {
                sb.append("-");
            }
            lineText = sb.toString();
        }
        printer.appendPrnStr(lineText, FONT_SIZE_NORMAL, AlignEnum.LEFT, false);
    }

    @Override
    protected void addSignatureLine() {
        if (printer == null) return;
        StringBuilder sb = new StringBuilder();
        // The signature line is the width minus 30: 54 - 30 = 24 underscores, centred.
        int spaceForSign = TOTAL_CHARS_IN_RECEIPT - 30;
        for (int i = 0; i < spaceForSign; i++) {
            sb.append("_");
        }
        printer.appendPrnStr(sb.toString(), FONT_SIZE_NORMAL, AlignEnum.CENTER, false);
    }

    @Override
    protected void partialCut() {
        /*NA*/
    }

    @Override
    protected void clearPage() {
        // Clearing re-runs initData, so the printer is initialised again; if that fails the
        // printer becomes null and the next print reports failure.
        initData();
    }

    @Override
    public void openCashDrawer() {
        /*NA*/
    }

    @Override
    protected void printReceipt() {
        printReceipt(printer);
    }

    @Override
    protected void printReceipt(PrinterCallback printerCallback) {
        this.printerCallback = printerCallback;
        printReceipt(printer);
    }

    /**
     * Shared by both public printReceipt overloads; a null printer reports code 1 through
     * appCallback without starting a print.
     */
    private void printReceipt(Printer printer) {
        try {
            if (printer == null) {
                appCallback(1, "Failed to print receipt");
                return;
            }
            // The result arrives in the listener: code 0 means success, and the codes listed in
            // the switch are turned into readable messages.
            printer.startPrint(false, errorCode -> {
                String errorMsg = "Success";
                switch (errorCode) {
                    case -1001:
                        errorMsg = "Failed to print receipt";
                        break;
                    case -1002:
                        errorMsg = "Add data failed";
                        break;
                    case -1003:
                        errorMsg = "Add image failed";
                        break;
                    case -1004:
                        errorMsg = "Printer is Busy";
                        break;
                    case -1005:
                        errorMsg = "Printer out of paper";
                        break;
                    case -1006:
                        errorMsg = "Printer Wrong Package";
                        break;
                    case -1007:
                        errorMsg = "Printer Fault";
                        break;
                    case -1008:
                        errorMsg = "Printer is overheating";
                        break;
                    case -1009:
                        errorMsg = "Print unfinished";
                        break;
                    case -1999:
                        errorMsg = "Other Error";
                        break;
                }
                Timber.i("PrintReceipt Dorvovan : print result Code :: " + errorCode);
                // Both branches log the result, show a toast on the UI thread and pass the code to
                // appCallback, which reaches the PrinterCallback stored by the overload that took
                // one.
                if (errorCode == 0) {
                    Timber.i("PrintReceipt Dorvovan : Print success!");
                    Util.showToastOnUI(context, "Receipt has been printed");
                    appCallback(errorCode, "Receipt has been printed");
                } else {
                    Timber.e("PrintReceipt Dorvovan : " + errorMsg);
                    Util.showToastOnUI(context, errorMsg);
                    appCallback(errorCode, errorMsg);
                }
            });
        } catch (Exception e) {
            // If startPrint throws, the page is reset through clearPage and code 1 is reported, as
            // for a missing printer.
            Timber.e(e, "Error " + e.getMessage());
            clearPage();
            Timber.e(e, "PrintReceipt Dorvovan :  receipt canceled");
            Util.showToastOnUI(context, "Failed to print receipt");
            appCallback(1, "Failed to print receipt");
        }
    }
}
