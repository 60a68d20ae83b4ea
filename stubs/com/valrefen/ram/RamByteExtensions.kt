// Stands in for the RAM card-reader driver's byte helper: a byte read as an unsigned value
// (0xFF -> 255), as RamExtensions' parseFromBytes needs it.
package com.valrefen.ram

internal fun Byte.toPositiveInt(): Int = toInt() and 0xFF
