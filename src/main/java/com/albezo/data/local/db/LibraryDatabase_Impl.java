/*
 * Creates, checks and empties the on-device SQLite schema for a Room database, and hands out one
 * lazily built DAO object per data area. createOpenHelper passes a RoomOpenHelper delegate whose
 * callbacks do four jobs: create every table and index on a new file, drop them all for a
 * destructive migration, turn on foreign keys and change tracking at each open, and compare every
 * table on disk with the layout this class expects. Four places name the same tables:
 * createAllTables, onValidateSchema, the InvalidationTracker list and clearAllTables. A table
 * added or changed in one of them must be changed in all four. The DAO accessors share this
 * database instance and guard their cached objects with double-checked locking on it.
 */
package com.albezo.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.albezo.data.dao.EnvHostDao;
import com.albezo.data.local.db.dao.AccountSettingsDao;
import com.albezo.data.local.db.dao.BusinessDao;
import com.albezo.data.local.db.dao.CartDao;
import com.albezo.data.local.db.dao.CollectionDao;
import com.albezo.data.local.db.dao.CommonApiDao;
import com.albezo.data.local.db.dao.CustomerDao;
import com.albezo.data.local.db.dao.DisplayOrderDao;
import com.albezo.data.local.db.dao.EmployeeDao;
import com.albezo.data.local.db.dao.EntertainmentEventDao;
import com.albezo.data.local.db.dao.ExtendedItemInfoDao;
import com.albezo.data.local.db.dao.ExternalConfigurationDao;
import com.albezo.data.local.db.dao.FeeDao;
import com.albezo.data.local.db.dao.FeedBKDao;
import com.albezo.data.local.db.dao.GiftDao;
import com.albezo.data.local.db.dao.InvoiceDao;
import com.albezo.data.local.db.dao.ItemAttributesDao;
import com.albezo.data.local.db.dao.LayoutDao;
import com.albezo.data.local.db.dao.LoyaltyDao;
import com.albezo.data.local.db.dao.NearConnectOrderDao;
import com.albezo.data.local.db.dao.NotificationDao;
import com.albezo.data.local.db.dao.OrderDao;
import com.albezo.data.local.db.dao.OrderRoutingSetupDao;
import com.albezo.data.local.db.dao.PackageItemDao;
import com.albezo.data.local.db.dao.PayModeDao;
import com.albezo.data.local.db.dao.PaymentDao;
import com.albezo.data.local.db.dao.PaymentRequestDao;
import com.albezo.data.local.db.dao.PermissionDao;
import com.albezo.data.local.db.dao.PosConfigurationDao;
import com.albezo.data.local.db.dao.PriceBookDao;
import com.albezo.data.local.db.dao.ProductDao;
import com.albezo.data.local.db.dao.PromotionDao;
import com.albezo.data.local.db.dao.QuickPickDao;
import com.albezo.data.local.db.dao.RegisterDao;
import com.albezo.data.local.db.dao.SyncDataStatusDao;
import com.albezo.data.local.db.dao.TableDao;
import com.albezo.data.local.db.dao.TableGroupDao;
import com.albezo.data.local.db.dao.TaxTypeDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.albezo.data.dao.EnvHostDao_Impl;
import com.albezo.data.local.db.dao.AccountSettingsDao_Impl;
import com.albezo.data.local.db.dao.BusinessDao_Impl;
import com.albezo.data.local.db.dao.CartDao_Impl;
import com.albezo.data.local.db.dao.CollectionDao_Impl;
import com.albezo.data.local.db.dao.CommonApiDao_Impl;
import com.albezo.data.local.db.dao.CustomerDao_Impl;
import com.albezo.data.local.db.dao.DisplayOrderDao_Impl;
import com.albezo.data.local.db.dao.EmployeeDao_Impl;
import com.albezo.data.local.db.dao.EntertainmentEventDao_Impl;
import com.albezo.data.local.db.dao.ExtendedItemInfoDao_Impl;
import com.albezo.data.local.db.dao.ExternalConfigurationDao_Impl;
import com.albezo.data.local.db.dao.FeeDao_Impl;
import com.albezo.data.local.db.dao.FeedBKDao_Impl;
import com.albezo.data.local.db.dao.GiftDao_Impl;
import com.albezo.data.local.db.dao.InvoiceDao_Impl;
import com.albezo.data.local.db.dao.ItemAttributesDao_Impl;
import com.albezo.data.local.db.dao.LayoutDao_Impl;
import com.albezo.data.local.db.dao.LoyaltyDao_Impl;
import com.albezo.data.local.db.dao.NearConnectOrderDao_Impl;
import com.albezo.data.local.db.dao.NotificationDao_Impl;
import com.albezo.data.local.db.dao.OrderDao_Impl;
import com.albezo.data.local.db.dao.OrderRoutingSetupDao_Impl;
import com.albezo.data.local.db.dao.PackageItemDao_Impl;
import com.albezo.data.local.db.dao.PayModeDao_Impl;
import com.albezo.data.local.db.dao.PaymentDao_Impl;
import com.albezo.data.local.db.dao.PaymentRequestDao_Impl;
import com.albezo.data.local.db.dao.PermissionDao_Impl;
import com.albezo.data.local.db.dao.PosConfigurationDao_Impl;
import com.albezo.data.local.db.dao.PriceBookDao_Impl;
import com.albezo.data.local.db.dao.ProductDao_Impl;
import com.albezo.data.local.db.dao.PromotionDao_Impl;
import com.albezo.data.local.db.dao.QuickPickDao_Impl;
import com.albezo.data.local.db.dao.RegisterDao_Impl;
import com.albezo.data.local.db.dao.SyncDataStatusDao_Impl;
import com.albezo.data.local.db.dao.TableDao_Impl;
import com.albezo.data.local.db.dao.TableGroupDao_Impl;
import com.albezo.data.local.db.dao.TaxTypeDao_Impl;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final implementation of LibraryDatabase. The abstract class declares the DAO accessors, and this
 * class provides them together with the create, migrate, validate and clear behaviour Room calls
 * through the RoomDatabase hooks it overrides. Because the class is final, a behaviour change
 * belongs in these hooks and accessors, not in a subclass.
 */
@SuppressWarnings("unchecked")
public final class LibraryDatabase_Impl extends LibraryDatabase {
  /**
   * Cached EnvHostDao. It stays null until envHostDao() first builds it. The field is volatile so
   * that a thread reading a non-null value outside the lock also sees a fully constructed object.
   * Its type comes from a different package than every other DAO here.
   */
  private volatile EnvHostDao _envHostDao;

  /**
   * Each DAO field below follows the same rule. Its accessor writes it once, inside
   * synchronized(this), and nothing in this class ever sets it back to null. clearAllTables
   * empties rows but keeps these objects.
   */
  private volatile NotificationDao _notificationDao;

  private volatile DisplayOrderDao _displayOrderDao;

  private volatile NearConnectOrderDao _nearConnectOrderDao;

  private volatile OrderRoutingSetupDao _orderRoutingSetupDao;

  private volatile PermissionDao _permissionDao;

  private volatile ProductDao _productDao;

  /**
   * This field is returned by extendedItemDao(), whose name does not match the ExtendedItemInfoDao
   * type. Search for that accessor name when tracing who uses this DAO.
   */
  private volatile ExtendedItemInfoDao _extendedItemInfoDao;

  private volatile TaxTypeDao _taxTypeDao;

  private volatile FeeDao _feeDao;

  private volatile CustomerDao _customerDao;

  private volatile LoyaltyDao _loyaltyDao;

  private volatile PromotionDao _promotionDao;

  private volatile QuickPickDao _quickPickDao;

  private volatile LayoutDao _layoutDao;

  private volatile TableDao _tableDao;

  private volatile TableGroupDao _tableGroupDao;

  private volatile EmployeeDao _employeeDao;

  private volatile RegisterDao _registerDao;

  /**
   * This field is returned by eventDao(), not by a method named after EntertainmentEventDao.
   */
  private volatile EntertainmentEventDao _entertainmentEventDao;

  private volatile GiftDao _giftDao;

  /**
   * This field is returned by accountSettingDao(). The accessor name is singular, while the type
   * and the field are plural.
   */
  private volatile AccountSettingsDao _accountSettingsDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile PaymentDao _paymentDao;

  /**
   * CommonApiDao is cached and listed in the converter map like the others. This class only
   * constructs it and does not tie it to any particular table.
   */
  private volatile CommonApiDao _commonApiDao;

  private volatile BusinessDao _businessDao;

  private volatile PosConfigurationDao _posConfigurationDao;

  private volatile PayModeDao _payModeDao;

  /**
   * This field is returned by packagesDao(), whose name differs from the PackageItemDao type.
   */
  private volatile PackageItemDao _packageItemDao;

  private volatile ExternalConfigurationDao _externalConfigurationDao;

  private volatile PaymentRequestDao _paymentRequestDao;

  private volatile SyncDataStatusDao _syncDataStatusDao;

  private volatile PriceBookDao _priceBookDao;

  /**
   * This field is returned by itemAttributes(), the one accessor in this class without a Dao
   * suffix.
   */
  private volatile ItemAttributesDao _itemAttributesDao;

  private volatile CollectionDao _collectionDao;

  private volatile CartDao _cartDao;

  private volatile OrderDao _orderDao;

  private volatile FeedBKDao _feedBKDao;

  /**
   * RoomDatabase calls this during initialisation to get the SQLite helper. The method wraps the
   * schema delegate in a RoomOpenHelper callback and then asks the configured factory to build a
   * helper for the context and file name. Opening the helper does not touch the file yet. Create,
   * upgrade, validate and open logic run only on the first getWritableDatabase or
   * getReadableDatabase call.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 21 given to the Delegate is the schema version that RoomOpenHelper gives SQLite for the
    // file. When an existing file carries a lower number, Room looks for migrations to step it up.
    // If no path exists and destructive fallback is allowed, dropAllTables runs and then
    // createAllTables. The two hash strings after this anonymous class are compared with the value
    // stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs when the file is new, and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so a table that is already present is skipped rather
      // than raising an error. Each CREATE INDEX follows its own table because an index needs the
      // table to exist first.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All eight columns are NOT NULL, including the TEXT key id, so SQLite rejects an insert
        // that leaves any field null. A TEXT primary key is not an alias for the rowid, so the
        // caller must always supply the id; the database never assigns one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`id` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `destination` TEXT NOT NULL, `entity` TEXT NOT NULL, `isDataPresent` INTEGER NOT NULL, `key` TEXT NOT NULL, `merchant` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The column named order is quoted because ORDER is an SQL keyword, and any hand-written
        // query on this table must quote it too. Only id and sequence are NOT NULL, so every other
        // field, including the register and venue ids, may be missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `display_orders` (`modifiedOn` TEXT, `createdBy` TEXT, `postedOn` TEXT, `modifiedBy` TEXT, `id` TEXT NOT NULL, `initiatedFrom` TEXT, `items` TEXT, `createdOn` TEXT, `order` TEXT, `status` TEXT, `statusCode` INTEGER, `isOffline` INTEGER, `sequence` INTEGER NOT NULL, `registerName` TEXT, `RegisterID` INTEGER, `StoreID` INTEGER, `Type` TEXT, `VenueId` INTEGER, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting a null id makes
        // SQLite choose a value larger than any id used before, tracked in sqlite_sequence, so ids
        // freed by deletes are not reused. jsonData and status must always be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `near_connect_order_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `jsonData` TEXT NOT NULL, `jobId` INTEGER, `status` TEXT NOT NULL, `hostIp` TEXT, `hostName` TEXT, `hostFilterText` TEXT, `tempId` INTEGER)");
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. Every column,
        // id included, is NOT NULL, so a row must arrive complete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `display_order_routing_setup` (`createdBy` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `details` TEXT NOT NULL, `id` INTEGER NOT NULL, `modifiedBy` TEXT NOT NULL, `modifiedOn` TEXT NOT NULL, `register` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // featureID keys the table. name, description, key and status are required, and
        // noAccessAction is the only optional field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanFeature` (`featureID` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `noAccessAction` TEXT, `key` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`featureID`))");
        // Non-unique index on (featureID, key). Because featureID is its leading column, lookups
        // by featureID alone can use it as well. The index name must match the one expected in
        // onValidateSchema, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PlanFeature_featureID_key` ON `PlanFeature` (`featureID`, `key`)");
        // The three-column key lets the same feature and role pair hold two rows that differ only
        // in isOverride, one with 0 and one with 1. A third row with an existing triple conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureRoleMapping` (`featureId` INTEGER NOT NULL, `roleId` INTEGER NOT NULL, `access` TEXT, `isOverride` INTEGER NOT NULL, PRIMARY KEY(`featureId`, `roleId`, `isOverride`))");
        // Index on the first two key columns, so lookups by feature and role that ignore
        // isOverride can use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureRoleMapping_featureId_roleId` ON `FeatureRoleMapping` (`featureId`, `roleId`)");
        // Same shape as FeatureRoleMapping but keyed by (featureID, userID, isOverride). The id
        // column here is spelled featureID, while the role table spells it featureId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUserMapping` (`featureID` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `access` TEXT, `isOverride` INTEGER NOT NULL, PRIMARY KEY(`featureID`, `userID`, `isOverride`))");
        // Index on (featureID, userID), the leading part of the key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureUserMapping_featureID_userID` ON `FeatureUserMapping` (`featureID`, `userID`)");
        // vendorID is a nullable INTEGER primary key, so SQLite treats it as the rowid. A row
        // inserted with vendorID null normally gets one more than the largest existing key, for
        // example 8 when the highest is 7.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vendor` (`vendorID` INTEGER, `vendorCode` TEXT, `vendorName` TEXT, `modifiedTime` TEXT, `status` TEXT, `id` INTEGER, PRIMARY KEY(`vendorID`))");
        // ItemID is a required TEXT key. CostPrice, SellingPrice, QuantityOnHand, discountExcluded
        // and the id columns such as DepartmentID, CategoryID, TaxID and BrandID are NOT NULL, so
        // an insert must give them values, even zero. Commerce flags such as ecommerceEnabled stay
        // optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`ItemID` TEXT NOT NULL, `ProductID` TEXT, `UPC` TEXT, `Name` TEXT, `UnitOfMeasure` TEXT, `CostPrice` REAL NOT NULL, `SellingPrice` REAL NOT NULL, `DepartmentID` INTEGER NOT NULL, `CategoryID` INTEGER NOT NULL, `SupplierCode` TEXT, `SubCategoryID` INTEGER NOT NULL, `TaxID` INTEGER NOT NULL, `DiscountID` INTEGER NOT NULL, `TypeID` INTEGER NOT NULL, `QuantityOnHand` REAL NOT NULL, `Status` TEXT, `VendorCode` TEXT, `StyleID` INTEGER NOT NULL, `SizeID` INTEGER NOT NULL, `ColorID` INTEGER NOT NULL, `BrandID` INTEGER NOT NULL, `SeasonID` INTEGER NOT NULL, `Image` TEXT, `SerializationLevel` INTEGER, `ExpandedItemDetails` TEXT, `discountExcluded` INTEGER NOT NULL, `modifiedTime` TEXT, `maximumLevel` INTEGER, `minimumLevel` INTEGER, `consignment` INTEGER, `license` INTEGER, `ecommerceEnabled` INTEGER, `appCommerceEnabled` INTEGER, `customizationEnabled` INTEGER, `id` TEXT, `taxIncludedFromPlatform` INTEGER, PRIMARY KEY(`ItemID`))");
        // Key-value rows per item. The key (ItemId, InfoKey) allows one InfoValue per key for each
        // item, so writing the same pair twice either conflicts or replaces, depending on the
        // conflict strategy of the statement that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedItemInfo` (`ItemId` TEXT NOT NULL, `InfoKey` TEXT NOT NULL, `InfoValue` TEXT, `ModifiedTime` TEXT, PRIMARY KEY(`ItemId`, `InfoKey`))");
        // Brand, like Department, Season, Size, Style, Category and Color, keys on a nullable
        // INTEGER column that aliases the rowid. SQLite fills in a missing key on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`BrandID` INTEGER, `Description` TEXT, `Status` TEXT, `IsDiscountEligible` INTEGER, `ModifiedTime` TEXT, `ModifiedOn` TEXT, `Id` INTEGER, PRIMARY KEY(`BrandID`))");
        // Department holds optional MinPrice and MaxPrice as REAL values next to its Taxable,
        // DiscountEligible, IdVerificationEligible and ebtEligible flags. No column besides the
        // key has any constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`DepartmentID` INTEGER, `DepartmentName` TEXT, `MaxPrice` REAL, `MinPrice` REAL, `Taxable` INTEGER, `DepartmentType` TEXT, `ModifiedTime` TEXT, `Status` TEXT, `SerializationLevel` INTEGER, `DiscountEligible` INTEGER, `IdVerificationEligible` INTEGER, `ebtEligible` INTEGER, `ModifiedOn` TEXT, `Id` INTEGER, PRIMARY KEY(`DepartmentID`))");
        // Season, Size and Style share one set of columns: description, status, discountEligible,
        // modifiedTime, modifiedOn and id. Each is keyed by its own integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Season` (`seasonID` INTEGER, `description` TEXT, `status` TEXT, `discountEligible` INTEGER, `modifiedTime` TEXT, `modifiedOn` TEXT, `id` INTEGER, PRIMARY KEY(`seasonID`))");
        // Size lists modifiedTime before discountEligible, unlike Season and Style. Validation
        // compares columns by name, so this order has no effect.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Size` (`sizeID` INTEGER, `description` TEXT, `status` TEXT, `modifiedTime` TEXT, `discountEligible` INTEGER, `modifiedOn` TEXT, `id` INTEGER, PRIMARY KEY(`sizeID`))");
        // Style matches Season column for column. Product.StyleID refers to styleID by value only,
        // because Product declares no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Style` (`styleID` INTEGER, `description` TEXT, `status` TEXT, `discountEligible` INTEGER, `modifiedTime` TEXT, `modifiedOn` TEXT, `id` INTEGER, PRIMARY KEY(`styleID`))");
        // Six numbered tax slots, each with Rate, Type, MinimumAmount, MaximumAmount, ApplyOnTax
        // and label columns. The rate and amount columns are NOT NULL, so a tax type that uses
        // fewer slots must still store numbers, such as 0, in the unused ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxTypes` (`TaxId` INTEGER NOT NULL, `Description` TEXT, `isCompounded` INTEGER NOT NULL, `Tax1Rate` REAL NOT NULL, `Tax2Rate` REAL NOT NULL, `Tax3Rate` REAL NOT NULL, `Tax4Rate` REAL NOT NULL, `Tax5Rate` REAL NOT NULL, `Tax6Rate` REAL NOT NULL, `Tax1Type` TEXT, `Tax2Type` TEXT, `Tax3Type` TEXT, `Tax4Type` TEXT, `Tax5Type` TEXT, `Tax6Type` TEXT, `Tax1MinimumAmount` REAL NOT NULL, `Tax2MinimumAmount` REAL NOT NULL, `Tax3MinimumAmount` REAL NOT NULL, `Tax4MinimumAmount` REAL NOT NULL, `Tax5MinimumAmount` REAL NOT NULL, `Tax6MinimumAmount` REAL NOT NULL, `Tax1MaximumAmount` REAL NOT NULL, `Tax2MaximumAmount` REAL NOT NULL, `Tax3MaximumAmount` REAL NOT NULL, `Tax4MaximumAmount` REAL NOT NULL, `Tax5MaximumAmount` REAL NOT NULL, `Tax6MaximumAmount` REAL NOT NULL, `ApplyOnTax1` TEXT, `ApplyOnTax2` TEXT, `ApplyOnTax3` TEXT, `ApplyOnTax4` TEXT, `ApplyOnTax5` TEXT, `ApplyOnTax6` TEXT, `tax1Label` TEXT, `tax2Label` TEXT, `tax3Label` TEXT, `tax4Label` TEXT, `tax5Label` TEXT, `tax6Label` TEXT, PRIMARY KEY(`TaxId`))");
        // Subcategory carries per-subcategory handling flags such as signatureRequired,
        // soldTagRequired and deliveryFlag, all nullable integers. categoryID has no foreign key,
        // so SQLite does not check it against Category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subcategory` (`subCategoryID` INTEGER, `description` TEXT, `categoryID` INTEGER, `modifiedTime` TEXT, `status` TEXT, `serializationLevel` INTEGER, `disclaimer` TEXT, `discountEligible` INTEGER, `signatureRequired` INTEGER, `idVerificationEligible` INTEGER, `alwaysPrintOrPrompt` INTEGER, `countDisclaimer` INTEGER, `countSoldTag` INTEGER, `soldTagRequired` INTEGER, `soldTagAlwaysPrintOrPrompt` INTEGER, `deliveryFlag` INTEGER, `modifiedOn` TEXT, `id` INTEGER, PRIMARY KEY(`subCategoryID`))");
        // Category follows the same nullable rowid-key pattern. Its flag is named
        // IsIdVerificationEligible, while Subcategory uses idVerificationEligible, which matters
        // for hand-written SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`CategoryID` INTEGER, `Description` TEXT, `ModifiedTime` TEXT, `Status` TEXT, `SerializationLevel` INTEGER, `DiscountEligible` INTEGER, `IsIdVerificationEligible` INTEGER, `ModifiedOn` TEXT, `Id` INTEGER, PRIMARY KEY(`CategoryID`))");
        // DiscountID keys the table and is the parent column referenced by BOGODiscountSource and
        // BOGODiscountPromotion. The Detail-prefixed columns keep one nested group of fields apart
        // from the top-level ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Discount` (`DiscountID` INTEGER, `Id` INTEGER, `ModifiedOn` TEXT, `Rate` REAL, `Description` TEXT, `DiscountTypeID` INTEGER, `DiscountType` TEXT, `DiscountTypeDesc` TEXT, `Status` TEXT, `ValidFrom` TEXT, `ValidTo` TEXT, `CartValue` TEXT, `DetailattributeID` INTEGER, `DetailattributeName` TEXT, `DetaildiscountOption` TEXT, `DetailmaximumCost` REAL, PRIMARY KEY(`DiscountID`))");
        // Non-unique index on (DiscountID, DiscountType). Because DiscountID is already the key,
        // each entry leads to a single row.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Discount_DiscountID_DiscountType` ON `Discount` (`DiscountID`, `DiscountType`)");
        // CouponID is declared near the end of the list yet is still the key. Where a column sits
        // in CREATE TABLE does not decide which column is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`Summary` TEXT, `Amount` REAL, `ModifiedOn` TEXT, `RepeatsOn` TEXT, `Description` TEXT, `ValidFrom` TEXT, `CouponID` INTEGER, `IsItemOnly` INTEGER, `IsGeneralPurpose` INTEGER, `Frequency` TEXT, `Status` TEXT, PRIMARY KEY(`CouponID`))");
        // FeeID keys the table. AllocationItem also has a FeeID column but declares no foreign
        // key, so deleting a fee here does not touch allocation rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Fee` (`FeeID` INTEGER, `Name` TEXT, `IsAutomaticFee` INTEGER, `Description` TEXT, `LastModified` TEXT, `Type` TEXT, `Status` TEXT, `Tenders` TEXT, `ReceiptLabel` TEXT, `RateValue` REAL, `RateType` TEXT, PRIMARY KEY(`FeeID`))");
        // ColorID matches Product.ColorID by value only. A product may therefore name a color id
        // that has no row here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Color` (`ColorID` INTEGER, `Description` TEXT, `Status` TEXT, `ModifiedTime` TEXT, `IsDiscountEligible` INTEGER, `ModifiedOn` TEXT, `Id` INTEGER, PRIMARY KEY(`ColorID`))");
        // CustomerID is the key and may be left null on insert for SQLite to assign. group_status
        // is the only NOT NULL column, so every insert must provide it. CustomerNumber is not
        // unique here, so two rows can share a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`ModifiedTime` TEXT, `AcceptsCommunicationSMS` INTEGER, `IsGoGreenEnabled` INTEGER, `CustomerNumber` TEXT, `CreatedOn` TEXT, `LoyaltyProgram` TEXT, `IsVip` INTEGER, `Points` INTEGER, `FirstName` TEXT, `GoGreen` TEXT, `CreatedDate` TEXT, `CreatedBy` TEXT, `CustomerID` INTEGER, `Name` TEXT, `IsLoyaltyEnabled` INTEGER, `Vip` TEXT, `AcceptsCommunicationEmails` INTEGER, `Email` TEXT, `Status` TEXT, `LastName` TEXT, `Address` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `ZipCode` TEXT, `DrivingLicense` TEXT, `CountryCode` TEXT, `legacyLoyaltyPoints` INTEGER, `mobile` TEXT, `phone` TEXT, `DateOfBirth` TEXT, `bornOn` TEXT, `image` TEXT, `last_purchased_date` TEXT, `discount_percentage` INTEGER, `discount_on_cash` INTEGER, `max_discount_value` INTEGER, `anniversary_date` TEXT, `spouse_name` TEXT, `spouse_dob` TEXT, `linked_custom_1` TEXT, `linked_custom_2` TEXT, `comments` TEXT, `dwolla_id` TEXT, `alternative_id` TEXT, `paypal_id` TEXT, `cas_inset_status` INTEGER, `group_status` TEXT NOT NULL, `is_new_customer_on_offline` INTEGER, PRIMARY KEY(`CustomerID`))");
        // promotions is required and setupID keys the table. The earn_ and redeem_ prefixes
        // separate two groups of fields with clashing names: earn_eligibleAmount is REAL while
        // redeem_eligibleAmount is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_active_setup` (`promotions` TEXT NOT NULL, `setupID` INTEGER, `earn_programID` INTEGER, `earn_points` INTEGER, `earn_eligibleAmount` REAL, `earn_maxPoints` INTEGER, `earn_attributes` TEXT, `earn_items` TEXT, `earn_name` TEXT, `earn_description` TEXT, `earn_status` TEXT, `redeem_programID` INTEGER, `redeem_minRedeemPoints` INTEGER, `redeem_maxRedeemPoints` INTEGER, `redeem_redeemValue` REAL, `redeem_eligibleAmount` INTEGER, `redeem_redeemValueType` TEXT, `redeem_maxRedeemableValue` INTEGER, `redeem_maxRedeemableValueType` TEXT, `redeem_redeemAttributes` TEXT, `redeem_redeemItems` TEXT, `redeem_name` TEXT, `redeem_description` TEXT, `redeem_status` TEXT, PRIMARY KEY(`setupID`))");
        // LoyaltyTxnID is AUTOINCREMENT NOT NULL, so an insert without an id gets a fresh one that
        // has never been used. ProgramID, Points, EligibleAmount, DiscountID and DiscountAmount
        // must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTransactionLoyalty` (`LoyaltyTxnID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProgramID` INTEGER NOT NULL, `TransactionNumber` TEXT, `CustomerNumber` TEXT, `RewardType` TEXT, `Points` INTEGER NOT NULL, `EligibleAmount` REAL NOT NULL, `DiscountID` INTEGER NOT NULL, `DiscountAmount` REAL NOT NULL, `ItemID` TEXT)");
        // Index on TransactionNumber speeds fetching all loyalty rows of one transaction. The
        // column is neither required nor unique, so many rows can share a value, including null.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTransactionLoyalty_TransactionNumber` ON `PosTransactionLoyalty` (`TransactionNumber`)");
        // Three optional columns, with Id as a rowid-alias key. CustomerAssignments.CategoryId
        // points at these ids by value only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerCategories` (`Id` INTEGER, `Name` TEXT, `Type` TEXT, PRIMARY KEY(`Id`))");
        // StoreID is a required INTEGER key. The Admin-prefixed columns and the numbered
        // headerLine1 to headerLine5 and footerLine1 to footerLine5 columns are flat text or
        // integer fields with no further constraints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`StoreID` INTEGER NOT NULL, `Id` INTEGER, `EmployeeID` INTEGER, `priceBookID` INTEGER, `IsRemotePrintingSupported` INTEGER, `LinkedType` TEXT, `Logo` TEXT, `ModifiedTime` TEXT, `Name` TEXT, `PromoMessage` TEXT, `PromotionalImage` TEXT, `RemotePrinterIP` TEXT, `RemotePrinterName` TEXT, `RemotePrinterPort` TEXT, `Status` TEXT, `StoreType` TEXT, `VenueID` INTEGER, `waveOffRoyalty` INTEGER, `city` TEXT, `phone` TEXT, `state` TEXT, `street` TEXT, `zip` TEXT, `latitude` TEXT, `longitude` TEXT, `hours` TEXT, `AdminemployeeID` INTEGER, `Adminid` INTEGER, `AdminAdminName` TEXT, `AdminroleID` INTEGER, `AdminuserID` INTEGER, `AdminuserName` TEXT, `footerLine1` TEXT, `footerLine2` TEXT, `footerLine3` TEXT, `footerLine4` TEXT, `footerLine5` TEXT, `headerLine1` TEXT, `headerLine2` TEXT, `headerLine3` TEXT, `headerLine4` TEXT, `headerLine5` TEXT, PRIMARY KEY(`StoreID`))");
        // WareHouseId is required and keys the table. Its admin fields carry no prefix (AdminName,
        // roleID, userID, userName), unlike the prefixed ones in Store and Venue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WareHouse` (`WareHouseId` INTEGER NOT NULL, `Address` TEXT, `Name` TEXT, `RemotePrinterSupport` INTEGER, `Status` TEXT, `VenueId` INTEGER, `employeeID` INTEGER, `id` INTEGER, `AdminName` TEXT, `roleID` INTEGER, `userID` INTEGER, `userName` TEXT, PRIMARY KEY(`WareHouseId`))");
        // Auto-increment key id. discountID is an optional plain column with no foreign key to
        // Discount, unlike in the two BOGO tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionalScheme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discountID` INTEGER, `rate` REAL, `quantity` REAL)");
        // Auto-increment key id with two tax slots. Each slot's minimumAmount, maximumAmount and
        // Value are NOT NULL, so an override must store numbers in both slots even when it uses
        // only one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxOverride` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IsCompounded` INTEGER NOT NULL, `Description` TEXT, `ModifiedTime` TEXT, `StoreID` INTEGER, `TaxID` INTEGER, `Type` TEXT, `Tax1minimumAmount` REAL NOT NULL, `Tax1maximumAmount` REAL NOT NULL, `Tax1applyOn` TEXT, `Tax1label` TEXT, `Tax1Value` REAL NOT NULL, `Tax1Type` TEXT, `Tax2minimumAmount` REAL NOT NULL, `Tax2maximumAmount` REAL NOT NULL, `Tax2applyOn` TEXT, `Tax2label` TEXT, `Tax2Value` REAL NOT NULL, `Tax2Type` TEXT)");
        // The key is declared as (Key, CustomerNumber), so Key is key position 1 and
        // CustomerNumber position 2, even though CustomerNumber is listed first. Key is quoted
        // because KEY is an SQLite keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerExtendedInfo` (`CustomerNumber` TEXT NOT NULL, `Key` TEXT NOT NULL, `Value` TEXT, PRIMARY KEY(`Key`, `CustomerNumber`))");
        // VenueId is required and keys the table. The Admin_ prefix, with an underscore, groups
        // six admin fields, unlike Store's Admin prefix without one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Venue` (`VenueId` INTEGER NOT NULL, `Id` INTEGER, `MerchantId` INTEGER, `Name` TEXT, `PriceBook` INTEGER, `Status` TEXT, `TimeZone` TEXT, `Admin_employeeID` INTEGER, `Admin_id` INTEGER, `Admin_AdminName` TEXT, `Admin_roleID` INTEGER, `Admin_userID` INTEGER, `Admin_userName` TEXT, PRIMARY KEY(`VenueId`))");
        // Id keys the table. The CreatedUser- and ModifiedUser-prefixed columns hold two user
        // records side by side, and FeeID refers to Fee by value only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllocationItem` (`Id` INTEGER, `ApplyOnTax` INTEGER, `ModifiedOn` TEXT, `Level` TEXT, `FeeID` INTEGER, `CreatedOn` TEXT, `CreatedUserid` INTEGER, `CreatedUserUserName` TEXT, `CreatedUserUserID` INTEGER, `ModifiedUserid` INTEGER, `ModifiedUserUserName` TEXT, `ModifiedUserUserID` INTEGER, `LocationId` INTEGER, `LocationType` TEXT, PRIMARY KEY(`Id`))");
        // Auto-increment Id. Neither CustomerNumber nor CustomerId is unique, so one customer can
        // appear in several rows, one per category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerAssignments` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CustomerNumber` TEXT, `CategoryId` INTEGER, `CustomerId` INTEGER)");
        // QuickPickMenuID is required and keys the table. The column named Long is a legal name
        // because LONG is not an SQLite keyword; the backticks would quote it anyway.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickPickMenu` (`QuickPickMenuID` INTEGER NOT NULL, `ModifiedDate` TEXT, `Name` TEXT, `RegisterID` INTEGER, `Status` TEXT, `StoreID` INTEGER, `Long` INTEGER, PRIMARY KEY(`QuickPickMenuID`))");
        // Sequence, Status and QuickPickMenuID are NOT NULL. QuickPickMenuID links a page to its
        // menu by value only, so deleting a menu leaves its pages in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickPickPage` (`QuickPickPageID` INTEGER NOT NULL, `Description` TEXT, `Sequence` INTEGER NOT NULL, `StartTime` TEXT, `Status` TEXT NOT NULL, `Color` TEXT, `EndTime` TEXT, `Image` TEXT, `ModifiedDate` TEXT, `Name` TEXT, `QuickPickMenuID` INTEGER NOT NULL, PRIMARY KEY(`QuickPickPageID`))");
        // Apart from the key, CostPrice is the only NOT NULL column; SellingPrice may be null.
        // QuickPickPageID ties a detail row to a page by value only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickPickPageDetails` (`QuickPickPageDetailsId` INTEGER NOT NULL, `AttributeId` TEXT, `AttributeType` TEXT, `Color` TEXT, `CostPrice` REAL NOT NULL, `IdVerification` INTEGER, `ImageUrl` TEXT, `ItemDescription` TEXT, `ItemID` TEXT, `ItemImageUrl` TEXT, `ItemName` TEXT, `ItemStatus` TEXT, `ModifiedDate` TEXT, `Name` TEXT, `QuickPickPageID` INTEGER, `SellingPrice` REAL, `Sequence` INTEGER, `Status` TEXT, `Type` TEXT, `Upc` TEXT, `ProductID` TEXT, PRIMARY KEY(`QuickPickPageDetailsId`))");
        // layoutID is the required key. modifiedOn is INTEGER here, while most other tables store
        // modifiedOn as TEXT, so code that reads it must expect a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Layout` (`modifiedOn` INTEGER, `name` TEXT, `modifiedBy` INTEGER, `layoutID` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`layoutID`))");
        // The table is named Table, an SQL keyword, so every statement against it must quote the
        // name. tableGroupID and employeeID are NOT NULL, and the tableGroup_ columns repeat a
        // group's fields next to that id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table` (`sequence` INTEGER, `tableGroupID` INTEGER NOT NULL, `name` TEXT, `tableID` INTEGER NOT NULL, `alias` TEXT, `style` TEXT, `employeeID` INTEGER NOT NULL, `capacity` TEXT, `status` TEXT, `dimension` TEXT, `color1` TEXT, `color2` TEXT, `fontSize` TEXT, `tableGroup_modifiedOn` INTEGER, `tableGroup_tableGroupID` INTEGER, `tableGroup_name` TEXT, `tableGroup_modifiedBy` INTEGER, `tableGroup_layoutID` INTEGER, `tableGroup_status` TEXT, PRIMARY KEY(`tableID`))");
        // tableGroupID keys the table and layoutID is required. layoutID is not declared as a
        // foreign key to Layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGroup` (`modifiedOn` INTEGER, `tableGroupID` INTEGER NOT NULL, `name` TEXT, `modifiedBy` INTEGER, `layoutID` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`tableGroupID`))");
        // Composite key (tableID, employeeID). A table can list several employees, but the same
        // employee only once per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssignedEmployees` (`tableID` INTEGER NOT NULL, `name` TEXT, `employeeID` INTEGER NOT NULL, PRIMARY KEY(`tableID`, `employeeID`))");
        // employeeID is the required key, while id and userID are separate optional integers.
        // joiningDate, leavingDate and birthDate are stored as INTEGER, not TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Employee` (`country` TEXT, `role` TEXT, `city` TEXT, `roleID` INTEGER, `employeeID` INTEGER NOT NULL, `joiningDate` INTEGER, `enablePin` INTEGER, `userID` INTEGER, `password` TEXT, `pin` TEXT, `street` TEXT, `state` TEXT, `id` INTEGER, `email` TEXT, `leavingDate` INTEGER, `employmentType` TEXT, `address2` TEXT, `address1` TEXT, `mobile` TEXT, `userName` TEXT, `birthDate` INTEGER, `phone` TEXT, `name` TEXT, `status` TEXT, `firstLogin` INTEGER, PRIMARY KEY(`employeeID`))");
        // id keys the table and may be assigned by SQLite. The column named count matches an
        // aggregate function name but is not reserved, and it is quoted regardless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerGroups` (`name` TEXT, `startOn` TEXT, `id` INTEGER, `type` TEXT, `levels` TEXT, `resetOn` TEXT, `count` INTEGER, `frequencyType` TEXT, PRIMARY KEY(`id`))");
        // registerID is the required key. fromDate and toDate are INTEGER. The venue_ and store_
        // prefixed pairs hold a venue and a store id and name next to the plain venueID and
        // storeID columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Register` (`fromDate` INTEGER, `posID` INTEGER, `activatedOn` TEXT, `registerID` INTEGER NOT NULL, `venueID` INTEGER, `name` TEXT, `id` INTEGER, `storeID` INTEGER, `type` TEXT, `toDate` INTEGER, `terminatedOn` TEXT, `terminationReason` TEXT, `venue_VenueID` INTEGER, `venue_VenueName` TEXT, `store_StoreID` INTEGER, `store_StoreName` TEXT, PRIMARY KEY(`registerID`))");
        // Id is required. StartsOn and EndsOn are INTEGER, while CreatedOn, ModifiedOn and
        // SalesStartsOn are TEXT. The Location, Register, Store and Venue prefixes keep nested
        // fields flat in one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntertainmentEvent` (`Id` INTEGER NOT NULL, `CreatedOn` TEXT, `EndsOn` INTEGER, `EventCode` TEXT, `ExternalEventID` TEXT, `ExternalTourID` TEXT, `ExternalTourName` TEXT, `ModifiedOn` TEXT, `Name` TEXT, `SalesStartsOn` TEXT, `Season` TEXT, `ShowCode1` TEXT, `ShowCode2` TEXT, `ShowType` TEXT, `StartsOn` INTEGER, `CreatedByID` INTEGER, `CreatedByUserName` TEXT, `LocationID` INTEGER, `LocationExternalEventLocationID` TEXT, `LocationName` TEXT, `LocationEventID` TEXT, `LocationEventAddress1` TEXT, `LocationEventState` TEXT, `ModifiedByID` INTEGER, `ModifiedByUserName` TEXT, `RegisterregisterName` TEXT, `RegisterRegisterID` INTEGER, `RegisterStoreID` INTEGER, `RegisterType` TEXT, `RegisterVenueId` INTEGER, `StoreStoreID` INTEGER, `StoreStoreName` TEXT, `VenueVenueID` INTEGER, `VenueVenueName` TEXT, PRIMARY KEY(`Id`))");
        // InvoicePayment references Invoice(id) even though Invoice is created later. SQLite
        // accepts a foreign key to a table that does not exist yet and checks it only when rows
        // change. With foreign keys on, a payment whose invoiceID names no invoice is rejected,
        // while a null invoiceID is not checked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InvoicePayment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceID` INTEGER, `srlNumber` TEXT, `isCheckValidated` INTEGER, `remarks` TEXT, `amount` REAL, `payMode` INTEGER, `cardNumber` TEXT, `cardHolderName` TEXT, `cardType` TEXT, `cardAuthCode` TEXT, `referenceNumber` TEXT, `hostRefNumber` TEXT, `paymentTransNumber` TEXT, `balanceAmount` REAL NOT NULL, `tipAmount` REAL NOT NULL, `resultText` TEXT, `appLabel` TEXT, `appIdentifier` TEXT, `appCryptogramType` TEXT, `appCryptogram` TEXT, `entryMode` TEXT, `verificationMethod` TEXT, `cvmStatus` TEXT, `ac` TEXT, `arc` TEXT, `tsi` TEXT, `tvr` TEXT, `iad` TEXT, `cid` TEXT, `mid` TEXT, `tsn` TEXT, `rrn` TEXT, FOREIGN KEY(`invoiceID`) REFERENCES `Invoice`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Four-column index in the order id, invoiceID, paymentTransNumber, payMode. Validation
        // expects exactly this name and column order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_InvoicePayment_id_invoiceID_paymentTransNumber_payMode` ON `InvoicePayment` (`id`, `invoiceID`, `paymentTransNumber`, `payMode`)");
        // Two groups of location fields. The first is VenueID, VenueName, StoreID and StoreName.
        // The second is underscore-prefixed: _registerName, _RegisterID, _StoreID, _Type and
        // _VenueId. The underscore keeps StoreID and _StoreID as separate columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftSettings` (`merchantNumber` TEXT, `modifiedOn` TEXT, `isHandKey` INTEGER, `id` INTEGER, `terminalID` TEXT, `isValidateGift` INTEGER, `isTestRequest` INTEGER, `type` TEXT, `externalClientID` TEXT, `externalLocationID` TEXT, `externalAuthKey` TEXT, `externalPassword` TEXT, `VenueID` INTEGER, `VenueName` TEXT, `StoreID` INTEGER, `StoreName` TEXT, `_registerName` TEXT, `_RegisterID` INTEGER, `_StoreID` INTEGER, `_Type` TEXT, `_VenueId` INTEGER, PRIMARY KEY(`id`))");
        // id keys the table. The AccountSettings-prefixed columns and the underscore-prefixed
        // _StoreID and _StoreName hold register and store fields beside category, key, label and
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountSettings` (`id` INTEGER, `category` TEXT, `key` TEXT, `label` TEXT, `value` TEXT, `AccountSettingsregisterName` TEXT, `AccountSettingsRegisterID` INTEGER, `AccountSettingsStoreID` INTEGER, `AccountSettingsType` TEXT, `AccountSettingsVenueId` INTEGER, `_StoreID` INTEGER, `_StoreName` TEXT, PRIMARY KEY(`id`))");
        // The required id is the parent key for InvoicePayment.invoiceID. subTotal, totalTax,
        // totalAmount, totalDiscount and transactionDate are NOT NULL, so an invoice row needs all
        // its totals at insert time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`id` INTEGER NOT NULL, `notes` TEXT, `footer` TEXT, `dueDate` TEXT, `subTotal` REAL NOT NULL, `totalTax` REAL NOT NULL, `number` TEXT, `totalAmount` REAL NOT NULL, `modifiedOn` TEXT, `name` TEXT, `totalDiscount` REAL NOT NULL, `transactionNumber` TEXT, `status` TEXT, `summary` TEXT, `transactionDate` INTEGER NOT NULL, `customerNumber` TEXT, `customerName` TEXT, PRIMARY KEY(`id`))");
        // Index led by id, then transactionDate, number and transactionNumber. Validation checks
        // its name and column order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Invoice_id_transactionDate_number_transactionNumber` ON `Invoice` (`id`, `transactionDate`, `number`, `transactionNumber`)");
        // Id keys the table. Register and Store are TEXT columns, not integer ids, so whatever is
        // stored there is kept as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentSetup` (`AuthData` TEXT, `Id` INTEGER, `Processor` TEXT, `Register` TEXT, `Status` TEXT, `Store` TEXT, PRIMARY KEY(`Id`))");
        // ID auto-increments and EnvironmentID is required. Name, Type, SubType, HostKey, Protocol
        // and URL may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `host_details` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EnvironmentID` INTEGER NOT NULL, `Name` TEXT, `PlatformVersion` TEXT, `Type` TEXT, `SubType` TEXT, `HostKey` TEXT, `Protocol` TEXT, `URL` TEXT)");
        // Index on (ID, EnvironmentID, HostKey, Type). Its name spells out the columns in that
        // order, and validation checks both.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_host_details_ID_EnvironmentID_HostKey_Type` ON `host_details` (`ID`, `EnvironmentID`, `HostKey`, `Type`)");
        // questionID is a nullable rowid-alias key. venue, store and register are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedBKQuestions` (`metricsType` TEXT, `questionID` INTEGER, `question` TEXT, `hostType` TEXT, `answerType` TEXT, `questionType` TEXT, `status` TEXT, `venue` TEXT, `store` TEXT, `register` TEXT, PRIMARY KEY(`questionID`))");
        // Single-column index on questionID, the same column as the key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedBKQuestions_questionID` ON `FeedBKQuestions` (`questionID`)");
        // The key is questionID, not answerID, so the table holds at most one answer per question.
        // A second answer for the same question conflicts unless the write replaces it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_answers` (`answerID` INTEGER, `questionID` INTEGER, `answer` TEXT, `status` TEXT, PRIMARY KEY(`questionID`))");
        // id keys the table. key is not unique, so several rows can hold the same key, for example
        // one per register.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosConfiguration` (`id` INTEGER, `value` TEXT, `key` TEXT, `register` TEXT, `venue` TEXT, `store` TEXT, PRIMARY KEY(`id`))");
        // id and payModeID are separate required integers. description, isCustom and sequence are
        // required too, while displayName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayMode` (`id` INTEGER NOT NULL, `displayName` TEXT, `description` TEXT NOT NULL, `payModeID` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is a required TEXT key, so the caller must supply it. item is required and components
        // is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PackageItems` (`components` TEXT, `id` TEXT NOT NULL, `item` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is the required key. serviceProviderId and registerId are optional integers, and all
        // text fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `external_configuration` (`id` INTEGER NOT NULL, `serviceProviderId` INTEGER, `name` TEXT, `alias` TEXT, `type` TEXT, `apiBaseURL` TEXT, `merchantID` TEXT, `privateToken` TEXT, `pairingLevel` TEXT, `registerId` INTEGER, `authMetadata` TEXT, PRIMARY KEY(`id`))");
        // isRetrieveEntrySaved defaults to 0, so an insert that leaves it out stores 0, and
        // validation also compares that default. Every other column except the auto-increment id
        // is NOT NULL, including amount, which is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ecrRefNumber` TEXT NOT NULL, `invoiceNumber` TEXT NOT NULL, `txnNumber` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `amount` TEXT NOT NULL, `isRetrieveEntrySaved` INTEGER NOT NULL DEFAULT 0, `tenderType` TEXT NOT NULL, `request` TEXT NOT NULL)");
        // Index on (id, ecrRefNumber, invoiceNumber, txnNumber), in that order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_request_id_ecrRefNumber_invoiceNumber_txnNumber` ON `payment_request` (`id`, `ecrRefNumber`, `invoiceNumber`, `txnNumber`)");
        // id auto-increments without NOT NULL. syncTime, key, status and batch are required, and
        // key is not unique, so one key can collect many status rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_data_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `syncTime` TEXT NOT NULL, `key` TEXT NOT NULL, `status` TEXT NOT NULL, `batch` TEXT NOT NULL)");
        // PriceBookId is the parent key for PriceBookAssignments, PriceBookAttributes,
        // PriceBookItems and PriceBookPromotion. As a nullable INTEGER key it also aliases the
        // rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceBook` (`PriceBookId` INTEGER, `Description` TEXT, `Status` TEXT, PRIMARY KEY(`PriceBookId`))");
        // Index on PriceBookId, the same column as the key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PriceBook_PriceBookId` ON `PriceBook` (`PriceBookId`)");
        // The key is (PriceBookId, TypeId, Type) in that order, so TypeId is position 2 and Type
        // position 3, although Type is listed first. With foreign keys on, each row must name an
        // existing PriceBook.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceBookAssignments` (`PriceBookId` INTEGER NOT NULL, `Type` TEXT NOT NULL, `TypeId` TEXT NOT NULL, `MappingPresent` INTEGER, PRIMARY KEY(`PriceBookId`, `TypeId`, `Type`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The key is (PriceBookId, AttributeType, AttributeId). Id is a plain optional column, not
        // part of the key. The foreign key to PriceBook is checked on insert and update.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceBookAttributes` (`Id` INTEGER, `PriceBookId` INTEGER NOT NULL, `AttributeType` TEXT NOT NULL, `AttributeId` INTEGER NOT NULL, `DiscountId` INTEGER, PRIMARY KEY(`PriceBookId`, `AttributeType`, `AttributeId`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on the same three columns as the key, in the same order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PriceBookAttributes_PriceBookId_AttributeType_AttributeId` ON `PriceBookAttributes` (`PriceBookId`, `AttributeType`, `AttributeId`)");
        // The key (PriceBookId, ItemId) allows one row per item in each price book. NewValue is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceBookItems` (`Id` INTEGER, `PriceBookId` INTEGER NOT NULL, `ItemId` TEXT NOT NULL, `name` TEXT, `DiscountId` INTEGER, `ItemUpc` TEXT, `NewValue` REAL NOT NULL, PRIMARY KEY(`PriceBookId`, `ItemId`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on PriceBookId alone, the leading key column and the foreign key column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PriceBookItems_PriceBookId` ON `PriceBookItems` (`PriceBookId`)");
        // The key is (Id, PriceBookId, Type) and Type is required. This table has a foreign key to
        // PriceBook but no index of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceBookPromotion` (`Id` INTEGER NOT NULL, `PriceBookId` INTEGER NOT NULL, `EffectiveValue` REAL, `Name` TEXT, `OldValue` REAL, `Type` TEXT NOT NULL, PRIMARY KEY(`Id`, `PriceBookId`, `Type`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // References Discount(DiscountID), and attributeTypeDetails is required. With foreign keys
        // on, a non-null discountID must already exist in Discount, so the discount row has to be
        // written before its BOGO rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOGODiscountSource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discountID` INTEGER, `quantity` INTEGER, `attributeType` TEXT, `attributeTypeDetails` TEXT NOT NULL, FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on (id, discountID).
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BOGODiscountSource_id_discountID` ON `BOGODiscountSource` (`id`, `discountID`)");
        // Same foreign key as BOGODiscountSource, but here attributeTypeDetails may be null. This
        // table adds value plus cartAttributeType and cartAttributeTypeDetails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOGODiscountPromotion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discountID` INTEGER, `quantity` INTEGER, `attributeType` TEXT, `value` REAL, `attributeTypeDetails` TEXT, `cartAttributeType` TEXT, `cartAttributeTypeDetails` TEXT, FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on (id, discountID), matching the source table's index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BOGODiscountPromotion_id_discountID` ON `BOGODiscountPromotion` (`id`, `discountID`)");
        // Collections and its three sibling tables share the color, imageURL and name columns.
        // Collections adds sequence, and its id is the required key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Collections` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `sequence` INTEGER, PRIMARY KEY(`id`))");
        // SubCollections has the same columns as Collections minus sequence, with a required id
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCollections` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The detail tables add typeID and type, and their id key is nullable, so SQLite can
        // assign it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetails` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
        // SubCollectionDetails is column for column the same as CollectionDetails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCollectionDetails` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
        // cartID is the required key. items and errors are TEXT. amount, tax, savings and subTotal
        // are optional REAL values, so a cart row can exist before its totals are known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cart` (`cartID` INTEGER NOT NULL, `date` TEXT, `mobileNumber` TEXT, `transactionNumber` TEXT, `cartName` TEXT, `customerNumber` TEXT, `guestName` TEXT, `modifiedDate` TEXT, `tableID` INTEGER, `guestCount` INTEGER, `email` TEXT, `status` TEXT, `paymentStatus` TEXT, `orderID` INTEGER, `errors` TEXT, `registerID` INTEGER, `source` TEXT, `notes` TEXT, `items` TEXT, `amount` REAL, `tax` REAL, `savings` REAL, `subTotal` REAL, PRIMARY KEY(`cartID`))");
        // cartItemID is the key, and the table has no cartID column, so nothing in it links an
        // item to a cart. The promo1 and promo2 pairs hold two promotion ids with their amounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartItem` (`cartItemID` INTEGER NOT NULL, `unitPrice` REAL, `amount` REAL, `quantity` REAL, `promo1Amount` REAL, `costPrice` REAL, `itemID` TEXT, `upc` TEXT, `sequence` INTEGER, `imageUrl` TEXT, `name` TEXT, `promo1ID` INTEGER, `taxID` INTEGER, `taxRate1` REAL, `taxRate2` REAL, `tax1` REAL, `tax2` REAL, `taxAmount` REAL, `modifiers` TEXT, `status` TEXT, `promo2Amount` REAL, `promo2ID` INTEGER, PRIMARY KEY(`cartItemID`))");
        // orderItemID keys the table, and orderID links to Orders by value only. costPrice,
        // discount and customizationTotal are INTEGER here, while unitPrice, amount and tax are
        // REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItems` (`orderItemID` INTEGER NOT NULL, `unitPrice` REAL, `amount` REAL, `subCategory` TEXT, `metadata` TEXT, `orderID` INTEGER, `costPrice` INTEGER, `batch` INTEGER, `upc` TEXT, `discount` INTEGER, `taxes` TEXT, `tax` REAL, `customizationTotal` INTEGER, `orderQuantity` INTEGER, `itemID` TEXT, `sequence` INTEGER, `name` TEXT, `department` TEXT, `category` TEXT, `status` TEXT, `statusCode` INTEGER, `modifiers` TEXT, `transactions` TEXT, `promotions` TEXT, PRIMARY KEY(`orderItemID`))");
        // Keyed by orderItemId alone, so each order item has at most one modifier row.
        // orderModifierID is a plain optional column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderModifier` (`orderItemId` INTEGER NOT NULL, `modifierID` INTEGER, `name` TEXT, `options` TEXT, `orderModifierID` INTEGER, PRIMARY KEY(`orderItemId`))");
        // orderID is required, and isOffline is the only other NOT NULL column. totalFees and
        // customizationTotal are INTEGER, while subTotal, amount and tax are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Orders` (`orderID` INTEGER NOT NULL, `date` TEXT, `totalFees` INTEGER, `ticketNumber` TEXT, `metadata` TEXT, `notes` TEXT, `employeeID` INTEGER, `subTotal` REAL, `source` TEXT, `type` TEXT, `employee` TEXT, `tableName` TEXT, `sectionName` TEXT, `tableID` INTEGER, `modifiedBy` INTEGER, `paymentStatus` TEXT, `amount` REAL, `tax` REAL, `transactions` TEXT, `customizationTotal` INTEGER, `registerID` INTEGER, `modifiedDate` TEXT, `items` TEXT, `status` TEXT, `statusCode` INTEGER, `externalOrderKey` INTEGER, `externalOrderID` TEXT, `deliveryAddress` TEXT, `billingAddress` TEXT, `customer` TEXT, `appliedFees` TEXT, `isOffline` INTEGER NOT NULL, PRIMARY KEY(`orderID`))");
        // Bookkeeping table for the identity hash. It is created with the schema, and neither
        // dropAllTables nor clearAllTables touches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. The hash written here is the same string passed as
        // the first hash argument to RoomOpenHelper. RoomOpenHelper refuses to open a file whose
        // stored hash matches neither of its two hash arguments.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8829c90879ccbd522a12827a0fca570c')");
      }

      // Used for destructive migration. RoomOpenHelper calls this and then createAllTables, so
      // every row in these tables is lost. DROP TABLE IF EXISTS keeps it working on an old file
      // that never had some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping a table also drops its indexes, so no separate DROP INDEX statements are
        // needed.
        _db.execSQL("DROP TABLE IF EXISTS `notification_table`");
        _db.execSQL("DROP TABLE IF EXISTS `display_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `near_connect_order_table`");
        _db.execSQL("DROP TABLE IF EXISTS `display_order_routing_setup`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanFeature`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureRoleMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureUserMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `Vendor`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `ExtendedItemInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Brand`");
        _db.execSQL("DROP TABLE IF EXISTS `Department`");
        _db.execSQL("DROP TABLE IF EXISTS `Season`");
        _db.execSQL("DROP TABLE IF EXISTS `Size`");
        _db.execSQL("DROP TABLE IF EXISTS `Style`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxTypes`");
        _db.execSQL("DROP TABLE IF EXISTS `Subcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Discount`");
        _db.execSQL("DROP TABLE IF EXISTS `Coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `Fee`");
        _db.execSQL("DROP TABLE IF EXISTS `Color`");
        _db.execSQL("DROP TABLE IF EXISTS `Customer`");
        _db.execSQL("DROP TABLE IF EXISTS `reward_active_setup`");
        _db.execSQL("DROP TABLE IF EXISTS `PosTransactionLoyalty`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `Store`");
        _db.execSQL("DROP TABLE IF EXISTS `WareHouse`");
        _db.execSQL("DROP TABLE IF EXISTS `PromotionalScheme`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxOverride`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerExtendedInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Venue`");
        _db.execSQL("DROP TABLE IF EXISTS `AllocationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerAssignments`");
        _db.execSQL("DROP TABLE IF EXISTS `QuickPickMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `QuickPickPage`");
        _db.execSQL("DROP TABLE IF EXISTS `QuickPickPageDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Layout`");
        _db.execSQL("DROP TABLE IF EXISTS `Table`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `AssignedEmployees`");
        _db.execSQL("DROP TABLE IF EXISTS `Employee`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerGroups`");
        _db.execSQL("DROP TABLE IF EXISTS `Register`");
        _db.execSQL("DROP TABLE IF EXISTS `EntertainmentEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `InvoicePayment`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentSetup`");
        _db.execSQL("DROP TABLE IF EXISTS `host_details`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedBKQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `feedback_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `PosConfiguration`");
        _db.execSQL("DROP TABLE IF EXISTS `PayMode`");
        _db.execSQL("DROP TABLE IF EXISTS `PackageItems`");
        _db.execSQL("DROP TABLE IF EXISTS `external_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_request`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_data_status`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceBook`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceBookAssignments`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceBookAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceBookItems`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceBookPromotion`");
        _db.execSQL("DROP TABLE IF EXISTS `BOGODiscountSource`");
        _db.execSQL("DROP TABLE IF EXISTS `BOGODiscountPromotion`");
        _db.execSQL("DROP TABLE IF EXISTS `Collections`");
        _db.execSQL("DROP TABLE IF EXISTS `SubCollections`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `SubCollectionDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Cart`");
        _db.execSQL("DROP TABLE IF EXISTS `CartItem`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderItems`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderModifier`");
        _db.execSQL("DROP TABLE IF EXISTS `Orders`");
        // After the drops, each callback registered on the builder receives onDestructiveMigration
        // so app code can react to the data loss. The null check covers a database built without
        // callbacks.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added to the list while the loop
          // runs is not called in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once when the file is first created, right after createAllTables. It only forwards
      // the event to the builder's callbacks, for example so they can seed the new tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create, migration and validation has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's mDatabase before tracking and callbacks
        // run, so they all work on this handle.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off by default and sets it per connection, so it
        // is turned on at every open. Without it, the FOREIGN KEY clauses on InvoicePayment, the
        // PriceBook child tables and the BOGO tables would not be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so it can record changes to the
        // tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, once foreign keys and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes the triggers Room uses to keep full-text tables in
      // sync. This schema creates no full-text tables, so normally there is nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Returns the first difference between the tables this class expects and what the file
      // holds. For each table it builds a TableInfo from the expected columns, foreign keys and
      // indices. It then reads the real table with TableInfo.read and compares the two with
      // equals. An invalid result stops the open with its message, so any change to an entity's
      // columns needs a matching migration.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity equals the column count: 8 here, matching the eight put calls below and
        // the eight columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        // Column arguments, in order: the name, the declared type, the not-null flag, the position
        // within the primary key (1 here, 0 for columns outside the key), the default value (null
        // for none), and a marker saying this is the expected side.
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("entity", new TableInfo.Column("entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isDataPresent", new TableInfo.Column("isDataPresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("merchant", new TableInfo.Column("merchant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so the table read from the file must have
        // none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification_table", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification_table");
        // Column types are compared by affinity, so a type spelled differently but with the same
        // affinity still matches. A different not-null flag or key position does not match.
        if (!_infoNotification.equals(_existingNotification)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column can be found by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "notification_table(com.albezo.data.model.NotificationData).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Eighteen columns. Only id (TEXT, key position 1) and sequence are expected not null,
        // matching createAllTables. The quoted order column is checked under its plain name.
        final HashMap<String, TableInfo.Column> _columnsDisplayOrders = new HashMap<String, TableInfo.Column>(18);
        _columnsDisplayOrders.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("postedOn", new TableInfo.Column("postedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("initiatedFrom", new TableInfo.Column("initiatedFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("registerName", new TableInfo.Column("registerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("RegisterID", new TableInfo.Column("RegisterID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrders.put("VenueId", new TableInfo.Column("VenueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisplayOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisplayOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisplayOrders = new TableInfo("display_orders", _columnsDisplayOrders, _foreignKeysDisplayOrders, _indicesDisplayOrders);
        final TableInfo _existingDisplayOrders = TableInfo.read(_db, "display_orders");
        if (!_infoDisplayOrders.equals(_existingDisplayOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "display_orders(com.albezo.data.model.response.DisplayOrdersItem).\n"
                  + " Expected:\n" + _infoDisplayOrders + "\n"
                  + " Found:\n" + _existingDisplayOrders);
        }
        // The AUTOINCREMENT key is expected nullable (false) at key position 1, because the CREATE
        // statement gives id no NOT NULL. Adding NOT NULL to the table alone would make this check
        // fail.
        final HashMap<String, TableInfo.Column> _columnsNearConnectOrderTable = new HashMap<String, TableInfo.Column>(8);
        _columnsNearConnectOrderTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("jsonData", new TableInfo.Column("jsonData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("jobId", new TableInfo.Column("jobId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("hostIp", new TableInfo.Column("hostIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("hostName", new TableInfo.Column("hostName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("hostFilterText", new TableInfo.Column("hostFilterText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearConnectOrderTable.put("tempId", new TableInfo.Column("tempId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNearConnectOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNearConnectOrderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNearConnectOrderTable = new TableInfo("near_connect_order_table", _columnsNearConnectOrderTable, _foreignKeysNearConnectOrderTable, _indicesNearConnectOrderTable);
        final TableInfo _existingNearConnectOrderTable = TableInfo.read(_db, "near_connect_order_table");
        if (!_infoNearConnectOrderTable.equals(_existingNearConnectOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "near_connect_order_table(com.albezo.data.model.NearConnectOrder).\n"
                  + " Expected:\n" + _infoNearConnectOrderTable + "\n"
                  + " Found:\n" + _existingNearConnectOrderTable);
        }
        // All eight columns are expected not null, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsDisplayOrderRoutingSetup = new HashMap<String, TableInfo.Column>(8);
        _columnsDisplayOrderRoutingSetup.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("register", new TableInfo.Column("register", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplayOrderRoutingSetup.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisplayOrderRoutingSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisplayOrderRoutingSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisplayOrderRoutingSetup = new TableInfo("display_order_routing_setup", _columnsDisplayOrderRoutingSetup, _foreignKeysDisplayOrderRoutingSetup, _indicesDisplayOrderRoutingSetup);
        final TableInfo _existingDisplayOrderRoutingSetup = TableInfo.read(_db, "display_order_routing_setup");
        if (!_infoDisplayOrderRoutingSetup.equals(_existingDisplayOrderRoutingSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "display_order_routing_setup(com.albezo.data.model.response.DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem).\n"
                  + " Expected:\n" + _infoDisplayOrderRoutingSetup + "\n"
                  + " Found:\n" + _existingDisplayOrderRoutingSetup);
        }
        // The first table in this method with an expected index, so its index set is sized 1 and
        // gets one entry.
        final HashMap<String, TableInfo.Column> _columnsPlanFeature = new HashMap<String, TableInfo.Column>(6);
        _columnsPlanFeature.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFeature.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFeature.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFeature.put("noAccessAction", new TableInfo.Column("noAccessAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFeature.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFeature.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanFeature = new HashSet<TableInfo.Index>(1);
        // Index arguments: the name, the unique flag (false), the columns in order, and their sort
        // orders. Renaming or reordering (featureID, key) makes the comparison fail.
        _indicesPlanFeature.add(new TableInfo.Index("index_PlanFeature_featureID_key", false, Arrays.asList("featureID", "key"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPlanFeature = new TableInfo("PlanFeature", _columnsPlanFeature, _foreignKeysPlanFeature, _indicesPlanFeature);
        final TableInfo _existingPlanFeature = TableInfo.read(_db, "PlanFeature");
        if (!_infoPlanFeature.equals(_existingPlanFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanFeature(com.albezo.data.local.db.entity.PlanFeatureEntity).\n"
                  + " Expected:\n" + _infoPlanFeature + "\n"
                  + " Found:\n" + _existingPlanFeature);
        }
        // Key positions 1, 2 and 3 for featureId, roleId and isOverride follow the PRIMARY KEY
        // clause. access, at position 0, is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsFeatureRoleMapping = new HashMap<String, TableInfo.Column>(4);
        _columnsFeatureRoleMapping.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureRoleMapping.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureRoleMapping.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureRoleMapping.put("isOverride", new TableInfo.Column("isOverride", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureRoleMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureRoleMapping = new HashSet<TableInfo.Index>(1);
        _indicesFeatureRoleMapping.add(new TableInfo.Index("index_FeatureRoleMapping_featureId_roleId", false, Arrays.asList("featureId", "roleId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFeatureRoleMapping = new TableInfo("FeatureRoleMapping", _columnsFeatureRoleMapping, _foreignKeysFeatureRoleMapping, _indicesFeatureRoleMapping);
        final TableInfo _existingFeatureRoleMapping = TableInfo.read(_db, "FeatureRoleMapping");
        if (!_infoFeatureRoleMapping.equals(_existingFeatureRoleMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureRoleMapping(com.albezo.data.local.db.entity.FeatureRoleMappingEntity).\n"
                  + " Expected:\n" + _infoFeatureRoleMapping + "\n"
                  + " Found:\n" + _existingFeatureRoleMapping);
        }
        // Mirrors FeatureRoleMapping with userID in place of roleId. The names are compared
        // exactly as written, so featureID here and featureId in the role table must each stay as
        // spelled.
        final HashMap<String, TableInfo.Column> _columnsFeatureUserMapping = new HashMap<String, TableInfo.Column>(4);
        _columnsFeatureUserMapping.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureUserMapping.put("userID", new TableInfo.Column("userID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureUserMapping.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureUserMapping.put("isOverride", new TableInfo.Column("isOverride", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureUserMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureUserMapping = new HashSet<TableInfo.Index>(1);
        _indicesFeatureUserMapping.add(new TableInfo.Index("index_FeatureUserMapping_featureID_userID", false, Arrays.asList("featureID", "userID"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFeatureUserMapping = new TableInfo("FeatureUserMapping", _columnsFeatureUserMapping, _foreignKeysFeatureUserMapping, _indicesFeatureUserMapping);
        final TableInfo _existingFeatureUserMapping = TableInfo.read(_db, "FeatureUserMapping");
        if (!_infoFeatureUserMapping.equals(_existingFeatureUserMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureUserMapping(com.albezo.data.local.db.entity.FeatureUserMappingEntity).\n"
                  + " Expected:\n" + _infoFeatureUserMapping + "\n"
                  + " Found:\n" + _existingFeatureUserMapping);
        }
        // vendorID is expected nullable at key position 1, matching its INTEGER key declared
        // without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVendor = new HashMap<String, TableInfo.Column>(6);
        _columnsVendor.put("vendorID", new TableInfo.Column("vendorID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendor.put("vendorCode", new TableInfo.Column("vendorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendor.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendor.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendor.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendor.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendor = new TableInfo("Vendor", _columnsVendor, _foreignKeysVendor, _indicesVendor);
        final TableInfo _existingVendor = TableInfo.read(_db, "Vendor");
        if (!_infoVendor.equals(_existingVendor)) {
          return new RoomOpenHelper.ValidationResult(false, "Vendor(com.albezo.data.local.db.entity.VendorEntity).\n"
                  + " Expected:\n" + _infoVendor + "\n"
                  + " Found:\n" + _existingVendor);
        }
        // 36 columns. The not-null flags must match the CREATE statement exactly. SQLite cannot
        // change a column's NOT NULL in place, so making a Product field required or optional
        // needs a migration that rebuilds the table.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(36);
        _columnsProduct.put("ItemID", new TableInfo.Column("ItemID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ProductID", new TableInfo.Column("ProductID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("UPC", new TableInfo.Column("UPC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("UnitOfMeasure", new TableInfo.Column("UnitOfMeasure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SellingPrice", new TableInfo.Column("SellingPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("DepartmentID", new TableInfo.Column("DepartmentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SupplierCode", new TableInfo.Column("SupplierCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("TaxID", new TableInfo.Column("TaxID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("TypeID", new TableInfo.Column("TypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("QuantityOnHand", new TableInfo.Column("QuantityOnHand", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("VendorCode", new TableInfo.Column("VendorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("StyleID", new TableInfo.Column("StyleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SizeID", new TableInfo.Column("SizeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ColorID", new TableInfo.Column("ColorID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("BrandID", new TableInfo.Column("BrandID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SeasonID", new TableInfo.Column("SeasonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ExpandedItemDetails", new TableInfo.Column("ExpandedItemDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discountExcluded", new TableInfo.Column("discountExcluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("maximumLevel", new TableInfo.Column("maximumLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("minimumLevel", new TableInfo.Column("minimumLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("consignment", new TableInfo.Column("consignment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("license", new TableInfo.Column("license", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ecommerceEnabled", new TableInfo.Column("ecommerceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("appCommerceEnabled", new TableInfo.Column("appCommerceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("customizationEnabled", new TableInfo.Column("customizationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("taxIncludedFromPlatform", new TableInfo.Column("taxIncludedFromPlatform", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.albezo.data.local.db.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Composite key: ItemId at position 1 and InfoKey at position 2, both required.
        final HashMap<String, TableInfo.Column> _columnsExtendedItemInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsExtendedItemInfo.put("ItemId", new TableInfo.Column("ItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedItemInfo.put("InfoKey", new TableInfo.Column("InfoKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedItemInfo.put("InfoValue", new TableInfo.Column("InfoValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedItemInfo.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtendedItemInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtendedItemInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtendedItemInfo = new TableInfo("ExtendedItemInfo", _columnsExtendedItemInfo, _foreignKeysExtendedItemInfo, _indicesExtendedItemInfo);
        final TableInfo _existingExtendedItemInfo = TableInfo.read(_db, "ExtendedItemInfo");
        if (!_infoExtendedItemInfo.equals(_existingExtendedItemInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ExtendedItemInfo(com.albezo.data.local.db.entity.ExtendedItemInfoEntity).\n"
                  + " Expected:\n" + _infoExtendedItemInfo + "\n"
                  + " Found:\n" + _existingExtendedItemInfo);
        }
        // Every Brand column is expected nullable, with BrandID as key position 1.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(7);
        _columnsBrand.put("BrandID", new TableInfo.Column("BrandID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("IsDiscountEligible", new TableInfo.Column("IsDiscountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (!_infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.albezo.data.local.db.entity.BrandEntity).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // Fourteen optional Department columns with DepartmentID as the key. MaxPrice and MinPrice
        // are expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(14);
        _columnsDepartment.put("DepartmentID", new TableInfo.Column("DepartmentID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("DepartmentName", new TableInfo.Column("DepartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("MaxPrice", new TableInfo.Column("MaxPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("MinPrice", new TableInfo.Column("MinPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("Taxable", new TableInfo.Column("Taxable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("DepartmentType", new TableInfo.Column("DepartmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("DiscountEligible", new TableInfo.Column("DiscountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("IdVerificationEligible", new TableInfo.Column("IdVerificationEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("ebtEligible", new TableInfo.Column("ebtEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "Department");
        if (!_infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "Department(com.albezo.data.local.db.entity.DepartmentEntity).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        // Season expects seven optional columns with seasonID as the key.
        final HashMap<String, TableInfo.Column> _columnsSeason = new HashMap<String, TableInfo.Column>(7);
        _columnsSeason.put("seasonID", new TableInfo.Column("seasonID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeason.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeason.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeason.put("discountEligible", new TableInfo.Column("discountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeason.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeason.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeason.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeason = new TableInfo("Season", _columnsSeason, _foreignKeysSeason, _indicesSeason);
        final TableInfo _existingSeason = TableInfo.read(_db, "Season");
        if (!_infoSeason.equals(_existingSeason)) {
          return new RoomOpenHelper.ValidationResult(false, "Season(com.albezo.data.local.db.entity.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeason + "\n"
                  + " Found:\n" + _existingSeason);
        }
        // Size lists modifiedTime before discountEligible, but the map is looked up by name, so
        // this order does not affect the result.
        final HashMap<String, TableInfo.Column> _columnsSize = new HashMap<String, TableInfo.Column>(7);
        _columnsSize.put("sizeID", new TableInfo.Column("sizeID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSize.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSize.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSize.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSize.put("discountEligible", new TableInfo.Column("discountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSize.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSize.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSize = new TableInfo("Size", _columnsSize, _foreignKeysSize, _indicesSize);
        final TableInfo _existingSize = TableInfo.read(_db, "Size");
        if (!_infoSize.equals(_existingSize)) {
          return new RoomOpenHelper.ValidationResult(false, "Size(com.albezo.data.local.db.entity.SizeEntity).\n"
                  + " Expected:\n" + _infoSize + "\n"
                  + " Found:\n" + _existingSize);
        }
        // Style expects the same seven columns as Season, keyed by styleID.
        final HashMap<String, TableInfo.Column> _columnsStyle = new HashMap<String, TableInfo.Column>(7);
        _columnsStyle.put("styleID", new TableInfo.Column("styleID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyle.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyle.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyle.put("discountEligible", new TableInfo.Column("discountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyle.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyle.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyle.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyle = new TableInfo("Style", _columnsStyle, _foreignKeysStyle, _indicesStyle);
        final TableInfo _existingStyle = TableInfo.read(_db, "Style");
        if (!_infoStyle.equals(_existingStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "Style(com.albezo.data.local.db.entity.StyleEntity).\n"
                  + " Expected:\n" + _infoStyle + "\n"
                  + " Found:\n" + _existingStyle);
        }
        // 39 columns: TaxId, Description and isCompounded, plus six slots of Rate, Type,
        // MinimumAmount, MaximumAmount, ApplyOnTax and label (3 + 6 × 6 = 39).
        final HashMap<String, TableInfo.Column> _columnsTaxTypes = new HashMap<String, TableInfo.Column>(39);
        _columnsTaxTypes.put("TaxId", new TableInfo.Column("TaxId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("isCompounded", new TableInfo.Column("isCompounded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax1Rate", new TableInfo.Column("Tax1Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax2Rate", new TableInfo.Column("Tax2Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax3Rate", new TableInfo.Column("Tax3Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax4Rate", new TableInfo.Column("Tax4Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax5Rate", new TableInfo.Column("Tax5Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax6Rate", new TableInfo.Column("Tax6Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax1Type", new TableInfo.Column("Tax1Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax2Type", new TableInfo.Column("Tax2Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax3Type", new TableInfo.Column("Tax3Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax4Type", new TableInfo.Column("Tax4Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax5Type", new TableInfo.Column("Tax5Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax6Type", new TableInfo.Column("Tax6Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax1MinimumAmount", new TableInfo.Column("Tax1MinimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax2MinimumAmount", new TableInfo.Column("Tax2MinimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax3MinimumAmount", new TableInfo.Column("Tax3MinimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax4MinimumAmount", new TableInfo.Column("Tax4MinimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax5MinimumAmount", new TableInfo.Column("Tax5MinimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax6MinimumAmount", new TableInfo.Column("Tax6MinimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax1MaximumAmount", new TableInfo.Column("Tax1MaximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax2MaximumAmount", new TableInfo.Column("Tax2MaximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax3MaximumAmount", new TableInfo.Column("Tax3MaximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax4MaximumAmount", new TableInfo.Column("Tax4MaximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax5MaximumAmount", new TableInfo.Column("Tax5MaximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("Tax6MaximumAmount", new TableInfo.Column("Tax6MaximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("ApplyOnTax1", new TableInfo.Column("ApplyOnTax1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("ApplyOnTax2", new TableInfo.Column("ApplyOnTax2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("ApplyOnTax3", new TableInfo.Column("ApplyOnTax3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("ApplyOnTax4", new TableInfo.Column("ApplyOnTax4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("ApplyOnTax5", new TableInfo.Column("ApplyOnTax5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("ApplyOnTax6", new TableInfo.Column("ApplyOnTax6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("tax1Label", new TableInfo.Column("tax1Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("tax2Label", new TableInfo.Column("tax2Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("tax3Label", new TableInfo.Column("tax3Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("tax4Label", new TableInfo.Column("tax4Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("tax5Label", new TableInfo.Column("tax5Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxTypes.put("tax6Label", new TableInfo.Column("tax6Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxTypes = new TableInfo("TaxTypes", _columnsTaxTypes, _foreignKeysTaxTypes, _indicesTaxTypes);
        final TableInfo _existingTaxTypes = TableInfo.read(_db, "TaxTypes");
        if (!_infoTaxTypes.equals(_existingTaxTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxTypes(com.albezo.data.local.db.entity.TaxTypeEntity).\n"
                  + " Expected:\n" + _infoTaxTypes + "\n"
                  + " Found:\n" + _existingTaxTypes);
        }
        // Eighteen optional Subcategory columns with subCategoryID as the key.
        final HashMap<String, TableInfo.Column> _columnsSubcategory = new HashMap<String, TableInfo.Column>(18);
        _columnsSubcategory.put("subCategoryID", new TableInfo.Column("subCategoryID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("serializationLevel", new TableInfo.Column("serializationLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("discountEligible", new TableInfo.Column("discountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("signatureRequired", new TableInfo.Column("signatureRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("idVerificationEligible", new TableInfo.Column("idVerificationEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("alwaysPrintOrPrompt", new TableInfo.Column("alwaysPrintOrPrompt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("countDisclaimer", new TableInfo.Column("countDisclaimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("countSoldTag", new TableInfo.Column("countSoldTag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("soldTagRequired", new TableInfo.Column("soldTagRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("soldTagAlwaysPrintOrPrompt", new TableInfo.Column("soldTagAlwaysPrintOrPrompt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("deliveryFlag", new TableInfo.Column("deliveryFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategory.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubcategory = new TableInfo("Subcategory", _columnsSubcategory, _foreignKeysSubcategory, _indicesSubcategory);
        final TableInfo _existingSubcategory = TableInfo.read(_db, "Subcategory");
        if (!_infoSubcategory.equals(_existingSubcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Subcategory(com.albezo.data.local.db.entity.SubCategoryEntity).\n"
                  + " Expected:\n" + _infoSubcategory + "\n"
                  + " Found:\n" + _existingSubcategory);
        }
        // Nine optional Category columns with CategoryID as the key.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsCategory.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("DiscountEligible", new TableInfo.Column("DiscountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("IsIdVerificationEligible", new TableInfo.Column("IsIdVerificationEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.albezo.data.local.db.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // The BOGO tables' foreign keys point at DiscountID, so it must remain the key here.
        final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(16);
        _columnsDiscount.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("Rate", new TableInfo.Column("Rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DiscountTypeID", new TableInfo.Column("DiscountTypeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DiscountType", new TableInfo.Column("DiscountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DiscountTypeDesc", new TableInfo.Column("DiscountTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("ValidFrom", new TableInfo.Column("ValidFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("ValidTo", new TableInfo.Column("ValidTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("CartValue", new TableInfo.Column("CartValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DetailattributeID", new TableInfo.Column("DetailattributeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DetailattributeName", new TableInfo.Column("DetailattributeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DetaildiscountOption", new TableInfo.Column("DetaildiscountOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("DetailmaximumCost", new TableInfo.Column("DetailmaximumCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(1);
        // The single expected index on (DiscountID, DiscountType), non-unique.
        _indicesDiscount.add(new TableInfo.Index("index_Discount_DiscountID_DiscountType", false, Arrays.asList("DiscountID", "DiscountType"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDiscount = new TableInfo("Discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
        final TableInfo _existingDiscount = TableInfo.read(_db, "Discount");
        if (!_infoDiscount.equals(_existingDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "Discount(com.albezo.data.local.db.entity.DiscountEntity).\n"
                  + " Expected:\n" + _infoDiscount + "\n"
                  + " Found:\n" + _existingDiscount);
        }
        // CouponID is key position 1 even though it is the seventh column put into the map.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(11);
        _columnsCoupon.put("Summary", new TableInfo.Column("Summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("Amount", new TableInfo.Column("Amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("RepeatsOn", new TableInfo.Column("RepeatsOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("ValidFrom", new TableInfo.Column("ValidFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("CouponID", new TableInfo.Column("CouponID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("IsItemOnly", new TableInfo.Column("IsItemOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("IsGeneralPurpose", new TableInfo.Column("IsGeneralPurpose", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("Frequency", new TableInfo.Column("Frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "Coupon");
        if (!_infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "Coupon(com.albezo.data.local.db.entity.CouponEntity).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // Eleven optional Fee columns with FeeID as the key.
        final HashMap<String, TableInfo.Column> _columnsFee = new HashMap<String, TableInfo.Column>(11);
        _columnsFee.put("FeeID", new TableInfo.Column("FeeID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("IsAutomaticFee", new TableInfo.Column("IsAutomaticFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("LastModified", new TableInfo.Column("LastModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("Tenders", new TableInfo.Column("Tenders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("ReceiptLabel", new TableInfo.Column("ReceiptLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("RateValue", new TableInfo.Column("RateValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFee.put("RateType", new TableInfo.Column("RateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFee = new TableInfo("Fee", _columnsFee, _foreignKeysFee, _indicesFee);
        final TableInfo _existingFee = TableInfo.read(_db, "Fee");
        if (!_infoFee.equals(_existingFee)) {
          return new RoomOpenHelper.ValidationResult(false, "Fee(com.albezo.data.local.db.entity.FeeEntity).\n"
                  + " Expected:\n" + _infoFee + "\n"
                  + " Found:\n" + _existingFee);
        }
        // Seven optional Color columns with ColorID as the key.
        final HashMap<String, TableInfo.Column> _columnsColor = new HashMap<String, TableInfo.Column>(7);
        _columnsColor.put("ColorID", new TableInfo.Column("ColorID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("IsDiscountEligible", new TableInfo.Column("IsDiscountEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColor = new TableInfo("Color", _columnsColor, _foreignKeysColor, _indicesColor);
        final TableInfo _existingColor = TableInfo.read(_db, "Color");
        if (!_infoColor.equals(_existingColor)) {
          return new RoomOpenHelper.ValidationResult(false, "Color(com.albezo.data.local.db.entity.ColorEntity).\n"
                  + " Expected:\n" + _infoColor + "\n"
                  + " Found:\n" + _existingColor);
        }
        // 49 columns, all expected nullable except group_status. CustomerID is key position 1 but
        // nullable, as in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(49);
        _columnsCustomer.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("AcceptsCommunicationSMS", new TableInfo.Column("AcceptsCommunicationSMS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("IsGoGreenEnabled", new TableInfo.Column("IsGoGreenEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("LoyaltyProgram", new TableInfo.Column("LoyaltyProgram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("IsVip", new TableInfo.Column("IsVip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Points", new TableInfo.Column("Points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("GoGreen", new TableInfo.Column("GoGreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CustomerID", new TableInfo.Column("CustomerID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("IsLoyaltyEnabled", new TableInfo.Column("IsLoyaltyEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Vip", new TableInfo.Column("Vip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("AcceptsCommunicationEmails", new TableInfo.Column("AcceptsCommunicationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("ZipCode", new TableInfo.Column("ZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("DrivingLicense", new TableInfo.Column("DrivingLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CountryCode", new TableInfo.Column("CountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("legacyLoyaltyPoints", new TableInfo.Column("legacyLoyaltyPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("DateOfBirth", new TableInfo.Column("DateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("bornOn", new TableInfo.Column("bornOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("last_purchased_date", new TableInfo.Column("last_purchased_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("discount_percentage", new TableInfo.Column("discount_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("discount_on_cash", new TableInfo.Column("discount_on_cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("max_discount_value", new TableInfo.Column("max_discount_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("anniversary_date", new TableInfo.Column("anniversary_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("spouse_name", new TableInfo.Column("spouse_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("spouse_dob", new TableInfo.Column("spouse_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("linked_custom_1", new TableInfo.Column("linked_custom_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("linked_custom_2", new TableInfo.Column("linked_custom_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("dwolla_id", new TableInfo.Column("dwolla_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("alternative_id", new TableInfo.Column("alternative_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("paypal_id", new TableInfo.Column("paypal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("cas_inset_status", new TableInfo.Column("cas_inset_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("group_status", new TableInfo.Column("group_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("is_new_customer_on_offline", new TableInfo.Column("is_new_customer_on_offline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "Customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(com.albezo.data.local.db.entity.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // promotions is expected not null, and setupID is nullable at key position 1.
        // earn_eligibleAmount is expected as REAL and redeem_eligibleAmount as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRewardActiveSetup = new HashMap<String, TableInfo.Column>(24);
        _columnsRewardActiveSetup.put("promotions", new TableInfo.Column("promotions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("setupID", new TableInfo.Column("setupID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_programID", new TableInfo.Column("earn_programID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_points", new TableInfo.Column("earn_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_eligibleAmount", new TableInfo.Column("earn_eligibleAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_maxPoints", new TableInfo.Column("earn_maxPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_attributes", new TableInfo.Column("earn_attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_items", new TableInfo.Column("earn_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_name", new TableInfo.Column("earn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_description", new TableInfo.Column("earn_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("earn_status", new TableInfo.Column("earn_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_programID", new TableInfo.Column("redeem_programID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_minRedeemPoints", new TableInfo.Column("redeem_minRedeemPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_maxRedeemPoints", new TableInfo.Column("redeem_maxRedeemPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_redeemValue", new TableInfo.Column("redeem_redeemValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_eligibleAmount", new TableInfo.Column("redeem_eligibleAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_redeemValueType", new TableInfo.Column("redeem_redeemValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_maxRedeemableValue", new TableInfo.Column("redeem_maxRedeemableValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_maxRedeemableValueType", new TableInfo.Column("redeem_maxRedeemableValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_redeemAttributes", new TableInfo.Column("redeem_redeemAttributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_redeemItems", new TableInfo.Column("redeem_redeemItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_name", new TableInfo.Column("redeem_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_description", new TableInfo.Column("redeem_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardActiveSetup.put("redeem_status", new TableInfo.Column("redeem_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardActiveSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardActiveSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardActiveSetup = new TableInfo("reward_active_setup", _columnsRewardActiveSetup, _foreignKeysRewardActiveSetup, _indicesRewardActiveSetup);
        final TableInfo _existingRewardActiveSetup = TableInfo.read(_db, "reward_active_setup");
        if (!_infoRewardActiveSetup.equals(_existingRewardActiveSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "reward_active_setup(com.albezo.data.model.response.LoyaltyProgramEntity).\n"
                  + " Expected:\n" + _infoRewardActiveSetup + "\n"
                  + " Found:\n" + _existingRewardActiveSetup);
        }
        // LoyaltyTxnID is expected not null at key position 1, matching AUTOINCREMENT NOT NULL.
        // near_connect_order_table's auto key, by contrast, is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsPosTransactionLoyalty = new HashMap<String, TableInfo.Column>(10);
        _columnsPosTransactionLoyalty.put("LoyaltyTxnID", new TableInfo.Column("LoyaltyTxnID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("ProgramID", new TableInfo.Column("ProgramID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("RewardType", new TableInfo.Column("RewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("Points", new TableInfo.Column("Points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("EligibleAmount", new TableInfo.Column("EligibleAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("DiscountAmount", new TableInfo.Column("DiscountAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosTransactionLoyalty.put("ItemID", new TableInfo.Column("ItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosTransactionLoyalty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosTransactionLoyalty = new HashSet<TableInfo.Index>(1);
        // A single-column index on TransactionNumber with ascending order.
        _indicesPosTransactionLoyalty.add(new TableInfo.Index("index_PosTransactionLoyalty_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
        final TableInfo _infoPosTransactionLoyalty = new TableInfo("PosTransactionLoyalty", _columnsPosTransactionLoyalty, _foreignKeysPosTransactionLoyalty, _indicesPosTransactionLoyalty);
        final TableInfo _existingPosTransactionLoyalty = TableInfo.read(_db, "PosTransactionLoyalty");
        if (!_infoPosTransactionLoyalty.equals(_existingPosTransactionLoyalty)) {
          return new RoomOpenHelper.ValidationResult(false, "PosTransactionLoyalty(com.albezo.data.local.db.entity.PosTxnLoyaltyEntity).\n"
                  + " Expected:\n" + _infoPosTransactionLoyalty + "\n"
                  + " Found:\n" + _existingPosTransactionLoyalty);
        }
        // Three optional columns with Id as the key.
        final HashMap<String, TableInfo.Column> _columnsCustomerCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerCategories.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCategories.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCategories.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCategories = new TableInfo("CustomerCategories", _columnsCustomerCategories, _foreignKeysCustomerCategories, _indicesCustomerCategories);
        final TableInfo _existingCustomerCategories = TableInfo.read(_db, "CustomerCategories");
        if (!_infoCustomerCategories.equals(_existingCustomerCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerCategories(com.albezo.data.local.db.entity.CustomerCategories).\n"
                  + " Expected:\n" + _infoCustomerCategories + "\n"
                  + " Found:\n" + _existingCustomerCategories);
        }
        // 42 columns: 26 core fields, six Admin-prefixed fields, five footer lines and five header
        // lines.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(42);
        _columnsStore.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("EmployeeID", new TableInfo.Column("EmployeeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("priceBookID", new TableInfo.Column("priceBookID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("IsRemotePrintingSupported", new TableInfo.Column("IsRemotePrintingSupported", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("LinkedType", new TableInfo.Column("LinkedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("Logo", new TableInfo.Column("Logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("PromoMessage", new TableInfo.Column("PromoMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("PromotionalImage", new TableInfo.Column("PromotionalImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("RemotePrinterIP", new TableInfo.Column("RemotePrinterIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("RemotePrinterName", new TableInfo.Column("RemotePrinterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("RemotePrinterPort", new TableInfo.Column("RemotePrinterPort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("StoreType", new TableInfo.Column("StoreType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("VenueID", new TableInfo.Column("VenueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("waveOffRoyalty", new TableInfo.Column("waveOffRoyalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("AdminemployeeID", new TableInfo.Column("AdminemployeeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("Adminid", new TableInfo.Column("Adminid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("AdminAdminName", new TableInfo.Column("AdminAdminName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("AdminroleID", new TableInfo.Column("AdminroleID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("AdminuserID", new TableInfo.Column("AdminuserID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("AdminuserName", new TableInfo.Column("AdminuserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("footerLine1", new TableInfo.Column("footerLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("footerLine2", new TableInfo.Column("footerLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("footerLine3", new TableInfo.Column("footerLine3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("footerLine4", new TableInfo.Column("footerLine4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("footerLine5", new TableInfo.Column("footerLine5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("headerLine1", new TableInfo.Column("headerLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("headerLine2", new TableInfo.Column("headerLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("headerLine3", new TableInfo.Column("headerLine3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("headerLine4", new TableInfo.Column("headerLine4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("headerLine5", new TableInfo.Column("headerLine5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "Store");
        if (!_infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "Store(com.albezo.data.local.db.entity.StoreEntity).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // Twelve columns, with WareHouseId as the only not-null one.
        final HashMap<String, TableInfo.Column> _columnsWareHouse = new HashMap<String, TableInfo.Column>(12);
        _columnsWareHouse.put("WareHouseId", new TableInfo.Column("WareHouseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("RemotePrinterSupport", new TableInfo.Column("RemotePrinterSupport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("VenueId", new TableInfo.Column("VenueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("AdminName", new TableInfo.Column("AdminName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("roleID", new TableInfo.Column("roleID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWareHouse.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWareHouse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWareHouse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWareHouse = new TableInfo("WareHouse", _columnsWareHouse, _foreignKeysWareHouse, _indicesWareHouse);
        final TableInfo _existingWareHouse = TableInfo.read(_db, "WareHouse");
        if (!_infoWareHouse.equals(_existingWareHouse)) {
          return new RoomOpenHelper.ValidationResult(false, "WareHouse(com.albezo.data.local.db.entity.WareHouseEntity).\n"
                  + " Expected:\n" + _infoWareHouse + "\n"
                  + " Found:\n" + _existingWareHouse);
        }
        // The auto-increment id is expected not null. discountID, rate and quantity are optional.
        final HashMap<String, TableInfo.Column> _columnsPromotionalScheme = new HashMap<String, TableInfo.Column>(4);
        _columnsPromotionalScheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionalScheme.put("discountID", new TableInfo.Column("discountID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionalScheme.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionalScheme.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionalScheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionalScheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionalScheme = new TableInfo("PromotionalScheme", _columnsPromotionalScheme, _foreignKeysPromotionalScheme, _indicesPromotionalScheme);
        final TableInfo _existingPromotionalScheme = TableInfo.read(_db, "PromotionalScheme");
        if (!_infoPromotionalScheme.equals(_existingPromotionalScheme)) {
          return new RoomOpenHelper.ValidationResult(false, "PromotionalScheme(com.albezo.data.local.db.entity.PromotionalSchemeEntity).\n"
                  + " Expected:\n" + _infoPromotionalScheme + "\n"
                  + " Found:\n" + _existingPromotionalScheme);
        }
        // 19 columns: seven shared fields, plus six per tax slot for two slots (7 + 2 × 6 = 19).
        final HashMap<String, TableInfo.Column> _columnsTaxOverride = new HashMap<String, TableInfo.Column>(19);
        _columnsTaxOverride.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("IsCompounded", new TableInfo.Column("IsCompounded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("ModifiedTime", new TableInfo.Column("ModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("TaxID", new TableInfo.Column("TaxID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax1minimumAmount", new TableInfo.Column("Tax1minimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax1maximumAmount", new TableInfo.Column("Tax1maximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax1applyOn", new TableInfo.Column("Tax1applyOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax1label", new TableInfo.Column("Tax1label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax1Value", new TableInfo.Column("Tax1Value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax1Type", new TableInfo.Column("Tax1Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax2minimumAmount", new TableInfo.Column("Tax2minimumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax2maximumAmount", new TableInfo.Column("Tax2maximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax2applyOn", new TableInfo.Column("Tax2applyOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax2label", new TableInfo.Column("Tax2label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax2Value", new TableInfo.Column("Tax2Value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxOverride.put("Tax2Type", new TableInfo.Column("Tax2Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxOverride = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxOverride = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxOverride = new TableInfo("TaxOverride", _columnsTaxOverride, _foreignKeysTaxOverride, _indicesTaxOverride);
        final TableInfo _existingTaxOverride = TableInfo.read(_db, "TaxOverride");
        if (!_infoTaxOverride.equals(_existingTaxOverride)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxOverride(com.albezo.data.local.db.entity.TaxOverridesEntity).\n"
                  + " Expected:\n" + _infoTaxOverride + "\n"
                  + " Found:\n" + _existingTaxOverride);
        }
        // CustomerNumber is key position 2 and Key position 1, following PRIMARY KEY(Key,
        // CustomerNumber). Numbering them by column order instead would fail against the existing
        // table.
        final HashMap<String, TableInfo.Column> _columnsCustomerExtendedInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerExtendedInfo.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerExtendedInfo.put("Key", new TableInfo.Column("Key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerExtendedInfo.put("Value", new TableInfo.Column("Value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerExtendedInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerExtendedInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerExtendedInfo = new TableInfo("CustomerExtendedInfo", _columnsCustomerExtendedInfo, _foreignKeysCustomerExtendedInfo, _indicesCustomerExtendedInfo);
        final TableInfo _existingCustomerExtendedInfo = TableInfo.read(_db, "CustomerExtendedInfo");
        if (!_infoCustomerExtendedInfo.equals(_existingCustomerExtendedInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerExtendedInfo(com.albezo.data.local.db.entity.CustomerExtendedInfoEntity).\n"
                  + " Expected:\n" + _infoCustomerExtendedInfo + "\n"
                  + " Found:\n" + _existingCustomerExtendedInfo);
        }
        // Thirteen columns with VenueId as the required key.
        final HashMap<String, TableInfo.Column> _columnsVenue = new HashMap<String, TableInfo.Column>(13);
        _columnsVenue.put("VenueId", new TableInfo.Column("VenueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("MerchantId", new TableInfo.Column("MerchantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("PriceBook", new TableInfo.Column("PriceBook", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("TimeZone", new TableInfo.Column("TimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Admin_employeeID", new TableInfo.Column("Admin_employeeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Admin_id", new TableInfo.Column("Admin_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Admin_AdminName", new TableInfo.Column("Admin_AdminName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Admin_roleID", new TableInfo.Column("Admin_roleID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Admin_userID", new TableInfo.Column("Admin_userID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenue.put("Admin_userName", new TableInfo.Column("Admin_userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVenue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVenue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVenue = new TableInfo("Venue", _columnsVenue, _foreignKeysVenue, _indicesVenue);
        final TableInfo _existingVenue = TableInfo.read(_db, "Venue");
        if (!_infoVenue.equals(_existingVenue)) {
          return new RoomOpenHelper.ValidationResult(false, "Venue(com.albezo.data.local.db.entity.VenueEntity).\n"
                  + " Expected:\n" + _infoVenue + "\n"
                  + " Found:\n" + _existingVenue);
        }
        // Fourteen optional columns with Id as the key.
        final HashMap<String, TableInfo.Column> _columnsAllocationItem = new HashMap<String, TableInfo.Column>(14);
        _columnsAllocationItem.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("ApplyOnTax", new TableInfo.Column("ApplyOnTax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("Level", new TableInfo.Column("Level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("FeeID", new TableInfo.Column("FeeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("CreatedUserid", new TableInfo.Column("CreatedUserid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("CreatedUserUserName", new TableInfo.Column("CreatedUserUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("CreatedUserUserID", new TableInfo.Column("CreatedUserUserID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("ModifiedUserid", new TableInfo.Column("ModifiedUserid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("ModifiedUserUserName", new TableInfo.Column("ModifiedUserUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("ModifiedUserUserID", new TableInfo.Column("ModifiedUserUserID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("LocationId", new TableInfo.Column("LocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationItem.put("LocationType", new TableInfo.Column("LocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllocationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllocationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllocationItem = new TableInfo("AllocationItem", _columnsAllocationItem, _foreignKeysAllocationItem, _indicesAllocationItem);
        final TableInfo _existingAllocationItem = TableInfo.read(_db, "AllocationItem");
        if (!_infoAllocationItem.equals(_existingAllocationItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AllocationItem(com.albezo.data.local.db.entity.AllocationItemEntity).\n"
                  + " Expected:\n" + _infoAllocationItem + "\n"
                  + " Found:\n" + _existingAllocationItem);
        }
        // Id is the required key, and the three link columns are optional.
        final HashMap<String, TableInfo.Column> _columnsCustomerAssignments = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomerAssignments.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAssignments.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAssignments.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAssignments.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerAssignments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerAssignments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerAssignments = new TableInfo("CustomerAssignments", _columnsCustomerAssignments, _foreignKeysCustomerAssignments, _indicesCustomerAssignments);
        final TableInfo _existingCustomerAssignments = TableInfo.read(_db, "CustomerAssignments");
        if (!_infoCustomerAssignments.equals(_existingCustomerAssignments)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerAssignments(com.albezo.data.local.db.entity.CustomerAssignmentsEntity).\n"
                  + " Expected:\n" + _infoCustomerAssignments + "\n"
                  + " Found:\n" + _existingCustomerAssignments);
        }
        // Seven columns with QuickPickMenuID as the required key.
        final HashMap<String, TableInfo.Column> _columnsQuickPickMenu = new HashMap<String, TableInfo.Column>(7);
        _columnsQuickPickMenu.put("QuickPickMenuID", new TableInfo.Column("QuickPickMenuID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickMenu.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickMenu.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickMenu.put("RegisterID", new TableInfo.Column("RegisterID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickMenu.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickMenu.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickMenu.put("Long", new TableInfo.Column("Long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickPickMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickPickMenu = new TableInfo("QuickPickMenu", _columnsQuickPickMenu, _foreignKeysQuickPickMenu, _indicesQuickPickMenu);
        final TableInfo _existingQuickPickMenu = TableInfo.read(_db, "QuickPickMenu");
        if (!_infoQuickPickMenu.equals(_existingQuickPickMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "QuickPickMenu(com.albezo.data.local.db.entity.QuickPickMenuEntity).\n"
                  + " Expected:\n" + _infoQuickPickMenu + "\n"
                  + " Found:\n" + _existingQuickPickMenu);
        }
        // Sequence, Status and QuickPickMenuID are expected not null alongside the key.
        final HashMap<String, TableInfo.Column> _columnsQuickPickPage = new HashMap<String, TableInfo.Column>(11);
        _columnsQuickPickPage.put("QuickPickPageID", new TableInfo.Column("QuickPickPageID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("Sequence", new TableInfo.Column("Sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("StartTime", new TableInfo.Column("StartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("Status", new TableInfo.Column("Status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("EndTime", new TableInfo.Column("EndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPage.put("QuickPickMenuID", new TableInfo.Column("QuickPickMenuID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickPickPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickPickPage = new TableInfo("QuickPickPage", _columnsQuickPickPage, _foreignKeysQuickPickPage, _indicesQuickPickPage);
        final TableInfo _existingQuickPickPage = TableInfo.read(_db, "QuickPickPage");
        if (!_infoQuickPickPage.equals(_existingQuickPickPage)) {
          return new RoomOpenHelper.ValidationResult(false, "QuickPickPage(com.albezo.data.local.db.entity.QuickPickPageEntity).\n"
                  + " Expected:\n" + _infoQuickPickPage + "\n"
                  + " Found:\n" + _existingQuickPickPage);
        }
        // 21 columns. Besides the key, only CostPrice is expected not null.
        final HashMap<String, TableInfo.Column> _columnsQuickPickPageDetails = new HashMap<String, TableInfo.Column>(21);
        _columnsQuickPickPageDetails.put("QuickPickPageDetailsId", new TableInfo.Column("QuickPickPageDetailsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("AttributeId", new TableInfo.Column("AttributeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("AttributeType", new TableInfo.Column("AttributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("IdVerification", new TableInfo.Column("IdVerification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ImageUrl", new TableInfo.Column("ImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ItemDescription", new TableInfo.Column("ItemDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ItemID", new TableInfo.Column("ItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ItemImageUrl", new TableInfo.Column("ItemImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ItemName", new TableInfo.Column("ItemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ItemStatus", new TableInfo.Column("ItemStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("QuickPickPageID", new TableInfo.Column("QuickPickPageID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("SellingPrice", new TableInfo.Column("SellingPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("Sequence", new TableInfo.Column("Sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("Upc", new TableInfo.Column("Upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickPickPageDetails.put("ProductID", new TableInfo.Column("ProductID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickPageDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickPickPageDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickPickPageDetails = new TableInfo("QuickPickPageDetails", _columnsQuickPickPageDetails, _foreignKeysQuickPickPageDetails, _indicesQuickPickPageDetails);
        final TableInfo _existingQuickPickPageDetails = TableInfo.read(_db, "QuickPickPageDetails");
        if (!_infoQuickPickPageDetails.equals(_existingQuickPickPageDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "QuickPickPageDetails(com.albezo.data.local.db.entity.QuickPickPageDetailsEntity).\n"
                  + " Expected:\n" + _infoQuickPickPageDetails + "\n"
                  + " Found:\n" + _existingQuickPickPageDetails);
        }
        // layoutID is the required key, and modifiedOn is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLayout = new HashMap<String, TableInfo.Column>(5);
        _columnsLayout.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayout.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayout.put("modifiedBy", new TableInfo.Column("modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayout.put("layoutID", new TableInfo.Column("layoutID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayout.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLayout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayout = new TableInfo("Layout", _columnsLayout, _foreignKeysLayout, _indicesLayout);
        final TableInfo _existingLayout = TableInfo.read(_db, "Layout");
        if (!_infoLayout.equals(_existingLayout)) {
          return new RoomOpenHelper.ValidationResult(false, "Layout(com.albezo.data.local.db.entity.LayoutEntity).\n"
                  + " Expected:\n" + _infoLayout + "\n"
                  + " Found:\n" + _existingLayout);
        }
        // 19 columns. The map and the read-back use the plain name Table; the backticks only
        // appear in SQL text.
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(19);
        _columnsTable.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroupID", new TableInfo.Column("tableGroupID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableID", new TableInfo.Column("tableID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("dimension", new TableInfo.Column("dimension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("color1", new TableInfo.Column("color1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("color2", new TableInfo.Column("color2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("fontSize", new TableInfo.Column("fontSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroup_modifiedOn", new TableInfo.Column("tableGroup_modifiedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroup_tableGroupID", new TableInfo.Column("tableGroup_tableGroupID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroup_name", new TableInfo.Column("tableGroup_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroup_modifiedBy", new TableInfo.Column("tableGroup_modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroup_layoutID", new TableInfo.Column("tableGroup_layoutID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("tableGroup_status", new TableInfo.Column("tableGroup_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo("Table", _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.read(_db, "Table");
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Table(com.albezo.data.local.db.entity.TableEntity).\n"
                  + " Expected:\n" + _infoTable + "\n"
                  + " Found:\n" + _existingTable);
        }
        // tableGroupID is the key, and layoutID is required.
        final HashMap<String, TableInfo.Column> _columnsTableGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsTableGroup.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGroup.put("tableGroupID", new TableInfo.Column("tableGroupID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGroup.put("modifiedBy", new TableInfo.Column("modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGroup.put("layoutID", new TableInfo.Column("layoutID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGroup.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGroup = new TableInfo("TableGroup", _columnsTableGroup, _foreignKeysTableGroup, _indicesTableGroup);
        final TableInfo _existingTableGroup = TableInfo.read(_db, "TableGroup");
        if (!_infoTableGroup.equals(_existingTableGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGroup(com.albezo.data.local.db.entity.TableGroupEntity).\n"
                  + " Expected:\n" + _infoTableGroup + "\n"
                  + " Found:\n" + _existingTableGroup);
        }
        // Key positions: tableID 1 and employeeID 2, both required.
        final HashMap<String, TableInfo.Column> _columnsAssignedEmployees = new HashMap<String, TableInfo.Column>(3);
        _columnsAssignedEmployees.put("tableID", new TableInfo.Column("tableID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedEmployees.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedEmployees.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignedEmployees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignedEmployees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignedEmployees = new TableInfo("AssignedEmployees", _columnsAssignedEmployees, _foreignKeysAssignedEmployees, _indicesAssignedEmployees);
        final TableInfo _existingAssignedEmployees = TableInfo.read(_db, "AssignedEmployees");
        if (!_infoAssignedEmployees.equals(_existingAssignedEmployees)) {
          return new RoomOpenHelper.ValidationResult(false, "AssignedEmployees(com.albezo.data.local.db.entity.AssignedEmployeesItemEntity).\n"
                  + " Expected:\n" + _infoAssignedEmployees + "\n"
                  + " Found:\n" + _existingAssignedEmployees);
        }
        // 25 columns with employeeID as the only required one.
        final HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<String, TableInfo.Column>(25);
        _columnsEmployee.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("roleID", new TableInfo.Column("roleID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("joiningDate", new TableInfo.Column("joiningDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("enablePin", new TableInfo.Column("enablePin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("leavingDate", new TableInfo.Column("leavingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("employmentType", new TableInfo.Column("employmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("firstLogin", new TableInfo.Column("firstLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployee = new TableInfo("Employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
        final TableInfo _existingEmployee = TableInfo.read(_db, "Employee");
        if (!_infoEmployee.equals(_existingEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "Employee(com.albezo.data.local.db.entity.EmployeeEntity).\n"
                  + " Expected:\n" + _infoEmployee + "\n"
                  + " Found:\n" + _existingEmployee);
        }
        // Eight optional columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCustomerGroups = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomerGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("startOn", new TableInfo.Column("startOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("levels", new TableInfo.Column("levels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("resetOn", new TableInfo.Column("resetOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerGroups.put("frequencyType", new TableInfo.Column("frequencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerGroups = new TableInfo("CustomerGroups", _columnsCustomerGroups, _foreignKeysCustomerGroups, _indicesCustomerGroups);
        final TableInfo _existingCustomerGroups = TableInfo.read(_db, "CustomerGroups");
        if (!_infoCustomerGroups.equals(_existingCustomerGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerGroups(com.albezo.data.local.db.entity.CustomerGroupsEntity).\n"
                  + " Expected:\n" + _infoCustomerGroups + "\n"
                  + " Found:\n" + _existingCustomerGroups);
        }
        // Sixteen columns. registerID is the only required one and is the key.
        final HashMap<String, TableInfo.Column> _columnsRegister = new HashMap<String, TableInfo.Column>(16);
        _columnsRegister.put("fromDate", new TableInfo.Column("fromDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("posID", new TableInfo.Column("posID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("activatedOn", new TableInfo.Column("activatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("registerID", new TableInfo.Column("registerID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("venueID", new TableInfo.Column("venueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("storeID", new TableInfo.Column("storeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("toDate", new TableInfo.Column("toDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("terminatedOn", new TableInfo.Column("terminatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("terminationReason", new TableInfo.Column("terminationReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("venue_VenueID", new TableInfo.Column("venue_VenueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("venue_VenueName", new TableInfo.Column("venue_VenueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("store_StoreID", new TableInfo.Column("store_StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("store_StoreName", new TableInfo.Column("store_StoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegister = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegister = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegister = new TableInfo("Register", _columnsRegister, _foreignKeysRegister, _indicesRegister);
        final TableInfo _existingRegister = TableInfo.read(_db, "Register");
        if (!_infoRegister.equals(_existingRegister)) {
          return new RoomOpenHelper.ValidationResult(false, "Register(com.albezo.data.local.db.entity.RegisterEntity).\n"
                  + " Expected:\n" + _infoRegister + "\n"
                  + " Found:\n" + _existingRegister);
        }
        // 34 columns. Id is the only required one and is the key.
        final HashMap<String, TableInfo.Column> _columnsEntertainmentEvent = new HashMap<String, TableInfo.Column>(34);
        _columnsEntertainmentEvent.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("EndsOn", new TableInfo.Column("EndsOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("EventCode", new TableInfo.Column("EventCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ExternalEventID", new TableInfo.Column("ExternalEventID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ExternalTourID", new TableInfo.Column("ExternalTourID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ExternalTourName", new TableInfo.Column("ExternalTourName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("SalesStartsOn", new TableInfo.Column("SalesStartsOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("Season", new TableInfo.Column("Season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ShowCode1", new TableInfo.Column("ShowCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ShowCode2", new TableInfo.Column("ShowCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ShowType", new TableInfo.Column("ShowType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("StartsOn", new TableInfo.Column("StartsOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("CreatedByID", new TableInfo.Column("CreatedByID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("CreatedByUserName", new TableInfo.Column("CreatedByUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("LocationID", new TableInfo.Column("LocationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("LocationExternalEventLocationID", new TableInfo.Column("LocationExternalEventLocationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("LocationName", new TableInfo.Column("LocationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("LocationEventID", new TableInfo.Column("LocationEventID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("LocationEventAddress1", new TableInfo.Column("LocationEventAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("LocationEventState", new TableInfo.Column("LocationEventState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ModifiedByID", new TableInfo.Column("ModifiedByID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("ModifiedByUserName", new TableInfo.Column("ModifiedByUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("RegisterregisterName", new TableInfo.Column("RegisterregisterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("RegisterRegisterID", new TableInfo.Column("RegisterRegisterID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("RegisterStoreID", new TableInfo.Column("RegisterStoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("RegisterType", new TableInfo.Column("RegisterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("RegisterVenueId", new TableInfo.Column("RegisterVenueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("StoreStoreID", new TableInfo.Column("StoreStoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("StoreStoreName", new TableInfo.Column("StoreStoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("VenueVenueID", new TableInfo.Column("VenueVenueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntertainmentEvent.put("VenueVenueName", new TableInfo.Column("VenueVenueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntertainmentEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntertainmentEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntertainmentEvent = new TableInfo("EntertainmentEvent", _columnsEntertainmentEvent, _foreignKeysEntertainmentEvent, _indicesEntertainmentEvent);
        final TableInfo _existingEntertainmentEvent = TableInfo.read(_db, "EntertainmentEvent");
        if (!_infoEntertainmentEvent.equals(_existingEntertainmentEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "EntertainmentEvent(com.albezo.data.local.db.entity.EntertainmentEventEntity).\n"
                  + " Expected:\n" + _infoEntertainmentEvent + "\n"
                  + " Found:\n" + _existingEntertainmentEvent);
        }
        // 33 columns. This is also the first table in the check with an expected foreign key.
        final HashMap<String, TableInfo.Column> _columnsInvoicePayment = new HashMap<String, TableInfo.Column>(33);
        _columnsInvoicePayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("invoiceID", new TableInfo.Column("invoiceID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("srlNumber", new TableInfo.Column("srlNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("isCheckValidated", new TableInfo.Column("isCheckValidated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("payMode", new TableInfo.Column("payMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("cardHolderName", new TableInfo.Column("cardHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("cardAuthCode", new TableInfo.Column("cardAuthCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("hostRefNumber", new TableInfo.Column("hostRefNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("paymentTransNumber", new TableInfo.Column("paymentTransNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("balanceAmount", new TableInfo.Column("balanceAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("tipAmount", new TableInfo.Column("tipAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("resultText", new TableInfo.Column("resultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("appLabel", new TableInfo.Column("appLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("appIdentifier", new TableInfo.Column("appIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("appCryptogramType", new TableInfo.Column("appCryptogramType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("appCryptogram", new TableInfo.Column("appCryptogram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("entryMode", new TableInfo.Column("entryMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("verificationMethod", new TableInfo.Column("verificationMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("cvmStatus", new TableInfo.Column("cvmStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("ac", new TableInfo.Column("ac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("arc", new TableInfo.Column("arc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("tsi", new TableInfo.Column("tsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("tvr", new TableInfo.Column("tvr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("iad", new TableInfo.Column("iad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("tsn", new TableInfo.Column("tsn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoicePayment.put("rrn", new TableInfo.Column("rrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoicePayment = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments, in order: the referenced table, the on-delete action, the
        // on-update action, the local columns and the referenced columns. Both actions are NO
        // ACTION, as in the CREATE statement.
        _foreignKeysInvoicePayment.add(new TableInfo.ForeignKey("Invoice", "NO ACTION", "NO ACTION", Arrays.asList("invoiceID"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInvoicePayment = new HashSet<TableInfo.Index>(1);
        // Expected four-column index, in the same order as createAllTables.
        _indicesInvoicePayment.add(new TableInfo.Index("index_InvoicePayment_id_invoiceID_paymentTransNumber_payMode", false, Arrays.asList("id", "invoiceID", "paymentTransNumber", "payMode"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoInvoicePayment = new TableInfo("InvoicePayment", _columnsInvoicePayment, _foreignKeysInvoicePayment, _indicesInvoicePayment);
        final TableInfo _existingInvoicePayment = TableInfo.read(_db, "InvoicePayment");
        if (!_infoInvoicePayment.equals(_existingInvoicePayment)) {
          return new RoomOpenHelper.ValidationResult(false, "InvoicePayment(com.albezo.data.local.db.entity.InvoicePaymentEntity).\n"
                  + " Expected:\n" + _infoInvoicePayment + "\n"
                  + " Found:\n" + _existingInvoicePayment);
        }
        // 21 optional columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsGiftSettings = new HashMap<String, TableInfo.Column>(21);
        _columnsGiftSettings.put("merchantNumber", new TableInfo.Column("merchantNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("isHandKey", new TableInfo.Column("isHandKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("terminalID", new TableInfo.Column("terminalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("isValidateGift", new TableInfo.Column("isValidateGift", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("isTestRequest", new TableInfo.Column("isTestRequest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("externalClientID", new TableInfo.Column("externalClientID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("externalLocationID", new TableInfo.Column("externalLocationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("externalAuthKey", new TableInfo.Column("externalAuthKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("externalPassword", new TableInfo.Column("externalPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("VenueID", new TableInfo.Column("VenueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("VenueName", new TableInfo.Column("VenueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("StoreName", new TableInfo.Column("StoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("_registerName", new TableInfo.Column("_registerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("_RegisterID", new TableInfo.Column("_RegisterID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("_StoreID", new TableInfo.Column("_StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("_Type", new TableInfo.Column("_Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftSettings.put("_VenueId", new TableInfo.Column("_VenueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftSettings = new TableInfo("GiftSettings", _columnsGiftSettings, _foreignKeysGiftSettings, _indicesGiftSettings);
        final TableInfo _existingGiftSettings = TableInfo.read(_db, "GiftSettings");
        if (!_infoGiftSettings.equals(_existingGiftSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftSettings(com.albezo.data.local.db.entity.GiftSettingsEntity).\n"
                  + " Expected:\n" + _infoGiftSettings + "\n"
                  + " Found:\n" + _existingGiftSettings);
        }
        // Twelve optional columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsAccountSettings = new HashMap<String, TableInfo.Column>(12);
        _columnsAccountSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("AccountSettingsregisterName", new TableInfo.Column("AccountSettingsregisterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("AccountSettingsRegisterID", new TableInfo.Column("AccountSettingsRegisterID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("AccountSettingsStoreID", new TableInfo.Column("AccountSettingsStoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("AccountSettingsType", new TableInfo.Column("AccountSettingsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("AccountSettingsVenueId", new TableInfo.Column("AccountSettingsVenueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("_StoreID", new TableInfo.Column("_StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettings.put("_StoreName", new TableInfo.Column("_StoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountSettings = new TableInfo("AccountSettings", _columnsAccountSettings, _foreignKeysAccountSettings, _indicesAccountSettings);
        final TableInfo _existingAccountSettings = TableInfo.read(_db, "AccountSettings");
        if (!_infoAccountSettings.equals(_existingAccountSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountSettings(com.albezo.data.local.db.entity.AccountSettingsEntity).\n"
                  + " Expected:\n" + _infoAccountSettings + "\n"
                  + " Found:\n" + _existingAccountSettings);
        }
        // The remaining tables are checked in a second method to stay under the JVM method size limit.
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(_db);
        // An invalid result from the second half is passed back unchanged, so its message still
        // names the failing table.
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when every table in both halves matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Second half of the check, covering Invoice through Orders the same way. It returns at the
      // first mismatch, so tables after a failing one are not examined in that run.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // Seventeen columns. id, the four totals and transactionDate are expected not null.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(17);
        _columnsInvoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("subTotal", new TableInfo.Column("subTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("totalTax", new TableInfo.Column("totalTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("totalDiscount", new TableInfo.Column("totalDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("transactionNumber", new TableInfo.Column("transactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(1);
        // Expected four-column index, led by id.
        _indicesInvoice.add(new TableInfo.Index("index_Invoice_id_transactionDate_number_transactionNumber", false, Arrays.asList("id", "transactionDate", "number", "transactionNumber"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoInvoice = new TableInfo("Invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(_db, "Invoice");
        if (!_infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "Invoice(com.albezo.data.local.db.entity.InvoiceEntity).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // Six optional columns with Id as the key.
        final HashMap<String, TableInfo.Column> _columnsPaymentSetup = new HashMap<String, TableInfo.Column>(6);
        _columnsPaymentSetup.put("AuthData", new TableInfo.Column("AuthData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSetup.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSetup.put("Processor", new TableInfo.Column("Processor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSetup.put("Register", new TableInfo.Column("Register", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSetup.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSetup.put("Store", new TableInfo.Column("Store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentSetup = new TableInfo("PaymentSetup", _columnsPaymentSetup, _foreignKeysPaymentSetup, _indicesPaymentSetup);
        final TableInfo _existingPaymentSetup = TableInfo.read(_db, "PaymentSetup");
        if (!_infoPaymentSetup.equals(_existingPaymentSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentSetup(com.albezo.data.local.db.entity.PaymentSetupEntity).\n"
                  + " Expected:\n" + _infoPaymentSetup + "\n"
                  + " Found:\n" + _existingPaymentSetup);
        }
        // ID and EnvironmentID are expected not null, and the table has one four-column index.
        final HashMap<String, TableInfo.Column> _columnsHostDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsHostDetails.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("EnvironmentID", new TableInfo.Column("EnvironmentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("PlatformVersion", new TableInfo.Column("PlatformVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("SubType", new TableInfo.Column("SubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("HostKey", new TableInfo.Column("HostKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("Protocol", new TableInfo.Column("Protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostDetails.put("URL", new TableInfo.Column("URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHostDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHostDetails = new HashSet<TableInfo.Index>(1);
        _indicesHostDetails.add(new TableInfo.Index("index_host_details_ID_EnvironmentID_HostKey_Type", false, Arrays.asList("ID", "EnvironmentID", "HostKey", "Type"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoHostDetails = new TableInfo("host_details", _columnsHostDetails, _foreignKeysHostDetails, _indicesHostDetails);
        final TableInfo _existingHostDetails = TableInfo.read(_db, "host_details");
        if (!_infoHostDetails.equals(_existingHostDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "host_details(com.albezo.data.local.db.entity.HostDetailsEntity).\n"
                  + " Expected:\n" + _infoHostDetails + "\n"
                  + " Found:\n" + _existingHostDetails);
        }
        // questionID is the nullable key and also has its own index.
        final HashMap<String, TableInfo.Column> _columnsFeedBKQuestions = new HashMap<String, TableInfo.Column>(10);
        _columnsFeedBKQuestions.put("metricsType", new TableInfo.Column("metricsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("questionID", new TableInfo.Column("questionID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("hostType", new TableInfo.Column("hostType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("answerType", new TableInfo.Column("answerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedBKQuestions.put("register", new TableInfo.Column("register", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedBKQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedBKQuestions = new HashSet<TableInfo.Index>(1);
        _indicesFeedBKQuestions.add(new TableInfo.Index("index_FeedBKQuestions_questionID", false, Arrays.asList("questionID"), Arrays.asList("ASC")));
        final TableInfo _infoFeedBKQuestions = new TableInfo("FeedBKQuestions", _columnsFeedBKQuestions, _foreignKeysFeedBKQuestions, _indicesFeedBKQuestions);
        final TableInfo _existingFeedBKQuestions = TableInfo.read(_db, "FeedBKQuestions");
        if (!_infoFeedBKQuestions.equals(_existingFeedBKQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedBKQuestions(com.albezo.data.local.db.entity.FeedbackQuestionsEntity).\n"
                  + " Expected:\n" + _infoFeedBKQuestions + "\n"
                  + " Found:\n" + _existingFeedBKQuestions);
        }
        // answerID is at key position 0 and questionID at position 1, so the expected key is
        // questionID alone.
        final HashMap<String, TableInfo.Column> _columnsFeedbackAnswers = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedbackAnswers.put("answerID", new TableInfo.Column("answerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswers.put("questionID", new TableInfo.Column("questionID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswers.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackAnswers = new TableInfo("feedback_answers", _columnsFeedbackAnswers, _foreignKeysFeedbackAnswers, _indicesFeedbackAnswers);
        final TableInfo _existingFeedbackAnswers = TableInfo.read(_db, "feedback_answers");
        if (!_infoFeedbackAnswers.equals(_existingFeedbackAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_answers(com.albezo.data.local.db.entity.FeedbackAnswersEntity).\n"
                  + " Expected:\n" + _infoFeedbackAnswers + "\n"
                  + " Found:\n" + _existingFeedbackAnswers);
        }
        // Six optional columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsPosConfiguration = new HashMap<String, TableInfo.Column>(6);
        _columnsPosConfiguration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosConfiguration.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosConfiguration.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosConfiguration.put("register", new TableInfo.Column("register", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosConfiguration.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosConfiguration.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosConfiguration = new TableInfo("PosConfiguration", _columnsPosConfiguration, _foreignKeysPosConfiguration, _indicesPosConfiguration);
        final TableInfo _existingPosConfiguration = TableInfo.read(_db, "PosConfiguration");
        if (!_infoPosConfiguration.equals(_existingPosConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "PosConfiguration(com.albezo.data.local.db.entity.PosConfigurationEntity).\n"
                  + " Expected:\n" + _infoPosConfiguration + "\n"
                  + " Found:\n" + _existingPosConfiguration);
        }
        // Five required columns. displayName is the only optional one.
        final HashMap<String, TableInfo.Column> _columnsPayMode = new HashMap<String, TableInfo.Column>(6);
        _columnsPayMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayMode.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayMode.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayMode.put("payModeID", new TableInfo.Column("payModeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayMode.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayMode.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayMode = new TableInfo("PayMode", _columnsPayMode, _foreignKeysPayMode, _indicesPayMode);
        final TableInfo _existingPayMode = TableInfo.read(_db, "PayMode");
        if (!_infoPayMode.equals(_existingPayMode)) {
          return new RoomOpenHelper.ValidationResult(false, "PayMode(com.albezo.data.local.db.entity.PayModeEntity).\n"
                  + " Expected:\n" + _infoPayMode + "\n"
                  + " Found:\n" + _existingPayMode);
        }
        // id is a required TEXT key and item is required.
        final HashMap<String, TableInfo.Column> _columnsPackageItems = new HashMap<String, TableInfo.Column>(3);
        _columnsPackageItems.put("components", new TableInfo.Column("components", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageItems.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageItems = new TableInfo("PackageItems", _columnsPackageItems, _foreignKeysPackageItems, _indicesPackageItems);
        final TableInfo _existingPackageItems = TableInfo.read(_db, "PackageItems");
        if (!_infoPackageItems.equals(_existingPackageItems)) {
          return new RoomOpenHelper.ValidationResult(false, "PackageItems(com.albezo.data.local.db.entity.PackageItemEntity).\n"
                  + " Expected:\n" + _infoPackageItems + "\n"
                  + " Found:\n" + _existingPackageItems);
        }
        // Eleven columns with id as the only required one.
        final HashMap<String, TableInfo.Column> _columnsExternalConfiguration = new HashMap<String, TableInfo.Column>(11);
        _columnsExternalConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("serviceProviderId", new TableInfo.Column("serviceProviderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("apiBaseURL", new TableInfo.Column("apiBaseURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("merchantID", new TableInfo.Column("merchantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("privateToken", new TableInfo.Column("privateToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("pairingLevel", new TableInfo.Column("pairingLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("registerId", new TableInfo.Column("registerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalConfiguration.put("authMetadata", new TableInfo.Column("authMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalConfiguration = new TableInfo("external_configuration", _columnsExternalConfiguration, _foreignKeysExternalConfiguration, _indicesExternalConfiguration);
        final TableInfo _existingExternalConfiguration = TableInfo.read(_db, "external_configuration");
        if (!_infoExternalConfiguration.equals(_existingExternalConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "external_configuration(com.albezo.data.local.db.entity.ExternalConfigurationEntity).\n"
                  + " Expected:\n" + _infoExternalConfiguration + "\n"
                  + " Found:\n" + _existingExternalConfiguration);
        }
        // Every column is expected not null, including the auto-increment id.
        final HashMap<String, TableInfo.Column> _columnsPaymentRequest = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("ecrRefNumber", new TableInfo.Column("ecrRefNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("invoiceNumber", new TableInfo.Column("invoiceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("txnNumber", new TableInfo.Column("txnNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" must equal the DEFAULT 0 in the CREATE statement. It is the only column
        // in the whole check with an expected default.
        _columnsPaymentRequest.put("isRetrieveEntrySaved", new TableInfo.Column("isRetrieveEntrySaved", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("tenderType", new TableInfo.Column("tenderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequest.put("request", new TableInfo.Column("request", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentRequest = new HashSet<TableInfo.Index>(1);
        _indicesPaymentRequest.add(new TableInfo.Index("index_payment_request_id_ecrRefNumber_invoiceNumber_txnNumber", false, Arrays.asList("id", "ecrRefNumber", "invoiceNumber", "txnNumber"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoPaymentRequest = new TableInfo("payment_request", _columnsPaymentRequest, _foreignKeysPaymentRequest, _indicesPaymentRequest);
        final TableInfo _existingPaymentRequest = TableInfo.read(_db, "payment_request");
        if (!_infoPaymentRequest.equals(_existingPaymentRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_request(com.albezo.data.local.db.entity.PaymentRequestEntity).\n"
                  + " Expected:\n" + _infoPaymentRequest + "\n"
                  + " Found:\n" + _existingPaymentRequest);
        }
        // id is a nullable auto key, and the other four columns are required.
        final HashMap<String, TableInfo.Column> _columnsSyncDataStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncDataStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncDataStatus.put("syncTime", new TableInfo.Column("syncTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncDataStatus.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncDataStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncDataStatus.put("batch", new TableInfo.Column("batch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncDataStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncDataStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncDataStatus = new TableInfo("sync_data_status", _columnsSyncDataStatus, _foreignKeysSyncDataStatus, _indicesSyncDataStatus);
        final TableInfo _existingSyncDataStatus = TableInfo.read(_db, "sync_data_status");
        if (!_infoSyncDataStatus.equals(_existingSyncDataStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_data_status(com.albezo.data.local.db.entity.SyncDataStatus).\n"
                  + " Expected:\n" + _infoSyncDataStatus + "\n"
                  + " Found:\n" + _existingSyncDataStatus);
        }
        // PriceBookId is the nullable key and also has its own index.
        final HashMap<String, TableInfo.Column> _columnsPriceBook = new HashMap<String, TableInfo.Column>(3);
        _columnsPriceBook.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBook.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBook.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceBook = new HashSet<TableInfo.Index>(1);
        _indicesPriceBook.add(new TableInfo.Index("index_PriceBook_PriceBookId", false, Arrays.asList("PriceBookId"), Arrays.asList("ASC")));
        final TableInfo _infoPriceBook = new TableInfo("PriceBook", _columnsPriceBook, _foreignKeysPriceBook, _indicesPriceBook);
        final TableInfo _existingPriceBook = TableInfo.read(_db, "PriceBook");
        if (!_infoPriceBook.equals(_existingPriceBook)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceBook(com.albezo.data.local.db.entity.PriceBookEntity).\n"
                  + " Expected:\n" + _infoPriceBook + "\n"
                  + " Found:\n" + _existingPriceBook);
        }
        // Expected key positions are PriceBookId 1, TypeId 2 and Type 3, following the PRIMARY KEY
        // clause rather than the order in which the columns are put.
        final HashMap<String, TableInfo.Column> _columnsPriceBookAssignments = new HashMap<String, TableInfo.Column>(4);
        _columnsPriceBookAssignments.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAssignments.put("Type", new TableInfo.Column("Type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAssignments.put("TypeId", new TableInfo.Column("TypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAssignments.put("MappingPresent", new TableInfo.Column("MappingPresent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceBookAssignments = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key from PriceBookId to PriceBook.PriceBookId, NO ACTION on both delete and
        // update.
        _foreignKeysPriceBookAssignments.add(new TableInfo.ForeignKey("PriceBook", "NO ACTION", "NO ACTION", Arrays.asList("PriceBookId"), Arrays.asList("PriceBookId")));
        final HashSet<TableInfo.Index> _indicesPriceBookAssignments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceBookAssignments = new TableInfo("PriceBookAssignments", _columnsPriceBookAssignments, _foreignKeysPriceBookAssignments, _indicesPriceBookAssignments);
        final TableInfo _existingPriceBookAssignments = TableInfo.read(_db, "PriceBookAssignments");
        if (!_infoPriceBookAssignments.equals(_existingPriceBookAssignments)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceBookAssignments(com.albezo.data.local.db.entity.PriceBookAssignmentEntity).\n"
                  + " Expected:\n" + _infoPriceBookAssignments + "\n"
                  + " Found:\n" + _existingPriceBookAssignments);
        }
        // Id sits outside the key at position 0. PriceBookId, AttributeType and AttributeId take
        // positions 1 to 3.
        final HashMap<String, TableInfo.Column> _columnsPriceBookAttributes = new HashMap<String, TableInfo.Column>(5);
        _columnsPriceBookAttributes.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAttributes.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAttributes.put("AttributeType", new TableInfo.Column("AttributeType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAttributes.put("AttributeId", new TableInfo.Column("AttributeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookAttributes.put("DiscountId", new TableInfo.Column("DiscountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceBookAttributes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPriceBookAttributes.add(new TableInfo.ForeignKey("PriceBook", "NO ACTION", "NO ACTION", Arrays.asList("PriceBookId"), Arrays.asList("PriceBookId")));
        final HashSet<TableInfo.Index> _indicesPriceBookAttributes = new HashSet<TableInfo.Index>(1);
        _indicesPriceBookAttributes.add(new TableInfo.Index("index_PriceBookAttributes_PriceBookId_AttributeType_AttributeId", false, Arrays.asList("PriceBookId", "AttributeType", "AttributeId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoPriceBookAttributes = new TableInfo("PriceBookAttributes", _columnsPriceBookAttributes, _foreignKeysPriceBookAttributes, _indicesPriceBookAttributes);
        final TableInfo _existingPriceBookAttributes = TableInfo.read(_db, "PriceBookAttributes");
        if (!_infoPriceBookAttributes.equals(_existingPriceBookAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceBookAttributes(com.albezo.data.local.db.entity.PriceBookAttributeEntity).\n"
                  + " Expected:\n" + _infoPriceBookAttributes + "\n"
                  + " Found:\n" + _existingPriceBookAttributes);
        }
        // Key positions are PriceBookId 1 and ItemId 2. NewValue is required.
        final HashMap<String, TableInfo.Column> _columnsPriceBookItems = new HashMap<String, TableInfo.Column>(7);
        _columnsPriceBookItems.put("Id", new TableInfo.Column("Id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookItems.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookItems.put("ItemId", new TableInfo.Column("ItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookItems.put("DiscountId", new TableInfo.Column("DiscountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookItems.put("ItemUpc", new TableInfo.Column("ItemUpc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookItems.put("NewValue", new TableInfo.Column("NewValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceBookItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPriceBookItems.add(new TableInfo.ForeignKey("PriceBook", "NO ACTION", "NO ACTION", Arrays.asList("PriceBookId"), Arrays.asList("PriceBookId")));
        final HashSet<TableInfo.Index> _indicesPriceBookItems = new HashSet<TableInfo.Index>(1);
        _indicesPriceBookItems.add(new TableInfo.Index("index_PriceBookItems_PriceBookId", false, Arrays.asList("PriceBookId"), Arrays.asList("ASC")));
        final TableInfo _infoPriceBookItems = new TableInfo("PriceBookItems", _columnsPriceBookItems, _foreignKeysPriceBookItems, _indicesPriceBookItems);
        final TableInfo _existingPriceBookItems = TableInfo.read(_db, "PriceBookItems");
        if (!_infoPriceBookItems.equals(_existingPriceBookItems)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceBookItems(com.albezo.data.local.db.entity.PriceBookItemEntity).\n"
                  + " Expected:\n" + _infoPriceBookItems + "\n"
                  + " Found:\n" + _existingPriceBookItems);
        }
        // Key positions are Id 1, PriceBookId 2 and Type 3. There is a foreign key but no index.
        final HashMap<String, TableInfo.Column> _columnsPriceBookPromotion = new HashMap<String, TableInfo.Column>(6);
        _columnsPriceBookPromotion.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookPromotion.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookPromotion.put("EffectiveValue", new TableInfo.Column("EffectiveValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookPromotion.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookPromotion.put("OldValue", new TableInfo.Column("OldValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceBookPromotion.put("Type", new TableInfo.Column("Type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceBookPromotion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPriceBookPromotion.add(new TableInfo.ForeignKey("PriceBook", "NO ACTION", "NO ACTION", Arrays.asList("PriceBookId"), Arrays.asList("PriceBookId")));
        final HashSet<TableInfo.Index> _indicesPriceBookPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceBookPromotion = new TableInfo("PriceBookPromotion", _columnsPriceBookPromotion, _foreignKeysPriceBookPromotion, _indicesPriceBookPromotion);
        final TableInfo _existingPriceBookPromotion = TableInfo.read(_db, "PriceBookPromotion");
        if (!_infoPriceBookPromotion.equals(_existingPriceBookPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceBookPromotion(com.albezo.data.local.db.entity.PriceBookPromotionEntity).\n"
                  + " Expected:\n" + _infoPriceBookPromotion + "\n"
                  + " Found:\n" + _existingPriceBookPromotion);
        }
        // attributeTypeDetails is expected not null here, unlike in BOGODiscountPromotion.
        final HashMap<String, TableInfo.Column> _columnsBOGODiscountSource = new HashMap<String, TableInfo.Column>(5);
        _columnsBOGODiscountSource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountSource.put("discountID", new TableInfo.Column("discountID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountSource.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountSource.put("attributeType", new TableInfo.Column("attributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountSource.put("attributeTypeDetails", new TableInfo.Column("attributeTypeDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOGODiscountSource = new HashSet<TableInfo.ForeignKey>(1);
        // The local column discountID maps to DiscountID in Discount. The two spellings are kept
        // as written.
        _foreignKeysBOGODiscountSource.add(new TableInfo.ForeignKey("Discount", "NO ACTION", "NO ACTION", Arrays.asList("discountID"), Arrays.asList("DiscountID")));
        final HashSet<TableInfo.Index> _indicesBOGODiscountSource = new HashSet<TableInfo.Index>(1);
        _indicesBOGODiscountSource.add(new TableInfo.Index("index_BOGODiscountSource_id_discountID", false, Arrays.asList("id", "discountID"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBOGODiscountSource = new TableInfo("BOGODiscountSource", _columnsBOGODiscountSource, _foreignKeysBOGODiscountSource, _indicesBOGODiscountSource);
        final TableInfo _existingBOGODiscountSource = TableInfo.read(_db, "BOGODiscountSource");
        if (!_infoBOGODiscountSource.equals(_existingBOGODiscountSource)) {
          return new RoomOpenHelper.ValidationResult(false, "BOGODiscountSource(com.albezo.data.local.db.entity.BOGODiscountSourceEntity).\n"
                  + " Expected:\n" + _infoBOGODiscountSource + "\n"
                  + " Found:\n" + _existingBOGODiscountSource);
        }
        // Eight columns with one foreign key to Discount and one index on (id, discountID).
        final HashMap<String, TableInfo.Column> _columnsBOGODiscountPromotion = new HashMap<String, TableInfo.Column>(8);
        _columnsBOGODiscountPromotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("discountID", new TableInfo.Column("discountID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("attributeType", new TableInfo.Column("attributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("attributeTypeDetails", new TableInfo.Column("attributeTypeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("cartAttributeType", new TableInfo.Column("cartAttributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOGODiscountPromotion.put("cartAttributeTypeDetails", new TableInfo.Column("cartAttributeTypeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOGODiscountPromotion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBOGODiscountPromotion.add(new TableInfo.ForeignKey("Discount", "NO ACTION", "NO ACTION", Arrays.asList("discountID"), Arrays.asList("DiscountID")));
        final HashSet<TableInfo.Index> _indicesBOGODiscountPromotion = new HashSet<TableInfo.Index>(1);
        _indicesBOGODiscountPromotion.add(new TableInfo.Index("index_BOGODiscountPromotion_id_discountID", false, Arrays.asList("id", "discountID"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBOGODiscountPromotion = new TableInfo("BOGODiscountPromotion", _columnsBOGODiscountPromotion, _foreignKeysBOGODiscountPromotion, _indicesBOGODiscountPromotion);
        final TableInfo _existingBOGODiscountPromotion = TableInfo.read(_db, "BOGODiscountPromotion");
        if (!_infoBOGODiscountPromotion.equals(_existingBOGODiscountPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "BOGODiscountPromotion(com.albezo.data.local.db.entity.BOGODiscountPromotionEntity).\n"
                  + " Expected:\n" + _infoBOGODiscountPromotion + "\n"
                  + " Found:\n" + _existingBOGODiscountPromotion);
        }
        // Five columns. id is the required key.
        final HashMap<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(5);
        _columnsCollections.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollections = new TableInfo("Collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
        final TableInfo _existingCollections = TableInfo.read(_db, "Collections");
        if (!_infoCollections.equals(_existingCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "Collections(com.albezo.data.local.db.entity.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollections + "\n"
                  + " Found:\n" + _existingCollections);
        }
        // Four columns. id is the required key.
        final HashMap<String, TableInfo.Column> _columnsSubCollections = new HashMap<String, TableInfo.Column>(4);
        _columnsSubCollections.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollections.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCollections = new TableInfo("SubCollections", _columnsSubCollections, _foreignKeysSubCollections, _indicesSubCollections);
        final TableInfo _existingSubCollections = TableInfo.read(_db, "SubCollections");
        if (!_infoSubCollections.equals(_existingSubCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "SubCollections(com.albezo.data.local.db.entity.SubCollectionEntity).\n"
                  + " Expected:\n" + _infoSubCollections + "\n"
                  + " Found:\n" + _existingSubCollections);
        }
        // Six columns. id is a nullable key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCollectionDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsCollectionDetails.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetails.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetails.put("typeID", new TableInfo.Column("typeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionDetails = new TableInfo("CollectionDetails", _columnsCollectionDetails, _foreignKeysCollectionDetails, _indicesCollectionDetails);
        final TableInfo _existingCollectionDetails = TableInfo.read(_db, "CollectionDetails");
        if (!_infoCollectionDetails.equals(_existingCollectionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionDetails(com.albezo.data.local.db.entity.CollectionDetailEntity).\n"
                  + " Expected:\n" + _infoCollectionDetails + "\n"
                  + " Found:\n" + _existingCollectionDetails);
        }
        // Same expected layout as CollectionDetails.
        final HashMap<String, TableInfo.Column> _columnsSubCollectionDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsSubCollectionDetails.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollectionDetails.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollectionDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollectionDetails.put("typeID", new TableInfo.Column("typeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollectionDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCollectionDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCollectionDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCollectionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCollectionDetails = new TableInfo("SubCollectionDetails", _columnsSubCollectionDetails, _foreignKeysSubCollectionDetails, _indicesSubCollectionDetails);
        final TableInfo _existingSubCollectionDetails = TableInfo.read(_db, "SubCollectionDetails");
        if (!_infoSubCollectionDetails.equals(_existingSubCollectionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "SubCollectionDetails(com.albezo.data.local.db.entity.SubCollectionDetailEntity).\n"
                  + " Expected:\n" + _infoSubCollectionDetails + "\n"
                  + " Found:\n" + _existingSubCollectionDetails);
        }
        // 23 columns. cartID is the only one expected not null.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(23);
        _columnsCart.put("cartID", new TableInfo.Column("cartID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("transactionNumber", new TableInfo.Column("transactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("cartName", new TableInfo.Column("cartName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("guestName", new TableInfo.Column("guestName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("tableID", new TableInfo.Column("tableID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("guestCount", new TableInfo.Column("guestCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("orderID", new TableInfo.Column("orderID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("errors", new TableInfo.Column("errors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("registerID", new TableInfo.Column("registerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("savings", new TableInfo.Column("savings", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("subTotal", new TableInfo.Column("subTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("Cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "Cart");
        if (!_infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "Cart(com.albezo.data.local.db.entity.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // 22 columns. cartItemID is the only one expected not null.
        final HashMap<String, TableInfo.Column> _columnsCartItem = new HashMap<String, TableInfo.Column>(22);
        _columnsCartItem.put("cartItemID", new TableInfo.Column("cartItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("promo1Amount", new TableInfo.Column("promo1Amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("costPrice", new TableInfo.Column("costPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("itemID", new TableInfo.Column("itemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("promo1ID", new TableInfo.Column("promo1ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("taxID", new TableInfo.Column("taxID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("taxRate1", new TableInfo.Column("taxRate1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("taxRate2", new TableInfo.Column("taxRate2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("tax1", new TableInfo.Column("tax1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("tax2", new TableInfo.Column("tax2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("taxAmount", new TableInfo.Column("taxAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("modifiers", new TableInfo.Column("modifiers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("promo2Amount", new TableInfo.Column("promo2Amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("promo2ID", new TableInfo.Column("promo2ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartItem = new TableInfo("CartItem", _columnsCartItem, _foreignKeysCartItem, _indicesCartItem);
        final TableInfo _existingCartItem = TableInfo.read(_db, "CartItem");
        if (!_infoCartItem.equals(_existingCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CartItem(com.albezo.data.local.db.entity.CartItem).\n"
                  + " Expected:\n" + _infoCartItem + "\n"
                  + " Found:\n" + _existingCartItem);
        }
        // 24 columns. orderItemID is the only one expected not null, and costPrice is expected as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsOrderItems = new HashMap<String, TableInfo.Column>(24);
        _columnsOrderItems.put("orderItemID", new TableInfo.Column("orderItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("orderID", new TableInfo.Column("orderID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("costPrice", new TableInfo.Column("costPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("batch", new TableInfo.Column("batch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("taxes", new TableInfo.Column("taxes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("customizationTotal", new TableInfo.Column("customizationTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("orderQuantity", new TableInfo.Column("orderQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("itemID", new TableInfo.Column("itemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("modifiers", new TableInfo.Column("modifiers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("transactions", new TableInfo.Column("transactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItems.put("promotions", new TableInfo.Column("promotions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItems = new TableInfo("OrderItems", _columnsOrderItems, _foreignKeysOrderItems, _indicesOrderItems);
        final TableInfo _existingOrderItems = TableInfo.read(_db, "OrderItems");
        if (!_infoOrderItems.equals(_existingOrderItems)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItems(com.albezo.data.local.db.entity.OrderItemEntity).\n"
                  + " Expected:\n" + _infoOrderItems + "\n"
                  + " Found:\n" + _existingOrderItems);
        }
        // orderItemId is the required key, and the other four columns are optional.
        final HashMap<String, TableInfo.Column> _columnsOrderModifier = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderModifier.put("orderItemId", new TableInfo.Column("orderItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderModifier.put("modifierID", new TableInfo.Column("modifierID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderModifier.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderModifier.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderModifier.put("orderModifierID", new TableInfo.Column("orderModifierID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderModifier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderModifier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderModifier = new TableInfo("OrderModifier", _columnsOrderModifier, _foreignKeysOrderModifier, _indicesOrderModifier);
        final TableInfo _existingOrderModifier = TableInfo.read(_db, "OrderModifier");
        if (!_infoOrderModifier.equals(_existingOrderModifier)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderModifier(com.albezo.data.local.db.entity.OrderModifierEntity).\n"
                  + " Expected:\n" + _infoOrderModifier + "\n"
                  + " Found:\n" + _existingOrderModifier);
        }
        // 32 columns. orderID and isOffline are the only ones expected not null.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(32);
        _columnsOrders.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("totalFees", new TableInfo.Column("totalFees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("ticketNumber", new TableInfo.Column("ticketNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("subTotal", new TableInfo.Column("subTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("employee", new TableInfo.Column("employee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("tableID", new TableInfo.Column("tableID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("modifiedBy", new TableInfo.Column("modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("transactions", new TableInfo.Column("transactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customizationTotal", new TableInfo.Column("customizationTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("registerID", new TableInfo.Column("registerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("externalOrderKey", new TableInfo.Column("externalOrderKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("externalOrderID", new TableInfo.Column("externalOrderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("deliveryAddress", new TableInfo.Column("deliveryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("billingAddress", new TableInfo.Column("billingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customer", new TableInfo.Column("customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("appliedFees", new TableInfo.Column("appliedFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("Orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "Orders");
        if (!_infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "Orders(com.albezo.data.local.db.entity.OrderEntity).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // Every table in this half matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations. onPreMigrate removed no full-text triggers that would need
      // recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8829c90879ccbd522a12827a0fca570c", "0ef28948d83418da6b533dcac6cc3ac7");
    // Builds the helper configuration from the context, the file name and the RoomOpenHelper
    // callback, which routes SQLite's create, upgrade and open events to the delegate. A null name
    // gives an in-memory database in the SupportSQLiteOpenHelper API.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the same callbacks work whichever SQLite
    // implementation it produces.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }


  /**
   * Lists every table that observable queries can watch. A table missing from this list would
   * never signal a change, so queries on it would not refresh.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text table has a shadow table to map.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The names must match createAllTables exactly, because the tracker installs its triggers on
    // tables by name when observers are added.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "notification_table","display_orders","near_connect_order_table","display_order_routing_setup","PlanFeature","FeatureRoleMapping","FeatureUserMapping","Vendor","Product","ExtendedItemInfo","Brand","Department","Season","Size","Style","TaxTypes","Subcategory","Category","Discount","Coupon","Fee","Color","Customer","reward_active_setup","PosTransactionLoyalty","CustomerCategories","Store","WareHouse","PromotionalScheme","TaxOverride","CustomerExtendedInfo","Venue","AllocationItem","CustomerAssignments","QuickPickMenu","QuickPickPage","QuickPickPageDetails","Layout","Table","TableGroup","AssignedEmployees","Employee","CustomerGroups","Register","EntertainmentEvent","InvoicePayment","GiftSettings","AccountSettings","Invoice","PaymentSetup","host_details","FeedBKQuestions","feedback_answers","PosConfiguration","PayMode","PackageItems","external_configuration","payment_request","sync_data_status","PriceBook","PriceBookAssignments","PriceBookAttributes","PriceBookItems","PriceBookPromotion","BOGODiscountSource","BOGODiscountPromotion","Collections","SubCollections","CollectionDetails","SubCollectionDetails","Cart","CartItem","OrderItems","OrderModifier","Orders");
  }

  /**
   * Deletes every row from every entity table while keeping the schema and room_master_table. It
   * refuses to run on the main thread and does all deletes in one transaction. Afterwards it
   * checkpoints the write-ahead log and, when no transaction is open, vacuums the file to give
   * space back.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Android 5.0 (API 21) and later can defer foreign key checks. Older versions have foreign
    // keys switched off for the duration instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // One transaction covers all deletes, so a failure part way rolls back the deletes already
      // done.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring moves every foreign key check to commit time, when all tables are empty. So
        // deleting Discount before the BOGO rows, or Invoice after InvoicePayment, never fails
        // midway.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // A DELETE without WHERE empties the table. AUTOINCREMENT tables keep their sqlite_sequence
      // entries, so new ids continue from where they were.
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
      // The four PriceBook child tables are emptied before PriceBook itself, so this part of the
      // order would satisfy the foreign keys even without deferral.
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
      _db.execSQL("DELETE FROM `Orders`");
      // Marks success. Without this call, endTransaction would roll every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so the connection is not left inside it when a delete
      // throws.
      super.endTransaction();
      // Re-enables foreign keys on older versions. Because it runs in finally, the connection does
      // not stay unchecked after a failure.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file when the file uses
      // one. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds one
      // around this call. Otherwise it rebuilds the file to release the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through its static
   * getRequiredConverters. Room reads this at startup to match them against the converters
   * supplied to the builder.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Entries are looked up by DAO class, so the order of these put calls has no effect.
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
    // EnvHostDao comes from another package but is registered the same way as the rest.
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

  /**
   * No auto-migration specs are declared, so Room has nothing to instantiate for them.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No migrations are produced automatically. Bringing an older file to version 21 relies on
    // migrations given to the builder or on destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Builds the NotificationDao on first use and returns the same object afterwards, using
   * double-checked locking over the volatile field.
   */
  @Override
  public NotificationDao notificationDao() {
    // Fast path without a lock: once the field is set, every caller reads it directly.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Locks on the database object, the lock every accessor here shares, so two threads racing
      // on first use build only one instance.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have built the object between
        // the first check and taking the lock.
        if(_notificationDao == null) {
          // The DAO receives this database instance. A second database object would build and keep
          // its own DAOs.
          _notificationDao = new NotificationDao_Impl(this);
        }
        // Returns from inside the lock the value this thread wrote or found.
        return _notificationDao;
      }
    }
  }




  /**
   * Same lazy pattern for DisplayOrderDao. The first call builds it, and later calls from any
   * thread get that instance.
   */
  @Override
  public DisplayOrderDao displayOrderDao() {
    if (_displayOrderDao != null) {
      return _displayOrderDao;
    } else {
      synchronized(this) {
        if(_displayOrderDao == null) {
          _displayOrderDao = new DisplayOrderDao_Impl(this);
        }
        return _displayOrderDao;
      }
    }
  }

  /**
   * NearConnectOrderDao is built on first use under the shared lock, so first calls to different
   * accessors briefly wait for one another.
   */
  @Override
  public NearConnectOrderDao nearConnectOrderDao() {
    if (_nearConnectOrderDao != null) {
      return _nearConnectOrderDao;
    } else {
      synchronized(this) {
        if(_nearConnectOrderDao == null) {
          _nearConnectOrderDao = new NearConnectOrderDao_Impl(this);
        }
        return _nearConnectOrderDao;
      }
    }
  }

  /**
   * Lazily built OrderRoutingSetupDao. Its converters are listed under the same interface in
   * getRequiredTypeConverters.
   */
  @Override
  public OrderRoutingSetupDao orderRoutingSetupDao() {
    if (_orderRoutingSetupDao != null) {
      return _orderRoutingSetupDao;
    } else {
      synchronized(this) {
        if(_orderRoutingSetupDao == null) {
          _orderRoutingSetupDao = new OrderRoutingSetupDao_Impl(this);
        }
        return _orderRoutingSetupDao;
      }
    }
  }

  /**
   * PermissionDao is constructed at most once per database object.
   */
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  /**
   * Returns the ExtendedItemInfoDao cached in _extendedItemInfoDao. The method name is fixed by
   * LibraryDatabase, which this overrides.
   */
  @Override
  public ExtendedItemInfoDao extendedItemDao() {
    if (_extendedItemInfoDao != null) {
      return _extendedItemInfoDao;
    } else {
      synchronized(this) {
        if(_extendedItemInfoDao == null) {
          _extendedItemInfoDao = new ExtendedItemInfoDao_Impl(this);
        }
        return _extendedItemInfoDao;
      }
    }
  }

  /**
   * ProductDao is built on first use and kept for the life of this object.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * TaxTypeDao follows the same check, lock, re-check and construct sequence.
   */
  @Override
  public TaxTypeDao taxTypeDao() {
    if (_taxTypeDao != null) {
      return _taxTypeDao;
    } else {
      synchronized(this) {
        if(_taxTypeDao == null) {
          _taxTypeDao = new TaxTypeDao_Impl(this);
        }
        return _taxTypeDao;
      }
    }
  }

  /**
   * itemAttributes() returns an ItemAttributesDao. It is the only accessor name without a Dao
   * suffix.
   */
  @Override
  public ItemAttributesDao itemAttributes() {
    if (_itemAttributesDao != null) {
      return _itemAttributesDao;
    } else {
      synchronized(this) {
        if(_itemAttributesDao == null) {
          _itemAttributesDao = new ItemAttributesDao_Impl(this);
        }
        return _itemAttributesDao;
      }
    }
  }

  /**
   * PromotionDao is created once, under the shared lock.
   */
  @Override
  public PromotionDao promotionDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  /**
   * FeeDao is returned from the volatile cache after the first call.
   */
  @Override
  public FeeDao feeDao() {
    if (_feeDao != null) {
      return _feeDao;
    } else {
      synchronized(this) {
        if(_feeDao == null) {
          _feeDao = new FeeDao_Impl(this);
        }
        return _feeDao;
      }
    }
  }

  /**
   * CustomerDao is built lazily. Two threads calling first still get one instance because of the
   * re-check.
   */
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * LoyaltyDao follows the same lazy, single-instance rule.
   */
  @Override
  public LoyaltyDao loyaltyDao() {
    if (_loyaltyDao != null) {
      return _loyaltyDao;
    } else {
      synchronized(this) {
        if(_loyaltyDao == null) {
          _loyaltyDao = new LoyaltyDao_Impl(this);
        }
        return _loyaltyDao;
      }
    }
  }

  /**
   * BusinessDao is built on first request.
   */
  @Override
  public BusinessDao businessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  /**
   * QuickPickDao is cached in _quickPickDao after the first call.
   */
  @Override
  public QuickPickDao quickPickDao() {
    if (_quickPickDao != null) {
      return _quickPickDao;
    } else {
      synchronized(this) {
        if(_quickPickDao == null) {
          _quickPickDao = new QuickPickDao_Impl(this);
        }
        return _quickPickDao;
      }
    }
  }

  /**
   * LayoutDao is built once under the database lock.
   */
  @Override
  public LayoutDao layoutDao() {
    if (_layoutDao != null) {
      return _layoutDao;
    } else {
      synchronized(this) {
        if(_layoutDao == null) {
          _layoutDao = new LayoutDao_Impl(this);
        }
        return _layoutDao;
      }
    }
  }

  /**
   * TableDao is built lazily, like the others.
   */
  @Override
  public TableDao tableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  /**
   * TableGroupDao is cached after its first construction.
   */
  @Override
  public TableGroupDao tableGroupDao() {
    if (_tableGroupDao != null) {
      return _tableGroupDao;
    } else {
      synchronized(this) {
        if(_tableGroupDao == null) {
          _tableGroupDao = new TableGroupDao_Impl(this);
        }
        return _tableGroupDao;
      }
    }
  }

  /**
   * EmployeeDao is created at most once per database object.
   */
  @Override
  public EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  /**
   * RegisterDao is returned from the cache, or built under the lock when the cache is empty.
   */
  @Override
  public RegisterDao registerDao() {
    if (_registerDao != null) {
      return _registerDao;
    } else {
      synchronized(this) {
        if(_registerDao == null) {
          _registerDao = new RegisterDao_Impl(this);
        }
        return _registerDao;
      }
    }
  }

  /**
   * eventDao() returns the EntertainmentEventDao held in _entertainmentEventDao.
   */
  @Override
  public EntertainmentEventDao eventDao() {
    if (_entertainmentEventDao != null) {
      return _entertainmentEventDao;
    } else {
      synchronized(this) {
        if(_entertainmentEventDao == null) {
          _entertainmentEventDao = new EntertainmentEventDao_Impl(this);
        }
        return _entertainmentEventDao;
      }
    }
  }

  /**
   * InvoiceDao is built on first use.
   */
  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  /**
   * accountSettingDao() returns the AccountSettingsDao cached in _accountSettingsDao.
   */
  @Override
  public AccountSettingsDao accountSettingDao() {
    if (_accountSettingsDao != null) {
      return _accountSettingsDao;
    } else {
      synchronized(this) {
        if(_accountSettingsDao == null) {
          _accountSettingsDao = new AccountSettingsDao_Impl(this);
        }
        return _accountSettingsDao;
      }
    }
  }

  /**
   * GiftDao follows the same double-checked construction.
   */
  @Override
  public GiftDao giftDao() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  /**
   * PaymentDao is cached after first use.
   */
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * The EnvHostDao implementation is built from another package's class but under the same lock.
   */
  @Override
  public EnvHostDao envHostDao() {
    if (_envHostDao != null) {
      return _envHostDao;
    } else {
      synchronized(this) {
        if(_envHostDao == null) {
          _envHostDao = new EnvHostDao_Impl(this);
        }
        return _envHostDao;
      }
    }
  }

  /**
   * FeedBKDao is created once per database object.
   */
  @Override
  public FeedBKDao feedBKDao() {
    if (_feedBKDao != null) {
      return _feedBKDao;
    } else {
      synchronized(this) {
        if(_feedBKDao == null) {
          _feedBKDao = new FeedBKDao_Impl(this);
        }
        return _feedBKDao;
      }
    }
  }

  /**
   * PosConfigurationDao is built lazily.
   */
  @Override
  public PosConfigurationDao posConfigurationDao() {
    if (_posConfigurationDao != null) {
      return _posConfigurationDao;
    } else {
      synchronized(this) {
        if(_posConfigurationDao == null) {
          _posConfigurationDao = new PosConfigurationDao_Impl(this);
        }
        return _posConfigurationDao;
      }
    }
  }

  /**
   * PayModeDao is returned from the cache after the first call.
   */
  @Override
  public PayModeDao payModeDao() {
    if (_payModeDao != null) {
      return _payModeDao;
    } else {
      synchronized(this) {
        if(_payModeDao == null) {
          _payModeDao = new PayModeDao_Impl(this);
        }
        return _payModeDao;
      }
    }
  }

  /**
   * packagesDao() returns the PackageItemDao held in _packageItemDao.
   */
  @Override
  public PackageItemDao packagesDao() {
    if (_packageItemDao != null) {
      return _packageItemDao;
    } else {
      synchronized(this) {
        if(_packageItemDao == null) {
          _packageItemDao = new PackageItemDao_Impl(this);
        }
        return _packageItemDao;
      }
    }
  }

  /**
   * CommonApiDao is built on first use, like every other DAO here.
   */
  @Override
  public CommonApiDao commonApiDao() {
    if (_commonApiDao != null) {
      return _commonApiDao;
    } else {
      synchronized(this) {
        if(_commonApiDao == null) {
          _commonApiDao = new CommonApiDao_Impl(this);
        }
        return _commonApiDao;
      }
    }
  }

  /**
   * ExternalConfigurationDao is built once under the shared lock.
   */
  @Override
  public ExternalConfigurationDao externalConfigurationDao() {
    if (_externalConfigurationDao != null) {
      return _externalConfigurationDao;
    } else {
      synchronized(this) {
        if(_externalConfigurationDao == null) {
          _externalConfigurationDao = new ExternalConfigurationDao_Impl(this);
        }
        return _externalConfigurationDao;
      }
    }
  }

  /**
   * PaymentRequestDao is cached after construction.
   */
  @Override
  public PaymentRequestDao paymentRequestDao() {
    if (_paymentRequestDao != null) {
      return _paymentRequestDao;
    } else {
      synchronized(this) {
        if(_paymentRequestDao == null) {
          _paymentRequestDao = new PaymentRequestDao_Impl(this);
        }
        return _paymentRequestDao;
      }
    }
  }

  /**
   * SyncDataStatusDao is built lazily.
   */
  @Override
  public SyncDataStatusDao syncDataStatusDao() {
    if (_syncDataStatusDao != null) {
      return _syncDataStatusDao;
    } else {
      synchronized(this) {
        if(_syncDataStatusDao == null) {
          _syncDataStatusDao = new SyncDataStatusDao_Impl(this);
        }
        return _syncDataStatusDao;
      }
    }
  }

  /**
   * CartDao is created at most once per database object.
   */
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * CollectionDao is built on first request.
   */
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  /**
   * PriceBookDao is cached after the first call.
   */
  @Override
  public PriceBookDao priceBookDao() {
    if (_priceBookDao != null) {
      return _priceBookDao;
    } else {
      synchronized(this) {
        if(_priceBookDao == null) {
          _priceBookDao = new PriceBookDao_Impl(this);
        }
        return _priceBookDao;
      }
    }
  }

  /**
   * OrderDao is built lazily. It is the last accessor and follows the same locking as the rest.
   */
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
