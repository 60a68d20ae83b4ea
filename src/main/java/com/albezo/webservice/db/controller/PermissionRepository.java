/*
 * Keeps the local permission tables in step with the plan features sent by the server, and answers
 * permission questions for the logged-in employee. insertFeaturesWithAccess runs in one background
 * transaction: it clears the role and user mapping tables, keeps only features whose key is a
 * public field value of Feature, stores them, then builds role and user mapping rows from each
 * feature's default and override access lists. getPermission reads on the disk-IO executor: it
 * looks up the feature by key, then the mappings for the employee's role and user. It always
 * reports a PermissionUiData on the main thread, and an empty one when no employee or feature is
 * found.
 */
package com.albezo.webservice.db.controller;

import android.os.AsyncTask;

import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.FeatureRoleMappingEntity;
import com.albezo.webservice.db.entity.FeatureUserMappingEntity;
import com.albezo.webservice.db.entity.PlanFeatureEntity;
import com.albezo.webservice.enums.Feature;
import com.albezo.webservice.model.object.FeatureAccess;
import com.albezo.webservice.model.object.PermissionUiData;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PermissionRepository extends DbController {

    private static PermissionRepository sInstance;

    private PermissionRepository() {}

    /**
     * Creates the single shared instance on first use; the second null check inside the class lock
     * stops two threads that both passed the first check from each building one.
     */
    public static PermissionRepository getInstance() {
        if (sInstance == null) {
            synchronized (PermissionRepository.class) {
                if (sInstance == null) {
                    sInstance = new PermissionRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Collects the value of every public field of Feature through reflection; get(null) reads them
     * as static fields. A field that cannot be read is printed and skipped, so the list can be
     * shorter than the field array.
     */
    private List<String> getAppAvailablePermissionList() {
        Field[] fields = Feature.class.getFields();
        List<String> listPermissions = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            try {
                listPermissions.add((String) fields[i].get(null));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return listPermissions;
    }

    public void insertFeaturesWithAccess(List<PlanFeatureEntity> features) {
        // AsyncTask.execute moves the work off the caller's thread, and runInTransaction makes the
        // deletes and inserts below commit together or not at all.
        AsyncTask.execute(() -> database.runInTransaction(() -> {
            // A null list returns before anything is deleted, so the mappings already stored are
            // kept.
            if (features == null) {
                return;
            }
            // Both mapping tables are emptied first, so afterwards they hold only rows built from
            // this response.
            database.permissionsDao().deleteFeatureUserMapping();
            database.permissionsDao().deleteFeatureRoleMapping();
            List<String> appAvailablePermissionList = getAppAvailablePermissionList();
            List<PlanFeatureEntity> allFeatureList = new ArrayList<>();
            for (PlanFeatureEntity feature : features) {
                // Drops features whose key the app does not declare in Feature, so only known keys
                // reach the feature table.
                if (appAvailablePermissionList.contains(feature.getKey())) {
                    allFeatureList.add(feature);
                }
            }
            database.permissionsDao().insertFeature(allFeatureList);
            List<FeatureRoleMappingEntity> defaultFeatureRoleMappingList = new ArrayList<>();
            List<FeatureUserMappingEntity> defaultFeatureUserMappingList = new ArrayList<>();

            // Second pass over the same input, using the same key filter, so mapping rows are
            // built only for features that were inserted above.
            for (PlanFeatureEntity feature : features) {
                if (!appAvailablePermissionList.contains(feature.getKey())) {
                    continue;
                }
                if (feature.getPlanAccess() != null
                        && feature.getPlanAccess().getFeatureAllUsers() != null) {
                    List<FeatureAccess> defaultAccessResp =
                            feature.getPlanAccess().getFeatureAllUsers().getDefaults();
                    List<FeatureAccess> overrideAccessResp =
                            feature.getPlanAccess().getFeatureAllUsers().getOverrides();
                    if (defaultAccessResp != null) {
                        for (FeatureAccess featureAllUserDefault : defaultAccessResp) {
                            FeatureRoleMappingEntity featureRoleMappingEntity = null;
                            FeatureUserMappingEntity featureUserMappingEntity = null;
                            // One FeatureAccess entry can carry a role ID, a user ID or both, and
                            // it adds a role row, a user row or one of each; an entry with neither
                            // adds nothing.
                            if (featureAllUserDefault.getRoleID() != null) {
                                featureRoleMappingEntity = new FeatureRoleMappingEntity();
                                featureRoleMappingEntity.setFeatureId(feature.getFeatureID());
                                featureRoleMappingEntity.setRoleId(featureAllUserDefault.getRoleID());
                                featureRoleMappingEntity.setAccess(featureAllUserDefault.getAccess());
                                featureRoleMappingEntity.setOverride(false);
                                defaultFeatureRoleMappingList.add(featureRoleMappingEntity);
                            }
                            if (featureAllUserDefault.getUserID() != null) {
                                featureUserMappingEntity = new FeatureUserMappingEntity();
                                featureUserMappingEntity.setFeatureId(feature.getFeatureID());
                                featureUserMappingEntity.setUserId(featureAllUserDefault.getUserID());
                                featureUserMappingEntity.setAccess(featureAllUserDefault.getAccess());
                                featureUserMappingEntity.setOverride(false);
                                defaultFeatureUserMappingList.add(featureUserMappingEntity);
                            }
                        }
                    }

                    // Override entries are turned into rows in the same way and added to the same
                    // two lists as the defaults.
                    if (overrideAccessResp != null) {
                        for (FeatureAccess featureAllUserDefault : overrideAccessResp) {
                            FeatureRoleMappingEntity featureRoleMappingEntity = null;
                            FeatureUserMappingEntity featureUserMappingEntity = null;
                            if (featureAllUserDefault.getRoleID() != null) {
                                featureRoleMappingEntity = new FeatureRoleMappingEntity();
                                featureRoleMappingEntity.setFeatureId(feature.getFeatureID());
                                featureRoleMappingEntity.setRoleId(featureAllUserDefault.getRoleID());
                                featureRoleMappingEntity.setAccess(featureAllUserDefault.getAccess());
                                featureRoleMappingEntity.setOverride(false);
                                defaultFeatureRoleMappingList.add(featureRoleMappingEntity);
                            }
                            if (featureAllUserDefault.getUserID() != null) {
                                featureUserMappingEntity = new FeatureUserMappingEntity();
                                featureUserMappingEntity.setFeatureId(feature.getFeatureID());
                                featureUserMappingEntity.setUserId(featureAllUserDefault.getUserID());
                                featureUserMappingEntity.setAccess(featureAllUserDefault.getAccess());
                                featureUserMappingEntity.setOverride(false);
                                defaultFeatureUserMappingList.add(featureUserMappingEntity);
                            }
                        }
                    }

                }

                // These inserts run once for each feature that passed the filter, each time with
                // the lists as they have grown so far.
                database.permissionsDao().insertFeatureRoleMapping(defaultFeatureRoleMappingList);
                database.permissionsDao().insertFeatureUserMapping(defaultFeatureUserMappingList);
            }

        }));
    }

    /**
     * Uses the employee saved in ApiPreferences; a null result gives an empty PermissionUiData
     * through the overload below.
     */
    public void getPermission(String key, DbCallback<PermissionUiData> callback) {
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(AppController.getAppContext());
        getPermission(key, loggedInEmp, callback);
    }

    public void getPermission(
            String key,
            LoggedInEmp loggedInEmp,
            DbCallback<PermissionUiData> callback) {
        // Database reads run on the disk-IO executor; every path posts its callback to the main
        // thread, so the callback sees exactly one response.
        appExecutors.diskIO().execute(() -> {

            // With no logged-in employee, the result is a default PermissionUiData and no tables
            // are read.
            if (loggedInEmp == null) {
                appExecutors.mainThread().execute(() -> {
                    callback.onResponse(new PermissionUiData());
                });
                return;
            }

            // A key with no stored feature, for example one filtered out during insert, also gives
            // a default PermissionUiData.
            PlanFeatureEntity planFeatureEntity = database.permissionsDao().getFeatureByKey(key);
            if (planFeatureEntity == null) {
                appExecutors.mainThread().execute(() -> {
                    callback.onResponse(new PermissionUiData());
                });
                return;
            }

            // Mappings are looked up by the feature's ID together with the employee's role ID, and
            // separately with the employee's user ID.
            List<FeatureRoleMappingEntity> featureRoleMappingEntityList = database.permissionsDao()
                    .getFeatureRoleMapping(planFeatureEntity.getFeatureID(), loggedInEmp.getRoleId());

            List<FeatureUserMappingEntity> featureUserMappingEntityList = database.permissionsDao()
                    .getFeatureUserMapping(planFeatureEntity.getFeatureID(), loggedInEmp.getUserId());

            PermissionUiData permissionUiData = new PermissionUiData();

            if (featureRoleMappingEntityList != null) {
                // Each mapping with a non-empty access list overwrites the access set before, so
                // the last one in the list decides.
                for (FeatureRoleMappingEntity featureRoleMappingEntity : featureRoleMappingEntityList) {
                    if (featureRoleMappingEntity.getAccess() != null && !featureRoleMappingEntity.getAccess().isEmpty()
                            && featureRoleMappingEntity.getAccess().size() > 0) {
                        // Only the first access value is read; a value that Util.isEmpty reports
                        // as empty counts as NOACCESS.
                        String access = Util.validateNull(featureRoleMappingEntity.getAccess().get(0));
                        if (Util.isEmpty(access)) {
                            access = "NOACCESS";
                        }
                        permissionUiData.setAccess(access);
                        // For NOACCESS, the override flag is true only when the feature's
                        // noAccessAction equals OVERRIDE, ignoring case; for other access values
                        // the flag is left as it was.
                        if (access.equalsIgnoreCase("NOACCESS")) {
                            permissionUiData.setOverride(
                                    Util.validateNull(planFeatureEntity.getNoAccessAction())
                                            .equalsIgnoreCase("OVERRIDE"));
                        }
                    }
                }
            }
            // User mappings are applied after role mappings, so a user entry wins. Example: role
            // access VIEW and user access NOACCESS give NOACCESS, with override true if
            // noAccessAction is OVERRIDE.
            if (featureUserMappingEntityList != null) {
                for (FeatureUserMappingEntity featureUserMappingEntity : featureUserMappingEntityList) {
                    if (featureUserMappingEntity.getAccess() != null && !featureUserMappingEntity.getAccess().isEmpty()
                            && featureUserMappingEntity.getAccess().size() > 0) {
                        String access = Util.validateNull(featureUserMappingEntity.getAccess().get(0));
                        if (Util.isEmpty(access)) {
                            access = "NOACCESS";
                        }
                        permissionUiData.setAccess(access);
                        if (access.equalsIgnoreCase("NOACCESS")) {
                            permissionUiData.setOverride(
                                    Util.validateNull(planFeatureEntity.getNoAccessAction())
                                            .equalsIgnoreCase("OVERRIDE"));
                        }
                    }
                }
            }

            appExecutors.mainThread().execute(() -> {
                callback.onResponse(permissionUiData);
            });

        });
    }

}
