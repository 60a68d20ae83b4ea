// Stands in for the RAM card-reader driver's RamProgress: a progress event reported by the reader
// (or raised by the driver's states), carrying the POS-facing progress message when it has one.
package com.valrefen.ram

import com.valrefen.poilib.PoiDeviceProgressMessage

open class RamProgress(
    val progressMessage: PoiDeviceProgressMessage? = null,
    val message: String = progressMessage?.name ?: ""
) {
    /** The reader detected an inserted chip card. */
    object ChipInserted : RamProgress(PoiDeviceProgressMessage.CARD_INSERT_DETECTED, "Chip card inserted")

    /** A chip read failed; the cardholder may try again. */
    object ChipReadError : RamProgress(PoiDeviceProgressMessage.CHIP_CARD_REINSERT_REQUIRED, "Chip read error")

    /** The chip could not be read: the reader falls back to the magnetic stripe. */
    object ChipReadFailure : RamProgress(PoiDeviceProgressMessage.SWIPE_MAG_CARD, "Chip read failure, swipe the card")
}
