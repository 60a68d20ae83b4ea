// Stands in for the payment SDK's RuaPinData: the PIN block and key serial number the reader returned.
package com.valrefen.rua.card

import com.valrefen.poilib.PinData

class RuaPinData(private val pinBlock: String, private val ksn: String) : PinData {
    override fun pinBlock(): String = pinBlock

    override fun pinKsn(): String = ksn
}
