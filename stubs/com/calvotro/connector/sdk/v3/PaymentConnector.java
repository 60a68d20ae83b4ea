// Stand-in for the Clover SDK's on-device payment connector (com.calvotro.connector.sdk.v3.PaymentConnector). It talks
// to the stand-in device (CloverTerminal) and reports each answer to its listener, as the device's service would.
package com.calvotro.connector.sdk.v3;

import android.accounts.Account;
import android.content.Context;

import com.calvotro.sdk.v3.connector.IPaymentConnectorListener;
import com.calvotro.sdk.v3.payments.Credit;
import com.calvotro.sdk.v3.payments.Payment;
import com.calvotro.sdk.v3.payments.Refund;
import com.calvotro.sdk.v3.remotepay.BaseResponse;
import com.calvotro.sdk.v3.remotepay.CloseoutRequest;
import com.calvotro.sdk.v3.remotepay.CloseoutResponse;
import com.calvotro.sdk.v3.remotepay.ManualRefundRequest;
import com.calvotro.sdk.v3.remotepay.ManualRefundResponse;
import com.calvotro.sdk.v3.remotepay.RefundPaymentRequest;
import com.calvotro.sdk.v3.remotepay.RefundPaymentResponse;
import com.calvotro.sdk.v3.remotepay.ResponseCode;
import com.calvotro.sdk.v3.remotepay.RetrievePaymentRequest;
import com.calvotro.sdk.v3.remotepay.RetrievePaymentResponse;
import com.calvotro.sdk.v3.remotepay.SaleRequest;
import com.calvotro.sdk.v3.remotepay.SaleResponse;
import com.calvotro.sdk.v3.remotepay.VoidPaymentRequest;
import com.calvotro.sdk.v3.remotepay.VoidPaymentResponse;

public class PaymentConnector {
    private final IPaymentConnectorListener listener;

    public PaymentConnector(Context context, Account account, IPaymentConnectorListener listener, String remoteApplicationId) {
        this.listener = listener;
    }

    public void initializeConnection() {
        listener.onDeviceConnected();
    }

    public void sale(SaleRequest request) {
        SaleResponse response = new SaleResponse();
        Payment payment = CloverTerminal.pay(request.getAmount() == null ? 0 : request.getAmount(), request.getTipAmount(), request.getExternalId());
        result(response, payment != null, "Payment declined: invalid amount");
        response.setPayment(payment);
        listener.onSaleResponse(response);
    }

    public void manualRefund(ManualRefundRequest request) {
        ManualRefundResponse response = new ManualRefundResponse();
        long amount = request.getAmount() == null ? 0 : request.getAmount();
        if (amount > 0) {
            Credit credit = new Credit();
            credit.setId(CloverTerminal.newId());
            credit.setAmount(amount);
            credit.setTipAmount(0L);
            credit.setCardTransaction(CloverTerminal.cardTransaction());
            response.setCredit(credit);
        }
        result(response, amount > 0, "Refund declined: invalid amount");
        listener.onManualRefundResponse(response);
    }

    public void refundPayment(RefundPaymentRequest request) {
        RefundPaymentResponse response = new RefundPaymentResponse();
        Payment payment = CloverTerminal.find(request.getPaymentId());
        long amount = request.isFullRefund() || request.getAmount() == null ? (payment == null ? 0 : payment.getAmount()) : request.getAmount();
        boolean ok = payment != null && amount > 0 && amount <= payment.getAmount();
        if (ok) {
            Refund refund = new Refund();
            refund.setId(CloverTerminal.newId());
            refund.setAmount(amount);
            refund.setTipAmount(0L);
            refund.setPayment(new com.calvotro.sdk.v3.base.Reference(payment.getId()));
            refund.setOrderRef(payment.getOrder());
            refund.setCardTransaction(payment.getCardTransaction());
            response.setRefund(refund);
        }
        response.setPaymentId(request.getPaymentId());
        response.setOrderId(request.getOrderId());
        result(response, ok, "Refund declined: payment not found");
        listener.onRefundPaymentResponse(response);
    }

    public void voidPayment(VoidPaymentRequest request) {
        VoidPaymentResponse response = new VoidPaymentResponse();
        Payment payment = CloverTerminal.voidPayment(request.getPaymentId());
        response.setPaymentId(request.getPaymentId());
        response.setPayment(payment);
        result(response, payment != null, "Void declined: payment not found");
        listener.onVoidPaymentResponse(response);
    }

    public void retrievePayment(RetrievePaymentRequest request) {
        RetrievePaymentResponse response = new RetrievePaymentResponse();
        Payment payment = CloverTerminal.findByExternalId(request.getExternalPaymentId());
        response.setExternalPaymentId(request.getExternalPaymentId());
        response.setPayment(payment);
        result(response, payment != null, "Payment not found");
        listener.onRetrievePaymentResponse(response);
    }

    public void closeout(CloseoutRequest request) {
        CloseoutResponse response = new CloseoutResponse();
        int count = CloverTerminal.closeout();
        result(response, true, "Closeout done: " + count + " payments");
        listener.onCloseoutResponse(response);
    }

    static void result(BaseResponse response, boolean ok, String failure) {
        response.setSuccess(ok);
        response.setResult(ok ? ResponseCode.SUCCESS : ResponseCode.FAIL);
        response.setReason(ok ? null : failure);
        response.setMessage(ok ? "Approved" : failure);
    }
}
