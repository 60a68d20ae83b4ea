// Stand-in for the dorvovan POS device SDK's print line renderer interface (com.dorvovan.oaf.apiv3.device.printer.Renderer).
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

interface Renderer {
    int measureText(Paint paint, PrintLine printLine, String text);

    int lineHeight(Paint paint, PrintLine printLine);

    int measureChar(Paint paint, PrintLine printLine, char aChar);

    void drawText(Bitmap bmp, Canvas canvas, Paint paint, int baseline, PrintLine printLine);
}
