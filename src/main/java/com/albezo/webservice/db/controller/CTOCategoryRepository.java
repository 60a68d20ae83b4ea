/*
 * Wraps the category DAO so that every write and the callback-based reads run on the disk-IO
 * executor inherited from DbController, keeping database work off the caller's thread. Inserts run
 * inside runInTransaction and post the row ids they get back through a DbCallback on the
 * main-thread executor, and callback reads are posted back the same way. LiveData reads return the
 * DAO's LiveData directly. Deletes are fire-and-forget, with no callback. getInstance supplies the
 * one shared instance.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.ItemCustomizationMapEntity;
import com.albezo.webservice.db.relation.CTOCategoryDetails;

import java.util.List;

public class CTOCategoryRepository extends DbController {

    /**
     * Created lazily on the first getInstance call and reused afterwards. The private constructor
     * prevents any other instance.
     */
    private static CTOCategoryRepository sInstance;

    private CTOCategoryRepository() {
    }

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each creating one.
     */
    public static CTOCategoryRepository getInstance() {
        if (sInstance == null) {
            synchronized (CTOCategoryRepository.class) {
                if (sInstance == null) {
                    sInstance = new CTOCategoryRepository();
                }
            }
        }
        return sInstance;
    }

    /****
     *
     * ************** Item Customization Map ******************
     *
     * **************************************************************** */

    public void insertItemMpp(ItemCustomizationMapEntity itemMpp, DbCallback<Long> callback) {
        // The DAO insert runs on the disk thread inside a transaction, and the returned row id is
        // handed to the main-thread executor so the callback can touch UI. The callback must be
        // non-null, because it is invoked without a check.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long rowId = database.ctoCategoryDao().insertItemMpp(itemMpp);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    /**
     * There is no executor hop here: the LiveData comes straight from the DAO, so any query
     * threading belongs to the DAO. Callers observe the value instead of receiving it through a
     * callback.
     */
    public LiveData<ItemCustomizationMapEntity> getItemCustomizationMapEntityByItemID(String itemID) {
        return database.ctoCategoryDao().getItemCustomizationMapEntityByID(itemID);
    }

    public void insertItemMppList(List<ItemCustomizationMapEntity> itemMppList, DbCallback<List<Long>> callback) {
        // The whole batch shares one transaction, so the list is inserted together rather than row
        // by row in separate transactions.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            List<Long> rowId = database.ctoCategoryDao().insertItemMppList(itemMppList);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    /**
     * Deletes run without a transaction or a callback, so callers get no signal when the row is
     * gone or if the delete fails.
     */
    public void delete(ItemCustomizationMapEntity itemMapEntity) {
        appExecutors.diskIO().execute(() -> database.ctoCategoryDao().delete(itemMapEntity));
    }

    /****
     *
     * ************** Category Entries ******************
     *
     * **************************************************************** */

    public void insertCategory(CTOCategoryEntity ctoCategoryEntity, DbCallback<Long> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long rowId = database.ctoCategoryDao().insertCategory(ctoCategoryEntity);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    public void insertCategoryList(List<CTOCategoryEntity> ctoCategoryEntityList, DbCallback<List<Long>> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            List<Long> rowId = database.ctoCategoryDao().insertCategoryList(ctoCategoryEntityList);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    public LiveData<CTOCategoryDetails> getLiveCTOCategoryDetailsByItemId(String itemID) {
        return database.ctoCategoryDao().getLiveCTOCategoryDetailsByItemId(itemID);
    }

    /**
     * The compiler picks among the four delete overloads by the argument's compile-time type. A
     * bare null argument does not compile, because it matches all four.
     */
    public void delete(CTOCategoryEntity categoryEntity) {
        appExecutors.diskIO().execute(() -> database.ctoCategoryDao().delete(categoryEntity));
    }

    /****
     *
     * ************** Category Items Entries ******************
     *
     * **************************************************************** */

    public void insertCategoryItems(CTOCategoryItemsEntity ctoCategoryItemEntity, DbCallback<Long> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long rowId = database.ctoCategoryDao().insertCategoryItems(ctoCategoryItemEntity);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    public void insertCategoryItemsList(List<CTOCategoryItemsEntity> ctoCategoryItemEntityList, DbCallback<List<Long>> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            List<Long> rowId = database.ctoCategoryDao().insertCategoryItemsList(ctoCategoryItemEntityList);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    public void delete(CTOCategoryItemsEntity categoryEntity) {
        appExecutors.diskIO().execute(() -> database.ctoCategoryDao().delete(categoryEntity));
    }

    /****
     *
     * ************** Category Items Config Entries ******************
     *
     * **************************************************************** */

    public void insertEntry(CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity, DbCallback<Long> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long rowId = database.ctoCategoryDao().insertEntry(ctoCategoryItemsEntryEntity);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    public void insertEntryList(List<CTOCategoryItemsEntryEntity> ctoCategoryItemsEntryEntityList, DbCallback<List<Long>> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            List<Long> rowId = database.ctoCategoryDao().insertEntryList(ctoCategoryItemsEntryEntityList);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        }));
    }

    public void delete(CTOCategoryItemsEntryEntity entity) {
        appExecutors.diskIO().execute(() -> database.ctoCategoryDao().delete(entity));
    }

    /****
     *
     * Other Methods
     *
     * ********************************************************* */

    public void getCTOCategoryDetailsById(int categoryId, DbCallback<CTOCategoryDetails> callback) {
        // Reads run on the disk thread without runInTransaction. Whatever the DAO returns,
        // including for an id with no match, is posted to the main thread unchanged.
        appExecutors.diskIO().execute(() -> {
            CTOCategoryDetails categoryDetails = database.ctoCategoryDao().getCTOCategoryDetailsById(categoryId);
            appExecutors.mainThread().execute(() -> callback.onResponse(categoryDetails));
        });
    }

    public void getEntriesUsingCategoryItemID(int categoryItemID, DbCallback<List<CTOCategoryItemsEntryEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<CTOCategoryItemsEntryEntity> entryEntities =
                    database.ctoCategoryDao().getEntriesUsingCategoryItemID(categoryItemID);
            appExecutors.mainThread().execute(() -> callback.onResponse(entryEntities));
        });
    }

    public void getCTOCategoryDetailsList(DbCallback<List<CTOCategoryDetails>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<CTOCategoryDetails> categoryDetailsList = database.ctoCategoryDao().getCTOCategoryDetailsList();
            appExecutors.mainThread().execute(() -> callback.onResponse(categoryDetailsList));
        });
    }

    /**
     * Clears four tables in a fixed order: entries first, then items, then item maps, and
     * categories last. The calls are not wrapped in runInTransaction, so a failure partway leaves
     * the earlier tables already empty. No callback reports when the work finishes.
     */
    public void deleteAllCTOCategoryDetails() {
        appExecutors.diskIO().execute(() -> {
            database.ctoCategoryDao().deleteAllCTOCategoryItemEntries();
            database.ctoCategoryDao().deleteAllCTOCategoryItems();
            database.ctoCategoryDao().deleteAllItemMpp();
            database.ctoCategoryDao().deleteAllCTOCategories();
        });
    }

}
