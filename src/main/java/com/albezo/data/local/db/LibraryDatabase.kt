/*
 * Defines the app's Room database: the annotation lists the entity tables and schema version 21,
 * the abstract accessors hand out DAO implementations that Room generates, and the companion
 * object holds one shared instance plus a chain of schema migrations. getInstance builds the
 * database once under a lock, registers every Migration from 1→2 through 20→21, and caches the
 * result in a volatile field. When an installed database file is older than version 21, Room runs
 * the registered steps in order on first access and then checks the resulting tables against the
 * entities. The steps from 13→14 through 19→20 wrap their SQL in runCatching, so a failing
 * statement there is discarded rather than ending the upgrade.
 */
package com.albezo.data.local.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.albezo.data.dao.EnvHostDao
import com.albezo.data.local.db.dao.AccountSettingsDao
import com.albezo.data.local.db.dao.BusinessDao
import com.albezo.data.local.db.dao.CartDao
import com.albezo.data.local.db.dao.CollectionDao
import com.albezo.data.local.db.dao.CommonApiDao
import com.albezo.data.local.db.dao.CustomerDao
import com.albezo.data.local.db.dao.DisplayOrderDao
import com.albezo.data.local.db.dao.EmployeeDao
import com.albezo.data.local.db.dao.EntertainmentEventDao
import com.albezo.data.local.db.dao.ExtendedItemInfoDao
import com.albezo.data.local.db.dao.ExternalConfigurationDao
import com.albezo.data.local.db.dao.FeeDao
import com.albezo.data.local.db.dao.FeedBKDao
import com.albezo.data.local.db.dao.GiftDao
import com.albezo.data.local.db.dao.InvoiceDao
import com.albezo.data.local.db.dao.ItemAttributesDao
import com.albezo.data.local.db.dao.LayoutDao
import com.albezo.data.local.db.dao.LoyaltyDao
import com.albezo.data.local.db.dao.NearConnectOrderDao
import com.albezo.data.local.db.dao.NotificationDao
import com.albezo.data.local.db.dao.OrderDao
import com.albezo.data.local.db.dao.OrderRoutingSetupDao
import com.albezo.data.local.db.dao.PackageItemDao
import com.albezo.data.local.db.dao.PayModeDao
import com.albezo.data.local.db.dao.PaymentDao
import com.albezo.data.local.db.dao.PaymentRequestDao
import com.albezo.data.local.db.dao.PermissionDao
import com.albezo.data.local.db.dao.PosConfigurationDao
import com.albezo.data.local.db.dao.PriceBookDao
import com.albezo.data.local.db.dao.ProductDao
import com.albezo.data.local.db.dao.PromotionDao
import com.albezo.data.local.db.dao.QuickPickDao
import com.albezo.data.local.db.dao.RegisterDao
import com.albezo.data.local.db.dao.SyncDataStatusDao
import com.albezo.data.local.db.dao.TableDao
import com.albezo.data.local.db.dao.TableGroupDao
import com.albezo.data.local.db.dao.TaxTypeDao

/**
 * Room reads this annotation to generate the schema. Each listed class becomes a table. Version 21
 * is the number Room stores in the database file. exportSchema = false stops Room from writing a
 * schema JSON file for this database. The version must equal the end version of the last
 * registered migration, 20→21 here. If it is raised without a matching Migration, opening an
 * existing install throws, because no destructive fallback is configured. Entities come from
 * several packages, including model and response classes, and Room treats them all the same way.
 */
@Database(
    entities = [
        com.albezo.data.model.NotificationData::class,
        com.albezo.data.model.response.DisplayOrdersItem::class,
        com.albezo.data.model.NearConnectOrder::class,
        com.albezo.data.model.response.DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem::class,
        com.albezo.data.local.db.entity.PlanFeatureEntity::class,
        com.albezo.data.local.db.entity.FeatureRoleMappingEntity::class,
        com.albezo.data.local.db.entity.FeatureUserMappingEntity::class,
        com.albezo.data.local.db.entity.VendorEntity::class,
        com.albezo.data.local.db.entity.ProductEntity::class,
        com.albezo.data.local.db.entity.ExtendedItemInfoEntity::class,
        com.albezo.data.local.db.entity.BrandEntity::class,
        com.albezo.data.local.db.entity.DepartmentEntity::class,
        com.albezo.data.local.db.entity.SeasonEntity::class,
        com.albezo.data.local.db.entity.SizeEntity::class,
        com.albezo.data.local.db.entity.StyleEntity::class,
        com.albezo.data.local.db.entity.TaxTypeEntity::class,
        com.albezo.data.local.db.entity.SubCategoryEntity::class,
        com.albezo.data.local.db.entity.CategoryEntity::class,
        com.albezo.data.local.db.entity.DiscountEntity::class,
        com.albezo.data.local.db.entity.CouponEntity::class,
        com.albezo.data.local.db.entity.FeeEntity::class,
        com.albezo.data.local.db.entity.ColorEntity::class,
        com.albezo.data.local.db.entity.CustomerEntity::class,
        com.albezo.data.model.response.LoyaltyProgramEntity::class,
        com.albezo.data.local.db.entity.PosTxnLoyaltyEntity::class,
        com.albezo.data.local.db.entity.CustomerCategories::class,
        com.albezo.data.local.db.entity.StoreEntity::class,
        com.albezo.data.local.db.entity.WareHouseEntity::class,
        com.albezo.data.local.db.entity.PromotionalSchemeEntity::class,
        com.albezo.data.local.db.entity.TaxOverridesEntity::class,
        com.albezo.data.local.db.entity.CustomerExtendedInfoEntity::class,
        com.albezo.data.local.db.entity.VenueEntity::class,
        com.albezo.data.local.db.entity.AllocationItemEntity::class,
        com.albezo.data.local.db.entity.CustomerAssignmentsEntity::class,
        com.albezo.data.local.db.entity.QuickPickMenuEntity::class,
        com.albezo.data.local.db.entity.QuickPickPageEntity::class,
        com.albezo.data.local.db.entity.QuickPickPageDetailsEntity::class,
        com.albezo.data.local.db.entity.LayoutEntity::class,
        com.albezo.data.local.db.entity.TableEntity::class,
        com.albezo.data.local.db.entity.TableGroupEntity::class,
        com.albezo.data.local.db.entity.AssignedEmployeesItemEntity::class,
        com.albezo.data.local.db.entity.EmployeeEntity::class,
        com.albezo.data.local.db.entity.CustomerGroupsEntity::class,
        com.albezo.data.local.db.entity.RegisterEntity::class,
        com.albezo.data.local.db.entity.EntertainmentEventEntity::class,
        com.albezo.data.local.db.entity.InvoicePaymentEntity::class,
        com.albezo.data.local.db.entity.GiftSettingsEntity::class,
        com.albezo.data.local.db.entity.AccountSettingsEntity::class,
        com.albezo.data.local.db.entity.InvoiceEntity::class,
        com.albezo.data.local.db.entity.PaymentSetupEntity::class,
        com.albezo.data.local.db.entity.HostDetailsEntity::class,
        com.albezo.data.local.db.entity.FeedbackQuestionsEntity::class,
        com.albezo.data.local.db.entity.FeedbackAnswersEntity::class,
        com.albezo.data.local.db.entity.PosConfigurationEntity::class,
        com.albezo.data.local.db.entity.PayModeEntity::class,
        com.albezo.data.local.db.entity.PackageItemEntity::class,
        com.albezo.data.local.db.entity.ExternalConfigurationEntity::class,
        com.albezo.data.local.db.entity.PaymentRequestEntity::class,
        com.albezo.data.local.db.entity.SyncDataStatus::class,
        com.albezo.data.local.db.entity.PriceBookEntity::class,
        com.albezo.data.local.db.entity.PriceBookAssignmentEntity::class,
        com.albezo.data.local.db.entity.PriceBookAttributeEntity::class,
        com.albezo.data.local.db.entity.PriceBookItemEntity::class,
        com.albezo.data.local.db.entity.PriceBookPromotionEntity::class,
        com.albezo.data.local.db.entity.BOGODiscountSourceEntity::class,
        com.albezo.data.local.db.entity.BOGODiscountPromotionEntity::class,
        com.albezo.data.local.db.entity.CollectionEntity::class,
        com.albezo.data.local.db.entity.SubCollectionEntity::class,
        com.albezo.data.local.db.entity.CollectionDetailEntity::class,
        com.albezo.data.local.db.entity.SubCollectionDetailEntity::class,
        com.albezo.data.local.db.entity.Cart::class,
        com.albezo.data.local.db.entity.CartItem::class,
        com.albezo.data.local.db.entity.OrderItemEntity::class,
        com.albezo.data.local.db.entity.OrderModifierEntity::class,
        com.albezo.data.local.db.entity.OrderEntity::class,
    ],
    version = 21,
    exportSchema = false
)
/**
 * Room generates a concrete subclass of this abstract class that implements every DAO accessor.
 * The migrations below bring older database files in line with the tables Room expects for the
 * listed entities. Obtain the database only through getInstance, so that every caller shares one
 * instance and its underlying SQLite connection.
 */
abstract class LibraryDatabase : RoomDatabase() {


    // Each abstract accessor returns a DAO whose implementation Room generates. The generated
    // database caches each DAO, so repeated calls return the same object. The database file is
    // opened lazily, so the first DAO query, not getInstance, is where pending migrations actually
    // run and where a failed upgrade surfaces as an exception.
    abstract fun customerDao(): CustomerDao
    abstract fun employeeDao(): EmployeeDao
    abstract fun accountSettingDao(): AccountSettingsDao
    abstract fun notificationDao(): NotificationDao
    abstract fun giftDao(): GiftDao
    abstract fun registerDao(): RegisterDao
    abstract fun layoutDao(): LayoutDao
    abstract fun loyaltyDao(): LoyaltyDao
    abstract fun productDao(): ProductDao
    abstract fun promotionDao(): PromotionDao
    abstract fun businessDao(): BusinessDao
    abstract fun permissionDao(): PermissionDao
    abstract fun tableDao(): TableDao
    abstract fun tableGroupDao(): TableGroupDao
    abstract fun taxTypeDao(): TaxTypeDao
    abstract fun feeDao(): FeeDao
    abstract fun displayOrderDao(): DisplayOrderDao
    abstract fun posConfigurationDao(): PosConfigurationDao
    abstract fun paymentDao(): PaymentDao
    // EnvHostDao is imported from com.albezo.data.dao rather than the db.dao package that supplies
    // the other DAOs; Room resolves it the same way regardless of package.
    abstract fun envHostDao(): EnvHostDao
    abstract fun quickPickDao(): QuickPickDao
    abstract fun packagesDao(): PackageItemDao
    abstract fun itemAttributes(): ItemAttributesDao
    abstract fun extendedItemDao(): ExtendedItemInfoDao
    abstract fun payModeDao(): PayModeDao
    abstract fun externalConfigurationDao(): ExternalConfigurationDao

    abstract fun eventDao(): EntertainmentEventDao
    abstract fun invoiceDao(): InvoiceDao

    abstract fun paymentRequestDao(): PaymentRequestDao


    abstract fun syncDataStatusDao() : SyncDataStatusDao

    // Abstract method to get CommonApiDao
    abstract fun commonApiDao(): CommonApiDao
    abstract fun collectionDao(): CollectionDao

    abstract fun feedBKDao(): FeedBKDao

    abstract fun cartDao(): CartDao

    abstract fun orderDao(): OrderDao

    abstract fun nearConnectOrderDao(): NearConnectOrderDao
    abstract fun orderRoutingSetupDao(): OrderRoutingSetupDao

    abstract fun priceBookDao(): PriceBookDao

    companion object {
        @Volatile
        private var INSTANCE: LibraryDatabase? = null


        /**
         * Runs only on files at version 1. It uses a plain CREATE TABLE without IF NOT EXISTS, so
         * SQLite throws if a PayMode table already exists. This step has no runCatching, so that
         * error propagates and Room refuses to open the database. All three columns are NOT NULL,
         * and id is the primary key.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `PayMode` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `payModeID` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * isCustom is added as NOT NULL. SQLite only accepts a NOT NULL column in ALTER TABLE ADD
         * COLUMN when it has a non-null default, so the DEFAULT 0 is required, and every existing
         * PayMode row receives 0.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `PayMode` ADD COLUMN `isCustom` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * IF NOT EXISTS leaves any existing PackageItems table untouched, whatever its columns. A
         * mismatch with the entity then shows up only in Room's schema check, which runs after all
         * migration steps. Only components is nullable; id is the text primary key.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PackageItems` " +
                            "(`components` TEXT, `id` TEXT NOT NULL, `item` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }


        /**
         * displayName is nullable with default NULL, so existing PayMode rows read null for it
         * after the upgrade.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `PayMode` ADD COLUMN `displayName` TEXT DEFAULT NULL")
            }
        }

        /**
         * Creates external_configuration with every column NOT NULL and no defaults. That is
         * harmless here because the table is new and empty, but every insert must supply all
         * eleven values. MIGRATION_7_8 later replaces this definition with nullable columns.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `external_configuration` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`serviceProviderId` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`apiBaseURL` TEXT NOT NULL, " +
                            "`merchantID` TEXT NOT NULL, " +
                            "`privateToken` TEXT NOT NULL, " +
                            "`pairingLevel` TEXT NOT NULL, " +
                            "`registerId` INTEGER NOT NULL, " +
                            "`authMetadata` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

            }
        }

        /**
         * alias is nullable. MIGRATION_7_8 recreates it in a different column position, which does
         * not matter to Room's schema check because that check compares columns by name.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `external_configuration` ADD COLUMN `alias` TEXT DEFAULT NULL")
            }
        }

        /**
         * SQLite's ALTER TABLE cannot remove a NOT NULL constraint, so this step rebuilds
         * external_configuration instead. Stored rows are not copied across, so the table is empty
         * after this step and has to be filled again by whatever writes it.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The drop must come first; otherwise the CREATE TABLE IF NOT EXISTS below would
                // find the old table and keep its NOT NULL columns unchanged.
                database.execSQL("DROP TABLE IF EXISTS `external_configuration`")
                // In the new definition only id stays NOT NULL. alias, added by MIGRATION_6_7, is
                // part of the recreated table, so the column survives the rebuild even though its
                // data does not.
                database.execSQL("CREATE TABLE IF NOT EXISTS `external_configuration` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`serviceProviderId` INTEGER, " +
                        "`name` TEXT, " +
                        "`alias` TEXT, " +
                        "`type` TEXT, " +
                        "`apiBaseURL` TEXT, " +
                        "`merchantID` TEXT, " +
                        "`privateToken` TEXT, " +
                        "`pairingLevel` TEXT, " +
                        "`registerId` INTEGER, " +
                        "`authMetadata` TEXT, " +
                        "PRIMARY KEY(`id`))"
                )
            }
        }

        /**
         * Three statements run in order with no runCatching: a Customer column, the
         * payment_request table, and its index. If any one throws, for example because DateOfBirth
         * already exists, the whole upgrade stops. Android's open helper runs the upgrade in a
         * transaction, so earlier statements in that upgrade are rolled back with it.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DateOfBirth is nullable text, so existing customers get NULL and no backfill is
                // needed.
                database.execSQL("ALTER TABLE `Customer` ADD COLUMN `DateOfBirth` TEXT DEFAULT NULL")

                // AUTOINCREMENT makes SQLite assign ids above the largest ever used, tracked in
                // sqlite_sequence, so the id of a deleted request is never handed out again.
                // isRetrieveEntrySaved is the only column with a default (0). The others are NOT
                // NULL without defaults, so every insert must supply them.
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `payment_request` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `ecrRefNumber` TEXT NOT NULL, 
                `invoiceNumber` TEXT NOT NULL, 
                `txnNumber` TEXT NOT NULL, 
                `timeStamp` TEXT NOT NULL, 
                `amount` TEXT NOT NULL, 
                `isRetrieveEntrySaved` INTEGER NOT NULL DEFAULT 0, 
                `tenderType` TEXT NOT NULL, 
                `request` TEXT NOT NULL
            )
            """.trimIndent()
                )

                // Room names indices index_<table>_<columns> and compares indices when it
                // validates the schema, so this name and its column order have to correspond to an
                // index declared on the matching entity. Because id leads the index, the index
                // serves lookups that filter on id first, not lookups by ecrRefNumber or
                // invoiceNumber alone.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_payment_request_id_ecrRefNumber_invoiceNumber_txnNumber` ON `payment_request` (`id`, `ecrRefNumber`, `invoiceNumber`, `txnNumber`)"
                )
            }
        }

        /**
         * Adds nineteen Customer columns, one per statement, because SQLite's ALTER TABLE adds
         * only one column at a time. None of them is under runCatching, so if any column already
         * exists, this step throws and the upgrade is rolled back as a whole.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `image` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `last_purchased_date` TEXT DEFAULT null")
                    // The discount and max columns are INTEGER with default 0 but stay nullable.
                    // Existing rows get 0, and later writes may still store NULL explicitly.
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `discount_percentage` INTEGER DEFAULT 0")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `discount_on_cash` INTEGER DEFAULT 0")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `max_discount_value` INTEGER DEFAULT 0")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `anniversary_date` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `spouse_name` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `spouse_dob` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `linked_custom_1` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `linked_custom_2` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `comments` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `dwolla_id` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `alternative_id` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `paypal_id` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `cas_inset_status` INTEGER DEFAULT 0 ")
                    // group_status is the only NOT NULL column in this step, which is why it
                    // carries a default. SQLite rejects a NOT NULL ADD COLUMN without one, and the
                    // default fills every existing Customer row.
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `group_status` TEXT NOT NULL DEFAULT ''")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `legacyLoyaltyPoints` INTEGER DEFAULT 0")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `phone` TEXT DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `mobile` TEXT DEFAULT null")
                }
            }
        }

        /**
         * sequence is NOT NULL with default 0, so right after this step every existing PayMode row
         * holds 0 until it is written again.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `PayMode` ADD COLUMN `sequence` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting NULL for
         * it makes SQLite assign the next id. syncTime, key, status and batch are NOT NULL without
         * defaults, so every insert must set them.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `sync_data_status` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                    `syncTime` TEXT NOT NULL,
                    `key` TEXT NOT NULL,
                    `status` TEXT NOT NULL,
                    `batch` TEXT NOT NULL
                )
            """.trimIndent()
                )
            }
        }

        /**
         * Both Customer columns are nullable with default NULL, so existing rows need no values.
         * There is no runCatching here, so a duplicate column ends the upgrade.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `is_new_customer_on_offline` INTEGER DEFAULT null")
                    execSQL("ALTER TABLE `Customer` ADD COLUMN `bornOn` TEXT DEFAULT null")
                }
            }
        }

        /**
         * From this step through MIGRATION_19_20, statements run inside runCatching blocks. Within
         * a block, statements run in order, and the first exception skips the rest of that block.
         * The exception is discarded, the next block still runs, and migrate returns normally, so
         * Room moves the file to the new version even if a table or column was not created. For
         * entity tables, any resulting gap fails the schema check Room runs after the last step.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add disclaimer to Subcategory
                runCatching {
                    // MIGRATION_14_15 and MIGRATION_15_16 issue the same ALTER. Once the column
                    // exists, SQLite rejects the statement with a duplicate-column error, which
                    // runCatching turns into a no-op.
                    database.execSQL("ALTER TABLE `Subcategory` ADD COLUMN `disclaimer` TEXT")
                }

                // Recreate Discount table
                runCatching {
                    // The drop discards every Discount row. The table is then recreated with all
                    // columns nullable and DiscountID as primary key. The drop must precede the
                    // create, because CREATE TABLE IF NOT EXISTS would otherwise keep the old
                    // table as it was.
                    database.execSQL("DROP TABLE IF EXISTS `Discount`")
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `Discount` (
                    `DiscountID` INTEGER,
                    `Id` INTEGER,
                    `ModifiedOn` TEXT,
                    `Rate` REAL,
                    `Description` TEXT,
                    `DiscountTypeID` INTEGER,
                    `DiscountType` TEXT,
                    `DiscountTypeDesc` TEXT,
                    `Status` TEXT,
                    `ValidFrom` TEXT,
                    `ValidTo` TEXT,
                    `CartValue` TEXT,
                    `DetailattributeID` INTEGER,
                    `DetailattributeName` TEXT,
                    `DetaildiscountOption` TEXT,
                    `DetailmaximumCost` REAL,
                    PRIMARY KEY(`DiscountID`)
                )
            """.trimIndent()
                    )

                    // Follows Room's index_<table>_<columns> naming, so it has to match the
                    // Discount entity's declared index for schema validation to pass.
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_Discount_DiscountID_DiscountType` ON `Discount` (`DiscountID`, `DiscountType`)"
                    )
                }

                // Add PriceBook-related tables
                runCatching {
                    // All PriceBook statements use IF NOT EXISTS, so running them again, as
                    // MIGRATION_14_15 and MIGRATION_15_16 do, leaves existing tables and their
                    // rows alone. PriceBook is created ahead of the four tables whose foreign keys
                    // point at it.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBook` (`PriceBookId` INTEGER, `Description` TEXT, `Status` TEXT, PRIMARY KEY(`PriceBookId`))"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBook_PriceBookId` ON `PriceBook` (`PriceBookId`)"
                    )

                    // Each assignment is unique on the triple (PriceBookId, TypeId, Type), so one
                    // price book can map the same TypeId under different Type values. With ON
                    // DELETE NO ACTION, deleting a referenced PriceBook row never cascades. SQLite
                    // rejects that delete only when foreign key enforcement is switched on for the
                    // connection.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookAssignments` (`PriceBookId` INTEGER NOT NULL, `Type` TEXT NOT NULL, `TypeId` TEXT NOT NULL, `MappingPresent` INTEGER, PRIMARY KEY(`PriceBookId`, `TypeId`, `Type`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )

                    // Id is a nullable column outside the primary key. Rows are unique on
                    // (PriceBookId, AttributeType, AttributeId), and the index created next covers
                    // exactly those columns in that order.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookAttributes` (`Id` INTEGER, `PriceBookId` INTEGER NOT NULL, `AttributeType` TEXT NOT NULL, `AttributeId` INTEGER NOT NULL, `DiscountId` INTEGER, PRIMARY KEY(`PriceBookId`, `AttributeType`, `AttributeId`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBookAttributes_PriceBookId_AttributeType_AttributeId` ON `PriceBookAttributes` (`PriceBookId`, `AttributeType`, `AttributeId`)"
                    )

                    // NewValue is the only NOT NULL value column. The key (PriceBookId, ItemId)
                    // allows at most one row per item in a given price book, so a second insert
                    // for the same pair conflicts.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookItems` (`Id` INTEGER, `PriceBookId` INTEGER NOT NULL, `ItemId` TEXT NOT NULL, `name` TEXT, `DiscountId` INTEGER, `ItemUpc` TEXT, `NewValue` REAL NOT NULL, PRIMARY KEY(`PriceBookId`, `ItemId`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBookItems_PriceBookId` ON `PriceBookItems` (`PriceBookId`)"
                    )

                    // The key (Id, PriceBookId, Type) lets the same Id appear under different
                    // price books or types. Unlike the other PriceBook tables, this one gets no
                    // separate index in this block.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookPromotion` (`Id` INTEGER NOT NULL, `PriceBookId` INTEGER NOT NULL, `EffectiveValue` REAL, `Name` TEXT, `OldValue` REAL, `Type` TEXT NOT NULL, PRIMARY KEY(`Id`, `PriceBookId`, `Type`), FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                }

                // Create Collection and related tables
                runCatching {
                    // The four collection tables have no foreign keys. Collections and
                    // SubCollections declare id NOT NULL. CollectionDetails and
                    // SubCollectionDetails leave their INTEGER primary key nullable, and because
                    // such a key aliases the rowid, an insert with a NULL id receives an assigned
                    // one.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Collections` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `sequence` INTEGER, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SubCollections` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetails` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SubCollectionDetails` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))")

                    // BOGODiscountSource, BOGODiscountPromotion and CartValuePromotion each
                    // reference Discount(DiscountID) and get an index on (id, discountID).
                    // attributeTypeDetails is NOT NULL in the source and cart-value tables but
                    // nullable in BOGODiscountPromotion.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `BOGODiscountSource` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`discountID` INTEGER, " +
                                "`quantity` INTEGER, " +
                                "`attributeType` TEXT, " +
                                "`attributeTypeDetails` TEXT NOT NULL, " +
                                "FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_BOGODiscountSource_id_discountID` ON `BOGODiscountSource` (`id`, `discountID`)")

                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `BOGODiscountPromotion` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`discountID` INTEGER, " +
                                "`quantity` INTEGER, " +
                                "`attributeType` TEXT, " +
                                "`value` REAL, " +
                                "`attributeTypeDetails` TEXT, " +
                                "`cartAttributeType` TEXT, " +
                                "`cartAttributeTypeDetails` TEXT, " +
                                "FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_BOGODiscountPromotion_id_discountID` ON `BOGODiscountPromotion` (`id`, `discountID`)")

                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `CartValuePromotion` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`discountID` INTEGER, " +
                                "`promotionType` TEXT, " +
                                "`quantity` INTEGER, " +
                                "`attributeType` TEXT, " +
                                "`attributeTypeDetails` TEXT NOT NULL, " +
                                "FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_CartValuePromotion_id_discountID` ON `CartValuePromotion` (`id`, `discountID`)")

                    // Cart and CartItem are created with IF NOT EXISTS and no foreign key between
                    // them. Only each table's integer key is NOT NULL. MIGRATION_16_17 and
                    // MIGRATION_17_18 later add items and notes to Cart.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `Cart` (" +
                                "`cartID` INTEGER NOT NULL, " +
                                "`date` TEXT, " +
                                "`mobileNumber` TEXT, " +
                                "`transactionNumber` TEXT, " +
                                "`cartName` TEXT, " +
                                "`customerNumber` TEXT, " +
                                "`guestName` TEXT, " +
                                "`modifiedDate` TEXT, " +
                                "`tableID` INTEGER, " +
                                "`guestCount` INTEGER, " +
                                "`email` TEXT, " +
                                "`status` TEXT, " +
                                "`paymentStatus` TEXT, " +
                                "`orderID` INTEGER, " +
                                "`errors` TEXT, " +
                                "`registerID` INTEGER, " +
                                "`source` TEXT, " +
                                "`amount` REAL, " +
                                "`tax` REAL, " +
                                "`savings` REAL, " +
                                "`subTotal` REAL, " +
                                "PRIMARY KEY(`cartID`))"
                    )

                    // Later steps extend CartItem with modifiers, promo2ID, promo2Amount and the
                    // tax columns, all nullable, so rows created with this definition stay valid.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `CartItem` (" +
                                "`cartItemID` INTEGER NOT NULL, " +
                                "`unitPrice` REAL, " +
                                "`amount` REAL, " +
                                "`quantity` REAL, " +
                                "`promo1Amount` REAL, " +
                                "`costPrice` REAL, " +
                                "`itemID` TEXT, " +
                                "`upc` TEXT, " +
                                "`sequence` INTEGER, " +
                                "`imageUrl` TEXT, " +
                                "`name` TEXT, " +
                                "`promo1ID` INTEGER, " +
                                "`taxAmount` REAL, " +
                                "`status` TEXT, " +
                                "PRIMARY KEY(`cartItemID`))"
                    )
                }
            }
        }

        /**
         * Three independent runCatching blocks: the PriceBook tables again, the Subcategory
         * disclaimer again, and twenty-four new TaxTypes columns. On a file where MIGRATION_13_14
         * completed, the PriceBook creates change nothing and the Subcategory ALTER fails quietly.
         * On a file where a PriceBook create failed earlier, the tables still missing are created
         * here.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {

                runCatching {
                    // PriceBook
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBook` (" +
                                "`PriceBookId` INTEGER, " +
                                "`Description` TEXT, " +
                                "`Status` TEXT, " +
                                "PRIMARY KEY(`PriceBookId`))"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBook_PriceBookId` ON `PriceBook` (`PriceBookId`)"
                    )

                    // PriceBookAssignments
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookAssignments` (" +
                                "`PriceBookId` INTEGER NOT NULL, " +
                                "`Type` TEXT NOT NULL, " +
                                "`TypeId` TEXT NOT NULL, " +
                                "`MappingPresent` INTEGER, " +
                                "PRIMARY KEY(`PriceBookId`, `TypeId`, `Type`), " +
                                "FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                    )

                    // PriceBookAttributes
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookAttributes` (" +
                                "`Id` INTEGER, " +
                                "`PriceBookId` INTEGER NOT NULL, " +
                                "`AttributeType` TEXT NOT NULL, " +
                                "`AttributeId` INTEGER NOT NULL, " +
                                "`DiscountId` INTEGER, " +
                                "PRIMARY KEY(`PriceBookId`, `AttributeType`, `AttributeId`), " +
                                "FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBookAttributes_PriceBookId_AttributeType_AttributeId` " +
                                "ON `PriceBookAttributes` (`PriceBookId`, `AttributeType`, `AttributeId`)"
                    )

                    // PriceBookItems
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookItems` (" +
                                "`Id` INTEGER, " +
                                "`PriceBookId` INTEGER NOT NULL, " +
                                "`ItemId` TEXT NOT NULL, " +
                                "`name` TEXT, " +
                                "`DiscountId` INTEGER, " +
                                "`ItemUpc` TEXT, " +
                                "`NewValue` REAL NOT NULL, " +
                                "PRIMARY KEY(`PriceBookId`, `ItemId`), " +
                                "FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBookItems_PriceBookId` " +
                                "ON `PriceBookItems` (`PriceBookId`)"
                    )

                    // PriceBookPromotion
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PriceBookPromotion` (" +
                                "`Id` INTEGER NOT NULL, " +
                                "`PriceBookId` INTEGER NOT NULL, " +
                                "`EffectiveValue` REAL, " +
                                "`Name` TEXT, " +
                                "`OldValue` REAL, " +
                                "`Type` TEXT NOT NULL, " +
                                "PRIMARY KEY(`Id`, `PriceBookId`, `Type`), " +
                                "FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION)"
                    )
                }

                runCatching {
                    database.execSQL("ALTER TABLE `Subcategory` ADD COLUMN `disclaimer` TEXT")
                }

                // Each TaxTypes column has its own statement in one block, so if one of them
                // already exists, every column after it in the list is skipped. The rate, minimum
                // and maximum columns are NOT NULL with default 0, so existing tax types read 0
                // for the new slots. The type, ApplyOn and label columns are nullable text.
                runCatching {
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax3Rate` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax4Rate` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax5Rate` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax6Rate` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax3Type` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax4Type` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax5Type` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax6Type` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax3MinimumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax4MinimumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax5MinimumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax6MinimumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax3MaximumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax4MaximumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax5MaximumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `Tax6MaximumAmount` REAL NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `ApplyOnTax3` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `ApplyOnTax4` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `ApplyOnTax5` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `ApplyOnTax6` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `tax3Label` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `tax4Label` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `tax5Label` TEXT")
                    database.execSQL("ALTER TABLE `TaxTypes` ADD COLUMN `tax6Label` TEXT")
                }


            }
        }

        /**
         * Repeats the Subcategory, Discount and PriceBook work of MIGRATION_13_14, then creates
         * the collection, promotion, cart and order tables and adds CartItem.modifiers. Each group
         * sits in its own runCatching block, so a failure in one group does not stop the others.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {

                runCatching {
                    // This is the same Subcategory ALTER as in the two previous steps. Whichever
                    // of them ran first added the column, and the later attempts throw and are
                    // caught.
                    database.execSQL("ALTER TABLE `Subcategory` ADD COLUMN `disclaimer` TEXT")
                }

                runCatching {
                    // This drop removes Discount rows even on a file that has just passed through
                    // MIGRATION_13_14, so every upgrade path that includes 15→16 leaves Discount
                    // empty. The tables whose foreign keys reference Discount are not touched.
                    database.execSQL("DROP TABLE IF EXISTS `Discount`")

                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `Discount` (
                    `DiscountID` INTEGER,
                    `Id` INTEGER,
                    `ModifiedOn` TEXT,
                    `Rate` REAL,
                    `Description` TEXT,
                    `DiscountTypeID` INTEGER,
                    `DiscountType` TEXT,
                    `DiscountTypeDesc` TEXT,
                    `Status` TEXT,
                    `ValidFrom` TEXT,
                    `ValidTo` TEXT,
                    `CartValue` TEXT,
                    `DetailattributeID` INTEGER,
                    `DetailattributeName` TEXT,
                    `DetaildiscountOption` TEXT,
                    `DetailmaximumCost` REAL,
                    PRIMARY KEY(`DiscountID`)
                )
            """.trimIndent()
                    )

                    // The index name and columns are the same as in MIGRATION_13_14, so the
                    // recreated table matches the same entity index.
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_Discount_DiscountID_DiscountType` " +
                                "ON `Discount` (`DiscountID`, `DiscountType`)"
                    )
                }


                // Every statement here uses IF NOT EXISTS, so only PriceBook tables that are still
                // absent get created. Existing ones, and their rows, stay as they are.
                runCatching {
                    // Create PriceBook Table
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `PriceBook` (
                    `PriceBookId` INTEGER, 
                    `Description` TEXT, 
                    `Status` TEXT, 
                    PRIMARY KEY(`PriceBookId`)
                )
            """.trimIndent()
                    )

                    // Create Index on PriceBookId
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBook_PriceBookId` ON `PriceBook` (`PriceBookId`)"
                    )

                    // PriceBookAssignments Table
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `PriceBookAssignments` (
                    `PriceBookId` INTEGER NOT NULL, 
                    `Type` TEXT NOT NULL, 
                    `TypeId` TEXT NOT NULL, 
                    `MappingPresent` INTEGER, 
                    PRIMARY KEY(`PriceBookId`, `TypeId`, `Type`), 
                    FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) 
                    ON UPDATE NO ACTION ON DELETE NO ACTION
                )
            """.trimIndent()
                    )

                    // PriceBookAttributes Table
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `PriceBookAttributes` (
                    `Id` INTEGER, 
                    `PriceBookId` INTEGER NOT NULL, 
                    `AttributeType` TEXT NOT NULL, 
                    `AttributeId` INTEGER NOT NULL, 
                    `DiscountId` INTEGER, 
                    PRIMARY KEY(`PriceBookId`, `AttributeType`, `AttributeId`), 
                    FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) 
                    ON UPDATE NO ACTION ON DELETE NO ACTION
                )
            """.trimIndent()
                    )

                    // Create Index for PriceBookAttributes
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBookAttributes_PriceBookId_AttributeType_AttributeId` ON `PriceBookAttributes` (`PriceBookId`, `AttributeType`, `AttributeId`)"
                    )

                    // PriceBookItems Table
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `PriceBookItems` (
                    `Id` INTEGER, 
                    `PriceBookId` INTEGER NOT NULL, 
                    `ItemId` TEXT NOT NULL, 
                    `name` TEXT, 
                    `DiscountId` INTEGER, 
                    `ItemUpc` TEXT, 
                    `NewValue` REAL NOT NULL, 
                    PRIMARY KEY(`PriceBookId`, `ItemId`), 
                    FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) 
                    ON UPDATE NO ACTION ON DELETE NO ACTION
                )
            """.trimIndent()
                    )

                    // Create Index for PriceBookItems
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_PriceBookItems_PriceBookId` ON `PriceBookItems` (`PriceBookId`)"
                    )

                    // PriceBookPromotion Table
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `PriceBookPromotion` (
                    `Id` INTEGER NOT NULL, 
                    `PriceBookId` INTEGER NOT NULL, 
                    `EffectiveValue` REAL, 
                    `Name` TEXT, 
                    `OldValue` REAL, 
                    `Type` TEXT NOT NULL, 
                    PRIMARY KEY(`Id`, `PriceBookId`, `Type`), 
                    FOREIGN KEY(`PriceBookId`) REFERENCES `PriceBook`(`PriceBookId`) 
                    ON UPDATE NO ACTION ON DELETE NO ACTION
                )
            """.trimIndent()
                    )


                }

                // Everything from the collection tables through the final ALTER on CartItem is one
                // block, so the first failure skips all later statements, including the
                // OrderItems, OrderModifier and Orders creates. OrderModifier is keyed by
                // orderItemId alone, which allows one modifier row per order item. Orders requires
                // isOffline NOT NULL with no default, so every insert must set it.
                runCatching {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Collections` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `sequence` INTEGER, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SubCollections` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetails` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SubCollectionDetails` (`color` TEXT, `imageURL` TEXT, `name` TEXT, `typeID` TEXT, `id` INTEGER, `type` TEXT, PRIMARY KEY(`id`))")

                    // BOGODiscountSource table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `BOGODiscountSource` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`discountID` INTEGER, " +
                                "`quantity` INTEGER, " +
                                "`attributeType` TEXT, " +
                                "`attributeTypeDetails` TEXT NOT NULL, " +
                                "FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_BOGODiscountSource_id_discountID` ON `BOGODiscountSource` (`id`, `discountID`)")

                    // BOGODiscountPromotion table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `BOGODiscountPromotion` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`discountID` INTEGER, " +
                                "`quantity` INTEGER, " +
                                "`attributeType` TEXT, " +
                                "`value` REAL, " +
                                "`attributeTypeDetails` TEXT, " +
                                "`cartAttributeType` TEXT, " +
                                "`cartAttributeTypeDetails` TEXT, " +
                                "FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_BOGODiscountPromotion_id_discountID` ON `BOGODiscountPromotion` (`id`, `discountID`)")

                    // CartValuePromotion table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `CartValuePromotion` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`discountID` INTEGER, " +
                                "`promotionType` TEXT, " +
                                "`quantity` INTEGER, " +
                                "`attributeType` TEXT, " +
                                "`attributeTypeDetails` TEXT NOT NULL, " +
                                "FOREIGN KEY(`discountID`) REFERENCES `Discount`(`DiscountID`) " +
                                "ON UPDATE NO ACTION ON DELETE NO ACTION )"
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_CartValuePromotion_id_discountID` ON `CartValuePromotion` (`id`, `discountID`)")

                    // Cart table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `Cart` (" +
                                "`cartID` INTEGER NOT NULL, " +
                                "`date` TEXT, " +
                                "`mobileNumber` TEXT, " +
                                "`transactionNumber` TEXT, " +
                                "`cartName` TEXT, " +
                                "`customerNumber` TEXT, " +
                                "`guestName` TEXT, " +
                                "`modifiedDate` TEXT, " +
                                "`tableID` INTEGER, " +
                                "`guestCount` INTEGER, " +
                                "`email` TEXT, " +
                                "`status` TEXT, " +
                                "`paymentStatus` TEXT, " +
                                "`orderID` INTEGER, " +
                                "`errors` TEXT, " +
                                "`registerID` INTEGER, " +
                                "`source` TEXT, " +
                                "`amount` REAL, " +
                                "`tax` REAL, " +
                                "`savings` REAL, " +
                                "`subTotal` REAL, " +
                                "PRIMARY KEY(`cartID`))"
                    )

                    // CartItem table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `CartItem` (" +
                                "`cartItemID` INTEGER NOT NULL, " +
                                "`unitPrice` REAL, " +
                                "`amount` REAL, " +
                                "`quantity` REAL, " +
                                "`promo1Amount` REAL, " +
                                "`costPrice` REAL, " +
                                "`itemID` TEXT, " +
                                "`upc` TEXT, " +
                                "`sequence` INTEGER, " +
                                "`imageUrl` TEXT, " +
                                "`name` TEXT, " +
                                "`promo1ID` INTEGER, " +
                                "`taxAmount` REAL, " +
                                "`status` TEXT, " +
                                "PRIMARY KEY(`cartItemID`))"
                    )

                    // OrderItems table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `OrderItems` (" +
                                "`orderItemID` INTEGER NOT NULL, " +
                                "`unitPrice` REAL, " +
                                "`amount` REAL, " +
                                "`subCategory` TEXT, " +
                                "`metadata` TEXT, " +
                                "`orderID` INTEGER, " +
                                "`costPrice` INTEGER, " +
                                "`batch` INTEGER, " +
                                "`upc` TEXT, " +
                                "`discount` INTEGER, " +
                                "`taxes` TEXT, " +
                                "`tax` REAL, " +
                                "`customizationTotal` INTEGER, " +
                                "`orderQuantity` INTEGER, " +
                                "`itemID` TEXT, " +
                                "`sequence` INTEGER, " +
                                "`name` TEXT, " +
                                "`department` TEXT, " +
                                "`category` TEXT, " +
                                "`status` TEXT, " +
                                "`statusCode` INTEGER, " +
                                "`modifiers` TEXT, " +
                                "`transactions` TEXT, " +
                                "`promotions` TEXT, " +
                                "PRIMARY KEY(`orderItemID`))"
                    )

                    // OrderModifier table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `OrderModifier` (" +
                                "`orderItemId` INTEGER NOT NULL, " +
                                "`modifierID` INTEGER, " +
                                "`name` TEXT, " +
                                "`options` TEXT, " +
                                "`orderModifierID` INTEGER, " +
                                "PRIMARY KEY(`orderItemId`))"
                    )

                    // Orders table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `Orders` (" +
                                "`orderID` INTEGER NOT NULL, " +
                                "`date` TEXT, " +
                                "`totalFees` INTEGER, " +
                                "`ticketNumber` TEXT, " +
                                "`metadata` TEXT, " +
                                "`notes` TEXT, " +
                                "`employeeID` INTEGER, " +
                                "`subTotal` REAL, " +
                                "`source` TEXT, " +
                                "`type` TEXT, " +
                                "`employee` TEXT, " +
                                "`tableName` TEXT, " +
                                "`sectionName` TEXT, " +
                                "`tableID` INTEGER, " +
                                "`modifiedBy` INTEGER, " +
                                "`paymentStatus` TEXT, " +
                                "`amount` REAL, " +
                                "`tax` REAL, " +
                                "`transactions` TEXT, " +
                                "`customizationTotal` INTEGER, " +
                                "`registerID` INTEGER, " +
                                "`modifiedDate` TEXT, " +
                                "`items` TEXT, " +
                                "`status` TEXT, " +
                                "`statusCode` INTEGER, " +
                                "`externalOrderKey` INTEGER, " +
                                "`externalOrderID` TEXT, " +
                                "`deliveryAddress` TEXT, " +
                                "`billingAddress` TEXT, " +
                                "`customer` TEXT, " +
                                "`appliedFees` TEXT, " +
                                "`isOffline` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`orderID`))"
                    )
                    // This ALTER is last in its block, so if it throws because CartItem already
                    // has modifiers, no other statement is lost.
                    database.execSQL("ALTER TABLE `CartItem` ADD COLUMN `modifiers` TEXT")

                }


            }

        }

        /**
         * Adds Cart.items and the CartItem columns, then creates OrderItems, OrderModifier and
         * Orders, all in a single runCatching block. The DDL for the three order tables matches
         * MIGRATION_15_16, and IF NOT EXISTS leaves them alone where they already exist.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    // items is nullable text with no default, so existing carts read NULL for it.
                    database.execSQL("ALTER TABLE `Cart` ADD COLUMN `items` TEXT")

                    // Like every ALTER in this block, this throws if the column already exists. A
                    // throw at any statement skips all remaining statements of the block,
                    // including the CREATE TABLE calls below.
                    database.execSQL("ALTER TABLE `CartItem` ADD COLUMN `modifiers` TEXT")

                    // promo2ID and promo2Amount are nullable with default NULL, so existing cart
                    // items carry no second-promotion values.
                    database.execSQL("ALTER TABLE `CartItem` ADD COLUMN `promo2ID` INTEGER DEFAULT NULL")
                    database.execSQL("ALTER TABLE `CartItem` ADD COLUMN `promo2Amount` REAL DEFAULT NULL")

                    // OrderItems
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `OrderItems` (
                    `orderItemID` INTEGER NOT NULL, 
                    `unitPrice` REAL, 
                    `amount` REAL, 
                    `subCategory` TEXT, 
                    `metadata` TEXT, 
                    `orderID` INTEGER, 
                    `costPrice` INTEGER, 
                    `batch` INTEGER, 
                    `upc` TEXT, 
                    `discount` INTEGER, 
                    `taxes` TEXT, 
                    `tax` REAL, 
                    `customizationTotal` INTEGER, 
                    `orderQuantity` INTEGER, 
                    `itemID` TEXT, 
                    `sequence` INTEGER, 
                    `name` TEXT, 
                    `department` TEXT, 
                    `category` TEXT, 
                    `status` TEXT, 
                    `statusCode` INTEGER, 
                    `modifiers` TEXT, 
                    `transactions` TEXT, 
                    `promotions` TEXT, 
                    PRIMARY KEY(`orderItemID`)
                )
            """.trimIndent()
                    )

                    // OrderModifier
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `OrderModifier` (
                    `orderItemId` INTEGER NOT NULL, 
                    `modifierID` INTEGER, 
                    `name` TEXT, 
                    `options` TEXT, 
                    `orderModifierID` INTEGER, 
                    PRIMARY KEY(`orderItemId`)
                )
            """.trimIndent()
                    )

                    // Orders
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `Orders` (
                    `orderID` INTEGER NOT NULL, 
                    `date` TEXT, 
                    `totalFees` INTEGER, 
                    `ticketNumber` TEXT, 
                    `metadata` TEXT, 
                    `notes` TEXT, 
                    `employeeID` INTEGER, 
                    `subTotal` REAL, 
                    `source` TEXT, 
                    `type` TEXT, 
                    `employee` TEXT, 
                    `tableName` TEXT, 
                    `sectionName` TEXT, 
                    `tableID` INTEGER, 
                    `modifiedBy` INTEGER, 
                    `paymentStatus` TEXT, 
                    `amount` REAL, 
                    `tax` REAL, 
                    `transactions` TEXT, 
                    `customizationTotal` INTEGER, 
                    `registerID` INTEGER, 
                    `modifiedDate` TEXT, 
                    `items` TEXT, 
                    `status` TEXT, 
                    `statusCode` INTEGER, 
                    `externalOrderKey` INTEGER, 
                    `externalOrderID` TEXT, 
                    `deliveryAddress` TEXT, 
                    `billingAddress` TEXT, 
                    `customer` TEXT, 
                    `appliedFees` TEXT, 
                    `isOffline` INTEGER NOT NULL, 
                    PRIMARY KEY(`orderID`)
                )
            """.trimIndent()
                    )
                }
            }


        }
        /**
         * Adds five nullable tax columns to CartItem, notes to Cart, and promo2ID/promo2Amount
         * again, all in one block. The identifiers are unquoted, which SQLite accepts because none
         * of them is a keyword. Every added column defaults to NULL, so no existing row needs a
         * backfill.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    database.apply {
                        execSQL("ALTER TABLE CartItem ADD COLUMN taxID INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE CartItem ADD COLUMN taxRate1 REAL DEFAULT NULL")
                        execSQL("ALTER TABLE CartItem ADD COLUMN taxRate2 REAL DEFAULT NULL")
                        execSQL("ALTER TABLE CartItem ADD COLUMN tax1 REAL DEFAULT NULL")
                        execSQL("ALTER TABLE CartItem ADD COLUMN tax2 REAL DEFAULT NULL")
                        execSQL(
                            "ALTER TABLE `Cart` ADD COLUMN `notes` TEXT DEFAULT NULL"
                        )

                        // These two ALTERs repeat MIGRATION_16_17. Where those columns exist they
                        // throw, and since they come last in the block, only they are skipped.
                        execSQL("ALTER TABLE CartItem ADD COLUMN promo2ID INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE CartItem ADD COLUMN promo2Amount REAL DEFAULT NULL")
                    }
                }


            }
        }


        /**
         * Adds four nullable columns to Store in one block. A column that already exists stops the
         * block at that statement. MIGRATION_19_20 drops and recreates Store with these columns
         * included, so on a path that runs both steps, the rows kept here are discarded one step
         * later.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    database.execSQL("ALTER TABLE `Store` ADD COLUMN `priceBookID` INTEGER")
                    database.execSQL("ALTER TABLE `Store` ADD COLUMN `latitude` TEXT")
                    database.execSQL("ALTER TABLE `Store` ADD COLUMN `longitude` TEXT")
                    database.execSQL("ALTER TABLE `Store` ADD COLUMN `hours` TEXT")
                }
            }
        }

        /**
         * Replaces Store with a 42-column definition whose only NOT NULL column is the StoreID
         * primary key. Rows are not copied across, so Store is empty after this step. Drop and
         * create share one block, so if the drop throws, the create is skipped and the old table
         * remains.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                runCatching {
                    // The drop must run first, because CREATE TABLE IF NOT EXISTS would otherwise
                    // find the old Store and keep its previous columns.
                    database.execSQL("DROP TABLE IF EXISTS `Store`")

                    // Recreate table
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS `Store` (
                    `StoreID` INTEGER NOT NULL,
                    `Id` INTEGER,
                    `EmployeeID` INTEGER,
                    `priceBookID` INTEGER,
                    `IsRemotePrintingSupported` INTEGER,
                    `LinkedType` TEXT,
                    `Logo` TEXT,
                    `ModifiedTime` TEXT,
                    `Name` TEXT,
                    `PromoMessage` TEXT,
                    `PromotionalImage` TEXT,
                    `RemotePrinterIP` TEXT,
                    `RemotePrinterName` TEXT,
                    `RemotePrinterPort` TEXT,
                    `Status` TEXT,
                    `StoreType` TEXT,
                    `VenueID` INTEGER,
                    `waveOffRoyalty` INTEGER,
                    `city` TEXT,
                    `phone` TEXT,
                    `state` TEXT,
                    `street` TEXT,
                    `zip` TEXT,
                    `latitude` TEXT,
                    `longitude` TEXT,
                    `hours` TEXT,
                    `AdminemployeeID` INTEGER,
                    `Adminid` INTEGER,
                    `AdminAdminName` TEXT,
                    `AdminroleID` INTEGER,
                    `AdminuserID` INTEGER,
                    `AdminuserName` TEXT,
                    `footerLine1` TEXT,
                    `footerLine2` TEXT,
                    `footerLine3` TEXT,
                    `footerLine4` TEXT,
                    `footerLine5` TEXT,
                    `headerLine1` TEXT,
                    `headerLine2` TEXT,
                    `headerLine3` TEXT,
                    `headerLine4` TEXT,
                    `headerLine5` TEXT,
                    PRIMARY KEY(`StoreID`)
                )
            """.trimIndent()
                    )
                }
            }
        }

        /**
         * Adds a nullable ProductID column to QuickPickPageDetails. This step has no runCatching,
         * so if the column already exists, the exception propagates, the upgrade transaction rolls
         * back, and the file stays at version 20.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `QuickPickPageDetails` ADD COLUMN `ProductID` TEXT DEFAULT null")
            }
        }
        /**
         * Returns the shared database and builds it on the first call. Both synchronized blocks
         * lock the same companion object. JVM monitors are reentrant, so the inner block acquires
         * the lock at once. Because the outer lock also covers the null check, two threads racing
         * on the first call cannot both build an instance.
         */
        fun getInstance(context: Context): LibraryDatabase {
            // The outer lock makes every call wait for the monitor, including calls made after the
            // instance is cached.
            return synchronized(this) {
                // The Elvis operator returns the cached instance when it is set. Only the null
                // branch builds, and its also block stores the result into INSTANCE before
                // returning it, so the next call takes the cached branch.
                INSTANCE ?: synchronized(this) {
                    // applicationContext keeps the singleton from holding on to an Activity or
                    // another shorter-lived context passed in by the caller. The file name decides
                    // which database file is opened; a different name would open a separate empty
                    // file rather than migrate this one. Room chains the registered steps from the
                    // file's stored version up to 21: a file at 13, for example, runs 13→14
                    // through 20→21, eight steps. With no fallback configured, a downgrade or a
                    // gap in the chain makes Room throw. build() does not open the file.
                    Room.databaseBuilder(
                        context.applicationContext,
                        LibraryDatabase::class.java,
                        "rc-mobile.db"
                    )
                        .addMigrations(
                            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                            MIGRATION_6_7, MIGRATION_7_8,
                            MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                            MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15,MIGRATION_15_16,MIGRATION_16_17,MIGRATION_17_18
                            ,MIGRATION_18_19,MIGRATION_19_20,MIGRATION_20_21
                        )
                        .build()
                        .also { INSTANCE = it }
                }
            }
        }


    }
}
