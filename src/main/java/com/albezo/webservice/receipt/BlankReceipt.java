/*
 * Implements RcReceipt's layout hooks with an RcReceiptFormatter set to a 48-character line. Each
 * laid-out line and a newline are appended to one StringBuilder. Styles that plain text cannot
 * show (bold, large, small font, the 60 percent column) fall back to the plain layouts.
 * printReceipt hands the whole buffer to printText, which subclasses override to reach a device.
 * printText clears the buffer and reports through appCallback, so the next receipt starts empty.
 */
package com.albezo.webservice.receipt;

import android.content.Context;

import com.rc.sdk.printer.RcReceiptFormatter;
import com.albezo.webservice.callback.PrinterCallback;

import timber.log.Timber;

/**
 * Receipt writer of an integrated device that has no printer: the lines are laid out as plain
 * text into dataToPrint and a print writes them to the log, then reports success.
 */
public class BlankReceipt extends RcReceipt {

    private static final String TAG = "BlankReceipt";

    /**
     * Sets both the formatter's paper size and the number of dashes in the rule line, so the two
     * always match.
     */
    private static final int TOTAL_CHARS_IN_RECEIPT = 48;
    protected RcReceiptFormatter receiptService;
    /**
     * Holds the receipt being built; it grows with each layout call until clearPage or printText
     * replaces it.
     */
    protected StringBuilder dataToPrint = new StringBuilder();

    BlankReceipt(Context context) {
        super(context);
        initData();
    }

    BlankReceipt(Context context, String receiptContent) {
        super(context, receiptContent);
        initData();
    }

    /**
     * Called from both constructors, right after super, so every instance gets a formatter with
     * the 48-character width.
     */
    private void initData() {
        receiptService = new RcReceiptFormatter();
        receiptService.setPaperSize(TOTAL_CHARS_IN_RECEIPT);
    }

    @Override
    protected void leftText(String text) {
        dataToPrint.append(receiptService.leftText(text)).append("\n");
    }

    @Override
    protected void leftTexWithoutTrim(String text) {
        // Skips the formatter, so the text goes in as given, whatever its length.
        dataToPrint.append(text).append("\n");
    }

    @Override
    protected void centerText(String text) {
        dataToPrint.append(receiptService.centerText(text)).append("\n");
    }

    @Override
    protected void centerBoldText(String text) {
        centerText(text);
    }

    @Override
    protected void centerLargeText(String text) {
        centerText(text);
    }

    @Override
    protected void rightText(String text) {
        dataToPrint.append(receiptService.rightText(text)).append("\n");
    }

    @Override
    protected void twoColsLeft(String col1, String col2) {
        // Both columns are joined by one space into a single left-aligned line instead of being
        // laid out as columns.
        dataToPrint.append(receiptService.leftText(col1 + " " + col2)).append("\n");
    }

    @Override
    protected void twoCols(String col1, String col2) {
        dataToPrint.append(receiptService.twoCols(col1, col2)).append("\n");
    }

    @Override
    protected void twoColsRight(String col1, String col2) {
        // As in twoColsLeft, the two columns become one line, here aligned right.
        dataToPrint.append(receiptService.rightText(col1 + " " + col2)).append("\n");
    }

    @Override
    protected void twoColsSmallFont(String col1, String col2) {
        twoCols(col1, col2);
    }

    @Override
    protected void twoColsFirst60percent(String col1, String col2) {
        twoCols(col1, col2);
    }

    @Override
    protected void threeCols(String col1, String col2, String col3) {
        dataToPrint.append(receiptService.threeCols(col1, col2, col3)).append("\n");
    }

    @Override
    protected void threeColsSmallFont(String col1, String col2, String col3) {
        threeCols(col1, col2, col3);
    }

    @Override
    protected void fourCols(String col1, String col2, String col3, String col4) {
        // Only the third column is trimmed before layout; a null third column is passed on as
        // null.
        dataToPrint.append(receiptService.fourCols(col1, col2, col3 == null ? null : col3.trim(), col4)).append("\n");
    }

    @Override
    protected void addEmptyLine() {
        dataToPrint.append("\n");
    }

    @Override
    protected void addLineText() {
        // The rule is built once from 48 dashes and then reused; a lineText already set elsewhere
        // is used as it is, and it must not be null.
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
        // A fixed run of underscores, centered like any other text.
        centerText("__________________________");
    }

    @Override
    public void clearPage() {
        // Replaces the builder instead of emptying it, so the next append starts a new receipt.
        dataToPrint = new StringBuilder();
    }

    @Override
    public void openCashDrawer() {
        // no cash drawer on this device
    }

    @Override
    protected void partialCut() {
        // no cutter on this device
    }

    @Override
    protected void printReceipt() {
        printText(dataToPrint.toString());
    }

    @Override
    protected void printReceipt(PrinterCallback printerCallback) {
        // Stored in the inherited printerCallback before printing; the one-argument printReceipt
        // leaves whatever callback was stored earlier.
        this.printerCallback = printerCallback;
        printText(dataToPrint.toString());
    }

    /** Hands the laid-out text to the device; this one has no printer and logs it. */
    protected void printText(String receiptText) {
        // The whole receipt goes to the log as one entry tagged with TAG.
        Timber.i("%s :\n%s", TAG, receiptText);
        // Cleared before reporting, so a caller that starts the next receipt from the callback
        // writes into an empty buffer.
        clearPage();
        // Reports 1 with an empty message as the success result.
        appCallback(1, "");
    }
}
