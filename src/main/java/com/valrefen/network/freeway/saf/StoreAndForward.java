package com.valrefen.network.freeway.saf;

import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionResponse;

/** Offline functionality related to saving requests and failures. */
public interface StoreAndForward {
    /**
     * Creates the offline {@link TransactionResponse} for the given {@link RequestBundle}.
     */
    TransactionResponse createOfflineResponse(RequestBundle requestBundle, OfflineVoidResponse storeResponse, boolean isAutoReversal);

    /**
     * Stores the {@link RequestBundle} based on the {@link TransactionResponse}.
     * See {@link #storeReversalForExecution(RequestBundle)} for the reversal case.
     *
     * Throws an {@link Exception} based on failure to store the data
     */
    void storeForExecution(RequestBundle requestBundle, TransactionResponse transaction) throws Exception;

    /**
     * Store a reversal {@link RequestBundle} to the store and forward store.
     *
     * Throws an {@link Exception} based on failure to store the data
     */
    void storeReversalForExecution(RequestBundle requestBundle) throws Exception;

    /**
     * Get the offline configuration
     */
    OfflineConfig getOfflineConfig();

    /**
     * Get the metadata regarding how stored requests should be handled.
     */
    SafMetadata getSafMetadata();

    /**
     * Get access to the offline store.
     */
    OfflineStore getOfflineStore();

    /**
     * Get access to the underlying reversal queue.
     *
     * @return the reversal queue
     */
    ReversalQueue getReversalQueue();

    /**
     * Sends notification to offline client that an online request was successful.
     */
    void completedSuccessfulOnlineRequestNotification();

    /**
     * Updates the logger.
     *
     * @param logger Optional logger.
     */
    void setLogger(Logger logger);
}
