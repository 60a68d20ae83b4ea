package com.albezo.data.local.db;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albezo.data.dao.EnvHostDao;
import com.albezo.data.dao.EnvHostDao_Impl;
import com.albezo.data.local.db.dao.AccountSettingsDao;
import com.albezo.data.local.db.dao.AccountSettingsDao_Impl;
import com.albezo.data.local.db.dao.BusinessDao;
import com.albezo.data.local.db.dao.BusinessDao_Impl;
import com.albezo.data.local.db.dao.CartDao;
import com.albezo.data.local.db.dao.CartDao_Impl;
import com.albezo.data.local.db.dao.CollectionDao;
import com.albezo.data.local.db.dao.CollectionDao_Impl;
import com.albezo.data.local.db.dao.CommonApiDao;
import com.albezo.data.local.db.dao.CommonApiDao_Impl;
import com.albezo.data.local.db.dao.CustomerDao;
import com.albezo.data.local.db.dao.CustomerDao_Impl;
import com.albezo.data.local.db.dao.DisplayOrderDao;
import com.albezo.data.local.db.dao.DisplayOrderDao_Impl;
import com.albezo.data.local.db.dao.EmployeeDao;
import com.albezo.data.local.db.dao.EmployeeDao_Impl;
import com.albezo.data.local.db.dao.EntertainmentEventDao;
import com.albezo.data.local.db.dao.EntertainmentEventDao_Impl;
import com.albezo.data.local.db.dao.ExtendedItemInfoDao;
import com.albezo.data.local.db.dao.ExtendedItemInfoDao_Impl;
import com.albezo.data.local.db.dao.ExternalConfigurationDao;
import com.albezo.data.local.db.dao.ExternalConfigurationDao_Impl;
import com.albezo.data.local.db.dao.FeeDao;
import com.albezo.data.local.db.dao.FeeDao_Impl;
import com.albezo.data.local.db.dao.FeedBKDao;
import com.albezo.data.local.db.dao.FeedBKDao_Impl;
import com.albezo.data.local.db.dao.GiftDao;
import com.albezo.data.local.db.dao.GiftDao_Impl;
import com.albezo.data.local.db.dao.InvoiceDao;
import com.albezo.data.local.db.dao.InvoiceDao_Impl;
import com.albezo.data.local.db.dao.ItemAttributesDao;
import com.albezo.data.local.db.dao.ItemAttributesDao_Impl;
import com.albezo.data.local.db.dao.LayoutDao;
import com.albezo.data.local.db.dao.LayoutDao_Impl;
import com.albezo.data.local.db.dao.LoyaltyDao;
import com.albezo.data.local.db.dao.LoyaltyDao_Impl;
import com.albezo.data.local.db.dao.NearConnectOrderDao;
import com.albezo.data.local.db.dao.NearConnectOrderDao_Impl;
import com.albezo.data.local.db.dao.NotificationDao;
import com.albezo.data.local.db.dao.NotificationDao_Impl;
import com.albezo.data.local.db.dao.OrderDao;
import com.albezo.data.local.db.dao.OrderDao_Impl;
import com.albezo.data.local.db.dao.OrderRoutingSetupDao;
import com.albezo.data.local.db.dao.OrderRoutingSetupDao_Impl;
import com.albezo.data.local.db.dao.PackageItemDao;
import com.albezo.data.local.db.dao.PackageItemDao_Impl;
import com.albezo.data.local.db.dao.PayModeDao;
import com.albezo.data.local.db.dao.PayModeDao_Impl;
import com.albezo.data.local.db.dao.PaymentDao;
import com.albezo.data.local.db.dao.PaymentDao_Impl;
import com.albezo.data.local.db.dao.PaymentRequestDao;
import com.albezo.data.local.db.dao.PaymentRequestDao_Impl;
import com.albezo.data.local.db.dao.PermissionDao;
import com.albezo.data.local.db.dao.PermissionDao_Impl;
import com.albezo.data.local.db.dao.PosConfigurationDao;
import com.albezo.data.local.db.dao.PosConfigurationDao_Impl;
import com.albezo.data.local.db.dao.PriceBookDao;
import com.albezo.data.local.db.dao.PriceBookDao_Impl;
import com.albezo.data.local.db.dao.ProductDao;
import com.albezo.data.local.db.dao.ProductDao_Impl;
import com.albezo.data.local.db.dao.PromotionDao;
import com.albezo.data.local.db.dao.PromotionDao_Impl;
import com.albezo.data.local.db.dao.QuickPickDao;
import com.albezo.data.local.db.dao.QuickPickDao_Impl;
import com.albezo.data.local.db.dao.RegisterDao;
import com.albezo.data.local.db.dao.RegisterDao_Impl;
import com.albezo.data.local.db.dao.SyncDataStatusDao;
import com.albezo.data.local.db.dao.SyncDataStatusDao_Impl;
import com.albezo.data.local.db.dao.TableDao;
import com.albezo.data.local.db.dao.TableDao_Impl;
import com.albezo.data.local.db.dao.TableGroupDao;
import com.albezo.data.local.db.dao.TableGroupDao_Impl;
import com.albezo.data.local.db.dao.TaxTypeDao;
import com.albezo.data.local.db.dao.TaxTypeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDatabase_Impl extends LibraryDatabase {
  // Volatile so that the lock-free read in notificationDao() sees a fully published instance that
  // another thread created under the lock.
  private volatile NotificationDao _notificationDao;

  // Builds the tracker that tells observers which tables changed. There are no shadow tables or
  // views, so both maps are empty and only the listed table names are tracked.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names exactly, including case, such as `Table` and
    // `Orders`. A table missing from this list never notifies its observers of writes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "notification_table","display_orders","near_connect_order_table","display_order_routing_setup","PlanFeature","FeatureRoleMapping","FeatureUserMapping","Vendor","Product","ExtendedItemInfo","Brand","Department","Season","Size","Style","TaxTypes","Subcategory","Category","Discount","Coupon","Fee","Color","Customer","reward_active_setup","PosTransactionLoyalty","CustomerCategories","Store","WareHouse","PromotionalScheme","TaxOverride","CustomerExtendedInfo","Venue","AllocationItem","CustomerAssignments","QuickPickMenu","QuickPickPage","QuickPickPageDetails","Layout","Table","TableGroup","AssignedEmployees","Employee","CustomerGroups","Register","EntertainmentEvent","InvoicePayment","GiftSettings","AccountSettings","Invoice","PaymentSetup","host_details","FeedBKQuestions","feedback_answers","PosConfiguration","PayMode","PackageItems","external_configuration","payment_request","sync_data_status","PriceBook","PriceBookAssignments","PriceBookAttributes","PriceBookItems","PriceBookPromotion","BOGODiscountSource","BOGODiscountPromotion","Collections","SubCollections","CollectionDetails","SubCollectionDetails","Cart","CartItem","OrderItems","OrderModifier","Orders");
  }

  // Empties every entity table in a single transaction and then compacts the file. If any delete
  // throws, the transaction is rolled back without being marked successful, but the finally steps
  // still run.
  @Override
  public void clearAllTables() {
    // Wiping every table is blocking work, so calling this on the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // Before LOLLIPOP, deferred foreign keys are not relied on, so enforcement is switched off
      // entirely. This has to happen before beginTransaction, because SQLite ignores a change to
      // foreign_keys inside a transaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // On LOLLIPOP and later, constraint checks are deferred to commit. The tables can then be
      // emptied in any order while enforcement stays on, since every table is empty by the time
      // the checks run.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `notification_table`");
      _db.execSQL("DELETE FROM `display_orders`");
      _db.execSQL("DELETE FROM `near_connect_order_table`");
      _db.execSQL("DELETE FROM `display_order_routing_setup`");
      _db.execSQL("DELETE FROM `PlanFeature`");
      _db.execSQL("DELETE FROM `FeatureRoleMapping`");
      _db.execSQL("DELETE FROM `FeatureUserMapping`");
      _db.execSQL("DELETE FROM `Vendor`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `ExtendedItemInfo`");
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `Season`");
      _db.execSQL("DELETE FROM `Size`");
      _db.execSQL("DELETE FROM `Style`");
      _db.execSQL("DELETE FROM `TaxTypes`");
      _db.execSQL("DELETE FROM `Subcategory`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Discount`");
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `Fee`");
      _db.execSQL("DELETE FROM `Color`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `reward_active_setup`");
      _db.execSQL("DELETE FROM `PosTransactionLoyalty`");
      _db.execSQL("DELETE FROM `CustomerCategories`");
      _db.execSQL("DELETE FROM `Store`");
      _db.execSQL("DELETE FROM `WareHouse`");
      _db.execSQL("DELETE FROM `PromotionalScheme`");
      _db.execSQL("DELETE FROM `TaxOverride`");
      _db.execSQL("DELETE FROM `CustomerExtendedInfo`");
      _db.execSQL("DELETE FROM `Venue`");
      _db.execSQL("DELETE FROM `AllocationItem`");
      _db.execSQL("DELETE FROM `CustomerAssignments`");
      _db.execSQL("DELETE FROM `QuickPickMenu`");
      _db.execSQL("DELETE FROM `QuickPickPage`");
      _db.execSQL("DELETE FROM `QuickPickPageDetails`");
      _db.execSQL("DELETE FROM `Layout`");
      _db.execSQL("DELETE FROM `Table`");
      _db.execSQL("DELETE FROM `TableGroup`");
      _db.execSQL("DELETE FROM `AssignedEmployees`");
      _db.execSQL("DELETE FROM `Employee`");
      _db.execSQL("DELETE FROM `CustomerGroups`");
      _db.execSQL("DELETE FROM `Register`");
      _db.execSQL("DELETE FROM `EntertainmentEvent`");
      _db.execSQL("DELETE FROM `InvoicePayment`");
      _db.execSQL("DELETE FROM `GiftSettings`");
      _db.execSQL("DELETE FROM `AccountSettings`");
      _db.execSQL("DELETE FROM `Invoice`");
      _db.execSQL("DELETE FROM `PaymentSetup`");
      _db.execSQL("DELETE FROM `host_details`");
      _db.execSQL("DELETE FROM `FeedBKQuestions`");
      _db.execSQL("DELETE FROM `feedback_answers`");
      _db.execSQL("DELETE FROM `PosConfiguration`");
      _db.execSQL("DELETE FROM `PayMode`");
      _db.execSQL("DELETE FROM `PackageItems`");
      _db.execSQL("DELETE FROM `external_configuration`");
      _db.execSQL("DELETE FROM `payment_request`");
      _db.execSQL("DELETE FROM `sync_data_status`");
      // The PriceBook child tables are cleared before PriceBook itself. With deferred checks the
      // order does not matter, but it keeps the delete valid on the path where checks are not
      // deferred either.
      _db.execSQL("DELETE FROM `PriceBookAssignments`");
      _db.execSQL("DELETE FROM `PriceBookAttributes`");
      _db.execSQL("DELETE FROM `PriceBookItems`");
      _db.execSQL("DELETE FROM `PriceBookPromotion`");
      _db.execSQL("DELETE FROM `PriceBook`");
      _db.execSQL("DELETE FROM `BOGODiscountSource`");
      _db.execSQL("DELETE FROM `BOGODiscountPromotion`");
      _db.execSQL("DELETE FROM `Collections`");
      _db.execSQL("DELETE FROM `SubCollections`");
      _db.execSQL("DELETE FROM `CollectionDetails`");
      _db.execSQL("DELETE FROM `SubCollectionDetails`");
      _db.execSQL("DELETE FROM `Cart`");
      _db.execSQL("DELETE FROM `CartItem`");
      _db.execSQL("DELETE FROM `OrderItems`");
      _db.execSQL("DELETE FROM `OrderModifier`");
      // Every table named in the invalidation tracker must also be deleted here; a table added to
      // one list but not the other is either left behind or never reported as changed.
      _db.execSQL("DELETE FROM `Orders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Foreign keys are turned back on only on the pre-LOLLIPOP path that turned them off. This
      // runs in the finally block so the connection is not left unchecked if a delete throws.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Runs after the transaction has ended, so the deletes can be folded from the write-ahead
      // log back into the main file. Without it, VACUUM could leave the freed pages sitting in the
      // log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped whenever the connection is still
      // in one, for example when this method was called from within an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converters it needs, so the database can check at build time that
  // they were all supplied. A DAO missing from this map gets no such check.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DisplayOrderDao.class, DisplayOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NearConnectOrderDao.class, NearConnectOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderRoutingSetupDao.class, OrderRoutingSetupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtendedItemInfoDao.class, ExtendedItemInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxTypeDao.class, TaxTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemAttributesDao.class, ItemAttributesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeeDao.class, FeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyDao.class, LoyaltyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickDao.class, QuickPickDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LayoutDao.class, LayoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableGroupDao.class, TableGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegisterDao.class, RegisterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntertainmentEventDao.class, EntertainmentEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountSettingsDao.class, AccountSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvHostDao.class, EnvHostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedBKDao.class, FeedBKDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosConfigurationDao.class, PosConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayModeDao.class, PayModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackageItemDao.class, PackageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonApiDao.class, CommonApiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalConfigurationDao.class, ExternalConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentRequestDao.class, PaymentRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDataStatusDao.class, SyncDataStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceBookDao.class, PriceBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list; this database defines no auto-migrations, so every version
  // change has to come from manually supplied migrations.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  // Creates the DAO lazily with double-checked locking. The first read skips the lock once the DAO
  // exists, and the second check inside the lock keeps two racing threads from each creating their
  // own instance.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

}
