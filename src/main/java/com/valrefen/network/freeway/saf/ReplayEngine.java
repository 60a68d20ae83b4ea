package com.valrefen.network.freeway.saf;

import java.util.List;

/** Set of methods defined to play Offline requests stored into the SAF database. */
public interface ReplayEngine {
    /**
     * Play all the SAF (Store And Forward) requests that are saved in the database.
     */
    void playOfflineRequests(OfflineConfig config);

    /**
     * Performs maintenance on the stored requests.
     */
    void performMaintenance(OfflineConfig config);

    /**
     * Gets a list of safRequestIds that are currently ready to replay.
     *
     * @return List of requestIds that are ready for host to try to replay. This
     * method supports the {@link #playOfflineRequests(OfflineConfig, Iterable)} method.
     */
    List<String> getReplayableRequestIds(OfflineConfig config);

    /**
     * Create a list of the currently replayable safRequests.
     */
    List<SafRequestRecord> getReplayableRecords(OfflineConfig config);

    /**
     * Check the status of a stored request by looking up its ID. This method is often used in conjunction with
     * {@link #getReplayableRequestIds(OfflineConfig)}.
     *
     * @return status info for specific requestId
     */
    SafRequestRecord getReplayStatusById(String safRequestId);

    /**
     * Play the SAF (Store And Forward) requests with the request Ids provided to the method
     *
     * @param requestIDs Request ids to play
     */
    void playOfflineRequests(OfflineConfig config, Iterable<String> requestIDs /* safReqIds */);

    /**
     * Get the metadata regarding how stored requests should be handled.
     */
    SafMetadata getSafMetadata();
}
