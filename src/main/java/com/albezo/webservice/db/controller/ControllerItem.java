/*
 * Gives the app one shared entry point for product, extended item info, item attribute and
 * price-book mapping data held in the Room database. Each operation is handed to the inherited
 * disk executor. Reads then pass their result to the main-thread executor before calling the
 * DbCallback, while writes are fire-and-forget with no completion signal. Quick-pick helpers turn
 * stored attribute references into attribute entities, and two query builders assemble raw SQL.
 * That SQL prices each product from its price-book mapping when one exists and from its own
 * selling price otherwise.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.ExtendedItemInfoEntity;
import com.albezo.webservice.db.entity.MapPriceBookItemsEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.model.MasterProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * Singleton controller whose methods use the inherited appExecutors and database. Callers obtain
 * it through getInstance rather than constructing it.
 */
public class ControllerItem extends DbController {
    /**
     * Lazily created on the first getInstance call and kept for the life of the process.
     */
    private static ControllerItem sInstance;

    /*
     * Make the constructor private.
     * */
    private ControllerItem() {

    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made while
     * holding the class lock, stops two threads that both passed the outer check from each
     * creating an instance.
     */
    public static ControllerItem getInstance() {
        if (sInstance == null) {
            synchronized (ControllerItem.class) {
                if (sInstance == null) {
                    sInstance = new ControllerItem();
                }
            }
        }

        return sInstance;
    }

    /**
     * Queues the insert on the disk executor and returns at once. The write runs inside a database
     * transaction, and the caller gets no notice when it finishes or fails.
     */
    public void insert(final ProductEntity product) {
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        database.productDao().insert(product);
                    }
                });
            }
        });
    }

    /**
     * Writes the whole list in one transaction, so every row is stored or none is. The call
     * returns before the write happens.
     */
    public void insertAll(final List<ProductEntity> productEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.productDao().insertAll(productEntityList)));
    }

    /**
     * Removes products matching the given UPC on the disk thread inside a transaction, with no
     * callback.
     */
    public void deleteProduct(final String upc) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.productDao().deleteProductByUpc(upc)));
    }

    /**
     * Deletes every product whose item ID is in the list, in a single transaction, asynchronously.
     */
    public void deleteProductByItemID(final List<String> itemID) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.productDao().deleteProductByItemId(itemID)));
    }

    /**
     * The callback receives the row count from the delete and is called directly on the disk
     * thread, not posted to the main thread. Callers that touch the UI inside it must switch
     * threads themselves.
     */
    public void deleteAllProducts(DbCallback<Integer> callback) {
        appExecutors.diskIO().execute(() -> {
            int deletedRecords = database.productDao().deleteAllProducts();
            callback.onResponse(deletedRecords);
        });
    }

    /**
     * Returned straight from the DAO with no executor. Room's LiveData runs the count query itself
     * when observed and emits again when the products table changes.
     */
    public LiveData<Integer> countOfProducts() {
        return database.productDao().countOfProducts();
    }

    /**
     * This is the pattern most read methods below follow: query on the disk thread, then hand the
     * result to the callback on the main thread, so the callback can update the UI.
     */
    public void getProductsList(DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productEntityList = database.productDao().getProductsList();
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntityList));
        });
    }

    /**
     * Same disk-then-main-thread flow as getProductsList, using the DAO's shipping product query.
     */
    public void getShippingProductsList(DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productEntityList = database.productDao().getShippingProductsList();
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntityList));
        });
    }

    /**
     * Loads the fee-exempt product list off the main thread and delivers it on the main thread.
     */
    public void getProductsListExemptFees(DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productEntityList = database.productDao().getProductsListExemptFees();
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntityList));
        });
    }

    /**
     * Delivers the DAO's image-only product list to the callback on the main thread.
     */
    public void getProductsListWithOnlyImages(DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productEntityList = database.productDao().getProductsListWithOnlyImages();
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntityList));
        });
    }

    /**
     * The callback may receive null when the DAO finds no product for the ID.
     */
    public void getProductById(String id, DbCallback<ProductEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            ProductEntity productEntity = database.productDao().getProductById(id);
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntity));
        });
    }

    /**
     * Synchronous overload: the query runs on the caller's thread and blocks until the row is
     * read, so it suits callers already off the main thread.
     */
    public ProductEntity getProductById(String id) {
        return database.productDao().getProductById(id);
    }

    /**
     * Looks up a single product by UPC asynchronously and posts it, or the DAO's result for no
     * match, to the main thread.
     */
    public void getProductByUpc(String upc, DbCallback<ProductEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            ProductEntity productEntity = database.productDao().getProductByUpc(upc);
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntity));
        });
    }

    /**
     * Passes the search text to a DAO query whose name says it skips the status filter. The single
     * result reaches the callback on the main thread.
     */
    public void getProductByIdUpcNameWithoutStatusCheck(String search, DbCallback<ProductEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            ProductEntity productEntity = database.productDao().getProductByIdUpcNameWithoutStatusCheck(search);
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntity));
        });
    }

    /**
     * Fetches the DAO's prepaid item list on the disk thread and returns it on the main thread.
     */
    public void getPrepaidItemList(DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productEntityList = database.productDao().getPrepaidItemList();
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntityList));
        });
    }

    /**
     * Stores one extended item info row in a transaction on the disk thread, with no callback.
     */
    public void insertExtendedItem(final ExtendedItemInfoEntity extendedItemInfoEntity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.extendedItemInfoDao().insert(extendedItemInfoEntity)));
    }

    /**
     * Inserts all extended item info rows in one transaction so a partial batch is never left
     * behind.
     */
    public void insertExtendedItemAll(final List<ExtendedItemInfoEntity> extendedItemInfoEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.extendedItemInfoDao().insertAll(extendedItemInfoEntityList)));
    }

    /**
     * Reads one extended info value for the given item ID and info name. The string reaches the
     * callback on the main thread and may be null when no row matches.
     */
    public void getSKUType(String itemId, String exInfoName, DbCallback<String> callback) {
        appExecutors.diskIO().execute(() -> {
            String value = database.extendedItemInfoDao().getValueBy(itemId, exInfoName);
            appExecutors.mainThread().execute(() -> callback.onResponse(value));
        });
    }

    /**
     * Single-product lookup by the given value, delivered on the main thread.
     */
    public void getProductByUpcName(String upcName, DbCallback<ProductEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            ProductEntity productEntity = database.productDao().getProductByUpcName(upcName);
            appExecutors.mainThread().execute(() -> callback.onResponse(productEntity));
        });
    }

    /**
     * Runs the DAO search for the given text and returns the matching list on the main thread.
     */
    public void getProductBySearch(String search, DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductBySearch(search);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

    /**
     * Fetches products whose item IDs are in the list. The inverse method below returns those not
     * in it.
     */
    public void getProductsByItemsIdIn(List<String> itemIds, DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductsByItemsIdIn(itemIds);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

    /**
     * Returns the complement of getProductsByItemsIdIn for the same ID list.
     */
    public void getProductsByItemsIdNotIn(List<String> itemIds, DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductsByItemsIdNotIn(itemIds);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

    /**
     * The list is created on the caller's thread but filled only on the disk thread, and it is
     * handed to the main thread after the loop ends.
     */
    public void getAttributesByQuickPick(List<QuickPickItemEntity> quickPickItemStock, DbCallback<List<Object>> callback) {
        List<Object> quickPickProductList = new ArrayList<>();

        appExecutors.diskIO().execute(() -> {
            for (QuickPickItemEntity obj : quickPickItemStock) {
                // The attribute value must be a decimal integer string. A value such as "12" gives
                // 12, while a non-numeric value throws NumberFormatException on the disk thread,
                // and the callback is then never reached.
                int attributeId = Integer.valueOf(obj.getAttributeValue());
                // The name is matched ignoring case, so "style" and "STYLE" both select the style
                // lookup. A name that matches none of these branches adds nothing. A DAO result is
                // added even when it is null, so the list holds one entry per recognized item.
                if (obj.getAttributeName().equalsIgnoreCase("Style")) {
                    quickPickProductList.add(database.itemAttributesDao().getStyleById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Color")) {
                    quickPickProductList.add(database.itemAttributesDao().getColorById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Size")) {
                    quickPickProductList.add(database.itemAttributesDao().getSizeById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Brand")) {
                    quickPickProductList.add(database.itemAttributesDao().getBrandById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Season")) {
                    quickPickProductList.add(database.itemAttributesDao().getSeasonById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Category")) {
                    quickPickProductList.add(database.itemAttributesDao().getCategoryById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Sub Category")) {
                    quickPickProductList.add(database.itemAttributesDao().getSubCategoryById(attributeId));
                } else if (obj.getAttributeName().equalsIgnoreCase("Department")) {
                    quickPickProductList.add(database.itemAttributesDao().getDepartmentById(attributeId));
                }
            }

            // Entries keep the order of the input quick-pick items, because this method does not
            // sort.
            appExecutors.mainThread().execute(() -> callback.onResponse(quickPickProductList));
        });
    }

    /**
     * Turns page details into display objects. Product entries become lightweight MasterProduct
     * holders without a database read. Attribute entries are resolved to their entities with the
     * page's sequence copied onto each. The combined list is sorted by text before delivery.
     */
    public void getAttributesByQuickPages(List<QuickPickPageDetailsEntity> quickPickItemStock, DbCallback<List<Object>> callback) {
        List<Object> quickPickProductList = new ArrayList<>();

        appExecutors.diskIO().execute(() -> {
            for (QuickPickPageDetailsEntity obj : quickPickItemStock) {
                // The type match ignores case. Every type other than "Product" is handled as an
                // attribute reference.
                if (obj.getType().equalsIgnoreCase("Product")) {
                    MasterProduct masterProduct = new MasterProduct();
                    masterProduct.setProductID(obj.getProductID());
                    masterProduct.setName(obj.getName());
                    quickPickProductList.add(masterProduct);
                } else {
                    // Integer.parseInt throws NumberFormatException for non-numeric IDs, in which
                    // case the loop stops and no callback fires.
                    int attributeId = Integer.parseInt(obj.getAttributeID());
                    if (obj.getAttributeType().equalsIgnoreCase("Style")) {
                        // Each attribute branch follows the same shape: look the entity up, skip
                        // it when the DAO returns null, otherwise copy the page's sequence onto it
                        // and add it. Unlike getAttributesByQuickPick, missing attributes leave no
                        // null entries here.
                        StyleEntity styleDetails = database.itemAttributesDao().getStyleById(attributeId);
                        if (styleDetails != null) {
                            styleDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(styleDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Color")) {
                        ColorEntity colorDetails = database.itemAttributesDao().getColorById(attributeId);
                        if (colorDetails != null) {
                            colorDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(colorDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Size")) {
                        SizeEntity sizeDetails = database.itemAttributesDao().getSizeById(attributeId);
                        if (sizeDetails != null) {
                            sizeDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(sizeDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Brand")) {
                        BrandEntity brandDetails = database.itemAttributesDao().getBrandById(attributeId);
                        if (brandDetails != null) {
                            brandDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(brandDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Season")) {
                        SeasonEntity seasonDetails = database.itemAttributesDao().getSeasonById(attributeId);
                        if (seasonDetails != null) {
                            seasonDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(seasonDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Category")) {
                        CategoryEntity categoryDetails = database.itemAttributesDao().getCategoryById(attributeId);
                        if (categoryDetails != null) {
                            categoryDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(categoryDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Sub Category")) {
                        SubCategoryEntity subCategoryDetails = database.itemAttributesDao().getSubCategoryById(attributeId);
                        if (subCategoryDetails != null) {
                            subCategoryDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(subCategoryDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Department")) {
                        DepartmentEntity departmentDetails = database.itemAttributesDao().getDepartmentById(attributeId);
                        if (departmentDetails != null) {
                            departmentDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(departmentDetails);
                        }
                    } else if (obj.getAttributeType().equalsIgnoreCase("Collection")) {
                        CollectionEntity collectionDetails = database.itemAttributesDao().getCollectionById(attributeId);
                        if (collectionDetails != null) {
                            collectionDetails.setSequence(obj.getSequence());
                            quickPickProductList.add(collectionDetails);
                        }
                    }
                }
            }

            // An exception thrown while sorting is logged and swallowed, so the callback still
            // runs with the list in whatever order it then holds.
            try {
                if (quickPickProductList.size() > 0) {
                    Collections.sort(quickPickProductList, new Comparator<Object>() {
                        @Override
                        public int compare(Object lhs, Object rhs) {
                            // Compares the lower-cased toString of each element, so ordering
                            // depends on each entity's toString and ignores case. For example,
                            // "banner" sorts before "Coat" even though 'C' precedes 'b' in raw
                            // character order.
                            return lhs.toString().toLowerCase().compareTo(rhs.toString().toLowerCase());
                        }
                    });
                }
            } catch (Exception e) {
                Timber.e(e,"Error " + e.getMessage());
            }

            appExecutors.mainThread().execute(() -> callback.onResponse(quickPickProductList));
        });
    }

    /**
     * Unlike most reads here, the callback is called on the disk thread rather than posted to the
     * main thread.
     */
    public void getBrandsByBrandIdIn(List<String> brandIds, DbCallback<List<BrandEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<BrandEntity> brandList = database.itemAttributesDao().getBrandsByIds(brandIds);
            callback.onResponse(brandList);
        });
    }

    /**
     * Builds the SQL on the caller's thread and runs it on the disk thread. The query selects
     * active products and joins the price-book mapping by item ID. COALESCE makes SellingPrice the
     * mapped NewSellingPrice when a mapping row exists, else the product's own price. With a base
     * price of 10 and a mapped price of 8, the result is 8. With no mapping row the NULL from the
     * left join falls through and the result is 10.
     */
    public void getProductsByAttribute(int attributeId, String attributeType, DbCallback<List<ProductEntity>> callback) {
        String query = "select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice" +
                ",products.departmentID,products.categoryID,products.subCategoryID,products.taxID," +
                "products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID" +
                ",products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure," +
                "products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice " +
                "FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId " +
                "WHERE products.Status = 'Active' ";

        // The attribute type chooses which ID column is filtered, matched ignoring case. For
        // "Size" with ID 5 the clause becomes "AND SizeID = 5". An unrecognized type appends no
        // filter, so every active product is returned.
        if (attributeType.equalsIgnoreCase("Style")) {
            query += "AND StyleID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Color")) {
            query += "AND ColorID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Size")) {
            query += "AND SizeID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Brand")) {
            query += "AND BrandID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Season")) {
            query += "AND SeasonID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Category")) {
            query += "AND CategoryID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Sub Category")) {
            query += "AND SubCategoryID = " + attributeId;
        } else if (attributeType.equalsIgnoreCase("Department")) {
            query += "AND DepartmentID = " + attributeId;
        }
        // The leading spaces keep ORDER BY apart from the preceding filter. TRIM with COLLATE
        // NOCASE sorts names ignoring surrounding spaces and ASCII letter case.
        query += "  order by trim(products.Name) COLLATE NOCASE ASC ";
        // Wrapped as a raw query because the WHERE clause varies, so the DAO method must accept a
        // supportable query rather than a fixed annotation.
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query);
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductsByAttribute(simpleSQLiteQuery);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

    /**
     * Returns all products sharing one product ID, delivered on the main thread.
     */
    public void getProductsByProductId(String productId, DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductsByProductId(productId);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

    /**
     * Same as getProductsByProductId but for a list of product IDs in one query.
     */
    public void getProductsByProductIds(List<String> productIds, DbCallback<List<ProductEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductsByProductIds(productIds);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

    /**
     * Returns a Room paging factory, and no query runs until a PagedList is built from it. Paging
     * then loads rows on demand off the main thread.
     */
    public DataSource.Factory<Integer, ProductEntity> getProductsListPaged() {
        return database.productDao().getProductsListPaged();
    }

    /**
     * Overload that pages the DAO's search results for the given text instead of the full list.
     */
    public DataSource.Factory<Integer, ProductEntity> getProductsListPaged(String search) {
        return database.productDao().getProductBySearchPaged(search);
    }

    /**
     * Paged variant of getProductsListExemptFees.
     */
    public DataSource.Factory<Integer, ProductEntity> getProductsListExemptFeesPaged() {
        return database.productDao().getProductsListExemptFeesPaged();
    }

    /**
     * Writes the price-book mappings that the raw queries here join against for SellingPrice. It
     * is not wrapped in runInTransaction and has no callback.
     */
    public void insertMappedPriceBookItems(List<MapPriceBookItemsEntity> mapPriceBookItemsEntities) {
        appExecutors.diskIO().execute(() -> database.mapPriceBookItemsDao().insertMappedPriceBookItems(mapPriceBookItemsEntities));
    }

    /**
     * Clears every price-book mapping, after which the raw queries fall back to each product's own
     * selling price.
     */
    public void deleteMappedPriceBookItems() {
        appExecutors.diskIO().execute(() -> database.mapPriceBookItemsDao().deleteMappedPriceBookItems());
    }

    /**
     * The caller must pass itemIdCsv as a ready SQL list body, such as quoted values separated by
     * commas. The order argument is used as the ORDER BY expression, so the caller alone decides
     * the row order. Both strings go into the SQL unchanged.
     */
    public void getProductsByItemsIdInDefaultOrder(String itemIdCsv, String order, DbCallback<List<ProductEntity>> callback) {
        String query = "SELECT products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice" +
                ",products.departmentID,products.categoryID,products.subCategoryID,products.taxID," +
                "products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID" +
                ",products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure," +
                "products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice " +
                "FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId " +
                "WHERE products.Status = 'Active' and products.ItemID IN ("+ itemIdCsv + ") ORDER BY " + order;
        // The query string is fixed before the task is queued, so the disk thread runs exactly
        // what was built here.
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query);
        appExecutors.diskIO().execute(() -> {
            List<ProductEntity> productList = database.productDao().getProductsByItemsIdInDefaultOrder(simpleSQLiteQuery);
            appExecutors.mainThread().execute(() -> callback.onResponse(productList));
        });
    }

}
