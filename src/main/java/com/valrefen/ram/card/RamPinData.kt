/*
 * Holds a PIN block and its key serial number and returns both unchanged through PinData.
 */
package com.valrefen.ram.card

import com.valrefen.poilib.PinData

internal class RamPinData constructor(
    private val pinBlock: String,
    private val pinKsn: String
) : PinData {
    override fun pinBlock(): String = pinBlock
    override fun pinKsn(): String = pinKsn
}
