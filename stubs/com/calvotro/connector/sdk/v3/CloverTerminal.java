// Stand-in for the Clover device that the Clover SDK's connectors talk to (no class of the SDK's own API). It
// approves a sale or auth for the amount asked with payment and order ids it makes, keeps its payments, voids and
// refunds only payments it made, declines a non-positive amount, and closes out its batch.
package com.calvotro.connector.sdk.v3;

import com.calvotro.sdk.v3.base.Reference;
import com.calvotro.sdk.v3.payments.CardEntryType;
import com.calvotro.sdk.v3.payments.CardTransaction;
import com.calvotro.sdk.v3.payments.CardType;
import com.calvotro.sdk.v3.payments.Payment;
import com.calvotro.sdk.v3.payments.Result;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CloverTerminal {
    /** The card the stand-in device reads. */
    public static String cardNumber = "4111111111111111";
    static final Map<String, Payment> payments = new LinkedHashMap<>();

    public static synchronized Payment pay(long amount, Long tipAmount, String externalId) {
        if (amount <= 0) return null;
        Payment payment = new Payment();
        payment.setId(newId());
        payment.setExternalPaymentId(externalId);
        payment.setAmount(amount);
        payment.setTipAmount(tipAmount == null ? 0L : tipAmount);
        payment.setOrder(new Reference(newId()));
        payment.setResult(Result.SUCCESS);
        payment.setCardTransaction(cardTransaction());
        payments.put(payment.getId(), payment);
        return payment;
    }

    public static synchronized Payment find(String paymentId) {
        return payments.get(paymentId);
    }

    public static synchronized Payment findByExternalId(String externalId) {
        Payment found = null;
        for (Payment p : payments.values()) {
            if (externalId != null && externalId.equals(p.getExternalPaymentId())) found = p;
        }
        return found;
    }

    public static synchronized Payment voidPayment(String paymentId) {
        Payment payment = payments.get(paymentId);
        if (payment == null || payment.getResult() != Result.SUCCESS) return null;
        payment.setResult(Result.VOIDED);
        return payment;
    }

    public static synchronized int closeout() {
        int count = 0;
        for (Payment p : payments.values()) if (p.getResult() == Result.SUCCESS) count++;
        payments.clear();
        return count;
    }

    public static CardTransaction cardTransaction() {
        CardTransaction transaction = new CardTransaction();
        transaction.setAuthCode(String.valueOf(100000 + (int) (Math.random() * 900000)));
        transaction.setFirst6(cardNumber.substring(0, 6));
        transaction.setLast4(cardNumber.substring(cardNumber.length() - 4));
        transaction.setCardType(CardType.VISA);
        transaction.setEntryType(CardEntryType.EMV_CONTACT);
        transaction.setCardholderName("");
        transaction.getExtra().put("authorizingNetworkName", "VISA");
        return transaction;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 13).toUpperCase();
    }
}
