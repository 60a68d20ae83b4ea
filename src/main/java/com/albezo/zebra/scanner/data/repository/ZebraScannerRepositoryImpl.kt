/*
 * Wraps the scanner SDK's SDKHandler behind ZebraScannerRepository. init builds the handler,
 * subscribes it to scanner and barcode events and prepares a Bluetooth-address dialog, and the
 * scanner calls after that reach the device through that handler, skipping their SDK step while it
 * is null. Most commands build an inArgs XML string around the shared scannerId and run on a fresh
 * IO coroutine, so the caller gets no result back; readWeight instead parses the reply XML into a
 * ZebraWeight and hands it to a callback on the main thread. Pairing barcodes come either straight
 * from the SDK or, when it gives none, from the address typed into the dialog, and they reach the
 * UI through updateBarcodeView. scannerInfoList is one reused buffer that the list queries refill
 * and that connect, disconnect, enableScanner and disableScanner read from index 0.
 */
package com.albezo.zebra.scanner.data.repository

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Xml
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.albezo.data.R
import com.albezo.zebra.scanner.data.Constants
import com.albezo.zebra.scanner.data.listeners.ZebraScannerEvent
import com.albezo.zebra.scanner.data.listeners.ZebraScannerEventListener
import com.albezo.zebra.scanner.data.models.ZebraWeight
import com.albezo.zebra.scanner.domain.repository.ZebraScannerRepository
import com.zebra.scannercontrol.BarCodeView
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.SDKHandler
import java.io.StringReader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

class ZebraScannerRepositoryImpl : ZebraScannerRepository {

    /**
     * Created in init; before that, the safe calls on it do nothing.
     */
    private var sdkHandler: SDKHandler? = null
    /**
     * One buffer that the SDK list queries fill. getAvailableScanners and getActiveScanners return
     * this same object rather than a copy, so a list already handed out reflects whatever the next
     * query writes into it.
     */
    private val scannerInfoList: MutableList<DCSScannerInfo> = arrayListOf()
    private var barCodeView: BarCodeView? = null
    /**
     * -1 means no scanner has been chosen yet. Connect, disconnect, enableScanner and
     * disableScanner overwrite it with the first listed scanner's id, and readWeight uses it to
     * pick the per-scanner command.
     */
    private var scannerId: Int = -1
    private var dialog: Dialog? = null
    /**
     * Set by barcodeViewUpdateListener and invoked on the main thread by updateBarcodeView; a view
     * produced before it is set is only kept in barCodeView.
     */
    private var barcodeUpdateChannel: ((barcode: BarCodeView) -> Unit)? = null

    /**
     * Read by the loop in observeLiveWeight after each pass; enableLiveWeight and
     * disableLiveWeight flip it.
     */
    private var liveWeightEnabled = false
    private var context: Context? = null

    companion object {
        private const val TAG_CLASS = "ZebraScannerRepoImpl"
        private const val TAG = "Zebra"
    }

    override fun init(
        context: Context, operationalMode: DCSSDKDefs.DCSSDK_MODE,
        zebraScannerEventListener: ZebraScannerEventListener
    ): ZebraScannerRepositoryImpl {

        this.context = context
        val zebraScannerEvent = ZebraScannerEvent(zebraScannerEventListener)
        sdkHandler = SDKHandler(zebraScannerEvent)
        sdkHandler?.dcssdkSetOperationalMode(operationalMode)
        sdkHandler?.dcssdkSetDelegate(zebraScannerEvent)

        // The five event flags are ORed into one bitmask, so a single subscription covers scanner
        // appearance, disappearance, session start, session end and barcode events.
        val notifications_mask =
            DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SCANNER_APPEARANCE.value or
                    DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SCANNER_DISAPPEARANCE.value or
                    DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_ESTABLISHMENT.value or
                    DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_TERMINATION.value or
                    DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_BARCODE.value

        sdkHandler?.dcssdkSubsribeForEvents(notifications_mask)
        // The dialog collects a Bluetooth address by hand; generatePairingBarcode shows it when
        // the SDK returns no pairing barcode without one.
        dialog = Dialog(context)
        dialog?.setContentView((R.layout.device_bluetooth_address))

        val edtBluetoothAddress =
            dialog?.findViewById<AppCompatEditText>(R.id.edtBluetoothAddress)
        val btnCancel = dialog?.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnOk = dialog?.findViewById<AppCompatButton>(R.id.btnOk)

        btnCancel?.setOnClickListener {
            dialog?.dismiss()
        }

        // OK dismisses the dialog, hands the typed address to the SDK and asks for a pairing
        // barcode for that address. A non-null result goes through updateBarcodeView, which moves
        // back to the main thread before touching the view or the callback.
        btnOk?.setOnClickListener {
            val bluetoothAddress = edtBluetoothAddress?.text.toString()
            dialog?.dismiss()
            sdkHandler?.dcssdkSetBTAddress(bluetoothAddress)
            val barcode_view =
                sdkHandler?.dcssdkGetPairingBarcode(
                    DCSSDKDefs.DCSSDK_BT_PROTOCOL.SSI_BT_LE,
                    DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG.SET_FACTORY_DEFAULTS,
                    bluetoothAddress

                )
            if (barcode_view != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    updateBarcodeView(barcode_view)
                }
            }
        }

        return this
    }


    /**
     * Refreshes the available list and opens a session with its first entry. An empty list makes
     * index 0 throw, which is caught and logged, so no session is attempted and scannerId keeps
     * its old value.
     */
    override fun connectToScanner() {
        sdkHandler?.dcssdkGetAvailableScannersList(scannerInfoList)
        try {
            val id = scannerInfoList[0].scannerID
            scannerId = id
            if (scannerId != -1) {
                sdkHandler?.dcssdkEstablishCommunicationSession(id)
            } else {
                Log.e("Zebra", "connectToScanner: scannerId is not found : scannerId -> $id")
            }
        } catch (e: Exception) {
            Log.e("Zebra", "connectToScanner: ${e.message}")
        }
    }

    // Resumes only when an SDK handler is present.
    override suspend fun executeCommand(
        opCode: DCSSDKDefs.DCSSDK_COMMAND_OPCODE,
        inXml: String,
        outXml: StringBuilder?
    ): Boolean = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            if (sdkHandler != null) {
                val result =
                    sdkHandler?.dcssdkExecuteCommandOpCodeInXMLForScanner(opCode, inXml, outXml)
                // Any result other than DCSSDK_RESULT_SUCCESS resumes with false.
                continuation.resume(result == DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS)
            }
        }
    }

    // Resumes only when an SDK handler is present.
    override suspend fun executeCommandByScannerID(
        opCode: DCSSDKDefs.DCSSDK_COMMAND_OPCODE,
        inXml: String,
        outXml: StringBuilder?,
        scannerID: Int
    ): Boolean = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // Same as executeCommand, but it also passes scannerID to the SDK overload that takes
            // it, besides the id already embedded in inXml.
            if (sdkHandler != null) {
                val result =
                    sdkHandler?.dcssdkExecuteCommandOpCodeInXMLForScanner(opCode, inXml, outXml, scannerID)
                continuation.resume(result == DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS)
            }
        }
    }

    /**
     * Sends DCSSDK_SET_ACTION with a single arg-int; redLedOn and redLedOff below differ only in
     * the arg-int value and in passing a null output buffer.
     */
    override fun beepSound() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXML = "<inArgs>" +
                    "<scannerID>${scannerId}</scannerID>" +
                    "<cmdArgs>" +
                    "<arg-int>1</arg-int>" +
                    "</cmdArgs>" +
                    "</inArgs>"
            val outXML = StringBuilder()
            // The boolean result is discarded, and beepSound returns as soon as the coroutine is
            // launched, so the caller never learns whether the command succeeded.
            executeCommand(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_SET_ACTION, inXML, outXML
            )
        }
    }

    override fun redLedOn() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXML = "<inArgs>" +
                    "<scannerID>${scannerId}</scannerID>" +
                    "<cmdArgs>" +
                    "<arg-int>47</arg-int>" +
                    "</cmdArgs>" +
                    "</inArgs>"

            executeCommand(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_SET_ACTION, inXML, null
            )
        }
    }

    override fun redLedOff() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXML = "<inArgs>" +
                    "<scannerID>${scannerId}</scannerID>" +
                    "<cmdArgs>" +
                    "<arg-int>48</arg-int>" +
                    "</cmdArgs>" +
                    "</inArgs>"

            executeCommand(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_SET_ACTION, inXML, null
            )
        }
    }

    /**
     * Points DCSSDK_UPDATE_FIRMWARE at a fixed file path on shared storage; the path cannot be
     * changed through this method.
     */
    override fun updateFirmware() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXML = "<inArgs>" +
                    "<scannerID>${scannerId}</scannerID>" +
                    "<cmdArgs>" +
                    "<arg-string>/storage/emulated/0/Download/test.SCNPLG</arg-string>" +
                    "</cmdArgs>" +
                    "</inArgs>"

            executeCommand(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_UPDATE_FIRMWARE, inXML, null
            )
        }
    }

    override fun startNewFirmware() {
        CoroutineScope(Dispatchers.IO).launch {
            // Waits one second on the IO coroutine before sending DCSSDK_START_NEW_FIRMWARE; the
            // caller is not blocked by the wait.
            delay(1000)
            val inXML = "<inArgs>" +
                    "<scannerID>${scannerId}</scannerID>" +
                    "</inArgs>"

            val outXML = StringBuilder()

            executeCommand(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_START_NEW_FIRMWARE,
                inXML, outXML
            )
        }
    }

    /**
     * Turns on scanner detection and forces BT LE mode, replacing the mode init set, then requests
     * a pairing barcode off the caller's thread. Call it after init, because without a handler the
     * SDK steps are skipped.
     */
    override fun initializeDcsSdk(): ZebraScannerRepositoryImpl {
        sdkHandler?.dcssdkEnableAvailableScannersDetection(true)
        sdkHandler?.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_LE)
        CoroutineScope(Dispatchers.IO).launch {
            generatePairingBarcode()
        }
        return this
    }

    /**
     * Switches to the main thread, stores the view for getGeneratedBarcodeView and forwards it to
     * the registered callback. With a callback set, a null view throws at the !!; with no
     * callback, null is simply stored.
     */
    override suspend fun updateBarcodeView(barCodeView: BarCodeView?) {
        withContext(Dispatchers.Main) {
            this@ZebraScannerRepositoryImpl.barCodeView = barCodeView
            barcodeUpdateChannel?.invoke(barCodeView!!)
        }
    }

    override fun barcodeViewUpdateListener(onUpdate: (barcode: BarCodeView) -> Unit) {
        barcodeUpdateChannel = onUpdate
    }

    /**
     * Posts its work to the main looper and returns at once, so this suspend call finishes before
     * the barcode exists. If the SDK returns no pairing barcode, the address dialog is shown, and
     * any failure to show it is ignored; otherwise the view goes through updateBarcodeView.
     */
    override suspend fun generatePairingBarcode() {
        Handler(Looper.getMainLooper()).post {
            val barcode_view = sdkHandler?.dcssdkGetPairingBarcode(
                DCSSDKDefs.DCSSDK_BT_PROTOCOL.SSI_BT_LE,
                DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG.SET_FACTORY_DEFAULTS
            )
            if (barcode_view == null) {
                try {
                    dialog?.show()
                } catch (e: Exception) {
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    updateBarcodeView(barcode_view)
                }
            }
        }

    }

    /**
     * Refreshes the active list, records the first entry's id in scannerId and ends that session;
     * an empty list throws on index 0 and is only logged.
     */
    override fun disconnectScanner() {
        try {
            sdkHandler?.dcssdkGetActiveScannersList(scannerInfoList)
            val id = scannerInfoList[0].scannerID
            scannerId = id
            if (id != -1) {
                sdkHandler?.dcssdkTerminateCommunicationSession(scannerId)
            } else {
                Log.e("Zebra", "connectToScanner: scannerId is not found : scannerId -> $id")
            }
        } catch (e: Exception) {
            Log.e("Zebra", "disconnectScanner: ${e.message}")
        }
    }

    /**
     * Sends DCSSDK_DEVICE_SCAN_ENABLE to the first active scanner and updates scannerId on the
     * way. The SDK result is not checked, and any exception, such as the one an empty list causes,
     * is dropped silently.
     */
    override fun enableScanner() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                sdkHandler?.dcssdkGetActiveScannersList(scannerInfoList)
                scannerId = scannerInfoList[0].scannerID
                val outXML = StringBuilder()
                val inXML = "<inArgs><scannerID>${scannerId}</scannerID></inArgs>"
                sdkHandler?.dcssdkExecuteCommandOpCodeInXMLForScanner(
                    DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_DEVICE_SCAN_ENABLE,
                    inXML,
                    outXML
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Mirror of enableScanner using DCSSDK_DEVICE_SCAN_DISABLE.
     */
    override fun disableScanner() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                sdkHandler?.dcssdkGetActiveScannersList(scannerInfoList)
                scannerId = scannerInfoList[0].scannerID
                val outXML = StringBuilder()
                val inXML = "<inArgs><scannerID>${scannerId}</scannerID></inArgs>"
                sdkHandler?.dcssdkExecuteCommandOpCodeInXMLForScanner(
                    DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_DEVICE_SCAN_DISABLE,
                    inXML,
                    outXML
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns a new empty list when nothing was found, otherwise the shared buffer itself.
     */
    override fun getAvailableScanners(): List<DCSScannerInfo> {
        sdkHandler?.dcssdkGetAvailableScannersList(scannerInfoList)
        if (scannerInfoList.isEmpty()) {
            Log.e("ZebraScannerRepoImpl", "No Available Scanners")
            return emptyList()
        } else {
            return scannerInfoList
        }
    }

    /**
     * Same as getAvailableScanners but filled from the active list; it fills the same buffer that
     * getAvailableScanners returns.
     */
    override fun getActiveScanners(): List<DCSScannerInfo> {
        sdkHandler?.dcssdkGetActiveScannersList(scannerInfoList)
        if (scannerInfoList.isEmpty()) {
            Log.e("ZebraScannerRepoImpl", "No Available Scanners")
            return emptyList()
        } else {
            return scannerInfoList
        }
    }

    /**
     * Reads the scale once on an IO coroutine and reports through onGetWeight on the main thread.
     * On success it passes the parsed fields, on a parse error it passes the exception message as
     * status, and on a failed command it passes an empty ZebraWeight. With no SDK handler the
     * command never returns, so onGetWeight is not called at all.
     */
    override fun readWeight(onGetWeight: (ZebraWeight) -> Unit) {
        Log.e("ZebraScannerRepoImpl", "DS -> readWeight called")
        CoroutineScope(Dispatchers.IO).launch {
            val inXml = "<inArgs>" +
                    "<scannerID>${scannerId}</scannerID>" +
                    "</inArgs>"
            val outXml = StringBuilder()

            // A known scannerId goes to the overload that names it; with -1 the plain command is
            // used, although inXml still carries -1.
            val result =
                if (scannerId != -1) {
                    executeCommandByScannerID(
                        DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_READ_WEIGHT, inXml, outXml, scannerId
                    )
                } else {
                    executeCommand(
                        DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_READ_WEIGHT, inXml, outXml
                    )
                }

            Log.e("ZebraScannerRepoImpl", "DS -> readWeight result $result")
            val weight = ZebraWeight()
            if (result) {
                try {
                    val xmlParser = Xml.newPullParser()
                    val xmlStringReader = StringReader(outXml.toString())
                    xmlParser.setInput(xmlStringReader)

                    // Holds the latest text event, including whitespace between tags, and is never
                    // cleared, so each END_TAG sees the last text that was read.
                    var tagValue: String? = null // For holding the text value of tags
                    var eventType = xmlParser.eventType

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        val tagName = xmlParser.name

                        when (eventType) {
                            XmlPullParser.TEXT -> tagValue = xmlParser.text
                            // Only closing weight_mode, weight and status tags are used; all other
                            // tags are ignored. For example, text " 2.50\n" inside weight is
                            // trimmed to 2.50 and stored as weight.weight.
                            XmlPullParser.END_TAG -> {
                                tagValue?.let { value ->
                                    tagName?.let { tag ->
                                        when (tag) {
                                            "weight_mode" -> {
                                                val weightMode = value.trim { it <= ' ' }
                                                weight.weightMode = weightMode
                                                Log.e(
                                                    "ZebraScannerRepoImpl",
                                                    "DS -> readWeight WEIGHT_MODE:: $weightMode"
                                                )
                                            }

                                            "weight" -> {
                                                val tempWeight = value.trim { it <= ' ' }
                                                weight.weight = tempWeight
                                                Log.e(
                                                    "ZebraScannerRepoImpl",
                                                    "DS -> readWeight WEIGHT:: $tempWeight"
                                                )
                                            }

                                            "status" -> {
                                                // toInt throws on non-numeric text, which lands in
                                                // the catch below with the fields parsed so far
                                                // kept. A numeric code that matches none of the
                                                // Constants values sets status to null.
                                                val statusCode = value.trim { it <= ' ' }.toInt()
                                                val weightStatus = when (statusCode) {
                                                    Constants.STATUS_SCALE_NOT_ENABLED -> "Scale Not Enabled"
                                                    Constants.STATUS_SCALE_NOT_READY -> "Scale Not Ready"
                                                    Constants.STATUS_STABLE_WEIGHT_OVER_LIMIT -> "Stable Weight OverLimit"
                                                    Constants.STATUS_STABLE_WEIGHT_UNDER_ZERO -> "Stable Weight Under Zero"
                                                    Constants.STATUS_NON_STABLE_WEIGHT -> "Non Stable Weight"
                                                    Constants.STATUS_STABLE_ZERO_WEIGHT -> "Stable Zero Weight"
                                                    Constants.STATUS_STABLE_NON_ZERO_WEIGHT -> "Stable NonZero Weight"
                                                    else -> null
                                                }
                                                weight.status = weightStatus
                                                Log.e(
                                                    "ZebraScannerRepoImpl",
                                                    "DS -> readWeight STATUS:: $weightStatus"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        eventType =
                            xmlParser.next() // Move to the next event
                    }

                    // This launch is a child of the IO coroutine, so the callback runs on the main
                    // thread only after parsing has finished.
                    launch(Dispatchers.Main) {
                        onGetWeight(weight)
                    }

                } catch (e: Exception) {
                    Log.e("ZebraScannerRepoImpl", "DS -> readWeight Exception ${e.message}")
                    e.printStackTrace()
                    // The exception message replaces status, so the caller sees a partial weight
                    // together with the error text.
                    launch(Dispatchers.Main) {
                        weight.status = e.message
                        onGetWeight(weight)
                    }
                }
            } else {
                Log.e("ZebraScannerRepoImpl", "DS -> readWeight Failed")
                launch(Dispatchers.Main) {
                    onGetWeight(weight)
                }
            }

        }
    }

    override fun enableScale() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXml =
                "<inArgs><scannerID>${scannerId}</scannerID></inArgs>"
            val outXml = StringBuilder()
            Log.e("ZebraScannerRepoImpl", "DS -> enableScale")
            // Scale commands go straight to the SSI command call with scannerId and bypass
            // executeCommand. The result is only logged, and it is null when no handler exists.
            val result = sdkHandler?.dcssdkExecuteSSICommandOpCodeInXMLForScanner(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_ENABLE_SCALE,
                inXml,
                outXml,
                scannerId
            )
            Log.e("ZebraScannerRepoImpl", "DS -> enableScale result : $result")
        }
    }

    /**
     * Same pattern as enableScale, using DCSSDK_DISABLE_SCALE.
     */
    override fun disableScale() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXml =
                "<inArgs><scannerID>${scannerId}</scannerID></inArgs>"
            val outXml = StringBuilder()
            val result = sdkHandler?.dcssdkExecuteSSICommandOpCodeInXMLForScanner(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_DISABLE_SCALE,
                inXml,
                outXml,
                scannerId
            )
            Log.e("ZebraScannerRepoImpl", "DS -> disableScale result : $result")
        }


    }

    /**
     * Same pattern as enableScale, using DCSSDK_RESET_SCALE.
     */
    override fun resetScale() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXml =
                "<inArgs><scannerID>${scannerId}</scannerID></inArgs>"
            val outXml = StringBuilder()
            val result = sdkHandler?.dcssdkExecuteSSICommandOpCodeInXMLForScanner(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_RESET_SCALE,
                inXml,
                outXml,
                scannerId
            )
            Log.e("ZebraScannerRepoImpl", "DS -> resetScale result : $result")
        }

    }

    /**
     * Same pattern as enableScale, using DCSSDK_ZERO_SCALE.
     */
    override fun zeroScale() {
        CoroutineScope(Dispatchers.IO).launch {
            val inXml =
                "<inArgs><scannerID>${scannerId}</scannerID></inArgs>"
            val outXml = StringBuilder()
            val result = sdkHandler?.dcssdkExecuteSSICommandOpCodeInXMLForScanner(
                DCSSDKDefs.DCSSDK_COMMAND_OPCODE.DCSSDK_ZERO_SCALE,
                inXml,
                outXml,
                scannerId
            )
            Log.e("ZebraScannerRepoImpl", "DS -> zeroScale result : $result")
        }

    }

    /**
     * Only sets the flag, since polling starts with observeLiveWeight; returns this for chaining.
     */
    override fun enableLiveWeight(): ZebraScannerRepositoryImpl {
        liveWeightEnabled = true
        return this
    }

    override fun disableLiveWeight() {
        liveWeightEnabled = false
    }

    /**
     * readWeight only launches its work and returns, so each pass starts a new read without
     * waiting for the previous reply. The flag is checked after each pass, so one read happens
     * even when live weight is off, and disableLiveWeight ends the loop at its next check.
     */
    override fun observeLiveWeight(onGetWeight: (ZebraWeight) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            do {
                readWeight { onGetWeight(it) }
            } while (liveWeightEnabled)
        }
    }

    override fun getGeneratedBarcodeView(): BarCodeView? {
        return barCodeView
    }

    override fun getSdkHandler(): SDKHandler? {
        return sdkHandler
    }

    /**
     * Asks the SDK for a USB SNAPI barcode. A non-null result also replaces the stored view that
     * getGeneratedBarcodeView returns, while a null result leaves the stored view as it was.
     */
    override fun getSnapiBarcode(): BarCodeView? {
        val barcodeView = sdkHandler?.dcssdkGetUSBSNAPIWithImagingBarcode()
        if (barcodeView != null) {
            barCodeView = barcodeView
        }
        return barcodeView
    }

    override fun setScannerId(scannerId: Int) {
        this.scannerId = scannerId
    }

    /**
     * Never returns null despite the nullable type; -1 means no scanner has been chosen.
     */
    override fun getScannerId(): Int? {
        return scannerId
    }
}
