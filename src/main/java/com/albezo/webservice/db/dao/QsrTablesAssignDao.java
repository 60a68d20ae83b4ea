/*
 * Room DAO for seating data: it writes, deletes and reads table sections, the tables inside them
 * and layout rows. Every insert uses REPLACE, so a row whose primary key already exists is
 * replaced, and the returned row ids follow the input order. Section queries come back as LiveData
 * of QsrSectionWithTable, which Room re-emits whenever the observed tables change.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.albezo.webservice.db.entity.LayoutEntity;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.relation.QsrSectionWithTable;

import java.util.List;

@Dao
public interface QsrTablesAssignDao {

    //QsrTableSectionEntity
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertQsrTableSection(QsrTableSectionEntity object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertQsrTableSectionList(List<QsrTableSectionEntity> objectList);

    /**
     * Returns how many rows were removed, 0 when no section has that ID.
     */
    @Query("delete from QsrTableSection where ID = :ID")
    public int deleteTableSectionById(long ID);

    /**
     * Only sections with IsActive=1 are emitted; with none active the list is empty.
     */
    @Query("select * from QsrTableSection where IsActive=1")
    LiveData<List<QsrSectionWithTable>> getLiveQsrSectionWithTableList();

    /**
     * Returns null when no section has that ID.
     */
    @Query("select * from QsrTableSection where ID = :ID")
    public QsrTableSectionEntity getQsrTableSectionEntity(Long ID);

    /**
     * Filters on the primary key, so the emitted list holds at most one section; the transaction
     * makes Room read the section and its related rows together.
     */
    @Transaction
    @Query("select * from QsrTableSection where ID= :ID")
    public LiveData<List<QsrSectionWithTable>> getLiveQsrSectionWithTableListByID(long ID);


    //QsrTableNameEntity
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertQsrTable(QsrTableNameEntity object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertQsrTableList(List<QsrTableNameEntity> objectList);

    @Query("delete from QsrTableName where ID = :ID")
    public int deleteTableById(long ID);

    @Query("select * from QsrTableName where ID = :ID")
    public QsrTableNameEntity getQsrTable(Long ID);

    /**
     * Only active tables of the given section; an empty list when none match.
     */
    @Transaction
    @Query("select * from QsrTableName where IsActive=1 and QsrTableSectionId= :QsrTableSectionId")
    public List<QsrTableNameEntity> getActiveTables(long QsrTableSectionId);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertLayout(LayoutEntity object);

    /**
     * Shares its name with the single-row insertLayout, and the List argument selects this batch
     * version.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertLayout(List<LayoutEntity> objectList);

}
