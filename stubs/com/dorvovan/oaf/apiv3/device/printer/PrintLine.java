// Stand-in for the dorvovan POS device SDK's print line (com.dorvovan.oaf.apiv3.device.printer.PrintLine): a text
// line (type 0) or a bitmap (type 1) with its font, alignment (0 left, 1 right, 2 centre) and style.
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;

class PrintLine {
    private int type;
    private String text;
    private String rightText;
    private Bitmap bitmap;
    private FontEntity fontEntity;
    private int align;
    private int offset;
    private boolean bold;
    private boolean underline;

    int getType() {
        return type;
    }

    String getText() {
        return text;
    }

    String getRightText() {
        return rightText;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    FontEntity getFontEntity() {
        return fontEntity;
    }

    int getAlign() {
        return align;
    }

    int getOffset() {
        return offset;
    }

    boolean isBold() {
        return bold;
    }

    boolean isUnderline() {
        return underline;
    }

    boolean isDoubleWidth() {
        return fontEntity != null && fontEntity.isZoomX();
    }

    boolean isDoubleHeight() {
        return fontEntity != null && fontEntity.isZoomY();
    }
}
