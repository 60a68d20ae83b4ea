/*
 * Declares Room access to the AccessRights and AccessRightsUsers tables: single and batch inserts
 * that overwrite rows with conflicting keys, and a read of every access-rights row.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.AccessRightsEntity;
import com.albezo.webservice.db.entity.AccessRightsUsersEntity;

import java.util.List;

@Dao
public interface AccessRightsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AccessRightsEntity accessRightsEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllAccessRights(List<AccessRightsEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllAccessRightUser(List<AccessRightsUsersEntity> list);

    /**
     * Returns all rows, unfiltered and unordered; an empty table gives an empty list.
     */
    @Query("select * from AccessRights")
    public List<AccessRightsEntity> getAccessRights();

}
