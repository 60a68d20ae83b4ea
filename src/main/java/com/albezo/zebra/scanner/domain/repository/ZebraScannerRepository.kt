/*
 * Declares the contract for driving a Zebra scanner through the SDK's SDKHandler. It covers setup,
 * choosing and connecting a scanner, running raw commands with XML input, scale and weight
 * reading, LED and beeper control, pairing-barcode generation and firmware updates. init,
 * initializeDcsSdk and enableLiveWeight return the concrete ZebraScannerRepositoryImpl rather than
 * this interface. Weights and barcode views reach callers through callbacks. Command execution,
 * pairing-barcode generation and barcode-view updates are suspend functions.
 */
package com.albezo.zebra.scanner.domain.repository

import android.content.Context
import com.albezo.zebra.scanner.data.listeners.ZebraScannerEventListener
import com.albezo.zebra.scanner.data.models.ZebraWeight
import com.albezo.zebra.scanner.data.repository.ZebraScannerRepositoryImpl
import com.zebra.scannercontrol.BarCodeView
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.SDKHandler

interface ZebraScannerRepository {

    fun getSdkHandler(): SDKHandler?

    fun getGeneratedBarcodeView(): BarCodeView?

    fun getSnapiBarcode(): BarCodeView?

    fun getActiveScanners(): List<DCSScannerInfo>

    fun getAvailableScanners(): List<DCSScannerInfo>

    fun init(
        context: Context,
        operationalMode: DCSSDKDefs.DCSSDK_MODE,
        zebraScannerEventListener: ZebraScannerEventListener
    ): ZebraScannerRepositoryImpl

    fun initializeDcsSdk(): ZebraScannerRepositoryImpl

    /**
     * Nullable, so callers must handle the case where no scanner id is set; setScannerId supplies
     * one.
     */
    fun getScannerId(): Int?

    fun setScannerId(scannerId: Int)

    suspend fun updateBarcodeView(barCodeView: BarCodeView?)

    fun connectToScanner()

    fun disconnectScanner()

    fun enableScanner()

    fun disableScanner()

    fun disableLiveWeight()

    /**
     * Reports the outcome as a Boolean; executeCommandByScannerID takes the same arguments plus an
     * explicit scannerID.
     */
    suspend fun executeCommand(
        opCode: DCSSDKDefs.DCSSDK_COMMAND_OPCODE,
        inXml: String,
        outXml: StringBuilder?,
    ): Boolean

    suspend fun executeCommandByScannerID(
        opCode: DCSSDKDefs.DCSSDK_COMMAND_OPCODE, inXml: String,
        outXml: StringBuilder?, scannerID: Int
    ): Boolean

    fun enableLiveWeight(): ZebraScannerRepositoryImpl

    suspend fun generatePairingBarcode()

    fun beepSound()

    fun redLedOn()

    fun redLedOff()

    fun disableScale()

    fun enableScale()

    fun zeroScale()

    fun barcodeViewUpdateListener(onUpdate: (BarCodeView) -> Unit)

    fun observeLiveWeight(onGetWeight: (ZebraWeight) -> Unit)

    fun readWeight(onGetWeight: (ZebraWeight) -> Unit)

    fun resetScale()

    fun updateFirmware()

    fun startNewFirmware()
}
