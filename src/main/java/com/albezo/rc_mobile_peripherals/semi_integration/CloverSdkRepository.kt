package com.albezo.rc_mobile_peripherals.semi_integration

import android.content.Context

import com.calvotro.remote.client.CloverConnector
import com.calvotro.remote.client.messages.AuthRequest
import com.calvotro.remote.client.messages.ManualRefundRequest
import com.calvotro.remote.client.messages.PreAuthRequest
import com.calvotro.remote.client.messages.RefundPaymentRequest
import com.calvotro.remote.client.messages.RetrieveDeviceStatusRequest
import com.calvotro.remote.client.messages.SaleRequest
import com.calvotro.remote.client.messages.VoidPaymentRequest
import com.albezo.rc_mobile_peripherals.semi_integration.listeners.CloverListener
import com.albezo.rc_mobile_peripherals.semi_integration.listeners.CloverResponseListener

import kotlin.Pair

/**
 * The `CloverSdkRepository` interface provides methods for managing connections to Clover POS devices
 * and performing various payment-related operations, such as connecting to a device via USB or network,
 * initiating payments, and handling responses from Clover devices.
 *
 */
interface CloverSdkRepository {

    /**
     * Connects to a Clover device via a USB connection.
     *
     * @param context The context of the activity attempting the connection.
     * @param appId The Clover application ID.
     * @param cloverResponseListener A listener for handling responses from the Clover device.
     * @return A pair containing the `CloverConnector` and `CloverListener` objects.
     */

    fun connectClover(
        context: Context,
        appId: String,
        cloverResponseListener: CloverResponseListener
    ): Pair<CloverConnector, CloverListener>


    /**
     * Connects to a Clover device via TCP (LAN).
     *
     * @param context The context of the activity initiating the connection.
     * @param appId The unique application ID assigned to the Clover device.
     * @param ip The IP address of the Clover device on the local network.
     * @param port The port number to be used for the connection.
     * @param cloverResponseListener A listener for handling responses from the Clover device.
     */

    fun connectClover(
        context: Context,
        appId: String,
        ip: String,
        port: Int,
        cloverResponseListener: CloverResponseListener
    ): Pair<CloverConnector, CloverListener>?

    /**
     * Removes a listener from the Clover connection to stop receiving responses or status updates.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param cloverListener The `CloverListener` to be removed.
     */
    fun removeCloverListener(cloverConnector: CloverConnector, cloverListener: CloverListener)

    /**
     * Sends an authorization request to the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param authRequest The authorization request to be processed by the Clover device.
     */
    fun authRequest(cloverConnector: CloverConnector, authRequest: AuthRequest)

    /**
     * Sends a pre-authorization request to the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param preAuthRequest The pre-authorization request to be processed by the Clover device.
     */
    fun prAuthRequest(cloverConnector: CloverConnector, preAuthRequest: PreAuthRequest)

    /**
     * Resets the Clover device to its default state.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     */
    fun resetDevice(cloverConnector: CloverConnector)

    /**
     * Initiates a sale request to perform a payment on the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param saleRequest The sale request to be processed by the Clover device.
     */
    fun saleRequest(cloverConnector: CloverConnector, saleRequest: SaleRequest)

    /**
     * Initiates a full refund request on the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param refundPaymentRequest The refund request to be processed by the Clover device.
     */
    fun fullRefundRequest(
        cloverConnector: CloverConnector,
        refundPaymentRequest: RefundPaymentRequest
    )

    /**
     * Initiates a partial refund request on the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param refundPaymentRequest The partial refund request to be processed by the Clover device.
     */
    fun partialRefundRequest(
        cloverConnector: CloverConnector,
        refundPaymentRequest: RefundPaymentRequest
    )

    /**
     * Initiates a void payment request on the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param voidPaymentRequest The void payment request to be processed by the Clover device.
     */
    fun voidPaymentRequest(
        cloverConnector: CloverConnector,
        voidPaymentRequest: VoidPaymentRequest
    )

    /**
     * Initiates a manual refund request on the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param manualRefundRequest The manual refund request to be processed by the Clover device.
     */
    fun manualRefundRequest(
        cloverConnector: CloverConnector,
        manualRefundRequest: ManualRefundRequest
    )

    /**
     * Retrieves the current status of the Clover device.
     *
     * @param cloverConnector The `CloverConnector` instance used for the connection.
     * @param deviceStatusRequest The request to check the device status.
     */

    fun getDeviceStatus(
        cloverConnector: CloverConnector,
        deviceStatusRequest: RetrieveDeviceStatusRequest
    )

}
