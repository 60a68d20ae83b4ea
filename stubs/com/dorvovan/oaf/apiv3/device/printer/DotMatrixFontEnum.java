// Stand-in for the dorvovan POS device SDK's dot-matrix fonts (com.dorvovan.oaf.apiv3.device.printer.DotMatrixFontEnum):
// each font's glyph width and height in dots.
package com.dorvovan.oaf.apiv3.device.printer;

public enum DotMatrixFontEnum {
    ASC_SONG_8X16(8, 16),
    ASC_SONG_12X24(12, 24),
    ASC_SONG_BOLD_16X24(16, 24),
    CH_SONG_20X20(20, 20),
    CH_SONG_24X24(24, 24);

    private final int width;
    private final int height;

    DotMatrixFontEnum(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
