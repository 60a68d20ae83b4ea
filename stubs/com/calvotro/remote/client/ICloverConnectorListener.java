// Stand-in for the Clover remote-pay client's listener (com.calvotro.remote.client.ICloverConnectorListener).
package com.calvotro.remote.client;

import com.calvotro.remote.client.messages.*;
import com.calvotro.remote.message.TipAddedMessage;

public interface ICloverConnectorListener {
    void onDeviceDisconnected();
    void onDeviceConnected();
    void onDeviceReady(MerchantInfo merchantInfo);
    void onDeviceActivityStart(CloverDeviceEvent deviceEvent);
    void onDeviceActivityEnd(CloverDeviceEvent deviceEvent);
    void onDeviceError(CloverDeviceErrorEvent deviceErrorEvent);
    void onPreAuthResponse(PreAuthResponse response);
    void onAuthResponse(AuthResponse response);
    void onTipAdjustAuthResponse(TipAdjustAuthResponse response);
    void onCapturePreAuthResponse(CapturePreAuthResponse response);
    void onIncrementPreAuthResponse(IncrementPreauthResponse response);
    void onVerifySignatureRequest(VerifySignatureRequest request);
    void onConfirmPaymentRequest(ConfirmPaymentRequest request);
    void onCloseoutResponse(CloseoutResponse response);
    void onSaleResponse(SaleResponse response);
    void onManualRefundResponse(ManualRefundResponse response);
    void onRefundPaymentResponse(RefundPaymentResponse response);
    void onTipAdded(TipAddedMessage message);
    void onVoidPaymentResponse(VoidPaymentResponse response);
    void onVoidPaymentRefundResponse(VoidPaymentRefundResponse response);
    void onVaultCardResponse(VaultCardResponse response);
    void onPrintJobStatusResponse(PrintJobStatusResponse response);
    void onRetrievePrintersResponse(RetrievePrintersResponse response);
    void onPrintManualRefundReceipt(PrintManualRefundReceiptMessage message);
    void onPrintManualRefundDeclineReceipt(PrintManualRefundDeclineReceiptMessage message);
    void onPrintPaymentReceipt(PrintPaymentReceiptMessage message);
    void onPrintPaymentDeclineReceipt(PrintPaymentDeclineReceiptMessage message);
    void onPrintPaymentMerchantCopyReceipt(PrintPaymentMerchantCopyReceiptMessage message);
    void onPrintRefundPaymentReceipt(PrintRefundPaymentReceiptMessage message);
    void onRetrievePendingPaymentsResponse(RetrievePendingPaymentsResponse response);
    void onReadCardDataResponse(ReadCardDataResponse response);
    void onMessageFromActivity(MessageFromActivity message);
    void onCustomActivityResponse(CustomActivityResponse response);
    void onRetrieveDeviceStatusResponse(RetrieveDeviceStatusResponse response);
    void onInvalidStateTransitionResponse(InvalidStateTransitionResponse response);
    void onResetDeviceResponse(ResetDeviceResponse response);
    void onRetrievePaymentResponse(RetrievePaymentResponse response);
    void onCustomerProvidedData(CustomerProvidedDataEvent event);
    void onDisplayReceiptOptionsResponse(DisplayReceiptOptionsResponse response);
    void onRequestSignatureResponse(SignatureResponse response);
    void onCheckBalanceResponse(CheckBalanceResponse response);
    void onRequestTipResponse(TipResponse response);
}
