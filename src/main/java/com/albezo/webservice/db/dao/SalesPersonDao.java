/*
 * Declares Room writes and a lookup for sales_person rows, which are read back by transaction
 * number.
 */
package com.albezo.webservice.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.SalesPersonEntity;

import java.util.List;

@Dao
public interface SalesPersonDao {


    @Insert(onConflict = REPLACE)
    void insertSalesPersonList(List<SalesPersonEntity> saleTxnEntityList);

    /**
     * Matches rows by primary key. A constraint clash replaces the clashing row instead of
     * failing.
     */
    @Update( onConflict = REPLACE)
    void updateSalesPersonList(List<SalesPersonEntity> saleTxnEntityList);


    /**
     * An unmatched transaction number yields an empty list.
     */
    @Query("select * from sales_person where TransNo = :txnNumber")
    List<SalesPersonEntity>getSalesPersonListByTxnNo(String txnNumber);
}
