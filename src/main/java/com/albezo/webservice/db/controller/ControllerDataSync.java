/*
 * Provides a singleton data-access layer for synced point-of-sale reference data: discounts, tax
 * types and per-location tax overrides, employees, quick-pick labels and items, venues, stores,
 * store addresses, warehouses, fees with their tenders, POS configuration and access rights. Most
 * methods queue work on the inherited diskIO executor, wrap writes in database.runInTransaction,
 * and return reads through a DbCallback. Some callbacks are re-posted to the main thread while
 * others fire on the disk thread, so callers must check each method before touching UI state.
 * Overloads without a callback run the DAO query on the caller's thread and return the result
 * directly. A few writes also push the entity into the static CacheMemory, and fees are stored as
 * one fee row plus one tender row per tender string, then rebuilt into FeeDetailsItem objects on
 * read.
 */
package com.albezo.webservice.db.controller;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.AccessRightsEntity;
import com.albezo.webservice.db.entity.AccessRightsUsersEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.FeeDetailsEntity;
import com.albezo.webservice.db.entity.FeeTenderEntity;
import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.db.entity.QuickPickLabelEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.entity.VenueEntity;
import com.albezo.webservice.db.entity.WarehouseEntity;
import com.albezo.webservice.db.relation.FeesWithTender;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.security.SecurityAlgorithm;
import com.albezo.webservice.storage.CacheMemory;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Takes the database and appExecutors fields used by every method from DbController; the private
 * constructor means instances are obtained only through getInstance.
 */
public class ControllerDataSync extends DbController {

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static ControllerDataSync sInstance;

    private ControllerDataSync() {

    }

    public static ControllerDataSync getInstance() {
        // The outer null check skips the lock once the instance exists; the inner check, made
        // while holding the class lock, stops two threads that both saw null from each building
        // their own instance.
        if (sInstance == null) {
            synchronized (ControllerDataSync.class) {
                if (sInstance == null) {
                    sInstance = new ControllerDataSync();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes the row and then refreshes the CacheMemory discount entry inside one transaction on
     * the disk thread. If the cache update throws, runInTransaction ends without committing, so
     * the insert is discarded as well. The method returns at once, before either step has run.
     */
    public void insertDiscount(final DiscountEntity discountEntity) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.discountDao().insert(discountEntity);

            CacheMemory.updateDiscountsCache(discountEntity);
        }));
    }

    /**
     * Bulk counterpart of insertDiscount; it does not refresh CacheMemory for these rows.
     */
    public void insertDiscountList(final List<DiscountEntity> discountEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.discountDao().insertAll(discountEntityList)));
    }

    /**
     * The callback runs on the disk thread, not the main thread, so any UI work inside it has to
     * be posted by the caller.
     */
    public void getDiscountsList(final DbCallback<List<DiscountEntity>> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.discountDao().getDiscountsList()));
    }

    public void getDiscountDescArray(final DbCallback<String[]> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.discountDao().getDiscountDescArray()));
    }

    public void getActiveDiscountsList(DbCallback<List<DiscountEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.discountDao().getActiveDiscountsList()));
    }

    public void getDiscountById(int discountId, DbCallback<DiscountEntity> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.discountDao().getDiscountById(discountId)));
    }

    /**
     * Synchronous overload: runs the query on whatever thread calls it and returns the DAO result
     * as is.
     */
    public DiscountEntity getDiscountById(int discountId) {
        return database.discountDao().getDiscountById(discountId);
    }

    public void getDiscountByDesc(final String description, DbCallback<DiscountEntity> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.discountDao().getDiscountByDesc(description)));
    }

    /**
     * Looks up all discounts whose description is in the given list, in one DAO call; the callback
     * runs on the disk thread.
     */
    public void getDiscountsByDesc(List<String> discDescList, final DbCallback<List<DiscountEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.discountDao().getDiscountsByDesc(discDescList)));
    }

    /**
     * Blocking form of the list lookup above, executed on the caller's thread.
     */
    public List<DiscountEntity> getDiscountsByDesc(List<String> discDescList) {
        return database.discountDao().getDiscountsByDesc(discDescList);
    }

    /**
     * Matches on both description and the integer discount type, so two discounts sharing a
     * description can be told apart by type.
     */
    public void getDiscountByDescAndType(String description, int discType, DbCallback<DiscountEntity> callback) {
        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.discountDao().getDiscountByDescAndType(description, discType)));
    }

    /**
     * Builds a map keyed by getDiscountID. Any exception while reading or filling is logged and
     * swallowed, and the callback still fires with whatever was added so far, which may be an
     * empty array. With two discounts that share ID 7, the one later in list order replaces the
     * earlier one.
     */
    public void getDiscountsSparse(final DbCallback<SparseArray<DiscountEntity>> callback) {

        appExecutors.diskIO().execute(() -> {
            SparseArray<DiscountEntity> sparseArray = new SparseArray<>();
            try {
                List<DiscountEntity> discountList = database.discountDao().getDiscountsList();
                for (DiscountEntity discountEntity : discountList) {
                    sparseArray.put(discountEntity.getDiscountID(), discountEntity);
                }
            } catch (Exception ex) {
                Timber.e(ex, "Error " + ex.getMessage());
            }
            callback.onResponse(sparseArray);
        });
    }

    /**
     * Removes only the discounts whose IDs are in the list, in one transaction; CacheMemory is not
     * updated here.
     */
    public void deleteDiscount(final List<String> discountIDs) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.discountDao().deleteDiscounts(discountIDs)));
    }

    public void deleteAllDiscount() {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.discountDao().deleteAll()));
    }

    /**
     * Same write-then-cache pattern as insertDiscount, using the tax cache; a throw from the cache
     * update rolls back the insert.
     */
    public void insertTaxType(final TaxTypeEntity taxTypeEntity) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.taxTypeDao().insert(taxTypeEntity);

            CacheMemory.updateTaxCache(taxTypeEntity);
        }));
    }

    /**
     * Bulk insert without a cache refresh.
     */
    public void insertTaxTypeList(final List<TaxTypeEntity> taxTypeEntityList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.taxTypeDao().insertAll(taxTypeEntityList)));
    }

    /**
     * Deletes by the listed tax IDs inside a transaction; CacheMemory is not updated here.
     */
    public void deleteTaxType(final List<String> taxIDList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.taxTypeDao().deleteTaxTypeById(taxIDList);

        }));
    }

    /**
     * Updates the row and the tax cache together, in the same transaction, as insertTaxType does.
     */
    public void updateTaxType(final TaxTypeEntity taxTypeEntity) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.taxTypeDao().update(taxTypeEntity);

            CacheMemory.updateTaxCache(taxTypeEntity);
        }));
    }

    /**
     * Bulk update without a cache refresh.
     */
    public void updateTaxTypeList(final List<TaxTypeEntity> taxTypeEntityList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.taxTypeDao().updateAll(taxTypeEntityList)));
    }

    public void getTaxTypeList(final DbCallback<List<TaxTypeEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.taxTypeDao().getTaxTypeList()));
    }

    /**
     * Queries on the disk thread, then posts the result to the main thread, so the callback runs
     * on the main thread even when no row matched and the entity is null.
     */
    public void getTaxTypeById(final int id, final DbCallback<TaxTypeEntity> callback) {

        appExecutors.diskIO().execute(() -> {
            TaxTypeEntity taxTypeEntity = database.taxTypeDao().getTaxTypeById(id);

            appExecutors.mainThread().execute(() -> callback.onResponse(taxTypeEntity));
        });
    }

    public void getTaxTypeByDesc(final String desc, DbCallback<TaxTypeEntity> callback) {

        // Callback runs on the disk thread, unlike getTaxTypeById.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.taxTypeDao().getTaxTypeByDesc(desc)));
    }

    public void getTaxTypeDescArray(final DbCallback<String[]> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.taxTypeDao().getTaxTypeDescArray()));
    }

    /**
     * Same ID-keyed map as getDiscountsSparse but with no try/catch: an exception thrown by the
     * query propagates on the disk thread and the callback is not called. Duplicate tax IDs keep
     * the last entity in list order.
     */
    public void getTaxTypeSparse(DbCallback<SparseArray<TaxTypeEntity>> callback) {

        appExecutors.diskIO().execute(() -> {
            SparseArray<TaxTypeEntity> taxTypeSparseArray = new SparseArray<>();
            List<TaxTypeEntity> taxTypeEntityList = database.taxTypeDao().getTaxTypeList();
            for (TaxTypeEntity taxTypeEntity : taxTypeEntityList) {
                taxTypeSparseArray.put(taxTypeEntity.getTaxID(), taxTypeEntity);
            }
            callback.onResponse(taxTypeSparseArray);
        });
    }


    /**
     * Writes the override rows in one transaction; callers get no result.
     */
    public void insertOverrideTaxTypeList(final List<OverrideTaxTypeEntity> overrideTaxTypeList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.taxTypeDao().insertOverrideTaxList(overrideTaxTypeList)));
    }

    /**
     * Reports the row IDs returned by the DAO insert. This write is not wrapped in
     * runInTransaction, and the callback fires on the disk thread.
     */
    public void insertOverrideTaxTypeListCallBack(final List<OverrideTaxTypeEntity> overrideTaxTypeList, final DbCallback<long[]> callback) {
        appExecutors.diskIO().execute(() -> {
            long[] ids = database.taxTypeDao().insertOverrideTaxListCallBack(overrideTaxTypeList);
            callback.onResponse(ids);
        });
    }

    /**
     * Clears the override rows matching the given location type in one transaction.
     */
    public void deleteOverrideTaxesByLocationType(final String type) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.taxTypeDao().deleteOverrideTaxesByLocationType(type)));
    }

    /**
     * The map holds the overrides for one location type, keyed by getTaxId; a tax ID missing from
     * the map has no override row for that location. The callback runs on the disk thread.
     */
    public void getOverrideTaxTypeSparse(String locationType, final DbCallback<SparseArray<OverrideTaxTypeEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            final SparseArray<OverrideTaxTypeEntity> taxStatusArray = new SparseArray<>();
            final List<OverrideTaxTypeEntity> taxTypeList = database.taxTypeDao().getOverrideTaxTypeList(locationType);
            for (OverrideTaxTypeEntity entity : taxTypeList) {
                taxStatusArray.put(entity.getTaxId(), entity);
            }
            callback.onResponse(taxStatusArray);
        });
    }

    public void insertEmployee(final EmployeeEntity employeeEntity) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.employeeDao().insert(employeeEntity)));
    }

    /**
     * Bulk insert in one transaction, so either the whole list is written or none of it.
     */
    public void insertEmployeesList(final List<EmployeeEntity> employeeList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.employeeDao().insertAll(employeeList)));
    }

    /**
     * Empties the employee table in one transaction.
     */
    public void deleteAllEmployees() {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.employeeDao().deleteAll()));
    }

    /**
     * Callback runs on the disk thread.
     */
    public void getEmployeesList(DbCallback<List<EmployeeEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.employeeDao().getEmployeesList()));
    }

    /**
     * Runs the DAO query on the caller's thread and returns the list directly.
     */
    public List<EmployeeEntity> getEmployeesListSynchronous() {
        return database.employeeDao().getEmployeesList();
    }

    public void getEmployeeById(int id, DbCallback<EmployeeEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.employeeDao().getEmployeeById(id)));
    }

    /**
     * Blocking lookup by ID on the caller's thread.
     */
    public EmployeeEntity getEmployeeByIdSynchronousCall(int id) {
        return database.employeeDao().getEmployeeById(id);
    }

    public void getEmployeeByUsername(String username, DbCallback<EmployeeEntity> callback) {

        // The lookup runs on the disk thread and the result, null included, is posted to the main
        // thread.
        appExecutors.diskIO().execute(() -> {
            EmployeeEntity employeeEntity = database.employeeDao().getEmployeeByUsername(username);

            appExecutors.mainThread().execute(() -> callback.onResponse(employeeEntity));
        });
    }

    public void getEmployeeByPin(String pin, DbCallback<EmployeeEntity> callback) {

        // The plain PIN is hashed with SecurityAlgorithm.getMD5Encryption on the disk thread and
        // the DAO is queried with that hash, so a row only matches if its stored PIN went through
        // the same hashing. A null result reaches the callback on the main thread when nothing
        // matches.
        appExecutors.diskIO().execute(() -> {
            String encryptPin = SecurityAlgorithm.getMD5Encryption(pin);
            EmployeeEntity employeeEntity = database.employeeDao().getEmployeeByPin(encryptPin);

            appExecutors.mainThread().execute(() -> callback.onResponse(employeeEntity));
        });
    }

    public void getEmployeeByCredentials(String username, String password, DbCallback<EmployeeEntity> callback) {
        // Unlike getEmployeeByPin, the password is hashed on the calling thread before the task is
        // queued; only the lookup by username and hash runs on the disk thread, and the result is
        // posted to the main thread.
        String encryptPassword = SecurityAlgorithm.getMD5Encryption(password);
        appExecutors.diskIO().execute(() -> {
            EmployeeEntity employeeEntity = database.employeeDao().getEmployeeByCredentials(username, encryptPassword);

            appExecutors.mainThread().execute(() -> callback.onResponse(employeeEntity));
        });
    }

    public void getEmployeeByUserId(int userId, DbCallback<EmployeeEntity> callback) {
        // Callback runs on the disk thread, unlike the username, PIN and credential lookups.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.employeeDao().getEmployeeByUserId(userId)));
    }

    public void getEmployeeListByRoleId(int roleId, DbCallback<List<EmployeeEntity>> callback) {
        // Returns every employee with the given role ID; the callback runs on the disk thread.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.employeeDao().getEmployeeListByRoleId(roleId)));
    }

    public void getEmployeeByEmpUserId(int empId, int userId, DbCallback<EmployeeEntity> callback) {
        // Looks up by both employee ID and user ID; the result is posted to the main thread.
        appExecutors.diskIO().execute(() -> {
            EmployeeEntity employeeEntity = database.employeeDao().getEmployeeByEmpUserId(empId, userId);

            appExecutors.mainThread().execute(() -> callback.onResponse(employeeEntity));
        });
    }

    /**
     * Deletes by user ID strings, not by employee ID.
     */
    public void deleteEmployeeById(final List<String> userIDList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.employeeDao().deleteEmployeeByUserID(userIDList)));
    }

    public void insertQuickPickLabel(QuickPickLabelEntity quickPickLabel) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.quickPickLabelDao().insert(quickPickLabel)));
    }

    public void insertQuickPickLabelList(List<QuickPickLabelEntity> quickPickLabelList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.quickPickLabelDao().insertAll(quickPickLabelList)));
    }

    /**
     * Returns only the label names, not full entities; the callback runs on the disk thread.
     */
    public void getQuickPickLabelNames(final DbCallback<List<String>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickLabelDao().getQuickPickLabelNames()));
    }

    public void getQuickPickLabelsList(DbCallback<List<QuickPickLabelEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickLabelDao().getQuickPickLabelsList()));
    }

    public void getQuickPickLabelById(int id, DbCallback<QuickPickLabelEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickLabelDao().getQuickPickLabelById(id)));
    }

    /**
     * Looks up by quick-pick ID rather than by row ID as getQuickPickLabelById does.
     */
    public void getQuickPickLabelByQpId(int qpId, DbCallback<QuickPickLabelEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickLabelDao().getQuickPickLabelByQpId(qpId)));
    }

    public void insertQuickPickItem(QuickPickItemEntity quickPickItem) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.quickPickItemDao().insert(quickPickItem)));
    }

    /**
     * Same DAO insertAll as insertQuickPickItemList, in one transaction.
     */
    public void insertQuickPickItems(List<QuickPickItemEntity> items) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.quickPickItemDao().insertAll(items)));
    }

    /**
     * Removes one item string from the given quick-pick ID; the List overload below removes
     * several in a single transaction.
     */
    public void deleteQuickPickItemMultiple(int qpId, String item) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.quickPickItemDao().delete(qpId, item)));
    }

    public void deleteQuickPickItemMultiple(int qpId, List<String> items) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.quickPickItemDao().deleteMultiple(qpId, items)));
    }

    public void insertQuickPickItemList(List<QuickPickItemEntity> quickPickItemList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.quickPickItemDao().insertAll(quickPickItemList)));
    }

    public void getQuickPickItemsList(DbCallback<List<QuickPickItemEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickItemDao().getQuickPickItemsList()));
    }

    public void getQuickPickItemById(int id, DbCallback<QuickPickItemEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickItemDao().getQuickPickItemById(id)));
    }

    /**
     * Returns every item for the quick-pick ID, whereas getQuickPickItemByQPId returns a single
     * entity for the same key.
     */
    public void getQuickPickItemsByQPId(int qpId, DbCallback<List<QuickPickItemEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickItemDao().getQuickPickItemsByQPId(qpId)));
    }

    public void getQuickPickItemByQPId(int qpId, DbCallback<QuickPickItemEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.quickPickItemDao().getQuickPickItemByQPId(qpId)));
    }

    /**
     * Runs without runInTransaction, unlike the other quick-pick writes.
     */
    public void deleteQuickPickItem() {
        appExecutors.diskIO().execute(() -> database.quickPickItemDao().deleteQuickPickItem());
    }

    //region Venue, Store, Warehouse

    public void insertVenue(VenueEntity venue) {

        // Venue, store, address and warehouse writes below all follow the same pattern: one
        // disk-thread task, one transaction, no CacheMemory update.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.venueDao().insert(venue)));
    }

    public void insertVenueList(final List<VenueEntity> venueList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.venueDao().insertAll(venueList)));
    }

    public void updateVenue(VenueEntity venue) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.venueDao().update(venue);
        }));
    }

    public void updateVenueList(final List<VenueEntity> venueList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.venueDao().updateAll(venueList)));
    }

    /**
     * Callback runs on the disk thread, as do all venue, store, address and warehouse reads in
     * this group.
     */
    public void getVenueList(DbCallback<List<VenueEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.venueDao().getVenueList()));
    }

    public void getRegVenue(DbCallback<VenueEntity> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.venueDao().getRegVenue()));
    }

    public void getVenueById(final long venueId, DbCallback<VenueEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.venueDao().getVenueByVenueId(venueId)));
    }

    /**
     * Blocking overload that queries on the caller's thread.
     */
    public VenueEntity getVenueById(final long venueId) {
        return database.venueDao().getVenueByVenueId(venueId);
    }

    public void insertStore(StoreEntity store) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeDao().insert(store)));
    }

    public void insertStoreList(final List<StoreEntity> storeList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeDao().insertAll(storeList)));
    }

    /**
     * Deletes only the listed store IDs; deleteAllStores clears the whole table.
     */
    public void deleteStoresByIDs(final List<String> storeIDs) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.storeDao().deleteStoreByIDs(storeIDs);
        }));
    }

    public void deleteAllStores() {

        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                database.storeDao().deleteAllStores();
            });
        });
    }

    public void updateStore(StoreEntity store) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeDao().update(store)));
    }

    public void updateStoreList(final List<StoreEntity> storeList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeDao().updateAll(storeList)));
    }

    public void getStoreList(DbCallback<List<StoreEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.storeDao().getStoresList()));
    }

    public void getRegStore(DbCallback<StoreEntity> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.storeDao().getRegStore()));
    }

    public void getStoreById(final long storeId, DbCallback<StoreEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.storeDao().getStoreByStoreId(storeId)));
    }

    /**
     * Blocking overload that queries on the caller's thread.
     */
    public StoreEntity getStoreById(final long storeId) {
        return database.storeDao().getStoreByStoreId(storeId);
    }

    public void insertStoreAddress(StoreAddressEntity storeAddressEntity) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeAddressDao().insert(storeAddressEntity)));
    }

    public void updateStoreAddress(StoreAddressEntity storeAddressEntity) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeAddressDao().update(storeAddressEntity)));
    }

    public void updateStoreAddressList(final List<StoreAddressEntity> storeAddressEntityList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.storeAddressDao().updateAll(storeAddressEntityList)));
    }

    public void getRegStoreAddress(DbCallback<StoreAddressEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.storeAddressDao().getRegStoreAddress()));
    }

    /**
     * Looks up the address through the DAO's getStoreAddressById using the store ID.
     */
    public void getStoreAddressByStoreId(final long storeId, DbCallback<StoreAddressEntity> callback) {
        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.storeAddressDao().getStoreAddressById(storeId)));
    }

    public void insertWarehouse(WarehouseEntity warehouse) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.warehouseDao().insert(warehouse)));
    }

    public void insertWarehouseList(final List<WarehouseEntity> warehouseList) {

        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.warehouseDao().insertAll(warehouseList)));
    }

    public void getWarehouseList(DbCallback<List<WarehouseEntity>> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.warehouseDao().getWarehouseList()));
    }

    public void getWarehouseById(final long warehouseId, DbCallback<WarehouseEntity> callback) {

        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.warehouseDao().getWarehouseByWarehouseId(warehouseId)));
    }
    //endregion

    public void insertFeeDetails(final FeeDetailsItem feeDetails) {
        // A null item is ignored and nothing is queued. Each call queues its own transaction that
        // writes the fee row first and then one FeeTenderEntity per tender string, each linked
        // back to the fee by setTenderFeeId. For example, fee 12 with tenders A and B yields one
        // fee row and two tender rows carrying tender fee ID 12.
        if (feeDetails != null) {

            appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {

                FeeDetailsEntity entity = new FeeDetailsEntity();
                entity.setFeeID(feeDetails.getFeeID());
                entity.setLogicalName(feeDetails.getLogicalName());
                entity.setReasonCode(feeDetails.getReasonCode());
                entity.setFeeRate(feeDetails.getFeeRate());
                entity.setFeePercentage(feeDetails.getFeePercentage());
                entity.setStatus(feeDetails.getStatus());
                database.feeDetailsDao().insertFee(entity);

                List<String> tenderDetails = feeDetails.getTenderDetails();
                // A null or empty tender list leaves the fee with no tender rows, and readers then
                // rebuild the item without tender details.
                if (tenderDetails != null && tenderDetails.size() > 0) {
                    for (String tender : tenderDetails) {
                        final FeeTenderEntity feeTenderEntity = new FeeTenderEntity();
                        feeTenderEntity.setTenderFeeId(feeDetails.getFeeID());
                        feeTenderEntity.setTender(tender);
                        database.feeDetailsDao().insertFeeTender(feeTenderEntity);
                    }
                }

                // Both caches are refreshed with the incoming item inside the transaction, so a
                // throw from either one rolls back the fee and tender rows written above.
                CacheMemory.updateFeeDetailsCache(feeDetails);
                CacheMemory.updateEdgeFeeDetailsCache(feeDetails);
            }));
        }
    }

    public void insertFeeDetailsList(List<FeeDetailsItem> feeDetailsList) {
        // Each element gets its own queued task and transaction, so a failure in one fee does not
        // undo fees already written; null elements are skipped inside insertFeeDetails.
        if (feeDetailsList != null && feeDetailsList.size() > 0) {
            for (FeeDetailsItem feeDetails : feeDetailsList) {
                insertFeeDetails(feeDetails);
            }
        }
    }

    /**
     * Loads fee rows on the disk thread; setAndReturnFeeDetailsList adds the tenders and posts the
     * result to the main thread, where an empty table arrives as null rather than an empty list.
     */
    public void getFeeDetailsList(DbCallback<List<FeeDetailsItem>> callback) {

        appExecutors.diskIO().execute(() -> {

            List<FeeDetailsEntity> feeDetailsEntityList = database.feeDetailsDao().getFeeDetailsList();
            setAndReturnFeeDetailsList(feeDetailsEntityList, callback);
        });
    }

    /**
     * Chains on getFeeDetailsList, so the map is built and the callback fires on the main thread.
     * A null list from an empty table yields an empty SparseArray; otherwise entries are keyed by
     * fee ID, with a later duplicate ID replacing an earlier one.
     */
    public void getFeeDetailsSparse(DbCallback<SparseArray<FeeDetailsItem>> callback) {

        getFeeDetailsList(feeDetailsList -> {
            SparseArray<FeeDetailsItem> sparseArray = new SparseArray<>();

            if (feeDetailsList != null && feeDetailsList.size() > 0) {
                for (FeeDetailsItem details : feeDetailsList) {
                    sparseArray.put(details.getFeeID(), details);
                }
            }

            callback.onResponse(sparseArray);
        });
    }

    /**
     * Goes through setAndReturnFeeDetails, so the callback fires on the disk thread; an unknown ID
     * gives null.
     */
    public void getFeeDetailsById(int id, DbCallback<FeeDetailsItem> callback) {

        appExecutors.diskIO().execute(() -> {

            FeeDetailsEntity feeDetailsEntity = database.feeDetailsDao().getFeeDetailsListById(id);
            setAndReturnFeeDetails(feeDetailsEntity, callback);
        });
    }

    /**
     * Fees linked to the given tender string, returned through the same list path as
     * getFeeDetailsList, so delivery is on the main thread.
     */
    public void getFeeDetailsByTenderType(String tenderType, DbCallback<List<FeeDetailsItem>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<FeeDetailsEntity> feeDetailsEntityList = database.feeDetailsDao().getFeeListByTenderType(tenderType);

            setAndReturnFeeDetailsList(feeDetailsEntityList, callback);
        });
    }

    /**
     * The enum is passed to the DAO as its getCodeId value together with the tender string; the
     * result is delivered on the disk thread.
     */
    public void getFeeByFeeAndTenderType(FeeReasonCode feeType, String tenderType, DbCallback<FeeDetailsItem> callback) {

        appExecutors.diskIO().execute(() -> {
            FeeDetailsEntity feeDetailsEntity = database.feeDetailsDao()
                    .getFeeByFeeAndTenderType(feeType.getCodeId(), tenderType);

            setAndReturnFeeDetails(feeDetailsEntity, callback);
        });
    }

    /**
     * Runs outside runInTransaction; this method itself does not touch tender rows or CacheMemory.
     */
    public void deleteFeeByIds(List<String> feeIds) {
        appExecutors.diskIO().execute(() ->
                database.feeDetailsDao().deleteFeeByIds(feeIds));
    }

    /**
     * Reads each EDGE_FEE fee together with its tender rows and produces one FeeDetailsItem per
     * tender, keyed by PaymentMode.getCodeByValue of that tender. A fee with tenders A and B
     * therefore appears under two payment codes, and a fee with no tender rows adds nothing. The
     * callback runs on the disk thread.
     */
    public void getEdgeFeeDetailsSparse(DbCallback<SparseArray<FeeDetailsItem>> callback) {

        appExecutors.diskIO().execute(() -> {

            List<FeesWithTender> feesWithTenderList = database.feeDetailsDao()
                    .getFeesWithTenderList(FeeReasonCode.EDGE_FEE.getCodeId());

            SparseArray<FeeDetailsItem> sparseArray = new SparseArray<>();

            if (feesWithTenderList != null && feesWithTenderList.size() > 0) {
                for (FeesWithTender feesWithTender : feesWithTenderList) {
                    List<String> tenderList = new ArrayList<>();
                    FeeDetailsEntity feeDetailsEntity = feesWithTender.getFeeDetails();

                    List<FeeTenderEntity> tenderDetailsList = feesWithTender.getTenderDetailsList();
                    if (tenderDetailsList != null && tenderDetailsList.size() > 0) {
                        for (FeeTenderEntity feeTenderEntity : tenderDetailsList) {
                            FeeDetailsItem detailsItem = new FeeDetailsItem();
                            detailsItem.setFeeID(feeDetailsEntity.getFeeID());
                            detailsItem.setLogicalName(feeDetailsEntity.getLogicalName());
                            detailsItem.setReasonCode(feeDetailsEntity.getReasonCode());
                            detailsItem.setFeeRate(feeDetailsEntity.getFeeRate());
                            detailsItem.setFeePercentage(feeDetailsEntity.getFeePercentage());
                            detailsItem.setStatus(feeDetailsEntity.getStatus());

                            tenderList.add(feeTenderEntity.getTender());
                            detailsItem.setTenderDetails(tenderList);

                            // If two edge fees list the same tender, the one read later replaces
                            // the earlier entry under that payment code.
                            sparseArray.put(PaymentMode.getCodeByValue(feeTenderEntity.getTender()), detailsItem);
                        }
                    }
                }
            }

            callback.onResponse(sparseArray);
        });
    }

    /**
     * Collects the tender strings attached to EDGE_FEE fees, converts each to its PaymentMode
     * code, marks it true, and posts the set to the main thread; a code absent from the array
     * reads as false.
     */
    public void getEdgeTenderEligibility(DbCallback<SparseBooleanArray> callback) {
        appExecutors.diskIO().execute(() -> {
            List<String> tenderDetails = database.feeDetailsDao().getEdgeEligibleTender(FeeReasonCode.EDGE_FEE.getCodeId());
            if (tenderDetails != null && tenderDetails.size() > 0) {
                SparseBooleanArray sparseArray = new SparseBooleanArray();
                for (String tender : tenderDetails) {
                    sparseArray.put(PaymentMode.getCodeByValue(tender), true);
                }

                appExecutors.mainThread().execute(() -> callback.onResponse(sparseArray));
            }
        });
    }

    /**
     * Shared by the single-fee reads. It copies the scalar fields, then runs a second query for
     * the fee's tender rows on the current thread. Callers run it on the disk thread, so both
     * queries and the callback happen there. A missing entity gives null, and a fee without tender
     * rows never has setTenderDetails called.
     */
    private void setAndReturnFeeDetails(FeeDetailsEntity feeDetailsEntity, DbCallback<FeeDetailsItem> callback) {

        FeeDetailsItem feeDetails = null;

        if (feeDetailsEntity != null) {
            feeDetails = new FeeDetailsItem();
            feeDetails.setFeeID(feeDetailsEntity.getFeeID());
            feeDetails.setLogicalName(feeDetailsEntity.getLogicalName());
            feeDetails.setReasonCode(feeDetailsEntity.getReasonCode());
            feeDetails.setFeeRate(feeDetailsEntity.getFeeRate());
            feeDetails.setFeePercentage(feeDetailsEntity.getFeePercentage());
            feeDetails.setStatus(feeDetailsEntity.getStatus());

            // The tender query uses the ID just copied, which equals the entity's fee ID.
            List<FeeTenderEntity> feeTenderList = database.feeDetailsDao().getFeeTenderListById(feeDetails.getFeeID());
            if (feeTenderList != null && feeTenderList.size() > 0) {

                List<String> tenderDetails = new ArrayList<>();
                for (FeeTenderEntity tenderEntity : feeTenderList) {
                    tenderDetails.add(tenderEntity.getTender());
                }
                feeDetails.setTenderDetails(tenderDetails);
            }
        }
        FeeDetailsItem finalFeeDetails = feeDetails;
        callback.onResponse(finalFeeDetails);
    }

    /**
     * List form of setAndReturnFeeDetails. It makes one extra tender query per fee row, so five
     * fees cost five tender queries on top of the caller's list query, and it posts the result to
     * the main thread. Null or empty input yields null, not an empty list.
     */
    private void setAndReturnFeeDetailsList(List<FeeDetailsEntity> feeDetailsEntityList, DbCallback<List<FeeDetailsItem>> callback) {

        List<FeeDetailsItem> feeDetailsList = null;
        if (feeDetailsEntityList != null && feeDetailsEntityList.size() > 0) {
            feeDetailsList = new ArrayList<>();

            for (FeeDetailsEntity feeDetailsEntity : feeDetailsEntityList) {
                FeeDetailsItem feeDetails = new FeeDetailsItem();

                feeDetails.setFeeID(feeDetailsEntity.getFeeID());
                feeDetails.setLogicalName(feeDetailsEntity.getLogicalName());
                feeDetails.setReasonCode(feeDetailsEntity.getReasonCode());
                feeDetails.setFeeRate(feeDetailsEntity.getFeeRate());
                feeDetails.setFeePercentage(feeDetailsEntity.getFeePercentage());
                feeDetails.setStatus(feeDetailsEntity.getStatus());

                List<FeeTenderEntity> feeTenderList = database.feeDetailsDao().getFeeTenderListById(feeDetailsEntity.getFeeID());
                if (feeTenderList != null && feeTenderList.size() > 0) {

                    List<String> tenderDetails = new ArrayList<>();
                    for (FeeTenderEntity tenderEntity : feeTenderList) {
                        tenderDetails.add(tenderEntity.getTender());
                    }
                    feeDetails.setTenderDetails(tenderDetails);
                }
                feeDetailsList.add(feeDetails);
            }
        }
        // The lambda needs an effectively final reference, so the reassigned local is copied
        // before posting.
        List<FeeDetailsItem> finalFeeDetailsList = feeDetailsList;
        appExecutors.mainThread().execute(() -> callback.onResponse(finalFeeDetailsList));
    }

    /**
     * Turns the DAO's count into a boolean on the main thread: any positive count, for example 3,
     * gives true, and zero gives false.
     */
    public void getTenderFeeEligible(final DbCallback<Boolean> callback) {
        appExecutors.diskIO().execute(() -> {
            final int count = database.feeDetailsDao().getTenderFeeEligibleCoult();
            appExecutors.mainThread().execute(() -> callback.onResponse(count > 0));
        });
    }

    /**
     * Single insert in its own transaction; the list form below writes all rows in one
     * transaction.
     */
    public void insertPosConfiguration(PosConfigurationEntity posConfigurationEntity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.posConfigurationDao().insert(posConfigurationEntity)));
    }

    public void insertPosConfigurationList(List<PosConfigurationEntity> posConfigurationEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.posConfigurationDao().insertAll(posConfigurationEntityList)));
    }

    /**
     * Callback runs on the disk thread, unlike getPosConfigurationByName.
     */
    public void getPosConfigurationList(DbCallback<List<PosConfigurationEntity>> callback) {

        appExecutors.diskIO().execute(() -> callback.onResponse(database.posConfigurationDao().getPosConfigurationList()));
    }

    public void getPosConfigurationByName(String configuration, DbCallback<PosConfigurationEntity> callback) {

        // Posts to the main thread; the overload without a callback queries on the caller's thread
        // instead.
        appExecutors.diskIO().execute(() -> {
            PosConfigurationEntity configurationEntity = database.posConfigurationDao().getPosConfigurationByName(configuration);

            appExecutors.mainThread().execute(() -> callback.onResponse(configurationEntity));
        });
    }

    public PosConfigurationEntity getPosConfigurationByName(String configuration) {
        return database.posConfigurationDao().getPosConfigurationByName(configuration);
    }

    public void isPosConfigEnabled(String posConfig, DbCallback<Boolean> callback) {

        // The DAO's flag is read on the disk thread and posted to the main thread.
        appExecutors.diskIO().execute(() -> {
            boolean enabled = database.posConfigurationDao().isPosConfigurationEnabled(posConfig);
            appExecutors.mainThread().execute(() -> callback.onResponse(enabled));
        });
    }

    /**
     * Blocking form that returns the DAO flag on the caller's thread.
     */
    public boolean isPosConfigEnabled(String posConfig) {
        return database.posConfigurationDao().isPosConfigurationEnabled(posConfig);
    }

    /**
     * Clears all POS configuration rows in one transaction.
     */
    public void deletePosConfigurations() {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.posConfigurationDao().deletePosConfigurations()));
    }

    public void getPosConfigByNameAndRegId(String configuration, int registerId, DbCallback<PosConfigurationEntity> callback) {

        // Matches on both the configuration name and the register ID; the result, possibly null,
        // is posted to the main thread.
        appExecutors.diskIO().execute(() -> {
            PosConfigurationEntity posConfigurationEntity = database.posConfigurationDao().getPosConfigByNameAndRegId(configuration, registerId);
            appExecutors.mainThread().execute(() -> callback.onResponse(posConfigurationEntity));
        });
    }

    /**
     * Bulk insert of access rights in one transaction; user assignments are written by
     * insertAccessRightsUser in a separate task and transaction.
     */
    public void insertAccessRights(List<AccessRightsEntity> accessRightsEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.accessRightsDao().insertAllAccessRights(accessRightsEntityList)));
    }

    public void insertAccessRightsUser(List<AccessRightsUsersEntity> accessRightsEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.accessRightsDao()
                .insertAllAccessRightUser(accessRightsEntityList)));
    }

}
