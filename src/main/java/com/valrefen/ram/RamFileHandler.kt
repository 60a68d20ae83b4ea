/*
 * Collects a device file read that may arrive in several replies. Subclasses send the request in
 * start. readResponse appends each reply to the buffer and calls start again while more data
 * remains, returning null. Once the read succeeds, it returns the whole buffer decoded as
 * US-ASCII.
 */
package com.valrefen.ram

import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.util.ByteBuilder
import java.nio.charset.StandardCharsets

abstract class RamFileHandler(private val path: String) {
    private var doneRead = false
    private var byteBuilder = ByteBuilder(2048)

    protected fun readResponse(deviceMessage: RamMessage): String? {
        return when (val messageStatus = deviceMessage.messageStatus) {
            RamStatus.RamSuccess -> {
                byteBuilder.add(deviceMessage.deviceResponse)
                doneRead = true
                byteBuilder.toArray().toString(StandardCharsets.US_ASCII)
            }
            RamStatus.ReadHasMoreData -> {
                byteBuilder.add(deviceMessage.deviceResponse)
                start()
                null
            }
            is RamStatus.RamError -> throw PoiLibFailureException("Got unexpected error on file read: ${messageStatus.message}")
        }
    }

    abstract fun start()
}
