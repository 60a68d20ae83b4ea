/*
 * Stores payment processor setups and resolves which one applies to the current merchant. Unlike
 * its sibling repositories, this class does not extend DbController; it reaches DbController's
 * static database and appExecutors fields through the class name. The synchronous getSetup reads
 * the merchant row, then tries setups matched by register, store, venue and finally by name alone,
 * returning the first hit. The callback overload runs that same lookup on the diskIO executor.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;

import java.util.List;

public class PaymentSetupRepository {
    private static PaymentSetupRepository sInstance;

    private PaymentSetupRepository() {

    }

    public static PaymentSetupRepository getInstance() {
        if (sInstance == null) {
            synchronized (PaymentSetupRepository.class) {
                if (sInstance == null) {
                    sInstance = new PaymentSetupRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Inserts all setups in one transaction and posts the DAO's id array to the main thread.
     */
    public void insertPaymentSetupList(List<PaymentSetupEntity> paymentSetupEntityList,
                                       DbCallback<Long[]> dbCallback) {
        DbController.appExecutors.diskIO().execute(() -> {
            DbController.database.runInTransaction(() -> {
                final Long[] insertIds = DbController.database.paymentProcessorsDao().insertAll(paymentSetupEntityList);

                DbController.appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(insertIds);
                });

            });
        });
    }

    /**
     * The callback runs directly on the diskIO thread, not on the main thread.
     */
    public void getPaymentSetupList(DbCallback<List<PaymentSetupEntity>> dbCallback) {
        DbController.appExecutors.diskIO().execute(() -> {
            final List<PaymentSetupEntity> entityList = DbController.database.paymentProcessorsDao().getPaymentSetupsList();

            dbCallback.onResponse(entityList);
        });
    }

    /**
     * Runs the synchronous getSetup below on the diskIO thread, then posts the chosen setup, which
     * can be null, to the main thread.
     */
    public void getSetup(String processorName, DbCallback<PaymentSetupEntity> dbCallback) {
        DbController.appExecutors.diskIO().execute(() -> {
            final PaymentSetupEntity entity = getSetup(processorName);

            DbController.appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(entity);
            });
        });
    }

    /**
     * Precedence runs from most to least specific. For example, if no row matches this register
     * but one matches its store, the register query yields null, the store query hits, and the
     * venue and name-only queries are skipped.
     */
    public PaymentSetupEntity getSetup(String processorName) {
        MerchantEntity merchantEntity = DbController.database.merchantDao().getMerchantData();
        PaymentSetupEntity paymentSetupEntity = null;

        // With no merchant row, no setup query runs and null is returned, even when a name-only
        // setup exists.
        if (merchantEntity != null) {
            paymentSetupEntity = DbController.database.paymentProcessorsDao()
                    .getPaymentSetupByNameAndRegister(processorName,
                            merchantEntity.getRegisterId());

            if (paymentSetupEntity == null) {
                paymentSetupEntity = DbController.database.paymentProcessorsDao()
                        .getPaymentSetupByNameAndStore(processorName,
                                merchantEntity.getStoreId());
            }

            if (paymentSetupEntity == null) {
                paymentSetupEntity = DbController.database.paymentProcessorsDao()
                        .getPaymentSetupByNameAndVenue(processorName,
                                merchantEntity.getVenueId());
            }

            // The last resort ignores register, store and venue and matches on processorName only.
            if (paymentSetupEntity == null) {
                paymentSetupEntity = DbController.database.paymentProcessorsDao()
                        .getPaymentSetupByName(processorName);
            }
        }

        return paymentSetupEntity;
    }
}
