/*
 * Declares the blocking operations callers use on the discount table: upserts of one or many rows,
 * reads sorted by Description, lookups by id, description, or description with type, and deletes
 * by an id list or of every row. DiscountDao_Impl supplies the bodies, each of which runs on the
 * caller's thread.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.DiscountEntity;

import java.util.List;

/**
 * Room DAO for the `discount` table.
 */
@Dao
public interface DiscountDao {

    /**
     * A row that clashes with an existing one on a unique key replaces it, so writing the same key
     * again overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DiscountEntity discount);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DiscountEntity> discounts);

    @Query("SELECT * FROM discount ORDER BY Description")
    List<DiscountEntity> getDiscountsList();

    @Query("SELECT Description FROM discount ORDER BY Description")
    String[] getDiscountDescArray();

    @Query("SELECT * FROM discount WHERE Status = 'Active' ORDER BY Description")
    List<DiscountEntity> getActiveDiscountsList();

    @Query("SELECT * FROM discount WHERE DiscountID = :discountId")
    DiscountEntity getDiscountById(int discountId);

    @Query("SELECT * FROM discount WHERE Description = :description")
    DiscountEntity getDiscountByDesc(String description);

    @Query("SELECT * FROM discount WHERE Description IN (:descriptions)")
    List<DiscountEntity> getDiscountsByDesc(List<String> descriptions);

    @Query("SELECT * FROM discount WHERE Description = :description AND DiscountType = :discountType")
    DiscountEntity getDiscountByDescAndType(String description, int discountType);

    /**
     * Ids are passed as strings and bound as text against DiscountID.
     */
    @Query("DELETE FROM discount WHERE DiscountID IN (:discountIds)")
    void deleteDiscounts(List<String> discountIds);

    @Query("DELETE FROM discount")
    void deleteAll();
}
