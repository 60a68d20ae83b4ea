/*
 * Stores and reads fee records and their allocation items in a Room-managed SQLite database, with
 * each operation a suspendable call whose result comes back through a Kotlin Continuation. The
 * constructor builds two insert-or-replace adapters and one reusable delete statement, all tied to
 * the same RoomDatabase held in __db. Writes turn each entity field into a positional statement
 * argument, spread a nested Rate, User or Location over several columns and store booleans as 0 or
 * 1. Reads reverse those rules one cursor column at a time. One shared Converters instance handles
 * the tender list in both directions, so the bind and read paths must change together.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.AllocationItemEntity;
import com.albezo.data.local.db.entity.FeeEntity;
import com.albezo.data.model.response.Location;
import com.albezo.data.model.response.Rate;
import com.albezo.data.model.response.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method except getRequiredConverters wraps its database work in a Callable passed to
 * CoroutinesRoom.execute. The column names in each SQL string must match the Fee and
 * AllocationItem tables exactly, since both the bind indexes and the cursor reads depend on them.
 */
public final class FeeDao_Impl implements FeeDao {
  private final RoomDatabase __db;

  /**
   * Writes whole Fee rows; the order of its bind calls decides which argument index carries which
   * column.
   */
  private final EntityInsertionAdapter<FeeEntity> __insertionAdapterOfFeeEntity;

  /**
   * Writes AllocationItem rows, with the creator, modifier and location objects spread across
   * their own columns.
   */
  private final EntityInsertionAdapter<AllocationItemEntity> __insertionAdapterOfAllocationItemEntity;

  /**
   * One compiled DELETE reused across calls; every acquire must be paired with a release, as
   * deleteFeeById does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeById;

  /**
   * A single instance serves the Fee bind path and both Fee read paths for the Tenders column.
   */
  private final Converters __converters = new Converters();

  /**
   * The constructor only builds the adapter and statement objects around database; no SQL runs
   * until one of the methods is called.
   */
  public FeeDao_Impl(RoomDatabase database) {
    this.__db = database;
    // With INSERT OR REPLACE, a row that breaks a uniqueness rule, such as an existing key,
    // removes the old row and takes its place instead of failing the insert.
    this.__insertionAdapterOfFeeEntity = new EntityInsertionAdapter<FeeEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Fee` (`FeeID`,`Name`,`IsAutomaticFee`,`Description`,`LastModified`,`Type`,`Status`,`Tenders`,`ReceiptLabel`,`RateValue`,`RateType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FeeEntity entity) {
        if (entity.getFeeID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getFeeID());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final Integer _tmp;
        // A nullable Boolean has three stored states: true stores 1, false stores 0 and null
        // stores NULL.
        if (entity.isAutomaticFee() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isAutomaticFee() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getLastModified() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastModified());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        final String _tmp_1;
        // The converter turns the tender list into one string; if it returns null, Tenders stores
        // NULL.
        _tmp_1 = __converters.accessListToString(entity.getTenders());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getReceiptLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReceiptLabel());
        }
        // The embedded Rate spreads over RateValue and RateType, and a null Rate stores NULL in
        // both. That is the only case the readers turn back into a null Rate. For example,
        // Rate(2.5, null) stores 2.5 and NULL and reads back as Rate(2.5, null).
        final Rate _tmpRate = entity.getRate();
        if (_tmpRate != null) {
          // RateValue is bound with bindDouble, so a present Rate always writes a number to that
          // column.
          statement.bindDouble(10, _tmpRate.getValue());
          if (_tmpRate.getType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRate.getType());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // Uses the same replace-on-conflict rule as the fee adapter, here for allocation items, which
    // carry their own FeeID column.
    this.__insertionAdapterOfAllocationItemEntity = new EntityInsertionAdapter<AllocationItemEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AllocationItem` (`Id`,`ApplyOnTax`,`ModifiedOn`,`Level`,`FeeID`,`CreatedOn`,`CreatedUserid`,`CreatedUserUserName`,`CreatedUserUserID`,`ModifiedUserid`,`ModifiedUserUserName`,`ModifiedUserUserID`,`LocationId`,`LocationType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AllocationItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final Integer _tmp;
        if (entity.getApplyOnTax() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getApplyOnTax() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModifiedOn());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLevel());
        }
        if (entity.getFeeID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFeeID());
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedOn());
        }
        // A missing creator writes NULL to all three of its columns. A present one writes each
        // field on its own, so a User with only a user name stores NULL, the name, NULL.
        final User _tmpCreatedBy = entity.getCreatedBy();
        if (_tmpCreatedBy != null) {
          if (_tmpCreatedBy.getId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpCreatedBy.getId());
          }
          if (_tmpCreatedBy.getUserName() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCreatedBy.getUserName());
          }
          if (_tmpCreatedBy.getUserID() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpCreatedBy.getUserID());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final User _tmpModifiedBy = entity.getModifiedBy();
        if (_tmpModifiedBy != null) {
          if (_tmpModifiedBy.getId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpModifiedBy.getId());
          }
          if (_tmpModifiedBy.getUserName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpModifiedBy.getUserName());
          }
          if (_tmpModifiedBy.getUserID() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpModifiedBy.getUserID());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Location spreads over LocationId and LocationType and follows the same null rule as the
        // two users above.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpLocation.getId());
          }
          if (_tmpLocation.getType() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLocation.getType());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    // SQLite matches column names without regard to case, so feeID here refers to the FeeID
    // column.
    this.__preparedStmtOfDeleteFeeById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Fee WHERE feeID = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the whole batch is written, then resumes the caller with Unit.
   */
  @Override
  public Object insertAllFees(final List<FeeEntity> fees,
      final Continuation<? super Unit> continuation) {
    // The true argument tells Room that the callable runs as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row, so a failing third fee out of three
        // leaves none stored. An empty list commits with no change.
        __db.beginTransaction();
        try {
          // Fees are bound and written in list order, so a later fee with the same key as an
          // earlier one in the same list replaces it.
          __insertionAdapterOfFeeEntity.insert(fees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllAlcationItems(final List<AllocationItemEntity> allocationItems,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same all-or-nothing batch as insertAllFees.
        __db.beginTransaction();
        try {
          // Items are written in list order, so when keys repeat, the last such item in the list
          // is the one left in the table.
          __insertionAdapterOfAllocationItemEntity.insert(allocationItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the Fee rows whose FeeID equals id.
   */
  @Override
  public Object deleteFeeById(final Long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken first and bound outside the transaction. Releasing it
        // after endTransaction in the finally block hands it back for the next call even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeeById.acquire();
        int _argIndex = 1;
        // A null id binds NULL; because feeID = NULL is never true in SQL, the delete then removes
        // no row.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // Deleting an id that has no row is not an error; the count of affected rows is
          // discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFeeById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads every Fee row and maps each one to a FeeEntity; the false argument means this read does
   * not run as a transaction.
   */
  @Override
  public Object getAllFees(final Continuation<? super List<FeeEntity>> continuation) {
    final String _sql = "Select * from Fee";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FeeEntity>>() {
      @Override
      public List<FeeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // here rather than on each row, and lookup by name keeps the mapping right whatever
          // column order Select * returns.
          final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsAutomaticFee = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutomaticFee");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LastModified");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfTenders = CursorUtil.getColumnIndexOrThrow(_cursor, "Tenders");
          final int _cursorIndexOfReceiptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiptLabel");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "RateValue");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RateType");
          // The list is sized to the row count; an empty table gives an empty list, never null.
          final List<FeeEntity> _result = new ArrayList<FeeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeeEntity _item;
            final Long _tmpFeeID;
            if (_cursor.isNull(_cursorIndexOfFeeID)) {
              _tmpFeeID = null;
            } else {
              _tmpFeeID = _cursor.getLong(_cursorIndexOfFeeID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpIsAutomaticFee;
            // Integers are read back as booleans by comparing with zero, so a stored 1 or 2 gives
            // true, 0 gives false and NULL stays null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAutomaticFee)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAutomaticFee);
            }
            if (_tmp == null) {
              _tmpIsAutomaticFee = null;
            } else {
              _tmpIsAutomaticFee = _tmp != 0;
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpTenders;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTenders)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTenders);
            }
            // When Tenders is NULL the converter is handed null, and the list it returns in that
            // case is its own choice.
            _tmpTenders = __converters.accessStringToList(_tmp_1);
            final String _tmpReceiptLabel;
            if (_cursor.isNull(_cursorIndexOfReceiptLabel)) {
              _tmpReceiptLabel = null;
            } else {
              _tmpReceiptLabel = _cursor.getString(_cursorIndexOfReceiptLabel);
            }
            final Rate _tmpRate;
            // A Rate is rebuilt when either column is non-null. Only two NULLs give a null Rate,
            // which matches what the bind path stores for a null Rate.
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfType_1)) {
              _tmpRate = null;
            } else {
              final double _tmpValue;
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              _tmpRate = new Rate(_tmpValue,_tmpType_1);
            }
            // The constructor takes the rate second, not in column order, so any change here must
            // follow FeeEntity's parameter list.
            _item = new FeeEntity(_tmpFeeID,_tmpRate,_tmpName,_tmpIsAutomaticFee,_tmpDescription,_tmpLastModified,_tmpType,_tmpStatus,_tmpTenders,_tmpReceiptLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally returns the pooled statement
          // even on error; _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a single fee by its id.
   */
  @Override
  public Object getFeeById(final long feeID, final Continuation<? super FeeEntity> continuation) {
    // LIKE compares the text form of FeeID with the bound number; the bound value has no wildcard,
    // so id 12 matches a stored 12.
    final String _sql = "Select * from Fee where feeID like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // feeID is a primitive long, so unlike deleteFeeById this query never binds NULL.
    _statement.bindLong(_argIndex, feeID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FeeEntity>() {
      @Override
      public FeeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsAutomaticFee = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutomaticFee");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LastModified");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfTenders = CursorUtil.getColumnIndexOrThrow(_cursor, "Tenders");
          final int _cursorIndexOfReceiptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiptLabel");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "RateValue");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "RateType");
          final FeeEntity _result;
          // Only the first row is read; when nothing matches, the caller gets null.
          if (_cursor.moveToFirst()) {
            final Long _tmpFeeID;
            if (_cursor.isNull(_cursorIndexOfFeeID)) {
              _tmpFeeID = null;
            } else {
              _tmpFeeID = _cursor.getLong(_cursorIndexOfFeeID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpIsAutomaticFee;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAutomaticFee)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAutomaticFee);
            }
            if (_tmp == null) {
              _tmpIsAutomaticFee = null;
            } else {
              _tmpIsAutomaticFee = _tmp != 0;
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<String> _tmpTenders;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTenders)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTenders);
            }
            _tmpTenders = __converters.accessStringToList(_tmp_1);
            final String _tmpReceiptLabel;
            if (_cursor.isNull(_cursorIndexOfReceiptLabel)) {
              _tmpReceiptLabel = null;
            } else {
              _tmpReceiptLabel = _cursor.getString(_cursorIndexOfReceiptLabel);
            }
            final Rate _tmpRate;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfType_1)) {
              _tmpRate = null;
            } else {
              final double _tmpValue;
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              _tmpRate = new Rate(_tmpValue,_tmpType_1);
            }
            // Uses the same argument order as getAllFees, with the rate second.
            _result = new FeeEntity(_tmpFeeID,_tmpRate,_tmpName,_tmpIsAutomaticFee,_tmpDescription,_tmpLastModified,_tmpType,_tmpStatus,_tmpTenders,_tmpReceiptLabel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list; this class creates its own Converters instance in the field above
   * rather than taking one from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
