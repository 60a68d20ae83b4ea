// Stand-in for the Clover SDK's barcode broadcast reader (com.calvotro.sdk.v3.scanner.BarcodeResult).
package com.calvotro.sdk.v3.scanner;

import android.content.Intent;

public class BarcodeResult {
    static final String EXTRA_BARCODE = "Barcode";
    private final Intent intent;

    public BarcodeResult(Intent intent) {
        this.intent = intent;
    }

    public boolean isBarcodeAction() {
        return BarcodeScanner.BARCODE_BROADCAST.equals(intent.getAction());
    }

    public String getBarcode() {
        return intent.getStringExtra(EXTRA_BARCODE);
    }
}
