package com.valrefen.ram.card

import com.valrefen.poilib.CardEncryptionMode
import com.valrefen.poilib.RawCardData
import com.valrefen.poilib.util.ImmutableByteBuffer
import java.nio.charset.StandardCharsets

/**
 * Passes the track 2 text to the parent as US-ASCII bytes, and keeps both tracks, an optional PAN
 * and an optional encryption mode for the getters.
 */
internal class RamRawCardData constructor(track1Data: String?, track2Data: String, pan: String?, encryptionMode: String?) : RawCardData(track2Data.toByteArray(StandardCharsets.US_ASCII), null) {
    private val track1Data: String?
    private val track2Data: String
    private val pan: String?
    private var encryptionMode: String?
    override fun getTrack1Data(): String? {
        // When a PAN was supplied, both track getters return the PAN instead of the track text.
        return if (pan == null) {
            track1Data
        } else {
            pan
        }
    }

    override fun getTrack2Data(): String? {
        return if (pan == null) { track2Data } else { pan }
    }
    override fun getEncryptionMode(): CardEncryptionMode {
        // Case-insensitive, so "ONGUARD" and "onguard" both map to ONGUARD, and null or any other
        // text maps to NONE.
        return if (encryptionMode != null && encryptionMode!!.equals("onguard", ignoreCase = true)) {
            CardEncryptionMode.ONGUARD
        } else {
            CardEncryptionMode.NONE
        }
    }

    override fun getRawCardType(): RawCardType {
        return RawCardType.CARD
    }

    /**
     * Sets the mode that getEncryptionMode reports as ONGUARD.
     */
    fun setIsEncrypted() {
        encryptionMode = "onguard"
    }

    companion object {
        /*
         * Creates raw card data from the slot data `msrCardBytes`.
         */
        fun cardFromRawMsrData(msrCardBytes: ImmutableByteBuffer): RamRawCardData {
            val rawMsrRamTracks = RamCardHelper.getRawMsrRamTracks(msrCardBytes)
            // Slot data carries no PAN override or encryption mode, so both getters return the
            // parsed tracks and the mode is NONE.
            return RamRawCardData(rawMsrRamTracks[0], rawMsrRamTracks[1], null, null)
        }
    }

    init {
        this.track1Data = track1Data
        this.track2Data = track2Data
        this.pan = pan
        this.encryptionMode = encryptionMode
    }
}
