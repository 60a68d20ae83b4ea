// Stands in for the payment SDK's OfflineHandler: stores a request bundle for later replay as a record of the SAF
// database (the request as JSON, request data format 1), under its offline request id and the local id of the request
// it follows on from. A failed store gives the database's error id (0).
package com.valrefen.network.saf.safdatabase;

import android.content.Context;

import com.google.gson.Gson;
import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.saf.BundledSafResponse;
import com.valrefen.network.freeway.saf.LocalRequestId;
import com.valrefen.network.freeway.saf.NoVoidCode;
import com.valrefen.network.freeway.saf.OfflineStore;
import com.valrefen.network.freeway.saf.RequestType;
import com.valrefen.network.freeway.saf.SafDatabase;
import com.valrefen.network.freeway.saf.SafReplayResultData;
import com.valrefen.network.freeway.saf.SafResponseStatus;

import java.nio.charset.StandardCharsets;

class OfflineHandler implements OfflineStore {
    static final int REQUEST_DATA_FORMAT_JSON = 1;
    private static final long ERROR_ID = 0;

    private final SafDatabase database;
    private final Gson gson = new Gson();
    private Logger logger = new LogShim(null);

    OfflineHandler(Context context) {
        this.database = new SafDatabaseImpl(context);
    }

    @Override
    public void setLogger(Logger logger) {
        this.logger = new LogShim(logger);
        database.setLogger(logger);
    }

    @Override
    public long saveMessage(RequestBundle bundle, String offlineRequestId, LocalRequestId localRequestId) {
        try {
            byte[] requestData = gson.toJson(bundle.getRequest()).getBytes(StandardCharsets.UTF_8);
            boolean isVoid = bundle.getRequest().voidService() != null;
            BundledSafResponse response = database.createRecord(RequestType.SAFRT_FREEWAY.getValue(), offlineRequestId,
                    bundle.getUrl().toString(), null, 0,
                    isVoid ? NoVoidCode.SAFVC_VOID_REQUEST : NoVoidCode.SAFVC_VOID_PERMITTED,
                    REQUEST_DATA_FORMAT_JSON, requestData, localRequestId.type(), localRequestId.requestId(),
                    new SafReplayResultData(SafResponseStatus.SAFRS_NO_RESPONSE, 0, null, null, null, bundle.isReversal()),
                    bundle.isReversal());
            return response.getId();
        } catch (RuntimeException e) {
            logger.e("Failed to store the request for replay", e);
            return ERROR_ID;
        }
    }

    @Override
    public boolean isErrorId(long messageId) {
        return messageId == ERROR_ID;
    }
}
