/*
 * Builds card records from magstripe byte blocks in two layouts, from manually entered account
 * data, and from chip tag sets, and exposes them through the BasicCardData and CardData
 * interfaces. Each companion factory finds the PAN, expiry, service code and, where present, the
 * cardholder name. It masks the PAN, takes the BIN from the masked number and builds an
 * unencrypted record whose encryptedData holds a track 2 style string. Both magstripe factories
 * share cardFromTrackData, which checks track 2 before it reads track 1. After construction,
 * setKsn can switch a record to encrypted mode, and ksn, encryptionMode and isEncrypted are its
 * only mutable fields.
 */
package com.valrefen.ram.card

import com.valrefen.logger.Logger
import com.valrefen.poilib.BasicCardData
import com.valrefen.poilib.CardData
import com.valrefen.poilib.CardHelper
import com.valrefen.poilib.PoiCardType
import com.valrefen.poilib.RawCardData
import com.valrefen.poilib.chip.ChipTagHolder
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.RamConstants

/**
 * Separates the PAN, name and remaining fields in track 1, so the name is the second piece after
 * splitting.
 */
private const val TRACK1_SEPARATOR = '^'
/**
 * Separates the PAN from expiry, service code and discretionary data in track 2, and is also used
 * to rebuild track 2 style strings from keyed and chip data.
 */
private const val TRACK2_SEPARATOR = '='
/**
 * Chip track 2 equivalent data uses this letter where magstripe track 2 uses '=', so
 * cardFromTagData splits on it instead.
 */
private const val TRACK2_TAG_SEPARATOR = 'D'
private const val TRACK2_TAG_TERMINATOR = 'F'
// POS entry mode value reported for contactless reads
private const val ENTRYMODE_RFID = 0x91.toByte()

/**
 * Immutable apart from the encryption fields changed by setKsn; tagHolder is public so callers can
 * read the chip tags that came with the card.
 */
internal class RamCardData constructor(
    private val encryptedData: String?,
    private val maskedPan: String,
    private val cardholderName: String?,
    private val expiryDate: String?,
    serviceCode: String?,
    private var ksn: String?,
    private var encryptionMode: String?,
    private val msrType: String,
    private val entryMode: String,
    private val bin: String,
    private val cardType: PoiCardType,
    private val rawCardData: RawCardData?,
    private var isEncrypted: Boolean,
    private val hasChipServiceCode: Boolean,
    val tagHolder: ChipTagHolder
) : BasicCardData, CardData {

    // This type never supplies combined or track 1 ciphertext and never reports an Interac card,
    // whatever the input.
    override fun encryptedTrackCombined(): String? = null
    override fun isInterac(): Boolean = false
    override fun encryptedTrack1(): String? = null

    /**
     * Masked track1, built from the card number, card holder name, expiration date and service code.
     */

    private val track1Masked = "".format(maskedPan, cardholderName, expiryDate, serviceCode)

    /**
     * Masked track2, built from the card number, expiration date and service code.
     */
    private val track2Masked = "".format(maskedPan, expiryDate, serviceCode)

    override fun cardHolderName(): String? = cardholderName
    override fun maskedCardNumber(): String = maskedPan
    override fun expiryDate(): String? = expiryDate
    override fun entryMode(): String = entryMode
    override fun encryptionMode(): String? = encryptionMode
    override fun maskedTrack1(): String = track1Masked
    override fun maskedTrack2(): String = track2Masked
    override fun cardType(): PoiCardType = cardType
    // Returns the track 2 style string built by the factory, such as PAN, '=', expiry and
    // discretionary data for keyed entry.
    override fun encryptedTrack2(): String? = encryptedData
    override fun ksn(): String? = ksn
    override fun msrType(): String = msrType
    override fun bin(): String = bin
    override fun isEncrypted(): Boolean = isEncrypted
    override fun hasChipServiceCode(): Boolean = hasChipServiceCode
    override fun rawCardData(): RawCardData? = rawCardData

    // Changes nothing when getRamKsn returns null; otherwise it marks the card encrypted in
    // "onguard" mode and stores the parsed KSN.
    fun setKsn(ksnBytes: ImmutableByteBuffer, logger: Logger) {
        RamCardHelper.getRamKsn(ksnBytes, logger)?.let {
            isEncrypted = true
            encryptionMode = "onguard"
            ksn = it
        }
    }

    companion object {
        /*
         * This is the main card data decoder.
         *
         * Note:
         * MSR data from the Ingenico has the following comprised of some combination of the following:
         * 1 Card Number
         * 2 Expiration Date
         * 3 Service Code
         * 4 Discretionary Data
         * 5 Name Format Code
         * 6 Name
         * We always expect to have number and expiration.
         */
        fun cardFromMsrData(msrCardBytes: ImmutableByteBuffer): RamCardData {
            // The result is keyed by the track number read from each payload entry, so index 1 is
            // track 1 and index 2 is track 2, not list positions.
            val msrRamTracks = RamCardHelper.getMsrRamTracks(msrCardBytes)
            // Throws NullPointerException when the block has no track 1 or no track 2 entry,
            // because SparseArray returns null for an absent key.
            val track1 = msrRamTracks[1]!!
            val track2 = msrRamTracks[2]!!
            return cardFromTrackData(track1, track2)
        }

        /*
         * This is the card slot data decoder. Input is parsed with getRawMsrRamTracks().
         */
        fun cardFromRawMsrData(msrCardBytes: ImmutableByteBuffer): RamCardData {
            val rawMsrRamTracks = RamCardHelper.getRawMsrRamTracks(msrCardBytes)
            // getRawMsrRamTracks always returns track 1 at position 0 and track 2 at position 1.
            return cardFromTrackData(rawMsrRamTracks[0], rawMsrRamTracks[1])
        }

        /**
         *  Manually entered account data returned as EMV format ASCII data
         */
        fun cardFromManualData(bytes: ImmutableByteBuffer, tagHolder: ChipTagHolder): RamCardData {
            val number = ArrayList<Byte>()
            val expirationDate = ArrayList<Byte>()
            val serviceCode = ArrayList<Byte>()
            val discretionary = ArrayList<Byte>()
            // Each getTag call starts at the index returned by the previous call, so the four
            // fields must be read in this exact order: number, then two fixed two-byte fields,
            // then discretionary data.
            var index = RamTagHelper.getTag(bytes, 0, 16,
                RamTagHelper.TagType.VARIABLE, number, 1)
            index = RamTagHelper.getTag(bytes, index, 2,
                RamTagHelper.TagType.FIXED, serviceCode)
            index = RamTagHelper.getTag(bytes, index, 2,
                RamTagHelper.TagType.FIXED, expirationDate)
            RamTagHelper.getTag(bytes, index, 3,
                RamTagHelper.TagType.VARIABLE, discretionary, 1)
            val numberAscii = number.toByteArray().toString(Charsets.UTF_8)
            // The expiry is the third field read followed by the second field, giving four
            // characters, and it is passed as expiryDate while serviceCode is left empty.
            val expiry = expirationDate.toByteArray().toString(Charsets.UTF_8) +
                serviceCode.toByteArray().toString(Charsets.UTF_8)
            val discretionaryAscii = discretionary.toByteArray().toString(Charsets.UTF_8)
            val maskedPan = CardHelper.createMaskedPan(numberAscii, '*')
            // Marked keyed, credit and unencrypted, with an empty cardholder name and no KSN.
            return RamCardData(
                encryptedData = numberAscii + TRACK2_SEPARATOR + expiry + discretionaryAscii,
                maskedPan = maskedPan,
                cardholderName = "",
                expiryDate = expiry,
                serviceCode = "",
                ksn = null,
                encryptionMode = null,
                msrType = "ingenico",
                entryMode = "keyed",
                bin = maskedPan.substring(0..5),
                cardType = PoiCardType.CREDIT,
                rawCardData = null,
                isEncrypted = false,
                hasChipServiceCode = false,
                tagHolder = tagHolder
            )
        }

        private fun cardFromTrackData(track1: String, track2: String): RamCardData {
            // An empty track 2 is rejected, while an empty track 1 is allowed and only leaves the
            // name blank.
            if (track2.isEmpty()) {
                throw java.lang.IllegalArgumentException("Invalid card data (track2 data required).")
            }
            val track2Parts = track2.split(TRACK2_SEPARATOR)
            // At least seven characters must follow '=' so that expiry and service code can be
            // cut. For "4111111111111111=2512101123", the expiry is "2512" and the service code is
            // "101".
            if (track2Parts.size < 2 || track2Parts[1].length < 7) {
                throw java.lang.IllegalArgumentException("Invalid card data (malformed track2 data).")
            }
            val pan = track2Parts[0]
            val expDate = track2Parts[1].substring(0 until 4)
            val serviceCode = track2Parts[1].substring(4 until 7)
            val track1Parts = track1.split(TRACK1_SEPARATOR)
            // A non-empty track 1 with no '^' is rejected. For
            // "B4111111111111111^DOE/JOHN^2512101", the name is "DOE/JOHN".
            if (track1.isNotEmpty() && track1Parts.size < 2) {
                throw java.lang.IllegalArgumentException("Invalid card data (malformed track1 data).")
            }
            val cardholderName = if (track1.isEmpty()) "" else track1Parts[1]
            val maskedPan = CardHelper.createMaskedPan(pan, '*')
            // Takes the first six characters of the masked PAN, so it depends on createMaskedPan
            // keeping those digits in the clear.
            val bin = maskedPan.substring(0..5)
            return RamCardData(
                encryptedData = track2,
                maskedPan = maskedPan,
                cardholderName = cardholderName,
                expiryDate = expDate,
                serviceCode = serviceCode,
                ksn = null,
                encryptionMode = null,
                msrType = "ingenico",
                entryMode = "swiped",
                bin = bin,
                cardType = PoiCardType.CREDIT,
                rawCardData = null,
                // this value happens to directly correspond to the meaning of the field set below.
                hasChipServiceCode = CardHelper.hasChipCardServiceCode(serviceCode),
                isEncrypted = false,
                tagHolder = ChipTagHolder(RamConstants.blacklistedTags)
            )
        }

        fun clessCardFromTagData(tagHolder: ChipTagHolder): RamCardData {
            // 0x9F39: POS entry mode
            val entryMode = @Suppress("DEPRECATION")
            // Only the first byte of the tag value is compared. A missing tag or any other value
            // selects "ricc", and 0x91 selects "rfid".
            if ((tagHolder.get(0x9F39)?.value?.get(0) == ENTRYMODE_RFID)) {
                cardFromTagData(tagHolder, "rfid")
            } else {
                cardFromTagData(tagHolder, "ricc")
            }
            return entryMode
        }

        /**
         *  Tag format is the raw output tag data from HVT device.
         */

        fun cardFromTagData(
            tagHolder: ChipTagHolder,
            entryMode: String
        ): RamCardData {
            // Track 2 equivalent data (0x57), or the track 2 data tag (0x9F6B) when it is missing or empty
            var track2Tag = tagHolder.get(0x57)
            // Falls back when 0x57 is absent, has no text or has empty text.
            if (track2Tag?.textValue.isNullOrEmpty()) {
                track2Tag = tagHolder.get(0x9F6B)
            }
            // 0x5F20: cardholder name
            val cardholderTag = tagHolder.get(0x5F20)
            // An absent name tag gives an empty name rather than null.
            val cardholderName = cardholderTag?.textValue ?: ""
            val cardType = PoiCardType.CREDIT
            val track2Data: String = track2Tag.textValue

            // Parse the chip tag data
            val tagDataList = track2Data.split(TRACK2_TAG_SEPARATOR)
            // For "4111111111111111D2512201...", the rebuilt string is
            // "4111111111111111=2512201...", the expiry is "2512" and the service code is "201".
            val track2List = "${tagDataList[0]}$TRACK2_SEPARATOR${tagDataList[1]}"
            val number = CardHelper.createMaskedPan(tagDataList[0], '*')
            val bin = number.substring(0..5)
            val expiryDate = tagDataList[1].substring(0 until 4)
            val serviceCode = tagDataList[1].substring(4 until 7)
            // Unlike the swipe path, this always reports no chip service code and keeps the
            // caller's tagHolder.
            val ramCardData = RamCardData(
                encryptedData = track2List,
                maskedPan = number,
                cardholderName = cardholderName,
                expiryDate = expiryDate,
                serviceCode = serviceCode,
                ksn = null,
                encryptionMode = null,
                msrType = "ingenico",
                entryMode = entryMode,
                bin = bin,
                cardType = cardType,
                rawCardData = null,
                isEncrypted = false,
                hasChipServiceCode = false,
                tagHolder = tagHolder
            )
            return ramCardData
        }
    }
}
