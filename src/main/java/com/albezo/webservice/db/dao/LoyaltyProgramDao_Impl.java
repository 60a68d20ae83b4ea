/*
 * Persists and reads loyalty setup and per-transaction loyalty records through a Room database. A
 * loyalty program row flattens a LoyaltyProgramEntity and its earn and redeem parts into seventeen
 * columns, with list-valued parts turned into strings by static converters. getLoyaltyProgram
 * rebuilds the entity from the first row, and a block of all-NULL columns comes back as a null
 * earn or redeem part. Transaction loyalty rows are written in batches and read back by
 * transaction number. Each write and delete runs in its own database transaction, using insertion
 * adapters and delete statements built once in the constructor and reused on every call.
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

import com.albezo.webservice.db.converter.LoyaltyAttrsConverter;
import com.albezo.webservice.db.converter.LoyaltyItemConverter;
import com.albezo.webservice.db.converter.LoyaltyPromotionConverter;
import com.albezo.webservice.db.entity.LoyaltyEarn;
import com.albezo.webservice.db.entity.LoyaltyProgramEntity;
import com.albezo.webservice.db.entity.LoyaltyRedeem;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoyaltyProgramDao_Impl implements LoyaltyProgramDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyProgramEntity> __insertionAdapterOfLoyaltyProgramEntity;

  private final EntityInsertionAdapter<PosTxnLoyaltyEntity> __insertionAdapterOfPosTxnLoyaltyEntity;

  /**
   * A shared statement is compiled once and handed out by acquire, so every acquire in the methods
   * below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoyaltyProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeletePosTxnLoyalty;

  public LoyaltyProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyProgramEntity = new EntityInsertionAdapter<LoyaltyProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with an existing one on a key or unique constraint replaces it
        // instead of failing. The column order here fixes the bind indexes used below: 1 is
        // setupID, 2 is Promotions, 3–8 hold the earn part and 9–17 the redeem part.
        return "INSERT OR REPLACE INTO `loyalty_program` (`setupID`,`Promotions`,`EligibleAmount`,`MaxPoints`,`Points`,`earnProgramID`,`EarnAttributes`,`EarnItems`,`MinRedeemPoints`,`MaxRedeemPoints`,`RedeemValueType`,`RedeemValue`,`MaxRedeembaleValueType`,`MaxRedeemableValue`,`RedeemAttributes`,`RedeemItems`,`redeemProgramID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyProgramEntity value) {
        stmt.bindLong(1, value.getSetupID());
        final String _tmp;
        // The converter turns the promotions list into one string; a null result is stored as SQL
        // NULL instead of being passed to bindString.
        _tmp = LoyaltyPromotionConverter.loyaltyPromotionsToString(value.getPromotions());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // A missing earn part is written as six NULLs, and getLoyaltyProgram relies on this
        // all-NULL pattern to give back a null earn.
        final LoyaltyEarn _tmpEarn = value.getEarn();
        if (_tmpEarn != null) {
          // The numeric earn fields are primitives and are always bound, so a non-null earn never
          // writes an all-NULL block. Even an earn whose numbers are all 0 reads back as an
          // object, not as null.
          stmt.bindDouble(3, _tmpEarn.getEligibleAmount());
          stmt.bindLong(4, _tmpEarn.getMaxPoints());
          stmt.bindLong(5, _tmpEarn.getPoints());
          stmt.bindLong(6, _tmpEarn.getProgramID());
          final String _tmp_1;
          _tmp_1 = LoyaltyAttrsConverter.loyaltyAttributesToString(_tmpEarn.getEarnAttributes());
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_1);
          }
          final String _tmp_2;
          _tmp_2 = LoyaltyItemConverter.loyaltyItemsToString(_tmpEarn.getEarnItems());
          if (_tmp_2 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_2);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // The redeem part follows the same rule as earn: a null redeem becomes NULL in all nine
        // columns 9–17, and a non-null one always writes non-NULL numbers at 9, 10, 12, 14 and 17.
        final LoyaltyRedeem _tmpRedeem = value.getRedeem();
        if (_tmpRedeem != null) {
          stmt.bindLong(9, _tmpRedeem.getMinRedeemPoints());
          stmt.bindLong(10, _tmpRedeem.getMaxRedeemPoints());
          if (_tmpRedeem.getRedeemValueType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpRedeem.getRedeemValueType());
          }
          stmt.bindDouble(12, _tmpRedeem.getRedeemValue());
          if (_tmpRedeem.getMaxRedeemableValueType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRedeem.getMaxRedeemableValueType());
          }
          stmt.bindDouble(14, _tmpRedeem.getMaxRedeemableValue());
          final String _tmp_3;
          _tmp_3 = LoyaltyAttrsConverter.loyaltyAttributesToString(_tmpRedeem.getRedeemAttributes());
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = LoyaltyItemConverter.loyaltyItemsToString(_tmpRedeem.getRedeemItems());
          if (_tmp_4 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_4);
          }
          // The redeem program id goes last, to match redeemProgramID at the end of the column
          // list, even though it is read from the same kind of getter as the earn id at index 6.
          stmt.bindLong(17, _tmpRedeem.getProgramID());
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__insertionAdapterOfPosTxnLoyaltyEntity = new EntityInsertionAdapter<PosTxnLoyaltyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a LoyaltyTxnID of 0 as NULL and any other value unchanged, for
        // example 0 becomes NULL and 7 stays 7. The other nine placeholders are bound as given.
        return "INSERT OR REPLACE INTO `PosTransactionLoyalty` (`LoyaltyTxnID`,`ProgramID`,`TransactionNumber`,`CustomerNumber`,`RewardType`,`Points`,`EligibleAmount`,`DiscountID`,`DiscountAmount`,`ItemID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnLoyaltyEntity value) {
        stmt.bindLong(1, value.getLoyaltyTxnID());
        stmt.bindLong(2, value.getProgramID());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionNumber());
        }
        if (value.getCustomerNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerNumber());
        }
        if (value.getRewardType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRewardType());
        }
        stmt.bindLong(6, value.getPoints());
        stmt.bindDouble(7, value.getEligibleAmount());
        stmt.bindLong(8, value.getDiscountID());
        stmt.bindDouble(9, value.getDiscountAmount());
        if (value.getItemID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemID());
        }
      }
    };
    this.__preparedStmtOfDeleteLoyaltyProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every loyalty program row is removed.
        final String _query = "delete from loyalty_program";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePosTxnLoyalty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still reaches PosTransactionLoyalty, because SQLite compares
        // table names without regard to case.
        final String _query = "delete from postransactionloyalty";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one program in its own transaction and returns the row id reported for the
   * insert, boxed as a Long.
   */
  @Override
  public Long insertLoyaltyProgram(final LoyaltyProgramEntity loyaltyProgram) {
    // Fails fast if this blocking call is made inside a coroutine-based Room transaction, which it
    // would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLoyaltyProgramEntity.insertAndReturnId(loyaltyProgram);
      // Only a transaction marked successful is committed by endTransaction. If the insert throws,
      // this step is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every row is stored or none are. The
   * returned ids are in list order, and an empty list gives an empty array.
   */
  @Override
  public Long[] insertLoyaltyProgramList(final List<LoyaltyProgramEntity> loyaltyProgramList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfLoyaltyProgramEntity.insertAndReturnIdsArrayBox(loyaltyProgramList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch-inserts transaction loyalty rows in one transaction and returns their row ids in list
   * order. Entities whose LoyaltyTxnID is 0 go in with a NULL id because of the nullif in the
   * insert.
   */
  @Override
  public Long[] insertLoyaltyTransactionList(final List<PosTxnLoyaltyEntity> posTxnLoyaltyEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfPosTxnLoyaltyEntity.insertAndReturnIdsArrayBox(posTxnLoyaltyEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the loyalty program table and returns the number of rows deleted, which is 0 when the
   * table was already empty.
   */
  @Override
  public int deleteLoyaltyProgram() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it returns to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoyaltyProgram.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoyaltyProgram.release(_stmt);
    }
  }

  /**
   * Clears every transaction loyalty row in its own transaction and returns the number of rows
   * deleted.
   */
  @Override
  public int deletePosTxnLoyalty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosTxnLoyalty.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePosTxnLoyalty.release(_stmt);
    }
  }

  /**
   * Reads only the first row the query returns and builds one entity from it; returns null when
   * the table is empty.
   */
  @Override
  public LoyaltyProgramEntity getLoyaltyProgram() {
    final String _sql = "select * from loyalty_program";
    // The pooled query object takes no arguments here and must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory first nor tied to a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup throws if its column is absent, so a renamed column must be renamed here too,
      // including the spelling MaxRedeembaleValueType.
      final int _cursorIndexOfSetupID = CursorUtil.getColumnIndexOrThrow(_cursor, "setupID");
      final int _cursorIndexOfPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "Promotions");
      final int _cursorIndexOfEligibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EligibleAmount");
      final int _cursorIndexOfMaxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPoints");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Points");
      // earnProgramID and redeemProgramID each feed a setProgramID call, but on different objects,
      // so the two indexes must not be swapped.
      final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "earnProgramID");
      final int _cursorIndexOfEarnAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "EarnAttributes");
      final int _cursorIndexOfEarnItems = CursorUtil.getColumnIndexOrThrow(_cursor, "EarnItems");
      final int _cursorIndexOfMinRedeemPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "MinRedeemPoints");
      final int _cursorIndexOfMaxRedeemPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxRedeemPoints");
      final int _cursorIndexOfRedeemValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "RedeemValueType");
      final int _cursorIndexOfRedeemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "RedeemValue");
      final int _cursorIndexOfMaxRedeembaleValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxRedeembaleValueType");
      final int _cursorIndexOfMaxRedeemableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxRedeemableValue");
      final int _cursorIndexOfRedeemAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "RedeemAttributes");
      final int _cursorIndexOfRedeemItems = CursorUtil.getColumnIndexOrThrow(_cursor, "RedeemItems");
      final int _cursorIndexOfProgramID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemProgramID");
      final LoyaltyProgramEntity _result;
      if (_cursor.moveToFirst()) {
        final LoyaltyEarn _tmpEarn;
        // The earn part is rebuilt unless all six of its columns are NULL. For example,
        // EligibleAmount 25.5 with the other five NULL still builds an earn, and the NULL numbers
        // are read by getInt, which gives 0 on the platform's SQLite cursor.
        if (! (_cursor.isNull(_cursorIndexOfEligibleAmount) && _cursor.isNull(_cursorIndexOfMaxPoints) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfProgramID) && _cursor.isNull(_cursorIndexOfEarnAttributes) && _cursor.isNull(_cursorIndexOfEarnItems))) {
          _tmpEarn = new LoyaltyEarn();
          _tmpEarn.setEligibleAmount(_cursor.getDouble(_cursorIndexOfEligibleAmount));
          _tmpEarn.setMaxPoints(_cursor.getInt(_cursorIndexOfMaxPoints));
          _tmpEarn.setPoints(_cursor.getInt(_cursorIndexOfPoints));
          _tmpEarn.setProgramID(_cursor.getInt(_cursorIndexOfProgramID));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfEarnAttributes)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfEarnAttributes);
          }
          // A NULL column reaches the converter as null, and what comes back for it is up to the
          // converter.
          _tmpEarn.setEarnAttributes(LoyaltyAttrsConverter.stringToLoyaltyAttributesList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEarnItems)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEarnItems);
          }
          _tmpEarn.setEarnItems(LoyaltyItemConverter.stringToLoyaltyItemsList(_tmp_1));
        } else {
          _tmpEarn = null;
        }
        final LoyaltyRedeem _tmpRedeem;
        // The redeem part is rebuilt unless all nine of its columns are NULL, matching the nine
        // NULLs written for a null redeem.
        if (! (_cursor.isNull(_cursorIndexOfMinRedeemPoints) && _cursor.isNull(_cursorIndexOfMaxRedeemPoints) && _cursor.isNull(_cursorIndexOfRedeemValueType) && _cursor.isNull(_cursorIndexOfRedeemValue) && _cursor.isNull(_cursorIndexOfMaxRedeembaleValueType) && _cursor.isNull(_cursorIndexOfMaxRedeemableValue) && _cursor.isNull(_cursorIndexOfRedeemAttributes) && _cursor.isNull(_cursorIndexOfRedeemItems) && _cursor.isNull(_cursorIndexOfProgramID_1))) {
          _tmpRedeem = new LoyaltyRedeem();
          _tmpRedeem.setMinRedeemPoints(_cursor.getInt(_cursorIndexOfMinRedeemPoints));
          _tmpRedeem.setMaxRedeemPoints(_cursor.getInt(_cursorIndexOfMaxRedeemPoints));
          if (_cursor.isNull(_cursorIndexOfRedeemValueType)) {
            _tmpRedeem.setRedeemValueType(null);
          } else {
            _tmpRedeem.setRedeemValueType(_cursor.getString(_cursorIndexOfRedeemValueType));
          }
          _tmpRedeem.setRedeemValue(_cursor.getDouble(_cursorIndexOfRedeemValue));
          if (_cursor.isNull(_cursorIndexOfMaxRedeembaleValueType)) {
            _tmpRedeem.setMaxRedeemableValueType(null);
          } else {
            _tmpRedeem.setMaxRedeemableValueType(_cursor.getString(_cursorIndexOfMaxRedeembaleValueType));
          }
          _tmpRedeem.setMaxRedeemableValue(_cursor.getDouble(_cursorIndexOfMaxRedeemableValue));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRedeemAttributes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfRedeemAttributes);
          }
          _tmpRedeem.setRedeemAttributes(LoyaltyAttrsConverter.stringToLoyaltyAttributesList(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfRedeemItems)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfRedeemItems);
          }
          _tmpRedeem.setRedeemItems(LoyaltyItemConverter.stringToLoyaltyItemsList(_tmp_3));
          _tmpRedeem.setProgramID(_cursor.getInt(_cursorIndexOfProgramID_1));
        } else {
          _tmpRedeem = null;
        }
        // setupID and promotions are set whatever happens to earn and redeem, so a row with both
        // blocks NULL still gives a non-null entity.
        _result = new LoyaltyProgramEntity();
        _result.setSetupID(_cursor.getInt(_cursorIndexOfSetupID));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPromotions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPromotions);
        }
        _result.setPromotions(LoyaltyPromotionConverter.stringToLLoyaltyPromotionsList(_tmp_4));
        _result.setEarn(_tmpEarn);
        _result.setRedeem(_tmpRedeem);
      } else {
        // An empty table gives null here rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every transaction loyalty row whose TransactionNumber equals txnNo, in the order the
   * database yields them, or an empty list when none match.
   */
  @Override
  public List<PosTxnLoyaltyEntity> getLoyaltyTxnListByTxnNo(final String txnNo) {
    final String _sql = "select * from PosTransactionLoyalty where TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null txnNo is bound as NULL, and in SQL "= NULL" is never true, so the result is empty
    // instead of matching rows with a NULL number.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoyaltyTxnID = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyTxnID");
      final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProgramID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "RewardType");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Points");
      final int _cursorIndexOfEligibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EligibleAmount");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountAmount");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      // The list is sized to the cursor's row count so adding the rows needs no growth.
      final List<PosTxnLoyaltyEntity> _result = new ArrayList<PosTxnLoyaltyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnLoyaltyEntity _item;
        _item = new PosTxnLoyaltyEntity();
        _item.setLoyaltyTxnID(_cursor.getInt(_cursorIndexOfLoyaltyTxnID));
        _item.setProgramID(_cursor.getInt(_cursorIndexOfProgramID));
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _item.setTransactionNumber(null);
        } else {
          _item.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _item.setCustomerNumber(null);
        } else {
          _item.setCustomerNumber(_cursor.getString(_cursorIndexOfCustomerNumber));
        }
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _item.setRewardType(null);
        } else {
          _item.setRewardType(_cursor.getString(_cursorIndexOfRewardType));
        }
        // Points is read as a long, while the id, program id and discount id are read as ints.
        _item.setPoints(_cursor.getLong(_cursorIndexOfPoints));
        _item.setEligibleAmount(_cursor.getDouble(_cursorIndexOfEligibleAmount));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setDiscountAmount(_cursor.getDouble(_cursorIndexOfDiscountAmount));
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _item.setItemID(null);
        } else {
          _item.setItemID(_cursor.getString(_cursorIndexOfItemID));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so callers supply no converter instances; the converters used above are
   * called only through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
