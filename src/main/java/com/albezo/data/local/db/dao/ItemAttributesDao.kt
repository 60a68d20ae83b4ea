/*
 * Room access for nine item attribute tables, most following one pattern. Each has bulk and single
 * inserts that replace rows with a clashing key, and a full-table read offered both as a blocking
 * list and as a Flow. A DISTINCT read of the name or description column comes back as an array,
 * and most tables add single-row lookups by id or text, returning null when nothing matches.
 * Default interface methods wrap each Flow read in distinctUntilChanged, so collectors get a new
 * list only when its contents differ from the last one. The non-suspend methods block the calling
 * thread, and Room rejects them on the main thread by default.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.BrandEntity
import com.albezo.data.local.db.entity.CategoryEntity
import com.albezo.data.local.db.entity.ColorEntity
import com.albezo.data.local.db.entity.DepartmentEntity
import com.albezo.data.local.db.entity.SeasonEntity
import com.albezo.data.local.db.entity.SizeEntity
import com.albezo.data.local.db.entity.StyleEntity
import com.albezo.data.local.db.entity.SubCategoryEntity
import com.albezo.data.local.db.entity.VendorEntity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Every insert here uses REPLACE: a new row whose primary or unique key matches an existing one
 * deletes that row and inserts the new one. Writing the same list twice therefore leaves one copy,
 * instead of throwing as the default ABORT strategy would.
 */
@Dao
interface ItemAttributesDao {

    // Category Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryList(categoryList: List<CategoryEntity>)

    /**
     * The overloads differ only by entity type, so each insert(...) call goes to the table mapped
     * to its argument's class.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(category: CategoryEntity)

    /**
     * Blocking snapshot of the whole table with no ORDER BY; an empty table gives an empty list.
     */
    @Query("Select * from categories")
    fun getCategoryList(): List<CategoryEntity>

    /**
     * Room re-runs this query after any write to categories and emits the full list again, even
     * when the rows are unchanged; getDistinctCategoryListFlow drops those repeats.
     */
    @Query("Select * from categories")
    fun getCategoryListFlow(): Flow<List<CategoryEntity>>

    /**
     * DISTINCT collapses repeated names, so rows named Shoes, Shoes and Bags give a two-element
     * array.
     */
    @Query("Select distinct(categoryName) from categories")
    fun getCategoryNameArray(): Array<String>

    /**
     * Returns null for an unknown id. The by-name lookup below returns just one row if several
     * share the name, with no ORDER BY deciding which.
     */
    @Query("Select * from categories WHERE categoryId=:categoryId limit 1")
    fun getCategoryById(categoryId: Long): CategoryEntity?

    @Query("Select * from categories WHERE categoryName=:categoryName limit 1")
    fun getCategoryByName(categoryName: String): CategoryEntity?

    @Query("DELETE FROM categories WHERE categoryId=:id")
    fun deleteCategoryById(id: Long?)

    // Vendor Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVendorList(vendorList: List<VendorEntity>)

    /**
     * Same REPLACE rule as the category insert, applied to the vendor table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vendor: VendorEntity)

    @Query("Select * from vendor")
    fun getVendorList(): List<VendorEntity>

    @Query("Select * from vendor")
    fun getVendorListFlow(): Flow<List<VendorEntity>>

    /**
     * vendorCode is matched separately from vendorId; an unknown code gives null.
     */
    @Query("Select * from vendor WHERE vendorCode=:vendorCode Limit 1")
    fun getVendorByCode(vendorCode: String): VendorEntity?

    @Query("Select * from vendor WHERE vendorId=:vendorId limit 1")
    fun getVendorById(vendorId: Long): VendorEntity?

    @Query("Select * from vendor WHERE vendorName=:vendorName limit 1")
    fun getVendorByName(vendorName: String): VendorEntity?

    @Query("Select distinct(vendorName) from vendor")
    fun getVendorNameArray(): Array<String>

    /**
     * A null id binds SQL NULL, and vendorId = NULL is never true, so that call deletes nothing;
     * an unknown id likewise deletes nothing.
     */
    @Query("DELETE FROM vendor WHERE vendorId=:id")
    fun deleteVendorById(id: Long?)

    /**
     * Deletes from the subcategory table, whose name is written in lower case here and mixed case
     * in its queries; SQLite treats table names without regard to case.
     */
    @Query("DELETE FROM subcategories WHERE subCategoryId=:id")
    fun deleteSubCategoryById(id: Long?)

    // Department Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDepartmentList(departmentList: List<DepartmentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(department: DepartmentEntity)

    /**
     * Blocking full read of departments, mirrored by the Flow below for observers.
     */
    @Query("Select * from departments")
    fun getDepartmentList(): List<DepartmentEntity>

    @Query("Select * from departments")
    fun getDepartmentListFlow(): Flow<List<DepartmentEntity>>


    /**
     * Only distinct department names are returned, not ids, so duplicates by name are merged.
     */
    @Query("Select distinct(departmentName) from departments")
    fun getDepartmentNameArray(): Array<String>

    /**
     * At most one department, or null when the id is absent.
     */
    @Query("Select * from departments WHERE departmentId=:deptId LIMIT 1")
    fun getDepartmentById(deptId: Long): DepartmentEntity?

    @Query("Select * from departments WHERE departmentName=:departmentName LIMIT 1")
    fun getDepartmentByName(departmentName: String): DepartmentEntity?

    @Query("DELETE FROM departments WHERE departmentId=:id")
    fun deleteDepartmentById(id: String)

    // SubCategory Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCategoryList(subCategoryList: List<SubCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subCategory: SubCategoryEntity)

    /**
     * Blocking full read of subcategories; the Flow below re-emits after each write to that table.
     */
    @Query("Select * from subCategories")
    fun getSubCategoryList(): List<SubCategoryEntity>

    @Query("Select * from subCategories")
    fun getSubCategoryListFlow(): Flow<List<SubCategoryEntity>>


    /**
     * Distinct subcategory names; equal names from different parents appear once.
     */
    @Query("Select distinct(subCategoryName) from subCategories")
    fun getSubCategoryNameArray(): Array<String>

    /**
     * Returns null when no subcategory has this id.
     */
    @Query("Select * from subCategories WHERE subCategoryId=:subCategoryId LIMIT 1")
    fun getSubCategoryById(subCategoryId: Long): SubCategoryEntity?

    @Query("Select * from subcategories WHERE subCategoryName=:subCategoryName LIMIT 1")
    fun getSubCategoryByName(subCategoryName: String): SubCategoryEntity?

    // Brand Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrandList(brandList: List<BrandEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(brand: BrandEntity)


    /**
     * Blocking full read of brands.
     */
    @Query("Select * from brands")
    fun getBrandList(): List<BrandEntity>

    @Query("Select * from brands")
    fun getBrandListFlow(): Flow<List<BrandEntity>>

    /**
     * Room expands the list into one bound parameter per element, so two ids give brandId IN (?,
     * ?); an empty list matches no rows. Very long lists can exceed SQLite's bound-parameter
     * limit.
     */
    @Query("Select * from brands where brandId In (:brandIds)")
    fun getBrandsByIds(brandIds: List<String>): List<BrandEntity>

    /**
     * Brands, sizes, colors, seasons and styles read their description column rather than a name.
     */
    @Query("Select distinct(brandDesc) from brands")
    fun getBrandDescArray(): Array<String>

    /**
     * Returns null for an unknown brand id; the description lookup below returns one row at most.
     */
    @Query("Select * from brands WHERE brandId=:brandId LIMIT 1")
    fun getBrandById(brandId: Long): BrandEntity?

    @Query("Select * from brands WHERE brandDesc=:brandDesc LIMIT 1")
    fun getBrandByDesc(brandDesc: String): BrandEntity?

    @Query("DELETE FROM brands WHERE brandId=:id")
    fun deleteBrandById(id: Long?)

    /**
     * Removes a style by id; a style id that is not stored deletes nothing.
     */
    @Query("DELETE FROM styles WHERE styleId=:id")
    fun deleteStyleById(id: Long)

    // Size Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSizeList(sizeList: List<SizeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(size: SizeEntity)

    /**
     * Blocking full read of sizes.
     */
    @Query("Select * from sizes")
    fun getSizeList(): List<SizeEntity>

    @Query("Select * from sizes")
    fun getSizeListFlow(): Flow<List<SizeEntity>>


    /**
     * Distinct size descriptions for selection lists.
     */
    @Query("Select distinct(sizeDesc) from sizes")
    fun getSizeDescArray(): Array<String>

    /**
     * Returns null for an unknown size id.
     */
    @Query("Select * from sizes WHERE sizeId=:sizeId LIMIT 1")
    fun getSizeById(sizeId: Long): SizeEntity?

    @Query("Select * from sizes WHERE sizeDesc=:sizeDesc LIMIT 1")
    fun getSizeByDesc(sizeDesc: String): SizeEntity?

    @Query("DELETE FROM sizes WHERE sizeId=:id")
    fun deleteSizeById(id: Long?)

    // Color Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertColorList(colorList: List<ColorEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(color: ColorEntity)

    /**
     * Blocking full read of colors.
     */
    @Query("Select * from colors")
    fun getColorList(): List<ColorEntity>

    @Query("Select * from colors")
    fun getColorListFlow(): Flow<List<ColorEntity>>


    /**
     * Distinct color descriptions; equal descriptions appear once.
     */
    @Query("Select distinct(colorDesc) from colors")
    fun getColorDescArray(): Array<String>

    /**
     * Returns null for an unknown color id.
     */
    @Query("Select * from colors WHERE colorId=:colorId LIMIT 1")
    fun getColorById(colorId: Long): ColorEntity?

    @Query("Select * from colors WHERE colorDesc=:colorDesc LIMIT 1")
    fun getColorByDesc(colorDesc: String): ColorEntity?

    @Query("DELETE FROM colors WHERE colorId=:id")
    fun deleteColorById(id: Long?)

    // Season Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeasonList(seasonList: List<SeasonEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(season: SeasonEntity)

    /**
     * Season rows live in item_season, so every season query targets that table.
     */
    @Query("Select * from item_season")
    fun getSeasonList(): List<SeasonEntity>

    @Query("Select * from item_season")
    fun getSeasonListFlow(): Flow<List<SeasonEntity>>


    /**
     * Distinct season descriptions from item_season.
     */
    @Query("Select distinct(seasonDesc) from item_season")
    fun getSeasonDescArray(): Array<String>

    /**
     * Returns null for an unknown season id.
     */
    @Query("Select * from item_season WHERE seasonId=:seasonId LIMIT 1")
    fun getSeasonById(seasonId: Long): SeasonEntity?

    @Query("Select * from item_season WHERE seasonDesc=:seasonDesc LIMIT 1")
    fun getSeasonByDesc(seasonDesc: String): SeasonEntity?

    @Query("DELETE FROM item_season WHERE seasonId=:id")
    fun deleteSeasonById(id: Long?)

    // Style Database Function
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStyleList(styleList: List<StyleEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(style: StyleEntity)

    /**
     * Blocking full read of styles.
     */
    @Query("Select * from styles")
    fun getStyleList(): List<StyleEntity>

    @Query("Select * from styles")
    fun getStyleListFlow(): Flow<List<StyleEntity>>


    /**
     * Distinct style descriptions.
     */
    @Query("Select distinct(styleDesc) from styles")
    fun getStyleDescArray(): Array<String>

    /**
     * Returns null for an unknown style id; the description lookup below returns one row at most.
     */
    @Query("Select * from styles WHERE styleId=:styleID LIMIT 1")
    fun getStyleById(styleID: Long): StyleEntity?

    @Query("Select * from styles WHERE styleDesc=:styleDesc LIMIT 1")
    fun getStyleByDesc(styleDesc: String): StyleEntity?


    // Department Distinct
    @FlowPreview
    fun getDistinctDepartmentListFlow() =
        getDepartmentListFlow().distinctUntilChanged()

    // Category Distinct
    @FlowPreview
    fun getDistinctCategoryListFlow() =
        getCategoryListFlow().distinctUntilChanged()

    // SubCategory Distinct
    @FlowPreview
    fun getDistinctSubCategoryListFlow() =
        getSubCategoryListFlow().distinctUntilChanged()

    // Brand Distinct
    @FlowPreview
    fun getDistinctBrandListFlow() =
        getBrandListFlow().distinctUntilChanged()

    // Vendor Distinct
    @FlowPreview
    fun getDistinctVendorListFlow() =
        getVendorListFlow().distinctUntilChanged()

    // Size Distinct
    @FlowPreview
    fun getDistinctSizeListFlow() =
        getSizeListFlow().distinctUntilChanged()

    // Color Distinct
    @FlowPreview
    fun getDistinctColorListFlow() =
        getColorListFlow().distinctUntilChanged()

    // Season Distinct
    @FlowPreview
    fun getDistinctSeasonListFlow() =
        getSeasonListFlow().distinctUntilChanged()

    // Style Distinct
    @FlowPreview
    fun getDistinctStyleListFlow() =
        getStyleListFlow().distinctUntilChanged()

}
