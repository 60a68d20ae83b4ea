/*
 * Room DAO for quick-pick labels: single or batch upserts by REPLACE, and reads of active labels
 * (status 1) in ascending QuickPickSequenceNo order, or of one label by ID or by QuickPickID.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.albezo.webservice.db.entity.QuickPickLabelEntity;

import java.util.List;

@Dao
public interface QuickPickLabelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(QuickPickLabelEntity quickPickLabelEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<QuickPickLabelEntity> quickPickLabelEntity);

    @Transaction
    @Query("select * from QuickPickLabels where status = 1 order by QuickPickSequenceNo ASC")
    public List<QuickPickLabelEntity> getQuickPickLabelsList();

    /**
     * Same filter and order as getQuickPickLabelsList, but the declared result is a list of
     * strings instead of entities.
     */
    @Transaction
    @Query("select * from QuickPickLabels where status = 1 order by QuickPickSequenceNo ASC")
    public List<String> getQuickPickLabelNames();

    /**
     * Filters on the ID column; the next method filters on QuickPickID instead.
     */
    @Transaction
    @Query("select * from QuickPickLabels where ID = :qpId")
    public QuickPickLabelEntity getQuickPickLabelById(int qpId);

    @Transaction
    @Query("select * from QuickPickLabels where QuickPickID = :qpId")
    public QuickPickLabelEntity getQuickPickLabelByQpId(int qpId);
}
