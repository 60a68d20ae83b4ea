/*
 * Bridges the payment connector's callback interface to one app-facing CloverResponseListener.
 * Each forwarding callback first runs the DefaultCloverConnectorListener behaviour through super.
 * It then calls oResponse with a CloverResponse tag and the event object as received, which may be
 * null. Connection and readiness callbacks have no payload to pass, so they send null. Payment
 * confirmation requests are accepted here and not forwarded, and the print, vault, card-read,
 * custom-activity and similar callbacks only run the base behaviour, so the app never hears of
 * them.
 */
package com.albezo.rc_mobile_peripherals.semi_integration.listeners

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
import com.albezo.rc_mobile_peripherals.semi_integration.enums.CloverResponse

/**
 * The connector argument goes only to the base class; the methods below reach it through the
 * inherited cloverConnector, and cloverResponseListener receives every forwarded event.
 */
class CloverListener(
    cloverConnector: CloverConnector,
    private val cloverResponseListener: CloverResponseListener
) : DefaultCloverConnectorListener(cloverConnector) {
    /**
     * Accepts every confirmation request without asking the app or calling super, and sends no
     * CloverResponse for it; a null request is dropped and nothing is accepted.
     */
    override fun onConfirmPaymentRequest(request: ConfirmPaymentRequest?) {
        if(request != null)
            cloverConnector.acceptPayment(request.payment)
    }

    /**
     * In each forwarding override super runs before oResponse, so the base class has handled the
     * event before the app sees it; the app gets the raw CloverDeviceEvent, possibly null.
     */
    override fun onDeviceActivityStart(deviceEvent: CloverDeviceEvent?) {
        super.onDeviceActivityStart(deviceEvent)
        cloverResponseListener.oResponse(CloverResponse.DEVICE_ACTIVITY_START, deviceEvent)
    }

    override fun onDeviceActivityEnd(deviceEvent: CloverDeviceEvent?) {
        super.onDeviceActivityEnd(deviceEvent)
        cloverResponseListener.oResponse(CloverResponse.DEVICE_ACTIVITY_END, deviceEvent)
    }

    /**
     * Errors arrive as a CloverDeviceErrorEvent under DEVICE_ERROR, a different payload type from
     * the activity start and end events.
     */
    override fun onDeviceError(deviceErrorEvent: CloverDeviceErrorEvent?) {
        super.onDeviceError(deviceErrorEvent)
        cloverResponseListener.oResponse(CloverResponse.DEVICE_ERROR, deviceErrorEvent)
    }

    /**
     * Pre-auth results and the later capture and increment results each have their own tag and
     * payload type, so a receiver must handle PRE_AUTH, CAPTURE_PRE_AUTH and INCREMENT_PRE_AUTH
     * separately.
     */
    override fun onPreAuthResponse(response: PreAuthResponse?) {
        super.onPreAuthResponse(response)
        cloverResponseListener.oResponse(CloverResponse.PRE_AUTH, response)
    }

    /**
     * AuthResponse is reported under the OAUTH tag, so receivers must match that entry to get auth
     * results.
     */
    override fun onAuthResponse(response: AuthResponse?) {
        super.onAuthResponse(response)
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
     * Only the base handling runs, and the app gets no event for signature verification requests,
     * unlike the REQUEST_SIGNATURE responses below.
     */
    override fun onVerifySignatureRequest(request: VerifySignatureRequest?) {
        super.onVerifySignatureRequest(request)
    }

    override fun onCloseoutResponse(response: CloseoutResponse?) {
        super.onCloseoutResponse(response)
        cloverResponseListener.oResponse(CloverResponse.CLOSE_OUT, response)
    }

    /**
     * The receiver learns the payload type only from the tag, because oResponse is generic with no
     * bound: SALE means data is a SaleResponse or null, and the receiver must cast accordingly.
     */
    override fun onSaleResponse(response: SaleResponse?) {
        super.onSaleResponse(response)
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

    /**
     * Voided refunds are reported under VOID_PAYMENT_REFUND, kept apart from VOID_PAYMENT so the
     * receiver knows to cast to VoidPaymentRefundResponse.
     */
    override fun onVoidPaymentRefundResponse(response: VoidPaymentRefundResponse?) {
        super.onVoidPaymentRefundResponse(response)
        cloverResponseListener.oResponse(CloverResponse.VOID_PAYMENT_REFUND, response)
    }

    /**
     * Connection callbacks carry no object, so null is sent. The explicit Nothing? type argument
     * is the type of a bare null and fixes T for this call.
     */
    override fun onDeviceDisconnected() {
        super.onDeviceDisconnected()
        cloverResponseListener.oResponse<Nothing?>(CloverResponse.DEVICE_DISCONNECTED, null)
    }

    override fun onDeviceConnected() {
        super.onDeviceConnected()
        cloverResponseListener.oResponse<Nothing?>(CloverResponse.DEVICE_CONNECTED, null)
    }

    /**
     * merchantInfo is passed to super but not forwarded, so the app gets DEVICE_READY with null
     * data.
     */
    override fun onDeviceReady(merchantInfo: MerchantInfo?) {
        super.onDeviceReady(merchantInfo)
        cloverResponseListener.oResponse<Nothing?>(CloverResponse.DEVICE_READY, null)
    }

    /**
     * From here through onDisplayReceiptOptionsResponse, overrides without an oResponse call only
     * run the base handling. Vault, printing, receipt, card-read, activity-message and
     * invalid-state results therefore never reach cloverResponseListener.
     */
    override fun onVaultCardResponse(response: VaultCardResponse?) {
        super.onVaultCardResponse(response)
    }

    override fun onPrintJobStatusResponse(response: PrintJobStatusResponse?) {
        super.onPrintJobStatusResponse(response)
    }

    override fun onRetrievePrintersResponse(response: RetrievePrintersResponse?) {
        super.onRetrievePrintersResponse(response)
    }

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

    /**
     * Pending payments go out under RETRIEVE_PENDING_PAYMENTS, one of the few forwarded results
     * among the surrounding base-only overrides.
     */
    override fun onRetrievePendingPaymentsResponse(retrievePendingPaymentResponse: RetrievePendingPaymentsResponse?) {
        super.onRetrievePendingPaymentsResponse(retrievePendingPaymentResponse)
        cloverResponseListener.oResponse(CloverResponse.RETRIEVE_PENDING_PAYMENTS, retrievePendingPaymentResponse)
    }

    override fun onReadCardDataResponse(response: ReadCardDataResponse?) {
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
        super.onInvalidStateTransitionResponse(response)
    }

    /**
     * Reset results are forwarded as is; this class keeps no state besides the listener reference,
     * so nothing local changes on reset.
     */
    override fun onResetDeviceResponse(response: ResetDeviceResponse?) {
        super.onResetDeviceResponse(response)
        cloverResponseListener.oResponse(CloverResponse.RESET_DEVICE, response)
    }

    override fun onRetrievePaymentResponse(response: RetrievePaymentResponse?) {
        super.onRetrievePaymentResponse(response)
        cloverResponseListener.oResponse(CloverResponse.RETRIEVE_PAYMENT, response)
    }

    /**
     * Customer-provided data comes in as an event rather than a response, but it is forwarded the
     * same way under CUSTOMER_PROVIDED_DATA.
     */
    override fun onCustomerProvidedData(event: CustomerProvidedDataEvent?) {
        super.onCustomerProvidedData(event)
        cloverResponseListener.oResponse(CloverResponse.CUSTOMER_PROVIDED_DATA, event)
    }

    override fun onDisplayReceiptOptionsResponse(response: DisplayReceiptOptionsResponse?) {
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

    /**
     * REQUEST_TIP carries the reply to a tip request and is separate from TIP_ADDED and
     * TIP_ADJUST_AUTH, each of which has its own payload type.
     */
    override fun onRequestTipResponse(response: TipResponse?) {
        super.onRequestTipResponse(response)
        cloverResponseListener.oResponse(CloverResponse.REQUEST_TIP, response)
    }

    /**
     * TIP_ADDED carries a TipAddedMessage from the message package, not a client messages
     * response, so receivers must cast to that type.
     */
    override fun onTipAdded(message: TipAddedMessage?) {
        super.onTipAdded(message)
        cloverResponseListener.oResponse(CloverResponse.TIP_ADDED, message)
    }

}
