package com.albezo.webservice.db;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * This Room database implementation covers every entity table listed in the invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the DELETE list in clearAllTables and the entity table names. A table
    // left out here will not notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Merchant", "GatewayProtocol","Store","discount","Coupon","employee","taxtypes","OverrideTaxType","ItemType","Vendor","Department","Category","SubCategory","Brand","Size","Season","Color","Style","QuickPickLabels","QuickPickItems","FeeDetails","FeeTenderDetails","products","Customers","CustomerExtended","PosTransactions","PosTransactionItems","PosTxnSplitTender","PosAuthDotNetTxns","AccountTransactions","PosConfiguration","FeedbkQuestions","FeedbkAnswers","StoreAddress","AccessRights","AccessRightsUsers","GiftCardActivation","quickpick_menu","quickpick_page","quickpick_page_details","TipTransaction","Warehouse","ExchangeTransaction","PosTxnSignature","modifiers","modifier_options","PosTxnModifierItems","CashSummaryReport","QsrTableNameEntity","QsrTableSectionEntity","loyalty_program","PosTransactionLoyalty","SalesPerson","modifier_item_mapping","Signatures","PlanFeature","FeatureUserMapping","FeatureRoleMapping","payment_setup","CashManagement","layout","cto_category","item_customization_mapping","cto_category_items","cto_category_item_entries","ExtendedItemInfo","pos_payments","invoice_details","invoice_payments","environment","host_details","OfflineTransactionRequest","Venue","CustomerAssignments","MapPriceBookItems","Collection","CollectionDetails","SubCollection","SubCollectionDetails");
  }

  /**
   * This method empties every table in one transaction, then compacts the database file.
   */
  @Override
  public void clearAllTables() {
    // Clearing the tables does blocking disk I/O, so it is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys need API 21 (Lollipop) or later. On older devices the checks are
    // switched off for the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring postpones foreign key checks until commit. Rows can then be deleted in any
        // order, such as invoice_payments before invoice_details, as long as no dangling
        // references remain at commit.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Merchant`");
      _db.execSQL("DELETE FROM `GatewayProtocol`");
      _db.execSQL("DELETE FROM `Store`");
      _db.execSQL("DELETE FROM `discount`");
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `employee`");
      _db.execSQL("DELETE FROM `taxtypes`");
      _db.execSQL("DELETE FROM `OverrideTaxType`");
      _db.execSQL("DELETE FROM `ItemType`");
      _db.execSQL("DELETE FROM `Vendor`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `SubCategory`");
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `Size`");
      _db.execSQL("DELETE FROM `Season`");
      _db.execSQL("DELETE FROM `Color`");
      _db.execSQL("DELETE FROM `Style`");
      _db.execSQL("DELETE FROM `QuickPickLabels`");
      _db.execSQL("DELETE FROM `QuickPickItems`");
      _db.execSQL("DELETE FROM `FeeDetails`");
      _db.execSQL("DELETE FROM `FeeTenderDetails`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `Customers`");
      _db.execSQL("DELETE FROM `CustomerExtended`");
      _db.execSQL("DELETE FROM `PosTransactions`");
      _db.execSQL("DELETE FROM `PosTransactionItems`");
      _db.execSQL("DELETE FROM `PosTxnSplitTender`");
      _db.execSQL("DELETE FROM `PosAuthDotNetTxns`");
      _db.execSQL("DELETE FROM `AccountTransactions`");
      _db.execSQL("DELETE FROM `PosConfiguration`");
      _db.execSQL("DELETE FROM `FeedbkQuestions`");
      _db.execSQL("DELETE FROM `FeedbkAnswers`");
      _db.execSQL("DELETE FROM `StoreAddress`");
      _db.execSQL("DELETE FROM `AccessRights`");
      _db.execSQL("DELETE FROM `AccessRightsUsers`");
      _db.execSQL("DELETE FROM `GiftCardActivation`");
      _db.execSQL("DELETE FROM `quickpick_menu`");
      _db.execSQL("DELETE FROM `quickpick_page`");
      _db.execSQL("DELETE FROM `quickpick_page_details`");
      _db.execSQL("DELETE FROM `TipTransaction`");
      _db.execSQL("DELETE FROM `Warehouse`");
      _db.execSQL("DELETE FROM `ExchangeTransaction`");
      _db.execSQL("DELETE FROM `PosTxnSignature`");
      _db.execSQL("DELETE FROM `modifiers`");
      _db.execSQL("DELETE FROM `modifier_options`");
      _db.execSQL("DELETE FROM `PosTxnModifierItems`");
      _db.execSQL("DELETE FROM `CashSummaryReport`");
      _db.execSQL("DELETE FROM `QsrTableNameEntity`");
      _db.execSQL("DELETE FROM `QsrTableSectionEntity`");

      _db.execSQL("DELETE FROM `loyalty_program`");
      _db.execSQL("DELETE FROM `PosTransactionLoyalty`");
      _db.execSQL("DELETE FROM `SalesPerson`");
      _db.execSQL("DELETE FROM `modifier_item_mapping`");

      _db.execSQL("DELETE FROM `Signatures`");
      _db.execSQL("DELETE FROM `PlanFeature`");
      _db.execSQL("DELETE FROM `FeatureUserMapping`");
      _db.execSQL("DELETE FROM `FeatureRoleMapping`");
      _db.execSQL("DELETE FROM `payment_setup`");
      _db.execSQL("DELETE FROM `CashManagement`");
      _db.execSQL("DELETE FROM `layout`");
      _db.execSQL("DELETE FROM `cto_category`");
      _db.execSQL("DELETE FROM `item_customization_mapping`");
      _db.execSQL("DELETE FROM `cto_category_items`");
      _db.execSQL("DELETE FROM `cto_category_item_entries`");
      _db.execSQL("DELETE FROM `ExtendedItemInfo`");
      _db.execSQL("DELETE FROM `pos_payments`");
      _db.execSQL("DELETE FROM `invoice_payments`");
      _db.execSQL("DELETE FROM `invoice_details`");
      _db.execSQL("DELETE FROM `environment`");
      _db.execSQL("DELETE FROM `host_details`");
      _db.execSQL("DELETE FROM `OfflineTransactionRequest`");
      _db.execSQL("DELETE FROM `Venue`");
      _db.execSQL("DELETE FROM `CustomerAssignments`");
      _db.execSQL("DELETE FROM `MapPriceBookItems`");
      _db.execSQL("DELETE FROM `Collection`");
      _db.execSQL("DELETE FROM `CollectionDetails`");
      _db.execSQL("DELETE FROM `SubCollection`");
      _db.execSQL("DELETE FROM `SubCollectionDetails`");
      super.setTransactionSuccessful();
    } finally {
      // This always runs, even when a DELETE throws. Without setTransactionSuccessful, every
      // delete is rolled back and the tables stay as they were.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // This turns foreign key enforcement back on for devices where it was disabled above,
        // whether or not the clear succeeded.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log back into the main database file, so the
      // deleted pages are there before VACUUM runs.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open; in that case the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

}
