/*
 * Suspending extension that forwards a BarCodeView to updateBarcodeView, just as
 * initBarcodeViewUpdate does.
 */
package com.albezo.zebra.scanner.data.repository

import com.zebra.scannercontrol.BarCodeView

suspend fun ZebraScannerRepositoryImpl.pairingBarcodeUpdate(view: BarCodeView) {
    updateBarcodeView(view)
}
