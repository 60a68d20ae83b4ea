/*
 * Adapts RUA-supplied track and PAN values to the RawCardData interface, handing track 2 to the
 * base class as US-ASCII bytes.
 */
package com.valrefen.rua.card

import com.valrefen.poilib.CardEncryptionMode
import com.valrefen.poilib.RawCardData

/**
 * RuaRawCardData — Card transaction data provided by RUA
 */
class RuaRawCardData(
    private val track1Value: String?,
    private val track2Value: String,
    private val pan: String?,
    /** Optional RUA encryption mode string (e.g. "onguard"). */
    private val encryptionMode: String?,
) : RawCardData(track2Value.toByteArray(Charsets.US_ASCII), null) {

    /**
     * A non-null pan is returned in place of either track value, here and in getTrack2Data.
     */
    override fun getTrack1Data(): String? = pan ?: track1Value

    override fun getTrack2Data(): String? = pan ?: track2Value

    override fun getEncryptionMode(): CardEncryptionMode {
        // Matches "onguard" case-insensitively; a null or any other mode string gives NONE.
        return if (encryptionMode?.equals("onguard", ignoreCase = true) == true) {
            CardEncryptionMode.ONGUARD
        } else {
            CardEncryptionMode.NONE
        }
    }

    override fun getRawCardType(): RawCardType = RawCardType.CARD
}
