/*
 * Defines the app's single Room database: the entity list fixes its tables, VERSION fixes the
 * schema number, and a chain of thirty-one Migration objects runs raw SQL to carry a file on the
 * device from version 1 up to 32. getInstance builds the database once per process through
 * buildDatabase, which registers every migration and a creation callback. A MutableLiveData flag
 * reports readiness. It is set at once when the database file already exists, or about a second
 * after Room creates a new file, from a disk IO thread. Room's generated subclass implements the
 * abstract DAO accessors, and the rest of the program reads and writes the tables through them.
 */
package com.albezo.webservice.db;

import android.content.Context;
import android.database.SQLException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.db.dao.AccessRightsDao;
import com.albezo.webservice.db.dao.AccountTransactionsDao;
import com.albezo.webservice.db.dao.CTOCategoryDao;
import com.albezo.webservice.db.dao.CashManagementDao;
import com.albezo.webservice.db.dao.CashSummaryReportDao;
import com.albezo.webservice.db.dao.CollectionDao;
import com.albezo.webservice.db.dao.CommonDao;
import com.albezo.webservice.db.dao.CustomerDao;
import com.albezo.webservice.db.dao.DiscountDao;
import com.albezo.webservice.db.dao.EmployeeDao;
import com.albezo.webservice.db.dao.EnvHostDao;
import com.albezo.webservice.db.dao.ExchangeTransactionDao;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao;
import com.albezo.webservice.db.dao.FeeDetailsDao;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao;
import com.albezo.webservice.db.dao.GiftActivationDao;
import com.albezo.webservice.db.dao.InvoiceDao;
import com.albezo.webservice.db.dao.ItemAttributesDao;
import com.albezo.webservice.db.dao.LoyaltyProgramDao;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao;
import com.albezo.webservice.db.dao.MerchantDao;
import com.albezo.webservice.db.dao.ModifiersDao;
import com.albezo.webservice.db.dao.PaymentProcessorsDao;
import com.albezo.webservice.db.dao.PermissionsDao;
import com.albezo.webservice.db.dao.PosAuthDotNetTxnsDao;
import com.albezo.webservice.db.dao.PosConfigurationDao;
import com.albezo.webservice.db.dao.PosPaymentsDao;
import com.albezo.webservice.db.dao.PosTxnItemsDao;
import com.albezo.webservice.db.dao.PosTxnModifiersDao;
import com.albezo.webservice.db.dao.PosTxnSignatureDao;
import com.albezo.webservice.db.dao.PosTxnSplitTenderDao;
import com.albezo.webservice.db.dao.PosTxnsDao;
import com.albezo.webservice.db.dao.ProductDao;
import com.albezo.webservice.db.dao.QsrTablesAssignDao;
import com.albezo.webservice.db.dao.QuickPickItemDao;
import com.albezo.webservice.db.dao.QuickPickLabelDao;
import com.albezo.webservice.db.dao.QuickPickMenuDao;
import com.albezo.webservice.db.dao.QuickPickPageDao;
import com.albezo.webservice.db.dao.QuickPickPageDetailsDao;
import com.albezo.webservice.db.dao.SalesPersonDao;
import com.albezo.webservice.db.dao.SignatureDao;
import com.albezo.webservice.db.dao.StoreAddressDao;
import com.albezo.webservice.db.dao.StoreDao;
import com.albezo.webservice.db.dao.SubCollectionDao;
import com.albezo.webservice.db.dao.TaxTypeDao;
import com.albezo.webservice.db.dao.TipTransactionDao;
import com.albezo.webservice.db.dao.VenueDao;
import com.albezo.webservice.db.dao.WarehouseDao;

import com.albezo.webservice.db.entity.AccessRightsEntity;
import com.albezo.webservice.db.entity.AccessRightsUsersEntity;
import com.albezo.webservice.db.entity.AccountTransactionsEntity;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.CashManagementEntity;
import com.albezo.webservice.db.entity.CashSummaryReportEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.CollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.CouponEntity;
import com.albezo.webservice.db.entity.CustomerAssignmentsEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.EnvironmentEntity;
import com.albezo.webservice.db.entity.ExchangeTransactionEntity;
import com.albezo.webservice.db.entity.ExtendedItemInfoEntity;
import com.albezo.webservice.db.entity.FeatureRoleMappingEntity;
import com.albezo.webservice.db.entity.FeatureUserMappingEntity;
import com.albezo.webservice.db.entity.FeeDetailsEntity;
import com.albezo.webservice.db.entity.FeeTenderEntity;
import com.albezo.webservice.db.entity.FeedbkAnswersEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.db.entity.GatewayProtocolEntity;
import com.albezo.webservice.db.entity.GiftCardActivationEntity;
import com.albezo.webservice.db.entity.HostDetailsEntity;
import com.albezo.webservice.db.entity.InvoiceEntity;
import com.albezo.webservice.db.entity.InvoicePaymentEntity;
import com.albezo.webservice.db.entity.ItemCustomizationMapEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.LayoutEntity;
import com.albezo.webservice.db.entity.LoyaltyProgramEntity;
import com.albezo.webservice.db.entity.MapPriceBookItemsEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PlanFeatureEntity;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.PosPaymentsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;
import com.albezo.webservice.db.entity.PosTxnModifiersEntity;
import com.albezo.webservice.db.entity.PosTxnSignatureEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.db.entity.QuickPickLabelEntity;
import com.albezo.webservice.db.entity.QuickPickMenuEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.entity.SalesPersonEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SignatureEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.SubCollectionEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.db.entity.VenueEntity;
import com.albezo.webservice.db.entity.WarehouseEntity;

import timber.log.Timber;

/**
 * Room creates a table for each listed entity when it creates a new file. After running migrations
 * on an upgrade, it checks every table against these entity definitions and throws if a column,
 * key or index differs. Adding or changing an entity therefore needs a migration whose SQL
 * reproduces Room's expected schema exactly. With exportSchema set to false no schema file is
 * written, so the SQL strings below are the only record in the code of each version's layout.
 */
@Database(entities = {
        MerchantEntity.class,
        GatewayProtocolEntity.class,
        StoreEntity.class,
        DiscountEntity.class,
        CouponEntity.class,
        EmployeeEntity.class,
        TaxTypeEntity.class,
        OverrideTaxTypeEntity.class,
        ItemTypeEntity.class,
        VendorEntity.class,
        DepartmentEntity.class,
        CategoryEntity.class,
        SubCategoryEntity.class,
        BrandEntity.class,
        SizeEntity.class,
        SeasonEntity.class,
        ColorEntity.class,
        StyleEntity.class,
        QuickPickLabelEntity.class,
        QuickPickItemEntity.class,
        FeeDetailsEntity.class,
        FeeTenderEntity.class,
        ProductEntity.class,
        CustomerEntity.class,
        CustomerExtendedEntity.class,
        PosTxnsEntity.class,
        PosTxnItemsEntity.class,
        PosTxnSplitTenderEntity.class,
        PosAuthDotNetTxnsEntity.class,
        AccountTransactionsEntity.class,
        PosConfigurationEntity.class,
        FeedbkQuestionsEntity.class,
        FeedbkAnswersEntity.class,
        StoreAddressEntity.class,
        AccessRightsEntity.class,
        AccessRightsUsersEntity.class,
        GiftCardActivationEntity.class,
        QuickPickMenuEntity.class,
        QuickPickPageEntity.class,
        QuickPickPageDetailsEntity.class,
        TipTransactionEntity.class,
        WarehouseEntity.class,
        ExchangeTransactionEntity.class,
        PosTxnSignatureEntity.class,
        ModifiersEntity.class,
        ModifierOptionsEntity.class,
        PosTxnModifiersEntity.class,
        CashSummaryReportEntity.class,
        QsrTableNameEntity.class,
        QsrTableSectionEntity.class,
        LoyaltyProgramEntity.class,
        PosTxnLoyaltyEntity.class,
        SalesPersonEntity.class,
        ModifierItemMappingEntity.class,
        SignatureEntity.class,
        PlanFeatureEntity.class,
        FeatureUserMappingEntity.class,
        FeatureRoleMappingEntity.class,
        PaymentSetupEntity.class,
        CashManagementEntity.class,
        LayoutEntity.class,
        CTOCategoryEntity.class,
        ItemCustomizationMapEntity.class,
        CTOCategoryItemsEntity.class,
        CTOCategoryItemsEntryEntity.class,
        ExtendedItemInfoEntity.class,
        PosPaymentsEntity.class,
        InvoiceEntity.class,
        InvoicePaymentEntity.class,
        EnvironmentEntity.class,
        HostDetailsEntity.class,
        OfflineTxnRequestEntity.class,
        VenueEntity.class,
        CustomerAssignmentsEntity.class,
        MapPriceBookItemsEntity.class,
        CollectionEntity.class,
        CollectionDetailsItemEntity.class,
        SubCollectionEntity.class,
        SubCollectionDetailsItemEntity.class
}, version = AppDatabase.VERSION, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Schema version that Room compares with the version stored in the file. If this is raised
    // without registering a migration that ends at the new number, Room fails when it opens an
    // existing database, because buildDatabase configures no destructive fallback. The registered
    // chain currently ends with MIGRATION_31_32.
    static final int VERSION = 32;

    private static final String TAG = "AppDatabase";

    // File name passed both to Room's builder and to getDatabasePath in updateDatabaseCreated. The
    // two must agree, or the existence check looks at a file other than the one Room writes.
    public static final String DATABASE_NAME = "rc-mpos-db";

    // Process-wide singleton. It is written only inside the synchronized block in getInstance and
    // is read without a lock on the fast path.
    private static AppDatabase sInstance;

    // Adds numeric Edge columns to the transaction header and item tables. SQLite only accepts ADD
    // COLUMN with NOT NULL when a non-null default is given, so DEFAULT 0 is required here. The
    // default also fills every existing row, so a sale stored before version 2 reads back with
    // EdgeTotalAmount 0 and each of its items with EdgeFee 0.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PosTransactions ADD COLUMN EdgeTotalAmount REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE PosTransactionItems ADD COLUMN EdgeFee REAL NOT NULL DEFAULT 0");
        }
    };

    // Adds BalanceAmount to PosAuthDotNetTxns. Existing rows read back as 0 because the NOT NULL
    // column takes its default.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN BalanceAmount REAL NOT NULL DEFAULT 0");
        }
    };

    // Creates three tables: modifiers, their options, and the modifier selections stored per
    // transaction. IF NOT EXISTS lets each CREATE TABLE pass when the table is already present.
    // The CREATE INDEX statements have no such guard, so an index that already exists makes this
    // migration throw.
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ModifierID is an AUTOINCREMENT key here and the table carries ItemID. MIGRATION_7_8
            // replaces this table with one keyed by a plain ModifierID and without ItemID.
            database.execSQL("CREATE TABLE IF NOT EXISTS `modifiers` (`ModifierID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `ItemID` TEXT, `ModifierName` TEXT, `Alias` TEXT, `SelectionType` TEXT, `AllowPreselect` INTEGER NOT NULL," +
                    " `IsMandatory` INTEGER NOT NULL);");
            database.execSQL("CREATE  INDEX `index_modifiers_ModifierID` ON `modifiers` (`ModifierID`);");
            // Each option row points at its modifier through ModifierID, with ON UPDATE and ON
            // DELETE CASCADE, so re-keying or deleting a modifier carries through to its options.
            // SQLite applies these actions only while foreign key enforcement is on for the
            // connection.
            database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_options` (`OptionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `ModifierID` INTEGER NOT NULL, `OptionName` TEXT, `IsDefault` INTEGER NOT NULL, `LinkedItemID` TEXT," +
                    " `MinQuantity` INTEGER NOT NULL, `MaxQuantity` INTEGER NOT NULL, `Quantity` REAL NOT NULL," +
                    " `DifferArithType` TEXT, `DifferPriceType` TEXT, `DifferPrice` REAL NOT NULL, `Comments` TEXT," +
                    " FOREIGN KEY(`ModifierID`) REFERENCES `modifiers`(`ModifierID`) ON UPDATE CASCADE ON DELETE CASCADE );");
            // The composite index leads with ModifierID, so a query for all options of one
            // modifier can use it.
            database.execSQL("CREATE  INDEX `index_modifier_options_ModifierID_OptionID` ON `modifier_options` (`ModifierID`, `OptionID`);");

            // Selections made during a sale are linked to the transaction only by the
            // TransactionNumber text, not by a foreign key, so no cascade removes them when a
            // transaction row is deleted. The index on TransactionNumber serves lookups by sale.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PosTxnModifierItems` " +
                    "(`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransactionNumber` TEXT, " +
                    "`ItemId` TEXT, `ItemSrlNumber` TEXT, " +
                    "`ModifierID` INTEGER NOT NULL, `OptionName` TEXT, " +
                    "`DifferPrice` REAL NOT NULL);");
            database.execSQL("CREATE  INDEX `index_PosTxnModifierItems_TransactionNumber` ON `PosTxnModifierItems` (`TransactionNumber`);");
        }
    };


    // Adds refund tracking to transactions and items and creates the CashSummaryReport table.
    // Because the new NOT NULL columns take their DEFAULT on existing rows, every transaction
    // already on the device starts as 'NOT_REFUNDED' and every item starts with IsRefunded 0.
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PosTransactions ADD COLUMN `RefundStatus` TEXT NOT NULL DEFAULT 'NOT_REFUNDED'");
            database.execSQL("ALTER TABLE PosTransactionItems ADD COLUMN  `IsRefunded` INTEGER NOT NULL DEFAULT 0");

            // The opening, closing, pickup, payout and sales figures are declared TEXT, so SQL
            // comparisons or sorting on them compare text, not numbers. Date and id are integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CashSummaryReport` " +
                    "(`id` INTEGER NOT NULL, `Date` INTEGER NOT NULL, " +
                    "`EmployeeId` TEXT, `RegisterId` TEXT, `Store` TEXT, " +
                    "`OpeningBalance` TEXT, `CashPickUp` TEXT, " +
                    "`CashPayout` TEXT, `CashSales` TEXT, " +
                    "`ClosingBalance` TEXT, `SpecialTransaction` TEXT, " +
                    "PRIMARY KEY(`id`))");

        }
    };

    // Creates the section and table-name tables and links each table to its section through a
    // cascading foreign key. MIGRATION_16_17 drops and rebuilds both with a different layout, and
    // MIGRATION_17_18 does so again, so no row stored under this shape reaches version 32.
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableSectionEntity` " +
                    "(`SectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`Section Name` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableNameEntity` " +
                    "(`TableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`TableName` TEXT, " +
                    "`SectionId` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`SectionId`) REFERENCES `QsrTableSectionEntity`(`SectionId`) ON UPDATE CASCADE ON DELETE CASCADE )");

            // The index leads with SectionId, so finding every table in one section can use it.
            database.execSQL("CREATE  INDEX `index_QsrTableNameEntity_SectionId_TableId` " +
                    "ON `QsrTableNameEntity` (`SectionId`, `TableId`)");

        }
    };


    // Adds the loyalty program table and a per-transaction loyalty table, then replaces the
    // Customers table outright with a new layout.
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ProgramID is the key in this layout, and most program fields are nullable.
            // MIGRATION_8_9 drops this table and rebuilds it keyed by setupID, discarding any
            // programs stored under this layout.
            database.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_program` " +
                    "(`ProgramID` INTEGER NOT NULL, " +
                    "`Promotions` TEXT, `EligibleAmount` REAL," +
                    " `MaxPoints` INTEGER, `Points` INTEGER," +
                    " `EarnAttributes` TEXT, `EarnItems` TEXT," +
                    " `MinRedeemPoints` INTEGER, `MaxRedeemPoints` INTEGER," +
                    " `RedeemValueType` TEXT, `RedeemValue` REAL," +
                    " `MaxRedeembaleValueType` TEXT, `MaxRedeemableValue` REAL," +
                    " `RedeemAttributes` TEXT, `RedeemItems` TEXT," +
                    " PRIMARY KEY(`ProgramID`))");

            // The index name follows Room's index_<table>_<columns> pattern. Index names and
            // columns take part in Room's schema check, so they must match what the entity
            // declares.
            database.execSQL("CREATE  INDEX `index_loyalty_program_ProgramID` ON " +
                    "`loyalty_program` (`ProgramID`)");

            // Loyalty rows refer to a sale and a customer only by their text numbers. Only
            // TransactionNumber is indexed, for lookups by sale.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PosTransactionLoyalty` " +
                    "(`LoyaltyTxnID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`ProgramID` INTEGER NOT NULL, " +
                    "`TransactionNumber` TEXT, " +
                    "`CustomerNumber` TEXT, " +
                    "`RewardType` TEXT, " +
                    "`Points` INTEGER NOT NULL, " +
                    "`EligibleAmount` REAL NOT NULL, " +
                    "`DiscountID` INTEGER NOT NULL, " +
                    "`DiscountAmount` REAL NOT NULL, " +
                    "`ItemID` TEXT)");
            database.execSQL("CREATE  INDEX `index_PosTransactionLoyalty_TransactionNumber` ON " +
                    "`PosTransactionLoyalty` (`TransactionNumber`)");

            // Because the old table is dropped first, the CREATE TABLE IF NOT EXISTS that follows
            // always runs with the new definition. Every customer row stored before version 7 is
            // deleted here, and nothing in this migration copies it across.
            database.execSQL("DROP TABLE IF EXISTS Customers");
            // The key is the pair CustomerID and CustomerNumber. Together with the unique index
            // created next, this means no two rows may share a CustomerNumber even when their
            // CustomerIDs differ. For example, inserting (1, 'A') and then (2, 'A') fails on the
            // unique index.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Customers` (`CustomerID` INTEGER NOT NULL," +
                    " `CustomerNumber` TEXT NOT NULL, `FirstName` TEXT, `LastName` TEXT, `Address` TEXT," +
                    " `City` TEXT, `State` TEXT, `Country` TEXT, `ZipCode` TEXT, `Phone` TEXT, `Email` TEXT," +
                    " `DrivingLicense` TEXT, `Status` TEXT, `DateAdded` INTEGER NOT NULL, `MobilePhone` TEXT," +
                    " `DiscountPercentage` REAL NOT NULL, `DiscountOnCash` REAL NOT NULL," +
                    " `MaxDiscountValue` REAL NOT NULL, `DateOfBirth` TEXT, `CreatedBy` TEXT," +
                    " `CreatedOn` TEXT, `GoGreen` TEXT, `Dwolla_Id` TEXT, `PayPal_Id` TEXT," +
                    " `DateAnniversary` TEXT, `SpouseName` TEXT, `SpouseDOB` INTEGER NOT NULL," +
                    " `LinkedCustomer1` TEXT, `LinkedCustomer2` TEXT, `Comment` TEXT, `alt_id1` TEXT," +
                    " `image` TEXT, `vip` TEXT, `LoyaltyPoints` INTEGER NOT NULL, `lastPurchasedDate` INTEGER NOT NULL," +
                    " `LoyaltyProgram` INTEGER NOT NULL, `OfflineStatus` INTEGER NOT NULL," +
                    " PRIMARY KEY(`CustomerID`, `CustomerNumber`))");
            database.execSQL("CREATE UNIQUE INDEX `index_Customers_CustomerNumber` ON `Customers` (`CustomerNumber`)");
        }
    };

    // Replaces both modifier tables instead of altering them, so every stored modifier and option
    // is discarded, and adds the item-to-modifier mapping table. The options table is dropped
    // before the modifiers table it references, so the referencing table is never left pointing at
    // a dropped parent. Neither DROP has IF EXISTS, so this step throws if either table is
    // missing.
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE modifier_options");
            database.execSQL("DROP TABLE modifiers");

            // ModifierID is now a plain primary key with no AUTOINCREMENT, and the ItemID column
            // is gone. The link between items and modifiers moves to modifier_item_mapping.
            database.execSQL("CREATE TABLE IF NOT EXISTS `modifiers` (`ModifierID` INTEGER NOT NULL," +
                    " `ModifierName` TEXT, `Alias` TEXT, `SelectionType` TEXT," +
                    " `AllowPreselect` INTEGER NOT NULL, `IsMandatory` INTEGER NOT NULL, PRIMARY KEY(`ModifierID`))");
            database.execSQL("CREATE  INDEX `index_modifiers_ModifierID` ON `modifiers` (`ModifierID`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_options` (`OptionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `ModifierID` INTEGER NOT NULL, `OptionName` TEXT, `IsDefault` INTEGER NOT NULL, `LinkedItemID` TEXT," +
                    " `MinQuantity` INTEGER NOT NULL, `MaxQuantity` INTEGER NOT NULL, `Quantity` REAL NOT NULL," +
                    " `DifferArithType` TEXT, `DifferPriceType` TEXT, `DifferPrice` REAL NOT NULL, `Comments` TEXT," +
                    " FOREIGN KEY(`ModifierID`) REFERENCES `modifiers`(`ModifierID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_modifier_options_ModifierID_OptionID` ON `modifier_options` (`ModifierID`, `OptionID`)");
            // The composite key lets one item carry many modifiers and one modifier serve many
            // items, while each item and modifier pair can be stored only once.
            database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_item_mapping` (" +
                    "`itemId` TEXT NOT NULL, `modifierId` INTEGER NOT NULL," +
                    " PRIMARY KEY(`itemId`, `modifierId`))");
        }
    };

    // Drops and recreates the loyalty program table keyed by setupID, with separate earnProgramID
    // and redeemProgramID columns. Every loyalty program row stored under the version 7 layout is
    // discarded.
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `loyalty_program`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_program` " +
                    "(`setupID` INTEGER NOT NULL, `Promotions` TEXT, " +
                    "`EligibleAmount` REAL, `MaxPoints` INTEGER, `Points` INTEGER," +
                    " `earnProgramID` INTEGER, `EarnAttributes` TEXT, `EarnItems` TEXT, `MinRedeemPoints` INTEGER," +
                    " `MaxRedeemPoints` INTEGER, `RedeemValueType` TEXT, `RedeemValue` REAL," +
                    " `MaxRedeembaleValueType` TEXT, `MaxRedeemableValue` REAL, `RedeemAttributes` TEXT," +
                    " `RedeemItems` TEXT, `redeemProgramID` INTEGER, PRIMARY KEY(`setupID`))");
            database.execSQL("CREATE  INDEX `index_loyalty_program_setupID` ON `loyalty_program` (`setupID`)");
        }
    };

    // Adds a Signatures table that holds signature data as text against a transaction number, with
    // its own AUTOINCREMENT key.
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Signatures` (" +
                    "`signatureId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`transactionNumber` TEXT, `signatures` TEXT)");
        }
    };

    // Adds nullable text columns to PosAuthDotNetTxns, a MID text column to PosTxnSplitTender, and
    // two NOT NULL integer flags whose DEFAULT 0 fills every existing transaction and item. Each
    // execSQL runs without a guard, so a column that already exists throws out of migrate and the
    // database does not open at version 11.
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `tvr` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `tsi` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `ac` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `arc` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `cvm` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `iad` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `cid` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `resultText` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `rrn` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `tsn` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `mid` TEXT");
            database.execSQL("ALTER TABLE PosTxnSplitTender ADD COLUMN `MID` TEXT");
            database.execSQL("ALTER TABLE PosTransactions ADD COLUMN `subTxnType`  INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE PosTransactionItems ADD COLUMN `isTaxExempt` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Adds cartId to transactions and mRef and cvmStatus to PosAuthDotNetTxns. All three are
    // nullable text with no default, so old rows hold NULL in them.
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PosTransactions ADD COLUMN `cartId` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `mRef` TEXT");
            database.execSQL("ALTER TABLE PosAuthDotNetTxns ADD COLUMN `cvmStatus` TEXT");
        }
    };

    // Creates payment_setup with every column nullable. Because id is the table's single INTEGER
    // primary key, SQLite treats it as an alias for the rowid, so a row inserted with a null id
    // gets the next rowid.
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `payment_setup` (`id` INTEGER, " +
                    "`authData` TEXT, `status` TEXT, `processorID` INTEGER, `name` TEXT, " +
                    "`multiCurrency` INTEGER, `storeID` INTEGER, `venueID` INTEGER, " +
                    "`registerID` INTEGER, PRIMARY KEY(`id`))");
        }
    };

    // Adds discountExcluded to products and discountExcludedFlag to transaction items. Both are
    // NOT NULL with default 0, so every existing product and item starts at 0.
    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE products ADD COLUMN `discountExcluded` INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE PosTransactionItems ADD COLUMN `discountExcludedFlag` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Adds ConfigValue to PosConfiguration and creates the cash management table and three feature
    // access tables. Only the ALTER is wrapped. If it throws, for example because ConfigValue
    // already exists, the error is logged through Timber and the CREATE statements still run.
    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE PosConfiguration ADD COLUMN `ConfigValue` TEXT");
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
            // Cash movements are keyed by an AUTOINCREMENT Id. EmployeeId and RegisterId are
            // integers here, while CashSummaryReport stores the same kind of IDs as text.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CashManagement` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EmployeeId` INTEGER NOT NULL, `RegisterId` INTEGER NOT NULL," +
                    " `Date` INTEGER NOT NULL, `CashManagementType` TEXT, `CashTransAmount` REAL NOT NULL)");
            // featureID is a nullable single INTEGER primary key, so an insert with a null
            // featureID gets the next rowid from SQLite.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PlanFeature` (`featureID` INTEGER, `name` TEXT, " +
                    "`description` TEXT, `noAccessAction` TEXT, `key` TEXT, " +
                    "`status` TEXT, PRIMARY KEY(`featureID`))");
            // isOverride is part of the key, so one feature and user pair can hold one row with
            // isOverride 0 and another with isOverride 1. For example, (5, 7, 0) and (5, 7, 1) can
            // coexist, but a second (5, 7, 0) conflicts.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUserMapping` (`featureId` INTEGER NOT NULL," +
                    " `userId` INTEGER NOT NULL, `access` TEXT, `isOverride` INTEGER NOT NULL," +
                    " PRIMARY KEY(`featureId`, `userId`, `isOverride`))");
            // Same layout as FeatureUserMapping with roleId in place of userId, so access is kept
            // per role and per user in two separate tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FeatureRoleMapping` (`featureId` INTEGER NOT NULL," +
                    " `roleId` INTEGER NOT NULL, `access` TEXT, `isOverride` INTEGER NOT NULL," +
                    " PRIMARY KEY(`featureId`, `roleId`, `isOverride`))");
        }
    };

    // Adds MaxTaxable1 and MaxTaxable2 to taxtypes and MaxTax_1 and MaxTax_2 to transaction items.
    // Each is a NOT NULL REAL that defaults to 0 on existing rows. The two tables name these
    // columns differently, and each name must match its own entity.
    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE taxtypes ADD COLUMN `MaxTaxable1` REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE taxtypes ADD COLUMN `MaxTaxable2` REAL NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE PosTransactionItems ADD COLUMN `MaxTax_1` REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE PosTransactionItems ADD COLUMN `MaxTax_2` REAL NOT NULL DEFAULT 0");
        }
    };

    // Rebuilds the section and table-name tables with a new column set and adds the layout table.
    // Dropping the old tables deletes every saved table and section. The new QsrTableNameEntity
    // has no foreign key, so SectionId becomes a plain nullable column and no longer cascades.
    private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `QsrTableNameEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableNameEntity` (`TableId` INTEGER, `TableName` TEXT, `alias` TEXT, `SeatCount` TEXT, " +
                    "`position` INTEGER, `dimension` TEXT, `shape` TEXT, `SectionId` INTEGER, `color1` TEXT, `color2` TEXT, `fontSize` INTEGER, `status` TEXT, " +
                    "`modifiedBy` INTEGER, `modifiedOn` TEXT, PRIMARY KEY(`TableId`))");
            // No IF NOT EXISTS is needed here, because dropping QsrTableNameEntity above also
            // removed its old index of the same name.
            database.execSQL("CREATE INDEX `index_QsrTableNameEntity_SectionId_TableId` ON `QsrTableNameEntity` (`SectionId`, `TableId`)");

            // The section table is dropped after the table-name table. The new QsrTableNameEntity
            // no longer references it, so the order has no foreign key effect.
            database.execSQL("DROP TABLE IF EXISTS `QsrTableSectionEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableSectionEntity` (`SectionId` INTEGER, `SectionName` TEXT, `layoutID` INTEGER, " +
                    "`color` TEXT, `status` TEXT, `modifiedBy` INTEGER, `modifiedOn` INTEGER, PRIMARY KEY(`SectionId`))");

            // layout is created only if it is missing. MIGRATION_17_18 drops and recreates it
            // together with the two table-related tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `layout` (`layoutID` INTEGER, `name` TEXT, `status` TEXT, `modifiedBy` INTEGER," +
                    " `modifiedOn` INTEGER, PRIMARY KEY(`layoutID`))");

        }
    };

    // Repeats the rebuild from MIGRATION_16_17, this time also dropping layout, then adds a
    // split-tender balance column and creates the four cto_category tables. The whole body is one
    // try that catches only android.database.SQLException. The first failing statement skips every
    // later one, statements run before it stay applied, and the error is only logged before Room
    // moves on.
    private static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("DROP TABLE IF EXISTS `QsrTableNameEntity`");
                database.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableNameEntity` (`TableId` INTEGER, `TableName` TEXT, `alias` TEXT, `SeatCount` TEXT, " +
                        "`position` INTEGER, `dimension` TEXT, `shape` TEXT, `SectionId` INTEGER, `color1` TEXT, `color2` TEXT, `fontSize` INTEGER, `status` TEXT, " +
                        "`modifiedBy` INTEGER, `modifiedOn` TEXT, PRIMARY KEY(`TableId`))");
                database.execSQL("CREATE INDEX `index_QsrTableNameEntity_SectionId_TableId` ON `QsrTableNameEntity` (`SectionId`, `TableId`)");

                database.execSQL("DROP TABLE IF EXISTS `QsrTableSectionEntity`");
                database.execSQL("CREATE TABLE IF NOT EXISTS `QsrTableSectionEntity` (`SectionId` INTEGER, `SectionName` TEXT, `layoutID` INTEGER, " +
                        "`color` TEXT, `status` TEXT, `modifiedBy` INTEGER, `modifiedOn` INTEGER, PRIMARY KEY(`SectionId`))");

                database.execSQL("DROP TABLE IF EXISTS `layout`");
                database.execSQL("CREATE TABLE IF NOT EXISTS `layout` (`layoutID` INTEGER, `name` TEXT, `status` TEXT, `modifiedBy` INTEGER," +
                        " `modifiedOn` INTEGER, PRIMARY KEY(`layoutID`))");

                // NOT NULL needs a default on ADD COLUMN, so every existing split tender gets
                // BalanceAmount 0. If the column is already there, this statement throws and none
                // of the cto tables below are created in this step.
                database.execSQL("ALTER TABLE PosTxnSplitTender ADD COLUMN BalanceAmount REAL NOT NULL DEFAULT 0");

                // cto_category is the root. The item customization mapping and the category items
                // both reference its ID with ON DELETE CASCADE, so deleting a category removes its
                // mappings and items, and through the items their entries, while foreign keys are
                // enforced. ON UPDATE NO ACTION instead blocks re-keying a category that still has
                // children.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cto_category` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `Name` TEXT, `Status` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `CreatedBy` INTEGER, `ModifiedBy` INTEGER)");
                database.execSQL("CREATE  INDEX `index_cto_category_ID` ON `cto_category` (`ID`)");

                database.execSQL("CREATE TABLE IF NOT EXISTS `item_customization_mapping` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `ItemID` TEXT, `CTOCategoryID` INTEGER NOT NULL, `CreatedDate` INTEGER NOT NULL," +
                        " `ModifiedDate` INTEGER NOT NULL, `CreatedBy` INTEGER NOT NULL, `ModifiedBy` INTEGER NOT NULL," +
                        " FOREIGN KEY(`CTOCategoryID`) REFERENCES `cto_category`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE  INDEX `index_item_customization_mapping_CTOCategoryID_ID` ON `item_customization_mapping` (`CTOCategoryID`, `ID`)");

                // Category items belong to one category through CTOCategoryID. The index leads
                // with that column, so listing a category's items can use it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cto_category_items` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CTOCategoryID` INTEGER NOT NULL," +
                        " `Name` TEXT, `Description` TEXT, `Status` TEXT, `Length` INTEGER NOT NULL, `RestrictedValues` TEXT, `ValueType` TEXT, " +
                        "`SelectionType` TEXT, `ViewType` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `CreatedBy` INTEGER, `ModifiedBy` INTEGER," +
                        " FOREIGN KEY(`CTOCategoryID`) REFERENCES `cto_category`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE  INDEX `index_cto_category_items_CTOCategoryID_ID` ON `cto_category_items` (`CTOCategoryID`, `ID`)");

                // Entries belong to a category item through CategoryItemID. MIGRATION_18_19 adds
                // IsCustomEntry to this table, and MIGRATION_19_20 recreates the table with that
                // column built in.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cto_category_item_entries` " +
                        "(`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CategoryItemID` INTEGER NOT NULL," +
                        " `Value` TEXT, `Description` TEXT, `Status` TEXT, `AllowUserModification` INTEGER NOT NULL," +
                        " `Amount` REAL NOT NULL, `ImageURL` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT," +
                        " `CreatedBy` INTEGER, `ModifiedBy` INTEGER, `ValueID` TEXT, " +
                        "`Name` TEXT, `ValuesString` TEXT, `ItemID` TEXT, `ItemName` TEXT," +
                        " FOREIGN KEY(`CategoryItemID`) REFERENCES `cto_category_items`(`ID`)" +
                        " ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE  INDEX `index_cto_category_item_entries_CategoryItemID_ID` ON `cto_category_item_entries` (`CategoryItemID`, `ID`)");
            } catch (SQLException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }
    };

    // Adds IsCustomEntry to the entries table, defaulting to 0. A failure, for example because the
    // table does not exist, is logged and the version still advances, since no exception leaves
    // migrate.
    private static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `cto_category_item_entries` " +
                        "ADD COLUMN `IsCustomEntry` INTEGER NOT NULL DEFAULT 0");
            } catch (SQLException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }
    };

    // Drops and recreates all four cto tables, discarding their rows, so their version 20 schema
    // does not depend on how far MIGRATION_17_18 and MIGRATION_18_19 got. The drops run from the
    // deepest child to the root, so no table is dropped while a table that references it remains.
    // The drops and the creates sit in separate try blocks, so a failed drop still lets the
    // creates run.
    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            try {
                database.execSQL("DROP TABLE IF EXISTS `cto_category_item_entries`");
                database.execSQL("DROP TABLE IF EXISTS `cto_category_items`");
                database.execSQL("DROP TABLE IF EXISTS `item_customization_mapping`");
                database.execSQL("DROP TABLE IF EXISTS `cto_category`");
            } catch (SQLException e) {
                Timber.e(e, "Error " + e.getMessage());
            }

            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `cto_category` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `Name` TEXT, `Status` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `CreatedBy` INTEGER, `ModifiedBy` INTEGER)");
                // IF NOT EXISTS on each index keeps the create steps from throwing when a failed
                // drop above left a table and its index in place.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cto_category_ID` ON `cto_category` (`ID`)");

                database.execSQL("CREATE TABLE IF NOT EXISTS `item_customization_mapping` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `ItemID` TEXT, `CTOCategoryID` INTEGER NOT NULL, `CreatedDate` INTEGER NOT NULL," +
                        " `ModifiedDate` INTEGER NOT NULL, `CreatedBy` INTEGER NOT NULL, `ModifiedBy` INTEGER NOT NULL," +
                        " FOREIGN KEY(`CTOCategoryID`) REFERENCES `cto_category`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_item_customization_mapping_CTOCategoryID_ID` ON `item_customization_mapping` (`CTOCategoryID`, `ID`)");

                database.execSQL("CREATE TABLE IF NOT EXISTS `cto_category_items` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CTOCategoryID` INTEGER NOT NULL," +
                        " `Name` TEXT, `Description` TEXT, `Status` TEXT, `Length` INTEGER NOT NULL, `RestrictedValues` TEXT, `ValueType` TEXT, " +
                        "`SelectionType` TEXT, `ViewType` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `CreatedBy` INTEGER, `ModifiedBy` INTEGER," +
                        " FOREIGN KEY(`CTOCategoryID`) REFERENCES `cto_category`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cto_category_items_CTOCategoryID_ID` ON `cto_category_items` (`CTOCategoryID`, `ID`)");

                // IsCustomEntry is part of the CREATE here as a NOT NULL column with no default,
                // so every insert into the recreated table must supply it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cto_category_item_entries` " +
                        "(`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CategoryItemID` INTEGER NOT NULL," +
                        " `Value` TEXT, `Description` TEXT, `Status` TEXT, `AllowUserModification` INTEGER NOT NULL," +
                        " `Amount` REAL NOT NULL, `ImageURL` TEXT, `CreatedDate` TEXT, `ModifiedDate` TEXT, `IsCustomEntry` INTEGER NOT NULL," +
                        " `CreatedBy` INTEGER, `ModifiedBy` INTEGER, `ValueID` TEXT, " +
                        "`Name` TEXT, `ValuesString` TEXT, `ItemID` TEXT, `ItemName` TEXT," +
                        " FOREIGN KEY(`CategoryItemID`) REFERENCES `cto_category_items`(`ID`)" +
                        " ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cto_category_item_entries_CategoryItemID_ID` ON `cto_category_item_entries` (`CategoryItemID`, `ID`)");

            } catch (SQLException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }
    };

    // Creates a key-value table of extra item info. The composite key allows one InfoValue per
    // InfoKey per item, so writing the same ItemId and InfoKey again conflicts with the stored
    // row.
    private static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedItemInfo` (`ItemId` TEXT NOT NULL," +
                    " `InfoKey` TEXT NOT NULL, `InfoValue` TEXT, PRIMARY KEY" +
                    "(`ItemId`, `InfoKey`))");
        }
    };

    // Creates pos_payments with a unique index across five columns. SQLite treats NULLs as
    // distinct in a unique index, so two rows conflict only when they match on all five columns
    // and none of those columns is NULL. For example, two rows with the same number, sequence,
    // mode and amount but a NULL CardNumber are both accepted.
    private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `pos_payments` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," +
                    " `TransactionNumber` TEXT, `Sequence` INTEGER, `PayModeID` INTEGER, `Amount` REAL NOT NULL DEFAULT 0, `CardNumber` TEXT," +
                    " `ProcessorID` INTEGER, `InvoiceNumber` TEXT, `IsApproved` INTEGER NOT NULL DEFAULT 0, `paymentMetadata` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pos_payments_TransactionNumber_Sequence_PayModeID_Amount_CardNumber`" +
                    " ON `pos_payments` (`TransactionNumber`, `Sequence`, `PayModeID`, `Amount`, `CardNumber`)");
        }
    };

    // Marks every existing transaction with IsInvoiceTxn 0 and creates the invoice, invoice
    // payment, environment and host tables. Invoice payments reference invoices with NO ACTION on
    // update and delete, so while foreign keys are enforced an invoice that still has payments
    // cannot be deleted or re-keyed. Host details, by contrast, cascade with their environment.
    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `PosTransactions` ADD COLUMN `IsInvoiceTxn` INTEGER NOT NULL DEFAULT 0");

            // invoice_details is keyed by an id the caller supplies. It is tied to a sale only
            // through the transactionNumber text, with no foreign key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `invoice_details` (`id` INTEGER NOT NULL," +
                    " `notes` TEXT, `footer` TEXT, `dueDate` TEXT, `subTotal` REAL NOT NULL," +
                    " `totalTax` REAL NOT NULL, `number` TEXT, `totalAmount` REAL NOT NULL," +
                    " `modifiedOn` TEXT, `name` TEXT, `totalDiscount` REAL NOT NULL, `transactionNumber` TEXT, " +
                    "`status` TEXT, `summary` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_details_id_name_status`" +
                    " ON `invoice_details` (`id`, `name`, `status`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `invoice_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `isCheckValidated` INTEGER, `amount` REAL, `cardHolderName` TEXT, `invoiceID` INTEGER," +
                    " `payMode` INTEGER, `remarks` TEXT, `cardNumber` TEXT, `cardAuthCode` TEXT, `cardType` TEXT," +
                    " FOREIGN KEY(`invoiceID`) REFERENCES `invoice_details`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_payments_id_invoiceID_payMode`" +
                    " ON `invoice_payments` (`id`, `invoiceID`, `payMode`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `environment` " +
                    "(`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_environment_ID_Name` " +
                    "ON `environment` (`ID`, `Name`)");

            // Each host row belongs to one environment through EnvironmentID. CASCADE removes or
            // re-keys hosts together with their environment while foreign keys are enforced.
            database.execSQL("CREATE TABLE IF NOT EXISTS `host_details` " +
                    "(`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`EnvironmentID` INTEGER NOT NULL, `Name` TEXT, `PlatformVersion` TEXT, " +
                    "`Type` TEXT, `SubType` TEXT, `HostKey` TEXT, `Protocol` TEXT, `URL` TEXT, " +
                    "FOREIGN KEY(`EnvironmentID`) REFERENCES `environment`(`ID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_host_details_ID_EnvironmentID` " +
                    "ON `host_details` (`ID`, `EnvironmentID`)");
        }
    };

    // Adds a nullable ProductID to products and to both quick pick item tables, adds EventId
    // (default 0) to transactions, and creates OfflineTransactionRequest. The four ALTERs share
    // one try, so if one throws, for example on a duplicate column, the ALTERs after it are
    // skipped. The table creation below still runs, and a failure there is not caught.
    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `products` ADD COLUMN `ProductID` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `QuickPickItems` ADD COLUMN `ProductID` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `quickpick_page_details` ADD COLUMN `ProductID` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `PosTransactions` ADD COLUMN `EventId` INTEGER NOT NULL DEFAULT 0");
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }

            // ReferenceID and Type together form the key, so one reference can hold one stored
            // request per type. The separate index on ReferenceID alone serves lookups across all
            // types of a reference.
            database.execSQL("CREATE TABLE IF NOT EXISTS `OfflineTransactionRequest` (`ReferenceID` TEXT NOT NULL," +
                    " `Type` TEXT NOT NULL, `Request` TEXT, PRIMARY KEY(`ReferenceID`, `Type`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_OfflineTransactionRequest_ReferenceID`" +
                    " ON `OfflineTransactionRequest` (`ReferenceID`)");
        }
    };

    // Adds a nullable packageMetadata text column to transaction items. A failure is logged and
    // the step still completes.
    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `PosTransactionItems` ADD COLUMN `packageMetadata` TEXT DEFAULT NULL");
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }
    };

    // Adds three NOT NULL REAL columns to transaction items, then rebuilds OverrideTaxType and
    // GiftCardActivation by creating a temporary table, copying the rows over and renaming it.
    // SQLite's ALTER TABLE cannot change keys or constraints, which is why a rebuild is used.
    // Three separate try blocks keep the parts independent: a failure in one is printed and the
    // next part still runs.
    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `PosTransactionItems` ADD COLUMN `refundedQuantity` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` ADD COLUMN `EdgeSellingPrice` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` ADD COLUMN `EdgeTotalPrice` REAL NOT NULL DEFAULT 0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The new layout makes TaxID, Id and Type together the primary key, with Id and Type
            // NOT NULL. If the copy fails, for example because two old rows share all three values
            // or one has a NULL Id, the catch is reached before the DROP. The original table then
            // keeps its data, and the temporary table is left beside it.
            try {
                //recreate OverrideTaxType table
                database.execSQL("CREATE TABLE IF NOT EXISTS `OverrideTaxTypeTemp` (`TaxID` INTEGER NOT NULL," +
                        " `Description` TEXT, `Dependant` INTEGER NOT NULL, `Id` TEXT NOT NULL, `Type` TEXT NOT NULL," +
                        " `TaxRate1` REAL NOT NULL, `TaxRate2` REAL NOT NULL, `MinTaxable1` REAL NOT NULL," +
                        " `MinTaxable2` REAL NOT NULL, `MaxTaxable1` REAL NOT NULL, `MaxTaxable2` REAL NOT NULL," +
                        " `full_over_amount1` TEXT, `full_over_amount2` TEXT, PRIMARY KEY(`TaxID`, `Id`, `Type`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_OverrideTaxTypeTemp_TaxID` ON `OverrideTaxTypeTemp` (`TaxID`)");

                //copy data into temp table
                database.execSQL("INSERT INTO OverrideTaxTypeTemp(TaxID, Description, TaxRate1, TaxRate2, Dependant, MinTaxable1, Id, Type, MinTaxable2, MaxTaxable1, " +
                        "MaxTaxable2, full_over_amount1, full_over_amount2) SELECT TaxID, Description, TaxRate1, TaxRate2, Dependant, MinTaxable1, Id, Type, " +
                        "MinTaxable2, MaxTaxable1, MaxTaxable2, full_over_amount1, full_over_amount2 FROM OverrideTaxType");

                //drop existing table
                database.execSQL("DROP TABLE OverrideTaxType");
                // Dropping OverrideTaxType already removed any index on it, so IF EXISTS keeps
                // this statement from throwing.
                database.execSQL("DROP INDEX IF EXISTS index_OverrideTaxType_TaxID");

                //rename temp table to the original name
                database.execSQL("ALTER TABLE OverrideTaxTypeTemp RENAME TO OverrideTaxType");
                // Renaming a table keeps its index under the temporary name. That index is
                // therefore dropped and recreated as index_OverrideTaxType_TaxID, the name Room's
                // schema check expects for the final table.
                database.execSQL("DROP INDEX IF EXISTS index_OverrideTaxTypeTemp_TaxID");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_OverrideTaxType_TaxID` ON `OverrideTaxType` (`TaxID`)");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The rebuilt table adds many nullable columns. Only Id, TranNumber and
            // ActivatedAmount are copied from the old table, so every other column of an existing
            // activation is NULL after this step.
            try {
                //gift activation table
                database.execSQL("CREATE TABLE IF NOT EXISTS `GiftCardActivationTemp` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `TranNumber` TEXT, `ActivatedAmount` REAL, `RegisterId` INTEGER, `UserId` TEXT, `Time` INTEGER, `RequestId` TEXT," +
                        " `Status` TEXT, `ResponseCode` TEXT, `TransactionId` TEXT, `ResponseText` TEXT, `AuthReference` TEXT, `ApprovalCode` TEXT, " +
                        "`AmountBalance` TEXT, `CardLastDigit` TEXT)");

                database.execSQL("INSERT INTO GiftCardActivationTemp(Id, TranNumber, ActivatedAmount) " +
                        "SELECT Id, TranNumber, ActivatedAmount FROM GiftCardActivation");

                database.execSQL("DROP TABLE GiftCardActivation");

                database.execSQL("ALTER TABLE GiftCardActivationTemp RENAME TO GiftCardActivation");
                // The index is created after the rename, so its name refers to GiftCardActivation
                // directly and no temporary index needs cleaning up.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_GiftCardActivation_Id_TranNumber` ON `GiftCardActivation` (`Id`, `TranNumber`)");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Adds a nullable VoidECRReferenceNumber to split tenders and an acceptsCommunicationSMS flag
    // that is 0 for every existing customer. Both statements share one try, so if the first
    // throws, the second is skipped.
    private static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `PosTxnSplitTender` ADD COLUMN `VoidECRReferenceNumber` TEXT  DEFAULT NULL");
                database.execSQL("ALTER TABLE `Customers` ADD COLUMN `acceptsCommunicationSMS` INTEGER NOT NULL DEFAULT 0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Adds MerchantFee and Timestamp to split tenders, both NOT NULL with default 0. Existing
    // tenders read back with a fee of 0 and a timestamp of 0. They share one try, so a failure on
    // MerchantFee also skips Timestamp.
    private static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `PosTxnSplitTender` " +
                        "ADD COLUMN `MerchantFee` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTxnSplitTender` " +
                        "ADD COLUMN `Timestamp` INTEGER NOT NULL DEFAULT 0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Adds GiftType to gift activations and ApprovalCode to split tenders. Existing rows take each
    // column's declared default rather than a value from the old data.
    private static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `GiftCardActivation` " +
                        "ADD COLUMN `GiftType` TEXT  DEFAULT ''");
                database.execSQL("ALTER TABLE `PosTxnSplitTender` " +
                        "ADD COLUMN `ApprovalCode` TEXT  DEFAULT null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Adds TimeStamp to transaction items and creates Venue, CustomerAssignments and
    // MapPriceBookItems. Every statement shares one try, so a failure on the ALTER means none of
    // the three tables is created in this step.
    private static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `TimeStamp` TEXT  DEFAULT ''");

                // Venue stores one address in its own columns. Its ID columns are NOT NULL without
                // defaults, so every insert must supply them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Venue` (`VenueId` INTEGER NOT NULL," +
                        " `VenueName` TEXT, `EmployeeId` INTEGER NOT NULL, `PriceBookId` INTEGER NOT NULL," +
                        " `AddressId` INTEGER NOT NULL, `AddressType` TEXT, `AddressTypeId` INTEGER NOT NULL, " +
                        "`Address1` TEXT, `Address2` TEXT, `Street` TEXT, `City` TEXT, `Country` TEXT," +
                        " `Zip` TEXT, PRIMARY KEY(`VenueId`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Venue_VenueId` ON `Venue` (`VenueId`)");


                // One row per category and customer pair. The key allows each pair to be stored
                // once, and the index repeats the key's column order.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CustomerAssignments` " +
                        "(`CategoryID` INTEGER NOT NULL, `CustomerNumber` TEXT NOT NULL, " +
                        "PRIMARY KEY(`CategoryID`, `CustomerNumber`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_CustomerAssignments_CategoryID_CustomerNumber`" +
                        " ON `CustomerAssignments` (`CategoryID`, `CustomerNumber`)");

                // Holds a NewSellingPrice per item within a price book. The key lets the same item
                // carry a different price in each book, for example item 'A' at 5.0 in book 1 and
                // at 6.0 in book 2, but only one price per book.
                database.execSQL("CREATE TABLE IF NOT EXISTS `MapPriceBookItems` " +
                        "(`PriceBookId` INTEGER NOT NULL, `ItemID` TEXT NOT NULL, " +
                        "`NewSellingPrice` REAL NOT NULL, PRIMARY KEY(`PriceBookId`, `ItemID`))");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_MapPriceBookItems_PriceBookId_ItemID` " +
                        "ON `MapPriceBookItems` (`PriceBookId`, `ItemID`)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    // Extends taxtypes, OverrideTaxType, transaction items and transactions from two tax slots to
    // six, adding one column per ALTER because that is all SQLite's ADD COLUMN allows. Numeric
    // columns are NOT NULL with default 0 and text columns are nullable, so existing rows read as
    // zero rate and zero bounds in slots 3 to 6. The body is one try: if any ALTER throws, the
    // later ones are skipped and the earlier ones stay.
    private static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {

                // Column names follow each table's own style and must match the entity fields
                // exactly. taxtypes uses FullOverAmount3 and MinTaxable3, OverrideTaxType uses
                // full_over_amount3 and MinTaxable3, and transaction items use full_over_amount3
                // with MinTax_3 and MaxTax_3.
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `TaxRate3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `TaxRate4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `TaxRate5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `TaxRate6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MinTaxable3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MinTaxable4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MinTaxable5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MinTaxable6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `FullOverAmount3` TEXT");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `FullOverAmount4` TEXT");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `FullOverAmount5` TEXT");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `FullOverAmount6` TEXT");

                // The labels are nullable text with no default, so existing tax types have NULL
                // labels for slots 3 to 6 until something writes them.
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `Tax3Label` TEXT");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `Tax4Label` TEXT");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `Tax5Label` TEXT");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `Tax6Label` TEXT");

                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MaxTaxable3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MaxTaxable4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MaxTaxable5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `taxtypes` " +
                        "ADD COLUMN `MaxTaxable6` REAL NOT NULL DEFAULT 0");

                //OverrideTaxType
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `TaxRate3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `TaxRate4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `TaxRate5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `TaxRate6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MinTaxable3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MinTaxable4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MinTaxable5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MinTaxable6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MaxTaxable3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MaxTaxable4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MaxTaxable5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `MaxTaxable6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `full_over_amount3` TEXT");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `full_over_amount4` TEXT");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `full_over_amount5` TEXT");
                database.execSQL("ALTER TABLE `OverrideTaxType` " +
                        "ADD COLUMN `full_over_amount6` TEXT");


                //PosTransactionItems
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `TaxRate3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `TaxRate4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `TaxRate5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `TaxRate6` REAL NOT NULL DEFAULT 0");

                // Items use the MinTax_ and MaxTax_ prefixes here, whereas both tax tables use
                // MinTaxable and MaxTaxable for the matching values.
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MinTax_3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MinTax_4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MinTax_5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MinTax_6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MaxTax_3` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MaxTax_4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MaxTax_5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `MaxTax_6` REAL NOT NULL DEFAULT 0");

                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `full_over_amount3` TEXT");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `full_over_amount4` TEXT");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `full_over_amount5` TEXT");
                database.execSQL("ALTER TABLE `PosTransactionItems` " +
                        "ADD COLUMN `full_over_amount6` TEXT");

                //PosTransactions
                database.execSQL("ALTER TABLE `PosTransactions` " +
                        "ADD COLUMN `TaxRate3` REAL NOT NULL DEFAULT 0");
                // Transactions receive only the rate columns for slots 3 to 6, with no minimum,
                // maximum or over-amount columns.
                database.execSQL("ALTER TABLE `PosTransactions` " +
                        "ADD COLUMN `TaxRate4` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactions` " +
                        "ADD COLUMN `TaxRate5` REAL NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PosTransactions` " +
                        "ADD COLUMN `TaxRate6` REAL NOT NULL DEFAULT 0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    // Creates the collection, collection detail, sub-collection and sub-collection detail tables.
    // No foreign keys link them: a detail row names its parent only through collectionID or
    // subCollectionID, and Collection and SubCollection also keep details and subCollections as
    // text columns. Every key is a nullable single INTEGER column, so a null id on insert gets the
    // next rowid.
    private static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Collection` (`color` TEXT, `imageURL` TEXT, `name` TEXT," +
                        " `details` TEXT, `id` INTEGER, `subCollections` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetails` (`collectionID` INTEGER, `color` TEXT," +
                        " `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `SubCollection` (`collectionID` INTEGER," +
                        " `color` TEXT, `imageURL` TEXT, `name` TEXT, `details` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `SubCollectionDetails` (`subCollectionID` INTEGER," +
                        " `color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    // Starts with no value, so observers receive nothing until true is posted. Nothing in this
    // class ever posts false.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    // Uses double-checked locking. The unlocked check serves every later call, and the second
    // check inside the lock stops two threads that both saw null from building two databases. The
    // application context is passed on so the singleton does not hold an Activity. The executors
    // given on the first call are captured by the creation callback, and executors passed on later
    // calls are ignored.
    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // Room's build does not open or create the file. That happens on the first
                    // real database access, which is when the onCreate callback below can fire.
                    sInstance = buildDatabase(context.getApplicationContext(), executors);
                    // update the LiveData's value to know when DB is ready
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    // Registers every migration and the creation callback. Room picks the migration path from the
    // stored version up to VERSION: a file at version 29 runs MIGRATION_29_30, MIGRATION_30_31 and
    // MIGRATION_31_32 in that order and then checks the result against the entities. The chain
    // runs inside SQLiteOpenHelper's upgrade transaction, so an exception that escapes any migrate
    // rolls back every step and leaves the stored version unchanged.
    private static AppDatabase buildDatabase(final Context appContext, final AppExecutors executors) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Room calls this only when it creates a new file, not after migrating an
                        // existing one. On upgrades the readiness flag comes from
                        // updateDatabaseCreated instead, because the file already exists.
                        super.onCreate(db);
                        // The work runs on the disk IO executor, so the one-second sleep does not
                        // block the thread that opened the database.
                        executors.diskIO().execute(() -> {
                            addDelay();
                            // Returns the singleton built by the first getInstance call, since the
                            // file can only be opened through that instance.
                            AppDatabase database = AppDatabase.getInstance(appContext, executors);
                            // notify that the database was created and it's ready to be used
                            database.setDatabaseCreated();
                        });
                    }
                }).addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13,
                        MIGRATION_13_14,
                        MIGRATION_14_15,
                        MIGRATION_15_16,
                        MIGRATION_16_17,
                        MIGRATION_17_18,
                        MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21,
                        MIGRATION_21_22,
                        MIGRATION_22_23,
                        MIGRATION_23_24,
                        MIGRATION_24_25,
                        MIGRATION_25_26,
                        MIGRATION_26_27,
                        MIGRATION_27_28,
                        MIGRATION_28_29,
                        MIGRATION_29_30,
                        MIGRATION_30_31,
                        MIGRATION_31_32
                ).build();
    }

    /**
     * Check whether the database already exists and expose it via {@link #getDatabaseCreated()}
     */
    private void updateDatabaseCreated(final Context context) {
        // getDatabasePath only builds the path. exists() is true whenever a file from an earlier
        // run is present, so an upgraded install sets the flag at once, while a new file leaves it
        // unset until the task queued in onCreate runs.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // postValue may be called from any thread and delivers the value on the main thread. Two
        // posts before delivery reach observers as a single true.
        mIsDatabaseCreated.postValue(true);
    }

    // Blocks the calling thread for 1000 ms. An interrupt ends the sleep early and the exception
    // is ignored, so the caller carries on as if the full delay had passed.
    public static void addDelay() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {
        }
    }

    // Returned as read-only LiveData, so callers can observe readiness but only this class can set
    // it.
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    // Room's generated subclass implements these accessors. Each one returns a DAO that runs its
    // queries against this database instance.
    public abstract ProductDao productDao();

    public abstract QuickPickMenuDao quickPickMenuDao();

    public abstract QuickPickPageDao quickPickPageDao();

    public abstract QuickPickPageDetailsDao quickPickPageDetailsDao();

    public abstract QuickPickLabelDao quickPickLabelDao();

    public abstract QuickPickItemDao quickPickItemDao();

    public abstract StoreDao storeDao();

    public abstract EmployeeDao employeeDao();

    public abstract PosTxnsDao posTxnsDao();

    public abstract PosTxnItemsDao posTxnItemsDao();

    public abstract TaxTypeDao taxTypeDao();

    public abstract PosConfigurationDao posConfigurationDao();

    public abstract PermissionsDao permissionsDao();

    public abstract TipTransactionDao tipTransactionDao();

    public abstract PaymentProcessorsDao paymentProcessorsDao();

    public abstract MerchantDao merchantDao();

    public abstract PosAuthDotNetTxnsDao posAuthDotNetTxnsDao();

    public abstract PosTxnSplitTenderDao posTxnSplitTenderDao();

    public abstract SignatureDao signatureDao();

    public abstract ExchangeTransactionDao exchangeTransactionDao();

    public abstract QsrTablesAssignDao qsrTablesAssignDao();

    public abstract AccessRightsDao accessRightsDao();

    public abstract SalesPersonDao salesPersonDao();

    public abstract CustomerDao customerDao();

    public abstract DiscountDao discountDao();

    public abstract AccountTransactionsDao accountTransactionsDao();

    public abstract GiftActivationDao giftActivationDao();

    public abstract CollectionDao collectionDao();

    public abstract FeedbkQuestionAnswersDao feedbkQuestionAnswersDao();

    public abstract SubCollectionDao subCollectionDao();

    public abstract PosTxnModifiersDao posTxnModifiersDao();

    public abstract ModifiersDao modifiersDao();

    public abstract InvoiceDao invoiceDao();

    public abstract EnvHostDao envHostDao();

    public abstract PosPaymentsDao posPaymentsDao();

    public abstract PosTxnSignatureDao posTxnSignatureDao();

    public abstract CashSummaryReportDao cashSummaryReportDao();

    public abstract LoyaltyProgramDao loyaltyProgramDao();

    public abstract CashManagementDao cashManagementDao();

    public abstract FeeDetailsDao feeDetailsDao();

    public abstract CTOCategoryDao ctoCategoryDao();

    public abstract ItemAttributesDao itemAttributesDao();

    public abstract ExtendedItemInfoDao extendedItemInfoDao();

    public abstract CommonDao commonDao();

    public abstract StoreAddressDao storeAddressDao();

    public abstract MapPriceBookItemsDao mapPriceBookItemsDao();

    public abstract VenueDao venueDao();

    public abstract WarehouseDao warehouseDao();
}
