/*
 * Lays out one printed line into a bitmap, with width and height taken from the line's dot-matrix
 * fonts instead of the Paint. measureText, measureChar and lineHeight give sizes from those font
 * metrics, doubled when the line is double width or height; drawText uses them to pick a start x
 * on a 384-dot-wide line. The glyphs are drawn by the native Ddi_BT calls, while the Canvas is
 * used only for bitmap lines and underlines. An optional right-hand text is then drawn on the same
 * baseline, flush to the right edge.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.xinguodu.ddiinterface2.Ddi_BT;

class TextRenderer implements Renderer {

    /**
     * One native drawing object per renderer, created in the constructor and used by every
     * drawText call.
     */
    private Ddi_BT printer;

    TextRenderer() {
        printer = new Ddi_BT();
    }

    /**
     * Each width and height helper takes one cell size from the font enum and doubles it for
     * double-width or double-height lines. For example, a 12-dot-wide ASCII font gives 24 when
     * double width is set.
     */
    private int asciiWidth(PrintLine printLine) {
        return printLine.getFontEntity().getAscFont().getWidth() * (printLine.isDoubleWidth() ? 2 : 1);
    }

    private int charWidth(PrintLine printLine) {
        return printLine.getFontEntity().getFont().getWidth() * (printLine.isDoubleWidth() ? 2 : 1);
    }

    private int asciiHeight(PrintLine printLine) {
        return printLine.getFontEntity().getAscFont().getHeight() * (printLine.isDoubleHeight() ? 2 : 1);
    }

    private int charHeight(PrintLine printLine) {
        return printLine.getFontEntity().getFont().getHeight() * (printLine.isDoubleHeight() ? 2 : 1);
    }

    /**
     * Sums the width of each char, so the result matches what drawText uses for alignment and
     * underline length; an empty string gives 0.
     */
    @Override
    public int measureText(Paint mPaint, PrintLine printLine, String text) {
        char[] chars = text.toCharArray();
        int width = 0;
        for (char aChar : chars) {
            width += measureChar(mPaint, printLine, aChar);
        }
        return width;
    }

    /**
     * Uses the taller of the two fonts, so a line that mixes ASCII and other chars still fits
     * both.
     */
    @Override
    public int lineHeight(Paint mPaint, PrintLine printLine) {
        return Math.max(asciiHeight(printLine), charHeight(printLine));
    }

    @Override
    public int measureChar(Paint mPaint, PrintLine printLine, char aChar) {
        // The byte round trip keeps the char only for values 0–127 and 0xFF80–0xFFFF. For example,
        // 'A' (65) stays 65 and takes the ASCII width, but 'é' (233) becomes byte -23 and then
        // char 0xFFE9, so it takes the other font's width.
        if ((char) ((byte) aChar) == aChar) {
            return asciiWidth(printLine);
        } else {
            return charWidth(printLine);
        }
    }

    @Override
    public void drawText(Bitmap bmp, Canvas canvas, Paint mPaint, int baseline, PrintLine printLine) {
        // type 1 is a bitmap line; align 0 = left (with offset), 1 = right, 2 = center on a 384-dot line
        if (printLine.getType() == 1) {
            int startX;
            switch (printLine.getAlign()) {
                case 0:
                    startX = printLine.getOffset();
                    break;
                case 1:
                    // Right alignment puts the bitmap's right edge at dot 384; a 100-dot bitmap
                    // starts at 284, and one wider than 384 is clamped to 0.
                    startX = Math.max(0, 384 -
                            printLine.getBitmap().getWidth());
                    break;
                case 2:
                    startX = Math.max(0, 384 -
                            printLine.getBitmap().getWidth()) / 2;
                    break;
                default:
                    startX = 0;
                    break;
            }
            canvas.drawBitmap(printLine.getBitmap(), startX, baseline, null);
            return;
        }

        FontEntity fontEntity = printLine.getFontEntity();
        DotMatrixFontEnum asciiFont = fontEntity.getAscFont();
        DotMatrixFontEnum font = fontEntity.getFont();
        int scaleWidth = printLine.isDoubleWidth() ? 2 : 1;
        int scaleHeight = printLine.isDoubleHeight() ? 2 : 1;
        int textWeight = printLine.isBold() ? 1 : 0;
        String text = printLine.getText();
        // Width and height come from the font metrics above, so alignment and underline match what
        // the native call draws.
        int width = measureText(mPaint, printLine, text);
        int height = lineHeight(mPaint, printLine);
        int startX;
        switch (printLine.getAlign()) {
            case 0:
                startX = printLine.getOffset();
                break;
            case 1:
                // For example, a 200-dot text gives 184 when right aligned and 92 when centred;
                // text wider than 384 starts at 0 and is not shifted left.
                startX = Math.max(0, 384 - width);
                break;
            case 2:
                startX = Math.max(0, 384 - width) / 2;
                break;
            default:
                startX = 0;
                break;
        }
        if (printLine.isBold()) {
            // fall back to regular text when the native bold call is unavailable
            try {
                printer.drawdottextblod(bmp, ByteUtils.string2ASCIIByteArray(text), font.getHeight()
                        , asciiFont.ordinal(), startX, baseline, scaleWidth, scaleHeight, textWeight);
            } catch (UnsatisfiedLinkError | NoSuchMethodError e) {
                printer.drawdottext(bmp, ByteUtils.string2ASCIIByteArray(text), font.getHeight()
                        , asciiFont.ordinal(), startX, baseline, scaleWidth, scaleHeight);
            }
        } else {
            printer.drawdottext(bmp, ByteUtils.string2ASCIIByteArray(text), font.getHeight()
                    , asciiFont.ordinal(), startX, baseline, scaleWidth, scaleHeight);
        }
        // The underline is drawn height dots below the baseline and runs as long as the measured
        // text.
        if (printLine.isUnderline()) {
            canvas.drawLine(startX, baseline + height, startX + width, baseline + height, mPaint);
        }
        // The right text ignores the line's alignment and always ends at dot 384, so it can
        // overlap the main text when both are long. width is reused here, so the underline below
        // takes the right text's length.
        String sign = printLine.getRightText();
        if (!TextUtils.isEmpty(sign)) {
            width = measureText(mPaint, printLine, sign);
            startX = Math.max(0, 384 - width);
            if (printLine.isBold()) {
                try {
                    printer.drawdottextblod(bmp, ByteUtils.string2ASCIIByteArray(sign), font.getHeight()
                            , asciiFont.ordinal(), startX, baseline, scaleWidth, scaleHeight, textWeight);
                } catch (UnsatisfiedLinkError | NoSuchMethodError e) {
                    printer.drawdottext(bmp, ByteUtils.string2ASCIIByteArray(sign), font.getHeight()
                            , asciiFont.ordinal(), startX, baseline, scaleWidth, scaleHeight);
                }
            } else {
                printer.drawdottext(bmp, ByteUtils.string2ASCIIByteArray(sign), font.getHeight()
                        , asciiFont.ordinal(), startX, baseline, scaleWidth, scaleHeight);
            }
            if (printLine.isUnderline()) {
                canvas.drawLine(startX, baseline + height, startX + width, baseline + height, mPaint);
            }
        }
    }

}
