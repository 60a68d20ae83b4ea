/*
 * Data key pairing a device id with a manifest name.
 */
package com.valrefen.fcc.pal.parser

data class PalHistoryKey(val deviceId: String, val manifestName: String) { }
