/*
 * Queues reads and writes of the item-attribute tables onto the disk executor inherited from
 * DbController, so no caller blocks on the database. The tables are item types, vendors,
 * departments, categories, subcategories, brands, sizes, colors, seasons, collections and styles.
 * Every single or list insert and every per-table delete wraps its DAO call in
 * database.runInTransaction and reports nothing back, while every read hands the DAO result to a
 * DbCallback from inside the executor task. One shared instance is obtained through getInstance,
 * and deleteAll empties most of these tables together with discount and tax tables in one queued
 * task.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.VendorEntity;

import java.util.List;

import timber.log.Timber;

/**
 * the controller edits data to the Room Database
 */

public class ControllerItemAttributes extends DbController {
    /**
     * Shared instance, created lazily by getInstance; the constructor is private, so getInstance
     * is the only source of an instance.
     */
    private static ControllerItemAttributes sInstance;

    private ControllerItemAttributes() {

    }

    public static ControllerItemAttributes getInstance() {
        // The first check skips the lock once the instance exists, so later calls take no
        // synchronization.
        if (sInstance == null) {
            synchronized (ControllerItemAttributes.class) {
                // The second check, made while holding the class lock, stops two threads that both
                // passed the first check from each building an instance; only the first to take
                // the lock constructs it.
                if (sInstance == null) {
                    sInstance = new ControllerItemAttributes();
                }
            }
        }
        return sInstance;
    }


    // =============================================
    // ITEM TYPE
    // =============================================
    // insert one
    public void insertItemType(final ItemTypeEntity entity) {
        // The insert is queued on the disk executor and wrapped in a Room transaction, so the row
        // is committed only if the DAO call completes, and an exception rolls it back. The method
        // returns before the insert runs and gives the caller no completion or error signal, so a
        // read issued right after it is not guaranteed to see the row by anything shown here.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insert(entity);
        }));
    }

    // insert list
    public void insertItemTypeList(final List<ItemTypeEntity> list) {
        // The whole list is written in one transaction: if the DAO throws partway, none of the
        // list's rows are kept. An empty list leaves the table unchanged.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insertItemTypeList(list);
        }));
    }

    // get list
    public void getItemTypeList(DbCallback<List<ItemTypeEntity>> callback) {
        // Reads run outside any transaction. The DAO result is passed to the callback from inside
        // the executor task, so the callback runs on the executor's thread rather than the
        // caller's, and work in it that needs the main thread has to be moved there.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getItemTypeList()));
    }

    public void getItemTypeDescArray(DbCallback<String[]> callback) {
        // Same flow as the list read, but the DAO returns an array of strings instead of entities.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getItemTypeDescArray()));
    }

    public void getItemTypeById(int id, DbCallback<ItemTypeEntity> callback) {
        // Lookup by numeric id. The callback receives exactly what the DAO query returns, with no
        // check or default added here.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getItemTypeById(id)));
    }

    public void getItemTypeByDesc(String name, DbCallback<ItemTypeEntity> callback) {
        // The parameter is called name, but it is passed unchanged to the desc lookup.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getItemTypeByDesc(name)));
    }

    // =========================================
    // VENDORS
    // =========================================
    // insert one
    public void insertVendor(final VendorEntity entity) {
        // Vendor writes follow the same queued, transactional pattern as item types, with no
        // result reported back.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insert(entity);
        }));
    }

    // insert list
    public void insertVendorList(final List<VendorEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insertVendorList(list);
        }));
    }

    // get list
    public void getVendorList(DbCallback<List<VendorEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getVendorList()));
    }

    public void getVendorNameArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getVendorNameArray()));
    }

    public void getVendorById(int id, DbCallback<VendorEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getVendorById(id)));
    }

    /**
     * Vendors can be looked up by code as well as by id and name. Each lookup is one queued DAO
     * call whose result goes straight to the callback.
     */
    public void getVendorByCode(String code, DbCallback<VendorEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getVendorByCode(code)));
    }

    public void getVendorByName(String name, DbCallback<VendorEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getVendorByName(name)));
    }

    // delete list
    public void deleteVendor(final List<String> list) {
        // Removes, in one transaction, whatever rows the DAO's delete matches against these
        // strings, so a failure partway leaves all of them in place. It takes strings rather than
        // the int ids the lookups use, so callers must pass the values that DAO query matches on.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().deleteVendor(list);
        }));
    }


    // ===================================
    // DEPARTMENT
    // ===================================
    // insert one
    public void insertDepartment(final DepartmentEntity entity) {
        // Department writes use the same overloaded DAO insert as the other attributes; the
        // entity's type selects which insert runs.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insert(entity);
        }));
    }

    // insert list
    public void insertDepartmentList(final List<DepartmentEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insertDepartmentList(list);
        }));
    }

    // delete list
    public void deleteDepartment(final List<String> list) {
        // The list is deleted in one transaction, so either every matched department goes or none
        // does.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().deleteDepartment(list);
        }));
    }


    // get
    public void getDepartmentList(DbCallback<List<DepartmentEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getDepartmentList()));
    }

    public void getDepartmentNameArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getDepartmentNameArray()));
    }

    /**
     * Department lookups by id or name each hand the DAO result to the callback unchanged.
     */
    public void getDepartmentById(int id, DbCallback<DepartmentEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getDepartmentById(id)));
    }

    public void getDepartmentByName(String name, DbCallback<DepartmentEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getDepartmentByName(name)));
    }

    // ===================================
    // CATEGORY
    // ===================================
    // insert one
    public void insertCategory(final CategoryEntity entity) {
        // The single category insert runs in its own transaction on the disk executor, just as the
        // list insert below does.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insert(entity);
        }));
    }

    // insert list
    public void insertCategoryList(final List<CategoryEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insertCategoryList(list);
        }));
    }

    // get list
    public void getCategoryList(DbCallback<List<CategoryEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCategoryList()));
    }

    public void getCategoryNameArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCategoryNameArray()));
    }

    public void getCategoryById(int id, DbCallback<CategoryEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCategoryById(id)));
    }

    public void getCategoryByName(String name, DbCallback<CategoryEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCategoryByName(name)));
    }

    // delete
    public void deleteCategory(final List<String> list) {
        // Category deletes take a list of strings and commit them together or not at all.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().deleteCategory(list);
        }));
    }

    // ========================================
    // SUBCATEGORY
    // ========================================
    // insert one
    public void insertSubCategory(final SubCategoryEntity subCategoryEntity) {
        // Subcategories are stored through the same overloaded insert, chosen by the parameter's
        // type.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insert(subCategoryEntity);
        }));
    }

    // insert list
    public void insertSubCategoryList(final List<SubCategoryEntity> list) {
        // The size is logged on the calling thread before anything is queued, so a null list
        // throws a NullPointerException here and nothing reaches the executor. The other list
        // inserts do not touch the list before queuing.
        Timber.d("insertSubCategoryList: " + list.size());
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The insert itself still runs later on the disk executor, inside one transaction for
            // the whole list.
            database.itemAttributesDao().insertSubCategoryList(list);
        }));
    }

    // get list
    public void getSubCategoryList(DbCallback<List<SubCategoryEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSubCategoryList()));
    }

    public void getSubCategoryNameArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSubCategoryNameArray()));
    }

    public void getSubCategoryById(int id, DbCallback<SubCategoryEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSubCategoryById(id)));
    }

    public void getSubCategoryByName(String name, DbCallback<SubCategoryEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSubCategoryByName(name)));
    }

    // delete
    public void deleteSubcategory(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole list is deleted in one transaction, as in the other per-table deletes.
            database.itemAttributesDao().deleteSubcategory(list);
        }));
    }

    // ========================================
    // BRANDS
    // =======================================

    //insert one
    public void insertBrand(BrandEntity brandEntity) {
        // The parameter is not declared final, but the lambda can capture it because it is never
        // reassigned.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insert(brandEntity);
        }));
    }

    // insert list
    public void insertBrandList(List<BrandEntity> brandEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole brand list is written in one transaction, so a failure keeps none of it.
            database.itemAttributesDao().insertBrandList(brandEntityList);
        }));
    }

    // get list
    public void getBrandList(DbCallback<List<BrandEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getBrandList()));
    }

    public void getBrandDescArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getBrandDescArray()));
    }

    public void getBrandById(int id, DbCallback<BrandEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getBrandById(id)));
    }

    public void getBrandByDesc(String name, DbCallback<BrandEntity> callback) {
        // The name argument is matched through the desc query.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getBrandByDesc(name)));
    }

    // delete
    public void deleteBrand(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().deleteBrand(list);
        }));
    }


    // =======================================
    // SIZE
    // =======================================
    //insert one
    public void insertSize(SizeEntity entity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Single size insert, queued and committed in its own transaction.
            database.itemAttributesDao().insert(entity);
        }));
    }

    // insert list
    public void insertSizeList(List<SizeEntity> sizeEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insertSizeList(sizeEntityList);
        }));
    }

    // get list
    public void getSizeList(DbCallback<List<SizeEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSizeList()));
    }

    public void getSizeDescArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSizeDescArray()));
    }

    public void getSizeById(int id, DbCallback<SizeEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSizeById(id)));
    }

    public void getSizeByDesc(String name, DbCallback<SizeEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSizeByDesc(name)));
    }

    // delete
    public void deleteSize(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Matched sizes are removed together or not at all.
            database.itemAttributesDao().deleteSize(list);
        }));
    }


    // =======================================
    // COLOR's
    // =======================================

    // insert
    public void insertColor(ColorEntity colorEntity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Colors use the same queued, transactional insert as the other attributes.
            database.itemAttributesDao().insert(colorEntity);
        }));
    }

    // insert
    public void insertColorList(List<ColorEntity> colorEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.itemAttributesDao().insertColorList(colorEntityList);
        }));
    }

    public void getColorList(DbCallback<List<ColorEntity>> callback) {
        // Returns every color row the DAO query yields to the callback, off the calling thread.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getColorList()));
    }

    public void getColorDescArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getColorDescArray()));
    }

    public void getColorById(int id, DbCallback<ColorEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getColorById(id)));
    }

    public void getColorByDesc(String name, DbCallback<ColorEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getColorByDesc(name)));
    }

    // delete
    public void deleteColor(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole color list is deleted in one transaction.
            database.itemAttributesDao().deleteColor(list);
        }));
    }


    // SEASONS

    // insert
    public void insertSeason(SeasonEntity seasonEntity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Single season insert, committed in its own transaction on the disk executor.
            database.itemAttributesDao().insert(seasonEntity);
        }));
    }

    // insert
    public void insertSeasonList(List<SeasonEntity> seasonEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole season list is written in one transaction.
            database.itemAttributesDao().insertSeasonList(seasonEntityList);
        }));
    }

    // get list
    public void getSeasonList(DbCallback<List<SeasonEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSeasonList()));
    }

    public void getSeasonDescArray(DbCallback<String[]> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSeasonDescArray()));
    }

    public void getSeasonById(int id, DbCallback<SeasonEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSeasonById(id)));
    }

    public void getSeasonByDesc(String name, DbCallback<SeasonEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getSeasonByDesc(name)));
    }

    // delete
    public void deleteSeason(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Matched seasons are removed together or not at all.
            database.itemAttributesDao().deleteSeason(list);
        }));
    }


    // =======================================
    // COLLECTION
    // =======================================
    public void insertCollection(CollectionEntity entity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Collections are written through the overloaded insert, chosen by the entity type.
            database.itemAttributesDao().insert(entity);
        }));
    }

    public void insertCollectionList(List<CollectionEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole collection list is written in one transaction.
            database.itemAttributesDao().insertCollectionList(list);
        }));
    }

    // get list
    public void getCollectionList(DbCallback<List<CollectionEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCollectionList()));
    }

    public void getCollectionNameArray(DbCallback<String[]> callback) {
        // Collection names come back as a string array, like the other name and desc arrays.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCollectionNameArray()));
    }

    public void getCollectionById(int id, DbCallback<CollectionEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCollectionById(id)));
    }

    public void getCollectionByName(String name, DbCallback<CollectionEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getCollectionByName(name)));
    }

    public void deleteCollection(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole list of collections is deleted in one transaction.
            database.itemAttributesDao().deleteCollection(list);
        }));
    }


    //====================================
    //  STYLE
    //====================================
    public void insertStyle(final StyleEntity entity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Single style insert, committed in its own transaction.
            database.itemAttributesDao().insert(entity);
        }));
    }

    public void insertStyleList(final List<StyleEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The whole style list is written in one transaction, so a failure keeps none of it.
            database.itemAttributesDao().insertStyleList(list);
        }));
    }


    // get
    public void getStyleDescArray(DbCallback<String[]> callback) {
        // Style descs come back as a string array handed to the callback on the executor's thread.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getStyleDescArray()));
    }

    // get
    public void getStyleList(DbCallback<List<StyleEntity>> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getStyleList()));
    }

    public void getStyleById(int id, DbCallback<StyleEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getStyleById(id)));
    }

    public void getStyleByDesc(String name, DbCallback<StyleEntity> callback) {
        appExecutors.diskIO().execute(() -> callback.onResponse(database.itemAttributesDao().getStyleByDesc(name)));
    }

    // delete
    public void deleteStyle(final List<String> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // Matched styles are removed together or not at all.
            database.itemAttributesDao().deleteStyle(list);
        }));
    }


    // delete all
    public void deleteAll(DbCallback<Boolean> callback) {
        // All deletes run in one executor task but not in one transaction, so each DAO call takes
        // effect on its own. If one throws, the tables cleared before it stay empty, the ones
        // after it keep their rows, and the callback is never called.
        appExecutors.diskIO().execute(() -> {
            // The attribute tables are cleared one by one. Item types and collections have no
            // deleteAll call here, so their rows are left in place.
            database.itemAttributesDao().deleteAllBrand();
            database.itemAttributesDao().deleteAllCategory();
            database.itemAttributesDao().deleteAllColor();
            database.itemAttributesDao().deleteAllDepartment();
            database.itemAttributesDao().deleteAllDiscount();
            // Employee and discount rows are also cleared through the attribute DAO, alongside the
            // attribute tables.
            database.itemAttributesDao().deleteAllEmployee();
            database.itemAttributesDao().deleteAllSeason();
            database.itemAttributesDao().deleteAllSize();
            database.itemAttributesDao().deleteAllStyle();
            database.itemAttributesDao().deleteAllSubCategory();
            database.itemAttributesDao().deleteAllVendor();

            // Runs on the discount DAO, after all the attribute DAO deletes above have returned.
            database.discountDao().deleteAll();

            // Tax data is cleared through the tax type DAO in two calls, override taxes first.
            database.taxTypeDao().deleteAllOverrideTaxes();
            database.taxTypeDao().deleteAllTaxes();

            // Reports true only after every delete above has returned, and never reports false; an
            // earlier exception means this line is not reached.
            callback.onResponse(true);
        });
    }
}
