/*
 * Stores and reads tax-type rows in the SQLite table TaxTypes through Room, mapping each row's 39
 * columns to and from a TaxTypeEntity. The constructor builds three write statements once: an
 * insert-or-replace adapter, an update adapter keyed on TaxId, and a shared delete statement.
 * Every write runs inside a begin, mark-successful, end transaction, so a failure partway through
 * rolls back. Suspending reads take a pooled RoomSQLiteQuery, run it on Room's coroutine executor,
 * map the cursor to entities and release the query. The Flow read instead keeps its query for the
 * life of the Flow and re-runs it whenever TaxTypes changes. The column order in each SQL string
 * must stay aligned with the bind indexes, and the column names must match the cursor lookups.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.TaxTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The suppression applies to the whole class, so warnings from any code later added here are
 * hidden as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaxTypeDao_Impl implements TaxTypeDao {
  // This is the database every statement and query runs against. It also owns the transaction that
  // each write method opens and closes.
  private final RoomDatabase __db;

  // This adapter is reused by insert and insertAll. Room compiles its statement from createQuery
  // on first use and then reuses it instead of compiling per call.
  private final EntityInsertionAdapter<TaxTypeEntity> __insertionAdapterOfTaxTypeEntity;

  // This adapter is used by update and updateAll. It matches rows on TaxId and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<TaxTypeEntity> __updateAdapterOfTaxTypeEntity;

  // This delete statement is reused across deleteTaxById calls. Every acquire must be paired with
  // a release so the compiled statement can be handed to the next call instead of being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaxById;

  // Builds the three write statements up front. None of them touches the database until first
  // acquired, so constructing this object does no I/O.
  public TaxTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Its bind method fills the 39 placeholders of the INSERT in exactly the column order that
    // createQuery lists.
    this.__insertionAdapterOfTaxTypeEntity = new EntityInsertionAdapter<TaxTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary-key constraint is deleted
        // and the new one written, instead of the insert failing. So insert behaves as an upsert:
        // if TaxId is the key, inserting TaxId 5 twice leaves one row holding the second entity's
        // values.
        return "INSERT OR REPLACE INTO `TaxTypes` (`TaxId`,`Description`,`isCompounded`,`Tax1Rate`,`Tax2Rate`,`Tax3Rate`,`Tax4Rate`,`Tax5Rate`,`Tax6Rate`,`Tax1Type`,`Tax2Type`,`Tax3Type`,`Tax4Type`,`Tax5Type`,`Tax6Type`,`Tax1MinimumAmount`,`Tax2MinimumAmount`,`Tax3MinimumAmount`,`Tax4MinimumAmount`,`Tax5MinimumAmount`,`Tax6MinimumAmount`,`Tax1MaximumAmount`,`Tax2MaximumAmount`,`Tax3MaximumAmount`,`Tax4MaximumAmount`,`Tax5MaximumAmount`,`Tax6MaximumAmount`,`ApplyOnTax1`,`ApplyOnTax2`,`ApplyOnTax3`,`ApplyOnTax4`,`ApplyOnTax5`,`ApplyOnTax6`,`tax1Label`,`tax2Label`,`tax3Label`,`tax4Label`,`tax5Label`,`tax6Label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution. Bind indexes are 1-based and positional, so
      // index n must match the n-th column name in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxTypeEntity value) {
        // TaxId is a primitive long bound as given, with no null or zero check. An entity with
        // TaxId 0 is therefore written with key 0.
        stmt.bindLong(1, value.getTaxID());
        // Nullable text columns get an explicit bindNull because Android's bindString rejects a
        // null argument. The same pattern repeats for every String field below.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // SQLite has no boolean type, so compounded is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp = value.getCompounded() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The six rates are primitive doubles, so they are bound without a null check. Positions 4
        // to 9 hold rates 1 to 6 in order.
        stmt.bindDouble(4, value.getTax1Rate());
        stmt.bindDouble(5, value.getTax2Rate());
        stmt.bindDouble(6, value.getTax3Rate());
        stmt.bindDouble(7, value.getTax4Rate());
        stmt.bindDouble(8, value.getTax5Rate());
        stmt.bindDouble(9, value.getTax6Rate());
        // The type strings for taxes 1 to 6 fill positions 10 to 15. A null type is stored as SQL
        // NULL and reads back as null.
        if (value.getTax1Type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTax1Type());
        }
        if (value.getTax2Type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTax2Type());
        }
        if (value.getTax3Type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTax3Type());
        }
        if (value.getTax4Type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTax4Type());
        }
        if (value.getTax5Type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTax5Type());
        }
        if (value.getTax6Type() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTax6Type());
        }
        // Minimum amounts occupy positions 16 to 21 and maximum amounts occupy 22 to 27, each
        // bound as a double with no range check. A minimum larger than its maximum is stored as
        // given.
        stmt.bindDouble(16, value.getTax1MinimumAmount());
        stmt.bindDouble(17, value.getTax2MinimumAmount());
        stmt.bindDouble(18, value.getTax3MinimumAmount());
        stmt.bindDouble(19, value.getTax4MinimumAmount());
        stmt.bindDouble(20, value.getTax5MinimumAmount());
        stmt.bindDouble(21, value.getTax6MinimumAmount());
        stmt.bindDouble(22, value.getTax1MaximumAmount());
        stmt.bindDouble(23, value.getTax2MaximumAmount());
        stmt.bindDouble(24, value.getTax3MaximumAmount());
        stmt.bindDouble(25, value.getTax4MaximumAmount());
        stmt.bindDouble(26, value.getTax5MaximumAmount());
        stmt.bindDouble(27, value.getTax6MaximumAmount());
        // ApplyOnTax 1 to 6 are stored as nullable text at positions 28 to 33. Whatever string the
        // entity holds is written without parsing or validation.
        if (value.getApplyOnTax1() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getApplyOnTax1());
        }
        if (value.getApplyOnTax2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getApplyOnTax2());
        }
        if (value.getApplyOnTax3() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getApplyOnTax3());
        }
        if (value.getApplyOnTax4() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getApplyOnTax4());
        }
        if (value.getApplyOnTax5() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getApplyOnTax5());
        }
        if (value.getApplyOnTax6() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getApplyOnTax6());
        }
        // Labels 1 to 6 fill positions 34 to 39, matching the lowercase tax1Label to tax6Label
        // names in the SQL. Position 39 is the last placeholder, so adding a column means
        // appending a name, a question mark and a bind call together.
        if (value.getTax1Label() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTax1Label());
        }
        if (value.getTax2Label() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTax2Label());
        }
        if (value.getTax3Label() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTax3Label());
        }
        if (value.getTax4Label() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTax4Label());
        }
        if (value.getTax5Label() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTax5Label());
        }
        if (value.getTax6Label() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTax6Label());
        }
      }
    };
    // This update adapter binds positions 1 to 39 the same way as the insert, plus one extra
    // position for the WHERE clause.
    this.__updateAdapterOfTaxTypeEntity = new EntityDeletionOrUpdateAdapter<TaxTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Each SET position mirrors the insert's column order. OR ABORT makes a constraint
        // violation throw and undo only this statement, and the caller's transaction then rolls
        // back because setTransactionSuccessful is never reached. An entity whose TaxId matches no
        // row updates nothing and raises no error.
        return "UPDATE OR ABORT `TaxTypes` SET `TaxId` = ?,`Description` = ?,`isCompounded` = ?,`Tax1Rate` = ?,`Tax2Rate` = ?,`Tax3Rate` = ?,`Tax4Rate` = ?,`Tax5Rate` = ?,`Tax6Rate` = ?,`Tax1Type` = ?,`Tax2Type` = ?,`Tax3Type` = ?,`Tax4Type` = ?,`Tax5Type` = ?,`Tax6Type` = ?,`Tax1MinimumAmount` = ?,`Tax2MinimumAmount` = ?,`Tax3MinimumAmount` = ?,`Tax4MinimumAmount` = ?,`Tax5MinimumAmount` = ?,`Tax6MinimumAmount` = ?,`Tax1MaximumAmount` = ?,`Tax2MaximumAmount` = ?,`Tax3MaximumAmount` = ?,`Tax4MaximumAmount` = ?,`Tax5MaximumAmount` = ?,`Tax6MaximumAmount` = ?,`ApplyOnTax1` = ?,`ApplyOnTax2` = ?,`ApplyOnTax3` = ?,`ApplyOnTax4` = ?,`ApplyOnTax5` = ?,`ApplyOnTax6` = ?,`tax1Label` = ?,`tax2Label` = ?,`tax3Label` = ?,`tax4Label` = ?,`tax5Label` = ?,`tax6Label` = ? WHERE `TaxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxTypeEntity value) {
        // Position 1 writes TaxId back into the same row it identifies, so an update never changes
        // a row's key.
        stmt.bindLong(1, value.getTaxID());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Uses the same 1/0 encoding as the insert, so updating and inserting the same entity
        // leave identical stored values.
        final int _tmp = value.getCompounded() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getTax1Rate());
        stmt.bindDouble(5, value.getTax2Rate());
        stmt.bindDouble(6, value.getTax3Rate());
        stmt.bindDouble(7, value.getTax4Rate());
        stmt.bindDouble(8, value.getTax5Rate());
        stmt.bindDouble(9, value.getTax6Rate());
        if (value.getTax1Type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTax1Type());
        }
        if (value.getTax2Type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTax2Type());
        }
        if (value.getTax3Type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTax3Type());
        }
        if (value.getTax4Type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTax4Type());
        }
        if (value.getTax5Type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTax5Type());
        }
        if (value.getTax6Type() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTax6Type());
        }
        stmt.bindDouble(16, value.getTax1MinimumAmount());
        stmt.bindDouble(17, value.getTax2MinimumAmount());
        stmt.bindDouble(18, value.getTax3MinimumAmount());
        stmt.bindDouble(19, value.getTax4MinimumAmount());
        stmt.bindDouble(20, value.getTax5MinimumAmount());
        stmt.bindDouble(21, value.getTax6MinimumAmount());
        stmt.bindDouble(22, value.getTax1MaximumAmount());
        stmt.bindDouble(23, value.getTax2MaximumAmount());
        stmt.bindDouble(24, value.getTax3MaximumAmount());
        stmt.bindDouble(25, value.getTax4MaximumAmount());
        stmt.bindDouble(26, value.getTax5MaximumAmount());
        stmt.bindDouble(27, value.getTax6MaximumAmount());
        if (value.getApplyOnTax1() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getApplyOnTax1());
        }
        if (value.getApplyOnTax2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getApplyOnTax2());
        }
        if (value.getApplyOnTax3() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getApplyOnTax3());
        }
        if (value.getApplyOnTax4() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getApplyOnTax4());
        }
        if (value.getApplyOnTax5() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getApplyOnTax5());
        }
        if (value.getApplyOnTax6() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getApplyOnTax6());
        }
        if (value.getTax1Label() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTax1Label());
        }
        if (value.getTax2Label() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTax2Label());
        }
        if (value.getTax3Label() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTax3Label());
        }
        if (value.getTax4Label() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTax4Label());
        }
        if (value.getTax5Label() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTax5Label());
        }
        if (value.getTax6Label() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTax6Label());
        }
        // Position 40 feeds WHERE TaxId = ? with the same value as position 1. For example, an
        // entity with TaxId 7 runs SET TaxId = 7, ... WHERE TaxId = 7 and touches only row 7.
        stmt.bindLong(40, value.getTaxID());
      }
    };
    // The delete statement is created once and compiled on first acquire. SQLite treats
    // identifiers case-insensitively, so taxID here refers to the TaxId column.
    this.__preparedStmtOfDeleteTaxById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the id passed to deleteTaxById. There is no other filter,
        // so every row with that id is removed.
        final String _query = "DELETE FROM TaxTypes WHERE taxID = ?";
        return _query;
      }
    };
  }

  // Suspend function as seen from Java: the Continuation carries the caller's coroutine, and the
  // returned Object is either Unit or Kotlin's suspension marker while the write is pending.
  @Override
  public Object insert(final TaxTypeEntity taxType,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable as a write on its transaction dispatcher, so the
    // caller's thread is not blocked while the row is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the single insert all-or-nothing. Nothing is visible to
        // other connections until endTransaction commits it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxTypeEntity.insert(taxType);
          // Marked successful only after insert has returned. If insert throws, this line is
          // skipped and endTransaction rolls the row back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the success and failure paths: it commits when marked successful and
          // rolls back otherwise. Either way the transaction is closed and the connection is not
          // left locked.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Bulk insert: every entity goes through the same REPLACE statement inside one transaction. An
  // empty list writes nothing and commits. If any entity fails, all are rolled back; for example,
  // three entities where the second throws leave the table exactly as it was before the call.
  @Override
  public Object insertAll(final List<TaxTypeEntity> taxTypeList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element in list order. Two entries with the
          // same TaxId therefore end with the later one stored.
          __insertionAdapterOfTaxTypeEntity.insert(taxTypeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update of one entity that runs synchronously on the calling thread, unlike the
  // suspending insert methods.
  @Override
  public void update(final TaxTypeEntity taxType) {
    // Throws if called from inside one of Room's suspending transactions. Such callers must use
    // suspending DAO methods, because this blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that count is discarded here. An entity
      // with an unknown TaxId therefore passes silently.
      __updateAdapterOfTaxTypeEntity.handle(taxType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of many entities in one transaction. A failure on any element undoes the
  // elements already applied.
  @Override
  public void updateAll(final List<TaxTypeEntity> taxTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each entity in list order with the same compiled statement. An empty
      // list changes nothing but still commits.
      __updateAdapterOfTaxTypeEntity.handleMultiple(taxTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete by key. It takes a boxed Long, so null is accepted and reaches the statement
  // as SQL NULL.
  @Override
  public void deleteTaxById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another call is using it.
    // It must be given back through release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaxById.acquire();
    int _argIndex = 1;
    // SQL NULL never compares equal to anything, so taxID = NULL matches no row. A null id
    // therefore deletes nothing rather than throwing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // The transaction starts only after binding, because binding changes the statement and not the
    // database.
    __db.beginTransaction();
    try {
      // The count of removed rows is not returned, so deleting an id that does not exist is
      // silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction and runs even on failure. If it were skipped, the
      // statement would stay marked in use and every later call would compile a new one.
      __preparedStmtOfDeleteTaxById.release(_stmt);
    }
  }

  // Suspending read of every row, mapped to entities in cursor order. With no ORDER BY, that order
  // is whatever SQLite produces. An empty table yields an empty list, never null.
  @Override
  public Object getTaxTypeList(final Continuation<? super List<TaxTypeEntity>> continuation) {
    // select * ties the mapping to column names rather than positions. Extra columns in the table
    // are ignored, and missing ones fail at the index lookups.
    final String _sql = "select * from TaxTypes";
    // Takes a pooled query object with zero arguments. It is returned to the pool in the finally
    // block of call, so it must not be touched after the read completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the pending work when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so this read runs on Room's query executor rather than the
    // transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaxTypeEntity>>() {
      @Override
      public List<TaxTypeEntity> call() throws Exception {
        // The false flag skips copying the cursor into memory first, so rows are read straight
        // from the cursor returned by the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so each row avoids string
          // lookups. A missing column throws IllegalArgumentException here, before any row is
          // read.
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCompounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompounded");
          final int _cursorIndexOfTax1Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Rate");
          final int _cursorIndexOfTax2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Rate");
          final int _cursorIndexOfTax3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Rate");
          final int _cursorIndexOfTax4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Rate");
          final int _cursorIndexOfTax5Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Rate");
          final int _cursorIndexOfTax6Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Rate");
          final int _cursorIndexOfTax1Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Type");
          final int _cursorIndexOfTax2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Type");
          final int _cursorIndexOfTax3Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Type");
          final int _cursorIndexOfTax4Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Type");
          final int _cursorIndexOfTax5Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Type");
          final int _cursorIndexOfTax6Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Type");
          final int _cursorIndexOfTax1MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MinimumAmount");
          final int _cursorIndexOfTax2MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MinimumAmount");
          final int _cursorIndexOfTax3MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MinimumAmount");
          final int _cursorIndexOfTax4MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MinimumAmount");
          final int _cursorIndexOfTax5MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MinimumAmount");
          final int _cursorIndexOfTax6MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MinimumAmount");
          final int _cursorIndexOfTax1MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MaximumAmount");
          final int _cursorIndexOfTax2MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MaximumAmount");
          final int _cursorIndexOfTax3MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MaximumAmount");
          final int _cursorIndexOfTax4MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MaximumAmount");
          final int _cursorIndexOfTax5MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MaximumAmount");
          final int _cursorIndexOfTax6MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MaximumAmount");
          final int _cursorIndexOfApplyOnTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax1");
          final int _cursorIndexOfApplyOnTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax2");
          final int _cursorIndexOfApplyOnTax3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax3");
          final int _cursorIndexOfApplyOnTax4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax4");
          final int _cursorIndexOfApplyOnTax5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax5");
          final int _cursorIndexOfApplyOnTax6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax6");
          final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1Label");
          final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2Label");
          final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax3Label");
          final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax4Label");
          final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax5Label");
          final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax6Label");
          // The list is sized to the row count so it never grows while filling. getCount can make
          // SQLite walk the whole result before the loop starts.
          final List<TaxTypeEntity> _result = new ArrayList<TaxTypeEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row exactly once and
          // is skipped entirely for an empty result.
          while(_cursor.moveToNext()) {
            final TaxTypeEntity _item;
            final long _tmpTaxID;
            // TaxId is read as a long with no null check, matching the primitive bind used on
            // insert.
            _tmpTaxID = _cursor.getLong(_cursorIndexOfTaxID);
            final String _tmpDescription;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null instead of depending on getString's handling of NULL.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCompounded;
            final int _tmp;
            // Reads the stored 1/0 flag. The test _tmp != 0 turns 1 into true and 0 into false,
            // and any other integer, such as 2, also reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfCompounded);
            _tmpCompounded = _tmp != 0;
            final double _tmpTax1Rate;
            // Rates, minimums and maximums are read with getDouble and no isNull check, so each of
            // these columns is expected to hold a number.
            _tmpTax1Rate = _cursor.getDouble(_cursorIndexOfTax1Rate);
            final double _tmpTax2Rate;
            _tmpTax2Rate = _cursor.getDouble(_cursorIndexOfTax2Rate);
            final double _tmpTax3Rate;
            _tmpTax3Rate = _cursor.getDouble(_cursorIndexOfTax3Rate);
            final double _tmpTax4Rate;
            _tmpTax4Rate = _cursor.getDouble(_cursorIndexOfTax4Rate);
            final double _tmpTax5Rate;
            _tmpTax5Rate = _cursor.getDouble(_cursorIndexOfTax5Rate);
            final double _tmpTax6Rate;
            _tmpTax6Rate = _cursor.getDouble(_cursorIndexOfTax6Rate);
            final String _tmpTax1Type;
            if (_cursor.isNull(_cursorIndexOfTax1Type)) {
              _tmpTax1Type = null;
            } else {
              _tmpTax1Type = _cursor.getString(_cursorIndexOfTax1Type);
            }
            final String _tmpTax2Type;
            if (_cursor.isNull(_cursorIndexOfTax2Type)) {
              _tmpTax2Type = null;
            } else {
              _tmpTax2Type = _cursor.getString(_cursorIndexOfTax2Type);
            }
            final String _tmpTax3Type;
            if (_cursor.isNull(_cursorIndexOfTax3Type)) {
              _tmpTax3Type = null;
            } else {
              _tmpTax3Type = _cursor.getString(_cursorIndexOfTax3Type);
            }
            final String _tmpTax4Type;
            if (_cursor.isNull(_cursorIndexOfTax4Type)) {
              _tmpTax4Type = null;
            } else {
              _tmpTax4Type = _cursor.getString(_cursorIndexOfTax4Type);
            }
            final String _tmpTax5Type;
            if (_cursor.isNull(_cursorIndexOfTax5Type)) {
              _tmpTax5Type = null;
            } else {
              _tmpTax5Type = _cursor.getString(_cursorIndexOfTax5Type);
            }
            final String _tmpTax6Type;
            if (_cursor.isNull(_cursorIndexOfTax6Type)) {
              _tmpTax6Type = null;
            } else {
              _tmpTax6Type = _cursor.getString(_cursorIndexOfTax6Type);
            }
            final double _tmpTax1MinimumAmount;
            _tmpTax1MinimumAmount = _cursor.getDouble(_cursorIndexOfTax1MinimumAmount);
            final double _tmpTax2MinimumAmount;
            _tmpTax2MinimumAmount = _cursor.getDouble(_cursorIndexOfTax2MinimumAmount);
            final double _tmpTax3MinimumAmount;
            _tmpTax3MinimumAmount = _cursor.getDouble(_cursorIndexOfTax3MinimumAmount);
            final double _tmpTax4MinimumAmount;
            _tmpTax4MinimumAmount = _cursor.getDouble(_cursorIndexOfTax4MinimumAmount);
            final double _tmpTax5MinimumAmount;
            _tmpTax5MinimumAmount = _cursor.getDouble(_cursorIndexOfTax5MinimumAmount);
            final double _tmpTax6MinimumAmount;
            _tmpTax6MinimumAmount = _cursor.getDouble(_cursorIndexOfTax6MinimumAmount);
            final double _tmpTax1MaximumAmount;
            _tmpTax1MaximumAmount = _cursor.getDouble(_cursorIndexOfTax1MaximumAmount);
            final double _tmpTax2MaximumAmount;
            _tmpTax2MaximumAmount = _cursor.getDouble(_cursorIndexOfTax2MaximumAmount);
            final double _tmpTax3MaximumAmount;
            _tmpTax3MaximumAmount = _cursor.getDouble(_cursorIndexOfTax3MaximumAmount);
            final double _tmpTax4MaximumAmount;
            _tmpTax4MaximumAmount = _cursor.getDouble(_cursorIndexOfTax4MaximumAmount);
            final double _tmpTax5MaximumAmount;
            _tmpTax5MaximumAmount = _cursor.getDouble(_cursorIndexOfTax5MaximumAmount);
            final double _tmpTax6MaximumAmount;
            _tmpTax6MaximumAmount = _cursor.getDouble(_cursorIndexOfTax6MaximumAmount);
            final String _tmpApplyOnTax1;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax1)) {
              _tmpApplyOnTax1 = null;
            } else {
              _tmpApplyOnTax1 = _cursor.getString(_cursorIndexOfApplyOnTax1);
            }
            final String _tmpApplyOnTax2;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax2)) {
              _tmpApplyOnTax2 = null;
            } else {
              _tmpApplyOnTax2 = _cursor.getString(_cursorIndexOfApplyOnTax2);
            }
            final String _tmpApplyOnTax3;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax3)) {
              _tmpApplyOnTax3 = null;
            } else {
              _tmpApplyOnTax3 = _cursor.getString(_cursorIndexOfApplyOnTax3);
            }
            final String _tmpApplyOnTax4;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax4)) {
              _tmpApplyOnTax4 = null;
            } else {
              _tmpApplyOnTax4 = _cursor.getString(_cursorIndexOfApplyOnTax4);
            }
            final String _tmpApplyOnTax5;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax5)) {
              _tmpApplyOnTax5 = null;
            } else {
              _tmpApplyOnTax5 = _cursor.getString(_cursorIndexOfApplyOnTax5);
            }
            final String _tmpApplyOnTax6;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax6)) {
              _tmpApplyOnTax6 = null;
            } else {
              _tmpApplyOnTax6 = _cursor.getString(_cursorIndexOfApplyOnTax6);
            }
            final String _tmpTax1Label;
            if (_cursor.isNull(_cursorIndexOfTax1Label)) {
              _tmpTax1Label = null;
            } else {
              _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
            }
            final String _tmpTax2Label;
            if (_cursor.isNull(_cursorIndexOfTax2Label)) {
              _tmpTax2Label = null;
            } else {
              _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
            }
            final String _tmpTax3Label;
            if (_cursor.isNull(_cursorIndexOfTax3Label)) {
              _tmpTax3Label = null;
            } else {
              _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
            }
            final String _tmpTax4Label;
            if (_cursor.isNull(_cursorIndexOfTax4Label)) {
              _tmpTax4Label = null;
            } else {
              _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
            }
            final String _tmpTax5Label;
            if (_cursor.isNull(_cursorIndexOfTax5Label)) {
              _tmpTax5Label = null;
            } else {
              _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
            }
            final String _tmpTax6Label;
            if (_cursor.isNull(_cursorIndexOfTax6Label)) {
              _tmpTax6Label = null;
            } else {
              _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
            }
            // The constructor takes all 39 values positionally, in the same order as the columns.
            // Swapping two arguments of the same type, such as two rates, would still compile but
            // would silently mix up the values.
            _item = new TaxTypeEntity(_tmpTaxID,_tmpDescription,_tmpCompounded,_tmpTax1Rate,_tmpTax2Rate,_tmpTax3Rate,_tmpTax4Rate,_tmpTax5Rate,_tmpTax6Rate,_tmpTax1Type,_tmpTax2Type,_tmpTax3Type,_tmpTax4Type,_tmpTax5Type,_tmpTax6Type,_tmpTax1MinimumAmount,_tmpTax2MinimumAmount,_tmpTax3MinimumAmount,_tmpTax4MinimumAmount,_tmpTax5MinimumAmount,_tmpTax6MinimumAmount,_tmpTax1MaximumAmount,_tmpTax2MaximumAmount,_tmpTax3MaximumAmount,_tmpTax4MaximumAmount,_tmpTax5MaximumAmount,_tmpTax6MaximumAmount,_tmpApplyOnTax1,_tmpApplyOnTax2,_tmpApplyOnTax3,_tmpApplyOnTax4,_tmpApplyOnTax5,_tmpApplyOnTax6,_tmpTax1Label,_tmpTax2Label,_tmpTax3Label,_tmpTax4Label,_tmpTax5Label,_tmpTax6Label);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor frees its window. It sits in finally so the cursor is closed even
          // if mapping a row throws.
          _cursor.close();
          // Returns the pooled query for reuse. This read is one-shot, so the release follows the
          // cursor close directly.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a cold Flow of the whole table. Each collector runs the query once and re-runs it
  // every time Room reports a write to TaxTypes, emitting a fresh list each time. Nothing runs
  // until the Flow is collected.
  @Override
  public Flow<List<TaxTypeEntity>> getTaxTypeListFlow() {
    // This is the same SQL as the one-shot list read, so both paths return the same rows for the
    // same table state.
    final String _sql = "select * from TaxTypes";
    // Acquired once for the Flow's whole lifetime and reused by every re-run, so it is not
    // released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what Room's invalidation tracker watches. A write to any other table
    // does not trigger a re-query, even if it affects data shown alongside tax types.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TaxTypes"}, new Callable<List<TaxTypeEntity>>() {
      // The shared query is released only when this callable is garbage collected, because no
      // single point in the Flow marks the last re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaxTypeEntity> call() throws Exception {
        // Each emission opens a new cursor against the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are looked up again on every emission because each re-run gets a new cursor.
          // They stay the same as long as the schema is unchanged.
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCompounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompounded");
          final int _cursorIndexOfTax1Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Rate");
          final int _cursorIndexOfTax2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Rate");
          final int _cursorIndexOfTax3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Rate");
          final int _cursorIndexOfTax4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Rate");
          final int _cursorIndexOfTax5Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Rate");
          final int _cursorIndexOfTax6Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Rate");
          final int _cursorIndexOfTax1Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Type");
          final int _cursorIndexOfTax2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Type");
          final int _cursorIndexOfTax3Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Type");
          final int _cursorIndexOfTax4Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Type");
          final int _cursorIndexOfTax5Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Type");
          final int _cursorIndexOfTax6Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Type");
          final int _cursorIndexOfTax1MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MinimumAmount");
          final int _cursorIndexOfTax2MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MinimumAmount");
          final int _cursorIndexOfTax3MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MinimumAmount");
          final int _cursorIndexOfTax4MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MinimumAmount");
          final int _cursorIndexOfTax5MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MinimumAmount");
          final int _cursorIndexOfTax6MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MinimumAmount");
          final int _cursorIndexOfTax1MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MaximumAmount");
          final int _cursorIndexOfTax2MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MaximumAmount");
          final int _cursorIndexOfTax3MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MaximumAmount");
          final int _cursorIndexOfTax4MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MaximumAmount");
          final int _cursorIndexOfTax5MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MaximumAmount");
          final int _cursorIndexOfTax6MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MaximumAmount");
          final int _cursorIndexOfApplyOnTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax1");
          final int _cursorIndexOfApplyOnTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax2");
          final int _cursorIndexOfApplyOnTax3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax3");
          final int _cursorIndexOfApplyOnTax4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax4");
          final int _cursorIndexOfApplyOnTax5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax5");
          final int _cursorIndexOfApplyOnTax6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax6");
          final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1Label");
          final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2Label");
          final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax3Label");
          final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax4Label");
          final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax5Label");
          final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax6Label");
          // Uses the same mapping as the one-shot list read. When columns change, both must be
          // updated together.
          final List<TaxTypeEntity> _result = new ArrayList<TaxTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxTypeEntity _item;
            final long _tmpTaxID;
            _tmpTaxID = _cursor.getLong(_cursorIndexOfTaxID);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCompounded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompounded);
            // Uses the same non-zero test as the other readers, so a Flow emission and a one-shot
            // read agree on compounded for the same row.
            _tmpCompounded = _tmp != 0;
            final double _tmpTax1Rate;
            _tmpTax1Rate = _cursor.getDouble(_cursorIndexOfTax1Rate);
            final double _tmpTax2Rate;
            _tmpTax2Rate = _cursor.getDouble(_cursorIndexOfTax2Rate);
            final double _tmpTax3Rate;
            _tmpTax3Rate = _cursor.getDouble(_cursorIndexOfTax3Rate);
            final double _tmpTax4Rate;
            _tmpTax4Rate = _cursor.getDouble(_cursorIndexOfTax4Rate);
            final double _tmpTax5Rate;
            _tmpTax5Rate = _cursor.getDouble(_cursorIndexOfTax5Rate);
            final double _tmpTax6Rate;
            _tmpTax6Rate = _cursor.getDouble(_cursorIndexOfTax6Rate);
            final String _tmpTax1Type;
            if (_cursor.isNull(_cursorIndexOfTax1Type)) {
              _tmpTax1Type = null;
            } else {
              _tmpTax1Type = _cursor.getString(_cursorIndexOfTax1Type);
            }
            final String _tmpTax2Type;
            if (_cursor.isNull(_cursorIndexOfTax2Type)) {
              _tmpTax2Type = null;
            } else {
              _tmpTax2Type = _cursor.getString(_cursorIndexOfTax2Type);
            }
            final String _tmpTax3Type;
            if (_cursor.isNull(_cursorIndexOfTax3Type)) {
              _tmpTax3Type = null;
            } else {
              _tmpTax3Type = _cursor.getString(_cursorIndexOfTax3Type);
            }
            final String _tmpTax4Type;
            if (_cursor.isNull(_cursorIndexOfTax4Type)) {
              _tmpTax4Type = null;
            } else {
              _tmpTax4Type = _cursor.getString(_cursorIndexOfTax4Type);
            }
            final String _tmpTax5Type;
            if (_cursor.isNull(_cursorIndexOfTax5Type)) {
              _tmpTax5Type = null;
            } else {
              _tmpTax5Type = _cursor.getString(_cursorIndexOfTax5Type);
            }
            final String _tmpTax6Type;
            if (_cursor.isNull(_cursorIndexOfTax6Type)) {
              _tmpTax6Type = null;
            } else {
              _tmpTax6Type = _cursor.getString(_cursorIndexOfTax6Type);
            }
            final double _tmpTax1MinimumAmount;
            _tmpTax1MinimumAmount = _cursor.getDouble(_cursorIndexOfTax1MinimumAmount);
            final double _tmpTax2MinimumAmount;
            _tmpTax2MinimumAmount = _cursor.getDouble(_cursorIndexOfTax2MinimumAmount);
            final double _tmpTax3MinimumAmount;
            _tmpTax3MinimumAmount = _cursor.getDouble(_cursorIndexOfTax3MinimumAmount);
            final double _tmpTax4MinimumAmount;
            _tmpTax4MinimumAmount = _cursor.getDouble(_cursorIndexOfTax4MinimumAmount);
            final double _tmpTax5MinimumAmount;
            _tmpTax5MinimumAmount = _cursor.getDouble(_cursorIndexOfTax5MinimumAmount);
            final double _tmpTax6MinimumAmount;
            _tmpTax6MinimumAmount = _cursor.getDouble(_cursorIndexOfTax6MinimumAmount);
            final double _tmpTax1MaximumAmount;
            _tmpTax1MaximumAmount = _cursor.getDouble(_cursorIndexOfTax1MaximumAmount);
            final double _tmpTax2MaximumAmount;
            _tmpTax2MaximumAmount = _cursor.getDouble(_cursorIndexOfTax2MaximumAmount);
            final double _tmpTax3MaximumAmount;
            _tmpTax3MaximumAmount = _cursor.getDouble(_cursorIndexOfTax3MaximumAmount);
            final double _tmpTax4MaximumAmount;
            _tmpTax4MaximumAmount = _cursor.getDouble(_cursorIndexOfTax4MaximumAmount);
            final double _tmpTax5MaximumAmount;
            _tmpTax5MaximumAmount = _cursor.getDouble(_cursorIndexOfTax5MaximumAmount);
            final double _tmpTax6MaximumAmount;
            _tmpTax6MaximumAmount = _cursor.getDouble(_cursorIndexOfTax6MaximumAmount);
            final String _tmpApplyOnTax1;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax1)) {
              _tmpApplyOnTax1 = null;
            } else {
              _tmpApplyOnTax1 = _cursor.getString(_cursorIndexOfApplyOnTax1);
            }
            final String _tmpApplyOnTax2;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax2)) {
              _tmpApplyOnTax2 = null;
            } else {
              _tmpApplyOnTax2 = _cursor.getString(_cursorIndexOfApplyOnTax2);
            }
            final String _tmpApplyOnTax3;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax3)) {
              _tmpApplyOnTax3 = null;
            } else {
              _tmpApplyOnTax3 = _cursor.getString(_cursorIndexOfApplyOnTax3);
            }
            final String _tmpApplyOnTax4;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax4)) {
              _tmpApplyOnTax4 = null;
            } else {
              _tmpApplyOnTax4 = _cursor.getString(_cursorIndexOfApplyOnTax4);
            }
            final String _tmpApplyOnTax5;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax5)) {
              _tmpApplyOnTax5 = null;
            } else {
              _tmpApplyOnTax5 = _cursor.getString(_cursorIndexOfApplyOnTax5);
            }
            final String _tmpApplyOnTax6;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax6)) {
              _tmpApplyOnTax6 = null;
            } else {
              _tmpApplyOnTax6 = _cursor.getString(_cursorIndexOfApplyOnTax6);
            }
            final String _tmpTax1Label;
            if (_cursor.isNull(_cursorIndexOfTax1Label)) {
              _tmpTax1Label = null;
            } else {
              _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
            }
            final String _tmpTax2Label;
            if (_cursor.isNull(_cursorIndexOfTax2Label)) {
              _tmpTax2Label = null;
            } else {
              _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
            }
            final String _tmpTax3Label;
            if (_cursor.isNull(_cursorIndexOfTax3Label)) {
              _tmpTax3Label = null;
            } else {
              _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
            }
            final String _tmpTax4Label;
            if (_cursor.isNull(_cursorIndexOfTax4Label)) {
              _tmpTax4Label = null;
            } else {
              _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
            }
            final String _tmpTax5Label;
            if (_cursor.isNull(_cursorIndexOfTax5Label)) {
              _tmpTax5Label = null;
            } else {
              _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
            }
            final String _tmpTax6Label;
            if (_cursor.isNull(_cursorIndexOfTax6Label)) {
              _tmpTax6Label = null;
            } else {
              _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
            }
            // Each re-run builds new entity objects, even for rows that the triggering write did
            // not touch.
            _item = new TaxTypeEntity(_tmpTaxID,_tmpDescription,_tmpCompounded,_tmpTax1Rate,_tmpTax2Rate,_tmpTax3Rate,_tmpTax4Rate,_tmpTax5Rate,_tmpTax6Rate,_tmpTax1Type,_tmpTax2Type,_tmpTax3Type,_tmpTax4Type,_tmpTax5Type,_tmpTax6Type,_tmpTax1MinimumAmount,_tmpTax2MinimumAmount,_tmpTax3MinimumAmount,_tmpTax4MinimumAmount,_tmpTax5MinimumAmount,_tmpTax6MinimumAmount,_tmpTax1MaximumAmount,_tmpTax2MaximumAmount,_tmpTax3MaximumAmount,_tmpTax4MaximumAmount,_tmpTax5MaximumAmount,_tmpTax6MaximumAmount,_tmpApplyOnTax1,_tmpApplyOnTax2,_tmpApplyOnTax3,_tmpApplyOnTax4,_tmpApplyOnTax5,_tmpApplyOnTax6,_tmpTax1Label,_tmpTax2Label,_tmpTax3Label,_tmpTax4Label,_tmpTax5Label,_tmpTax6Label);
            _result.add(_item);
          }
          // The whole list is emitted, not a difference from the previous one. A change to one row
          // re-delivers every row.
          return _result;
        } finally {
          // Only the cursor is closed per emission. Releasing the statement here would break the
          // next re-query.
          _cursor.close();
        }
      }
    });
  }

  // Suspending read of only the Description column, returned as an array with one element per row,
  // including rows whose description is NULL.
  @Override
  public Object getTaxTypeDescArray(final Continuation<? super String[]> continuation) {
    // Selects a single column, so cursor index 0 below is always Description.
    final String _sql = "select Description from TaxTypes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the array exactly, so _index cannot run past its end while walking the
          // cursor. An empty table gives a zero-length array.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL description becomes a null element rather than being skipped, so the array
            // length always equals the row count. For example, three rows with one NULL give an
            // array of length 3 that holds one null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            // Elements follow cursor order. With no ORDER BY, the position of a given description
            // is not guaranteed to be the same between calls.
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled query are released even when reading throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup by key. Returns the entity for taxID, or null when no row has that id.
  @Override
  public Object getTaxTypeById(final long taxID,
      final Continuation<? super TaxTypeEntity> continuation) {
    // The WHERE clause says TaxID while the column is named TaxId. SQLite column names ignore
    // case, so both refer to the same column.
    final String _sql = "select * from TaxTypes where TaxID = ?";
    // Has one argument slot, filled right after acquire and before the callable runs, so the id is
    // fixed at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long cannot be null, so this lookup always binds a number, unlike the boxed id
    // in deleteTaxById.
    _statement.bindLong(_argIndex, taxID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaxTypeEntity>() {
      @Override
      public TaxTypeEntity call() throws Exception {
        // The query runs on Room's background executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is resolved even though at most one row is read, so an unexpected schema
          // fails here before moveToFirst.
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCompounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompounded");
          final int _cursorIndexOfTax1Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Rate");
          final int _cursorIndexOfTax2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Rate");
          final int _cursorIndexOfTax3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Rate");
          final int _cursorIndexOfTax4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Rate");
          final int _cursorIndexOfTax5Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Rate");
          final int _cursorIndexOfTax6Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Rate");
          final int _cursorIndexOfTax1Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Type");
          final int _cursorIndexOfTax2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Type");
          final int _cursorIndexOfTax3Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Type");
          final int _cursorIndexOfTax4Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Type");
          final int _cursorIndexOfTax5Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Type");
          final int _cursorIndexOfTax6Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Type");
          final int _cursorIndexOfTax1MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MinimumAmount");
          final int _cursorIndexOfTax2MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MinimumAmount");
          final int _cursorIndexOfTax3MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MinimumAmount");
          final int _cursorIndexOfTax4MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MinimumAmount");
          final int _cursorIndexOfTax5MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MinimumAmount");
          final int _cursorIndexOfTax6MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MinimumAmount");
          final int _cursorIndexOfTax1MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MaximumAmount");
          final int _cursorIndexOfTax2MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MaximumAmount");
          final int _cursorIndexOfTax3MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MaximumAmount");
          final int _cursorIndexOfTax4MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MaximumAmount");
          final int _cursorIndexOfTax5MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MaximumAmount");
          final int _cursorIndexOfTax6MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MaximumAmount");
          final int _cursorIndexOfApplyOnTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax1");
          final int _cursorIndexOfApplyOnTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax2");
          final int _cursorIndexOfApplyOnTax3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax3");
          final int _cursorIndexOfApplyOnTax4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax4");
          final int _cursorIndexOfApplyOnTax5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax5");
          final int _cursorIndexOfApplyOnTax6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax6");
          final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1Label");
          final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2Label");
          final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax3Label");
          final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax4Label");
          final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax5Label");
          final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax6Label");
          final TaxTypeEntity _result;
          // moveToFirst reads only the first row. If several rows shared an id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpTaxID;
            _tmpTaxID = _cursor.getLong(_cursorIndexOfTaxID);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCompounded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompounded);
            _tmpCompounded = _tmp != 0;
            final double _tmpTax1Rate;
            _tmpTax1Rate = _cursor.getDouble(_cursorIndexOfTax1Rate);
            final double _tmpTax2Rate;
            _tmpTax2Rate = _cursor.getDouble(_cursorIndexOfTax2Rate);
            final double _tmpTax3Rate;
            _tmpTax3Rate = _cursor.getDouble(_cursorIndexOfTax3Rate);
            final double _tmpTax4Rate;
            _tmpTax4Rate = _cursor.getDouble(_cursorIndexOfTax4Rate);
            final double _tmpTax5Rate;
            _tmpTax5Rate = _cursor.getDouble(_cursorIndexOfTax5Rate);
            final double _tmpTax6Rate;
            _tmpTax6Rate = _cursor.getDouble(_cursorIndexOfTax6Rate);
            final String _tmpTax1Type;
            if (_cursor.isNull(_cursorIndexOfTax1Type)) {
              _tmpTax1Type = null;
            } else {
              _tmpTax1Type = _cursor.getString(_cursorIndexOfTax1Type);
            }
            final String _tmpTax2Type;
            if (_cursor.isNull(_cursorIndexOfTax2Type)) {
              _tmpTax2Type = null;
            } else {
              _tmpTax2Type = _cursor.getString(_cursorIndexOfTax2Type);
            }
            final String _tmpTax3Type;
            if (_cursor.isNull(_cursorIndexOfTax3Type)) {
              _tmpTax3Type = null;
            } else {
              _tmpTax3Type = _cursor.getString(_cursorIndexOfTax3Type);
            }
            final String _tmpTax4Type;
            if (_cursor.isNull(_cursorIndexOfTax4Type)) {
              _tmpTax4Type = null;
            } else {
              _tmpTax4Type = _cursor.getString(_cursorIndexOfTax4Type);
            }
            final String _tmpTax5Type;
            if (_cursor.isNull(_cursorIndexOfTax5Type)) {
              _tmpTax5Type = null;
            } else {
              _tmpTax5Type = _cursor.getString(_cursorIndexOfTax5Type);
            }
            final String _tmpTax6Type;
            if (_cursor.isNull(_cursorIndexOfTax6Type)) {
              _tmpTax6Type = null;
            } else {
              _tmpTax6Type = _cursor.getString(_cursorIndexOfTax6Type);
            }
            final double _tmpTax1MinimumAmount;
            _tmpTax1MinimumAmount = _cursor.getDouble(_cursorIndexOfTax1MinimumAmount);
            final double _tmpTax2MinimumAmount;
            _tmpTax2MinimumAmount = _cursor.getDouble(_cursorIndexOfTax2MinimumAmount);
            final double _tmpTax3MinimumAmount;
            _tmpTax3MinimumAmount = _cursor.getDouble(_cursorIndexOfTax3MinimumAmount);
            final double _tmpTax4MinimumAmount;
            _tmpTax4MinimumAmount = _cursor.getDouble(_cursorIndexOfTax4MinimumAmount);
            final double _tmpTax5MinimumAmount;
            _tmpTax5MinimumAmount = _cursor.getDouble(_cursorIndexOfTax5MinimumAmount);
            final double _tmpTax6MinimumAmount;
            _tmpTax6MinimumAmount = _cursor.getDouble(_cursorIndexOfTax6MinimumAmount);
            final double _tmpTax1MaximumAmount;
            _tmpTax1MaximumAmount = _cursor.getDouble(_cursorIndexOfTax1MaximumAmount);
            final double _tmpTax2MaximumAmount;
            _tmpTax2MaximumAmount = _cursor.getDouble(_cursorIndexOfTax2MaximumAmount);
            final double _tmpTax3MaximumAmount;
            _tmpTax3MaximumAmount = _cursor.getDouble(_cursorIndexOfTax3MaximumAmount);
            final double _tmpTax4MaximumAmount;
            _tmpTax4MaximumAmount = _cursor.getDouble(_cursorIndexOfTax4MaximumAmount);
            final double _tmpTax5MaximumAmount;
            _tmpTax5MaximumAmount = _cursor.getDouble(_cursorIndexOfTax5MaximumAmount);
            final double _tmpTax6MaximumAmount;
            _tmpTax6MaximumAmount = _cursor.getDouble(_cursorIndexOfTax6MaximumAmount);
            final String _tmpApplyOnTax1;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax1)) {
              _tmpApplyOnTax1 = null;
            } else {
              _tmpApplyOnTax1 = _cursor.getString(_cursorIndexOfApplyOnTax1);
            }
            final String _tmpApplyOnTax2;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax2)) {
              _tmpApplyOnTax2 = null;
            } else {
              _tmpApplyOnTax2 = _cursor.getString(_cursorIndexOfApplyOnTax2);
            }
            final String _tmpApplyOnTax3;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax3)) {
              _tmpApplyOnTax3 = null;
            } else {
              _tmpApplyOnTax3 = _cursor.getString(_cursorIndexOfApplyOnTax3);
            }
            final String _tmpApplyOnTax4;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax4)) {
              _tmpApplyOnTax4 = null;
            } else {
              _tmpApplyOnTax4 = _cursor.getString(_cursorIndexOfApplyOnTax4);
            }
            final String _tmpApplyOnTax5;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax5)) {
              _tmpApplyOnTax5 = null;
            } else {
              _tmpApplyOnTax5 = _cursor.getString(_cursorIndexOfApplyOnTax5);
            }
            final String _tmpApplyOnTax6;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax6)) {
              _tmpApplyOnTax6 = null;
            } else {
              _tmpApplyOnTax6 = _cursor.getString(_cursorIndexOfApplyOnTax6);
            }
            final String _tmpTax1Label;
            if (_cursor.isNull(_cursorIndexOfTax1Label)) {
              _tmpTax1Label = null;
            } else {
              _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
            }
            final String _tmpTax2Label;
            if (_cursor.isNull(_cursorIndexOfTax2Label)) {
              _tmpTax2Label = null;
            } else {
              _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
            }
            final String _tmpTax3Label;
            if (_cursor.isNull(_cursorIndexOfTax3Label)) {
              _tmpTax3Label = null;
            } else {
              _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
            }
            final String _tmpTax4Label;
            if (_cursor.isNull(_cursorIndexOfTax4Label)) {
              _tmpTax4Label = null;
            } else {
              _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
            }
            final String _tmpTax5Label;
            if (_cursor.isNull(_cursorIndexOfTax5Label)) {
              _tmpTax5Label = null;
            } else {
              _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
            }
            final String _tmpTax6Label;
            if (_cursor.isNull(_cursorIndexOfTax6Label)) {
              _tmpTax6Label = null;
            } else {
              _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
            }
            // Repeats the list reads' mapping exactly, for this single row.
            _result = new TaxTypeEntity(_tmpTaxID,_tmpDescription,_tmpCompounded,_tmpTax1Rate,_tmpTax2Rate,_tmpTax3Rate,_tmpTax4Rate,_tmpTax5Rate,_tmpTax6Rate,_tmpTax1Type,_tmpTax2Type,_tmpTax3Type,_tmpTax4Type,_tmpTax5Type,_tmpTax6Type,_tmpTax1MinimumAmount,_tmpTax2MinimumAmount,_tmpTax3MinimumAmount,_tmpTax4MinimumAmount,_tmpTax5MinimumAmount,_tmpTax6MinimumAmount,_tmpTax1MaximumAmount,_tmpTax2MaximumAmount,_tmpTax3MaximumAmount,_tmpTax4MaximumAmount,_tmpTax5MaximumAmount,_tmpTax6MaximumAmount,_tmpApplyOnTax1,_tmpApplyOnTax2,_tmpApplyOnTax3,_tmpApplyOnTax4,_tmpApplyOnTax5,_tmpApplyOnTax6,_tmpTax1Label,_tmpTax2Label,_tmpTax3Label,_tmpTax4Label,_tmpTax5Label,_tmpTax6Label);
          } else {
            // No matching row yields null, so callers must handle a missing tax type.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the query are freed before the result reaches the caller.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup by exact Description text. Returns the first matching row, or null when none
  // matches.
  @Override
  public Object getTaxTypeByDesc(final String taxTypeDesc,
      final Continuation<? super TaxTypeEntity> continuation) {
    // The comparison is plain equality. Under SQLite's default BINARY collation it is
    // case-sensitive, so "GST" would not match "gst" unless the column declares another collation.
    final String _sql = "select * from TaxTypes where Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description binds NULL, and Description = NULL is never true in SQL. A null argument
    // therefore returns null, even when rows with a NULL description exist.
    if (taxTypeDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taxTypeDesc);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like the other lookups, this read runs without a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaxTypeEntity>() {
      @Override
      public TaxTypeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCompounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompounded");
          final int _cursorIndexOfTax1Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Rate");
          final int _cursorIndexOfTax2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Rate");
          final int _cursorIndexOfTax3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Rate");
          final int _cursorIndexOfTax4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Rate");
          final int _cursorIndexOfTax5Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Rate");
          final int _cursorIndexOfTax6Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Rate");
          final int _cursorIndexOfTax1Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Type");
          final int _cursorIndexOfTax2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Type");
          final int _cursorIndexOfTax3Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Type");
          final int _cursorIndexOfTax4Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Type");
          final int _cursorIndexOfTax5Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Type");
          final int _cursorIndexOfTax6Type = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Type");
          final int _cursorIndexOfTax1MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MinimumAmount");
          final int _cursorIndexOfTax2MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MinimumAmount");
          final int _cursorIndexOfTax3MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MinimumAmount");
          final int _cursorIndexOfTax4MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MinimumAmount");
          final int _cursorIndexOfTax5MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MinimumAmount");
          final int _cursorIndexOfTax6MinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MinimumAmount");
          final int _cursorIndexOfTax1MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1MaximumAmount");
          final int _cursorIndexOfTax2MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2MaximumAmount");
          final int _cursorIndexOfTax3MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3MaximumAmount");
          final int _cursorIndexOfTax4MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4MaximumAmount");
          final int _cursorIndexOfTax5MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5MaximumAmount");
          final int _cursorIndexOfTax6MaximumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6MaximumAmount");
          final int _cursorIndexOfApplyOnTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax1");
          final int _cursorIndexOfApplyOnTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax2");
          final int _cursorIndexOfApplyOnTax3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax3");
          final int _cursorIndexOfApplyOnTax4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax4");
          final int _cursorIndexOfApplyOnTax5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax5");
          final int _cursorIndexOfApplyOnTax6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplyOnTax6");
          final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1Label");
          final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2Label");
          final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax3Label");
          final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax4Label");
          final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax5Label");
          final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "tax6Label");
          final TaxTypeEntity _result;
          // When several rows share a description, only the first one the cursor returns is
          // mapped. With no ORDER BY, which row that is depends on SQLite.
          if(_cursor.moveToFirst()) {
            final long _tmpTaxID;
            _tmpTaxID = _cursor.getLong(_cursorIndexOfTaxID);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpCompounded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompounded);
            _tmpCompounded = _tmp != 0;
            final double _tmpTax1Rate;
            _tmpTax1Rate = _cursor.getDouble(_cursorIndexOfTax1Rate);
            final double _tmpTax2Rate;
            _tmpTax2Rate = _cursor.getDouble(_cursorIndexOfTax2Rate);
            final double _tmpTax3Rate;
            _tmpTax3Rate = _cursor.getDouble(_cursorIndexOfTax3Rate);
            final double _tmpTax4Rate;
            _tmpTax4Rate = _cursor.getDouble(_cursorIndexOfTax4Rate);
            final double _tmpTax5Rate;
            _tmpTax5Rate = _cursor.getDouble(_cursorIndexOfTax5Rate);
            final double _tmpTax6Rate;
            _tmpTax6Rate = _cursor.getDouble(_cursorIndexOfTax6Rate);
            final String _tmpTax1Type;
            if (_cursor.isNull(_cursorIndexOfTax1Type)) {
              _tmpTax1Type = null;
            } else {
              _tmpTax1Type = _cursor.getString(_cursorIndexOfTax1Type);
            }
            final String _tmpTax2Type;
            if (_cursor.isNull(_cursorIndexOfTax2Type)) {
              _tmpTax2Type = null;
            } else {
              _tmpTax2Type = _cursor.getString(_cursorIndexOfTax2Type);
            }
            final String _tmpTax3Type;
            if (_cursor.isNull(_cursorIndexOfTax3Type)) {
              _tmpTax3Type = null;
            } else {
              _tmpTax3Type = _cursor.getString(_cursorIndexOfTax3Type);
            }
            final String _tmpTax4Type;
            if (_cursor.isNull(_cursorIndexOfTax4Type)) {
              _tmpTax4Type = null;
            } else {
              _tmpTax4Type = _cursor.getString(_cursorIndexOfTax4Type);
            }
            final String _tmpTax5Type;
            if (_cursor.isNull(_cursorIndexOfTax5Type)) {
              _tmpTax5Type = null;
            } else {
              _tmpTax5Type = _cursor.getString(_cursorIndexOfTax5Type);
            }
            final String _tmpTax6Type;
            if (_cursor.isNull(_cursorIndexOfTax6Type)) {
              _tmpTax6Type = null;
            } else {
              _tmpTax6Type = _cursor.getString(_cursorIndexOfTax6Type);
            }
            final double _tmpTax1MinimumAmount;
            _tmpTax1MinimumAmount = _cursor.getDouble(_cursorIndexOfTax1MinimumAmount);
            final double _tmpTax2MinimumAmount;
            _tmpTax2MinimumAmount = _cursor.getDouble(_cursorIndexOfTax2MinimumAmount);
            final double _tmpTax3MinimumAmount;
            _tmpTax3MinimumAmount = _cursor.getDouble(_cursorIndexOfTax3MinimumAmount);
            final double _tmpTax4MinimumAmount;
            _tmpTax4MinimumAmount = _cursor.getDouble(_cursorIndexOfTax4MinimumAmount);
            final double _tmpTax5MinimumAmount;
            _tmpTax5MinimumAmount = _cursor.getDouble(_cursorIndexOfTax5MinimumAmount);
            final double _tmpTax6MinimumAmount;
            _tmpTax6MinimumAmount = _cursor.getDouble(_cursorIndexOfTax6MinimumAmount);
            final double _tmpTax1MaximumAmount;
            _tmpTax1MaximumAmount = _cursor.getDouble(_cursorIndexOfTax1MaximumAmount);
            final double _tmpTax2MaximumAmount;
            _tmpTax2MaximumAmount = _cursor.getDouble(_cursorIndexOfTax2MaximumAmount);
            final double _tmpTax3MaximumAmount;
            _tmpTax3MaximumAmount = _cursor.getDouble(_cursorIndexOfTax3MaximumAmount);
            final double _tmpTax4MaximumAmount;
            _tmpTax4MaximumAmount = _cursor.getDouble(_cursorIndexOfTax4MaximumAmount);
            final double _tmpTax5MaximumAmount;
            _tmpTax5MaximumAmount = _cursor.getDouble(_cursorIndexOfTax5MaximumAmount);
            final double _tmpTax6MaximumAmount;
            _tmpTax6MaximumAmount = _cursor.getDouble(_cursorIndexOfTax6MaximumAmount);
            final String _tmpApplyOnTax1;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax1)) {
              _tmpApplyOnTax1 = null;
            } else {
              _tmpApplyOnTax1 = _cursor.getString(_cursorIndexOfApplyOnTax1);
            }
            final String _tmpApplyOnTax2;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax2)) {
              _tmpApplyOnTax2 = null;
            } else {
              _tmpApplyOnTax2 = _cursor.getString(_cursorIndexOfApplyOnTax2);
            }
            final String _tmpApplyOnTax3;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax3)) {
              _tmpApplyOnTax3 = null;
            } else {
              _tmpApplyOnTax3 = _cursor.getString(_cursorIndexOfApplyOnTax3);
            }
            final String _tmpApplyOnTax4;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax4)) {
              _tmpApplyOnTax4 = null;
            } else {
              _tmpApplyOnTax4 = _cursor.getString(_cursorIndexOfApplyOnTax4);
            }
            final String _tmpApplyOnTax5;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax5)) {
              _tmpApplyOnTax5 = null;
            } else {
              _tmpApplyOnTax5 = _cursor.getString(_cursorIndexOfApplyOnTax5);
            }
            final String _tmpApplyOnTax6;
            if (_cursor.isNull(_cursorIndexOfApplyOnTax6)) {
              _tmpApplyOnTax6 = null;
            } else {
              _tmpApplyOnTax6 = _cursor.getString(_cursorIndexOfApplyOnTax6);
            }
            final String _tmpTax1Label;
            if (_cursor.isNull(_cursorIndexOfTax1Label)) {
              _tmpTax1Label = null;
            } else {
              _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
            }
            final String _tmpTax2Label;
            if (_cursor.isNull(_cursorIndexOfTax2Label)) {
              _tmpTax2Label = null;
            } else {
              _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
            }
            final String _tmpTax3Label;
            if (_cursor.isNull(_cursorIndexOfTax3Label)) {
              _tmpTax3Label = null;
            } else {
              _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
            }
            final String _tmpTax4Label;
            if (_cursor.isNull(_cursorIndexOfTax4Label)) {
              _tmpTax4Label = null;
            } else {
              _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
            }
            final String _tmpTax5Label;
            if (_cursor.isNull(_cursorIndexOfTax5Label)) {
              _tmpTax5Label = null;
            } else {
              _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
            }
            final String _tmpTax6Label;
            if (_cursor.isNull(_cursorIndexOfTax6Label)) {
              _tmpTax6Label = null;
            } else {
              _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
            }
            _result = new TaxTypeEntity(_tmpTaxID,_tmpDescription,_tmpCompounded,_tmpTax1Rate,_tmpTax2Rate,_tmpTax3Rate,_tmpTax4Rate,_tmpTax5Rate,_tmpTax6Rate,_tmpTax1Type,_tmpTax2Type,_tmpTax3Type,_tmpTax4Type,_tmpTax5Type,_tmpTax6Type,_tmpTax1MinimumAmount,_tmpTax2MinimumAmount,_tmpTax3MinimumAmount,_tmpTax4MinimumAmount,_tmpTax5MinimumAmount,_tmpTax6MinimumAmount,_tmpTax1MaximumAmount,_tmpTax2MaximumAmount,_tmpTax3MaximumAmount,_tmpTax4MaximumAmount,_tmpTax5MaximumAmount,_tmpTax6MaximumAmount,_tmpApplyOnTax1,_tmpApplyOnTax2,_tmpApplyOnTax3,_tmpApplyOnTax4,_tmpApplyOnTax5,_tmpApplyOnTax6,_tmpTax1Label,_tmpTax2Label,_tmpTax3Label,_tmpTax4Label,_tmpTax5Label,_tmpTax6Label);
          } else {
            // No match yields null rather than an exception.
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

  // Suspending method whose body is defined in TaxTypeDao itself; this class only forwards the
  // call.
  @Override
  public Object getDistinctTaxTypeListFlow(
      final Continuation<? super Flow<? extends List<TaxTypeEntity>>> continuation) {
    // Passes this DAO instance and the caller's continuation, so the interface body runs against
    // this implementation's queries.
    return TaxTypeDao.DefaultImpls.getDistinctTaxTypeListFlow(TaxTypeDao_Impl.this, continuation);
  }

  // Lists the type converters this DAO needs. The list is empty because every column maps to a
  // long, double, boolean or String without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
