package com.valrefen.rua.card

import com.valrefen.binmap.BinMap
import com.valrefen.poilib.BasicCardData
import com.valrefen.poilib.CardData
import com.valrefen.poilib.CardHelper
import com.valrefen.poilib.PoiCardType
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.RawCardData
import com.valrefen.poilib.util.Hex
import com.valrefen.poilib.util.MsrTrackDataFormatter
import com.valrefen.poilib.util.Track2Data
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valnetia.roamreaderunifiedapi.constants.CardType
import com.valnetia.roamreaderunifiedapi.constants.Parameter

import java.nio.charset.StandardCharsets

/**
 * This class is used to hold the relevant fields from
 * a card read operation.
 */
class RuaCardData : CardData, BasicCardData {
    constructor(rawCardData: RawCardData, cardType: PoiCardType) {
        applicationId = ""
        serviceCode = ""
        cardholderName = ""
        track2e = ""
        // The BIN is the first six characters of the raw track 2; shorter data throws from
        // subSequence.
        bin = rawCardData.track2Data.subSequence(0, 6).toString()
        ksn = ""
        expiryDate = ""
        // The raw track 2 string is masked as given, with no parsing step beforehand.
        maskedCardNumber = if (cardType == PoiCardType.GIFT_CARD) {
            CardHelper.createMaskedPanGiftcard(rawCardData.track2Data)
        } else {
            CardHelper.createMaskedPan(rawCardData.track2Data, '*')
        }
        poiCardType = cardType
        entryMode = "swiped"
        this.rawCardData = rawCardData
        // Raw swiped data is held unencrypted, and it is the only case where rawCardData is
        // non-null.
        this.isEncrypted = false
        this.hasChipServiceCode = false
    }

    /**
     * This copies every field but replaces the card type, so a read can be reclassified, for
     * example as a gift card, without parsing it again.
     */
    constructor(ruaCardData: RuaCardData, cardType: PoiCardType) {
        applicationId = ruaCardData.applicationId
        serviceCode = ruaCardData.serviceCode
        cardholderName = ruaCardData.cardholderName
        track2e = ruaCardData.track2e
        bin = ruaCardData.bin
        ksn = ruaCardData.ksn
        expiryDate = ruaCardData.expiryDate
        maskedCardNumber = ruaCardData.maskedCardNumber
        poiCardType = cardType
        entryMode = ruaCardData.entryMode
        // The raw data reference is shared between instances, not copied.
        rawCardData = ruaCardData.rawCardData
        isEncrypted = ruaCardData.isEncrypted
        hasChipServiceCode = ruaCardData.hasChipServiceCode
    }

    /**
     * @param context            The current RuaContext.
     * @param message      The event message received from the RUA SDK.
     * @param binMap       Optional BIN map used to detect gift cards.
     * @param transCardType  Card type of the transaction, if already known.
     */
    @Throws(PoiLibFailureException::class)
    internal constructor(
        context: RuaContext, message: RuaMessage,
        binMap: BinMap? = null, transCardType: PoiCardType? = null
    ) {
        // toString() on a missing parameter gives the text "null" rather than a Kotlin null, and
        // the same applies to the other message fields.
        applicationId = message.get(Parameter.ApplicationIdentifier).toString()
        cardholderName = message.get(Parameter.CardHolderName).toString()

        val formattedData: Track2Data

        when (val cardType = message.get(Parameter.CardType).toString()) {
            CardType.ContactEMV.name -> {
                entryMode = "icc"
                // When present, the OnGuard KSN arrives hex-encoded ASCII and is decoded to text;
                // otherwise the plain KSN parameter is used as given.
                ksn = if (message.get(Parameter.OnGuardKSN) != null) {
                    String(
                        Hex.decode(message.get(Parameter.OnGuardKSN).toString()),
                        StandardCharsets.US_ASCII
                    )
                } else {
                    message.get(Parameter.KSN).toString()
                }
                // An empty Track2EquivalentData falls back to the MasterCard track 2 tag, and both
                // go through the same formatting.
                track2e =
                    if (message.get(Parameter.Track2EquivalentData)
                            ?.toString().orEmpty().isNotEmpty()
                    ) {
                        formatTrack2EquivalentDataForFreeway(
                            message.get(
                                Parameter
                                    .Track2EquivalentData
                            ).toString()
                        )
                    } else {
                        formatTrack2EquivalentDataForFreeway(
                            message.get(Parameter.Track2DataMasterCard).toString()
                        )
                    }
                // This must run after track2e is assigned, because it parses the field rather than
                // the message.
                formattedData = parseTrack2EquivalentData()
            }

            CardType.ContactlessEMV.name -> {
                // POS entry mode "91" is reported as "rfid"; every other contactless value becomes
                // "ricc".
                entryMode = if (message.get(Parameter.POSEntryMode) == "91") "rfid" else "ricc"
                ksn = if (message.get(Parameter.OnGuardKSN) != null) {
                    String(
                        Hex.decode(message.get(Parameter.OnGuardKSN).toString()),
                        StandardCharsets.US_ASCII
                    )
                } else {
                    message.get(Parameter.KSN).toString()
                }
                // This uses the same fallback from Track2EquivalentData to Track2DataMasterCard as
                // contact EMV.
                track2e =
                    if (message.get(Parameter.Track2EquivalentData)
                            ?.toString().orEmpty().isNotEmpty()
                    ) {
                        formatTrack2EquivalentDataForFreeway(
                            message.get(
                                Parameter
                                    .Track2EquivalentData
                            ).toString()
                        )
                    } else {
                        formatTrack2EquivalentDataForFreeway(
                            message.get(Parameter.Track2DataMasterCard).toString()
                        )
                    }
                // As with contact EMV, parsing reads the freshly assigned track2e field.
                formattedData = parseTrack2EquivalentData()
            }

            CardType.MagneticStripe.name -> {
                entryMode = "swiped"
                ksn = if (message.get(Parameter.OnGuardKSN) != null) {
                    String(
                        Hex.decode(message.get(Parameter.OnGuardKSN).toString()),
                        StandardCharsets.US_ASCII
                    )
                } else {
                    message.get(Parameter.KSN).toString()
                }
                val raw = MsrTrackDataFormatter.parseRawTrack2(
                    message.get(Parameter.Track2Data).toString()
                )
                // The raw track keeps its end sentinel for parsing, but the stored track2e has it
                // removed.
                track2e = raw.removeSuffix("?")
                formattedData = MsrTrackDataFormatter.parseAsciiTrack2(raw)
            }

            else -> {
                // Any card type other than contact EMV, contactless EMV or magnetic stripe is
                // rejected before any track data is read.
                throw PoiLibFailureException(
                    "Unsupported card type: $cardType",
                    3130
                )
            }
        }

        expiryDate = formattedData.expiryDate
        serviceCode = formattedData.serviceCode
        bin = formattedData.pan.substring(0, 6)

        // A gift card, whether signalled by the transaction or found by a BIN map lookup, takes
        // precedence over the debit check against the application ID. With an MSR read the
        // application ID comes from the message and may not be a real AID.
        val setType = if ((transCardType == PoiCardType.GIFT_CARD)
            || (CardHelper.isGiftCard(binMap, bin))
        ) {
            PoiCardType.GIFT_CARD
        } else if (context.isDebit(applicationId)) {
            PoiCardType.DEBIT
        } else {
            PoiCardType.CREDIT
        }
        poiCardType = setType

        // The check runs after bin was already taken from pan.substring(0, 6), so a PAN shorter
        // than six digits fails there first; this branch catches PANs of six to nine digits.
        if (formattedData.pan == null || formattedData.pan.length < 10) {
            throw PoiLibFailureException(
                "Invalid pan data for masking: " +
                        formattedData.toString() + ".pan"
            )
        } else {
            // The masking routine depends on the resolved type, so the same PAN can mask
            // differently as a gift card.
            maskedCardNumber = if (setType == PoiCardType.GIFT_CARD) {
                CardHelper.createMaskedPanGiftcard(formattedData.pan)
            } else {
                CardHelper.createMaskedPan(formattedData.pan, '*')
            }
        }

        rawCardData = null
        // Every reader-built instance reports encrypted; only the raw-data constructor reports
        // false.
        isEncrypted = true
        // This is derived from the parsed service code, so for EMV it depends on the track 2
        // equivalent contents.
        hasChipServiceCode = CardHelper.hasChipCardServiceCode(serviceCode)
    }

    /**
     * Converts Track 2 equivalent data to the format Freeway expects:
     * the first 'D' separator becomes '=' and a trailing 'F' pad is dropped.
     */
    private fun formatTrack2EquivalentDataForFreeway(track2EquivalentData: String): String {
        // Only the first 'D' is replaced, and only one trailing 'F' is removed. For example
        // "4111111111111111D2512201F" becomes "4111111111111111=2512201".
        return track2EquivalentData.replaceFirst('D', '=').removeSuffix("F")
    }

    private fun parseTrack2EquivalentData(): Track2Data {
        // matchEntire needs the whole string to match, so any leftover 'D' separator or non-digit
        // character makes parsing fail with 3121.
        val matchResult = track2EquivalentRegex.matchEntire(track2e)
        if (matchResult != null) {
            // Groups map in pattern order: PAN, four-digit expiry, three-digit service code, then
            // the remaining discretionary digits passed as the fourth Track2Data argument.
            val (pan, rawExpiryDate, serviceCode, rawCvv) = matchResult.destructured
            return Track2Data(pan, rawExpiryDate, serviceCode, rawCvv)
        } else {
            throw PoiLibFailureException(
                "Failed to parse Track2 Equivalent Data",
                3121
            )
        }
    }

    /**
     * Cardholder name as returned from the card
     * @return String of the name as printed on the card
     */
    override fun cardHolderName(): String {
        return cardholderName
    }

    /**
     * Masked card number.
     * @return String of the Pan with masked digits
     */
    override fun maskedCardNumber(): String {
        return maskedCardNumber
    }

    /**
     * Expiry parsed from the card's track 2 data.
     * Format provided by [Track2Data.getExpiryDate]
     * @return String of the expiry date
     */
    override fun expiryDate(): String {
        return expiryDate
    }

    /**
     * Entry Mode reported by the payment card
     * "swiped" for MSR, "icc" for EMV Chip, "ricc" or "rfid" for Contactless.
     * @return String with entry mode code
     */
    override fun entryMode(): String {
        return entryMode
    }

    /**
     * The encrypted Track2 data, without the trailing sentinel or pad character.
     * @return String of encrypted Track2 Data
     */
    override fun encryptedTrack2(): String {
        return track2e
    }

    /**
     * The key serial number
     * @return String of KSN
     */
    override fun ksn(): String {
        return ksn
    }

    /**
     * PoiCardType enum, determined from the BIN map and the EMV applet ID
     * @return [PoiCardType]
     */
    override fun cardType(): PoiCardType {
        return poiCardType
    }

    /**
     * Is the card data encrypted
     * @return boolean
     */
    override fun isEncrypted(): Boolean {
        return isEncrypted
    }

    /**
     * Does the service code indicate a chip card
     * @return boolean
     */
    override fun hasChipServiceCode(): Boolean {
        return hasChipServiceCode
    }

    /**
     * The first six digits of the PAN
     * @return String of the Bank Identification Number
     */
    override fun bin(): String {
        return bin
    }

    /**
     * The verbose EMV AID from the card.
     */
    internal val applicationId: String
    private val serviceCode: String
    private val cardholderName: String
    private val track2e: String
    private val bin: String
    private val ksn: String
    private val expiryDate: String
    private val maskedCardNumber: String
    private val poiCardType: PoiCardType
    private val entryMode: String
    private val rawCardData: RawCardData?
    private val isEncrypted: Boolean
    private val hasChipServiceCode: Boolean

    override fun rawCardData(): RawCardData? {
        // Null unless built from raw card data
        return rawCardData
    }

    // We do not use these fields, so we always return fixed values
    override fun encryptedTrack1(): Nothing? {
        return null
    }

    override fun encryptedTrackCombined(): Nothing? {
        return null
    }

    override fun encryptionMode(): String {
        return "onguard"
    }

    override fun isInterac(): Boolean {
        return false
    }

    override fun maskedTrack1(): Nothing? {
        return null
    }

    override fun maskedTrack2(): Nothing? {
        return null
    }

    override fun msrType(): String {
        return "ingenico"
    }

    companion object {
        // Track 2 equivalent data: PAN, expiry, service code and discretionary data
        private const val TRACK2_EQUIVALENT_PATTERN = "^([0-9]{1,19})=([0-9]{4})([0-9]{3})([0-9]+)F?$"
        private val track2EquivalentRegex = Regex(TRACK2_EQUIVALENT_PATTERN)
    }
}
