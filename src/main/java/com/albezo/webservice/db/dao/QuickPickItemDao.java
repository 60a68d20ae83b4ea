/*
 * Room DAO for quick-pick items: single or batch upserts by REPLACE, deletes by quick pick and
 * item id, by a set of item ids or of the whole table, and reads of all items, of one item by
 * primary key, or of the items of one quick pick.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.QuickPickItemEntity;

import java.util.List;

@Dao
public interface QuickPickItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(QuickPickItemEntity quickPickItemEntity);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<QuickPickItemEntity> quickPickItemEntities);

    @Query("DELETE  from QuickPickItems where QuickPickID = :quickPickId AND ItemId = :itemId")
    public void delete(int quickPickId, String itemId);


    @Query("delete from QuickPickItems")
    public void deleteQuickPickItem();

    @Query("DELETE  from QuickPickItems where QuickPickID = :quickPickId AND  ItemId IN (:itemIds)")
    public void deleteMultiple(int quickPickId, List<String> itemIds);

    @Query("select * from QuickPickItems")
    List<QuickPickItemEntity> getQuickPickItemsList();


    /**
     * Matches the ID primary key column, not the ItemId string column.
     */
    @Query("select * from QuickPickItems where ID = :itemId")
    public QuickPickItemEntity getQuickPickItemById(int itemId);


    @Query("select * from QuickPickItems where QuickPickID = :quickPickId")
    public List<QuickPickItemEntity> getQuickPickItemsByQPId(int quickPickId);


    /**
     * Same filter as the list query, but only the first matching row is returned, or null when
     * none match.
     */
    @Query("select * from QuickPickItems where QuickPickID = :quickPickId")
    public QuickPickItemEntity getQuickPickItemByQPId(int quickPickId);


}
