package com.valrefen.network.freeway.saf;

import com.valrefen.logger.Logger;

/** Simple interface for the SAF database. */
public interface SafDatabase {
    /**
     * Updates the logger.
     *
     * @param logger The logger to use.
     */
    void setLogger(Logger logger);

    /**
     * Create/Save record of request with the given ID and URL to be saved in the database
     *
     * @param requestDataFormat  Represents the request data format
     * @param safRequestId Request ID to associate with this record
     * @param url Http url where to replay/play the post request data with.
     * @param posSyncId Unique identifier for POS transaction
     * @param posSyncAttemptNum Attempt number for the POS transaction
     * @param noVoidCode Provides code representation of why a completed status of transaction can or can not be performed/save
     * @param requestData Request data to save
     * @param parentRequestId associated with current request
     * @param parentRequestIdType associated with current request
     * @param replayResult (Optional) a replay result for the request
     * @return {@link  BundledSafResponse} describing the result of creating the record
    */
    BundledSafResponse createRecord(int requestDataFormat,
                                    String safRequestId,
                                    String url,
                                    String posSyncId,
                                    int posSyncAttemptNum,
                                    NoVoidCode noVoidCode,
                                    int requestFormat,
                                    byte[] requestData,
                                    RequestIdType parentRequestIdType,
                                    String parentRequestId,
                                    SafReplayResultData replayResult,
                                    boolean isVoid);
    /**
     * Locks the record with the given ID.
     *
     * @param id {@code SafRequestRecord} ID to lock
     *
     * @return {@link BundledSafResponse} describing the result of the lock
     */
    BundledSafResponse lockRecord(long id);

    /**
     * Unlocks the record with the given ID.
     *
     * @param id The ID of the {@code SafRequestRecord} to unlock.
     * @param uniqueLockId the lock handle to compare with the one in the database to validate ownership.
     * @param replayResult  (Optional) the result of replaying the record.
     *
     * @return {@link SafErrorCode} describing the result of the unlock
     */
    SafErrorCode unlockRecord(long id, LockHandle uniqueLockId, SafReplayResultData replayResult);

    /**
     * Cleans up the database.
     *
     * @param config {@code SafMaintenanceConfig}
     */
    void performMaintenance(SafMaintenanceConfig config);

    /**
     * Retrieves the real request ID associated with the given SAF request ID.
     *
     * @param safRequestId
     * @return the real request ID
     */
    String getRealRequestIdFromSafRequestId(String safRequestId);

    /**
     * Builds a list of record IDs that should replay.
     *
     * @param maxCount
     * @param maxRetryCount
     *
     * @return Array of record IDs that will need to replay.
     */
    Long[] getRecordsToReplay(int maxCount, int maxRetryCount);

    /**
     * Builds a list of record IDs that should replay.
     *
     * @param maxCount maximum count of records to replay.
     * @param maxRetryCount maximum retry count of records to replay.
     * @param maxPoisonCount maximum poison count of records to replay.
     *
     * @return Array of record IDs that will need to replay.
     */
    Long[] getRecordsToReplay(int maxCount, int maxRetryCount, int maxPoisonCount);

    /**
     * Get information about a specific pending or last played safRequest.
     *
     * @param safRequestId
     * @return {@link SafRequestRecord} for a specific SAF Request ID.
     */
    SafRequestRecord getReplayStatusById(String safRequestId);

    /**
     * Gets the recently updated records.
     */
    SafRequestRecord[] getUpdatedRecords();

    /**
     * Records an online success.
     */
    void recordOnlineSuccess();

    /**
     * Retrieves the {@code SqlUtcDateString} of the last online success.
     *
     * @return the {@link SqlUtcDateString} of the last online success
     */
    SqlUtcDateString getLastOnlineSuccess();

    /**
     * Checks the most recent online success against the given date.
     */
    boolean checkOnlineSince(SqlUtcDateString maxDaysAllowedOffline);

    /**
     * Retrieves the associated {@code realRequestId} for the given database {@code id}
     *
     * @param id the database record ID
     *
     * @return the string based {@code realRequestId}.
     */
    String getRequestId(long id);

    /**
     * Retrieves the corresponding {@code SafRequestRecord} for a given database ID.
     *
     * @param id the {@code SafRequestRecord} ID
     *
     * @return The {@code SafRequestRecord} for the given ID.
     */
    SafRequestRecord getRecord(long id);

    /**
     * Records are looked up by the pair of data format and SAF request ID. The same safRequestId
     * stored under a different format can resolve to a different record or none.
     */
    SafRequestRecord getRecordBySafRequestId(int requestDataFormat, String safRequestId);

    /**
     * Start a follow-on transaction for the given SAF request ID
     */
    BundledSafResponse beginFollowOnWithSafRequestId(int requestDataFormat, String safRequestId);

    /**
     * Start a void transaction for the given SAF request ID
     */
    BundledSafResponse beginVoidWithSafRequestId(int requestDataFormat, String safRequestId);
    /**
     * Close database
     */
    void close();

    /**
     * Acknowledges the record with the given database ID at the given event counter
     */
    void acknowledgeRecord(long id, int eventCounter);
}
