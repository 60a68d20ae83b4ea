/*
 * Holds offline and store-and-forward limits as primitive ints and a boolean, each with @Expose
 * and a lower-camel @SerializedName key. Because these are primitives, a key missing from the JSON
 * leaves 0 or false rather than null, so callers cannot tell an absent limit from a limit of zero.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CayanConfigurations implements Serializable {
    @Expose
    @SerializedName("maximumUnprocessedTransactions")
    private int maximumUnprocessedTransactions;

    @Expose
    @SerializedName("maximumOfflineTime")
    private int maximumOfflineTime;

    /**
     * The field has an is prefix but the key does not. The annotation keeps the key as
     * "storeAndForwardForceOffline", and the accessors are isStoreAndForwardForceOffline and
     * setStoreAndForwardForceOffline.
     */
    @Expose
    @SerializedName("storeAndForwardForceOffline")
    private boolean isStoreAndForwardForceOffline;

    /**
     * Amounts are whole ints, so Gson cannot read a JSON value with a fraction, such as 12.50,
     * into this field.
     */
    @Expose
    @SerializedName("maximumOfflineSaleAmount")
    private int maximumOfflineSaleAmount;

    @Expose
    @SerializedName("maximumOfflineRefundAmount")
    private int maximumOfflineRefundAmount;


    public boolean isStoreAndForwardForceOffline() {
        return isStoreAndForwardForceOffline;
    }

    public void setStoreAndForwardForceOffline(boolean storeAndForwardForceOffline) {
        isStoreAndForwardForceOffline = storeAndForwardForceOffline;
    }

    public int getMaximumOfflineTime() {
        return maximumOfflineTime;
    }

    public void setMaximumOfflineTime(int maximumOfflineTime) {
        this.maximumOfflineTime = maximumOfflineTime;
    }

    public int getMaximumUnprocessedTransactions() {
        return maximumUnprocessedTransactions;
    }

    public void setMaximumUnprocessedTransactions(int maximumUnprocessedTransactions) {
        this.maximumUnprocessedTransactions = maximumUnprocessedTransactions;
    }

    public int getMaximumOfflineSaleAmount() {
        return maximumOfflineSaleAmount;
    }

    public void setMaximumOfflineSaleAmount(int maximumOfflineSaleAmount) {
        this.maximumOfflineSaleAmount = maximumOfflineSaleAmount;
    }

    public int getMaximumOfflineRefundAmount() {
        return maximumOfflineRefundAmount;
    }

    public void setMaximumOfflineRefundAmount(int maximumOfflineRefundAmount) {
        this.maximumOfflineRefundAmount = maximumOfflineRefundAmount;
    }
}
