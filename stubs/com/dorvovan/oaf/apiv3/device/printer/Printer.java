// Stand-in for the dorvovan POS device SDK's printer interface (com.dorvovan.oaf.apiv3.device.printer.Printer).
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Typeface;

public interface Printer {
    void initPrinter();

    void setTypeface(Typeface typeface);

    void setLetterSpacing(int spacing);

    void setGray(GrayLevelEnum level);

    int appendPrnStr(String text, FontEntity font, AlignEnum align, boolean underline);

    int appendPrnStr(String leftText, String rightText, FontEntity font, boolean underline);

    void startPrint(boolean rollPaperEnd, OnPrintListener listener);
}
