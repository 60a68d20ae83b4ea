/*
 * Maps integer event codes to named ecosystem events and back.
 */
package com.valrefen.network.ama.models

import kotlin.jvm.JvmStatic

enum class EcosystemEvent(val value: Int) {
    Unknown(0),
    ServiceStart(1),
    ServiceStop(2),
    DeviceAttach(3),
    DeviceDetach(4),
    PalPackageSuccess(5),
    PalPackageFailure(6),
    PalValidationFailure(7);

    companion object {
        /**
         * Scans all constants for a matching code; any unmatched value, such as 9, returns Unknown
         * rather than throwing.
         */
        @JvmStatic fun getEcosystemEvent(value: Int) : EcosystemEvent {
            EcosystemEvent.values().forEach {
                if (value == it.value) {
                    return it
                }
            }

            return Unknown
        }
    }
}
