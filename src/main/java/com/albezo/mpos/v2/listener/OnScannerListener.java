/*
 * Callback that delivers scanned barcode data as one string.
 */
package com.albezo.mpos.v2.listener;

public interface OnScannerListener {

    public void barcodeDataRead(String data);
}
