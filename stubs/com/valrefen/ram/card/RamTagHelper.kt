// Stands in for the RAM card-reader driver's RamTagHelper: builds the EMV tags the driver sends to
// the reader (transaction start, AID configuration, host response) and reads the tags the reader
// returns (data object lists, manually entered card data).
// Sent tags are id, 1-byte length, value (as RamMessage's ByteBuilder.add(ChipData) writes them);
// replies are read in the same layout after their leading result byte.
package com.valrefen.ram.card

import com.valrefen.logger.Logger
import com.valrefen.poilib.AuthorizationStatus
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.chip.ChipTag
import com.valrefen.poilib.chip.ChipTagHolder
import com.valrefen.poilib.util.Hex
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.ContactAidData
import com.valrefen.ram.ConfigData
import com.valrefen.ram.RamCurrency
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RamTagHelper {

    /** A data object list entry: the tag the reader is to return and its expected length in bytes. */
    class RamChipTag(val tagId: Int, val length: Int)

    /** FIXED: exactly maxLength bytes; VARIABLE: a length prefix, then at most maxLength bytes. */
    enum class TagType { FIXED, VARIABLE }

    /** Contact chip: the card data read before the amount is confirmed. */
    val amountDolTags: List<RamChipTag> = listOf(
        RamChipTag(0x4F, 16),     // AID
        RamChipTag(0x50, 16),     // application label
        RamChipTag(0x57, 19),     // track 2 equivalent data
        RamChipTag(0x5A, 10),     // PAN
        RamChipTag(0x5F20, 26),   // cardholder name
        RamChipTag(0x5F24, 3),    // expiry date
        RamChipTag(0x5F2D, 8),    // language preference
        RamChipTag(0x5F34, 1),    // PAN sequence number
        RamChipTag(0x9F06, 16),   // AID (terminal)
        RamChipTag(0x9F39, 1)     // POS entry mode
    )

    /** The data the host needs to authorise a chip card (ARQC and its inputs). */
    private val cryptogramTags: List<RamChipTag> = listOf(
        RamChipTag(0x82, 2),      // application interchange profile
        RamChipTag(0x84, 16),     // dedicated file name
        RamChipTag(0x95, 5),      // terminal verification results
        RamChipTag(0x9A, 3),      // transaction date
        RamChipTag(0x9C, 1),      // transaction type
        RamChipTag(0x5F2A, 2),    // transaction currency code
        RamChipTag(0x9F02, 6),    // amount authorised
        RamChipTag(0x9F03, 6),    // amount other
        RamChipTag(0x9F09, 2),    // application version number
        RamChipTag(0x9F10, 32),   // issuer application data
        RamChipTag(0x9F1A, 2),    // terminal country code
        RamChipTag(0x9F26, 8),    // application cryptogram
        RamChipTag(0x9F27, 1),    // cryptogram information data
        RamChipTag(0x9F33, 3),    // terminal capabilities
        RamChipTag(0x9F34, 3),    // CVM results
        RamChipTag(0x9F35, 1),    // terminal type
        RamChipTag(0x9F36, 2),    // application transaction counter
        RamChipTag(0x9F37, 4)     // unpredictable number
    )

    /** The reader's own results: terminal decision, PIN block and its KSN. */
    private val readerResultTags: List<RamChipTag> = listOf(
        RamChipTag(0xDF31, 1),    // terminal decision
        RamChipTag(0xDF4E, 10),   // PIN KSN
        RamChipTag(0xDF4F, 8)     // PIN block
    )

    /** Contact chip: the card asks for online authorisation. */
    val onlineDolTags: List<RamChipTag> = cryptogramTags + readerResultTags

    /** Contact chip: the card's final decision (offline, or after the host's response). */
    val responseDolTags: List<RamChipTag> = cryptogramTags + listOf(
        RamChipTag(0x8A, 2),      // authorisation response code
        RamChipTag(0x9B, 2),      // transaction status information
        RamChipTag(0xDF31, 1)     // terminal decision
    )

    /** Contactless: the card decided offline (approved or declined). */
    val contactlessResponseDolTags: List<RamChipTag> =
        amountDolTags + cryptogramTags + listOf(RamChipTag(0x9F6B, 19), RamChipTag(0xDF31, 1))

    /** Contactless: the card asks for online authorisation. */
    val contactlessOnlineDolTags: List<RamChipTag> =
        amountDolTags + cryptogramTags + listOf(RamChipTag(0x9F6B, 19)) + readerResultTags

    /** The tags that start an EMV transaction: amounts, currency, type, date, time and the terminal's settings. */
    fun transactionTags(
        baseAmount: BigDecimal,
        tipAmount: BigDecimal,
        currency: RamCurrency,
        transactionType: PaymentTransactionType,
        configData: ConfigData,
        overrideTransactionDate: String?,
        overrideTransactionTime: String?
    ): MutableList<ChipTag?> {
        val now = Date()
        val date = overrideTransactionDate ?: SimpleDateFormat("yyMMdd", Locale.US).format(now)
        val time = overrideTransactionTime ?: SimpleDateFormat("HHmmss", Locale.US).format(now)
        return mutableListOf(
            ChipTag(0x9F02, bcdAmount(baseAmount.add(tipAmount), currency)),
            ChipTag(0x9F03, bcdAmount(BigDecimal.ZERO, currency)),
            ChipTag(0x5F2A, currencyCode(currency)),
            ChipTag(0x5F36, byteArrayOf(currency.value.exponent.toByte())),
            ChipTag(0x9C, byteArrayOf(transactionTypeCode(transactionType))),
            ChipTag.createAsciiFromHex(0x9A, date),
            ChipTag.createAsciiFromHex(0x9F21, time),
            hexTag(0x9F1A, configData.terminalCountryCode),
            hexTag(0x9F33, configData.terminalCapabilities),
            hexTag(0x9F35, configData.terminalType),
            hexTag(0x9F39, configData.pointofServicePOSEntryMode),
            hexTag(0x9F40, configData.additionalTerminalCapabilities),
            if (configData.terminalIdentification.isEmpty()) null
            else ChipTag.createAscii(0x9F1C, configData.terminalIdentification),
            hexTag(0xDF8124, configData.overallContactlessTransactionLimit)
        )
    }

    /** The settings of the selected AID (floor limit, action codes, default DOLs) with the amount. */
    fun aidConfiguration(
        paymentAmount: BigDecimal,
        currency: RamCurrency,
        aid: String,
        aidConfigs: List<ContactAidData>
    ): Array<ChipTag?> {
        val config = aidConfigs.firstOrNull { aid.startsWith(it.applicationId, ignoreCase = true) }
        val tags = mutableListOf<ChipTag?>(
            ChipTag.createAsciiFromHex(0x9F06, aid),
            ChipTag(0x9F02, bcdAmount(paymentAmount, currency)),
            ChipTag(0x5F2A, currencyCode(currency))
        )
        if (config != null) {
            tags.add(hexTag(0x9F1B, config.terminalFloorLimit))
            tags.add(hexTag(0xDF8120, config.tacDefault))
            tags.add(hexTag(0xDF8121, config.tacDenial))
            tags.add(hexTag(0xDF8122, config.tacOnline))
            config.defaultDDOL?.let { tags.add(hexTag(0x9F49, it)) }
            config.defaultTDOL?.let { tags.add(hexTag(0x97, it)) }
        }
        return tags.toTypedArray()
    }

    /** The host's answer for the card: response code, approval code and the issuer's chip data. */
    fun authResponseTags(hostResponseData: HostResponseData): Array<ChipTag?> {
        val approved = hostResponseData.status == AuthorizationStatus.ONLINE_APPROVAL ||
                hostResponseData.status == AuthorizationStatus.OFFLINE_APPROVAL
        // No response code from the host: approved, or unable to go online (Z3).
        val responseCode = hostResponseData.processorResponseCode?.takeIf { it.length == 2 }
            ?: if (approved) "00" else "Z3"
        val tags = mutableListOf<ChipTag?>(ChipTag.createAscii(0x8A, responseCode))
        hostResponseData.approvalCode?.takeIf { it.isNotEmpty() }?.let { tags.add(ChipTag.createAscii(0x89, it)) }
        hostResponseData.chipData?.let { tags.addAll(it) }
        return tags.toTypedArray()
    }

    /**
     * Reads the tags of a reader reply (after its leading result byte) into the holder. Tags not in
     * the requested list are kept too, but logged.
     */
    fun getTags(tagHolder: ChipTagHolder, response: ImmutableByteBuffer, dolList: List<RamChipTag>, logger: Logger) {
        var index = 1
        while (index < response.size()) {
            var tagId = response[index].toInt() and 0xFF
            index++
            // EMV multi-byte tag ids: low five bits all set, then bytes while bit 8 is set.
            if (tagId and 0x1F == 0x1F) {
                do {
                    if (index >= response.size()) {
                        logger.w("Truncated tag id in reader reply")
                        return
                    }
                    val next = response[index].toInt() and 0xFF
                    tagId = (tagId shl 8) or next
                    index++
                } while (next and 0x80 != 0)
            }
            if (index >= response.size()) {
                logger.w("Tag ${Integer.toHexString(tagId)} has no length")
                return
            }
            val length = response[index].toInt() and 0xFF
            index++
            if (index + length > response.size()) {
                logger.w("Tag ${Integer.toHexString(tagId)} runs past the reply")
                return
            }
            val value = ByteArray(length) { response[index + it] }
            index += length
            if (dolList.none { it.tagId == tagId }) {
                logger.d("Reader returned unrequested tag ${Integer.toHexString(tagId)}")
            }
            tagHolder.put(tagId, ChipTag(tagId, value))
        }
    }

    /**
     * Reads one field of manually entered data from start into out; returns the index after it.
     * A VARIABLE field starts with a lengthBytes-long length, capped at maxLength.
     */
    fun getTag(
        bytes: ImmutableByteBuffer,
        start: Int,
        maxLength: Int,
        type: TagType,
        out: MutableList<Byte>,
        lengthBytes: Int = 0
    ): Int {
        var index = start
        var length = maxLength
        if (type == TagType.VARIABLE) {
            length = 0
            repeat(lengthBytes) {
                if (index < bytes.size()) length = (length shl 8) or (bytes[index].toInt() and 0xFF)
                index++
            }
            length = minOf(length, maxLength)
        }
        val end = minOf(index + length, bytes.size())
        while (index < end) {
            out.add(bytes[index])
            index++
        }
        return index
    }

    private fun hexTag(id: Int, hex: String): ChipTag? =
        if (hex.isEmpty()) null else ChipTag(id, Hex.decode(hex))

    /** The amount in minor units as 12 BCD digits (6 bytes). */
    private fun bcdAmount(amount: BigDecimal, currency: RamCurrency): ByteArray {
        val minor = amount.movePointRight(currency.value.exponent).setScale(0, java.math.RoundingMode.HALF_UP)
        return Hex.decode(minor.toPlainString().padStart(12, '0'))
    }

    /** The ISO 4217 code, written in hex digits by RamCurrency, as 2 bytes (0x840 -> 08 40). */
    private fun currencyCode(currency: RamCurrency): ByteArray {
        val code = currency.value.code
        return byteArrayOf((code shr 8).toByte(), code.toByte())
    }

    private fun transactionTypeCode(type: PaymentTransactionType): Byte = when (type) {
        PaymentTransactionType.REFUND -> 0x20
        else -> 0x00
    }
}
