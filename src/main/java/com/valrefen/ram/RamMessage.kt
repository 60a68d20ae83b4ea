/*
 * Builds the byte frames for commands sent to a card reader over the RAM protocol, one subclass or
 * object per command, and holds the reply once it arrives. The base constructors write 0xFF, an
 * instruction byte and two parameter bytes, then an optional length field and data, and subclass
 * init blocks append their payload to the shared byteBuilder. Reading buffer appends a trailing
 * zero byte once and caches the array, so every append must finish before the first read. The EMV
 * configuration commands build chip tags by looking each value up across the contactless and
 * contact AID and general configurations. The caller stores the reader's reply through response().
 */
package com.valrefen.ram

import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.chip.ChipTag
import com.valrefen.poilib.chip.EmvUkClessData
import com.valrefen.poilib.chip.EmvUkContactData
import com.valrefen.poilib.chip.TerminalBaseConfig
import com.valrefen.poilib.util.ByteBuilder
import com.valrefen.poilib.util.Hex
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.card.RamTagHelper
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.experimental.or

// Messages of the RAM reader protocol
@Suppress("MemberVisibilityCanBePrivate", "unused")
sealed class RamMessage(protected val byteBuilder: ByteBuilder) {
    /**
     * Set only through response(); reading it, or messageStatus, before response() has been called
     * throws UninitializedPropertyAccessException.
     */
    lateinit var deviceResponse: ImmutableByteBuffer
        private set
    lateinit var messageStatus: RamStatus
        private set

    /**
     * Null until buffer is first read; after that it is returned as is, so the trailing zero is
     * appended only once.
     */
    private var cachedBuffer: ByteArray? = null

    val buffer: ByteArray
        get() {
            cachedBuffer?.let { return it }
            // Appends the trailing 0x00 to the shared builder itself, so anything added to
            // byteBuilder after the first read is missing from the cached array.
            val toSend = byteBuilder.add(0x00).toArray()
            cachedBuffer = toSend
            return toSend
        }

    /**
     * Uses the runtime class, so each object reports its own simple name; Reader, Emv and Display
     * override it with a group prefix.
     */
    open val name: String = this.javaClass.simpleName
    /**
     * Set to true only in the init blocks of ListFiles, ReadLargeDataFile and WriteDataBlock;
     * every other message leaves it false.
     */
    internal var skipLogging: Boolean = false

    /**
     * Stores the reader's reply and status on this message and fills both lateinit properties; a
     * later call replaces them.
     */
    fun response(deviceResponse: ImmutableByteBuffer, status: RamStatus) {
        this.deviceResponse = deviceResponse
        this.messageStatus = status
    }

    /**
     * Only sizes the builder, so callers that use it directly, such as Initialize and
     * DataFileCommand, write any header themselves.
     */
    private constructor(bufferSize: Int) : this(ByteBuilder(bufferSize))

    /**
     * Header-only frame of 0xFF, ins, param1 and param2 with no length field; capacity 5 leaves
     * room for the trailing zero added by buffer.
     */
    private constructor(ins: Byte, param1: Byte, param2: Byte) : this(5)
    {
        byteBuilder.add(0xFF.toByte(), ins, param1, param2)
    }

    /**
     * Writes the header and length through the constructor below and then the data, so the length
     * field reports data.size.
     */
    private constructor(ins: Byte, param1: Byte, param2: Byte, data: ByteArray, lengthByteSize: Int = 1) :
            this(ins, param1, param2, data.size, lengthByteSize) {
        byteBuilder.add(data)
    }

    /**
     * Capacity is the data plus the length field plus four header bytes and the trailing zero.
     * Example: WaitForInsertion sends 2 data bytes with a 1-byte length, so 2 + 1 + 5 = 8 bytes:
     * FF 01 01 00 02, the two timeout bytes, then 00.
     */
    private constructor(ins: Byte, param1: Byte, param2: Byte, dataLength: Int, lengthByteSize: Int = 1) :
            this(dataLength + lengthByteSize + 5) {
        byteBuilder.add(0xFF.toByte(), ins, param1, param2)
        byteBuilder.add(dataLength, lengthByteSize, false)
    }

    /**
     * Adds nothing to its builder, so its buffer holds only the trailing zero byte that buffer
     * appends.
     */
    object Initialize : RamMessage(0)

    /**
     * Reader commands all use instruction 0x00; param1 selects the command, and the data carries
     * any arguments, such as the 14-character timestamp of SetDateTime.
     */
    sealed class Reader(param1: Byte, param2: Byte, data: ByteArray, lengthByteSize: Int = 1) :
            RamMessage(0, param1, param2, data, lengthByteSize) {
        /**
         * Passes an empty array with a length width of 0, which sizes the frame for the four
         * header bytes and the trailing zero only.
         */
        constructor(param1: Byte, param2: Byte) : this(param1, param2, emptyByteArray, 0)

        override val name: String = "Reader." + this.javaClass.simpleName

        object ResetPINPad: Reader(0x00, 0x00)
        object ReadVersion: Reader(0x01, 0x00)
        object ReadCapabilities: Reader(0x02, 0x00)
        object ReadDateTime: Reader(0x03, 0x00)
        /**
         * Shares param1 0x03 with ReadDateTime; param2 0x01 turns the read into a set.
         */
        class SetDateTime(date: Date) : Reader(0x03, 0x01, dateToByteString(date))
        object MaintenanceMode: Reader(0x05, 0x00)
        class ConfigureTerminalMode(param2: Byte, data: ByteArray): Reader(0x06, param2, data)
        class ReadLifeTimeCounter(param2: Byte): Reader(0x07, param2)
        object GetConfigurationMarker: Reader(0x08, 0x00)
        object SendConfigurationReport: Reader(0x08, 0x01)
    }

    /**
     * EMV commands use instruction 0x81 and a 2-byte length field. This primary constructor writes
     * only the header and length, so objects such as ClearAIDList that pass 0 send a zero length
     * and no data.
     */
    sealed class Emv(param1: Byte, param2: Byte, payloadSize: Int) : RamMessage(0x81.toByte(), param1, param2, payloadSize, 2) {
        /**
         * The length is taken from chipData.byteSize() before the tags are appended, so the two
         * must agree.
         */
        constructor(param1: Byte, param2: Byte, chipData: ChipData) : this(param1, param2, chipData.byteSize())
        {
            byteBuilder.add(chipData)
        }

        constructor(param1: Byte, param2: Byte, data: ByteArray) : this(param1, param2, data.size)
        {
            byteBuilder.add(data)
        }

        override val name: String = "Emv." + this.javaClass.simpleName

        /**
         * The length is computed before init runs, from the same terminalAidConfigs list that
         * contactAids() writes. The 7 per AID covers every byte written for an AID except the AID
         * itself, including the decoded 0x9F09 value. Example: two 7-byte AIDs give 2 * 7 + 1 + 14
         * = 29.
         */
        class SetEmvContact(contactConfig: EmvUkContactData): Emv(0x00, 0x00, length(contactConfig))
        {
            init {
                byteBuilder.contactAids(contactConfig)
            }

            companion object {
                fun length(contactConfig: EmvUkContactData): Int
                {
                    return contactConfig.terminalAidConfigs.size
                        .let { it * 7 + 1 + contactConfig!!.terminalAidConfigs.sumOf { c -> Hex.decode(c[0x9F06]).size } }
                }
            }
        }

        class SetEmvCless : Emv {
            /**
             * The length comes from chipDataMap, and clessAids() writes entries only for AIDs that
             * are present in chipDataMap.
             */
            constructor(
                    contactAids: HashMap<String, TerminalBaseConfig>,
                    clessAids: HashMap<String, TerminalBaseConfig>,
                    contactConfig: EmvUkContactData,
                    clessConfig: EmvUkClessData, chipDataMap: HashMap<String, ChipData>)
                    : super(0x00.toByte(), 0x02.toByte(), length(chipDataMap))
            {
                byteBuilder.clessAids(contactAids, clessAids, contactConfig, clessConfig, chipDataMap)
            }

            /**
             * Builds the chip data map from the AIDs present in both clessAids and contactAids,
             * then delegates to the constructor above.
             */
            constructor(
                    contactAids: HashMap<String, TerminalBaseConfig>,
                    clessAids: HashMap<String, TerminalBaseConfig>,
                    contactConfig: EmvUkContactData,
                    clessConfig: EmvUkClessData)
                    : this(contactAids, clessAids, contactConfig, clessConfig,
                getChipMap(clessAids, contactAids, contactConfig, clessConfig))

            companion object {
                // Each entry has a fixed part of 24 bytes plus its AID bytes and chip data, and
                // one count byte leads the payload. Example: one 7-byte AID whose ChipData is 50
                // bytes gives 1 * 24 + 1 + 7 + 50 = 82.
                fun length(chipDataMap: HashMap<String, ChipData>): Int {
                    return chipDataMap.count() * 24 + 1 +
                        chipDataMap.entries.sumOf { c -> Hex.decode(c.key).size + c.value.byteSize() }
                }

                // Maps only AIDs configured for both contactless and contact. Each AID gets 20 tag
                // slots, and a slot stays null when no configuration holds a value; null slots add
                // nothing to byteSize().
                fun getChipMap(
                        clessAids: HashMap<String, TerminalBaseConfig>,
                        contactAids: HashMap<String, TerminalBaseConfig>,
                        contactConfig: EmvUkContactData,
                        clessConfig: EmvUkClessData): HashMap<String, ChipData>
                {
                    val map = HashMap<String, ChipData>()
                    val clessGeneralConfig = clessConfig.terminalGeneralConfig
                    val contactGeneralConfig = contactConfig.terminalGeneralConfig
                    // Because these keys are in both maps, the !! lookups below always find an
                    // entry.
                    val usedAids = clessAids.keys.intersect(contactAids.keys)
                    for (usedAid in usedAids)
                    {
                        val clessAid = clessAids[usedAid]!!
                        val contactAid = contactAids[usedAid]!!
                        val tags = arrayOfNulls<ChipTag>(20)
                        // Each slot is looked up in the cless AID, the cless general, the contact
                        // AID and the contact general config, trying the primary and then the
                        // alternate ids within each config before moving on. The tag is always
                        // emitted under the primary id.
                        tags[0] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F40)
                        tags[1] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF07, 0x9F812BL)
                        tags[2] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF08, 0x9F8127L)
                        tags[3] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF09, 0x9F8126L)
                        tags[4] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F35)
                        // value is stored with reversed byte order
                        tags[5] = clessAid.getTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8405, 0x9F91851DL)
                                ?.let { ChipTag.createAsciiFromHex(0xDF8405, ImmutableByteBuffer.create(Hex.decode(it).apply { reverse() })) }
                        tags[6] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF04, 0x9F91870AL, 0x9F8129L)
                        tags[7] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF05, 0x9F91870BL, 0x9F812AL)
                        tags[8] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF03, 0x9F918709L, 0x9F8128L)
                        tags[9] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F1D)
                        tags[10] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F6D)
                        tags[11] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F6E)
                        tags[12] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF44)
                        tags[13] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8401, 0x9F918525L)
                        tags[14] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8402, 0x9F918526L)
                        tags[15] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8403, 0x9F918527L)
                        tags[16] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8404, 0x9F918528L)
                        tags[17] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8406, 0x9F918565L)
                        tags[18] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF8407, 0x9F918561L)
                        tags[19] = clessAid.addTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0xDF54, 0x9F918502L)
                        // Keyed by the AID hex string, which is the same key that clessAids()
                        // checks later.
                        map[usedAid] = ChipData(tags)
                    }
                    return map
                }
            }
        }

        object ClearAIDList : Emv(0x01, 0x00, 0x00)

        // All hex strings
        class SubmitPublicKey(
                rid: String,
                keyIndex: String,
                modulus: String,
                exponent: Int,
                checksum: String) : Emv(0x02, 0x00, modulus.length / 2 + 28)
        {
            /**
             * Writes rid, key index, a one-byte modulus length, the modulus, a one-byte exponent
             * and the checksum. The declared length is modulus.length / 2 + 28, so the modulus
             * must have an even number of hex digits, and the exponent must fit in one byte.
             */
            init {
                byteBuilder
                        .add(Hex.decode(rid))
                        .add(Hex.decode(keyIndex))
                        .add(modulus.length / 2, 1)
                        .add(Hex.decode(modulus))
                        .add(exponent, 1)
                        .add(Hex.decode(checksum))
            }
        }

        object ClearPublicKeys: Emv(0x04, 0x00, 0x00)

        /**
         * param1 carries the negation of autoSelectOn, converted with toByte().
         */
        class SetAidAutoSelect(autoSelectOn: Boolean): Emv(0x05, (!autoSelectOn).toByte(), 0x00)

        /**
         * The length 11 + 2 per entry is 2 timeout bytes, 2 for languageCode, 1 count byte and 6
         * option bytes, with 2 more for each entry in languageCodes. Every code must therefore
         * encode to exactly two bytes.
         */
        class ConfigureUi(
            languageCode: String,
            languageCodes: Array<String>,
            cardTimeout: Int = 0xFFFF,
            showLanguageMenu: Boolean = false,
            pinPadOptions: Byte = 0x09,
            currencyFormatOptions: Byte = 0x04,
            currencyGrouping: Byte = 0x00,
            autoControlBacklight: Boolean = false,
            cancelOptions: Byte = 0x03)
            : Emv(0x06, 0x01, 11 + languageCodes.size * 2)
        {
            init {
                byteBuilder
                    .add(cardTimeout, 2)
                    .add(languageCode.toByteArray())
                    .add(languageCodes.size, 1)

                for (code in languageCodes) run {byteBuilder.add(code.toByteArray())}

                // The option bytes follow the language list in this fixed order, and the Booleans
                // are converted with toByte().
                byteBuilder
                    .add(showLanguageMenu.toByte())
                    .add(pinPadOptions)
                    .add(currencyFormatOptions)
                    .add(currencyGrouping)
                    .add(autoControlBacklight.toByte())
                    .add(cancelOptions)
            }
        }

        object ClearPaymentSystemSpecificData: Emv(0x23, 0x00, 0x00)

        /**
         * The payload is exactly the 4 declared bytes: two option bytes, then outcomeDisplayTime
         * in two bytes.
         */
        class SetClessOptions(
                outcomeDisplayTime: Int,
                optionsByte1: Byte = 0x47,
                optionsByte2: Byte = 0x9C.toByte()): Emv(0x24, 0x00, 4)
        {
            init {
                byteBuilder
                    .add(optionsByte1)
                    .add(optionsByte2)
                    .add(outcomeDisplayTime, 2)
            }
        }

        /**
         * The payload is the RID followed by the tags, hence byteSize() + 5; both subclasses pass
         * a 10-digit hex RID, which decodes to 5 bytes.
         */
        sealed class SetPaymentSystemSpecificData(rid: String, anyChipTagData: ChipData): Emv(
                0x22, 0x01, anyChipTagData.byteSize() + 5)
        {
            init {
                byteBuilder.add(Hex.decode(rid)).add(anyChipTagData)
            }

            class Visa : SetPaymentSystemSpecificData
            {
                // Any null argument is left out of the record, and its feature bit stays clear.
                constructor(
                        floorLimit: Int?,
                        cvmLimit: Int?,
                        transactionLimit: Int?,
                        terminalTransactionQualifiers: ByteArray?)
                : super("A000000003", ChipData(getReaderRiskParameterRecord(floorLimit, cvmLimit, transactionLimit, terminalTransactionQualifiers)))
                // Reads each value through the cless-first lookup chain. Floor and CVM limits
                // parse as decimal and become null when missing or not numeric, which drops them
                // from the record.
                constructor(
                        clessAid: TerminalBaseConfig, clessGeneralConfig: TerminalBaseConfig?,
                        contactAid: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?)
                : this(
                        getFloorLimit(clessAid, clessGeneralConfig, contactAid, contactGeneralConfig),
                        getCvmLimit(clessAid, clessGeneralConfig, contactAid, contactGeneralConfig),
                        getTransactionLimit(clessAid, clessGeneralConfig, contactAid, contactGeneralConfig),
                        getTtq(clessAid, clessGeneralConfig, contactAid, contactGeneralConfig))

                companion object {
                    // The record is 0x01, a feature byte and 0x00, then the values that are
                    // present, each limit in 4 bytes. Bit 0x01 is always set, and each present
                    // value adds its own bit. Example: with only CVM and floor limits, feature is
                    // 0x01 | 0x08 | 0x04 = 0x0D and size is 3 + 4 + 4 = 11.
                    private fun getReaderRiskParameterRecord(floorLimit: Int?, cvmLimit: Int?, transactionLimit: Int?,
                                                             terminalTransactionQualifiers: ByteArray?): ChipTag
                    {
                        var size = 3
                        var feature: Byte = 0x01
                        if (transactionLimit != null) {
                            feature = feature or 0x10.toByte()
                            size += 4
                        }
                        if (cvmLimit != null) {
                            feature = feature or 0x08.toByte()
                            size += 4
                        }
                        if (floorLimit != null) {
                            feature = feature or 0x04.toByte()
                            size += 4
                        }
                        // The capacity counts the TTQ as 4 bytes, but the array is appended
                        // unchanged whatever its length.
                        if (terminalTransactionQualifiers != null) {
                            feature = feature or 0x02.toByte()
                            size += 4
                        }

                        val byteBuilder = ByteBuilder(size)
                                .add(0x01)
                                .add(feature)
                                .add(0x00)
                        // Present values are written in the order of their feature bits, 0x10,
                        // 0x08, 0x04, then 0x02.
                        if (transactionLimit != null) {
                            byteBuilder.add(transactionLimit, 4)
                        }
                        if (cvmLimit != null) {
                            byteBuilder.add(cvmLimit, 4)
                        }
                        if (floorLimit != null) {
                            byteBuilder.add(floorLimit, 4)
                        }
                        if (terminalTransactionQualifiers != null) {
                            byteBuilder.add(terminalTransactionQualifiers)
                        }
                        return ChipTag.createAsciiFromHex(0xDF6B, ImmutableByteBuffer.create(byteBuilder.toArray()))
                    }

                }
            }

            class Amex(expresspayKernelVersion: String = "01")
                : SetPaymentSystemSpecificData("A000000025", ChipData(ChipTag.createAsciiFromHex(0xDF8408, expresspayKernelVersion))) //TAG_EXPRESS_KERNEL_VERSION

        }

        /**
         * param2 comes from CardReadType.value(), whose set bits disable interfaces. The payload
         * is RamTagHelper's transaction tags followed by additionalTags, all in one ChipData.
         */
        class StartTransaction(
            cardReadType: CardReadType,
            baseAmount: BigDecimal,
            tipAmount: BigDecimal,
            currency: RamCurrency,
            transactionType: PaymentTransactionType,
            configData: ConfigData,
            additionalTags: Array<ChipTag>,
            overrideTransactionDate: String? = null,
            overrideTransactionTime: String? = null)
            : Emv(
            0x10, cardReadType.value(), ChipData(
                RamTagHelper.transactionTags(baseAmount, tipAmount, currency, transactionType, configData,
                    overrideTransactionDate, overrideTransactionTime).apply {
                        /**
                         * Appends in place to the list that transactionTags returns, so
                         * additionalTags always follow the helper's tags in their given order.
                         */
                        addAll(additionalTags)
                }.toTypedArray()))
            {}

        /**
         * Sends the tags that RamTagHelper builds for the chosen AID from the amount, the currency
         * and configData.aidConfigs.
         */
        class ContinueTransaction(
                paymentAmount: BigDecimal,
                currency: RamCurrency,
                aid: String,
                configData: ConfigData)
            : Emv(
            0x13, 0x00, ChipData(RamTagHelper.aidConfiguration(paymentAmount, currency, aid, configData.aidConfigs)))
            {}

        /**
         * The payload is the tags that RamTagHelper derives from the host response.
         */
        class CompleteTransaction(hostResponseData: HostResponseData) :
                Emv(0x15, 0x00, ChipData(RamTagHelper.authResponseTags(hostResponseData)))
            {}

        object OverrideApplicationSelection: Emv(0x11, 0x00, 0x00)

        //hex string
        class FinalApplicationSelection(aid: String): Emv(0x12, 0x00, Hex.decode(aid))

        object PinBypass : Emv(0x14, 0x00, 0x00)

        /**
         * Uses the same command bytes as StopWithMessage; only the tag carried differs.
         */
        object Stop : Emv(0x16, 0x00, ChipData(ChipTag.createAsciiFromHex(0xDF6E, "01"))) //TAG_KEEP_READER_CONNECTED_ID

        // Stop with a custom remove-card message
        class StopWithMessage(removeCardMessage: String)
            : Emv(0x16, 0x00, ChipData(ChipTag.createAscii(0xDF73, removeCardMessage))) //TAG_REMOVE_CARD_MESSAGE

        /**
         * Each object sends one fixed tag list from RamTagHelper, chosen by param2 from 0x00 to
         * 0x04.
         */
        sealed class ConfigureDol(param2: Byte, dolList: List<RamTagHelper.RamChipTag>)
            : Emv(0x07, param2, buildPayload(dolList))
        {

            object Amount : ConfigureDol(0x00, RamTagHelper.amountDolTags)
            object Online : ConfigureDol(0x01, RamTagHelper.onlineDolTags)
            object Response : ConfigureDol(0x02, RamTagHelper.responseDolTags)
            object ClessResponse : ConfigureDol(0x03, RamTagHelper.contactlessResponseDolTags)
            object ClessOnline : ConfigureDol(0x04, RamTagHelper.contactlessOnlineDolTags)

            companion object
            {
                // Writes each tag id followed by a one-byte length and no value, so each entry
                // takes its tagId bytes plus 1. Example: a two-byte tag id with length 6 adds 3
                // bytes.
                private fun buildPayload(dolList: List<RamTagHelper.RamChipTag>): ByteArray
                {
                    val bytes = ByteBuilder(dolList.sumOf { t -> t.tagId.byteSize() + 1 })
                    for (d in dolList)
                    {
                        bytes
                            .add(d.tagId)
                            .add(d.length, 1)
                    }
                    return bytes.toArray()
                }
            }
        }
    }

    /**
     * Data file commands write their own header through the Int constructor of RamMessage: 0xFF,
     * DATA_INS and DOWNLOAD_COMMAND_ID, then a length field and a sub-command code.
     */
    sealed class DataFileCommand(payloadSize: Int) : RamMessage(payloadSize) {

        // header, 2-byte length of 1, sub-command code
        constructor(payload: Byte)
                : this(6) {
            byteBuilder.add(0xFF.toByte(), DATA_INS, DOWNLOAD_COMMAND_ID, 0x01, 0x00)
            byteBuilder.add(payload)
        }

        // payload: 2-byte length, sub-command code, variable-length command data
        constructor (commandId: Int, payloadSize: Int)
                : this(payloadSize + 6) {
            byteBuilder.add(0xFF.toByte(), DATA_INS, DOWNLOAD_COMMAND_ID)
            // The length counts the sub-command byte as well as the payload, hence payloadSize +
            // 1. Example: ListFiles("a.bin") writes length 6, then 0x0B and the five path bytes.
            byteBuilder.add(payloadSize + 1, 2, true).add(commandId.toByte())
        }

        object GetDFSStatus : DataFileCommand(0x0C.toByte())

        object AddAllDataFiles: DataFileCommand(0x06.toByte())

        /**
         * The declared size is path.length, which matches the encoded bytes for ASCII paths. The
         * path follows the sub-command with no length prefix.
         */
        class ListFiles(val path: String) : DataFileCommand(0x0B, path.length) {
            init {
                byteBuilder.add(toDfsBytes(path))
                skipLogging = true
            }
        }

        class DeleteFile(path: String) : DataFileCommand(0x09, path.length) {
            init {
                byteBuilder.add(toDfsBytes(path))
            }
        }

        /**
         * Same layout as ListFiles and ReadDataFile, but with sub-command 0x08 and logging
         * suppressed.
         */
        class ReadLargeDataFile(val path: String) : DataFileCommand(0x08, path.length) {
            init {
                byteBuilder.add(toDfsBytes(path))
                skipLogging = true
            }
        }

        class ReadDataFile(path: String) : DataFileCommand(0x07, path.length) {
            init {
                byteBuilder.add(toDfsBytes(path))
            }
        }

        /**
         * The payload is the total file length in 4 bytes, a one-byte path length, the path, this
         * block's length in 2 bytes and the block; the 7 counts those three length fields.
         * Example: a 5-character path with 100 data bytes gives 112, and the header's length field
         * holds 113.
         */
        class WriteDataBlock(path: String, data: ImmutableByteBuffer, totalFileLength: Int)
            : DataFileCommand(0x05, path.length + data.size() + 7)
        {
            init {
                byteBuilder
                    .add(totalFileLength, 4, true)
                    .add(path.length.toByte())
                    .add(toDfsBytes(path))
                    .add(data.size(), 2, true)
                    .add(data)
                skipLogging = true
            }
        }

        /**
         * Like WriteDataBlock without the total file length: the 1-byte path length and the 2-byte
         * data length make up the 3.
         */
        class CreateDataFile(path: String, data: ByteArray) : DataFileCommand(0x04, path.length + data.size + 3) {
            init {
                byteBuilder.add(path.length.toByte())
                    .add(toDfsBytes(path))
                    .add(data.size, 2, true)
                    .add(data)
            }
        }

        companion object {
            private const val DATA_INS: Byte = 0x80.toByte()
            private const val DOWNLOAD_COMMAND_ID: Byte = 0xED.toByte()
            const val MAX_BLOCK_SIZE = 1025
            /**
             * US-ASCII gives one byte per character for ASCII paths, which the size arithmetic of
             * the path commands relies on.
             */
            private fun toDfsBytes(s: String) = s.toByteArray(StandardCharsets.US_ASCII)
        }
    }

    object CancelWait : RamMessage(0x0B, 0x00, 0x00)

    object CardInsertionStatus : RamMessage(0x01, 0x00, 0x00)

    /**
     * A null timeout falls back to 0xFFFF; the value is written in two bytes, so it must fit in 16
     * bits.
     */
    class WaitForInsertion(timeoutMilliseconds: Int? = null) :
            RamMessage(0x01, 0x01, 0x00, (timeoutMilliseconds ?: 0xFFFF).toByteArray(2), 1)

    class WaitForRemoval(data: ByteArray) : RamMessage(0x01, 0x02, 0x00, data, 1)

    class LockUnlockCard(param2: Byte) : RamMessage(0x01, 0x05, param2)

    object PowerDownCard: RamMessage(0x02, 0x00, 0x00)

    object PowerUpCard: RamMessage(0x02, 0x01, 0x00)

    object WarmResetCard: RamMessage(0x02, 0x02, 0x00)

    /**
     * The data is the timeout in two bytes followed by 0x01 and 0x02, sent with a one-byte length
     * of 4.
     */
    class ReadMagneticStripe(timeoutMilliseconds: Int = 0xFFFF) :
            RamMessage(0x03, 0x02, 0x00, ByteBuilder(4).apply {
                add(timeoutMilliseconds.toByteArray(2))
                add(0x01)
                add(0x02)
            }.toArray(), 1)

    /**
     * Display commands share instruction 0x04, differ only in param2 and carry no data.
     */
    sealed class Display(param2: Byte) : RamMessage(0x04, 0x00, param2) {
        override val name: String = "Display." + this.javaClass.simpleName

        object Clear: Display(0x04)
        object IdleScreen: Display(0x10)
        object StopIdleScreen: Display(0x11)
    }

    class DisplayText : RamMessage {
        /**
         * Prefixes the text with 0x01 0x01, which the + 2 in the length accounts for.
         */
        constructor(displayText: ByteArray) : super(0x05, 0x00, 0x00, displayText.size + 2, 1)
            {
                byteBuilder.add(*byteArrayOf(0x01, 0x01))
                byteBuilder.add(displayText)
            }

        /**
         * Encodes the string with Kotlin's default UTF-8 before delegating.
         */
        constructor(displayText: String)
                : this(displayText.toByteArray())
    }

    class DisplayCodeTableText(data: ByteArray) : RamMessage(0x05, 0x00, 0x01, data, 1)

    // Keypad control methods

    class KeypadControl(param2: Byte, data: ByteArray) : RamMessage(0x09, 0x00, param2, data, 1)

    /**
     * Shares instruction 0x09 and param1 0x00 with KeypadControl; inputType fills the same param2
     * position.
     */
    class ReadKeypad(inputType: Byte, data: ByteArray) : RamMessage(0x09, 0x00, inputType, data, 1)

    /**
     * Screen commands with instruction 0x0F. Each subclass builds its data with one of the
     * companion builders, using title Sale, a 30000 timeout, cancellable set and currency
     * formatting 0x01.
     */
    sealed class UiCommands(param2: Byte, param3: ByteArray): RamMessage(0x0F, 0x00, param2, param3, 1) {
        class AmountConfirmation(languageCode: String, amount1: RamAmount) :
                UiCommands(0x00, asyncPinpadCommand(
                    Title.Sale, languageCode.toByteArray(), true,
                    30000, ScreenType.ConfirmAmount.value, "", "", amount1, 0x01))

        class Cashback(languageCode: String, amount1: RamAmount, amount2: RamAmount) :
                UiCommands(0x01, asyncAmountCommand(
                    Title.Sale, languageCode.toByteArray(), true,
                    30000, ScreenType.Cashback.value, amount1, amount2, 0x01))

        class ConfirmDcc(languageCode: String, baseAmount: RamAmount, dccAmount: RamAmount) :
                UiCommands(0x02, asyncPinpadDCC(
                    Title.Sale, languageCode.toByteArray(), true, 30000,
                    ScreenType.DCCFirstPinpadDCCSelection.value, baseAmount, dccAmount, 0x01))

        companion object {

            /**
             * After the shared header, writes the phone number and the gratuity name, each
             * prefixed by its character count as one byte, then the amount and the formatting
             * byte. AmountConfirmation passes both strings empty, so two zero length bytes are
             * written.
             */
            private fun asyncPinpadCommand(
                    title: Title,
                    languageCode: ByteArray,
                    cancellable: Boolean,
                    timeout: Int,
                    screenType: Byte,
                    phoneNumber: String,
                    gratuityName: String,
                    amount: RamAmount,
                    currencyFormatting: Byte): ByteArray
            {
                val byteBuilder = addUiCommandHeader(
                    title, languageCode, cancellable, timeout, screenType, additionalBytes = 10 + phoneNumber.length + gratuityName.length)

                return byteBuilder
                    .add(phoneNumber.length.toByte())
                    .add(phoneNumber.toByteArray())
                    .add(gratuityName.length.toByte())
                    .add(gratuityName.toByteArray())
                    .add(amount.toByteArray())
                    .add(currencyFormatting)
                    .toArray()
            }

            /**
             * After the header come the two amounts, then the formatting byte.
             */
            private fun asyncAmountCommand(
                    title: Title,
                    languageCode: ByteArray,
                    cancellable: Boolean,
                    timeout: Int,
                    screenType: Byte,
                    amount: RamAmount,
                    totalAmount: RamAmount,
                    currencyFormatting: Byte
            ): ByteArray
            {
                return addUiCommandHeader(title, languageCode, cancellable, timeout, screenType, 15)
                    .add(amount.toByteArray())
                    .add(totalAmount.toByteArray())
                    .add(currencyFormatting)
                    .toArray()
            }

            /**
             * After the header come the base amount, a literal 7, the DCC amount, two zero bytes
             * and the formatting byte.
             */
            private fun asyncPinpadDCC(
                    title: Title,
                    languageCode: ByteArray,
                    cancellable: Boolean,
                    timeout: Int,
                    screenType: Byte,
                    amount: RamAmount,
                    dccAmount: RamAmount,
                    currencyFormatting: Byte
            ): ByteArray
            {
                return addUiCommandHeader(title, languageCode, cancellable, timeout, screenType, 18)
                    .add(amount.toByteArray())
                    .add(7)
                    .add(dccAmount.toByteArray())
                    .add(0x00)
                    .add(0x00)
                    .add(currencyFormatting)
                    .toArray()
            }

            /**
             * Starts every UI payload with the title byte, the language code bytes, a cancel flag
             * that is 0 when cancellable and 1 when not, the timeout in two bytes and the screen
             * type. Capacity is 7 plus additionalBytes, as given by each caller.
             */
            private fun addUiCommandHeader(
                    title: Title,
                    langCodeIso639: ByteArray,
                    cancellable: Boolean,
                    timeout: Int,
                    screenType: Byte,
                    additionalBytes: Int): ByteBuilder
            {
                return ByteBuilder(7 + additionalBytes)
                    .add(title.value)
                    .add(langCodeIso639)
                    .add((if (cancellable) 0 else 1).toByte())
                    .add(timeout.toByteArray(2))
                    .add(screenType)
            }
        }
    }

    class GenerateBeep(data: ByteArray) : RamMessage(0x0A, 0x00, 0x00, data, 1)

    class LedControl(param2: Byte) : RamMessage(0x0A, 0x01, param2)

    class WaitForEvent(param2: Byte, data: ByteArray) : RamMessage(0x0C, 0x00, param2, data, 1)

    class MenuSelection(data: ByteArray) : RamMessage(0x0D, 0x01, 0x00, data, 1)

    /**
     * GetKsn, the two encryption commands and ManualCardRead share instruction 0x84;
     * SetEncryptionLegacy and SetEncryptionNew differ only in param2.
     */
    object GetKsn : RamMessage(0x84.toByte(), 0x00, 0x00)

    object SetEncryptionLegacy : RamMessage(0x84.toByte(), 0x05, 0x99.toByte())

    object SetEncryptionNew : RamMessage(0x84.toByte(), 0x05, 0x00)

    /**
     * param2 is 0x01 when the CVV prompt is disabled and 0x00 otherwise.
     */
    class ManualCardRead(disableCvvPrompt: Boolean)
        : RamMessage(0x84.toByte(), 0x01, if (disableCvvPrompt) 0x01 else 0x00)

    class CardReadType(
        private val enableMagStripe: Boolean,
        private val enableContactless: Boolean,
        private val enableContactChip: Boolean)
    {
        /**
         * Each disabled interface adds its own bit: 0x04 for mag stripe, 0x02 for contactless and
         * 0x01 for contact chip, so enabling all three gives 0. Example: with only mag stripe
         * enabled the result is 0x02 + 0x01 = 0x03.
         */
        fun value(): Byte {
            var param2: Byte = 0
            if (!enableMagStripe) param2 = (param2 + 0x04).toByte()
            if (!enableContactless) param2 = (param2 + 0x02).toByte()
            if (!enableContactChip) param2 = (param2 + 0x01).toByte()
            return param2
        }
    }

    companion object {
        private val emptyByteArray = byteArrayOf()

        /**
         * Gives 14 digits from year to second, formatted in the JVM's default time zone; the fixed
         * locale keeps the output from depending on the device locale.
         */
        private fun dateToByteString(date: Date): ByteArray {
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale("en"))
            return dateFormat.format(date).toByteArray()
        }

        /**
         * Writes a count byte, then for each AID its length byte, the AID bytes, the decoded
         * 0x9F09 value, two zero bytes, its list index and 0x01. SetEmvContact.length must count
         * the same bytes.
         */
        private fun ByteBuilder.contactAids(contactConfig: EmvUkContactData): ByteBuilder
        {
            val aidCount = contactConfig.terminalAidConfigs.count()
            add(aidCount.toByte())

            contactConfig.terminalAidConfigs.forEachIndexed { i, aid ->
                val bytes = Hex.decode(aid[0x9F06])
                add(bytes.size, 1)
                    .add(bytes)
                    .add(Hex.decode(aid[0x9F09]))
                    .add(0, 2)
                    .add(i, 1)
                    .add(0x01, 1)
            }

            return this
        }

        /**
         * Writes chipDataMap's size as the count, then walks clessAids' keys and emits only those
         * present in chipDataMap. The index byte is the key's position in clessAids' iteration
         * order, so skipped AIDs leave gaps in the numbering. The !! on contactAids holds when
         * chipDataMap came from getChipMap, whose keys are in both maps.
         */
        private fun ByteBuilder.clessAids(
                contactAids: HashMap<String, TerminalBaseConfig>,
                clessAids: HashMap<String, TerminalBaseConfig>,
                contactConfig: EmvUkContactData,
                clessConfig: EmvUkClessData,
                chipDataMap: HashMap<String, ChipData>)
        {
            val clessGeneralConfig = clessConfig.terminalGeneralConfig
            val contactGeneralConfig = contactConfig.terminalGeneralConfig
            val highestPriorityAids = clessAids.keys.toTypedArray()
            add(chipDataMap.count(), 1)

            for (i in 0..<clessAids.count()) {
                val aid = highestPriorityAids[i]
                if (!chipDataMap.containsKey(aid)) continue

                val aidBytes = Hex.decode(aid)
                val clessAidConfig = clessAids[aid]!!
                val contactAidConfig = contactAids[aid]!!

                add(aidBytes.size, 1)
                    .add(aidBytes)
                    .add(Hex.decode(clessAidConfig.getTagValue(clessGeneralConfig, contactAidConfig, contactGeneralConfig, 0x9F09)))
                    .add(0, 2)
                    .add(i, 1)
                    .add(0x01, 1)

                // Floor and CVM limits parse as decimal and fall back to 0 when missing or not
                // numeric; all three limits are written in 4 bytes.
                val floorLimit = clessAidConfig.getTagValue(clessGeneralConfig, contactAidConfig, contactGeneralConfig, 0x9F92810FL)?.toLongOrNull() ?: 0L
                val cvmLimit = clessAidConfig.getTagValue(clessGeneralConfig, contactAidConfig, contactGeneralConfig, 0x9F92810EL)?.toLongOrNull() ?: 0L
                val transactionLimit = clessAidConfig.getTransactionLimitTagValue()
                // The receiver and arguments are swapped here, so 0x9F33 is looked up in the
                // contact AID, the contact general, the cless AID and the cless general config, in
                // that order.
                val tlv = contactAidConfig.getTagValue(contactGeneralConfig, clessAidConfig, clessGeneralConfig, 0x9F33)

                add(floorLimit, 4)
                    .add(cvmLimit, 4)
                    .add(transactionLimit, 4)
                    .add(Hex.decode(tlv))

                // The tag block is preceded by its size in two bytes, taken from the same
                // byteSize() that length() adds up.
                val chipData = chipDataMap[aid]!!
                add(chipData.byteSize(), 2).add(chipData)
            }
        }

        private fun getFloorLimit(clessAid: TerminalBaseConfig, clessGeneralConfig: TerminalBaseConfig?, contactAid: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?): Int?
                = clessAid.getTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F92810FL)?.toIntOrNull()

        private fun getCvmLimit(clessAid: TerminalBaseConfig, clessGeneralConfig: TerminalBaseConfig?, contactAid: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?): Int?
                = clessAid.getTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F92810EL)?.toIntOrNull()

        /**
         * Tries the decimal tag first and falls back to the hex tag, the reverse of
         * getTransactionLimitTagValue; the hex branch parses as Long and keeps the low 32 bits
         * through toInt().
         */
        private fun getTransactionLimit(clessAid: TerminalBaseConfig, clessGeneralConfig: TerminalBaseConfig?, contactAid: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?) =
                clessAid.getTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F92810DL)?.toIntOrNull()
                        ?: clessAid.getTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F91851CL)?.toLongOrNull(16)?.toInt()

        /**
         * The TTQ hex string is decoded and later appended to the Visa record as is.
         */
        private fun getTtq(clessAid: TerminalBaseConfig, clessGeneralConfig: TerminalBaseConfig?, contactAid: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?): ByteArray?
                = clessAid.getTagValue(clessGeneralConfig, contactAid, contactGeneralConfig, 0x9F66)?.let { Hex.decode(it) }

        /**
         * The value is looked up under the primary and alternate ids, but the resulting tag always
         * carries primaryTagId.
         */
        private fun TerminalBaseConfig.addTagValue(clessGeneralConfig: TerminalBaseConfig?, contactAidConfig: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?, primaryTagId: Int, altTagId1: Long? = null, altTagId2: Long? = null) =
                this.getTagValue(clessGeneralConfig, contactAidConfig, contactGeneralConfig, primaryTagId, altTagId1, altTagId2)?.let { ChipTag.createAsciiFromHex(primaryTagId, it) }

        /**
         * Widens an Int primary id to Long so it can be used alongside the Long alternate ids.
         */
        private fun TerminalBaseConfig.getTagValue(clessGeneralConfig: TerminalBaseConfig?, contactAidConfig: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?, primaryTagId: Int, altTagId1: Long? = null, altTagId2: Long? = null) =
                this.getTagValue(clessGeneralConfig, contactAidConfig, contactGeneralConfig, primaryTagId.toLong(), altTagId1, altTagId2)

        // Looks the tag up in the cless AID, then the cless general config, the contact AID and the contact general config
        private fun TerminalBaseConfig.getTagValue(clessGeneralConfig: TerminalBaseConfig?, contactAidConfig: TerminalBaseConfig?, contactGeneralConfig: TerminalBaseConfig?, primaryTagId: Long, altTagId1: Long? = null, altTagId2: Long? = null): String? =
                this.getTagValue(primaryTagId, altTagId1, altTagId2)
                        ?: clessGeneralConfig?.getTagValue(primaryTagId, altTagId1, altTagId2)
                        ?: contactAidConfig?.getTagValue(primaryTagId, altTagId1, altTagId2)
                        ?: contactGeneralConfig?.getTagValue(primaryTagId, altTagId1, altTagId2)

        /**
         * Tries the hex tag, then the decimal tag, and otherwise returns 0xFFFFFFFF, the largest
         * value that fits the 4 bytes clessAids writes. Example: "000F4240" in the hex tag yields
         * 1000000.
         */
        private fun TerminalBaseConfig.getTransactionLimitTagValue() =
                this[0x9F91851CL]?.toLongOrNull(16) ?:
                this[0x9F92810DL]?.toLongOrNull() ?:
                0xFFFFFFFF

        /**
         * Within one config, tries primaryTagId, then altTagId1, then altTagId2; the first
         * non-null value wins.
         */
        private fun TerminalBaseConfig.getTagValue(primaryTagId: Long, altTagId1: Long?, altTagId2: Long?): String? =
                this[primaryTagId] ?:
                (altTagId1?.let { this[it] } ?:
                (altTagId2?.let { this[it] }))

        /**
         * Unlike the chain above, checks only the receiver and the two general configs, with no
         * alternate ids.
         */
        private fun TerminalBaseConfig.getTagValueOrGeneralConfig(tagId: Long, clessConfig: EmvUkClessData, contactConfig: EmvUkContactData): String?
                = this[tagId]
                ?: clessConfig.terminalGeneralConfig[tagId]
                ?: contactConfig.terminalGeneralConfig[tagId]
    }

    /**
     * A null slot adds nothing to byteSize() but is still passed to forEach actions, so consumers
     * must skip nulls.
     */
    class ChipData(private val tags: Array<ChipTag?>) {
        constructor(tag: ChipTag): this(arrayOf(tag))

        /**
         * Each tag counts its id bytes, its value bytes and one length byte. Example: a two-byte
         * id with a 3-byte value counts 6.
         */
        fun byteSize(): Int {
            return tags.sumOf { t -> if (t == null) 0 else t.id.byteSize() + t.value.size + 1 }
        }

        fun forEach(action: (ChipTag?) -> Unit) {
            tags.forEach{ t -> action(t)}
        }
    }

    private enum class ScreenType (val value: Byte) {
        Cashback(0x06),
        UnionPayUsePin(0x0B),
        LinkPaymentCard(0x1D),
        ConfirmPhone(0x1E),
        CardNotRecognized(0x1F),
        ConfirmAmount(0x20),
        ConfirmTotal(0x21),
        AddGratuity(0x22),
        AddPaymentCard(0x1C),
        DCCFirstPinpadDCCSelection(0x0B), //Same byte
        DCCFinalPinpadDCCSelection(0x0C),
    }

    enum class Title (val value: Byte) {
        Sale(0x01),
        Refund(0x02),
        Reversal(0x03)
    }
}
