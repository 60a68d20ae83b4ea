/*
 * Holds payment setups and offers only writes: a bulk insert plus deletes of all rows or of one
 * row by id. AuthData, Processor, Register and Store are turned into text by Converters before
 * binding. Id is bound as an integer and Status as text, and any null value becomes SQL NULL. Each
 * write runs in its own transaction on the shared RoomDatabase, and the delete statements are
 * reused through acquire and release.
 */
package com.albezo.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.PaymentSetupEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PaymentDao over `PaymentSetup`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PaymentDao_Impl implements PaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentSetupEntity> __insertionAdapterOfPaymentSetupEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaymentSetups;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentSetupById;

  /**
   * Serializes the nested AuthData, Processor, Register and Store values into single text columns.
   */
  private final Converters __converters = new Converters();

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSetupEntity = new EntityInsertionAdapter<PaymentSetupEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a setup with the same key as a stored one overwrite it.
        return "INSERT OR REPLACE INTO `PaymentSetup` (`AuthData`,`Id`,`Processor`,`Register`,`Status`,`Store`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaymentSetupEntity entity) {
        // A converter may return null, and that null is stored as SQL NULL.
        final String _tmp_1 = __converters.authDataToString(entity.getAuthData());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp_1);
        }
        // Id is a nullable number, bound as a long when present.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        final String _tmp_2 = __converters.processorToString(entity.getProcessor());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __converters.registerToString(entity.getRegister());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        final String _tmp_4 = __converters.storeToString(entity.getStore());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPaymentSetups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PaymentSetup`";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePaymentSetupById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase id still matches the `Id` column named in the insert, because SQLite
        // compares column names case-insensitively.
        final String _query = "DELETE FROM `PaymentSetup` where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllPaymentSetup(final List<PaymentSetupEntity> paymentsSetups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every setup is inserted in one transaction, which rolls back completely if any bind or
      // insert throws.
      __insertionAdapterOfPaymentSetupEntity.insert(paymentsSetups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPaymentSetups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaymentSetups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaymentSetups.release(_stmt);
    }
  }

  @Override
  public void deletePaymentSetupById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentSetupById.acquire();
    int _argIndex = 1;
    // The primitive id is always bound, so this never binds NULL; if no row has that id, the
    // delete removes nothing.
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaymentSetupById.release(_stmt);
    }
  }

  /**
   * No outside converter instance is needed, because Converters is created in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
