/*
 * Stores and reads quick-pick menus, the pages that point at a menu through QuickPickMenuID, and
 * the page detail rows that point at a page through QuickPickPageID, using Room over SQLite. The
 * constructor builds every insert, delete-by-key and fixed delete statement once against the
 * shared database handle, and the methods reuse them for the life of the object. Each write runs
 * inside its own transaction, which commits only if the statement finished without throwing. Each
 * read binds its arguments into a pooled query, turns every cursor row into an entity through
 * column indexes looked up once, and closes the cursor and frees the query in a finally block.
 * Every method blocks the calling thread except deleteQuickPickMenu, which suspends and runs its
 * delete through CoroutinesRoom.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.QuickPickMenuEntity;
import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity;
import com.albezo.data.local.db.entity.QuickPickPageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements QuickPickDao over one RoomDatabase handed in at construction. The helper statements
 * held in the final fields are bound to that database and are reused by every call, so one
 * instance serves any number of calls. The single-row lookups return null when nothing matches.
 * The list lookups return a new, possibly empty, list and never null.
 */
public final class QuickPickDao_Impl implements QuickPickDao {
  /**
   * The database that every statement and query in this class runs against. It also supplies the
   * begin, mark-successful and end calls that wrap each write, so every write here joins or opens
   * a transaction on this handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes QuickPickMenuEntity rows with INSERT OR REPLACE. It is used both for single inserts and
   * for list inserts, where one statement is rebound for each element.
   */
  private final EntityInsertionAdapter<QuickPickMenuEntity> __insertionAdapterOfQuickPickMenuEntity;

  /**
   * Writes QuickPickPageEntity rows with INSERT OR REPLACE. It backs insert(QuickPickPageEntity)
   * and insertQuickPickPageList.
   */
  private final EntityInsertionAdapter<QuickPickPageEntity> __insertionAdapterOfQuickPickPageEntity;

  /**
   * Writes QuickPickPageDetailsEntity rows with INSERT OR REPLACE. All 21 columns of a detail row
   * are bound from the entity's getters.
   */
  private final EntityInsertionAdapter<QuickPickPageDetailsEntity> __insertionAdapterOfQuickPickPageDetailsEntity;

  /**
   * Deletes one page row by matching QuickPickPageID. Only that key is read from the entity passed
   * in, so its other fields can hold anything.
   */
  private final EntityDeletionOrUpdateAdapter<QuickPickPageEntity> __deletionAdapterOfQuickPickPageEntity;

  /**
   * Deletes one detail row by matching QuickPickPageDetailsId. As with the page delete, no field
   * other than the key affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<QuickPickPageDetailsEntity> __deletionAdapterOfQuickPickPageDetailsEntity;

  /**
   * Fixed delete of one menu by QuickPickMenuID. deleteQuickPickMenu acquires it, binds the id and
   * hands it back in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickPickMenu;

  /**
   * Fixed delete of all detail rows for one page id, used by deleteByPageId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPageId;

  /**
   * Unfiltered delete over the detail table, used by deleteAllPageDetails.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPageDetails;

  /**
   * Unfiltered delete over the page table, used by deleteAllPages.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPages;

  /**
   * Only builds the helper objects over the given database; no rows are read or written here. Each
   * anonymous class supplies the SQL text and, for the entity adapters, how an entity's fields
   * fill the numbered placeholders.
   */
  public QuickPickDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickPickMenuEntity = new EntityInsertionAdapter<QuickPickMenuEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers that bind fills: QuickPickMenuID 1,
        // ModifiedDate 2, Name 3, RegisterID 4, Status 5, StoreID 6 and Long 7. OR REPLACE means
        // an insert that clashes with an existing row on a unique column removes that row and
        // writes the new one, so inserting a menu again with the same key acts as an update.
        return "INSERT OR REPLACE INTO `QuickPickMenu` (`QuickPickMenuID`,`ModifiedDate`,`Name`,`RegisterID`,`Status`,`StoreID`,`Long`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickMenuEntity value) {
        // The id is a primitive long, so it is bound as-is with no null branch. A menu built with
        // id 0 is stored with key 0.
        stmt.bindLong(1, value.getQuickPickMenuID());
        // Each nullable field chooses between bindNull and a typed bind, so a null getter result
        // is written as SQL NULL instead of being handed to bindString or bindLong.
        if (value.getModifiedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModifiedDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRegisterID() == null) {
          stmt.bindNull(4);
        } else {
          // RegisterID is a boxed Long. It is unboxed only inside the else branch, after the null
          // check has ruled out a null.
          stmt.bindLong(4, value.getRegisterID());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStoreID());
        }
        // The venue id goes into the column named `Long` at placeholder 7. The three menu queries
        // read that same column name back into the venue argument, so renaming the column means
        // changing both the insert text and those reads.
        if (value.getVenueID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVenueID());
        }
      }
    };
    this.__insertionAdapterOfQuickPickPageEntity = new EntityInsertionAdapter<QuickPickPageEntity>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders, in the order QuickPickPageID, Description, Sequence,
        // StartTime, Status, Color, EndTime, Image, ModifiedDate, Name, QuickPickMenuID. The menu
        // id at the end links each page to its menu and is the filter used by
        // getQuickPickPageDataAseSequence(long).
        return "INSERT OR REPLACE INTO `QuickPickPage` (`QuickPickPageID`,`Description`,`Sequence`,`StartTime`,`Status`,`Color`,`EndTime`,`Image`,`ModifiedDate`,`Name`,`QuickPickMenuID`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageEntity value) {
        // The page id is primitive and always bound. The delete adapter for pages matches rows on
        // this same column.
        stmt.bindLong(1, value.getQuickPickPageID());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Sequence is a primitive int, so this adapter never writes NULL to it. A page saved with
        // sequence 0 is still stored as 0, and the active-page queries sort such pages after every
        // page with a nonzero sequence.
        stmt.bindLong(3, value.getSequence());
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // The owning menu id is a primitive, widened to long for the bind. The page queries read
        // it back with getInt.
        stmt.bindLong(11, value.getQuickPickMenuID());
      }
    };
    this.__insertionAdapterOfQuickPickPageDetailsEntity = new EntityInsertionAdapter<QuickPickPageDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 21 placeholders. The key column is spelled QuickPickPageDetailsId here, while
        // some queries below write QuickpickPageDetailsID or QuickpickPageID. SQLite matches
        // column names without regard to case, so both spellings name the same column.
        return "INSERT OR REPLACE INTO `QuickPickPageDetails` (`QuickPickPageDetailsId`,`AttributeId`,`AttributeType`,`Color`,`CostPrice`,`IdVerification`,`ImageUrl`,`ItemDescription`,`ItemID`,`ItemImageUrl`,`ItemName`,`ItemStatus`,`ModifiedDate`,`Name`,`QuickPickPageID`,`SellingPrice`,`Sequence`,`Status`,`Type`,`Upc`,`ProductID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageDetailsEntity value) {
        // The detail id is primitive and always bound. Index 1 is the column the detail delete
        // adapter compares against.
        stmt.bindLong(1, value.getQuickPickPageDetailsID());
        if (value.getAttributeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttributeID());
        }
        if (value.getAttributeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeType());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        // CostPrice is a primitive double and is bound without a null branch, so it is stored as a
        // number even when it is 0.0. SellingPrice at index 16 is a boxed Double and may be stored
        // as NULL.
        stmt.bindDouble(5, value.getCostPrice());
        // The Boolean flag is turned into an integer in two steps so that all three states
        // survive: true becomes 1, false becomes 0 and null stays null, which is then bound as
        // NULL. A missing flag is therefore never stored as false. The read side maps any nonzero
        // value back to true.
        final Integer _tmp;
        if (value.getIdVerificationRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIdVerificationRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageURL());
        }
        if (value.getItemDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemDescription());
        }
        if (value.getItemID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemID());
        }
        if (value.getItemImageURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemImageURL());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemName());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifiedDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        // The page link is a boxed Integer. A detail saved with a null page id is stored with NULL
        // there, and the page-id queries below compare with =, which is never true against NULL,
        // so such a detail is not returned by them.
        if (value.getQuickPickPageID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getQuickPickPageID());
        }
        if (value.getSellingPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getSellingPrice());
        }
        // Unlike the page adapter, detail Sequence is nullable. The detail-by-page queries sort
        // NULL sequences last, while getQuickPickPageDetails sorts them first.
        if (value.getSequence() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getType());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpc());
        }
        if (value.getProductID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductID());
        }
      }
    };
    // Deletes by key only. A page entity whose id matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfQuickPickPageEntity = new EntityDeletionOrUpdateAdapter<QuickPickPageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QuickPickPage` WHERE `QuickPickPageID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageEntity value) {
        // Only placeholder 1 exists, so only the id is bound.
        stmt.bindLong(1, value.getQuickPickPageID());
      }
    };
    this.__deletionAdapterOfQuickPickPageDetailsEntity = new EntityDeletionOrUpdateAdapter<QuickPickPageDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QuickPickPageDetails` WHERE `QuickPickPageDetailsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickPageDetailsEntity value) {
        // Binds the detail key alone. The other twenty fields of the entity play no part in the
        // delete.
        stmt.bindLong(1, value.getQuickPickPageDetailsID());
      }
    };
    this.__preparedStmtOfDeleteQuickPickMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteQuickPickMenu with the caller's String id, or
        // with NULL when that id is null.
        final String _query = "delete from QuickPickMenu where QuickPickMenuID = ?";
        return _query;
      }
    };
    // The query matches the page id column of the detail rows, so every detail of that page is
    // removed.
    this.__preparedStmtOfDeleteByPageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // QuickpickPageID is the same column as QuickPickPageID in the insert list, because SQLite
        // ignores case in column names. Detail rows whose page id is NULL are never matched by =.
        final String _query = "delete from QuickPickPageDetails where QuickpickPageID  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPageDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, this removes every detail row of every page in one statement.
        final String _query = "delete from QuickPickPageDetails";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every page row is removed. The detail table is left to its own delete statements.
        final String _query = "delete from QuickPickPage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuickPickMenuEntity quickPickMenu) {
    // Rejects the call when the current thread is inside a suspending Room transaction, where this
    // blocking write is not meant to run. Every blocking method here starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickMenuEntity.insert(quickPickMenu);
      // Marked successful only after the insert has returned; an exception skips this line and the
      // transaction ends without commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing when marked and rolling back otherwise. This
      // keeps each beginTransaction paired with exactly one endTransaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final QuickPickPageEntity quickPickPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickPageEntity.insert(quickPickPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final QuickPickPageDetailsEntity quickPick2PageDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickPageDetailsEntity.insert(quickPick2PageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuickPickMenuList(final List<QuickPickMenuEntity> quickPickMenuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickMenuEntity.insert(quickPickMenuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuickPickPageList(final List<QuickPickPageEntity> quickPickPageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickPageEntity.insert(quickPickPageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuickPickPageDetailsList(
      final List<QuickPickPageDetailsEntity> quickPick2PageDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickPageDetailsEntity.insert(quickPick2PageDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuickPickPageEntity quickPickPageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the key into its compiled delete and executes it within the transaction
      // opened above.
      __deletionAdapterOfQuickPickPageEntity.handle(quickPickPageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuickPickPageDetailsEntity quickPickPageDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuickPickPageDetailsEntity.handle(quickPickPageDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteQuickPickMenu(final String quickPickId,
      final Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the callable as transactional work on the database's
    // transaction dispatcher instead of the caller's thread. The caller suspends until the
    // callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared delete statement is taken from its holder here and must be given back through
        // release, which the finally block below does even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickPickMenu.acquire();
        int _argIndex = 1;
        // A null id is bound as NULL. Since QuickPickMenuID = NULL is never true in SQL, a null id
        // deletes no row and finishes normally.
        if (quickPickId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, quickPickId);
        }
        // The transaction starts only after binding, so a binding step that throws never leaves a
        // transaction open.
        __db.beginTransaction();
        try {
          // The number of rows removed is returned by executeUpdateDelete but dropped, so deleting
          // an id that does not exist also ends with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Kotlin Unit is the value a suspend function with no result hands back to its caller.
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released, and both happen on every
          // path out of the try.
          __db.endTransaction();
          __preparedStmtOfDeleteQuickPickMenu.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByPageId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPageId.acquire();
    int _argIndex = 1;
    // One placeholder, bound at index 1. A page id with no details simply deletes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above, so the whole set of matching rows goes in
      // one step or not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the shared statement for the next call, whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteByPageId.release(_stmt);
    }
  }

  @Override
  public void deleteAllPageDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPageDetails.acquire();
    __db.beginTransaction();
    try {
      // Deletes every detail row at once. On failure, endTransaction rolls back and the table
      // keeps all its rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPageDetails.release(_stmt);
    }
  }

  @Override
  public void deleteAllPages() {
    __db.assertNotSuspendingTransaction();
    // Like deleteAllPageDetails, but it empties the page table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPages.release(_stmt);
    }
  }

  @Override
  public QuickPickMenuEntity getQuickPickMenuDataById(final long QuickPickMenuID) {
    // The table is selected with *, so the column indexes below are looked up by name, not by
    // position.
    final String _sql = "select * from QuickPickMenu where QuickPickMenuID  = ?";
    // Takes a pooled query object with room for one argument. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, QuickPickMenuID);
    // The check runs after binding and before the query, so a call from a suspending transaction
    // fails before any read.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, not copied first, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before any row is read. If a named column is
      // missing, this throws, so a renamed column fails loudly instead of filling the wrong field.
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      // The venue value is read from the column named `Long`, matching where the insert adapter
      // writes it.
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "Long");
      final QuickPickMenuEntity _result;
      // moveToFirst returns false on an empty result, which leads to null below. If several rows
      // matched, only the first is turned into an entity and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickMenuID;
        // The id is primitive and read without a null check, unlike the boxed fields that follow.
        _tmpQuickPickMenuID = _cursor.getLong(_cursorIndexOfQuickPickMenuID);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Boxed Long keeps a NULL column as null instead of turning it into 0. StoreID and the
        // venue id use the same pattern.
        final Long _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        }
        final Long _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        }
        // The arguments follow the entity constructor's order; putting two of them in the wrong
        // order would silently swap their values.
        _result = new QuickPickMenuEntity(_tmpQuickPickMenuID,_tmpModifiedDate,_tmpName,_tmpRegisterID,_tmpStatus,_tmpStoreID,_tmpVenueID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a column throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickPickMenuEntity> getQuickPickMenuData() {
    final String _sql = "select * from QuickPickMenu";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "Long");
      // The list is sized to the row count up front, so adding one item per row needs no regrowth.
      final List<QuickPickMenuEntity> _result = new ArrayList<QuickPickMenuEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops when the rows run out.
      while(_cursor.moveToNext()) {
        final QuickPickMenuEntity _item;
        final long _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getLong(_cursorIndexOfQuickPickMenuID);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        }
        final Long _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        }
        // Each row builds a fresh entity from the values read above; nullable columns have already
        // been mapped to null.
        _item = new QuickPickMenuEntity(_tmpQuickPickMenuID,_tmpModifiedDate,_tmpName,_tmpRegisterID,_tmpStatus,_tmpStoreID,_tmpVenueID);
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so the caller gets plain
      // objects with no open cursor behind them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickPickMenuEntity getQuickPickMenuByStoreId(final long StoreId) {
    final String _sql = "select * from QuickPickMenu where StoreID  = ? and Status = 'Active'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The store id is bound as a long. A menu whose StoreID is NULL cannot match, since = against
    // NULL is never true.
    _statement.bindLong(_argIndex, StoreId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "Long");
      final QuickPickMenuEntity _result;
      // Null when the store has no active menu; otherwise the first row the query produced.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getLong(_cursorIndexOfQuickPickMenuID);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        }
        final Long _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        }
        _result = new QuickPickMenuEntity(_tmpQuickPickMenuID,_tmpModifiedDate,_tmpName,_tmpRegisterID,_tmpStatus,_tmpStoreID,_tmpVenueID);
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
  public QuickPickMenuEntity getUnAssignedQuickPickMenu() {
    // The IS NULL test is needed because StoreID == 0 is not true for a NULL StoreID, so NULL rows
    // would otherwise be left out.
    final String _sql = "select * from QuickPickMenu where (StoreID  IS NULL OR StoreID == 0) and Status = 'Active' ORDER BY  QuickPickMenuID ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "Long");
      final QuickPickMenuEntity _result;
      // Only the first row of the ordered result is used, which is what makes the lowest id the
      // result.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getLong(_cursorIndexOfQuickPickMenuID);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        }
        final Long _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        }
        _result = new QuickPickMenuEntity(_tmpQuickPickMenuID,_tmpModifiedDate,_tmpName,_tmpRegisterID,_tmpStatus,_tmpStoreID,_tmpVenueID);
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
  public QuickPickPageEntity getQuickPickPageDataById(final long id) {
    // The id is a long, matching how the page insert binds its key.
    final String _sql = "select * from QuickPickPage where QuickPickPageID  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final QuickPickPageEntity _result;
      // An empty cursor leads to null. With one match, every column is copied into the page
      // entity.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickPageID;
        _tmpQuickPickPageID = _cursor.getLong(_cursorIndexOfQuickPickPageID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSequence;
        // Sequence is read as a primitive int with no isNull check, so a NULL Sequence column is
        // not carried to the entity as null.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpQuickPickMenuID;
        // The owning menu id is read as an int, while the insert binds it through bindLong.
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _result = new QuickPickPageEntity(_tmpQuickPickPageID,_tmpDescription,_tmpSequence,_tmpStartTime,_tmpStatus,_tmpColor,_tmpEndTime,_tmpImage,_tmpModifiedDate,_tmpName,_tmpQuickPickMenuID);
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
  public List<QuickPickPageEntity> getQuickPickPageData() {
    final String _sql = "select * from QuickPickPage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      // The list is presized to the cursor's row count.
      final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickPickPageEntity _item;
        final long _tmpQuickPickPageID;
        _tmpQuickPickPageID = _cursor.getLong(_cursorIndexOfQuickPickPageID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _item = new QuickPickPageEntity(_tmpQuickPickPageID,_tmpDescription,_tmpSequence,_tmpStartTime,_tmpStatus,_tmpColor,_tmpEndTime,_tmpImage,_tmpModifiedDate,_tmpName,_tmpQuickPickMenuID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickPickPageEntity> getQuickPickPageDataAseSequence() {
    // LIKE with no wildcards acts as an equality test that ignores ASCII case in SQLite, so
    // 'active' also passes here, unlike the = test in the menu-by-store query. Worked order for
    // sequences 3, NULL, 0 and 1: the first key gives 0, 1, 0, 0 and the second gives 0, 0, 1, 0,
    // so the rows come out as 1, 3, 0, NULL.
    final String _sql = "select * from QuickPickPage where Status like 'Active' order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
      // Rows are added in cursor order, so the list keeps the sort order from the SQL.
      while(_cursor.moveToNext()) {
        final QuickPickPageEntity _item;
        final long _tmpQuickPickPageID;
        _tmpQuickPickPageID = _cursor.getLong(_cursorIndexOfQuickPickPageID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _item = new QuickPickPageEntity(_tmpQuickPickPageID,_tmpDescription,_tmpSequence,_tmpStartTime,_tmpStatus,_tmpColor,_tmpEndTime,_tmpImage,_tmpModifiedDate,_tmpName,_tmpQuickPickMenuID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickPickPageEntity> getQuickPickPageDataAseSequence(final long id) {
    // The menu filter is the single placeholder. The ordering clauses match the unfiltered
    // version: NULL sequences last, then zero, then ascending Sequence, then Name.
    final String _sql = "select * from QuickPickPage where QuickPickMenuID = ? and Status like 'Active' order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long and compared with the stored menu id. A menu with no active pages
    // gives an empty list.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final List<QuickPickPageEntity> _result = new ArrayList<QuickPickPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickPickPageEntity _item;
        final long _tmpQuickPickPageID;
        _tmpQuickPickPageID = _cursor.getLong(_cursorIndexOfQuickPickPageID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _item = new QuickPickPageEntity(_tmpQuickPickPageID,_tmpDescription,_tmpSequence,_tmpStartTime,_tmpStatus,_tmpColor,_tmpEndTime,_tmpImage,_tmpModifiedDate,_tmpName,_tmpQuickPickMenuID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickPickPageDetailsEntity getQuickPickPageDetailsById(final int qpPageDetailsID) {
    // QuickpickPageDetailsID differs in case from the stored column name QuickPickPageDetailsId,
    // which SQLite treats as the same column.
    final String _sql = "select * from QuickPickPageDetails where QuickpickPageDetailsID  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qpPageDetailsID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageDetailsId");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfIdVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerification");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImageUrl");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemStatus");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "Upc");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // Null when no row matches. Otherwise the first row is copied field by field.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickPageDetailsID;
        _tmpQuickPickPageDetailsID = _cursor.getLong(_cursorIndexOfQuickPickPageDetailsID);
        final String _tmpAttributeID;
        if (_cursor.isNull(_cursorIndexOfAttributeID)) {
          _tmpAttributeID = null;
        } else {
          _tmpAttributeID = _cursor.getString(_cursorIndexOfAttributeID);
        }
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final double _tmpCostPrice;
        // CostPrice is read as a primitive double with no null check, matching how the insert
        // always binds a number there.
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        final Boolean _tmpIdVerificationRequired;
        // The flag goes through a boxed Integer so that a NULL column can stay null instead of
        // reading as 0.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVerificationRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIdVerificationRequired);
        }
        // NULL maps to null, 0 to false and any other integer to true. For example, a stored 2
        // reads back as true, and a row written with a null flag reads back as null.
        _tmpIdVerificationRequired = _tmp == null ? null : _tmp != 0;
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpItemImageURL;
        if (_cursor.isNull(_cursorIndexOfItemImageURL)) {
          _tmpItemImageURL = null;
        } else {
          _tmpItemImageURL = _cursor.getString(_cursorIndexOfItemImageURL);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The page link is a boxed Integer, so a detail with no page reads back with a null page
        // id.
        final Integer _tmpQuickPickPageID;
        if (_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
          _tmpQuickPickPageID = null;
        } else {
          _tmpQuickPickPageID = _cursor.getInt(_cursorIndexOfQuickPickPageID);
        }
        // SellingPrice stays null when the column is NULL, unlike CostPrice, which has no null
        // case.
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        _result = new QuickPickPageDetailsEntity(_tmpQuickPickPageDetailsID,_tmpAttributeID,_tmpAttributeType,_tmpColor,_tmpCostPrice,_tmpIdVerificationRequired,_tmpImageURL,_tmpItemDescription,_tmpItemID,_tmpItemImageURL,_tmpItemName,_tmpItemStatus,_tmpModifiedDate,_tmpName,_tmpQuickPickPageID,_tmpSellingPrice,_tmpSequence,_tmpStatus,_tmpType,_tmpUpc,_tmpProductID);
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
  public List<QuickPickPageDetailsEntity> getQuickPageDetailsByPageId(final long qpPageID) {
    // Worked order for details with sequences 2, 0, NULL and 2 named B and A: the two key
    // expressions leave the 2s first, sorted by name A then B, then the 0, then the NULL.
    final String _sql = "select * from QuickPickPageDetails where QuickpickPageID  = ? order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page id is bound as a long. Details whose page id is NULL never match.
    _statement.bindLong(_argIndex, qpPageID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageDetailsId");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfIdVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerification");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImageUrl");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemStatus");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "Upc");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final List<QuickPickPageDetailsEntity> _result = new ArrayList<QuickPickPageDetailsEntity>(_cursor.getCount());
      // Rows are read in the SQL sort order, so the returned list needs no sorting afterwards.
      while(_cursor.moveToNext()) {
        final QuickPickPageDetailsEntity _item;
        final long _tmpQuickPickPageDetailsID;
        _tmpQuickPickPageDetailsID = _cursor.getLong(_cursorIndexOfQuickPickPageDetailsID);
        final String _tmpAttributeID;
        if (_cursor.isNull(_cursorIndexOfAttributeID)) {
          _tmpAttributeID = null;
        } else {
          _tmpAttributeID = _cursor.getString(_cursorIndexOfAttributeID);
        }
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        final Boolean _tmpIdVerificationRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVerificationRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIdVerificationRequired);
        }
        // Same three-way mapping of the flag: NULL to null, 0 to false, any other integer to true.
        _tmpIdVerificationRequired = _tmp == null ? null : _tmp != 0;
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpItemImageURL;
        if (_cursor.isNull(_cursorIndexOfItemImageURL)) {
          _tmpItemImageURL = null;
        } else {
          _tmpItemImageURL = _cursor.getString(_cursorIndexOfItemImageURL);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpQuickPickPageID;
        if (_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
          _tmpQuickPickPageID = null;
        } else {
          _tmpQuickPickPageID = _cursor.getInt(_cursorIndexOfQuickPickPageID);
        }
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        _item = new QuickPickPageDetailsEntity(_tmpQuickPickPageDetailsID,_tmpAttributeID,_tmpAttributeType,_tmpColor,_tmpCostPrice,_tmpIdVerificationRequired,_tmpImageURL,_tmpItemDescription,_tmpItemID,_tmpItemImageURL,_tmpItemName,_tmpItemStatus,_tmpModifiedDate,_tmpName,_tmpQuickPickPageID,_tmpSellingPrice,_tmpSequence,_tmpStatus,_tmpType,_tmpUpc,_tmpProductID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickPickPageDetailsEntity> getQuickPageDetailsByPageIdAscSequence(
      final int qpPageID) {
    final String _sql = "select * from QuickPickPageDetails where QuickpickPageID  = ? order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long when bound, so the comparison is the same as in the
    // long-parameter version.
    _statement.bindLong(_argIndex, qpPageID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageDetailsId");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfIdVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerification");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImageUrl");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemStatus");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "Upc");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final List<QuickPickPageDetailsEntity> _result = new ArrayList<QuickPickPageDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickPickPageDetailsEntity _item;
        final long _tmpQuickPickPageDetailsID;
        _tmpQuickPickPageDetailsID = _cursor.getLong(_cursorIndexOfQuickPickPageDetailsID);
        final String _tmpAttributeID;
        if (_cursor.isNull(_cursorIndexOfAttributeID)) {
          _tmpAttributeID = null;
        } else {
          _tmpAttributeID = _cursor.getString(_cursorIndexOfAttributeID);
        }
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        final Boolean _tmpIdVerificationRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVerificationRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIdVerificationRequired);
        }
        _tmpIdVerificationRequired = _tmp == null ? null : _tmp != 0;
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpItemImageURL;
        if (_cursor.isNull(_cursorIndexOfItemImageURL)) {
          _tmpItemImageURL = null;
        } else {
          _tmpItemImageURL = _cursor.getString(_cursorIndexOfItemImageURL);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpQuickPickPageID;
        if (_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
          _tmpQuickPickPageID = null;
        } else {
          _tmpQuickPickPageID = _cursor.getInt(_cursorIndexOfQuickPickPageID);
        }
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        _item = new QuickPickPageDetailsEntity(_tmpQuickPickPageDetailsID,_tmpAttributeID,_tmpAttributeType,_tmpColor,_tmpCostPrice,_tmpIdVerificationRequired,_tmpImageURL,_tmpItemDescription,_tmpItemID,_tmpItemImageURL,_tmpItemName,_tmpItemStatus,_tmpModifiedDate,_tmpName,_tmpQuickPickPageID,_tmpSellingPrice,_tmpSequence,_tmpStatus,_tmpType,_tmpUpc,_tmpProductID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickPickPageDetailsEntity getQuickPickPageDetailsByItem(final int quickPickPageID,
      final String itemID) {
    // Two placeholders, filled in order: the page id, then the item id.
    final String _sql = "select * from QuickPickPageDetails where QuickpickPageID  = ? and ItemID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quickPickPageID);
    _argIndex = 2;
    // A null itemID is bound as NULL, and ItemID = NULL is never true, so a null item finds
    // nothing and the method returns null.
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageDetailsId");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfIdVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerification");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImageUrl");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemStatus");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "Upc");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // Without ORDER BY, the first of several matching rows is whichever the query happens to
      // produce first.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickPageDetailsID;
        _tmpQuickPickPageDetailsID = _cursor.getLong(_cursorIndexOfQuickPickPageDetailsID);
        final String _tmpAttributeID;
        if (_cursor.isNull(_cursorIndexOfAttributeID)) {
          _tmpAttributeID = null;
        } else {
          _tmpAttributeID = _cursor.getString(_cursorIndexOfAttributeID);
        }
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        final Boolean _tmpIdVerificationRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVerificationRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIdVerificationRequired);
        }
        // Any nonzero stored value gives true; a NULL column keeps the flag null.
        _tmpIdVerificationRequired = _tmp == null ? null : _tmp != 0;
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpItemImageURL;
        if (_cursor.isNull(_cursorIndexOfItemImageURL)) {
          _tmpItemImageURL = null;
        } else {
          _tmpItemImageURL = _cursor.getString(_cursorIndexOfItemImageURL);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpQuickPickPageID;
        if (_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
          _tmpQuickPickPageID = null;
        } else {
          _tmpQuickPickPageID = _cursor.getInt(_cursorIndexOfQuickPickPageID);
        }
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        _result = new QuickPickPageDetailsEntity(_tmpQuickPickPageDetailsID,_tmpAttributeID,_tmpAttributeType,_tmpColor,_tmpCostPrice,_tmpIdVerificationRequired,_tmpImageURL,_tmpItemDescription,_tmpItemID,_tmpItemImageURL,_tmpItemName,_tmpItemStatus,_tmpModifiedDate,_tmpName,_tmpQuickPickPageID,_tmpSellingPrice,_tmpSequence,_tmpStatus,_tmpType,_tmpUpc,_tmpProductID);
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
  public QuickPickPageDetailsEntity getQuickPickPageDetailsByAttr(final int quickPickPageID,
      final String attributeType, final String attributeID) {
    // The three placeholders are filled in order: page id, attribute type, attribute id.
    // AttributeID here and AttributeId in the insert list are the same column to SQLite.
    final String _sql = "select * from QuickPickPageDetails where QuickpickPageID  = ? and AttributeType = ? and AttributeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quickPickPageID);
    _argIndex = 2;
    // A null attribute type or id is bound as NULL, and with = that makes the whole condition
    // fail, so the method returns null.
    if (attributeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attributeType);
    }
    _argIndex = 3;
    if (attributeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attributeID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageDetailsId");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfIdVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerification");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImageUrl");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemStatus");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "Upc");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final QuickPickPageDetailsEntity _result;
      // Only the first matching row is used; with duplicate type and id pairs on one page, the
      // others are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpQuickPickPageDetailsID;
        _tmpQuickPickPageDetailsID = _cursor.getLong(_cursorIndexOfQuickPickPageDetailsID);
        final String _tmpAttributeID;
        if (_cursor.isNull(_cursorIndexOfAttributeID)) {
          _tmpAttributeID = null;
        } else {
          _tmpAttributeID = _cursor.getString(_cursorIndexOfAttributeID);
        }
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        final Boolean _tmpIdVerificationRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVerificationRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIdVerificationRequired);
        }
        // The flag mapping is the same as in the other detail reads: NULL to null, 0 to false,
        // other values to true.
        _tmpIdVerificationRequired = _tmp == null ? null : _tmp != 0;
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpItemImageURL;
        if (_cursor.isNull(_cursorIndexOfItemImageURL)) {
          _tmpItemImageURL = null;
        } else {
          _tmpItemImageURL = _cursor.getString(_cursorIndexOfItemImageURL);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpQuickPickPageID;
        if (_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
          _tmpQuickPickPageID = null;
        } else {
          _tmpQuickPickPageID = _cursor.getInt(_cursorIndexOfQuickPickPageID);
        }
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        _result = new QuickPickPageDetailsEntity(_tmpQuickPickPageDetailsID,_tmpAttributeID,_tmpAttributeType,_tmpColor,_tmpCostPrice,_tmpIdVerificationRequired,_tmpImageURL,_tmpItemDescription,_tmpItemID,_tmpItemImageURL,_tmpItemName,_tmpItemStatus,_tmpModifiedDate,_tmpName,_tmpQuickPickPageID,_tmpSellingPrice,_tmpSequence,_tmpStatus,_tmpType,_tmpUpc,_tmpProductID);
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
  public List<QuickPickPageDetailsEntity> getQuickPickPageDetails() {
    // Sequence carries no direction, so it sorts ascending like Name.
    final String _sql = "select * from QuickPickPageDetails order by Sequence, Name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickPageDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageDetailsId");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfIdVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerification");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
      final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImageUrl");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemStatus");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQuickPickPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickPageID");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "Upc");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final List<QuickPickPageDetailsEntity> _result = new ArrayList<QuickPickPageDetailsEntity>(_cursor.getCount());
      // Each row becomes one entity in the order the query returns, so the list keeps the SQL
      // sort.
      while(_cursor.moveToNext()) {
        final QuickPickPageDetailsEntity _item;
        final long _tmpQuickPickPageDetailsID;
        _tmpQuickPickPageDetailsID = _cursor.getLong(_cursorIndexOfQuickPickPageDetailsID);
        final String _tmpAttributeID;
        if (_cursor.isNull(_cursorIndexOfAttributeID)) {
          _tmpAttributeID = null;
        } else {
          _tmpAttributeID = _cursor.getString(_cursorIndexOfAttributeID);
        }
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        final Boolean _tmpIdVerificationRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVerificationRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIdVerificationRequired);
        }
        // The flag mapping is the same here: NULL stays null, 0 reads as false, anything else as
        // true.
        _tmpIdVerificationRequired = _tmp == null ? null : _tmp != 0;
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfItemDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpItemImageURL;
        if (_cursor.isNull(_cursorIndexOfItemImageURL)) {
          _tmpItemImageURL = null;
        } else {
          _tmpItemImageURL = _cursor.getString(_cursorIndexOfItemImageURL);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpQuickPickPageID;
        if (_cursor.isNull(_cursorIndexOfQuickPickPageID)) {
          _tmpQuickPickPageID = null;
        } else {
          _tmpQuickPickPageID = _cursor.getInt(_cursorIndexOfQuickPickPageID);
        }
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        _item = new QuickPickPageDetailsEntity(_tmpQuickPickPageDetailsID,_tmpAttributeID,_tmpAttributeType,_tmpColor,_tmpCostPrice,_tmpIdVerificationRequired,_tmpImageURL,_tmpItemDescription,_tmpItemID,_tmpItemImageURL,_tmpItemName,_tmpItemStatus,_tmpModifiedDate,_tmpName,_tmpQuickPickPageID,_tmpSellingPrice,_tmpSequence,_tmpStatus,_tmpType,_tmpUpc,_tmpProductID);
        _result.add(_item);
      }
      // The list is fully built before the cursor closes in the finally block.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converter is used here; every column maps through a
   * plain bind or read, and the Boolean flag is turned into an integer inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
