/*
 * Holds one printer's settings and a text buffer, and turns the buffer into printer commands that
 * are sent over the printer's port. initializeCommandBuilder must run before printing, since it
 * creates contentToPrint and sets the printer, emulation, model index and line width. printReceipt
 * picks a command builder from the model's capabilities and hands the result to StarCommunication.
 * commandsCallback turns each send result into a message, logs it, and shows a toast when the send
 * did not succeed.
 */
package com.rc.sdk.printer;

import android.content.Context;
import android.widget.Toast;

import com.rc.sdk.printer.stario.ILocalizeStarReceipts;
import com.rc.sdk.printer.stario.StarCommunication;
import com.rc.sdk.printer.stario.StarModelCapability;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.rc.sdk.printer.stario.StarPrinterFunctions;
import com.rc.sdk.printer.util.RcPrinterUtils;
import com.starmicronics.starioextension.StarIoExt;

import timber.log.Timber;

class StarPrinterCommunication extends RcReceiptFormatter {

    private static final String TAG = "StarPrinterCommunication";
    private StarIoExt.Emulation emulation;
    /**
     * Starts at 0, not -1, until initializeCommandBuilder assigns it.
     */
    private int modelIndex;
    private ILocalizeStarReceipts localizeReceipts;
    private StarPrinterDetails printer;
    /**
     * Null until initializeCommandBuilder runs; printReceipt() without arguments dereferences it
     * outside any try block.
     */
    protected StringBuilder contentToPrint;
    private Context context;


    /**
     * Returns a new instance on every call, so no buffer or printer state is shared between
     * callers.
     */
    protected static StarPrinterCommunication getInstance(Context context) {
        StarPrinterCommunication instance = new StarPrinterCommunication(context);
        instance.context = context;
        return instance;
    }

    public StarPrinterCommunication(Context context) {
        this.context = context;
    }


    /**
     * Replaces the buffer and the cached line texts, then derives the emulation, localizeReceipts
     * and character width from the printer's model index and paper size.
     */
    protected void initializeCommandBuilder(StarPrinterDetails printer) {
        contentToPrint = new StringBuilder();
        lineText = null;
        dottedLineText = null;

        this.printer = printer;

        int modelIndex = printer.getModelIndex();

        emulation = StarModelCapability.getEmulation(modelIndex);
        int paperSize = printer.getPaperSize();
        localizeReceipts = ILocalizeStarReceipts.createLocalizeReceipts(0, paperSize);

        // The field is assigned inside the first call's argument, so the second capability check
        // uses the new model index.
        boolean isSampleSupported = StarModelCapability.canPrintTextReceiptSample(this.modelIndex = printer.getModelIndex()) || StarModelCapability.canPrintUtf8EncodedText(this.modelIndex);

        // Same mapping as the service class: 832 gives 69 columns with text support and 57
        // without, and 210 is always 42.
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

    public void printReceipt() {
        printReceipt(contentToPrint.toString());
    }

    public void printReceipt(Object printContent) {
        byte[] commands = null;

        try {
            // A non-String printContent throws ClassCastException, which is caught below and shown
            // as the empty-content toast.
            String textToPrint = printContent != null ? (String) printContent : contentToPrint != null ? contentToPrint.toString() : null;

            if (textToPrint != null && textToPrint.length() > 0) {
                System.out.println("Receipt : " + textToPrint);
                // Plain text is tried first, then UTF-8 text, then raster output built from the
                // app's resources.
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

                // Always uses the port name and settings of the printer given to
                // initializeCommandBuilder.
                StarCommunication.sendCommands(StarPrinterCommunication.this, commands,
                        printer.getPortName(),
                        printer.getPortSettings(),
                        10000,   // 10000mS!!!
                        context, commandsCallback);
            }
        } catch (Exception e) {
            RcPrinterUtils.showToast(context, "Content is Empty");
            Timber.e(e, "Error " + e.getMessage());
        }
    }


    /**
     * Shared by every send from this instance; the message defaults to "Unknown error" for any
     * result the switch does not list.
     */
    protected final StarCommunication.SendCallback commandsCallback = new StarCommunication.SendCallback() {
        @Override
        public void onStatus(boolean result, StarCommunication.Result communicateResult) {
            String errorMessage = "Unknown error";

            switch (communicateResult) {
                case Success:
                    errorMessage = "Success!";
                    break;
                case ErrorOpenPort:
                    errorMessage = "Fail to open port, please check port address";
                    break;
                case ErrorBeginCheckedBlock:
                    errorMessage = "Printer is offline (beginCheckedBlock)";
                    break;
                case ErrorEndCheckedBlock:
                    errorMessage = "Printer is offline (endCheckedBlock)";
                    break;
                case ErrorReadPort:
                    errorMessage = "Read port error (readPort)";
                    break;
                case ErrorWritePort:
                    errorMessage = "Write port error (writePort)";
                    break;
                default:
                    break;
            }

            Timber.i("Print Receipt :: " + errorMessage);
            // Only failures raise a long toast on the stored context; a successful send is only
            // logged.
            if (communicateResult != StarCommunication.Result.Success) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    };


}
