/*
 * Wraps a card payment connector SDK behind a single shared object that the rest of the app
 * reaches through getInstance. Construction builds a connector with the device account, a listener
 * and the remote application id, then opens its connection. Each public operation builds one
 * request, stores the caller's callback in a per-operation field and sends the request. When the
 * SDK answers, the listener passes the response to whichever callback that field holds at that
 * moment. Because there is one field per operation, a second call of the same kind made before the
 * first response arrives replaces the earlier callback.
 */
package com.albezo.rc_mobile_peripherals.payment.clover

import android.accounts.Account
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.calvotro.connector.sdk.v3.CardEntryMethods
import com.calvotro.connector.sdk.v3.PaymentConnector
import com.calvotro.sdk.util.CloverAccount
import com.calvotro.sdk.v3.connector.ExternalIdUtils
import com.calvotro.sdk.v3.connector.IPaymentConnectorListener
import com.calvotro.sdk.v3.merchant.TipSuggestion
import com.calvotro.sdk.v3.payments.TipMode
import com.calvotro.sdk.v3.remotepay.AuthResponse
import com.calvotro.sdk.v3.remotepay.CapturePreAuthResponse
import com.calvotro.sdk.v3.remotepay.CloseoutRequest
import com.calvotro.sdk.v3.remotepay.CloseoutResponse
import com.calvotro.sdk.v3.remotepay.ConfirmPaymentRequest
import com.calvotro.sdk.v3.remotepay.ManualRefundRequest
import com.calvotro.sdk.v3.remotepay.ManualRefundResponse
import com.calvotro.sdk.v3.remotepay.PreAuthResponse
import com.calvotro.sdk.v3.remotepay.ReadCardDataResponse
import com.calvotro.sdk.v3.remotepay.RefundPaymentRequest
import com.calvotro.sdk.v3.remotepay.RefundPaymentResponse
import com.calvotro.sdk.v3.remotepay.RetrievePaymentRequest
import com.calvotro.sdk.v3.remotepay.RetrievePaymentResponse
import com.calvotro.sdk.v3.remotepay.RetrievePendingPaymentsResponse
import com.calvotro.sdk.v3.remotepay.SaleRequest
import com.calvotro.sdk.v3.remotepay.SaleResponse
import com.calvotro.sdk.v3.remotepay.TipAdded
import com.calvotro.sdk.v3.remotepay.TipAdjustAuthResponse
import com.calvotro.sdk.v3.remotepay.VaultCardResponse
import com.calvotro.sdk.v3.remotepay.VerifySignatureRequest
import com.calvotro.sdk.v3.remotepay.VoidPaymentRefundResponse
import com.calvotro.sdk.v3.remotepay.VoidPaymentRequest
import com.calvotro.sdk.v3.remotepay.VoidPaymentResponse

/**
 * Holds the context it was built with for its whole life; through the companion singleton, that is
 * the context passed to the first getInstance call.
 */
@SuppressLint("StaticFieldLeak")
class CloverPayment(val context: Context, private val remoteApplicationId:String) {

    /**
     * Used only as the card entry setting for manual refunds. Sales instead use the SDK's
     * CardEntryMethods.ALL constant.
     */
    private val cardEntryMethodsAllowed = 15

    private var paymentConnector: PaymentConnector? = null

    /**
     * Property initializers run in declaration order, so paymentConnector is still null here and
     * the connector is always created once per instance.
     */
    init {
        if (paymentConnector == null) {
            initializePaymentConnector()
        }
    }

    /**
     * Assigns the field as well as returning it; init ignores the return value and relies on the
     * assignment. initializeConnection is called right after construction, so no request can be
     * sent before the connection has been started.
     */
    private fun initializePaymentConnector(): PaymentConnector {
        val account: Account = CloverAccount.getAccount(context)
        // Most events are only logged. Sale, manual refund, refund, void, closeout and retrieve
        // responses are also forwarded to the matching callback field of the enclosing instance.
        val connectorListener = object : IPaymentConnectorListener {
            override fun onDeviceDisconnected() {
                Log.d(TAG, "onDeviceDisconnected: ")
            }

            override fun onDeviceConnected() {
                Log.d(TAG, "onDeviceConnected: ")
            }

            override fun onPreAuthResponse(response: PreAuthResponse?) {
                Log.d(TAG, "onPreAuthResponse: $response")
            }

            override fun onAuthResponse(response: AuthResponse?) {
                Log.d(TAG, "onAuthResponse: $response")
            }

            override fun onTipAdjustAuthResponse(response: TipAdjustAuthResponse?) {
                Log.d(TAG, "onTipAdjustAuthResponse: $response")
            }

            override fun onCapturePreAuthResponse(response: CapturePreAuthResponse?) {
                Log.d(TAG, "onCapturePreAuthResponse: $response")
            }

            override fun onVerifySignatureRequest(request: VerifySignatureRequest?) {
                Log.d(TAG, "onVerifySignatureRequest: $request")
            }

            override fun onConfirmPaymentRequest(request: ConfirmPaymentRequest?) {
                Log.d(TAG, "onConfirmPaymentRequest: $request")
            }

            // Unlike the other forwarded responses, this one is not logged before it is handed to
            // saleCallback.
            override fun onSaleResponse(response: SaleResponse?) {
                this@CloverPayment.saleCallback(response)
            }

            override fun onManualRefundResponse(response: ManualRefundResponse?) {
                Log.d(TAG, "onManualRefundResponse: $response")
                this@CloverPayment.manualRefundCallback(response)
            }

            override fun onRefundPaymentResponse(response: RefundPaymentResponse?) {
                Log.d(TAG, "onRefundPaymentResponse: $response")
                this@CloverPayment.refundCallback(response)
            }

            override fun onTipAdded(tipAdded: TipAdded?) {
                Log.d(TAG, "onTipAdded: $tipAdded")
            }

            override fun onVoidPaymentResponse(response: VoidPaymentResponse?) {
                Log.d(TAG, "onVoidPaymentResponse: $response")
                this@CloverPayment.voidCallback(response)
            }

            override fun onVaultCardResponse(response: VaultCardResponse?) {
                Log.d(TAG, "onVaultCardResponse: $response")
            }

            override fun onRetrievePendingPaymentsResponse(retrievePendingPaymentResponse: RetrievePendingPaymentsResponse?) {
                Log.d(TAG, "onRetrievePendingPaymentsResponse: $retrievePendingPaymentResponse")
            }

            override fun onReadCardDataResponse(response: ReadCardDataResponse?) {
                Log.d(TAG, "onReadCardDataResponse: $response")
            }

            override fun onCloseoutResponse(response: CloseoutResponse?) {
                Log.d(TAG, "onCloseoutResponse: $response")
                this@CloverPayment.closeoutCallback(response)
            }

            override fun onRetrievePaymentResponse(response: RetrievePaymentResponse?) {
                Log.d(TAG, "onRetrievePaymentResponse: $response")
                this@CloverPayment.retrieveCallback(response)
            }

            override fun onVoidPaymentRefundResponse(response: VoidPaymentRefundResponse?) {
                Log.d(TAG, "onVoidPaymentRefundResponse: $response")
            }
        }
        paymentConnector = PaymentConnector(context, account, connectorListener, remoteApplicationId)
        paymentConnector?.initializeConnection()
        return paymentConnector!!
    }

    /**
     * Tips are offered only when enableTip is exactly true; false and null both leave the tip
     * fields unset. A null externalId is replaced by a freshly generated one, so every sale
     * carries an id that retrievePayment can look up later.
     */
    private fun setupSaleRequest(amount: Long, externalId: String? = null, enableTip: Boolean? = false, cloverReceiptSelection: Boolean = false): SaleRequest {
        val saleRequest = SaleRequest()
        saleRequest.cardEntryMethods = CardEntryMethods.ALL
        saleRequest.externalId = externalId ?: ExternalIdUtils.generateNewID()
        saleRequest.amount = amount
        if(enableTip == true){
            // Offers three preset suggestions of 5, 10 and 18 percent, shown on screen before the
            // card is taken.
            saleRequest.tipSuggestions = listOf(
                TipSuggestion().setPercentage(5),
                TipSuggestion().setPercentage(10),
                TipSuggestion().setPercentage(18)
            )
            saleRequest.tipMode = TipMode.ON_SCREEN_BEFORE_PAYMENT
        }
        // The flag is copied as is, so passing cloverReceiptSelection = true disables receipt
        // selection on the device.
        saleRequest.disableReceiptSelection = cloverReceiptSelection
        Log.d(TAG, "setupSaleRequest: $saleRequest")
        return saleRequest
    }

    // Receives the response of the last sale request
    lateinit var saleCallback: (SaleResponse?) -> Unit

    fun sale(
        amount: Long,
        externalId: String? = null,
        enableTip: Boolean? = false,
        cloverReceiptSelection: Boolean = false,
        callback: (SaleResponse?) -> Unit
    ) {
        Log.d(TAG, "sale: ")
        val saleRequest = setupSaleRequest(amount, externalId, enableTip, cloverReceiptSelection)
        Log.d(TAG, "#saleRequest: $saleRequest")
        // The callback is stored before the request is sent, so a response that arrives quickly
        // still finds the new callback.
        saleCallback = callback
        paymentConnector?.sale(saleRequest)
    }

    lateinit var manualRefundCallback: (ManualRefundResponse?) -> Unit

    /**
     * Takes card entry from cardEntryMethodsAllowed rather than from CardEntryMethods.ALL, and
     * gets its external id from IdUtils.getNextId instead of ExternalIdUtils.
     */
    fun manualRefund(refundAmount: Long, disablePrinting: Boolean = false, disableReceiptSelection: Boolean = false, callback: (ManualRefundResponse?) -> Unit) {
        val manualRefundRequest = ManualRefundRequest()
        manualRefundRequest.amount = refundAmount
        manualRefundRequest.externalId = IdUtils.getNextId()
        manualRefundRequest.cardEntryMethods = cardEntryMethodsAllowed
        manualRefundRequest.disablePrinting = disablePrinting
        manualRefundRequest.disableReceiptSelection = disableReceiptSelection

        Log.d(TAG, "ManualRefundRequest: $manualRefundRequest")
        manualRefundCallback = callback
        paymentConnector?.manualRefund(manualRefundRequest)
    }

    lateinit var refundCallback: (RefundPaymentResponse?) -> Unit
    /**
     * Always sends isFullRefund = false, so amount is the portion to return. For example, 500 on a
     * 2000 payment refunds 500.
     */
    fun makePartialRefund(amount: Long, paymentId: String, cloverOrderId: String, callback: (RefundPaymentResponse?) -> Unit) {
        val refundRequest = RefundPaymentRequest()
        refundRequest.amount = amount
        refundRequest.paymentId = paymentId
        refundRequest.orderId = cloverOrderId
        refundRequest.isFullRefund = false
        refundCallback = callback
        this.paymentConnector?.refundPayment(refundRequest)
    }

    lateinit var voidCallback: (VoidPaymentResponse?) -> Unit
    /**
     * The reason defaults to "USER_CANCEL". An explicit null is also mapped back to "USER_CANCEL",
     * so the request never carries a null reason.
     */
    fun voidPayment(paymentId: String, cloverOrderId: String, voidReason: String? = "USER_CANCEL", callback: (VoidPaymentResponse?) -> Unit) {
        val voidPaymentRequest = VoidPaymentRequest()
        voidPaymentRequest.paymentId = paymentId
        voidPaymentRequest.orderId = cloverOrderId
        voidPaymentRequest.voidReason = if (voidReason == null) "USER_CANCEL" else voidReason
        voidCallback = callback
        paymentConnector?.voidPayment(voidPaymentRequest)
    }

    lateinit var retrieveCallback: (RetrievePaymentResponse?) -> Unit
    /**
     * Looks up a payment by its external id, such as the one given to or generated by
     * setupSaleRequest.
     */
    fun retrievePayment(externalPaymentId: String, callback: (RetrievePaymentResponse?) -> Unit){
        val retrievePendingPaymentsRequest = RetrievePaymentRequest()
        retrievePendingPaymentsRequest.externalPaymentId = externalPaymentId
        retrieveCallback = callback
        paymentConnector?.retrievePayment(retrievePendingPaymentsRequest)
    }

    lateinit var closeoutCallback: (CloseoutResponse?) -> Unit
    /**
     * Sends a CloseoutRequest with no fields set, leaving every option at the SDK's defaults.
     */
    fun closeOut(callback: (CloseoutResponse?) -> Unit){
        val closeOutReq = CloseoutRequest()
        closeoutCallback = callback
        paymentConnector?.closeout(closeOutReq)
    }

    companion object {
        private const val TAG = "CloverPayment"

        /**
         * Created lazily by getInstance and never replaced afterwards.
         */
        private lateinit var instance: CloverPayment

        /**
         * Must be set before the first getInstance call. Once the instance exists, later changes
         * have no effect, because the id is fixed at construction.
         */
        var RAID: String? = null

        /**
         * An empty RAID only logs an error and is still passed on. A null RAID makes the !! throw
         * a NullPointerException. The synchronized block ensures that concurrent first calls
         * create only one instance, and every later call returns that instance regardless of the
         * context passed.
         */
        fun getInstance(context: Context): CloverPayment {
            if (RAID.isNullOrEmpty()) {
                Log.e(TAG, "Remote App ID Missing")
            }
            synchronized(this){
                if (!::instance.isInitialized) {
                    instance = CloverPayment(context, RAID!!)
                }
                return instance
            }
        }
    }

}
