/*
 * Declares Room access to the CTOCategory, CTOCategoryItems, CTOCategoryItemsEntry and
 * ItemCustomizationMap tables. Each table has single and list inserts that replace conflicting
 * rows and return row IDs, a delete of one entity, and a delete of all rows. The reads return
 * categories with related data as CTOCategoryDetails, the entries for one category item, and
 * observable lookups by item ID.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.ItemCustomizationMapEntity;
import com.albezo.webservice.db.relation.CTOCategoryDetails;

import java.util.List;

@Dao
public interface CTOCategoryDao {

    /**
     * LiveData runs the query off the caller's thread and emits again when the tables it reads
     * change; it holds null when no category has this ItemID.
     */
    @Query("SELECT * FROM CTOCategory Where ItemID = :ItemID")
    LiveData<CTOCategoryDetails> getLiveCTOCategoryDetailsByItemId(String ItemID);

    /**
     * Returns the row ID of the inserted row; each list variant returns one ID per element, in
     * list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertCategory(CTOCategoryEntity cTOCategoryEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertCategoryList(List<CTOCategoryEntity> cTOCategoryEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertCategoryItems(CTOCategoryItemsEntity cTOCategoryItemsEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertCategoryItemsList(List<CTOCategoryItemsEntity> cTOCategoryItemsEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertEntry(CTOCategoryItemsEntryEntity cTOCategoryItemsEntryEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertEntryList(List<CTOCategoryItemsEntryEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertItemMpp(ItemCustomizationMapEntity itemCustomizationMapEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertItemMppList(List<ItemCustomizationMapEntity> list);

    /**
     * Deletes the row whose primary key matches the given entity; other field values are not
     * compared.
     */
    @Delete
    public void delete(CTOCategoryEntity accessRightsEntity);

    @Delete
    public void delete(CTOCategoryItemsEntity accessRightsEntity);

    @Delete
    public void delete(CTOCategoryItemsEntryEntity accessRightsEntity);

    @Delete
    public void delete(ItemCustomizationMapEntity accessRightsEntity);

    /**
     * Runs in a transaction so the category rows and the related rows loaded into
     * CTOCategoryDetails are read as one consistent snapshot.
     */
    @Transaction
    @Query("SELECT * FROM CTOCategory")
    public List<CTOCategoryDetails> getCTOCategoryDetailsList();

    /**
     * Returns null when no category has this ID.
     */
    @Transaction
    @Query("SELECT * FROM CTOCategory Where CategoryID = :categoryId")
    public CTOCategoryDetails getCTOCategoryDetailsById(int categoryId);

    @Transaction
    @Query("SELECT * FROM CTOCategoryItemsEntry Where CategoryItemID = :categoryItemID")
    public List<CTOCategoryItemsEntryEntity> getEntriesUsingCategoryItemID(int categoryItemID);

    @Query("SELECT * FROM ItemCustomizationMap Where ItemID = :itemId")
    LiveData<ItemCustomizationMapEntity> getItemCustomizationMapEntityByID(String itemId);

    @Query("DELETE FROM CTOCategory")
    void deleteAllCTOCategories();

    @Query("DELETE FROM CTOCategoryItems")
    void deleteAllCTOCategoryItems();

    @Query("DELETE FROM CTOCategoryItemsEntry")
    void deleteAllCTOCategoryItemEntries();

    @Query("DELETE FROM ItemCustomizationMap")
    void deleteAllItemMpp();

}
