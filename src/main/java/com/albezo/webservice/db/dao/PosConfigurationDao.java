/*
 * Declares Room data access for the PosConfiguration table. It supports single-row lookups by name
 * (optionally with a registration id), a list of rows whose pos_status is the text 'true', and a
 * case-insensitive enabled check by name. It also offers a full delete and two inserts that handle
 * conflicts differently.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.PosConfigurationEntity;

import java.util.List;

@Dao
public interface PosConfigurationDao {

    @Query("SELECT * FROM PosConfiguration WHERE name = :posConfigName LIMIT 1")
    PosConfigurationEntity getPosConfigurationByName(String posConfigName);

    @Query("SELECT * FROM PosConfiguration WHERE name = :name and registration_id = :regid LIMIT 1")
    PosConfigurationEntity getPosConfigByNameAndRegId(String name, int regid);

    @Query("SELECT * FROM PosConfiguration WHERE pos_status = 'true' ")
    List<PosConfigurationEntity> getPosConfigurationList();

    /**
     * upper() on both sides makes the name comparison case-insensitive. The selected pos_status
     * value becomes the boolean result.
     */
    @Query("SELECT pos_status FROM PosConfiguration where upper(name) = upper(:posConfigName)")
    boolean isPosConfigurationEnabled(String posConfigName);

    @Query("DELETE FROM PosConfiguration")
    void deletePosConfigurations();

    /**
     * Uses the default strategy, so a conflicting row aborts and throws, whereas insertAll below
     * replaces the existing row.
     */
    @Insert
    void insert(PosConfigurationEntity posConfigurationEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PosConfigurationEntity> posConfiguraionList);
}
