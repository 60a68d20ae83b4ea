/*
 * Stores and reads quick-pick pages in the quickpick_page table of a Room database, and loads each
 * page's detail rows from quickpick_page_details. All writes go through two adapters built once in
 * the constructor, and each write runs in its own transaction. One adapter is an insert-or-replace
 * that binds columns by position; the other deletes by QuickPickPageID. Most readers follow the
 * same steps: bind arguments to a pooled RoomSQLiteQuery, walk a cursor, copy each column into a
 * fresh entity (SQL NULL becomes Java null), then close the cursor and release the statement. The
 * hierarchy readers first pick one active menu by register, store and venue, then list that menu's
 * active pages in display order; one of them returns LiveData that re-runs when either table
 * changes.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.relation.QuickPickPagesWithDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method shares the one database handle passed to the constructor. The two adapter fields
 * are built once and reused by every write, so the class holds no other mutable state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickPickPageDao_Impl implements QuickPickPageDao {
  // Every query, statement and transaction in this class runs against this handle. The LiveData
  // reader also registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. Both insert and insertList use it.
  private final EntityInsertionAdapter<QuickPickPageEntity> __insertionAdapterOfQuickPickPageEntity;

  // Deletes by QuickPickPageID alone; no other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<QuickPickPageEntity> __deletionAdapterOfQuickPickPageEntity;

  // Needs an open RoomDatabase. Nothing is queried here: the adapters only keep their SQL and
  // binding rules until a write method calls them.
  public QuickPickPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills the statement once for each entity that insert
    // or insertList hands over.
    this.__insertionAdapterOfQuickPickPageEntity = new EntityInsertionAdapter<QuickPickPageEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by position in bind, so a column added here must be
        // bound at the matching index below. OR REPLACE means a row that breaks a uniqueness rule
        // is removed and this one written in its place, instead of the insert throwing.
        return "INSERT OR REPLACE INTO `quickpick_page` (`QuickPickPageID`,`QuickPickMenuID`,`Name`,`Description`,`Color`,`Image`,`Sequence`,`Status`,`ModifiedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageEntity value) {
        // The ID is bound without a null check, unlike every other column. Each nullable getter
        // below binds SQL NULL for a Java null, because the bindLong and bindString calls need a
        // real value.
        stmt.bindLong(1, value.getQuickPickPageID());
        if (value.getQuickPickMenuID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getQuickPickMenuID());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedDate());
        }
      }
    };
    // Same pattern as the insertion adapter, but only the ID is bound. handle runs the DELETE once
    // per entity.
    this.__deletionAdapterOfQuickPickPageEntity = new EntityDeletionOrUpdateAdapter<QuickPickPageEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the page ID. Deleting an entity whose ID matches no row
        // changes nothing and raises no error.
        return "DELETE FROM `quickpick_page` WHERE `QuickPickPageID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageEntity value) {
        stmt.bindLong(1, value.getQuickPickPageID());
      }
    };
  }

  @Override
  public void insert(QuickPickPageEntity QuickPickPageRoomEntity) {
    // Room's guard: it refuses to run this blocking write on a thread that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickPageEntity.insert(QuickPickPageRoomEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<QuickPickPageEntity> QuickPickPageEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so one failing row rolls back every row of the list. An
      // empty list writes nothing and still commits.
      __insertionAdapterOfQuickPickPageEntity.insert(QuickPickPageEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(QuickPickPageEntity QuickPickPageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the ID, runs the DELETE and returns the number of rows removed; that count is
      // dropped here.
      __deletionAdapterOfQuickPickPageEntity.handle(QuickPickPageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QuickPickPageEntity getQuickPickPageDataById(int quickpickpageId) {
    // Only the first matching row is read, and an unknown ID yields null instead of an exception.
    final String _sql = "select * from quickpick_page where QuickPickPageID  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quickpickpageId);
    __db.assertNotSuspendingTransaction();
    // Runs directly on the database with no transaction. The cursor must be closed and the pooled
    // statement released, which the finally block does even if reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. A renamed or missing column
      // throws here rather than filling the wrong field.
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final QuickPickPageEntity _result;
      // moveToFirst returns false on an empty result; that is how the missing-ID case is detected.
      if(_cursor.moveToFirst()) {
        _result = new QuickPickPageEntity();
        // The ID is read with getInt and no null test, while every other column maps SQL NULL to a
        // Java null.
        _result.setQuickPickPageID(_cursor.getInt(_cursorIndexOfQuickPickPageID));
        if (_cursor.isNull(_cursorIndexOfQuickPickMenuID)) {
          _result.setQuickPickMenuID(null);
        } else {
          _result.setQuickPickMenuID(_cursor.getInt(_cursorIndexOfQuickPickMenuID));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _result.setColor(null);
        } else {
          _result.setColor(_cursor.getString(_cursorIndexOfColor));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.setImage(null);
        } else {
          _result.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _result.setSequence(null);
        } else {
          _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _result.setModifiedDate(null);
        } else {
          _result.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        }
      } else {
        // No row for the ID, so the caller receives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's pool for reuse, so it must not be touched after
      // this.
      _statement.release();
    }
  }

  @Override
  public List<QuickPickPageEntity> getQuickPickPageData() {
    // Reads every page in the table with no ORDER BY, so the list comes back in whatever order
    // SQLite returns.
    final String _sql = "select * from quickpick_page";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
      // Each pass builds a new entity, so no two list entries share an object.
      while(_cursor.moveToNext()) {
        final QuickPickPageEntity _item;
        _item = new QuickPickPageEntity();
        _item.setQuickPickPageID(_cursor.getInt(_cursorIndexOfQuickPickPageID));
        if (_cursor.isNull(_cursorIndexOfQuickPickMenuID)) {
          _item.setQuickPickMenuID(null);
        } else {
          _item.setQuickPickMenuID(_cursor.getInt(_cursorIndexOfQuickPickMenuID));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _item.setColor(null);
        } else {
          _item.setColor(_cursor.getString(_cursorIndexOfColor));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.setImage(null);
        } else {
          _item.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _item.setSequence(null);
        } else {
          _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _item.setModifiedDate(null);
        } else {
          _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickPickPageEntity> getQuickPickPageDataAseSequence(int quickpickmenuID) {
    // Keeps only pages of the given menu whose Status matches 'Active' through LIKE, which by
    // SQLite's default ignores ASCII case, so 'active' passes too. The two CASE keys push a NULL
    // Sequence last and a Sequence of 0 just before it, then sort by Sequence. Example: sequences
    // 3, NULL, 0, 1 come back as 1, 3, 0, NULL. Name breaks ties by binary comparison, so 'Zed'
    // sorts before 'apple'.
    final String _sql = "select * from quickpick_page where QuickPickMenuID = ? and Status like 'Active' order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The menu ID is the only bound argument. A menu with no active pages gives an empty list.
    _statement.bindLong(_argIndex, quickpickmenuID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickPickPageEntity _item;
        _item = new QuickPickPageEntity();
        _item.setQuickPickPageID(_cursor.getInt(_cursorIndexOfQuickPickPageID));
        if (_cursor.isNull(_cursorIndexOfQuickPickMenuID)) {
          _item.setQuickPickMenuID(null);
        } else {
          _item.setQuickPickMenuID(_cursor.getInt(_cursorIndexOfQuickPickMenuID));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _item.setColor(null);
        } else {
          _item.setColor(_cursor.getString(_cursorIndexOfColor));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.setImage(null);
        } else {
          _item.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _item.setSequence(null);
        } else {
          _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _item.setModifiedDate(null);
        } else {
          _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickPickPagesWithDetails quickPickPagesWithDetailsById(int QuickPickPageId) {
    // Same lookup as getQuickPickPageDataById, but the page's detail rows are loaded as well and
    // attached to the result.
    final String _sql = "select * from quickpick_page where QuickPickPageID  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, QuickPickPageId);
    __db.assertNotSuspendingTransaction();
    // Reading the page and its details in one transaction means both come from the same database
    // state. endTransaction in the outer finally block ends it on every path.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
        final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
        // Maps each page ID in the result to the list its detail rows will be added to. The first
        // pass fills it with empty lists so the relation loader knows which IDs to request.
        final LongSparseArray<ArrayList<QuickPickPageDetailsEntity>> _collectionQuickPickPageDetailsEntity = new LongSparseArray<ArrayList<QuickPickPageDetailsEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // A row with a NULL ID gets no entry and therefore no detail lookup. A repeated ID
          // reuses its existing list instead of adding a second one.
          if (!_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfQuickPickPageID);
            ArrayList<QuickPickPageDetailsEntity> _tmpQuickPickPageDetailsEntityCollection = _collectionQuickPickPageDetailsEntity.get(_tmpKey);
            if (_tmpQuickPickPageDetailsEntityCollection == null) {
              _tmpQuickPickPageDetailsEntityCollection = new ArrayList<QuickPickPageDetailsEntity>();
              _collectionQuickPickPageDetailsEntity.put(_tmpKey, _tmpQuickPickPageDetailsEntityCollection);
            }
          }
        }
        // Rewinds to before the first row so the second pass can start again with moveToFirst once
        // the details are loaded.
        _cursor.moveToPosition(-1);
        // Fills the lists inside the map in place. The same list objects are read back below by
        // key.
        __fetchRelationshipquickpickPageDetailsAscomAlbezoWebserviceDbEntityQuickPickPageDetailsEntity(_collectionQuickPickPageDetailsEntity);
        final QuickPickPagesWithDetails _result;
        // Only the first row becomes the result. When no row matches, null is returned, and the
        // transaction is still marked successful.
        if(_cursor.moveToFirst()) {
          final QuickPickPageEntity _tmpQuickPickPage;
          // The page object is null only when all nine of its columns are NULL; any non-null
          // column produces a full entity.
          if (!(_cursor.isNull(_cursorIndexOfQuickPickPageID) && _cursor.isNull(_cursorIndexOfQuickPickMenuID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfModifiedDate))) {
            _tmpQuickPickPage = new QuickPickPageEntity();
            _tmpQuickPickPage.setQuickPickPageID(_cursor.getInt(_cursorIndexOfQuickPickPageID));
            if (_cursor.isNull(_cursorIndexOfQuickPickMenuID)) {
              _tmpQuickPickPage.setQuickPickMenuID(null);
            } else {
              _tmpQuickPickPage.setQuickPickMenuID(_cursor.getInt(_cursorIndexOfQuickPickMenuID));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpQuickPickPage.setName(null);
            } else {
              _tmpQuickPickPage.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpQuickPickPage.setDescription(null);
            } else {
              _tmpQuickPickPage.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpQuickPickPage.setColor(null);
            } else {
              _tmpQuickPickPage.setColor(_cursor.getString(_cursorIndexOfColor));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpQuickPickPage.setImage(null);
            } else {
              _tmpQuickPickPage.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpQuickPickPage.setSequence(null);
            } else {
              _tmpQuickPickPage.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpQuickPickPage.setStatus(null);
            } else {
              _tmpQuickPickPage.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpQuickPickPage.setModifiedDate(null);
            } else {
              _tmpQuickPickPage.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            }
          } else {
            _tmpQuickPickPage = null;
          }
          // The details list in the result is never null. A NULL page ID, or an ID with no map
          // entry, falls back to a new empty list, and a page with no detail rows keeps the empty
          // list made in the first pass.
          ArrayList<QuickPickPageDetailsEntity> _tmpQuickPickPageDetailsList = null;
          if (!_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfQuickPickPageID);
            _tmpQuickPickPageDetailsList = _collectionQuickPickPageDetailsEntity.get(_tmpKey_1);
          }
          if (_tmpQuickPickPageDetailsList == null) {
            _tmpQuickPickPageDetailsList = new ArrayList<QuickPickPageDetailsEntity>();
          }
          _result = new QuickPickPagesWithDetails();
          _result.quickPickPage = _tmpQuickPickPage;
          _result.quickPickPageDetailsList = _tmpQuickPickPageDetailsList;
        } else {
          _result = null;
        }
        // Marked successful only after the result is built. An exception before this point leaves
        // endTransaction to roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the outer finally block ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuickPickPageEntity> getQuickPickPageDataByHierarchyAseSequence(int RegisterID,
      int StoreID, int VenueID) {
    // The subquery picks one active menu, trying register first, then store, then venue, then a
    // menu with all three NULL. The filter admits each tier, and ORDER BY ... DESC puts a non-null
    // RegisterID first, then StoreID, then VenueID, because SQLite sorts NULLs last when
    // descending. LIMIT 1 keeps the first row. Example: menus A (register 5), B (store 2 only) and
    // C (all NULL). Arguments 5, 2, 9 pick A; arguments 7, 2, 9 skip A and pick B.
    final String _sql = "SELECT * FROM quickpick_page WHERE QuickPickMenuID IN (SELECT QuickPickMenuID FROM quickpick_menu WHERE Status = 'Active' AND (RegisterID = ? OR ((RegisterID IS NULL AND StoreID = ? ) OR ((RegisterID IS NULL AND StoreID IS NULL AND VenueID = ?) OR ((RegisterID IS NULL AND StoreID IS NULL AND VenueID IS NULL))))) ORDER By RegisterID DESC, StoreID DESC, VenueID DESC LIMIT 1) AND Status = 'Active' ORDER By CASE WHEN Sequence IS NULL THEN 1 ELSE 0 END, CASE WHEN Sequence = 0 THEN 1 ELSE 0 END, Sequence ASC, Name COLLATE NOCASE ASC";
    // The three values fill the register, store and venue placeholders in that order. The outer
    // query keeps only pages of the chosen menu whose Status equals 'Active' exactly, not by LIKE.
    // It sorts them like getQuickPickPageDataAseSequence, except that Name uses NOCASE, so 'apple'
    // sorts before 'Zed'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, RegisterID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, StoreID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, VenueID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      // If no menu qualifies, the IN set is empty and an empty list is returned.
      final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickPickPageEntity _item;
        _item = new QuickPickPageEntity();
        _item.setQuickPickPageID(_cursor.getInt(_cursorIndexOfQuickPickPageID));
        if (_cursor.isNull(_cursorIndexOfQuickPickMenuID)) {
          _item.setQuickPickMenuID(null);
        } else {
          _item.setQuickPickMenuID(_cursor.getInt(_cursorIndexOfQuickPickMenuID));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _item.setColor(null);
        } else {
          _item.setColor(_cursor.getString(_cursorIndexOfColor));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.setImage(null);
        } else {
          _item.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _item.setSequence(null);
        } else {
          _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _item.setModifiedDate(null);
        } else {
          _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<QuickPickPageEntity>> getQuickPickPageLiveDataByHierarchyAseSequence(
      String RegisterID, String StoreID, String VenueID) {
    // Same SQL as the int version, but the IDs arrive as strings and any of them may be null.
    final String _sql = "SELECT * FROM quickpick_page WHERE QuickPickMenuID IN (SELECT QuickPickMenuID FROM quickpick_menu WHERE Status = 'Active' AND (RegisterID = ? OR ((RegisterID IS NULL AND StoreID = ? ) OR ((RegisterID IS NULL AND StoreID IS NULL AND VenueID = ?) OR ((RegisterID IS NULL AND StoreID IS NULL AND VenueID IS NULL))))) ORDER By RegisterID DESC, StoreID DESC, VenueID DESC LIMIT 1) AND Status = 'Active' ORDER By CASE WHEN Sequence IS NULL THEN 1 ELSE 0 END, CASE WHEN Sequence = 0 THEN 1 ELSE 0 END, Sequence ASC, Name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null ID binds SQL NULL, and an equality test against NULL is never true, so that tier
    // cannot match and the choice falls to the broader tiers. Example: a null RegisterID with
    // StoreID "2" can only pick a store, venue or all-NULL menu.
    if (RegisterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RegisterID);
    }
    _argIndex = 2;
    if (StoreID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, StoreID);
    }
    _argIndex = 3;
    if (VenueID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VenueID);
    }
    // Room re-runs the callable when quickpick_page or quickpick_menu changes. Both tables are
    // listed because the subquery reads menus. The false argument means each run is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quickpick_page","quickpick_menu"}, false, new Callable<List<QuickPickPageEntity>>() {
      @Override
      public List<QuickPickPageEntity> call() throws Exception {
        // The statement bound above is reused on every re-run, so only the cursor is closed here
        // and the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
          final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
          final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuickPickPageEntity _item;
            _item = new QuickPickPageEntity();
            _item.setQuickPickPageID(_cursor.getInt(_cursorIndexOfQuickPickPageID));
            if (_cursor.isNull(_cursorIndexOfQuickPickMenuID)) {
              _item.setQuickPickMenuID(null);
            } else {
              _item.setQuickPickMenuID(_cursor.getInt(_cursorIndexOfQuickPickMenuID));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item.setColor(null);
            } else {
              _item.setColor(_cursor.getString(_cursorIndexOfColor));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.setImage(null);
            } else {
              _item.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item.setSequence(null);
            } else {
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.setStatus(null);
            } else {
              _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _item.setModifiedDate(null);
            } else {
              _item.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            }
            _result.add(_item);
          }
          // Each run returns a new list. An empty result delivers an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this callable is collected; every call needs the
        // statement until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getQuickPickPageIdByMenuID(List<String> QuickPickMenuID) {
    // Builds one ? per list entry, so the SQL varies with the list size and the bind count always
    // equals it. Example: three menu IDs give 'in (?,?,?)'.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select QuickPickPageID from quickpick_page where QuickPickMenuID  in (");
    final int _inputSize = QuickPickMenuID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Menu IDs bind as text, in list order, starting at index 1. A null entry binds NULL, which an
    // IN test never matches.
    for (String _item : QuickPickMenuID) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads column 0, the only selected column. A NULL ID becomes a null entry instead of being
      // skipped.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteQuickPickPagesByMenuId(List<String> menuId) {
    __db.assertNotSuspendingTransaction();
    // Builds placeholders the same way as getQuickPickPageIdByMenuID. The statement is compiled
    // and bound outside the transaction; only its execution runs inside it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from quickpick_page where QuickPickMenuID  in (");
    final int _inputSize = menuId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : menuId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every page whose menu ID is in the list with a single statement. The returned row
      // count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every entity field here is read and written as a plain integer
  // or string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends each detail row whose QuickpickPageID is a key of _map to that key's list. Keys with
  // no detail rows keep their lists unchanged.
  private void __fetchRelationshipquickpickPageDetailsAscomAlbezoWebserviceDbEntityQuickPickPageDetailsEntity(
      final LongSparseArray<ArrayList<QuickPickPageDetailsEntity>> _map) {
    // With no keys there is nothing to request, so the method returns before building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than Room allows as bind parameters, the keys are split into chunks
    // of MAX_BIND_PARAMETER_CNT and this method is called on each chunk. The chunk maps hold the
    // same list objects as _map, so filling a chunk fills _map. Example, with a limit of 999 and
    // 2100 keys: chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<QuickPickPageDetailsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<QuickPickPageDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquickpickPageDetailsAscomAlbezoWebserviceDbEntityQuickPickPageDetailsEntity(_tmpInnerMap);
          // A fresh map for each chunk ensures the recursive call never sees keys from an earlier
          // chunk.
          _tmpInnerMap = new LongSparseArray<ArrayList<QuickPickPageDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipquickpickPageDetailsAscomAlbezoWebserviceDbEntityQuickPickPageDetailsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _tableName = "quickpick_page_details";
    final String _columnName = "QuickpickPageID";
    // The column order in this list fixes the positions 0 to 14 used below, so the two must change
    // together.
    _stringBuilder.append("SELECT `QuickpickPageDetailsID`,`Name`,`Description1`,`Description2`,`QuickpickPageID`,`Type`,`ItemID`,`AttributeType`,`AttributeID`,`Color`,`ImageURL`,`Sequence`,`Status`,`ModifiedDate`,`ProductID` FROM `");
    _stringBuilder.append(_tableName);
    _stringBuilder.append("` WHERE `");
    _stringBuilder.append(_columnName);
    _stringBuilder.append("` IN (");
    // The bind count equals the key count, which the check above keeps at or below the limit.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the map's ascending key order. Each key appears once, so no value is bound
    // twice.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside the caller's transaction when reached from quickPickPagesWithDetailsById.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name and the others by fixed position. If the key column is
      // absent, nothing is added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "QuickpickPageID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQuickpickPageDetailsID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription1 = 2;
      final int _cursorIndexOfDescription2 = 3;
      final int _cursorIndexOfQuickpickPageID = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfItemID = 6;
      final int _cursorIndexOfAttributeType = 7;
      final int _cursorIndexOfAttributeID = 8;
      final int _cursorIndexOfColor = 9;
      final int _cursorIndexOfImageURL = 10;
      final int _cursorIndexOfSequence = 11;
      final int _cursorIndexOfStatus = 12;
      final int _cursorIndexOfModifiedDate = 13;
      final int _cursorIndexOfProductID = 14;
      while(_cursor.moveToNext()) {
        // Rows with a NULL page ID, or an ID not in this map, are skipped. Each remaining row
        // becomes one new detail entity, appended in the order the cursor returns rows.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // The lookup returns the list shared with the caller's map, so adding to it is how
          // results reach the caller.
          final ArrayList<QuickPickPageDetailsEntity> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final QuickPickPageDetailsEntity _item_1;
            _item_1 = new QuickPickPageDetailsEntity();
            // Unlike the page readers, even the details ID is null-checked, so a NULL ID stays
            // null.
            if (_cursor.isNull(_cursorIndexOfQuickpickPageDetailsID)) {
              _item_1.setQuickpickPageDetailsID(null);
            } else {
              _item_1.setQuickpickPageDetailsID(_cursor.getInt(_cursorIndexOfQuickpickPageDetailsID));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.setName(null);
            } else {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription1)) {
              _item_1.setDescription1(null);
            } else {
              _item_1.setDescription1(_cursor.getString(_cursorIndexOfDescription1));
            }
            if (_cursor.isNull(_cursorIndexOfDescription2)) {
              _item_1.setDescription2(null);
            } else {
              _item_1.setDescription2(_cursor.getString(_cursorIndexOfDescription2));
            }
            if (_cursor.isNull(_cursorIndexOfQuickpickPageID)) {
              _item_1.setQuickpickPageID(null);
            } else {
              _item_1.setQuickpickPageID(_cursor.getInt(_cursorIndexOfQuickpickPageID));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.setType(null);
            } else {
              _item_1.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _item_1.setItemID(null);
            } else {
              _item_1.setItemID(_cursor.getString(_cursorIndexOfItemID));
            }
            if (_cursor.isNull(_cursorIndexOfAttributeType)) {
              _item_1.setAttributeType(null);
            } else {
              _item_1.setAttributeType(_cursor.getString(_cursorIndexOfAttributeType));
            }
            if (_cursor.isNull(_cursorIndexOfAttributeID)) {
              _item_1.setAttributeID(null);
            } else {
              _item_1.setAttributeID(_cursor.getString(_cursorIndexOfAttributeID));
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.setColor(null);
            } else {
              _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
            }
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _item_1.setImageURL(null);
            } else {
              _item_1.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            }
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item_1.setSequence(null);
            } else {
              _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item_1.setStatus(null);
            } else {
              _item_1.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _item_1.setModifiedDate(null);
            } else {
              _item_1.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
            }
            if (_cursor.isNull(_cursorIndexOfProductID)) {
              _item_1.setProductID(null);
            } else {
              _item_1.setProductID(_cursor.getString(_cursorIndexOfProductID));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when a column read throws.
      _cursor.close();
    }
  }
}
