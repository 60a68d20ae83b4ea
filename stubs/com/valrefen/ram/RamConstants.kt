// Stands in for the RAM card-reader driver's RamConstants: the text encoding of the reader's
// string fields and the chip tags the driver keeps to itself (never handed on to the POS).
package com.valrefen.ram

import java.nio.charset.Charset

object RamConstants {

    /** The reader's string fields are single-byte text. */
    val RAM_CHARSET: Charset = Charsets.ISO_8859_1

    /**
     * Tags read by the driver itself (track 2 data 0x57 and 0x9F6B, PAN 0x5A, the terminal
     * decision 0xDF31, the PIN block 0xDF4F and its KSN 0xDF4E), kept out of the POS tags.
     */
    val blacklistedTags: Set<Int> = setOf(0x57, 0x5A, 0x9F6B, 0xDF31, 0xDF4E, 0xDF4F)
}
