/*
 * Declares Room access to the Product table: REPLACE inserts, lookups by ItemId, UPC, ProductId
 * and name, paged and LiveData lists, raw queries whose SQL the caller builds, and deletes. Most
 * reads keep only rows with Status = 1, and several list queries also accept rows whose Status is
 * null.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.albezo.webservice.db.entity.ProductEntity;

import java.util.List;

@Dao
public interface ProductDao {

  /**
   * With REPLACE, a product whose key conflicts with an existing row replaces that row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(ProductEntity mProduct);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<ProductEntity> mProductCatAttributeEntities);

  /**
   * The LiveData emits a new list whenever the Product table changes, while it has active
   * observers.
   */
  @Query("Select * from Product")
  LiveData<List<ProductEntity>> loadAllProducts();

  /**
   * Returns null for a product whose Status is not 1. getProductByIdUpcNameWithoutStatusCheck
   * below returns the same row whatever its Status.
   */
  @Query("SELECT * FROM Product WHERE ItemId = :prod_id AND Status = 1")
  ProductEntity getProductById(String prod_id);

  @Query("SELECT * FROM Product WHERE ItemId = :prod_id")
  ProductEntity getProductByIdUpcNameWithoutStatusCheck(String prod_id);

  @Query("SELECT * FROM Product WHERE Name LIKE '%'||:prod_name||'%' OR UPC LIKE '%'||:prod_name||'%' " +
      "OR Code LIKE '%'||:prod_name||'%' AND Status = 1" +
      " collate nocase order by Name")
  List<ProductEntity> getProductBySearch(String prod_name);

  @Query("SELECT * FROM Product WHERE Name LIKE '%'||:prod_name||'%' OR UPC LIKE '%'||:prod_name||'%' " +
      "OR Code LIKE '%'||:prod_name||'%' AND Status = 1" +
      " collate nocase order by Name")
    DataSource.Factory<Integer, ProductEntity> getProductBySearchPaged(String prod_name);

  /**
   * The caller supplies the full SQL and its arguments, and Room maps the result columns onto
   * ProductEntity.
   */
  @RawQuery
  List<ProductEntity> getProductsByAttribute(SimpleSQLiteQuery itemAddId);

  @Query("SELECT * FROM Product WHERE UPC = :uid  AND Status = 1 collate nocase order by Name")
  ProductEntity getProductByUpc(String uid);

  @RawQuery
  List<ProductEntity> getProductsByItemsIdInDefaultOrder(SupportSQLiteQuery productEntitycol);

  /**
   * Room expands the list into one placeholder per element, so an empty list matches nothing.
   */
  @Query("SELECT * FROM Product WHERE ItemId in (:itemId) AND Status = 1")
  List<ProductEntity> getProductsByItemsIdIn(List<String> itemId);

  /**
   * NOT IN with an empty list excludes nothing, so every active row with MakeBarCodeAsItemId = 1
   * is returned.
   */
  @Query("SELECT * FROM Product WHERE ItemId NOT in (:itemId) AND Status = 1 AND MakeBarCodeAsItemId = 1")
  List<ProductEntity> getProductsByItemsIdNotIn(List<String> itemId);

  @Query("SELECT * FROM Product WHERE ItemId in (:itemId) AND Status = 1 order by :orderBy")
  List<ProductEntity> getProductsByItemsIdInDefaultOrder(List<String> itemId, String orderBy);

  /**
   * UPC is compared without regard to case, and Status is not checked.
   */
  @Query("SELECT * FROM Product WHERE UPC = :uid collate nocase")
  ProductEntity getProductByUpcName(String uid);

  @Query("SELECT * FROM Product WHERE ProductId = :productId")
  List<ProductEntity> getProductsByProductId(String productId);

  @Query("SELECT * FROM Product WHERE ProductId in (:productIds) AND Status = 1")
  List<ProductEntity> getProductsByProductIds(List<String> productIds);

  @Query("SELECT * FROM Product WHERE Status = 1 OR Status is null  collate nocase order by Name")
  DataSource.Factory<Integer, ProductEntity> getProductsListPaged();

  @Query("SELECT * FROM Product WHERE Status = 1 OR Status is null order by Name")
  DataSource.Factory<Integer, ProductEntity> getProductsListExemptFeesPaged();


  @Query("SELECT * FROM Product WHERE Status = 1 OR Status is null and OnlyShowImage is 1 order by Name")
  List<ProductEntity> getProductsListWithOnlyImages();

  @Query("SELECT * FROM Product WHERE Status = 1 OR Status is null and ExemptFees is 1 order by Name")
  List<ProductEntity> getProductsListExemptFees();

  @Query("SELECT * FROM Product WHERE Status = 1 collate nocase")
  List<ProductEntity> getProductsList();

  @Query("SELECT * FROM Product WHERE Status = 1 AND IsPrepaid = 1")
  List<ProductEntity> getPrepaidItemList();

  /**
   * MakeItemShipped is compared with the text '1'.
   */
  @Query("SELECT * FROM Product WHERE MakeItemShipped = '1' AND Status = 1")
  List<ProductEntity> getShippingProductsList();

  /**
   * Returns the number of products removed.
   */
  @Query("DELETE FROM Product")
  int deleteAllProducts();

  /**
   * Only active rows are deleted; listed items with any other Status are kept.
   */
  @Query("DELETE FROM Product WHERE ItemId in (:productId) AND Status = 1")
  void deleteProductByItemId(List<String> productId);

  @Query("DELETE FROM Product WHERE UPC = :productUpc")
  void deleteProductByUpc(String productUpc);

  /**
   * A LiveData row count that updates whenever the Product table changes.
   */
  @Query("SELECT count(*) FROM Product")
  LiveData<Integer> countOfProducts();
}
