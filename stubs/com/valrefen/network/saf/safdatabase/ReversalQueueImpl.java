// Stands in for the payment SDK's ReversalQueueImpl: the reversal queue of the store-and-forward handler, which is also
// its metadata source: the last successful online request time (kept in shared preferences; -1 until the first one)
// and the free storage of the app's files folder.
package com.valrefen.network.saf.safdatabase;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrefen.network.freeway.saf.ReversalQueue;
import com.valrefen.network.freeway.saf.StoreAndForward;

class ReversalQueueImpl implements ReversalQueue, SafMetadataInternal {
    private static final String PREFERENCES = "com.valrefen.network.saf.metadata";
    private static final String KEY_LAST_ONLINE_SUCCESS = "lastSuccessfulOnlineRequestTimestamp";
    private static final long NO_TIMESTAMP = -1;

    private final Context context;

    ReversalQueueImpl(Context context, StoreAndForward storeAndForward, int retryLimit) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public void updateLastSuccessfulOnlineRequestTimestamp(long timestamp) {
        preferences().edit().putLong(KEY_LAST_ONLINE_SUCCESS, timestamp).apply();
    }

    @Override
    public long getLastSuccessfulOnlineRequestTimestamp() {
        return preferences().getLong(KEY_LAST_ONLINE_SUCCESS, NO_TIMESTAMP);
    }

    @Override
    public long getAvailableStorageMegabytes() {
        return context.getFilesDir().getUsableSpace() / (1024 * 1024);
    }
}
