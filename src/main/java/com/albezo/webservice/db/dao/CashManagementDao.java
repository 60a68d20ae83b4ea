/*
 * Declares Room access to CashManagement: a read of rows within a date range and an insert that
 * replaces conflicting rows.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.CashManagementEntity;

import java.util.List;

@Dao
public interface CashManagementDao {

    /**
     * BETWEEN includes both ends; results come newest first, and a fromDate after toDate gives an
     * empty list.
     */
    @Query("SELECT * FROM CashManagement WHERE date BETWEEN :fromDate AND :toDate ORDER BY date desc")
    public List<CashManagementEntity> getCashManagementList(long fromDate, long toDate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CashManagementEntity cashManagementEntity);
}
