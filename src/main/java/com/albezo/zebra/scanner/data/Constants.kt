/*
 * Defines the key names for weight data and the integer status codes for scale state, ranging from
 * not enabled or not ready through unstable and stable readings.
 */
package com.albezo.zebra.scanner.data

object Constants {
    const val WEIGHT = "weight"
    const val WEIGHT_MODE = "weight_mode"

    const val STATUS = "status"
    const val STATUS_SCALE_NOT_ENABLED = 0
    const val STATUS_SCALE_NOT_READY = 1
    const val STATUS_STABLE_WEIGHT_OVER_LIMIT = 2
    const val STATUS_STABLE_WEIGHT_UNDER_ZERO = 3
    const val STATUS_NON_STABLE_WEIGHT = 4
    const val STATUS_STABLE_ZERO_WEIGHT = 5
    const val STATUS_STABLE_NON_ZERO_WEIGHT = 6
}
