// Stand-in for the dorvovan POS device's built-in printer (com.dorvovan.oaf.apiv3.device.printer.PrinterImpl, which
// DeviceEngineImpl loads by name). Lines appended since initPrinter form the page; startPrint prints it, keeps it,
// reports 0, and starts a new page. An empty page fails with the device's print failure code, -1001.
package com.dorvovan.oaf.apiv3.device.printer;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class PrinterImpl implements Printer {
    /** Every page printed, in order. */
    public static final List<String> printed = new ArrayList<>();
    private final StringBuilder page = new StringBuilder();

    PrinterImpl(Context context) {
    }

    @Override
    public void initPrinter() {
        page.setLength(0);
    }

    @Override
    public void setTypeface(Typeface typeface) {
    }

    @Override
    public void setLetterSpacing(int spacing) {
    }

    @Override
    public void setGray(GrayLevelEnum level) {
    }

    @Override
    public int appendPrnStr(String text, int fontSize, AlignEnum align, boolean bold) {
        page.append(text).append('\n');
        return 0;
    }

    @Override
    public int appendPrnStr(String leftText, String rightText, int fontSize, boolean bold) {
        page.append(leftText).append(' ').append(rightText).append('\n');
        return 0;
    }

    @Override
    public void startPrint(boolean rollPaperEnd, OnPrintListener listener) {
        if (page.length() == 0) {
            listener.onPrintResult(-1001);
            return;
        }
        synchronized (printed) {
            printed.add(page.toString());
        }
        page.setLength(0);
        listener.onPrintResult(0);
    }
}
