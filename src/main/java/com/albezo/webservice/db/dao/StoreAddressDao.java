/*
 * Declares the Room reads and writes for the StoreAddress table, including the lookup of the store
 * address marked as the registered device.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.StoreAddressEntity;

import java.util.List;

@Dao
public interface StoreAddressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StoreAddressEntity transaction);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<StoreAddressEntity> transaction);

    /**
     * REPLACE on an update means a clash on a unique column replaces the other row instead of
     * aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(StoreAddressEntity transaction);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAll(List<StoreAddressEntity> transaction);

    @Query("select * from StoreAddress where storeAddressId = :id")
    StoreAddressEntity getStoreAddressById(long id);

    @Query("select * from StoreAddress")
    List<StoreAddressEntity> getStoreAddressList();

    /**
     * Returns one entity: the first row whose isRegisterDevice equals '1', or null if no row does.
     */
    @Query("select * from StoreAddress where isRegisterDevice = '1'")
    StoreAddressEntity getRegStoreAddress();
}
