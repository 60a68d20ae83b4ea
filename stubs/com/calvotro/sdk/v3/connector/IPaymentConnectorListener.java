// Stand-in for the Clover SDK's payment connector listener (com.calvotro.sdk.v3.connector.IPaymentConnectorListener).
package com.calvotro.sdk.v3.connector;

import com.calvotro.sdk.v3.remotepay.AuthResponse;
import com.calvotro.sdk.v3.remotepay.CapturePreAuthResponse;
import com.calvotro.sdk.v3.remotepay.CloseoutResponse;
import com.calvotro.sdk.v3.remotepay.ConfirmPaymentRequest;
import com.calvotro.sdk.v3.remotepay.ManualRefundResponse;
import com.calvotro.sdk.v3.remotepay.PreAuthResponse;
import com.calvotro.sdk.v3.remotepay.ReadCardDataResponse;
import com.calvotro.sdk.v3.remotepay.RefundPaymentResponse;
import com.calvotro.sdk.v3.remotepay.RetrievePaymentResponse;
import com.calvotro.sdk.v3.remotepay.RetrievePendingPaymentsResponse;
import com.calvotro.sdk.v3.remotepay.SaleResponse;
import com.calvotro.sdk.v3.remotepay.TipAdded;
import com.calvotro.sdk.v3.remotepay.TipAdjustAuthResponse;
import com.calvotro.sdk.v3.remotepay.VaultCardResponse;
import com.calvotro.sdk.v3.remotepay.VerifySignatureRequest;
import com.calvotro.sdk.v3.remotepay.VoidPaymentRefundResponse;
import com.calvotro.sdk.v3.remotepay.VoidPaymentResponse;

public interface IPaymentConnectorListener {
    void onDeviceDisconnected();

    void onDeviceConnected();

    void onPreAuthResponse(PreAuthResponse response);

    void onAuthResponse(AuthResponse response);

    void onTipAdjustAuthResponse(TipAdjustAuthResponse response);

    void onCapturePreAuthResponse(CapturePreAuthResponse response);

    void onVerifySignatureRequest(VerifySignatureRequest request);

    void onConfirmPaymentRequest(ConfirmPaymentRequest request);

    void onSaleResponse(SaleResponse response);

    void onManualRefundResponse(ManualRefundResponse response);

    void onRefundPaymentResponse(RefundPaymentResponse response);

    void onTipAdded(TipAdded tipAdded);

    void onVoidPaymentResponse(VoidPaymentResponse response);

    void onVaultCardResponse(VaultCardResponse response);

    void onRetrievePendingPaymentsResponse(RetrievePendingPaymentsResponse response);

    void onReadCardDataResponse(ReadCardDataResponse response);

    void onCloseoutResponse(CloseoutResponse response);

    void onRetrievePaymentResponse(RetrievePaymentResponse response);

    void onVoidPaymentRefundResponse(VoidPaymentRefundResponse response);
}
