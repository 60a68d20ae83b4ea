// Stand-in for the dorvovan POS device SDK's print font (com.dorvovan.oaf.apiv3.device.printer.FontEntity): the font
// for other characters, the font for ASCII, and double width and height.
package com.dorvovan.oaf.apiv3.device.printer;

public class FontEntity {
    private final DotMatrixFontEnum font;
    private final DotMatrixFontEnum ascFont;
    private final boolean zoomX;
    private final boolean zoomY;

    public FontEntity(DotMatrixFontEnum font, DotMatrixFontEnum ascFont) {
        this(font, ascFont, false, false);
    }

    public FontEntity(DotMatrixFontEnum font, DotMatrixFontEnum ascFont, boolean zoomX, boolean zoomY) {
        this.font = font;
        this.ascFont = ascFont;
        this.zoomX = zoomX;
        this.zoomY = zoomY;
    }

    public DotMatrixFontEnum getFont() {
        return font;
    }

    public DotMatrixFontEnum getAscFont() {
        return ascFont;
    }

    public boolean isZoomX() {
        return zoomX;
    }

    public boolean isZoomY() {
        return zoomY;
    }
}
