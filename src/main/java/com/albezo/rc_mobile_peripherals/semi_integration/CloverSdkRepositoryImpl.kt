package com.albezo.rc_mobile_peripherals.semi_integration

import android.content.Context

import com.calvotro.remote.client.CloverConnector
import com.calvotro.remote.client.ICloverConnectorListener
import com.calvotro.remote.client.USBCloverDeviceConfiguration
import com.calvotro.remote.client.messages.AuthRequest
import com.calvotro.remote.client.messages.ManualRefundRequest
import com.calvotro.remote.client.messages.PreAuthRequest
import com.calvotro.remote.client.messages.RefundPaymentRequest
import com.calvotro.remote.client.messages.RetrieveDeviceStatusRequest
import com.calvotro.remote.client.messages.SaleRequest
import com.calvotro.remote.client.messages.VoidPaymentRequest
import com.albezo.rc_mobile_peripherals.semi_integration.listeners.CloverListener
import com.albezo.rc_mobile_peripherals.semi_integration.listeners.CloverResponseListener
import com.albezo.rc_mobile_peripherals.semi_integration.utils.getNetworkConfiguration

import kotlin.Pair

/**
 * The `CloverSdkRepositoryImpl` class provides functionality to interact with Clover POS devices.
 * It supports USB and network connections to the Clover devices and implements the
 * [CloverSdkRepository] interface.
 *
 */
class CloverSdkRepositoryImpl : CloverSdkRepository {

    /**
     * Connect to the Clover device using a USB connection.
     *
     * @param context context of the activity.
     * @param appId Clover application ID.
     * @param cloverResponseListener Listener for Clover response callbacks.
     * @return A pair containing the CloverConnector and CloverListener objects.
     */

    override fun connectClover(
        context: Context,
        appId: String,
        cloverResponseListener: CloverResponseListener
    ): Pair<CloverConnector, CloverListener> {

        // Initialize the CloverConnector with USB configuration
        val cloverConnector =
            CloverConnector(USBCloverDeviceConfiguration(context, appId))

        // Initialize the CloverListener and associate it with the CloverConnector
        val cloverListener = CloverListener(cloverConnector, cloverResponseListener)

        // Add the listener to the CloverConnector
        cloverConnector.addCloverConnectorListener(cloverListener as ICloverConnectorListener)

        // Initialize the connection to the Clover device
        cloverConnector.initializeConnection()

        // Return the CloverConnector and CloverListener objects as a pair
        return Pair(cloverConnector, cloverListener)
    }

    /**
     * Connect to the Clover device over a network (TCP) connection.
     *
     * @param context context of the activity.
     * @param appId Clover application ID.
     * @param ip IP address of the Clover device.
     * @param port Port of the Clover device.
     * @param cloverResponseListener Listener for Clover response callbacks.
     * @return A pair containing the CloverConnector and CloverListener objects, or null if no network configuration is available.
     */

    override fun connectClover(
        context: Context,
        appId: String,
        ip: String,
        port: Int,
        cloverResponseListener: CloverResponseListener
    ): Pair<CloverConnector, CloverListener>? {

        // Get network configuration based on the IP address and port
        val deviceConfiguration =
            getNetworkConfiguration(appId, ip, port) ?: return null

        // Initialize the CloverConnector with the device configuration
        val cloverConnector = CloverConnector(deviceConfiguration)

        // Initialize the CloverListener and associate it with the CloverConnector
        val cloverListener = CloverListener(cloverConnector, cloverResponseListener)

        // Add the listener to the CloverConnector
        cloverConnector.addCloverConnectorListener(cloverListener as ICloverConnectorListener)

        // Initialize the connection to the Clover device
        cloverConnector.initializeConnection()

        // Return the CloverConnector and CloverListener objects as a pair
        return Pair(cloverConnector, cloverListener)
    }

    /**
     * Remove a Clover listener from the CloverConnector.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param cloverListener The CloverListener instance to remove.
     */
    override fun removeCloverListener(cloverConnector: CloverConnector, cloverListener: CloverListener) {
        // The connector is not shut down here. It keeps its connection, and only this listener
        // stops getting callbacks.
        cloverConnector.removeCloverConnectorListener(cloverListener)
    }

    /**
     * Perform an authorization request.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param authRequest The authorization request object.
     */
    override fun authRequest(cloverConnector: CloverConnector, authRequest: AuthRequest) {
        // Each request call returns as soon as the request is handed to the connector. The outcome
        // arrives later through the listener registered in connectClover.
        cloverConnector.auth(authRequest)

    }

    /**
     * Perform a pre-authorization request.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param preAuthRequest The pre-authorization request object.
     */
    override fun prAuthRequest(cloverConnector: CloverConnector, preAuthRequest: PreAuthRequest) {
        // The pre-authorization result is delivered only to listeners that are still registered,
        // so removing the listener first means the result is never seen.
        cloverConnector.preAuth(preAuthRequest)
    }

    /**
     * Retrieve the status of the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param deviceStatusRequest The device status request object.
     */
    override fun getDeviceStatus(cloverConnector: CloverConnector, deviceStatusRequest: RetrieveDeviceStatusRequest) {
        // The device status comes back through the listener callback, not as a return value, which
        // is why this method returns Unit.
        cloverConnector.retrieveDeviceStatus(deviceStatusRequest)
    }

    /**
     * Reset the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     */
    override fun resetDevice(cloverConnector: CloverConnector) {
        // A reset goes through the same connector, so it affects whatever transaction that device
        // currently has in progress.
        cloverConnector.resetDevice()
    }

    /**
     * Perform a sale request.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param saleRequest The sale request object.
     */
    override fun saleRequest(cloverConnector: CloverConnector, saleRequest: SaleRequest) {
        // The sale outcome reaches the listener as a sale response, which parseCloverResponse
        // turns into an RcCloverResponse.
        cloverConnector.sale(saleRequest)
    }

    /**
     * Perform a full refund.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param refundPaymentRequest The refund payment request object.
     */
    override fun fullRefundRequest(cloverConnector: CloverConnector, refundPaymentRequest: RefundPaymentRequest) {
        // Full and partial refunds make the same call. Whether a refund is full or partial depends
        // only on what is set in the request, not on which method is used.
        cloverConnector.refundPayment(refundPaymentRequest)
    }

    /**
     * Perform a partial refund.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param refundPaymentRequest The refund payment request object.
     */
    override fun partialRefundRequest(cloverConnector: CloverConnector, refundPaymentRequest: RefundPaymentRequest) {
        // The partial amount must already be set on the request. This method does not check or
        // change it.
        cloverConnector.refundPayment(refundPaymentRequest)
    }

    /**
     * Void a payment.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param voidPaymentRequest The void payment request object.
     */
    override fun voidPaymentRequest(cloverConnector: CloverConnector, voidPaymentRequest: VoidPaymentRequest) {
        // The void result may carry the payment ID on the response itself even when the payment
        // object is absent.
        cloverConnector.voidPayment(voidPaymentRequest)
    }

    /**
     * Perform a manual refund.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param manualRefundRequest The manual refund request object.
     */
    override fun manualRefundRequest(cloverConnector: CloverConnector, manualRefundRequest: ManualRefundRequest) {
        // A manual refund is not tied to an earlier payment, so its result is a credit with no
        // order ID.
        cloverConnector.manualRefund(manualRefundRequest)
    }
}
