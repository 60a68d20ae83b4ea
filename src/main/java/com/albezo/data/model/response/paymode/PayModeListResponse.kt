/*
 * Wraps the payModes list of PayMode entries returned together in one response.
 */
package com.albezo.data.model.response.paymode

data class PayModeListResponse(val payModes: List<PayMode>)
