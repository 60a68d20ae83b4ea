/*
 * Suspending extension that forwards a BarCodeView to the repository's updateBarcodeView.
 */
package com.albezo.zebra.scanner.data.repository

import com.zebra.scannercontrol.BarCodeView

suspend fun ZebraScannerRepositoryImpl.initBarcodeViewUpdate(view: BarCodeView) {
    updateBarcodeView(view)
}
