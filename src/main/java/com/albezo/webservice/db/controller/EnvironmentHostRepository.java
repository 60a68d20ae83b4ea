/*
 * Stores environment and host-details rows behind a single shared instance. Writes and the
 * callback-style read move to the diskIO executor, call the DAO there and hand the result to a
 * DbCallback. The LiveData getters return the DAO's observable queries directly. Each write can
 * clear its own table first when asked.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.EnvironmentEntity;
import com.albezo.webservice.db.entity.HostDetailsEntity;
import com.albezo.webservice.db.relation.EnvWithHostDetails;

import java.util.List;

public class EnvironmentHostRepository extends DbController {
    private static EnvironmentHostRepository sInstance;

    private EnvironmentHostRepository() {

    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static EnvironmentHostRepository getInstance() {
        if (sInstance == null) {
            synchronized (EnvironmentHostRepository.class) {
                if (sInstance == null) {
                    sInstance = new EnvironmentHostRepository();
                }
            }
        }
        return sInstance;
    }


    public void insertEnvironment(EnvironmentEntity environmentEntity, DbCallback<Long> dbCallback) {
        insertEnvironment(false, environmentEntity, dbCallback);
    }

    /**
     * When deleteTable is true, all environment data is removed first, as its own step ahead of
     * and outside the transaction. Only the insert runs inside the transaction. The returned row
     * id is posted to the main thread from within the transaction body.
     */
    public void insertEnvironment(boolean deleteTable, EnvironmentEntity environmentEntity, DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            if (deleteTable) {
                database.envHostDao().deleteEnvironmentData();
            }
            database.runInTransaction(() -> {
                Long result = database.envHostDao().insert(environmentEntity);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(result);
                });
            });
        });
    }

    public void insertHostDetailsList(List<HostDetailsEntity> hostDetailsEntityList,DbCallback<List<Long>> dbCallback) {
        insertHostDetailsList(false,hostDetailsEntityList, dbCallback);
    }

    /**
     * Follows the same flow as insertEnvironment for a batch: the optional clear targets host
     * data, and the callback gets the id list from insertList.
     */
    public void insertHostDetailsList(boolean deleteTable, List<HostDetailsEntity> hostDetailsEntityList,DbCallback<List<Long>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            if (deleteTable) {
                database.envHostDao().deleteHostData();
            }

            database.runInTransaction(() -> {
                List<Long> resultLongs = database.envHostDao().insertList(hostDetailsEntityList);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(resultLongs);
                });
            });
        });
    }

    /**
     * Unlike the insert methods, this calls the callback directly on the diskIO thread rather than
     * posting it to the main thread.
     */
    public void getHostDetailsList(DbCallback<List<HostDetailsEntity>> dbCallback){
        appExecutors.diskIO().execute(()-> {
            final List<HostDetailsEntity> result = database.envHostDao().getHostDetailsList();
            dbCallback.onResponse(result);
        });
    }


    public LiveData<List<HostDetailsEntity>> getLiveHostDetailsList() {
        return database.envHostDao().getLiveHostDetailsList();
    }

    public LiveData<List<EnvWithHostDetails>> getEnvWithHostDetails() {
        return database.envHostDao().getEnvWithHostDetails();
    }

}
