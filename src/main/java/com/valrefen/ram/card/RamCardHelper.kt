package com.valrefen.ram.card

import android.util.SparseArray
import android.util.SparseIntArray
import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.parseFromBytes
import java.nio.charset.Charset

private const val TRACK1_OFFSETBYTE = 32
private const val TRACK2_OFFSETBYTE = 48

private const val KSN_ENCRYPTED = 0
private const val KSN_PAN_MISMATCH = 1
private const val KSN_SERVICECODE_MISMATCH = 2
private const val KSN_EXPIRY_MISMATCH = 4

object RamCardHelper {

    /**
     * An magstripe data block from RAM is laid out like this:
     *
     * 1 byte:  Number of payload tracks
     * n bytes: payload
     *
     * The payload data is laid out like this:
     *
     * 1 byte:  Track number
     * 1 byte:  Track read status (0 == OK, anything else is an error)
     * 2 bytes: Data length (number of bytes)
     * n byte:  Track data (8 bit ASCII readable characters)
     *
     * NOTE This is only for non-EMV (track1 or track2) cards and does not apply to
     * EMV tag data outputs.
     */

    fun getMsrRamTracks(trackBytes: ImmutableByteBuffer): SparseArray<String?> {
        val tracks = SparseArray<String?>()
        val offset = 1
        var index = offset
        while (index < trackBytes.size()) {
            val offsetData = index
            val trackNumber = trackBytes[index]
            val ramTrack = getRamTrack(trackBytes, offsetData, trackNumber.toInt(), 2)
            tracks.put(trackNumber.toInt(), ramTrack)
            index = offsetData + ramTrack.length + 4
        }
        return tracks
    }

    /**
     * This is a parser for raw MSR data.
     * The format of the data is
     * status byte (1 byte)
     * track length (2 bytes)
     * track data
     *
     *
     * returns an array of String containing the track1 and track2 data embedded in the msr data
     *
     */

    fun getRawMsrRamTracks(trackBytes: ImmutableByteBuffer): Array<String> {
        var offset = 0
        val track1 = getRamTrack(trackBytes, offset, 1)
        offset += track1.length + 3
        val track2 = getRamTrack(trackBytes, offset, 2)
        return arrayOf(track1, track2)
    }

    /**
     * given a byte array representing card stripe data, produces a string representing that data,
     * adds base offsets to correct characters, uses the number in trackNum to map the correct
     * offset
     *
     * @param status (optional param)
     */
    private fun getRamTrack(
        trackBytes: ImmutableByteBuffer,
        offset: Int,
        trackNum: Int,
        status: Int = 1
    ): String {
        val trackOffsets = SparseIntArray()
        trackOffsets.put(1, TRACK1_OFFSETBYTE)
        trackOffsets.put(2, TRACK2_OFFSETBYTE)

        when (Int.parseFromBytes(trackBytes, offset + 1, status)) {
            1 -> throw PoiLibFailureException("Track read error.")
            2 -> throw PoiLibFailureException("The card did not have any data on this track.")
            3 -> throw PoiLibFailureException("Track not supported by PIN pad.")
        }
        val length: Int = Int.parseFromBytes(trackBytes, offset + status, 2)
            ?: throw PoiLibFailureException("Invalid track length")
        val dataStart = offset + status + 2
        if (offset < 0 || length < 0 || dataStart + length > trackBytes.size()) {
            throw PoiLibFailureException("Invalid track length")
        }

        val trackByteArray = trackBytes.toArray().map { it.plus(trackOffsets[trackNum]) }.toIntArray()
        return String(trackByteArray, dataStart, length)
    }

    /**
     * Parse encrypted account data returned as ASCII zeros if account data is clear text
     */
    fun getRamKsn(ksnBytes: ImmutableByteBuffer, logger: Logger): String? {
        if (ksnBytes[0].toInt().and(KSN_ENCRYPTED) == 0) {
            // actually encrypted ksn data
            val status = ksnBytes[1].toInt()
            when {
                (status and KSN_PAN_MISMATCH) == KSN_PAN_MISMATCH ->
                    logger.w("Device reported inconsistent data: PAN mismatch.")
                (status and KSN_SERVICECODE_MISMATCH) == KSN_SERVICECODE_MISMATCH ->
                    logger.w("Device reported inconsistent data: " +
                        "Expiration date and/or serivce code mismatch between tracks.")
                (status and KSN_EXPIRY_MISMATCH) == KSN_EXPIRY_MISMATCH ->
                    logger.w("Device reported inconsistent data: " +
                        "Expiration date mismatch between track data and EMV data.")
            }
            return ksnBytes.sliceUntilOrRest(2, 0.toByte())
                .parseAsString(Charset.defaultCharset())
        } else {
            // not encrypted or something
            return null
        }
    }
}
