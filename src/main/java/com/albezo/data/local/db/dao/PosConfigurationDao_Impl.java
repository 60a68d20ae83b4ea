/*
 * Writes and clears the PosConfiguration table through a Room database. The constructor builds two
 * reusable statements on the passed database: an insert that binds six columns, turning the
 * register, venue and store objects into strings through a Converters instance, and an
 * unconditional delete. insertAllPosConfigurations and deleteAllPosConfiguration each run their
 * statement inside a transaction that commits only if the statement finishes without throwing.
 */
package com.albezo.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.PosConfigurationEntity;

import java.util.Collections;
import java.util.List;

public final class PosConfigurationDao_Impl implements PosConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PosConfigurationEntity> __insertionAdapterOfPosConfigurationEntity;

  /**
   * One Converters instance lives as long as the DAO and is reused by every bind call of the
   * insert adapter.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPosConfiguration;

  public PosConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosConfigurationEntity = new EntityInsertionAdapter<PosConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below, with id at 1 and store at 6, so
        // reordering one without the other writes values into the wrong columns. OR REPLACE
        // replaces a row that clashes with an existing key instead of failing.
        return "INSERT OR REPLACE INTO `PosConfiguration` (`id`,`value`,`key`,`register`,`venue`,`store`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosConfigurationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        // A null string from the converter is written as SQL NULL rather than passed to
        // bindString.
        final String _tmp = __converters.registerToString(value.getRegister());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.venueToString(value.getVenue());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.storeToString(value.getStore());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPosConfiguration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PosConfiguration";
        return _query;
      }
    };
  }

  @Override
  public void insertAllPosConfigurations(final List<PosConfigurationEntity> posConfigurations) {
    // Room throws here if the call is made while a coroutine transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts the list one entity at a time with its shared statement. The
      // surrounding transaction makes the batch all-or-nothing, so a failure on the third entity
      // also undoes the first two.
      __insertionAdapterOfPosConfigurationEntity.insert(posConfigurations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPosConfiguration() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE. The release in the finally block returns it
    // for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPosConfiguration.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPosConfiguration.release(_stmt);
    }
  }

  /**
   * Reports no converter classes. The Converters this DAO uses is created by the DAO itself as a
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
