/*
 * Saves and loads external configuration rows through Room's coroutine API. Both insert overloads
 * run with inTransaction true, share one OR REPLACE adapter inside an explicit transaction, and
 * complete with Unit. The lookup binds the alias, runs the query with a cancellation signal, and
 * maps at most one row into an entity. The single Converters instance turns authMetadata into text
 * on write and back on read, so those two methods have to stay inverse for a stored value to
 * round-trip.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.ExternalConfigurationEntity;
import com.albezo.data.model.response.Authorization;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExternalConfigurationDao_Impl implements ExternalConfigurationDao {
  private final RoomDatabase db;

  /**
   * Both insert overloads use this single adapter, so both replace conflicting rows.
   */
  private final EntityInsertionAdapter<ExternalConfigurationEntity> insertionAdapter;

  /**
   * The same instance is used by bind when writing and by the lookup when reading authMetadata.
   */
  private final Converters converters = new Converters();

  public ExternalConfigurationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ExternalConfigurationEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique key and writes the new one, so
        // saving a configuration again overwrites every column, including columns that are now
        // null.
        return "INSERT OR REPLACE INTO `external_configuration` (`id`,`serviceProviderId`,`name`,`alias`,`type`,`apiBaseURL`,`merchantID`,`privateToken`,`pairingLevel`,`registerId`,`authMetadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalConfigurationEntity value) {
        // id has no null branch and is always bound as a number; the other numeric fields are
        // nullable and get bindNull when absent.
        stmt.bindLong(1, value.getId());
        if (value.getServiceProviderId() == null) {
          stmt.bindNull(2);
        } else {
          // A non-null Integer is unboxed and widened to long for binding.
          stmt.bindLong(2, value.getServiceProviderId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getApiBaseURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApiBaseURL());
        }
        if (value.getMerchantID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMerchantID());
        }
        if (value.getPrivateToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrivateToken());
        }
        if (value.getPairingLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPairingLevel());
        }
        if (value.getRegisterId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRegisterId());
        }
        // authMetadata has no direct column type. It is serialized to text by the converter, and a
        // null result is stored as SQL NULL.
        final String _tmp = converters.fromAuthorizationAuthMetadataToString(value.getAuthMetadata());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertExternalConfigurationData(final ExternalConfigurationEntity configuration,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room to run the Callable on its transaction dispatcher. The Callable
    // still opens its own transaction around the adapter call.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back,
          // and the exception resumes the coroutine.
          insertionAdapter.insert(configuration);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertExternalConfigurationData(final List<ExternalConfigurationEntity> configuration,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every configuration is stored
          // or none is.
          insertionAdapter.insert(configuration);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getExternalConfigurationData(final String alias,
      Continuation<? super ExternalConfigurationEntity> continuation) {
    // The subquery takes the smallest registerId across the whole table, not per alias. With rows
    // (alias A, registerId 2) and (alias B, registerId 1), a lookup for A compares 2 with 1 and
    // returns null. Rows whose registerId is NULL never match the equality.
    final String _sql = "SELECT * FROM external_configuration where alias = ? and registerId = (SELECT Min(registerId) FROM external_configuration ) limit 1";
    // The statement is acquired and bound on the caller before the coroutine runs, and released
    // inside the Callable once the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ExternalConfigurationEntity>() {
      @Override
      public ExternalConfigurationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column is resolved by name, and a missing column throws instead of shifting
          // fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfApiBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "apiBaseURL");
          final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantID");
          final int _cursorIndexOfPrivateToken = CursorUtil.getColumnIndexOrThrow(_cursor, "privateToken");
          final int _cursorIndexOfPairingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "pairingLevel");
          final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
          final int _cursorIndexOfAuthMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "authMetadata");
          final ExternalConfigurationEntity _result;
          // At most one row comes back: the alias's row for the smallest registerId in the table.
          // With no match, the coroutine resumes with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfServiceProviderId)) {
              _tmpServiceProviderId = null;
            } else {
              // Checking isNull before getInt keeps a NULL serviceProviderId as null instead of
              // turning it into 0.
              _tmpServiceProviderId = _cursor.getInt(_cursorIndexOfServiceProviderId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpApiBaseURL;
            if (_cursor.isNull(_cursorIndexOfApiBaseURL)) {
              _tmpApiBaseURL = null;
            } else {
              _tmpApiBaseURL = _cursor.getString(_cursorIndexOfApiBaseURL);
            }
            final String _tmpMerchantID;
            if (_cursor.isNull(_cursorIndexOfMerchantID)) {
              _tmpMerchantID = null;
            } else {
              _tmpMerchantID = _cursor.getString(_cursorIndexOfMerchantID);
            }
            final String _tmpPrivateToken;
            if (_cursor.isNull(_cursorIndexOfPrivateToken)) {
              _tmpPrivateToken = null;
            } else {
              _tmpPrivateToken = _cursor.getString(_cursorIndexOfPrivateToken);
            }
            final String _tmpPairingLevel;
            if (_cursor.isNull(_cursorIndexOfPairingLevel)) {
              _tmpPairingLevel = null;
            } else {
              _tmpPairingLevel = _cursor.getString(_cursorIndexOfPairingLevel);
            }
            final Integer _tmpRegisterId;
            if (_cursor.isNull(_cursorIndexOfRegisterId)) {
              _tmpRegisterId = null;
            } else {
              _tmpRegisterId = _cursor.getInt(_cursorIndexOfRegisterId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthMetadata);
            }
            final Authorization.AuthMetadata _tmpAuthMetadata;
            // The converter is called even when the stored text is null, so it must accept null
            // input.
            _tmpAuthMetadata = converters.stringToAuthorizationAuthMetadata(_tmp);
            _result = new ExternalConfigurationEntity(_tmpId,_tmpServiceProviderId,_tmpName,_tmpAlias,_tmpType,_tmpApiBaseURL,_tmpMerchantID,_tmpPrivateToken,_tmpPairingLevel,_tmpRegisterId,_tmpAuthMetadata);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
