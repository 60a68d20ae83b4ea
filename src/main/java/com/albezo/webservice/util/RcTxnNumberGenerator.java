/*
 * Persists the latest sale, refund and exchange transaction numbers from the current temporary
 * transaction into stored preferences. It does nothing once TempTxnData has an invoice id, and
 * nothing if no LastTxnNumber object is stored yet. Otherwise it reads the stored object,
 * overwrites only the numbers that fit the transaction kind and are non-empty, and writes the
 * object back.
 */
package com.albezo.webservice.util;

import com.albezo.webservice.AppController;
import com.albezo.webservice.model.object.LastTxnNumber;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempTxnData;

import timber.log.Timber;

public class RcTxnNumberGenerator {
    public static void saveTransactionNumbers() {

        if (TempTxnData.invoiceId != null) {
            Timber.i("invoiceId:  " + TempTxnData.invoiceId);
            return;
        }

        try {

            LastTxnNumber lastTxnNumber = ApiPreferences.getLastTxnNumberObj(AppController.getAppContext());
            if (lastTxnNumber != null) {
                Timber.i("Transaction is exchange  " + TempTxnData.isExchangeTxn);
                Timber.i("Transaction is return ,  " + TempTxnData.isReturnTxn);
                Timber.i("Transaction number : " + TempTxnData.txnNumber);
                Timber.i("Transaction return number:" + TempTxnData.returnTxnNumber);
                Timber.i("Transaction Exchange number " + TempTxnData.exchangeTxnNumber);
                // Exchange is checked first, so an exchange that is also flagged as a return still
                // saves all three numbers. A return saves only the refund number, and anything
                // else saves only the sale number.
                if (TempTxnData.isExchangeTxn) {
                    if (!Util.isEmpty(TempTxnData.txnNumber)) {
                        lastTxnNumber.setSaleTransactionNumber(TempTxnData.txnNumber);
                    }
                    if (!Util.isEmpty(TempTxnData.returnTxnNumber)) {
                        lastTxnNumber.setRefundTransactionNumber(TempTxnData.returnTxnNumber);
                    }
                    if (!Util.isEmpty(TempTxnData.exchangeTxnNumber)) {
                        lastTxnNumber.setExchangeTransactionNumber(TempTxnData.exchangeTxnNumber);
                    }
                } else if (TempTxnData.isReturnTxn) {
                    if (!Util.isEmpty(TempTxnData.returnTxnNumber)) {
                        lastTxnNumber.setRefundTransactionNumber(TempTxnData.returnTxnNumber);
                    }
                } else {
                    if (!Util.isEmpty(TempTxnData.txnNumber)) {
                        lastTxnNumber.setSaleTransactionNumber(TempTxnData.txnNumber);
                    }
                }
                ApiPreferences.setLastTxnNumberObj(AppController.getAppContext(), lastTxnNumber);
            }

        } catch (Exception e) {
            // Any failure while reading, updating or writing is logged and swallowed, so callers
            // cannot tell whether the numbers were saved.
            Timber.e(e, "Error " + e.getMessage());
        }
    }

}
