// Stand-in for the Clover SDK's view print job (com.calvotro.sdk.v1.printer.job.ViewPrintJob).
package com.calvotro.sdk.v1.printer.job;

import android.view.View;

public class ViewPrintJob extends PrintJob {
    public final View view;
    public final int width;

    ViewPrintJob(View view, int width, int flags) {
        super(flags);
        this.view = view;
        this.width = width;
    }

    public static class Builder extends PrintJob.Builder<Builder> {
        private View view;
        private int width;

        public Builder view(View view, int width) {
            this.view = view;
            this.width = width;
            return this;
        }

        public ViewPrintJob build() {
            return new ViewPrintJob(view, width, flags);
        }
    }
}
