// Stand-in for the Clover remote-pay client's listener base (com.calvotro.remote.client.DefaultCloverConnectorListener):
// every callback does nothing until a subclass overrides it.
package com.calvotro.remote.client;

import com.calvotro.remote.client.messages.*;
import com.calvotro.remote.message.TipAddedMessage;

public abstract class DefaultCloverConnectorListener implements ICloverConnectorListener {
    protected CloverConnector cloverConnector;

    public DefaultCloverConnectorListener(CloverConnector cloverConnector) {
        this.cloverConnector = cloverConnector;
    }

    @Override
    public void onDeviceDisconnected() {
    }

    @Override
    public void onDeviceConnected() {
    }

    @Override
    public void onDeviceReady(MerchantInfo merchantInfo) {
    }

    @Override
    public void onDeviceActivityStart(CloverDeviceEvent deviceEvent) {
    }

    @Override
    public void onDeviceActivityEnd(CloverDeviceEvent deviceEvent) {
    }

    @Override
    public void onDeviceError(CloverDeviceErrorEvent deviceErrorEvent) {
    }

    @Override
    public void onPreAuthResponse(PreAuthResponse response) {
    }

    @Override
    public void onAuthResponse(AuthResponse response) {
    }

    @Override
    public void onTipAdjustAuthResponse(TipAdjustAuthResponse response) {
    }

    @Override
    public void onCapturePreAuthResponse(CapturePreAuthResponse response) {
    }

    @Override
    public void onIncrementPreAuthResponse(IncrementPreauthResponse response) {
    }

    @Override
    public void onVerifySignatureRequest(VerifySignatureRequest request) {
    }

    @Override
    public void onConfirmPaymentRequest(ConfirmPaymentRequest request) {
    }

    @Override
    public void onCloseoutResponse(CloseoutResponse response) {
    }

    @Override
    public void onSaleResponse(SaleResponse response) {
    }

    @Override
    public void onManualRefundResponse(ManualRefundResponse response) {
    }

    @Override
    public void onRefundPaymentResponse(RefundPaymentResponse response) {
    }

    @Override
    public void onTipAdded(TipAddedMessage message) {
    }

    @Override
    public void onVoidPaymentResponse(VoidPaymentResponse response) {
    }

    @Override
    public void onVoidPaymentRefundResponse(VoidPaymentRefundResponse response) {
    }

    @Override
    public void onVaultCardResponse(VaultCardResponse response) {
    }

    @Override
    public void onPrintJobStatusResponse(PrintJobStatusResponse response) {
    }

    @Override
    public void onRetrievePrintersResponse(RetrievePrintersResponse response) {
    }

    @Override
    public void onPrintManualRefundReceipt(PrintManualRefundReceiptMessage message) {
    }

    @Override
    public void onPrintManualRefundDeclineReceipt(PrintManualRefundDeclineReceiptMessage message) {
    }

    @Override
    public void onPrintPaymentReceipt(PrintPaymentReceiptMessage message) {
    }

    @Override
    public void onPrintPaymentDeclineReceipt(PrintPaymentDeclineReceiptMessage message) {
    }

    @Override
    public void onPrintPaymentMerchantCopyReceipt(PrintPaymentMerchantCopyReceiptMessage message) {
    }

    @Override
    public void onPrintRefundPaymentReceipt(PrintRefundPaymentReceiptMessage message) {
    }

    @Override
    public void onRetrievePendingPaymentsResponse(RetrievePendingPaymentsResponse response) {
    }

    @Override
    public void onReadCardDataResponse(ReadCardDataResponse response) {
    }

    @Override
    public void onMessageFromActivity(MessageFromActivity message) {
    }

    @Override
    public void onCustomActivityResponse(CustomActivityResponse response) {
    }

    @Override
    public void onRetrieveDeviceStatusResponse(RetrieveDeviceStatusResponse response) {
    }

    @Override
    public void onInvalidStateTransitionResponse(InvalidStateTransitionResponse response) {
    }

    @Override
    public void onResetDeviceResponse(ResetDeviceResponse response) {
    }

    @Override
    public void onRetrievePaymentResponse(RetrievePaymentResponse response) {
    }

    @Override
    public void onCustomerProvidedData(CustomerProvidedDataEvent event) {
    }

    @Override
    public void onDisplayReceiptOptionsResponse(DisplayReceiptOptionsResponse response) {
    }

    @Override
    public void onRequestSignatureResponse(SignatureResponse response) {
    }

    @Override
    public void onCheckBalanceResponse(CheckBalanceResponse response) {
    }

    @Override
    public void onRequestTipResponse(TipResponse response) {
    }
}
