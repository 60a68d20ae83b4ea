/*
 * Wraps one lane of the kernel held by a SimpleFccManager and forwards each call with this laneId.
 * The methods that start work (transactions, raw card reads and PAL updates) wrap the caller's
 * callbacks. The current transaction ID is set from the UUID the kernel returns and reset to null
 * on success or failure before the caller's callback runs. Setting the progress message or the
 * transaction ID notifies the listener. That listener lives in the manager's singleLaneListeners
 * map keyed by lane ID rather than in this object, so every FccSingleLaneManager for the same lane
 * shares it.
 */
package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

import android.net.Uri

import com.valrefen.fcc.FccCallbacks
import com.valrefen.fcc.FccDisplayRequest
import com.valrefen.fcc.FccFailureResponse
import com.valrefen.fcc.FccKernel
import com.valrefen.fcc.FccResponseCallback
import com.valrefen.fcc.FccSuccessResponse
import com.valrefen.fcc.RawCardDataCallback
import com.valrefen.fcc.pal.engine.PalUpdateCallbacks
import com.valrefen.fcc.pal.engine.PalUpdateFailureResponse
import com.valrefen.fcc.pal.engine.PalUpdateSuccessResponse
import com.valrefen.fcc.pal.parser.PalManifestVariantAndVersion
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.TransactionRequest
import com.valrefen.poilib.CardReadOptions
import com.valrefen.poilib.LineDisplayRequest
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.RawCardData

import java.math.BigDecimal
import java.net.URL
import java.util.HashMap
import java.util.UUID

import timber.log.Timber

/**
 * This class manages a specific lane ID. It does the following:
 * - Keeps the current progress message and transaction ID for the lane
 * - Notifies the lane's composite listener whenever either of them changes
 * - Lets a composite lane listener be registered for the lane
 */
class FccSingleLaneManager(private val simpleFccManager: SimpleFccManager, val laneId: Int) {

    /**
     * The setter notifies on every assignment, even when the value is unchanged, and looks the
     * listener up fresh each time.
     */
    var currentProgressMessage: PoiDeviceProgressMessage? = null
        set(value) {
            field = value
            listener?.onProgressMessageChanged(value)
        }
    var currentTransactionId: UUID? = null
        set(value) {
            field = value
            listener?.onCurrentTransactionChanged(value)
        }

    val kernel: FccKernel
        get() = simpleFccManager.kernel

    /**
     * Null means no device driver is attached to this lane, which is what hasDeviceAttached
     * checks.
     */
    val driver: PoiDeviceDriver?
        get() = kernel.getLaneDriver(laneId)

    val logger: Logger
        get() = kernel.logger

    /**
     * There is no backing field, so reads and writes go straight to the shared map, and assigning
     * null removes the lane's entry.
     */
    var listener: FccCompositeLaneListener?
        set(value) {
            if (value != null) {
                simpleFccManager.singleLaneListeners[laneId] = value
            }
            else {
                simpleFccManager.singleLaneListeners.remove(laneId)
            }
        }
        get() = simpleFccManager.singleLaneListeners[laneId]


    fun hasDeviceAttached(): Boolean = driver != null
    val isBusy get() = kernel.isBusy(laneId)
    val isOpen get() = kernel.isOpen(laneId)

    fun runTransaction(req: TransactionRequest, url: URL, callbacks: FccCallbacks) {
        // The response callback is wrapped so the current transaction ID is cleared once the transaction ends.
        val fccCallbacks = FccCallbacks(responseCallback = object : FccResponseCallback {
            // The ID is cleared first, so the listener sees null before the caller's failure
            // callback runs.
            override fun onFailure(response: FccFailureResponse) {
                currentTransactionId = null
                // Be sure to call the original callbacks!
                callbacks.responseCallback.onFailure(response)
            }
            override fun onSuccess(response: FccSuccessResponse) {
                currentTransactionId = null
                callbacks.responseCallback.onSuccess(response)
            }
        }, reversalCallbacks = callbacks.reversalCallbacks, cardDataReceivedCallback = callbacks.cardDataReceivedCallback)

        // Assigning the kernel's returned UUID notifies the listener that a transaction is now
        // running on this lane.
        currentTransactionId = kernel.runTransaction(req, url, laneId, fccCallbacks)
    }

    fun readRawCardData(callbacks: RawCardDataCallback, cardReadOptions: CardReadOptions? = null) {
        val newCallbacks = object : RawCardDataCallback {
            override fun onSuccess(data: RawCardData) {
                currentTransactionId = null
                callbacks.onSuccess(data)
            }

            override fun onFailure(message: String?, e: Exception?) {
                // The exception may be null, and Timber logs it alongside the message before the
                // ID is cleared.
                Timber.e(e, "Error")
                currentTransactionId = null
                callbacks.onFailure(message, e)
            }
        }
        currentTransactionId = kernel.readRawCardData(laneId, newCallbacks, cardReadOptions)
    }

    /**
     * This does not touch currentTransactionId; it returns whatever UUID the kernel reports.
     */
    fun cancel(): UUID? = kernel.cancel(laneId)

    val manifestsVersions: HashMap<String, PalManifestVariantAndVersion>?
        get() = kernel.getManifestVersionsForLane(laneId)

    fun updateDisplay(displayRequest: FccDisplayRequest) = kernel.updateDisplay(laneId, displayRequest)

    /** Removes this lane from the kernel. */
    fun removeLane() = kernel.removeLane(laneId)

    fun lineDisplay(displayRequest: LineDisplayRequest) = kernel.lineDisplay(laneId, displayRequest)

    fun continuePayment(amount: BigDecimal) = kernel.continuePayment(laneId, amount)

    fun runPalUpdate(palFileUri: Uri, palUpdateCallbacks: PalUpdateCallbacks) {
        val newCallbacks = object : PalUpdateCallbacks {
            override fun onFailure(response: PalUpdateFailureResponse) {
                currentTransactionId = null
                palUpdateCallbacks.onFailure(response)
            }

            override fun onSuccess(response: PalUpdateSuccessResponse) {
                currentTransactionId = null
                palUpdateCallbacks.onSuccess(response)
            }
        }

        // This uses the same wrap-then-assign pattern as runTransaction, so a PAL update also
        // counts as this lane's current transaction.
        currentTransactionId = kernel.runPalUpdate(palFileUri, laneId, newCallbacks)
    }

    /**
     * No laneId is passed, so this acts on the kernel as a whole rather than on this lane only.
     */
    fun clearDeviceManagementCredentials(): Boolean {
        return kernel.clearDeviceManagementCredentials()
    }

    /**
     * Like the credential clear, this runs kernel-wide and is not limited to this lane.
     */
    fun runPendingAMAEvents() { kernel.runPendingAMAEvents() }
}
