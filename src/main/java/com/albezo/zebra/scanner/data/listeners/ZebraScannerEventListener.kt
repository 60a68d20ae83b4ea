/*
 * Callback that receives a scanner event type plus any number of untyped payload values.
 */
package com.albezo.zebra.scanner.data.listeners

import com.albezo.zebra.scanner.data.enums.ScannerEvent

interface ZebraScannerEventListener {
    fun onEvent(scannerEvent: ScannerEvent, vararg data: Any?)
}
