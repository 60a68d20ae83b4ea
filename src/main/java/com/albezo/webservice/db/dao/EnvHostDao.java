/*
 * Declares storage for environments and their host details. It covers replace-on-conflict inserts
 * that return row IDs, a full delete of each table, plain and observable reads of all hosts, and
 * an observable read that pairs each environment with its hosts.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.albezo.webservice.db.entity.EnvironmentEntity;
import com.albezo.webservice.db.entity.HostDetailsEntity;
import com.albezo.webservice.db.relation.EnvWithHostDetails;

import java.util.List;

@Dao
public interface EnvHostDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(EnvironmentEntity environmentEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(HostDetailsEntity hostDetailsEntities);

    /**
     * Returns one row ID per input element, in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertList(List<HostDetailsEntity> hostDetailsList);

    @Query("delete from environment")
    void deleteEnvironmentData();

    @Query("delete from host_details")
    void deleteHostData();

    @Query("select * from host_details")
    List<HostDetailsEntity> getHostDetailsList();


    @Query("select * from host_details")
    LiveData<List<HostDetailsEntity>> getLiveHostDetailsList();

    /**
     * Transaction keeps the environment read and the follow-up host read on one consistent view of
     * both tables.
     */
    @Transaction
    @Query("select * from environment")
    LiveData<List<EnvWithHostDetails>> getEnvWithHostDetails();

}
