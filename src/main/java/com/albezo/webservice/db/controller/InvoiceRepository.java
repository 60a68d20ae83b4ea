/*
 * Writes invoices and their payment rows, and reads an invoice together with its payments, through
 * one shared instance. Writes run in a Room transaction on the diskIO executor. Results are posted
 * to the main thread only when a callback is supplied.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.InvoiceEntity;
import com.albezo.webservice.db.entity.InvoicePaymentEntity;
import com.albezo.webservice.db.relation.InvoiceWithPayments;

import java.util.List;

public class InvoiceRepository extends DbController {
    private static InvoiceRepository sInstance;

    private InvoiceRepository() {

    }

    public static InvoiceRepository getInstance() {
        if (sInstance == null) {
            synchronized (InvoiceRepository.class) {
                if (sInstance == null) {
                    sInstance = new InvoiceRepository();
                }
            }
        }
        return sInstance;
    }


    /**
     * Passing null makes the two-argument overload skip reporting, so the id of the inserted row
     * is discarded.
     */
    public void insertInvoice(InvoiceEntity invoiceEntity){
        insertInvoice(invoiceEntity,null);
    }

    public void insertInvoice(InvoiceEntity invoiceEntity, DbCallback<Long> dbCallback){
        appExecutors.diskIO().execute(()-> database.runInTransaction(()->{
            Long resultLong = database.invoiceDao().insertInvoice(invoiceEntity);
            // The callback is optional here: with null the insert still commits, and only the
            // main-thread post is skipped.
            if (dbCallback != null)
                appExecutors.mainThread().execute(()-> dbCallback.onResponse(resultLong));
        }));
    }

    /**
     * This overload is chosen by its List argument and inserts payment rows through
     * insertInvoicePayments, not an invoice row.
     */
    public void insertInvoice(List<InvoicePaymentEntity> invoicePaymentEntities){
        insertInvoice(invoicePaymentEntities,null);
    }
    public void insertInvoice(List<InvoicePaymentEntity> invoicePaymentEntities, DbCallback<List<Long>> dbCallback){
        appExecutors.diskIO().execute(()-> database.runInTransaction(()->{
            List<Long> resultList = database.invoiceDao().insertInvoicePayments(invoicePaymentEntities);
            if (dbCallback != null)
                appExecutors.mainThread().execute(()-> dbCallback.onResponse(resultList));
        }));
    }

    /**
     * No null check guards dbCallback here, so a callback is required. The relation result is
     * posted to the main thread as the DAO returned it.
     */
    public void getInvoiceWithPayments(String invoiceNo, DbCallback<InvoiceWithPayments> dbCallback){
        appExecutors.diskIO().execute(()-> {
            InvoiceWithPayments invoiceWithPayments = database.invoiceDao().getInvoiceWithPayments(invoiceNo);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(invoiceWithPayments));
        });
    }
}
