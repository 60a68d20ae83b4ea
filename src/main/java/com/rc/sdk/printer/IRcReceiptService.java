/*
 * Builds a receipt as text in a shared buffer and leaves the actual sending to subclasses. Callers
 * append to contentToPrint through the addContent overloads, the separator and blank-line helpers
 * and the font switches, then call one of the printReceipt overloads. getContent and clearContent
 * read and reset that buffer between jobs. The font switches put Star printer command bytes for a
 * given emulation directly into the text. Subclasses hand commandsCallback to the Star
 * communication layer, which turns its result into a message for printerCallBack.
 */
package com.rc.sdk.printer;

import android.content.Context;
import android.widget.Toast;

import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.StarCommunication;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Receipt Printing Service
 *
 */

public abstract class IRcReceiptService extends RcReceiptFormatter {

    protected   int                     paperSize;
    protected   Context                 context;
    /**
     * Everything appended for the current receipt collects here. Only clearContent empties it in
     * this class, so a caller must clear it before building the next receipt or the old text goes
     * out again.
     */
    protected   StringBuilder           contentToPrint      = new StringBuilder();
    /**
     * Gets the outcome message from commandsCallback. It may be null, and then a result is only
     * logged, plus a toast on failure.
     */
    protected   OnCallBackListener<String>  printerCallBack;

    /**
     * The separator row is built on the first addLineText call and reused after that. Its length
     * is fixed by paperSize at that moment, so a later paper size change does not resize it.
     */
    private     String              lineText    = null;

    public String getContent() {
        return contentToPrint.toString();
    }

    public void clearContent() {
        // Swaps in a new empty builder. The cached separator row in lineText is kept.
        contentToPrint = new StringBuilder();
    }

    protected IRcReceiptService(Context context) {
        this.context = context;
    }

    public abstract void addContent(String leftCol, int txtStyle1, int txtStyle2, IRcPrinterService.CAlign align);

    public abstract void addContentForFirstLargeCol(String leftCol, String rightCol, int txtStyle1, int size, IRcPrinterService.CAlign align);

    public abstract void addContent(String leftCol, String rightCol, int txtStyle1, int txtStyle2, IRcPrinterService.CAlign align);

    public abstract void addContent(String col1, String col2, String col3, int txtStyle1, int txtStyle2, IRcPrinterService.CAlign align);

    public abstract void addContent(String col1, String col2,String col3, String col4, int txtStyle1, int txtStyle2, IRcPrinterService.CAlign align);

    /**
     * Appends a newline and then a row of paperSize dashes; for paperSize 32 that is a newline
     * followed by 32 dashes. Both branches append the same thing, and the first call also builds
     * and caches the row.
     */
    public void addLineText() {
        if (lineText == null) {
            StringBuilder stringBuilder = new StringBuilder(paperSize);
            for (int i = 0; i < paperSize; i++) {
                stringBuilder.append("-");
            }
            lineText = stringBuilder.toString();
            contentToPrint.append("\n").append(lineText);
        } else {
            contentToPrint.append("\n").append(lineText);
        }
    }

    public void fontLarge(StarIoExt.Emulation starEmulation) {
        // Puts the command bytes from getLargeFont into the text buffer, decoding them as UTF-8 so
        // they can sit in the StringBuilder.
        contentToPrint.append(new String(getLargeFont(starEmulation),StandardCharsets.UTF_8));
    }

    public void fontNormal(StarIoExt.Emulation starEmulation) {
        contentToPrint.append(new String(getSmallFont(starEmulation),StandardCharsets.UTF_8));
    }

    public void addEmptyLine() {
        contentToPrint.append("\n");
    }

    /**
     * A count of zero or less appends nothing.
     */
    public void addEmptyLine(int count) {
        for (int i = 0; i < count; i++) {
            contentToPrint.append("\n");
        }
    }

    public abstract void printReceipt(OnCallBackListener<String> printerCallBack);

    public abstract void printReceipt(Object jobDataModel);

    public abstract void printReceipt(Object jobDataModel, OnCallBackListener<String> printerCallBack);

    public abstract void printReceipt(Object jobDataModel, String printerName, String portType, OnCallBackListener<String> printerCallBack);

    public abstract void printReceipt(String printerName, String portType, OnCallBackListener<String> printerCallBack);

    public abstract void openCashDrawer();

    public abstract StarIoExt.Emulation getEmulation();

    /**
     * Builds a one-off command sequence for the given emulation that sets the character multiplier
     * to 1 wide by 1 high.
     */
    byte[] getSmallFont(StarIoExt.Emulation starEmulation) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(starEmulation);
        builder.appendMultiple(1, 1);
        return builder.getCommands();
    }

    /**
     * Works like getSmallFont but with height multiplier 2, so text becomes double height at
     * normal width.
     */
    byte[] getLargeFont(StarIoExt.Emulation starEmulation) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(starEmulation);
        builder.appendMultiple(1, 2);
        return builder.getCommands();
    }

    /**
     * One callback is shared by every send. It reads printerCallBack and context when it fires,
     * not when it was created, so the listener to notify must be stored before sending.
     */
    protected final StarCommunication.SendCallback commandsCallback = new StarCommunication.SendCallback() {
        @Override
        public void onStatus(boolean communicateResultIsSuccess, StarCommunication.Result communicateResult) {
            String result;

            // Each known result maps to a fixed, readable message. Any other value falls through
            // to "Unknown error".
            switch (communicateResult) {
                case Success:
                    result = "Success!";
                    break;
                case ErrorOpenPort:
                    result = "Fail to open port, please check port address";
                    break;
                case ErrorBeginCheckedBlock:
                    result = "Printer is offline (beginCheckedBlock)";
                    break;
                case ErrorEndCheckedBlock:
                    result = "Printer is offline (endCheckedBlock)";
                    break;
                case ErrorReadPort:
                    result = "Read port error (readPort)";
                    break;
                case ErrorWritePort:
                    result = "Write port error (writePort)";
                    break;
                default:
                    result = "Unknown error";
                    break;
            }

            // A failure goes to onError and is also shown as a long toast built from context. A
            // success only reaches onSuccess and the log.
            if (communicateResult != StarCommunication.Result.Success) {
                Timber.d("Print Receipt " + result);
                if(printerCallBack != null) printerCallBack.onError(result);
                Toast.makeText(context, result, Toast.LENGTH_LONG).show();
            } else {
                Timber.d("Print Receipt " + result);
                if(printerCallBack != null) printerCallBack.onSuccess(result);
            }

        }
    };
}
