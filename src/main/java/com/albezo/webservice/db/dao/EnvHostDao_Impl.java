/*
 * Implements the environment and host storage on top of a RoomDatabase. Writes go through reusable
 * insertion adapters or delete statements, each inside its own transaction, and reads map cursor
 * rows column by column into HostDetailsEntity and EnvironmentEntity objects. The observable reads
 * give a query callable to the database's invalidation tracker, which re-runs it whenever a listed
 * table changes. The environment-with-hosts read walks the environment cursor twice. The first
 * pass collects environment IDs into a LongSparseArray of empty lists, then IN queries on
 * host_details fill those lists, and the second pass pairs each environment with its list.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.EnvironmentEntity;
import com.albezo.webservice.db.entity.HostDetailsEntity;
import com.albezo.webservice.db.relation.EnvWithHostDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvHostDao_Impl implements EnvHostDao {
  // Shared by every method; transactions, cursors and invalidation tracking all go through this
  // one database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and binding for one environment row; the same adapter serves
  // every insert call.
  private final EntityInsertionAdapter<EnvironmentEntity> __insertionAdapterOfEnvironmentEntity;

  // Same for host rows; used by both the single insert and the list insert.
  private final EntityInsertionAdapter<HostDetailsEntity> __insertionAdapterOfHostDetailsEntity;

  // Reusable delete statements; each use must acquire one and release it afterwards so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEnvironmentData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHostData;

  public EnvHostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvironmentEntity = new EntityInsertionAdapter<EnvironmentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL so the database picks the ID. Any other ID is
        // written as given and, with OR REPLACE, overwrites the row holding it. For example, an
        // entity with ID 0 gets a new ID, while one with ID 7 replaces row 7.
        return "INSERT OR REPLACE INTO `environment` (`ID`,`Name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EnvironmentEntity value) {
        // Parameter positions follow the column list in the query above: 1 is ID, 2 is Name.
        statement.bindLong(1, value.getId());
        // A null string is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfHostDetailsEntity = new EntityInsertionAdapter<HostDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `host_details` (`ID`,`EnvironmentID`,`Name`,`PlatformVersion`,`Type`,`SubType`,`HostKey`,`Protocol`,`URL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HostDetailsEntity value) {
        // The nine positions match the nine columns in order; note that getApiVersion is stored in
        // the PlatformVersion column at position 4.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getEnvironmentID());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getApiVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getApiVersion());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getSubType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSubType());
        }
        if (value.getHostKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getHostKey());
        }
        if (value.getProtocol() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProtocol());
        }
        if (value.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUrl());
        }
      }
    };
    // The delete has no parameters, so one compiled statement can be reused for every call.
    this.__preparedStmtOfDeleteEnvironmentData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from environment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHostData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from host_details";
        return _query;
      }
    };
  }

  @Override
  public Long insert(EnvironmentEntity environmentEntities) {
    // Guard from RoomDatabase that runs before every blocking database call in this class.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the transaction back.
    __db.beginTransaction();
    try {
      // Returns the row ID reported by SQLite for the written row.
      final Long _result = __insertionAdapterOfEnvironmentEntity.insertAndReturnId(environmentEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(HostDetailsEntity hostDetailsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfHostDetailsEntity.insertAndReturnId(hostDetailsEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(List<HostDetailsEntity> hostDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway rolls back the earlier
      // inserts too; the IDs come back in input order.
      final List<Long> _result = __insertionAdapterOfHostDetailsEntity.insertAndReturnIdsList(hostDetailsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEnvironmentData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnvironmentData.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEnvironmentData.release(_stmt);
    }
  }

  @Override
  public void deleteHostData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHostData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHostData.release(_stmt);
    }
  }

  @Override
  public List<HostDetailsEntity> getHostDetailsList() {
    final String _sql = "select * from host_details";
    // No bind arguments; the pooled query object is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once before the loop and throw if a column is missing;
      // PlatformVersion feeds the apiVersion property.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "EnvironmentID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "PlatformVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "SubType");
      final int _cursorIndexOfHostKey = CursorUtil.getColumnIndexOrThrow(_cursor, "HostKey");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "Protocol");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<HostDetailsEntity> _result = new ArrayList<HostDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HostDetailsEntity _item;
        _item = new HostDetailsEntity();
        final int _tmpId;
        // Integer columns are read with getInt without an isNull check, so a NULL there is not
        // kept as null, unlike the string columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpEnvironmentID;
        _tmpEnvironmentID = _cursor.getInt(_cursorIndexOfEnvironmentID);
        _item.setEnvironmentID(_tmpEnvironmentID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpApiVersion;
        if (_cursor.isNull(_cursorIndexOfApiVersion)) {
          _tmpApiVersion = null;
        } else {
          _tmpApiVersion = _cursor.getString(_cursorIndexOfApiVersion);
        }
        _item.setApiVersion(_tmpApiVersion);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.setSubType(_tmpSubType);
        final String _tmpHostKey;
        if (_cursor.isNull(_cursorIndexOfHostKey)) {
          _tmpHostKey = null;
        } else {
          _tmpHostKey = _cursor.getString(_cursorIndexOfHostKey);
        }
        _item.setHostKey(_tmpHostKey);
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        _item.setProtocol(_tmpProtocol);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and pooled query are never left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HostDetailsEntity>> getLiveHostDetailsList() {
    final String _sql = "select * from host_details";
    // This query object is reused by every re-run of the callable below, so it is released only in
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches host_details: any write to that table makes active observers re-run call() and
    // receive a fresh list. The false flag runs the callable outside a transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"host_details"}, false, new Callable<List<HostDetailsEntity>>() {
      @Override
      public List<HostDetailsEntity> call() throws Exception {
        // Each run opens and closes its own cursor; the statement stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "EnvironmentID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "PlatformVersion");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "SubType");
          final int _cursorIndexOfHostKey = CursorUtil.getColumnIndexOrThrow(_cursor, "HostKey");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "Protocol");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
          final List<HostDetailsEntity> _result = new ArrayList<HostDetailsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HostDetailsEntity _item;
            _item = new HostDetailsEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpEnvironmentID;
            _tmpEnvironmentID = _cursor.getInt(_cursorIndexOfEnvironmentID);
            _item.setEnvironmentID(_tmpEnvironmentID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpApiVersion;
            if (_cursor.isNull(_cursorIndexOfApiVersion)) {
              _tmpApiVersion = null;
            } else {
              _tmpApiVersion = _cursor.getString(_cursorIndexOfApiVersion);
            }
            _item.setApiVersion(_tmpApiVersion);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            _item.setSubType(_tmpSubType);
            final String _tmpHostKey;
            if (_cursor.isNull(_cursorIndexOfHostKey)) {
              _tmpHostKey = null;
            } else {
              _tmpHostKey = _cursor.getString(_cursorIndexOfHostKey);
            }
            _item.setHostKey(_tmpHostKey);
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            _item.setProtocol(_tmpProtocol);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, since the LiveData may
      // re-run it for as long as it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EnvWithHostDetails>> getEnvWithHostDetails() {
    final String _sql = "select * from environment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because the result contains environments and their hosts, so a
    // change to either republishes. True sends the work to the transaction executor, matching the
    // transaction opened in call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"host_details","environment"}, true, new Callable<List<EnvWithHostDetails>>() {
      @Override
      public List<EnvWithHostDetails> call() throws Exception {
        // The environment query and the host IN query share this transaction, so no write can fall
        // between them and pair an environment with a stale host list.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            // Keyed by environment ID; each value is the list that will collect that environment's
            // hosts, and a duplicate ID reuses the existing list.
            final LongSparseArray<ArrayList<HostDetailsEntity>> _collectionHostDetailsList = new LongSparseArray<ArrayList<HostDetailsEntity>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL ID get no map entry and later receive an empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<HostDetailsEntity> _tmpHostDetailsListCollection = _collectionHostDetailsList.get(_tmpKey);
                if (_tmpHostDetailsListCollection == null) {
                  _tmpHostDetailsListCollection = new ArrayList<HostDetailsEntity>();
                  _collectionHostDetailsList.put(_tmpKey, _tmpHostDetailsListCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass can walk the same cursor again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place: afterwards each value holds every host row
            // whose EnvironmentID equals its key.
            __fetchRelationshiphostDetailsAscomAlbezoWebserviceDbEntityHostDetailsEntity(_collectionHostDetailsList);
            final List<EnvWithHostDetails> _result = new ArrayList<EnvWithHostDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EnvWithHostDetails _item;
              final EnvironmentEntity _tmpEnvironment;
              // An EnvironmentEntity is built unless both ID and Name are NULL; in that case the
              // pair carries a null environment.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpEnvironment = new EnvironmentEntity();
                final int _tmpId;
                // The entity gets the ID through getInt, while the map key comes from getLong on
                // the same column.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpEnvironment.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpEnvironment.setName(_tmpName);
              }  else  {
                _tmpEnvironment = null;
              }
              final ArrayList<HostDetailsEntity> _tmpHostDetailsListCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpHostDetailsListCollection = _collectionHostDetailsList.get(_tmpKey_1);
              }  else  {
                _tmpHostDetailsListCollection = null;
              }
              // A non-null ID always has a map entry from the first pass, so this branch is
              // reached only for a NULL ID, and the fresh empty list keeps the host list non-null.
              if (_tmpHostDetailsListCollection == null) {
                _item = new EnvWithHostDetails();
                _item.setEnvironment(_tmpEnvironment);
                _item.setHostDetailsList(new ArrayList<HostDetailsEntity>());
              }  else  {
                _item = new EnvWithHostDetails();
                _item.setEnvironment(_tmpEnvironment);
                // The list from the map is handed over as is, so two environment rows with the
                // same ID share one list instance.
                _item.setHostDetailsList(_tmpHostDetailsListCollection);
              }
              _result.add(_item);
            }
            // Reached only when every row mapped without throwing; otherwise endTransaction ends
            // it unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column here maps to an int or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads host rows for the environment IDs that are the map's keys and appends each row to the
  // list stored under its EnvironmentID. It returns nothing, and its only effect is on those
  // lists.
  private void __fetchRelationshiphostDetailsAscomAlbezoWebserviceDbEntityHostDetailsEntity(
      final LongSparseArray<ArrayList<HostDetailsEntity>> _map) {
    // No IDs means no query; this also ends the recursion below for an empty chunk.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split because one statement binds at most MAX_BIND_PARAMETER_CNT values.
    // Taking that limit as 999, 2,100 keys become chunks of 999, 999 and 102. Each chunk is passed
    // back into this method, where it takes the single-query path below.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<HostDetailsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<HostDetailsEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
          // The chunk holds the same list objects as _map, so rows fetched for a chunk land in the
          // caller's lists.
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
              __fetchRelationshiphostDetailsAscomAlbezoWebserviceDbEntityHostDetailsEntity(_tmpInnerMap);
              _tmpInnerMap = new LongSparseArray<ArrayList<HostDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
              _tmpIndex = 0;
          }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is already 0 and this is skipped.
      if(_tmpIndex > 0) {
          __fetchRelationshiphostDetailsAscomAlbezoWebserviceDbEntityHostDetailsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ID`,`EnvironmentID`,`Name`,`PlatformVersion`,`Type`,`SubType`,`HostKey`,`Protocol`,`URL` FROM `host_details` WHERE `EnvironmentID` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, e.g. three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions are 1-based, so the key at index i is bound at position i + 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This lookup returns -1 instead of throwing; with no EnvironmentID column nothing can be
      // matched, so the lists stay as they are and finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "EnvironmentID");
      if(_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the explicit column list in the SELECT above; reordering that list means
      // changing these too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEnvironmentID = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfApiVersion = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfSubType = 5;
      final int _cursorIndexOfHostKey = 6;
      final int _cursorIndexOfProtocol = 7;
      final int _cursorIndexOfUrl = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose EnvironmentID is NULL or not among the keys are skipped.
          final ArrayList<HostDetailsEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HostDetailsEntity _item_1;
            _item_1 = new HostDetailsEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final int _tmpEnvironmentID;
            _tmpEnvironmentID = _cursor.getInt(_cursorIndexOfEnvironmentID);
            _item_1.setEnvironmentID(_tmpEnvironmentID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpApiVersion;
            if (_cursor.isNull(_cursorIndexOfApiVersion)) {
              _tmpApiVersion = null;
            } else {
              _tmpApiVersion = _cursor.getString(_cursorIndexOfApiVersion);
            }
            _item_1.setApiVersion(_tmpApiVersion);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            _item_1.setSubType(_tmpSubType);
            final String _tmpHostKey;
            if (_cursor.isNull(_cursorIndexOfHostKey)) {
              _tmpHostKey = null;
            } else {
              _tmpHostKey = _cursor.getString(_cursorIndexOfHostKey);
            }
            _item_1.setHostKey(_tmpHostKey);
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            _item_1.setProtocol(_tmpProtocol);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            // Appends in cursor order, so each environment's hosts keep the order in which the IN
            // query returned them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
