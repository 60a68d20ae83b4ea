/*
 * Stores and reads quick-pick menus, pages, page details, collections and sub-collections through
 * the shared Room database. Each public method except the two synchronous detail getters does its
 * work as a task on the disk-I/O executor. Results come back through DbCallback: some methods post
 * the callback to the main thread and others call it directly on the disk thread, so check each
 * method before doing UI work in a callback. The merchant row decides which pages are read,
 * through either the store's own menu, an unassigned menu or a register/store/venue fallback. The
 * collection insert and the menu delete both touch several tables in a fixed order.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.CollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.QuickPickMenuEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.SubCollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ControllerQuickPick extends DbController {

    private static ControllerQuickPick sInstance;

    private ControllerQuickPick() {
    }

    /**
     * Lazily built on the first call; constructing it runs DbController's constructor, which
     * reassigns the shared executors and database handle.
     */
    public static ControllerQuickPick getInstance() {
        if (sInstance == null) {
            synchronized (ControllerQuickPick.class) {
                if (sInstance == null) {
                    sInstance = new ControllerQuickPick();
                }
            }
        }
        return sInstance;
    }

    /**
     * Fire-and-forget: queued on the disk thread inside a transaction, with no completion signal
     * to the caller.
     */
    public void insertQuickPickMenu(QuickPickMenuEntity entity) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.quickPickMenuDao().insert(entity));
        });
    }


    public void insertQuickPickMenuList(List<QuickPickMenuEntity> entityList) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.quickPickMenuDao().insertList(entityList));
        });
    }

    /**
     * The callback is invoked on the disk thread, not the main thread, so the caller must post any
     * UI work from inside it.
     */
    public void getQuickPickMenuDataById(int quickPickMenuID, DbCallback<QuickPickMenuEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            dbCallback.onResponse(database.quickPickMenuDao().getQuickPickMenuDataById(quickPickMenuID));
        });
    }

    public void getQuickPickMenuData(DbCallback<List<QuickPickMenuEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            dbCallback.onResponse(database.quickPickMenuDao().getQuickPickMenuData());
        });
    }

    /**
     * Only the menu DAO's delete is called, outside a transaction;
     * deleteQuickPickMenuAndRelatedData also clears pages, details and collections before the
     * menus.
     */
    public void deleteQuickPickMenu(List<String> ids) {
        appExecutors.diskIO().execute(() -> {
            database.quickPickMenuDao().deleteQuickPickMenu(ids);
        });
    }

    public void insertQuickPickPage(QuickPickPageEntity entity) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.quickPickPageDao().insert(entity));
        });
    }

    public void insertQuickPickPageList(List<QuickPickPageEntity> entities) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.quickPickPageDao().insertList(entities));
        });
    }

    /**
     * Reads on the disk thread, then posts the result to the callback on the main thread.
     */
    public void getQuickPickPageDataById(int quickPickPageID, DbCallback<QuickPickPageEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            QuickPickPageEntity quickPickPageEntity = database.quickPickPageDao().getQuickPickPageDataById(quickPickPageID);
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(quickPickPageEntity);
            });
        });
    }

    public void getQuickPickPageData(DbCallback<List<QuickPickPageEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<QuickPickPageEntity> quickPickPageEntityList = database.quickPickPageDao().getQuickPickPageData();
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(quickPickPageEntityList);
            });
        });
    }

    /**
     * Works out which menu to show, then loads its pages with the DAO's sequence query. The order
     * is the current store's menu first, then an unassigned menu, then menu ID 1. Example: with no
     * merchant row and no unassigned menu, quickPickMenuID stays 1. If the merchant's store has
     * menu 7, the ID is 7 and the unassigned lookup is skipped.
     */
    public void getQuickPickPageDataAseSequence(DbCallback<List<QuickPickPageEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {

            MerchantEntity merchantEntity = database.merchantDao().getMerchantData();
            QuickPickMenuEntity quickPickMenu = null;

            int quickPickMenuID = 1;

            if (merchantEntity != null) {
                quickPickMenu = database.quickPickMenuDao().getQuickPickMenuByStoreId(merchantEntity.getStoreId());
                if (quickPickMenu != null) {
                    quickPickMenuID = quickPickMenu.getQuickPickMenuID();
                }
            }

            // Reached both when there is no merchant row and when the store has no menu of its
            // own.
            if(quickPickMenu == null){
                quickPickMenu= database.quickPickMenuDao().getUnAssignedQuickPickMenu();
                if (quickPickMenu != null) {
                    quickPickMenuID = quickPickMenu.getQuickPickMenuID();
                }
            }


            List<QuickPickPageEntity> finalQuickPickPageEntityList = database.quickPickPageDao().getQuickPickPageDataAseSequence(quickPickMenuID);
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(finalQuickPickPageEntityList);
            });
        });
    }

    /**
     * When no merchant row exists the callback is never called, so a caller waiting on it gets no
     * response.
     */
    public void getQuickPickMenuByHierarchy(DbCallback<List<QuickPickMenuEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            MerchantEntity merchantEntity = database.merchantDao().getMerchantData();
            if (merchantEntity != null) {

                // The register ID is cast to int for the DAO; store and venue IDs are passed
                // unchanged.
                List<QuickPickMenuEntity> quickPickMenuList = database.quickPickMenuDao().getQuickPickMenuByHierarchy((int) merchantEntity.getRegisterId(),
                        merchantEntity.getStoreId(),
                        merchantEntity.getVenueId()
                );

                appExecutors.mainThread().execute(() -> dbCallback.onResponse(quickPickMenuList));

            }

        });
    }

    /**
     * Tries three DAO queries in turn and stops at the first non-empty result: register only
     * (store and venue 0), then register plus store, then register, store and venue. Example: if
     * the register-only query is empty and register plus store returns three pages, those three
     * are delivered and the venue query is skipped. With no merchant row, no callback is made.
     */
    public void getQuickPickPageDataByHierarchy(DbCallback<List<QuickPickPageEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            MerchantEntity merchantEntity = database.merchantDao().getMerchantData();
            List<QuickPickPageEntity> list = new ArrayList<>();
            if (merchantEntity != null) {

                List<QuickPickPageEntity> quickPickPageList = database.quickPickPageDao().getQuickPickPageDataByHierarchyAseSequence((int) merchantEntity.getRegisterId(),
                        0,
                        0
                );
                if (quickPickPageList == null || quickPickPageList.isEmpty()) {
                    quickPickPageList = database.quickPickPageDao().getQuickPickPageDataByHierarchyAseSequence((int) merchantEntity.getRegisterId(),
                            merchantEntity.getStoreId(),
                            0
                    );
                }

                if (quickPickPageList == null || quickPickPageList.isEmpty()) {

                    // This last query's result is delivered as it is, even when it is empty or
                    // null.
                    quickPickPageList = database.quickPickPageDao().getQuickPickPageDataByHierarchyAseSequence((int) merchantEntity.getRegisterId(),
                            merchantEntity.getStoreId(),

                            merchantEntity.getVenueId()
                    );

                    list = quickPickPageList;
                }else {
                    list = quickPickPageList;
                }
                List<QuickPickPageEntity> finalList = list;
                appExecutors.mainThread().execute(() -> dbCallback.onResponse(finalList));
            }
        });
    }

    public void getQuickPickPageLiveDataByHierarchy(DbCallback<LiveData<List<QuickPickPageEntity>>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            MerchantEntity merchantEntity = database.merchantDao().getMerchantData();
            // This empty placeholder is only replaced inside the merchant check; without a
            // merchant row neither it nor anything else reaches the callback.
            LiveData<List<QuickPickPageEntity>> quickPickPageList = new MutableLiveData<>(Collections.emptyList());
            if (merchantEntity != null) {
               // Logs the whole merchant row as JSON at error level on every call.
               Timber.e("quickPickPageListMerchant"+new Gson().toJson(merchantEntity));
                // Unlike the list version, this DAO query takes the three IDs as strings. It
                // returns LiveData, which is posted once to the main thread.
                quickPickPageList = database.quickPickPageDao().getQuickPickPageLiveDataByHierarchyAseSequence(String.valueOf(merchantEntity.getRegisterId()),
                        String.valueOf(merchantEntity.getStoreId()),
                        String.valueOf(merchantEntity.getVenueId())
                );

                LiveData<List<QuickPickPageEntity>> finalQuickPickPageList = quickPickPageList;
                appExecutors.mainThread().execute(() -> dbCallback.onResponse(finalQuickPickPageList));
            }
        });
    }

    /**
     * Same menu choice as getQuickPickPageDataAseSequence (store menu, then unassigned menu, then
     * 1). Here the resulting ID is delivered on the disk thread, and the callback is reached in
     * every branch.
     */
    public void getStoreQuickMenuId(DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            MerchantEntity merchantEntity = database.merchantDao().getMerchantData();

            int quickMenuId = 1;
            QuickPickMenuEntity menuEntity = null;

            if (merchantEntity != null) {
                menuEntity = database.quickPickMenuDao().getQuickPickMenuByStoreId(merchantEntity.getStoreId());
                if (menuEntity != null) {
                    quickMenuId = menuEntity.getQuickPickMenuID();

                }
            }
            if(menuEntity == null){
                menuEntity= database.quickPickMenuDao().getUnAssignedQuickPickMenu();
                if (menuEntity != null) {
                    quickMenuId = menuEntity.getQuickPickMenuID();
                }
            }

            dbCallback.onResponse(quickMenuId);
        });
    }

    /**
     * Removes only the page row; deleteByPageId is what clears details for a page ID.
     */
    public void deleteQuickPickPage(QuickPickPageEntity entity) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                database.quickPickPageDao().delete(entity);
            });
        });
    }

    public void insertQuickPickPageDetails(QuickPickPageDetailsEntity entity) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.quickPickPageDetailsDao().insert(entity));
        });
    }

    /**
     * Inserts the collection inside a transaction, then stamps its ID onto its details and
     * sub-collections. The detail and sub-collection inserts each queue their own disk task with
     * their own transaction, so they are not part of this transaction, and a failure there does
     * not undo the collection insert. A null entity does nothing.
     */
    public void insertQuickPickCollections(CollectionEntity entity) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                if (entity != null) {
                    database.collectionDao().insert(entity);

                    if (entity.getDetails() != null && entity.getDetails().size() > 0) {
                        // getId() must already hold the collection's key here, because it becomes
                        // the collection ID of every detail row.
                        insertQuickPickCollectionDetailsList(entity.getDetails(), entity.getId());
                    }

                    if (entity.getSubCollections() != null && entity.getSubCollections().size() > 0) {
                        for (SubCollectionEntity subCollection : entity.getSubCollections()) {
                            subCollection.setCollectionID(entity.getId()); // Set above id for further details reference.
                            insertQuickPickSubCollections(subCollection);
                        }
                    }
                }
            });
        });
    }

    public void getCollectionDetailsByCollectionId(int collectionID, DbCallback<List<CollectionDetailsItemEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<CollectionDetailsItemEntity> details = database.collectionDao().getCollectionDetailsByCollectionId(collectionID);
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(details);
            });
        });
    }

    /**
     * Inserts the sub-collection, then queues its details as a separate task carrying the
     * sub-collection's getId(). insertQuickPickCollections calls this once per sub-collection, and
     * this task does not join that method's transaction.
     */
    public void insertQuickPickSubCollections(SubCollectionEntity entity) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                database.subCollectionDao().insert(entity);

                if (entity.getDetails() != null && entity.getDetails().size() > 0) {
                    insertQuickPickSubCollectionDetailsList(entity.getDetails(), entity.getId());
                }
            });
        });
    }

    public void getSubCollectionsByCollectionId(int collectionIDForeign, DbCallback<List<SubCollectionEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<SubCollectionEntity> subCollectionEntities = database.subCollectionDao().getSubCollectionsByCollectionId(collectionIDForeign);
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(subCollectionEntities);
            });
        });
    }

    public void getSubCollectionDetailsBySubCollectionId(int subCollectionIDForeign, DbCallback<List<SubCollectionDetailsItemEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<SubCollectionDetailsItemEntity> details = database.subCollectionDao().getSubCollectionDetailsBySubCollectionId(subCollectionIDForeign);
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(details);
            });
        });
    }

    /**
     * Bulk insert only: unlike insertQuickPickSubCollections, the sub-collections' details are not
     * written.
     */
    public void insertQuickPickSubCollectionsList(List<SubCollectionEntity> entities) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.subCollectionDao().insertAll(entities));
        });
    }

    /**
     * Changes each detail in place, setting its collection ID, then inserts the details one at a
     * time. The list must be non-null; insertQuickPickCollections checks this before calling.
     */
    public void insertQuickPickCollectionDetailsList(List<CollectionDetailsItemEntity> entities, int collectionId) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                for (CollectionDetailsItemEntity entity : entities) {
                    entity.setCollectionID(collectionId);
                    database.collectionDao().insertDetail(entity);
                }
            });
        });
    }


    /**
     * A null list is skipped; otherwise every detail gets subCollectionId and the whole list is
     * inserted in one DAO call.
     */
    public void insertQuickPickSubCollectionDetailsList(List<SubCollectionDetailsItemEntity> entities, int subCollectionId) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                if (entities != null) {
                    for (SubCollectionDetailsItemEntity entity : entities) {
                        entity.setSubCollectionID(subCollectionId);
                    }
                    database.subCollectionDao().insertAllDetails(entities);
                }
            });
        });
    }

    public void insertAllQuickPickPageDetails(List<QuickPickPageDetailsEntity> entities) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> database.quickPickPageDetailsDao().insertAll(entities));
        });
    }

    /**
     * Like getQuickPickPageDetails and the callback form of getQuickPickPageDetailsByItem, this
     * calls back on the disk thread, while getQuickPageDetailsByPageId posts to the main thread.
     */
    public void getQuickPickPageDetailsById(int quickPickPageDetailsID, DbCallback<QuickPickPageDetailsEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            dbCallback.onResponse(database.quickPickPageDetailsDao().getQuickPickPageDetailsById(quickPickPageDetailsID));
        });
    }

    public void getQuickPageDetailsByPageId(int quickPickPageIDForeign, DbCallback<List<QuickPickPageDetailsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<QuickPickPageDetailsEntity> quickPickPageDetailsList = database.quickPickPageDetailsDao().getQuickPageDetailsByPageId(quickPickPageIDForeign);
            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(quickPickPageDetailsList);
            });
        });
    }

    public void getQuickPickPageDetails(DbCallback<List<QuickPickPageDetailsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            dbCallback.onResponse(database.quickPickPageDetailsDao().getQuickPickPageDetails());
        });
    }

    public void getQuickPickPageDetailsByItem(int quickPickPageIDForeign, String productId,
                                              DbCallback<QuickPickPageDetailsEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            dbCallback.onResponse(database.quickPickPageDetailsDao().getQuickPickPageDetailsByItem(quickPickPageIDForeign, productId));
        });
    }

    /**
     * Synchronous: runs the DAO query on the caller's thread and returns its result directly.
     */
    public QuickPickPageDetailsEntity getQuickPickPageDetailsByItem(int quickPickPageIDForeign, String productId) {
        return database.quickPickPageDetailsDao().getQuickPickPageDetailsByItem(quickPickPageIDForeign, productId);
    }

    /**
     * A type of "Product", in any letter case, makes the lookup match mProductId; any other type
     * matches quickPickAttributeID. The type must be non-null because equalsIgnoreCase is called
     * on it. Runs on the caller's thread.
     */
    public QuickPickPageDetailsEntity getQuickPickPageDetailsByAttr(int quickPickPageIDForeign, String quickPickAttributeType,
                                                                    String quickPickAttributeID,String mProductId) {

        if(quickPickAttributeType.equalsIgnoreCase("Product")){
            return database.quickPickPageDetailsDao().getQuickPickPageDetailsByAttrProduct(quickPickPageIDForeign,quickPickAttributeType,mProductId);

        }
        else {
            return database.quickPickPageDetailsDao().getQuickPickPageDetailsByAttr(quickPickPageIDForeign, quickPickAttributeType, quickPickAttributeID);
        }
    }
    /**
     * Same branching as the synchronous overload, except the branch is chosen on the calling
     * thread and both the query and the callback run on the disk thread.
     */
    public void getQuickPickPageDetailsByAttr(int quickPickPageIDForeign, String quickPickAttributeType,
                                              String quickPickAttributeID,String mProductId,
                                              DbCallback<QuickPickPageDetailsEntity> dbCallback) {

        if(quickPickAttributeType.equalsIgnoreCase("Product")) {

            appExecutors.diskIO().execute(() -> {
                dbCallback.onResponse(database.quickPickPageDetailsDao().getQuickPickPageDetailsByAttrProduct(quickPickPageIDForeign, quickPickAttributeType, mProductId));
            });
        }
        else{
            appExecutors.diskIO().execute(() -> {
                dbCallback.onResponse(database.quickPickPageDetailsDao().getQuickPickPageDetailsByAttr(quickPickPageIDForeign, quickPickAttributeType, quickPickAttributeID));
            });
        }
    }

    /**
     * Deletes one details row outside a transaction, with no callback.
     */
    public void delete(QuickPickPageDetailsEntity quickPickPageDetailsEntity) {
        appExecutors.diskIO().execute(() -> {
            database.quickPickPageDetailsDao().delete(quickPickPageDetailsEntity);
        });
    }

    /**
     * Clears only page details and pages, outside a transaction; collections and sub-collections
     * stay, unlike in the callback overload.
     */
    public void deleteAllQuickPicks() {
        appExecutors.diskIO().execute(() -> {
            database.quickPickPageDetailsDao().deleteAllPageDetails();
            database.quickPickPageDetailsDao().deleteAllPages();
        });
    }

    public void deleteAllQuickPicks(DbCallback<Boolean> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            // All six deletes share one try, so an exception stops the remaining deletes and is
            // then discarded.
            try {
                database.quickPickPageDetailsDao().deleteAllPageDetails();
                database.quickPickPageDetailsDao().deleteAllPages();
                database.collectionDao().deleteAllCollections();
                database.collectionDao().deleteAllCollectionDetails();
                database.subCollectionDao().deleteAllSubCollectionDetails();
                database.subCollectionDao().deleteAllSubCollections();

            } catch (Exception e) {

            }
            // true is reported on the disk thread whether or not every delete succeeded.
            dbCallback.onResponse(true);
        });
    }

    public void deleteByPageId(int quickPickPageID) {
        appExecutors.diskIO().execute(() -> {
            database.quickPickPageDetailsDao().deleteByPageId(quickPickPageID);
        });
    }

    /**
     * Deletes the given menus and everything under them, outside a transaction, and reports true
     * on the disk thread.
     */
    public void deleteQuickPickMenuAndRelatedData(List<String> ids, DbCallback<Boolean> dbCallback) {
        appExecutors.diskIO().execute(() -> {

            // The IDs are read first: the pages of the menus, then the attribute IDs on those
            // pages' details, which are used as collection IDs. Both lookups read rows that are
            // deleted further down, so moving them later would make them return nothing.
            List<Integer> pageIDs = database.quickPickPageDao().getQuickPickPageIdByMenuID(ids);
            List<String> collectionIDs = database.quickPickPageDetailsDao().getQuickPickAttributeIDByPageID(pageIDs);

            // The same attribute ID list drives both the sub-collection deletes and the collection
            // deletes; in each pair the details go before their parents.
            database.subCollectionDao().deleteSubCollectionDetailsById(collectionIDs);
            database.subCollectionDao().deleteSubCollectionById(collectionIDs);


            database.collectionDao().deleteCollectionDetailsById(collectionIDs);
            database.collectionDao().deleteCollectionById(collectionIDs);


            // Page details, pages and menus are removed last, in that order.
            database.quickPickPageDetailsDao().deleteByPageIds(pageIDs);
            database.quickPickPageDao().deleteQuickPickPagesByMenuId(ids);
            database.quickPickMenuDao().deleteQuickPickMenu(ids);
            dbCallback.onResponse(true);
        });
    }
}
