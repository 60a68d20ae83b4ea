/*
 * Runs a card reader through a chain of asynchronous setup requests while the lane is closed. Each
 * request goes to the reader SDK with the shared response handler, and `status` records which
 * reply is awaited. handleDeviceMessage sends each reply through nextDeviceMessage, which issues
 * the next request and returns the new status. The chain reads the version, statistics, firmware
 * version, KSN and capabilities. For an open lane request only, it can then clear and resubmit
 * AIDs and public keys, write the DOLs and contactless options, and set display options before
 * handing control to RuaOnlineState. Steps that are not configured are passed over synchronously
 * by skipToNextStep.
 */
package com.valrefen.rua.flow

import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.rua.ROAM_SDK_VERSION
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.data.DeviceTerminalCapabilities
import com.valrefen.rua.data.ReaderVersionInfo
import com.valrefen.rua.flow.RuaOfflineState.Status.*
import com.valrefen.rua.log
import com.valrefen.rua.util.RuaCustomFirmwareUpdateInfo
import com.valnetia.roamreaderunifiedapi.ConfigurationManager
import com.valnetia.roamreaderunifiedapi.constants.ApplicationSelectionOption
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.FirmwareComponentType
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode
import com.valnetia.roamreaderunifiedapi.data.ApplicationIdentifier
import com.valnetia.roamreaderunifiedapi.data.PublicKey

/**
 * State used while no lane is open. It also handles polling, reboot and file write requests, and
 * on error it is replaced by a fresh instance, which starts again at INACTIVE with all flags
 * cleared.
 */
internal class RuaOfflineState(context: RuaContext) :
    RuaAbstractState(context) {

    /**
     * Every value except INACTIVE and POLLING names the request whose reply is awaited.
     * nextDeviceMessage, not the order of these values, decides which request follows each reply.
     */
    enum class Status {
        INACTIVE,
        POLLING,
        READING_VERSION,
        GETTING_DEVICE_STATS,
        READING_FIRMWARE_VERSION,
        READ_KSN_INFO,
        READING_DEVICE_CAPABILITIES,
        CLEARING_APPLICATION_IDS,
        CLEARING_PUBLIC_KEYS,
        SUBMITTING_APP_IDS_CONTACT,
        SUBMITTING_APP_IDS_CLESS,
        SUBMITTING_PUBLIC_KEY,
        SETTING_AMOUNT_DOL_CONTACT,
        SETTING_ONLINE_DOL_CONTACT,
        SETTING_RESPONSE_DOL_CONTACT,
        SETTING_ONLINE_DOL_CLESS,
        SETTING_RESPONSE_DOL_CLESS,
        SETTING_TRANSACTION_CONFIG_CLESS,
        ENABLING_CLESS,
        WRITING_FIRMWARE_VERSION,
        SET_AID_SELECTION,
        SET_USER_INTERFACE_OPTIONS,
    }

    /**
     * INACTIVE means nothing is pending, so a new open lane, device info or poll request may
     * start.
     */
    var status = INACTIVE
    private var configurationManager: ConfigurationManager = context.configurationManager
    /**
     * Each of these flags allows one resend in attemptErrorResends. The capabilities flag is
     * cleared just before capabilities are requested, and the read version flag when the chain
     * starts.
     */
    private var attemptedCapabilitiesReplay = false
    private var attemptedReadVersionReplay = false
    /**
     * Read after capabilities arrive: true continues into configuration, and false ends the chain
     * with DEVICE_INFO_COMPLETE. It is only assigned while INACTIVE, so a request that arrives
     * mid-chain cannot change it.
     */
    private var goToOnlineState = false

    /**
     * Set from the firmware version reply, which always comes before the capabilities reply that
     * reads it.
     */
    private lateinit var firmwareUpdateInfo: RuaCustomFirmwareUpdateInfo
    /**
     * Built in initializeDeviceConfiguration and consumed one element per reader reply, so each
     * key or AID is its own round trip.
     */
    private lateinit var publicKeyIterator: Iterator<PublicKey>
    private lateinit var contactAidIterator: Iterator<ApplicationIdentifier>
    private lateinit var clessAidIterator: Iterator<ApplicationIdentifier>

    init {
        context.logger.d("Transitioned back into RuaOfflineState")
    }

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        when (posMessage.type) {
            PosRequestMessageType.OPEN_LANE,
            PosRequestMessageType.DEVICE_INFO -> {
                // Only an open lane request continues on to the online state.
                if (status == INACTIVE)
                    // A DEVICE_INFO request while INACTIVE sets this to false, so the chain stops
                    // after the capabilities step.
                    goToOnlineState = posMessage.type == PosRequestMessageType.OPEN_LANE
                // Does nothing but report an info event if a chain is already running.
                initializeDevice()
            }
            PosRequestMessageType.POLL_DEVICE -> {
                pollDevice()
            }
            PosRequestMessageType.CLOSE_LANE -> sendInfoEventAndLog(
                when {
                    status == INACTIVE -> "Lane already closed."
                    else -> "Ignoring close lane request while opening the lane."
                }
            )
            PosRequestMessageType.CANCEL -> sendInfoEventAndLog("Ignoring cancel event.")
            PosRequestMessageType.FILE_WRITE -> {
                // The request is passed on before the switch, so RuaFileWriteState, created with
                // deviceOnline = false, receives it.
                passPosRequestMessageToNextState(posMessage)
                setNextState(RuaFileWriteState(context, deviceOnline = false))
            }
            // Status is not changed here. The ResetDevice reply sets it back to INACTIVE in
            // handleDeviceMessage.
            PosRequestMessageType.REBOOT -> context.configurationManager.resetDevice(context.ruaMessageResponseHandler)
            else -> {
                super.handlePosMessage(posMessage)
            }
        }
        logStatus(status.name)
    }

    /**
     * Order of handling: log the reply, try a resend, raise on error, then choose the new status.
     */
    override fun handleDeviceMessage(deviceMessage: RuaMessage) {
        deviceMessage.log(logger)

        // Resends are checked before throwExceptionIfError, so a failed read version reply or a
        // cancelled capabilities reply is retried instead of raising.
        if (attemptErrorResends(deviceMessage))
            return

        // A failed poll is reported as an ErrorPoiEvent below instead of being thrown. This also
        // covers the synthetic FAILED_POLL_MSG, which carries ResponseCode.Error.
        if (status != POLLING && deviceMessage.command() != Command.BatteryInfoWithChargingStatus)
            deviceMessage.throwExceptionIfError(context, this)

        // Each branch returns the status to keep. nextDeviceMessage returns the status of the
        // request it has just sent.
        status = when {
            deviceMessage.isCancelResponse -> {
                sendInfoEventAndLog(logMsg = "Ignoring cancel request in offline state.")
                status
            }
            deviceMessage.isDeviceRemovedResponse -> {
                handleDeviceRemovedEvent()
                INACTIVE
            }
            // Poll device status.
            deviceMessage.command() == Command.BatteryInfoWithChargingStatus -> {
                when {
                    status == POLLING -> {
                        // A reply has arrived, so the failure action set in pollDevice must not
                        // also inject FAILED_POLL_MSG.
                        context.stopPendingFailureAction()
                        setEvent(when {
                            // Both a real failed reply and the injected FAILED_POLL_MSG end the
                            // poll with the error event below.
                            deviceMessage.isSuccess -> {
                                context.updateBatteryInfo(deviceMessage)
                                RequestCompletePoiEvent(
                                    RequestCompletePoiEvent.ResultType.POLL_COMPLETE,
                                    "Device is available"
                                )
                            }
                            else -> ErrorPoiEvent("Device is unavailable", 3120)
                        })
                        INACTIVE
                    }
                    else -> {
                        // For example, if the injected failure has already ended the poll and set
                        // INACTIVE, the real reply that follows lands here and leaves status
                        // unchanged.
                        logger.i("Ignoring late polling response!")
                        status
                    }
                }
            }
            // This is the reply to the REBOOT request. It ends any pending step by returning to
            // INACTIVE.
            deviceMessage.command() == Command.ResetDevice -> {
                deviceMessage.log(context.logger)
                INACTIVE
            }
            else -> {
                // Every other reply moves the setup chain forward one step.
                nextDeviceMessage(deviceMessage)
            }
        }
        logStatus(status.name)
    }

    /**
     * A fresh instance clears the status, the iterators and both resend flags.
     */
    override fun getErrorState(): RuaOfflineState = RuaOfflineState(context)

    private fun initializeDevice() {
        when {
            status == INACTIVE -> {
                logger.i("Using Ingenico RUA SDK: $ROAM_SDK_VERSION")
                // Cleared so that this chain gets its own single retry of readVersion.
                attemptedReadVersionReplay = false
                configurationManager.readVersion(context.ruaMessageResponseHandler)
                status = READING_VERSION
            }
            else -> sendInfoEventAndLog("Ignoring open lane request while opening the lane.")
        }
    }

    /**
     * Only starts from INACTIVE, so a poll cannot interrupt a setup chain.
     */
    private fun pollDevice() {
        when {
            status == INACTIVE -> {
                status = POLLING
                context.deviceManager.getBatteryLevelWithChargingStatus(context.ruaMessageResponseHandler)
                // If no reply arrives in time, FAILED_POLL_MSG is fed through the same response
                // handler, so the poll always finishes with either a result or an error.
                context.setPendingFailureAction(10) {
                    context.ruaMessageResponseHandler.onResponse(FAILED_POLL_MSG)
                }
            }
            else -> logger.i("Ignoring poll request while in status: ${status.name}")
        }
    }

    /**
     * Returns true when it has resent the request, and then the reply is not processed further.
     * Status stays the same, so the resent request's reply returns to the same branch.
     */
    private fun attemptErrorResends(deviceMessage: RuaMessage): Boolean {
        when {
            // A cancelled device capabilities call is retried once; a second cancellation throws an error.
            status == READING_DEVICE_CAPABILITIES &&
                    !deviceMessage.isSuccess &&
                    deviceMessage.command() == Command.ReadCapabilities &&
                    deviceMessage.isCancelResponse -> {

                // Example: on the first cancellation the flag is false, so it is set and the
                // request resent. If the resent request is also cancelled, the flag is true and
                // this throws.
                if (attemptedCapabilitiesReplay) {
                    throw PoiLibFailureException("Cannot do device capabilities call. Please try reconnecting the device!", 3121)
                } else {
                    logger.w("Got cancellation on device capabilities call. Likely the device was disconnected earlier during a transaction!")
                    attemptedCapabilitiesReplay = true
                    configurationManager.getDeviceCapabilities(context.ruaMessageResponseHandler)
                }
                return true
            }
            // Same thing with read version
            status == READING_VERSION && !deviceMessage.isSuccess -> {
                when {
                    attemptedReadVersionReplay -> {
                        throw PoiLibFailureException("Cannot do device read version call. Please try reconnecting the device!", 3121)
                    }
                    else -> {
                        configurationManager.readVersion(context.ruaMessageResponseHandler)
                        attemptedReadVersionReplay = true
                    }
                }
                return true
            }
        }

        return false
    }

    /**
     * Takes the status whose reply has just arrived, sends the next request and returns the new
     * status. deviceMessage is null only when called from skipToNextStep, and that never passes a
     * status whose branch uses `!!`.
     */
    private fun nextDeviceMessage(deviceMessage: RuaMessage?): Status {
        return when (status) {
            READING_VERSION -> {
                // The statistics reply in the next branch is not read; receiving it only triggers
                // the firmware version request.
                handleReaderVersionInfo(deviceMessage!!)
                getDeviceStatistics()
            }

            GETTING_DEVICE_STATS -> getFirmwareVersion()
            READING_FIRMWARE_VERSION -> {
                handleFirmwareVersionInfo(deviceMessage!!)
                retrieveKSN()
            }

            READ_KSN_INFO -> {
                logger.i("KSN: ${deviceMessage!!.data[Parameter.KSN]}")
                // Reset here so the capabilities request below gets one retry.
                attemptedCapabilitiesReplay = false
                getDeviceCapabilities()
            }

            READING_DEVICE_CAPABILITIES -> {
                // Capabilities are stored and the configuration iterators built before
                // handleDeviceCapabilitiesComplete, which may start submitting AIDs right away.
                handleDeviceCapabilities(deviceMessage!!)
                initializeDeviceConfiguration()
                handleDeviceCapabilitiesComplete()
            }

            // Reached only on the default EMV update path. AIDs are cleared, then public keys,
            // then both are resubmitted.
            CLEARING_APPLICATION_IDS -> clearPublicKeys()

            // Set EMV data if it's configured
            CLEARING_PUBLIC_KEYS -> beginAidSubmit()
            SUBMITTING_APP_IDS_CONTACT -> continueContactAidsSubmit()
            SUBMITTING_APP_IDS_CLESS -> continueClessAidsSubmit()
            SUBMITTING_PUBLIC_KEY -> continueSubmitPublicKey()
            SETTING_AMOUNT_DOL_CONTACT -> setContactOnlineDOL()
            SETTING_ONLINE_DOL_CONTACT -> setContactResponseDOL()
            SETTING_RESPONSE_DOL_CONTACT -> setClessOnlineDOL()
            SETTING_ONLINE_DOL_CLESS -> setClessResponseDOL()
            SETTING_RESPONSE_DOL_CLESS -> setClessTransactionOptions()
            SETTING_TRANSACTION_CONFIG_CLESS -> enableContactless()
            // The firmware version string is written only after the EMV or DOL path. The path with
            // no update goes straight to setAidSelection.
            ENABLING_CLESS -> setFirmwareVersion()
            WRITING_FIRMWARE_VERSION -> setAidSelection()
            SET_AID_SELECTION -> setUserInterfaceOptions()

            SET_USER_INTERFACE_OPTIONS -> transitionToOnline()
            else -> {
                // A reply that fits no setup step, such as one arriving while INACTIVE, is
                // reported and status is kept.
                handleUnknownMessageEvent(deviceMessage!!)
                return status
            }
        }
    }

    private fun handleReaderVersionInfo(deviceMessage: RuaMessage) {
        val versionInfoString = deviceMessage.data[Parameter.ReaderVersionInfo].toString()
        // The reader version text is parsed and attached to the device properties for later use.
        val versionObject = ReaderVersionInfo.parse(versionInfoString)
        context.ruaDevice.props.attachDeviceData(versionObject)
    }

    private fun getDeviceStatistics(): Status {
        context.deviceManager.getDeviceStatistics(context.ruaMessageResponseHandler)
        return GETTING_DEVICE_STATS
    }

    private fun getFirmwareVersion(): Status {
        val dynamicConfig = FirmwareComponentType.DynamicConfiguration
        configurationManager.getFirmwareVersion(dynamicConfig, context.ruaMessageResponseHandler)
        return READING_FIRMWARE_VERSION
    }

    private fun handleFirmwareVersionInfo(deviceMessage: RuaMessage) {
        // The parameter may be absent. In that case null is passed to requiresUpdate and nothing
        // is logged.
        val firmwareVersion = deviceMessage.data[Parameter.FirmwareVersion] as String?
        firmwareUpdateInfo = context.customVersionHelper.requiresUpdate(firmwareVersion)

        firmwareVersion?.let {
            logger.i("Device has custom firmware installed: $firmwareVersion")
        }
    }

    private fun retrieveKSN(): Status {
        configurationManager.retrieveKSN(context.ruaMessageResponseHandler)
        return READ_KSN_INFO
    }

    private fun getDeviceCapabilities(): Status {
        configurationManager.getDeviceCapabilities(context.ruaMessageResponseHandler)
        return READING_DEVICE_CAPABILITIES
    }

    private fun handleDeviceCapabilities(deviceMessage: RuaMessage) {
        val capabilitiesObject = DeviceTerminalCapabilities(deviceMessage.data[Parameter.TerminalCapabilities].toString())
        context.ruaDevice.props.capabilities = capabilitiesObject
        logger.i("Device capabilities: ${deviceMessage.data[Parameter.TerminalCapabilities]}")
    }

    private fun initializeDeviceConfiguration() {
        // The iterators are taken after initializeConfiguration, so they read the lists as that
        // call leaves them.
        context.deviceConfig.initializeConfiguration(context.applicationContext, context)

        publicKeyIterator = context.deviceConfig.publicKeys.iterator()
        contactAidIterator = context.deviceConfig.applicationIdsContact.iterator()
        clessAidIterator = context.deviceConfig.applicationIdsCless.iterator()
    }

    /**
     * There are three paths. If requiresDefaultEmvUpdate is set, the chain clears the AIDs and
     * continues through the whole chain. If only requiresDolUpdate is set, it starts at the
     * contact amount DOL and skips AIDs and keys. Otherwise it goes straight to AID selection and
     * display options.
     */
    private fun handleDeviceCapabilitiesComplete(): Status {
        return when {
            goToOnlineState -> {
                when {
                    firmwareUpdateInfo.requiresDefaultEmvUpdate -> clearAIDSList()
                    else -> when {
                        firmwareUpdateInfo.requiresDolUpdate -> {
                            setContactAmountDOL()
                        }
                        else -> {
                            //If we don't need to do custom firmware stuff we can do display things
                            setAidSelection()
                        }
                    }
                }
            }
            else -> {
                setEvent(RequestCompletePoiEvent(
                    RequestCompletePoiEvent.ResultType.DEVICE_INFO_COMPLETE,
                    null
                ))
                // A device info request ends here without configuring the reader.
                INACTIVE
            }
        }
    }

    /**
     * Use with care. This only happens when the firmware info requires a default EMV update.
     */
    private fun clearAIDSList(): Status {
        configurationManager.clearAIDSList(context.ruaMessageResponseHandler)
        return CLEARING_APPLICATION_IDS
    }

    private fun clearPublicKeys(): Status {
        //Clear the public keys
        configurationManager.clearPublicKeys(context.ruaMessageResponseHandler)
        return CLEARING_PUBLIC_KEYS
    }

    /**
     * Sends the first contact AID if there is one. Otherwise it acts as if the contact AIDs had
     * been sent, so continueContactAidsSubmit finds the contact iterator empty and moves on to the
     * contactless AIDs.
     */
    private fun beginAidSubmit(): Status = when {
        context.isContactConfigured() -> {
            if (!context.deviceSupported()) {
                throw PoiLibFailureException("Unsupported device type: ${context.deviceManager.type}")
            }
            if (submitContactAids()) SUBMITTING_APP_IDS_CONTACT
            else skipToNextStep(SUBMITTING_APP_IDS_CONTACT)
        }
        else -> skipToNextStep(SUBMITTING_APP_IDS_CONTACT)
    }

    /**
     * Example: with contact AIDs A1 and A2 and contactless AID C1, beginAidSubmit sends A1. That
     * reply sends A2, and the next reply sends C1 and returns SUBMITTING_APP_IDS_CLESS.
     */
    private fun continueContactAidsSubmit(): Status {
        with(context) {
            if (!deviceSupported()) {
                throw PoiLibFailureException("Unsupported device type: ${context.deviceManager.type}")
            }
            return when {
                isContactConfigured() && submitContactAids() -> SUBMITTING_APP_IDS_CONTACT
                isContactlessConfigured() && submitClessAids() -> SUBMITTING_APP_IDS_CLESS
                else -> skipToNextStep(SUBMITTING_APP_IDS_CLESS)
            }
        }
    }

    private fun continueClessAidsSubmit(): Status {
        with(context) {
            if (!deviceSupported()) {
                throw PoiLibFailureException("Unsupported device type: ${context.deviceManager.type}")
            }
            return when {
                isContactlessConfigured() && submitClessAids() -> SUBMITTING_APP_IDS_CLESS
                // With any EMV reader configured, at least one public key must exist, or the chain
                // fails here.
                isAnyEmvReaderConfigured() -> {
                    if (!submitPublicKey())
                        throw PoiLibFailureException("No public keys submitted.")

                    SUBMITTING_PUBLIC_KEY
                }
                else -> skipToNextStep(SUBMITTING_PUBLIC_KEY)
            }
        }
    }

    /**
     * Sends one key per reply until none remain, then starts the DOL steps.
     */
    private fun continueSubmitPublicKey() = when {
        context.isAnyEmvReaderConfigured() && submitPublicKey() -> SUBMITTING_PUBLIC_KEY
        else -> setContactAmountDOL()
    }

    /**
     * The DOL steps run in a fixed order: contact amount, contact online, contact response,
     * contactless online, contactless response, contactless options, enable contactless. Each step
     * is skipped when its interface is not configured.
     */
    private fun setContactAmountDOL(): Status = when {
        context.isContactConfigured() -> {
            configurationManager.setAmountDOL(context.deviceConfig.amountDataObjectListContact, context.ruaMessageResponseHandler)
            SETTING_AMOUNT_DOL_CONTACT
        }
        else -> {
            skipToNextStep(SETTING_AMOUNT_DOL_CONTACT)
        }
    }

    private fun setContactOnlineDOL(): Status {
        with(context) {
            return when {
                isContactConfigured() -> {
                    if (!deviceSupported()) {
                        throw PoiLibFailureException("Unsupported device type: ${context.deviceManager.type}")
                    }
                    configurationManager.setOnlineDOL(deviceConfig.onlineDataObjectListContact, ruaMessageResponseHandler)
                    SETTING_ONLINE_DOL_CONTACT
                }
                else -> {
                    skipToNextStep(SETTING_ONLINE_DOL_CONTACT)
                }
            }
        }
    }

    private fun setContactResponseDOL(): Status {
        with(context) {
            return when {
                isContactConfigured() -> {
                    configurationManager.setResponseDOL(deviceConfig.responseDataObjectListContact, ruaMessageResponseHandler)
                    SETTING_RESPONSE_DOL_CONTACT
                }
                else -> {
                    skipToNextStep(SETTING_RESPONSE_DOL_CONTACT)
                }
            }
        }
    }

    private fun setClessOnlineDOL(): Status {
        with(context) {
            return when {
                isContactlessConfigured() -> {
                    configurationManager.setContactlessOnlineDOL(deviceConfig.onlineDataObjectListCless, ruaMessageResponseHandler)
                    SETTING_ONLINE_DOL_CLESS
                }
                else -> {
                    skipToNextStep(SETTING_ONLINE_DOL_CLESS)
                }
            }
        }
    }

    private fun setClessResponseDOL(): Status {
        with(context) {
            return when {
                isContactlessConfigured() -> {
                    configurationManager.setContactlessResponseDOL(deviceConfig.responseDataObjectListCless, ruaMessageResponseHandler)
                    SETTING_RESPONSE_DOL_CLESS
                }
                else -> {
                    skipToNextStep(SETTING_RESPONSE_DOL_CLESS)
                }
            }
        }
    }

    private fun setClessTransactionOptions(): Status {
        with(context) {
            return when {
                isContactlessConfigured() -> {
                    val options = deviceConfig.clessTransactionOptions
                    // The option fields are passed positionally in the order the SDK call takes
                    // them.
                    configurationManager.configureContactlessTransactionOptions(
                        options.isCvmSupported,
                        options.isAmexSupported,
                        options.enableCryptogram17,
                        options.enableOnlineCryptogram,
                        options.enableOnline,
                        options.enableMagStripe,
                        options.enableMagChip,
                        options.enableQVSDC,
                        options.enableMSD,
                        options.isDPASEmvSupported,
                        options.isDPASMsrSupported,
                        options.contactlessOutcomeDisplayTime,
                        options.disableDiscoverIssuerScript,
                        ruaMessageResponseHandler
                    )
                    SETTING_TRANSACTION_CONFIG_CLESS
                }
                else -> {
                    skipToNextStep(SETTING_TRANSACTION_CONFIG_CLESS)
                }
            }
        }
    }

    private fun enableContactless(): Status {
        with(context) {
            return when {
                isContactlessConfigured() -> {
                    configurationManager.enableContactless(ruaMessageResponseHandler)
                    ENABLING_CLESS
                }
                else -> skipToNextStep(ENABLING_CLESS)
            }
        }
    }

    /**
     * Written to the same DynamicConfiguration component that getFirmwareVersion read earlier in
     * the chain.
     */
    private fun setFirmwareVersion(): Status {
        configurationManager.setFirmwareVersion(
            FirmwareComponentType.DynamicConfiguration,
            firmwareUpdateInfo.getFirmwareString(),
            context.ruaMessageResponseHandler
        )
        return WRITING_FIRMWARE_VERSION
    }

    /**
     * Without display support this is skipped, so skipToNextStep goes straight to
     * transitionToOnline.
     */
    private fun setUserInterfaceOptions(): Status = when {
        context.canSupportDisplay() -> {
            configurationManager.setUserInterfaceOptions(
                30,
                LanguageCode.ENGLISH,
                0,
                1,
                context.ruaMessageResponseHandler
            )
            SET_USER_INTERFACE_OPTIONS
        }
        else -> {
            skipToNextStep(SET_USER_INTERFACE_OPTIONS)
        }
    }

    /**
     * PinPad is chosen when both display and PIN are supported, and External when only display is.
     * Without display both this step and the next are skipped, and the state changes to online at
     * once.
     */
    private fun setAidSelection(): Status = when {
        context.canSupportDisplay() -> {
            when {
                context.canSupportPin() -> {
                    configurationManager.setApplicationSelectionFlag(
                        ApplicationSelectionOption.PinPad,
                        context.ruaMessageResponseHandler
                    )
                }
                else -> {
                    configurationManager.setApplicationSelectionFlag(
                        ApplicationSelectionOption.External,
                        context.ruaMessageResponseHandler
                    )
                }
            }
            SET_AID_SELECTION
        }
        else -> {
            skipToNextStep(SET_AID_SELECTION)
        }
    }

    /**
     * These calls take no response handler, so no status waits on them. They record the same DOL
     * lists that were written for each configured interface.
     */
    private fun setExpectedDOLs() {
        with(context) {
            if (isContactConfigured()) {
                configurationManager.setExpectedAmountDOL(deviceConfig.amountDataObjectListContact)
                configurationManager.setExpectedOnlineDOL(deviceConfig.onlineDataObjectListContact)
                configurationManager.setExpectedResponseDOL(deviceConfig.responseDataObjectListContact)
            }
            if (isContactlessConfigured()) {
                configurationManager.setExpectedContactlessOnlineDOL(deviceConfig.onlineDataObjectListCless)
                configurationManager.setExpectedContactlessResponseDOL(deviceConfig.responseDataObjectListCless)
            }
        }
    }

    /**
     * The expected DOLs are recorded before RuaOnlineState is created. Returning INACTIVE leaves
     * this instance idle.
     */
    private fun transitionToOnline(): Status {
        setExpectedDOLs()

        setNextState(RuaOnlineState(context, sendLaneOpenMessageOnInit = true))
        context.updateProgress(PoiDeviceProgressMessage.IDLE)

        return INACTIVE
    }

    /**
     * Acts as if inputStatus's reply had just arrived, and may recurse through several skips.
     * Example: with contactless not configured, skipping SETTING_ONLINE_DOL_CLESS moves through
     * the response DOL, options and enable steps, then setFirmwareVersion sends a request and
     * WRITING_FIRMWARE_VERSION is returned.
     */
    private fun skipToNextStep(inputStatus: Status): Status {
        status = inputStatus
        return nextDeviceMessage(null)
    }

    /**
     * Returns true if a key was sent, and false once the iterator is exhausted, which ends the key
     * loop.
     */
    private fun submitPublicKey(): Boolean {
        when {
            publicKeyIterator.hasNext() -> {
                configurationManager.submitPublicKey(publicKeyIterator.next(), context.ruaMessageResponseHandler)
                return true
            }
            else -> return false
        }
    }

    /**
     * Each AID is wrapped in a single-element set, so each submitAIDList call has its own reply
     * and chain step.
     */
    private fun submitContactAids(): Boolean {
        when {
            contactAidIterator.hasNext() -> {
                val aid = contactAidIterator.next()

                context.logger.i("Submitting Contact AID ${aid.aid}")
                configurationManager.submitAIDList(setOf(aid), context.ruaMessageResponseHandler)
                return true
            }
            else -> return false
        }
    }

    private fun submitClessAids(): Boolean {
        when {
            clessAidIterator.hasNext() -> {
                val aid = clessAidIterator.next()

                context.logger.i("Submitting Cless AID ${aid.aid}")
                configurationManager.submitContactlessAIDList(setOf(aid), context.ruaMessageResponseHandler)
                return true
            }
            else -> return false
        }
    }

    /**
     * FAILED_POLL_MSG takes the form of a reader reply, so handleDeviceMessage matches it on
     * Command.BatteryInfoWithChargingStatus and treats it as a failure.
     */
    companion object {
        /** The answer that ends a poll the reader never answered. */
        private val FAILED_POLL_MSG = mapOf<Parameter, Any>(
            Parameter.Command to Command.BatteryInfoWithChargingStatus,
            Parameter.ResponseCode to ResponseCode.Error,
        )
    }
}
