// Stand-in for the vendor device interface's dot-matrix text drawing (com.xinguodu.ddiinterface2.Ddi_BT), whose
// native part draws the printer's glyphs into a bitmap. The stand-in draws the text with a monospace font of the
// glyph height, scaled, at the given position.
package com.xinguodu.ddiinterface2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.charset.StandardCharsets;

public class Ddi_BT {
    public int drawdottext(Bitmap bmp, byte[] text, int fontHeight, int asciiFont, int x, int y, int scaleWidth, int scaleHeight) {
        return draw(bmp, text, fontHeight, x, y, scaleWidth, scaleHeight, false);
    }

    public int drawdottextblod(Bitmap bmp, byte[] text, int fontHeight, int asciiFont, int x, int y, int scaleWidth, int scaleHeight, int weight) {
        return draw(bmp, text, fontHeight, x, y, scaleWidth, scaleHeight, weight > 0);
    }

    private int draw(Bitmap bmp, byte[] text, int fontHeight, int x, int y, int scaleWidth, int scaleHeight, boolean bold) {
        if (bmp == null || text == null) return -1;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTypeface(bold ? Typeface.create(Typeface.MONOSPACE, Typeface.BOLD) : Typeface.MONOSPACE);
        paint.setTextSize(fontHeight * scaleHeight);
        paint.setTextScaleX((float) scaleWidth / scaleHeight);
        new Canvas(bmp).drawText(new String(text, StandardCharsets.US_ASCII), x, y + fontHeight * scaleHeight, paint);
        return 0;
    }
}
