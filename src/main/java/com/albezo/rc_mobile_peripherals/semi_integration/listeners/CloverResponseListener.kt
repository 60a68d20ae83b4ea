/*
 * Receives each forwarded connector event as a tag plus an untyped payload, which may be null.
 */
package com.albezo.rc_mobile_peripherals.semi_integration.listeners

import com.albezo.rc_mobile_peripherals.semi_integration.enums.CloverResponse

interface CloverResponseListener {
    fun <T> oResponse(cloverResponse: CloverResponse, data: T)
}
