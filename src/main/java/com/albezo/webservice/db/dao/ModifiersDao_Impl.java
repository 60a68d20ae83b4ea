/*
 * Stores and reads menu modifiers, their options and their links to items in a Room-backed SQLite
 * database. Every call runs against the one RoomDatabase given to the constructor. Writes go
 * through insert, delete and update adapters or reusable shared statements, each wrapped in its
 * own transaction. Plain reads map cursor rows straight to entities. The "with options" reads work
 * in two passes: they first collect the modifier ids from the main query, then load all matching
 * options for those ids in one IN query, and then pair each modifier row with its list. The
 * LiveData and paging reads rerun their queries whenever a table they watch changes.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ModifiersDao_Impl implements ModifiersDao {
  /**
   * The single database every method here works on. Each write and relation read opens and closes
   * its own transaction on it, so a caller that already holds an outer transaction has these calls
   * nested inside it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ModifiersEntity rows with replace-on-conflict. Both insertModifier and
   * insertModifiersList reuse this one adapter.
   */
  private final EntityInsertionAdapter<ModifiersEntity> __insertionAdapterOfModifiersEntity;

  /**
   * Writes ModifierOptionsEntity rows. A zero OptionID is turned into SQL NULL before it is
   * stored.
   */
  private final EntityInsertionAdapter<ModifierOptionsEntity> __insertionAdapterOfModifierOptionsEntity;

  /**
   * Writes item-to-modifier link rows, one (itemId, modifierId) pair each.
   */
  private final EntityInsertionAdapter<ModifierItemMappingEntity> __insertionAdapterOfModifierItemMappingEntity;

  /**
   * Deletes a modifier row by matching only its ModifierID. Every other field of the entity passed
   * in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ModifiersEntity> __deletionAdapterOfModifiersEntity;

  /**
   * Deletes link rows that match both itemId and modifierId of each entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<ModifierItemMappingEntity> __deletionAdapterOfModifierItemMappingEntity;

  /**
   * Rewrites every column of the modifier row whose ModifierID matches the entity's own
   * ModifierID.
   */
  private final EntityDeletionOrUpdateAdapter<ModifiersEntity> __updateAdapterOfModifiersEntity;

  /**
   * Reusable statement that clears the whole modifiers table. Callers must acquire it and release
   * it in pairs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteModifier;

  /**
   * Reusable statement that clears the whole modifier_options table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteModifierOptions;

  /**
   * Reusable statement that clears every item-to-modifier link row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllModifiersItem;

  /**
   * Reusable statement that takes one bound ModifierID and deletes the modifier rows that have it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteModifiersByModifierID;

  /**
   * Only builds the adapters and shared statements, each tied to the same database, and runs no
   * SQL. Their SQL text is fixed here, so a change to a table's columns must be matched in the
   * column lists and bind positions below.
   */
  public ModifiersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModifiersEntity = new EntityInsertionAdapter<ModifiersEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // makes SQLite drop the old row and insert this one. Re-inserting a modifier therefore
        // overwrites it and raises no error.
        return "INSERT OR REPLACE INTO `modifiers` (`ModifierID`,`ModifierName`,`Alias`,`SelectionType`,`AllowPreselect`,`IsMandatory`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifiersEntity value) {
        // The bind positions follow the column list above, from 1 to 6. Each null String field is
        // bound as SQL NULL, because bindString cannot take a null value.
        stmt.bindLong(1, value.getModifierID());
        if (value.getModifierName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModifierName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        if (value.getSelectionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectionType());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // read paths turn any non-zero value back into true.
        _tmp = value.isAllowPreselect() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMandatory() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__insertionAdapterOfModifierOptionsEntity = new EntityInsertionAdapter<ModifierOptionsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a bound 0 to SQLite as NULL, and any other OptionID goes in
        // unchanged. So an option built with OptionID 0 is stored with NULL in that column, while
        // OptionID 42 is stored as 42.
        return "INSERT OR REPLACE INTO `modifier_options` (`OptionID`,`ModifierID`,`OptionName`,`IsDefault`,`LinkedItemID`,`MinQuantity`,`MaxQuantity`,`Quantity`,`DifferArithType`,`DifferPriceType`,`DifferPrice`,`Comments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierOptionsEntity value) {
        // The raw OptionID is bound here even when it is 0. The nullif in the SQL, not this code,
        // is what decides whether the column gets NULL.
        stmt.bindLong(1, value.getOptionID());
        stmt.bindLong(2, value.getModifierID());
        if (value.getOptionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLinkedItemID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkedItemID());
        }
        // MinQuantity and MaxQuantity are bound as whole numbers, while Quantity and DifferPrice
        // below are bound as doubles, so a fractional quantity such as 1.5 keeps its fraction.
        stmt.bindLong(6, value.getMinQuantity());
        stmt.bindLong(7, value.getMaxQuantity());
        stmt.bindDouble(8, value.getQuantity());
        if (value.getDifferArithType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDifferArithType());
        }
        if (value.getDifferPriceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDifferPriceType());
        }
        stmt.bindDouble(11, value.getDifferPrice());
        if (value.getComments() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComments());
        }
      }
    };
    this.__insertionAdapterOfModifierItemMappingEntity = new EntityInsertionAdapter<ModifierItemMappingEntity>(__db) {
      @Override
      public String createQuery() {
        // Replace-on-conflict means that inserting a link pair that clashes with a stored one
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `modifier_item_mapping` (`itemId`,`modifierId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierItemMappingEntity value) {
        // A null itemId is stored as SQL NULL.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        stmt.bindLong(2, value.getModifierId());
      }
    };
    this.__deletionAdapterOfModifiersEntity = new EntityDeletionOrUpdateAdapter<ModifiersEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is used in the WHERE clause, so a stale entity still deletes the
        // current row that has the same id.
        return "DELETE FROM `modifiers` WHERE `ModifierID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifiersEntity value) {
        stmt.bindLong(1, value.getModifierID());
      }
    };
    this.__deletionAdapterOfModifierItemMappingEntity = new EntityDeletionOrUpdateAdapter<ModifierItemMappingEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match. A null itemId is bound as NULL, and the test `itemId = NULL` is
        // never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `modifier_item_mapping` WHERE `itemId` = ? AND `modifierId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierItemMappingEntity value) {
        // The bind order matches the WHERE clause: the item id goes at position 1 and the modifier
        // id at position 2.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        stmt.bindLong(2, value.getModifierId());
      }
    };
    this.__updateAdapterOfModifiersEntity = new EntityDeletionOrUpdateAdapter<ModifiersEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. The
        // caller's transaction is then never marked successful and is rolled back. ModifierID is
        // both set and matched, so an update never changes a row's id.
        return "UPDATE OR ABORT `modifiers` SET `ModifierID` = ?,`ModifierName` = ?,`Alias` = ?,`SelectionType` = ?,`AllowPreselect` = ?,`IsMandatory` = ? WHERE `ModifierID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifiersEntity value) {
        stmt.bindLong(1, value.getModifierID());
        if (value.getModifierName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModifierName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        if (value.getSelectionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectionType());
        }
        final int _tmp;
        _tmp = value.isAllowPreselect() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMandatory() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Position 7 is the WHERE key. It is the same ModifierID as position 1, so the row found
        // is the row rewritten.
        stmt.bindLong(7, value.getModifierID());
      }
    };
    this.__preparedStmtOfDeleteModifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This query has no WHERE clause, so it removes every modifier. No code here removes the
        // matching options or link rows along with them.
        final String _query = "delete from modifiers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteModifierOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every option of every modifier, whatever its ModifierID.
        final String _query = "delete from modifier_options";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllModifiersItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the link table. The modifiers and options themselves are kept.
        final String _query = "DELETE FROM modifier_item_mapping";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteModifiersByModifierID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound in deleteModifiersByModifierID before each run.
        final String _query = "DELETE FROM modifiers WHERE ModifierID = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertModifier(final ModifiersEntity mModifiers) {
    // This throws if the call is made from inside a suspending (coroutine) transaction. The
    // blocking transaction below must not be mixed with one of those.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted row. Under OR REPLACE, a replaced
      // row comes back as a new insert.
      final Long _result = __insertionAdapterOfModifiersEntity.insertAndReturnId(mModifiers);
      // The transaction is only marked successful after the insert returns, so an exception leaves
      // it unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertModifiersList(final List<ModifiersEntity> modifiersEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure part way through rolls back the whole
      // list. The returned ids are boxed and follow the list's order.
      Long[] _result = __insertionAdapterOfModifiersEntity.insertAndReturnIdsArrayBox(modifiersEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertModifierOption(final ModifierOptionsEntity modifierOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-row pattern as insertModifier, but it writes to modifier_options.
      final Long _result = __insertionAdapterOfModifierOptionsEntity.insertAndReturnId(modifierOptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertModifierOptionsList(final List<ModifierOptionsEntity> modOptionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole option list. An empty list commits nothing and returns an
      // empty array.
      Long[] _result = __insertionAdapterOfModifierOptionsEntity.insertAndReturnIdsArrayBox(modOptionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertItemModifierMapping(final List<ModifierItemMappingEntity> mModifierMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every link pair in one transaction and returns one rowid for each pair, in list
      // order.
      Long[] _result = __insertionAdapterOfModifierItemMappingEntity.insertAndReturnIdsArrayBox(mModifierMapping);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteModifier(final ModifiersEntity mModifiers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed: 0 when no row has that ModifierID.
      _total += __deletionAdapterOfModifiersEntity.handle(mModifiers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItemModifierMapping(
      final List<ModifierItemMappingEntity> mModifierItemMappingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once for each entity and adds up the rows removed. For
      // example, three entities with only two stored pairs give 2. An empty list gives 0.
      _total += __deletionAdapterOfModifierItemMappingEntity.handleMultiple(mModifierItemMappingEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateModifier(final ModifiersEntity mModifiers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed. 0 means no modifier has this ModifierID, and nothing
      // is inserted in that case.
      _total += __updateAdapterOfModifiersEntity.handle(mModifiers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteModifier() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends,
    // both in the finally block. This way the shared statement is handed back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModifier.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is thrown away here. deleteAllModifiersItem below is the
      // variant that returns it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModifier.release(_stmt);
    }
  }

  @Override
  public void deleteModifierOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModifierOptions.acquire();
    __db.beginTransaction();
    try {
      // Clears all options in one transaction. The row count is discarded as well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModifierOptions.release(_stmt);
    }
  }

  @Override
  public int deleteAllModifiersItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllModifiersItem.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many link rows were removed, and the method passes that
      // count back to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllModifiersItem.release(_stmt);
    }
  }

  @Override
  public int deleteModifiersByModifierID(final long modifierID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModifiersByModifierID.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. The shared statement keeps this binding until
    // it is released, and the next acquire binds again.
    _stmt.bindLong(_argIndex, modifierID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModifiersByModifierID.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ModifiersEntity>> getLiveModifiersByItemID(final String itemID) {
    // The WHERE clause on itemId filters out the NULL-extended rows of the LEFT JOIN, so only
    // modifiers linked to itemID come back. Sorting trims spaces and ignores case: for example, "
    // beta" and "Alpha" come out as "Alpha", then " beta".
    final String _sql = "SELECT modifiers.* FROM modifiers LEFT JOIN modifier_item_mapping ON modifiers.ModifierID = modifier_item_mapping.modifierId WHERE itemId = ? ORDER BY trim(ModifierName) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemID binds NULL, and `itemId = NULL` matches no row, so the LiveData then holds an
    // empty list.
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // The query reruns whenever modifiers or the link table change. It does not rerun on changes
    // to modifier_options. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modifiers","modifier_item_mapping"}, false, new Callable<List<ModifiersEntity>>() {
      @Override
      public List<ModifiersEntity> call() throws Exception {
        // This runs on each refresh, off the caller's thread. The same bound statement is reused
        // for every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on column order. A
          // missing column throws at this point.
          final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
          final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
          final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
          final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
          final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
          // getCount is only used as the starting capacity. The list holds one entity per joined
          // row, in the sorted order.
          final List<ModifiersEntity> _result = new ArrayList<ModifiersEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifiersEntity _item;
            _item = new ModifiersEntity();
            final long _tmpModifierID;
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _item.setModifierID(_tmpModifierID);
            final String _tmpModifierName;
            if (_cursor.isNull(_cursorIndexOfModifierName)) {
              _tmpModifierName = null;
            } else {
              _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
            }
            _item.setModifierName(_tmpModifierName);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            _item.setAlias(_tmpAlias);
            final String _tmpSelectionType;
            if (_cursor.isNull(_cursorIndexOfSelectionType)) {
              _tmpSelectionType = null;
            } else {
              _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
            }
            _item.setSelectionType(_tmpSelectionType);
            final boolean _tmpAllowPreselect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
            // Any non-zero stored value reads as true. For example, 1 and 2 are both true and only
            // 0 is false.
            _tmpAllowPreselect = _tmp != 0;
            _item.setAllowPreselect(_tmpAllowPreselect);
            final boolean _tmpIsMandatory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
            _tmpIsMandatory = _tmp_1 != 0;
            _item.setMandatory(_tmpIsMandatory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement has to live as long as the LiveData may refresh, so it is only
        // handed back to Room's pool when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ModifierOptionsEntity>> getLiveModifierOptionsByModifierID(
      final long modifierID) {
    // There is no ORDER BY, so the options come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM modifier_options WHERE ModifierID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modifierID);
    // Only modifier_options is watched, so this LiveData refreshes on option changes alone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modifier_options"}, false, new Callable<List<ModifierOptionsEntity>>() {
      @Override
      public List<ModifierOptionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOptionID = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionID");
          final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionName");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfLinkedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedItemID");
          final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "MinQuantity");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxQuantity");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfDifferArithType = CursorUtil.getColumnIndexOrThrow(_cursor, "DifferArithType");
          final int _cursorIndexOfDifferPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DifferPriceType");
          final int _cursorIndexOfDifferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DifferPrice");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final List<ModifierOptionsEntity> _result = new ArrayList<ModifierOptionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierOptionsEntity _item;
            _item = new ModifierOptionsEntity();
            final long _tmpOptionID;
            _tmpOptionID = _cursor.getLong(_cursorIndexOfOptionID);
            _item.setOptionID(_tmpOptionID);
            final long _tmpModifierID;
            // Each option keeps its own ModifierID, which is the value the query filtered on.
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _item.setModifierID(_tmpModifierID);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _item.setDefault(_tmpIsDefault);
            final String _tmpLinkedItemID;
            if (_cursor.isNull(_cursorIndexOfLinkedItemID)) {
              _tmpLinkedItemID = null;
            } else {
              _tmpLinkedItemID = _cursor.getString(_cursorIndexOfLinkedItemID);
            }
            _item.setLinkedItemID(_tmpLinkedItemID);
            final int _tmpMinQuantity;
            _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
            _item.setMinQuantity(_tmpMinQuantity);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            _item.setMaxQuantity(_tmpMaxQuantity);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpDifferArithType;
            if (_cursor.isNull(_cursorIndexOfDifferArithType)) {
              _tmpDifferArithType = null;
            } else {
              _tmpDifferArithType = _cursor.getString(_cursorIndexOfDifferArithType);
            }
            _item.setDifferArithType(_tmpDifferArithType);
            final String _tmpDifferPriceType;
            if (_cursor.isNull(_cursorIndexOfDifferPriceType)) {
              _tmpDifferPriceType = null;
            } else {
              _tmpDifferPriceType = _cursor.getString(_cursorIndexOfDifferPriceType);
            }
            _item.setDifferPriceType(_tmpDifferPriceType);
            final double _tmpDifferPrice;
            _tmpDifferPrice = _cursor.getDouble(_cursorIndexOfDifferPrice);
            _item.setDifferPrice(_tmpDifferPrice);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ModifierWithOptions> getModifiersWithOptionsByItemID(final String itemID) {
    // This has the same join filter as getLiveModifiersByItemID but no sort, so the modifiers come
    // back in SQLite's own order.
    final String _sql = "SELECT modifiers.* FROM modifiers LEFT JOIN modifier_item_mapping ON modifiers.ModifierID = modifier_item_mapping.modifierId WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the modifier query and the option query that follows on one consistent
    // view of the data.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil hand back a copy of the cursor. The rows below are read in two
      // passes over it.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
        final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
        final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
        final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
        final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
        final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
        // Maps each distinct ModifierID to the list that will hold its options. Rows with the same
        // id share one list object.
        final LongSparseArray<ArrayList<ModifierOptionsEntity>> _collectionModifierOptions = new LongSparseArray<ArrayList<ModifierOptionsEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // The key is read before the null check. It is only used once the check below shows the
          // id is not NULL.
          _tmpKey = _cursor.getLong(_cursorIndexOfModifierID);
          if (!_cursor.isNull(_cursorIndexOfModifierID)) {
            ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection = _collectionModifierOptions.get(_tmpKey);
            // Only the first row for an id creates a list. For example, ids 5, 5 and 8 give two
            // keys, each with an empty list.
            if (_tmpModifierOptionsCollection == null) {
              _tmpModifierOptionsCollection = new ArrayList<ModifierOptionsEntity>();
              _collectionModifierOptions.put(_tmpKey, _tmpModifierOptionsCollection);
            }
          }
        }
        // Rewinds to before the first row, so the second pass starts from the top again.
        _cursor.moveToPosition(-1);
        // One batch query fills every list in the map with its options before any result object is
        // built.
        __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_collectionModifierOptions);
        final List<ModifierWithOptions> _result = new ArrayList<ModifierWithOptions>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ModifierWithOptions _item;
          final ModifiersEntity _tmpModifier;
          // A modifier object is only left null when every one of its columns is NULL. One
          // non-null column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfModifierID) && _cursor.isNull(_cursorIndexOfModifierName) && _cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfSelectionType) && _cursor.isNull(_cursorIndexOfAllowPreselect) && _cursor.isNull(_cursorIndexOfIsMandatory))) {
            _tmpModifier = new ModifiersEntity();
            final long _tmpModifierID;
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _tmpModifier.setModifierID(_tmpModifierID);
            final String _tmpModifierName;
            if (_cursor.isNull(_cursorIndexOfModifierName)) {
              _tmpModifierName = null;
            } else {
              _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
            }
            _tmpModifier.setModifierName(_tmpModifierName);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            _tmpModifier.setAlias(_tmpAlias);
            final String _tmpSelectionType;
            if (_cursor.isNull(_cursorIndexOfSelectionType)) {
              _tmpSelectionType = null;
            } else {
              _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
            }
            _tmpModifier.setSelectionType(_tmpSelectionType);
            final boolean _tmpAllowPreselect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
            _tmpAllowPreselect = _tmp != 0;
            _tmpModifier.setAllowPreselect(_tmpAllowPreselect);
            final boolean _tmpIsMandatory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
            _tmpIsMandatory = _tmp_1 != 0;
            _tmpModifier.setMandatory(_tmpIsMandatory);
          }  else  {
            _tmpModifier = null;
          }
          // The options are looked up by the row's ModifierID. A NULL id gets no lookup.
          ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfModifierID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfModifierID);
            _tmpModifierOptionsCollection_1 = _collectionModifierOptions.get(_tmpKey_1);
          }
          // A missing list becomes a fresh empty list, so the caller never sees null options.
          final ArrayList<ModifierOptionsEntity> _tmpModifierOptions = _tmpModifierOptionsCollection_1 == null ? new ArrayList<ModifierOptionsEntity>() : _tmpModifierOptionsCollection_1;
          _item = new ModifierWithOptions();
          _item.setModifier(_tmpModifier);
          _item.setModifierOptions(_tmpModifierOptions);
          _result.add(_item);
        }
        // The transaction only reads, but it is still marked successful so that ending it does not
        // count as a failure.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // A one-shot query releases its statement as soon as the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModifiersEntity> getAllModifiers() {
    // Reads every modifier in table order, with no filter and no transaction. Zero bind arguments
    // are needed.
    final String _sql = "SELECT * FROM modifiers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used as it is, since the rows are walked once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
      final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
      final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
      final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
      final List<ModifiersEntity> _result = new ArrayList<ModifiersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModifiersEntity _item;
        _item = new ModifiersEntity();
        final long _tmpModifierID;
        _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
        _item.setModifierID(_tmpModifierID);
        final String _tmpModifierName;
        if (_cursor.isNull(_cursorIndexOfModifierName)) {
          _tmpModifierName = null;
        } else {
          _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
        }
        _item.setModifierName(_tmpModifierName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpSelectionType;
        if (_cursor.isNull(_cursorIndexOfSelectionType)) {
          _tmpSelectionType = null;
        } else {
          _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
        }
        _item.setSelectionType(_tmpSelectionType);
        final boolean _tmpAllowPreselect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
        _tmpAllowPreselect = _tmp != 0;
        _item.setAllowPreselect(_tmpAllowPreselect);
        final boolean _tmpIsMandatory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
        _tmpIsMandatory = _tmp_1 != 0;
        _item.setMandatory(_tmpIsMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ModifierWithOptions>> getLiveModifiersWithOptionsByItemID(
      final String itemID) {
    final String _sql = "SELECT modifiers.* FROM modifiers LEFT JOIN modifier_item_mapping ON modifiers.ModifierID = modifier_item_mapping.modifierId WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // All three tables are watched because the result depends on the modifiers, the links and the
    // options. The true flag runs each refresh in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modifier_options","modifiers","modifier_item_mapping"}, true, new Callable<List<ModifierWithOptions>>() {
      @Override
      public List<ModifierWithOptions> call() throws Exception {
        // Each refresh opens its own transaction, so the modifier rows and their options are read
        // from the same state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
            final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
            final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
            final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
            final LongSparseArray<ArrayList<ModifierOptionsEntity>> _collectionModifierOptions = new LongSparseArray<ArrayList<ModifierOptionsEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfModifierID);
              if (!_cursor.isNull(_cursorIndexOfModifierID)) {
                ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection = _collectionModifierOptions.get(_tmpKey);
                if (_tmpModifierOptionsCollection == null) {
                  _tmpModifierOptionsCollection = new ArrayList<ModifierOptionsEntity>();
                  _collectionModifierOptions.put(_tmpKey, _tmpModifierOptionsCollection);
                }
              }
            }
            // Rewinds the cursor after the key-collecting pass so the result pass sees every row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_collectionModifierOptions);
            final List<ModifierWithOptions> _result = new ArrayList<ModifierWithOptions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ModifierWithOptions _item;
              final ModifiersEntity _tmpModifier;
              if (! (_cursor.isNull(_cursorIndexOfModifierID) && _cursor.isNull(_cursorIndexOfModifierName) && _cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfSelectionType) && _cursor.isNull(_cursorIndexOfAllowPreselect) && _cursor.isNull(_cursorIndexOfIsMandatory))) {
                _tmpModifier = new ModifiersEntity();
                final long _tmpModifierID;
                _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
                _tmpModifier.setModifierID(_tmpModifierID);
                final String _tmpModifierName;
                if (_cursor.isNull(_cursorIndexOfModifierName)) {
                  _tmpModifierName = null;
                } else {
                  _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
                }
                _tmpModifier.setModifierName(_tmpModifierName);
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                  _tmpAlias = null;
                } else {
                  _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                _tmpModifier.setAlias(_tmpAlias);
                final String _tmpSelectionType;
                if (_cursor.isNull(_cursorIndexOfSelectionType)) {
                  _tmpSelectionType = null;
                } else {
                  _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
                }
                _tmpModifier.setSelectionType(_tmpSelectionType);
                final boolean _tmpAllowPreselect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
                _tmpAllowPreselect = _tmp != 0;
                _tmpModifier.setAllowPreselect(_tmpAllowPreselect);
                final boolean _tmpIsMandatory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
                _tmpIsMandatory = _tmp_1 != 0;
                _tmpModifier.setMandatory(_tmpIsMandatory);
              }  else  {
                _tmpModifier = null;
              }
              ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfModifierID)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfModifierID);
                _tmpModifierOptionsCollection_1 = _collectionModifierOptions.get(_tmpKey_1);
              }
              // A modifier without options gets an empty list, never null.
              final ArrayList<ModifierOptionsEntity> _tmpModifierOptions = _tmpModifierOptionsCollection_1 == null ? new ArrayList<ModifierOptionsEntity>() : _tmpModifierOptionsCollection_1;
              _item = new ModifierWithOptions();
              _item.setModifier(_tmpModifier);
              _item.setModifierOptions(_tmpModifierOptions);
              _result.add(_item);
            }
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

  @Override
  public List<ModifierWithOptions> getLiveModifiersWithOptionsByItemIDSingle(final String itemID) {
    // This runs the same SQL as getModifiersWithOptionsByItemID and builds the result the same
    // way, as a one-shot read.
    final String _sql = "SELECT modifiers.* FROM modifiers LEFT JOIN modifier_item_mapping ON modifiers.ModifierID = modifier_item_mapping.modifierId WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The two-pass read needs the whole result set, hence the copy flag.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
        final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
        final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
        final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
        final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
        final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
        final LongSparseArray<ArrayList<ModifierOptionsEntity>> _collectionModifierOptions = new LongSparseArray<ArrayList<ModifierOptionsEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfModifierID);
          if (!_cursor.isNull(_cursorIndexOfModifierID)) {
            ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection = _collectionModifierOptions.get(_tmpKey);
            if (_tmpModifierOptionsCollection == null) {
              _tmpModifierOptionsCollection = new ArrayList<ModifierOptionsEntity>();
              _collectionModifierOptions.put(_tmpKey, _tmpModifierOptionsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_collectionModifierOptions);
        final List<ModifierWithOptions> _result = new ArrayList<ModifierWithOptions>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ModifierWithOptions _item;
          final ModifiersEntity _tmpModifier;
          if (! (_cursor.isNull(_cursorIndexOfModifierID) && _cursor.isNull(_cursorIndexOfModifierName) && _cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfSelectionType) && _cursor.isNull(_cursorIndexOfAllowPreselect) && _cursor.isNull(_cursorIndexOfIsMandatory))) {
            _tmpModifier = new ModifiersEntity();
            final long _tmpModifierID;
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _tmpModifier.setModifierID(_tmpModifierID);
            final String _tmpModifierName;
            if (_cursor.isNull(_cursorIndexOfModifierName)) {
              _tmpModifierName = null;
            } else {
              _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
            }
            _tmpModifier.setModifierName(_tmpModifierName);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            _tmpModifier.setAlias(_tmpAlias);
            final String _tmpSelectionType;
            if (_cursor.isNull(_cursorIndexOfSelectionType)) {
              _tmpSelectionType = null;
            } else {
              _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
            }
            _tmpModifier.setSelectionType(_tmpSelectionType);
            final boolean _tmpAllowPreselect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
            _tmpAllowPreselect = _tmp != 0;
            _tmpModifier.setAllowPreselect(_tmpAllowPreselect);
            final boolean _tmpIsMandatory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
            _tmpIsMandatory = _tmp_1 != 0;
            _tmpModifier.setMandatory(_tmpIsMandatory);
          }  else  {
            _tmpModifier = null;
          }
          ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfModifierID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfModifierID);
            _tmpModifierOptionsCollection_1 = _collectionModifierOptions.get(_tmpKey_1);
          }
          final ArrayList<ModifierOptionsEntity> _tmpModifierOptions = _tmpModifierOptionsCollection_1 == null ? new ArrayList<ModifierOptionsEntity>() : _tmpModifierOptionsCollection_1;
          _item = new ModifierWithOptions();
          _item.setModifier(_tmpModifier);
          _item.setModifierOptions(_tmpModifierOptions);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ModifierWithOptions getModifierWithOptionsByModifierID(final long modifierID) {
    // Selects by ModifierID. The key pass below walks every row that comes back, but only the
    // first one becomes the result.
    final String _sql = "select * from modifiers where ModifierID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modifierID);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
        final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
        final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
        final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
        final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
        final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
        final LongSparseArray<ArrayList<ModifierOptionsEntity>> _collectionModifierOptions = new LongSparseArray<ArrayList<ModifierOptionsEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfModifierID);
          if (!_cursor.isNull(_cursorIndexOfModifierID)) {
            ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection = _collectionModifierOptions.get(_tmpKey);
            if (_tmpModifierOptionsCollection == null) {
              _tmpModifierOptionsCollection = new ArrayList<ModifierOptionsEntity>();
              _collectionModifierOptions.put(_tmpKey, _tmpModifierOptionsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_collectionModifierOptions);
        final ModifierWithOptions _result;
        // moveToFirst is false for an empty result, and the method then returns null instead of an
        // empty wrapper.
        if(_cursor.moveToFirst()) {
          final ModifiersEntity _tmpModifier;
          if (! (_cursor.isNull(_cursorIndexOfModifierID) && _cursor.isNull(_cursorIndexOfModifierName) && _cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfSelectionType) && _cursor.isNull(_cursorIndexOfAllowPreselect) && _cursor.isNull(_cursorIndexOfIsMandatory))) {
            _tmpModifier = new ModifiersEntity();
            final long _tmpModifierID;
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _tmpModifier.setModifierID(_tmpModifierID);
            final String _tmpModifierName;
            if (_cursor.isNull(_cursorIndexOfModifierName)) {
              _tmpModifierName = null;
            } else {
              _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
            }
            _tmpModifier.setModifierName(_tmpModifierName);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            _tmpModifier.setAlias(_tmpAlias);
            final String _tmpSelectionType;
            if (_cursor.isNull(_cursorIndexOfSelectionType)) {
              _tmpSelectionType = null;
            } else {
              _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
            }
            _tmpModifier.setSelectionType(_tmpSelectionType);
            final boolean _tmpAllowPreselect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
            _tmpAllowPreselect = _tmp != 0;
            _tmpModifier.setAllowPreselect(_tmpAllowPreselect);
            final boolean _tmpIsMandatory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
            _tmpIsMandatory = _tmp_1 != 0;
            _tmpModifier.setMandatory(_tmpIsMandatory);
          }  else  {
            _tmpModifier = null;
          }
          ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfModifierID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfModifierID);
            // The first row's id is used to pick the option list that was filled by the batch
            // fetch.
            _tmpModifierOptionsCollection_1 = _collectionModifierOptions.get(_tmpKey_1);
          }
          final ArrayList<ModifierOptionsEntity> _tmpModifierOptions = _tmpModifierOptionsCollection_1 == null ? new ArrayList<ModifierOptionsEntity>() : _tmpModifierOptionsCollection_1;
          _result = new ModifierWithOptions();
          _result.setModifier(_tmpModifier);
          _result.setModifierOptions(_tmpModifierOptions);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ModifierWithOptions> getLiveModifierWithOptionsByModifierID(
      final long modifierID) {
    final String _sql = "select * from modifiers where ModifierID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modifierID);
    // This watches modifiers and options but not the link table, since links play no part in this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modifier_options","modifiers"}, true, new Callable<ModifierWithOptions>() {
      @Override
      public ModifierWithOptions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
            final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
            final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
            final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
            final LongSparseArray<ArrayList<ModifierOptionsEntity>> _collectionModifierOptions = new LongSparseArray<ArrayList<ModifierOptionsEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfModifierID);
              if (!_cursor.isNull(_cursorIndexOfModifierID)) {
                ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection = _collectionModifierOptions.get(_tmpKey);
                if (_tmpModifierOptionsCollection == null) {
                  _tmpModifierOptionsCollection = new ArrayList<ModifierOptionsEntity>();
                  _collectionModifierOptions.put(_tmpKey, _tmpModifierOptionsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_collectionModifierOptions);
            final ModifierWithOptions _result;
            // When no modifier has this id, the LiveData holds null.
            if(_cursor.moveToFirst()) {
              final ModifiersEntity _tmpModifier;
              if (! (_cursor.isNull(_cursorIndexOfModifierID) && _cursor.isNull(_cursorIndexOfModifierName) && _cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfSelectionType) && _cursor.isNull(_cursorIndexOfAllowPreselect) && _cursor.isNull(_cursorIndexOfIsMandatory))) {
                _tmpModifier = new ModifiersEntity();
                final long _tmpModifierID;
                _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
                _tmpModifier.setModifierID(_tmpModifierID);
                final String _tmpModifierName;
                if (_cursor.isNull(_cursorIndexOfModifierName)) {
                  _tmpModifierName = null;
                } else {
                  _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
                }
                _tmpModifier.setModifierName(_tmpModifierName);
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                  _tmpAlias = null;
                } else {
                  _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                _tmpModifier.setAlias(_tmpAlias);
                final String _tmpSelectionType;
                if (_cursor.isNull(_cursorIndexOfSelectionType)) {
                  _tmpSelectionType = null;
                } else {
                  _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
                }
                _tmpModifier.setSelectionType(_tmpSelectionType);
                final boolean _tmpAllowPreselect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
                _tmpAllowPreselect = _tmp != 0;
                _tmpModifier.setAllowPreselect(_tmpAllowPreselect);
                final boolean _tmpIsMandatory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
                _tmpIsMandatory = _tmp_1 != 0;
                _tmpModifier.setMandatory(_tmpIsMandatory);
              }  else  {
                _tmpModifier = null;
              }
              ArrayList<ModifierOptionsEntity> _tmpModifierOptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfModifierID)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfModifierID);
                _tmpModifierOptionsCollection_1 = _collectionModifierOptions.get(_tmpKey_1);
              }
              final ArrayList<ModifierOptionsEntity> _tmpModifierOptions = _tmpModifierOptionsCollection_1 == null ? new ArrayList<ModifierOptionsEntity>() : _tmpModifierOptionsCollection_1;
              _result = new ModifierWithOptions();
              _result.setModifier(_tmpModifier);
              _result.setModifierOptions(_tmpModifierOptions);
            } else {
              _result = null;
            }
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

  @Override
  public DataSource.Factory<Integer, ModifiersEntity> getPagedModifierNotAssigned(
      final String itemID) {
    // Keeps joined rows whose link modifierId is outside the set of ids linked to itemID. GROUP BY
    // then merges a modifier's rows into one. For example, with itemID A, modifier 7 linked to A
    // and B is dropped, while 9 linked to B and C appears once.
    final String _sql = "select modifiers.* from modifiers LEFT JOIN modifier_item_mapping ON modifiers.ModifierID = modifier_item_mapping.modifierId where modifier_item_mapping.modifierId NOT IN (SELECT modifiers.ModifierID from modifiers LEFT JOIN modifier_item_mapping on  modifiers.ModifierID = modifier_item_mapping.modifierId where itemId =?) GROUP BY modifiers.ModifierID ORDER BY trim(ModifierName) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // Each create() builds a new data source around the same bound statement. This lets paging
    // start over after invalidation with the same filter.
    return new DataSource.Factory<Integer, ModifiersEntity>() {
      @Override
      public LimitOffsetDataSource<ModifiersEntity> create() {
        // The true flags run each page load in a transaction and register an observer, so a change
        // to either named table invalidates the source.
        return new LimitOffsetDataSource<ModifiersEntity>(__db, _statement, true, true, "modifiers","modifier_item_mapping") {
          @Override
          protected List<ModifiersEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(cursor, "ModifierID");
            final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(cursor, "ModifierName");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "Alias");
            final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(cursor, "SelectionType");
            final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(cursor, "AllowPreselect");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "IsMandatory");
            final List<ModifiersEntity> _result = new ArrayList<ModifiersEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ModifiersEntity _item;
              _item = new ModifiersEntity();
              final long _tmpModifierID;
              _tmpModifierID = cursor.getLong(_cursorIndexOfModifierID);
              _item.setModifierID(_tmpModifierID);
              final String _tmpModifierName;
              if (cursor.isNull(_cursorIndexOfModifierName)) {
                _tmpModifierName = null;
              } else {
                _tmpModifierName = cursor.getString(_cursorIndexOfModifierName);
              }
              _item.setModifierName(_tmpModifierName);
              final String _tmpAlias;
              if (cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = cursor.getString(_cursorIndexOfAlias);
              }
              _item.setAlias(_tmpAlias);
              final String _tmpSelectionType;
              if (cursor.isNull(_cursorIndexOfSelectionType)) {
                _tmpSelectionType = null;
              } else {
                _tmpSelectionType = cursor.getString(_cursorIndexOfSelectionType);
              }
              _item.setSelectionType(_tmpSelectionType);
              final boolean _tmpAllowPreselect;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfAllowPreselect);
              _tmpAllowPreselect = _tmp != 0;
              _item.setAllowPreselect(_tmpAllowPreselect);
              final boolean _tmpIsMandatory;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsMandatory);
              _tmpIsMandatory = _tmp_1 != 0;
              _item.setMandatory(_tmpIsMandatory);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public ModifiersEntity getModifiersByItemIdAndName(final String itemId,
      final String modifierName) {
    // LOWER on both sides makes the name match ignore ASCII case. For example, "size" finds
    // "Size". Only modifiers linked to itemId can match.
    final String _sql = "select modifiers.* from modifiers LEFT JOIN modifier_item_mapping ON modifiers.ModifierID = modifier_item_mapping.modifierId where ItemID = ? AND LOWER(ModifierName) = LOWER(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    // The index is set outright to 2 for the second placeholder, the modifier name.
    _argIndex = 2;
    if (modifierName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modifierName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
      final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierName");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "Alias");
      final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectionType");
      final int _cursorIndexOfAllowPreselect = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPreselect");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMandatory");
      final ModifiersEntity _result;
      // Only the first matching row is mapped. When the same name is linked twice, the rest are
      // ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new ModifiersEntity();
        final long _tmpModifierID;
        _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
        _result.setModifierID(_tmpModifierID);
        final String _tmpModifierName;
        if (_cursor.isNull(_cursorIndexOfModifierName)) {
          _tmpModifierName = null;
        } else {
          _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
        }
        _result.setModifierName(_tmpModifierName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _result.setAlias(_tmpAlias);
        final String _tmpSelectionType;
        if (_cursor.isNull(_cursorIndexOfSelectionType)) {
          _tmpSelectionType = null;
        } else {
          _tmpSelectionType = _cursor.getString(_cursorIndexOfSelectionType);
        }
        _result.setSelectionType(_tmpSelectionType);
        final boolean _tmpAllowPreselect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowPreselect);
        _tmpAllowPreselect = _tmp != 0;
        _result.setAllowPreselect(_tmpAllowPreselect);
        final boolean _tmpIsMandatory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
        _tmpIsMandatory = _tmp_1 != 0;
        _result.setMandatory(_tmpIsMandatory);
      } else {
        _result = null;
      }
      // The result is built straight from the row, with no options attached, unlike the "with
      // options" reads.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the option lists in _map, keyed by ModifierID, with the rows of modifier_options whose
   * ModifierID is a key. The lists are filled in place, so callers read the results from their own
   * map.
   */
  private void __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(
      LongSparseArray<ArrayList<ModifierOptionsEntity>> _map) {
    // With no keys there is nothing to query. An empty IN () list would also be invalid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters a statement can bind. For a larger key set, this splits
    // the keys into chunks of at most the limit N and recurses: with 2N+5 keys, it runs queries of
    // N, N and 5 keys.
    if(_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ModifierOptionsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ModifierOptionsEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the full map, so options loaded for a chunk
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once, and a new map is started for the next keys.
        if(_tmpIndex == androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModifierOptionsEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of N, nothing is
      // left and this is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipmodifierOptionsAscomAlbezoWebserviceDbEntityModifierOptionsEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named in a fixed order, which the hard-coded indexes below rely on.
    _stringBuilder.append("SELECT `OptionID`,`ModifierID`,`OptionName`,`IsDefault`,`LinkedItemID`,`MinQuantity`,`MaxQuantity`,`Quantity`,`DifferArithType`,`DifferPriceType`,`DifferPrice`,`Comments` FROM `modifier_options` WHERE `ModifierID` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" for each key, separated by commas. For example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for each key, and the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, which fills placeholders 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column were missing from the cursor, the lists would stay empty and the method
      // would return quietly.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ModifierID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the explicit SELECT list above, from 0 to 11, so no name lookup is
      // needed.
      final int _cursorIndexOfOptionID = 0;
      final int _cursorIndexOfModifierID = 1;
      final int _cursorIndexOfOptionName = 2;
      final int _cursorIndexOfIsDefault = 3;
      final int _cursorIndexOfLinkedItemID = 4;
      final int _cursorIndexOfMinQuantity = 5;
      final int _cursorIndexOfMaxQuantity = 6;
      final int _cursorIndexOfQuantity = 7;
      final int _cursorIndexOfDifferArithType = 8;
      final int _cursorIndexOfDifferPriceType = 9;
      final int _cursorIndexOfDifferPrice = 10;
      final int _cursorIndexOfComments = 11;
      while(_cursor.moveToNext()) {
        // Options with a NULL ModifierID belong to no key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose ModifierID is not in this map are skipped, so only requested modifiers get
          // options.
          ArrayList<ModifierOptionsEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ModifierOptionsEntity _item_1;
            _item_1 = new ModifierOptionsEntity();
            final long _tmpOptionID;
            _tmpOptionID = _cursor.getLong(_cursorIndexOfOptionID);
            _item_1.setOptionID(_tmpOptionID);
            final long _tmpModifierID;
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _item_1.setModifierID(_tmpModifierID);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item_1.setOptionName(_tmpOptionName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _item_1.setDefault(_tmpIsDefault);
            final String _tmpLinkedItemID;
            if (_cursor.isNull(_cursorIndexOfLinkedItemID)) {
              _tmpLinkedItemID = null;
            } else {
              _tmpLinkedItemID = _cursor.getString(_cursorIndexOfLinkedItemID);
            }
            _item_1.setLinkedItemID(_tmpLinkedItemID);
            final int _tmpMinQuantity;
            // MinQuantity and MaxQuantity are read as ints, and Quantity and DifferPrice as
            // doubles, as the insert path binds them.
            _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
            _item_1.setMinQuantity(_tmpMinQuantity);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            _item_1.setMaxQuantity(_tmpMaxQuantity);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
            final String _tmpDifferArithType;
            if (_cursor.isNull(_cursorIndexOfDifferArithType)) {
              _tmpDifferArithType = null;
            } else {
              _tmpDifferArithType = _cursor.getString(_cursorIndexOfDifferArithType);
            }
            _item_1.setDifferArithType(_tmpDifferArithType);
            final String _tmpDifferPriceType;
            if (_cursor.isNull(_cursorIndexOfDifferPriceType)) {
              _tmpDifferPriceType = null;
            } else {
              _tmpDifferPriceType = _cursor.getString(_cursorIndexOfDifferPriceType);
            }
            _item_1.setDifferPriceType(_tmpDifferPriceType);
            final double _tmpDifferPrice;
            _tmpDifferPrice = _cursor.getDouble(_cursorIndexOfDifferPrice);
            _item_1.setDifferPrice(_tmpDifferPrice);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item_1.setComments(_tmpComments);
            // Options are appended in the cursor's order. Two modifier rows with the same id share
            // this list, so both see the same options.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return above. The batch statement itself is never
      // released here.
      _cursor.close();
    }
  }
}
