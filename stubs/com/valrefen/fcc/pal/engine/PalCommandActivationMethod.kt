// Stands in for the payment SDK's PalCommandActivationMethod: how a PAL update command takes effect
// on the reader. A higher level is a stronger activation (PalEngine keeps the highest one it meets).
package com.valrefen.fcc.pal.engine

enum class PalCommandActivationMethod(val level: Int) {
    NONE(0),
    CYCLEOFFLINE(1),
    REBOOT(2)
}
