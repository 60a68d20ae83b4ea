/*
 * Builds a receipt for a POSLink printer by chaining alignment, font and content calls on a
 * PrintDataFormatter, then prints the built data with a success or error listener. initData sets
 * the communication settings, gets the shared printer, and chooses a print width and line width
 * based on the device model. Every layout method starts a new line on the same formatter, so lines
 * print in the order they are added. printReceipt builds the formatter's content, passes it to
 * print, then clears the formatter for the next receipt, reporting 0 or 1 through appCallback.
 */
package com.albezo.webservice.receipt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;

import com.pax.poslink.peripheries.POSLinkPrinter;
import com.pax.poslink.peripheries.ProcessResult;
import com.albezo.webservice.R;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.pax.POSLinkCreatorWrapper;
import com.albezo.webservice.pax.PaxCommSettings;
import com.albezo.webservice.util.Util;

import timber.log.Timber;

class PrintPaxReceipt extends RcReceipt {
    /**
     * Print width used on models starting with "A920" and on models with no usable recommended
     * width.
     */
    private static final int PRINTABLE_AREA = 404;
    private static final String TAG = "PrintPaxReceipt";
    /**
     * Character width for dividers and the signature line; initData raises it to 79 when the
     * recommended print width is 576.
     */
    private int TOTAL_CHARS_IN_RECEIPT = 57;
    private POSLinkPrinter paxPrinter = null;
    private POSLinkPrinter.PrintDataFormatter printHelper;

    PrintPaxReceipt(Context context) {
        super(context);
        initData();
    }

    PrintPaxReceipt(Context context, String receiptText) {
        super(context, receiptText);
        initData();
    }

    /**
     * Runs from both constructors. An exception here is only logged, so printHelper can remain
     * null; printReceipt checks for that and reports code 1.
     */
    private void initData() {
        Timber.i("PrintPaxReceipt initData");
        try {
            // Communication settings are applied to the POSLink instance before the printer is
            // fetched and configured.
            POSLinkCreatorWrapper.getPosLinkInstance(context)
                    .SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
            paxPrinter = POSLinkPrinter.getInstance(context);
            paxPrinter.setGray(500);
            paxPrinter.setTypeFace(Typeface.DEFAULT);
            // A920 models always use PRINTABLE_AREA; other models look up a recommended width by
            // Build.MODEL and fall back to PRINTABLE_AREA when it is missing or not positive.
            if (Build.MODEL.startsWith("A920")) {
                paxPrinter.setPrintWidth(PRINTABLE_AREA);
            } else {
                Integer recommendWidth = POSLinkPrinter.RecommendWidth.MODEL_MAP_RECOMMEND_WIDTH.get(Build.MODEL);
                if (recommendWidth != null && recommendWidth > 0) {
                    paxPrinter.setPrintWidth(recommendWidth);
                    // A 576-dot width gets the wider 79-character line; other recommended widths
                    // keep 57.
                    if (recommendWidth == 576) {
                        TOTAL_CHARS_IN_RECEIPT = 79;
                    }
                } else {
                    Timber.i("Setting A920 Model Recommend Width :: " + PRINTABLE_AREA);
                    paxPrinter.setPrintWidth(PRINTABLE_AREA);
                }
            }
            printHelper = new POSLinkPrinter.PrintDataFormatter();
            // The formatter starts with one line separator, so the receipt opens with a blank
            // line.
            printHelper.addLineSeparator();
        } catch (Exception e) {
            Timber.e(e, "Exception Msg :" + e.getMessage());
        }
    }

    @Override
    protected void leftText(String text) {
        // Each layout method begins with addLineSeparator so that its content starts on a new line
        // of the formatter.
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(text);
    }

    @Override
    protected void leftTexWithoutTrim(String text) {
        /*NA*/
    }

    @Override
    protected void centerText(String text) {
        printHelper.addLineSeparator().addNormalFont().addCenterAlign().addContent(text);
    }

    @Override
    protected void centerBoldText(String text) {
        // Bold on this printer is produced by the big font, so centerBoldText matches
        // centerLargeText.
        printHelper.addLineSeparator().addBigFont().addCenterAlign().addContent(text);
    }

    @Override
    protected void rightText(String text) {
        printHelper.addLineSeparator().addNormalFont().addRightAlign().addContent(text);
    }

    @Override
    protected void twoColsLeft(String left, String right) {
        // The left and right parts are added with separate alignments on the same line; twoCols,
        // twoColsRight and twoColsFirst60percent produce the same sequence.
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(left).addNormalFont().addRightAlign().addContent(right);
    }

    @Override
    protected void centerLargeText(String text) {
        printHelper.addLineSeparator().addBigFont().addCenterAlign().addContent(text);
    }

    @Override
    protected void twoCols(String left, String right) {
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(left).addNormalFont().addRightAlign().addContent(right);
    }

    @Override
    protected void twoColsRight(String left, String right) {
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(left).addNormalFont().addRightAlign().addContent(right);
    }

    @Override
    protected void twoColsSmallFont(String left, String right) {
        // Small font is used only on models starting with "A9" or "A8", or exactly "E600"; other
        // models fall back to normal-size twoCols.
        if (Build.MODEL.startsWith("A9") || Build.MODEL.startsWith("A8") || Build.MODEL.equals("E600")) {
            printHelper.addLineSeparator().addSmallFont().addLeftAlign().addContent(left).addSmallFont().addRightAlign().addContent(right);
        } else {
            twoCols(left, right);
        }
    }

    @Override
    protected void threeCols(String left, String middle, String right) {
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(left).addNormalFont().addCenterAlign().addContent(middle)
                .addNormalFont().addRightAlign().addContent(right);
    }

    @Override
    protected void threeColsSmallFont(String left, String middle, String right) {
        if (Build.MODEL.startsWith("A9") || Build.MODEL.startsWith("A8") || Build.MODEL.equals("E600")) {
            printHelper.addLineSeparator().addSmallFont().addLeftAlign().addContent(left).addSmallFont().
                    addCenterAlign().addContent(middle).addSmallFont().addRightAlign().addContent(right);
        } else {
            threeCols(left, middle, right);
        }
    }

    @Override
    protected void fourCols(String id, String transType, String amount, String refNumber) {
        // Only id, transType and amount are added, aligned left, centre and right; refNumber is
        // not printed.
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(id).addNormalFont()
                .addCenterAlign().addContent(transType).addNormalFont().addRightAlign().addContent(amount);

    }

    @Override
    protected void twoColsFirst60percent(String left, String right) {
        printHelper.addLineSeparator().addNormalFont().addLeftAlign().addContent(left).addNormalFont().addRightAlign().addContent(right);
    }

    @Override
    protected void addEmptyLine() {
        // A bare separator with no content adds a blank line.
        printHelper.addLineSeparator();
    }

    @Override
    protected void addLineText() {
        // lineText is built once and kept; with 57 characters it holds 57 dashes, or 79 on a
        // 576-dot printer, assuming it was empty when first used.
        if (lineText.length() == 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < TOTAL_CHARS_IN_RECEIPT; i++) {
                sb.append("-");
            }
            lineText = sb.toString();
        }
        printHelper.addLineSeparator().addNormalFont().addCenterAlign().addContent(lineText);
    }

    @Override
    protected void addSignatureLine() {
        StringBuilder sb = new StringBuilder();
        // The signature line is the width minus 30: 27 underscores at 57 characters, or 49 at 79.
        int spaceForSign = TOTAL_CHARS_IN_RECEIPT - 30;
        for (int i = 0; i < spaceForSign; i++) {
            sb.append("_");
        }
        printHelper.addLineSeparator().addNormalFont().addCenterAlign().addContent(sb.toString());
    }

    @Override
    protected void partialCut() {
        /*NA*/
    }

    @Override
    public void clearPage() {
        // Empties the formatter so the next receipt starts with no content.
        printHelper.clear();
    }

    @Override
    public void openCashDrawer() {
        /*NA*/
    }

    @Override
    protected void printReceipt() {

        printReceipt(printHelper);
    }

    @Override
    protected void printReceipt(PrinterCallback printerCallback) {
        this.printerCallback = printerCallback;
        printReceipt(printHelper);
    }

    /**
     * Shared by both public printReceipt overloads; a null formatter shows a toast and reports
     * code 1 without calling print.
     */
    private void printReceipt(POSLinkPrinter.PrintDataFormatter printDataFormatter) {
        try {
            if (printDataFormatter != null) {
                // build() is called once for the log and once more for the print call.
                Timber.d("printing content : " + printDataFormatter.build());
            } else {
                Timber.e("Print Helper is Empty or Null");
                Util.showToastOnUIRelease(context, "Print Helper is Empty or Null");
                appCallback(1, context.getString(R.string.failed_to_print_Receipt));
                return;
            }
            // Failures reported through onError call appCallback with 1, and the exception path
            // below does the same when print throws.
            POSLinkPrinter.getInstance(context).print(printDataFormatter.build(), 1, new POSLinkPrinter.PrintListener() {
                @Override
                public void onSuccess() {
                    Timber.i("Print Receipt : print success!");
                    Util.showToastOnUIRelease(context, context.getString(R.string.receiptHasPrinted));
                    appCallback(0, context.getString(R.string.receiptHasPrinted));
                }

                @Override
                public void onError(ProcessResult result) {
                    Timber.e("Print failed with error code :" + Util.validateNull(result.getCode()) + ", error message" + Util.validateNull(result.getMessage()));
                    Util.showToastOnUIRelease(context, context.getString(R.string.failed_to_print_Receipt) + "\nCode :: " + Util.validateNull(result.getCode()) + "\n Message ::" + Util.validateNull(result.getMessage()));
                    appCallback(1, context.getString(R.string.failed_to_print_Receipt));

                }
            });
            // The formatter is cleared right after print is called, whatever result the listener
            // reports later.
            clearPage();
        } catch (Exception e) {
            // An exception while printing also clears the formatter, shows the exception message
            // and reports code 1.
            clearPage();
            Timber.e(e, "printReceipt : Aa920 receipt canceled");
            Timber.e(e, "printReceipt Exception Msg :" + e.getMessage());
            Util.showToastOnUIRelease(context, " Exception :: " + Util.validateNull(e.getMessage()));
            appCallback(1, context.getString(R.string.failed_to_print_Receipt));
        }
    }

    /**
     * Bitmap variant of printing with the same callbacks: a null bitmap reports 1, success reports
     * 0 and any error reports 1.
     */
    private void printReceipt(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                appCallback(1, context.getString(R.string.failed_to_print_Receipt));
                return;
            }
            POSLinkPrinter.getInstance(context).print(bitmap, 1, new POSLinkPrinter.PrintListener() {
                @Override
                public void onSuccess() {
                    Timber.i("printReceipt : A920 print success!");
                    Util.showToastOnUIRelease(context, context.getString(R.string.receiptHasPrinted));
                    appCallback(0, context.getString(R.string.receiptHasPrinted));
                }

                @Override
                public void onError(ProcessResult result) {
                    Timber.e("printReceipt : A920 print failed with errorCode:");
                    Util.showToastOnUIRelease(context, R.string.failed_to_print_Receipt);
                    appCallback(1, context.getString(R.string.failed_to_print_Receipt));
                }
            });
            // Clears the text formatter after the bitmap print call, so text added earlier is
            // discarded.
            clearPage();
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
            clearPage();
            Timber.e(e, "printReceipt : Aa920 receipt canceled");
            Util.showToastOnUIRelease(context, R.string.failed_to_print_Receipt);
            appCallback(1, context.getString(R.string.failed_to_print_Receipt));
        }
    }
}
