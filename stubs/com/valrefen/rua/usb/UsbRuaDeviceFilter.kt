// Stands in for the payment SDK's UsbRuaDeviceFilter: the USB search for roam (RUA) card readers of the configured model.
// The card-reader SDK stand-in finds no readers on USB, so a search ends as the SDK's own search does when discovery
// completes with nothing found: the failure goes to the callbacks and the result is FAILED.
package com.valrefen.rua.usb

import android.content.Context
import com.valrefen.logger.Logger
import com.valrefen.poilib.usb.UsbDeviceConnection
import com.valrefen.poilib.usb.UsbDeviceFilter
import com.valrefen.poilib.usb.UsbEventCallbacks
import com.valrefen.rua.RuaConfig

class UsbRuaDeviceFilter(
    val context: Context,
    val config: RuaConfig,
    private val callbacks: UsbEventCallbacks,
    val logger: Logger
) : UsbDeviceFilter {

    @Volatile
    private var cancelled = false

    override fun findDevice(): UsbDeviceConnection {
        if (cancelled) {
            return UsbDeviceConnection.FAILED
        }
        logger.d("Searching USB for ${config.deviceType} readers")
        callbacks.onDeviceFailure(null, "Did not find any RUA devices to connect to!")
        return UsbDeviceConnection.FAILED
    }

    override fun cancel() {
        cancelled = true
    }
}
