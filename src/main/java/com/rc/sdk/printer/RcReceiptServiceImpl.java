/*
 * Collects receipt lines as plain text in the contentToPrint buffer, padding each line to a
 * character width derived from the printer's paper size and text capability. The print methods
 * then turn the text into printer commands with one of three builders, picked by what the model
 * supports, and send them through StarCommunication with a 10000 ms timeout. The emulation,
 * modelIndex, localizeReceipts, printer and paperSize values are set by one of the two
 * constructors, and every later call depends on them. Send results go to commandsCallback, except
 * in the callback-less printReceipt overload.
 */
package com.rc.sdk.printer;

import android.content.Context;

import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.ILocalizeStarReceipts;
import com.rc.sdk.printer.stario.StarCommunication;
import com.rc.sdk.printer.stario.StarModelCapability;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.rc.sdk.printer.stario.StarPrinterFunctions;
import com.rc.sdk.printer.stario.StarPrinterManager;
import com.rc.sdk.printer.util.RcPrinterUtils;
import com.starmicronics.starioextension.StarIoExt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RcReceiptServiceImpl extends IRcReceiptService {

    private static final String TAG = "RcReceiptServiceImpl";
    /**
     * Derived from the model index during initialization; it is returned by getEmulation and
     * passed to every command builder.
     */
    private StarIoExt.Emulation emulation;
    /**
     * Stays -1 until an initializeCommandBuilder overload assigns it; every print path tests the
     * model's capabilities against this value.
     */
    private int modelIndex = -1;
    /**
     * Built from the printer's raw paper size, not the character width stored in paperSize.
     */
    private ILocalizeStarReceipts localizeReceipts;
    /**
     * Supplies the default port name and settings for openCashDrawer and for every print path that
     * is not given a port.
     */
    private StarPrinterDetails printer;

    /**
     * Looks up the printer details for the given type through StarPrinterManager; unlike the other
     * constructor, this path does not create or clear contentToPrint.
     */
    public RcReceiptServiceImpl(Context context, IRcPrinterService.PrinterType printerType) {
        super(context);
        initializeCommandBuilder(printerType);
    }

    /**
     * Uses details supplied by the caller; the protected overload it calls also starts a new
     * contentToPrint buffer and clears dottedLineText.
     */
    public RcReceiptServiceImpl(Context context, StarPrinterDetails printer) {
        super(context);
        this.initializeCommandBuilder(printer);
    }

    @Override
    public void addContent(String content, int size, int style, IRcPrinterService.CAlign cAlign) {
        // Each line is padded to paperSize characters and preceded by a newline, so the buffer
        // always starts with a line break; a null cAlign makes the enum switch throw
        // NullPointerException.
        switch (cAlign) {
            case LEFT:
                contentToPrint.append("\n").append(leftText(content, paperSize));
                break;
            case CENTER:
                contentToPrint.append("\n").append(centerText(content, paperSize));
                break;
            case RIGHT:
                contentToPrint.append("\n").append(rightText(content, paperSize));
                break;
        }
    }

    @Override
    public void addContent(String leftContent, String rightContent, int size, int style, IRcPrinterService.CAlign cAlign) {
        // Always lays the two values out as columns across paperSize characters, whatever cAlign
        // is.
        contentToPrint.append("\n").append(twoCols(leftContent, rightContent, paperSize));
    }

    @Override
    public void addContent(String first, String second, String third, int size, int style, IRcPrinterService.CAlign cAlign) {
        contentToPrint.append("\n").append(threeCols(first, second, third, paperSize));
    }

    @Override
    public void addContent(String first, String second, String third, String fourth, int size, int style, IRcPrinterService.CAlign cAlign) {
        contentToPrint.append("\n").append(fourCols(first, second, third, fourth, paperSize));
    }

    @Override
    public void addContentForFirstLargeCol(String firstCol, String secondCol, int size, int style, IRcPrinterService.CAlign cAlign) {
        contentToPrint.append("\n").append(twoColsFirst60per40per(firstCol, secondCol, paperSize));
    }

    @Override
    public void printReceipt(OnCallBackListener<String> printerCallBack) {
        // Prints the whole buffer; nothing here clears it afterwards, so lines added later are
        // printed together with the earlier ones.
        printReceipt(contentToPrint.toString(), printerCallBack);
    }

    @Override
    public StarIoExt.Emulation getEmulation() {
        return emulation;
    }

    @Override
    public void openCashDrawer() {
        // Builds a one-byte command and sends it to the configured printer port, not to any port
        // passed to printReceipt.
        ArrayList<Byte> list = new ArrayList<Byte>();

        // 0x07 kicks the cash drawer
        list.add((byte) 0x07);

        // printer must already be set by a constructor; the result is reported through
        // commandsCallback.
        StarCommunication.sendCommands(
                RcReceiptServiceImpl.this,
                RcReceiptServiceImpl.convertFromListByteArrayTobyteArray(list),
                printer.getPortName(),
                printer.getPortSettings(),
                10000, // 10000mS!!!
                context,
                commandsCallback);
    }

    @Override
    public void printReceipt(Object printContent, OnCallBackListener<String> printerCallBack) {

        try {
            // The listener is stored before any command is built, so it is already replaced even
            // if this call fails or sends nothing.
            this.printerCallBack = printerCallBack;
            byte[] commands = null;

            // A null printContent falls back to the buffer; a non-String value throws
            // ClassCastException, which the catch below handles.
            String textToPrint = printContent != null ? (String) printContent : contentToPrint != null ? contentToPrint.toString() : null;

            // Empty or null text sends nothing and shows no message in this overload.
            if (textToPrint != null && textToPrint.length() > 0) {
                Timber.i("Receipt : \n\n" + textToPrint);
                // Capabilities are tried in a fixed order: plain text first, then UTF-8 text, then
                // a raster image drawn with the app's resources.
                if (StarModelCapability.canPrintTextReceiptSample(modelIndex)) {
                    commands = StarPrinterFunctions.createTextReceiptData(
                            emulation,
                            localizeReceipts,
                            textToPrint,
                            false);
                } else if (StarModelCapability.canPrintUtf8EncodedText(modelIndex)) {
                    commands = StarPrinterFunctions.createTextReceiptData(
                            emulation,
                            localizeReceipts,
                            textToPrint,
                            true);
                } else if (StarModelCapability.canPrintRasterReceiptSample(modelIndex)) {
                    commands = StarPrinterFunctions.createRasterReceiptData(
                            emulation,
                            localizeReceipts,
                            context.getResources(),
                            textToPrint);
                }

                StarCommunication.sendCommands(RcReceiptServiceImpl.this, commands,
                        printer.getPortName(),
                        printer.getPortSettings(),
                        10000,   // 10000mS!!!
                        context, commandsCallback);
            }
        } catch (Exception e) {
            // The same message is shown for every exception caught here, whatever its cause.
            RcPrinterUtils.showToast(context, "Content is Empty");
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    @Override
    public void printReceipt(Object printContent) {
        // Works like the listener overload but keeps no callback and logs failures with
        // printStackTrace.
        byte[] commands = null;

        try {
            String textToPrint = printContent != null ? (String) printContent : contentToPrint != null ? contentToPrint.toString() : null;

            if (textToPrint != null && textToPrint.length() > 0) {
                Timber.i("Receipt : \n\n" + textToPrint);
                if (StarModelCapability.canPrintTextReceiptSample(modelIndex)) {
                    commands = StarPrinterFunctions.createTextReceiptData(
                            emulation,
                            localizeReceipts,
                            textToPrint,
                            false);
                } else if (StarModelCapability.canPrintUtf8EncodedText(modelIndex)) {
                    commands = StarPrinterFunctions.createTextReceiptData(
                            emulation,
                            localizeReceipts,
                            textToPrint,
                            true);
                } else if (StarModelCapability.canPrintRasterReceiptSample(modelIndex)) {
                    commands = StarPrinterFunctions.createRasterReceiptData(
                            emulation,
                            localizeReceipts,
                            context.getResources(),
                            textToPrint);
                }

                // The anonymous callback has an empty body, so the send result is dropped.
                StarCommunication.sendCommands(RcReceiptServiceImpl.this, commands,
                        printer.getPortName(),
                        printer.getPortSettings(),
                        10000,   // 10000mS!!!
                        context, new StarCommunication.SendCallback() {
                            @Override
                            public void onStatus(boolean result, StarCommunication.Result communicateResult) {

                            }
                        });
            }
        } catch (Exception e) {
            RcPrinterUtils.showToast(context, "Content is Empty");
            e.printStackTrace();
        }
    }

    @Override
    public void printReceipt(String portName, String portSettings, OnCallBackListener<String> printerCallBack) {
        // Sends the current buffer to the given port instead of the configured printer.
        printReceipt(contentToPrint.toString(), portName,portSettings,printerCallBack);
    }


    /**
     * Unboxes each element in order; for example a list holding 0x07 becomes a one-byte array
     * {0x07}, and a null element throws NullPointerException.
     */
    private static byte[] convertFromListByteArrayTobyteArray(List<Byte> byteList) {
        byte[] byteArray = new byte[byteList.size()];

        for (int index = 0; index < byteArray.length; index++) {
            byteArray[index] = byteList.get(index);
        }

        return byteArray;
    }


    @Override
    public void printReceipt(Object printContent, String portName, String portSettings, OnCallBackListener<String> printerCallBack) {
        try {
            this.printerCallBack = printerCallBack;
            Timber.d(" Printer Port Name :: " + portName);
            Timber.d(" Printer Port Settings :: " + portSettings);
            byte[] commands = null;

            // Unlike the other print overloads, empty text here falls through to the toast below.
            String textToPrint = printContent != null ? (String) printContent : contentToPrint != null ? contentToPrint.toString() : null;

            if (textToPrint != null && textToPrint.length() > 0) {
                Timber.i("Receipt : \n\n" + textToPrint);
                if (StarModelCapability.canPrintTextReceiptSample(modelIndex)) {
                    commands = StarPrinterFunctions.createTextReceiptData(
                            emulation,
                            localizeReceipts,
                            textToPrint,
                            false);
                } else if (StarModelCapability.canPrintUtf8EncodedText(modelIndex)) {
                    commands = StarPrinterFunctions.createTextReceiptData(
                            emulation,
                            localizeReceipts,
                            textToPrint,
                            true);
                } else if (StarModelCapability.canPrintRasterReceiptSample(modelIndex)) {
                    commands = StarPrinterFunctions.createRasterReceiptData(
                            emulation,
                            localizeReceipts,
                            context.getResources(),
                            textToPrint);
                }

                // An empty portName falls back to the configured printer's port name and settings,
                // so portSettings is only used when portName is given.
                if (RcPrinterUtils.isEmpty(portName)) {
                    StarCommunication.sendCommands(RcReceiptServiceImpl.this, commands,
                            printer.getPortName(),
                            printer.getPortSettings(),
                            10000,   // 10000mS!!!
                            context, commandsCallback);
                } else {
                    StarCommunication.sendCommands(RcReceiptServiceImpl.this, commands,
                            portName,
                            portSettings,
                            10000,   // 10000mS!!!
                            context, commandsCallback);
                }
            } else {
                RcPrinterUtils.showToast(context, "Receipt Content is Empty");
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    private void initializeCommandBuilder(IRcPrinterService.PrinterType printerType) {

        StarPrinterManager manager = new StarPrinterManager(context, printerType);
        printer = manager.getPrinterDetails();

        // This local copy shadows the field, which is assigned separately inside the
        // isSampleSupported expression below.
        int modelIndex = printer.getModelIndex();

        emulation = StarModelCapability.getEmulation(modelIndex);
        int paperSize = printer.getPaperSize();
        // The first argument is fixed at 0 in both initialization paths.
        localizeReceipts = ILocalizeStarReceipts.createLocalizeReceipts(0, paperSize);

        // The field is assigned inside the first call's argument, which Java evaluates before the
        // call, so the second call sees the new value even when short-circuiting skips it.
        boolean isSampleSupported = StarModelCapability.canPrintTextReceiptSample(this.modelIndex = printer.getModelIndex()) || StarModelCapability.canPrintUtf8EncodedText(this.modelIndex);

        // Converts the printer's paper size into characters per line; for example 576 gives 48
        // columns when either text mode is supported and 38 when only raster printing is left.
        switch (printer.getPaperSize()) {
            case 576:
                this.paperSize = !isSampleSupported ? 38 : 48;
                break;
            case 832:
                this.paperSize = !isSampleSupported ? 57 : 69;
                break;
            case 512:
                this.paperSize = !isSampleSupported ? 35 : 42;
                break;
            case 384:
                this.paperSize = !isSampleSupported ? 29 : 32;
                break;
            // A paper size of 210 always gives 42 columns, whatever the model supports.
            case 210:
                this.paperSize = 42;
                break;
            // Any size not listed gets the same widths as 576.
            default:
                this.paperSize = !isSampleSupported ? 38 : 48;
                break;
        }
    }

    protected void initializeCommandBuilder(StarPrinterDetails printer) {
        // Starting a new buffer here means switching printers through this method discards any
        // lines added before.
        contentToPrint = new StringBuilder();
        dottedLineText = null;

        this.printer = printer;

        int modelIndex = printer.getModelIndex();

        emulation = StarModelCapability.getEmulation(modelIndex);
        int paperSize = printer.getPaperSize();
        localizeReceipts = ILocalizeStarReceipts.createLocalizeReceipts(0, paperSize);

        boolean isSampleSupported = StarModelCapability.canPrintTextReceiptSample(this.modelIndex = printer.getModelIndex()) || StarModelCapability.canPrintUtf8EncodedText(this.modelIndex);

        switch (printer.getPaperSize()) {
            case 576:
                this.paperSize = !isSampleSupported ? 38 : 48;
                break;
            case 832:
                this.paperSize = !isSampleSupported ? 57 : 69;
                break;
            case 512:
                this.paperSize = !isSampleSupported ? 35 : 42;
                break;
            case 384:
                this.paperSize = !isSampleSupported ? 29 : 32;
                break;
            case 210:
                this.paperSize = 42;
                break;
            default:
                this.paperSize = !isSampleSupported ? 38 : 48;
                break;
        }
    }
}
