/*
 * Converts AccountSettingsEntity objects to and from rows of `AccountSettings`. Each entity's
 * nullable Register is flattened into five prefixed columns and its nullable Store into two, so
 * one row always holds one whole entity. The constructor builds the insertion adapter and the
 * delete statement once, and every write reuses them under __db's begin, mark-successful and end
 * transaction calls. Reads either load the whole table through a suspending call or look keys up
 * against a register id and a store id, ranking rows that name the given ids above rows that leave
 * them NULL. Every read rebuilds the embedded objects by the same rule: a Register or Store is
 * null only when all of its columns are NULL.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of AccountSettingsDao over `AccountSettings`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class AccountSettingsDao_Impl implements AccountSettingsDao {
  /**
   * Every statement, query and transaction in this class runs against this one database. The
   * adapter and the shared statement below are tied to it when they are constructed.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every batch. Its INSERT OR REPLACE means that a row colliding
   * with an existing one on a unique key replaces the old row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<AccountSettingsEntity> __insertionAdapterOfAccountSettingsEntity;

  /**
   * Reusable statement for clearing the table. Every acquire must be paired with a release,
   * otherwise later callers keep compiling fresh copies instead of reusing this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountSettingsTable;

  /**
   * Only wires up the adapter and the delete statement. Room's shared statements compile their SQL
   * lazily on first acquire, so building this object does no database work.
   */
  public AccountSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountSettingsEntity = new EntityInsertionAdapter<AccountSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in column order. The bind method below must fill them in the same
        // order: positions 5 to 9 take the Register fields and 10 and 11 take the Store fields.
        return "INSERT OR REPLACE INTO `AccountSettings` (`id`,`category`,`key`,`label`,`AccountSettingsregisterName`,`AccountSettingsRegisterID`,`AccountSettingsStoreID`,`AccountSettingsType`,`AccountSettingsVenueId`,`_StoreID`,`_StoreName`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountSettingsEntity entity) {
        // id is a boxed Long, so a new entity without an id binds NULL here instead of failing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
        // A null Register must still bind NULL into all five of its positions. The adapter reuses
        // one statement for the whole list without clearing it, so any skipped slot would keep the
        // value bound for the previous entity.
        final Register _tmpRegister = entity.getRegister();
        if (_tmpRegister != null) {
          if (_tmpRegister.getName() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpRegister.getName());
          }
          if (_tmpRegister.getRegisterID() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpRegister.getRegisterID());
          }
          // The Register's store value goes into AccountSettingsStoreID. That column is separate
          // from the embedded Store's _StoreID at position 10, and the hierarchy queries below
          // filter only on _StoreID.
          if (_tmpRegister.getStore() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpRegister.getStore());
          }
          if (_tmpRegister.getType() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpRegister.getType());
          }
          if (_tmpRegister.getVenue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpRegister.getVenue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // The Store is flattened into _StoreID and _StoreName. As in the Register branch, a null
        // Store binds NULL into both positions so that no stale values carry over within a batch.
        final Store _tmpStore = entity.getStore();
        if (_tmpStore != null) {
          if (_tmpStore.getId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpStore.getId());
          }
          if (_tmpStore.getName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStore.getName());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // value is bound last because it is the last column in the INSERT list, even though it
        // comes after the embedded objects.
        if (entity.getValue() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getValue());
        }
      }
    };
    // Deletes every row, with no WHERE clause and no arguments, so the compiled statement can be
    // reused without any rebinding.
    this.__preparedStmtOfDeleteAccountSettingsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `AccountSettings`";
        return _query;
      }
    };
  }

  @Override
  public Object getAllAccountSettings(final Continuation<? super List<AccountSettingsEntity>> continuation) {
    final String _sql = "SELECT * FROM `AccountSettings`";
    // Acquired from Room's query pool with zero arguments. It is released in the finally block
    // below because this query runs exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine abort the query while it is still running inside SQLite.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. It sees whatever is committed when the
    // cursor is filled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountSettingsEntity>>() {
      @Override
      public List<AccountSettingsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails immediately if the table lacks a column, instead of mapping data from the wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAccountSettingsregisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsregisterName");
          final int _cursorIndexOfAccountSettingsRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsRegisterID");
          final int _cursorIndexOfAccountSettingsStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsStoreID");
          final int _cursorIndexOfAccountSettingsType = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsType");
          final int _cursorIndexOfAccountSettingsVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsVenueId");
          final int _cursorIndexOf_StoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
          final int _cursorIndexOf_StoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreName");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // getCount sizes the list up front so that adding every row never forces it to grow.
          final List<AccountSettingsEntity> _result = new ArrayList<AccountSettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountSettingsEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final Register _tmpRegister;
            // The Register is rebuilt when any one of its five columns holds a value. Example: a
            // row with AccountSettingsRegisterID 7 and the other four NULL gives Register(null, 7,
            // null, null, null). Only five NULLs give a null Register, so a Register saved with
            // all five fields null reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
              }
              final Integer _tmpRegisterID;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
                _tmpRegisterID = null;
              } else {
                _tmpRegisterID = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
              }
              final Integer _tmpStore;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
                _tmpStore = null;
              } else {
                _tmpStore = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfAccountSettingsType);
              }
              final Integer _tmpVenue;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
                _tmpVenue = null;
              } else {
                _tmpVenue = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
              }
              // Constructor order is name, register id, store, type, venue. This matches the bind
              // order of positions 5 to 9 in the insertion adapter.
              _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
            } else {
              _tmpRegister = null;
            }
            final Store _tmpStore_1;
            // The Store follows the same rule. A non-NULL value in either _StoreID or _StoreName
            // is enough to build it; both NULL gives null.
            if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOf_StoreID)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOf_StoreID);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOf_StoreName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOf_StoreName);
              }
              _tmpStore_1 = new Store(_tmpId_1,_tmpName_1);
            } else {
              _tmpStore_1 = null;
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            // Argument order is id, category, key, label, register, store, value. The two embedded
            // objects are rebuilt above and passed in whole.
            _item = new AccountSettingsEntity(_tmpId,_tmpCategory,_tmpKey,_tmpLabel,_tmpRegister,_tmpStore_1,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen in finally. SQLite
          // resources are therefore freed even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAllAccountSettings(final List<AccountSettingsEntity> accountSettingsList) {
    // Blocking method. Room throws IllegalStateException if it is called from a coroutine context
    // inherited from a suspending Room transaction but off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in turn on the same compiled statement, so the
      // cost grows with the list but the SQL is parsed only once.
      __insertionAdapterOfAccountSettingsEntity.insert(accountSettingsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteAccountSettingsTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, or a fresh one when
    // another call already holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountSettingsTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended. The statement therefore goes back for reuse
      // whether the delete succeeded or threw.
      __preparedStmtOfDeleteAccountSettingsTable.release(_stmt);
    }
  }

  @Override
  public List<AccountSettingsEntity> getAccountSettingsByHierarchy(final List<String> keyValues, final int regId, final int storeId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `AccountSettings` WHERE `key` IN (");
    // A null list still gets one placeholder, which is bound to NULL below. `key` IN (NULL)
    // matches nothing, so the result is empty. An empty list gives IN (), which SQLite evaluates
    // as false, so that result is empty too.
    final int _inputSize = keyValues == null ? 1 : keyValues.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (AccountSettingsRegisterID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR AccountSettingsRegisterID IS NULL) AND (_StoreID = ");
    _stringBuilder.append("?");
    // Each ORDER BY term is 0 when the id is set and 1 when it is NULL, sorted ascending. With
    // regId 3 and storeId 5, rows (register 3, store 5), (3, NULL), (NULL, 5) and (NULL, NULL)
    // sort in exactly that order, so a register match outranks a store match. Rows with any other
    // register or store id are filtered out by the WHERE clause.
    _stringBuilder.append(" OR _StoreID IS NULL) ORDER BY (AccountSettingsRegisterID IS NULL), (_StoreID IS NULL)");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders: one per key, or the single NULL
    // slot, plus regId and storeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    if (keyValues == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (String _item : keyValues) {
        // A null element inside the list binds NULL and can never match a row, but it still uses
        // up its position so that the later indexes stay aligned.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // regId and storeId are bound after all the keys because their placeholders follow the IN list
    // in the SQL.
    _statement.bindLong(_argIndex, regId);
    _argIndex++;
    _statement.bindLong(_argIndex, storeId);
    _argIndex++;
    // Unlike getAllAccountSettings, this runs on the caller's thread. Room rejects it on the main
    // thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAccountSettingsregisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsregisterName");
      final int _cursorIndexOfAccountSettingsRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsRegisterID");
      final int _cursorIndexOfAccountSettingsStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsStoreID");
      final int _cursorIndexOfAccountSettingsType = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsType");
      final int _cursorIndexOfAccountSettingsVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsVenueId");
      final int _cursorIndexOf_StoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOf_StoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list holds every matching row in the ranked order. It is empty, never null, when
      // nothing matches.
      final List<AccountSettingsEntity> _result = new ArrayList<AccountSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountSettingsEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfAccountSettingsType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
          }
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final Store _tmpStore_1;
        if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOf_StoreID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOf_StoreID);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOf_StoreName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOf_StoreName);
          }
          _tmpStore_1 = new Store(_tmpId_1,_tmpName_1);
        } else {
          _tmpStore_1 = null;
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new AccountSettingsEntity(_tmpId,_tmpCategory,_tmpKey,_tmpLabel,_tmpRegister,_tmpStore_1,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountSettingsEntity getAccountSettingsByHierarchy(final String keyValue, final int regId, final int storeId) {
    final String _sql = "SELECT * FROM `AccountSettings` WHERE `key`= ? AND (AccountSettingsRegisterID = ? OR AccountSettingsRegisterID IS NULL) AND (_StoreID = ? OR _StoreID IS NULL) ORDER BY (AccountSettingsRegisterID IS NULL), (_StoreID IS NULL) LIMIT 1";
    // Three arguments in SQL order: the key, then regId, then storeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (keyValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyValue);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, regId);
    _argIndex++;
    _statement.bindLong(_argIndex, storeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAccountSettingsregisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsregisterName");
      final int _cursorIndexOfAccountSettingsRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsRegisterID");
      final int _cursorIndexOfAccountSettingsStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsStoreID");
      final int _cursorIndexOfAccountSettingsType = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsType");
      final int _cursorIndexOfAccountSettingsVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsVenueId");
      final int _cursorIndexOf_StoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOf_StoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final AccountSettingsEntity _result;
      // moveToFirst is false on an empty result, and that is the only way this method returns
      // null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfAccountSettingsType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
          }
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final Store _tmpStore_1;
        if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOf_StoreID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOf_StoreID);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOf_StoreName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOf_StoreName);
          }
          _tmpStore_1 = new Store(_tmpId_1,_tmpName_1);
        } else {
          _tmpStore_1 = null;
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // The row mapping is the same as in the list query. Only the single best-ranked row is
        // turned into an entity.
        _result = new AccountSettingsEntity(_tmpId,_tmpCategory,_tmpKey,_tmpLabel,_tmpRegister,_tmpStore_1,_tmpValue);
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
  public AccountSettingsEntity getAccountSettingsByHierarchy(final String keyValue, final int regId, final int storeId, final String valueType) {
    final String _sql = "SELECT * FROM `AccountSettings` WHERE `key`= ? AND value= ? AND (AccountSettingsRegisterID = ? OR AccountSettingsRegisterID IS NULL) AND (_StoreID = ? OR _StoreID IS NULL) ORDER BY (AccountSettingsRegisterID IS NULL), (_StoreID IS NULL) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (keyValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyValue);
    }
    _argIndex++;
    // A null valueType binds NULL. value = NULL matches no row, so the method then returns null.
    if (valueType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, valueType);
    }
    _argIndex++;
    // regId moves to position 3 here because the value placeholder comes before the register
    // condition.
    _statement.bindLong(_argIndex, regId);
    _argIndex++;
    _statement.bindLong(_argIndex, storeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAccountSettingsregisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsregisterName");
      final int _cursorIndexOfAccountSettingsRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsRegisterID");
      final int _cursorIndexOfAccountSettingsStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsStoreID");
      final int _cursorIndexOfAccountSettingsType = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsType");
      final int _cursorIndexOfAccountSettingsVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountSettingsVenueId");
      final int _cursorIndexOf_StoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOf_StoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final AccountSettingsEntity _result;
      // An empty result leaves _result null. At most one row can be present because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfAccountSettingsType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
          }
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final Store _tmpStore_1;
        if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOf_StoreID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOf_StoreID);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOf_StoreName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOf_StoreName);
          }
          _tmpStore_1 = new Store(_tmpId_1,_tmpName_1);
        } else {
          _tmpStore_1 = null;
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new AccountSettingsEntity(_tmpId,_tmpCategory,_tmpKey,_tmpLabel,_tmpRegister,_tmpStore_1,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks each DAO for the type converters that must be handed to the database from outside.
   * No column of this table goes through a converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
