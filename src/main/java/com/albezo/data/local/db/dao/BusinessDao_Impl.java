/*
 * Saves stores, warehouses, venues and tax overrides to a Room-managed SQLite database, and turns
 * Store, WareHouse and Venue rows back into entity objects. The constructor builds one insertion
 * adapter per table and two reusable whole-table delete statements. Every write then runs inside a
 * begin / setTransactionSuccessful / endTransaction block on the shared RoomDatabase. Nested
 * Address, Admin, Receipt, Tax1 and Rate objects are flattened into extra columns on write and
 * rebuilt on read. A nested object comes back null when all of its columns are NULL. The other DAO
 * methods block the caller, while getStoreByRawQuery runs a caller-supplied query through
 * CoroutinesRoom and a converter that tolerates missing columns.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.StoreEntity;
import com.albezo.data.local.db.entity.TaxOverridesEntity;
import com.albezo.data.local.db.entity.VenueEntity;
import com.albezo.data.local.db.entity.WareHouseEntity;
import com.albezo.data.model.response.Address;
import com.albezo.data.model.response.Admin;
import com.albezo.data.model.response.Rate;
import com.albezo.data.model.response.Receipt;
import com.albezo.data.model.response.Tax1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The annotation silences unchecked and deprecation warnings across the whole class. The class is
 * final and implements BusinessDao. All of its statements, adapters and transactions go through
 * the single __db handle, so they all act on that one database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDao_Impl implements BusinessDao {
  // The database that every statement compiles against and whose transactions wrap each write. It
  // is given once to the constructor and passed on to the four adapters and both delete
  // statements, so they all share this instance.
  private final RoomDatabase __db;

  // Writes StoreEntity rows with INSERT OR REPLACE. Both insert(StoreEntity) and insertAll go
  // through it, so a single row and a list use the same 42-placeholder binding order.
  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  // Writes WareHouseEntity rows. It serves both insert(WareHouseEntity) and insertWareHouseList,
  // so a warehouse is laid out the same way whether it arrives alone or in a list.
  private final EntityInsertionAdapter<WareHouseEntity> __insertionAdapterOfWareHouseEntity;

  // Writes VenueEntity rows for insert(VenueEntity) and insertVenueList. Its Admin columns use the
  // "Admin_" prefix, which the two Venue readers below must match by name.
  private final EntityInsertionAdapter<VenueEntity> __insertionAdapterOfVenueEntity;

  // Writes TaxOverride rows. In this class only insertAllStoreTaxOverrides uses it, and no method
  // here reads those rows back.
  private final EntityInsertionAdapter<TaxOverridesEntity> __insertionAdapterOfTaxOverridesEntity;

  // Holds the fixed DELETE FROM Venue statement. deleteAllVenues acquires it and releases it
  // around each call, so the compiled SQL is reused instead of being rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVenues;

  // The same reusable-statement arrangement for DELETE FROM Store, used only by deleteAllStores.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStores;

  // Wires the adapters and shared statements to the given database. Each SQL text lives in a
  // createQuery override that the Room base class asks for when it needs the statement. The bind
  // overrides translate one entity into placeholder values in exactly the column order of that
  // SQL.
  public BusinessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 42 columns in the order bind fills placeholders 1 to 42. These are 18 plain Store
        // columns, then 8 Address columns (city to hours), then 6 Admin columns prefixed "Admin"
        // with no separator, then 10 Receipt lines with footers before headers. Adding or moving a
        // column needs the same change in bind and in the three Store readers below. OR REPLACE
        // means a row that hits a unique or primary-key conflict removes the existing row and
        // stores this one instead.
        return "INSERT OR REPLACE INTO `Store` (`StoreID`,`Id`,`EmployeeID`,`priceBookID`,`IsRemotePrintingSupported`,`LinkedType`,`Logo`,`ModifiedTime`,`Name`,`PromoMessage`,`PromotionalImage`,`RemotePrinterIP`,`RemotePrinterName`,`RemotePrinterPort`,`Status`,`StoreType`,`VenueID`,`waveOffRoyalty`,`city`,`phone`,`state`,`street`,`zip`,`latitude`,`longitude`,`hours`,`AdminemployeeID`,`Adminid`,`AdminAdminName`,`AdminroleID`,`AdminuserID`,`AdminuserName`,`footerLine1`,`footerLine2`,`footerLine3`,`footerLine4`,`footerLine5`,`headerLine1`,`headerLine2`,`headerLine3`,`headerLine4`,`headerLine5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        stmt.bindLong(1, value.getStoreID());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getEmployeeID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEmployeeID());
        }
        if (value.getPriceBookId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPriceBookId());
        }
        // Stores the nullable Boolean as an INTEGER: true becomes 1, false becomes 0 and null
        // becomes NULL. The readers map any nonzero integer back to true, so a stray stored 2
        // would also read as true, while NULL stays a null Boolean rather than false.
        final Integer _tmp;
        if (value.isRemotePrintingSupported() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRemotePrintingSupported() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLinkedType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkedType());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo());
        }
        if (value.getModifiedTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModifiedTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getPromoMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPromoMessage());
        }
        if (value.getPromotionalImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPromotionalImage());
        }
        if (value.getRemotePrinterIP() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemotePrinterIP());
        }
        if (value.getRemotePrinterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemotePrinterName());
        }
        if (value.getRemotePrinterPort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemotePrinterPort());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStoreType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStoreType());
        }
        if (value.getVenueID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getVenueID());
        }
        // waveOffRoyalty at placeholder 18 uses the same three-way mapping. Keeping NULL apart
        // from 0 lets an unset flag read back as null instead of being turned into false.
        final Integer _tmp_1;
        if (value.getWaveOffRoyalty() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getWaveOffRoyalty() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        // Address is embedded, and its eight strings fill placeholders 19 to 26. A null Address
        // writes eight NULLs, and the readers treat eight NULLs as no Address. So an Address whose
        // fields are all null is stored and then read back as a null Address, not as an empty
        // object.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAddress.getCity());
          }
          if (_tmpAddress.getPhone() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAddress.getPhone());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAddress.getState());
          }
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getZip() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAddress.getZip());
          }
          if (_tmpAddress.getLatitude() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAddress.getLatitude());
          }
          if (_tmpAddress.getLongitude() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAddress.getLongitude());
          }
          if (_tmpAddress.getHours() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAddress.getHours());
          }
        } else {
          // Every placeholder is bound on every call, including the NULL cases. The adapter reuses
          // one statement across the rows of a list, and SQLite keeps earlier bindings after a
          // reset. Skipping these binds would silently carry the previous row's address into this
          // one.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // An Admin's employeeID, id, roleID and userID go in through bindLong with no null branch,
        // at placeholders 27, 28, 30 and 31. So a non-null Admin writes numbers there even when
        // its name and userName are null, and it reads back as a non-null Admin. A null Admin
        // writes six NULLs, which is exactly what the readers test for to return null.
        final Admin _tmpAdmin = value.getAdmin();
        if (_tmpAdmin != null) {
          stmt.bindLong(27, _tmpAdmin.getEmployeeID());
          stmt.bindLong(28, _tmpAdmin.getId());
          if (_tmpAdmin.getName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAdmin.getName());
          }
          stmt.bindLong(30, _tmpAdmin.getRoleID());
          stmt.bindLong(31, _tmpAdmin.getUserID());
          if (_tmpAdmin.getUserName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAdmin.getUserName());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Receipt fills 33 to 42 with footerLine1 to footerLine5 first and headerLine1 to
        // headerLine5 after, matching the SQL column list. A null Receipt writes ten NULLs. As
        // with Address, a Receipt holding ten null lines reads back as null.
        final Receipt _tmpReceipt = value.getReceipt();
        if (_tmpReceipt != null) {
          if (_tmpReceipt.getFooterLine1() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpReceipt.getFooterLine1());
          }
          if (_tmpReceipt.getFooterLine2() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpReceipt.getFooterLine2());
          }
          if (_tmpReceipt.getFooterLine3() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpReceipt.getFooterLine3());
          }
          if (_tmpReceipt.getFooterLine4() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpReceipt.getFooterLine4());
          }
          if (_tmpReceipt.getFooterLine5() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpReceipt.getFooterLine5());
          }
          if (_tmpReceipt.getHeaderLine1() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpReceipt.getHeaderLine1());
          }
          if (_tmpReceipt.getHeaderLine2() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpReceipt.getHeaderLine2());
          }
          if (_tmpReceipt.getHeaderLine3() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpReceipt.getHeaderLine3());
          }
          if (_tmpReceipt.getHeaderLine4() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpReceipt.getHeaderLine4());
          }
          if (_tmpReceipt.getHeaderLine5() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpReceipt.getHeaderLine5());
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
      }
    };
    this.__insertionAdapterOfWareHouseEntity = new EntityInsertionAdapter<WareHouseEntity>(__db) {
      @Override
      public String createQuery() {
        // Warehouse rows have 12 columns. The embedded Admin here is unprefixed (employeeID, id,
        // roleID, userID, userName) except for its name, which is AdminName. So the same Admin
        // fields land under different column names in each of the three tables, and each reader
        // must use its own table's names.
        return "INSERT OR REPLACE INTO `WareHouse` (`WareHouseId`,`Address`,`Name`,`RemotePrinterSupport`,`Status`,`VenueId`,`employeeID`,`id`,`AdminName`,`roleID`,`userID`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WareHouseEntity value) {
        // WareHouseId at placeholder 1 comes from getWarehouseID with no null branch. Address in
        // this table is a single text column taken from getAddress, not the eight-column embedded
        // Address that Store uses.
        stmt.bindLong(1, value.getWarehouseID());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // RemotePrinterSupport at placeholder 4 uses the same three-way Boolean mapping: 1, 0 or
        // NULL.
        final Integer _tmp;
        if (value.getRemotePrinterSupport() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRemotePrinterSupport() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getVenueID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVenueID());
        }
        // Admin goes to placeholders 7 to 12 under the same rules as in Store. The four numeric
        // fields are written whenever Admin is non-null, and six NULLs are written when it is
        // null.
        final Admin _tmpAdmin = value.getAdmin();
        if (_tmpAdmin != null) {
          stmt.bindLong(7, _tmpAdmin.getEmployeeID());
          stmt.bindLong(8, _tmpAdmin.getId());
          if (_tmpAdmin.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAdmin.getName());
          }
          stmt.bindLong(10, _tmpAdmin.getRoleID());
          stmt.bindLong(11, _tmpAdmin.getUserID());
          if (_tmpAdmin.getUserName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAdmin.getUserName());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfVenueEntity = new EntityInsertionAdapter<VenueEntity>(__db) {
      @Override
      public String createQuery() {
        // Venue has 13 columns, and its embedded Admin uses an "Admin_" prefix with an underscore,
        // unlike Store's "Admin" prefix. The PriceBook column receives getPriceBookID, and
        // getVenuesList and getVenueById read that same column name back into priceBookID.
        return "INSERT OR REPLACE INTO `Venue` (`VenueId`,`Id`,`MerchantId`,`Name`,`PriceBook`,`Status`,`TimeZone`,`Admin_employeeID`,`Admin_id`,`Admin_AdminName`,`Admin_roleID`,`Admin_userID`,`Admin_userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VenueEntity value) {
        // VenueId at placeholder 1 is bound without a null branch. Id, MerchantId and PriceBook
        // are nullable numbers and become NULL when the entity has none.
        stmt.bindLong(1, value.getVenueID());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getMerchantID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMerchantID());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPriceBookID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPriceBookID());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeZone());
        }
        // Admin fills placeholders 8 to 13. As in the other tables, a null Admin gives six NULLs
        // and a non-null one gives its four numbers plus two possibly-null strings.
        final Admin _tmpAdmin = value.getAdmin();
        if (_tmpAdmin != null) {
          stmt.bindLong(8, _tmpAdmin.getEmployeeID());
          stmt.bindLong(9, _tmpAdmin.getId());
          if (_tmpAdmin.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAdmin.getName());
          }
          stmt.bindLong(11, _tmpAdmin.getRoleID());
          stmt.bindLong(12, _tmpAdmin.getUserID());
          if (_tmpAdmin.getUserName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAdmin.getUserName());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__insertionAdapterOfTaxOverridesEntity = new EntityInsertionAdapter<TaxOverridesEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 19 columns: seven plain TaxOverride fields, then two six-column groups for
        // Tax1 and Tax2. Each group holds minimumAmount, maximumAmount, applyOn and label, then
        // the nested Rate's Value and Type. nullif(?, 0) sends an id of 0 as SQL NULL, so an
        // override whose id is still 0 is not stored under key 0. For example, id 0 becomes NULL,
        // while id 12 stays 12, and REPLACE applies if a row with a conflicting key exists.
        return "INSERT OR REPLACE INTO `TaxOverride` (`id`,`IsCompounded`,`Description`,`ModifiedTime`,`StoreID`,`TaxID`,`Type`,`Tax1minimumAmount`,`Tax1maximumAmount`,`Tax1applyOn`,`Tax1label`,`Tax1Value`,`Tax1Type`,`Tax2minimumAmount`,`Tax2maximumAmount`,`Tax2applyOn`,`Tax2label`,`Tax2Value`,`Tax2Type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxOverridesEntity value) {
        stmt.bindLong(1, value.getId());
        // getCompounded is turned into 1 or 0 with no null branch, unlike the Store and Warehouse
        // flags. So IsCompounded is never written as NULL by this adapter.
        final int _tmp;
        _tmp = value.getCompounded() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getModifiedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifiedTime());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStoreID());
        }
        if (value.getTaxID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTaxID());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // The Tax1 group fills placeholders 8 to 13. Minimum and maximum go in as doubles without
        // a null check, while the nested Rate may be null on its own. A Tax1 with a null Rate
        // still writes its amounts, applyOn and label, and only placeholders 12 and 13 get NULL.
        final Tax1 _tmpTax1 = value.getTax1();
        if (_tmpTax1 != null) {
          stmt.bindDouble(8, _tmpTax1.getMinimumAmount());
          stmt.bindDouble(9, _tmpTax1.getMaximumAmount());
          if (_tmpTax1.getApplyOn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTax1.getApplyOn());
          }
          if (_tmpTax1.getLabel() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTax1.getLabel());
          }
          final Rate _tmpRate = _tmpTax1.getRate();
          if (_tmpRate != null) {
            stmt.bindDouble(12, _tmpRate.getValue());
            if (_tmpRate.getType() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpRate.getType());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Tax2 has the same Tax1 type and the same layout shifted up by six, to placeholders 14 to
        // 19. It is handled independently, so a null Tax2 writes six NULLs whatever Tax1 holds.
        final Tax1 _tmpTax2 = value.getTax2();
        if (_tmpTax2 != null) {
          stmt.bindDouble(14, _tmpTax2.getMinimumAmount());
          stmt.bindDouble(15, _tmpTax2.getMaximumAmount());
          if (_tmpTax2.getApplyOn() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTax2.getApplyOn());
          }
          if (_tmpTax2.getLabel() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTax2.getLabel());
          }
          final Rate _tmpRate_1 = _tmpTax2.getRate();
          if (_tmpRate_1 != null) {
            stmt.bindDouble(18, _tmpRate_1.getValue());
            if (_tmpRate_1.getType() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpRate_1.getType());
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // DELETE FROM Venue has no WHERE clause, so it empties the whole table. Because the text never
    // changes, it can be a SharedSQLiteStatement that is compiled once and reused.
    this.__preparedStmtOfDeleteAllVenues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Venue";
        return _query;
      }
    };
    // The same fixed whole-table delete for Store. It names only the Store table.
    this.__preparedStmtOfDeleteAllStores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Store";
        return _query;
      }
    };
  }

  // Runs one insert in its own transaction. setTransactionSuccessful is reached only if the
  // adapter returns normally. endTransaction in finally then commits, or rolls back when an
  // exception skipped the success mark.
  @Override
  public void insert(final StoreEntity Store) {
    // This is Room's guard for blocking calls. It fails immediately when the thread carries a
    // suspending transaction's context without actually being inside that transaction, instead of
    // letting the write run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(Store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one warehouse through the WareHouse adapter inside its own transaction. A row with a
  // conflicting key is replaced because of INSERT OR REPLACE.
  @Override
  public void insert(final WareHouseEntity warehouseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWareHouseEntity.insert(warehouseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one venue through the Venue adapter in its own transaction, with the same
  // replace-on-conflict behaviour as the other single inserts.
  @Override
  public void insert(final VenueEntity venueEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVenueEntity.insert(venueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list under one transaction. If the third of five stores throws, the first two
  // are rolled back as well and the table is left as it was. An empty list just opens and commits
  // a transaction with no rows.
  @Override
  public void insertAll(final List<StoreEntity> storesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(storesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is the only entry point for TaxOverride rows here. Every element goes through the nullif
  // id handling, so several new overrides with id 0 in one list are each stored with a NULL id
  // instead of all being written under 0.
  @Override
  public void insertAllStoreTaxOverrides(final List<TaxOverridesEntity> taxOverridesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaxOverridesEntity.insert(taxOverridesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a warehouse list all-or-nothing in one transaction, binding each element into the same
  // reused statement.
  @Override
  public void insertWareHouseList(final List<WareHouseEntity> warehouseEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWareHouseEntity.insert(warehouseEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a venue list all-or-nothing in one transaction. Later duplicates in the list replace
  // earlier ones that conflict on a key.
  @Override
  public void insertVenueList(final List<VenueEntity> venueList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVenueEntity.insert(venueList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes the shared statement before the transaction starts and hands it back in finally, after
  // endTransaction, so the next call can reuse the compiled SQL even when the delete throws. The
  // affected-row count from executeUpdateDelete is discarded.
  @Override
  public void deleteAllVenues() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVenues.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVenues.release(_stmt);
    }
  }

  // Uses the same acquire, execute and release pattern as deleteAllVenues, but against Store. The
  // statement itself removes Store rows only.
  @Override
  public void deleteAllStores() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStores.release(_stmt);
    }
  }

  // Reads every Store row and rebuilds a StoreEntity from each one, column by column. An empty
  // table gives an empty list, not null. The cursor is closed and the pooled query is released in
  // finally, even if the mapping throws.
  @Override
  public List<StoreEntity> getStoresList() {
    final String _sql = "select * from Store";
    // acquire(_sql, 0) borrows a pooled query object sized for zero arguments. The release at the
    // end returns it to the pool, so it must not be kept past this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and the null means no cancellation
    // signal, so this query cannot be cancelled from outside while it runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. getColumnIndexOrThrow fails straight
      // away if the table lacks any of these 42 names, for example after a column is renamed in
      // the schema but not in this list.
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBookID");
      final int _cursorIndexOfIsRemotePrintingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRemotePrintingSupported");
      final int _cursorIndexOfLinkedType = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPromoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromoMessage");
      final int _cursorIndexOfPromotionalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromotionalImage");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreType");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfWaveOffRoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "waveOffRoyalty");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfEmployeeID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminemployeeID");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Adminid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminAdminName");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminroleID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminuserID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminuserName");
      final int _cursorIndexOfFooterLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine1");
      final int _cursorIndexOfFooterLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine2");
      final int _cursorIndexOfFooterLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine3");
      final int _cursorIndexOfFooterLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine4");
      final int _cursorIndexOfFooterLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine5");
      final int _cursorIndexOfHeaderLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine1");
      final int _cursorIndexOfHeaderLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine2");
      final int _cursorIndexOfHeaderLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine3");
      final int _cursorIndexOfHeaderLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine4");
      final int _cursorIndexOfHeaderLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine5");
      // The list is presized to the cursor's row count, so adding one entity per row does not grow
      // it again.
      final List<StoreEntity> _result = new ArrayList<StoreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreEntity _item;
        final int _tmpStoreID;
        // StoreID is read with getInt and no isNull test. The nullable Id just below, by contrast,
        // keeps a NULL as a null Integer.
        _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpEmployeeID;
        if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
          _tmpEmployeeID = null;
        } else {
          _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
        }
        final Integer _tmpPriceBookId;
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookId = null;
        } else {
          _tmpPriceBookId = _cursor.getInt(_cursorIndexOfPriceBookId);
        }
        final Boolean _tmpIsRemotePrintingSupported;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRemotePrintingSupported)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRemotePrintingSupported);
        }
        // A stored 0 becomes false, any other integer (1, or a stray 2) becomes true, and NULL
        // becomes null. This reverses the three-way mapping in the Store adapter's bind.
        _tmpIsRemotePrintingSupported = _tmp == null ? null : _tmp != 0;
        final String _tmpLinkedType;
        if (_cursor.isNull(_cursorIndexOfLinkedType)) {
          _tmpLinkedType = null;
        } else {
          _tmpLinkedType = _cursor.getString(_cursorIndexOfLinkedType);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPromoMessage;
        if (_cursor.isNull(_cursorIndexOfPromoMessage)) {
          _tmpPromoMessage = null;
        } else {
          _tmpPromoMessage = _cursor.getString(_cursorIndexOfPromoMessage);
        }
        final String _tmpPromotionalImage;
        if (_cursor.isNull(_cursorIndexOfPromotionalImage)) {
          _tmpPromotionalImage = null;
        } else {
          _tmpPromotionalImage = _cursor.getString(_cursorIndexOfPromotionalImage);
        }
        final String _tmpRemotePrinterIP;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterIP)) {
          _tmpRemotePrinterIP = null;
        } else {
          _tmpRemotePrinterIP = _cursor.getString(_cursorIndexOfRemotePrinterIP);
        }
        final String _tmpRemotePrinterName;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterName)) {
          _tmpRemotePrinterName = null;
        } else {
          _tmpRemotePrinterName = _cursor.getString(_cursorIndexOfRemotePrinterName);
        }
        final String _tmpRemotePrinterPort;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterPort)) {
          _tmpRemotePrinterPort = null;
        } else {
          _tmpRemotePrinterPort = _cursor.getString(_cursorIndexOfRemotePrinterPort);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStoreType;
        if (_cursor.isNull(_cursorIndexOfStoreType)) {
          _tmpStoreType = null;
        } else {
          _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        }
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        final Boolean _tmpWaveOffRoyalty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWaveOffRoyalty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfWaveOffRoyalty);
        }
        _tmpWaveOffRoyalty = _tmp_1 == null ? null : _tmp_1 != 0;
        final Address _tmpAddress;
        // Address is null only when all eight columns are NULL. A single non-null column, say zip
        // "123", produces an Address holding that zip and seven null fields.
        if (_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfHours)) {
          _tmpAddress = null;
        } else {
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          final String _tmpZip;
          if (_cursor.isNull(_cursorIndexOfZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
          }
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          final String _tmpHours;
          if (_cursor.isNull(_cursorIndexOfHours)) {
            _tmpHours = null;
          } else {
            _tmpHours = _cursor.getString(_cursorIndexOfHours);
          }
          _tmpAddress = new Address(_tmpCity,_tmpPhone,_tmpState,_tmpStreet,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpHours);
        }
        final Admin _tmpAdmin;
        // An Admin is built as soon as one of the six Admin columns is non-null. Its four numeric
        // fields are then read with getInt and no isNull test. So a row where only AdminAdminName
        // is set still produces numbers for the others, from whatever the cursor returns for NULL.
        if (_cursor.isNull(_cursorIndexOfEmployeeID_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfUserName)) {
          _tmpAdmin = null;
        } else {
          final int _tmpEmployeeID_1;
          _tmpEmployeeID_1 = _cursor.getInt(_cursorIndexOfEmployeeID_1);
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpAdmin = new Admin(_tmpEmployeeID_1,_tmpId_1,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
        }
        final Receipt _tmpReceipt;
        // Receipt follows the same all-NULL rule across its ten line columns. Any single non-null
        // header or footer line yields a Receipt with the other nine lines null.
        if (_cursor.isNull(_cursorIndexOfFooterLine1) && _cursor.isNull(_cursorIndexOfFooterLine2) && _cursor.isNull(_cursorIndexOfFooterLine3) && _cursor.isNull(_cursorIndexOfFooterLine4) && _cursor.isNull(_cursorIndexOfFooterLine5) && _cursor.isNull(_cursorIndexOfHeaderLine1) && _cursor.isNull(_cursorIndexOfHeaderLine2) && _cursor.isNull(_cursorIndexOfHeaderLine3) && _cursor.isNull(_cursorIndexOfHeaderLine4) && _cursor.isNull(_cursorIndexOfHeaderLine5)) {
          _tmpReceipt = null;
        } else {
          final String _tmpFooterLine1;
          if (_cursor.isNull(_cursorIndexOfFooterLine1)) {
            _tmpFooterLine1 = null;
          } else {
            _tmpFooterLine1 = _cursor.getString(_cursorIndexOfFooterLine1);
          }
          final String _tmpFooterLine2;
          if (_cursor.isNull(_cursorIndexOfFooterLine2)) {
            _tmpFooterLine2 = null;
          } else {
            _tmpFooterLine2 = _cursor.getString(_cursorIndexOfFooterLine2);
          }
          final String _tmpFooterLine3;
          if (_cursor.isNull(_cursorIndexOfFooterLine3)) {
            _tmpFooterLine3 = null;
          } else {
            _tmpFooterLine3 = _cursor.getString(_cursorIndexOfFooterLine3);
          }
          final String _tmpFooterLine4;
          if (_cursor.isNull(_cursorIndexOfFooterLine4)) {
            _tmpFooterLine4 = null;
          } else {
            _tmpFooterLine4 = _cursor.getString(_cursorIndexOfFooterLine4);
          }
          final String _tmpFooterLine5;
          if (_cursor.isNull(_cursorIndexOfFooterLine5)) {
            _tmpFooterLine5 = null;
          } else {
            _tmpFooterLine5 = _cursor.getString(_cursorIndexOfFooterLine5);
          }
          final String _tmpHeaderLine1;
          if (_cursor.isNull(_cursorIndexOfHeaderLine1)) {
            _tmpHeaderLine1 = null;
          } else {
            _tmpHeaderLine1 = _cursor.getString(_cursorIndexOfHeaderLine1);
          }
          final String _tmpHeaderLine2;
          if (_cursor.isNull(_cursorIndexOfHeaderLine2)) {
            _tmpHeaderLine2 = null;
          } else {
            _tmpHeaderLine2 = _cursor.getString(_cursorIndexOfHeaderLine2);
          }
          final String _tmpHeaderLine3;
          if (_cursor.isNull(_cursorIndexOfHeaderLine3)) {
            _tmpHeaderLine3 = null;
          } else {
            _tmpHeaderLine3 = _cursor.getString(_cursorIndexOfHeaderLine3);
          }
          final String _tmpHeaderLine4;
          if (_cursor.isNull(_cursorIndexOfHeaderLine4)) {
            _tmpHeaderLine4 = null;
          } else {
            _tmpHeaderLine4 = _cursor.getString(_cursorIndexOfHeaderLine4);
          }
          final String _tmpHeaderLine5;
          if (_cursor.isNull(_cursorIndexOfHeaderLine5)) {
            _tmpHeaderLine5 = null;
          } else {
            _tmpHeaderLine5 = _cursor.getString(_cursorIndexOfHeaderLine5);
          }
          _tmpReceipt = new Receipt(_tmpFooterLine1,_tmpFooterLine2,_tmpFooterLine3,_tmpFooterLine4,_tmpFooterLine5,_tmpHeaderLine1,_tmpHeaderLine2,_tmpHeaderLine3,_tmpHeaderLine4,_tmpHeaderLine5);
        }
        // The constructor's argument order differs from the column order. Address and Admin come
        // straight after Id, and Receipt sits between PromotionalImage and RemotePrinterIP. Keep
        // this call in line with StoreEntity's constructor, not with the SQL list.
        _item = new StoreEntity(_tmpStoreID,_tmpId,_tmpAddress,_tmpAdmin,_tmpEmployeeID,_tmpPriceBookId,_tmpIsRemotePrintingSupported,_tmpLinkedType,_tmpLogo,_tmpModifiedTime,_tmpName,_tmpPromoMessage,_tmpPromotionalImage,_tmpReceipt,_tmpRemotePrinterIP,_tmpRemotePrinterName,_tmpRemotePrinterPort,_tmpStatus,_tmpStoreType,_tmpVenueID,_tmpWaveOffRoyalty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one store by key. The WHERE clause says storeID while the column is StoreID, which
  // matches because SQLite compares column names without regard to case. The long argument is
  // compared against the stored value, but the row is mapped through getInt like in getStoresList.
  @Override
  public StoreEntity getStoreByStoreId(final long storeId) {
    final String _sql = "select * from Store where storeID = ?";
    // The query is borrowed with room for one argument, and storeId is bound to placeholder 1,
    // since SQL arguments count from 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBookID");
      final int _cursorIndexOfIsRemotePrintingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRemotePrintingSupported");
      final int _cursorIndexOfLinkedType = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPromoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromoMessage");
      final int _cursorIndexOfPromotionalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromotionalImage");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreType");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfWaveOffRoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "waveOffRoyalty");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfEmployeeID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminemployeeID");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Adminid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminAdminName");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminroleID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminuserID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminuserName");
      final int _cursorIndexOfFooterLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine1");
      final int _cursorIndexOfFooterLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine2");
      final int _cursorIndexOfFooterLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine3");
      final int _cursorIndexOfFooterLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine4");
      final int _cursorIndexOfFooterLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerLine5");
      final int _cursorIndexOfHeaderLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine1");
      final int _cursorIndexOfHeaderLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine2");
      final int _cursorIndexOfHeaderLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine3");
      final int _cursorIndexOfHeaderLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine4");
      final int _cursorIndexOfHeaderLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLine5");
      final StoreEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null return. If several
      // rows matched, only the first one is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpStoreID;
        _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpEmployeeID;
        if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
          _tmpEmployeeID = null;
        } else {
          _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
        }
        final Integer _tmpPriceBookId;
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookId = null;
        } else {
          _tmpPriceBookId = _cursor.getInt(_cursorIndexOfPriceBookId);
        }
        final Boolean _tmpIsRemotePrintingSupported;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRemotePrintingSupported)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRemotePrintingSupported);
        }
        _tmpIsRemotePrintingSupported = _tmp == null ? null : _tmp != 0;
        final String _tmpLinkedType;
        if (_cursor.isNull(_cursorIndexOfLinkedType)) {
          _tmpLinkedType = null;
        } else {
          _tmpLinkedType = _cursor.getString(_cursorIndexOfLinkedType);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPromoMessage;
        if (_cursor.isNull(_cursorIndexOfPromoMessage)) {
          _tmpPromoMessage = null;
        } else {
          _tmpPromoMessage = _cursor.getString(_cursorIndexOfPromoMessage);
        }
        final String _tmpPromotionalImage;
        if (_cursor.isNull(_cursorIndexOfPromotionalImage)) {
          _tmpPromotionalImage = null;
        } else {
          _tmpPromotionalImage = _cursor.getString(_cursorIndexOfPromotionalImage);
        }
        final String _tmpRemotePrinterIP;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterIP)) {
          _tmpRemotePrinterIP = null;
        } else {
          _tmpRemotePrinterIP = _cursor.getString(_cursorIndexOfRemotePrinterIP);
        }
        final String _tmpRemotePrinterName;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterName)) {
          _tmpRemotePrinterName = null;
        } else {
          _tmpRemotePrinterName = _cursor.getString(_cursorIndexOfRemotePrinterName);
        }
        final String _tmpRemotePrinterPort;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterPort)) {
          _tmpRemotePrinterPort = null;
        } else {
          _tmpRemotePrinterPort = _cursor.getString(_cursorIndexOfRemotePrinterPort);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStoreType;
        if (_cursor.isNull(_cursorIndexOfStoreType)) {
          _tmpStoreType = null;
        } else {
          _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        }
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        final Boolean _tmpWaveOffRoyalty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWaveOffRoyalty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfWaveOffRoyalty);
        }
        _tmpWaveOffRoyalty = _tmp_1 == null ? null : _tmp_1 != 0;
        final Address _tmpAddress;
        // This is the same all-NULL rule as in getStoresList. The two readers have to stay
        // identical so that a store looks the same whichever method fetched it.
        if (_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfHours)) {
          _tmpAddress = null;
        } else {
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          final String _tmpZip;
          if (_cursor.isNull(_cursorIndexOfZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
          }
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          final String _tmpHours;
          if (_cursor.isNull(_cursorIndexOfHours)) {
            _tmpHours = null;
          } else {
            _tmpHours = _cursor.getString(_cursorIndexOfHours);
          }
          _tmpAddress = new Address(_tmpCity,_tmpPhone,_tmpState,_tmpStreet,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpHours);
        }
        final Admin _tmpAdmin;
        // The Admin rule matches the list reader as well: null when all six Admin columns are
        // NULL, otherwise built with the four numbers read through getInt.
        if (_cursor.isNull(_cursorIndexOfEmployeeID_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfUserName)) {
          _tmpAdmin = null;
        } else {
          final int _tmpEmployeeID_1;
          _tmpEmployeeID_1 = _cursor.getInt(_cursorIndexOfEmployeeID_1);
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpAdmin = new Admin(_tmpEmployeeID_1,_tmpId_1,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
        }
        final Receipt _tmpReceipt;
        if (_cursor.isNull(_cursorIndexOfFooterLine1) && _cursor.isNull(_cursorIndexOfFooterLine2) && _cursor.isNull(_cursorIndexOfFooterLine3) && _cursor.isNull(_cursorIndexOfFooterLine4) && _cursor.isNull(_cursorIndexOfFooterLine5) && _cursor.isNull(_cursorIndexOfHeaderLine1) && _cursor.isNull(_cursorIndexOfHeaderLine2) && _cursor.isNull(_cursorIndexOfHeaderLine3) && _cursor.isNull(_cursorIndexOfHeaderLine4) && _cursor.isNull(_cursorIndexOfHeaderLine5)) {
          _tmpReceipt = null;
        } else {
          final String _tmpFooterLine1;
          if (_cursor.isNull(_cursorIndexOfFooterLine1)) {
            _tmpFooterLine1 = null;
          } else {
            _tmpFooterLine1 = _cursor.getString(_cursorIndexOfFooterLine1);
          }
          final String _tmpFooterLine2;
          if (_cursor.isNull(_cursorIndexOfFooterLine2)) {
            _tmpFooterLine2 = null;
          } else {
            _tmpFooterLine2 = _cursor.getString(_cursorIndexOfFooterLine2);
          }
          final String _tmpFooterLine3;
          if (_cursor.isNull(_cursorIndexOfFooterLine3)) {
            _tmpFooterLine3 = null;
          } else {
            _tmpFooterLine3 = _cursor.getString(_cursorIndexOfFooterLine3);
          }
          final String _tmpFooterLine4;
          if (_cursor.isNull(_cursorIndexOfFooterLine4)) {
            _tmpFooterLine4 = null;
          } else {
            _tmpFooterLine4 = _cursor.getString(_cursorIndexOfFooterLine4);
          }
          final String _tmpFooterLine5;
          if (_cursor.isNull(_cursorIndexOfFooterLine5)) {
            _tmpFooterLine5 = null;
          } else {
            _tmpFooterLine5 = _cursor.getString(_cursorIndexOfFooterLine5);
          }
          final String _tmpHeaderLine1;
          if (_cursor.isNull(_cursorIndexOfHeaderLine1)) {
            _tmpHeaderLine1 = null;
          } else {
            _tmpHeaderLine1 = _cursor.getString(_cursorIndexOfHeaderLine1);
          }
          final String _tmpHeaderLine2;
          if (_cursor.isNull(_cursorIndexOfHeaderLine2)) {
            _tmpHeaderLine2 = null;
          } else {
            _tmpHeaderLine2 = _cursor.getString(_cursorIndexOfHeaderLine2);
          }
          final String _tmpHeaderLine3;
          if (_cursor.isNull(_cursorIndexOfHeaderLine3)) {
            _tmpHeaderLine3 = null;
          } else {
            _tmpHeaderLine3 = _cursor.getString(_cursorIndexOfHeaderLine3);
          }
          final String _tmpHeaderLine4;
          if (_cursor.isNull(_cursorIndexOfHeaderLine4)) {
            _tmpHeaderLine4 = null;
          } else {
            _tmpHeaderLine4 = _cursor.getString(_cursorIndexOfHeaderLine4);
          }
          final String _tmpHeaderLine5;
          if (_cursor.isNull(_cursorIndexOfHeaderLine5)) {
            _tmpHeaderLine5 = null;
          } else {
            _tmpHeaderLine5 = _cursor.getString(_cursorIndexOfHeaderLine5);
          }
          _tmpReceipt = new Receipt(_tmpFooterLine1,_tmpFooterLine2,_tmpFooterLine3,_tmpFooterLine4,_tmpFooterLine5,_tmpHeaderLine1,_tmpHeaderLine2,_tmpHeaderLine3,_tmpHeaderLine4,_tmpHeaderLine5);
        }
        // A single entity is built from the first row, with the same argument order as in
        // getStoresList.
        _result = new StoreEntity(_tmpStoreID,_tmpId,_tmpAddress,_tmpAdmin,_tmpEmployeeID,_tmpPriceBookId,_tmpIsRemotePrintingSupported,_tmpLinkedType,_tmpLogo,_tmpModifiedTime,_tmpName,_tmpPromoMessage,_tmpPromotionalImage,_tmpReceipt,_tmpRemotePrinterIP,_tmpRemotePrinterName,_tmpRemotePrinterPort,_tmpStatus,_tmpStoreType,_tmpVenueID,_tmpWaveOffRoyalty);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WareHouseEntity> getWarehouseList() {
    // The SQL names the table Warehouse while the insert targets WareHouse. SQLite table names are
    // case-insensitive, so both refer to the same table.
    final String _sql = "select * from Warehouse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names must match the WareHouse insert exactly, including the unprefixed Admin
      // columns employeeID, id, roleID, userID and userName next to AdminName.
      final int _cursorIndexOfWareHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "WareHouseId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdminName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "roleID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final List<WareHouseEntity> _result = new ArrayList<WareHouseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WareHouseEntity _item;
        final long _tmpWarehouseID;
        // WareHouseId is read with getLong, while Store's StoreID uses getInt. So a key beyond int
        // range, such as 3000000000, is carried into WareHouseEntity here.
        _tmpWarehouseID = _cursor.getLong(_cursorIndexOfWareHouseId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpRemotePrinterSupport;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterSupport)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRemotePrinterSupport);
        }
        // RemotePrinterSupport comes back as null for NULL, false for 0 and true for any other
        // integer.
        _tmpRemotePrinterSupport = _tmp == null ? null : _tmp != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueId);
        }
        final Admin _tmpAdmin;
        // Admin is null only when all six of its unprefixed columns are NULL. Otherwise the
        // numeric fields come from getInt without a null test, just as in Store.
        if (_cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdminName) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfUserName)) {
          _tmpAdmin = null;
        } else {
          final int _tmpEmployeeID;
          _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfAdminName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfAdminName);
          }
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpAdmin = new Admin(_tmpEmployeeID,_tmpId,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
        }
        // The argument order here is the id, the Address string, Admin, Name, the printer flag,
        // Status and then the venue id. This differs from the column order, so it must follow
        // WareHouseEntity's constructor.
        _item = new WareHouseEntity(_tmpWarehouseID,_tmpAddress,_tmpAdmin,_tmpName,_tmpRemotePrinterSupport,_tmpStatus,_tmpVenueID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WareHouseEntity getWarehouseByWarehouseId(final long wareHouseID) {
    // WarehouseID in the WHERE clause matches the WareHouseId column regardless of case. The
    // argument is bound as a long at placeholder 1.
    final String _sql = "select * from Warehouse where WarehouseID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wareHouseID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWareHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "WareHouseId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdminName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminName");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "roleID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final WareHouseEntity _result;
      // An empty result returns null. With more than one matching row, rows after the first are
      // not read.
      if(_cursor.moveToFirst()) {
        final long _tmpWarehouseID;
        _tmpWarehouseID = _cursor.getLong(_cursorIndexOfWareHouseId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpRemotePrinterSupport;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterSupport)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRemotePrinterSupport);
        }
        _tmpRemotePrinterSupport = _tmp == null ? null : _tmp != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueId);
        }
        final Admin _tmpAdmin;
        if (_cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdminName) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfUserName)) {
          _tmpAdmin = null;
        } else {
          final int _tmpEmployeeID;
          _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfAdminName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfAdminName);
          }
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpAdmin = new Admin(_tmpEmployeeID,_tmpId,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
        }
        // The entity is built the same way as in getWarehouseList, so both readers give identical
        // objects for the same row.
        _result = new WareHouseEntity(_tmpWarehouseID,_tmpAddress,_tmpAdmin,_tmpName,_tmpRemotePrinterSupport,_tmpStatus,_tmpVenueID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VenueEntity> getVenuesList() {
    // Reads every Venue row into a list, which is empty rather than null for an empty table. The
    // cursor and the pooled query are freed in finally.
    final String _sql = "select * from Venue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      // The column PriceBook is read into the priceBookID field, mirroring placeholder 5 of the
      // Venue insert.
      final int _cursorIndexOfPriceBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBook");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZone");
      // The Admin columns use the "Admin_" prefix written by the Venue adapter. Reading Store's
      // "Admin" names here would make getColumnIndexOrThrow fail.
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_employeeID");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_id");
      final int _cursorIndexOfAdminName = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_AdminName");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_roleID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_userName");
      final List<VenueEntity> _result = new ArrayList<VenueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VenueEntity _item;
        final long _tmpVenueID;
        // VenueId is read with getLong, so the whole 64-bit key reaches VenueEntity.
        _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpMerchantID;
        if (_cursor.isNull(_cursorIndexOfMerchantID)) {
          _tmpMerchantID = null;
        } else {
          _tmpMerchantID = _cursor.getInt(_cursorIndexOfMerchantID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpPriceBookID;
        if (_cursor.isNull(_cursorIndexOfPriceBookID)) {
          _tmpPriceBookID = null;
        } else {
          _tmpPriceBookID = _cursor.getInt(_cursorIndexOfPriceBookID);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Admin _tmpAdmin;
        // Admin becomes null only when all six "Admin_" columns are NULL. A venue whose Admin had
        // a null name and userName still reads back with an Admin, because its numeric columns
        // were written.
        if (_cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAdminName) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfUserName)) {
          _tmpAdmin = null;
        } else {
          final int _tmpEmployeeID;
          _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfAdminName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfAdminName);
          }
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpAdmin = new Admin(_tmpEmployeeID,_tmpId_1,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
        }
        // VenueEntity takes the venue id first, then Admin, and only then Id, MerchantID, Name,
        // PriceBook, Status and TimeZone. This order differs from the columns.
        _item = new VenueEntity(_tmpVenueID,_tmpAdmin,_tmpId,_tmpMerchantID,_tmpName,_tmpPriceBookID,_tmpStatus,_tmpTimeZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VenueEntity getVenueById(final long venueID) {
    // venueID in the WHERE clause matches the VenueId column case-insensitively. The row is mapped
    // exactly as in getVenuesList.
    final String _sql = "select * from Venue where venueID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPriceBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBook");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZone");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_employeeID");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_id");
      final int _cursorIndexOfAdminName = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_AdminName");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_roleID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "Admin_userName");
      final VenueEntity _result;
      // With no matching venue the method returns null instead of throwing, so callers must check
      // for that.
      if(_cursor.moveToFirst()) {
        final long _tmpVenueID;
        _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpMerchantID;
        if (_cursor.isNull(_cursorIndexOfMerchantID)) {
          _tmpMerchantID = null;
        } else {
          _tmpMerchantID = _cursor.getInt(_cursorIndexOfMerchantID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpPriceBookID;
        if (_cursor.isNull(_cursorIndexOfPriceBookID)) {
          _tmpPriceBookID = null;
        } else {
          _tmpPriceBookID = _cursor.getInt(_cursorIndexOfPriceBookID);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Admin _tmpAdmin;
        if (_cursor.isNull(_cursorIndexOfEmployeeID) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAdminName) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfUserName)) {
          _tmpAdmin = null;
        } else {
          final int _tmpEmployeeID;
          _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfAdminName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfAdminName);
          }
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpAdmin = new Admin(_tmpEmployeeID,_tmpId_1,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
        }
        _result = new VenueEntity(_tmpVenueID,_tmpAdmin,_tmpId,_tmpMerchantID,_tmpName,_tmpPriceBookID,_tmpStatus,_tmpTimeZone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list when called, because its length depends on ids. For ids [4, 9, 15] the SQL
  // becomes DELETE FROM Venue WHERE VenueId IN(?,?,?), and 4, 9 and 15 are bound to placeholders 1
  // to 3. Since the text changes with the list size, a new statement is compiled on each call
  // rather than a shared one being reused.
  @Override
  public void deleteVenues(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Venue WHERE VenueId IN(");
    // ids.size() is read before anything else, so ids itself must not be null.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins, and only the execution runs inside
    // the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL. NULL never matches inside IN, so that entry removes nothing
      // while the other ids in the list still take effect.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Works the same way as deleteVenues against Store, matching on StoreID. For ids [7, 8] it runs
  // DELETE FROM Store WHERE StoreID IN(?,?) inside one transaction.
  @Override
  public void deleteStores(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Store WHERE StoreID IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is the suspend-style lookup. It returns Object because, under the Kotlin coroutine
  // contract, the call may hand back a suspension marker, with the StoreEntity delivered later
  // through the continuation. CoroutinesRoom.execute runs the Callable with inTransaction false
  // and a fresh cancellation signal, so cancelling the coroutine can abort the running query.
  @Override
  public Object getStoreByRawQuery(final SimpleSQLiteQuery query,
      final Continuation<? super StoreEntity> continuation) {
    // The caller's query is used as it stands, so its SQL and arguments decide which columns come
    // back, possibly only some of Store's columns.
    final SupportSQLiteQuery _internalQuery = query;
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<StoreEntity>() {
      @Override
      public StoreEntity call() throws Exception {
        // The cursor is closed in finally. Unlike the pooled RoomSQLiteQuery in the other readers,
        // the caller's SimpleSQLiteQuery has nothing to release here.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final StoreEntity _result;
          // Only the first row is converted, and an empty result completes the call with null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comAlbezoDataLocalDbEntityStoreEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }
  // Tells Room that this DAO needs no type converter classes. It returns an empty, immutable list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to a StoreEntity without requiring any column to exist.
  // getColumnIndex returns -1 for a column the query did not select, and each field then falls
  // back to a default instead of throwing.
  @NonNull
  private StoreEntity __entityCursorConverter_comAlbezoDataLocalDbEntityStoreEntity(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfStoreID = cursor.getColumnIndex("StoreID");
    final int _cursorIndexOfId = cursor.getColumnIndex("Id");
    final int _cursorIndexOfEmployeeID = cursor.getColumnIndex("EmployeeID");
    final int _cursorIndexOfPriceBookId = cursor.getColumnIndex("priceBookID");
    final int _cursorIndexOfIsRemotePrintingSupported = cursor.getColumnIndex("IsRemotePrintingSupported");
    final int _cursorIndexOfLinkedType = cursor.getColumnIndex("LinkedType");
    final int _cursorIndexOfLogo = cursor.getColumnIndex("Logo");
    final int _cursorIndexOfModifiedTime = cursor.getColumnIndex("ModifiedTime");
    final int _cursorIndexOfName = cursor.getColumnIndex("Name");
    final int _cursorIndexOfPromoMessage = cursor.getColumnIndex("PromoMessage");
    final int _cursorIndexOfPromotionalImage = cursor.getColumnIndex("PromotionalImage");
    final int _cursorIndexOfRemotePrinterIP = cursor.getColumnIndex("RemotePrinterIP");
    final int _cursorIndexOfRemotePrinterName = cursor.getColumnIndex("RemotePrinterName");
    final int _cursorIndexOfRemotePrinterPort = cursor.getColumnIndex("RemotePrinterPort");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("Status");
    final int _cursorIndexOfStoreType = cursor.getColumnIndex("StoreType");
    final int _cursorIndexOfVenueID = cursor.getColumnIndex("VenueID");
    final int _cursorIndexOfWaveOffRoyalty = cursor.getColumnIndex("waveOffRoyalty");
    final int _cursorIndexOfCity = cursor.getColumnIndex("city");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfStreet = cursor.getColumnIndex("street");
    final int _cursorIndexOfZip = cursor.getColumnIndex("zip");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfHours = cursor.getColumnIndex("hours");
    final int _cursorIndexOfEmployeeID_1 = cursor.getColumnIndex("AdminemployeeID");
    final int _cursorIndexOfId_1 = cursor.getColumnIndex("Adminid");
    final int _cursorIndexOfName_1 = cursor.getColumnIndex("AdminAdminName");
    final int _cursorIndexOfRoleID = cursor.getColumnIndex("AdminroleID");
    final int _cursorIndexOfUserID = cursor.getColumnIndex("AdminuserID");
    final int _cursorIndexOfUserName = cursor.getColumnIndex("AdminuserName");
    final int _cursorIndexOfFooterLine1 = cursor.getColumnIndex("footerLine1");
    final int _cursorIndexOfFooterLine2 = cursor.getColumnIndex("footerLine2");
    final int _cursorIndexOfFooterLine3 = cursor.getColumnIndex("footerLine3");
    final int _cursorIndexOfFooterLine4 = cursor.getColumnIndex("footerLine4");
    final int _cursorIndexOfFooterLine5 = cursor.getColumnIndex("footerLine5");
    final int _cursorIndexOfHeaderLine1 = cursor.getColumnIndex("headerLine1");
    final int _cursorIndexOfHeaderLine2 = cursor.getColumnIndex("headerLine2");
    final int _cursorIndexOfHeaderLine3 = cursor.getColumnIndex("headerLine3");
    final int _cursorIndexOfHeaderLine4 = cursor.getColumnIndex("headerLine4");
    final int _cursorIndexOfHeaderLine5 = cursor.getColumnIndex("headerLine5");
    final StoreEntity _result;
    final int _tmpStoreID;
    // A missing StoreID column gives 0. A present column is read with getInt without a NULL check.
    if (_cursorIndexOfStoreID == -1) {
      _tmpStoreID = 0;
    } else {
      _tmpStoreID = cursor.getInt(_cursorIndexOfStoreID);
    }
    final Integer _tmpId;
    // For the nullable fields, a column that is either missing or NULL gives null. So a query
    // selecting only StoreID and Name produces an entity where the other plain fields are null.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpEmployeeID;
    if (_cursorIndexOfEmployeeID == -1 || cursor.isNull(_cursorIndexOfEmployeeID)) {
      _tmpEmployeeID = null;
    } else {
      _tmpEmployeeID = cursor.getInt(_cursorIndexOfEmployeeID);
    }
    final Integer _tmpPriceBookId;
    if (_cursorIndexOfPriceBookId == -1 || cursor.isNull(_cursorIndexOfPriceBookId)) {
      _tmpPriceBookId = null;
    } else {
      _tmpPriceBookId = cursor.getInt(_cursorIndexOfPriceBookId);
    }
    final Boolean _tmpIsRemotePrintingSupported;
    // The flag is null when the column is missing or NULL. Otherwise 0 maps to false and any other
    // integer maps to true.
    if (_cursorIndexOfIsRemotePrintingSupported == -1) {
      _tmpIsRemotePrintingSupported = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsRemotePrintingSupported)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsRemotePrintingSupported);
      }
      _tmpIsRemotePrintingSupported = _tmp == null ? null : _tmp != 0;
    }
    final String _tmpLinkedType;
    if (_cursorIndexOfLinkedType == -1 || cursor.isNull(_cursorIndexOfLinkedType)) {
      _tmpLinkedType = null;
    } else {
      _tmpLinkedType = cursor.getString(_cursorIndexOfLinkedType);
    }
    final String _tmpLogo;
    if (_cursorIndexOfLogo == -1 || cursor.isNull(_cursorIndexOfLogo)) {
      _tmpLogo = null;
    } else {
      _tmpLogo = cursor.getString(_cursorIndexOfLogo);
    }
    final String _tmpModifiedTime;
    if (_cursorIndexOfModifiedTime == -1 || cursor.isNull(_cursorIndexOfModifiedTime)) {
      _tmpModifiedTime = null;
    } else {
      _tmpModifiedTime = cursor.getString(_cursorIndexOfModifiedTime);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpPromoMessage;
    if (_cursorIndexOfPromoMessage == -1 || cursor.isNull(_cursorIndexOfPromoMessage)) {
      _tmpPromoMessage = null;
    } else {
      _tmpPromoMessage = cursor.getString(_cursorIndexOfPromoMessage);
    }
    final String _tmpPromotionalImage;
    if (_cursorIndexOfPromotionalImage == -1 || cursor.isNull(_cursorIndexOfPromotionalImage)) {
      _tmpPromotionalImage = null;
    } else {
      _tmpPromotionalImage = cursor.getString(_cursorIndexOfPromotionalImage);
    }
    final String _tmpRemotePrinterIP;
    if (_cursorIndexOfRemotePrinterIP == -1 || cursor.isNull(_cursorIndexOfRemotePrinterIP)) {
      _tmpRemotePrinterIP = null;
    } else {
      _tmpRemotePrinterIP = cursor.getString(_cursorIndexOfRemotePrinterIP);
    }
    final String _tmpRemotePrinterName;
    if (_cursorIndexOfRemotePrinterName == -1 || cursor.isNull(_cursorIndexOfRemotePrinterName)) {
      _tmpRemotePrinterName = null;
    } else {
      _tmpRemotePrinterName = cursor.getString(_cursorIndexOfRemotePrinterName);
    }
    final String _tmpRemotePrinterPort;
    if (_cursorIndexOfRemotePrinterPort == -1 || cursor.isNull(_cursorIndexOfRemotePrinterPort)) {
      _tmpRemotePrinterPort = null;
    } else {
      _tmpRemotePrinterPort = cursor.getString(_cursorIndexOfRemotePrinterPort);
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpStoreType;
    if (_cursorIndexOfStoreType == -1 || cursor.isNull(_cursorIndexOfStoreType)) {
      _tmpStoreType = null;
    } else {
      _tmpStoreType = cursor.getString(_cursorIndexOfStoreType);
    }
    final Integer _tmpVenueID;
    if (_cursorIndexOfVenueID == -1 || cursor.isNull(_cursorIndexOfVenueID)) {
      _tmpVenueID = null;
    } else {
      _tmpVenueID = cursor.getInt(_cursorIndexOfVenueID);
    }
    final Boolean _tmpWaveOffRoyalty;
    if (_cursorIndexOfWaveOffRoyalty == -1) {
      _tmpWaveOffRoyalty = null;
    } else {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfWaveOffRoyalty)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfWaveOffRoyalty);
      }
      _tmpWaveOffRoyalty = _tmp_1 == null ? null : _tmp_1 != 0;
    }
    final Address _tmpAddress;
    // Each Address column counts as empty when it is missing or NULL. If the query selected none
    // of the eight, Address is null. If it selected only city and that is non-null, Address holds
    // just the city.
    if ((_cursorIndexOfCity == -1 || cursor.isNull(_cursorIndexOfCity)) && (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfState == -1 || cursor.isNull(_cursorIndexOfState)) && (_cursorIndexOfStreet == -1 || cursor.isNull(_cursorIndexOfStreet)) && (_cursorIndexOfZip == -1 || cursor.isNull(_cursorIndexOfZip)) && (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfHours == -1 || cursor.isNull(_cursorIndexOfHours))) {
      _tmpAddress = null;
    } else {
      final String _tmpCity;
      if (_cursorIndexOfCity == -1 || cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
      final String _tmpPhone;
      if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
      final String _tmpState;
      if (_cursorIndexOfState == -1 || cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getString(_cursorIndexOfState);
      }
      final String _tmpStreet;
      if (_cursorIndexOfStreet == -1 || cursor.isNull(_cursorIndexOfStreet)) {
        _tmpStreet = null;
      } else {
        _tmpStreet = cursor.getString(_cursorIndexOfStreet);
      }
      final String _tmpZip;
      if (_cursorIndexOfZip == -1 || cursor.isNull(_cursorIndexOfZip)) {
        _tmpZip = null;
      } else {
        _tmpZip = cursor.getString(_cursorIndexOfZip);
      }
      final String _tmpLatitude;
      if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
      }
      final String _tmpLongitude;
      if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
      }
      final String _tmpHours;
      if (_cursorIndexOfHours == -1 || cursor.isNull(_cursorIndexOfHours)) {
        _tmpHours = null;
      } else {
        _tmpHours = cursor.getString(_cursorIndexOfHours);
      }
      _tmpAddress = new Address(_tmpCity,_tmpPhone,_tmpState,_tmpStreet,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpHours);
    }
    final Admin _tmpAdmin;
    // Admin is null when all six columns are missing or NULL. Otherwise a missing numeric column
    // becomes 0, and a present one is read with getInt. So selecting only AdminuserName gives an
    // Admin with that userName and 0 for its four numbers.
    if ((_cursorIndexOfEmployeeID_1 == -1 || cursor.isNull(_cursorIndexOfEmployeeID_1)) && (_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfRoleID == -1 || cursor.isNull(_cursorIndexOfRoleID)) && (_cursorIndexOfUserID == -1 || cursor.isNull(_cursorIndexOfUserID)) && (_cursorIndexOfUserName == -1 || cursor.isNull(_cursorIndexOfUserName))) {
      _tmpAdmin = null;
    } else {
      final int _tmpEmployeeID_1;
      if (_cursorIndexOfEmployeeID_1 == -1) {
        _tmpEmployeeID_1 = 0;
      } else {
        _tmpEmployeeID_1 = cursor.getInt(_cursorIndexOfEmployeeID_1);
      }
      final int _tmpId_1;
      if (_cursorIndexOfId_1 == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
      }
      final String _tmpName_1;
      if (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) {
        _tmpName_1 = null;
      } else {
        _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
      }
      final int _tmpRoleID;
      if (_cursorIndexOfRoleID == -1) {
        _tmpRoleID = 0;
      } else {
        _tmpRoleID = cursor.getInt(_cursorIndexOfRoleID);
      }
      final int _tmpUserID;
      if (_cursorIndexOfUserID == -1) {
        _tmpUserID = 0;
      } else {
        _tmpUserID = cursor.getInt(_cursorIndexOfUserID);
      }
      final String _tmpUserName;
      if (_cursorIndexOfUserName == -1 || cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else {
        _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      }
      _tmpAdmin = new Admin(_tmpEmployeeID_1,_tmpId_1,_tmpName_1,_tmpRoleID,_tmpUserID,_tmpUserName);
    }
    final Receipt _tmpReceipt;
    // Receipt is rebuilt only when one of its ten line columns is both selected and non-null.
    // Missing lines become null inside the Receipt.
    if ((_cursorIndexOfFooterLine1 == -1 || cursor.isNull(_cursorIndexOfFooterLine1)) && (_cursorIndexOfFooterLine2 == -1 || cursor.isNull(_cursorIndexOfFooterLine2)) && (_cursorIndexOfFooterLine3 == -1 || cursor.isNull(_cursorIndexOfFooterLine3)) && (_cursorIndexOfFooterLine4 == -1 || cursor.isNull(_cursorIndexOfFooterLine4)) && (_cursorIndexOfFooterLine5 == -1 || cursor.isNull(_cursorIndexOfFooterLine5)) && (_cursorIndexOfHeaderLine1 == -1 || cursor.isNull(_cursorIndexOfHeaderLine1)) && (_cursorIndexOfHeaderLine2 == -1 || cursor.isNull(_cursorIndexOfHeaderLine2)) && (_cursorIndexOfHeaderLine3 == -1 || cursor.isNull(_cursorIndexOfHeaderLine3)) && (_cursorIndexOfHeaderLine4 == -1 || cursor.isNull(_cursorIndexOfHeaderLine4)) && (_cursorIndexOfHeaderLine5 == -1 || cursor.isNull(_cursorIndexOfHeaderLine5))) {
      _tmpReceipt = null;
    } else {
      final String _tmpFooterLine1;
      if (_cursorIndexOfFooterLine1 == -1 || cursor.isNull(_cursorIndexOfFooterLine1)) {
        _tmpFooterLine1 = null;
      } else {
        _tmpFooterLine1 = cursor.getString(_cursorIndexOfFooterLine1);
      }
      final String _tmpFooterLine2;
      if (_cursorIndexOfFooterLine2 == -1 || cursor.isNull(_cursorIndexOfFooterLine2)) {
        _tmpFooterLine2 = null;
      } else {
        _tmpFooterLine2 = cursor.getString(_cursorIndexOfFooterLine2);
      }
      final String _tmpFooterLine3;
      if (_cursorIndexOfFooterLine3 == -1 || cursor.isNull(_cursorIndexOfFooterLine3)) {
        _tmpFooterLine3 = null;
      } else {
        _tmpFooterLine3 = cursor.getString(_cursorIndexOfFooterLine3);
      }
      final String _tmpFooterLine4;
      if (_cursorIndexOfFooterLine4 == -1 || cursor.isNull(_cursorIndexOfFooterLine4)) {
        _tmpFooterLine4 = null;
      } else {
        _tmpFooterLine4 = cursor.getString(_cursorIndexOfFooterLine4);
      }
      final String _tmpFooterLine5;
      if (_cursorIndexOfFooterLine5 == -1 || cursor.isNull(_cursorIndexOfFooterLine5)) {
        _tmpFooterLine5 = null;
      } else {
        _tmpFooterLine5 = cursor.getString(_cursorIndexOfFooterLine5);
      }
      final String _tmpHeaderLine1;
      if (_cursorIndexOfHeaderLine1 == -1 || cursor.isNull(_cursorIndexOfHeaderLine1)) {
        _tmpHeaderLine1 = null;
      } else {
        _tmpHeaderLine1 = cursor.getString(_cursorIndexOfHeaderLine1);
      }
      final String _tmpHeaderLine2;
      if (_cursorIndexOfHeaderLine2 == -1 || cursor.isNull(_cursorIndexOfHeaderLine2)) {
        _tmpHeaderLine2 = null;
      } else {
        _tmpHeaderLine2 = cursor.getString(_cursorIndexOfHeaderLine2);
      }
      final String _tmpHeaderLine3;
      if (_cursorIndexOfHeaderLine3 == -1 || cursor.isNull(_cursorIndexOfHeaderLine3)) {
        _tmpHeaderLine3 = null;
      } else {
        _tmpHeaderLine3 = cursor.getString(_cursorIndexOfHeaderLine3);
      }
      final String _tmpHeaderLine4;
      if (_cursorIndexOfHeaderLine4 == -1 || cursor.isNull(_cursorIndexOfHeaderLine4)) {
        _tmpHeaderLine4 = null;
      } else {
        _tmpHeaderLine4 = cursor.getString(_cursorIndexOfHeaderLine4);
      }
      final String _tmpHeaderLine5;
      if (_cursorIndexOfHeaderLine5 == -1 || cursor.isNull(_cursorIndexOfHeaderLine5)) {
        _tmpHeaderLine5 = null;
      } else {
        _tmpHeaderLine5 = cursor.getString(_cursorIndexOfHeaderLine5);
      }
      _tmpReceipt = new Receipt(_tmpFooterLine1,_tmpFooterLine2,_tmpFooterLine3,_tmpFooterLine4,_tmpFooterLine5,_tmpHeaderLine1,_tmpHeaderLine2,_tmpHeaderLine3,_tmpHeaderLine4,_tmpHeaderLine5);
    }
    // The entity is built with the same constructor order as the other Store readers, so a full
    // select * gives the same result as getStoreByStoreId.
    _result = new StoreEntity(_tmpStoreID,_tmpId,_tmpAddress,_tmpAdmin,_tmpEmployeeID,_tmpPriceBookId,_tmpIsRemotePrintingSupported,_tmpLinkedType,_tmpLogo,_tmpModifiedTime,_tmpName,_tmpPromoMessage,_tmpPromotionalImage,_tmpReceipt,_tmpRemotePrinterIP,_tmpRemotePrinterName,_tmpRemotePrinterPort,_tmpStatus,_tmpStoreType,_tmpVenueID,_tmpWaveOffRoyalty);
    return _result;
  }
}
