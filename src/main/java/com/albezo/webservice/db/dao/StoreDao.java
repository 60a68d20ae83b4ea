/*
 * Declares the Room operations on the Store table: inserts that replace a clashing row, updates,
 * deletes of every row or of listed IDs, and lookups of all stores, one store by ID or the store
 * the Merchant row names.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.StoreEntity;

import java.util.List;

/**
 * Room DAO for the `Store` table.
 */
@Dao
public interface StoreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StoreEntity StoreEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<StoreEntity> usersList);

    @Update
    void update(StoreEntity StoreEntity);

    @Update
    void updateAll(List<StoreEntity> usersList);

    @Query("DELETE FROM Store")
    void deleteAllStores();

    @Query("select * from Store")
    List<StoreEntity> getStoresList();

    /**
     * The store of this register: the one the Merchant row names.
     */
    @Query("select * from Store where StoreID = (select StoreId from Merchant)")
    StoreEntity getRegStore();

    /**
     * Room returns null here when no row has this StoreID.
     */
    @Query("select * from Store where StoreID = :storeId")
    StoreEntity getStoreByStoreId(long storeId);

    /**
     * Each list element becomes one bound text value in the IN list, matched against StoreID.
     */
    @Query("DELETE FROM Store WHERE StoreID IN (:companyIDList)")
    void deleteStoreByIDs(List<String> companyIDList);
}
