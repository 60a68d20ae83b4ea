package com.albezo.webservice.db;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.albezo.webservice.db.dao.AccessRightsDao;
import com.albezo.webservice.db.dao.AccessRightsDao_Impl;
import com.albezo.webservice.db.dao.AccountTransactionsDao;
import com.albezo.webservice.db.dao.AccountTransactionsDao_Impl;
import com.albezo.webservice.db.dao.CTOCategoryDao;
import com.albezo.webservice.db.dao.CTOCategoryDao_Impl;
import com.albezo.webservice.db.dao.CashManagementDao;
import com.albezo.webservice.db.dao.CashManagementDao_Impl;
import com.albezo.webservice.db.dao.CashSummaryReportDao;
import com.albezo.webservice.db.dao.CashSummaryReportDao_Impl;
import com.albezo.webservice.db.dao.CollectionDao;
import com.albezo.webservice.db.dao.CollectionDao_Impl;
import com.albezo.webservice.db.dao.CommonDao;
import com.albezo.webservice.db.dao.CommonDao_Impl;
import com.albezo.webservice.db.dao.CustomerDao;
import com.albezo.webservice.db.dao.CustomerDao_Impl;
import com.albezo.webservice.db.dao.DiscountDao;
import com.albezo.webservice.db.dao.DiscountDao_Impl;
import com.albezo.webservice.db.dao.EmployeeDao;
import com.albezo.webservice.db.dao.EmployeeDao_Impl;
import com.albezo.webservice.db.dao.EnvHostDao;
import com.albezo.webservice.db.dao.EnvHostDao_Impl;
import com.albezo.webservice.db.dao.ExchangeTransactionDao;
import com.albezo.webservice.db.dao.ExchangeTransactionDao_Impl;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao_Impl;
import com.albezo.webservice.db.dao.FeeDetailsDao;
import com.albezo.webservice.db.dao.FeeDetailsDao_Impl;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao_Impl;
import com.albezo.webservice.db.dao.GiftActivationDao;
import com.albezo.webservice.db.dao.GiftActivationDao_Impl;
import com.albezo.webservice.db.dao.InvoiceDao;
import com.albezo.webservice.db.dao.InvoiceDao_Impl;
import com.albezo.webservice.db.dao.ItemAttributesDao;
import com.albezo.webservice.db.dao.ItemAttributesDao_Impl;
import com.albezo.webservice.db.dao.LoyaltyProgramDao;
import com.albezo.webservice.db.dao.LoyaltyProgramDao_Impl;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao_Impl;
import com.albezo.webservice.db.dao.MerchantDao;
import com.albezo.webservice.db.dao.MerchantDao_Impl;
import com.albezo.webservice.db.dao.ModifiersDao;
import com.albezo.webservice.db.dao.ModifiersDao_Impl;
import com.albezo.webservice.db.dao.PaymentProcessorsDao;
import com.albezo.webservice.db.dao.PaymentProcessorsDao_Impl;
import com.albezo.webservice.db.dao.PermissionsDao;
import com.albezo.webservice.db.dao.PermissionsDao_Impl;
import com.albezo.webservice.db.dao.PosAuthDotNetTxnsDao;
import com.albezo.webservice.db.dao.PosAuthDotNetTxnsDao_Impl;
import com.albezo.webservice.db.dao.PosConfigurationDao;
import com.albezo.webservice.db.dao.PosConfigurationDao_Impl;
import com.albezo.webservice.db.dao.PosPaymentsDao;
import com.albezo.webservice.db.dao.PosPaymentsDao_Impl;
import com.albezo.webservice.db.dao.PosTxnItemsDao;
import com.albezo.webservice.db.dao.PosTxnItemsDao_Impl;
import com.albezo.webservice.db.dao.PosTxnModifiersDao;
import com.albezo.webservice.db.dao.PosTxnModifiersDao_Impl;
import com.albezo.webservice.db.dao.PosTxnSignatureDao;
import com.albezo.webservice.db.dao.PosTxnSignatureDao_Impl;
import com.albezo.webservice.db.dao.PosTxnSplitTenderDao;
import com.albezo.webservice.db.dao.PosTxnSplitTenderDao_Impl;
import com.albezo.webservice.db.dao.PosTxnsDao;
import com.albezo.webservice.db.dao.PosTxnsDao_Impl;
import com.albezo.webservice.db.dao.ProductDao;
import com.albezo.webservice.db.dao.ProductDao_Impl;
import com.albezo.webservice.db.dao.QsrTablesAssignDao;
import com.albezo.webservice.db.dao.QsrTablesAssignDao_Impl;
import com.albezo.webservice.db.dao.QuickPickItemDao;
import com.albezo.webservice.db.dao.QuickPickItemDao_Impl;
import com.albezo.webservice.db.dao.QuickPickLabelDao;
import com.albezo.webservice.db.dao.QuickPickLabelDao_Impl;
import com.albezo.webservice.db.dao.QuickPickMenuDao;
import com.albezo.webservice.db.dao.QuickPickMenuDao_Impl;
import com.albezo.webservice.db.dao.QuickPickPageDao;
import com.albezo.webservice.db.dao.QuickPickPageDao_Impl;
import com.albezo.webservice.db.dao.QuickPickPageDetailsDao;
import com.albezo.webservice.db.dao.QuickPickPageDetailsDao_Impl;
import com.albezo.webservice.db.dao.SalesPersonDao;
import com.albezo.webservice.db.dao.SalesPersonDao_Impl;
import com.albezo.webservice.db.dao.SignatureDao;
import com.albezo.webservice.db.dao.SignatureDao_Impl;
import com.albezo.webservice.db.dao.StoreAddressDao;
import com.albezo.webservice.db.dao.StoreAddressDao_Impl;
import com.albezo.webservice.db.dao.StoreDao;
import com.albezo.webservice.db.dao.StoreDao_Impl;
import com.albezo.webservice.db.dao.SubCollectionDao;
import com.albezo.webservice.db.dao.SubCollectionDao_Impl;
import com.albezo.webservice.db.dao.TaxTypeDao;
import com.albezo.webservice.db.dao.TaxTypeDao_Impl;
import com.albezo.webservice.db.dao.TipTransactionDao;
import com.albezo.webservice.db.dao.TipTransactionDao_Impl;
import com.albezo.webservice.db.dao.VenueDao;
import com.albezo.webservice.db.dao.VenueDao_Impl;
import com.albezo.webservice.db.dao.WarehouseDao;
import com.albezo.webservice.db.dao.WarehouseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Cached DAO instance fields, one per data access object.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile, so a reference written by one thread is visible to all other
   * threads, not a stale null. Volatile only guarantees visibility. It does not make a
   * check-then-assign sequence atomic, so any code that fills these fields must provide its own
   * locking if one instance per field is required. Each field is null until it is assigned. A
   * reader that finds null must not assume the DAO is unavailable.
   */
  private volatile WarehouseDao _warehouseDao;

  private volatile AccountTransactionsDao _accountTransactionsDao;

  private volatile CTOCategoryDao _cTOCategoryDao;

  private volatile CashManagementDao _cashManagementDao;

  private volatile CashSummaryReportDao _cashSummaryReportDao;

  private volatile CollectionDao _collectionDao;

  /**
   * The SubCollection field sits next to the Collection field rather than in alphabetical order.
   * Field order has no effect on behaviour here, so fields can be reordered freely.
   */
  private volatile SubCollectionDao _subCollectionDao;

  private volatile CommonDao _commonDao;

  private volatile CustomerDao _customerDao;

  private volatile DiscountDao _discountDao;

  private volatile EmployeeDao _employeeDao;

  private volatile EnvHostDao _envHostDao;

  private volatile ExchangeTransactionDao _exchangeTransactionDao;

  private volatile ExtendedItemInfoDao _extendedItemInfoDao;

  private volatile FeeDetailsDao _feeDetailsDao;

  private volatile FeedbkQuestionAnswersDao _feedbkQuestionAnswersDao;

  private volatile GiftActivationDao _giftActivationDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile ItemAttributesDao _itemAttributesDao;

  private volatile LoyaltyProgramDao _loyaltyProgramDao;

  private volatile MapPriceBookItemsDao _mapPriceBookItemsDao;

  private volatile MerchantDao _merchantDao;

  private volatile ModifiersDao _modifiersDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile PosAuthDotNetTxnsDao _posAuthDotNetTxnsDao;

  private volatile PosConfigurationDao _posConfigurationDao;

  private volatile PosPaymentsDao _posPaymentsDao;

  private volatile PosTxnItemsDao _posTxnItemsDao;

  private volatile PosTxnModifiersDao _posTxnModifiersDao;

  private volatile PosTxnSignatureDao _posTxnSignatureDao;

  private volatile PosTxnSplitTenderDao _posTxnSplitTenderDao;

  private volatile PosTxnsDao _posTxnsDao;

  private volatile ProductDao _productDao;

  private volatile QsrTablesAssignDao _qsrTablesAssignDao;

  private volatile QuickPickItemDao _quickPickItemDao;

  private volatile QuickPickLabelDao _quickPickLabelDao;

  private volatile QuickPickMenuDao _quickPickMenuDao;

  private volatile QuickPickPageDao _quickPickPageDao;

  private volatile QuickPickPageDetailsDao _quickPickPageDetailsDao;

  private volatile SalesPersonDao _salesPersonDao;

  private volatile SignatureDao _signatureDao;

  private volatile StoreDao _storeDao;

  private volatile StoreAddressDao _storeAddressDao;

  private volatile TaxTypeDao _taxTypeDao;

  private volatile TipTransactionDao _tipTransactionDao;

  private volatile VenueDao _venueDao;

  /**
   * The last two fields are out of alphabetical order too, which again has no effect. A new DAO
   * needs only its own volatile field here; no other declaration in this class depends on the
   * field list.
   */
  private volatile AccessRightsDao _accessRightsDao;

  private volatile PaymentProcessorsDao _paymentProcessorsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 32 is passed to the delegate; opening a file stored at a different
        // version makes Room migrate or rebuild it before the app can use it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column order, types and NOT NULL flags here must match the entity checks in
                // onValidateSchema exactly, or the first open after creation fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Merchant` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MerchantID` INTEGER NOT NULL, `MerchantName` TEXT, `Address1` TEXT, `Address2` TEXT, `Street` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `Phone` TEXT, `Mobile` TEXT, `Email` TEXT, `Status` TEXT, `VenueCount` INTEGER NOT NULL, `StoreCount` INTEGER NOT NULL, `RegisterCount` INTEGER NOT NULL, `StoreId` INTEGER NOT NULL, `VenueId` INTEGER NOT NULL, `RegisterID` INTEGER NOT NULL, `RegisterName` TEXT, `RegisterType` TEXT, `StoreLogo` TEXT, `LicenseAuthKey` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GatewayProtocol` (`WhitelistID` INTEGER NOT NULL, `PaymentGateway` TEXT, `GatewayUrl` TEXT, `GatewayProtocol` TEXT, PRIMARY KEY(`WhitelistID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`StoreID` INTEGER NOT NULL, `StoreName` TEXT, `VenueID` INTEGER NOT NULL, `WaveOffRoyalty` INTEGER NOT NULL, `HeaderLine1` TEXT, `HeaderLine2` TEXT, `HeaderLine3` TEXT, `HeaderLine4` TEXT, `HeaderLine5` TEXT, `FooterLine1` TEXT, `FooterLine2` TEXT, `FooterLine3` TEXT, `FooterLine4` TEXT, `FooterLine5` TEXT, `Logo` TEXT, `PriceBookID` INTEGER NOT NULL, `StoreType` TEXT, `LinkedType` TEXT, `LinkedID` TEXT, `PromotionalMessage` TEXT, `RemotePrinterSupport` TEXT, `RemotePrinterIP` TEXT, `RemotePrinterName` TEXT, `RemotePrinterPort` TEXT, PRIMARY KEY(`StoreID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`DiscountID` INTEGER NOT NULL, `Description` TEXT, `Rate` REAL NOT NULL, `DiscountType` INTEGER NOT NULL, `ValidFrom` INTEGER NOT NULL, `ValidTo` INTEGER NOT NULL, `Status` TEXT, `DiscountClass` TEXT, `DiscountClassID` INTEGER NOT NULL, `MaximumCost` REAL NOT NULL, `DiscountOption` TEXT, PRIMARY KEY(`DiscountID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`CouponID` INTEGER NOT NULL, `Description` TEXT, `Amount` REAL NOT NULL, `ValidFrom` INTEGER NOT NULL, `ValidTo` INTEGER NOT NULL, `ItemOnly` INTEGER NOT NULL, `GeneralPurpose` INTEGER NOT NULL, `Repeats` INTEGER NOT NULL, `RepeatsOn` TEXT, `Summary` TEXT, `Status` TEXT, PRIMARY KEY(`CouponID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Coupon_CouponID` ON `Coupon` (`CouponID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`EmployeeID` INTEGER NOT NULL, `Status` TEXT, `Email` TEXT, `LeavingDate` TEXT, `Username` TEXT, `UserId` INTEGER NOT NULL, `EncryptedPassword` TEXT, `Name` TEXT, `UserRoll` INTEGER NOT NULL, `EnablePin` INTEGER NOT NULL, `EncryptedPin` TEXT, PRIMARY KEY(`EmployeeID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `taxtypes` (`TaxID` INTEGER NOT NULL, `Description` TEXT, `TaxRate1` REAL NOT NULL, `TaxRate2` REAL NOT NULL, `TaxRate3` REAL NOT NULL, `TaxRate4` REAL NOT NULL, `TaxRate5` REAL NOT NULL, `TaxRate6` REAL NOT NULL, `Dependent` INTEGER NOT NULL, `MinTaxable1` REAL NOT NULL, `MinTaxable2` REAL NOT NULL, `MinTaxable3` REAL NOT NULL, `MinTaxable4` REAL NOT NULL, `MinTaxable5` REAL NOT NULL, `MinTaxable6` REAL NOT NULL, `FullOverAmount1` TEXT, `FullOverAmount2` TEXT, `FullOverAmount3` TEXT, `FullOverAmount4` TEXT, `FullOverAmount5` TEXT, `FullOverAmount6` TEXT, `Tax1Label` TEXT, `Tax2Label` TEXT, `Tax3Label` TEXT, `Tax4Label` TEXT, `Tax5Label` TEXT, `Tax6Label` TEXT, `MaxTaxable1` REAL NOT NULL, `MaxTaxable2` REAL NOT NULL, `MaxTaxable3` REAL NOT NULL, `MaxTaxable4` REAL NOT NULL, `MaxTaxable5` REAL NOT NULL, `MaxTaxable6` REAL NOT NULL, PRIMARY KEY(`TaxID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OverrideTaxType` (`TaxID` INTEGER NOT NULL, `Description` TEXT, `Dependant` INTEGER NOT NULL, `Id` TEXT NOT NULL, `Type` TEXT NOT NULL, `TaxRate1` REAL NOT NULL, `TaxRate2` REAL NOT NULL, `TaxRate3` REAL NOT NULL, `TaxRate4` REAL NOT NULL, `TaxRate5` REAL NOT NULL, `TaxRate6` REAL NOT NULL, `MinTaxable1` REAL NOT NULL, `MinTaxable2` REAL NOT NULL, `MinTaxable3` REAL NOT NULL, `MinTaxable4` REAL NOT NULL, `MinTaxable5` REAL NOT NULL, `MinTaxable6` REAL NOT NULL, `MaxTaxable1` REAL NOT NULL, `MaxTaxable2` REAL NOT NULL, `MaxTaxable3` REAL NOT NULL, `MaxTaxable4` REAL NOT NULL, `MaxTaxable5` REAL NOT NULL, `MaxTaxable6` REAL NOT NULL, `full_over_amount1` TEXT, `full_over_amount2` TEXT, `full_over_amount3` TEXT, `full_over_amount4` TEXT, `full_over_amount5` TEXT, `full_over_amount6` TEXT, PRIMARY KEY(`TaxID`, `Id`, `Type`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OverrideTaxType_TaxID` ON `OverrideTaxType` (`TaxID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemType` (`ItemTypeId` INTEGER NOT NULL, `ItemTypeName` TEXT, PRIMARY KEY(`ItemTypeId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ItemType_ItemTypeId` ON `ItemType` (`ItemTypeId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Vendor` (`VendorID` INTEGER NOT NULL, `VendorCode` TEXT, `VendorName` TEXT, PRIMARY KEY(`VendorID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Vendor_VendorID` ON `Vendor` (`VendorID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`DepartmentId` INTEGER NOT NULL, `DepartmentName` TEXT, `SerializationLevel` INTEGER NOT NULL, PRIMARY KEY(`DepartmentId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Department_DepartmentId` ON `Department` (`DepartmentId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `SerializationLevel` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Category_CategoryId` ON `Category` (`CategoryId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategory` (`SubCategoryId` INTEGER NOT NULL, `SubCategoryName` TEXT, `SerializationLevel` INTEGER NOT NULL, PRIMARY KEY(`SubCategoryId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubCategory_SubCategoryId` ON `SubCategory` (`SubCategoryId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`BrandId` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`BrandId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Brand_BrandId` ON `Brand` (`BrandId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Size` (`SizeId` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`SizeId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Size_SizeId` ON `Size` (`SizeId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Season` (`SeasonId` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`SeasonId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Season_SeasonId` ON `Season` (`SeasonId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Color` (`ColorId` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`ColorId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Color_ColorId` ON `Color` (`ColorId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Style` (`StyleId` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`StyleId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Style_StyleId` ON `Style` (`StyleId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickPickLabels` (`ID` INTEGER NOT NULL, `ItemImage` TEXT, `StoreID` INTEGER NOT NULL, `AttributeType` TEXT, `AttributeID` INTEGER NOT NULL, `Discription` TEXT, `VenueID` INTEGER NOT NULL, `QuickLabel` TEXT, `ItemId` TEXT, `QuickPickID` INTEGER NOT NULL, `ParentQpId` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickPickItems` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemImage` TEXT, `LabelNo` INTEGER NOT NULL, `Type` TEXT, `AttributeValue` TEXT, `StoreID` INTEGER NOT NULL, `AttributeName` TEXT, `VenueID` INTEGER NOT NULL, `ItemId` TEXT, `ProductID` TEXT, `ItemDescription` TEXT, `QuickPickID` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeeDetails` (`FeeID` INTEGER NOT NULL, `LogicalName` TEXT, `ReasonCode` INTEGER NOT NULL, `FeeRate` REAL NOT NULL, `FeePercentage` REAL NOT NULL, `Status` TEXT, PRIMARY KEY(`FeeID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeeDetails_FeeID` ON `FeeDetails` (`FeeID`)");
                // Deleting a FeeDetails row also deletes its FeeTenderDetails rows, but only while
                // foreign keys are enabled (see onOpen).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeeTenderDetails` (`TenderFeeId` INTEGER NOT NULL, `Tender` TEXT NOT NULL, PRIMARY KEY(`TenderFeeId`, `Tender`), FOREIGN KEY(`TenderFeeId`) REFERENCES `FeeDetails`(`FeeID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeeTenderDetails_TenderFeeId` ON `FeeTenderDetails` (`TenderFeeId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`ItemID` TEXT NOT NULL, `UPC` TEXT, `Name` TEXT, `UnitOfMeasure` TEXT, `CostPrice` REAL NOT NULL, `SellingPrice` REAL NOT NULL, `DepartmentID` INTEGER NOT NULL, `CategoryID` INTEGER NOT NULL, `SubCategoryID` INTEGER NOT NULL, `TaxID` INTEGER NOT NULL, `DiscountID` INTEGER NOT NULL, `TypeID` INTEGER NOT NULL, `QuantityOnHand` REAL NOT NULL, `Status` TEXT, `VendorCode` TEXT, `StyleID` INTEGER NOT NULL, `SizeID` INTEGER NOT NULL, `ColorID` INTEGER NOT NULL, `BrandID` INTEGER NOT NULL, `SeasonID` INTEGER NOT NULL, `TaxInc` INTEGER NOT NULL, `Image` TEXT, `SerializationLevel` INTEGER NOT NULL, `ExpandedItemDetails` TEXT, `discountExcluded` INTEGER NOT NULL, `ProductID` TEXT, PRIMARY KEY(`ItemID`))");
                // The primary key is (CustomerID, CustomerNumber), but the unique index below also
                // stops two rows from sharing a CustomerNumber on its own.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Customers` (`CustomerID` INTEGER NOT NULL, `CustomerNumber` TEXT NOT NULL, `FirstName` TEXT, `LastName` TEXT, `Address` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `ZipCode` TEXT, `Phone` TEXT, `Email` TEXT, `DrivingLicense` TEXT, `Status` TEXT, `DateAdded` INTEGER NOT NULL, `MobilePhone` TEXT, `DiscountPercentage` REAL NOT NULL, `DiscountOnCash` REAL NOT NULL, `MaxDiscountValue` REAL NOT NULL, `DateOfBirth` TEXT, `CreatedBy` TEXT, `CreatedOn` TEXT, `GoGreen` TEXT, `Dwolla_Id` TEXT, `PayPal_Id` TEXT, `DateAnniversary` TEXT, `SpouseName` TEXT, `SpouseDOB` INTEGER NOT NULL, `LinkedCustomer1` TEXT, `LinkedCustomer2` TEXT, `Comment` TEXT, `alt_id1` TEXT, `image` TEXT, `vip` TEXT, `LoyaltyPoints` INTEGER NOT NULL, `lastPurchasedDate` INTEGER NOT NULL, `LoyaltyProgram` INTEGER NOT NULL, `OfflineStatus` INTEGER NOT NULL, `acceptsCommunicationSMS` INTEGER NOT NULL, PRIMARY KEY(`CustomerID`, `CustomerNumber`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Customers_CustomerNumber` ON `Customers` (`CustomerNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerExtended` (`CustomerNumber` TEXT NOT NULL, `InfoName` TEXT NOT NULL, `InfoValue` TEXT, PRIMARY KEY(`CustomerNumber`, `InfoName`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomerExtended_CustomerNumber` ON `CustomerExtended` (`CustomerNumber`)");
                // TransactionNumber is the primary key here, while TransId is only a NOT NULL
                // column, so lookups and uniqueness rest on the number string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTransactions` (`TransId` INTEGER NOT NULL, `TransactionNumber` TEXT NOT NULL, `TransactionType` INTEGER NOT NULL, `TransactionDateTime` TEXT, `CustomerNumber` TEXT, `CustomerName` TEXT, `CustomerEmail` TEXT, `SubTotal` REAL NOT NULL, `TipAmount` REAL NOT NULL, `TotalAmount` REAL NOT NULL, `AmountPaid` REAL NOT NULL, `TenderedAmount` REAL NOT NULL, `DiscountReasonID` INTEGER NOT NULL, `TotalDiscount` REAL NOT NULL, `DiscountAmount` REAL NOT NULL, `TaxId` INTEGER NOT NULL, `TaxRate1` REAL NOT NULL, `TaxRate2` REAL NOT NULL, `TaxRate3` REAL NOT NULL, `TaxRate4` REAL NOT NULL, `TaxRate5` REAL NOT NULL, `TaxRate6` REAL NOT NULL, `TotalTax` REAL NOT NULL, `PayModeID` INTEGER NOT NULL, `EmployeeId` INTEGER NOT NULL, `RefDocNumber` TEXT, `TaxExempt` INTEGER NOT NULL, `Commission` REAL NOT NULL, `Royalty` REAL NOT NULL, `RefundReasonID` INTEGER NOT NULL, `Comments` TEXT, `Saving` REAL NOT NULL, `ExchangeTransaction` TEXT, `PostTransactionStatus` INTEGER NOT NULL, `SignatureLocation` TEXT, `SignatureImage` TEXT, `Points` INTEGER NOT NULL, `Points_type` TEXT, `TotalCouponAmount` INTEGER NOT NULL, `CouponReasonID` INTEGER NOT NULL, `SignatureCoordinates` TEXT, `OfflineStatus` INTEGER NOT NULL, `EdgeTotalAmount` REAL NOT NULL, `RefundStatus` TEXT NOT NULL, `subTxnType` INTEGER NOT NULL, `cartId` TEXT, `IsInvoiceTxn` INTEGER NOT NULL, `EventId` INTEGER NOT NULL, PRIMARY KEY(`TransactionNumber`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTransactions_TransactionNumber` ON `PosTransactions` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTransactionItems` (`_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransactionNumber` TEXT, `ItemTxnType` INTEGER NOT NULL, `ProductID` TEXT, `ProductName` TEXT, `UPC` TEXT, `Quantity` REAL NOT NULL, `SellingPrice` REAL NOT NULL, `Discount` REAL NOT NULL, `Saving` REAL NOT NULL, `DiscountID` INTEGER NOT NULL, `CoupanID` INTEGER NOT NULL, `CoupanAmt` REAL NOT NULL, `UnitCost` REAL NOT NULL, `TaxID` INTEGER NOT NULL, `TaxAmount` REAL NOT NULL, `TaxRate1` REAL NOT NULL, `TaxRate2` REAL NOT NULL, `TaxRate3` REAL NOT NULL, `TaxRate4` REAL NOT NULL, `TaxRate5` REAL NOT NULL, `TaxRate6` REAL NOT NULL, `MinTax_1` REAL NOT NULL, `MinTax_2` REAL NOT NULL, `MinTax_3` REAL NOT NULL, `MinTax_4` REAL NOT NULL, `MinTax_5` REAL NOT NULL, `MinTax_6` REAL NOT NULL, `MaxTax_1` REAL NOT NULL, `MaxTax_2` REAL NOT NULL, `MaxTax_3` REAL NOT NULL, `MaxTax_4` REAL NOT NULL, `MaxTax_5` REAL NOT NULL, `MaxTax_6` REAL NOT NULL, `Remark` TEXT, `NetAmount` REAL NOT NULL, `full_over_amount1` TEXT, `full_over_amount2` TEXT, `full_over_amount3` TEXT, `full_over_amount4` TEXT, `full_over_amount5` TEXT, `full_over_amount6` TEXT, `imageUrl` TEXT, `isGift` INTEGER NOT NULL, `ColorId` INTEGER NOT NULL, `SizeId` INTEGER NOT NULL, `surcharges_reason_code` INTEGER NOT NULL, `EdgeFee` REAL NOT NULL, `IsRefunded` INTEGER NOT NULL, `refundedQuantity` REAL NOT NULL, `isTaxExempt` INTEGER NOT NULL, `discountExcludedFlag` INTEGER NOT NULL, `EdgeSellingPrice` REAL NOT NULL, `EdgeTotalPrice` REAL NOT NULL, `packageMetadata` TEXT, `TimeStamp` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTransactionItems_TransactionNumber` ON `PosTransactionItems` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTxnSplitTender` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `TenderAmount` REAL NOT NULL, `TipAmount` REAL NOT NULL, `TotalAmount` REAL NOT NULL, `TenderedAmount` REAL NOT NULL, `ChangeAmount` REAL NOT NULL, `ReferenceNumber` TEXT, `AuthCode` TEXT, `CardNumber` TEXT, `TransactionNumber` TEXT, `CheckValidated` INTEGER NOT NULL, `CardType` TEXT, `SrlNumber` INTEGER NOT NULL, `Processor` TEXT, `CouponID` INTEGER NOT NULL, `MID` TEXT, `BalanceAmount` REAL NOT NULL, `VoidECRReferenceNumber` TEXT, `ApprovalCode` TEXT, `MerchantFee` REAL NOT NULL, `Timestamp` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTxnSplitTender_TransactionNumber` ON `PosTxnSplitTender` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosAuthDotNetTxns` (`_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransID` INTEGER NOT NULL, `TransactionNumber` TEXT, `TransactionDate` TEXT, `CardType` TEXT, `TransactionType` TEXT, `PaymentID` INTEGER NOT NULL, `Amount` REAL NOT NULL, `troutd` TEXT, `Result` INTEGER NOT NULL, `AuthCode` TEXT, `AVSCode` TEXT, `CVSCode` TEXT, `TransactionKey` TEXT, `ReferenceNumber` TEXT, `SequenceNumber` INTEGER NOT NULL, `EntryMode` TEXT, `CardHolderName` TEXT, `CardLastFourDigits` INTEGER NOT NULL, `AppLabel` TEXT, `AppIdentifier` TEXT, `AppCryptogramType` TEXT, `AppCryptogram` TEXT, `BalanceAmount` REAL NOT NULL, `tvr` TEXT, `tsi` TEXT, `ac` TEXT, `arc` TEXT, `cvm` TEXT, `iad` TEXT, `cid` TEXT, `mid` TEXT, `tsn` TEXT, `rrn` TEXT, `resultText` TEXT, `mRef` TEXT, `cvmStatus` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosAuthDotNetTxns_TransactionNumber` ON `PosAuthDotNetTxns` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountTransactions` (`TransactionID` INTEGER NOT NULL, `BalanceMode` TEXT, `UserName` TEXT, `Password` TEXT, `TransactionDate` INTEGER NOT NULL, `Remarks` TEXT, `CustomerID` INTEGER NOT NULL, `PosID` INTEGER NOT NULL, `PayModeID` INTEGER NOT NULL, `AccountID` INTEGER NOT NULL, `Amount` REAL NOT NULL, `AmountPaid` REAL NOT NULL, `RefDocumentNumber` TEXT, `TransactionType` INTEGER NOT NULL, `OfflineStatus` INTEGER NOT NULL, PRIMARY KEY(`TransactionID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountTransactions_TransactionID` ON `AccountTransactions` (`TransactionID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosConfiguration` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VenueId` INTEGER NOT NULL, `StoreId` INTEGER NOT NULL, `RegisterId` INTEGER NOT NULL, `ConfigName` TEXT, `ConfigValue` TEXT, `ConfigStatus` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosConfiguration_RegisterId` ON `PosConfiguration` (`RegisterId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbkQuestions` (`QuestionID` INTEGER NOT NULL, `Question` TEXT, `HostType` TEXT, `AnswerType` TEXT, PRIMARY KEY(`QuestionID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedbkQuestions_QuestionID` ON `FeedbkQuestions` (`QuestionID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbkAnswers` (`answerID` INTEGER NOT NULL, `QuestionID` INTEGER NOT NULL, `answer` TEXT, `status` TEXT, PRIMARY KEY(`answerID`), FOREIGN KEY(`QuestionID`) REFERENCES `FeedbkQuestions`(`QuestionID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedbkAnswers_QuestionID_answerID` ON `FeedbkAnswers` (`QuestionID`, `answerID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreAddress` (`StoreID` INTEGER NOT NULL, `StoreName` TEXT, `Street` TEXT, `City` TEXT, `State` TEXT, `Zip_Code` TEXT, `Phone` TEXT, `Hours` TEXT, `milo_enabled` TEXT, `milo_store_exists` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`StoreID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessRights` (`RoleID` INTEGER NOT NULL, `FunctionID` INTEGER NOT NULL, `RightID` INTEGER NOT NULL, PRIMARY KEY(`RightID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessRightsUsers` (`ID` INTEGER NOT NULL, `RoleID` INTEGER NOT NULL, `UserID` INTEGER NOT NULL, `FunctionID` INTEGER NOT NULL, `RightID` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftCardActivation` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TranNumber` TEXT, `ActivatedAmount` REAL, `RegisterId` INTEGER, `UserId` TEXT, `Time` INTEGER, `RequestId` TEXT, `Status` TEXT, `ResponseCode` TEXT, `TransactionId` TEXT, `ResponseText` TEXT, `AuthReference` TEXT, `ApprovalCode` TEXT, `AmountBalance` TEXT, `CardLastDigit` TEXT, `GiftType` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GiftCardActivation_Id_TranNumber` ON `GiftCardActivation` (`Id`, `TranNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quickpick_menu` (`QuickPickMenuID` INTEGER NOT NULL, `Name` TEXT, `VenueID` INTEGER, `StoreID` INTEGER, `RegisterID` INTEGER, `Status` TEXT, `ModifiedDate` TEXT, `Category` TEXT, PRIMARY KEY(`QuickPickMenuID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quickpick_page` (`QuickPickPageID` INTEGER NOT NULL, `QuickPickMenuID` INTEGER, `Name` TEXT, `Description` TEXT, `Color` TEXT, `Image` TEXT, `Sequence` INTEGER, `Status` TEXT, `ModifiedDate` TEXT, PRIMARY KEY(`QuickPickPageID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quickpick_page_details` (`QuickpickPageDetailsID` INTEGER NOT NULL, `Name` TEXT, `Description1` TEXT, `Description2` TEXT, `QuickpickPageID` INTEGER, `Type` TEXT, `ItemID` TEXT, `AttributeType` TEXT, `AttributeID` TEXT, `Color` TEXT, `ImageURL` TEXT, `Sequence` INTEGER, `Status` TEXT, `ModifiedDate` TEXT, `ProductID` TEXT, PRIMARY KEY(`QuickpickPageDetailsID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TipTransaction` (`TipID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransactionNumber` TEXT, `TransactionDate` TEXT, `TipAmount` REAL NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TipTransaction_TransactionNumber` ON `TipTransaction` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Warehouse` (`WarehouseID` INTEGER NOT NULL, `WarehouseName` TEXT, `VenueId` TEXT, `WEmployeeId` TEXT, `RemotePrinterSupport` TEXT, `RemotePrinterIP` TEXT, `RemotePrinterName` TEXT, `RemotePrinterPort` TEXT, `WarehouseAddress` TEXT, PRIMARY KEY(`WarehouseID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeTransaction` (`TransactionId` INTEGER NOT NULL, `TransactionType` INTEGER NOT NULL, `TransactionNumber` TEXT, `TransactionSale` TEXT, `TransactionRefund` TEXT, `TransactionDate` INTEGER NOT NULL, PRIMARY KEY(`TransactionId`))");
                // Id is nullable here and in the matching check (notNull false), unlike the other
                // AUTOINCREMENT keys; both sides must agree for validation to pass.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTxnSignature` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `TransactionNumber` TEXT, `FileName` TEXT, `MimeType` TEXT, `FileExtension` TEXT, `SignatureData` TEXT, `CardLastFourDigits` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTxnSignature_TransactionNumber` ON `PosTxnSignature` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `modifiers` (`ModifierID` INTEGER NOT NULL, `ModifierName` TEXT, `Alias` TEXT, `SelectionType` TEXT, `AllowPreselect` INTEGER NOT NULL, `IsMandatory` INTEGER NOT NULL, PRIMARY KEY(`ModifierID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_modifiers_ModifierID` ON `modifiers` (`ModifierID`)");
                // Updating or deleting a ModifierID in modifiers cascades to its options.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_options` (`OptionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ModifierID` INTEGER NOT NULL, `OptionName` TEXT, `IsDefault` INTEGER NOT NULL, `LinkedItemID` TEXT, `MinQuantity` INTEGER NOT NULL, `MaxQuantity` INTEGER NOT NULL, `Quantity` REAL NOT NULL, `DifferArithType` TEXT, `DifferPriceType` TEXT, `DifferPrice` REAL NOT NULL, `Comments` TEXT, FOREIGN KEY(`ModifierID`) REFERENCES `modifiers`(`ModifierID`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_modifier_options_ModifierID_OptionID` ON `modifier_options` (`ModifierID`, `OptionID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTxnModifierItems` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransactionNumber` TEXT, `ItemId` TEXT, `ItemSrlNumber` TEXT, `ModifierID` INTEGER NOT NULL, `OptionName` TEXT, `DifferPrice` REAL NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTxnModifierItems_TransactionNumber` ON `PosTxnModifierItems` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CashSummaryReport` (`id` INTEGER NOT NULL, `Date` INTEGER NOT NULL, `EmployeeId` TEXT, `RegisterId` TEXT, `Store` TEXT, `OpeningBalance` TEXT, `CashPickUp` TEXT, `CashPayout` TEXT, `CashSales` TEXT, `ClosingBalance` TEXT, `SpecialTransaction` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableNameEntity` (`TableId` INTEGER, `TableName` TEXT, `alias` TEXT, `SeatCount` TEXT, `position` INTEGER, `dimension` TEXT, `shape` TEXT, `SectionId` INTEGER, `color1` TEXT, `color2` TEXT, `fontSize` INTEGER, `status` TEXT, `modifiedBy` INTEGER, `modifiedOn` TEXT, PRIMARY KEY(`TableId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QsrTableNameEntity_SectionId_TableId` ON `QsrTableNameEntity` (`SectionId`, `TableId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableSectionEntity` (`SectionId` INTEGER, `SectionName` TEXT, `layoutID` INTEGER, `color` TEXT, `status` TEXT, `modifiedBy` INTEGER, `modifiedOn` INTEGER, PRIMARY KEY(`SectionId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_program` (`setupID` INTEGER NOT NULL, `Promotions` TEXT, `EligibleAmount` REAL, `MaxPoints` INTEGER, `Points` INTEGER, `earnProgramID` INTEGER, `EarnAttributes` TEXT, `EarnItems` TEXT, `MinRedeemPoints` INTEGER, `MaxRedeemPoints` INTEGER, `RedeemValueType` TEXT, `RedeemValue` REAL, `MaxRedeembaleValueType` TEXT, `MaxRedeemableValue` REAL, `RedeemAttributes` TEXT, `RedeemItems` TEXT, `redeemProgramID` INTEGER, PRIMARY KEY(`setupID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_program_setupID` ON `loyalty_program` (`setupID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PosTransactionLoyalty` (`LoyaltyTxnID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProgramID` INTEGER NOT NULL, `TransactionNumber` TEXT, `CustomerNumber` TEXT, `RewardType` TEXT, `Points` INTEGER NOT NULL, `EligibleAmount` REAL NOT NULL, `DiscountID` INTEGER NOT NULL, `DiscountAmount` REAL NOT NULL, `ItemID` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PosTransactionLoyalty_TransactionNumber` ON `PosTransactionLoyalty` (`TransactionNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesPerson` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransactionNumber` TEXT, `UserId` INTEGER NOT NULL, `ServerName` TEXT, `Tax` REAL NOT NULL, `TotalAmount` REAL NOT NULL, `Percent` REAL NOT NULL, `PercentAmount` REAL NOT NULL, `TipAmount` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_item_mapping` (`itemId` TEXT NOT NULL, `modifierId` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `modifierId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Signatures` (`signatureId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionNumber` TEXT, `signatures` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanFeature` (`featureID` INTEGER, `name` TEXT, `description` TEXT, `noAccessAction` TEXT, `key` TEXT, `status` TEXT, PRIMARY KEY(`featureID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUserMapping` (`featureId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `access` TEXT, `isOverride` INTEGER NOT NULL, PRIMARY KEY(`featureId`, `userId`, `isOverride`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureRoleMapping` (`featureId` INTEGER NOT NULL, `roleId` INTEGER NOT NULL, `access` TEXT, `isOverride` INTEGER NOT NULL, PRIMARY KEY(`featureId`, `roleId`, `isOverride`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_setup` (`id` INTEGER, `authData` TEXT, `status` TEXT, `processorID` INTEGER, `name` TEXT, `multiCurrency` INTEGER, `storeID` INTEGER, `venueID` INTEGER, `registerID` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CashManagement` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EmployeeId` INTEGER NOT NULL, `RegisterId` INTEGER NOT NULL, `Date` INTEGER NOT NULL, `CashManagementType` TEXT, `CashTransAmount` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `layout` (`layoutID` INTEGER, `name` TEXT, `status` TEXT, `modifiedBy` INTEGER, `modifiedOn` INTEGER, PRIMARY KEY(`layoutID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cto_category` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Status` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `CreatedBy` INTEGER, `ModifiedBy` INTEGER)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cto_category_ID` ON `cto_category` (`ID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `item_customization_mapping` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemID` TEXT, `CTOCategoryID` INTEGER NOT NULL, `CreatedDate` INTEGER NOT NULL, `ModifiedDate` INTEGER NOT NULL, `CreatedBy` INTEGER NOT NULL, `ModifiedBy` INTEGER NOT NULL, FOREIGN KEY(`CTOCategoryID`) REFERENCES `cto_category`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_item_customization_mapping_CTOCategoryID_ID` ON `item_customization_mapping` (`CTOCategoryID`, `ID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cto_category_items` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CTOCategoryID` INTEGER NOT NULL, `Name` TEXT, `Description` TEXT, `Status` TEXT, `Length` INTEGER NOT NULL, `RestrictedValues` TEXT, `ValueType` TEXT, `SelectionType` TEXT, `ViewType` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `CreatedBy` INTEGER, `ModifiedBy` INTEGER, FOREIGN KEY(`CTOCategoryID`) REFERENCES `cto_category`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cto_category_items_CTOCategoryID_ID` ON `cto_category_items` (`CTOCategoryID`, `ID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cto_category_item_entries` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CategoryItemID` INTEGER NOT NULL, `Value` TEXT, `Description` TEXT, `Status` TEXT, `AllowUserModification` INTEGER NOT NULL, `Amount` REAL NOT NULL, `ImageURL` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `IsCustomEntry` INTEGER NOT NULL, `CreatedBy` INTEGER, `ModifiedBy` INTEGER, `ValueID` TEXT, `Name` TEXT, `ValuesString` TEXT, `ItemID` TEXT, `ItemName` TEXT, FOREIGN KEY(`CategoryItemID`) REFERENCES `cto_category_items`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cto_category_item_entries_CategoryItemID_ID` ON `cto_category_item_entries` (`CategoryItemID`, `ID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedItemInfo` (`ItemId` TEXT NOT NULL, `InfoKey` TEXT NOT NULL, `InfoValue` TEXT, PRIMARY KEY(`ItemId`, `InfoKey`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pos_payments` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransactionNumber` TEXT, `Sequence` INTEGER, `PayModeID` INTEGER, `Amount` REAL NOT NULL, `CardNumber` TEXT, `ProcessorID` INTEGER, `InvoiceNumber` TEXT, `IsApproved` INTEGER NOT NULL, `paymentMetadata` TEXT)");
                // The unique index rejects a second payment row with the same transaction number,
                // sequence, pay mode, amount and card number; because NULLs are distinct in SQLite
                // unique indices, rows with a NULL in any of these columns are not blocked.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pos_payments_TransactionNumber_Sequence_PayModeID_Amount_CardNumber` ON `pos_payments` (`TransactionNumber`, `Sequence`, `PayModeID`, `Amount`, `CardNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_details` (`id` INTEGER NOT NULL, `notes` TEXT, `footer` TEXT, `dueDate` TEXT, `subTotal` REAL NOT NULL, `totalTax` REAL NOT NULL, `number` TEXT, `totalAmount` REAL NOT NULL, `modifiedOn` TEXT, `name` TEXT, `totalDiscount` REAL NOT NULL, `transactionNumber` TEXT, `status` TEXT, `summary` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_details_id_name_status` ON `invoice_details` (`id`, `name`, `status`)");
                // Unlike the other foreign keys, this one uses NO ACTION for delete, so an invoice
                // with payments cannot be deleted while foreign keys are on.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCheckValidated` INTEGER, `amount` REAL, `cardHolderName` TEXT, `invoiceID` INTEGER, `payMode` INTEGER, `remarks` TEXT, `cardNumber` TEXT, `cardAuthCode` TEXT, `cardType` TEXT, FOREIGN KEY(`invoiceID`) REFERENCES `invoice_details`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_payments_id_invoiceID_payMode` ON `invoice_payments` (`id`, `invoiceID`, `payMode`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `environment` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_environment_ID_Name` ON `environment` (`ID`, `Name`)");
                // Changing or deleting an environment ID cascades to its host_details rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `host_details` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EnvironmentID` INTEGER NOT NULL, `Name` TEXT, `PlatformVersion` TEXT, `Type` TEXT, `SubType` TEXT, `HostKey` TEXT, `Protocol` TEXT, `URL` TEXT, FOREIGN KEY(`EnvironmentID`) REFERENCES `environment`(`ID`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_host_details_ID_EnvironmentID` ON `host_details` (`ID`, `EnvironmentID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineTransactionRequest` (`ReferenceID` TEXT NOT NULL, `Type` TEXT NOT NULL, `Request` TEXT, PRIMARY KEY(`ReferenceID`, `Type`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OfflineTransactionRequest_ReferenceID` ON `OfflineTransactionRequest` (`ReferenceID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Venue` (`VenueId` INTEGER NOT NULL, `VenueName` TEXT, `EmployeeId` INTEGER NOT NULL, `PriceBookId` INTEGER NOT NULL, `AddressId` INTEGER NOT NULL, `AddressType` TEXT, `AddressTypeId` INTEGER NOT NULL, `Address1` TEXT, `Address2` TEXT, `Street` TEXT, `City` TEXT, `Country` TEXT, `Zip` TEXT, PRIMARY KEY(`VenueId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Venue_VenueId` ON `Venue` (`VenueId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerAssignments` (`CategoryID` INTEGER NOT NULL, `CustomerNumber` TEXT NOT NULL, PRIMARY KEY(`CategoryID`, `CustomerNumber`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomerAssignments_CategoryID_CustomerNumber` ON `CustomerAssignments` (`CategoryID`, `CustomerNumber`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MapPriceBookItems` (`PriceBookId` INTEGER NOT NULL, `ItemID` TEXT NOT NULL, `NewSellingPrice` REAL NOT NULL, PRIMARY KEY(`PriceBookId`, `ItemID`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MapPriceBookItems_PriceBookId_ItemID` ON `MapPriceBookItems` (`PriceBookId`, `ItemID`)");
                // In the Collection tables the id is declared last but is still the primary key;
                // it is nullable, so SQLite's rowid can fill it in.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Collection` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `details` TEXT, `id` INTEGER, `subCollections` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetails` (`collectionID` INTEGER, `color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCollection` (`collectionID` INTEGER, `color` TEXT, `imageURL` TEXT, `name` TEXT, `details` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCollectionDetails` (`subCollectionID` INTEGER, `color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
                // The master table holds only the identity hash, so it is created last, after
                // every entity table and index exists.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records this schema's identity hash under row id 42; on later opens Room
                // compares the stored hash with the expected one and rejects a file written by a
                // different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14cea8dd971476338b6f1232e8e399f7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Merchant`");
                _db.execSQL("DROP TABLE IF EXISTS `GatewayProtocol`");
                _db.execSQL("DROP TABLE IF EXISTS `Store`");
                _db.execSQL("DROP TABLE IF EXISTS `discount`");
                _db.execSQL("DROP TABLE IF EXISTS `Coupon`");
                _db.execSQL("DROP TABLE IF EXISTS `employee`");
                _db.execSQL("DROP TABLE IF EXISTS `taxtypes`");
                _db.execSQL("DROP TABLE IF EXISTS `OverrideTaxType`");
                _db.execSQL("DROP TABLE IF EXISTS `ItemType`");
                _db.execSQL("DROP TABLE IF EXISTS `Vendor`");
                _db.execSQL("DROP TABLE IF EXISTS `Department`");
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
                _db.execSQL("DROP TABLE IF EXISTS `SubCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `Brand`");
                _db.execSQL("DROP TABLE IF EXISTS `Size`");
                _db.execSQL("DROP TABLE IF EXISTS `Season`");
                _db.execSQL("DROP TABLE IF EXISTS `Color`");
                _db.execSQL("DROP TABLE IF EXISTS `Style`");
                _db.execSQL("DROP TABLE IF EXISTS `QuickPickLabels`");
                _db.execSQL("DROP TABLE IF EXISTS `QuickPickItems`");
                _db.execSQL("DROP TABLE IF EXISTS `FeeDetails`");
                _db.execSQL("DROP TABLE IF EXISTS `FeeTenderDetails`");
                _db.execSQL("DROP TABLE IF EXISTS `products`");
                _db.execSQL("DROP TABLE IF EXISTS `Customers`");
                _db.execSQL("DROP TABLE IF EXISTS `CustomerExtended`");
                _db.execSQL("DROP TABLE IF EXISTS `PosTransactions`");
                _db.execSQL("DROP TABLE IF EXISTS `PosTransactionItems`");
                _db.execSQL("DROP TABLE IF EXISTS `PosTxnSplitTender`");
                _db.execSQL("DROP TABLE IF EXISTS `PosAuthDotNetTxns`");
                _db.execSQL("DROP TABLE IF EXISTS `AccountTransactions`");
                _db.execSQL("DROP TABLE IF EXISTS `PosConfiguration`");
                _db.execSQL("DROP TABLE IF EXISTS `FeedbkQuestions`");
                _db.execSQL("DROP TABLE IF EXISTS `FeedbkAnswers`");
                _db.execSQL("DROP TABLE IF EXISTS `StoreAddress`");
                _db.execSQL("DROP TABLE IF EXISTS `AccessRights`");
                _db.execSQL("DROP TABLE IF EXISTS `AccessRightsUsers`");
                _db.execSQL("DROP TABLE IF EXISTS `GiftCardActivation`");
                _db.execSQL("DROP TABLE IF EXISTS `quickpick_menu`");
                _db.execSQL("DROP TABLE IF EXISTS `quickpick_page`");
                _db.execSQL("DROP TABLE IF EXISTS `quickpick_page_details`");
                _db.execSQL("DROP TABLE IF EXISTS `TipTransaction`");
                _db.execSQL("DROP TABLE IF EXISTS `Warehouse`");
                _db.execSQL("DROP TABLE IF EXISTS `ExchangeTransaction`");
                _db.execSQL("DROP TABLE IF EXISTS `PosTxnSignature`");
                _db.execSQL("DROP TABLE IF EXISTS `modifiers`");
                _db.execSQL("DROP TABLE IF EXISTS `modifier_options`");
                _db.execSQL("DROP TABLE IF EXISTS `PosTxnModifierItems`");
                _db.execSQL("DROP TABLE IF EXISTS `CashSummaryReport`");
                _db.execSQL("DROP TABLE IF EXISTS `QsrTableNameEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `QsrTableSectionEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `loyalty_program`");
                _db.execSQL("DROP TABLE IF EXISTS `PosTransactionLoyalty`");
                _db.execSQL("DROP TABLE IF EXISTS `SalesPerson`");
                _db.execSQL("DROP TABLE IF EXISTS `modifier_item_mapping`");
                _db.execSQL("DROP TABLE IF EXISTS `Signatures`");
                _db.execSQL("DROP TABLE IF EXISTS `PlanFeature`");
                _db.execSQL("DROP TABLE IF EXISTS `FeatureUserMapping`");
                _db.execSQL("DROP TABLE IF EXISTS `FeatureRoleMapping`");
                _db.execSQL("DROP TABLE IF EXISTS `payment_setup`");
                _db.execSQL("DROP TABLE IF EXISTS `CashManagement`");
                _db.execSQL("DROP TABLE IF EXISTS `layout`");
                _db.execSQL("DROP TABLE IF EXISTS `cto_category`");
                _db.execSQL("DROP TABLE IF EXISTS `item_customization_mapping`");
                _db.execSQL("DROP TABLE IF EXISTS `cto_category_items`");
                _db.execSQL("DROP TABLE IF EXISTS `cto_category_item_entries`");
                _db.execSQL("DROP TABLE IF EXISTS `ExtendedItemInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `pos_payments`");
                _db.execSQL("DROP TABLE IF EXISTS `invoice_details`");
                _db.execSQL("DROP TABLE IF EXISTS `invoice_payments`");
                _db.execSQL("DROP TABLE IF EXISTS `environment`");
                _db.execSQL("DROP TABLE IF EXISTS `host_details`");
                _db.execSQL("DROP TABLE IF EXISTS `OfflineTransactionRequest`");
                _db.execSQL("DROP TABLE IF EXISTS `Venue`");
                _db.execSQL("DROP TABLE IF EXISTS `CustomerAssignments`");
                _db.execSQL("DROP TABLE IF EXISTS `MapPriceBookItems`");
                _db.execSQL("DROP TABLE IF EXISTS `Collection`");
                _db.execSQL("DROP TABLE IF EXISTS `CollectionDetails`");
                _db.execSQL("DROP TABLE IF EXISTS `SubCollection`");
                _db.execSQL("DROP TABLE IF EXISTS `SubCollectionDetails`");
                // Drops every entity table, then tells each registered callback that a destructive
                // migration happened, so callers can reseed data; all stored rows are lost at this
                // point.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // A null callback list means none were registered; the loop is skipped rather than
                // failing.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Kept before any callback runs, so a callback that queries through this database
                // sees the open connection.
                mDatabase = _db;
                // SQLite leaves foreign keys off for each new connection, so they are switched on
                // at every open; without this the ON DELETE CASCADE rules on FeeTenderDetails,
                // FeedbkAnswers, modifier_options, the cto tables and host_details would never
                // run.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection before user callbacks run, so
                // observers are notified of writes those callbacks make.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before migrations so migration steps can change
                // tables without leftover triggers firing; no FTS entity is declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsMerchant = new HashMap<String, TableInfo.Column>(23);
                _columnsMerchant.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("MerchantID", new TableInfo.Column("MerchantID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("MerchantName", new TableInfo.Column("MerchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("VenueCount", new TableInfo.Column("VenueCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("StoreCount", new TableInfo.Column("StoreCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("RegisterCount", new TableInfo.Column("RegisterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("StoreId", new TableInfo.Column("StoreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("VenueId", new TableInfo.Column("VenueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("RegisterID", new TableInfo.Column("RegisterID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("RegisterName", new TableInfo.Column("RegisterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("RegisterType", new TableInfo.Column("RegisterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("StoreLogo", new TableInfo.Column("StoreLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchant.put("LicenseAuthKey", new TableInfo.Column("LicenseAuthKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMerchant = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMerchant = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMerchant = new TableInfo("Merchant", _columnsMerchant, _foreignKeysMerchant, _indicesMerchant);
                final TableInfo _existingMerchant = TableInfo.read(_db, "Merchant");
                if (! _infoMerchant.equals(_existingMerchant)) {
                    return new RoomOpenHelper.ValidationResult(false, "Merchant(com.albezo.webservice.db.entity.MerchantEntity).\n"
                            + " Expected:\n" + _infoMerchant + "\n"
                            + " Found:\n" + _existingMerchant);
                }
                final HashMap<String, TableInfo.Column> _columnsGatewayProtocol = new HashMap<String, TableInfo.Column>(4);
                _columnsGatewayProtocol.put("WhitelistID", new TableInfo.Column("WhitelistID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayProtocol.put("PaymentGateway", new TableInfo.Column("PaymentGateway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayProtocol.put("GatewayUrl", new TableInfo.Column("GatewayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayProtocol.put("GatewayProtocol", new TableInfo.Column("GatewayProtocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGatewayProtocol = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGatewayProtocol = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGatewayProtocol = new TableInfo("GatewayProtocol", _columnsGatewayProtocol, _foreignKeysGatewayProtocol, _indicesGatewayProtocol);
                final TableInfo _existingGatewayProtocol = TableInfo.read(_db, "GatewayProtocol");
                if (! _infoGatewayProtocol.equals(_existingGatewayProtocol)) {
                    return new RoomOpenHelper.ValidationResult(false, "GatewayProtocol(com.albezo.webservice.db.entity.GatewayProtocolEntity).\n"
                            + " Expected:\n" + _infoGatewayProtocol + "\n"
                            + " Found:\n" + _existingGatewayProtocol);
                }
                final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(24);
                _columnsStore.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("StoreName", new TableInfo.Column("StoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("VenueID", new TableInfo.Column("VenueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("WaveOffRoyalty", new TableInfo.Column("WaveOffRoyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("HeaderLine1", new TableInfo.Column("HeaderLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("HeaderLine2", new TableInfo.Column("HeaderLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("HeaderLine3", new TableInfo.Column("HeaderLine3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("HeaderLine4", new TableInfo.Column("HeaderLine4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("HeaderLine5", new TableInfo.Column("HeaderLine5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("FooterLine1", new TableInfo.Column("FooterLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("FooterLine2", new TableInfo.Column("FooterLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("FooterLine3", new TableInfo.Column("FooterLine3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("FooterLine4", new TableInfo.Column("FooterLine4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("FooterLine5", new TableInfo.Column("FooterLine5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("Logo", new TableInfo.Column("Logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("PriceBookID", new TableInfo.Column("PriceBookID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("StoreType", new TableInfo.Column("StoreType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("LinkedType", new TableInfo.Column("LinkedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("LinkedID", new TableInfo.Column("LinkedID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("PromotionalMessage", new TableInfo.Column("PromotionalMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("RemotePrinterSupport", new TableInfo.Column("RemotePrinterSupport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("RemotePrinterIP", new TableInfo.Column("RemotePrinterIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("RemotePrinterName", new TableInfo.Column("RemotePrinterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("RemotePrinterPort", new TableInfo.Column("RemotePrinterPort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
                final TableInfo _existingStore = TableInfo.read(_db, "Store");
                if (! _infoStore.equals(_existingStore)) {
                    return new RoomOpenHelper.ValidationResult(false, "Store(com.albezo.webservice.db.entity.StoreEntity).\n"
                            + " Expected:\n" + _infoStore + "\n"
                            + " Found:\n" + _existingStore);
                }
                final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(11);
                _columnsDiscount.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("Rate", new TableInfo.Column("Rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("DiscountType", new TableInfo.Column("DiscountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("ValidFrom", new TableInfo.Column("ValidFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("ValidTo", new TableInfo.Column("ValidTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("DiscountClass", new TableInfo.Column("DiscountClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("DiscountClassID", new TableInfo.Column("DiscountClassID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("MaximumCost", new TableInfo.Column("MaximumCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("DiscountOption", new TableInfo.Column("DiscountOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiscount = new TableInfo("discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
                final TableInfo _existingDiscount = TableInfo.read(_db, "discount");
                if (! _infoDiscount.equals(_existingDiscount)) {
                    return new RoomOpenHelper.ValidationResult(false, "discount(com.albezo.webservice.db.entity.DiscountEntity).\n"
                            + " Expected:\n" + _infoDiscount + "\n"
                            + " Found:\n" + _existingDiscount);
                }
                final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(11);
                _columnsCoupon.put("CouponID", new TableInfo.Column("CouponID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("ValidFrom", new TableInfo.Column("ValidFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("ValidTo", new TableInfo.Column("ValidTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("ItemOnly", new TableInfo.Column("ItemOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("GeneralPurpose", new TableInfo.Column("GeneralPurpose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("Repeats", new TableInfo.Column("Repeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("RepeatsOn", new TableInfo.Column("RepeatsOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("Summary", new TableInfo.Column("Summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(1);
                _indicesCoupon.add(new TableInfo.Index("index_Coupon_CouponID", false, Arrays.asList("CouponID"), Arrays.asList("ASC")));
                final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
                final TableInfo _existingCoupon = TableInfo.read(_db, "Coupon");
                if (! _infoCoupon.equals(_existingCoupon)) {
                    return new RoomOpenHelper.ValidationResult(false, "Coupon(com.albezo.webservice.db.entity.CouponEntity).\n"
                            + " Expected:\n" + _infoCoupon + "\n"
                            + " Found:\n" + _existingCoupon);
                }
                final HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<String, TableInfo.Column>(11);
                _columnsEmployee.put("EmployeeID", new TableInfo.Column("EmployeeID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("LeavingDate", new TableInfo.Column("LeavingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("Username", new TableInfo.Column("Username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("EncryptedPassword", new TableInfo.Column("EncryptedPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("UserRoll", new TableInfo.Column("UserRoll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("EnablePin", new TableInfo.Column("EnablePin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("EncryptedPin", new TableInfo.Column("EncryptedPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmployee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmployee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmployee = new TableInfo("employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
                final TableInfo _existingEmployee = TableInfo.read(_db, "employee");
                if (! _infoEmployee.equals(_existingEmployee)) {
                    return new RoomOpenHelper.ValidationResult(false, "employee(com.albezo.webservice.db.entity.EmployeeEntity).\n"
                            + " Expected:\n" + _infoEmployee + "\n"
                            + " Found:\n" + _existingEmployee);
                }
                final HashMap<String, TableInfo.Column> _columnsTaxTypeEntity = new HashMap<String, TableInfo.Column>(33);
                _columnsTaxTypeEntity.put("TaxID", new TableInfo.Column("TaxID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("TaxRate1", new TableInfo.Column("TaxRate1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("TaxRate2", new TableInfo.Column("TaxRate2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("TaxRate3", new TableInfo.Column("TaxRate3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("TaxRate4", new TableInfo.Column("TaxRate4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("TaxRate5", new TableInfo.Column("TaxRate5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("TaxRate6", new TableInfo.Column("TaxRate6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Dependent", new TableInfo.Column("Dependent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MinTaxable1", new TableInfo.Column("MinTaxable1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MinTaxable2", new TableInfo.Column("MinTaxable2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MinTaxable3", new TableInfo.Column("MinTaxable3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MinTaxable4", new TableInfo.Column("MinTaxable4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MinTaxable5", new TableInfo.Column("MinTaxable5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MinTaxable6", new TableInfo.Column("MinTaxable6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("FullOverAmount1", new TableInfo.Column("FullOverAmount1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("FullOverAmount2", new TableInfo.Column("FullOverAmount2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("FullOverAmount3", new TableInfo.Column("FullOverAmount3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("FullOverAmount4", new TableInfo.Column("FullOverAmount4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("FullOverAmount5", new TableInfo.Column("FullOverAmount5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("FullOverAmount6", new TableInfo.Column("FullOverAmount6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Tax1Label", new TableInfo.Column("Tax1Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Tax2Label", new TableInfo.Column("Tax2Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Tax3Label", new TableInfo.Column("Tax3Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Tax4Label", new TableInfo.Column("Tax4Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Tax5Label", new TableInfo.Column("Tax5Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("Tax6Label", new TableInfo.Column("Tax6Label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MaxTaxable1", new TableInfo.Column("MaxTaxable1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MaxTaxable2", new TableInfo.Column("MaxTaxable2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MaxTaxable3", new TableInfo.Column("MaxTaxable3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MaxTaxable4", new TableInfo.Column("MaxTaxable4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MaxTaxable5", new TableInfo.Column("MaxTaxable5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxTypeEntity.put("MaxTaxable6", new TableInfo.Column("MaxTaxable6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaxTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTaxTypeEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaxTypeEntity = new TableInfo("taxtypes", _columnsTaxTypeEntity, _foreignKeysTaxTypeEntity, _indicesTaxTypeEntity);
                final TableInfo _existingTaxTypeEntity = TableInfo.read(_db, "taxtypes");
                if (! _infoTaxTypeEntity.equals(_existingTaxTypeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "taxtypes(com.albezo.webservice.db.entity.TaxTypeEntity).\n"
                            + " Expected:\n" + _infoTaxTypeEntity + "\n"
                            + " Found:\n" + _existingTaxTypeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsOverrideTaxTypeEntity = new HashMap<String, TableInfo.Column>(29);
                _columnsOverrideTaxTypeEntity.put("TaxID", new TableInfo.Column("TaxID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("Dependant", new TableInfo.Column("Dependant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("Id", new TableInfo.Column("Id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("Type", new TableInfo.Column("Type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("TaxRate1", new TableInfo.Column("TaxRate1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("TaxRate2", new TableInfo.Column("TaxRate2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("TaxRate3", new TableInfo.Column("TaxRate3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("TaxRate4", new TableInfo.Column("TaxRate4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("TaxRate5", new TableInfo.Column("TaxRate5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("TaxRate6", new TableInfo.Column("TaxRate6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MinTaxable1", new TableInfo.Column("MinTaxable1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MinTaxable2", new TableInfo.Column("MinTaxable2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MinTaxable3", new TableInfo.Column("MinTaxable3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MinTaxable4", new TableInfo.Column("MinTaxable4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MinTaxable5", new TableInfo.Column("MinTaxable5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MinTaxable6", new TableInfo.Column("MinTaxable6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MaxTaxable1", new TableInfo.Column("MaxTaxable1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MaxTaxable2", new TableInfo.Column("MaxTaxable2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MaxTaxable3", new TableInfo.Column("MaxTaxable3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MaxTaxable4", new TableInfo.Column("MaxTaxable4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MaxTaxable5", new TableInfo.Column("MaxTaxable5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("MaxTaxable6", new TableInfo.Column("MaxTaxable6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("full_over_amount1", new TableInfo.Column("full_over_amount1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("full_over_amount2", new TableInfo.Column("full_over_amount2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("full_over_amount3", new TableInfo.Column("full_over_amount3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("full_over_amount4", new TableInfo.Column("full_over_amount4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("full_over_amount5", new TableInfo.Column("full_over_amount5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOverrideTaxTypeEntity.put("full_over_amount6", new TableInfo.Column("full_over_amount6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOverrideTaxTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOverrideTaxTypeEntity = new HashSet<TableInfo.Index>(1);
                _indicesOverrideTaxTypeEntity.add(new TableInfo.Index("index_OverrideTaxType_TaxID", false, Arrays.asList("TaxID"), Arrays.asList("ASC")));
                final TableInfo _infoOverrideTaxTypeEntity = new TableInfo("OverrideTaxType", _columnsOverrideTaxTypeEntity, _foreignKeysOverrideTaxTypeEntity, _indicesOverrideTaxTypeEntity);
                final TableInfo _existingOverrideTaxTypeEntity = TableInfo.read(_db, "OverrideTaxType");
                if (! _infoOverrideTaxTypeEntity.equals(_existingOverrideTaxTypeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "OverrideTaxType(com.albezo.webservice.db.entity.OverrideTaxTypeEntity).\n"
                            + " Expected:\n" + _infoOverrideTaxTypeEntity + "\n"
                            + " Found:\n" + _existingOverrideTaxTypeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsItemTypeEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsItemTypeEntity.put("ItemTypeId", new TableInfo.Column("ItemTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemTypeEntity.put("ItemTypeName", new TableInfo.Column("ItemTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItemTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItemTypeEntity = new HashSet<TableInfo.Index>(1);
                _indicesItemTypeEntity.add(new TableInfo.Index("index_ItemType_ItemTypeId", false, Arrays.asList("ItemTypeId"), Arrays.asList("ASC")));
                final TableInfo _infoItemTypeEntity = new TableInfo("ItemType", _columnsItemTypeEntity, _foreignKeysItemTypeEntity, _indicesItemTypeEntity);
                final TableInfo _existingItemTypeEntity = TableInfo.read(_db, "ItemType");
                if (! _infoItemTypeEntity.equals(_existingItemTypeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ItemType(com.albezo.webservice.db.entity.ItemTypeEntity).\n"
                            + " Expected:\n" + _infoItemTypeEntity + "\n"
                            + " Found:\n" + _existingItemTypeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsVendorEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsVendorEntity.put("VendorID", new TableInfo.Column("VendorID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVendorEntity.put("VendorCode", new TableInfo.Column("VendorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVendorEntity.put("VendorName", new TableInfo.Column("VendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVendorEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVendorEntity = new HashSet<TableInfo.Index>(1);
                _indicesVendorEntity.add(new TableInfo.Index("index_Vendor_VendorID", false, Arrays.asList("VendorID"), Arrays.asList("ASC")));
                final TableInfo _infoVendorEntity = new TableInfo("Vendor", _columnsVendorEntity, _foreignKeysVendorEntity, _indicesVendorEntity);
                final TableInfo _existingVendorEntity = TableInfo.read(_db, "Vendor");
                if (! _infoVendorEntity.equals(_existingVendorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Vendor(com.albezo.webservice.db.entity.VendorEntity).\n"
                            + " Expected:\n" + _infoVendorEntity + "\n"
                            + " Found:\n" + _existingVendorEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsDepartmentEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsDepartmentEntity.put("DepartmentId", new TableInfo.Column("DepartmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDepartmentEntity.put("DepartmentName", new TableInfo.Column("DepartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDepartmentEntity.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDepartmentEntity = new HashSet<TableInfo.Index>(1);
                _indicesDepartmentEntity.add(new TableInfo.Index("index_Department_DepartmentId", false, Arrays.asList("DepartmentId"), Arrays.asList("ASC")));
                final TableInfo _infoDepartmentEntity = new TableInfo("Department", _columnsDepartmentEntity, _foreignKeysDepartmentEntity, _indicesDepartmentEntity);
                final TableInfo _existingDepartmentEntity = TableInfo.read(_db, "Department");
                if (! _infoDepartmentEntity.equals(_existingDepartmentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Department(com.albezo.webservice.db.entity.DepartmentEntity).\n"
                            + " Expected:\n" + _infoDepartmentEntity + "\n"
                            + " Found:\n" + _existingDepartmentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsCategoryEntity.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryEntity.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryEntity.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(1);
                _indicesCategoryEntity.add(new TableInfo.Index("index_Category_CategoryId", false, Arrays.asList("CategoryId"), Arrays.asList("ASC")));
                final TableInfo _infoCategoryEntity = new TableInfo("Category", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
                final TableInfo _existingCategoryEntity = TableInfo.read(_db, "Category");
                if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Category(com.albezo.webservice.db.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryEntity + "\n"
                            + " Found:\n" + _existingCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSubCategoryEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsSubCategoryEntity.put("SubCategoryId", new TableInfo.Column("SubCategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCategoryEntity.put("SubCategoryName", new TableInfo.Column("SubCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCategoryEntity.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubCategoryEntity = new HashSet<TableInfo.Index>(1);
                _indicesSubCategoryEntity.add(new TableInfo.Index("index_SubCategory_SubCategoryId", false, Arrays.asList("SubCategoryId"), Arrays.asList("ASC")));
                final TableInfo _infoSubCategoryEntity = new TableInfo("SubCategory", _columnsSubCategoryEntity, _foreignKeysSubCategoryEntity, _indicesSubCategoryEntity);
                final TableInfo _existingSubCategoryEntity = TableInfo.read(_db, "SubCategory");
                if (! _infoSubCategoryEntity.equals(_existingSubCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubCategory(com.albezo.webservice.db.entity.SubCategoryEntity).\n"
                            + " Expected:\n" + _infoSubCategoryEntity + "\n"
                            + " Found:\n" + _existingSubCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBrandEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsBrandEntity.put("BrandId", new TableInfo.Column("BrandId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrandEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBrandEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBrandEntity = new HashSet<TableInfo.Index>(1);
                _indicesBrandEntity.add(new TableInfo.Index("index_Brand_BrandId", false, Arrays.asList("BrandId"), Arrays.asList("ASC")));
                final TableInfo _infoBrandEntity = new TableInfo("Brand", _columnsBrandEntity, _foreignKeysBrandEntity, _indicesBrandEntity);
                final TableInfo _existingBrandEntity = TableInfo.read(_db, "Brand");
                if (! _infoBrandEntity.equals(_existingBrandEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Brand(com.albezo.webservice.db.entity.BrandEntity).\n"
                            + " Expected:\n" + _infoBrandEntity + "\n"
                            + " Found:\n" + _existingBrandEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSizeEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsSizeEntity.put("SizeId", new TableInfo.Column("SizeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSizeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSizeEntity = new HashSet<TableInfo.Index>(1);
                _indicesSizeEntity.add(new TableInfo.Index("index_Size_SizeId", false, Arrays.asList("SizeId"), Arrays.asList("ASC")));
                final TableInfo _infoSizeEntity = new TableInfo("Size", _columnsSizeEntity, _foreignKeysSizeEntity, _indicesSizeEntity);
                final TableInfo _existingSizeEntity = TableInfo.read(_db, "Size");
                if (! _infoSizeEntity.equals(_existingSizeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Size(com.albezo.webservice.db.entity.SizeEntity).\n"
                            + " Expected:\n" + _infoSizeEntity + "\n"
                            + " Found:\n" + _existingSizeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSeasonEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsSeasonEntity.put("SeasonId", new TableInfo.Column("SeasonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasonEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeasonEntity = new HashSet<TableInfo.Index>(1);
                _indicesSeasonEntity.add(new TableInfo.Index("index_Season_SeasonId", false, Arrays.asList("SeasonId"), Arrays.asList("ASC")));
                final TableInfo _infoSeasonEntity = new TableInfo("Season", _columnsSeasonEntity, _foreignKeysSeasonEntity, _indicesSeasonEntity);
                final TableInfo _existingSeasonEntity = TableInfo.read(_db, "Season");
                if (! _infoSeasonEntity.equals(_existingSeasonEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Season(com.albezo.webservice.db.entity.SeasonEntity).\n"
                            + " Expected:\n" + _infoSeasonEntity + "\n"
                            + " Found:\n" + _existingSeasonEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsColorEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsColorEntity.put("ColorId", new TableInfo.Column("ColorId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysColorEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesColorEntity = new HashSet<TableInfo.Index>(1);
                _indicesColorEntity.add(new TableInfo.Index("index_Color_ColorId", false, Arrays.asList("ColorId"), Arrays.asList("ASC")));
                final TableInfo _infoColorEntity = new TableInfo("Color", _columnsColorEntity, _foreignKeysColorEntity, _indicesColorEntity);
                final TableInfo _existingColorEntity = TableInfo.read(_db, "Color");
                if (! _infoColorEntity.equals(_existingColorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Color(com.albezo.webservice.db.entity.ColorEntity).\n"
                            + " Expected:\n" + _infoColorEntity + "\n"
                            + " Found:\n" + _existingColorEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsStyleEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsStyleEntity.put("StyleId", new TableInfo.Column("StyleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStyleEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStyleEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStyleEntity = new HashSet<TableInfo.Index>(1);
                _indicesStyleEntity.add(new TableInfo.Index("index_Style_StyleId", false, Arrays.asList("StyleId"), Arrays.asList("ASC")));
                final TableInfo _infoStyleEntity = new TableInfo("Style", _columnsStyleEntity, _foreignKeysStyleEntity, _indicesStyleEntity);
                final TableInfo _existingStyleEntity = TableInfo.read(_db, "Style");
                if (! _infoStyleEntity.equals(_existingStyleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Style(com.albezo.webservice.db.entity.StyleEntity).\n"
                            + " Expected:\n" + _infoStyleEntity + "\n"
                            + " Found:\n" + _existingStyleEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQuickPickLabelEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsQuickPickLabelEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("ItemImage", new TableInfo.Column("ItemImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("AttributeType", new TableInfo.Column("AttributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("AttributeID", new TableInfo.Column("AttributeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("Discription", new TableInfo.Column("Discription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("VenueID", new TableInfo.Column("VenueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("QuickLabel", new TableInfo.Column("QuickLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("QuickPickID", new TableInfo.Column("QuickPickID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickLabelEntity.put("ParentQpId", new TableInfo.Column("ParentQpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickLabelEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuickPickLabelEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuickPickLabelEntity = new TableInfo("QuickPickLabels", _columnsQuickPickLabelEntity, _foreignKeysQuickPickLabelEntity, _indicesQuickPickLabelEntity);
                final TableInfo _existingQuickPickLabelEntity = TableInfo.read(_db, "QuickPickLabels");
                if (! _infoQuickPickLabelEntity.equals(_existingQuickPickLabelEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "QuickPickLabels(com.albezo.webservice.db.entity.QuickPickLabelEntity).\n"
                            + " Expected:\n" + _infoQuickPickLabelEntity + "\n"
                            + " Found:\n" + _existingQuickPickLabelEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQuickPickItemEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsQuickPickItemEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("ItemImage", new TableInfo.Column("ItemImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("LabelNo", new TableInfo.Column("LabelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("AttributeValue", new TableInfo.Column("AttributeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("AttributeName", new TableInfo.Column("AttributeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("VenueID", new TableInfo.Column("VenueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("ProductID", new TableInfo.Column("ProductID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("ItemDescription", new TableInfo.Column("ItemDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickItemEntity.put("QuickPickID", new TableInfo.Column("QuickPickID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickItemEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuickPickItemEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuickPickItemEntity = new TableInfo("QuickPickItems", _columnsQuickPickItemEntity, _foreignKeysQuickPickItemEntity, _indicesQuickPickItemEntity);
                final TableInfo _existingQuickPickItemEntity = TableInfo.read(_db, "QuickPickItems");
                if (! _infoQuickPickItemEntity.equals(_existingQuickPickItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "QuickPickItems(com.albezo.webservice.db.entity.QuickPickItemEntity).\n"
                            + " Expected:\n" + _infoQuickPickItemEntity + "\n"
                            + " Found:\n" + _existingQuickPickItemEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsFeeDetailsEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsFeeDetailsEntity.put("FeeID", new TableInfo.Column("FeeID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeDetailsEntity.put("LogicalName", new TableInfo.Column("LogicalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeDetailsEntity.put("ReasonCode", new TableInfo.Column("ReasonCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeDetailsEntity.put("FeeRate", new TableInfo.Column("FeeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeDetailsEntity.put("FeePercentage", new TableInfo.Column("FeePercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeDetailsEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeeDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeeDetailsEntity = new HashSet<TableInfo.Index>(1);
                _indicesFeeDetailsEntity.add(new TableInfo.Index("index_FeeDetails_FeeID", false, Arrays.asList("FeeID"), Arrays.asList("ASC")));
                final TableInfo _infoFeeDetailsEntity = new TableInfo("FeeDetails", _columnsFeeDetailsEntity, _foreignKeysFeeDetailsEntity, _indicesFeeDetailsEntity);
                final TableInfo _existingFeeDetailsEntity = TableInfo.read(_db, "FeeDetails");
                if (! _infoFeeDetailsEntity.equals(_existingFeeDetailsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeeDetails(com.albezo.webservice.db.entity.FeeDetailsEntity).\n"
                            + " Expected:\n" + _infoFeeDetailsEntity + "\n"
                            + " Found:\n" + _existingFeeDetailsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsFeeTenderEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsFeeTenderEntity.put("TenderFeeId", new TableInfo.Column("TenderFeeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeTenderEntity.put("Tender", new TableInfo.Column("Tender", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeeTenderEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysFeeTenderEntity.add(new TableInfo.ForeignKey("FeeDetails", "CASCADE", "NO ACTION", Arrays.asList("TenderFeeId"), Arrays.asList("FeeID")));
                final HashSet<TableInfo.Index> _indicesFeeTenderEntity = new HashSet<TableInfo.Index>(1);
                _indicesFeeTenderEntity.add(new TableInfo.Index("index_FeeTenderDetails_TenderFeeId", false, Arrays.asList("TenderFeeId"), Arrays.asList("ASC")));
                final TableInfo _infoFeeTenderEntity = new TableInfo("FeeTenderDetails", _columnsFeeTenderEntity, _foreignKeysFeeTenderEntity, _indicesFeeTenderEntity);
                final TableInfo _existingFeeTenderEntity = TableInfo.read(_db, "FeeTenderDetails");
                if (! _infoFeeTenderEntity.equals(_existingFeeTenderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeeTenderDetails(com.albezo.webservice.db.entity.FeeTenderEntity).\n"
                            + " Expected:\n" + _infoFeeTenderEntity + "\n"
                            + " Found:\n" + _existingFeeTenderEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(26);
                _columnsProductEntity.put("ItemID", new TableInfo.Column("ItemID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("UPC", new TableInfo.Column("UPC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("UnitOfMeasure", new TableInfo.Column("UnitOfMeasure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("SellingPrice", new TableInfo.Column("SellingPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("DepartmentID", new TableInfo.Column("DepartmentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("TaxID", new TableInfo.Column("TaxID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("TypeID", new TableInfo.Column("TypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("QuantityOnHand", new TableInfo.Column("QuantityOnHand", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("VendorCode", new TableInfo.Column("VendorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("StyleID", new TableInfo.Column("StyleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("SizeID", new TableInfo.Column("SizeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("ColorID", new TableInfo.Column("ColorID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("BrandID", new TableInfo.Column("BrandID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("SeasonID", new TableInfo.Column("SeasonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("TaxInc", new TableInfo.Column("TaxInc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("SerializationLevel", new TableInfo.Column("SerializationLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("ExpandedItemDetails", new TableInfo.Column("ExpandedItemDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("discountExcluded", new TableInfo.Column("discountExcluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductEntity.put("ProductID", new TableInfo.Column("ProductID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductEntity = new TableInfo("products", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
                final TableInfo _existingProductEntity = TableInfo.read(_db, "products");
                if (! _infoProductEntity.equals(_existingProductEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "products(com.albezo.webservice.db.entity.ProductEntity).\n"
                            + " Expected:\n" + _infoProductEntity + "\n"
                            + " Found:\n" + _existingProductEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCustomerEntity = new HashMap<String, TableInfo.Column>(38);
                _columnsCustomerEntity.put("CustomerID", new TableInfo.Column("CustomerID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("ZipCode", new TableInfo.Column("ZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("DrivingLicense", new TableInfo.Column("DrivingLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("DateAdded", new TableInfo.Column("DateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("MobilePhone", new TableInfo.Column("MobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("DiscountPercentage", new TableInfo.Column("DiscountPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("DiscountOnCash", new TableInfo.Column("DiscountOnCash", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("MaxDiscountValue", new TableInfo.Column("MaxDiscountValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("DateOfBirth", new TableInfo.Column("DateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("GoGreen", new TableInfo.Column("GoGreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Dwolla_Id", new TableInfo.Column("Dwolla_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("PayPal_Id", new TableInfo.Column("PayPal_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("DateAnniversary", new TableInfo.Column("DateAnniversary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("SpouseName", new TableInfo.Column("SpouseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("SpouseDOB", new TableInfo.Column("SpouseDOB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("LinkedCustomer1", new TableInfo.Column("LinkedCustomer1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("LinkedCustomer2", new TableInfo.Column("LinkedCustomer2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("alt_id1", new TableInfo.Column("alt_id1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("vip", new TableInfo.Column("vip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("LoyaltyPoints", new TableInfo.Column("LoyaltyPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("lastPurchasedDate", new TableInfo.Column("lastPurchasedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("LoyaltyProgram", new TableInfo.Column("LoyaltyProgram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("OfflineStatus", new TableInfo.Column("OfflineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerEntity.put("acceptsCommunicationSMS", new TableInfo.Column("acceptsCommunicationSMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomerEntity = new HashSet<TableInfo.Index>(1);
                _indicesCustomerEntity.add(new TableInfo.Index("index_Customers_CustomerNumber", true, Arrays.asList("CustomerNumber"), Arrays.asList("ASC")));
                final TableInfo _infoCustomerEntity = new TableInfo("Customers", _columnsCustomerEntity, _foreignKeysCustomerEntity, _indicesCustomerEntity);
                final TableInfo _existingCustomerEntity = TableInfo.read(_db, "Customers");
                if (! _infoCustomerEntity.equals(_existingCustomerEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Customers(com.albezo.webservice.db.entity.CustomerEntity).\n"
                            + " Expected:\n" + _infoCustomerEntity + "\n"
                            + " Found:\n" + _existingCustomerEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCustomerExtndEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsCustomerExtndEntity.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerExtndEntity.put("InfoName", new TableInfo.Column("InfoName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerExtndEntity.put("InfoValue", new TableInfo.Column("InfoValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerExtndEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomerExtndEntity = new HashSet<TableInfo.Index>(1);
                _indicesCustomerExtndEntity.add(new TableInfo.Index("index_CustomerExtended_CustomerNumber", false, Arrays.asList("CustomerNumber"), Arrays.asList("ASC")));
                final TableInfo _infoCustomerExtndEntity = new TableInfo("CustomerExtended", _columnsCustomerExtndEntity, _foreignKeysCustomerExtndEntity, _indicesCustomerExtndEntity);
                final TableInfo _existingCustomerExtndEntity = TableInfo.read(_db, "CustomerExtended");
                if (! _infoCustomerExtndEntity.equals(_existingCustomerExtndEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CustomerExtended(com.albezo.webservice.db.entity.CustomerExtendedEntity).\n"
                            + " Expected:\n" + _infoCustomerExtndEntity + "\n"
                            + " Found:\n" + _existingCustomerExtndEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosTxnsEntity = new HashMap<String, TableInfo.Column>(48);
                _columnsPosTxnsEntity.put("TransId", new TableInfo.Column("TransId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TransactionType", new TableInfo.Column("TransactionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TransactionDateTime", new TableInfo.Column("TransactionDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("CustomerEmail", new TableInfo.Column("CustomerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("SubTotal", new TableInfo.Column("SubTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TipAmount", new TableInfo.Column("TipAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TotalAmount", new TableInfo.Column("TotalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("AmountPaid", new TableInfo.Column("AmountPaid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TenderedAmount", new TableInfo.Column("TenderedAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("DiscountReasonID", new TableInfo.Column("DiscountReasonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TotalDiscount", new TableInfo.Column("TotalDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("DiscountAmount", new TableInfo.Column("DiscountAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxId", new TableInfo.Column("TaxId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxRate1", new TableInfo.Column("TaxRate1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxRate2", new TableInfo.Column("TaxRate2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxRate3", new TableInfo.Column("TaxRate3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxRate4", new TableInfo.Column("TaxRate4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxRate5", new TableInfo.Column("TaxRate5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxRate6", new TableInfo.Column("TaxRate6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TotalTax", new TableInfo.Column("TotalTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("PayModeID", new TableInfo.Column("PayModeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("EmployeeId", new TableInfo.Column("EmployeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("RefDocNumber", new TableInfo.Column("RefDocNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TaxExempt", new TableInfo.Column("TaxExempt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("Commission", new TableInfo.Column("Commission", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("Royalty", new TableInfo.Column("Royalty", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("RefundReasonID", new TableInfo.Column("RefundReasonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("Saving", new TableInfo.Column("Saving", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("ExchangeTransaction", new TableInfo.Column("ExchangeTransaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("PostTransactionStatus", new TableInfo.Column("PostTransactionStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("SignatureLocation", new TableInfo.Column("SignatureLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("SignatureImage", new TableInfo.Column("SignatureImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("Points", new TableInfo.Column("Points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("Points_type", new TableInfo.Column("Points_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("TotalCouponAmount", new TableInfo.Column("TotalCouponAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("CouponReasonID", new TableInfo.Column("CouponReasonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("SignatureCoordinates", new TableInfo.Column("SignatureCoordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("OfflineStatus", new TableInfo.Column("OfflineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("EdgeTotalAmount", new TableInfo.Column("EdgeTotalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("RefundStatus", new TableInfo.Column("RefundStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("subTxnType", new TableInfo.Column("subTxnType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("cartId", new TableInfo.Column("cartId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("IsInvoiceTxn", new TableInfo.Column("IsInvoiceTxn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsEntity.put("EventId", new TableInfo.Column("EventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosTxnsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosTxnsEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosTxnsEntity.add(new TableInfo.Index("index_PosTransactions_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosTxnsEntity = new TableInfo("PosTransactions", _columnsPosTxnsEntity, _foreignKeysPosTxnsEntity, _indicesPosTxnsEntity);
                final TableInfo _existingPosTxnsEntity = TableInfo.read(_db, "PosTransactions");
                if (! _infoPosTxnsEntity.equals(_existingPosTxnsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosTransactions(com.albezo.webservice.db.entity.PosTxnsEntity).\n"
                            + " Expected:\n" + _infoPosTxnsEntity + "\n"
                            + " Found:\n" + _existingPosTxnsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosTxnsItemsEntity = new HashMap<String, TableInfo.Column>(56);
                _columnsPosTxnsItemsEntity.put("_Id", new TableInfo.Column("_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("ItemTxnType", new TableInfo.Column("ItemTxnType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("ProductID", new TableInfo.Column("ProductID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("UPC", new TableInfo.Column("UPC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("Quantity", new TableInfo.Column("Quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("SellingPrice", new TableInfo.Column("SellingPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("Discount", new TableInfo.Column("Discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("Saving", new TableInfo.Column("Saving", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("CoupanID", new TableInfo.Column("CoupanID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("CoupanAmt", new TableInfo.Column("CoupanAmt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("UnitCost", new TableInfo.Column("UnitCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxID", new TableInfo.Column("TaxID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxAmount", new TableInfo.Column("TaxAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxRate1", new TableInfo.Column("TaxRate1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxRate2", new TableInfo.Column("TaxRate2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxRate3", new TableInfo.Column("TaxRate3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxRate4", new TableInfo.Column("TaxRate4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxRate5", new TableInfo.Column("TaxRate5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TaxRate6", new TableInfo.Column("TaxRate6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MinTax_1", new TableInfo.Column("MinTax_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MinTax_2", new TableInfo.Column("MinTax_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MinTax_3", new TableInfo.Column("MinTax_3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MinTax_4", new TableInfo.Column("MinTax_4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MinTax_5", new TableInfo.Column("MinTax_5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MinTax_6", new TableInfo.Column("MinTax_6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MaxTax_1", new TableInfo.Column("MaxTax_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MaxTax_2", new TableInfo.Column("MaxTax_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MaxTax_3", new TableInfo.Column("MaxTax_3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MaxTax_4", new TableInfo.Column("MaxTax_4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MaxTax_5", new TableInfo.Column("MaxTax_5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("MaxTax_6", new TableInfo.Column("MaxTax_6", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("NetAmount", new TableInfo.Column("NetAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("full_over_amount1", new TableInfo.Column("full_over_amount1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("full_over_amount2", new TableInfo.Column("full_over_amount2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("full_over_amount3", new TableInfo.Column("full_over_amount3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("full_over_amount4", new TableInfo.Column("full_over_amount4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("full_over_amount5", new TableInfo.Column("full_over_amount5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("full_over_amount6", new TableInfo.Column("full_over_amount6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("isGift", new TableInfo.Column("isGift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("ColorId", new TableInfo.Column("ColorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("SizeId", new TableInfo.Column("SizeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("surcharges_reason_code", new TableInfo.Column("surcharges_reason_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("EdgeFee", new TableInfo.Column("EdgeFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("IsRefunded", new TableInfo.Column("IsRefunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("refundedQuantity", new TableInfo.Column("refundedQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("isTaxExempt", new TableInfo.Column("isTaxExempt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("discountExcludedFlag", new TableInfo.Column("discountExcludedFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("EdgeSellingPrice", new TableInfo.Column("EdgeSellingPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("EdgeTotalPrice", new TableInfo.Column("EdgeTotalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("packageMetadata", new TableInfo.Column("packageMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnsItemsEntity.put("TimeStamp", new TableInfo.Column("TimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosTxnsItemsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosTxnsItemsEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosTxnsItemsEntity.add(new TableInfo.Index("index_PosTransactionItems_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosTxnsItemsEntity = new TableInfo("PosTransactionItems", _columnsPosTxnsItemsEntity, _foreignKeysPosTxnsItemsEntity, _indicesPosTxnsItemsEntity);
                final TableInfo _existingPosTxnsItemsEntity = TableInfo.read(_db, "PosTransactionItems");
                if (! _infoPosTxnsItemsEntity.equals(_existingPosTxnsItemsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosTransactionItems(com.albezo.webservice.db.entity.PosTxnItemsEntity).\n"
                            + " Expected:\n" + _infoPosTxnsItemsEntity + "\n"
                            + " Found:\n" + _existingPosTxnsItemsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosTxnSplitTenderEntity = new HashMap<String, TableInfo.Column>(22);
                _columnsPosTxnSplitTenderEntity.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("TenderAmount", new TableInfo.Column("TenderAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("TipAmount", new TableInfo.Column("TipAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("TotalAmount", new TableInfo.Column("TotalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("TenderedAmount", new TableInfo.Column("TenderedAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("ChangeAmount", new TableInfo.Column("ChangeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("ReferenceNumber", new TableInfo.Column("ReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("AuthCode", new TableInfo.Column("AuthCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("CardNumber", new TableInfo.Column("CardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("CheckValidated", new TableInfo.Column("CheckValidated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("CardType", new TableInfo.Column("CardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("SrlNumber", new TableInfo.Column("SrlNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("Processor", new TableInfo.Column("Processor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("CouponID", new TableInfo.Column("CouponID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("MID", new TableInfo.Column("MID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("BalanceAmount", new TableInfo.Column("BalanceAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("VoidECRReferenceNumber", new TableInfo.Column("VoidECRReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("ApprovalCode", new TableInfo.Column("ApprovalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("MerchantFee", new TableInfo.Column("MerchantFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSplitTenderEntity.put("Timestamp", new TableInfo.Column("Timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosTxnSplitTenderEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosTxnSplitTenderEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosTxnSplitTenderEntity.add(new TableInfo.Index("index_PosTxnSplitTender_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosTxnSplitTenderEntity = new TableInfo("PosTxnSplitTender", _columnsPosTxnSplitTenderEntity, _foreignKeysPosTxnSplitTenderEntity, _indicesPosTxnSplitTenderEntity);
                final TableInfo _existingPosTxnSplitTenderEntity = TableInfo.read(_db, "PosTxnSplitTender");
                if (! _infoPosTxnSplitTenderEntity.equals(_existingPosTxnSplitTenderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosTxnSplitTender(com.albezo.webservice.db.entity.PosTxnSplitTenderEntity).\n"
                            + " Expected:\n" + _infoPosTxnSplitTenderEntity + "\n"
                            + " Found:\n" + _existingPosTxnSplitTenderEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosAuthDotNetTxnsEntity = new HashMap<String, TableInfo.Column>(37);
                _columnsPosAuthDotNetTxnsEntity.put("_Id", new TableInfo.Column("_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("TransID", new TableInfo.Column("TransID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("TransactionDate", new TableInfo.Column("TransactionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("CardType", new TableInfo.Column("CardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("TransactionType", new TableInfo.Column("TransactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("PaymentID", new TableInfo.Column("PaymentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("troutd", new TableInfo.Column("troutd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("Result", new TableInfo.Column("Result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("AuthCode", new TableInfo.Column("AuthCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("AVSCode", new TableInfo.Column("AVSCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("CVSCode", new TableInfo.Column("CVSCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("TransactionKey", new TableInfo.Column("TransactionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("ReferenceNumber", new TableInfo.Column("ReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("SequenceNumber", new TableInfo.Column("SequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("EntryMode", new TableInfo.Column("EntryMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("CardHolderName", new TableInfo.Column("CardHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("CardLastFourDigits", new TableInfo.Column("CardLastFourDigits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("AppLabel", new TableInfo.Column("AppLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("AppIdentifier", new TableInfo.Column("AppIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("AppCryptogramType", new TableInfo.Column("AppCryptogramType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("AppCryptogram", new TableInfo.Column("AppCryptogram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("BalanceAmount", new TableInfo.Column("BalanceAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("tvr", new TableInfo.Column("tvr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("tsi", new TableInfo.Column("tsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("ac", new TableInfo.Column("ac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("arc", new TableInfo.Column("arc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("cvm", new TableInfo.Column("cvm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("iad", new TableInfo.Column("iad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("tsn", new TableInfo.Column("tsn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("rrn", new TableInfo.Column("rrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("resultText", new TableInfo.Column("resultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("mRef", new TableInfo.Column("mRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosAuthDotNetTxnsEntity.put("cvmStatus", new TableInfo.Column("cvmStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosAuthDotNetTxnsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosAuthDotNetTxnsEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosAuthDotNetTxnsEntity.add(new TableInfo.Index("index_PosAuthDotNetTxns_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosAuthDotNetTxnsEntity = new TableInfo("PosAuthDotNetTxns", _columnsPosAuthDotNetTxnsEntity, _foreignKeysPosAuthDotNetTxnsEntity, _indicesPosAuthDotNetTxnsEntity);
                final TableInfo _existingPosAuthDotNetTxnsEntity = TableInfo.read(_db, "PosAuthDotNetTxns");
                if (! _infoPosAuthDotNetTxnsEntity.equals(_existingPosAuthDotNetTxnsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosAuthDotNetTxns(com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity).\n"
                            + " Expected:\n" + _infoPosAuthDotNetTxnsEntity + "\n"
                            + " Found:\n" + _existingPosAuthDotNetTxnsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAccountTransactionsEntity = new HashMap<String, TableInfo.Column>(15);
                _columnsAccountTransactionsEntity.put("TransactionID", new TableInfo.Column("TransactionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("BalanceMode", new TableInfo.Column("BalanceMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("TransactionDate", new TableInfo.Column("TransactionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("Remarks", new TableInfo.Column("Remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("CustomerID", new TableInfo.Column("CustomerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("PosID", new TableInfo.Column("PosID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("PayModeID", new TableInfo.Column("PayModeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("AccountID", new TableInfo.Column("AccountID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("AmountPaid", new TableInfo.Column("AmountPaid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("RefDocumentNumber", new TableInfo.Column("RefDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("TransactionType", new TableInfo.Column("TransactionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransactionsEntity.put("OfflineStatus", new TableInfo.Column("OfflineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTransactionsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountTransactionsEntity = new HashSet<TableInfo.Index>(1);
                _indicesAccountTransactionsEntity.add(new TableInfo.Index("index_AccountTransactions_TransactionID", false, Arrays.asList("TransactionID"), Arrays.asList("ASC")));
                final TableInfo _infoAccountTransactionsEntity = new TableInfo("AccountTransactions", _columnsAccountTransactionsEntity, _foreignKeysAccountTransactionsEntity, _indicesAccountTransactionsEntity);
                final TableInfo _existingAccountTransactionsEntity = TableInfo.read(_db, "AccountTransactions");
                if (! _infoAccountTransactionsEntity.equals(_existingAccountTransactionsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountTransactions(com.albezo.webservice.db.entity.AccountTransactionsEntity).\n"
                            + " Expected:\n" + _infoAccountTransactionsEntity + "\n"
                            + " Found:\n" + _existingAccountTransactionsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosConfiguration = new HashMap<String, TableInfo.Column>(7);
                _columnsPosConfiguration.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosConfiguration.put("VenueId", new TableInfo.Column("VenueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosConfiguration.put("StoreId", new TableInfo.Column("StoreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosConfiguration.put("RegisterId", new TableInfo.Column("RegisterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosConfiguration.put("ConfigName", new TableInfo.Column("ConfigName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosConfiguration.put("ConfigValue", new TableInfo.Column("ConfigValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosConfiguration.put("ConfigStatus", new TableInfo.Column("ConfigStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosConfiguration = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosConfiguration = new HashSet<TableInfo.Index>(1);
                _indicesPosConfiguration.add(new TableInfo.Index("index_PosConfiguration_RegisterId", false, Arrays.asList("RegisterId"), Arrays.asList("ASC")));
                final TableInfo _infoPosConfiguration = new TableInfo("PosConfiguration", _columnsPosConfiguration, _foreignKeysPosConfiguration, _indicesPosConfiguration);
                final TableInfo _existingPosConfiguration = TableInfo.read(_db, "PosConfiguration");
                if (! _infoPosConfiguration.equals(_existingPosConfiguration)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosConfiguration(com.albezo.webservice.db.entity.PosConfigurationEntity).\n"
                            + " Expected:\n" + _infoPosConfiguration + "\n"
                            + " Found:\n" + _existingPosConfiguration);
                }
                final HashMap<String, TableInfo.Column> _columnsFeedbkQuestionsEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsFeedbkQuestionsEntity.put("QuestionID", new TableInfo.Column("QuestionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbkQuestionsEntity.put("Question", new TableInfo.Column("Question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbkQuestionsEntity.put("HostType", new TableInfo.Column("HostType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbkQuestionsEntity.put("AnswerType", new TableInfo.Column("AnswerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbkQuestionsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeedbkQuestionsEntity = new HashSet<TableInfo.Index>(1);
                _indicesFeedbkQuestionsEntity.add(new TableInfo.Index("index_FeedbkQuestions_QuestionID", false, Arrays.asList("QuestionID"), Arrays.asList("ASC")));
                final TableInfo _infoFeedbkQuestionsEntity = new TableInfo("FeedbkQuestions", _columnsFeedbkQuestionsEntity, _foreignKeysFeedbkQuestionsEntity, _indicesFeedbkQuestionsEntity);
                final TableInfo _existingFeedbkQuestionsEntity = TableInfo.read(_db, "FeedbkQuestions");
                if (! _infoFeedbkQuestionsEntity.equals(_existingFeedbkQuestionsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeedbkQuestions(com.albezo.webservice.db.entity.FeedbkQuestionsEntity).\n"
                            + " Expected:\n" + _infoFeedbkQuestionsEntity + "\n"
                            + " Found:\n" + _existingFeedbkQuestionsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsFeedbkAnswersEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsFeedbkAnswersEntity.put("answerID", new TableInfo.Column("answerID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbkAnswersEntity.put("QuestionID", new TableInfo.Column("QuestionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbkAnswersEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbkAnswersEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbkAnswersEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysFeedbkAnswersEntity.add(new TableInfo.ForeignKey("FeedbkQuestions", "CASCADE", "NO ACTION", Arrays.asList("QuestionID"), Arrays.asList("QuestionID")));
                final HashSet<TableInfo.Index> _indicesFeedbkAnswersEntity = new HashSet<TableInfo.Index>(1);
                _indicesFeedbkAnswersEntity.add(new TableInfo.Index("index_FeedbkAnswers_QuestionID_answerID", false, Arrays.asList("QuestionID","answerID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoFeedbkAnswersEntity = new TableInfo("FeedbkAnswers", _columnsFeedbkAnswersEntity, _foreignKeysFeedbkAnswersEntity, _indicesFeedbkAnswersEntity);
                final TableInfo _existingFeedbkAnswersEntity = TableInfo.read(_db, "FeedbkAnswers");
                if (! _infoFeedbkAnswersEntity.equals(_existingFeedbkAnswersEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeedbkAnswers(com.albezo.webservice.db.entity.FeedbkAnswersEntity).\n"
                            + " Expected:\n" + _infoFeedbkAnswersEntity + "\n"
                            + " Found:\n" + _existingFeedbkAnswersEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsStoreAddressEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsStoreAddressEntity.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("StoreName", new TableInfo.Column("StoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("Zip_Code", new TableInfo.Column("Zip_Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("Hours", new TableInfo.Column("Hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("milo_enabled", new TableInfo.Column("milo_enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("milo_store_exists", new TableInfo.Column("milo_store_exists", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoreAddressEntity.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoreAddressEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoreAddressEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStoreAddressEntity = new TableInfo("StoreAddress", _columnsStoreAddressEntity, _foreignKeysStoreAddressEntity, _indicesStoreAddressEntity);
                final TableInfo _existingStoreAddressEntity = TableInfo.read(_db, "StoreAddress");
                if (! _infoStoreAddressEntity.equals(_existingStoreAddressEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "StoreAddress(com.albezo.webservice.db.entity.StoreAddressEntity).\n"
                            + " Expected:\n" + _infoStoreAddressEntity + "\n"
                            + " Found:\n" + _existingStoreAddressEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAccessRightsEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsAccessRightsEntity.put("RoleID", new TableInfo.Column("RoleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessRightsEntity.put("FunctionID", new TableInfo.Column("FunctionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessRightsEntity.put("RightID", new TableInfo.Column("RightID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccessRightsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccessRightsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccessRightsEntity = new TableInfo("AccessRights", _columnsAccessRightsEntity, _foreignKeysAccessRightsEntity, _indicesAccessRightsEntity);
                final TableInfo _existingAccessRightsEntity = TableInfo.read(_db, "AccessRights");
                if (! _infoAccessRightsEntity.equals(_existingAccessRightsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccessRights(com.albezo.webservice.db.entity.AccessRightsEntity).\n"
                            + " Expected:\n" + _infoAccessRightsEntity + "\n"
                            + " Found:\n" + _existingAccessRightsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAccessRightsUsersEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsAccessRightsUsersEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessRightsUsersEntity.put("RoleID", new TableInfo.Column("RoleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessRightsUsersEntity.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessRightsUsersEntity.put("FunctionID", new TableInfo.Column("FunctionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessRightsUsersEntity.put("RightID", new TableInfo.Column("RightID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccessRightsUsersEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccessRightsUsersEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccessRightsUsersEntity = new TableInfo("AccessRightsUsers", _columnsAccessRightsUsersEntity, _foreignKeysAccessRightsUsersEntity, _indicesAccessRightsUsersEntity);
                final TableInfo _existingAccessRightsUsersEntity = TableInfo.read(_db, "AccessRightsUsers");
                if (! _infoAccessRightsUsersEntity.equals(_existingAccessRightsUsersEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccessRightsUsers(com.albezo.webservice.db.entity.AccessRightsUsersEntity).\n"
                            + " Expected:\n" + _infoAccessRightsUsersEntity + "\n"
                            + " Found:\n" + _existingAccessRightsUsersEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsGiftCardActivationEntity = new HashMap<String, TableInfo.Column>(16);
                _columnsGiftCardActivationEntity.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("TranNumber", new TableInfo.Column("TranNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("ActivatedAmount", new TableInfo.Column("ActivatedAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("RegisterId", new TableInfo.Column("RegisterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("Time", new TableInfo.Column("Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("RequestId", new TableInfo.Column("RequestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("ResponseCode", new TableInfo.Column("ResponseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("TransactionId", new TableInfo.Column("TransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("ResponseText", new TableInfo.Column("ResponseText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("AuthReference", new TableInfo.Column("AuthReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("ApprovalCode", new TableInfo.Column("ApprovalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("AmountBalance", new TableInfo.Column("AmountBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("CardLastDigit", new TableInfo.Column("CardLastDigit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGiftCardActivationEntity.put("GiftType", new TableInfo.Column("GiftType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGiftCardActivationEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGiftCardActivationEntity = new HashSet<TableInfo.Index>(1);
                _indicesGiftCardActivationEntity.add(new TableInfo.Index("index_GiftCardActivation_Id_TranNumber", false, Arrays.asList("Id","TranNumber"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoGiftCardActivationEntity = new TableInfo("GiftCardActivation", _columnsGiftCardActivationEntity, _foreignKeysGiftCardActivationEntity, _indicesGiftCardActivationEntity);
                final TableInfo _existingGiftCardActivationEntity = TableInfo.read(_db, "GiftCardActivation");
                if (! _infoGiftCardActivationEntity.equals(_existingGiftCardActivationEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "GiftCardActivation(com.albezo.webservice.db.entity.GiftCardActivationEntity).\n"
                            + " Expected:\n" + _infoGiftCardActivationEntity + "\n"
                            + " Found:\n" + _existingGiftCardActivationEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQuickPickMenuEntity = new HashMap<String, TableInfo.Column>(8);
                _columnsQuickPickMenuEntity.put("QuickPickMenuID", new TableInfo.Column("QuickPickMenuID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("VenueID", new TableInfo.Column("VenueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("StoreID", new TableInfo.Column("StoreID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("RegisterID", new TableInfo.Column("RegisterID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickMenuEntity.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickMenuEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuickPickMenuEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuickPickMenuEntity = new TableInfo("quickpick_menu", _columnsQuickPickMenuEntity, _foreignKeysQuickPickMenuEntity, _indicesQuickPickMenuEntity);
                final TableInfo _existingQuickPickMenuEntity = TableInfo.read(_db, "quickpick_menu");
                if (! _infoQuickPickMenuEntity.equals(_existingQuickPickMenuEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "quickpick_menu(com.albezo.webservice.db.entity.QuickPickMenuEntity).\n"
                            + " Expected:\n" + _infoQuickPickMenuEntity + "\n"
                            + " Found:\n" + _existingQuickPickMenuEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQuickPickPageEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsQuickPickPageEntity.put("QuickPickPageID", new TableInfo.Column("QuickPickPageID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("QuickPickMenuID", new TableInfo.Column("QuickPickMenuID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("Sequence", new TableInfo.Column("Sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickPageEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuickPickPageEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuickPickPageEntity = new TableInfo("quickpick_page", _columnsQuickPickPageEntity, _foreignKeysQuickPickPageEntity, _indicesQuickPickPageEntity);
                final TableInfo _existingQuickPickPageEntity = TableInfo.read(_db, "quickpick_page");
                if (! _infoQuickPickPageEntity.equals(_existingQuickPickPageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "quickpick_page(com.albezo.webservice.db.entity.QuickPickPageEntity).\n"
                            + " Expected:\n" + _infoQuickPickPageEntity + "\n"
                            + " Found:\n" + _existingQuickPickPageEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQuickPickPageDetailsEntity = new HashMap<String, TableInfo.Column>(15);
                _columnsQuickPickPageDetailsEntity.put("QuickpickPageDetailsID", new TableInfo.Column("QuickpickPageDetailsID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Description1", new TableInfo.Column("Description1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Description2", new TableInfo.Column("Description2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("QuickpickPageID", new TableInfo.Column("QuickpickPageID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("ItemID", new TableInfo.Column("ItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("AttributeType", new TableInfo.Column("AttributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("AttributeID", new TableInfo.Column("AttributeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("ImageURL", new TableInfo.Column("ImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Sequence", new TableInfo.Column("Sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuickPickPageDetailsEntity.put("ProductID", new TableInfo.Column("ProductID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuickPickPageDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuickPickPageDetailsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuickPickPageDetailsEntity = new TableInfo("quickpick_page_details", _columnsQuickPickPageDetailsEntity, _foreignKeysQuickPickPageDetailsEntity, _indicesQuickPickPageDetailsEntity);
                final TableInfo _existingQuickPickPageDetailsEntity = TableInfo.read(_db, "quickpick_page_details");
                if (! _infoQuickPickPageDetailsEntity.equals(_existingQuickPickPageDetailsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "quickpick_page_details(com.albezo.webservice.db.entity.QuickPickPageDetailsEntity).\n"
                            + " Expected:\n" + _infoQuickPickPageDetailsEntity + "\n"
                            + " Found:\n" + _existingQuickPickPageDetailsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTipTransactionEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsTipTransactionEntity.put("TipID", new TableInfo.Column("TipID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipTransactionEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipTransactionEntity.put("TransactionDate", new TableInfo.Column("TransactionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipTransactionEntity.put("TipAmount", new TableInfo.Column("TipAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTipTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTipTransactionEntity = new HashSet<TableInfo.Index>(1);
                _indicesTipTransactionEntity.add(new TableInfo.Index("index_TipTransaction_TransactionNumber", true, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoTipTransactionEntity = new TableInfo("TipTransaction", _columnsTipTransactionEntity, _foreignKeysTipTransactionEntity, _indicesTipTransactionEntity);
                final TableInfo _existingTipTransactionEntity = TableInfo.read(_db, "TipTransaction");
                if (! _infoTipTransactionEntity.equals(_existingTipTransactionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TipTransaction(com.albezo.webservice.db.entity.TipTransactionEntity).\n"
                            + " Expected:\n" + _infoTipTransactionEntity + "\n"
                            + " Found:\n" + _existingTipTransactionEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsWarehouseEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsWarehouseEntity.put("WarehouseID", new TableInfo.Column("WarehouseID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("WarehouseName", new TableInfo.Column("WarehouseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("VenueId", new TableInfo.Column("VenueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("WEmployeeId", new TableInfo.Column("WEmployeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("RemotePrinterSupport", new TableInfo.Column("RemotePrinterSupport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("RemotePrinterIP", new TableInfo.Column("RemotePrinterIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("RemotePrinterName", new TableInfo.Column("RemotePrinterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("RemotePrinterPort", new TableInfo.Column("RemotePrinterPort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarehouseEntity.put("WarehouseAddress", new TableInfo.Column("WarehouseAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWarehouseEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWarehouseEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWarehouseEntity = new TableInfo("Warehouse", _columnsWarehouseEntity, _foreignKeysWarehouseEntity, _indicesWarehouseEntity);
                final TableInfo _existingWarehouseEntity = TableInfo.read(_db, "Warehouse");
                if (! _infoWarehouseEntity.equals(_existingWarehouseEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Warehouse(com.albezo.webservice.db.entity.WarehouseEntity).\n"
                            + " Expected:\n" + _infoWarehouseEntity + "\n"
                            + " Found:\n" + _existingWarehouseEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsExchangeTransactionEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsExchangeTransactionEntity.put("TransactionId", new TableInfo.Column("TransactionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangeTransactionEntity.put("TransactionType", new TableInfo.Column("TransactionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangeTransactionEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangeTransactionEntity.put("TransactionSale", new TableInfo.Column("TransactionSale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangeTransactionEntity.put("TransactionRefund", new TableInfo.Column("TransactionRefund", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangeTransactionEntity.put("TransactionDate", new TableInfo.Column("TransactionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExchangeTransactionEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExchangeTransactionEntity = new TableInfo("ExchangeTransaction", _columnsExchangeTransactionEntity, _foreignKeysExchangeTransactionEntity, _indicesExchangeTransactionEntity);
                final TableInfo _existingExchangeTransactionEntity = TableInfo.read(_db, "ExchangeTransaction");
                if (! _infoExchangeTransactionEntity.equals(_existingExchangeTransactionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExchangeTransaction(com.albezo.webservice.db.entity.ExchangeTransactionEntity).\n"
                            + " Expected:\n" + _infoExchangeTransactionEntity + "\n"
                            + " Found:\n" + _existingExchangeTransactionEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosTxnSignatureEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsPosTxnSignatureEntity.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSignatureEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSignatureEntity.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSignatureEntity.put("MimeType", new TableInfo.Column("MimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSignatureEntity.put("FileExtension", new TableInfo.Column("FileExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSignatureEntity.put("SignatureData", new TableInfo.Column("SignatureData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnSignatureEntity.put("CardLastFourDigits", new TableInfo.Column("CardLastFourDigits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosTxnSignatureEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosTxnSignatureEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosTxnSignatureEntity.add(new TableInfo.Index("index_PosTxnSignature_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosTxnSignatureEntity = new TableInfo("PosTxnSignature", _columnsPosTxnSignatureEntity, _foreignKeysPosTxnSignatureEntity, _indicesPosTxnSignatureEntity);
                final TableInfo _existingPosTxnSignatureEntity = TableInfo.read(_db, "PosTxnSignature");
                if (! _infoPosTxnSignatureEntity.equals(_existingPosTxnSignatureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosTxnSignature(com.albezo.webservice.db.entity.PosTxnSignatureEntity).\n"
                            + " Expected:\n" + _infoPosTxnSignatureEntity + "\n"
                            + " Found:\n" + _existingPosTxnSignatureEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsModifiersEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsModifiersEntity.put("ModifierID", new TableInfo.Column("ModifierID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifiersEntity.put("ModifierName", new TableInfo.Column("ModifierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifiersEntity.put("Alias", new TableInfo.Column("Alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifiersEntity.put("SelectionType", new TableInfo.Column("SelectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifiersEntity.put("AllowPreselect", new TableInfo.Column("AllowPreselect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifiersEntity.put("IsMandatory", new TableInfo.Column("IsMandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysModifiersEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesModifiersEntity = new HashSet<TableInfo.Index>(1);
                _indicesModifiersEntity.add(new TableInfo.Index("index_modifiers_ModifierID", false, Arrays.asList("ModifierID"), Arrays.asList("ASC")));
                final TableInfo _infoModifiersEntity = new TableInfo("modifiers", _columnsModifiersEntity, _foreignKeysModifiersEntity, _indicesModifiersEntity);
                final TableInfo _existingModifiersEntity = TableInfo.read(_db, "modifiers");
                if (! _infoModifiersEntity.equals(_existingModifiersEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "modifiers(com.albezo.webservice.db.entity.ModifiersEntity).\n"
                            + " Expected:\n" + _infoModifiersEntity + "\n"
                            + " Found:\n" + _existingModifiersEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsModifierOptionsEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsModifierOptionsEntity.put("OptionID", new TableInfo.Column("OptionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("ModifierID", new TableInfo.Column("ModifierID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("OptionName", new TableInfo.Column("OptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("IsDefault", new TableInfo.Column("IsDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("LinkedItemID", new TableInfo.Column("LinkedItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("MinQuantity", new TableInfo.Column("MinQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("MaxQuantity", new TableInfo.Column("MaxQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("Quantity", new TableInfo.Column("Quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("DifferArithType", new TableInfo.Column("DifferArithType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("DifferPriceType", new TableInfo.Column("DifferPriceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("DifferPrice", new TableInfo.Column("DifferPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierOptionsEntity.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysModifierOptionsEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysModifierOptionsEntity.add(new TableInfo.ForeignKey("modifiers", "CASCADE", "CASCADE", Arrays.asList("ModifierID"), Arrays.asList("ModifierID")));
                final HashSet<TableInfo.Index> _indicesModifierOptionsEntity = new HashSet<TableInfo.Index>(1);
                _indicesModifierOptionsEntity.add(new TableInfo.Index("index_modifier_options_ModifierID_OptionID", false, Arrays.asList("ModifierID","OptionID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoModifierOptionsEntity = new TableInfo("modifier_options", _columnsModifierOptionsEntity, _foreignKeysModifierOptionsEntity, _indicesModifierOptionsEntity);
                final TableInfo _existingModifierOptionsEntity = TableInfo.read(_db, "modifier_options");
                if (! _infoModifierOptionsEntity.equals(_existingModifierOptionsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "modifier_options(com.albezo.webservice.db.entity.ModifierOptionsEntity).\n"
                            + " Expected:\n" + _infoModifierOptionsEntity + "\n"
                            + " Found:\n" + _existingModifierOptionsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosTxnModifiersEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsPosTxnModifiersEntity.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnModifiersEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnModifiersEntity.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnModifiersEntity.put("ItemSrlNumber", new TableInfo.Column("ItemSrlNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnModifiersEntity.put("ModifierID", new TableInfo.Column("ModifierID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnModifiersEntity.put("OptionName", new TableInfo.Column("OptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnModifiersEntity.put("DifferPrice", new TableInfo.Column("DifferPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosTxnModifiersEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosTxnModifiersEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosTxnModifiersEntity.add(new TableInfo.Index("index_PosTxnModifierItems_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosTxnModifiersEntity = new TableInfo("PosTxnModifierItems", _columnsPosTxnModifiersEntity, _foreignKeysPosTxnModifiersEntity, _indicesPosTxnModifiersEntity);
                final TableInfo _existingPosTxnModifiersEntity = TableInfo.read(_db, "PosTxnModifierItems");
                if (! _infoPosTxnModifiersEntity.equals(_existingPosTxnModifiersEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosTxnModifierItems(com.albezo.webservice.db.entity.PosTxnModifiersEntity).\n"
                            + " Expected:\n" + _infoPosTxnModifiersEntity + "\n"
                            + " Found:\n" + _existingPosTxnModifiersEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCashSumryReportEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsCashSumryReportEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("Date", new TableInfo.Column("Date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("EmployeeId", new TableInfo.Column("EmployeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("RegisterId", new TableInfo.Column("RegisterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("Store", new TableInfo.Column("Store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("OpeningBalance", new TableInfo.Column("OpeningBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("CashPickUp", new TableInfo.Column("CashPickUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("CashPayout", new TableInfo.Column("CashPayout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("CashSales", new TableInfo.Column("CashSales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("ClosingBalance", new TableInfo.Column("ClosingBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashSumryReportEntity.put("SpecialTransaction", new TableInfo.Column("SpecialTransaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCashSumryReportEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCashSumryReportEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCashSumryReportEntity = new TableInfo("CashSummaryReport", _columnsCashSumryReportEntity, _foreignKeysCashSumryReportEntity, _indicesCashSumryReportEntity);
                final TableInfo _existingCashSumryReportEntity = TableInfo.read(_db, "CashSummaryReport");
                if (! _infoCashSumryReportEntity.equals(_existingCashSumryReportEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CashSummaryReport(com.albezo.webservice.db.entity.CashSummaryReportEntity).\n"
                            + " Expected:\n" + _infoCashSumryReportEntity + "\n"
                            + " Found:\n" + _existingCashSumryReportEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQsrTableEntity = new HashMap<String, TableInfo.Column>(14);
                _columnsQsrTableEntity.put("TableId", new TableInfo.Column("TableId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("TableName", new TableInfo.Column("TableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("SeatCount", new TableInfo.Column("SeatCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("dimension", new TableInfo.Column("dimension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("SectionId", new TableInfo.Column("SectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("color1", new TableInfo.Column("color1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("color2", new TableInfo.Column("color2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("modifiedBy", new TableInfo.Column("modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableEntity.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQsrTableEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQsrTableEntity = new HashSet<TableInfo.Index>(1);
                _indicesQsrTableEntity.add(new TableInfo.Index("index_QsrTableNameEntity_SectionId_TableId", false, Arrays.asList("SectionId","TableId"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoQsrTableEntity = new TableInfo("QsrTableNameEntity", _columnsQsrTableEntity, _foreignKeysQsrTableEntity, _indicesQsrTableEntity);
                final TableInfo _existingQsrTableEntity = TableInfo.read(_db, "QsrTableNameEntity");
                if (! _infoQsrTableEntity.equals(_existingQsrTableEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "QsrTableNameEntity(com.albezo.webservice.db.entity.QsrTableNameEntity).\n"
                            + " Expected:\n" + _infoQsrTableEntity + "\n"
                            + " Found:\n" + _existingQsrTableEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsQsrTableSectionEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsQsrTableSectionEntity.put("SectionId", new TableInfo.Column("SectionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableSectionEntity.put("SectionName", new TableInfo.Column("SectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableSectionEntity.put("layoutID", new TableInfo.Column("layoutID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableSectionEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableSectionEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableSectionEntity.put("modifiedBy", new TableInfo.Column("modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQsrTableSectionEntity.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQsrTableSectionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQsrTableSectionEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQsrTableSectionEntity = new TableInfo("QsrTableSectionEntity", _columnsQsrTableSectionEntity, _foreignKeysQsrTableSectionEntity, _indicesQsrTableSectionEntity);
                final TableInfo _existingQsrTableSectionEntity = TableInfo.read(_db, "QsrTableSectionEntity");
                if (! _infoQsrTableSectionEntity.equals(_existingQsrTableSectionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "QsrTableSectionEntity(com.albezo.webservice.db.entity.QsrTableSectionEntity).\n"
                            + " Expected:\n" + _infoQsrTableSectionEntity + "\n"
                            + " Found:\n" + _existingQsrTableSectionEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLoyaltyProgramEntity = new HashMap<String, TableInfo.Column>(17);
                _columnsLoyaltyProgramEntity.put("setupID", new TableInfo.Column("setupID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("Promotions", new TableInfo.Column("Promotions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("EligibleAmount", new TableInfo.Column("EligibleAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("MaxPoints", new TableInfo.Column("MaxPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("Points", new TableInfo.Column("Points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("earnProgramID", new TableInfo.Column("earnProgramID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("EarnAttributes", new TableInfo.Column("EarnAttributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("EarnItems", new TableInfo.Column("EarnItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("MinRedeemPoints", new TableInfo.Column("MinRedeemPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("MaxRedeemPoints", new TableInfo.Column("MaxRedeemPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("RedeemValueType", new TableInfo.Column("RedeemValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("RedeemValue", new TableInfo.Column("RedeemValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("MaxRedeembaleValueType", new TableInfo.Column("MaxRedeembaleValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("MaxRedeemableValue", new TableInfo.Column("MaxRedeemableValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("RedeemAttributes", new TableInfo.Column("RedeemAttributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("RedeemItems", new TableInfo.Column("RedeemItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyProgramEntity.put("redeemProgramID", new TableInfo.Column("redeemProgramID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyProgramEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLoyaltyProgramEntity = new HashSet<TableInfo.Index>(1);
                _indicesLoyaltyProgramEntity.add(new TableInfo.Index("index_loyalty_program_setupID", false, Arrays.asList("setupID"), Arrays.asList("ASC")));
                final TableInfo _infoLoyaltyProgramEntity = new TableInfo("loyalty_program", _columnsLoyaltyProgramEntity, _foreignKeysLoyaltyProgramEntity, _indicesLoyaltyProgramEntity);
                final TableInfo _existingLoyaltyProgramEntity = TableInfo.read(_db, "loyalty_program");
                if (! _infoLoyaltyProgramEntity.equals(_existingLoyaltyProgramEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "loyalty_program(com.albezo.webservice.db.entity.LoyaltyProgramEntity).\n"
                            + " Expected:\n" + _infoLoyaltyProgramEntity + "\n"
                            + " Found:\n" + _existingLoyaltyProgramEntity);
                }
                // Validation is split across two methods so neither gets too large to compile; the
                // tables checked in onValidateSchema2 are still part of the same pass.
                return onValidateSchema2(_db);
            }

            // Second half of the schema check, from PosTransactionLoyalty to SubCollectionDetails;
            // it only reports success when every table in both halves matches.
            private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsPosTxnLoyaltyEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsPosTxnLoyaltyEntity.put("LoyaltyTxnID", new TableInfo.Column("LoyaltyTxnID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("ProgramID", new TableInfo.Column("ProgramID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("RewardType", new TableInfo.Column("RewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("Points", new TableInfo.Column("Points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("EligibleAmount", new TableInfo.Column("EligibleAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("DiscountID", new TableInfo.Column("DiscountID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("DiscountAmount", new TableInfo.Column("DiscountAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosTxnLoyaltyEntity.put("ItemID", new TableInfo.Column("ItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosTxnLoyaltyEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosTxnLoyaltyEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosTxnLoyaltyEntity.add(new TableInfo.Index("index_PosTransactionLoyalty_TransactionNumber", false, Arrays.asList("TransactionNumber"), Arrays.asList("ASC")));
                final TableInfo _infoPosTxnLoyaltyEntity = new TableInfo("PosTransactionLoyalty", _columnsPosTxnLoyaltyEntity, _foreignKeysPosTxnLoyaltyEntity, _indicesPosTxnLoyaltyEntity);
                final TableInfo _existingPosTxnLoyaltyEntity = TableInfo.read(_db, "PosTransactionLoyalty");
                if (! _infoPosTxnLoyaltyEntity.equals(_existingPosTxnLoyaltyEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PosTransactionLoyalty(com.albezo.webservice.db.entity.PosTxnLoyaltyEntity).\n"
                            + " Expected:\n" + _infoPosTxnLoyaltyEntity + "\n"
                            + " Found:\n" + _existingPosTxnLoyaltyEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSalesPersonEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsSalesPersonEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("ServerName", new TableInfo.Column("ServerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("Tax", new TableInfo.Column("Tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("TotalAmount", new TableInfo.Column("TotalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("Percent", new TableInfo.Column("Percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("PercentAmount", new TableInfo.Column("PercentAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSalesPersonEntity.put("TipAmount", new TableInfo.Column("TipAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSalesPersonEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSalesPersonEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSalesPersonEntity = new TableInfo("SalesPerson", _columnsSalesPersonEntity, _foreignKeysSalesPersonEntity, _indicesSalesPersonEntity);
                final TableInfo _existingSalesPersonEntity = TableInfo.read(_db, "SalesPerson");
                if (! _infoSalesPersonEntity.equals(_existingSalesPersonEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SalesPerson(com.albezo.webservice.db.entity.SalesPersonEntity).\n"
                            + " Expected:\n" + _infoSalesPersonEntity + "\n"
                            + " Found:\n" + _existingSalesPersonEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsModifierItemMappingEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsModifierItemMappingEntity.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModifierItemMappingEntity.put("modifierId", new TableInfo.Column("modifierId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysModifierItemMappingEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesModifierItemMappingEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoModifierItemMappingEntity = new TableInfo("modifier_item_mapping", _columnsModifierItemMappingEntity, _foreignKeysModifierItemMappingEntity, _indicesModifierItemMappingEntity);
                final TableInfo _existingModifierItemMappingEntity = TableInfo.read(_db, "modifier_item_mapping");
                if (! _infoModifierItemMappingEntity.equals(_existingModifierItemMappingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "modifier_item_mapping(com.albezo.webservice.db.entity.ModifierItemMappingEntity).\n"
                            + " Expected:\n" + _infoModifierItemMappingEntity + "\n"
                            + " Found:\n" + _existingModifierItemMappingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSignatureEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsSignatureEntity.put("signatureId", new TableInfo.Column("signatureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignatureEntity.put("transactionNumber", new TableInfo.Column("transactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignatureEntity.put("signatures", new TableInfo.Column("signatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSignatureEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSignatureEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSignatureEntity = new TableInfo("Signatures", _columnsSignatureEntity, _foreignKeysSignatureEntity, _indicesSignatureEntity);
                final TableInfo _existingSignatureEntity = TableInfo.read(_db, "Signatures");
                if (! _infoSignatureEntity.equals(_existingSignatureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Signatures(com.albezo.webservice.db.entity.SignatureEntity).\n"
                            + " Expected:\n" + _infoSignatureEntity + "\n"
                            + " Found:\n" + _existingSignatureEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPlanFeatureEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsPlanFeatureEntity.put("featureID", new TableInfo.Column("featureID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlanFeatureEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlanFeatureEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlanFeatureEntity.put("noAccessAction", new TableInfo.Column("noAccessAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlanFeatureEntity.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlanFeatureEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlanFeatureEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlanFeatureEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlanFeatureEntity = new TableInfo("PlanFeature", _columnsPlanFeatureEntity, _foreignKeysPlanFeatureEntity, _indicesPlanFeatureEntity);
                final TableInfo _existingPlanFeatureEntity = TableInfo.read(_db, "PlanFeature");
                if (! _infoPlanFeatureEntity.equals(_existingPlanFeatureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlanFeature(com.albezo.webservice.db.entity.PlanFeatureEntity).\n"
                            + " Expected:\n" + _infoPlanFeatureEntity + "\n"
                            + " Found:\n" + _existingPlanFeatureEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsFeatureUserMappingEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsFeatureUserMappingEntity.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureUserMappingEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureUserMappingEntity.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureUserMappingEntity.put("isOverride", new TableInfo.Column("isOverride", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureUserMappingEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeatureUserMappingEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeatureUserMappingEntity = new TableInfo("FeatureUserMapping", _columnsFeatureUserMappingEntity, _foreignKeysFeatureUserMappingEntity, _indicesFeatureUserMappingEntity);
                final TableInfo _existingFeatureUserMappingEntity = TableInfo.read(_db, "FeatureUserMapping");
                if (! _infoFeatureUserMappingEntity.equals(_existingFeatureUserMappingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureUserMapping(com.albezo.webservice.db.entity.FeatureUserMappingEntity).\n"
                            + " Expected:\n" + _infoFeatureUserMappingEntity + "\n"
                            + " Found:\n" + _existingFeatureUserMappingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsFeatureRoleMappingEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsFeatureRoleMappingEntity.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureRoleMappingEntity.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureRoleMappingEntity.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureRoleMappingEntity.put("isOverride", new TableInfo.Column("isOverride", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureRoleMappingEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeatureRoleMappingEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeatureRoleMappingEntity = new TableInfo("FeatureRoleMapping", _columnsFeatureRoleMappingEntity, _foreignKeysFeatureRoleMappingEntity, _indicesFeatureRoleMappingEntity);
                final TableInfo _existingFeatureRoleMappingEntity = TableInfo.read(_db, "FeatureRoleMapping");
                if (! _infoFeatureRoleMappingEntity.equals(_existingFeatureRoleMappingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureRoleMapping(com.albezo.webservice.db.entity.FeatureRoleMappingEntity).\n"
                            + " Expected:\n" + _infoFeatureRoleMappingEntity + "\n"
                            + " Found:\n" + _existingFeatureRoleMappingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPaymentSetupEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsPaymentSetupEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("authData", new TableInfo.Column("authData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("processorID", new TableInfo.Column("processorID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("multiCurrency", new TableInfo.Column("multiCurrency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("storeID", new TableInfo.Column("storeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("venueID", new TableInfo.Column("venueID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentSetupEntity.put("registerID", new TableInfo.Column("registerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentSetupEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPaymentSetupEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPaymentSetupEntity = new TableInfo("payment_setup", _columnsPaymentSetupEntity, _foreignKeysPaymentSetupEntity, _indicesPaymentSetupEntity);
                final TableInfo _existingPaymentSetupEntity = TableInfo.read(_db, "payment_setup");
                if (! _infoPaymentSetupEntity.equals(_existingPaymentSetupEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "payment_setup(com.albezo.webservice.db.entity.PaymentSetupEntity).\n"
                            + " Expected:\n" + _infoPaymentSetupEntity + "\n"
                            + " Found:\n" + _existingPaymentSetupEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCashManagementEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsCashManagementEntity.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashManagementEntity.put("EmployeeId", new TableInfo.Column("EmployeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashManagementEntity.put("RegisterId", new TableInfo.Column("RegisterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashManagementEntity.put("Date", new TableInfo.Column("Date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashManagementEntity.put("CashManagementType", new TableInfo.Column("CashManagementType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCashManagementEntity.put("CashTransAmount", new TableInfo.Column("CashTransAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCashManagementEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCashManagementEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCashManagementEntity = new TableInfo("CashManagement", _columnsCashManagementEntity, _foreignKeysCashManagementEntity, _indicesCashManagementEntity);
                final TableInfo _existingCashManagementEntity = TableInfo.read(_db, "CashManagement");
                if (! _infoCashManagementEntity.equals(_existingCashManagementEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CashManagement(com.albezo.webservice.db.entity.CashManagementEntity).\n"
                            + " Expected:\n" + _infoCashManagementEntity + "\n"
                            + " Found:\n" + _existingCashManagementEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLayoutEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsLayoutEntity.put("layoutID", new TableInfo.Column("layoutID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLayoutEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLayoutEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLayoutEntity.put("modifiedBy", new TableInfo.Column("modifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLayoutEntity.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLayoutEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLayoutEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLayoutEntity = new TableInfo("layout", _columnsLayoutEntity, _foreignKeysLayoutEntity, _indicesLayoutEntity);
                final TableInfo _existingLayoutEntity = TableInfo.read(_db, "layout");
                if (! _infoLayoutEntity.equals(_existingLayoutEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "layout(com.albezo.webservice.db.entity.LayoutEntity).\n"
                            + " Expected:\n" + _infoLayoutEntity + "\n"
                            + " Found:\n" + _existingLayoutEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCTOCategoryEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsCTOCategoryEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryEntity.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryEntity.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryEntity.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCTOCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCTOCategoryEntity = new HashSet<TableInfo.Index>(1);
                _indicesCTOCategoryEntity.add(new TableInfo.Index("index_cto_category_ID", false, Arrays.asList("ID"), Arrays.asList("ASC")));
                final TableInfo _infoCTOCategoryEntity = new TableInfo("cto_category", _columnsCTOCategoryEntity, _foreignKeysCTOCategoryEntity, _indicesCTOCategoryEntity);
                final TableInfo _existingCTOCategoryEntity = TableInfo.read(_db, "cto_category");
                if (! _infoCTOCategoryEntity.equals(_existingCTOCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "cto_category(com.albezo.webservice.db.entity.CTOCategoryEntity).\n"
                            + " Expected:\n" + _infoCTOCategoryEntity + "\n"
                            + " Found:\n" + _existingCTOCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsItemCustomizationMapEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsItemCustomizationMapEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemCustomizationMapEntity.put("ItemID", new TableInfo.Column("ItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemCustomizationMapEntity.put("CTOCategoryID", new TableInfo.Column("CTOCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemCustomizationMapEntity.put("CreatedDate", new TableInfo.Column("CreatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemCustomizationMapEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemCustomizationMapEntity.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemCustomizationMapEntity.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItemCustomizationMapEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysItemCustomizationMapEntity.add(new TableInfo.ForeignKey("cto_category", "CASCADE", "NO ACTION", Arrays.asList("CTOCategoryID"), Arrays.asList("ID")));
                final HashSet<TableInfo.Index> _indicesItemCustomizationMapEntity = new HashSet<TableInfo.Index>(1);
                _indicesItemCustomizationMapEntity.add(new TableInfo.Index("index_item_customization_mapping_CTOCategoryID_ID", false, Arrays.asList("CTOCategoryID","ID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoItemCustomizationMapEntity = new TableInfo("item_customization_mapping", _columnsItemCustomizationMapEntity, _foreignKeysItemCustomizationMapEntity, _indicesItemCustomizationMapEntity);
                final TableInfo _existingItemCustomizationMapEntity = TableInfo.read(_db, "item_customization_mapping");
                if (! _infoItemCustomizationMapEntity.equals(_existingItemCustomizationMapEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "item_customization_mapping(com.albezo.webservice.db.entity.ItemCustomizationMapEntity).\n"
                            + " Expected:\n" + _infoItemCustomizationMapEntity + "\n"
                            + " Found:\n" + _existingItemCustomizationMapEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCTOCategoryItemsEntity = new HashMap<String, TableInfo.Column>(14);
                _columnsCTOCategoryItemsEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("CTOCategoryID", new TableInfo.Column("CTOCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("Length", new TableInfo.Column("Length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("RestrictedValues", new TableInfo.Column("RestrictedValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("ValueType", new TableInfo.Column("ValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("SelectionType", new TableInfo.Column("SelectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("ViewType", new TableInfo.Column("ViewType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntity.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCTOCategoryItemsEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCTOCategoryItemsEntity.add(new TableInfo.ForeignKey("cto_category", "CASCADE", "NO ACTION", Arrays.asList("CTOCategoryID"), Arrays.asList("ID")));
                final HashSet<TableInfo.Index> _indicesCTOCategoryItemsEntity = new HashSet<TableInfo.Index>(1);
                _indicesCTOCategoryItemsEntity.add(new TableInfo.Index("index_cto_category_items_CTOCategoryID_ID", false, Arrays.asList("CTOCategoryID","ID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoCTOCategoryItemsEntity = new TableInfo("cto_category_items", _columnsCTOCategoryItemsEntity, _foreignKeysCTOCategoryItemsEntity, _indicesCTOCategoryItemsEntity);
                final TableInfo _existingCTOCategoryItemsEntity = TableInfo.read(_db, "cto_category_items");
                if (! _infoCTOCategoryItemsEntity.equals(_existingCTOCategoryItemsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "cto_category_items(com.albezo.webservice.db.entity.CTOCategoryItemsEntity).\n"
                            + " Expected:\n" + _infoCTOCategoryItemsEntity + "\n"
                            + " Found:\n" + _existingCTOCategoryItemsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCTOCategoryItemsEntryEntity = new HashMap<String, TableInfo.Column>(18);
                _columnsCTOCategoryItemsEntryEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("CategoryItemID", new TableInfo.Column("CategoryItemID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("Value", new TableInfo.Column("Value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("AllowUserModification", new TableInfo.Column("AllowUserModification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ImageURL", new TableInfo.Column("ImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("IsCustomEntry", new TableInfo.Column("IsCustomEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ValueID", new TableInfo.Column("ValueID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ValuesString", new TableInfo.Column("ValuesString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ItemID", new TableInfo.Column("ItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCTOCategoryItemsEntryEntity.put("ItemName", new TableInfo.Column("ItemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCTOCategoryItemsEntryEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCTOCategoryItemsEntryEntity.add(new TableInfo.ForeignKey("cto_category_items", "CASCADE", "NO ACTION", Arrays.asList("CategoryItemID"), Arrays.asList("ID")));
                final HashSet<TableInfo.Index> _indicesCTOCategoryItemsEntryEntity = new HashSet<TableInfo.Index>(1);
                _indicesCTOCategoryItemsEntryEntity.add(new TableInfo.Index("index_cto_category_item_entries_CategoryItemID_ID", false, Arrays.asList("CategoryItemID","ID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoCTOCategoryItemsEntryEntity = new TableInfo("cto_category_item_entries", _columnsCTOCategoryItemsEntryEntity, _foreignKeysCTOCategoryItemsEntryEntity, _indicesCTOCategoryItemsEntryEntity);
                final TableInfo _existingCTOCategoryItemsEntryEntity = TableInfo.read(_db, "cto_category_item_entries");
                if (! _infoCTOCategoryItemsEntryEntity.equals(_existingCTOCategoryItemsEntryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "cto_category_item_entries(com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity).\n"
                            + " Expected:\n" + _infoCTOCategoryItemsEntryEntity + "\n"
                            + " Found:\n" + _existingCTOCategoryItemsEntryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsExtendedItemInfoEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsExtendedItemInfoEntity.put("ItemId", new TableInfo.Column("ItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExtendedItemInfoEntity.put("InfoKey", new TableInfo.Column("InfoKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExtendedItemInfoEntity.put("InfoValue", new TableInfo.Column("InfoValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExtendedItemInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExtendedItemInfoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExtendedItemInfoEntity = new TableInfo("ExtendedItemInfo", _columnsExtendedItemInfoEntity, _foreignKeysExtendedItemInfoEntity, _indicesExtendedItemInfoEntity);
                final TableInfo _existingExtendedItemInfoEntity = TableInfo.read(_db, "ExtendedItemInfo");
                if (! _infoExtendedItemInfoEntity.equals(_existingExtendedItemInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExtendedItemInfo(com.albezo.webservice.db.entity.ExtendedItemInfoEntity).\n"
                            + " Expected:\n" + _infoExtendedItemInfoEntity + "\n"
                            + " Found:\n" + _existingExtendedItemInfoEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPosPaymentsEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsPosPaymentsEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("TransactionNumber", new TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("Sequence", new TableInfo.Column("Sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("PayModeID", new TableInfo.Column("PayModeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("CardNumber", new TableInfo.Column("CardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("ProcessorID", new TableInfo.Column("ProcessorID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("InvoiceNumber", new TableInfo.Column("InvoiceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("IsApproved", new TableInfo.Column("IsApproved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPosPaymentsEntity.put("paymentMetadata", new TableInfo.Column("paymentMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPosPaymentsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPosPaymentsEntity = new HashSet<TableInfo.Index>(1);
                _indicesPosPaymentsEntity.add(new TableInfo.Index("index_pos_payments_TransactionNumber_Sequence_PayModeID_Amount_CardNumber", true, Arrays.asList("TransactionNumber","Sequence","PayModeID","Amount","CardNumber"), Arrays.asList("ASC","ASC","ASC","ASC","ASC")));
                final TableInfo _infoPosPaymentsEntity = new TableInfo("pos_payments", _columnsPosPaymentsEntity, _foreignKeysPosPaymentsEntity, _indicesPosPaymentsEntity);
                final TableInfo _existingPosPaymentsEntity = TableInfo.read(_db, "pos_payments");
                if (! _infoPosPaymentsEntity.equals(_existingPosPaymentsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "pos_payments(com.albezo.webservice.db.entity.PosPaymentsEntity).\n"
                            + " Expected:\n" + _infoPosPaymentsEntity + "\n"
                            + " Found:\n" + _existingPosPaymentsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsInvoiceEntity = new HashMap<String, TableInfo.Column>(14);
                _columnsInvoiceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("subTotal", new TableInfo.Column("subTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("totalTax", new TableInfo.Column("totalTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("totalDiscount", new TableInfo.Column("totalDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("transactionNumber", new TableInfo.Column("transactionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceEntity.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInvoiceEntity = new HashSet<TableInfo.Index>(1);
                _indicesInvoiceEntity.add(new TableInfo.Index("index_invoice_details_id_name_status", false, Arrays.asList("id","name","status"), Arrays.asList("ASC","ASC","ASC")));
                final TableInfo _infoInvoiceEntity = new TableInfo("invoice_details", _columnsInvoiceEntity, _foreignKeysInvoiceEntity, _indicesInvoiceEntity);
                final TableInfo _existingInvoiceEntity = TableInfo.read(_db, "invoice_details");
                if (! _infoInvoiceEntity.equals(_existingInvoiceEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "invoice_details(com.albezo.webservice.db.entity.InvoiceEntity).\n"
                            + " Expected:\n" + _infoInvoiceEntity + "\n"
                            + " Found:\n" + _existingInvoiceEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsInvoicePaymentEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsInvoicePaymentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("isCheckValidated", new TableInfo.Column("isCheckValidated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("cardHolderName", new TableInfo.Column("cardHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("invoiceID", new TableInfo.Column("invoiceID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("payMode", new TableInfo.Column("payMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("cardAuthCode", new TableInfo.Column("cardAuthCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoicePaymentEntity.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInvoicePaymentEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysInvoicePaymentEntity.add(new TableInfo.ForeignKey("invoice_details", "NO ACTION", "NO ACTION", Arrays.asList("invoiceID"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesInvoicePaymentEntity = new HashSet<TableInfo.Index>(1);
                _indicesInvoicePaymentEntity.add(new TableInfo.Index("index_invoice_payments_id_invoiceID_payMode", false, Arrays.asList("id","invoiceID","payMode"), Arrays.asList("ASC","ASC","ASC")));
                final TableInfo _infoInvoicePaymentEntity = new TableInfo("invoice_payments", _columnsInvoicePaymentEntity, _foreignKeysInvoicePaymentEntity, _indicesInvoicePaymentEntity);
                final TableInfo _existingInvoicePaymentEntity = TableInfo.read(_db, "invoice_payments");
                if (! _infoInvoicePaymentEntity.equals(_existingInvoicePaymentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "invoice_payments(com.albezo.webservice.db.entity.InvoicePaymentEntity).\n"
                            + " Expected:\n" + _infoInvoicePaymentEntity + "\n"
                            + " Found:\n" + _existingInvoicePaymentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsEnvironmentEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsEnvironmentEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEnvironmentEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironmentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEnvironmentEntity = new HashSet<TableInfo.Index>(1);
                _indicesEnvironmentEntity.add(new TableInfo.Index("index_environment_ID_Name", false, Arrays.asList("ID","Name"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoEnvironmentEntity = new TableInfo("environment", _columnsEnvironmentEntity, _foreignKeysEnvironmentEntity, _indicesEnvironmentEntity);
                final TableInfo _existingEnvironmentEntity = TableInfo.read(_db, "environment");
                if (! _infoEnvironmentEntity.equals(_existingEnvironmentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "environment(com.albezo.webservice.db.entity.EnvironmentEntity).\n"
                            + " Expected:\n" + _infoEnvironmentEntity + "\n"
                            + " Found:\n" + _existingEnvironmentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsHostDetailsEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsHostDetailsEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("EnvironmentID", new TableInfo.Column("EnvironmentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("PlatformVersion", new TableInfo.Column("PlatformVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("SubType", new TableInfo.Column("SubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("HostKey", new TableInfo.Column("HostKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("Protocol", new TableInfo.Column("Protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHostDetailsEntity.put("URL", new TableInfo.Column("URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHostDetailsEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysHostDetailsEntity.add(new TableInfo.ForeignKey("environment", "CASCADE", "CASCADE", Arrays.asList("EnvironmentID"), Arrays.asList("ID")));
                final HashSet<TableInfo.Index> _indicesHostDetailsEntity = new HashSet<TableInfo.Index>(1);
                _indicesHostDetailsEntity.add(new TableInfo.Index("index_host_details_ID_EnvironmentID", false, Arrays.asList("ID","EnvironmentID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoHostDetailsEntity = new TableInfo("host_details", _columnsHostDetailsEntity, _foreignKeysHostDetailsEntity, _indicesHostDetailsEntity);
                final TableInfo _existingHostDetailsEntity = TableInfo.read(_db, "host_details");
                if (! _infoHostDetailsEntity.equals(_existingHostDetailsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "host_details(com.albezo.webservice.db.entity.HostDetailsEntity).\n"
                            + " Expected:\n" + _infoHostDetailsEntity + "\n"
                            + " Found:\n" + _existingHostDetailsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsOfflineTxnRequestEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsOfflineTxnRequestEntity.put("ReferenceID", new TableInfo.Column("ReferenceID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineTxnRequestEntity.put("Type", new TableInfo.Column("Type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineTxnRequestEntity.put("Request", new TableInfo.Column("Request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineTxnRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOfflineTxnRequestEntity = new HashSet<TableInfo.Index>(1);
                _indicesOfflineTxnRequestEntity.add(new TableInfo.Index("index_OfflineTransactionRequest_ReferenceID", false, Arrays.asList("ReferenceID"), Arrays.asList("ASC")));
                final TableInfo _infoOfflineTxnRequestEntity = new TableInfo("OfflineTransactionRequest", _columnsOfflineTxnRequestEntity, _foreignKeysOfflineTxnRequestEntity, _indicesOfflineTxnRequestEntity);
                final TableInfo _existingOfflineTxnRequestEntity = TableInfo.read(_db, "OfflineTransactionRequest");
                if (! _infoOfflineTxnRequestEntity.equals(_existingOfflineTxnRequestEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "OfflineTransactionRequest(com.albezo.webservice.db.entity.OfflineTxnRequestEntity).\n"
                            + " Expected:\n" + _infoOfflineTxnRequestEntity + "\n"
                            + " Found:\n" + _existingOfflineTxnRequestEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsVenueEntity = new HashMap<String, TableInfo.Column>(13);
                _columnsVenueEntity.put("VenueId", new TableInfo.Column("VenueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("VenueName", new TableInfo.Column("VenueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("EmployeeId", new TableInfo.Column("EmployeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("AddressId", new TableInfo.Column("AddressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("AddressType", new TableInfo.Column("AddressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("AddressTypeId", new TableInfo.Column("AddressTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVenueEntity.put("Zip", new TableInfo.Column("Zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVenueEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVenueEntity = new HashSet<TableInfo.Index>(1);
                _indicesVenueEntity.add(new TableInfo.Index("index_Venue_VenueId", false, Arrays.asList("VenueId"), Arrays.asList("ASC")));
                final TableInfo _infoVenueEntity = new TableInfo("Venue", _columnsVenueEntity, _foreignKeysVenueEntity, _indicesVenueEntity);
                final TableInfo _existingVenueEntity = TableInfo.read(_db, "Venue");
                if (! _infoVenueEntity.equals(_existingVenueEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Venue(com.albezo.webservice.db.entity.VenueEntity).\n"
                            + " Expected:\n" + _infoVenueEntity + "\n"
                            + " Found:\n" + _existingVenueEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCustomerAssignmentsEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsCustomerAssignmentsEntity.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomerAssignmentsEntity.put("CustomerNumber", new TableInfo.Column("CustomerNumber", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerAssignmentsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomerAssignmentsEntity = new HashSet<TableInfo.Index>(1);
                _indicesCustomerAssignmentsEntity.add(new TableInfo.Index("index_CustomerAssignments_CategoryID_CustomerNumber", false, Arrays.asList("CategoryID","CustomerNumber"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoCustomerAssignmentsEntity = new TableInfo("CustomerAssignments", _columnsCustomerAssignmentsEntity, _foreignKeysCustomerAssignmentsEntity, _indicesCustomerAssignmentsEntity);
                final TableInfo _existingCustomerAssignmentsEntity = TableInfo.read(_db, "CustomerAssignments");
                if (! _infoCustomerAssignmentsEntity.equals(_existingCustomerAssignmentsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CustomerAssignments(com.albezo.webservice.db.entity.CustomerAssignmentsEntity).\n"
                            + " Expected:\n" + _infoCustomerAssignmentsEntity + "\n"
                            + " Found:\n" + _existingCustomerAssignmentsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMapPriceBookItemsEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsMapPriceBookItemsEntity.put("PriceBookId", new TableInfo.Column("PriceBookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMapPriceBookItemsEntity.put("ItemID", new TableInfo.Column("ItemID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMapPriceBookItemsEntity.put("NewSellingPrice", new TableInfo.Column("NewSellingPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMapPriceBookItemsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMapPriceBookItemsEntity = new HashSet<TableInfo.Index>(1);
                _indicesMapPriceBookItemsEntity.add(new TableInfo.Index("index_MapPriceBookItems_PriceBookId_ItemID", false, Arrays.asList("PriceBookId","ItemID"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoMapPriceBookItemsEntity = new TableInfo("MapPriceBookItems", _columnsMapPriceBookItemsEntity, _foreignKeysMapPriceBookItemsEntity, _indicesMapPriceBookItemsEntity);
                final TableInfo _existingMapPriceBookItemsEntity = TableInfo.read(_db, "MapPriceBookItems");
                if (! _infoMapPriceBookItemsEntity.equals(_existingMapPriceBookItemsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MapPriceBookItems(com.albezo.webservice.db.entity.MapPriceBookItemsEntity).\n"
                            + " Expected:\n" + _infoMapPriceBookItemsEntity + "\n"
                            + " Found:\n" + _existingMapPriceBookItemsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(6);
                _columnsCollection.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollection.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollection.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollection.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollection.put("subCollections", new TableInfo.Column("subCollections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCollection = new TableInfo("Collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
                final TableInfo _existingCollection = TableInfo.read(_db, "Collection");
                if (! _infoCollection.equals(_existingCollection)) {
                    return new RoomOpenHelper.ValidationResult(false, "Collection(com.albezo.webservice.db.entity.CollectionEntity).\n"
                            + " Expected:\n" + _infoCollection + "\n"
                            + " Found:\n" + _existingCollection);
                }
                final HashMap<String, TableInfo.Column> _columnsCollectionDetails = new HashMap<String, TableInfo.Column>(7);
                _columnsCollectionDetails.put("collectionID", new TableInfo.Column("collectionID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
                if (! _infoCollectionDetails.equals(_existingCollectionDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "CollectionDetails(com.albezo.webservice.db.entity.CollectionDetailsItemEntity).\n"
                            + " Expected:\n" + _infoCollectionDetails + "\n"
                            + " Found:\n" + _existingCollectionDetails);
                }
                final HashMap<String, TableInfo.Column> _columnsSubCollection = new HashMap<String, TableInfo.Column>(6);
                _columnsSubCollection.put("collectionID", new TableInfo.Column("collectionID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCollection.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCollection.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCollection.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubCollection.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubCollection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubCollection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubCollection = new TableInfo("SubCollection", _columnsSubCollection, _foreignKeysSubCollection, _indicesSubCollection);
                final TableInfo _existingSubCollection = TableInfo.read(_db, "SubCollection");
                if (! _infoSubCollection.equals(_existingSubCollection)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubCollection(com.albezo.webservice.db.entity.SubCollectionEntity).\n"
                            + " Expected:\n" + _infoSubCollection + "\n"
                            + " Found:\n" + _existingSubCollection);
                }
                final HashMap<String, TableInfo.Column> _columnsSubCollectionDetails = new HashMap<String, TableInfo.Column>(7);
                _columnsSubCollectionDetails.put("subCollectionID", new TableInfo.Column("subCollectionID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
                if (! _infoSubCollectionDetails.equals(_existingSubCollectionDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubCollectionDetails(com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity).\n"
                            + " Expected:\n" + _infoSubCollectionDetails + "\n"
                            + " Found:\n" + _existingSubCollectionDetails);
                }
                // Only reached when every table matched; a table added to createAllTables but left
                // out of this check would never be verified.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "14cea8dd971476338b6f1232e8e399f7", "c1668eb150c4c91c15978f4555f8b61a");
        // The database file name comes from the configuration; a null name gives an in-memory
        // database, as SupportSQLiteOpenHelper defines it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration decides which SQLite implementation backs the helper;
        // this class only supplies the name and the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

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

  // Maps each DAO interface to the converter classes its implementation declares it needs. The map
  // is keyed by the interface class, so listing a DAO twice keeps only the last entry.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This map covers more DAOs than this class has getters for. Converters for the DAOs without a
    // getter here are still registered, so they are checked even though no accessor is shown.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(MerchantDao.class, MerchantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VenueDao.class, VenueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxTypeDao.class, TaxTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemAttributesDao.class, ItemAttributesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickLabelDao.class, QuickPickLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickItemDao.class, QuickPickItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeeDetailsDao.class, FeeDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnsDao.class, PosTxnsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnItemsDao.class, PosTxnItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnSplitTenderDao.class, PosTxnSplitTenderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosAuthDotNetTxnsDao.class, PosAuthDotNetTxnsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountTransactionsDao.class, AccountTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosConfigurationDao.class, PosConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbkQuestionAnswersDao.class, FeedbkQuestionAnswersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreAddressDao.class, StoreAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessRightsDao.class, AccessRightsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftActivationDao.class, GiftActivationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarehouseDao.class, WarehouseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickMenuDao.class, QuickPickMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickPageDao.class, QuickPickPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickPageDetailsDao.class, QuickPickPageDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipTransactionDao.class, TipTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExchangeTransactionDao.class, ExchangeTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnSignatureDao.class, PosTxnSignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModifiersDao.class, ModifiersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnModifiersDao.class, PosTxnModifiersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashSummaryReportDao.class, CashSummaryReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QsrTablesAssignDao.class, QsrTablesAssignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyProgramDao.class, LoyaltyProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesPersonDao.class, SalesPersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignatureDao.class, SignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashManagementDao.class, CashManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentProcessorsDao.class, PaymentProcessorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CTOCategoryDao.class, CTOCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtendedItemInfoDao.class, ExtendedItemInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosPaymentsDao.class, PosPaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvHostDao.class, EnvHostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonDao.class, CommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapPriceBookItemsDao.class, MapPriceBookItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCollectionDao.class, SubCollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so this returns an empty, mutable set on every call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are provided. Schema changes must therefore be handled by migrations
  // supplied elsewhere, or the database must be rebuilt.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives an empty fixed-size list. Callers cannot add to it,
    // and an add would throw UnsupportedOperationException.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The fast path returns the cached DAO without locking. The slow
  // path locks on this database and checks again, so two racing threads still end with one shared
  // instance. Every getter below follows the same pattern and shares the same lock.
  @Override
  public MerchantDao merchantDao() {
    if (_merchantDao != null) {
      return _merchantDao;
    } else {
      // The lock is the database object itself. Any other code that synchronizes on this instance
      // will contend with first-time DAO creation.
      synchronized(this) {
        // This second check is what prevents a duplicate. A thread that lost the race waits on the
        // lock, then finds the field already set and returns that instance instead of building a
        // new one.
        if(_merchantDao == null) {
          // The DAO is bound to this database instance. Callers holding a DAO must not outlive or
          // swap the database it was created with.
          _merchantDao = new MerchantDao_Impl(this);
        }
        // Returns inside the lock, so the value read is the one just published, not a stale read.
        return _merchantDao;
      }
    }
  }

  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public VenueDao venueDao() {
    if (_venueDao != null) {
      return _venueDao;
    } else {
      synchronized(this) {
        if(_venueDao == null) {
          _venueDao = new VenueDao_Impl(this);
        }
        return _venueDao;
      }
    }
  }

  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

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

  @Override
  public ItemAttributesDao itemAttributesDao() {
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

  @Override
  public QuickPickLabelDao quickPickLabelDao() {
    if (_quickPickLabelDao != null) {
      return _quickPickLabelDao;
    } else {
      synchronized(this) {
        if(_quickPickLabelDao == null) {
          _quickPickLabelDao = new QuickPickLabelDao_Impl(this);
        }
        return _quickPickLabelDao;
      }
    }
  }

  @Override
  public QuickPickItemDao quickPickItemDao() {
    if (_quickPickItemDao != null) {
      return _quickPickItemDao;
    } else {
      synchronized(this) {
        if(_quickPickItemDao == null) {
          _quickPickItemDao = new QuickPickItemDao_Impl(this);
        }
        return _quickPickItemDao;
      }
    }
  }

  @Override
  public FeeDetailsDao feeDetailsDao() {
    if (_feeDetailsDao != null) {
      return _feeDetailsDao;
    } else {
      synchronized(this) {
        if(_feeDetailsDao == null) {
          _feeDetailsDao = new FeeDetailsDao_Impl(this);
        }
        return _feeDetailsDao;
      }
    }
  }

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

  @Override
  public PosTxnsDao posTxnsDao() {
    if (_posTxnsDao != null) {
      return _posTxnsDao;
    } else {
      synchronized(this) {
        if(_posTxnsDao == null) {
          _posTxnsDao = new PosTxnsDao_Impl(this);
        }
        return _posTxnsDao;
      }
    }
  }

  @Override
  public PosTxnItemsDao posTxnItemsDao() {
    if (_posTxnItemsDao != null) {
      return _posTxnItemsDao;
    } else {
      synchronized(this) {
        if(_posTxnItemsDao == null) {
          _posTxnItemsDao = new PosTxnItemsDao_Impl(this);
        }
        return _posTxnItemsDao;
      }
    }
  }

  @Override
  public PosTxnSplitTenderDao posTxnSplitTenderDao() {
    if (_posTxnSplitTenderDao != null) {
      return _posTxnSplitTenderDao;
    } else {
      synchronized(this) {
        if(_posTxnSplitTenderDao == null) {
          _posTxnSplitTenderDao = new PosTxnSplitTenderDao_Impl(this);
        }
        return _posTxnSplitTenderDao;
      }
    }
  }

  /**
   * Returns the single PosAuthDotNetTxnsDao for this database, creating it on first call. Callers
   * never receive null, and repeated calls return the same object.
   */
  @Override
  public PosAuthDotNetTxnsDao posAuthDotNetTxnsDao() {
    // Fast path: once the field is set, no lock is taken, so steady-state calls cost one volatile
    // read.
    if (_posAuthDotNetTxnsDao != null) {
      return _posAuthDotNetTxnsDao;
    } else {
      // All accessors lock on this same object, so first-time creation of different DAOs is
      // serialized. That only affects the first call for each type.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the instance between
        // the unlocked read and acquiring the monitor. Dropping this check would let two threads
        // each build a DAO, and callers would hold different instances.
        if(_posAuthDotNetTxnsDao == null) {
          // The DAO receives this database, so it must not be created before this object exists.
          // That is why creation happens lazily here and not in a field initializer that could run
          // against a partially built database.
          _posAuthDotNetTxnsDao = new PosAuthDotNetTxnsDao_Impl(this);
        }
        // Returned inside the lock so the value read is the one this thread or the winning thread
        // stored.
        return _posAuthDotNetTxnsDao;
      }
    }
  }

  /**
   * Returns the shared AccountTransactionsDao, created once on first use with the same
   * double-checked locking as the other accessors.
   */
  @Override
  public AccountTransactionsDao accountTransactionsDao() {
    if (_accountTransactionsDao != null) {
      return _accountTransactionsDao;
    } else {
      synchronized(this) {
        if(_accountTransactionsDao == null) {
          _accountTransactionsDao = new AccountTransactionsDao_Impl(this);
        }
        return _accountTransactionsDao;
      }
    }
  }

  /**
   * Returns the shared PosConfigurationDao, created once on first use.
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
   * Returns the shared FeedbkQuestionAnswersDao, created once on first use.
   */
  @Override
  public FeedbkQuestionAnswersDao feedbkQuestionAnswersDao() {
    if (_feedbkQuestionAnswersDao != null) {
      return _feedbkQuestionAnswersDao;
    } else {
      synchronized(this) {
        if(_feedbkQuestionAnswersDao == null) {
          _feedbkQuestionAnswersDao = new FeedbkQuestionAnswersDao_Impl(this);
        }
        return _feedbkQuestionAnswersDao;
      }
    }
  }

  /**
   * Returns the shared StoreAddressDao, created once on first use.
   */
  @Override
  public StoreAddressDao storeAddressDao() {
    if (_storeAddressDao != null) {
      return _storeAddressDao;
    } else {
      synchronized(this) {
        if(_storeAddressDao == null) {
          _storeAddressDao = new StoreAddressDao_Impl(this);
        }
        return _storeAddressDao;
      }
    }
  }

  /**
   * Returns the shared AccessRightsDao, created once on first use.
   */
  @Override
  public AccessRightsDao accessRightsDao() {
    if (_accessRightsDao != null) {
      return _accessRightsDao;
    } else {
      synchronized(this) {
        if(_accessRightsDao == null) {
          _accessRightsDao = new AccessRightsDao_Impl(this);
        }
        return _accessRightsDao;
      }
    }
  }

  /**
   * Returns the shared GiftActivationDao, created once on first use.
   */
  @Override
  public GiftActivationDao giftActivationDao() {
    if (_giftActivationDao != null) {
      return _giftActivationDao;
    } else {
      synchronized(this) {
        if(_giftActivationDao == null) {
          _giftActivationDao = new GiftActivationDao_Impl(this);
        }
        return _giftActivationDao;
      }
    }
  }

  /**
   * Returns the shared WarehouseDao, created once on first use.
   */
  @Override
  public WarehouseDao warehouseDao() {
    if (_warehouseDao != null) {
      return _warehouseDao;
    } else {
      synchronized(this) {
        if(_warehouseDao == null) {
          _warehouseDao = new WarehouseDao_Impl(this);
        }
        return _warehouseDao;
      }
    }
  }

  /**
   * Returns the shared QuickPickMenuDao, created once on first use.
   */
  @Override
  public QuickPickMenuDao quickPickMenuDao() {
    if (_quickPickMenuDao != null) {
      return _quickPickMenuDao;
    } else {
      synchronized(this) {
        if(_quickPickMenuDao == null) {
          _quickPickMenuDao = new QuickPickMenuDao_Impl(this);
        }
        return _quickPickMenuDao;
      }
    }
  }

  /**
   * Returns the shared QuickPickPageDao, created once on first use.
   */
  @Override
  public QuickPickPageDao quickPickPageDao() {
    if (_quickPickPageDao != null) {
      return _quickPickPageDao;
    } else {
      synchronized(this) {
        if(_quickPickPageDao == null) {
          _quickPickPageDao = new QuickPickPageDao_Impl(this);
        }
        return _quickPickPageDao;
      }
    }
  }

  /**
   * Returns the shared QuickPickPageDetailsDao, created once on first use.
   */
  @Override
  public QuickPickPageDetailsDao quickPickPageDetailsDao() {
    if (_quickPickPageDetailsDao != null) {
      return _quickPickPageDetailsDao;
    } else {
      synchronized(this) {
        if(_quickPickPageDetailsDao == null) {
          _quickPickPageDetailsDao = new QuickPickPageDetailsDao_Impl(this);
        }
        return _quickPickPageDetailsDao;
      }
    }
  }

  /**
   * Returns the shared TipTransactionDao, created once on first use.
   */
  @Override
  public TipTransactionDao tipTransactionDao() {
    if (_tipTransactionDao != null) {
      return _tipTransactionDao;
    } else {
      synchronized(this) {
        if(_tipTransactionDao == null) {
          _tipTransactionDao = new TipTransactionDao_Impl(this);
        }
        return _tipTransactionDao;
      }
    }
  }

  /**
   * Returns the shared ExchangeTransactionDao, created once on first use.
   */
  @Override
  public ExchangeTransactionDao exchangeTransactionDao() {
    if (_exchangeTransactionDao != null) {
      return _exchangeTransactionDao;
    } else {
      synchronized(this) {
        if(_exchangeTransactionDao == null) {
          _exchangeTransactionDao = new ExchangeTransactionDao_Impl(this);
        }
        return _exchangeTransactionDao;
      }
    }
  }

  /**
   * Returns the shared PosTxnSignatureDao, created once on first use.
   */
  @Override
  public PosTxnSignatureDao posTxnSignatureDao() {
    if (_posTxnSignatureDao != null) {
      return _posTxnSignatureDao;
    } else {
      synchronized(this) {
        if(_posTxnSignatureDao == null) {
          _posTxnSignatureDao = new PosTxnSignatureDao_Impl(this);
        }
        return _posTxnSignatureDao;
      }
    }
  }

  /**
   * Returns the shared ModifiersDao, created once on first use.
   */
  @Override
  public ModifiersDao modifiersDao() {
    if (_modifiersDao != null) {
      return _modifiersDao;
    } else {
      synchronized(this) {
        if(_modifiersDao == null) {
          _modifiersDao = new ModifiersDao_Impl(this);
        }
        return _modifiersDao;
      }
    }
  }

  /**
   * Returns the shared PosTxnModifiersDao, created once on first use.
   */
  @Override
  public PosTxnModifiersDao posTxnModifiersDao() {
    if (_posTxnModifiersDao != null) {
      return _posTxnModifiersDao;
    } else {
      synchronized(this) {
        if(_posTxnModifiersDao == null) {
          _posTxnModifiersDao = new PosTxnModifiersDao_Impl(this);
        }
        return _posTxnModifiersDao;
      }
    }
  }

  /**
   * Returns the shared CashSummaryReportDao, created once on first use.
   */
  @Override
  public CashSummaryReportDao cashSummaryReportDao() {
    if (_cashSummaryReportDao != null) {
      return _cashSummaryReportDao;
    } else {
      synchronized(this) {
        if(_cashSummaryReportDao == null) {
          _cashSummaryReportDao = new CashSummaryReportDao_Impl(this);
        }
        return _cashSummaryReportDao;
      }
    }
  }

  /**
   * Returns the shared QsrTablesAssignDao, created once on first use.
   */
  @Override
  public QsrTablesAssignDao qsrTablesAssignDao() {
    if (_qsrTablesAssignDao != null) {
      return _qsrTablesAssignDao;
    } else {
      synchronized(this) {
        if(_qsrTablesAssignDao == null) {
          _qsrTablesAssignDao = new QsrTablesAssignDao_Impl(this);
        }
        return _qsrTablesAssignDao;
      }
    }
  }

  /**
   * Returns the shared LoyaltyProgramDao, created once on first use.
   */
  @Override
  public LoyaltyProgramDao loyaltyProgramDao() {
    if (_loyaltyProgramDao != null) {
      return _loyaltyProgramDao;
    } else {
      synchronized(this) {
        if(_loyaltyProgramDao == null) {
          _loyaltyProgramDao = new LoyaltyProgramDao_Impl(this);
        }
        return _loyaltyProgramDao;
      }
    }
  }

  /**
   * Returns the shared SalesPersonDao, created once on first use.
   */
  @Override
  public SalesPersonDao salesPersonDao() {
    if (_salesPersonDao != null) {
      return _salesPersonDao;
    } else {
      synchronized(this) {
        if(_salesPersonDao == null) {
          _salesPersonDao = new SalesPersonDao_Impl(this);
        }
        return _salesPersonDao;
      }
    }
  }

  /**
   * Returns the shared SignatureDao, created once on first use.
   */
  @Override
  public SignatureDao signatureDao() {
    if (_signatureDao != null) {
      return _signatureDao;
    } else {
      synchronized(this) {
        if(_signatureDao == null) {
          _signatureDao = new SignatureDao_Impl(this);
        }
        return _signatureDao;
      }
    }
  }

  /**
   * Returns the shared CashManagementDao, created once on first use.
   */
  @Override
  public CashManagementDao cashManagementDao() {
    if (_cashManagementDao != null) {
      return _cashManagementDao;
    } else {
      synchronized(this) {
        if(_cashManagementDao == null) {
          _cashManagementDao = new CashManagementDao_Impl(this);
        }
        return _cashManagementDao;
      }
    }
  }

  /**
   * Returns the shared PermissionsDao, created once on first use.
   */
  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  /**
   * Returns the shared PaymentProcessorsDao, created once on first use.
   */
  @Override
  public PaymentProcessorsDao paymentProcessorsDao() {
    if (_paymentProcessorsDao != null) {
      return _paymentProcessorsDao;
    } else {
      synchronized(this) {
        if(_paymentProcessorsDao == null) {
          _paymentProcessorsDao = new PaymentProcessorsDao_Impl(this);
        }
        return _paymentProcessorsDao;
      }
    }
  }

  /**
   * Returns the shared CTOCategoryDao, created once on first use. The accessor name uses a
   * lowercase prefix while the backing field is _cTOCategoryDao, so renaming one does not rename
   * the other.
   */
  @Override
  public CTOCategoryDao ctoCategoryDao() {
    if (_cTOCategoryDao != null) {
      return _cTOCategoryDao;
    } else {
      synchronized(this) {
        if(_cTOCategoryDao == null) {
          _cTOCategoryDao = new CTOCategoryDao_Impl(this);
        }
        return _cTOCategoryDao;
      }
    }
  }

  /**
   * Returns the shared ExtendedItemInfoDao, created once on first use.
   */
  @Override
  public ExtendedItemInfoDao extendedItemInfoDao() {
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
   * Returns the shared PosPaymentsDao, created once on first use.
   */
  @Override
  public PosPaymentsDao posPaymentsDao() {
    if (_posPaymentsDao != null) {
      return _posPaymentsDao;
    } else {
      synchronized(this) {
        if(_posPaymentsDao == null) {
          _posPaymentsDao = new PosPaymentsDao_Impl(this);
        }
        return _posPaymentsDao;
      }
    }
  }

  /**
   * Returns the shared InvoiceDao, created once on first use.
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
   * Returns the shared EnvHostDao, created once on first use.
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
   * Returns the shared CommonDao, created once on first use.
   */
  @Override
  public CommonDao commonDao() {
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }

  /**
   * Returns the shared MapPriceBookItemsDao, created once on first use.
   */
  @Override
  public MapPriceBookItemsDao mapPriceBookItemsDao() {
    if (_mapPriceBookItemsDao != null) {
      return _mapPriceBookItemsDao;
    } else {
      synchronized(this) {
        if(_mapPriceBookItemsDao == null) {
          _mapPriceBookItemsDao = new MapPriceBookItemsDao_Impl(this);
        }
        return _mapPriceBookItemsDao;
      }
    }
  }

  /**
   * Returns the shared CollectionDao, created once on first use.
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
   * Returns the shared SubCollectionDao, created once on first use.
   */
  @Override
  public SubCollectionDao subCollectionDao() {
    if (_subCollectionDao != null) {
      return _subCollectionDao;
    } else {
      synchronized(this) {
        if(_subCollectionDao == null) {
          _subCollectionDao = new SubCollectionDao_Impl(this);
        }
        return _subCollectionDao;
      }
    }
  }
}
