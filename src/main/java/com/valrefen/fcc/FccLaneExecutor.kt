/*
 * Runs one POI lane's work one operation at a time: payment transactions, raw card reads,
 * signature capture, display requests and POI application loader (PAL) updates. Most entry points
 * claim the lane by storing a fresh random UUID in id under a lock. The matching cleanup clears
 * it, so a second claim while one is in flight fails with code 3141. Payment requests are checked,
 * then either handed to a PaymentEventListener on the lane's driver when a card must be read, or
 * sent straight to Freeway on the executor service. PAL updates parse a manifest zip and drive
 * PalEngine command by command, keeping their position in pendingPalCommands across device reboots
 * until cleanup deletes the temporary files.
 */
package com.valrefen.fcc

import android.content.Context
import android.net.Uri

import com.valrefen.fcc.pal.PalFileHelper
import com.valrefen.fcc.pal.engine.PalEngine
import com.valrefen.fcc.pal.engine.PalEngineCallbacks
import com.valrefen.fcc.pal.engine.PalEngineState
import com.valrefen.fcc.pal.engine.PalUpdateCallbacks
import com.valrefen.fcc.pal.engine.PalUpdateCompleteResponse
import com.valrefen.fcc.pal.engine.PalUpdateFailureResponse
import com.valrefen.fcc.pal.engine.PalUpdateOperationFailedException
import com.valrefen.fcc.pal.engine.PalUpdateSuccessResponse
import com.valrefen.fcc.pal.engine.PendingPalCommands
import com.valrefen.fcc.pal.parser.PalManifestParser
import com.valrefen.fcc.pal.parser.PalManifestVariantAndVersion
import com.valrefen.fcc.receipt.ReceiptResponseFormatter
import com.valrefen.fcc.receipt.ReceiptUtil
import com.valrefen.fcc.sigcap.SigCapCallback
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.OfflineUtils
import com.valrefen.network.freeway.PosSyncId
import com.valrefen.network.freeway.RequestBundle
import com.valrefen.network.freeway.ScrubbingSerializer
import com.valrefen.network.freeway.SecretStringAccessor
import com.valrefen.network.freeway.TransactionRequest
import com.valrefen.network.freeway.TransactionResponse
import com.valrefen.network.freeway.builders.FollowupRequestBuilder
import com.valrefen.network.freeway.callbacks.FreewayErrorCallbacks
import com.valrefen.network.freeway.callbacks.SafFreewayErrorCallbacks
import com.valrefen.network.freeway.interfaces.FreewayApi
import com.valrefen.network.freeway.interfaces.InternalApi
import com.valrefen.network.freeway.models.AuthServiceTransType
import com.valrefen.network.freeway.models.AuthType
import com.valrefen.network.freeway.models.CardType
import com.valrefen.network.freeway.models.CreditServiceTransType
import com.valrefen.network.freeway.models.PosData
import com.valrefen.network.freeway.models.PosEntryModeType
import com.valrefen.network.freeway.models.YesNoParam
import com.valrefen.poilib.AbstractLaneManager
import com.valrefen.poilib.CardReadOptions
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.FinalPaymentResult
import com.valrefen.poilib.GiftCardTransactionType
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.LaneStatusListener
import com.valrefen.poilib.LineDisplayRequest
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.PoiCardType
import com.valrefen.poilib.PoiDeviceDisplayCallbacks
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceInternalDisplayData
import com.valrefen.poilib.PoiDeviceProgressListener
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiDeviceState
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.RawCardData
import com.valrefen.poilib.SigCapRequest
import com.valrefen.poilib.aidselection.PoiAidSelectionFactory
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.flow.PoiEventType
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.keys.KeyData
import com.valrefen.poilib.sigcap.PoiSigCapFactory
import com.valrefen.poilib.sigcap.SigCapResponse

import java.io.Closeable
import java.math.BigDecimal
import java.net.URL
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ExecutorService

/**
 * Handles a single POI lane. Prevents multiple requests from running at the same time.
 *
 * This class is responsible for PAL updates, request processing, cancellation, and POI lib
 * error handling.
 */
class FccLaneExecutor(
    private val lane: FccLane,
    private val logger: Logger,
    private val api: FreewayApi,
    private val scrubbingSerializer: ScrubbingSerializer,
    private val fccConfigHolder: FccConfigHolder,
    private val executorService: ExecutorService
) : Closeable {
    /**
     * Built from the lane's device. run() passes each request and the caller's deviceId through it
     * before the lane is locked, so the request is updated even when the lane then turns out to be
     * busy.
     */
    private val versionHelper: VersionHelper = VersionHelper(
        lane.driver.underlyingDevice,
        logger
    )
    /**
     * Monitor for the busy check and claim in lockIdIfNotBusy. The other writes to id (cleanup,
     * AMA unlock, display requests) happen outside it.
     */
    private val lock = Object()
    /**
     * ID of the operation currently holding the lane; null means idle. isBusy() and cancel()
     * return it, and the response callbacks put it into FccSuccessResponse and FccFailureResponse.
     */
    private var id: UUID? = null
    /**
     * One-shot flag set by runNextTransactionViaSaf. executeFreewayApiCall reads it on the worker
     * thread, resets it to false and sends that single call through InternalApi.makeSafRequest
     * instead of makeRequest.
     */
    private var forceSaf = false

    // PAL Properties
    private var openAfterPalReboot: Boolean = false
    /**
     * PAL state of the update in progress, set from the parsed manifest or from stored pending
     * commands. waitForResult copies the current manifestId, commandId and level into it as
     * commands advance, and cleanupPalTransactionData resets it to null.
     */
    var pendingPalCommands: PalEngineState? = null
        private set
    /**
     * Caller's callbacks for the running PAL update, exposed alongside pendingPalCommands. They
     * are set when an update starts or resumes and cleared by cleanupPalTransactionData.
     */
    var palUpdateCallbacks: PalUpdateCallbacks? = null
        private set
    /**
     * Kernel hook used to register lane open/close listeners while PAL may reboot the device. It
     * is assigned before wrapPalCallbacksForCleanup runs, because that method registers
     * defaultPalListener through it, and cleanup later removes the registration.
     */
    private var laneStatusListener: KernelLaneStatusListener? = null
    /**
     * Forwards device progress messages to the configured progress listener, tagged with this
     * lane's id.
     */
    private val poiDeviceProgressListener: PoiDeviceProgressListener


    /**
     * The progress listener is attached once, at construction, and stays attached for the
     * executor's lifetime.
     */
    init {
        poiDeviceProgressListener = object : PoiDeviceProgressListener {
            override fun onProgressMessage(message: PoiDeviceProgressMessage) {
                // progressListener is read on every message, so a listener configured after
                // construction is still used. While it is null, messages are dropped.
                fccConfigHolder.progressListener?.onProgress(laneId, message)
            }
        }
        lane.driver.attachProgressListener(poiDeviceProgressListener)
    }

    /**
     * True when the lane was not CLOSED as an update began, or whatever continueUpdate was given.
     * PAL cleanup uses it to decide whether to reopen the lane.
     */
    fun shouldOpenAfterPalReboot(): Boolean = openAfterPalReboot

    /**
     * Processes a request sent to the device call backs are used to return responses and/or errors.
     *
     * @param request    The request to process
     * @param callbacks  The callbacks to invoke for success or failure.
     * @throws FccLaneOperationFailedException An exception with error codes.
     * @return The ID of the local request.
     */
    fun run(
        request: TransactionRequest,
        url: URL,
        callbacks: FccCallbacks,
        deviceId: String?,
        cardReadOptions: CardReadOptions? = null
    ): UUID {
        // Runs before the busy check, so the request is modified even if lockIdIfNotBusy throws
        // below.
        versionHelper.updateRequest(request, deviceId)

        // Throws code 3141 if another operation holds the lane. From here on, every failure path
        // must call cleanupTransactionData, or the lane would stay busy with this ID.
        lockIdIfNotBusy()
        val id = this.id!!
        val requestBundle: RequestBundle
        // An IllegalArgumentException from building the bundle or from checkRequiredFields
        // releases the lane and becomes an ERROR with code 3010.
        try {
            requestBundle = createRequestBundle(request, url, id)
            checkRequiredFields(request)
        } catch (e: IllegalArgumentException) {
            cleanupTransactionData()
            throw FccLaneOperationFailedException(e.message!!, e, FccDecision.ERROR, 3010)
        }

        // The optional AID selection callback is registered on the driver before the transaction
        // starts. A PoiLibFailureException releases the lane and maps to code 8008.
        callbacks.aidSelectionCallback?.let {
            try {
                PoiAidSelectionFactory.from(lane.driver).registerAidSelectionCallback(it)
            } catch (e: PoiLibFailureException) {
                cleanupTransactionData()
                throw FccLaneOperationFailedException(e.message!!, e, FccDecision.ERROR, 8008)
            }
        }

        try {
            // start gets the wrapped callbacks, so the lane is released when the transaction ends.
            // A synchronous PoiLibFailureException keeps its own errorCode in the rethrown
            // exception.
            start(
                requestBundle,
                wrapCallbacksForCleanup(callbacks),
                cardReadOptions
            )
        } catch (e: PoiLibFailureException) {
            cleanupTransactionData()
            throw FccLaneOperationFailedException(
                e.message!!,
                e,
                FccDecision.ERROR,
                e.errorCode
            )
        }

        // The caller uses this ID to match the asynchronous response, and it is the value cancel()
        // and isBusy() report while the request runs.
        return id
    }

    /**
     * Locks the lane for use by AMA.
     *
     * @param laneManager The AMA lane manager
     */
    fun lockForAma(laneManager: AbstractLaneManager<Int>): AmaLock {
        // The returned AmaLock carries two actions: one sets an AMA lane listener for this lane,
        // the other releases the lane.
        val id = lockIdIfNotBusy()
        return AmaLock(
            id,
            lane.driver,
            { laneManager.setLaneListener(lane.laneId, true, it) },
            {
                // Unlock succeeds only with the ID this lock was issued. If id has since changed
                // (for example it was cleared and reclaimed), it throws instead of freeing someone
                // else's claim.
                if (id != this.id) {
                    throw IllegalArgumentException("Can't unlock; lock ID doesn't match.")
                }
                // When the lane is not open, unlock returns false and leaves id set.
                if (!lane.isOpen) {
                    false
                } else {
                    // Removes the AMA lane listener and clears id directly rather than through
                    // cleanupTransactionData, so the driver's event listener is not detached here.
                    laneManager.removeLaneListener(lane.laneId)
                    this.id = null
                    true
                }
            })
    }

    /**
     * Execute a POI application update with the device associated with this lane.
     *
     * @param palManifestFile The path to the zip file that contains the POI application update
     * @param laneManager The POI device driver used to communicate with the POI device
     * @param callbacks The responses sent back from POI application loader
     * @param kernelLaneStatusListener Used to signal the kernel to switch driver listeners as PAL can reboot the device.
     */
    fun runUpdate(
        palManifestFile: Uri,
        laneManager: AbstractLaneManager<Int>?,
        context: Context,
        callbacks: PalUpdateCallbacks,
        kernelLaneStatusListener: KernelLaneStatusListener
    ): UUID {
        // Claims the lane synchronously, so a busy lane throws 3141 to the caller. Everything else
        // happens on the executor, and failures arrive through callbacks rather than as
        // exceptions.
        val updateId = lockIdIfNotBusy()

        // Run on executorService so the caller gets the update ID at once. The manifest parsing
        // and device commands in startPalUpdate can take a long time and can involve reboots.
        executorService.submit(Runnable {
            startPalUpdate(
                id!!,
                palManifestFile,
                laneManager,
                context,
                callbacks,
                kernelLaneStatusListener
            )
        })
        return updateId
    }

    /**
     * Continue a paused PAL update after the application load rebooted the device.
     *
     * @param pendingCommands The stored PAL state to resume from
     * @param updateCallbacks The responses sent back from POI application loader
     * @param laneManager The POI device driver used to communicate with the POI device
     * @param context Used to delete temporary files after the update completes
     * @param kernelLaneStatusListener Used to signal the kernel to switch driver listeners as PAL can reboot the device.
     */
    fun continueUpdate(
        pendingCommands: PalEngineState,
        shouldOpenAfterReboot: Boolean,
        laneManager: AbstractLaneManager<Int>?,
        context: Context,
        updateCallbacks: PalUpdateCallbacks?,
        kernelLaneStatusListener: KernelLaneStatusListener
    ): UUID {
        // Claims the lane for the resumed update. With a null laneManager nothing is resumed and
        // the ID is simply returned.
        val id = lockIdIfNotBusy()

        if (laneManager != null) {
            // The lane's driver is fetched fresh from the lane manager and placed in the rebuilt
            // state, since a reboot during PAL may have replaced the driver the stored state
            // referred to.
            val pendingLane = laneManager.getLane(lane.laneId)

            // These fields are restored before wrapping the callbacks. wrapPalCallbacksForCleanup
            // registers through laneStatusListener, and waitForResult and cleanup read
            // pendingPalCommands and openAfterPalReboot.
            laneStatusListener = kernelLaneStatusListener
            pendingPalCommands = pendingCommands
            palUpdateCallbacks = updateCallbacks
            openAfterPalReboot = shouldOpenAfterReboot

            logger.d("Starting PAL Update: ")
            val callbacks =
                wrapPalCallbacksForCleanup(updateCallbacks, laneManager, context)
            try {
                // Rebuilds the engine state from the stored id, profile, manifest, command and
                // level, attaching pendingLane as its driver.
                val newState =
                    PalEngineState(
                        pendingCommands.id,
                        pendingCommands.palProfile,
                        pendingCommands.manifestId,
                        pendingCommands.commandId,
                        pendingCommands.level,
                        pendingLane
                    )

                // Resumes at the stored command position rather than restarting the manifest with
                // startManifest.
                PalEngine.runNextCommand(
                    newState,
                    fccConfigHolder.palHistory,
                    callbacks,
                    logger
                )
            }catch (e: Exception) {
                logger.d("PAL Failed: ${e.message}")
                // Any exception while resuming goes to the wrapped callbacks' onFailure, with the
                // stored manifestProgress so the caller can see how far the update got.
                callbacks.onFailure(
                    PalUpdateFailureResponse(
                        id,
                        PalUpdateOperationFailedException("POI Application Loader update failed", e),
                        pendingCommands.manifestProgress
                    )
                )
                // Deletes the temporary directory named after the stored update ID. Passing false
                // means this call does not reopen the lane itself.
                cleanupPalTransactionData(
                    false,
                    context,
                    pendingCommands.id.toString()
                )
            }
        }

        return id
    }

    /**
     * Looks up the PAL version history recorded for the device's serial number. Returns null when
     * the driver does not know the serial yet.
     */
    fun getManifestVersions(): HashMap<String, PalManifestVariantAndVersion>? {
        val readProperties = lane.driver.underlyingDevice.properties
        return readProperties.serialNumber?.let {
            fccConfigHolder.palHistory.getCurrentVersionsForDevice(it)
        }
    }

    /**
     * The check and the claim are done together under lock, so two concurrent callers cannot both
     * see an idle lane. The loser gets FAILURE 3141 with the holder's ID in the message.
     */
    private fun lockIdIfNotBusy(): UUID {
        var id: UUID
        synchronized(lock) {
            if (null != this.id) {
                throw FccLaneOperationFailedException(
                    "Lane is busy with req: " + this.id,
                    null,
                    FccDecision.FAILURE, 3141
                )
            }
            // Each operation gets a new random UUID, which is what callers later pass back, for
            // example to AMA unlock.
            this.id = UUID.randomUUID()
            id = this.id!!
        }
        return id
    }

    private fun start(
        req: RequestBundle,
        callbacks: FccCallbacks,
        cardReadOptions: CardReadOptions?
    ) {
        logger.i("Handling request with ID: $id")
        // Payments that need a card read go to the device. Tokens, QR cards, reauth/adjustments,
        // already-encrypted track data and referenced credits go straight to Freeway.
        val hasInteraction = requiresDeviceInteraction(req)
        if (hasInteraction) {
            logger.d("Request requires device interaction. Setting up the transaction...")
            // Check that the amount is present and not negative when the request requires one.
            val amount = req.request?.purchaseTotals()?.chargeAmount()
            // Example: for a normal card sale, a missing chargeAmount or -1.00 is rejected with
            // 3010. An amount of 0 passes, and getPaymentTransType then turns an auth into
            // ACCOUNT_VERIFY.
            if (requiresAmount(req) && (null == amount || amount < BigDecimal.ZERO)) {
                cleanupTransactionData()
                throw FccLaneOperationFailedException(
                    "Invalid purchaseTotals chargeAmount.",
                    null,
                    FccDecision.ERROR,
                    3010
                )
            }

            val transType: PaymentTransactionType
            try {
                // getPaymentTransType throws for void services, for auth plus credit together, or
                // when no payment service is present. All of these are reported with one generic
                // 3010 message.
                transType = getPaymentTransType(req.request)
            } catch (e: IllegalArgumentException) {
                cleanupTransactionData()
                throw FccLaneOperationFailedException(
                    "Invalid combination of service requests.",
                    null,
                    FccDecision.ERROR,
                    3010
                )
            }

            // A token-create service must ride on an auth, credit or capture; a token-only request
            // stops here with 3010.
            if (isInvalidTokenRequest(req.request)) {
                cleanupTransactionData()
                throw FccLaneOperationFailedException(
                    "Token creation request must be done with an auth, refund, or capture!",
                    null,
                    FccDecision.ERROR,
                    3010
                )
            }

            // Start the POI library processing activity (pass info received from POSSystem).
            // Invoke the supplied callback upon success/failure
            val eventListener = PaymentEventListener(
                logger,
                lane.driver,
                api,
                req,
                callbacks,
                this,
                fccConfigHolder
            )
            // Attached before start() so the listener is in place when the driver begins emitting
            // events for this payment. cleanupTransactionData detaches it by attaching null.
            lane.driver.attachEventListener(eventListener, true)
            // PaymentOptions carry the amount, transaction type, gift card settings, DCC and
            // manual-entry flags and the BIN map derived from the request.
            eventListener.start(generatePaymentDataForRequest(req.request, transType, cardReadOptions))
        } else {
            logger.d("Request does not require device interaction. Communicating with Freeway...")
            // Token requests are marked card-not-present. Existing POS fields are kept through
            // toBuilder, and PosData is created from scratch when the request has none.
            if (req.request?.card()?.cardType() == CardType.TOKEN) {
                req.request.setPos(
                    req.request.pos()?.toBuilder().run { this ?: PosData.builder() }
                        .cardPresent(
                            YesNoParam.NO
                        )
                        .build()
                )
            }
            // The Freeway call runs on executorService, and the wrapped callbacks release the lane
            // when it completes.
            executeDirectToFreeway(req, callbacks) // No POI interaction needed
        }
    }

    /**
     * Performs some basic validation on the incoming request.
     *
     * @param req the incoming request to validate.
     */
    @Throws(IllegalArgumentException::class)
    internal fun checkRequiredFields(req: TransactionRequest) {
        // The safe call yields null for a missing field, and null != false is true, so both a
        // missing field and an empty value are rejected.
        if (req.esKey()?.valueIsNullOrEmpty() != false) {
            throw IllegalArgumentException("Cannot have a null or empty ESKey value!")
        }
        if (req.storeId()?.valueIsNullOrEmpty() != false) {
            throw IllegalArgumentException("Cannot have a null or empty storeId value!")
        }
        if (req.terminalId()?.valueIsNullOrEmpty() != false) {
            throw IllegalArgumentException("Cannot have a null or empty terminalId value!")
        }

        // isNullOrEmpty on the nullable chain also covers a missing invoiceHeader.
        if (req.invoiceHeader()?.invoiceNumber().isNullOrEmpty()) {
            throw IllegalArgumentException("Cannot have a null or empty invoiceHeader.invoiceNumber value!")
        }
        // Same rule for the client metadata: a missing clientMetaData or a null/empty
        // applicationVersion fails.
        if (req.clientMetaData()?.applicationVersion().isNullOrEmpty()) {
            throw IllegalArgumentException("Cannot have a null or empty clientMetaData.applicationVersion value!")
        }
    }

    /**
     * Check if this is an invalid token request. A token creation request must be
     * accompanied by an auth, refund, or capture!
     *
     * @return True if the request is a token creation request without an auth, refund, or capture
     */
    internal fun isInvalidTokenRequest(req: TransactionRequest) =
        req.tokenCreateService() != null && req.ccAuthService() == null && req.ccCreditService() == null
                && req.ccCaptureService() == null

    /**
     * Converts a Freeway request into the POI library's PaymentOptions. Amount and type are set
     * first, then gift card, device-property and BIN map settings.
     */
    internal fun generatePaymentDataForRequest(
        req: TransactionRequest,
        transType: PaymentTransactionType,
        cardReadOptions: CardReadOptions?
    ): PaymentOptions {
        val paymentBuilder = PaymentOptions.builder()

        paymentBuilder.setBaseAmount(req.purchaseTotals()?.chargeAmount())
        paymentBuilder.setTransactionType(transType)

        // A caller-supplied CardReadOptions is used as-is, so the forced-reader settings below are
        // applied to the caller's own object.
        val cardReadOptions = cardReadOptions ?: CardReadOptions()

        val isGiftCardTransaction = isGiftCardTransaction(req)
        if (isGiftCardTransaction) {
            // Gift cards are forced to the gift card type and to the swipe reader.
            paymentBuilder.setForceCardType(PoiCardType.GIFT_CARD)
            cardReadOptions.setForcedReader(CardReadOptions.ForcedReaderMode.SWIPE)

            // First match wins: auth transTypes are checked before credit ones. RELOAD is mapped
            // to the same ACTIVATE value as ACTIVATE, and any other combination gives UNKNOWN.
            val giftCardTransactionType = when {
                req.ccAuthService()?.transType() == AuthServiceTransType.CASHOUT ->
                    GiftCardTransactionType.CASHOUT
                req.ccAuthService()?.transType() == AuthServiceTransType.DEACTIVATE ->
                    GiftCardTransactionType.DEACTIVATE
                req.ccAuthService()?.transType() == AuthServiceTransType.INQUIRY ->
                    GiftCardTransactionType.INQUIRY
                req.ccCreditService()?.transType() == CreditServiceTransType.ACTIVATE ->
                    GiftCardTransactionType.ACTIVATE
                req.ccCreditService()?.transType() == CreditServiceTransType.RELOAD ->
                    GiftCardTransactionType.ACTIVATE
                else -> GiftCardTransactionType.UNKNOWN
            }

            paymentBuilder.setGiftCardTransactionType(giftCardTransactionType)
        }

        // Device transaction properties are optional.
        // If there are no DeviceProperties then none of them get set (including DCC). The default values
        // of these properties are used
        req.deviceTransactionProperties()?.let { props ->
            if (props.enableDcc()) {
                // DCC is requested only when the request has an auth service; with credit or other
                // services the flag is logged and dropped.
                if (req.ccAuthService() != null) {
                    paymentBuilder.attemptDcc(true)
                } else {
                    logger.w("Ignoring DCC flag since it was set on an invalid request. DCC is only available for authorizations and captures for card present transactions.")
                }
            }

            // Passed through unchanged whenever device properties are present.
            paymentBuilder.allowPosToHandleUnencryptedData(props.allowPosToHandleUnencryptedData())

            if (props.forceManualEntry()) {
                // Manual entry is forced only if the device supports it. Because it is applied
                // after the gift card branch, a gift card with forceManualEntry on such a device
                // ends up with MANUAL_ENTRY instead of SWIPE.
                if (lane.driver.underlyingDevice.features.supportsManualEntry()) {
                    cardReadOptions.setForcedReader(CardReadOptions.ForcedReaderMode.MANUAL_ENTRY)
                } else {
                    logger.w("Ignoring force manual entry flag since the POI device does not support it!")
                }
            }
        }

        // The configured BIN map and the final card read options are added last, after every
        // forced-reader change above.
        paymentBuilder.setBinMap(this.fccConfigHolder.binMap)
        paymentBuilder.setCardReadOptions(cardReadOptions)
        return paymentBuilder.build()
    }

    /**
     * Returns false only for gift card requests outside the three shapes below. Example: a gift
     * card auth with transType INQUIRY and no capture needs no amount (false). A RELOAD credit or
     * any non-gift-card request returns true.
     */
    internal fun requiresAmount(requestBundle: RequestBundle): Boolean {
        val request: TransactionRequest = requestBundle.request

        val isGiftCardReloadRequest = request.ccCreditService()?.transType()
            ?.equals(CreditServiceTransType.RELOAD) ?: false
        // A credit service whose transType is null counts as the deactivate shape.
        val isGiftCardDeactivateRequest =
            request.ccCreditService() != null && request.ccCreditService()?.transType() == null
        // An auth with no transType plus a capture service counts as the capture shape.
        val isGiftCardCaptureRequest =
            request.ccAuthService() != null && request.ccCaptureService() != null && request.ccAuthService()?.transType() == null
        // Gift card transactions other than the reload, deactivate and capture requests above don't require an amount
        val isGiftCardNeedsAmount = isGiftCardTransaction(request) && !isGiftCardReloadRequest
                && !isGiftCardDeactivateRequest && !isGiftCardCaptureRequest

        return !isGiftCardNeedsAmount
    }

    private fun startPalUpdate(
        updateId: UUID,
        palManifestFile: Uri,
        laneManager: AbstractLaneManager<Int>?,
        context: Context,
        callbacks: PalUpdateCallbacks,
        kernelLaneStatusListener: KernelLaneStatusListener
    ) {
        logger.d("Starting POI Application Loader (PAL) Service...")
        try {
            if (laneManager != null) {
                laneStatusListener = kernelLaneStatusListener
                // Remembers whether the lane was in use before PAL starts, so cleanup can reopen
                // it once the update finishes.
                openAfterPalReboot = lane.driver.state != PoiDeviceState.CLOSED

                val lane = laneManager.getLane(this.lane.laneId)
                // Without a serial number, device info is read first, and this method is
                // re-entered from the listener once DEVICE_INFO_COMPLETE arrives. The return ends
                // the current pass without reporting anything.
                if (lane.underlyingDevice.properties.serialNumber == null) {
                    readDeviceInfo(laneManager) {
                        startPalUpdate(
                            updateId,
                            palManifestFile,
                            laneManager,
                            context,
                            callbacks,
                            kernelLaneStatusListener
                        )
                    }
                    return
                }

                val properties = lane.underlyingDevice.properties
                // Wrapped before parsing, which also registers defaultPalListener through the
                // laneStatusListener assigned above.
                val palCallbacks = wrapPalCallbacksForCleanup(callbacks, laneManager, context)

                // Parse the zip file
                pendingPalCommands = PalManifestParser.parseManifestZip(
                    updateId,
                    lane,
                    palManifestFile,
                    properties,
                    context,
                    logger
                )
                // Stored only after parsing succeeds; a parse exception leaves it unchanged and
                // goes to the catch below.
                palUpdateCallbacks = callbacks

                // Send the POI application update to the device
                PalEngine.startManifest(
                    pendingPalCommands!!,
                    fccConfigHolder.palHistory,
                    palCallbacks,
                    logger
                )
            } else {
                // Thrown inside the try, so a missing lane manager is reported through
                // callbacks.onFailure like any other PAL failure.
                throw NullPointerException("The POI lane manager must be initialized")
            }
        } catch (e: Exception) {
            logger.d("PAL Failed: ${e.message}")
            // Any exceptions become failure here. Exceptions don't need differentiation.
            callbacks.onFailure(
                PalUpdateFailureResponse(
                    updateId,
                    PalUpdateOperationFailedException("POI Application Loader update failed", e)
                )
            )
            cleanupPalTransactionData(false, context, updateId.toString())
        }
    }

    private fun executeDirectToFreeway(
        req: RequestBundle,
        callbacks: FccCallbacks
    ) {
        // callbacks here come from run() already wrapped, so each branch below also finalizes or
        // releases the lane.
        executeFreewayApiCall(
            req,
            api,
            callbacks.getReversalCallbackOrDefault()
        ) { apiCallCompleteEvent ->
            val fccResult = FccResult(req, apiCallCompleteEvent.res, getCardNotPresentReceiptFormatter(req, apiCallCompleteEvent))
            if (apiCallCompleteEvent.success) {
                // A call that did not throw but produced no response is reported as ERROR 3025.
                if (apiCallCompleteEvent.res == null) {
                    callbacks.responseCallback.onFailure(
                        FccFailureResponse(
                            id!!,
                            FccLaneOperationFailedException(
                                "Failed to get response.",
                                null,
                                FccDecision.ERROR, 3025
                            ),
                            fccResult
                        )
                    )
                    return@executeFreewayApiCall
                }

                // Only ACCEPT succeeds. Any other decision fails with the response's reasonCode,
                // or 3008 when that is null.
                when (val decision = FccDecision.parse(apiCallCompleteEvent.res!!.decision())) {
                    FccDecision.ACCEPT -> callbacks.responseCallback.onSuccess(
                        FccSuccessResponse(
                            id!!,
                            fccResult
                        )
                    )
                    else -> callbacks.responseCallback.onFailure(
                        FccFailureResponse(
                            id!!,
                            FccLaneOperationFailedException(
                                "The request was declined.",
                                null,
                                decision,
                                fccResult.res?.reasonCode() ?: 3008
                            ),
                            fccResult
                        )
                    )
                }
            } else {
                // An exception in the API call is reported as FAILURE 3031 with no response
                // attached.
                callbacks.responseCallback.onFailure(
                    FccFailureResponse(
                        id!!,
                        FccLaneOperationFailedException(
                            "Failed to communicate with Freeway.",
                            null,
                            FccDecision.FAILURE, 3031
                        ),
                        fccResult
                    )
                )
            }

            apiCallCompleteEvent.res?.networkData()?.let { networkData ->
                HostResponseData().apply {
                    keyData = KeyData().apply {
                        mac = networkData.mac()
                        macKey = SecretStringAccessor.networkDataMacKey(networkData)
                        pinKey = SecretStringAccessor.networkDataPinKey(networkData)
                        fieldKey = SecretStringAccessor.networkDataFieldKey(networkData)
                    }
                    hostControlData = SecretStringAccessor.networkDataHostControlData(networkData)
                }
            }
        }
    }

    /**
     * Builds receipt text for payments that skipped the device. Returns null when the feature is
     * off, there is no response, or the request has no valid payment type.
     */
    private fun getCardNotPresentReceiptFormatter(
        req: RequestBundle,
        apiEvent: ApiCallCompleteEvent
    ): ReceiptResponseFormatter? {
        val receiptConfig = fccConfigHolder.receiptConfig
        if (!receiptConfig.enableCardNotPresentReceiptText || apiEvent.res == null) {
            return null
        }

        val transAmount = req.request?.purchaseTotals()?.chargeAmount()
        val paymentTransType: PaymentTransactionType

        try {
            paymentTransType = getPaymentTransType(req.request)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // No card was read, so the card fields are null, the second amount is zero and fallback is
        // NoFallback. Only the charge amount and payment type come from the request.
        val paymentDataArgs = PaymentData(null, null, transAmount, BigDecimal.ZERO, FallbackMode.NoFallback, paymentTransType, null)
        // The Freeway response becomes host response data under the configured offline approval
        // rule, which the receipt result needs.
        val hostResponseDataArgs = FreewayToHostResponseConverter.convert(apiEvent.res, fccConfigHolder.generalConfig.offlineApprovalRule)

        val finalPaymentResultData = FinalPaymentResult(paymentDataArgs, hostResponseDataArgs, null, receiptConfig.defaultLanguage)
        // errorCode -1 and isCardNotPresent true mark this as a card-not-present receipt without
        // an error.
        val receiptPayload = FccReceiptData(req.request, apiEvent.res, finalPaymentResultData, binmap = fccConfigHolder.binMap, errorCode = -1, defaultLanguage = receiptConfig.defaultLanguage, isCardNotPresent = true)

        return ReceiptUtil.getReceiptFormatter(receiptPayload, receiptConfig)
    }

    /**
     * Determine whether a request requires a payment type transaction on the POI device.
     *
     * @param reqBundle The request descriptor
     * @return True if the request requires the POI device's payment application
     */
    internal fun requiresDeviceInteraction(reqBundle: RequestBundle): Boolean {
        // Returns true only for an auth or credit that must read a card on the device.
        val req: TransactionRequest = reqBundle.request

        // Token and FREEDOM_QR cards never need the device, whatever services they carry.
        if (req.card()?.cardType() == CardType.TOKEN) {
            return false
        }

        if (req.card()?.cardType() == CardType.FREEDOM_QR) {
            return false
        }

        val pos = reqBundle.request.pos()
        // Counts as already-captured track data only when a trackKsn is present together with at
        // least one encrypted track field.
        val hasTrackData = pos != null && pos.trackKsn() != null &&
                (pos.track1e() != null || pos.track2e() != null || pos.tracke() != null)

        // REAUTH and ADJUSTMENT auths refer to an earlier transaction, so they skip the device.
        val reauthOrAdjust = req.ccAuthService()?.authType()?.let { authType ->
            (authType == AuthType.REAUTH) || (authType == AuthType.ADJUSTMENT)
        } ?: false

        val ccAuth = req.ccAuthService() != null && !reauthOrAdjust && !hasTrackData
        val ccCredit = req.ccCreditService() != null &&
                (req.orderRequestId() == null || req.orderRequestId().isBlank())

        // Examples: an auth with trackKsn and track2e gives false, and so does a credit with
        // orderRequestId "A1". A plain auth with no track data gives true.
        return (ccAuth || ccCredit)
    }

    /**
     * Determines whether or not the incoming [TransactionRequest] is a gift card transaction.
     *
     * @param req the incoming request to check.
     * @return true if the request is a gift card transaction, false otherwise.
     */
    private fun isGiftCardTransaction(req: TransactionRequest) =
        req.card()?.cardType() == CardType.GIFT_CARD

    /**
     * Use the [FreewayApi] to make the actual API call.
     *
     * @param req              The incoming request descriptor
     * @param api              The API used to send the request
     * @param completeCallback The function that is invoked after the transaction is complete
     */
    internal fun executeFreewayApiCall(
        req: RequestBundle,
        api: FreewayApi,
        reversalCallbacks: FreewayErrorCallbacks,
        completeCallback: (ApiCallCompleteEvent) -> Unit
    ) {
        // Only the scrubbed serialization of the request is logged.
        logger.d(scrubbingSerializer.serialize(req))

        // The call and completeCallback both run on an executorService thread, not the caller's.
        executorService.submit(Runnable {
            try {
                // The SAF flag is consumed by the first call that reads it, which could be a
                // followup call submitted by handleFollowup.
                val response: TransactionResponse = if (forceSaf) {
                    forceSaf = false
                    (api as InternalApi).makeSafRequest(req)
                } else {
                    api.makeRequest(req, reversalCallbacks)
                }

                // success=true only means the call returned. Callers still inspect the response's
                // decision.
                completeCallback(ApiCallCompleteEvent(success = true, res = response))
            } catch (e: Exception) {
                logger.e("Failed to get response. " + e.localizedMessage, e)
                // Any exception, including a failed cast to InternalApi, ends up as success=false
                // with no response.
                completeCallback(ApiCallCompleteEvent(success = false))
            }
        })
    }

    /**
     * Outcome of one Freeway call. res is left null when success is false.
     */
    class ApiCallCompleteEvent(val success: Boolean, val res: TransactionResponse? = null)

    /**
     * Maps services to a device transaction type, in order: void throws; auth (without credit)
     * gives SALE or ACCOUNT_VERIFY; credit gives REFUND; token-only gives SALE; anything else
     * throws.
     */
    internal fun getPaymentTransType(req: TransactionRequest): PaymentTransactionType {
        val isVoid = req.voidService() != null
        if (isVoid) {
            throw IllegalArgumentException("Cannot have void or tor service enabled with payment!")
        }

        val paymentTransactionType = when {
            req.ccAuthService() != null -> {
                if (req.ccCreditService() != null) {
                    throw IllegalArgumentException("Cannot have both auth and credit services enabled in the same request!")
                }

                val amount = req.purchaseTotals()?.chargeAmount() ?: BigDecimal.ZERO
                // compareTo is used because BigDecimal.equals also compares scale. Example: 0.00
                // counts as zero and gives ACCOUNT_VERIFY, 12.50 gives SALE, and a missing amount
                // is treated as zero.
                if (amount.compareTo(BigDecimal.ZERO) == 0) {
                    PaymentTransactionType.ACCOUNT_VERIFY
                } else {
                    PaymentTransactionType.SALE
                }
            }
            req.ccCreditService() != null -> PaymentTransactionType.REFUND
            req.tokenCreateService() != null -> PaymentTransactionType.SALE
            else -> {
                throw IllegalArgumentException("Cannot determine payment transaction type for TransactionRequest")
            }
        }

        return paymentTransactionType
    }

    /**
     * Resets the localized properties of the [FccLaneExecutor]
     */
    internal fun cleanupTransactionData() {
        // Releases the lane and detaches the driver's event listener. id is cleared without taking
        // lock.
        logger.d("Finished local transaction: $id")
        this.id = null
        this.lane.driver.attachEventListener(null, true)
    }

    /**
     * Cancels the request
     * @return The ID of the cancelled request
     */
    @Throws(PoiLibFailureException::class)
    fun cancel(): UUID? {
        // Asks the driver to cancel, then returns the current ID, which is null if nothing holds
        // the lane.
        lane.driver.cancel()
        return id
    }


    /**
     * Determines whether the request is busy or not.
     * @return The ID of the busy request if it is busy, null otherwise
     */
    fun isBusy(): UUID? {
        // A non-null result is the ID of the operation holding the lane.
        return id
    }

    /**
     * Sets the local files directory of the lane's driver.
     * @param filesDir The directory path
     */
    fun setLocalFilesDirectory(filesDir: String) {
        // Passed straight to the lane's driver.
        lane.driver.setLocalFilesDirectory(filesDir)
    }


    /**
     * Wraps only the response callback; reversal, card-data and AID callbacks are passed through
     * unchanged.
     */
    private fun wrapCallbacksForCleanup(fccCallbacks: FccCallbacks): FccCallbacks {
        return FccCallbacks(
            object : FccResponseCallback {
                override fun onFailure(response: FccFailureResponse) {
                    // The caller is notified before the lane is released, so starting another
                    // operation from inside the callback still gets 3141.
                    fccCallbacks.responseCallback.onFailure(response)
                    cleanupTransactionData()
                }

                override fun onSuccess(response: FccSuccessResponse) {
                    try {
                        // The transaction is finalized before success is reported. If that throws,
                        // the request fails with 8005, using an ID parsed from the request's
                        // posSyncId guid.
                        api.finalizeTransaction(response.result.req, response.result.res)
                    } catch (e: Exception) {
                        onFailure(
                            FccFailureResponse(
                                UUID.fromString(response.result.req.posSyncId.guid),
                                FccLaneOperationFailedException(
                                    "Failed to SaF transaction",
                                    e,
                                    FccDecision.ERROR,
                                    8005
                                ),
                                response.result
                            )
                        )
                        // The failure path above has already released the lane, so success
                        // handling stops here.
                        return
                    }
                    // Order is notify, release, then queue the followup, so the followup runs
                    // after the lane is free.
                    fccCallbacks.responseCallback.onSuccess(response)
                    cleanupTransactionData()

                    if (shouldFollowup(response)) {
                        // Runs on the executor; res is non-null here because shouldFollowup
                        // checked it.
                        executorService.submit(Runnable {
                            handleFollowup(response.result.req, response.result.res!!)
                        })
                    }
                }

            },
            fccCallbacks.reversalCallbacks,
            fccCallbacks.cardDataReceivedCallback,
            fccCallbacks.aidSelectionCallback
        )
    }

    /**
     * Check if the response requires an emv followup.
     *
     * @param fccResponse The response to check for a followup.
     * @return True if the response requires an emv followup, false otherwise.
     */
    private fun shouldFollowup(fccResponse: FccSuccessResponse): Boolean {
        // A followup is needed only for an auth read by chip (ICC entry), with a response whose
        // requestId is not a SAF one, on a device whose driver property is "RAM".
        val request = fccResponse.result.req.request
        val response = fccResponse.result.res
        return (response != null
                && request.ccAuthService() != null
                && request.pos()?.entryMode() == PosEntryModeType.ICC
                && !OfflineUtils.isSafRequestId(response.requestId())
                && lane.driver.underlyingDevice.properties.driver == "RAM")
    }

    /**
     * Assemble and send a follow up message to the api. This should only be called when an emv
     * transaction is accepted by payment gateway.
     *
     * @param request  The original fcc request triggering the followup.
     * @param response The original response from payment gateway.
     */
    private fun handleFollowup(request: RequestBundle, response: TransactionResponse) {
        // The followup copies config and URL data from the original request and points at the
        // original response's requestId.
        val followupRequest = FollowupRequestBuilder()
            .copyConfigAndUrlData(request.request, request.url)
            .requestId(response.requestId())
            .build()

        // The POS data is replaced with only the original chip data. The original pos is non-null
        // because shouldFollowup required its entry mode to be ICC.
        followupRequest.setPos(PosData.builder().chipData(request.request.pos()!!.chipData()).build())

        // The followup gets its own PosSyncId built from its store and terminal IDs.
        val followupRequestBundle = RequestBundle(
            request.url, followupRequest, PosSyncId(
                followupRequest.storeId(), followupRequest.terminalId()
            )
        )

        // Sent with SAF error callbacks. The completion only logs a status and nothing reaches the
        // caller.
        executeFreewayApiCall(followupRequestBundle, api, SafFreewayErrorCallbacks()) {
            val hostResponse = FreewayToHostResponseConverter.convert(response, fccConfigHolder.generalConfig.offlineApprovalRule)
            logger.d("Followup status: ${hostResponse.status.name}")
        }
    }


    /**
     * Cleans up POI app loader zip files and active PAL state properties
     *
     * @param context Used to delete the zip files used for registering POI application updates.
     * @param palDirectory The path to the PAL files directory
     */
    private fun cleanupPalTransactionData(
        shouldOpenAfterPalReboot: Boolean,
        context: Context,
        palDirectory: String
    ) {
        // Order: drop PAL state, delete the temporary directory, release the lane, remove the PAL
        // lane-status listener, then reopen if requested.
        pendingPalCommands = null
        palUpdateCallbacks = null
        PalFileHelper.deleteDirectory(context, palDirectory)
        cleanupTransactionData()

        laneStatusListener?.removePalStatusListener(laneId)

        // The lane is reopened only when requested and the driver is actually CLOSED, so an
        // already-open lane is left alone.
        if (shouldOpenAfterPalReboot && lane.driver.state == PoiDeviceState.CLOSED) {
            lane.driver.openLane()
        }
    }

    private fun wrapPalCallbacksForCleanup(
        palCallbacks: PalUpdateCallbacks?, laneManager: AbstractLaneManager<Int>,
        context: Context
    ): PalEngineCallbacks {
        // Registers a listener that only logs, so lane open/close events between PAL steps are
        // noticed but ignored.
        laneStatusListener?.addPalStatusListener(lane.laneId, defaultPalListener)

        return object : PalEngineCallbacks() {
            // Caller callbacks captured for this update.
            var updateCallbacks: PalUpdateCallbacks? = palCallbacks

            override fun onComplete(response: PalUpdateCompleteResponse) {
                // A completed run with any manifest error is reported as a failure carrying the
                // manifest progress.
                if(response.state.hasManifestErrors()) {
                    onFailure(PalUpdateFailureResponse(
                        response.state.id,
                        PalUpdateOperationFailedException("At least one manifest failed to install.", null),
                        response.state.manifestProgress
                    ))
                } else {
                    onSuccess(response)
                }
            }

            fun onSuccess(response: PalUpdateCompleteResponse) {
                // The PAL event listener is removed and the reboot flag cleared before cleanup.
                // The caller is notified only after cleanup, when pendingPalCommands is already
                // null.
                laneManager.removeLaneListener(lane.laneId)
                rebootPending = false
                cleanupPalTransactionData(
                    openAfterPalReboot,
                    context,
                    id.toString()
                )
                updateCallbacks?.onSuccess(PalUpdateSuccessResponse(
                    response.state.id,
                    response.state.manifestProgress
                ))
            }

            // Same teardown as success, then the failure response is forwarded to the caller.
            override fun onFailure(response: PalUpdateFailureResponse) {
                laneManager.removeLaneListener(lane.laneId)
                rebootPending = false
                cleanupPalTransactionData(
                    openAfterPalReboot,
                    context,
                    id.toString()
                )
                updateCallbacks?.onFailure(response)
            }

            // Called when a PAL command needs the device's answer, which may arrive after a
            // reboot.
            override fun waitForResult(
                state: PalEngineState,
                callbacks: PalEngineCallbacks
            ) {
                // The driver will be different each time we wait; PAL might havejust turned the
                // device off and on.
                pendingPalCommands?.apply {
                    // The stored state is kept current so storePendingPal and other readers of
                    // pendingPalCommands see the command reached.
                    this.manifestId = state.manifestId
                    this.commandId = state.commandId
                    this.level = state.level
                }
                laneStatusListener?.let {
                    // If the device goes away during the wait, the listener reopens the lane
                    // through the state's driver. When the lane opens again, it restores the
                    // logging listener and runs the next command.
                    it.addPalStatusListener(lane.laneId, object : LaneStatusListener<Int> {
                        override fun onLaneClosed(laneId: Int) {
                            state.driver.openLane()
                        }

                        override fun onLaneOpened(laneId: Int) {
                            laneStatusListener?.addPalStatusListener(lane.laneId, defaultPalListener)
                            PalEngine.runNextCommand(state, fccConfigHolder.palHistory, callbacks, logger)
                        }
                    })
                }
                // Device events for this lane go to handleEventDuringPal while the result is
                // pending.
                laneManager.setLaneListener(
                    lane.laneId,
                    true,
                    waitForResultListener(this, state, callbacks)
                )
            }

            override fun storePendingPal(state: PalEngineState) {
                logger.d("Attempting to store commands for id ${state.id}")
                // Pending commands are stored under the device serial number; with no serial
                // known, nothing is stored.
                val serial = lane.driver.underlyingDevice.properties.serialNumber
                serial?.let {
                    PendingPalCommands.storePalPendingCommands(it, state, context, logger)
                }
            }
        }
    }

    /**
     * Replaces the lane's listener with one that waits for device info, then asks the device for
     * it; the callback runs from that listener.
     */
    private fun readDeviceInfo(laneManager: AbstractLaneManager<Int>, onDeviceInfo: () -> Unit) {
        val pendingLane = laneManager.getLane(lane.laneId)
        laneManager.removeLaneListener(lane.laneId)
        laneManager.setLaneListener(lane.laneId, true, readDeviceInfoListener(onDeviceInfo))
        pendingLane.readDeviceInfo()
    }

    /** Hands the device's events to the PAL engine while it waits for a command's result. */
    private fun waitForResultListener(
        palCallbacks: PalEngineCallbacks,
        state: PalEngineState,
        callbacks: PalEngineCallbacks
    ) = PoiEventListener { event ->
        palCallbacks.handleEventDuringPal(event, state, callbacks, fccConfigHolder.palHistory, logger)
    }

    /** Calls [onDeviceInfo] once the device has reported its info. */
    private fun readDeviceInfoListener(onDeviceInfo: () -> Unit) = PoiEventListener { event ->
        when (event.type) {
            PoiEventType.REQUEST_COMPLETE -> {
                // Only a DEVICE_INFO_COMPLETE result triggers onDeviceInfo. A failed read is only
                // logged, so the waiting PAL start does not continue.
                if ((event as RequestCompletePoiEvent).resultType == RequestCompletePoiEvent.ResultType.DEVICE_INFO_COMPLETE) {
                    onDeviceInfo()
                }
            }
            PoiEventType.REQUEST_FAILED -> logger.e("Failed to read device info.", (event as ErrorPoiEvent).exception)
            else -> {}
        }
    }

    fun readRawCardData(callback: RawCardDataCallback, cardReadOptions: CardReadOptions?): UUID {
        // Claims the lane; if busy this throws 3141 before a listener is attached.
        lockIdIfNotBusy()

        val eventListener = RawCardReadEventListener(logger, lane.driver, wrapRawCardReadCallbacksForCleanup(callback), cardReadOptions)
        lane.driver.attachEventListener(eventListener, true)
        try {
            // A PoiLibFailureException from start releases the lane and is rethrown with its own
            // errorCode.
            eventListener.start()
        } catch (e: PoiLibFailureException) {
            cleanupTransactionData()
            throw FccLaneOperationFailedException(e.message!!, e, FccDecision.ERROR, e.errorCode)
        }

        return id!!
    }

    /**
     * Forwards each outcome to the caller, then releases the lane.
     */
    private fun wrapRawCardReadCallbacksForCleanup(rawCardDataCallback: RawCardDataCallback): RawCardDataCallback {
        return object : RawCardDataCallback {
            override fun onSuccess(data: RawCardData) {
                rawCardDataCallback.onSuccess(data)
                cleanupTransactionData()
            }

            override fun onFailure(message: String?, e: Exception?) {
                rawCardDataCallback.onFailure(message, e)
                cleanupTransactionData()
            }

        }
    }

    /**
     * Runs synchronously and holds the lane only for this call. The finally block clears id even
     * when the request fails.
     */
    fun runDisplayRequest(displayRequest: FccDisplayRequest) {
        lockIdIfNotBusy()

        try {
            if (lane.driver !is PoiDeviceDisplayCallbacks) {
                // Unsupported drivers fail with 3140; the finally block still frees the lane.
                throw FccLaneOperationFailedException("Device does not support display requests", null, FccDecision.ERROR, 3140)
            }

            val data = PoiDeviceInternalDisplayData()

            // Idle screens need only the display type. Message screens also put the text under the
            // "MESSAGE" key.
            when (displayRequest) {
                is FccDisplayRequest.IdleScreen -> {
                    data.displayType = PoiDeviceInternalDisplayData.DisplayType.IDLE
                }
                is FccDisplayRequest.MessageScreen -> {
                    data.displayType = PoiDeviceInternalDisplayData.DisplayType.MESSAGE
                    data.put("MESSAGE", displayRequest.message)
                }
            }

            // The driver builds its own form from the generic display data, which is then shown.
            val request = (lane.driver as PoiDeviceDisplayCallbacks).generateDisplayRequest(data)
            lane.driver.displayForm(request)
        } finally {
            this.id = null
        }
    }

    @Throws(PoiLibFailureException::class)
    fun runLineDisplayRequest(request: LineDisplayRequest) {
        // Does not claim the lane. Devices without line item support fail with
        // PoiLibFailureException 3140.
        if (!lane.driver.underlyingDevice.features.supportsLineItems()) {
            throw PoiLibFailureException("Line items are not supported on this device!", 3140)
        }

        this.lane.driver.lineDisplayRequest(request)
    }

    @Throws(PoiLibFailureException::class)
    fun runContinuePayment(amount: BigDecimal) {
        // Does not claim the lane; it hands the new amount to the driver wrapped in
        // ModifiedPaymentData.
        lane.driver.continuePayment(ModifiedPaymentData(amount))
    }

    @Throws(FccLaneOperationFailedException::class)
    fun runSigCapRequest(sigCapRequest: SigCapRequest, sigCapCallback: SigCapCallback): UUID {
        // Claims the lane; the wrapped callback releases it when a signature or failure arrives.
        lockIdIfNotBusy()
        try {
            val eventListener = SigCapEventListener(
                logger,
                PoiSigCapFactory.from(this.lane.driver),
                wrapSigCapCallbackForCleanup(sigCapCallback)
            )

            lane.driver.attachEventListener(eventListener, true)
            // The listener is attached before start so it receives the capture's events; a start
            // failure releases the lane.
            eventListener.start(sigCapRequest)

        } catch (e: PoiLibFailureException) {
            cleanupTransactionData()
            throw FccLaneOperationFailedException(
                e.message!!,
                e,
                FccDecision.ERROR,
                e.errorCode
            )
        }

        return id!!
    }

    /**
     * Forwards each outcome to the caller, then releases the lane.
     */
    private fun wrapSigCapCallbackForCleanup(sigCapCallback: SigCapCallback): SigCapCallback {
        return object : SigCapCallback {
            override fun onDataReceived(data: SigCapResponse) {
                sigCapCallback.onDataReceived(data)
                cleanupTransactionData()
            }

            override fun onFailure(message: String?, e: Exception?) {
                sigCapCallback.onFailure(message, e)
                cleanupTransactionData()
            }
        }
    }

    /**
     * Sets a flag to force the next transaction to try to process via SAF. This is removed after the
     * transaction is handled.
     */
    internal fun runNextTransactionViaSaf() {
        // Affects the next Freeway call made through executeFreewayApiCall, which clears the flag.
        this.forceSaf = true
    }

    @Throws(PoiLibFailureException::class)
    internal fun openLaneForPal(
        driver: PoiDeviceDriver,
        laneId: Int,
        kernelLaneStatusListener: KernelLaneStatusListener,
        afterLaneOpen: () -> Unit
    ) {
        // The listener is registered before openLane so the open event cannot be missed. On open,
        // the logging listener is restored on laneStatusListener and afterLaneOpen runs; close
        // events are ignored.
        kernelLaneStatusListener.addPalStatusListener(laneId, object : LaneStatusListener<Int> {
            override fun onLaneOpened(laneId: Int) {
                laneStatusListener?.addPalStatusListener(lane.laneId, defaultPalListener)
                afterLaneOpen()
            }

            override fun onLaneClosed(laneId: Int) {
            }
        })
        driver.openLane()
    }

    /**
     * Placeholder listener used between PAL steps; any lane open or close it receives is only
     * logged.
     */
    private val defaultPalListener: LaneStatusListener<Int> = object : LaneStatusListener<Int> {
        override fun onLaneOpened(laneId: Int?) {
            logger.d("Unhandled lane open during PAL")
        }

        override fun onLaneClosed(laneId: Int?) {
            logger.d("Unhandled lane close during PAL")
        }
    }

    /**
     * The ID of the lane this executor serves, used to tag progress messages and lane listeners.
     */
    val laneId: Int
        get() = lane.laneId

    override fun close() {

    }
}
