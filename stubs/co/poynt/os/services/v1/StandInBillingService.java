// Stand-in for the Poynt device's in-app billing service (bound by the action
// com.poynt.store.PoyntInAppBillingService.BIND in package com.poynt.store), which is not here. It keeps the
// subscriptions of each app package and answers getSubscriptions with that package's ({"list": [...], "total": n}).
// It starts with none, so every app is unpaid; only a test's own call (subscribe) makes one paid.
package co.poynt.os.services.v1;

import android.os.RemoteException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class StandInBillingService extends IPoyntInAppBillingService.Stub {

    private final Map<String, JsonArray> subscriptions = new HashMap<>();

    /** A test's own call: the package holds this subscription from now on. */
    public synchronized void subscribe(String packageName, JsonObject subscription) {
        subscriptions.computeIfAbsent(packageName, name -> new JsonArray()).add(subscription);
    }

    @Override
    public synchronized void getSubscriptions(String packageName, String requestId, IPoyntInAppBillingServiceListener callback)
            throws RemoteException {
        JsonArray list = subscriptions.getOrDefault(packageName, new JsonArray()).deepCopy();
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", list.size());
        callback.onResponse(answer.toString(), requestId);
    }
}
