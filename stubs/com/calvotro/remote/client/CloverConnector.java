// Stand-in for the Clover remote-pay client's connector (com.calvotro.remote.client.CloverConnector). It talks to the
// stand-in Clover device (CloverTerminal) and reports each answer to its listeners, as the device would.
package com.calvotro.remote.client;

import com.calvotro.connector.sdk.v3.CloverTerminal;
import com.calvotro.remote.client.messages.*;
import com.calvotro.sdk.v3.payments.Credit;
import com.calvotro.sdk.v3.payments.Payment;
import com.calvotro.sdk.v3.payments.Refund;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloverConnector {
    private final CloverDeviceConfiguration configuration;
    private final List<ICloverConnectorListener> listeners = new CopyOnWriteArrayList<>();
    private boolean ready;

    public CloverConnector(CloverDeviceConfiguration configuration) {
        this.configuration = configuration;
    }

    public void addCloverConnectorListener(ICloverConnectorListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeCloverConnectorListener(ICloverConnectorListener listener) {
        listeners.remove(listener);
    }

    public void initializeConnection() {
        ready = true;
        for (ICloverConnectorListener l : listeners) l.onDeviceConnected();
        MerchantInfo merchantInfo = new MerchantInfo();
        for (ICloverConnectorListener l : listeners) l.onDeviceReady(merchantInfo);
    }

    public void dispose() {
        ready = false;
        for (ICloverConnectorListener l : listeners) l.onDeviceDisconnected();
        listeners.clear();
    }

    public void sale(SaleRequest request) {
        SaleResponse response = new SaleResponse();
        response.setPayment(CloverTerminal.pay(request.getAmount(), 0L, request.getExternalId()));
        result(response, response.getPayment() != null, "Payment declined: invalid amount");
        for (ICloverConnectorListener l : listeners) l.onSaleResponse(response);
    }

    public void auth(AuthRequest request) {
        AuthResponse response = new AuthResponse();
        response.setPayment(CloverTerminal.pay(request.getAmount(), 0L, request.getExternalId()));
        result(response, response.getPayment() != null, "Auth declined: invalid amount");
        for (ICloverConnectorListener l : listeners) l.onAuthResponse(response);
    }

    public void preAuth(PreAuthRequest request) {
        PreAuthResponse response = new PreAuthResponse();
        response.setPayment(CloverTerminal.pay(request.getAmount(), 0L, request.getExternalId()));
        result(response, response.getPayment() != null, "Pre-auth declined: invalid amount");
        for (ICloverConnectorListener l : listeners) l.onPreAuthResponse(response);
    }

    public void acceptPayment(Payment payment) {
    }

    public void refundPayment(RefundPaymentRequest request) {
        RefundPaymentResponse response = new RefundPaymentResponse();
        Payment payment = CloverTerminal.find(request.getPaymentId());
        long amount = request.isFullRefund() || request.getAmount() == null ? (payment == null ? 0 : payment.getAmount()) : request.getAmount();
        boolean ok = payment != null && amount > 0 && amount <= payment.getAmount();
        if (ok) {
            Refund refund = new Refund();
            refund.setAmount(amount);
            refund.setOrderRef(payment.getOrder());
            refund.setCardTransaction(payment.getCardTransaction());
            response.setRefund(refund);
        }
        response.setPaymentId(request.getPaymentId());
        response.setOrderId(request.getOrderId());
        result(response, ok, "Refund declined: payment not found");
        for (ICloverConnectorListener l : listeners) l.onRefundPaymentResponse(response);
    }

    public void voidPayment(VoidPaymentRequest request) {
        VoidPaymentResponse response = new VoidPaymentResponse();
        response.setPaymentId(request.getPaymentId());
        result(response, CloverTerminal.voidPayment(request.getPaymentId()) != null, "Void declined: payment not found");
        for (ICloverConnectorListener l : listeners) l.onVoidPaymentResponse(response);
    }

    public void manualRefund(ManualRefundRequest request) {
        ManualRefundResponse response = new ManualRefundResponse();
        if (request.getAmount() > 0) {
            Credit credit = new Credit();
            credit.setAmount(request.getAmount());
            credit.setCardTransaction(CloverTerminal.cardTransaction());
            response.setCredit(credit);
        }
        result(response, request.getAmount() > 0, "Refund declined: invalid amount");
        for (ICloverConnectorListener l : listeners) l.onManualRefundResponse(response);
    }

    public void closeout(CloseoutRequest request) {
        CloseoutResponse response = new CloseoutResponse();
        result(response, true, "Closeout done: " + CloverTerminal.closeout() + " payments");
        for (ICloverConnectorListener l : listeners) l.onCloseoutResponse(response);
    }

    public void retrieveDeviceStatus(RetrieveDeviceStatusRequest request) {
        RetrieveDeviceStatusResponse response = new RetrieveDeviceStatusResponse();
        response.setState(ready ? "IDLE" : "DISCONNECTED");
        result(response, ready, "Device not connected");
        for (ICloverConnectorListener l : listeners) l.onRetrieveDeviceStatusResponse(response);
    }

    public void resetDevice() {
        ResetDeviceResponse response = new ResetDeviceResponse();
        response.setState(ready ? "IDLE" : "DISCONNECTED");
        result(response, ready, "Device not connected");
        for (ICloverConnectorListener l : listeners) l.onResetDeviceResponse(response);
    }

    public void retrievePayment(RetrievePaymentRequest request) {
        RetrievePaymentResponse response = new RetrievePaymentResponse();
        response.setExternalPaymentId(request.getExternalPaymentId());
        response.setPayment(CloverTerminal.findByExternalId(request.getExternalPaymentId()));
        result(response, response.getPayment() != null, "Payment not found");
        for (ICloverConnectorListener l : listeners) l.onRetrievePaymentResponse(response);
    }

    private static void result(BaseResponse response, boolean ok, String failure) {
        response.setSuccess(ok);
        response.setReason(ok ? null : failure);
        response.setMessage(ok ? "Approved" : failure);
    }
}
