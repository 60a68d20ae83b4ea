/*
 * Holds the per-reader state for a card reader driven through the RoamReaderUnifiedAPI managers,
 * and turns the reader's callbacks into library-level messages, progress updates and fallback
 * decisions. The constructor takes the device, transaction and configuration managers, the reader
 * set, the AID priority list and the poll delay from RuaConfig. It rejects any configuration that
 * has no readers or lacks swipe. Device responses arrive through ruaMessageResponseHandler, which
 * wraps them as RuaMessage and forwards them to ruaMessageInterface. Its progress callback sets
 * the shared flags (fallbackMode, isCardInserted, isUserCancel, hasInitiatedTransaction) that
 * resetTransaction clears between transactions.
 */
package com.valrefen.rua

import android.content.Context
import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.InteracData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiDeviceCallbacks
import com.valrefen.poilib.PoiDeviceProgressListener
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.aidselection.AidSelectionCallback
import com.valrefen.poilib.chip.ChipTagDebugger
import com.valrefen.poilib.chip.ChipTagHolder
import com.valrefen.poilib.chip.KnownTagIds
import com.valrefen.poilib.flow.DeviceContext
import com.valrefen.poilib.properties.PoiDeviceConnectionType
import com.valrefen.rua.data.DeviceConfiguration
import com.valrefen.rua.data.DisplayControlScreens
import com.valrefen.rua.data.DisplayControlScreensText
import com.valrefen.rua.data.RuaBatteryInfo
import com.valrefen.rua.data.RuaConfiguredReader
import com.valrefen.rua.util.RuaCustomVersionHelper
import com.valrefen.rua.util.RuaProgressHelper
import com.valrefen.rua.util.RuaTagDeserializer
import com.valnetia.roamreaderunifiedapi.ConfigurationManager
import com.valnetia.roamreaderunifiedapi.DeviceManager
import com.valnetia.roamreaderunifiedapi.DisplayControl
import com.valnetia.roamreaderunifiedapi.KeyPadControl
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI
import com.valnetia.roamreaderunifiedapi.TransactionManager
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.DeviceType
import com.valnetia.roamreaderunifiedapi.constants.DisplayTextCharset
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage
import java.util.Date
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class RuaContext(
    ruaConfig: RuaConfig,
    val ruaDevice: RuaDevice,
    val applicationContext: Context,
) : DeviceContext {

    /**
     * Must be assigned before any device response arrives, because sendRuaMessage invokes it
     * directly and an unset lateinit property throws UninitializedPropertyAccessException.
     */
    internal lateinit var ruaMessageInterface: (RuaMessage) -> Unit
    var deviceManager: DeviceManager = ruaConfig.ruaDeviceManager
    var transactionManager: TransactionManager = deviceManager.transactionManager
    var configurationManager: ConfigurationManager = deviceManager.configurationManager
    val keyPadControl: KeyPadControl? = configurationManager.keypadControl
    /**
     * May be null; updateDisplay dereferences it with !! whenever deviceConfig reports display
     * support, so a display-capable configuration needs a non-null control here.
     */
    private val displayControl: DisplayControl? = configurationManager.displayControl
    val displayControlScreensText: DisplayControlScreensText
    /**
     * Tags in this array are passed to ChipTagDebugger so they are left out of the verbose tag
     * dump in deserializeTagLengthValueAndLog.
     */
    private val doNotLogTags: IntArray = KnownTagIds.doNotLogTags
    var aidSelectionCallback: AidSelectionCallback? = null
    var poiDeviceCallbacks: PoiDeviceCallbacks? = null
    private val progressHelper = RuaProgressHelper()
    /**
     * While this is true, resetTransaction throws instead of preparing for a new transaction.
     */
    var hasReceivedDisconnectionEvent = false
    var isCardInserted: Boolean = false
    var isUserCancel: Boolean = false
    /**
     * Set only when the reader reports CardReadOkRemoveCard on a device whose configuration
     * supports a display.
     */
    var hasInitiatedTransaction: Boolean = false
    var hostResponseData: HostResponseData? = null
    var paymentOpts: PaymentOptions? = null
    var isChipDeclined: Boolean = false
    /**
     * Receives a fraction from UpdatingFirmware progress text in the form done/total; for example
     * "3/12" gives 0.25. resetTransaction clears it.
     */
    var fileWriteProgress: ((progress: Double) -> Unit)? = null

    private val readers: EnumSet<RuaConfiguredReader>
    private val aidPriorityList: List<String>
    private val btDelaySeconds: Int
    val customVersionHelper: RuaCustomVersionHelper
    val deviceConfig: DeviceConfiguration
    val language: String = Locale.ENGLISH.language
    val chipTags: ChipTagHolder = ChipTagHolder()
    /**
     * Written by the progress handler: UnknownAID sets BrandNotPresent, and repeated bad inserts
     * set Technical unless BrandNotPresent is already in place.
     */
    var fallbackMode: FallbackMode = FallbackMode.NoFallback

    /**
     * The setter wraps every assigned logger in a LogShim, so the field never holds the caller's
     * logger directly; the initial value wraps null.
     */
    var logger: Logger = LogShim(null)
        set(value) { field = LogShim(value) }
    /**
     * Set true when an idle poll tick sends a battery request, so later ticks skip sending while
     * it is true. In this class only startIdlePollIfNeeded sets it back to false, and
     * stopIdlePollIfNeeded waits while it is true.
     */
    var isWaitingOnBtPoll: AtomicBoolean = AtomicBoolean(false)


    /**
     * The vals must be assigned before validation can read them through isSwipeConfigured. A
     * failing check throws before customVersionHelper and deviceConfig are built. The two
     * RoamReaderUnifiedAPI calls at the end change static, API-wide settings each time a context
     * is constructed.
     */
    init {
       val screenLocale = ruaConfig.screenLocale
        displayControlScreensText = DisplayControlScreensText(screenLocale)

       readers = ruaConfig.readers
       aidPriorityList = ruaConfig.aidPriorityList
       btDelaySeconds = ruaConfig.bluetoothPollDelaySeconds

        // The empty check runs first so an empty set gets the size message. A set holding only
        // CONTACT passes it and then fails the swipe check.
        if (readers.isEmpty()) {
            throw PoiLibFailureException("Invalid argument: configuredReaders must have a size that exceeds zero.")
        }
        if (!isSwipeConfigured()) {
            throw PoiLibFailureException("Invalid Rua configuration: ${RuaConfiguredReader.SWIPE} must be configured.")
        }

        customVersionHelper = RuaCustomVersionHelper(applicationContext)

        val deviceType = ruaDevice.device.deviceType
        deviceConfig = DeviceConfiguration(deviceType)

        RoamReaderUnifiedAPI.setProductionMode(true)
        RoamReaderUnifiedAPI.enableDebugLogging(false)
    }

    /**
     * Clears per-transaction state. If a disconnection was recorded, it throws with code 8004
     * after fallbackMode and hasInitiatedTransaction are reset, so the later fields keep their old
     * values.
     */
    fun resetTransaction() {
        logger.d("Resetting context for new transaction!")
        fallbackMode = FallbackMode.NoFallback
        hasInitiatedTransaction = false
        if (hasReceivedDisconnectionEvent) {
            throw PoiLibFailureException("Device was removed!", 8004)
        }
        hasReceivedDisconnectionEvent = false
        hostResponseData = null
        isCardInserted = false
        paymentOpts = null
        isChipDeclined = false
        chipTags.clear()
        fileWriteProgress = null
        aidSelectionCallback = null
        isUserCancel = false
    }

    fun isContactConfigured(): Boolean {
        return readers.contains(RuaConfiguredReader.CONTACT)
    }

    fun isContactlessConfigured(): Boolean {
        return readers.contains(RuaConfiguredReader.CONTACTLESS)
    }

    fun isSwipeConfigured(): Boolean {
        return readers.contains(RuaConfiguredReader.SWIPE)
    }

    fun isAnyEmvReaderConfigured(): Boolean {
        return isContactConfigured() || isContactlessConfigured()
    }

    fun areAllEmvReadersConfigured(): Boolean {
        return isContactConfigured() && isContactlessConfigured()
    }

    internal fun sendRuaMessage(message: RuaMessage) {
        ruaMessageInterface.invoke(message)
    }

    /**
     * A null response is thrown as PoiLibFailureException from inside the device callback rather
     * than forwarded. Every non-null map is wrapped and passed to ruaMessageInterface.
     */
    val ruaMessageResponseHandler = object : DeviceResponseHandler {
        override fun onResponse(responseData: Map<Parameter, Any>?) {
            if (responseData == null) {
                throw PoiLibFailureException("Got empty response data from device!", 3121)
            } else {
                sendRuaMessage(RuaMessage(responseData))
            }
        }

        override fun onProgress(msg: ProgressMessage?, additionalMsg: String?) {
            // CommandSent is left out of the generic log line because its own branch below logs
            // the command text.
            if (ProgressMessage.CommandSent != msg) {
                logger.d("RUA progress message: $msg. Additional: $additionalMsg")
            }
            when (msg) {
                ProgressMessage.ICCErrorSwipeCard -> {
                    // An earlier UnknownAID keeps BrandNotPresent, so a later bad-insert error
                    // does not downgrade the fallback to Technical.
                    if (fallbackMode == FallbackMode.BrandNotPresent) {
                        return
                    }
                    fallbackMode = FallbackMode.Technical
                    updateProgress(PoiDeviceProgressMessage.SWIPE_MAG_CARD)
                    logger.i("Attempting fallback after too many bad card inserts.")
                }
                ProgressMessage.UnknownAID -> {
                    fallbackMode = FallbackMode.BrandNotPresent
                    updateProgress(PoiDeviceProgressMessage.SWIPE_MAG_CARD)
                    logger.i("Unknown Appplication ID. Falling back to swipe since ${FallbackMode.BrandNotPresent.name}.")
                }
                ProgressMessage.SwipeErrorReswipeMagStripe -> {
                    // Passing afterMessage routes this through the helper's delayed update with
                    // WAITING_FOR_CARD as the follow-up message.
                    updateProgress(PoiDeviceProgressMessage.SWIPE_ERROR_TRY_AGAIN, afterMessage = PoiDeviceProgressMessage.WAITING_FOR_CARD)
                }
                ProgressMessage.ReinsertCard -> {
                    updateProgress(PoiDeviceProgressMessage.CHIP_CARD_REINSERT_REQUIRED)
                    isCardInserted = true
                }
                ProgressMessage.CardInserted -> {
                    updateProgress(PoiDeviceProgressMessage.CARD_INSERT_DETECTED)
                    isCardInserted = true
                }
                ProgressMessage.PleaseInsertCard -> {
                    // The "C00C" detail selects the must-insert message. Otherwise the waiting
                    // message is skipped while the swipe-error message is current, so a repeated
                    // prompt does not overwrite it.
                    if (additionalMsg == "C00C") {
                        updateProgress(PoiDeviceProgressMessage.CHIP_CARD_MUST_BE_INSERTED, afterMessage = PoiDeviceProgressMessage.WAITING_FOR_CARD)
                    } else if (progressHelper.currentMessage != PoiDeviceProgressMessage.SWIPE_ERROR_TRY_AGAIN) {
                        updateProgress(PoiDeviceProgressMessage.WAITING_FOR_CARD)
                    }
                }
                ProgressMessage.SwipeDetected -> {
                    updateProgress(PoiDeviceProgressMessage.SWIPE_DETECTED)
                }
                ProgressMessage.TapDetected -> {
                    updateProgress(PoiDeviceProgressMessage.TAP_DETECTED)
                }
                // Clears the insert flag on every removal, but changes the progress message only
                // when the reinsert prompt is showing.
                ProgressMessage.CardRemoved -> {
                    isCardInserted = false
                    if (progressHelper.currentMessage == PoiDeviceProgressMessage.CHIP_CARD_REINSERT_REQUIRED) {
                        updateProgress(PoiDeviceProgressMessage.WAITING_FOR_CARD)
                    }
                }
                ProgressMessage.ContactlessInterfaceFailedTryContact -> {
                    updateProgress(PoiDeviceProgressMessage.CONTACTLESS_APPLICATION_BLOCKED_PLEASE_INSERT, afterMessage = PoiDeviceProgressMessage.WAITING_FOR_CARD)
                }
                ProgressMessage.UpdatingFirmware -> {
                    additionalMsg?.let {
                        // Expects text such as "3/12", which is split at "/" and divided to give
                        // 0.25.
                        val progressArray = it.split("/")
                        val progress = (progressArray[0].toDouble()) / (progressArray[1].toDouble())
                        fileWriteProgress?.invoke(progress)
                    }
                }
                ProgressMessage.CommandSent -> {
                    additionalMsg?.let {
                        // Battery poll commands are not logged, so idle Bluetooth polling does not
                        // fill the debug log.
                        if (!it.trimStart().startsWith("Command BatteryInfoWithChargingStatus")) {
                            logger.d(it)
                        }
                    }
                }
                ProgressMessage.CardHolderPressedCancelKey -> {
                    isUserCancel = true
                }
                ProgressMessage.CardReadOkRemoveCard -> {
                    if (deviceConfig.canSupportDisplay()) {
                        hasInitiatedTransaction = true
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns false when no host response has been stored for the current transaction.
     */
    override fun requiresHostReversal(): Boolean {
        return hostResponseData?.shouldReverseOnFailure() ?: false
    }

    override fun onDeviceRemoved() {
        poiDeviceCallbacks?.deviceRemoved(ruaDevice)
    }

    /**
     * The message must carry EMVTLVData as a String, or the cast throws. Tags collect in chipTags
     * until resetTransaction clears them.
     */
    fun deserializeTagLengthValueAndLog(deviceMessage: RuaMessage) {
        RuaTagDeserializer.deserializeTags(chipTags, deviceMessage.get(Parameter.EMVTLVData) as String)
        val tagString = ChipTagDebugger.getDebugString(chipTags.posTags, this.doNotLogTags)
        logger.v(tagString)
    }

    fun setProgressListener(listener: PoiDeviceProgressListener?) {
        progressHelper.progressListener = listener
    }

    /**
     * Without afterMessage the message is set directly. With one, both messages go to the helper's
     * delayed update.
     */
    fun updateProgress(progressMessage: PoiDeviceProgressMessage, afterMessage: PoiDeviceProgressMessage? = null) {
        if (afterMessage == null) {
            progressHelper.updateProgress(progressMessage)
        } else {
            progressHelper.updateMessageWithDelay(progressMessage, afterMessage)
        }
    }

    /**
     * Ignores other commands and failed responses. A successful reply is stored on the device
     * properties together with the current time.
     */
    fun updateBatteryInfo(deviceMessage: RuaMessage) {
        if (deviceMessage.command() == Command.BatteryInfoWithChargingStatus
            && deviceMessage.isSuccess) {
            val level = deviceMessage.get(Parameter.BatteryLevel) as Int
            val isCharging = deviceMessage.get(Parameter.IsDeviceCharging) as Boolean
            val info = RuaBatteryInfo(level, isCharging, Date())
            ruaDevice.props.attachBatteryInfo(info)
        }
    }

    /**
     * Priority order outranks the card's order, matching by prefix. For example, priority ["B",
     * "A"] with aids ["A1", "B2"] returns "B2". If nothing matches, the first card AID is used,
     * and an empty list throws.
     */
    fun selectAid(aids: List<String>): String {
        if (aids.isEmpty()) {
            throw PoiLibFailureException("Cannot select AID from empty list!")
        }

        for (priorityAid in aidPriorityList) {
            for (aid in aids) {
                if (aid.startsWith(priorityAid)) {
                    return aid
                }
            }
        }

        // Pick first AID if nothing matched
        return aids.first()
    }

    /**
     * Applies only to Bluetooth connections. It clears the pending flag first so the first tick
     * can send, and a delay of zero or less turns polling off. Each tick uses compareAndSet, so a
     * new battery request is sent only when no earlier one is pending.
     */
    fun startIdlePollIfNeeded() {
        if (ruaDevice.props.connectionType == PoiDeviceConnectionType.BLUETOOTH) {
            isWaitingOnBtPoll.set(false)

            if (btDelaySeconds <= 0) {
                logger.i("Will not poll attached bluetooth device because delay is <= 0.")
                return
            }

            logger.i("Starting BT polling in IDLE state.")
            progressHelper.startIdlePoll(btDelaySeconds.toLong()) {
                if (isWaitingOnBtPoll.compareAndSet(false, true)) {
                    deviceManager.getBatteryLevelWithChargingStatus(ruaMessageResponseHandler)
                }
            }
        }
    }

    /**
     * Calls the helper's cancelScheduledJobs, which stopPendingFailureAction also uses. If a
     * battery request is still pending, it blocks the calling thread for one second.
     */
    fun stopIdlePollIfNeeded() {
        if (ruaDevice.props.connectionType == PoiDeviceConnectionType.BLUETOOTH) {
            logger.i("Stopping BT polling when transitioning from IDLE state.")
            progressHelper.cancelScheduledJobs()
            if (isWaitingOnBtPoll.get()) {
                // If we were in the middle of polling for BT battery info, we may as well
                // give it a sec to finish.
                logger.d("Adding small delay to make sure we finish processing battery poll.")
                Thread.sleep(1000)
            }
        }
    }

    /**
     * Scheduled on the same progress helper as the idle Bluetooth poll.
     */
    fun setPendingFailureAction(delayInSeconds: Long, failureAction: () -> Unit) {
        progressHelper.setPendingFailureAction(delayInSeconds, failureAction)
    }

    fun stopPendingFailureAction() {
        progressHelper.cancelScheduledJobs()
    }

    /**
     * Returns false on devices without PIN support, whatever the AID. Otherwise it matches the
     * card AID by prefix against debitAids.
     */
    fun isDebit(cardAid: String): Boolean {
        if (canSupportPin()) {
            for (debitAid in debitAids) {
                if (cardAid.startsWith(debitAid)) return true
            }
        }
        return false
    }

    /**
     * Writes the localized screen text through displayControl and returns true only when a write
     * was issued. The device's reply comes back through ruaMessageResponseHandler like any other
     * response.
     */
    fun updateDisplay(screen: DisplayControlScreens): Boolean {
        if (canSupportDisplay()) {
            displayControl!!.writeText(1,
                1, DisplayTextCharset.EMVL1,
                displayControlScreensText.getLocalizedText(screen),
                ruaMessageResponseHandler)
            return true
        }
        return false
    }

    /**
     * An interrupted sleep is logged as a warning and not rethrown, so the delay can end early.
     */
    fun addDelay(milliseconds: Int) {
        try {
            Thread.sleep(milliseconds.toLong())
        } catch (e: InterruptedException) {
            logger.w("Sleep on add delay was broken!")
        }
    }

    /**
     * Only the five device types listed here return true; every other type returns false.
     */
    fun deviceSupported(): Boolean {
        when (deviceManager.type) {
            DeviceType.RP450c,
            DeviceType.RP45BT,
            DeviceType.RP45USB,
            DeviceType.MOBY5500,
            DeviceType.MOBY8500 -> return true
            else -> {}
        }
        return false
    }

    fun canSupportPin(): Boolean {
        return deviceConfig.canSupportPin()
    }

    fun canSupportDisplay(): Boolean {
        return deviceConfig.canSupportDisplay()
    }

    /**
     * Always null for this context.
     */
    override val interacData: InteracData?
        get() = null

    /**
     * Entries are prefixes compared with startsWith in isDebit, so a longer card AID that begins
     * with one of them counts as a match.
     */
    private val debitAids = listOf(
            "A0000000032010",
            "A0000000042203",
            "A0000000043060",
            "A0000000980840",
            "A0000001524010",
            "A0000002771010",
            "A0000006200620")
}
