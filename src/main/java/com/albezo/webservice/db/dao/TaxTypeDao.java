/*
 * Declares the Room operations on two tax tables. taxtypes holds tax types that can be looked up
 * by TaxID or Description. OverrideTaxType holds override rows grouped by their Type column, which
 * callers pass as a location type.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;

import java.util.List;

/**
 * Room DAO for the `taxtypes` and `OverrideTaxType` tables.
 */
@Dao
public interface TaxTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TaxTypeEntity taxType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TaxTypeEntity> taxTypes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOverrideTaxList(List<OverrideTaxTypeEntity> overrideTaxTypeEntities);

    /**
     * Returns one row ID per inserted element, in the same order as the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertOverrideTaxListCallBack(List<OverrideTaxTypeEntity> overrideList);

    @Update
    void update(TaxTypeEntity taxType);

    @Update
    void updateAll(List<TaxTypeEntity> taxTypes);

    @Query("DELETE FROM taxtypes")
    void deleteAllTaxes();

    @Query("DELETE FROM OverrideTaxType")
    void deleteAllOverrideTaxes();

    /**
     * Removes only the override rows whose Type equals locationType; other location types keep
     * their rows.
     */
    @Query("DELETE FROM OverrideTaxType WHERE Type = :locationType")
    void deleteOverrideTaxesByLocationType(String locationType);

    @Query("select * from taxtypes")
    List<TaxTypeEntity> getTaxTypeList();

    /**
     * Returns only the Description column. With no ORDER BY, the order of the array is not fixed.
     */
    @Query("select Description from taxtypes")
    String[] getTaxTypeDescArray();

    @Query("select * from taxtypes where TaxID = :taxId")
    TaxTypeEntity getTaxTypeById(int taxId);

    /**
     * If several rows share this Description, Room returns the first row of the result. If none
     * match, it returns null.
     */
    @Query("select * from taxtypes where Description = :taxDesc")
    TaxTypeEntity getTaxTypeByDesc(String taxDesc);

    @Query("select * from OverrideTaxType where Type = :locationType")
    List<OverrideTaxTypeEntity> getOverrideTaxTypeList(String locationType);

    /**
     * The IDs are passed as strings and each one is bound as text in the IN list.
     */
    @Query("Delete from taxtypes where TaxID in (:taxIds)")
    void deleteTaxTypeById(List<String> taxIds);
}
