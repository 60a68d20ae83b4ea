/*
 * Room queries for plan features and their mappings to roles and users. The interface finds
 * mappings by role or user paired with a feature, and finds a feature by its key. It also provides
 * replace-on-conflict inserts for single entities or lists, and deletes that empty each table.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.FeatureRoleMappingEntity;
import com.albezo.webservice.db.entity.FeatureUserMappingEntity;
import com.albezo.webservice.db.entity.PlanFeatureEntity;

import java.util.List;

@Dao
public interface PermissionsDao {

    /**
     * Returns every mapping for the role and feature pair; an empty list means no mapping exists.
     */
    @Query("SELECT * FROM FeatureRoleMappingEntity WHERE roleID == :roleID AND featureID == :featureID")
    List<FeatureRoleMappingEntity> getFeatureRoleMapping(long roleID, long featureID);

    @Query("SELECT * FROM FeatureUserMappingEntity WHERE userID == :userID AND featureID == :featureID")
    List<FeatureUserMappingEntity> getFeatureUserMapping(long userID, long featureID);

    /**
     * key is quoted with backquotes because KEY is an SQLite keyword. Returns null when no row has
     * this key.
     */
    @Query("SELECT * FROM PermissionsEntity WHERE `key` == :permissionKey")
    PlanFeatureEntity getFeatureByKey(String permissionKey);

    /**
     * Each insert comes as an overload for one entity or a list, and each replaces any conflicting
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeatureRoleMapping(FeatureRoleMappingEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeatureRoleMapping(List<FeatureRoleMappingEntity> entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeatureUserMapping(FeatureUserMappingEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeatureUserMapping(List<FeatureUserMappingEntity> entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeature(PlanFeatureEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeature(List<PlanFeatureEntity> entities);

    /**
     * Each delete empties its whole table; there is no filter.
     */
    @Query("DELETE FROM FeatureUserMappingEntity")
    void deleteFeatureUserMapping();

    @Query("DELETE FROM FeatureRoleMappingEntity")
    void deleteFeatureRoleMapping();

    @Query("DELETE FROM PermissionsEntity")
    void deleteFeatures();
}
