// Stands in for the payment SDK's StoreAndForwardFactory: the store-and-forward handler over the SAF database, with the
// saved offline config (the defaults when none is saved).
package com.valrefen.network.saf.safdatabase;

import android.content.Context;

import com.valrefen.network.freeway.saf.OfflineConfig;
import com.valrefen.network.freeway.saf.StoreAndForward;

public final class StoreAndForwardFactory {

    private StoreAndForwardFactory() {
    }

    public static StoreAndForward create(Context context, OfflineConfig config) {
        return new StoreAndForwardImpl(context.getApplicationContext(), config != null ? config : new OfflineConfig());
    }
}
