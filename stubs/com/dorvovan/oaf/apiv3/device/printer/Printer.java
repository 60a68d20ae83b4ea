// Stand-in for the dorvovan POS device SDK's printer interface (com.dorvovan.oaf.apiv3.device.printer.Printer).
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Typeface;

public interface Printer {
    void initPrinter();

    void setTypeface(Typeface typeface);

    void setLetterSpacing(int spacing);

    void setGray(GrayLevelEnum level);

    int appendPrnStr(String text, int fontSize, AlignEnum align, boolean bold);

    int appendPrnStr(String leftText, String rightText, int fontSize, boolean bold);

    void startPrint(boolean rollPaperEnd, OnPrintListener listener);
}
