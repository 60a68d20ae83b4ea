// Stand-in for the Zebra barcode SDK's error (com.zebra.barcode.sdk.BarcodeScannerSdkException).
package com.zebra.barcode.sdk;

public class BarcodeScannerSdkException extends Exception {
    public BarcodeScannerSdkException(String message) {
        super(message);
    }
}
