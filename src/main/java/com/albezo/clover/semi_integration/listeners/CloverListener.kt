/*
 * Relays device callbacks from the connector to one application callback. Each override first runs
 * the base listener's default handling. For the events the app uses, it then calls oResponse on
 * the stored CloverResponseListener with a CloverResponse tag and the raw payload. The receiver
 * has one entry point and must branch on the tag to know what type the data is. Payment
 * confirmation is the only callback that acts back on the device instead of forwarding, and
 * callbacks that are not forwarded reach only the base handling.
 */
package com.albezo.clover.semi_integration.listeners

import com.calvotro.remote.client.CloverConnector
import com.calvotro.remote.client.DefaultCloverConnectorListener
import com.calvotro.remote.client.MerchantInfo
import com.calvotro.remote.client.messages.AuthResponse
import com.calvotro.remote.client.messages.CapturePreAuthResponse
import com.calvotro.remote.client.messages.CheckBalanceResponse
import com.calvotro.remote.client.messages.CloseoutResponse
import com.calvotro.remote.client.messages.CloverDeviceErrorEvent
import com.calvotro.remote.client.messages.CloverDeviceEvent
import com.calvotro.remote.client.messages.ConfirmPaymentRequest
import com.calvotro.remote.client.messages.CustomActivityResponse
import com.calvotro.remote.client.messages.CustomerProvidedDataEvent
import com.calvotro.remote.client.messages.DisplayReceiptOptionsResponse
import com.calvotro.remote.client.messages.IncrementPreauthResponse
import com.calvotro.remote.client.messages.InvalidStateTransitionResponse
import com.calvotro.remote.client.messages.ManualRefundResponse
import com.calvotro.remote.client.messages.MessageFromActivity
import com.calvotro.remote.client.messages.PreAuthResponse
import com.calvotro.remote.client.messages.PrintJobStatusResponse
import com.calvotro.remote.client.messages.PrintManualRefundDeclineReceiptMessage
import com.calvotro.remote.client.messages.PrintManualRefundReceiptMessage
import com.calvotro.remote.client.messages.PrintPaymentDeclineReceiptMessage
import com.calvotro.remote.client.messages.PrintPaymentMerchantCopyReceiptMessage
import com.calvotro.remote.client.messages.PrintPaymentReceiptMessage
import com.calvotro.remote.client.messages.PrintRefundPaymentReceiptMessage
import com.calvotro.remote.client.messages.ReadCardDataResponse
import com.calvotro.remote.client.messages.RefundPaymentResponse
import com.calvotro.remote.client.messages.ResetDeviceResponse
import com.calvotro.remote.client.messages.RetrieveDeviceStatusResponse
import com.calvotro.remote.client.messages.RetrievePaymentResponse
import com.calvotro.remote.client.messages.RetrievePendingPaymentsResponse
import com.calvotro.remote.client.messages.RetrievePrintersResponse
import com.calvotro.remote.client.messages.SaleResponse
import com.calvotro.remote.client.messages.SignatureResponse
import com.calvotro.remote.client.messages.TipAdjustAuthResponse
import com.calvotro.remote.client.messages.TipResponse
import com.calvotro.remote.client.messages.VaultCardResponse
import com.calvotro.remote.client.messages.VerifySignatureRequest
import com.calvotro.remote.client.messages.VoidPaymentRefundResponse
import com.calvotro.remote.client.messages.VoidPaymentResponse
import com.calvotro.remote.message.TipAddedMessage
import com.albezo.clover.semi_integration.enums.CloverResponse

class CloverListener : DefaultCloverConnectorListener {

    /**
     * The single receiver for every forwarded event. It is set once in the constructor and never
     * replaced, so all events for this listener's lifetime go to the same place.
     */
    private val cloverResponseListener: CloverResponseListener

    /**
     * The connector goes to the base constructor. onConfirmPaymentRequest later calls
     * acceptPayment on the inherited cloverConnector property, not on a field of this class.
     */
    constructor(
        cloverConnector: CloverConnector,
        cloverResponseListener: CloverResponseListener
    ) : super(cloverConnector) {
        this.cloverResponseListener = cloverResponseListener
    }

    // Every payment the device asks to confirm is accepted without further checks.
    override fun onConfirmPaymentRequest(request: ConfirmPaymentRequest?) {
        // A null request is dropped: nothing is accepted, the base method is not called and
        // nothing is forwarded, so the app is never told that a confirmation was asked for.
        if (request != null) {
            cloverConnector.acceptPayment(request.payment)
        }
    }

    override fun onDeviceError(deviceErrorEvent: CloverDeviceErrorEvent?) {
        // Only the event's message text is forwarded, not the event itself. If the event is null,
        // the ?. call yields null, so receivers of DEVICE_ERROR get a nullable string rather than
        // a CloverDeviceErrorEvent.
        super.onDeviceError(deviceErrorEvent)
        cloverResponseListener.oResponse(CloverResponse.DEVICE_ERROR, deviceErrorEvent?.message)
    }

    override fun onPreAuthResponse(response: PreAuthResponse?) {
        // Every forwarding handler follows this order: base handling first, then forward. Whatever
        // the base method does with the response is finished before the app sees it.
        super.onPreAuthResponse(response)
        // T is inferred from the argument, here a nullable PreAuthResponse. The interface
        // therefore enforces no link between tag and payload type; the receiver must cast
        // according to the tag.
        cloverResponseListener.oResponse(CloverResponse.PRE_AUTH, response)
    }

    override fun onAuthResponse(response: AuthResponse?) {
        super.onAuthResponse(response)
        // Auth results are tagged OAUTH, so receivers must match on OAUTH to get AuthResponse
        // data.
        cloverResponseListener.oResponse(CloverResponse.OAUTH, response)
    }

    override fun onTipAdjustAuthResponse(response: TipAdjustAuthResponse?) {
        super.onTipAdjustAuthResponse(response)
        cloverResponseListener.oResponse(CloverResponse.TIP_ADJUST_AUTH, response)

    }

    override fun onCapturePreAuthResponse(response: CapturePreAuthResponse?) {
        super.onCapturePreAuthResponse(response)
        cloverResponseListener.oResponse(CloverResponse.CAPTURE_PRE_AUTH, response)
    }

    override fun onIncrementPreAuthResponse(response: IncrementPreauthResponse?) {
        super.onIncrementPreAuthResponse(response)
        cloverResponseListener.oResponse(CloverResponse.INCREMENT_PRE_AUTH, response)
    }


    /**
     * Signature verification requests get only the base handling. No tag is sent, so the app
     * cannot react to them through oResponse.
     */
    override fun onVerifySignatureRequest(request: VerifySignatureRequest?) {
        super.onVerifySignatureRequest(request)
    }

    override fun onCloseoutResponse(response: CloseoutResponse?) {
        super.onCloseoutResponse(response)
        cloverResponseListener.oResponse(CloverResponse.CLOSE_OUT, response)

    }

    override fun onSaleResponse(response: SaleResponse?) {
        super.onSaleResponse(response)
        // The response is forwarded unchanged, null included, so a receiver must handle a null
        // payload under SALE as under any other response tag.
        cloverResponseListener.oResponse(CloverResponse.SALE, response)

    }

    override fun onManualRefundResponse(response: ManualRefundResponse?) {
        super.onManualRefundResponse(response)
        cloverResponseListener.oResponse(CloverResponse.MANUAL_REFUND, response)

    }

    override fun onRefundPaymentResponse(response: RefundPaymentResponse?) {
        super.onRefundPaymentResponse(response)
        cloverResponseListener.oResponse(CloverResponse.PAYMENT_REFUND, response)

    }

    override fun onVoidPaymentResponse(response: VoidPaymentResponse?) {
        super.onVoidPaymentResponse(response)
        cloverResponseListener.oResponse(CloverResponse.VOID_PAYMENT, response)

    }

    override fun onVoidPaymentRefundResponse(response: VoidPaymentRefundResponse?) {
        super.onVoidPaymentRefundResponse(response)
        cloverResponseListener.oResponse(CloverResponse.VOID_PAYMENT_REFUND, response)

    }

    override fun onDeviceDisconnected() {
        super.onDeviceDisconnected()
        // The connection-state tags carry null data, so the app learns the state only from the tag
        // itself.
        cloverResponseListener.oResponse(CloverResponse.DEVICE_DISCONNECTED, null)
    }

    override fun onDeviceConnected() {
        super.onDeviceConnected()
        cloverResponseListener.oResponse(CloverResponse.DEVICE_CONNECTED, null)
    }

    override fun onDeviceReady(merchantInfo: MerchantInfo?) {
        super.onDeviceReady(merchantInfo)
        // merchantInfo goes only to the base method. DEVICE_READY is forwarded with null, so
        // merchant details do not reach the receiver from here.
        cloverResponseListener.oResponse(CloverResponse.DEVICE_READY, null)
    }

    override fun onVaultCardResponse(response: VaultCardResponse?) {
        // Vault card results stop at the base handling and send no tag.
        super.onVaultCardResponse(response)
    }

    override fun onPrintJobStatusResponse(response: PrintJobStatusResponse?) {
        super.onPrintJobStatusResponse(response)
    }

    override fun onRetrievePrintersResponse(response: RetrievePrintersResponse?) {
        super.onRetrievePrintersResponse(response)
    }

    /**
     * The receipt-print callbacks from here through onPrintRefundPaymentReceipt only call the base
     * handling; no receipt message is forwarded to the app.
     */
    override fun onPrintManualRefundReceipt(pcm: PrintManualRefundReceiptMessage?) {
        super.onPrintManualRefundReceipt(pcm)
    }

    override fun onPrintManualRefundDeclineReceipt(pcdrm: PrintManualRefundDeclineReceiptMessage?) {
        super.onPrintManualRefundDeclineReceipt(pcdrm)
    }

    override fun onPrintPaymentReceipt(pprm: PrintPaymentReceiptMessage?) {
        super.onPrintPaymentReceipt(pprm)
    }

    override fun onPrintPaymentDeclineReceipt(ppdrm: PrintPaymentDeclineReceiptMessage?) {
        super.onPrintPaymentDeclineReceipt(ppdrm)
    }

    override fun onPrintPaymentMerchantCopyReceipt(ppmcrm: PrintPaymentMerchantCopyReceiptMessage?) {
        super.onPrintPaymentMerchantCopyReceipt(ppmcrm)
    }

    override fun onPrintRefundPaymentReceipt(pprrm: PrintRefundPaymentReceiptMessage?) {
        super.onPrintRefundPaymentReceipt(pprrm)
    }

    override fun onRetrievePendingPaymentsResponse(retrievePendingPaymentResponse: RetrievePendingPaymentsResponse?) {
        super.onRetrievePendingPaymentsResponse(retrievePendingPaymentResponse)
        // The whole pending-payments response object is forwarded under RETRIEVE_PENDING_PAYMENTS.
        cloverResponseListener.oResponse(CloverResponse.RETRIEVE_PENDING_PAYMENTS, retrievePendingPaymentResponse)
    }

    override fun onReadCardDataResponse(response: ReadCardDataResponse?) {
        // Card data reads, activity messages and custom activity responses stay with the base
        // handling and send no tag.
        super.onReadCardDataResponse(response)
    }

    override fun onMessageFromActivity(message: MessageFromActivity?) {
        super.onMessageFromActivity(message)
    }

    override fun onCustomActivityResponse(response: CustomActivityResponse?) {
        super.onCustomActivityResponse(response)
    }

    override fun onRetrieveDeviceStatusResponse(response: RetrieveDeviceStatusResponse?) {
        super.onRetrieveDeviceStatusResponse(response)
        cloverResponseListener.oResponse(CloverResponse.RETRIEVE_DEVICE_STATUS, response)
    }

    override fun onInvalidStateTransitionResponse(response: InvalidStateTransitionResponse?) {
        // Invalid state transition responses are not forwarded and send no tag to the app.
        super.onInvalidStateTransitionResponse(response)
    }

    override fun onResetDeviceResponse(response: ResetDeviceResponse?) {
        super.onResetDeviceResponse(response)
        cloverResponseListener.oResponse(CloverResponse.RESET_DEVICE, response)

    }

    override fun onRetrievePaymentResponse(response: RetrievePaymentResponse?) {
        super.onRetrievePaymentResponse(response)
        cloverResponseListener.oResponse(CloverResponse.RETRIEVE_PAYMENT, response)
    }

    override fun onCustomerProvidedData(event: CustomerProvidedDataEvent?) {
        super.onCustomerProvidedData(event)
        // Customer data arrives as an event, not a response, and is forwarded as that event.
        cloverResponseListener.oResponse(CloverResponse.CUSTOMER_PROVIDED_DATA, event)


    }

    override fun onDisplayReceiptOptionsResponse(response: DisplayReceiptOptionsResponse?) {
        // Receipt option responses are not forwarded.
        super.onDisplayReceiptOptionsResponse(response)
    }

    override fun onRequestSignatureResponse(response: SignatureResponse?) {
        super.onRequestSignatureResponse(response)
        cloverResponseListener.oResponse(CloverResponse.REQUEST_SIGNATURE, response)

    }

    override fun onCheckBalanceResponse(response: CheckBalanceResponse?) {
        super.onCheckBalanceResponse(response)
        cloverResponseListener.oResponse(CloverResponse.CHECK_BALANCE, response)

    }

    override fun onRequestTipResponse(response: TipResponse?) {
        super.onRequestTipResponse(response)

        // REQUEST_TIP carries the TipResponse, while onTipAdded below forwards a TipAddedMessage
        // under TIP_ADDED, so the two tip tags carry different payload types.
        cloverResponseListener.oResponse(CloverResponse.REQUEST_TIP, response)

    }

    override fun onTipAdded(message: TipAddedMessage?) {
        super.onTipAdded(message)
        cloverResponseListener.oResponse(CloverResponse.TIP_ADDED, message)

    }

    override fun onDeviceActivityStart(deviceEvent: CloverDeviceEvent?) {
        super.onDeviceActivityStart(deviceEvent)
        // Activity start and end both carry a CloverDeviceEvent, so receivers tell them apart only
        // by the tag.
        cloverResponseListener.oResponse(CloverResponse.DEVICE_ACTIVITY_START, deviceEvent)

    }

    override fun onDeviceActivityEnd(deviceEvent: CloverDeviceEvent?) {
        super.onDeviceActivityEnd(deviceEvent)
        cloverResponseListener.oResponse(CloverResponse.DEVICE_ACTIVITY_END, deviceEvent)

    }
}
