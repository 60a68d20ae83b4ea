// Stand-in for the PAX POSLink SDK's built-in receipt printer (com.pax.poslink.peripheries.POSLinkPrinter).
// The printer keeps what it printed: the formatted text jobs and the bitmaps.
package com.pax.poslink.peripheries;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POSLinkPrinter {
    private static final POSLinkPrinter INSTANCE = new POSLinkPrinter();
    public final List<String> printedText = new ArrayList<>();
    public final List<Bitmap> printedBitmaps = new ArrayList<>();
    private int gray;
    private int printWidth;
    private Typeface typeface;

    public static POSLinkPrinter getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The gray level, width and typeface set here are only kept, and print never reads them, while
     * the SDK's printer applies them to the printout.
     */
    public void setGray(int gray) {
        this.gray = gray;
    }

    public void setPrintWidth(int printWidth) {
        this.printWidth = printWidth;
    }

    public void setTypeFace(Typeface typeface) {
        this.typeface = typeface;
    }

    public void print(String data, int copies, PrintListener listener) {
        if (data == null) {
            listener.onError(new ProcessResult(ProcessResult.CODE_FORMAT_OF_PRINT_DATA_ERROR));
            return;
        }
        for (int i = 0; i < copies; i++) printedText.add(data);
        listener.onSuccess();
    }

    public void print(Bitmap bitmap, int copies, PrintListener listener) {
        for (int i = 0; i < copies; i++) printedBitmaps.add(bitmap);
        listener.onSuccess();
    }

    public interface PrintListener {
        void onSuccess();

        void onError(ProcessResult result);
    }

    public static class RecommendWidth {
        public static final Map<String, Integer> MODEL_MAP_RECOMMEND_WIDTH = new HashMap<>();
    }

    /** Builds the terminal's print markup: "\\$" bold font, "\\C" centre, and so on, one line per content. */
    public static class PrintDataFormatter {
        private final StringBuilder data = new StringBuilder();

        public PrintDataFormatter addLineSeparator() {
            data.append('\n');
            return this;
        }

        public PrintDataFormatter addContent(String content) {
            data.append(content);
            return this;
        }

        public PrintDataFormatter addNormalFont() {
            data.append("\\$");
            return this;
        }

        public PrintDataFormatter addBigFont() {
            data.append("\\H");
            return this;
        }

        public PrintDataFormatter addSmallFont() {
            data.append("\\L");
            return this;
        }

        public PrintDataFormatter addLeftAlign() {
            data.append("\\L");
            return this;
        }

        public PrintDataFormatter addCenterAlign() {
            data.append("\\C");
            return this;
        }

        public PrintDataFormatter addRightAlign() {
            data.append("\\R");
            return this;
        }

        public PrintDataFormatter clear() {
            data.setLength(0);
            return this;
        }

        public String build() {
            return data.toString();
        }
    }
}
