// Stand-in for the Clover SDK's text print job (com.calvotro.sdk.v1.printer.job.TextPrintJob).
package com.calvotro.sdk.v1.printer.job;

public class TextPrintJob extends PrintJob {
    public final String text;

    TextPrintJob(String text, int flags) {
        super(flags);
        this.text = text;
    }

    public static class Builder extends PrintJob.Builder<Builder> {
        private String text;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public TextPrintJob build() {
            return new TextPrintJob(text, flags);
        }
    }
}
