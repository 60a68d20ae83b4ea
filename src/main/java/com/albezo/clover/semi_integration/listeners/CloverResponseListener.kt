/*
 * A single generic callback that receives every tagged event from CloverListener.
 */
package com.albezo.clover.semi_integration.listeners

import com.albezo.clover.semi_integration.enums.CloverResponse

interface CloverResponseListener {
    fun <T> oResponse(cloverResponse: CloverResponse, data: T)
}
