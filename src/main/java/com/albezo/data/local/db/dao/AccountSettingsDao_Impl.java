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
 * Room DAO implementation of AccountSettingsDao over the tables of LibraryDatabase_Impl.
 */
public final class AccountSettingsDao_Impl implements AccountSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountSettingsEntity> __insertionAdapterOfAccountSettingsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountSettingsTable;

  public AccountSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountSettingsEntity = new EntityInsertionAdapter<AccountSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountSettings` (`id`,`category`,`key`,`label`,`AccountSettingsregisterName`,`AccountSettingsRegisterID`,`AccountSettingsStoreID`,`AccountSettingsType`,`AccountSettingsVenueId`,`_StoreID`,`_StoreName`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountSettingsEntity entity) {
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
        final Register _tmpRegister_15 = entity.getRegister();
        if (_tmpRegister_15 != null) {
          if (_tmpRegister_15.getName() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpRegister_15.getName());
          }
          if (_tmpRegister_15.getRegisterID() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpRegister_15.getRegisterID());
          }
          if (_tmpRegister_15.getStore() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpRegister_15.getStore());
          }
          if (_tmpRegister_15.getType() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpRegister_15.getType());
          }
          if (_tmpRegister_15.getVenue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpRegister_15.getVenue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final Store _tmpStore_16 = entity.getStore();
        if (_tmpStore_16 != null) {
          if (_tmpStore_16.getId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpStore_16.getId());
          }
          if (_tmpStore_16.getName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStore_16.getName());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        if (entity.getValue() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getValue());
        }
      }
    };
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountSettingsEntity>>() {
      @Override
      public List<AccountSettingsEntity> call() throws Exception {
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
          final List<AccountSettingsEntity> _result = new ArrayList<AccountSettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountSettingsEntity _item;
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCategory_2;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory_2 = null;
            } else {
              _tmpCategory_2 = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpLabel_4;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel_4 = null;
            } else {
              _tmpLabel_4 = _cursor.getString(_cursorIndexOfLabel);
            }
            final Register _tmpRegister_5;
            if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
              }
              final Integer _tmpRegisterID_7;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
                _tmpRegisterID_7 = null;
              } else {
                _tmpRegisterID_7 = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
              }
              final Integer _tmpStore_8;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
                _tmpStore_8 = null;
              } else {
                _tmpStore_8 = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
              }
              final String _tmpType_9;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
                _tmpType_9 = null;
              } else {
                _tmpType_9 = _cursor.getString(_cursorIndexOfAccountSettingsType);
              }
              final Integer _tmpVenue_10;
              if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
                _tmpVenue_10 = null;
              } else {
                _tmpVenue_10 = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
              }
              _tmpRegister_5 = new Register(_tmpName_6,_tmpRegisterID_7,_tmpStore_8,_tmpType_9,_tmpVenue_10);
            } else {
              _tmpRegister_5 = null;
            }
            final Store _tmpStore_11;
            if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
              final Integer _tmpId_12;
              if (_cursor.isNull(_cursorIndexOf_StoreID)) {
                _tmpId_12 = null;
              } else {
                _tmpId_12 = _cursor.getInt(_cursorIndexOf_StoreID);
              }
              final String _tmpName_13;
              if (_cursor.isNull(_cursorIndexOf_StoreName)) {
                _tmpName_13 = null;
              } else {
                _tmpName_13 = _cursor.getString(_cursorIndexOf_StoreName);
              }
              _tmpStore_11 = new Store(_tmpId_12,_tmpName_13);
            } else {
              _tmpStore_11 = null;
            }
            final String _tmpValue_14;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue_14 = null;
            } else {
              _tmpValue_14 = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new AccountSettingsEntity(_tmpId_1,_tmpCategory_2,_tmpKey_3,_tmpLabel_4,_tmpRegister_5,_tmpStore_11,_tmpValue_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAllAccountSettings(final List<AccountSettingsEntity> accountSettingsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountSettingsEntity.insert(accountSettingsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteAccountSettingsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountSettingsTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccountSettingsTable.release(_stmt);
    }
  }

  @Override
  public List<AccountSettingsEntity> getAccountSettingsByHierarchy(final List<String> keyValues, final int regId, final int storeId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `AccountSettings` WHERE `key` IN (");
    final int _inputSize = keyValues == null ? 1 : keyValues.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (AccountSettingsRegisterID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR AccountSettingsRegisterID IS NULL) AND (_StoreID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR _StoreID IS NULL)");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    if (keyValues == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (String _item : keyValues) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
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
      final List<AccountSettingsEntity> _result = new ArrayList<AccountSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountSettingsEntity _item;
        final Long _tmpId_17;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_17 = null;
        } else {
          _tmpId_17 = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCategory_18;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory_18 = null;
        } else {
          _tmpCategory_18 = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpKey_19;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey_19 = null;
        } else {
          _tmpKey_19 = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel_20;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel_20 = null;
        } else {
          _tmpLabel_20 = _cursor.getString(_cursorIndexOfLabel);
        }
        final Register _tmpRegister_21;
        if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
          final String _tmpName_22;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
            _tmpName_22 = null;
          } else {
            _tmpName_22 = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
          }
          final Integer _tmpRegisterID_23;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
            _tmpRegisterID_23 = null;
          } else {
            _tmpRegisterID_23 = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
          }
          final Integer _tmpStore_24;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
            _tmpStore_24 = null;
          } else {
            _tmpStore_24 = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
          }
          final String _tmpType_25;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
            _tmpType_25 = null;
          } else {
            _tmpType_25 = _cursor.getString(_cursorIndexOfAccountSettingsType);
          }
          final Integer _tmpVenue_26;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
            _tmpVenue_26 = null;
          } else {
            _tmpVenue_26 = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
          }
          _tmpRegister_21 = new Register(_tmpName_22,_tmpRegisterID_23,_tmpStore_24,_tmpType_25,_tmpVenue_26);
        } else {
          _tmpRegister_21 = null;
        }
        final Store _tmpStore_27;
        if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
          final Integer _tmpId_28;
          if (_cursor.isNull(_cursorIndexOf_StoreID)) {
            _tmpId_28 = null;
          } else {
            _tmpId_28 = _cursor.getInt(_cursorIndexOf_StoreID);
          }
          final String _tmpName_29;
          if (_cursor.isNull(_cursorIndexOf_StoreName)) {
            _tmpName_29 = null;
          } else {
            _tmpName_29 = _cursor.getString(_cursorIndexOf_StoreName);
          }
          _tmpStore_27 = new Store(_tmpId_28,_tmpName_29);
        } else {
          _tmpStore_27 = null;
        }
        final String _tmpValue_30;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_30 = null;
        } else {
          _tmpValue_30 = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new AccountSettingsEntity(_tmpId_17,_tmpCategory_18,_tmpKey_19,_tmpLabel_20,_tmpRegister_21,_tmpStore_27,_tmpValue_30);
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
    final String _sql = "SELECT * FROM `AccountSettings` WHERE `key`= ? AND (AccountSettingsRegisterID = ? OR AccountSettingsRegisterID IS NULL) AND (_StoreID = ? OR _StoreID IS NULL)";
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
      if (_cursor.moveToFirst()) {
        final Long _tmpId_31;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_31 = null;
        } else {
          _tmpId_31 = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCategory_32;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory_32 = null;
        } else {
          _tmpCategory_32 = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpKey_33;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey_33 = null;
        } else {
          _tmpKey_33 = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel_34;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel_34 = null;
        } else {
          _tmpLabel_34 = _cursor.getString(_cursorIndexOfLabel);
        }
        final Register _tmpRegister_35;
        if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
          final String _tmpName_36;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
            _tmpName_36 = null;
          } else {
            _tmpName_36 = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
          }
          final Integer _tmpRegisterID_37;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
            _tmpRegisterID_37 = null;
          } else {
            _tmpRegisterID_37 = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
          }
          final Integer _tmpStore_38;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
            _tmpStore_38 = null;
          } else {
            _tmpStore_38 = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
          }
          final String _tmpType_39;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
            _tmpType_39 = null;
          } else {
            _tmpType_39 = _cursor.getString(_cursorIndexOfAccountSettingsType);
          }
          final Integer _tmpVenue_40;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
            _tmpVenue_40 = null;
          } else {
            _tmpVenue_40 = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
          }
          _tmpRegister_35 = new Register(_tmpName_36,_tmpRegisterID_37,_tmpStore_38,_tmpType_39,_tmpVenue_40);
        } else {
          _tmpRegister_35 = null;
        }
        final Store _tmpStore_41;
        if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
          final Integer _tmpId_42;
          if (_cursor.isNull(_cursorIndexOf_StoreID)) {
            _tmpId_42 = null;
          } else {
            _tmpId_42 = _cursor.getInt(_cursorIndexOf_StoreID);
          }
          final String _tmpName_43;
          if (_cursor.isNull(_cursorIndexOf_StoreName)) {
            _tmpName_43 = null;
          } else {
            _tmpName_43 = _cursor.getString(_cursorIndexOf_StoreName);
          }
          _tmpStore_41 = new Store(_tmpId_42,_tmpName_43);
        } else {
          _tmpStore_41 = null;
        }
        final String _tmpValue_44;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_44 = null;
        } else {
          _tmpValue_44 = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new AccountSettingsEntity(_tmpId_31,_tmpCategory_32,_tmpKey_33,_tmpLabel_34,_tmpRegister_35,_tmpStore_41,_tmpValue_44);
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
    final String _sql = "SELECT * FROM `AccountSettings` WHERE `key`= ? AND category= ? AND (AccountSettingsRegisterID = ? OR AccountSettingsRegisterID IS NULL) AND (_StoreID = ? OR _StoreID IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (keyValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyValue);
    }
    _argIndex++;
    if (valueType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, valueType);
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
      if (_cursor.moveToFirst()) {
        final Long _tmpId_45;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_45 = null;
        } else {
          _tmpId_45 = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCategory_46;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory_46 = null;
        } else {
          _tmpCategory_46 = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpKey_47;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey_47 = null;
        } else {
          _tmpKey_47 = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel_48;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel_48 = null;
        } else {
          _tmpLabel_48 = _cursor.getString(_cursorIndexOfLabel);
        }
        final Register _tmpRegister_49;
        if (!(_cursor.isNull(_cursorIndexOfAccountSettingsregisterName) && _cursor.isNull(_cursorIndexOfAccountSettingsRegisterID) && _cursor.isNull(_cursorIndexOfAccountSettingsStoreID) && _cursor.isNull(_cursorIndexOfAccountSettingsType) && _cursor.isNull(_cursorIndexOfAccountSettingsVenueId))) {
          final String _tmpName_50;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsregisterName)) {
            _tmpName_50 = null;
          } else {
            _tmpName_50 = _cursor.getString(_cursorIndexOfAccountSettingsregisterName);
          }
          final Integer _tmpRegisterID_51;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsRegisterID)) {
            _tmpRegisterID_51 = null;
          } else {
            _tmpRegisterID_51 = _cursor.getInt(_cursorIndexOfAccountSettingsRegisterID);
          }
          final Integer _tmpStore_52;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsStoreID)) {
            _tmpStore_52 = null;
          } else {
            _tmpStore_52 = _cursor.getInt(_cursorIndexOfAccountSettingsStoreID);
          }
          final String _tmpType_53;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsType)) {
            _tmpType_53 = null;
          } else {
            _tmpType_53 = _cursor.getString(_cursorIndexOfAccountSettingsType);
          }
          final Integer _tmpVenue_54;
          if (_cursor.isNull(_cursorIndexOfAccountSettingsVenueId)) {
            _tmpVenue_54 = null;
          } else {
            _tmpVenue_54 = _cursor.getInt(_cursorIndexOfAccountSettingsVenueId);
          }
          _tmpRegister_49 = new Register(_tmpName_50,_tmpRegisterID_51,_tmpStore_52,_tmpType_53,_tmpVenue_54);
        } else {
          _tmpRegister_49 = null;
        }
        final Store _tmpStore_55;
        if (!(_cursor.isNull(_cursorIndexOf_StoreID) && _cursor.isNull(_cursorIndexOf_StoreName))) {
          final Integer _tmpId_56;
          if (_cursor.isNull(_cursorIndexOf_StoreID)) {
            _tmpId_56 = null;
          } else {
            _tmpId_56 = _cursor.getInt(_cursorIndexOf_StoreID);
          }
          final String _tmpName_57;
          if (_cursor.isNull(_cursorIndexOf_StoreName)) {
            _tmpName_57 = null;
          } else {
            _tmpName_57 = _cursor.getString(_cursorIndexOf_StoreName);
          }
          _tmpStore_55 = new Store(_tmpId_56,_tmpName_57);
        } else {
          _tmpStore_55 = null;
        }
        final String _tmpValue_58;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_58 = null;
        } else {
          _tmpValue_58 = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new AccountSettingsEntity(_tmpId_45,_tmpCategory_46,_tmpKey_47,_tmpLabel_48,_tmpRegister_49,_tmpStore_55,_tmpValue_58);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
