/*
 * Stores and reads point-of-sale line items in the PosTransactionItems table through Room's
 * runtime classes, and answers two lookups that read the products table. Writes go through one
 * insert-or-replace adapter, which binds each PosTxnItemsEntity field to one of 56 numbered
 * parameters, and through two shared DELETE statements; each write runs in its own database
 * transaction that commits only when the statement finishes without throwing. Reads take a pooled
 * query, bind the transaction or item number, run it on __db, look up every column index once,
 * then copy each cursor row into a new entity. On the way back, 0/1 integers become booleans and
 * the packageMetadata text becomes an object again through PackageMetadataConverter. Every method
 * first runs Room's suspending-transaction check, and every cursor, pooled query and shared
 * statement is released in a finally block.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.PackageMetadataConverter;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PosTxnItemsDao with blocking calls that run on the caller's thread. Its only fields
 * are final and set once in the constructor, so each call's state lives in the statements and
 * cursors it acquires and releases itself.
 */
@SuppressWarnings("unchecked")
public final class PosTxnItemsDao_Impl implements PosTxnItemsDao {
  /**
   * Database that every helper and query in this class runs against; it provides the transactions,
   * and the insert adapter and both shared delete statements compile their SQL on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace writer built in the constructor; its bind method fixes the mapping from
   * entity getters to parameter positions 1 through 56, which must stay in step with the column
   * list in its SQL text.
   */
  private final EntityInsertionAdapter<PosTxnItemsEntity> __insertionAdapterOfPosTxnItemsEntity;

  /**
   * Reusable compiled DELETE filtered by TransactionNumber; deleteTxnItemsByTxnNumber acquires it,
   * binds the number, and releases it after each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTxnItemsByTxnNumber;

  /**
   * Reusable compiled DELETE with no filter; deleteTxnItemsData uses it to empty the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTxnItemsData;

  /**
   * Builds the three write helpers once against the given database. Read queries are not prepared
   * here; each read method acquires a pooled query per call instead.
   */
  public PosTxnItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the field-to-parameter binding; the adapter
    // compiles the statement on __db and runs bind once for each entity it writes.
    this.__insertionAdapterOfPosTxnItemsEntity = new EntityInsertionAdapter<PosTxnItemsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write whose key, or another unique value on the table, is already
        // taken delete the old row and store the new one instead of failing. The first value goes
        // through nullif(?, 0): an entity id of 0 is stored as NULL, which for an INTEGER PRIMARY
        // KEY column lets SQLite choose the next rowid, while a non-zero id targets that row.
        // Example: id 0 adds a row; id 17 replaces row 17 when it exists.
        return "INSERT OR REPLACE INTO `PosTransactionItems` (`_Id`,`TransactionNumber`,`ItemTxnType`,`ProductID`,`ProductName`,`UPC`,`Quantity`,`SellingPrice`,`Discount`,`Saving`,`DiscountID`,`CoupanID`,`CoupanAmt`,`UnitCost`,`TaxID`,`TaxAmount`,`TaxRate1`,`TaxRate2`,`TaxRate3`,`TaxRate4`,`TaxRate5`,`TaxRate6`,`MinTax_1`,`MinTax_2`,`MinTax_3`,`MinTax_4`,`MinTax_5`,`MinTax_6`,`MaxTax_1`,`MaxTax_2`,`MaxTax_3`,`MaxTax_4`,`MaxTax_5`,`MaxTax_6`,`Remark`,`NetAmount`,`full_over_amount1`,`full_over_amount2`,`full_over_amount3`,`full_over_amount4`,`full_over_amount5`,`full_over_amount6`,`imageUrl`,`isGift`,`ColorId`,`SizeId`,`surcharges_reason_code`,`EdgeFee`,`IsRefunded`,`refundedQuantity`,`isTaxExempt`,`discountExcludedFlag`,`EdgeSellingPrice`,`EdgeTotalPrice`,`packageMetadata`,`TimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnItemsEntity value) {
        // Parameter 1 is the id that nullif in the SQL compares with 0. Positions from here to 56
        // follow the column order written in createQuery, so adding or removing a column means
        // renumbering every later bind and the column list together.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound with bindNull when absent, so a missing value is stored as
        // SQL NULL rather than handed to bindString; the same pattern repeats for every String
        // field below.
        if (value.getTxnNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxnNumber());
        }
        // ItemTxnType, like the other int fields, is widened to a long for binding; the read
        // methods convert it back with getInt.
        stmt.bindLong(3, value.getItemTxnType());
        // ProductID is stored as text; getProductsByTxnNo joins it to products.ItemID, so both
        // tables must hold the same string form for a line to be counted there.
        if (value.getItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        if (value.getItemUpc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemUpc());
        }
        // Quantity and all price, rate and limit fields up to position 34 are bound as doubles, so
        // stored values carry binary floating-point rounding; 0.1, for instance, is kept as the
        // nearest double rather than an exact decimal.
        stmt.bindDouble(7, value.getQuantity());
        stmt.bindDouble(8, value.getSellingPrice());
        stmt.bindDouble(9, value.getDiscount());
        stmt.bindDouble(10, value.getSaving());
        // DiscountID, CoupanID and TaxID are integer identifiers; the getter names differ from the
        // column spellings, so the link between them lives only in these positions and in the read
        // methods' column lookups.
        stmt.bindLong(11, value.getDiscountId());
        stmt.bindLong(12, value.getCouponId());
        stmt.bindDouble(13, value.getCouponAmount());
        stmt.bindDouble(14, value.getUnitCost());
        stmt.bindLong(15, value.getTaxId());
        stmt.bindDouble(16, value.getTaxAmount());
        // The six tax rates, then six minimum and six maximum values, fill positions 17 to 34 in
        // numbered order; getMinTaxable1 writes column MinTax_1, getMaxTaxable1 writes MaxTax_1,
        // and so on.
        stmt.bindDouble(17, value.getTaxRate1());
        stmt.bindDouble(18, value.getTaxRate2());
        stmt.bindDouble(19, value.getTaxRate3());
        stmt.bindDouble(20, value.getTaxRate4());
        stmt.bindDouble(21, value.getTaxRate5());
        stmt.bindDouble(22, value.getTaxRate6());
        stmt.bindDouble(23, value.getMinTaxable1());
        stmt.bindDouble(24, value.getMinTaxable2());
        stmt.bindDouble(25, value.getMinTaxable3());
        stmt.bindDouble(26, value.getMinTaxable4());
        stmt.bindDouble(27, value.getMinTaxable5());
        stmt.bindDouble(28, value.getMinTaxable6());
        stmt.bindDouble(29, value.getMaxTaxable1());
        stmt.bindDouble(30, value.getMaxTaxable2());
        stmt.bindDouble(31, value.getMaxTaxable3());
        stmt.bindDouble(32, value.getMaxTaxable4());
        stmt.bindDouble(33, value.getMaxTaxable5());
        stmt.bindDouble(34, value.getMaxTaxable6());
        if (value.getRemark() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRemark());
        }
        // NetAmount is stored exactly as the entity holds it; nothing here works it out from
        // price, quantity or discount, so it must be set on the entity before the write.
        stmt.bindDouble(36, value.getNetAmount());
        // The six full_over_amount values are held as strings, not numbers, and are stored and
        // read back as text.
        if (value.getFullOverAmount1() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFullOverAmount1());
        }
        if (value.getFullOverAmount2() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFullOverAmount2());
        }
        if (value.getFullOverAmount3() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFullOverAmount3());
        }
        if (value.getFullOverAmount4() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getFullOverAmount4());
        }
        if (value.getFullOverAmount5() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getFullOverAmount5());
        }
        if (value.getFullOverAmount6() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFullOverAmount6());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getImageUrl());
        }
        // SQLite has no boolean type, so isGift is stored as 1 or 0; the read methods treat any
        // non-zero value as true.
        final int _tmp;
        _tmp = value.isGift() ? 1 : 0;
        stmt.bindLong(44, _tmp);
        // ColorId, SizeId and surcharges_reason_code are plain ints with no null form, so each
        // write stores whatever int the getters return.
        stmt.bindLong(45, value.getColorId());
        stmt.bindLong(46, value.getSizeId());
        stmt.bindLong(47, value.getSurchargesReasonCode());
        // EdgeFee, EdgeSellingPrice and EdgeTotalPrice are separate double columns written
        // alongside SellingPrice and NetAmount, not in place of them.
        stmt.bindDouble(48, value.getEdgeFee());
        // IsRefunded, and below it isTaxExempt and discountExcludedFlag, use the same 1/0 encoding
        // as isGift.
        final int _tmp_1;
        _tmp_1 = value.isRefunded() ? 1 : 0;
        stmt.bindLong(49, _tmp_1);
        // refundedQuantity is the value getNotRefundedTxnItemsByTxnNumber compares against
        // Quantity to decide whether a line still has units left.
        stmt.bindDouble(50, value.getRefundedQuantity());
        final int _tmp_2;
        _tmp_2 = value.isTaxExempt() ? 1 : 0;
        stmt.bindLong(51, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDiscountExcludedFlag() ? 1 : 0;
        stmt.bindLong(52, _tmp_3);
        stmt.bindDouble(53, value.getEdgeSellingPrice());
        stmt.bindDouble(54, value.getEdgeTotalPrice());
        // The package metadata object is turned into text by PackageMetadataConverter before
        // binding; a null result is stored as SQL NULL, and the read methods pass the stored text
        // back through stringToPackageMetadata.
        final String _tmp_4 = PackageMetadataConverter.packageMetadataToString(value.getPackageMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_4);
        }
        // TimeStamp is kept as a string, so any SQL comparison or ordering on it follows text
        // rules rather than time rules.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getTimeStamp());
        }
      }
    };
    // Holds the per-transaction delete; its single parameter is bound afresh on each call after
    // acquire.
    this.__preparedStmtOfDeleteTxnItemsByTxnNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching by equality means a NULL argument matches no row, because NULL = NULL is not
        // true in SQL.
        final String _query = "delete from PosTransactionItems where TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTxnItemsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed; the lowercase name still refers to
        // PosTransactionItems because SQLite table names are not case-sensitive.
        final String _query = "delete from `postransactionitems`";
        return _query;
      }
    };
  }

  @Override
  public Long insertAndReturnId(final PosTxnItemsEntity posTxnItemsEntity) {
    // Room's check, made before any blocking database work here, that throws instead of letting
    // this call run from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The primitive rowid is boxed into the Long return value, so a call that returns normally
      // gives a non-null result.
      long _result = __insertionAdapterOfPosTxnItemsEntity.insertAndReturnId(posTxnItemsEntity);
      // Marks the transaction for commit; it must come after the insert so a failure leaves the
      // transaction unmarked and rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when marked and rolls back otherwise; being in finally, it closes the transaction
      // on every path, including exceptions.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAndReturnIdsArray(final List<PosTxnItemsEntity> posTxnItemsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same bind mapping as the single insert, so OR REPLACE and
      // the nullif id rule apply per element; two elements with the same non-zero id leave only
      // the later one stored.
      Long[] _result = __insertionAdapterOfPosTxnItemsEntity.insertAndReturnIdsArrayBox(posTxnItemsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTxnItemsByTxnNumber(final String txnNum) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement; the bind below sets its one parameter for
    // this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxnItemsByTxnNumber.acquire();
    int _argIndex = 1;
    // A null number is bound as SQL NULL, which matches no row, so the call then deletes nothing.
    if (txnNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNum);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE; the affected-row count it returns is dropped because this method returns
      // void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back to its shared holder after endTransaction, whether the delete
      // succeeded or threw, so later calls can reuse it.
      __preparedStmtOfDeleteTxnItemsByTxnNumber.release(_stmt);
    }
  }

  @Override
  public int deleteTxnItemsData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxnItemsData.acquire();
    __db.beginTransaction();
    try {
      // The count is taken before commit, but the caller receives it only after endTransaction in
      // the finally block has run.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTxnItemsData.release(_stmt);
    }
  }

  @Override
  public List<PosTxnItemsEntity> getTxnItemsList() {
    final String _sql = "select * from PosTransactionItems";
    // Takes a pooled query object for SQL with zero parameters; it is released in the finally
    // block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; false asks for no copied cursor and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws when the result lacks a column, so a table missing any of these 56 names fails here
      // rather than partway through a row. Names must match the stored spellings, such as CoupanID
      // and MinTax_1, not the entity's getter names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // The list is sized from the cursor's row count up front, so appending rows does not grow it
      // again.
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last; zero rows skip the loop and leave the list empty.
      while (_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        final int _tmpId;
        // The key is read with getInt to match the entity's int setter, although the insert binds
        // it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        // Text columns check isNull before reading, so a stored NULL becomes a Java null on the
        // entity; the same check repeats for each text column below.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        // Integer columns here and below, such as DiscountID, CoupanID, TaxID, ColorId and SizeId,
        // are read with getInt straight into primitives, with no isNull check.
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        // Double columns are likewise read straight into primitives; the value comes back exactly
        // as the double that was stored.
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGift);
        // Any non-zero integer reads as true, so a stored 1 or a stored 2 both mark a gift item;
        // only 0 gives false.
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpIsRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpIsRefunded = _tmp_1 != 0;
        // IsRefunded is decoded on its own; nothing in this mapping ties it to the
        // refundedQuantity read next.
        _item.setRefunded(_tmpIsRefunded);
        final double _tmpRefundedQuantity;
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpIsDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpIsDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpIsDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        // The text, or null, goes to stringToPackageMetadata, which builds the entity's metadata
        // object; this reverses packageMetadataToString in the insert binding.
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        // Rows are appended in cursor order, so the list keeps the order the query produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on every exit, including when a
      // column lookup or a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PosTxnItemsEntity> getTxnItemsByTxnNumber(final String txnNum) {
    final String _sql = "select * from PosTransactionItems where TransactionNumber = ?";
    // One parameter is declared, matching the single ? in the SQL; binding a position beyond it
    // would not match the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and TransactionNumber = NULL is never true, so the result
    // is then empty.
    if (txnNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNum);
    }
    // The suspending-transaction check runs after binding but before the query touches the
    // database, as in the other read methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved against this query's own cursor rather than shared with another
      // method, since each cursor numbers its own columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      // Each row becomes a new entity, filled by the same sequence of reads and setters as in
      // getTxnItemsList.
      while (_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGift);
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpIsRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpIsRefunded = _tmp_1 != 0;
        _item.setRefunded(_tmpIsRefunded);
        final double _tmpRefundedQuantity;
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpIsDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpIsDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpIsDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PosTxnItemsEntity> getNotRefundedTxnItemsByTxnNumber(final String txnNum) {
    // The comparison uses the stored double values, so a fractional remainder counts: Quantity 1.5
    // against refundedQuantity 1.0 is still returned.
    final String _sql = "select * from PosTransactionItems where TransactionNumber = ? AND Quantity>refundedQuantity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getTxnItemsByTxnNumber, a null number is bound as NULL and no line matches.
    if (txnNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects the full table, so all 56 lookups apply even though the filter only
      // reads Quantity and refundedQuantity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGift);
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpIsRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpIsRefunded = _tmp_1 != 0;
        _item.setRefunded(_tmpIsRefunded);
        final double _tmpRefundedQuantity;
        // For every row this query returns, the refundedQuantity read here is below the Quantity
        // read earlier, because the WHERE clause kept only such rows.
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpIsDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpIsDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpIsDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTaxInclusiveData(final String itemId) {
    // This query reads the products table rather than PosTransactionItems, so its result depends
    // only on that table's contents.
    final String _sql = "select TaxInc from products where ItemID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is held only long enough to read one value and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result; column 0 is the only selected column,
      // TaxInc.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getProductsByTxnNo(final String txnNumber) {
    // Although written as a LEFT JOIN, the filter on TransactionNumber drops product rows with no
    // matching line item, because their TransactionNumber is NULL, so only joined pairs are
    // summed. When one ItemID appears on several lines of the transaction, each line adds its own
    // price times quantity.
    final String _sql = "select SUM((PosTransactionItems.SellingPrice * PosTransactionItems.Quantity)) from products LEFT JOIN PosTransactionItems ON products.ItemID = PosTransactionItems.ProductID where TransactionNumber = ? AND products.TypeID = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // An aggregate without GROUP BY yields one row even when nothing matches, and SUM over no
      // rows is NULL, so the isNull branch is what returns null for an empty match; the else
      // branch covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // getDouble reads the SUM as a double, which is then boxed into the Double result.
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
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
  public List<PosTxnItemsEntity> getTxnItemsListByTxnNumber(final String txnNumber) {
    final String _sql = "select * from PosTransactionItems where TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number is bound as NULL and matches no row, exactly as in getTxnItemsByTxnNumber.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // Preallocation and the row loop follow getTxnItemsList; rows come back in the order SQLite
      // produces them.
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGift);
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpIsRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpIsRefunded = _tmp_1 != 0;
        _item.setRefunded(_tmpIsRefunded);
        final double _tmpRefundedQuantity;
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpIsDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpIsDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpIsDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PosTxnItemsEntity> getTxnAllItemsByTxnNumber(final String txnNum) {
    // In SQLite, = and IS share one precedence level and group left to right, so the WHEN test
    // reads (ExchangeTransaction = subquery) IS NULL. For each PosTransactions row this is true
    // when either side is NULL, and such rows are kept only if their own TransactionNumber equals
    // the argument. Otherwise a row is kept when its ExchangeTransaction equals the given
    // transaction's. The outer query then returns every line item whose TransactionNumber is in
    // the kept set.
    final String _sql = "SELECT * FROM PosTransactionItems where TransactionNumber IN(SELECT TransactionNumber From PosTransactions WHERE (CASE WHEN ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) IS NULL THEN TransactionNumber = ? ELSE ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) END));";
    // Three parameters, one per ? in order: the first subquery, the fallback TransactionNumber
    // test, and the second subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Worked case: A and B both have ExchangeTransaction X, C has NULL, D has Y. For argument A,
    // rows A and B compare X = X and are kept; D compares Y = X, which is false; C compares NULL
    // and falls back to C = A, which is false. Items of A and B come back. If A's
    // ExchangeTransaction were NULL, every comparison would be NULL, every row would fall back,
    // and only A would be kept.
    int _argIndex = 1;
    // A null argument makes both subqueries compare against NULL and the fallback test
    // TransactionNumber = NULL, so no transaction is kept and the list is empty.
    if (txnNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNum);
    }
    // The same txnNum is bound again at positions 2 and 3, so all three placeholders carry the one
    // transaction number.
    _argIndex = 2;
    if (txnNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNum);
    }
    _argIndex = 3;
    if (txnNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The outer query selects only PosTransactionItems columns, so the same 56 lookups succeed
      // even though the filter reads PosTransactions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // Row mapping matches getTxnItemsList; there is no ORDER BY, so items of the related
      // transactions may come back interleaved in any order SQLite produces.
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGift);
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpIsRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpIsRefunded = _tmp_1 != 0;
        _item.setRefunded(_tmpIsRefunded);
        final double _tmpRefundedQuantity;
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpIsDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpIsDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpIsDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter classes are reported for this DAO;
   * PackageMetadataConverter is reached through the static calls in the insert binding and the
   * read methods instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
