package com.albezo.clover.semi_integration

import android.content.Context
import com.calvotro.remote.client.CloverConnector
import com.calvotro.remote.client.messages.AuthRequest
import com.calvotro.remote.client.messages.CloseoutRequest
import com.calvotro.remote.client.messages.ManualRefundRequest
import com.calvotro.remote.client.messages.PreAuthRequest
import com.calvotro.remote.client.messages.RefundPaymentRequest
import com.calvotro.remote.client.messages.RetrieveDeviceStatusRequest
import com.calvotro.remote.client.messages.SaleRequest
import com.calvotro.remote.client.messages.VoidPaymentRequest
import com.albezo.clover.semi_integration.listeners.CloverListener

/**
 * The interface holds at most one current connector, the one returned by the last successful
 * connectClover call. The other methods take the connector as an argument and do not check that it
 * is the stored one.
 */
interface CloverSdkRepository {
    /**
     * Connects to a Clover device using a USB connection.
     *
     * @param context The context required for the connection.
     * @param appId The application ID for the Clover application.
     */
    fun connectClover(context: Context, appId: String): CloverConnector?

    /**
     * Establishes a connection to a Clover device using the provided configuration.
     *
     * @param context The context used for the connection.
     * @param appId The application ID for the Clover application.
     * @param ip The IP address of the Clover device.
     * @param port The port number for the connection.
     * @param isSecure Indicates whether to use a secure connection.
     * @return The established CloverConnector instance, or null if no network configuration could be created.
     */
    fun connectClover(
        context: Context,
        appId: String,
        ip: String,
        port: Int,
        isSecure: Boolean
    ): CloverConnector?

    /**
     * Removes a listener from the Clover connector.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param cloverListener The listener to remove.
     */
    fun removeCloverListener(
        cloverConnector: CloverConnector,
        cloverListener: CloverListener
    )

    /**
     * Sends an authorization request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param authRequest The authorization request to send.
     */
    fun authRequest(cloverConnector: CloverConnector, authRequest: AuthRequest)

    /**
     * Sends a pre-authorization request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param preAuthRequest The pre-authorization request to send.
     */
    fun prAuthRequest(cloverConnector: CloverConnector, preAuthRequest: PreAuthRequest)

    /**
     * Retrieves the status of the Clover device using a specific request.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param deviceStatusRequest The device status request to send.
     */
    fun getDeviceStatus(
        cloverConnector: CloverConnector,
        deviceStatusRequest: RetrieveDeviceStatusRequest
    )

    /**
     * Resets the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     */
    fun resetDevice(cloverConnector: CloverConnector)

    /**
     * Sends a sale request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param saleRequest The sale request containing payment details.
     */
    fun saleRequest(cloverConnector: CloverConnector, saleRequest: SaleRequest)

    /**
     * Sends a full refund request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param refundPaymentRequest The refund payment request to send.
     */
    fun fullRefundRequest(
        cloverConnector: CloverConnector,
        refundPaymentRequest: RefundPaymentRequest
    )

    /**
     * Sends a partial refund request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param refundPaymentRequest The refund payment request to send.
     */
    fun partialRefundRequest(cloverConnector: CloverConnector, refundPaymentRequest: RefundPaymentRequest)

    /**
     * Sends a void payment request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param voidPaymentRequest The void payment request to send.
     */
    fun voidPaymentRequest(
        cloverConnector: CloverConnector,
        voidPaymentRequest: VoidPaymentRequest
    )

    /**
     * Sends a manual refund request to the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param manualRefundRequest The manual refund request to send.
     */
    fun manualRefundRequest(
        cloverConnector: CloverConnector,
        manualRefundRequest: ManualRefundRequest
    )

    /**
     * Requests a closeout of the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     * @param closeoutRequest The closeout request to send.
     */
    fun closeoutRequest(cloverConnector: CloverConnector, closeoutRequest: CloseoutRequest)

    /**
     * Retrieves the status of the Clover device.
     *
     * @param cloverConnector The CloverConnector instance.
     */
    fun getDeviceStatus(cloverConnector: CloverConnector)

    /**
     * Retrieves the current Clover connector instance.
     *
     * @return The current CloverConnector or null if not initialized.
     */
    fun getCloverConnector(): CloverConnector?

    /**
     * Resets the Clover connector instance.
     */
    fun resetCloverConnector()

    /**
     * Retrieves the payment status for a given payment ID.
     *
     * @param paymentId The ID of the payment to check.
     * @param cloverConnector The CloverConnector instance.
     */
    fun getPaymentStatus(paymentId: String, cloverConnector: CloverConnector)
}
