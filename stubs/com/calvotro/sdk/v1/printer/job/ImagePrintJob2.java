// Stand-in for the Clover SDK's image print job (com.calvotro.sdk.v1.printer.job.ImagePrintJob2).
package com.calvotro.sdk.v1.printer.job;

import android.content.Context;
import android.graphics.Bitmap;

public class ImagePrintJob2 extends PrintJob {
    public final Bitmap bitmap;

    ImagePrintJob2(Bitmap bitmap, int flags) {
        super(flags);
        this.bitmap = bitmap;
    }

    public static class Builder extends PrintJob.Builder<Builder> {
        private Bitmap bitmap;

        public Builder(Context context) {
        }

        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ImagePrintJob2 build() {
            return new ImagePrintJob2(bitmap, flags);
        }
    }
}
