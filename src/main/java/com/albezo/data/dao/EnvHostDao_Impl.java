/*
 * Implements the EnvHostDao operations on the host_details table through Room: inserting one host
 * or a list of hosts, deleting every host row, and looking a host up by its HostKey. The
 * constructor builds two reusable statements on the given database. One is an insertion adapter
 * whose bind step maps each HostDetailsEntity getter to a column, and the other is a shared delete
 * statement. The insert and delete methods each run inside their own transaction. The lookup
 * builds a query on each call, reads the first matching row column by column, and rebuilds the
 * entity from it.
 */
package com.albezo.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.HostDetailsEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvHostDao_Impl implements EnvHostDao {
  // Database on which every statement and transaction in this class runs.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HostDetailsEntity> __insertionAdapterOfHostDetailsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHostData;

  public EnvHostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter shared by both insert methods; the nine placeholders in its SQL must stay
    // in the same order as the nine bind calls.
    this.__insertionAdapterOfHostDetailsEntity = new EntityInsertionAdapter<HostDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a key
        // assigned by the database, while any other id is written as given.
        return "INSERT OR REPLACE INTO `host_details` (`ID`,`EnvironmentID`,`Name`,`PlatformVersion`,`Type`,`SubType`,`HostKey`,`Protocol`,`URL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HostDetailsEntity value) {
        // The two numeric fields are bound directly. Each String field below binds SQL NULL when
        // its getter returns null, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnvironmentID());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getApiVersion() == null) {
          // The value from getApiVersion is stored in the PlatformVersion column, and the lookup
          // reads that column back into the same constructor slot.
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApiVersion());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubType());
        }
        if (value.getHostKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHostKey());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProtocol());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
      }
    };
    // Delete statement reused by deleteHostData, so the compiled SQL is not rebuilt on each call.
    this.__preparedStmtOfDeleteHostData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from host_details";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final HostDetailsEntity host) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. The commit happens only after
      // setTransactionSuccessful, so an exception from the insert ends the transaction in the
      // finally block without committing.
      long _result = __insertionAdapterOfHostDetailsEntity.insertAndReturnId(host);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(final List<HostDetailsEntity> hostList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row goes in through one transaction, so if any insert throws, no row from the list
      // is kept. Ids come back in list order, one for each entity.
      List<Long> _result = __insertionAdapterOfHostDetailsEntity.insertAndReturnIdsList(hostList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHostData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHostData.acquire();
    __db.beginTransaction();
    try {
      // Removes every host row; the count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHostData.release(_stmt);
    }
  }

  @Override
  public HostDetailsEntity hostDetailsByHostKey(final String hostKey) {
    final String _sql = "select * from host_details where HostKey = ?";
    // Pooled query with one argument slot; the finally block releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and HostKey = NULL is never true in SQL, so a null key finds no row
    // and the method returns null.
    if (hostKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hostKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of a wrong column being read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "EnvironmentID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "PlatformVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "SubType");
      final int _cursorIndexOfHostKey = CursorUtil.getColumnIndexOrThrow(_cursor, "HostKey");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "Protocol");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final HostDetailsEntity _result;
      // Only the first row is read, so other rows with the same key are ignored; when nothing
      // matches, the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfID);
        final int _tmpEnvironmentID;
        _tmpEnvironmentID = _cursor.getInt(_cursorIndexOfEnvironmentID);
        final String _tmpName;
        // Each String column is checked with isNull first, so a database NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpApiVersion;
        if (_cursor.isNull(_cursorIndexOfApiVersion)) {
          _tmpApiVersion = null;
        } else {
          _tmpApiVersion = _cursor.getString(_cursorIndexOfApiVersion);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpHostKey;
        if (_cursor.isNull(_cursorIndexOfHostKey)) {
          _tmpHostKey = null;
        } else {
          _tmpHostKey = _cursor.getString(_cursorIndexOfHostKey);
        }
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // The argument order must match the entity constructor: id, environment id, name, platform
        // version, type, subtype, host key, protocol, URL.
        _result = new HostDetailsEntity(_tmpId,_tmpEnvironmentID,_tmpName,_tmpApiVersion,_tmpType,_tmpSubType,_tmpHostKey,_tmpProtocol,_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is bound and read as a plain number or
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
