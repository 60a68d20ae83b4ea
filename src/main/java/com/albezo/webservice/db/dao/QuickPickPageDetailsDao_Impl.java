/*
 * Reads and writes rows of the quickpick_page_details table through Room, mapping each row to and
 * from a QuickPickPageDetailsEntity with fifteen columns. The constructor builds three statement
 * adapters once; the write methods run them, or a freshly compiled statement, inside a transaction
 * that commits only when setTransactionSuccessful is reached, so an exception rolls the write
 * back. Read methods take a pooled query, bind arguments from position 1 in placeholder order, and
 * copy cursor rows into new entities. Every read closes its cursor and releases its query in a
 * finally block. All methods share the one RoomDatabase handle and block the calling thread until
 * the database work is done.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements QuickPickPageDetailsDao against the RoomDatabase passed to the constructor. Every
 * field is final and set once, so after construction it holds no changing state beyond the handle
 * and the three adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickPickPageDetailsDao_Impl implements QuickPickPageDetailsDao {
  // Database handle behind every transaction, compiled statement and query in this class.
  private final RoomDatabase __db;

  // Adapter for single-row writes using INSERT OR ABORT, so a clash on a unique constraint makes
  // insert throw instead of overwriting the existing row.
  private final EntityInsertionAdapter<QuickPickPageDetailsEntity> __insertionAdapterOfQuickPickPageDetailsEntity;

  // Second insertion adapter, used only by insertAll. It writes with INSERT OR REPLACE, so a
  // conflicting row is replaced rather than causing a failure.
  private final EntityInsertionAdapter<QuickPickPageDetailsEntity> __insertionAdapterOfQuickPickPageDetailsEntity_1;

  // Adapter that deletes by QuickpickPageDetailsID alone; every other field of the entity it is
  // given is ignored.
  private final EntityDeletionOrUpdateAdapter<QuickPickPageDetailsEntity> __deletionAdapterOfQuickPickPageDetailsEntity;

  // Builds all three adapters up front against the same database. Each adapter carries its SQL
  // text and its bind logic, and each later insert or handle call binds a new entity to the
  // statement it compiles.
  public QuickPickPageDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // First insertion adapter, the one used by insert; its conflict policy is ABORT, set by the
    // SQL returned below.
    this.__insertionAdapterOfQuickPickPageDetailsEntity = new EntityInsertionAdapter<QuickPickPageDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers: QuickpickPageDetailsID is ?1 and
        // ProductID is ?15. The bind method below must keep the same numbering if a column is
        // added, removed or moved.
        return "INSERT OR ABORT INTO `quickpick_page_details` (`QuickpickPageDetailsID`,`Name`,`Description1`,`Description2`,`QuickpickPageID`,`Type`,`ItemID`,`AttributeType`,`AttributeID`,`Color`,`ImageURL`,`Sequence`,`Status`,`ModifiedDate`,`ProductID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the fifteen placeholders. Any null getter binds SQL NULL, so a
      // nullable field stays NULL in the row instead of turning into 0 or empty text. The two ID
      // fields and Sequence go in as longs and the rest as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageDetailsEntity value) {
        // Each field is tested for null before binding, because passing a null Integer to bindLong
        // would throw a NullPointerException on unboxing.
        if (value.getQuickpickPageDetailsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getQuickpickPageDetailsID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription1());
        }
        if (value.getDescription2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription2());
        }
        // QuickpickPageID is the page link that getQuickPageDetailsByPageId, deleteByPageId and
        // deleteByPageIds filter on.
        if (value.getQuickpickPageID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuickpickPageID());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getItemID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemID());
        }
        if (value.getAttributeType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttributeType());
        }
        if (value.getAttributeID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttributeID());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageURL());
        }
        // Sequence is widened from Integer to long for binding; a Sequence of 5 is stored as the
        // integer 5 and read back by getInt in the queries below.
        if (value.getSequence() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifiedDate());
        }
        // ProductID is stored as text even though the ID fields above are numbers; the lookups
        // below compare it with a bound string.
        if (value.getProductID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductID());
        }
      }
    };
    // Same fifteen columns and bind order as the first adapter, but with OR REPLACE. When a new
    // row clashes with an existing one on a unique constraint, SQLite removes the old row and
    // writes the new one, so a batch does not stop on that kind of duplicate.
    this.__insertionAdapterOfQuickPickPageDetailsEntity_1 = new EntityInsertionAdapter<QuickPickPageDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order must match the first adapter's SQL and this adapter's bind; the two
        // adapters differ only in the conflict keyword.
        return "INSERT OR REPLACE INTO `quickpick_page_details` (`QuickpickPageDetailsID`,`Name`,`Description1`,`Description2`,`QuickpickPageID`,`Type`,`ItemID`,`AttributeType`,`AttributeID`,`Color`,`ImageURL`,`Sequence`,`Status`,`ModifiedDate`,`ProductID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same mapping as the first bind. A change to one must be copied to the other, or insert and
      // insertAll will store the same entity differently.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageDetailsEntity value) {
        if (value.getQuickpickPageDetailsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getQuickpickPageDetailsID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription1());
        }
        if (value.getDescription2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription2());
        }
        if (value.getQuickpickPageID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuickpickPageID());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getItemID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemID());
        }
        if (value.getAttributeType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttributeType());
        }
        if (value.getAttributeID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttributeID());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageURL());
        }
        // Sequence is bound the same way as in the first adapter: an Integer widened to long, or
        // NULL when absent.
        if (value.getSequence() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifiedDate());
        }
        if (value.getProductID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductID());
        }
      }
    };
    // Delete adapter, used only by delete. It binds a single key value per entity.
    this.__deletionAdapterOfQuickPickPageDetailsEntity = new EntityDeletionOrUpdateAdapter<QuickPickPageDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on QuickpickPageDetailsID only. An entity whose ID is null binds NULL, and since
        // NULL = NULL is not true in SQL, no row is deleted in that case.
        return "DELETE FROM `quickpick_page_details` WHERE `QuickpickPageDetailsID` = ?";
      }

      // Fills the one placeholder from the entity's ID; the other fourteen fields play no part in
      // a delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageDetailsEntity value) {
        if (value.getQuickpickPageDetailsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getQuickpickPageDetailsID());
        }
      }
    };
  }

  // Writes one entity with OR ABORT inside its own transaction. On a constraint clash the adapter
  // throws, setTransactionSuccessful is skipped, and endTransaction rolls back, so the table is
  // left unchanged.
  @Override
  public void insert(final QuickPickPageDetailsEntity quickPickPageDetails) {
    // Throws if this thread is inside a suspending Room transaction; the same check comes before
    // the database work in every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the new row ID, but this method drops it, so callers cannot learn the
      // assigned ID from this call.
      __insertionAdapterOfQuickPickPageDetailsEntity.insert(quickPickPageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction with OR REPLACE: either every entity is stored or, if
  // one fails, none are. Entries are written in list order, so when two entries clash on a unique
  // key the later one is the one kept.
  @Override
  public void insertAll(final List<QuickPickPageDetailsEntity> quickPickPageDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and binds each entity to the same compiled statement, so
      // only one statement is used for the whole batch.
      __insertionAdapterOfQuickPickPageDetailsEntity_1.insert(quickPickPageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row whose QuickpickPageDetailsID equals id, or null when there is none.
  @Override
  public QuickPickPageDetailsEntity getQuickPickPageDetailsById(final int id) {
    final String _sql = "select * from quickpick_page_details where QuickpickPageDetailsID = ?";
    // Takes a pooled query sized for one argument; it must go back to the pool through release in
    // the finally block, or the pool entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so an id of 42 is bound as 42L.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory; the null is the absence of a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column of that name, so a renamed column fails here rather
      // than yielding silent nulls.
      final int _cursorIndexOfQuickpickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageDetailsID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description2");
      final int _cursorIndexOfQuickpickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // moveToFirst is false only for an empty result, which is the one path to a null return; any
      // further rows are never read.
      if (_cursor.moveToFirst()) {
        _result = new QuickPickPageDetailsEntity();
        // Each isNull test keeps SQL NULL as a Java null. Without it, getInt would turn a NULL
        // into 0, which could not be told apart from a real ID of 0.
        _result.setQuickpickPageDetailsID(_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription1(_cursor.isNull(_cursorIndexOfDescription1) ? null : _cursor.getString(_cursorIndexOfDescription1));
        _result.setDescription2(_cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2));
        _result.setQuickpickPageID(_cursor.isNull(_cursorIndexOfQuickpickPageID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageID));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.setItemID(_cursor.isNull(_cursorIndexOfItemID) ? null : _cursor.getString(_cursorIndexOfItemID));
        _result.setAttributeType(_cursor.isNull(_cursorIndexOfAttributeType) ? null : _cursor.getString(_cursorIndexOfAttributeType));
        _result.setAttributeID(_cursor.isNull(_cursorIndexOfAttributeID) ? null : _cursor.getString(_cursorIndexOfAttributeID));
        _result.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _result.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _result.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getInt(_cursorIndexOfSequence));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setModifiedDate(_cursor.isNull(_cursorIndexOfModifiedDate) ? null : _cursor.getString(_cursorIndexOfModifiedDate));
        _result.setProductID(_cursor.isNull(_cursorIndexOfProductID) ? null : _cursor.getString(_cursorIndexOfProductID));
      } else {
        _result = null;
      }
      // The entity is returned before the finally block runs, so the cursor is always closed and
      // the query released, even when a column lookup throws.
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query is handed back only
      // after its result has been read.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every row for one QuickpickPageID, sorted by QuickpickPageDetailsID in ascending order.
  // An unknown page gives an empty list, never null. For example, rows with IDs 9, 4 and 6 on page
  // 3 come back as 4, 6, 9 when id is 3.
  @Override
  public List<QuickPickPageDetailsEntity> getQuickPageDetailsByPageId(final int id) {
    final String _sql = "select * from quickpick_page_details where QuickpickPageID = ? order by QuickpickPageDetailsID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page ID is the only argument and fills the single placeholder.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickpickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageDetailsID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description2");
      final int _cursorIndexOfQuickpickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      // The list is sized from the cursor's row count, so adding the rows does not make it grow
      // again.
      final List<QuickPickPageDetailsEntity> _result = new ArrayList<QuickPickPageDetailsEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, and an empty
      // cursor skips the loop entirely.
      while (_cursor.moveToNext()) {
        final QuickPickPageDetailsEntity _item;
        // A new entity is built for each row, so no two list elements share an object.
        _item = new QuickPickPageDetailsEntity();
        _item.setQuickpickPageDetailsID(_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setDescription1(_cursor.isNull(_cursorIndexOfDescription1) ? null : _cursor.getString(_cursorIndexOfDescription1));
        _item.setDescription2(_cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2));
        _item.setQuickpickPageID(_cursor.isNull(_cursorIndexOfQuickpickPageID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageID));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setItemID(_cursor.isNull(_cursorIndexOfItemID) ? null : _cursor.getString(_cursorIndexOfItemID));
        _item.setAttributeType(_cursor.isNull(_cursorIndexOfAttributeType) ? null : _cursor.getString(_cursorIndexOfAttributeType));
        _item.setAttributeID(_cursor.isNull(_cursorIndexOfAttributeID) ? null : _cursor.getString(_cursorIndexOfAttributeID));
        _item.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _item.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _item.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getInt(_cursorIndexOfSequence));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setModifiedDate(_cursor.isNull(_cursorIndexOfModifiedDate) ? null : _cursor.getString(_cursorIndexOfModifiedDate));
        _item.setProductID(_cursor.isNull(_cursorIndexOfProductID) ? null : _cursor.getString(_cursorIndexOfProductID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table. With no ORDER BY, the order of the list is whatever SQLite
  // yields and should not be relied on.
  @Override
  public List<QuickPickPageDetailsEntity> getQuickPickPageDetails() {
    final String _sql = "select * from quickpick_page_details";
    // Zero arguments are declared because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickpickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageDetailsID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description2");
      final int _cursorIndexOfQuickpickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      // An empty table gives an empty list, not null.
      final List<QuickPickPageDetailsEntity> _result = new ArrayList<QuickPickPageDetailsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickPickPageDetailsEntity _item;
        _item = new QuickPickPageDetailsEntity();
        _item.setQuickpickPageDetailsID(_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setDescription1(_cursor.isNull(_cursorIndexOfDescription1) ? null : _cursor.getString(_cursorIndexOfDescription1));
        _item.setDescription2(_cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2));
        _item.setQuickpickPageID(_cursor.isNull(_cursorIndexOfQuickpickPageID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageID));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setItemID(_cursor.isNull(_cursorIndexOfItemID) ? null : _cursor.getString(_cursorIndexOfItemID));
        _item.setAttributeType(_cursor.isNull(_cursorIndexOfAttributeType) ? null : _cursor.getString(_cursorIndexOfAttributeType));
        _item.setAttributeID(_cursor.isNull(_cursorIndexOfAttributeID) ? null : _cursor.getString(_cursorIndexOfAttributeID));
        _item.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _item.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _item.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getInt(_cursorIndexOfSequence));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setModifiedDate(_cursor.isNull(_cursorIndexOfModifiedDate) ? null : _cursor.getString(_cursorIndexOfModifiedDate));
        _item.setProductID(_cursor.isNull(_cursorIndexOfProductID) ? null : _cursor.getString(_cursorIndexOfProductID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds its arguments by position: attributeID filters QuickpickPageID, productID filters
  // AttributeType, and productType filters ProductID. Returns the first matching row or null. With
  // no ORDER BY, which row comes first when several match is not fixed.
  @Override
  public QuickPickPageDetailsEntity getQuickPickPageDetailsByAttrProduct(final int attributeID, final String productID, final String productType) {
    final String _sql = "select * from quickpick_page_details where QuickpickPageID = ? and AttributeType = ? and ProductID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The first placeholder takes the int argument, compared against QuickpickPageID.
    _statement.bindLong(_argIndex, attributeID);
    _argIndex++;
    // A null string binds SQL NULL. A comparison with NULL is never true, so a null productID or
    // productType always makes this method return null.
    if (productID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productID);
    }
    _argIndex++;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickpickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageDetailsID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description2");
      final int _cursorIndexOfQuickpickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new QuickPickPageDetailsEntity();
        _result.setQuickpickPageDetailsID(_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription1(_cursor.isNull(_cursorIndexOfDescription1) ? null : _cursor.getString(_cursorIndexOfDescription1));
        _result.setDescription2(_cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2));
        _result.setQuickpickPageID(_cursor.isNull(_cursorIndexOfQuickpickPageID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageID));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.setItemID(_cursor.isNull(_cursorIndexOfItemID) ? null : _cursor.getString(_cursorIndexOfItemID));
        _result.setAttributeType(_cursor.isNull(_cursorIndexOfAttributeType) ? null : _cursor.getString(_cursorIndexOfAttributeType));
        _result.setAttributeID(_cursor.isNull(_cursorIndexOfAttributeID) ? null : _cursor.getString(_cursorIndexOfAttributeID));
        _result.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _result.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _result.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getInt(_cursorIndexOfSequence));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setModifiedDate(_cursor.isNull(_cursorIndexOfModifiedDate) ? null : _cursor.getString(_cursorIndexOfModifiedDate));
        _result.setProductID(_cursor.isNull(_cursorIndexOfProductID) ? null : _cursor.getString(_cursorIndexOfProductID));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds by position: attributeId filters QuickpickPageID, productType filters AttributeType, and
  // key filters AttributeID. Returns the first matching row or null; when several rows match,
  // which one is first is not fixed.
  @Override
  public QuickPickPageDetailsEntity getQuickPickPageDetailsByAttr(final int attributeId, final String productType, final String key) {
    final String _sql = "select * from quickpick_page_details where QuickpickPageID = ? and AttributeType = ? and AttributeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attributeId);
    _argIndex++;
    // As in the other lookups, a null productType or key binds NULL and no row can match, so the
    // result is null.
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    _argIndex++;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickpickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageDetailsID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description2");
      final int _cursorIndexOfQuickpickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // An empty result leaves _result null, which is what callers get for no match.
      if (_cursor.moveToFirst()) {
        _result = new QuickPickPageDetailsEntity();
        _result.setQuickpickPageDetailsID(_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription1(_cursor.isNull(_cursorIndexOfDescription1) ? null : _cursor.getString(_cursorIndexOfDescription1));
        _result.setDescription2(_cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2));
        _result.setQuickpickPageID(_cursor.isNull(_cursorIndexOfQuickpickPageID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageID));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.setItemID(_cursor.isNull(_cursorIndexOfItemID) ? null : _cursor.getString(_cursorIndexOfItemID));
        _result.setAttributeType(_cursor.isNull(_cursorIndexOfAttributeType) ? null : _cursor.getString(_cursorIndexOfAttributeType));
        _result.setAttributeID(_cursor.isNull(_cursorIndexOfAttributeID) ? null : _cursor.getString(_cursorIndexOfAttributeID));
        _result.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _result.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _result.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getInt(_cursorIndexOfSequence));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setModifiedDate(_cursor.isNull(_cursorIndexOfModifiedDate) ? null : _cursor.getString(_cursorIndexOfModifiedDate));
        _result.setProductID(_cursor.isNull(_cursorIndexOfProductID) ? null : _cursor.getString(_cursorIndexOfProductID));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds by position: itemID filters QuickpickPageID and itemType filters ProductID. Returns the
  // first matching row or null; a null itemType matches nothing.
  @Override
  public QuickPickPageDetailsEntity getQuickPickPageDetailsByItem(final int itemID, final String itemType) {
    final String _sql = "select * from quickpick_page_details where QuickpickPageID = ? and ProductID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int argument is widened to long and compared with QuickpickPageID.
    _statement.bindLong(_argIndex, itemID);
    _argIndex++;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickpickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageDetailsID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Description2");
      final int _cursorIndexOfQuickpickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickpickPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // Only the first row is read, even if several rows share this page and ProductID.
      if (_cursor.moveToFirst()) {
        _result = new QuickPickPageDetailsEntity();
        _result.setQuickpickPageDetailsID(_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription1(_cursor.isNull(_cursorIndexOfDescription1) ? null : _cursor.getString(_cursorIndexOfDescription1));
        _result.setDescription2(_cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2));
        _result.setQuickpickPageID(_cursor.isNull(_cursorIndexOfQuickpickPageID) ? null : _cursor.getInt(_cursorIndexOfQuickpickPageID));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.setItemID(_cursor.isNull(_cursorIndexOfItemID) ? null : _cursor.getString(_cursorIndexOfItemID));
        _result.setAttributeType(_cursor.isNull(_cursorIndexOfAttributeType) ? null : _cursor.getString(_cursorIndexOfAttributeType));
        _result.setAttributeID(_cursor.isNull(_cursorIndexOfAttributeID) ? null : _cursor.getString(_cursorIndexOfAttributeID));
        _result.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _result.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _result.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getInt(_cursorIndexOfSequence));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setModifiedDate(_cursor.isNull(_cursorIndexOfModifiedDate) ? null : _cursor.getString(_cursorIndexOfModifiedDate));
        _result.setProductID(_cursor.isNull(_cursorIndexOfProductID) ? null : _cursor.getString(_cursorIndexOfProductID));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the row carrying the entity's QuickpickPageDetailsID, in its own transaction. handle
  // reports how many rows it removed, but that count is dropped, so deleting a row that is not
  // there finishes quietly.
  @Override
  public void delete(final QuickPickPageDetailsEntity quickPickPageDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds only the ID, so an entity whose other fields differ from the stored row
      // still deletes it.
      __deletionAdapterOfQuickPickPageDetailsEntity.handle(quickPickPageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties quickpick_page_details with one statement. The statement is compiled before the
  // transaction begins and run inside it, so a failure leaves every row in place.
  @Override
  public void deleteAllPageDetails() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM quickpick_page_details";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of quickpick_page, a different table from the one the rest of this class
  // reads and writes; this method does not itself touch quickpick_page_details.
  @Override
  public void deleteAllPages() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM quickpick_page";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above, so a failure rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the AttributeID of every row whose QuickpickPageID is in the list and whose
  // AttributeType is exactly 'Product'. Duplicate IDs in the result are kept, and the order is not
  // fixed.
  @Override
  public List<String> getQuickPickAttributeIDByPageID(final List<Integer> quickPickPageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at call time because the IN list needs one placeholder per element.
    _stringBuilder.append("select AttributeID from quickpick_page_details where QuickpickPageID in ( ");
    // size() is read before any binding, so a null list throws a NullPointerException here.
    final int _inputSize1 = quickPickPageIds.size();
    // Appends one placeholder per element, separated by commas: for [3, 7] the SQL becomes in (
    // ?,?) and AttributeType = 'Product', with 3 bound at 1 and 7 at 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") and AttributeType = 'Product'");
    final String _sql = _stringBuilder.toString();
    // Argument count is no fixed arguments plus one per list element; it must equal the number of
    // placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize1);
    int _argIndex = 1;
    for (Integer _item : quickPickPageIds) {
      // A null element binds NULL, which never equals a QuickpickPageID, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only AttributeID is selected, so it is always column 0; a NULL AttributeID becomes a
        // null entry in the list rather than being skipped.
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the details rows for every listed page ID, using one statement in one transaction, so
  // either all matching rows go or none do. The placeholders are built the same way as in
  // getQuickPickAttributeIDByPageID.
  @Override
  public void deleteByPageIds(final List<Integer> quickPickPageIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from quickpick_page_details where QuickpickPageID in ( ");
    // A null list throws here, before any statement is compiled.
    final int _inputSize1 = quickPickPageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; a null element binds NULL and deletes
    // nothing.
    for (Integer _item : quickPickPageIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every details row for one page. It matches the same rows that
  // getQuickPageDetailsByPageId returns for the same pageId.
  @Override
  public void deleteByPageId(final int pageId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from quickpick_page_details where QuickpickPageID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The page ID is widened to long and fills the only placeholder.
    _stmt.bindLong(_argIndex, pageId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this class needs no type converters: every column maps to a Java Integer or
  // String, which the cursor and statement handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
