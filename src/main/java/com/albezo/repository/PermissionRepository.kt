/*
 * Fetches permission, feature and plan data from the management service, stores selected features
 * with their role and user access mappings in the local permission database, and resolves a
 * feature key into access data for a user and role. The network methods wrap the call in
 * runCatching and return a ResponseResult: the body on success, the server's error-body message
 * when one can be read, and a generic resource string otherwise. getPermissions saves features
 * only when the given client is listed as an active application. The local lookups all go through
 * getPermissionByKey on RepositoryModule.permissionRepository; the callback variants run it on
 * Dispatchers.IO.
 */
package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.FeatureRoleMappingEntity
import com.albezo.data.local.db.entity.FeatureUserMappingEntity
import com.albezo.data.local.db.entity.PlanFeatureEntity
import com.albezo.data.model.PermissionUIData
import com.albezo.data.model.response.FeatureResponse
import com.albezo.data.model.response.PermissionResponse
import com.albezo.data.model.response.PlansResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,
) {

    suspend fun getPermissions(
        appClientId: String?,
        appsPermissions: List<String>?
    ): ResponseResult<PermissionResponse?> {
        // runCatching turns a thrown call, such as a network failure, into a failed Result, so the
        // else branch below handles it instead of the exception escaping.
        val response = runCatching {
            networkModule.apiService.getPermissions(
                environmentRepository.getFullUrl(
                    "v2.service.management",
                    "/console/permissions/authorize/authorizations"
                )
            )
        }

        if (response.isSuccess) {
            val successResponse = response.getOrThrow()
            // A response can arrive with an unsuccessful status and no exception; that case is
            // handled by reading errorBody rather than body.
            if (successResponse.isSuccessful) {
                Log.d("### RESPONSE ", successResponse.body().toString())
                val permissionResponse = successResponse.body()

                // Becomes true if any application entry has a clientID equal to appClientId
                // (case-sensitive) and a status of exactly "ACTIVE"; the loop keeps scanning after
                // a match.
                var contains = false
                permissionResponse?.applications?.let { applicationPermissions ->
                    if (applicationPermissions.isNotEmpty()) {

                        for (appPermission in applicationPermissions) {
                            if (appPermission.clientID.equals(
                                    appClientId,
                                    false
                                ) && appPermission.status.equals("ACTIVE", false)
                            ) contains = true
                        }
                    }
                }
                // When no active entry matches, nothing is written locally, yet the method still
                // returns success with the full body below.
                if (contains) {
                    permissionResponse?.let { response ->

                        response.features?.let { feature ->
                            val permissionFeatureList = mutableListOf<PlanFeatureEntity>()
                            // Keeps only features whose key is listed in appsPermissions; for
                            // example keys A, B, C with appsPermissions [B] store only B, and a
                            // null appsPermissions stores none.
                            feature.forEach { planFeature ->

                                if (appsPermissions?.contains(planFeature.key) == true)
                                    permissionFeatureList.add(planFeature)
                            }

                            storageModule.libraryDatabase.permissionDao()
                                .insertFeature(permissionFeatureList)
                            // Mappings are built from the filtered list only, so features dropped
                            // above get no role or user rows.
                            insertFeatureRoleAndFeatureUserMapping(permissionFeatureList)

                        }
                    }
                }
                // The caller receives the unfiltered server body, not the subset that was stored.
                return ResponseResult.success(data = successResponse.body())
            } else {
                Log.e("## RESPONSE", "PERMISSION ERROR : ${successResponse.errorBody()}")
                val errorMsg = successResponse.errorBody().getErrorMessage()
                // With no readable error message, control falls through to the generic error at
                // the end.
                if (errorMsg != null) return ResponseResult.error(errorMsg)
            }
        } else {
            response.exceptionOrNull()?.let {
                Log.e("## RESPONSE", "ERROR PERMISSION response $it")

                // Connection failures get their own message; any other exception leaves the let
                // block and reaches the generic error.
                if (Util.isConnectionError(it)) return ResponseResult.error(
                    resourceModule.resources.getString(
                        R.string.module_connect_error
                    )
                )
                else return@let
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Collects mappings from every feature first and writes them with one DAO call at the end.
     * Each entry in a feature's featureAllUsers defaults and overrides adds one role mapping and
     * one user mapping that share the entry's access list; a null entry still adds rows, with null
     * role, user and access. Features without planAccess or featureAllUsers add nothing.
     */
    private fun insertFeatureRoleAndFeatureUserMapping(planFeaturesList: List<PlanFeatureEntity>?) {
        val insertFeatureRoleMappingEntities: MutableList<FeatureRoleMappingEntity> = mutableListOf()
        val insertFeatureUserMappingEntities: MutableList<FeatureUserMappingEntity> = mutableListOf()
        planFeaturesList?.forEach { feature ->
            feature.planAccess?.featureAllUsers?.let { featureAllUsers ->
                val defaultsPermission = featureAllUsers.defaults?.toMutableList()
                val overridePermission = featureAllUsers.overrides?.toMutableList()

                // Default entries are stored with isOverride = false.
                defaultsPermission?.forEach { permission ->
                    insertFeatureRoleMappingEntities.add(
                        FeatureRoleMappingEntity(
                            featureId = feature.featureID,
                            roleId = permission?.roleID,
                            access = permission?.access,
                            isOverride = false
                        )

                    )
                    insertFeatureUserMappingEntities.add(
                        FeatureUserMappingEntity(
                            featureID = feature.featureID,
                            userID = permission?.userID,
                            access = permission?.access,
                            isOverride = false
                        )
                    )

                }

                overridePermission?.forEach { permission ->
                    insertFeatureRoleMappingEntities.add(
                        FeatureRoleMappingEntity(
                            featureId = feature.featureID,
                            roleId = permission?.roleID,
                            access = permission?.access,
                            isOverride = false
                        )

                    )
                    insertFeatureUserMappingEntities.add(
                        FeatureUserMappingEntity(
                            featureID = feature.featureID,
                            userID = permission?.userID,
                            access = permission?.access,
                            isOverride = false
                        )
                    )
                }

            }
        }
        // Runs even when both lists are empty, for example when planFeaturesList is null.
        storageModule.libraryDatabase.permissionDao()
            .insertFeatureUserMappingWithRoleMapping(
                insertFeatureUserMappingEntities, insertFeatureRoleMappingEntities
            )

    }

    /**
     * Returns right away; the lookup runs on an IO-dispatcher thread and the callback is invoked
     * on that thread, receiving null when the key or any non-empty mapping is missing.
     */
    fun getPermissionByKeyFromLocal(
        userID: Long,
        roleID: Long,
        key: String,
        callBack: (PermissionUIData?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val permission = RepositoryModule.permissionRepository.getPermissionByKey(
                userID = userID,
                roleID = roleID,
                key = key,
            )
            callBack.invoke(permission)
        }
    }

    /**
     * Synchronous form: the database queries run on the caller's thread.
     */
    fun getPermissionByKeyFromLocal(
        userID: Long,
        roleID: Long,
        key: String,
    ): PermissionUIData? {
        return RepositoryModule.permissionRepository.getPermissionByKey(
            userID = userID,
            roleID = roleID,
            key = key,
        )
    }

    /**
     * The callback is invoked only when a permission is found; for an unknown key it is never
     * called.
     */
    fun checkPermissionOverridesFromLocal(
        userID: Long,
        roleID: Long,
        key: String,
        callBack: (Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val permission = RepositoryModule.permissionRepository.getPermissionByKey(
                userID = userID,
                roleID = roleID,
                key = key,
            )
            permission?.let {
                callBack.invoke(it.isOverride)
            }
        }
    }

    /**
     * Does the same work as checkPermissionOverridesFromLocal: an IO-thread lookup, with the
     * callback skipped when no permission resolves.
     */
    fun checkOverridePermission(
        userID: Long,
        roleID: Long,
        key: String,
        callBack: (Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val permission = RepositoryModule.permissionRepository.getPermissionByKey(
                userID = userID,
                roleID = roleID,
                key = key,
            )
            permission?.let {
                callBack.invoke(it.isOverride)
            }
        }
    }

    /**
     * Passes both the override flag and the resolved data; as above, no callback happens when the
     * lookup yields null.
     */
    fun getPermissionDataAndOverrideOrNotFromLocal(
        userID: Long,
        roleID: Long,
        key: String,
        callBack: (Boolean, PermissionUIData) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val permission = RepositoryModule.permissionRepository.getPermissionByKey(
                userID = userID,
                roleID = roleID,
                key = key,
            )
            permission?.let {
                callBack.invoke(it.isOverride, it)
            }
        }
    }

    // User mappings are checked after role mappings, so a user-level entry wins over the role-level one.
    fun getPermissionByKey(
        userID: Long,
        roleID: Long,
        key: String
    ): PermissionUIData? {
        // Each mapping with a non-empty access list replaces this value, so the last one processed
        // decides the result; it stays null if the key has no feature or no such mapping.
        var resultPermissions: PermissionUIData? = null
        val feature =
            storageModule.libraryDatabase.permissionDao()
                .getFeatureByKey(key)
        if (feature != null) {

            val featureRoleMapping =
                storageModule.libraryDatabase.permissionDao()
                    .getFeatureRoleMapping(feature.featureID, roleID)
            val featureUserMapping =
                storageModule.libraryDatabase.permissionDao()
                    .getFeatureUserMapping(feature.featureID, userID)
            featureRoleMapping?.let {
                it.forEach { roleMapping ->
                    roleMapping?.access?.let { access ->
                        if (access.isNotEmpty()) {

                            // Only the first access string counts, and an empty one means
                            // "NOACCESS". For example, a role mapping ["READ"] followed by a user
                            // mapping [""] gives "NOACCESS".
                            val action = access[0].ifEmpty {
                                "NOACCESS"
                            }
                            resultPermissions = PermissionUIData(action)
                            if (action == "NOACCESS") {
                                // isOverride is assigned only for "NOACCESS", true when the
                                // feature's noAccessAction is exactly "OVERRIDE"; other actions
                                // keep PermissionUIData's default.
                                resultPermissions!!.isOverride =
                                    feature.noAccessAction.equals("OVERRIDE", false)
                            }

                        }

                    }

                }

            }
            featureUserMapping?.let {
                it.forEach { userMapping ->
                    userMapping?.access?.let { access ->
                        if (access.isNotEmpty()) {

                            val action = access[0].ifEmpty {
                                "NOACCESS"
                            }
                            resultPermissions = PermissionUIData(action)
                            if (action == "NOACCESS") {
                                resultPermissions!!.isOverride =
                                    feature.noAccessAction.equals("OVERRIDE", false)
                            }

                        }

                    }

                }

            }

        }
        return resultPermissions

    }

    /**
     * Stores every returned feature without the client or key filtering used by getPermissions,
     * and writes no role or user mappings.
     */
    suspend fun getPermissionById(id: String?): ResponseResult<List<FeatureResponse>?> {
        val response = runCatching {
            networkModule.apiService.getFeatureById(
                environmentRepository.getFullUrl(
                    "v2.service.management",
                    "/console/permissions/features"
                ), id
            )
        }

        if (response.isSuccess) {
            val successResponse = response.getOrThrow()
            if (successResponse.isSuccessful) {
                val permissionResponse = successResponse.body()

                val permissionFeatureList = mutableListOf<PlanFeatureEntity>()
                permissionResponse?.forEach { featureResponse ->
                    val conversionToFeature = object : TypeToken<PlanFeatureEntity>() {}.type
                    var planFeatureEntity: PlanFeatureEntity?
                    try {
                        val json = Gson().toJson(featureResponse)
                        planFeatureEntity = Gson().fromJson(json, conversionToFeature)
                    } catch (exception: Exception) {
                        // A feature that fails to convert is skipped, and the remaining ones are
                        // still inserted.
                        exception.printStackTrace()
                        planFeatureEntity = null
                    }
                    planFeatureEntity?.let {
                        permissionFeatureList.add(it)
                    }
                }
                storageModule.libraryDatabase.permissionDao()
                    .insertFeature(permissionFeatureList)
                // Returns the original response objects, not the converted entities.
                return ResponseResult.success(data = successResponse.body())
            } else {
                val errorMsg = successResponse.errorBody().getErrorMessage()
                if (errorMsg != null) return ResponseResult.error(errorMsg)
            }
        } else {
            response.exceptionOrNull()?.let {
                // Unlike getPermissions, any exception is reported by its message; a null message
                // becomes the text "null" through toString.
                return ResponseResult.error(it.message.toString())
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Removes stored features whose IDs are in the list; what a null list does is left to the DAO.
     */
    suspend fun deleteFeatureByIDs(ids: List<Long>?) {
        storageModule.libraryDatabase.permissionDao()
            .deleteFeatureByIDs(ids)

    }

    /**
     * Fetches plans for the given id and only returns them; nothing is stored locally.
     */
    suspend fun getPlanById(id: String?): ResponseResult<List<PlansResponse>?> {
        val response = runCatching {
            networkModule.apiService.getPlanById(
                environmentRepository.getFullUrl(
                    "v2.service.management",
                    "/console/permissions/plans"
                ), id
            )
        }

        if (response.isSuccess) {
            val successResponse = response.getOrThrow()
            if (successResponse.isSuccessful) {
                // A successful status with an empty body still returns success, with null data.
                return ResponseResult.success(data = successResponse.body())
            } else {
                val errorMsg = successResponse.errorBody().getErrorMessage()
                if (errorMsg != null) return ResponseResult.error(errorMsg)
            }
        } else {
            response.exceptionOrNull()?.let {
                return ResponseResult.error(it.message.toString())
            }
        }

        // Reached when the error body gives no message.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
}
