package com.valrefen.fcc

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import com.valrefen.binmap.BinMap
import com.valrefen.fcc.pal.engine.PalEngineState
import com.valrefen.fcc.pal.engine.PalManifestResult
import com.valrefen.fcc.pal.engine.PalUpdateCallbacks
import com.valrefen.fcc.pal.engine.PalUpdateFailureResponse
import com.valrefen.fcc.pal.engine.PalUpdateSuccessResponse
import com.valrefen.fcc.pal.engine.PendingPalCommands
import com.valrefen.fcc.pal.parser.PalHistory
import com.valrefen.fcc.pal.parser.PalManifestVariantAndVersion
import com.valrefen.fcc.receipt.ReceiptConfig
import com.valrefen.fcc.sigcap.SigCapCallback
import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.network.ama.AmaApiFactory
import com.valrefen.network.ama.AmaManagerFactory
import com.valrefen.network.ama.interfaces.AmaApi
import com.valrefen.network.ama.interfaces.AmaManager
import com.valrefen.network.ama.models.CommandParameters
import com.valrefen.network.ama.models.DeviceConfigFlags
import com.valrefen.network.ama.models.EcosystemEvent
import com.valrefen.network.ama.models.EcosystemEventMessage
import com.valrefen.network.ama.models.EventData
import com.valrefen.network.ama.models.KeyValue
import com.valrefen.network.freeway.FreewayConfig
import com.valrefen.network.freeway.ScrubbingSerializer
import com.valrefen.network.freeway.TransactionRequest
import com.valrefen.network.freeway.interfaces.FreewayApi
import com.valrefen.poilib.AbstractLaneManager
import com.valrefen.poilib.CardReadOptions
import com.valrefen.poilib.LaneConnectionListener
import com.valrefen.poilib.LaneStatusListener
import com.valrefen.poilib.LineDisplayRequest
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiDeviceState
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.SigCapRequest
import com.valrefen.poilib.dcc.DccBinChecker
import com.valrefen.poilib.file.PoiDeviceFilesData
import com.valrefen.poilib.file.PoiDeviceFilesRequest
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.flow.PoiEventType
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.properties.PoiDeviceConnectionType
import java.math.BigDecimal
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class FccKernel(
        context: Context,
        private val api: FreewayApi,
        private val laneManager: AbstractLaneManager<Int>
) {

    private val appContext = context.applicationContext
    private lateinit var executorService: ThreadPoolExecutor
    private val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private val laneExecutorArray = SparseArray<FccLaneExecutor>()
    var laneConnListener: LaneConnectionListener<Int>? = null
    private val scrubbingSerializer = ScrubbingSerializer.getInstance()
    
    private var rollingLog = RollingLog(scheduledExecutorService, appContext.filesDir.path, LogShim(null))
    private var configHolder = FccConfigHolder(appContext)
    var progressListener: LaneProgressListener? = null
        set(value) {
            // The wrapper reads progressListener each time a message arrives. Setting the property
            // to null therefore stops forwarding without replacing the wrapper.
            field = value
            // Logs each progress message before passing it on to the current listener.
            configHolder.progressListener = object : LaneProgressListener {
                override fun onProgress(laneId: Int, progressMessage: PoiDeviceProgressMessage) {
                    progressListener?.let { listener ->
                        rollingLog.d("Progress: ${progressMessage.name}")
                        listener.onProgress(laneId, progressMessage)
                    }
                }
            }
            rollingLog.d("LaneProgressListener has been updated in FccKernel")
        }
    private val laneBootupTimeouts: HashMap<PoiDeviceDriver, Int> = HashMap()
    private var defaultLaneForAMA = 0
    private lateinit var pendingPalCallbacksForDriver: HashMap<String, PalUpdateCallbacks>
    private lateinit var shouldOpenAfterReboot: HashMap<String, Boolean>

    /**
     * The `kernelLaneStatusListener` passes lane status events (`LaneStatusListener<Int>`) on to the registered listeners.
     * It also records the last opened lane as the default lane for AMA.
    */
    private val kernelLaneStatusListener = KernelLaneStatusListener(object: LaneStatusListener<Int> {
        override fun onLaneOpened(lane: Int?) {
            // A null lane id is recorded as lane 0.
            defaultLaneForAMA = lane ?: 0
            val driver = laneManager.getLane(lane)
            deviceAttachEvent(driver)
        }
        override fun onLaneClosed(lane: Int?) {}
    })

    var binMap: BinMap
        get() = configHolder.binMap
        set(value) {
            configHolder.binMap = value
            rollingLog.d("BinMap has been updated in FccKernel")
        }
    var receiptConfig: ReceiptConfig
        get() = configHolder.receiptConfig
        set(value) {
            configHolder.receiptConfig = value
            rollingLog.d("ReceiptConfig has been updated in FccKernel")
        }
    var generalConfig: FccGeneralConfig
        get() = configHolder.generalConfig
        set(value) {
            configHolder.generalConfig = value
            // AMA is rebuilt every time the general config is assigned, so a changed device
            // management URL takes effect here.
            setupAma()
            rollingLog.d("FccGeneralConfig has been updated in FccKernel")
        }
    var dccBinChecker: DccBinChecker?
        get() = configHolder.dccBinChecker
        set(value) {
            configHolder.dccBinChecker = value
            rollingLog.d("DccBinChecker has been updated in FccKernel")
        }
    var logger: Logger = LogShim(null)
        set(value) {
            field = LogShim(value)
            // A new RollingLog is built on its own scheduler. Drivers and lane executors created
            // earlier keep the log they were given at attach time.
            rollingLog = RollingLog(Executors.newSingleThreadScheduledExecutor(), appContext.filesDir.path, field)
            api.setLogger(rollingLog)
            amaApi?.setLogger(rollingLog)
        }
    internal val palHistory: PalHistory
        get() = configHolder.palHistory

    @Deprecated("Will not be used. Make sure you attach FreewayConfig to requests sent in.")
    var freewayConfig: FreewayConfig? = null

    init {
        // Thread executor
        val minutes = TimeUnit.MINUTES
        val workQueue = SynchronousQueue<Runnable>()
        // The core size is 1 and the maximum is 8. Threads above the core count end after 5 idle
        // minutes. A SynchronousQueue holds no tasks, so a submit with all 8 threads busy is
        // refused by the default policy, which throws RejectedExecutionException.
        executorService = ThreadPoolExecutor(1, 8, 5, minutes, workQueue)

        // Setup layer 3 api
        setUpConnListener()
        api.setLogger(rollingLog)
        laneManager.setLaneStatusListener(kernelLaneStatusListener)
        pendingPalCallbacksForDriver = HashMap()
        shouldOpenAfterReboot = HashMap()
    }

    // Main methods
    /**
     * Attaches [driver] to the lane manager. [bootupTimeoutMillis] is how long the device is polled
     * while it boots up.
     *
     * @param driver Driver for the payment device.
     * @param bootupTimeoutMillis Timeout to poll the device while it boots up.
     * @return The id of the attached lane.
     * @see setPendingPalCallbackForDriver
     */
    fun attachLane(driver: PoiDeviceDriver, bootupTimeoutMillis: Int? = null) : Int {
        if (bootupTimeoutMillis != null) {
            // The timeout is kept by driver until onLaneAttached consumes it.
            laneBootupTimeouts[driver] = bootupTimeoutMillis
        }
        // The driver must get its logger and files directory before attachLane, because attaching
        // fires onLaneAttached.
        driver.setLogger(rollingLog)
        driver.setLocalFilesDirectory(appContext.filesDir.path)

        return laneManager.attachLane(driver)
    }

    /**
     * Run a transaction on [lane]. Runs through card retrieval, insertion, remove, etc. and returns
     * the payment response from Layer 3.
     * @param req The Freeway payment authorization request to send to the Layer 3 gateway.
     * @param url The URL that is used for the payment authorization request to be sent through.
     *            NOTE: The trailing slash at the end of this URL is added in if it is not provided, but it cannot be taken away if it is provided.
     * @param lane The corresponding lane to request a transaction on.
     * @param callbacks Interface that lets you perform operations on different stages.
     * @see TransactionRequest
     *
     * @return UUID of the current transaction.
     */
    @Throws(FccLaneOperationFailedException::class)
    fun runTransaction(
            req: TransactionRequest,
            url: URL,
            lane: Int,
            callbacks: FccCallbacks,
            cardReadOptions: CardReadOptions? = null
    ) : UUID? {
        // Returns null when the lane has no executor, either because it is not attached or because
        // it is still booting.
        return laneExecutorArray[lane]?.run(
                req,
                UrlHelper.ensureTrailingSlash(url),
                callbacks,
                laneManager.getLane(lane).getAmaDeviceId(),
                cardReadOptions
        )
    }

    /**
     * Runs a PAL update on [laneId]. The [palManifestFile] is a Uri filepath to whatever
     * the ZIP file is named. The [callbacks] method will call back when the update has been completed.
     * @param palManifestFile Uri filepath to the ZIP file
     * @param laneId Lane to use
     * @param callbacks Returns whenever the PAL download has completed (or has failed)
     */
    @Deprecated("Context is no longer required for this.", ReplaceWith("runPalUpdate(palManifestFile, laneId, callbacks)"))
    fun runPalUpdate(
            palManifestFile: Uri,
            context: Context,
            laneId: Int,
            callbacks: PalUpdateCallbacks
    ): UUID? {
        return runPalUpdate(palManifestFile, laneId, callbacks)
    }


    /**
     * Runs a PAL update on [laneId]. The [palManifestFile] is a Uri filepath to whatever
     * the ZIP file is named. The [callbacks] method will call back when the update has been completed.
     * @param palManifestFile Uri filepath to the ZIP file
     * @param laneId Lane to use
     * @param callbacks Returns whenever the PAL download has completed (or has failed)
     */
    fun runPalUpdate(
        palManifestFile: Uri,
        laneId: Int,
        callbacks: PalUpdateCallbacks
    ): UUID? {
        val lane = laneExecutorArray[laneId]
        return lane?.runUpdate(
            palManifestFile,
            laneManager,
            appContext,
            wrapPalUpdateCallbacksForAma(laneManager.getLane(laneId), callbacks),
            kernelLaneStatusListener
        )
    }

    fun runPendingAMAEvents() {
        if (!generalConfig.isAmaConfigured(logger)) {
            return
        }
        amaApi?.runPendingEvents()
    }

    private fun wrapPalUpdateCallbacksForAma(driver: PoiDeviceDriver?, callbacks: PalUpdateCallbacks): PalUpdateCallbacks {
        fun handleResults(results: List<PalManifestResult>, errorMessage: String?=null) {
            // Without an AMA device id, no results are reported. The caller's callbacks still run.
            driver.getAmaDeviceId()?.let { amaDeviceId ->
                results.toAmaEvents(errorMessage).forEach { event ->
                    deviceEventAma(amaDeviceId, event.event, eventData = event.eventData, responseText = event.responseText)
                }
            }
        }
        return object: PalUpdateCallbacks {
            override fun onSuccess(response: PalUpdateSuccessResponse) {
                logger.i("PAL Success")
                for (result in response.manifestResults) {
                    logger.d(result.toString())
                }
                // Results are reported to AMA before the caller's onSuccess runs.
                handleResults(response.manifestResults)
                callbacks.onSuccess(response)
            }

            override fun onFailure(response: PalUpdateFailureResponse) {
                logger.i("PAL Failure")
                for (result in response.manifestResults) {
                    logger.d(result.toString())
                }
                // The failure message is passed along so each AMA event can carry it as response
                // text.
                handleResults(response.manifestResults, response.errorMessage())
                callbacks.onFailure(response)
            }
        }
    }

    /**
     * Get the current lane manifest versions.
     * @param laneId Lane to get the manifest for.
     * @return Hashmap of variant and [PalManifestVariantAndVersion].
     */
    @Deprecated("Context is no longer required for this.", ReplaceWith("getManifestVersionsForLane(laneId)"))
    fun getManifestVersionsForLane(
        laneId: Int,
        context: Context
    ) : HashMap<String, PalManifestVariantAndVersion>? {
        return getManifestVersionsForLane(laneId)
    }

    /**
     * Get the current lane manifest versions.
     * @param laneId Lane to get the manifest for.
     * @return Hashmap of variant and [PalManifestVariantAndVersion].
     */
    fun getManifestVersionsForLane(
        laneId: Int
    ) : HashMap<String, PalManifestVariantAndVersion>? {
        return laneExecutorArray[laneId]?.getManifestVersions()
    }

    /**
     * Read raw card data.
     * @param laneId Lane to read the card data from.
     * @param callbacks Where the data is returned or the error callback is issued.
     * @see TransactionRequest
     */
    fun readRawCardData(
            laneId: Int,
            callbacks: RawCardDataCallback,
            cardReadOptions: CardReadOptions? = null
    ) : UUID? {
        return laneExecutorArray[laneId]?.readRawCardData(callbacks, cardReadOptions)
    }

    /**
     * Cancel whatever transaction/operation was running.
     * @param laneId Lane to cancel.
     * @return The id of the operation we cancelled.
     */
    @Throws(PoiLibFailureException::class)
    fun cancel(laneId: Int) : UUID? {
        return laneExecutorArray[laneId]?.cancel()
    }

    /**
     * Check if the lane [laneId] is still busy - pending operation, polling the device, etc.
     * @param laneId Lane to check
     * @return the UUID reported by the lane, null if the lane doesn't exist
     */
    fun isBusy(laneId: Int) : UUID? {
        return laneExecutorArray[laneId]?.isBusy()
    }

    /**
     * Check if the lane is open
     * @param laneId Lane to check
     * @return true if open, false if closed
     */
    fun isOpen(laneId: Int): Boolean {
        // A missing driver counts as closed. Any state other than CLOSED counts as open.
        return laneManager.getLane(laneId)?.state?.let {
            it != PoiDeviceState.CLOSED
        } ?: false
    }

    // Utility methods

    /**
     * Grab all of the attached lanes. Each lane is assigned an `Int`.
     *
     * @return Set of the attached lanes with their `Int` IDs.
     */
    fun getLanes() : HashSet<FccLane> {
        val laneSet:HashSet<FccLane> = hashSetOf()

        laneManager.enumerateAllLanes()?.forEach {
            laneSet.add(FccLane(it.key, it.value))
        }

        return laneSet
    }

    /**
     * Forces a lane to be removed.
     * @param laneId A specific lane of an `Int` type.
     */
    fun removeLane(laneId: Int) {
        val firstLane : PoiDeviceDriver? = laneManager.getLane(laneId)
        // Removal goes through the driver, which leads to onLaneRemoved through the connection
        // listener.
        firstLane?.deviceRemoved()
    }

    /**
     * Grab the driver for a certain lane.
     * @param laneId A specific lane of an `Int` type.
     * @return An instance of the `PoiDeviceDriver` can be null if the lane doesn't exist
     */
    fun getLaneDriver(laneId : Int): PoiDeviceDriver? {
        return laneManager.getLane(laneId)
    }

    /**
     * Allows for the fetching of LaneId by the corresponding Device Name. This will in no way
     * fetch a lane's id if it is not attached yet.
     *
     * @param deviceName A `String?` that can be null or a device's name that is attached to a lane.
     * @return An `Int` that corresponds to the lane's id, or null if no lane matches.
     */
    fun getLaneIdIfAttached(deviceName: String?) : Int? {
        // The first lane whose device name equals deviceName is returned. A null deviceName
        // matches only a device whose name is null.
        laneManager.enumerateAllLanes()?.forEach { entry ->
            if (entry.value.underlyingDevice.properties.name == deviceName) {
                return entry.key
            }
        }
        return null
    }

    // Display methods

    /**
     * Call to update the PIN Pad screen.
     * @param laneId Lane to display on.
     * @param displayRequest Display request to run on the lane.
     */
    @Throws(FccLaneOperationFailedException::class)
    fun updateDisplay(laneId: Int, displayRequest: FccDisplayRequest) {
        laneExecutorArray[laneId]?.runDisplayRequest(displayRequest)
    }

    /**
     * Sends a line display request to [laneId].
     */
    @Throws(PoiLibFailureException::class)
    fun lineDisplay(laneId: Int, request: LineDisplayRequest) {
        laneExecutorArray[laneId]?.runLineDisplayRequest(request)
    }

    /**
     * Continues the payment on [laneId] with [amount].
     */
    @Throws(PoiLibFailureException::class)
    fun continuePayment(laneId: Int, amount: BigDecimal) {
        laneExecutorArray[laneId]?.runContinuePayment(amount)
    }



    // Signature capture

    /**
     * Send a signature capture request to the lane.
     * @param laneId Lane to send the signature request to.
     * @param sigCapRequest Request information, information on the amount and texts to display.
     * @param sigCapCallback Receives the result of the signature capture.
     * @return the ID of the created request, null if operation could not be started
     */
    fun sigCap(laneId: Int, sigCapRequest: SigCapRequest, sigCapCallback: SigCapCallback): UUID? {
        return laneExecutorArray[laneId]?.runSigCapRequest(sigCapRequest, sigCapCallback)
    }

    // Listeners

    /**
     * Set a general lane status listener. This is to be used to keep track when lanes are opened.
     * Used in PAL updates and anything ECR-like.
     * @param laneId ID of the lane you're listening on. This listener will be mapped to this ID.
     * @param listener LaneStatusListener
     */
    fun addLaneStatusListener(laneId: Int, listener: LaneStatusListener<Int>) {
        kernelLaneStatusListener.addPosStatusListener(laneId, listener)
    }

    /**
     * Remove the lane status listener. This is to be used if you already have a listener and are
     * looking to link the listener to a different lane.
     * @param laneId ID of the lane you're setting the listener on.
     * @return the PosStatusListener that was previously at laneId, or null if nothing was there
     */
    fun removeLaneStatusListener(laneId: Int): LaneStatusListener<Int>? {
        return this.kernelLaneStatusListener.removePosStatusListener(laneId)
    }

    /**
     * Clears the device management credentials.
     * @return the result of clearing them, false if device management is not set up.
     */
    fun clearDeviceManagementCredentials(): Boolean {
        return amaApi?.clearCredentials() ?: false
    }

    // Private methods

    private fun setUpConnListener() {
        laneManager.setConnListener(object : LaneConnectionListener<Int> {
            override fun onLaneAttached(laneId: Int, device: PoiDeviceDriver?) {
                rollingLog.i("Lane $laneId attached! Attached device ${getDeviceName(device)}.")

                val newVerifoneLane = FccLaneExecutor(
                    FccLane(laneId, device!!),
                    rollingLog,
                    api,
                    scrubbingSerializer,
                    configHolder,
                    executorService
                )
                // The timeout is taken out of the map, so it applies only to this attach. A later
                // reattach of the same driver falls back to the default.
                val bootupTimeoutMillis = laneBootupTimeouts.remove(device)

                // This counts stored manifests for all devices, not only this one.
                // retrievePalPendingCommands decides whether any belong to this device.
                if (PendingPalCommands.countPendingManifests(appContext) > 0) {
                    rollingLog.i("POI device is booting up...")
                    // Pending manifests on disk force the PAL bootup path even without a
                    // configured timeout. The fallback is 100000 ms, which is 100 s.
                    palBootup(laneId, newVerifoneLane, device, bootupTimeoutMillis ?: 100000)
                } else if (bootupTimeoutMillis != null) {
                    bootupListener(laneId, bootupTimeoutMillis) {
                        laneAttached(laneId, device, newVerifoneLane)
                    }
                } else {
                    laneAttached(laneId, device, newVerifoneLane)
                }
            }

            override fun onLaneRemoved(laneId: Int, device: PoiDeviceDriver?) {
                val deviceId = getDeviceId(device)
                // The detach event is sent before the lane's state is saved or removed.
                device.getAmaDeviceId()?.let {amaDeviceId ->
                    deviceDetachEvent(amaDeviceId)
                }
                val lane = laneExecutorArray[laneId]
                val pendingPalCommands: PalEngineState? = lane?.pendingPalCommands

                rollingLog.w("Lane $laneId removed! Detached device ${getDeviceName(device)} with serial $deviceId.")
                if (deviceId != null) {
                    if (pendingPalCommands != null) {
                        // The unfinished update state is written to storage so it can resume after
                        // the device reboots.
                        PendingPalCommands.storePalPendingCommands(
                            deviceId,
                            pendingPalCommands,
                            appContext,
                            logger
                        )
                        pendingPalCommands.palProfile.manifests[pendingPalCommands.manifestId].timeout?.let {
                            // The manifest timeout is multiplied by 1000, so a value of 300
                            // becomes 300000 ms. It applies once, to the next lane that boots with
                            // pending manifests, and palBootup clears it.
                            nextLaneBootupTimeout = it * 1000
                        }
                    }
                    // Callbacks and the reopen flag are kept by serial number so palBootup can
                    // pick them up when the same device reattaches. Without a serial, nothing is
                    // kept.
                    laneExecutorArray[laneId]?.palUpdateCallbacks?.let {
                        pendingPalCallbacksForDriver[deviceId] = it
                    }
                    lane?.let {
                        val shouldOpen = lane.shouldOpenAfterPalReboot()
                        shouldOpenAfterReboot[deviceId] = shouldOpen
                    }
                }
                // The executor is closed before it is dropped from the array and before the
                // listener is told.
                laneExecutorArray[laneId]?.close()
                try {
                    // Lanes are stored by id, so look up the index of the id before removing it.
                    laneExecutorArray.removeAt(laneExecutorArray.indexOfKey(laneId))
                } catch (e: ArrayIndexOutOfBoundsException) {
                    logger.i("$laneId was never fully attached.")
                }
                laneConnListener?.onLaneRemoved(laneId, device)
            }
        })
    }

    /**
     * Lane (driver) is already connected when this is called.
     */
    private fun laneAttached(laneId: Int, device: PoiDeviceDriver, newLane: FccLaneExecutor) {
        laneExecutorArray.put(laneId, newLane)
        laneConnListener?.onLaneAttached(laneId, device)
    }

    private var nextLaneBootupTimeout: Int? = null

    private fun palBootup(laneId: Int, newLane: FccLaneExecutor, device: PoiDeviceDriver, defaultTimeout: Int) {
        // A timeout left by a lane removed mid-update takes priority over the per-driver or
        // default value. It is cleared right away so later bootups don't reuse it.
        val bootupTimeoutMillis = nextLaneBootupTimeout ?: defaultTimeout
        nextLaneBootupTimeout = null
        bootupListener(laneId, bootupTimeoutMillis) {
            val pendingMap = PendingPalCommands.retrievePalPendingCommands(device, appContext, logger)
            if (pendingMap != null) {
                val deviceId = getDeviceId(device)
                // Callbacks saved when this device was removed take priority over the kernel-wide
                // pendingPalCallbacks.
                val palCallbacksForDriver = deviceId?.let { pendingPalCallbacksForDriver.remove(it) }
                val palUpdateCallbacks = palCallbacksForDriver ?: pendingPalCallbacks

                // When no record was kept for this serial, or the serial is unknown, the lane is
                // opened by default.
                val shouldOpen = deviceId?.let { shouldOpenAfterReboot.remove(it) } ?: true

                if (shouldOpen) {
                    // Opens the lane first and continues the PAL update once it is open.
                    newLane.openLaneForPal(
                        device,
                        laneId,
                        kernelLaneStatusListener
                    ) {
                        newLane.continueUpdate(
                            pendingMap,
                            shouldOpen,
                            laneManager,
                            appContext,
                            palUpdateCallbacks,
                            kernelLaneStatusListener
                        )
                        // The lane is put into laneExecutorArray only after it opens. Until then,
                        // calls such as runTransaction on this lane return null.
                        laneAttached(laneId, device, newLane)
                    }
                } else {
                    newLane.continueUpdate(
                        pendingMap,
                        shouldOpen,
                        laneManager,
                        appContext,
                        palUpdateCallbacks,
                        kernelLaneStatusListener
                    )
                    laneAttached(laneId, device, newLane)
                }
            } else {
                // No pending commands are stored for this device, so the lane is closed and
                // attached without continuing an update.
                device.closeLane()
                laneAttached(laneId, device, newLane)
            }
        }
    }

    private var pendingPalCallbacks: PalUpdateCallbacks? = null

    /**
     * This should be called before any lanes are attached, and only for always connected devices.
     * @param driver a driver to test if callbacks will be valid.
     * @param callbacks the callbacks to use.
     * @see palHistory
     */
    fun setPendingPalCallbackForDriver(driver: PoiDeviceDriver, callbacks: PalUpdateCallbacks) {
        val properties = driver.underlyingDevice.properties
        // Only ALWAYS_CONNECTED devices may register kernel-level pending callbacks. Any other
        // connection type throws.
        if (properties.connectionType != PoiDeviceConnectionType.ALWAYS_CONNECTED) {
            throw IllegalStateException("Only integrated devices should set Pending PAL callbacks at the kernel.")
        }
        // Any executor already in the array means a lane was attached, and that is rejected.
        if (laneExecutorArray.size() > 0) {
            throw IllegalStateException("Pending PAL callbacks should be set before the lane is attached.")
        }
        pendingPalCallbacks = callbacks
    }

    /**
     * Runs the next transaction via Store and Forward.
     * @param laneId A specific lane of an `Int` type.
     */
    fun runNextTransactionViaSaf(laneId: Int) {
        laneExecutorArray[laneId]?.runNextTransactionViaSaf()
    }

    /**
     * Polls the lane until its device info has been read, then calls [bootupComplete].
     * The lane is removed if the device stays disabled for longer than [maxTimeout] milliseconds.
     */
    private fun bootupListener(bootupLaneId: Int, maxTimeout: Int, bootupComplete: () -> Unit) {
        val start = System.currentTimeMillis()
        val lane = laneManager.getLane(bootupLaneId)

        // The status listener is registered again before polling starts.
        laneManager.setLaneStatusListener(kernelLaneStatusListener)
        laneManager.setLaneListener(bootupLaneId, true, object : PoiEventListener {
            override fun onEvent(event: PoiEvent) {
                when (event.type) {
                    PoiEventType.REQUEST_COMPLETE -> {
                        event as RequestCompletePoiEvent
                        logger.d("Request Complete: ${event.resultType}")
                        if(event.resultType == RequestCompletePoiEvent.ResultType.POLL_COMPLETE) {
                            // Device info is read 500 ms after a poll completes, on a new Timer
                            // thread.
                            Timer().schedule(object: TimerTask() {
                                override fun run() {
                                    lane.readDeviceInfo()
                                }

                            }, 500)
                        } else if (event.resultType == RequestCompletePoiEvent.ResultType.DEVICE_INFO_COMPLETE) {
                            // bootupComplete runs only after DEVICE_INFO_COMPLETE, so the lane is
                            // never attached before its info has been read.
                            bootupComplete.invoke()
                        }
                    }
                    PoiEventType.REQUEST_FAILED -> {
                        event as ErrorPoiEvent
                        val errorCode = event.errorCode
                        // On error code 3120, the device is polled again until maxTimeout ms have
                        // passed since bootupListener started. After that, the lane is removed.
                        if (errorCode == 3120) {
                            val current = System.currentTimeMillis()
                            if (current-start < maxTimeout) {
                                lane.pollDevice()
                            } else {
                                removeLane(bootupLaneId)
                            }
                        } else if (errorCode == 3135) {
                            Timer().schedule(object: TimerTask() {
                                override fun run() {
                                    lane.readDeviceInfo()
                                }

                            }, 500)
                        }
                    }
                    else -> {}
                }
            }
        })
        // This first poll starts the loop. Each further step is driven by the events handled
        // above.
        laneManager.getLane(bootupLaneId).pollDevice()
    }

    // region AMA

    private var amaApi: AmaApi? = null
    var amaManager: AmaManager? = null
        private set
    internal var amaServiceStartSent = false

    private fun setupAma() {
        generalConfig.deviceManagementUrl?.also { amaUrl ->
            try {
                amaApi = AmaApiFactory.create(appContext, UrlHelper.ensureTrailingSlash(amaUrl), appContext.filesDir.path, "AFCC")
                amaApi!!.setLogger(rollingLog)
                amaManager = AmaManagerFactory.create(
                        appContext,
                        amaApi!!,
                        FccCommandExecutionCallback(appContext, this, logger),
                        rollingLog
                )
            } catch (e: NoClassDefFoundError) {
                logger.i("AMA Library is not present!")
            } catch (e: Exception) {
                logger.e("Failed to set up AMA API!", e)
            }
        }
    }

    /**
     * Reports a `DeviceAttach` event with the machine data of [driver] to device management.
     * Nothing is sent if the AMA library has not been included.
     *
     * @see executeEcosystemEventAma
     * @see clearDeviceManagementCredentials
     */
    private fun deviceAttachEvent(driver: PoiDeviceDriver) {
        try {
            driver.getAmaDeviceId()?.let { amaDeviceId ->
                deviceEventAma(amaDeviceId, EcosystemEvent.DeviceAttach, machineData = driver.getMachineData(logger))
            }
        } catch (e: NoClassDefFoundError) {
            logger.i("AMA Library is not present, ignoring attach event!")
        }
    }

    internal fun deviceDetachEvent(deviceId: String) {
        try {
            deviceEventAma(deviceId, EcosystemEvent.DeviceDetach)
        } catch (e: NoClassDefFoundError) {
            logger.i("AMA Library is not present, ignoring detach event!")
        }
    }


    private fun deviceEventAma(deviceId: String, event: EcosystemEvent, machineData: List<KeyValue>? = null, eventData: EventData? = null, responseText: String? = null) {
        // When AMA is not configured, no event is built or sent.
        if(!generalConfig.isAmaConfigured(logger)) {
            return
        }
        // An empty device id is logged and the event is dropped.
        if (deviceId.isEmpty()) {
            logger.i("Device ID cannot be blank!")
            return
        }
        val ecosystemEvent = EcosystemEventMessage(event).apply {
            this.deviceId = deviceId
            this.machineAttributes = machineData
            this.eventData = eventData
            this.responseText = responseText
        }

        executeEcosystemEventAma(ecosystemEvent)
    }

    /**
     * Sends [event] to device management. The device is activated first if it isn't active yet,
     * and a `ServiceStart` event is sent once before the first event.
     *
     * @param event Ecosystem Event to send over to device management.
     *
     * @see deviceAttachEvent
     * @see clearDeviceManagementCredentials
     */
    private fun executeEcosystemEventAma(event: EcosystemEventMessage) {
        // setupAma is retried only while amaApi is null. With no device management URL, nothing is
        // sent.
        if (amaApi == null) {
            // Will only attempt to (re)set the device manager API if it isn't already set up!
            setupAma()
        }
        amaApi?.also { api ->
            executorService.submit(Runnable {
                try {
                    if (!api.deviceActivated()) {
                        // A null activation key throws here. The catch below logs it and the event
                        // is not sent.
                        if (!api.activate(generalConfig.deviceManagementActivationKey!!)) {
                            logger.e("Device management failed to activate!")
                            return@Runnable
                        }
                    }

                    // First launch request
                    if (!amaServiceStartSent) {
                        api.reportEcosystemEvent(EcosystemEventMessage(EcosystemEvent.ServiceStart).apply {
                            applicationAttributes = AMA_APPLICATION_ATTR
                            machineAttributes =  AMA_MACHINE_ATTR
                        })
                        amaServiceStartSent = true
                    }

                    // All other requests
                    if (api.reportEcosystemEvent(event) > 0) {
                        amaManager?.syncAmaCommandsFromServer()
                    }
                } catch (e: Exception) {
                    logger.e("Failed to get response. ${e.localizedMessage}", e)
                }
            })
        }
    }

    internal fun getAmaDeviceInfo(commandParameters: CommandParameters?, amaLockCallback: AmaLockCallback<PoiDeviceFilesData>) {
        val amaLock = try {
            // The lane used is the last one opened. If that lane has no executor, the call throws
            // and the failure goes to the callback.
            laneExecutorArray[defaultLaneForAMA].lockForAma(laneManager)
        } catch (e: Exception) {
            amaLockCallback.onFailure("Failed to lock the lane.", e)
            return
        }

        // Listener
        amaLock.setEventListener(object : PoiEventListener {
            override fun onEvent(event: PoiEvent) {
                try {
                    when (event.type) {
                        PoiEventType.REQUEST_COMPLETE -> {
                            event as RequestCompletePoiEvent
                            if (event.resultType == RequestCompletePoiEvent.ResultType.DEVICE_FILES_INFO) {
                                val deviceFilesData = (event as RequestCompletePoiEvent).getData<Any?>().let {
                                    it as PoiDeviceFilesData
                                }
                                deviceFilesData.files.forEach { file ->
                                    logger.d("AMA File: ${file.filename} ${file.hash} ${(file.contents?.size ?: 0)/1000}kb")
                                }
                                amaLockCallback.onSuccess(deviceFilesData)
                            } else {
                                amaLockCallback.onFailure("AMA unexpected RequestComplete event: ${event.resultType}")
                            }
                        }
                        PoiEventType.REQUEST_FAILED -> {
                            logger.e("AMA operation failed.", (event as? ErrorPoiEvent)?.exception)
                            amaLockCallback.onFailure("AMA operation failed.", (event as? ErrorPoiEvent)?.exception)
                        }
                        PoiEventType.INFORMATIONAL -> {
                            logger.i("Got info message: ${(event as? InformationalPoiEvent)?.message}")
                        }
                        else -> {
                            amaLockCallback.onFailure("AMA unexpected event: ${event.type}")
                        }
                    }
                } catch (e: Exception) {
                    logger.e("AMA Operation failed.", e)
                } finally {
                    // The lock is released after handling any event, including INFORMATIONAL ones
                    // and exceptions.
                    amaLock.unlock()
                }
            }
        })

        // Figure out what is being asked for.
        // Default
        var flagInclude = false
        val wildcards = mutableSetOf<String>()
        if (commandParameters != null) {
            // Device config
            commandParameters.getDeviceConfigLogFlags()?.let { deviceConfigLogFlags ->
                deviceConfigLogFlags.forEach { flag ->
                    when(flag) {
                        DeviceConfigFlags.CONFIG_FILES -> wildcards.addAll(CONFIG_WILDCARDS)
                        DeviceConfigFlags.NON_CONFIG_FILES -> wildcards.addAll(NON_CONFIG_WILDCARDS)
                        DeviceConfigFlags.IMAGE_FILES -> wildcards.addAll(IMAGE_WILDCARDS)
                        DeviceConfigFlags.OTHER_FILES -> wildcards.addAll(OTHER_WILDCARDS)
                        // File contents are requested only when INCLUDE_FILE_CONTENTS is among the
                        // flags.
                        DeviceConfigFlags.INCLUDE_FILE_CONTENTS -> flagInclude = true
                        else -> {}
                    }
                }
            }

            // Wildcards
            commandParameters.wildcards?.let {
                wildcards.addAll(it)
            }
        }

        // With no command parameters, the request has an empty wildcard set and no contents.
        val request = PoiDeviceFilesRequest(wildcards, flagInclude)
        amaLock.driver.getPoiDeviceFiles(request)
    }

    private fun getDeviceId(driver: PoiDeviceDriver?): String? {
        // Any null along the chain yields null rather than an exception.
        return try {
            driver?.underlyingDevice?.properties?.serialNumber
        } catch (e: NullPointerException) {
            null
        }
    }

    private fun getDeviceName(driver: PoiDeviceDriver?): String? {
        return try {
            driver?.underlyingDevice?.properties?.name
        } catch (e: NullPointerException) {
            null
        }
    }

    // endregion
}
