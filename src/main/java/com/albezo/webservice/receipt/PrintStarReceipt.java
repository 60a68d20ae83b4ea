/*
 * Builds receipts for a Star printer by passing each layout call from the RcReceipt base to an
 * IRcReceiptService, which holds the receipt content as it grows. The constructors pick the first
 * primary printer that StarPrinterManager reports, or a dummy printer when none is found. Layout
 * methods add content with a font size, a style flag and an alignment. printReceipt sends the
 * content with a listener that shows a toast and reports through appCallback, while partialCut
 * prints and clears partway through a receipt. The service's content is cleared after each print
 * attempt, whether the attempt returns or throws.
 */
package com.albezo.webservice.receipt;

import android.content.Context;

import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.IRcReceiptService;
import com.rc.sdk.printer.RcReceiptServiceImpl;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.rc.sdk.printer.stario.StarPrinterManager;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.util.Util;

import java.util.List;

import timber.log.Timber;

public class PrintStarReceipt extends RcReceipt {

    private static final String TAG = "PrintStarReceipt";
    private IRcReceiptService receiptService;
    /**
     * Point sizes passed to addContent: every layout method here uses RECEIPT_FONT_LARGE except
     * the two small-font column variants, which use RECEIPT_FONT_SMALL.
     */
    private final static int RECEIPT_FONT_XX_LARGE = 32;
    private final static int RECEIPT_FONT_X_LARGE = 28;
    private final static int RECEIPT_FONT_LARGE = 25;
    private final static int RECEIPT_FONT_NORMAL = 22;
    private final static int RECEIPT_FONT_SMALL = 18;

    PrintStarReceipt(Context context) {
        super(context);
        initData();
    }

    public PrintStarReceipt(Context context, String receiptContent) {
        super(context, receiptContent);
        initData();
    }

    /**
     * Picks the service once per instance. It uses the first printer in the manager's list, or the
     * first dummy printer when that list is null or empty, so receiptService is non-null after
     * construction.
     */
    private void initData() {
        Timber.i("PrintStarReceipt initData");
        //code to get printer list
        StarPrinterManager printerManager = new StarPrinterManager(context, IRcPrinterService.PrinterType.PRIMARY);
        List<StarPrinterDetails> printerList = printerManager.getPrinterDetailsList();
        if (printerList != null && printerList.size() > 0) {
            receiptService = new RcReceiptServiceImpl(context, printerList.get(0));
        }

        //no printer found: fall back to a dummy printer
        if (receiptService == null) {
            receiptService = new RcReceiptServiceImpl(context, StarPrinterManager.getStarDummyPrinterList(1).get(0));
            // Only the fallback path sets a paper size here.
            receiptService.setPaperSize(44);
        }

    }

    private void initDummyPrinter() {
        Timber.i("PrintStarReceipt initData");
        //code to get printer list
        StarPrinterManager printerManager = new StarPrinterManager(context, IRcPrinterService.PrinterType.PRIMARY);
        List<StarPrinterDetails> printerList = printerManager.getPrinterDetailsList();
        //pass one printer to receipt service
        receiptService = new RcReceiptServiceImpl(context, StarPrinterManager.getStarDummyPrinterList(2).get(0));
    }

    @Override
    public void openCashDrawer() {
        if (null != receiptService) {
            receiptService.openCashDrawer();
        }
    }

    @Override
    protected void leftText(String text) {
        // Trims surrounding whitespace first; leftTexWithoutTrim below makes the same call without
        // the trim.
        receiptService.addContent(text.trim(), RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void leftTexWithoutTrim(String text) {
        receiptService.addContent(text, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void centerText(String text) {
        receiptService.addContent(text, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.CENTER);
    }

    @Override
    protected void centerBoldText(String text) {
        // The third argument is 1 only here and in centerLargeText, and 0 in every other
        // addContent call.
        receiptService.addContent(text, RECEIPT_FONT_LARGE, 1, IRcPrinterService.CAlign.CENTER);
    }

    @Override
    protected void rightText(String text) {
        receiptService.addContent(text, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.RIGHT);
    }

    @Override
    protected void twoColsLeft(String col1, String col2) {
        receiptService.addContent(col1, col2, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void twoCols(String col1, String col2) {
        receiptService.addContent(col1, col2, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void twoColsRight(String col1, String col2) {
        receiptService.addContent(col1, col2, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.RIGHT);
    }

    @Override
    protected void twoColsSmallFont(String col1, String col2) {
        receiptService.addContent(col1, col2, RECEIPT_FONT_SMALL, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void threeCols(String col1, String col2, String col3) {
        receiptService.addContent(col1, col2, col3, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void threeColsSmallFont(String col1, String col2, String col3) {
        receiptService.addContent(col1, col2, col3, RECEIPT_FONT_SMALL, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void centerLargeText(String text) {
        // The font switches to large for the current emulation, the text is added, then the font
        // switches back. This order keeps the lines that follow at normal size.
        receiptService.fontLarge(receiptService.getEmulation());
        receiptService.addContent(text, RECEIPT_FONT_LARGE, 1, IRcPrinterService.CAlign.CENTER);
        receiptService.fontNormal(receiptService.getEmulation());
    }

    @Override
    protected void fourCols(String col1, String col2, String col3, String col4) {
        // Only the third column is trimmed, and only when it is non-null, so a null col3 reaches
        // the service unchanged instead of throwing here.
        if (col3 != null) {
            col3 = col3.trim();
        }
        receiptService.addContent(col1, col2, col3, col4, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void twoColsFirst60percent(String col1, String col2) {
        receiptService.addContentForFirstLargeCol(col1, col2, RECEIPT_FONT_LARGE, 0, IRcPrinterService.CAlign.LEFT);
    }

    @Override
    protected void addEmptyLine() {
        receiptService.addEmptyLine();
    }

    @Override
    protected void addLineText() {
        receiptService.addLineText();
    }

    @Override
    protected void addSignatureLine() {
        // A row of 26 underscores, centred at the large font size.
        centerText("__________________________");
    }

    @Override
    public void clearPage() {
        receiptService.clearContent();
    }

    @Override
    protected void partialCut() {
        // With null content there is nothing to print. Otherwise the text is printed without a
        // listener, so no toast or appCallback follows, and the buffer is cleared so the next
        // section starts empty.
        if (receiptService.getContent() == null) {
            return;
        }
        receiptService.printReceipt(receiptService.getContent());
        clearPage();
    }

    @Override
    protected void printReceipt() {
        // Passes the service's own buffer, so the empty-text fallback in the private overload
        // rereads that same buffer.
        printReceipt(receiptService.getContent());
    }

    @Override
    protected void printReceipt(PrinterCallback printerCallback) {
        // The callback goes into the inherited field before printing, so it is already set when
        // the listener calls appCallback.
        this.printerCallback = printerCallback;
        printReceipt(receiptService.getContent());
    }

    private void printReceipt(String receiptText) {

        try {
            // Empty text is replaced by the service's current content; if that is empty too, the
            // empty text is still sent to the printer.
            if (Util.isEmpty(receiptText)) {
                receiptText = receiptService.getContent();
                Timber.d("printing content : " + receiptText);
            }

            Timber.d("printing content : " + receiptText);

            // On success the listener reports 0 with a fixed message; on failure it reports 1 with
            // the printer's error text. Both are also shown as a toast.
            receiptService.printReceipt(receiptText, new OnCallBackListener<String>() {
                @Override
                public void onSuccess(String result) {
                    Timber.i("PrintStarReceipt : print success!");
                    String message = "Receipt has been printed";
                    Util.showToastOnUI(context, message);
                    appCallback(0, message);
                }

                @Override
                public void onError(String errMsg) {
                    Timber.i("PrintStarReceipt Error : " + errMsg);
                    Util.showToastOnUI(context, "Printer : " + errMsg);
                    appCallback(1, errMsg);
                }
            });
            // The buffer is cleared as soon as printReceipt returns, not inside the listener, so
            // layout calls made after this start a new receipt.
            clearPage();
        } catch (Exception ex) {
            // Any exception clears the buffer as well, then reports code 1 with a generic message.
            clearPage();
            Timber.e(ex, "PrintStarReceipt : receipt canceled");
            String message = "Failed to print receipt";
            Util.showToastOnUI(context, message);
            appCallback(1, message);
        }
    }
}
