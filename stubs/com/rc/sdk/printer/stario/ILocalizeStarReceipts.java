// Stand-in for the printer module's receipt localisation (com.rc.sdk.printer.stario.ILocalizeStarReceipts): the
// code page and text encoding of a language, and the raster rendering of receipt text for a paper width in dots.
package com.rc.sdk.printer.stario;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.starmicronics.starioextension.ICommandBuilder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ILocalizeStarReceipts {
    public static final int LANGUAGE_ENGLISH = 0;

    protected int paperSize;
    protected ICommandBuilder.CodePageType characterCode = ICommandBuilder.CodePageType.CP998;
    protected Charset encoding = StandardCharsets.US_ASCII;

    public static ILocalizeStarReceipts createLocalizeReceipts(int language, int paperSize) {
        ILocalizeStarReceipts localizeReceipts = new ILocalizeStarReceipts() {
        };
        localizeReceipts.paperSize = paperSize;
        return localizeReceipts;
    }

    public int getPaperSize() {
        return paperSize;
    }

    public ICommandBuilder.CodePageType getCharacterCode() {
        return characterCode;
    }

    public Charset getEncoding() {
        return encoding;
    }

    /** Draws the text, line by line in a monospace font, on a white bitmap as wide as the paper. */
    public Bitmap createBitmapFromText(String text, int textSize) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setAntiAlias(true);
        String[] lines = text.split("\n", -1);
        int lineHeight = textSize + textSize / 4;
        int width = paperSize > 0 ? paperSize : 576;
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, lines.length * lineHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, (i + 1) * lineHeight - textSize / 4f, paint);
        }
        return bitmap;
    }
}
