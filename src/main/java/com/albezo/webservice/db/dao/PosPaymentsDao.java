/*
 * Declares reading all payments, looking one up by id, listing those for a transaction number,
 * inserting one and deleting one.
 */
package com.albezo.webservice.db.dao;

import com.albezo.webservice.db.entity.PosPaymentsEntity;

import java.util.List;

public interface PosPaymentsDao {
    List<PosPaymentsEntity> getPosPaymentList();

    PosPaymentsEntity getPosPaymentById(long paymentId);

    List<PosPaymentsEntity> getPosPaymentByTransNo(String transNo);

    Long insert(PosPaymentsEntity paymentsEntity);

    void deletePosPayment(PosPaymentsEntity paymentsEntity);
}
