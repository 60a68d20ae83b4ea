/*
 * Declares storage for key and value details per item: rows of item id, info key and info value
 * are inserted with replace on conflict, read in full, read per item, or looked up as one value
 * for an item and key pair.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.ExtendedItemInfoEntity;

import java.util.List;

@Dao
public interface ExtendedItemInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExtendedItemInfoEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExtendedItemInfoEntity> extendedDetailsList);

    @Query("select * from ExtendedItemInfo")
    List<ExtendedItemInfoEntity> getExtendedDetailsList();

    /**
     * Room returns null here when no row matches.
     */
    @Query("select InfoValue from ExtendedItemInfo where ItemId = :itemId AND `InfoKey` = :infoKey")
    String getValueBy(String itemId, String infoKey);


    @Query("select * from ExtendedItemInfo where ItemId = :itemId")
    List<ExtendedItemInfoEntity> getAllById(String itemId);

}
