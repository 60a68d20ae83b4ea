/*
 * Turns a reader ErrorCode into the numeric code used by the POI layer. A null or unlisted code
 * falls through to the generic value 3121.
 */
package com.valrefen.rua

import com.valnetia.roamreaderunifiedapi.constants.ErrorCode

internal fun mapRuaErrorToPoiErrorCode(ruaError: ErrorCode?): Int {
    return when (ruaError) {
        // Timeout errors
        ErrorCode.TimeoutExpired -> 3128
        ErrorCode.CardBlocked -> 3125
        ErrorCode.CardExpired,
        ErrorCode.InvalidTrackData,
        ErrorCode.CardReaderGeneralError -> 3127
        // Generic failure
        else -> 3121
    }
}
