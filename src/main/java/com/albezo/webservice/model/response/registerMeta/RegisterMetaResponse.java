/*
 * Gson model of the register metadata answer, holding one transaction object; unlike the table
 * answers it does not extend RcResponse.
 */
package com.albezo.webservice.model.response.registerMeta;

import com.albezo.webservice.model.RecentTransactionHolder;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The register's metadata: its most recent sale, refund and exchange.
 */
public class RegisterMetaResponse implements Serializable {
    /**
     * Serializing an instance whose transaction is not null needs RecentTransactionHolder to be
     * Serializable too.
     */
    @SerializedName("transaction")
    private RecentTransactionHolder transaction;

    public RecentTransactionHolder getTransaction() {
        return transaction;
    }

    public void setTransaction(RecentTransactionHolder transaction) {
        this.transaction = transaction;
    }
}
