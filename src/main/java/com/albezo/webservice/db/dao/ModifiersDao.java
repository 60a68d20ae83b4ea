/*
 * Declares Room queries over modifiers, their options and the table that maps modifiers to items.
 * Lookups by item return plain entities, ModifierWithOptions values, or LiveData that re-runs the
 * query when the read tables change. One method returns a paging factory for modifiers not yet
 * mapped to an item. Inserts replace on conflict and return row ids, and deletes and updates
 * report how many rows they touched or return nothing.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;

import java.util.List;

@Dao
public interface ModifiersDao {

    @Transaction
    @Query("SELECT * FROM modifiers")
    List<ModifiersEntity> getAllModifiers();

    @Transaction
    @Query("SELECT * FROM modifiers WHERE itemID = :itemID ORDER BY modifierDisplayOrder ASC ")
    List<ModifierWithOptions> getModifiersWithOptionsByItemID(final String itemID);

    /**
     * Same query as above, delivered as LiveData, which Room re-runs whenever a table it reads
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM modifiers WHERE itemID = :itemID ORDER BY modifierDisplayOrder ASC ")
    LiveData<List<ModifierWithOptions>> getLiveModifiersWithOptionsByItemID(final String itemID);

    /**
     * Matches items through the mapping table rather than modifiers.itemID. LIKE ignores ASCII
     * case and treats % and _ in the argument as wildcards. It returns a plain list, not LiveData.
     */
    @Transaction
    @Query("SELECT * FROM modifiers JOIN modifiersItemMapping WHERE modifiersItemMapping.itemID LIKE :itemID AND modifiersItemMapping.modifierID=modifiers.modifierID ORDER BY modifierDisplayOrder ASC ")
    List<ModifierWithOptions> getLiveModifiersWithOptionsByItemIDSingle(final String itemID);

    /**
     * Returns null when no modifier has this id.
     */
    @Transaction
    @Query("SELECT * FROM modifiers WHERE modifierID = :modifierID")
    ModifierWithOptions getModifierWithOptionsByModifierID(final long modifierID);

    @Transaction
    @Query("SELECT * FROM modifiers WHERE modifierID = :modifierID")
    LiveData<ModifierWithOptions> getLiveModifierWithOptionsByModifierID(final long modifierID);

    @Transaction
    @Query("SELECT * FROM modifiers WHERE itemID = :itemID ORDER BY modifierDisplayOrder ASC ")
    LiveData<List<ModifiersEntity>> getLiveModifiersByItemID(final String itemID);

    /**
     * Options are linked to their modifier through the mfkModID column and sorted by
     * optionDisplayOrder.
     */
    @Transaction
    @Query("SELECT * FROM modifierOptions WHERE mfkModID = :modifierID ORDER BY optionDisplayOrder ASC ")
    LiveData<List<ModifierOptionsEntity>> getLiveModifierOptionsByModifierID(final long modifierID);

    /**
     * Both itemID and modifierName must match exactly; returns the first such row or null.
     */
    @Query("SELECT * FROM modifiers WHERE modifiers.modifierName = :modifierName AND modifiers.itemID = :itemID")
    ModifiersEntity getModifiersByItemIdAndName(final String itemID, final String modifierName);

    /**
     * Pages modifiers whose name is absent from the item's mapped modifier names, highest
     * modifierID first. If any mapped modifierName is NULL, NOT IN evaluates to NULL for every row
     * and nothing is returned.
     */
    @Query("SELECT * FROM modifiers WHERE modifiers.name NOT IN (SELECT modifiersItemMapping.modifierName FROM modifiersItemMapping WHERE modifiersItemMapping.itemID LIKE :itemID) ORDER BY modifiers.modifierID DESC")
    DataSource.Factory<Integer, ModifiersEntity> getPagedModifierNotAssigned(final String itemID);

    /**
     * Empties the modifiers table and returns the number of rows removed.
     */
    @Query("DELETE FROM modifiers")
    int deleteAllModifiersItem();

    /**
     * With REPLACE, a row that conflicts is overwritten, and the returned array holds one row id
     * per inserted entity, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertModifiersList(List<ModifiersEntity> modifiersEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertModifierOptionsList(List<ModifierOptionsEntity> modifierOptionsEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertItemModifierMapping(List<ModifierItemMappingEntity> modifierItemMappingEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertModifier(ModifiersEntity modifiersEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertModifierOption(ModifierOptionsEntity modifierOptionsEntity);

    @Delete
    int deleteModifier(ModifiersEntity modifiersEntity);

    @Delete
    int deleteItemModifierMapping(List<ModifierItemMappingEntity> modifiersMappingItemEntity);

    @Query("DELETE FROM modifiers WHERE modifierID = :modifierID")
    int deleteModifiersByModifierID(final long modifierID);

    /**
     * Runs the same statement as deleteAllModifiersItem but does not return a count.
     */
    @Query("DELETE FROM modifiers")
    void deleteModifier();

    @Query("DELETE FROM modifierOptions")
    void deleteModifierOptions();

    /**
     * Updates the row whose primary key matches the entity and returns 0 if no row matched.
     */
    @Update
    int updateModifier(ModifiersEntity modifiersEntity);
}
