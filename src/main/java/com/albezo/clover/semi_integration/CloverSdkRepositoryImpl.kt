/*
 * Wraps one SDK connector for USB or network use, keeping the most recently created one in a
 * private field. Both connect methods dispose the previous connector, build a new one, store it
 * and then start its connection, so only one live connector is held at a time. Every request
 * method acts only on the connector passed in and never reads the stored field. The status call
 * without a request runs later on a background coroutine, and resetCloverConnector disposes and
 * clears the stored connector.
 */
package com.albezo.clover.semi_integration

import android.content.Context
import com.calvotro.remote.client.CloverConnector
import com.calvotro.remote.client.USBCloverDeviceConfiguration
import com.calvotro.remote.client.messages.AuthRequest
import com.calvotro.remote.client.messages.CloseoutRequest
import com.calvotro.remote.client.messages.ManualRefundRequest
import com.calvotro.remote.client.messages.PreAuthRequest
import com.calvotro.remote.client.messages.RefundPaymentRequest
import com.calvotro.remote.client.messages.RetrieveDeviceStatusRequest
import com.calvotro.remote.client.messages.RetrievePaymentRequest
import com.calvotro.remote.client.messages.SaleRequest
import com.calvotro.remote.client.messages.VoidPaymentRequest
import com.albezo.clover.semi_integration.listeners.CloverListener
import com.albezo.clover.semi_integration.utils.getNetworkConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CloverSdkRepositoryImpl : CloverSdkRepository {

    /**
     * This is null until a connectClover call succeeds and again after resetCloverConnector. Each
     * new connectClover disposes the previous connector before replacing it.
     */
    private var cloverConnector: CloverConnector? = null

    // ***** Clover SDK Implementation
    override fun connectClover(context: Context, appId: String): CloverConnector {
        val usbCloverConfiguration = USBCloverDeviceConfiguration(context, appId)
        // The old connector is disposed only after the USB configuration has been built, so it
        // stays usable if building that configuration throws.
        this.cloverConnector?.dispose()
        val cloverConnector = CloverConnector(usbCloverConfiguration)
        // The field is set before initializeConnection, so getCloverConnector already returns the
        // new connector if initialization throws.
        this.cloverConnector = cloverConnector
        cloverConnector.initializeConnection()
        return cloverConnector
    }

    /**
     * When getNetworkConfiguration returns null, this returns null and the stored connector is
     * neither disposed nor replaced.
     */
    override fun connectClover(
        context: Context,
        appId: String,
        ip: String,
        port: Int,
        isSecure: Boolean
    ): CloverConnector? {
        var socketConfig =
            getNetworkConfiguration(appId, ip, port, context, isSecure)
        return if (socketConfig != null) {
            cloverConnector?.dispose()
            CloverConnector(socketConfig).apply {
                // Inside apply, plain this is the new connector, so the labelled this is needed to
                // reach the repository's field.
                this@CloverSdkRepositoryImpl.cloverConnector = this
                initializeConnection()
            }
        } else null
    }

    override fun removeCloverListener(
        cloverConnector: CloverConnector,
        cloverListener: CloverListener,
    ) {
        // Acts on the argument, which may not be the stored connector.
        cloverConnector.removeCloverConnectorListener((cloverListener))
    }

    /**
     * From here on each method forwards straight to the given connector and returns nothing, so
     * callers may target a connector other than the current one.
     */
    override fun authRequest(cloverConnector: CloverConnector, authRequest: AuthRequest) {
        cloverConnector.auth(authRequest)
    }

    override fun prAuthRequest(cloverConnector: CloverConnector, preAuthRequest: PreAuthRequest) {
        cloverConnector.preAuth(preAuthRequest)
    }

    override fun getDeviceStatus(
        cloverConnector: CloverConnector,
        deviceStatusRequest: RetrieveDeviceStatusRequest
    ) {
        cloverConnector.retrieveDeviceStatus(deviceStatusRequest)
    }

    override fun resetDevice(cloverConnector: CloverConnector) {
        cloverConnector.resetDevice()
    }

    override fun saleRequest(cloverConnector: CloverConnector, saleRequest: SaleRequest) {
        cloverConnector.sale(saleRequest)
    }

    override fun fullRefundRequest(
        cloverConnector: CloverConnector,
        refundPaymentRequest: RefundPaymentRequest
    ) {
        cloverConnector.refundPayment(refundPaymentRequest)
    }

    override fun partialRefundRequest(
        cloverConnector: CloverConnector,
        refundPaymentRequest: RefundPaymentRequest
    ) {
        // Same call as fullRefundRequest, so any difference between full and partial refunds comes
        // only from the request's contents.
        cloverConnector.refundPayment(refundPaymentRequest)
    }

    override fun voidPaymentRequest(
        cloverConnector: CloverConnector,
        voidPaymentRequest: VoidPaymentRequest
    ) {
        cloverConnector.voidPayment(voidPaymentRequest)
    }

    override fun manualRefundRequest(
        cloverConnector: CloverConnector,
        manualRefundRequest: ManualRefundRequest
    ) {
        cloverConnector.manualRefund(manualRefundRequest)
    }

    override fun closeoutRequest(
        cloverConnector: CloverConnector,
        closeoutRequest: CloseoutRequest
    ) {
        cloverConnector.closeout(closeoutRequest)
    }

    override fun getDeviceStatus(
        cloverConnector: CloverConnector
    ) {
        // A new scope is made on each call and the method returns at once; the request goes out
        // about 1500 ms later, using the connector captured here even if the stored field changes
        // in the meantime.
        val backgroundScope = CoroutineScope(Dispatchers.IO)

        // Requests the device status after a short delay, off the calling thread
        backgroundScope.launch {
            delay(1500)
            cloverConnector.retrieveDeviceStatus(RetrieveDeviceStatusRequest(true))
        }
    }

    override fun getCloverConnector(): CloverConnector? {
        // Null before any connect and after resetCloverConnector; a failed network connect leaves
        // the previous value here.
        return cloverConnector
    }

    override fun resetCloverConnector() {
        // Passing null to addCloverConnectorListener removes no existing listener; dispose closes
        // the connection and drops the connector's listeners before the reference is cleared.
        cloverConnector?.addCloverConnectorListener(null)
        cloverConnector?.dispose()
        cloverConnector = null
    }

    override fun getPaymentStatus(paymentId: String, cloverConnector: CloverConnector) {
        // The payment id is passed through unchecked, so an empty id still produces a request.
        val retrievePaymentRequest = RetrievePaymentRequest(paymentId)
        cloverConnector.retrievePayment(retrievePaymentRequest)
    }
}
