/*
 * Stores and reads tax type rows in the `taxtypes` table and override tax rows in the
 * `OverrideTaxType` table through a Room database, implementing the TaxTypeDao interface. The
 * constructor builds reusable insert, update and delete objects against the shared RoomDatabase,
 * and every write method runs its SQL inside a transaction that is committed only after the SQL
 * succeeds. Read methods acquire a pooled query, map each cursor row onto a fresh entity by column
 * name, and close the cursor and release the query in a finally block. Each DAO method checks that
 * it is not being called from inside a suspending Room transaction before any SQL runs.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and the adapters and shared statements built from it in the constructor.
 * Every later call reuses those objects instead of building new ones, so an instance is tied to
 * the database it was created with. The only per-call compiled statement is the variable-length
 * delete in deleteTaxTypeById.
 */
public final class TaxTypeDao_Impl implements TaxTypeDao {
  /**
   * Database that supplies transactions, statement compilation and queries for every adapter,
   * shared statement and read method in this class.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for TaxTypeEntity, used by both insert and insertAll. It supplies the INSERT OR
   * REPLACE text once and rebinds the same statement for each entity it writes.
   */
  private final EntityInsertionAdapter<TaxTypeEntity> __insertionAdapterOfTaxTypeEntity;

  /**
   * Insert adapter for OverrideTaxTypeEntity, shared by insertOverrideTaxList and
   * insertOverrideTaxListCallBack. Those two methods differ only in whether row ids are returned.
   */
  private final EntityInsertionAdapter<OverrideTaxTypeEntity> __insertionAdapterOfOverrideTaxTypeEntity;

  /**
   * Update adapter that rewrites a taxtypes row chosen by its TaxID, used by update and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<TaxTypeEntity> __updateAdapterOfTaxTypeEntity;

  /**
   * Shared statement with no arguments that empties taxtypes. It is acquired and released around
   * each deleteAllTaxes call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTaxes;

  /**
   * Shared statement with no arguments that empties OverrideTaxType, leaving taxtypes untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOverrideTaxes;

  /**
   * Shared statement with one placeholder for the Type value whose override rows are removed. The
   * value is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOverrideTaxesByLocationType;

  /**
   * Builds every adapter and shared statement against the given database. No SQL runs here: each
   * object only supplies its query text through createQuery and, for adapters, a bind method that
   * fills that query from an entity.
   */
  public TaxTypeDao_Impl(RoomDatabase __db) {
    // Stored before the adapters are built, since the read and write methods below use this same
    // database for transactions and queries.
    this.__db = __db;
    // The bind method writes entity fields to positions that must line up with the column list in
    // createQuery. Reordering one without the other would store values in the wrong columns with
    // no error, because most neighbouring columns share the same type.
    this.__insertionAdapterOfTaxTypeEntity = new EntityInsertionAdapter<TaxTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists thirty-three columns with thirty-three placeholders. Under OR REPLACE, a row that
        // conflicts with the new one on a unique constraint of taxtypes is deleted and replaced
        // rather than making the insert fail.
        return "INSERT OR REPLACE INTO `taxtypes` (`TaxID`,`Description`,`TaxRate1`,`TaxRate2`,`TaxRate3`,`TaxRate4`,`TaxRate5`,`TaxRate6`,`Dependent`,`MinTaxable1`,`MinTaxable2`,`MinTaxable3`,`MinTaxable4`,`MinTaxable5`,`MinTaxable6`,`FullOverAmount1`,`FullOverAmount2`,`FullOverAmount3`,`FullOverAmount4`,`FullOverAmount5`,`FullOverAmount6`,`Tax1Label`,`Tax2Label`,`Tax3Label`,`Tax4Label`,`Tax5Label`,`Tax6Label`,`MaxTaxable1`,`MaxTaxable2`,`MaxTaxable3`,`MaxTaxable4`,`MaxTaxable5`,`MaxTaxable6`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each entity before the statement executes. Positions are 1-based, as SQLite
      // requires, so position 1 is the first column named in the query.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxTypeEntity value) {
        // Position 1 is TaxID, read back later with getInt, so it is stored and restored as an int
        // value.
        stmt.bindLong(1, value.getTaxID());
        // Description and the other String fields may be null, so they bind SQL NULL instead.
        // Android's bindString does not accept a null value, which is why every String field gets
        // this branch.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Rates, minimums and maximums are primitive doubles that cannot be null, so they bind
        // directly with no null branch.
        stmt.bindDouble(3, value.getTaxRate1());
        stmt.bindDouble(4, value.getTaxRate2());
        stmt.bindDouble(5, value.getTaxRate3());
        stmt.bindDouble(6, value.getTaxRate4());
        stmt.bindDouble(7, value.getTaxRate5());
        stmt.bindDouble(8, value.getTaxRate6());
        // Dependent comes from an int getter and is widened to a long for bindLong. getTaxTypeList
        // reads it back with getInt.
        stmt.bindLong(9, value.getDependent());
        stmt.bindDouble(10, value.getMinTaxable1());
        stmt.bindDouble(11, value.getMinTaxable2());
        stmt.bindDouble(12, value.getMinTaxable3());
        stmt.bindDouble(13, value.getMinTaxable4());
        stmt.bindDouble(14, value.getMinTaxable5());
        stmt.bindDouble(15, value.getMinTaxable6());
        // FullOverAmount1 to 6 are Strings bound as text at positions 16 through 21, not as
        // numbers like the neighbouring minimum and maximum columns.
        if (value.getFullOverAmount1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFullOverAmount1());
        }
        if (value.getFullOverAmount2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFullOverAmount2());
        }
        if (value.getFullOverAmount3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFullOverAmount3());
        }
        if (value.getFullOverAmount4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFullOverAmount4());
        }
        if (value.getFullOverAmount5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFullOverAmount5());
        }
        if (value.getFullOverAmount6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFullOverAmount6());
        }
        // Tax1Label to Tax6Label fill positions 22 through 27 and may be null.
        if (value.getTax1Label() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTax1Label());
        }
        if (value.getTax2Label() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTax2Label());
        }
        if (value.getTax3Label() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTax3Label());
        }
        if (value.getTax4Label() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTax4Label());
        }
        if (value.getTax5Label() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTax5Label());
        }
        if (value.getTax6Label() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTax6Label());
        }
        // MaxTaxable1 to 6 close the list at positions 28 through 33, matching the last six column
        // names in the query.
        stmt.bindDouble(28, value.getMaxTaxable1());
        stmt.bindDouble(29, value.getMaxTaxable2());
        stmt.bindDouble(30, value.getMaxTaxable3());
        stmt.bindDouble(31, value.getMaxTaxable4());
        stmt.bindDouble(32, value.getMaxTaxable5());
        stmt.bindDouble(33, value.getMaxTaxable6());
      }
    };
    // The override adapter uses its own column names, such as Dependant, Id, Type and
    // full_over_amount1 to 6, and a different column order from taxtypes. Its SQL and bind order
    // therefore cannot be copied from the tax type adapter.
    this.__insertionAdapterOfOverrideTaxTypeEntity = new EntityInsertionAdapter<OverrideTaxTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists twenty-nine columns with twenty-nine placeholders. The same replace-on-conflict
        // rule as the taxtypes insert applies, here against the unique constraints of
        // OverrideTaxType.
        return "INSERT OR REPLACE INTO `OverrideTaxType` (`TaxID`,`Description`,`Dependant`,`Id`,`Type`,`TaxRate1`,`TaxRate2`,`TaxRate3`,`TaxRate4`,`TaxRate5`,`TaxRate6`,`MinTaxable1`,`MinTaxable2`,`MinTaxable3`,`MinTaxable4`,`MinTaxable5`,`MinTaxable6`,`MaxTaxable1`,`MaxTaxable2`,`MaxTaxable3`,`MaxTaxable4`,`MaxTaxable5`,`MaxTaxable6`,`full_over_amount1`,`full_over_amount2`,`full_over_amount3`,`full_over_amount4`,`full_over_amount5`,`full_over_amount6`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OverrideTaxTypeEntity value) {
        // The getter here is getTaxId, while TaxTypeEntity spells it getTaxID. The value still
        // goes to the column named TaxID.
        stmt.bindLong(1, value.getTaxId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Position 3 is Dependant, which comes before Id and Type. In the taxtypes order,
        // Dependent comes after the six rates at position 9.
        stmt.bindLong(3, value.getDependant());
        // Id and Type are nullable Strings. Type is the value that getOverrideTaxTypeList and
        // deleteOverrideTaxesByLocationType filter on.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // The six rates fill positions 6 through 11, each a primitive double.
        stmt.bindDouble(6, value.getTaxRate1());
        stmt.bindDouble(7, value.getTaxRate2());
        stmt.bindDouble(8, value.getTaxRate3());
        stmt.bindDouble(9, value.getTaxRate4());
        stmt.bindDouble(10, value.getTaxRate5());
        stmt.bindDouble(11, value.getTaxRate6());
        // The getMinimumTaxable1 to 6 values feed the MinTaxable1 to 6 columns at positions 12
        // through 17. Because the property names and column names differ, a rename on either side
        // must be carried through here by hand.
        stmt.bindDouble(12, value.getMinimumTaxable1());
        stmt.bindDouble(13, value.getMinimumTaxable2());
        stmt.bindDouble(14, value.getMinimumTaxable3());
        stmt.bindDouble(15, value.getMinimumTaxable4());
        stmt.bindDouble(16, value.getMinimumTaxable5());
        stmt.bindDouble(17, value.getMinimumTaxable6());
        // The getMaximumTaxable values go to MaxTaxable1 to 6 at positions 18 through 23, before
        // the full-over amounts. This is the reverse of the taxtypes order, where the maximums
        // come last.
        stmt.bindDouble(18, value.getMaximumTaxable1());
        stmt.bindDouble(19, value.getMaximumTaxable2());
        stmt.bindDouble(20, value.getMaximumTaxable3());
        stmt.bindDouble(21, value.getMaximumTaxable4());
        stmt.bindDouble(22, value.getMaximumTaxable5());
        stmt.bindDouble(23, value.getMaximumTaxable6());
        // Full-over amounts are nullable Strings stored as text in full_over_amount1 to 6 at
        // positions 24 through 29, the last six placeholders.
        if (value.getFullOverAmount1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFullOverAmount1());
        }
        if (value.getFullOverAmount2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFullOverAmount2());
        }
        if (value.getFullOverAmount3() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFullOverAmount3());
        }
        if (value.getFullOverAmount4() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFullOverAmount4());
        }
        if (value.getFullOverAmount5() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFullOverAmount5());
        }
        if (value.getFullOverAmount6() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFullOverAmount6());
        }
      }
    };
    // The update adapter rewrites every column of the row whose TaxID equals the entity's TaxID.
    // Fields left at their default value are therefore written as well, so a partially filled
    // entity overwrites stored data.
    this.__updateAdapterOfTaxTypeEntity = new EntityDeletionOrUpdateAdapter<TaxTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Has thirty-four placeholders: thirty-three in the SET list plus one in WHERE. OR ABORT
        // makes a constraint violation fail the statement. An entity whose TaxID matches no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `taxtypes` SET `TaxID` = ?,`Description` = ?,`TaxRate1` = ?,`TaxRate2` = ?,`TaxRate3` = ?,`TaxRate4` = ?,`TaxRate5` = ?,`TaxRate6` = ?,`Dependent` = ?,`MinTaxable1` = ?,`MinTaxable2` = ?,`MinTaxable3` = ?,`MinTaxable4` = ?,`MinTaxable5` = ?,`MinTaxable6` = ?,`FullOverAmount1` = ?,`FullOverAmount2` = ?,`FullOverAmount3` = ?,`FullOverAmount4` = ?,`FullOverAmount5` = ?,`FullOverAmount6` = ?,`Tax1Label` = ?,`Tax2Label` = ?,`Tax3Label` = ?,`Tax4Label` = ?,`Tax5Label` = ?,`Tax6Label` = ?,`MaxTaxable1` = ?,`MaxTaxable2` = ?,`MaxTaxable3` = ?,`MaxTaxable4` = ?,`MaxTaxable5` = ?,`MaxTaxable6` = ? WHERE `TaxID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxTypeEntity value) {
        // Positions 1 through 33 repeat the insert adapter's binding, so the SET list and this
        // method must keep the same order.
        stmt.bindLong(1, value.getTaxID());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindDouble(3, value.getTaxRate1());
        stmt.bindDouble(4, value.getTaxRate2());
        stmt.bindDouble(5, value.getTaxRate3());
        stmt.bindDouble(6, value.getTaxRate4());
        stmt.bindDouble(7, value.getTaxRate5());
        stmt.bindDouble(8, value.getTaxRate6());
        stmt.bindLong(9, value.getDependent());
        stmt.bindDouble(10, value.getMinTaxable1());
        stmt.bindDouble(11, value.getMinTaxable2());
        stmt.bindDouble(12, value.getMinTaxable3());
        stmt.bindDouble(13, value.getMinTaxable4());
        stmt.bindDouble(14, value.getMinTaxable5());
        stmt.bindDouble(15, value.getMinTaxable6());
        if (value.getFullOverAmount1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFullOverAmount1());
        }
        if (value.getFullOverAmount2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFullOverAmount2());
        }
        if (value.getFullOverAmount3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFullOverAmount3());
        }
        if (value.getFullOverAmount4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFullOverAmount4());
        }
        if (value.getFullOverAmount5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFullOverAmount5());
        }
        if (value.getFullOverAmount6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFullOverAmount6());
        }
        if (value.getTax1Label() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTax1Label());
        }
        if (value.getTax2Label() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTax2Label());
        }
        if (value.getTax3Label() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTax3Label());
        }
        if (value.getTax4Label() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTax4Label());
        }
        if (value.getTax5Label() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTax5Label());
        }
        if (value.getTax6Label() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTax6Label());
        }
        stmt.bindDouble(28, value.getMaxTaxable1());
        stmt.bindDouble(29, value.getMaxTaxable2());
        stmt.bindDouble(30, value.getMaxTaxable3());
        stmt.bindDouble(31, value.getMaxTaxable4());
        stmt.bindDouble(32, value.getMaxTaxable5());
        stmt.bindDouble(33, value.getMaxTaxable6());
        // Position 34 binds TaxID again for the WHERE clause. For an entity with TaxID 7, both
        // position 1 and position 34 receive 7, so setting TaxID in SET leaves the matched key
        // unchanged.
        stmt.bindLong(34, value.getTaxID());
      }
    };
    // Has no placeholders, so the acquired statement runs with nothing to bind.
    this.__preparedStmtOfDeleteAllTaxes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every taxtypes row is removed.
        final String _query = "DELETE FROM taxtypes";
        return _query;
      }
    };
    // Shared statement that clears OverrideTaxType entirely, whatever each row's Type is.
    this.__preparedStmtOfDeleteAllOverrideTaxes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OverrideTaxType";
        return _query;
      }
    };
    // Shared statement whose single argument is bound fresh on each call in
    // deleteOverrideTaxesByLocationType.
    this.__preparedStmtOfDeleteOverrideTaxesByLocationType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose Type equals the bound value.
        final String _query = "DELETE FROM OverrideTaxType WHERE Type = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one tax type, or replaces a conflicting one, inside its own transaction.
   */
  @Override
  public void insert(final TaxTypeEntity taxType) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed. The check happens before any transaction begins.
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the write. endTransaction in the finally block commits only if
    // setTransactionSuccessful ran; otherwise it rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter binds this entity to its statement and executes the insert once.
      __insertionAdapterOfTaxTypeEntity.insert(taxType);
      // Reached only when the insert did not throw. Without it, endTransaction would roll back
      // even a successful write.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so an exception from the insert still ends the transaction rather than
      // leaving it open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Writes all entities under a single transaction, so an exception on any element also rolls back
   * the elements already inserted. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<TaxTypeEntity> taxTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds one statement for each element in list order. If two elements conflict
      // on a unique constraint, the later one replaces the earlier one because of OR REPLACE.
      __insertionAdapterOfTaxTypeEntity.insert(taxTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces each override row in one transaction and discards the row ids. Use
   * insertOverrideTaxListCallBack when the ids are needed.
   */
  @Override
  public void insertOverrideTaxList(final List<OverrideTaxTypeEntity> overrideTaxTypeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are written in list order under the transaction begun above, so a failure
      // part-way through leaves none of them stored.
      __insertionAdapterOfOverrideTaxTypeEntity.insert(overrideTaxTypeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same write as insertOverrideTaxList but returns the SQLite row id of each
   * inserted row.
   */
  @Override
  public long[] insertOverrideTaxListCallBack(final List<OverrideTaxTypeEntity> overrideList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array has one entry per list element, in list order. For a list of 3 overrides it
      // holds 3 row ids, and an empty list gives a zero-length array.
      long[] _result = __insertionAdapterOfOverrideTaxTypeEntity.insertAndReturnIdsArray(overrideList);
      __db.setTransactionSuccessful();
      // The return happens inside try, so the finally block still ends the transaction, and
      // commits it, after the ids have been taken.
      return _result;
    } finally {
      // Ends the transaction on every path. If the insert threw, the ids are never returned and
      // the rows are rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one existing tax type row matched by TaxID, inside a transaction. If no row matches,
   * nothing is inserted.
   */
  @Override
  public void update(final TaxTypeEntity taxType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once. It returns the affected row count, which
      // this method discards, so callers cannot tell whether a row matched.
      __updateAdapterOfTaxTypeEntity.handle(taxType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the UPDATE to each entity in the list, all within one transaction.
   */
  @Override
  public void updateAll(final List<TaxTypeEntity> taxTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. Every update shares the transaction begun
      // above, so a failure on any element rolls back the earlier updates in the list. An empty
      // list changes nothing.
      __updateAdapterOfTaxTypeEntity.handleMultiple(taxTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties taxtypes in one transaction without touching OverrideTaxType.
   */
  @Override
  public void deleteAllTaxes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back with release in the
    // finally block, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTaxes.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction on every path, including when the delete throws.
      __preparedStmtOfDeleteAllTaxes.release(_stmt);
    }
  }

  /**
   * Empties OverrideTaxType in one transaction, following the same acquire, execute and release
   * steps as deleteAllTaxes.
   */
  @Override
  public void deleteAllOverrideTaxes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOverrideTaxes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back after the transaction ends, whether or not the delete
      // succeeded.
      __preparedStmtOfDeleteAllOverrideTaxes.release(_stmt);
    }
  }

  /**
   * Deletes the override rows whose Type equals locationType, in one transaction.
   */
  @Override
  public void deleteOverrideTaxesByLocationType(final String locationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverrideTaxesByLocationType.acquire();
    // The statement has a single placeholder, so the argument always goes to position 1.
    int _argIndex = 1;
    // A null locationType binds SQL NULL. Because Type = NULL is never true in SQL, such a call
    // deletes no rows, not even rows whose Type is null.
    if (locationType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationType);
    }
    // The argument is bound before the transaction starts; only the delete itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the bound statement is returned on every path.
      __preparedStmtOfDeleteOverrideTaxesByLocationType.release(_stmt);
    }
  }

  /**
   * Returns every taxtypes row as a new TaxTypeEntity. An empty table yields an empty list, never
   * null.
   */
  @Override
  public List<TaxTypeEntity> getTaxTypeList() {
    final String _sql = "select * from taxtypes";
    // A pooled query object with zero bind arguments. It is handed back to the pool with release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The not-in-suspending-transaction check runs after the pooled query is acquired but before
    // the database is queried.
    __db.assertNotSuspendingTransaction();
    // Runs the select outside any explicit transaction. The returned cursor is owned by this
    // method and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. A column missing from
      // the result throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "Dependent");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable6");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount6");
      final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Label");
      final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Label");
      final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Label");
      final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Label");
      final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Label");
      final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Label");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable6");
      // The list capacity is set to the row count, so the list does not grow while it is filled.
      // Rows keep the cursor's order, which this query leaves unspecified because it has no ORDER
      // BY.
      final List<TaxTypeEntity> _result = new ArrayList<TaxTypeEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on the first row,
      // and the loop stops after the last row.
      while(_cursor.moveToNext()) {
        final TaxTypeEntity _item;
        // Relies on TaxTypeEntity having a no-argument constructor and a setter for every mapped
        // column.
        _item = new TaxTypeEntity();
        final int _tmpTaxID;
        // TaxID is read with getInt, matching the int type the insert adapter writes from
        // getTaxID.
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        _item.setTaxID(_tmpTaxID);
        final String _tmpDescription;
        // String columns are checked with isNull first, so a stored NULL becomes a Java null
        // rather than being passed through getString.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final double _tmpTaxRate1;
        // Numeric columns are read straight into primitive doubles with no isNull check.
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final int _tmpDependent;
        // Dependent comes back as an int, mirroring the long it was bound as.
        _tmpDependent = _cursor.getInt(_cursorIndexOfDependent);
        _item.setDependent(_tmpDependent);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        // Full-over amounts come back as Strings, matching how the insert adapter stored them as
        // text.
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpTax1Label;
        if (_cursor.isNull(_cursorIndexOfTax1Label)) {
          _tmpTax1Label = null;
        } else {
          _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
        }
        _item.setTax1Label(_tmpTax1Label);
        final String _tmpTax2Label;
        if (_cursor.isNull(_cursorIndexOfTax2Label)) {
          _tmpTax2Label = null;
        } else {
          _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
        }
        _item.setTax2Label(_tmpTax2Label);
        final String _tmpTax3Label;
        if (_cursor.isNull(_cursorIndexOfTax3Label)) {
          _tmpTax3Label = null;
        } else {
          _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
        }
        _item.setTax3Label(_tmpTax3Label);
        final String _tmpTax4Label;
        if (_cursor.isNull(_cursorIndexOfTax4Label)) {
          _tmpTax4Label = null;
        } else {
          _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
        }
        _item.setTax4Label(_tmpTax4Label);
        final String _tmpTax5Label;
        if (_cursor.isNull(_cursorIndexOfTax5Label)) {
          _tmpTax5Label = null;
        } else {
          _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
        }
        _item.setTax5Label(_tmpTax5Label);
        final String _tmpTax6Label;
        if (_cursor.isNull(_cursorIndexOfTax6Label)) {
          _tmpTax6Label = null;
        } else {
          _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
        }
        _item.setTax6Label(_tmpTax6Label);
        // MaxTaxable1 to 6 are read last, in the same order as the column list of the insert
        // query.
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        // Each entity is added to the list only after all thirty-three of its fields are set.
        _result.add(_item);
      }
      // Returned inside try, so the cursor is still closed and the query released before the
      // caller receives the list.
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every path, including when
      // getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Description of every taxtypes row, including nulls, as an array in cursor order.
   */
  @Override
  public String[] getTaxTypeDescArray() {
    // Selects only one column, so the value is read at index 0 without a lookup by name.
    final String _sql = "select Description from taxtypes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from getCount up front. With 3 rows it has length 3, and the loop fills
      // indexes 0, 1 and 2.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL description is kept as a null array element rather than skipped, so the array
        // length matches the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // _index advances once per row and never passes getCount minus one.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the tax type whose TaxID equals taxId, returning null when there is no such row.
   */
  @Override
  public TaxTypeEntity getTaxTypeById(final int taxId) {
    final String _sql = "select * from taxtypes where TaxID = ?";
    // A pooled query with one bind argument, filled at position 1 with taxId widened to a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taxId);
    __db.assertNotSuspendingTransaction();
    // Queried outside any explicit transaction; the cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column mapping as getTaxTypeList. A schema change to taxtypes
      // must update that method, this one and getTaxTypeByDesc together.
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "Dependent");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable6");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount6");
      final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Label");
      final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Label");
      final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Label");
      final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Label");
      final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Label");
      final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Label");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable6");
      // Declared final and assigned on exactly one of the two branches below.
      final TaxTypeEntity _result;
      // moveToFirst returns false on an empty result, which leads to null. If several rows
      // matched, only the first is mapped and the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new TaxTypeEntity();
        final int _tmpTaxID;
        // Fills a single entity field by field, in the same order as getTaxTypeList.
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        _result.setTaxID(_tmpTaxID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _result.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _result.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _result.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _result.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _result.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _result.setTaxRate6(_tmpTaxRate6);
        final int _tmpDependent;
        _tmpDependent = _cursor.getInt(_cursorIndexOfDependent);
        _result.setDependent(_tmpDependent);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _result.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _result.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _result.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _result.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _result.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _result.setMinTaxable6(_tmpMinTaxable6);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _result.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _result.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _result.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _result.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _result.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _result.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpTax1Label;
        if (_cursor.isNull(_cursorIndexOfTax1Label)) {
          _tmpTax1Label = null;
        } else {
          _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
        }
        _result.setTax1Label(_tmpTax1Label);
        final String _tmpTax2Label;
        if (_cursor.isNull(_cursorIndexOfTax2Label)) {
          _tmpTax2Label = null;
        } else {
          _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
        }
        _result.setTax2Label(_tmpTax2Label);
        final String _tmpTax3Label;
        if (_cursor.isNull(_cursorIndexOfTax3Label)) {
          _tmpTax3Label = null;
        } else {
          _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
        }
        _result.setTax3Label(_tmpTax3Label);
        final String _tmpTax4Label;
        if (_cursor.isNull(_cursorIndexOfTax4Label)) {
          _tmpTax4Label = null;
        } else {
          _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
        }
        _result.setTax4Label(_tmpTax4Label);
        final String _tmpTax5Label;
        if (_cursor.isNull(_cursorIndexOfTax5Label)) {
          _tmpTax5Label = null;
        } else {
          _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
        }
        _result.setTax5Label(_tmpTax5Label);
        final String _tmpTax6Label;
        if (_cursor.isNull(_cursorIndexOfTax6Label)) {
          _tmpTax6Label = null;
        } else {
          _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
        }
        _result.setTax6Label(_tmpTax6Label);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _result.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _result.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _result.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _result.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _result.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _result.setMaxTaxable6(_tmpMaxTaxable6);
      } else {
        // No matching row gives null rather than an empty entity, so callers must null-check the
        // result.
        _result = null;
      }
      // Returned inside try, so the cursor and pooled query are still cleaned up by the finally
      // block.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a tax type by an exact match on Description and maps it the same way as getTaxTypeById.
   */
  @Override
  public TaxTypeEntity getTaxTypeByDesc(final String taxDesc) {
    // Because the query has no ORDER BY, if two rows share a description, which one moveToFirst
    // reaches is not fixed.
    final String _sql = "select * from taxtypes where Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taxDesc binds NULL, and Description = NULL matches nothing, so the method then
    // returns null.
    if (taxDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taxDesc);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened only after the argument is bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "Dependent");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable6");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "FullOverAmount6");
      final int _cursorIndexOfTax1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax1Label");
      final int _cursorIndexOfTax2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax2Label");
      final int _cursorIndexOfTax3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax3Label");
      final int _cursorIndexOfTax4Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax4Label");
      final int _cursorIndexOfTax5Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax5Label");
      final int _cursorIndexOfTax6Label = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax6Label");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable6");
      // Stays null when no row matches; otherwise it receives a new entity built from the first
      // row.
      final TaxTypeEntity _result;
      // Only the first matching row is mapped, as in getTaxTypeById.
      if (_cursor.moveToFirst()) {
        _result = new TaxTypeEntity();
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        _result.setTaxID(_tmpTaxID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _result.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _result.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _result.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _result.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _result.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _result.setTaxRate6(_tmpTaxRate6);
        final int _tmpDependent;
        _tmpDependent = _cursor.getInt(_cursorIndexOfDependent);
        _result.setDependent(_tmpDependent);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _result.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _result.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _result.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _result.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _result.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _result.setMinTaxable6(_tmpMinTaxable6);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _result.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _result.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _result.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _result.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _result.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _result.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpTax1Label;
        if (_cursor.isNull(_cursorIndexOfTax1Label)) {
          _tmpTax1Label = null;
        } else {
          _tmpTax1Label = _cursor.getString(_cursorIndexOfTax1Label);
        }
        _result.setTax1Label(_tmpTax1Label);
        final String _tmpTax2Label;
        if (_cursor.isNull(_cursorIndexOfTax2Label)) {
          _tmpTax2Label = null;
        } else {
          _tmpTax2Label = _cursor.getString(_cursorIndexOfTax2Label);
        }
        _result.setTax2Label(_tmpTax2Label);
        final String _tmpTax3Label;
        if (_cursor.isNull(_cursorIndexOfTax3Label)) {
          _tmpTax3Label = null;
        } else {
          _tmpTax3Label = _cursor.getString(_cursorIndexOfTax3Label);
        }
        _result.setTax3Label(_tmpTax3Label);
        final String _tmpTax4Label;
        if (_cursor.isNull(_cursorIndexOfTax4Label)) {
          _tmpTax4Label = null;
        } else {
          _tmpTax4Label = _cursor.getString(_cursorIndexOfTax4Label);
        }
        _result.setTax4Label(_tmpTax4Label);
        final String _tmpTax5Label;
        if (_cursor.isNull(_cursorIndexOfTax5Label)) {
          _tmpTax5Label = null;
        } else {
          _tmpTax5Label = _cursor.getString(_cursorIndexOfTax5Label);
        }
        _result.setTax5Label(_tmpTax5Label);
        final String _tmpTax6Label;
        if (_cursor.isNull(_cursorIndexOfTax6Label)) {
          _tmpTax6Label = null;
        } else {
          _tmpTax6Label = _cursor.getString(_cursorIndexOfTax6Label);
        }
        _result.setTax6Label(_tmpTax6Label);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _result.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _result.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _result.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _result.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _result.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _result.setMaxTaxable6(_tmpMaxTaxable6);
      } else {
        // No description match gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the override rows whose Type equals locationType, or an empty list when none match.
   */
  @Override
  public List<OverrideTaxTypeEntity> getOverrideTaxTypeList(final String locationType) {
    // Selects every column of OverrideTaxType; the loop below maps them by name.
    final String _sql = "select * from OverrideTaxType where Type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locationType binds NULL, which matches no row and so gives an empty list.
    if (locationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column is named TaxID, but it maps to the entity's taxId property through setTaxId.
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      // Dependant, spelled differently from the taxtypes column Dependent, holds an int.
      final int _cursorIndexOfDependant = CursorUtil.getColumnIndexOrThrow(_cursor, "Dependant");
      // Id and Type are nullable text columns, mapped with isNull checks.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTaxable6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTaxable6");
      // Full-over columns here use the snake_case names full_over_amount1 to 6, unlike
      // FullOverAmount1 to 6 in taxtypes.
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      // Capacity is the row count; rows are added in cursor order.
      final List<OverrideTaxTypeEntity> _result = new ArrayList<OverrideTaxTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OverrideTaxTypeEntity _item;
        _item = new OverrideTaxTypeEntity();
        final int _tmpTaxId;
        // Uses setTaxId, not setTaxID: the two entities spell their key accessor differently.
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpDependant;
        _tmpDependant = _cursor.getInt(_cursorIndexOfDependant);
        _item.setDependant(_tmpDependant);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        // MinTaxable columns feed the setMinimumTaxable setters; the local names follow the entity
        // property rather than the column.
        final double _tmpMinimumTaxable1;
        _tmpMinimumTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinimumTaxable1(_tmpMinimumTaxable1);
        final double _tmpMinimumTaxable2;
        _tmpMinimumTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinimumTaxable2(_tmpMinimumTaxable2);
        final double _tmpMinimumTaxable3;
        _tmpMinimumTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinimumTaxable3(_tmpMinimumTaxable3);
        final double _tmpMinimumTaxable4;
        _tmpMinimumTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinimumTaxable4(_tmpMinimumTaxable4);
        final double _tmpMinimumTaxable5;
        _tmpMinimumTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinimumTaxable5(_tmpMinimumTaxable5);
        final double _tmpMinimumTaxable6;
        _tmpMinimumTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinimumTaxable6(_tmpMinimumTaxable6);
        // MaxTaxable columns feed the setMaximumTaxable setters in the same way.
        final double _tmpMaximumTaxable1;
        _tmpMaximumTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaximumTaxable1(_tmpMaximumTaxable1);
        final double _tmpMaximumTaxable2;
        _tmpMaximumTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaximumTaxable2(_tmpMaximumTaxable2);
        final double _tmpMaximumTaxable3;
        _tmpMaximumTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaximumTaxable3(_tmpMaximumTaxable3);
        final double _tmpMaximumTaxable4;
        _tmpMaximumTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaximumTaxable4(_tmpMaximumTaxable4);
        final double _tmpMaximumTaxable5;
        _tmpMaximumTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaximumTaxable5(_tmpMaximumTaxable5);
        final double _tmpMaximumTaxable6;
        _tmpMaximumTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaximumTaxable6(_tmpMaximumTaxable6);
        // Full-over amounts are read as Strings with null checks, mirroring how they were bound on
        // insert.
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        // Each override entity is added only after all twenty-nine of its fields are set.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the taxtypes rows whose TaxID appears in taxIds. The SQL is built on each call because
   * the number of placeholders depends on the list size.
   */
  @Override
  public void deleteTaxTypeById(final List<String> taxIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from taxtypes where TaxID in (");
    // size is read here, so a null taxIds throws NullPointerException before any SQL is compiled.
    final int _inputSize = taxIds.size();
    // Appends one placeholder per element, separated by commas. For 3 ids the SQL becomes Delete
    // from taxtypes where TaxID in (?,?,?). With an empty list it ends in in (), which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a shared statement, because its text
    // varies with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each id to the next position starting from 1, in list order. For three ids, the
    // positions used are 1, 2 and 3.
    for (String _item : taxIds) {
      // A null element binds NULL, which no IN comparison matches, so that element removes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Advances the position so it stays in step with the placeholders appended above.
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building and binding the statement happen
    // before it.
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that the entity mappings in this class need no type converters, by returning an empty
   * list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
