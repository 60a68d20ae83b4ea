/*
 * Keeps a process-wide in-memory map from host key to HostDetail, fills it from stored host rows
 * through EnvironmentHostRepository, and builds service base URLs from it. Readers call
 * getEnvHostUrl or getEnvHostData; when the map is empty they first ask the repository to refill
 * it, and if that callback has not filled the map by the lookup, the lookup misses. Methods that
 * write the map or read a single entry lock on the map object itself. getEnvironmentUrlSetup asks
 * the web service for host data and, on failure, queues a background worker that waits for a
 * network connection. HostKeys lists the keys, and keys containing "v1" get the mPOS services path
 * appended to their URL.
 */
package com.albezo.webservice;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.EnvironmentHostRepository;
import com.albezo.webservice.db.entity.HostDetailsEntity;
import com.albezo.webservice.model.HostDetail;
import com.albezo.webservice.model.RegisterMetaData;
import com.albezo.webservice.service.EnvironmentHostWorker;
import com.albezo.webservice.util.Util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class EnvironmentSetup implements BaseURLConstants {
    private static final String TAG = EnvironmentSetup.class.getSimpleName();
    /**
     * Shared by all callers and instances; the lock object for every synchronized block below.
     */
    private final static HashMap<String, HostDetail> cacheEnvHostUrlMap = new HashMap<>();

    /**
     * After this, the next getEnvHostData or getEnvHostUrl call sees an empty map and triggers a
     * reload from the repository.
     */
    static public void clearEnvHostUrlData()
    {
        synchronized (cacheEnvHostUrlMap) {
            cacheEnvHostUrlMap.clear();
        }
    }

    private static HostDetail getCachedHost(String hostKey) {
        synchronized (cacheEnvHostUrlMap) {
            return cacheEnvHostUrlMap.get(hostKey);
        }
    }

    /**
     * Returns null when the key is absent, including when the reload started here has not filled
     * the map before the second lookup.
     */
    protected static HostDetail getEnvHostData(String hostKey) {
        HostDetail hostDetail = null;
        if (cacheEnvHostUrlMap != null && cacheEnvHostUrlMap.size() > 0) {
            hostDetail = getCachedHost(hostKey);
        } else {
            setEnvHostUrlToCache();
            hostDetail = getCachedHost(hostKey);
        }
        return hostDetail;
    }

    protected static String getEnvHostUrl(String hostKey) {
        if (cacheEnvHostUrlMap == null || cacheEnvHostUrlMap.isEmpty()) {
            setEnvHostUrlToCache();
            DbController.addDelay();
        }
        HostDetail hostDetail = getCachedHost(hostKey);
        String hostBaseUrl;
        if (hostDetail != null && !Util.isEmpty(hostDetail.getUrl())) {
            // An empty protocol means https; any other protocol is lowercased and "://" is
            // appended.
            String protocol = Util.isEmpty(hostDetail.getProtocol()) ? "https://" : hostDetail.getProtocol().toLowerCase() + "://";
            hostBaseUrl = (hostKey.contains("v1")) ? protocol + hostDetail.getUrl() + "/webpos/services/mPOS/" : protocol + hostDetail.getUrl();
        } else {
            // With no entry or an empty URL, built-in defaults are used, chosen by the same "v1"
            // test as above.
            hostBaseUrl = (hostKey.contains("v1")) ? "https://liveapi.service.example" + "/webpos/services/mPOS/" : "https://account.service.example";
        }
        return hostBaseUrl;
    }

    /**
     * Replaces only the entry with this host key and leaves the rest of the cache as it is.
     */
    public static void updateEnvHost(HostDetail hostDetail)
    {
        synchronized (cacheEnvHostUrlMap) {
            cacheEnvHostUrlMap.put(hostDetail.getHostKey(),hostDetail);
        }
    }

    /**
     * Clears and refills under one lock, so no reader sees a half-built map; if a key repeats in
     * the list, the last entry wins.
     */
    public static void updateEnvHostList(List<HostDetail> list)
    {
        synchronized (cacheEnvHostUrlMap) {
            cacheEnvHostUrlMap.clear();
            for(HostDetail hostDetail : list)
            {
                cacheEnvHostUrlMap.put(hostDetail.getHostKey(),hostDetail);
            }
        }
    }

    /**
     * Refills the cache from the stored rows in one step, so a reader sees the old hosts or the new ones.
     * Converts each entity to a HostDetail by round-tripping it through JSON, so fields are matched by
     * their serialized names.
     */
    private static void cacheHostEntities(List<HostDetailsEntity> hostDetailsEntities) {
        synchronized (cacheEnvHostUrlMap) {
            cacheEnvHostUrlMap.clear();
            Gson gson = new Gson();
            for (HostDetailsEntity hostDetailsEntity : hostDetailsEntities) {
                HostDetail host =gson.fromJson(gson.toJson(hostDetailsEntity), HostDetail.class);
                cacheEnvHostUrlMap.put(hostDetailsEntity.getHostKey(),host);
            }
        }
    }

    public static void setEnvHostUrlToCache() {
        EnvironmentHostRepository.getInstance().getHostDetailsList((hostDetailsEntities -> {
            // A null or empty result leaves the current cache untouched; only a non-empty one
            // replaces it and then rebuilds the URL instances in EndURLConstants.
            if (hostDetailsEntities != null && hostDetailsEntities.size() > 0) {
                cacheHostEntities(hostDetailsEntities);
                EndURLConstants.initializeUrlInstances();
            }
        }));
    }

    /**
     * Observes with this object as the LifecycleOwner; each non-empty emission replaces the cache
     * but, unlike setEnvHostUrlToCache, does not rebuild EndURLConstants.
     */
    public void initiateEnvHostUrlToCacheLiveUpdate() {
        EnvironmentHostRepository.getInstance().getLiveHostDetailsList().observe((LifecycleOwner) this, hostDetailsEntities -> {
            if (hostDetailsEntities != null && hostDetailsEntities.size() > 0) {
                cacheHostEntities(hostDetailsEntities);
            }
        });
    }

    public static void getEnvironmentUrlSetup(Context context) {
        Timber.i("Syncing Environment Setup");
        RcWebServices.getInstance(context).getEnvironmentUrlData(new Callback<RegisterMetaData>() {
            @Override
            public void onSuccess(RegisterMetaData registerMetaData) {
                // Success only logs here.
                Timber.i("getEnvironmentUrlData : onSuccess");
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Timber.e("getEnvironmentUrlData : onFailure : %s", errorMessage);

                // Create constraints that the worker should work only when
                // device is connected to a network
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                // Each failure enqueues a new one-time request, and the tag lets the work be
                // looked up or cancelled by the worker's class name.
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(EnvironmentHostWorker.class);
                requestBuilder.addTag(EnvironmentHostWorker.class.getSimpleName());
                requestBuilder.setConstraints(constraints);
                WorkManager.getInstance(context).enqueue(requestBuilder.build());
            }
        });
    }

    /**
     * SOURCE retention means the annotation is dropped from class files; callers use these fields
     * as plain String constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HostKeys {
        String V1_ANALYTICS = "v1.service.analytics";
        String V1_CATALOG = "v1.service.catalog";
        String V1_CRM = "v1.service.crm";
        String V1_TRANSACTIONS = "v1.service.transactions";
        String V1_MANAGEMENT = "v1.service.management";
        String V1_PAYMENTS = "v1.service.payments";
        String V1_INVENTORY = "v1.service.inventory";
        String V2_ANALYTICS = "v2.service.analytics";
        String V2_CATALOG = "v2.service.catalog";
        String V2_CRM = "v2.service.crm";
        String V2_TRANSACTIONS = "v2.service.transactions";
        String V2_MANAGEMENT = "v2.service.management";
        String V2_PAYMENTS = "v2.service.payments";
        String V2_INVENTORY = "v2.service.inventory";
        String V2_INTEGRATIONS = "v2.service.integrations";
        String V2_MESSAGING = "v2.service.messaging";
    }
}
