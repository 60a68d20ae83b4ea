/*
 * Declares Room access to the Warehouse table: inserts that replace rows on key conflict, a full
 * listing, and a lookup by WarehouseId.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.WarehouseEntity;

import java.util.List;

@Dao
public interface WarehouseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WarehouseEntity warehouse);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<WarehouseEntity> warehouseEntities);

    @Query("Select * from Warehouse")
    List<WarehouseEntity> getWarehouseList();

    /**
     * Gives null when no row has that id.
     */
    @Query("Select * from Warehouse where WarehouseId = :warehouseId")
    WarehouseEntity getWarehouseByWarehouseId(long warehouseId);
}
