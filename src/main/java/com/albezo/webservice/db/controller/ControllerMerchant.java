/*
 * Queues merchant and gateway-protocol reads and writes onto the disk executor inherited from
 * DbController. Writes run inside Room transactions with no result reported, and reads return
 * their results through DbCallback. One shared instance comes from getInstance, and the merchant
 * read also has a blocking form that runs on the caller's thread.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.GatewayProtocolEntity;
import com.albezo.webservice.db.entity.MerchantEntity;

import java.util.List;

/**
 * the controller edits data to the Room Database
 */
public class ControllerMerchant extends DbController {

    private static ControllerMerchant sInstance;

    private ControllerMerchant() {

    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the inner
     * check stops a second construction.
     */
    public static ControllerMerchant getInstance() {
        if (sInstance == null) {
            synchronized (ControllerMerchant.class) {
                if (sInstance == null) {
                    sInstance = new ControllerMerchant();
                }
            }
        }
        return sInstance;
    }


    //=============================================
    // MERCHANT
    //=============================================
    // insert one
    public void insertMerchant(final MerchantEntity entity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.merchantDao().insert(entity);
        }));
    }

    // get
    public void getMerchantData(DbCallback<MerchantEntity> callback) {
        // The merchant read takes no key; the callback receives whatever single result the DAO
        // returns.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.merchantDao().getMerchantData()));
    }

    /**
     * Runs the query on the calling thread and blocks until it returns. Room rejects queries on
     * the main thread unless the database allows them, so call this from a background thread.
     */
    public MerchantEntity getMerchantData(){
        return database.merchantDao().getMerchantData();
    }


    //===============================================
    // GATEWAY PROTOCOLS
    //===============================================
    // insert
    public void insertGatewayProtocol(final GatewayProtocolEntity entity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.merchantDao().insert(entity);
        }));
    }

    // insert list
    public void insertGatewayProtocolList(final List<GatewayProtocolEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole list goes through insertAll in one transaction, so a failure keeps none of
            // it.
            database.merchantDao().insertAll(list);
        }));
    }

    // get
    public void getGatewayProtocolList(DbCallback<List<GatewayProtocolEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.merchantDao().getGatewayProtocolList()));
    }

    public void getGatewayProtocolById(int id, DbCallback<GatewayProtocolEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.merchantDao().getGatewayProtocolById(id)));
    }

    /**
     * The gateway and protocol lookups each pass their string to the DAO unchanged.
     */
    public void getGatewayProtocolByGateway(String name, DbCallback<GatewayProtocolEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.merchantDao().getGatewayProtocolByGateway(name)));
    }

    public void getGatewayProtocolByProtocol(String name, DbCallback<GatewayProtocolEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.merchantDao().getGatewayProtocolByProtocol(name)));
    }
}
