/*
 * Stores and reads rows of the PosAuthDotNetTxns SQLite table through Room, turning each row into
 * a PosAuthDotNetTxnsEntity and back across 37 columns. The constructor builds three reusable
 * statements on one shared RoomDatabase: an INSERT OR REPLACE adapter and two DELETE statements.
 * The read methods instead take a pooled query object on each call. Each write runs in its own
 * transaction and commits only once setTransactionSuccessful has run, so a throw rolls it back.
 * Each read opens a cursor, looks up every column index by name once, copies rows field by field,
 * and closes the cursor and releases the query in a finally block. List queries return an empty
 * list when nothing matches, while the two single-row lookups return null.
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

import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface against one RoomDatabase. It holds no row data, only the database
 * handle and three statement holders fixed in the constructor, so a single instance serves every
 * call for the life of the database. Each public method is self-contained: none depends on another
 * having been called first.
 */
public final class PosAuthDotNetTxnsDao_Impl implements PosAuthDotNetTxnsDao {
  /**
   * The database every method runs against. It supplies the transaction calls, the
   * suspending-transaction check and the connection behind each cursor and compiled statement.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binder that copies an entity into it. Both insert
   * methods go through this one adapter, so column order and null handling are defined in a single
   * place.
   */
  private final EntityInsertionAdapter<PosAuthDotNetTxnsEntity> __insertionAdapterOfPosAuthDotNetTxnsEntity;

  /**
   * Reusable compiled DELETE filtered on TransactionNumber. Each use must acquire it and release
   * it afterwards so the same compiled statement can be handed out to the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthDotTxnsByTxnNumber;

  /**
   * Reusable compiled DELETE with no WHERE clause, used to empty the whole table in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthTxnData;

  /**
   * Only wires the three holders to the database. The SQL text reaches them through the
   * createQuery overrides below, which the holders call when they need a statement, and the binder
   * is kept for each insert.
   */
  public PosAuthDotNetTxnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosAuthDotNetTxnsEntity = new EntityInsertionAdapter<PosAuthDotNetTxnsEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 37 columns and 37 placeholders, in the same order as the bind calls below.
        // Changing one list without the other shifts every later value into the wrong column.
        // nullif(?, 0) turns a bound id of 0 into NULL, so id 0 stores NULL in _Id while id 7
        // stores 7. With OR REPLACE, a row that clashes on a primary or unique key is deleted and
        // the new row is written in its place, instead of the insert failing with a constraint
        // error.
        return "INSERT OR REPLACE INTO `PosAuthDotNetTxns` (`_Id`,`TransID`,`TransactionNumber`,`TransactionDate`,`CardType`,`TransactionType`,`PaymentID`,`Amount`,`troutd`,`Result`,`AuthCode`,`AVSCode`,`CVSCode`,`TransactionKey`,`ReferenceNumber`,`SequenceNumber`,`EntryMode`,`CardHolderName`,`CardLastFourDigits`,`AppLabel`,`AppIdentifier`,`AppCryptogramType`,`AppCryptogram`,`BalanceAmount`,`tvr`,`tsi`,`ac`,`arc`,`cvm`,`iad`,`cid`,`mid`,`tsn`,`rrn`,`resultText`,`mRef`,`cvmStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosAuthDotNetTxnsEntity value) {
        // Placeholder 1 feeds the nullif above, so an entity whose id is still 0 reaches _Id as
        // NULL rather than as the number 0. Any other id is written as given, and then OR REPLACE
        // overwrites an existing row with that key.
        stmt.bindLong(1, value.getId());
        // TransID is bound as a number with no null branch, so the entity always supplies a value
        // here. A NULL can therefore only appear in this column through writes made outside this
        // adapter.
        stmt.bindLong(2, value.getTxnId());
        // Every nullable text column follows this pattern: a null getter value binds SQL NULL
        // explicitly, so a null never reaches bindString. On read, the matching isNull check turns
        // that NULL back into a Java null, so null survives a round trip unchanged.
        if (value.getTxnNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTxnNumber());
        }
        if (value.getTxnDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTxnDate());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardType());
        }
        if (value.getTxnType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTxnType());
        }
        // PaymentID is numeric and never bound as NULL. It is the column the pay-mode lookups
        // filter on, so the value written here must equal the payModeId callers later pass in.
        stmt.bindLong(7, value.getPayModeId());
        // Amount is bound as a floating-point double and read back with getDouble. A value such as
        // 12.5 is stored exactly, while decimal fractions such as 0.1 are held only approximately.
        stmt.bindDouble(8, value.getAmount());
        if (value.getTroutd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTroutd());
        }
        // Result is bound as a plain number with no null case. The read methods return it through
        // getInt as an int.
        stmt.bindLong(10, value.getResult());
        if (value.getAuthCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthCode());
        }
        if (value.getAvsCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvsCode());
        }
        if (value.getCvsCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCvsCode());
        }
        if (value.getTxnKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTxnKey());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferenceNumber());
        }
        // SequenceNumber is numeric and always bound. Unlike ReferenceNumber just above, it has no
        // null branch and so cannot be written as NULL through this adapter.
        stmt.bindLong(16, value.getSequenceNumber());
        if (value.getEntryMode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntryMode());
        }
        if (value.getCardHolderName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCardHolderName());
        }
        // CardLastFourDigits is a number, not text, so leading zeros are lost: a card ending 0042
        // is held and stored as 42. The card lookups below must then pass 42 to match it.
        stmt.bindLong(19, value.getCardLastFourDigits());
        if (value.getAppLabel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAppLabel());
        }
        if (value.getAppIdentifier() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAppIdentifier());
        }
        if (value.getAppCryptogramType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAppCryptogramType());
        }
        if (value.getAppCryptogram() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAppCryptogram());
        }
        // BalanceAmount, like Amount, goes in as a double. It is the only other floating-point
        // column in the row.
        stmt.bindDouble(24, value.getBalanceAmount());
        // The lowercase columns from tvr through cvmStatus bind exactly like the other text
        // fields, using placeholders 25 to 37 in the order their names appear in the INSERT list.
        if (value.getTvr() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTvr());
        }
        if (value.getTsi() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTsi());
        }
        if (value.getAc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAc());
        }
        if (value.getArc() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArc());
        }
        if (value.getCvm() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCvm());
        }
        if (value.getIad() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIad());
        }
        if (value.getCid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCid());
        }
        if (value.getMid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMid());
        }
        if (value.getTsn() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTsn());
        }
        if (value.getRrn() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRrn());
        }
        if (value.getResultText() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getResultText());
        }
        if (value.getMRef() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMRef());
        }
        // cvmStatus takes placeholder 37, the last column in the INSERT list. A new column has to
        // be appended to the column list, the VALUES placeholders and this method together, and
        // also to every read mapping below.
        if (value.getCvmStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCvmStatus());
        }
      }
    };
    // Compiled once and reused. Its single placeholder is bound afresh on each call by
    // deleteAuthDotTxnsByTxnNumber, so a value left from an earlier call never carries over into a
    // new one.
    this.__preparedStmtOfDeleteAuthDotTxnsByTxnNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PosAuthDotNetTxns where TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAuthTxnData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats table names case-insensitively, so this lowercase name refers to the same
        // PosAuthDotNetTxns table used by every other statement here.
        final String _query = "delete from `posauthdotnettxns`";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single entity and returns the SQLite row id of the row written. The
   * write is wrapped in a transaction, so if the insert throws, nothing is committed and the
   * exception reaches the caller.
   */
  @Override
  public Long insertAndReturnId(PosAuthDotNetTxnsEntity posTerminals) {
    // Room check that this blocking call is not made from inside a suspending Room transaction. If
    // it is, the check throws before the transaction opens or any row is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity through bind() above, runs the INSERT OR REPLACE and returns
      // the row id SQLite reports for the row just written.
      long _result = __insertionAdapterOfPosAuthDotNetTxnsEntity.insertAndReturnId(posTerminals);
      // Marks the transaction for commit. It must come after the insert so that an exception skips
      // it and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      // The primitive row id is autoboxed on return, so the Long handed to the caller is never
      // null.
      return _result;
    } finally {
      // Always ends the transaction: it commits if the transaction was marked successful and rolls
      // back otherwise. Without it the connection would stay inside an open transaction and later
      // work would be held in it.
      __db.endTransaction();
    }
  }

  /**
   * Writes every entity in the list within one transaction, so either all rows are written or, if
   * any single insert throws, none of them are kept.
   */
  @Override
  public Long[] insertAndReturnIdsArray(List<PosAuthDotNetTxnsEntity> transitionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities in list order and returns one row id per element, at the same
      // position. For example, a list of three entities yields an array of three ids, where entry
      // 0 belongs to the first entity. An empty list yields an empty array.
      Long[] _result = __insertionAdapterOfPosAuthDotNetTxnsEntity.insertAndReturnIdsArrayBox(transitionList);
      // Reached only after every insert in the batch has succeeded. A failure partway through
      // skips this line, so the rows already inserted in this call are rolled back too.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose TransactionNumber equals the argument. The delete runs in its own
   * transaction, and the count of removed rows is not returned to the caller.
   */
  @Override
  public void deleteAuthDotTxnsByTxnNumber(String txnNumber) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back through release in the finally
    // block so later calls can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthDotTxnsByTxnNumber.acquire();
    int _argIndex = 1;
    // A null txnNumber binds SQL NULL. Because TransactionNumber = NULL is never true in SQL, a
    // null argument deletes no rows, including rows whose TransactionNumber is itself NULL.
    if (txnNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNumber);
    }
    // The argument is bound before the transaction opens; only the execution and the commit mark
    // happen inside it.
    __db.beginTransaction();
    try {
      // Runs the DELETE. The number of rows it removed is dropped here because this method returns
      // void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released. Both steps run even when the delete
      // throws, so the statement is never left checked out.
      __db.endTransaction();
      __preparedStmtOfDeleteAuthDotTxnsByTxnNumber.release(_stmt);
    }
  }

  /**
   * Empties the table and returns how many rows were removed. For example, a table with 5 rows
   * returns 5, and an empty table returns 0 without error.
   */
  @Override
  public int deleteAuthTxnData() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared no-argument DELETE. There is nothing to bind, so it goes straight into
    // the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthTxnData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE affected, and that count becomes
      // the method's return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both the success and the failure
      // paths.
      __preparedStmtOfDeleteAuthTxnData.release(_stmt);
    }
  }

  /**
   * Reads every row of the table with no filter and no ORDER BY, so the row order is whatever
   * SQLite yields and callers should not rely on it.
   */
  @Override
  public List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsList() {
    final String _sql = "select * from PosAuthDotNetTxns";
    // Takes a pooled query object sized for 0 arguments. It goes back to the pool through
    // release() in the finally block, after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the same suspending-transaction check as the writes. The read itself opens no
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on the database. The false flag asks for no in-memory copy, and
    // null supplies no cancellation signal, so the cursor stays live until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // select * does not matter. A missing column throws IllegalArgumentException here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransID");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTroutd = CursorUtil.getColumnIndexOrThrow(_cursor, "troutd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfAvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AVSCode");
      final int _cursorIndexOfCvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CVSCode");
      final int _cursorIndexOfTxnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionKey");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EntryMode");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolderName");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "AppLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "AppIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogram");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfCvm = CursorUtil.getColumnIndexOrThrow(_cursor, "cvm");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfMRef = CursorUtil.getColumnIndexOrThrow(_cursor, "mRef");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      // Presized to the cursor's row count so the list never grows while it fills. A table with
      // zero rows gives an empty list, never null.
      final List<PosAuthDotNetTxnsEntity> _result = new ArrayList<PosAuthDotNetTxnsEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final PosAuthDotNetTxnsEntity _item;
        // Each row gets a fresh entity, so the returned objects share no state with one another or
        // with the cursor.
        _item = new PosAuthDotNetTxnsEntity();
        final int _tmpId;
        // Integer columns use getInt with no null check, so a NULL stored in one of them reads
        // back as 0 instead of failing.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTxnId;
        _tmpTxnId = _cursor.getInt(_cursorIndexOfTxnId);
        _item.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // Text columns are checked with isNull first, so a stored NULL becomes a Java null before
        // the setter sees it.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _item.setTxnDate(_tmpTxnDate);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpTxnType;
        if (_cursor.isNull(_cursorIndexOfTxnType)) {
          _tmpTxnType = null;
        } else {
          _tmpTxnType = _cursor.getString(_cursorIndexOfTxnType);
        }
        _item.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpAmount;
        // Amount comes back through getDouble, the same type it was bound with on insert.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpTroutd;
        if (_cursor.isNull(_cursorIndexOfTroutd)) {
          _tmpTroutd = null;
        } else {
          _tmpTroutd = _cursor.getString(_cursorIndexOfTroutd);
        }
        _item.setTroutd(_tmpTroutd);
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpAvsCode;
        if (_cursor.isNull(_cursorIndexOfAvsCode)) {
          _tmpAvsCode = null;
        } else {
          _tmpAvsCode = _cursor.getString(_cursorIndexOfAvsCode);
        }
        _item.setAvsCode(_tmpAvsCode);
        final String _tmpCvsCode;
        if (_cursor.isNull(_cursorIndexOfCvsCode)) {
          _tmpCvsCode = null;
        } else {
          _tmpCvsCode = _cursor.getString(_cursorIndexOfCvsCode);
        }
        _item.setCvsCode(_tmpCvsCode);
        final String _tmpTxnKey;
        if (_cursor.isNull(_cursorIndexOfTxnKey)) {
          _tmpTxnKey = null;
        } else {
          _tmpTxnKey = _cursor.getString(_cursorIndexOfTxnKey);
        }
        _item.setTxnKey(_tmpTxnKey);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        _item.setEntryMode(_tmpEntryMode);
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        _item.setCardHolderName(_tmpCardHolderName);
        final int _tmpCardLastFourDigits;
        // Read as an int, so a card ending 0042 comes back as 42. Restoring the four-digit form is
        // not done here.
        _tmpCardLastFourDigits = _cursor.getInt(_cursorIndexOfCardLastFourDigits);
        _item.setCardLastFourDigits(_tmpCardLastFourDigits);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _item.setAppLabel(_tmpAppLabel);
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        _item.setAppIdentifier(_tmpAppIdentifier);
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        _item.setAppCryptogramType(_tmpAppCryptogramType);
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        _item.setAppCryptogram(_tmpAppCryptogram);
        final double _tmpBalanceAmount;
        // BalanceAmount, the second floating-point column, is read with getDouble in the same way
        // as Amount.
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        _item.setTvr(_tmpTvr);
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        _item.setTsi(_tmpTsi);
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        _item.setAc(_tmpAc);
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        _item.setArc(_tmpArc);
        final String _tmpCvm;
        if (_cursor.isNull(_cursorIndexOfCvm)) {
          _tmpCvm = null;
        } else {
          _tmpCvm = _cursor.getString(_cursorIndexOfCvm);
        }
        _item.setCvm(_tmpCvm);
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        _item.setIad(_tmpIad);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        _item.setTsn(_tmpTsn);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _item.setRrn(_tmpRrn);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        _item.setResultText(_tmpResultText);
        final String _tmpMRef;
        if (_cursor.isNull(_cursorIndexOfMRef)) {
          _tmpMRef = null;
        } else {
          _tmpMRef = _cursor.getString(_cursorIndexOfMRef);
        }
        _item.setMRef(_tmpMRef);
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        _item.setCvmStatus(_tmpCvmStatus);
        // The entity is added only after all 37 setters have run, so no half-filled entity ever
        // reaches the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even if mapping throws. The released
      // query returns to the pool and must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given TransactionNumber. Nothing in the query limits the result to
   * one row, so several rows can come back, in whatever order SQLite yields them.
   */
  @Override
  public List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsListByTxnNumber(String txnNumber) {
    final String _sql = "select * from PosAuthDotNetTxns where TransactionNumber = ?";
    // Pooled query sized for 1 argument, matching the single ? in the SQL. The count passed here
    // must equal the number of placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which equals nothing in SQL. The result is then an empty list,
    // not the rows whose TransactionNumber is NULL.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction, so a write committed by another call between two
    // reads can appear in the second read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-to-index lookup as in the full-table read. All five readers repeat this mapping,
      // so any change to the entity's columns must be made in each of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransID");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTroutd = CursorUtil.getColumnIndexOrThrow(_cursor, "troutd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfAvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AVSCode");
      final int _cursorIndexOfCvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CVSCode");
      final int _cursorIndexOfTxnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionKey");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EntryMode");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolderName");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "AppLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "AppIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogram");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfCvm = CursorUtil.getColumnIndexOrThrow(_cursor, "cvm");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfMRef = CursorUtil.getColumnIndexOrThrow(_cursor, "mRef");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      // An empty match gives a list of size 0, never null, so callers can iterate over the result
      // without a null check.
      final List<PosAuthDotNetTxnsEntity> _result = new ArrayList<PosAuthDotNetTxnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosAuthDotNetTxnsEntity _item;
        _item = new PosAuthDotNetTxnsEntity();
        final int _tmpId;
        // _Id was written from getId() through nullif and is read back here as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTxnId;
        _tmpTxnId = _cursor.getInt(_cursorIndexOfTxnId);
        _item.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _item.setTxnDate(_tmpTxnDate);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpTxnType;
        if (_cursor.isNull(_cursorIndexOfTxnType)) {
          _tmpTxnType = null;
        } else {
          _tmpTxnType = _cursor.getString(_cursorIndexOfTxnType);
        }
        _item.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpTroutd;
        if (_cursor.isNull(_cursorIndexOfTroutd)) {
          _tmpTroutd = null;
        } else {
          _tmpTroutd = _cursor.getString(_cursorIndexOfTroutd);
        }
        _item.setTroutd(_tmpTroutd);
        final int _tmpResult;
        // Result is read with no null branch, like the other numeric columns, so a missing value
        // shows up as 0.
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpAvsCode;
        if (_cursor.isNull(_cursorIndexOfAvsCode)) {
          _tmpAvsCode = null;
        } else {
          _tmpAvsCode = _cursor.getString(_cursorIndexOfAvsCode);
        }
        _item.setAvsCode(_tmpAvsCode);
        final String _tmpCvsCode;
        if (_cursor.isNull(_cursorIndexOfCvsCode)) {
          _tmpCvsCode = null;
        } else {
          _tmpCvsCode = _cursor.getString(_cursorIndexOfCvsCode);
        }
        _item.setCvsCode(_tmpCvsCode);
        final String _tmpTxnKey;
        if (_cursor.isNull(_cursorIndexOfTxnKey)) {
          _tmpTxnKey = null;
        } else {
          _tmpTxnKey = _cursor.getString(_cursorIndexOfTxnKey);
        }
        _item.setTxnKey(_tmpTxnKey);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        _item.setEntryMode(_tmpEntryMode);
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        _item.setCardHolderName(_tmpCardHolderName);
        final int _tmpCardLastFourDigits;
        _tmpCardLastFourDigits = _cursor.getInt(_cursorIndexOfCardLastFourDigits);
        _item.setCardLastFourDigits(_tmpCardLastFourDigits);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _item.setAppLabel(_tmpAppLabel);
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        _item.setAppIdentifier(_tmpAppIdentifier);
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        _item.setAppCryptogramType(_tmpAppCryptogramType);
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        _item.setAppCryptogram(_tmpAppCryptogram);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        _item.setTvr(_tmpTvr);
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        _item.setTsi(_tmpTsi);
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        _item.setAc(_tmpAc);
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        _item.setArc(_tmpArc);
        final String _tmpCvm;
        if (_cursor.isNull(_cursorIndexOfCvm)) {
          _tmpCvm = null;
        } else {
          _tmpCvm = _cursor.getString(_cursorIndexOfCvm);
        }
        _item.setCvm(_tmpCvm);
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        _item.setIad(_tmpIad);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        _item.setTsn(_tmpTsn);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _item.setRrn(_tmpRrn);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        _item.setResultText(_tmpResultText);
        final String _tmpMRef;
        if (_cursor.isNull(_cursorIndexOfMRef)) {
          _tmpMRef = null;
        } else {
          _tmpMRef = _cursor.getString(_cursorIndexOfMRef);
        }
        _item.setMRef(_tmpMRef);
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        _item.setCvmStatus(_tmpCvmStatus);
        // Rows are appended in cursor order, so the list keeps the order in which SQLite returned
        // the matches.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows that match both TransactionNumber and PaymentID, narrowing the previous lookup to
   * a single payment mode.
   */
  @Override
  public List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsListByTxnNoAndPayMode(String txnNumber,
      int payModeId) {
    // Both conditions must hold. For example, txnNumber "T1" with payModeId 2 returns only rows
    // whose TransactionNumber is T1 and whose PaymentID is 2.
    final String _sql = "select * from PosAuthDotNetTxns where TransactionNumber = ? and PaymentID = ?";
    // Sized for two arguments to match the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // Indexes are set explicitly for each placeholder: 1 for TransactionNumber and 2 for
    // PaymentID, following their order in the SQL text.
    _argIndex = 2;
    // The int is widened to long for binding. payModeId is a primitive, so this placeholder is
    // never NULL.
    _statement.bindLong(_argIndex, payModeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransID");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTroutd = CursorUtil.getColumnIndexOrThrow(_cursor, "troutd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfAvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AVSCode");
      final int _cursorIndexOfCvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CVSCode");
      final int _cursorIndexOfTxnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionKey");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EntryMode");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolderName");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "AppLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "AppIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogram");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfCvm = CursorUtil.getColumnIndexOrThrow(_cursor, "cvm");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfMRef = CursorUtil.getColumnIndexOrThrow(_cursor, "mRef");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      // As in the other list readers, no match yields an empty list of size 0 rather than null.
      final List<PosAuthDotNetTxnsEntity> _result = new ArrayList<PosAuthDotNetTxnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosAuthDotNetTxnsEntity _item;
        _item = new PosAuthDotNetTxnsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTxnId;
        _tmpTxnId = _cursor.getInt(_cursorIndexOfTxnId);
        _item.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _item.setTxnDate(_tmpTxnDate);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpTxnType;
        if (_cursor.isNull(_cursorIndexOfTxnType)) {
          _tmpTxnType = null;
        } else {
          _tmpTxnType = _cursor.getString(_cursorIndexOfTxnType);
        }
        _item.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpTroutd;
        if (_cursor.isNull(_cursorIndexOfTroutd)) {
          _tmpTroutd = null;
        } else {
          _tmpTroutd = _cursor.getString(_cursorIndexOfTroutd);
        }
        _item.setTroutd(_tmpTroutd);
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpAvsCode;
        if (_cursor.isNull(_cursorIndexOfAvsCode)) {
          _tmpAvsCode = null;
        } else {
          _tmpAvsCode = _cursor.getString(_cursorIndexOfAvsCode);
        }
        _item.setAvsCode(_tmpAvsCode);
        final String _tmpCvsCode;
        if (_cursor.isNull(_cursorIndexOfCvsCode)) {
          _tmpCvsCode = null;
        } else {
          _tmpCvsCode = _cursor.getString(_cursorIndexOfCvsCode);
        }
        _item.setCvsCode(_tmpCvsCode);
        final String _tmpTxnKey;
        if (_cursor.isNull(_cursorIndexOfTxnKey)) {
          _tmpTxnKey = null;
        } else {
          _tmpTxnKey = _cursor.getString(_cursorIndexOfTxnKey);
        }
        _item.setTxnKey(_tmpTxnKey);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        _item.setEntryMode(_tmpEntryMode);
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        _item.setCardHolderName(_tmpCardHolderName);
        final int _tmpCardLastFourDigits;
        _tmpCardLastFourDigits = _cursor.getInt(_cursorIndexOfCardLastFourDigits);
        _item.setCardLastFourDigits(_tmpCardLastFourDigits);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _item.setAppLabel(_tmpAppLabel);
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        _item.setAppIdentifier(_tmpAppIdentifier);
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        _item.setAppCryptogramType(_tmpAppCryptogramType);
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        _item.setAppCryptogram(_tmpAppCryptogram);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        _item.setTvr(_tmpTvr);
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        _item.setTsi(_tmpTsi);
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        _item.setAc(_tmpAc);
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        _item.setArc(_tmpArc);
        final String _tmpCvm;
        if (_cursor.isNull(_cursorIndexOfCvm)) {
          _tmpCvm = null;
        } else {
          _tmpCvm = _cursor.getString(_cursorIndexOfCvm);
        }
        _item.setCvm(_tmpCvm);
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        _item.setIad(_tmpIad);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        _item.setTsn(_tmpTsn);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _item.setRrn(_tmpRrn);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        _item.setResultText(_tmpResultText);
        final String _tmpMRef;
        if (_cursor.isNull(_cursorIndexOfMRef)) {
          _tmpMRef = null;
        } else {
          _tmpMRef = _cursor.getString(_cursorIndexOfMRef);
        }
        _item.setMRef(_tmpMRef);
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        _item.setCvmStatus(_tmpCvmStatus);
        _result.add(_item);
      }
      // The list holds every matching row. A caller that needs a single row must pick one itself,
      // or use the three-condition lookups below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity that matches TransactionNumber, PaymentID and ReferenceNumber together, or
   * null when no row matches.
   */
  @Override
  public PosAuthDotNetTxnsEntity getAuthDotNetTxnListByTxnPayModeRefNo(String txnNumber,
      int payModeId, String referenceNumber) {
    // Adds ReferenceNumber to the two conditions of the pay-mode lookup. All three must hold for a
    // row to qualify.
    final String _sql = "select * from PosAuthDotNetTxns where TransactionNumber = ? and PaymentID = ? and ReferenceNumber = ?";
    // Sized for three arguments, bound at indexes 1, 2 and 3 in the order the placeholders appear
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, payModeId);
    _argIndex = 3;
    // A null referenceNumber binds NULL, which equals nothing in SQL, so the method returns null
    // even when a row with a NULL ReferenceNumber exists.
    if (referenceNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransID");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTroutd = CursorUtil.getColumnIndexOrThrow(_cursor, "troutd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfAvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AVSCode");
      final int _cursorIndexOfCvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CVSCode");
      final int _cursorIndexOfTxnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionKey");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EntryMode");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolderName");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "AppLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "AppIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogram");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfCvm = CursorUtil.getColumnIndexOrThrow(_cursor, "cvm");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfMRef = CursorUtil.getColumnIndexOrThrow(_cursor, "mRef");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      // Declared final without a value. The branches below either fill it from the cursor or set
      // it to null, so it is always assigned before the return.
      final PosAuthDotNetTxnsEntity _result;
      // moveToFirst reads only the first matching row, and any further matches are ignored. The
      // query has no ORDER BY, so which matching row comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        // The entity is created only after a row is known to exist, so a miss never produces an
        // empty entity.
        _result = new PosAuthDotNetTxnsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpTxnId;
        _tmpTxnId = _cursor.getInt(_cursorIndexOfTxnId);
        _result.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _result.setTxnDate(_tmpTxnDate);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final String _tmpTxnType;
        if (_cursor.isNull(_cursorIndexOfTxnType)) {
          _tmpTxnType = null;
        } else {
          _tmpTxnType = _cursor.getString(_cursorIndexOfTxnType);
        }
        _result.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _result.setPayModeId(_tmpPayModeId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpTroutd;
        if (_cursor.isNull(_cursorIndexOfTroutd)) {
          _tmpTroutd = null;
        } else {
          _tmpTroutd = _cursor.getString(_cursorIndexOfTroutd);
        }
        _result.setTroutd(_tmpTroutd);
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _result.setResult(_tmpResult);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpAvsCode;
        if (_cursor.isNull(_cursorIndexOfAvsCode)) {
          _tmpAvsCode = null;
        } else {
          _tmpAvsCode = _cursor.getString(_cursorIndexOfAvsCode);
        }
        _result.setAvsCode(_tmpAvsCode);
        final String _tmpCvsCode;
        if (_cursor.isNull(_cursorIndexOfCvsCode)) {
          _tmpCvsCode = null;
        } else {
          _tmpCvsCode = _cursor.getString(_cursorIndexOfCvsCode);
        }
        _result.setCvsCode(_tmpCvsCode);
        final String _tmpTxnKey;
        if (_cursor.isNull(_cursorIndexOfTxnKey)) {
          _tmpTxnKey = null;
        } else {
          _tmpTxnKey = _cursor.getString(_cursorIndexOfTxnKey);
        }
        _result.setTxnKey(_tmpTxnKey);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result.setReferenceNumber(_tmpReferenceNumber);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _result.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        _result.setEntryMode(_tmpEntryMode);
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        _result.setCardHolderName(_tmpCardHolderName);
        final int _tmpCardLastFourDigits;
        // CardLastFourDigits is read as an int here, the same as in the list readers.
        _tmpCardLastFourDigits = _cursor.getInt(_cursorIndexOfCardLastFourDigits);
        _result.setCardLastFourDigits(_tmpCardLastFourDigits);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _result.setAppLabel(_tmpAppLabel);
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        _result.setAppIdentifier(_tmpAppIdentifier);
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        _result.setAppCryptogramType(_tmpAppCryptogramType);
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        _result.setAppCryptogram(_tmpAppCryptogram);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        _result.setTvr(_tmpTvr);
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        _result.setTsi(_tmpTsi);
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        _result.setAc(_tmpAc);
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        _result.setArc(_tmpArc);
        final String _tmpCvm;
        if (_cursor.isNull(_cursorIndexOfCvm)) {
          _tmpCvm = null;
        } else {
          _tmpCvm = _cursor.getString(_cursorIndexOfCvm);
        }
        _result.setCvm(_tmpCvm);
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        _result.setIad(_tmpIad);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _result.setCid(_tmpCid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        _result.setTsn(_tmpTsn);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _result.setRrn(_tmpRrn);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        _result.setResultText(_tmpResultText);
        final String _tmpMRef;
        if (_cursor.isNull(_cursorIndexOfMRef)) {
          _tmpMRef = null;
        } else {
          _tmpMRef = _cursor.getString(_cursorIndexOfMRef);
        }
        _result.setMRef(_tmpMRef);
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        _result.setCvmStatus(_tmpCvmStatus);
      } else {
        // No matching row gives null, not an empty entity, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, no row was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose TransactionNumber and CardLastFourDigits both match, for callers that
   * identify a card by its last digits rather than by payment mode.
   */
  @Override
  public List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnListByTxnNoAndCardNo(String txnNumber,
      int cardLastFourDigits) {
    // Both conditions must hold. The card digits are compared as numbers, not as text.
    final String _sql = "select * from PosAuthDotNetTxns where TransactionNumber = ? and CardLastFourDigits = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    // The digits are bound as an integer, so a card ending 0042 must be passed as 42 to match what
    // the insert stored.
    _statement.bindLong(_argIndex, cardLastFourDigits);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransID");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTroutd = CursorUtil.getColumnIndexOrThrow(_cursor, "troutd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfAvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AVSCode");
      final int _cursorIndexOfCvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CVSCode");
      final int _cursorIndexOfTxnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionKey");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EntryMode");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolderName");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "AppLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "AppIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogram");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfCvm = CursorUtil.getColumnIndexOrThrow(_cursor, "cvm");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfMRef = CursorUtil.getColumnIndexOrThrow(_cursor, "mRef");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      // No match yields an empty list here too, consistent with the other list readers.
      final List<PosAuthDotNetTxnsEntity> _result = new ArrayList<PosAuthDotNetTxnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosAuthDotNetTxnsEntity _item;
        _item = new PosAuthDotNetTxnsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTxnId;
        _tmpTxnId = _cursor.getInt(_cursorIndexOfTxnId);
        _item.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _item.setTxnDate(_tmpTxnDate);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final String _tmpTxnType;
        if (_cursor.isNull(_cursorIndexOfTxnType)) {
          _tmpTxnType = null;
        } else {
          _tmpTxnType = _cursor.getString(_cursorIndexOfTxnType);
        }
        _item.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpTroutd;
        if (_cursor.isNull(_cursorIndexOfTroutd)) {
          _tmpTroutd = null;
        } else {
          _tmpTroutd = _cursor.getString(_cursorIndexOfTroutd);
        }
        _item.setTroutd(_tmpTroutd);
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpAvsCode;
        if (_cursor.isNull(_cursorIndexOfAvsCode)) {
          _tmpAvsCode = null;
        } else {
          _tmpAvsCode = _cursor.getString(_cursorIndexOfAvsCode);
        }
        _item.setAvsCode(_tmpAvsCode);
        final String _tmpCvsCode;
        if (_cursor.isNull(_cursorIndexOfCvsCode)) {
          _tmpCvsCode = null;
        } else {
          _tmpCvsCode = _cursor.getString(_cursorIndexOfCvsCode);
        }
        _item.setCvsCode(_tmpCvsCode);
        final String _tmpTxnKey;
        if (_cursor.isNull(_cursorIndexOfTxnKey)) {
          _tmpTxnKey = null;
        } else {
          _tmpTxnKey = _cursor.getString(_cursorIndexOfTxnKey);
        }
        _item.setTxnKey(_tmpTxnKey);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        _item.setEntryMode(_tmpEntryMode);
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        _item.setCardHolderName(_tmpCardHolderName);
        final int _tmpCardLastFourDigits;
        _tmpCardLastFourDigits = _cursor.getInt(_cursorIndexOfCardLastFourDigits);
        _item.setCardLastFourDigits(_tmpCardLastFourDigits);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _item.setAppLabel(_tmpAppLabel);
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        _item.setAppIdentifier(_tmpAppIdentifier);
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        _item.setAppCryptogramType(_tmpAppCryptogramType);
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        _item.setAppCryptogram(_tmpAppCryptogram);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        _item.setTvr(_tmpTvr);
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        _item.setTsi(_tmpTsi);
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        _item.setAc(_tmpAc);
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        _item.setArc(_tmpArc);
        final String _tmpCvm;
        if (_cursor.isNull(_cursorIndexOfCvm)) {
          _tmpCvm = null;
        } else {
          _tmpCvm = _cursor.getString(_cursorIndexOfCvm);
        }
        _item.setCvm(_tmpCvm);
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        _item.setIad(_tmpIad);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        _item.setTsn(_tmpTsn);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _item.setRrn(_tmpRrn);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        _item.setResultText(_tmpResultText);
        final String _tmpMRef;
        if (_cursor.isNull(_cursorIndexOfMRef)) {
          _tmpMRef = null;
        } else {
          _tmpMRef = _cursor.getString(_cursorIndexOfMRef);
        }
        _item.setMRef(_tmpMRef);
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        _item.setCvmStatus(_tmpCvmStatus);
        _result.add(_item);
      }
      // Returns every row that matched both conditions, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity that matches TransactionNumber, CardLastFourDigits and ReferenceNumber
   * together, or null when none does.
   */
  @Override
  public PosAuthDotNetTxnsEntity getAuthDotNetTxnListByTxnCardRefNo(String txnNumber,
      int cardLastFourDigits, String referenceNumber) {
    // Same shape as the pay-mode single lookup, with CardLastFourDigits in place of PaymentID as
    // the second condition.
    final String _sql = "select * from PosAuthDotNetTxns where TransactionNumber = ? and CardLastFourDigits = ? and ReferenceNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    // The card digits fill placeholder 2 as an integer. A primitive int can never be NULL, so this
    // condition always compares against a number.
    _statement.bindLong(_argIndex, cardLastFourDigits);
    _argIndex = 3;
    // As with the pay-mode variant, a null referenceNumber binds NULL and makes this lookup return
    // null.
    if (referenceNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransID");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTroutd = CursorUtil.getColumnIndexOrThrow(_cursor, "troutd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfAvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AVSCode");
      final int _cursorIndexOfCvsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CVSCode");
      final int _cursorIndexOfTxnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionKey");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNumber");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EntryMode");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolderName");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "AppLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "AppIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "AppCryptogram");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfCvm = CursorUtil.getColumnIndexOrThrow(_cursor, "cvm");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfMRef = CursorUtil.getColumnIndexOrThrow(_cursor, "mRef");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      final PosAuthDotNetTxnsEntity _result;
      // Only the first matching row is mapped, and later matches are not read. Which row comes
      // first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new PosAuthDotNetTxnsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpTxnId;
        _tmpTxnId = _cursor.getInt(_cursorIndexOfTxnId);
        _result.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _result.setTxnDate(_tmpTxnDate);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final String _tmpTxnType;
        if (_cursor.isNull(_cursorIndexOfTxnType)) {
          _tmpTxnType = null;
        } else {
          _tmpTxnType = _cursor.getString(_cursorIndexOfTxnType);
        }
        _result.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _result.setPayModeId(_tmpPayModeId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpTroutd;
        if (_cursor.isNull(_cursorIndexOfTroutd)) {
          _tmpTroutd = null;
        } else {
          _tmpTroutd = _cursor.getString(_cursorIndexOfTroutd);
        }
        _result.setTroutd(_tmpTroutd);
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _result.setResult(_tmpResult);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpAvsCode;
        if (_cursor.isNull(_cursorIndexOfAvsCode)) {
          _tmpAvsCode = null;
        } else {
          _tmpAvsCode = _cursor.getString(_cursorIndexOfAvsCode);
        }
        _result.setAvsCode(_tmpAvsCode);
        final String _tmpCvsCode;
        if (_cursor.isNull(_cursorIndexOfCvsCode)) {
          _tmpCvsCode = null;
        } else {
          _tmpCvsCode = _cursor.getString(_cursorIndexOfCvsCode);
        }
        _result.setCvsCode(_tmpCvsCode);
        final String _tmpTxnKey;
        if (_cursor.isNull(_cursorIndexOfTxnKey)) {
          _tmpTxnKey = null;
        } else {
          _tmpTxnKey = _cursor.getString(_cursorIndexOfTxnKey);
        }
        _result.setTxnKey(_tmpTxnKey);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result.setReferenceNumber(_tmpReferenceNumber);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _result.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        _result.setEntryMode(_tmpEntryMode);
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        _result.setCardHolderName(_tmpCardHolderName);
        final int _tmpCardLastFourDigits;
        _tmpCardLastFourDigits = _cursor.getInt(_cursorIndexOfCardLastFourDigits);
        _result.setCardLastFourDigits(_tmpCardLastFourDigits);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _result.setAppLabel(_tmpAppLabel);
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        _result.setAppIdentifier(_tmpAppIdentifier);
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        _result.setAppCryptogramType(_tmpAppCryptogramType);
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        _result.setAppCryptogram(_tmpAppCryptogram);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        _result.setTvr(_tmpTvr);
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        _result.setTsi(_tmpTsi);
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        _result.setAc(_tmpAc);
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        _result.setArc(_tmpArc);
        final String _tmpCvm;
        if (_cursor.isNull(_cursorIndexOfCvm)) {
          _tmpCvm = null;
        } else {
          _tmpCvm = _cursor.getString(_cursorIndexOfCvm);
        }
        _result.setCvm(_tmpCvm);
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        _result.setIad(_tmpIad);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _result.setCid(_tmpCid);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        _result.setTsn(_tmpTsn);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _result.setRrn(_tmpRrn);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        _result.setResultText(_tmpResultText);
        final String _tmpMRef;
        if (_cursor.isNull(_cursorIndexOfMRef)) {
          _tmpMRef = null;
        } else {
          _tmpMRef = _cursor.getString(_cursorIndexOfMRef);
        }
        _result.setMRef(_tmpMRef);
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        _result.setCvmStatus(_tmpCvmStatus);
      } else {
        // A miss returns null, so callers must check for it before reading any field.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters. Every column maps directly to a String, int or
   * double, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
