// Stands in for the payment SDK's replay engine: replays the requests stored in the SAF database through the gateway
// client. Each record is locked, its stored request (JSON) sent, and unlocked with the outcome: ONLINE_COMPLETE for an
// ACCEPT, ONLINE_INCOMPLETE for any other answer, NO_RESPONSE (left pending for the next replay) when no answer came.
package com.valrefen.network.saf.safdatabase;

import android.content.Context;

import com.google.gson.Gson;
import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.TransactionResponse;
import com.valrefen.network.freeway.callbacks.DefaultFreewayErrorCallbacks;
import com.valrefen.network.freeway.interfaces.FreewayApi;
import com.valrefen.network.freeway.saf.BundledSafResponse;
import com.valrefen.network.freeway.saf.OfflineConfig;
import com.valrefen.network.freeway.saf.ReplayEngine;
import com.valrefen.network.freeway.saf.RequestType;
import com.valrefen.network.freeway.saf.SafDatabase;
import com.valrefen.network.freeway.saf.SafErrorCode;
import com.valrefen.network.freeway.saf.SafMaintenanceConfig;
import com.valrefen.network.freeway.saf.SafMetadata;
import com.valrefen.network.freeway.saf.SafReplayResultData;
import com.valrefen.network.freeway.saf.SafRequestRecord;
import com.valrefen.network.freeway.saf.SafResponseStatus;
import com.valrefen.network.freeway.saf.SqlUtcDateString;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

class ReplayEngineImpl implements ReplayEngine {
    private final SafDatabase database;
    private final SafMetadata metadata;
    private final FreewayApi api;
    private final Gson gson = new Gson();
    private final Logger logger = new LogShim(null);

    ReplayEngineImpl(Context context, FreewayApi api) {
        this.database = new SafDatabaseImpl(context);
        this.metadata = new ReversalQueueImpl(context, null, 0);
        this.api = api;
    }

    private Long[] replayableIds(OfflineConfig config) {
        return database.getRecordsToReplay(RequestType.SAFRT_FREEWAY.getValue(), config.getRetryCount(), config.getReplayCount());
    }

    @Override
    public void playOfflineRequests(OfflineConfig config) {
        for (Long id : replayableIds(config)) {
            replay(id);
        }
    }

    @Override
    public void playOfflineRequests(OfflineConfig config, Iterable<String> requestIDs) {
        for (String safRequestId : requestIDs) {
            SafRequestRecord record = database.getReplayStatusById(safRequestId);
            if (record != null) {
                replay(record.getId());
            }
        }
    }

    private void replay(long id) {
        BundledSafResponse locked = database.lockRecord(id);
        if (locked.getSafErrorCode() != SafErrorCode.NO_ERROR) {
            logger.d("SaF replay - record " + id + " not replayed: " + locked.getSafErrorCode());
            return;
        }
        SafRequestRecord record = locked.getSafRequestRecord();
        SafReplayResultData result;
        try {
            TransactionRequest request = gson.fromJson(new String(record.getRequestData(), StandardCharsets.UTF_8), TransactionRequest.class);
            RequestBundle bundle = new RequestBundle(new URL(record.getUrl()), request, null, record.isReversal());
            TransactionResponse response = api.makeRequest(bundle, new DefaultFreewayErrorCallbacks());
            SafResponseStatus status = "ACCEPT".equals(response.decision())
                    ? SafResponseStatus.SAFRS_ONLINE_COMPLETE : SafResponseStatus.SAFRS_ONLINE_INCOMPLETE;
            result = new SafReplayResultData(status, OfflineHandler.REQUEST_DATA_FORMAT_JSON,
                    gson.toJson(response).getBytes(StandardCharsets.UTF_8), response.requestId(), null, record.isReversal());
        } catch (Exception e) {
            logger.w("SaF replay - record " + id + " got no answer", e);
            result = new SafReplayResultData(SafResponseStatus.SAFRS_NO_RESPONSE, 0, null, null, null, record.isReversal());
        }
        try {
            database.unlockRecord(id, locked.getLockHandle(), result);
        } catch (IllegalArgumentException e) {
            // An answer without a request id can't be recorded; the record goes back to pending.
            database.unlockRecord(id, locked.getLockHandle(),
                    new SafReplayResultData(SafResponseStatus.SAFRS_NO_RESPONSE, 0, null, null, null, record.isReversal()));
        }
    }

    @Override
    public void performMaintenance(OfflineConfig config) {
        Date expiry = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(config.getDaysToKeepFailedTransactions()));
        database.performMaintenance(new SafMaintenanceConfig(new SqlUtcDateString(expiry), config));
    }

    @Override
    public List<String> getReplayableRequestIds(OfflineConfig config) {
        List<String> ids = new ArrayList<>();
        for (SafRequestRecord record : getReplayableRecords(config)) {
            ids.add(record.getSafRequestid());
        }
        return ids;
    }

    @Override
    public List<SafRequestRecord> getReplayableRecords(OfflineConfig config) {
        List<SafRequestRecord> records = new ArrayList<>();
        for (Long id : replayableIds(config)) {
            SafRequestRecord record = database.getRecord(id);
            if (record != null) {
                records.add(record);
            }
        }
        return records;
    }

    @Override
    public SafRequestRecord getReplayStatusById(String safRequestId) {
        return database.getReplayStatusById(safRequestId);
    }

    @Override
    public SafMetadata getSafMetadata() {
        return metadata;
    }
}
