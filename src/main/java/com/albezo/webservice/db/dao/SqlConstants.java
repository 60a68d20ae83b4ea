/*
 * Holds the SQL text for lookups on the item attribute tables (Department, Category, SubCategory,
 * Brand, Style, Season, Color, Size, ItemType, Vendor, Collection) and on the loyalty tables. Each
 * attribute table gets the same six statements: fetch by id, full rows sorted by a display column,
 * only that display column sorted, delete everything, delete a set of ids, and fetch by exact
 * display value. Every statement is a self-contained string, so no call order or shared state is
 * involved.
 */
package com.albezo.webservice.db.dao;

/**
 * SQL of the @Query annotations in ItemAttributesDao and LoyaltyProgramDao, written against the
 * tables AppDatabase_Impl creates. Values come in as bind parameters (:name).
 */
public final class SqlConstants {

    /**
     * Private so the class works only as a holder of constants and is never instantiated.
     */
    private SqlConstants() {
    }

    // Department
    public static final String QUERY_DEPARTMENT_BY_ID = "SELECT * FROM Department WHERE DepartmentId = :id";
    /**
     * Sorting uses SQLite's default BINARY collation unless the column declares another, so
     * uppercase sorts before lowercase: "Zeta" comes before "apple".
     */
    public static final String QUERY_DEPARTMENT_LIST = "SELECT * FROM Department ORDER BY DepartmentName";
    /**
     * Returns a single column, which suits a DAO method returning a list of strings for dropdowns
     * rather than whole entities.
     */
    public static final String QUERY_DEPARTMENT_ARRAY_LIST = "SELECT DepartmentName FROM Department ORDER BY DepartmentName";
    /**
     * Has no WHERE clause, so it empties the table; the id-set variant below deletes only the
     * listed rows.
     */
    public static final String DELETE_ALL_DEPARTMENT = "DELETE FROM Department";
    /**
     * The :ids parameter takes a collection that Room expands into one placeholder per element, so
     * any number of ids goes through a single statement.
     */
    public static final String DELETE_DEPARTMENT = "DELETE FROM Department WHERE DepartmentId IN (:ids)";
    /**
     * An exact '=' match, so case and trailing spaces must agree under the default collation; the
     * parameter is named :code even though it is compared with the name column.
     */
    public static final String QUERY_DEPARTMENT_BY_NAME = "SELECT * FROM Department WHERE DepartmentName = :code";

    // Category
    public static final String QUERY_CATEGORY_BY_ID = "SELECT * FROM Category WHERE CategoryId = :id";
    public static final String QUERY_CATEGORY_LIST = "SELECT * FROM Category ORDER BY CategoryName";
    public static final String QUERY_CATEGORY_NAME_ARRAY_LIST = "SELECT CategoryName FROM Category ORDER BY CategoryName";
    public static final String DELETE_ALL_CATEGORY = "DELETE FROM Category";
    public static final String DELETE_CATEGORY = "DELETE FROM Category WHERE CategoryId IN (:ids)";
    public static final String QUERY_CATEGORY_BY_NAME = "SELECT * FROM Category WHERE CategoryName = :code";

    // SubCategory
    public static final String QUERY_SUBCATEGORY_BY_ID = "SELECT * FROM SubCategory WHERE SubCategoryId = :id";
    public static final String QUERY_SUBCATEGORY_LIST = "SELECT * FROM SubCategory ORDER BY SubCategoryName";
    public static final String QUERY_SUBCATEGORY_NAME_ARRAY_LIST = "SELECT SubCategoryName FROM SubCategory ORDER BY SubCategoryName";
    public static final String DELETE_ALL_SUBCATEGORY = "DELETE FROM SubCategory";
    public static final String DELETE_SUBCATEGORY = "DELETE FROM SubCategory WHERE SubCategoryId IN (:ids)";
    public static final String QUERY_SUBCATEGORY_BY_NAME = "SELECT * FROM SubCategory WHERE SubCategoryName = :code";

    // Brand
    public static final String QUERY_BRAND_BY_ID = "SELECT * FROM Brand WHERE BrandId = :id";
    /**
     * Brand, Style, Season, Color and Size have no name column and sort and match on Description
     * instead, with the parameter named :desc.
     */
    public static final String QUERY_BRAND_LIST = "SELECT * FROM Brand ORDER BY Description";
    public static final String QUERY_BRAND_DESC_ARRAY_LIST = "SELECT Description FROM Brand ORDER BY Description";
    public static final String DELETE_ALL_BRAND = "DELETE FROM Brand";
    public static final String DELETE_BRAND = "DELETE FROM Brand WHERE BrandId IN (:ids)";
    public static final String QUERY_BRAND_BY_DESC = "SELECT * FROM Brand WHERE Description = :desc";
    /**
     * Same id-set filter as DELETE_BRAND but as a SELECT; it has no ORDER BY, so rows come back in
     * whatever order SQLite yields, unlike QUERY_BRAND_LIST.
     */
    public static final String QUERY_AVAILABLE_BRAND_LIST_FOR_MY_BUDS = "SELECT * FROM Brand WHERE BrandId IN (:ids)";

    // Style
    public static final String QUERY_STYLE_BY_ID = "SELECT * FROM Style WHERE StyleId = :id";
    public static final String QUERY_STYLE_LIST = "SELECT * FROM Style ORDER BY Description";
    public static final String QUERY_STYLE_DESC_ARRAY_LIST = "SELECT Description FROM Style ORDER BY Description";
    public static final String DELETE_ALL_STYLE = "DELETE FROM Style";
    public static final String DELETE_STYLE = "DELETE FROM Style WHERE StyleId IN (:ids)";
    public static final String QUERY_STYLE_BY_DESC = "SELECT * FROM Style WHERE Description = :desc";

    // Season
    public static final String QUERY_SEASON_BY_ID = "SELECT * FROM Season WHERE SeasonId = :id";
    public static final String QUERY_SEASON_LIST = "SELECT * FROM Season ORDER BY Description";
    public static final String QUERY_SEASON_DESC_ARRAY_LIST = "SELECT Description FROM Season ORDER BY Description";
    public static final String DELETE_ALL_SEASON = "DELETE FROM Season";
    public static final String DELETE_SEASON = "DELETE FROM Season WHERE SeasonId IN (:ids)";
    public static final String QUERY_SEASON_BY_DESC = "SELECT * FROM Season WHERE Description = :desc";

    // Color
    public static final String QUERY_COLOR_BY_ID = "SELECT * FROM Color WHERE ColorId = :id";
    public static final String QUERY_COLOR_LIST = "SELECT * FROM Color ORDER BY Description";
    public static final String QUERY_COLOR_DESC_ARRAY_LIST = "SELECT Description FROM Color ORDER BY Description";
    public static final String DELETE_ALL_COLOR = "DELETE FROM Color";
    public static final String DELETE_COLOR = "DELETE FROM Color WHERE ColorId IN (:ids)";
    public static final String QUERY_COLOR_BY_DESC = "SELECT * FROM Color WHERE Description = :desc";

    // Size
    public static final String QUERY_SIZE_BY_ID = "SELECT * FROM Size WHERE SizeId = :id";
    public static final String QUERY_SIZE_LIST = "SELECT * FROM Size ORDER BY Description";
    public static final String QUERY_SIZE_DESC_ARRAY_LIST = "SELECT Description FROM Size ORDER BY Description";
    public static final String DELETE_ALL_SIZE = "DELETE FROM Size";
    public static final String DELETE_SIZE = "DELETE FROM Size WHERE SizeId IN (:ids)";
    public static final String QUERY_SIZE_BY_DESC = "SELECT * FROM Size WHERE Description = :desc";

    // ItemType
    public static final String QUERY_ITEMTYPE_BY_ID = "SELECT * FROM ItemType WHERE ItemTypeId = :id";
    /**
     * ItemType sorts and matches on ItemTypeName, yet its by-name query below still binds :desc.
     */
    public static final String QUERY_ITEMTYPE_LIST = "SELECT * FROM ItemType ORDER BY ItemTypeName";
    public static final String QUERY_ITEMTYPE_DESC_ARRAY_LIST = "SELECT ItemTypeName FROM ItemType ORDER BY ItemTypeName";
    public static final String DELETE_ALL_ITEMTYPE = "DELETE FROM ItemType";
    public static final String DELETE_ITEMTYPE = "DELETE FROM ItemType WHERE ItemTypeId IN (:ids)";
    public static final String QUERY_ITEMTYPE_BY_DESC = "SELECT * FROM ItemType WHERE ItemTypeName = :desc";

    // Vendor
    public static final String QUERY_VENDOR_BY_ID = "SELECT * FROM Vendor WHERE VendorID = :id";
    public static final String QUERY_VENDOR_LIST = "SELECT * FROM Vendor ORDER BY VendorName";
    public static final String QUERY_VENDOR_NAME_ARRAY_LIST = "SELECT VendorName FROM Vendor ORDER BY VendorName";
    public static final String DELETE_ALL_VENDOR = "DELETE FROM Vendor";
    public static final String DELETE_VENDOR = "DELETE FROM Vendor WHERE VendorID IN (:ids)";
    public static final String QUERY_VENDOR_BY_NAME = "SELECT * FROM Vendor WHERE VendorName = :code";
    /**
     * Vendor is the only table that can be matched on two columns, name or code, and both
     * statements bind the value as :code.
     */
    public static final String QUERY_VENDOR_BY_CODE = "SELECT * FROM Vendor WHERE VendorCode = :code";

    // Collection
    public static final String QUERY_COLLECTION_BY_ID = "SELECT * FROM Collection WHERE id = :id";
    public static final String QUERY_COLLECTION_LIST = "SELECT * FROM Collection ORDER BY name";
    public static final String QUERY_COLLECTION_NAME_ARRAY_LIST = "SELECT name FROM Collection ORDER BY name";
    public static final String DELETE_ALL_COLLECTION = "DELETE FROM Collection";
    public static final String DELETE_COLLECTION = "DELETE FROM Collection WHERE id IN (:ids)";
    public static final String QUERY_COLLECTION_BY_NAME = "SELECT * FROM Collection WHERE name = :name";

    // Loyalty
    public static final String QUERY_LOYALTY_PROGRAMS = "select * from loyalty_program";
    /**
     * Like the other DELETE statements without a WHERE, this clears every loyalty program row.
     */
    public static final String DELETE_LOYALTY_PROGRAM = "delete from loyalty_program";
    public static final String DELETE_POS_TRANSACTION_LOYALTY = "delete from postransactionloyalty";
    /**
     * Returns every row with that TransactionNumber, so a DAO method typed as a single entity
     * receives only the first match.
     */
    public static final String QUERY_GET_POS_TRANSACTION_BY_TXN_NO = "select * from PosTransactionLoyalty where TransactionNumber = :txnNo";
}
