// Stands in for the payment SDK's ReplayEngineFactory: the replay engine over the SAF database, sending through the
// given gateway client.
package com.valrefen.network.saf.safdatabase;

import android.content.Context;

import com.valrefen.network.freeway.interfaces.FreewayApi;
import com.valrefen.network.freeway.saf.ReplayEngine;

public final class ReplayEngineFactory {

    private ReplayEngineFactory() {
    }

    public static ReplayEngine create(Context context, FreewayApi api) {
        return new ReplayEngineImpl(context.getApplicationContext(), api);
    }
}
