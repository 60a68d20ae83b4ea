/*
 * Declares the Room DAO for item attribute tables: departments, categories, subcategories, brands,
 * styles, seasons, colors, sizes, vendors, item types and collections. Room supplies the
 * implementation from the annotations. Writes are single or list inserts that replace on conflict.
 * Reads fetch one row by id, code, name or description, a whole table as an entity list, or one
 * column as a String array. Deletes clear a table or remove rows by a list of ids. Most SQL text
 * lives in SqlConstants, so the behavior of each query depends on those strings.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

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

/**
 * Room checks each query against the entity tables when the project is built, so the SQL in
 * SqlConstants must name only columns that exist.
 */
@Dao
public interface ItemAttributesDao {

    /// INSERT ///

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DepartmentEntity entity);

    /**
     * REPLACE means that inserting an entity whose primary key already exists deletes the stored
     * row and writes the new one. The overload is picked by the argument's declared type, so each
     * entity class goes to its own table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CategoryEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubCategoryEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BrandEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StyleEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SeasonEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ColorEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SizeEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VendorEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ItemTypeEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CollectionEntity entity);

    
    /// GET A ITEM ATTRIBUTE BY CODE/DESC/ID/NAME ///

    @Query(SqlConstants.QUERY_DEPARTMENT_BY_ID)
    DepartmentEntity getDepartmentById(int id);

    /**
     * For these single-row lookups Room returns null when no row matches, and the first row when
     * the query yields several.
     */
    @Query(SqlConstants.QUERY_VENDOR_BY_ID)
    VendorEntity getVendorById(int id);

    @Query(SqlConstants.QUERY_CATEGORY_BY_ID)
    CategoryEntity getCategoryById(int id);

    @Query(SqlConstants.QUERY_SUBCATEGORY_BY_ID)
    SubCategoryEntity getSubCategoryById(int id);

    @Query(SqlConstants.QUERY_BRAND_BY_ID)
    BrandEntity getBrandById(int id);

    @Query(SqlConstants.QUERY_STYLE_BY_ID)
    StyleEntity getStyleById(int id);

    @Query(SqlConstants.QUERY_SEASON_BY_ID)
    SeasonEntity getSeasonById(int id);

    @Query(SqlConstants.QUERY_COLOR_BY_ID)
    ColorEntity getColorById(int id);

    @Query(SqlConstants.QUERY_SIZE_BY_ID)
    SizeEntity getSizeById(int id);

    @Query(SqlConstants.QUERY_ITEMTYPE_BY_ID)
    ItemTypeEntity getItemTypeById(int id);

    /// GET A ITEM ATTRIBUTE BY CODE/DESC/ID/NAME ///

    @Query(SqlConstants.QUERY_VENDOR_BY_CODE)
    VendorEntity getVendorByCode(String code);

    /**
     * When a query uses named placeholders, Room binds arguments by parameter name, so each
     * constant's placeholder must match the names used here (code, desc, name); renaming a
     * parameter without changing the SQL breaks the build.
     */
    @Query(SqlConstants.QUERY_CATEGORY_BY_NAME)
    CategoryEntity getCategoryByName(String code);

    @Query(SqlConstants.QUERY_SUBCATEGORY_BY_NAME)
    SubCategoryEntity getSubCategoryByName(String code);

    @Query(SqlConstants.QUERY_BRAND_BY_DESC)
    BrandEntity getBrandByDesc(String desc);

    @Query(SqlConstants.QUERY_STYLE_BY_DESC)
    StyleEntity getStyleByDesc(String desc);

    @Query(SqlConstants.QUERY_SEASON_BY_DESC)
    SeasonEntity getSeasonByDesc(String desc);

    @Query(SqlConstants.QUERY_COLOR_BY_DESC)
    ColorEntity getColorByDesc(String desc);

    @Query(SqlConstants.QUERY_SIZE_BY_DESC)
    SizeEntity getSizeByDesc(String desc);

    @Query(SqlConstants.QUERY_ITEMTYPE_BY_DESC)
    ItemTypeEntity getItemTypeByDesc(String desc);

    @Query(SqlConstants.QUERY_VENDOR_BY_NAME)
    VendorEntity getVendorByName(String code);

    @Query(SqlConstants.QUERY_DEPARTMENT_BY_NAME)
    DepartmentEntity getDepartmentByName(String code);

    @Query(SqlConstants.QUERY_COLLECTION_BY_NAME)
    CollectionEntity getCollectionByName(String name);

    @Query(SqlConstants.QUERY_COLLECTION_BY_ID)
    CollectionEntity getCollectionById(int id);


    @Transaction
    @Query(SqlConstants.QUERY_AVAILABLE_BRAND_LIST_FOR_MY_BUDS)
    List<BrandEntity> getBrandsByIds(List<String> ids);
    

    /// INSERT ALL ITEM ATTRIBUTES  ///

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDepartmentList(List<DepartmentEntity> list);

    /**
     * Each list insert runs in one transaction, so a failure part way through keeps none of the
     * list; duplicate keys replace rows as in the single inserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategoryList(List<CategoryEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubCategoryList(List<SubCategoryEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBrandList(List<BrandEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStyleList(List<StyleEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeasonList(List<SeasonEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertColorList(List<ColorEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSizeList(List<SizeEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItemTypeList(List<ItemTypeEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCollectionList(List<CollectionEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVendorList(List<VendorEntity> list);

    /// SHOW ALL LIST ///

    @Query(SqlConstants.QUERY_CATEGORY_LIST)
    List<CategoryEntity> getCategoryList();

    /**
     * Whole-table reads return an empty list, not null, when the table has no rows.
     */
    @Query(SqlConstants.QUERY_SUBCATEGORY_LIST)
    List<SubCategoryEntity> getSubCategoryList();

    @Query(SqlConstants.QUERY_STYLE_LIST)
    List<StyleEntity> getStyleList();

    @Query(SqlConstants.QUERY_SEASON_LIST)
    List<SeasonEntity> getSeasonList();

    @Query(SqlConstants.QUERY_COLOR_LIST)
    List<ColorEntity> getColorList();

    @Query(SqlConstants.QUERY_SIZE_LIST)
    List<SizeEntity> getSizeList();

    @Query(SqlConstants.QUERY_ITEMTYPE_LIST)
    List<ItemTypeEntity> getItemTypeList();

    @Query(SqlConstants.QUERY_COLLECTION_LIST)
    List<CollectionEntity> getCollectionList();

    @Query(SqlConstants.QUERY_VENDOR_LIST)
    List<VendorEntity> getVendorList();

    @Query(SqlConstants.QUERY_DEPARTMENT_LIST)
    List<DepartmentEntity> getDepartmentList();

    @Query(SqlConstants.QUERY_BRAND_LIST)
    List<BrandEntity> getBrandList();

    /// SHOW ALL LIST AS ARRAY DROPDOWN ///

    @Query(SqlConstants.QUERY_DEPARTMENT_ARRAY_LIST)
    String[] getDepartmentNameArray();

    /**
     * Each array query must select a single column; every row becomes one element, and an empty
     * table gives an empty array.
     */
    @Query(SqlConstants.QUERY_CATEGORY_NAME_ARRAY_LIST)
    String[] getCategoryNameArray();

    @Query(SqlConstants.QUERY_SUBCATEGORY_NAME_ARRAY_LIST)
    String[] getSubCategoryNameArray();

    @Query(SqlConstants.QUERY_BRAND_DESC_ARRAY_LIST)
    String[] getBrandDescArray();

    @Query(SqlConstants.QUERY_STYLE_DESC_ARRAY_LIST)
    String[] getStyleDescArray();

    @Query(SqlConstants.QUERY_SEASON_DESC_ARRAY_LIST)
    String[] getSeasonDescArray();

    @Query(SqlConstants.QUERY_COLOR_DESC_ARRAY_LIST)
    String[] getColorDescArray();

    @Query(SqlConstants.QUERY_SIZE_DESC_ARRAY_LIST)
    String[] getSizeDescArray();

    @Query(SqlConstants.QUERY_ITEMTYPE_DESC_ARRAY_LIST)
    String[] getItemTypeDescArray();

    @Query(SqlConstants.QUERY_COLLECTION_NAME_ARRAY_LIST)
    String[] getCollectionNameArray();

    @Query(SqlConstants.QUERY_VENDOR_NAME_ARRAY_LIST)
    String[] getVendorNameArray();

    /// DELETE ALL ///

    @Query(SqlConstants.DELETE_ALL_VENDOR)
    void deleteAllVendor();

    /**
     * The clear-all methods remove every row of one table and return nothing, so callers cannot
     * tell how many rows were removed.
     */
    @Query(SqlConstants.DELETE_ALL_DEPARTMENT)
    void deleteAllDepartment();

    @Query(SqlConstants.DELETE_ALL_CATEGORY)
    void deleteAllCategory();

    @Query(SqlConstants.DELETE_ALL_SUBCATEGORY)
    void deleteAllSubCategory();

    @Query(SqlConstants.DELETE_ALL_STYLE)
    void deleteAllStyle();

    @Query(SqlConstants.DELETE_ALL_SEASON)
    void deleteAllSeason();

    @Query(SqlConstants.DELETE_ALL_COLOR)
    void deleteAllColor();

    @Query(SqlConstants.DELETE_ALL_SIZE)
    void deleteAllSize();

    @Query(SqlConstants.DELETE_ALL_BRAND)
    void deleteAllBrand();

    @Query(SqlConstants.DELETE_ALL_COLLECTION)
    void deleteAllCollection();

    /**
     * These two are written inline rather than in SqlConstants; they clear the discount and
     * employee tables, which have no insert or read method in this interface.
     */
    @Query("DELETE FROM discount")
    void deleteAllDiscount();

    @Query("DELETE FROM employee")
    void deleteAllEmployee();

    /// DELETE BY IDS ///

    @Query(SqlConstants.DELETE_VENDOR)
    void deleteVendor(List<String> ids);

    /**
     * Each id list is expanded into one placeholder per entry, in the order given.
     */
    @Query(SqlConstants.DELETE_DEPARTMENT)
    void deleteDepartment(List<String> ids);

    @Query(SqlConstants.DELETE_CATEGORY)
    void deleteCategory(List<String> ids);

    @Query(SqlConstants.DELETE_SUBCATEGORY)
    void deleteSubcategory(List<String> ids);

    @Query(SqlConstants.DELETE_STYLE)
    void deleteStyle(List<String> ids);

    @Query(SqlConstants.DELETE_SEASON)
    void deleteSeason(List<String> ids);

    @Query(SqlConstants.DELETE_COLOR)
    void deleteColor(List<String> ids);

    @Query(SqlConstants.DELETE_SIZE)
    void deleteSize(List<String> ids);

    @Query(SqlConstants.DELETE_BRAND)
    void deleteBrand(List<String> ids);

    @Query(SqlConstants.DELETE_COLLECTION)
    void deleteCollection(List<String> ids);

}
