/*
 * Stores plan features and their per-user and per-role mappings. Features are looked up by key and
 * deleted by id. Both mapping tables are rebuilt wholesale through one transactional method that
 * clears and refills them.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.data.local.db.entity.FeatureRoleMappingEntity
import com.albezo.data.local.db.entity.FeatureUserMappingEntity
import com.albezo.data.local.db.entity.PlanFeatureEntity

@Dao
interface PermissionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeature(planFeatureEntities: List<PlanFeatureEntity>)

    /**
     * Returns null when no feature has this key.
     */
    @Query("Select * from plan_feature where key=:key limit 1")
    fun getFeatureByKey(key: String): PlanFeatureEntity?

    @Query("DELETE FROM plan_feature where id in (:ids)")
    fun deleteFeatureByIDs(ids: List<Long>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeatureUserMapping(featureUserMappingEntities: List<FeatureUserMappingEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeatureRoleMapping(featureRoleMappingEntities: List<FeatureRoleMappingEntity>)

    /**
     * Returns every mapping for this feature and user pair; an empty list means none is stored.
     */
    @Query("Select * from feature_user_mapping where featureId=:featureId and userId=:userId")
    fun getFeatureUserMapping(featureId: Long, userId: Long): List<FeatureUserMappingEntity>

    @Query("Select * from feature_role_mapping where featureId=:featureId and roleId=:roleId")
    fun getFeatureRoleMapping(featureId: Long, roleId: Long): List<FeatureRoleMappingEntity>

    @Query("DELETE FROM feature_user_mapping")
    fun deleteFeatureUserMapping()

    @Query("DELETE FROM feature_role_mapping")
    fun deleteFeatureRoleMapping()

    @Transaction
    fun insertFeatureUserMappingWithRoleMapping(
        featureUserMappingEntities: List<FeatureUserMappingEntity>,
        featureRoleMappingEntities: List<FeatureRoleMappingEntity>
    ) {
        // Clearing first drops mappings absent from the new list; REPLACE alone would only
        // overwrite rows with matching keys.
        deleteFeatureUserMapping()
        insertFeatureUserMapping(featureUserMappingEntities)
        deleteFeatureRoleMapping()
        insertFeatureRoleMapping(featureRoleMappingEntities)
    }
}
