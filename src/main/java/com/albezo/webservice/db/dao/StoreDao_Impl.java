/*
 * Persists and reads rows of the Store table through Room, mapping each row to a StoreEntity of 24
 * columns. The constructor builds three statement helpers on the shared RoomDatabase: an INSERT OR
 * REPLACE adapter, an UPDATE OR ABORT adapter keyed on StoreID, and a reusable DELETE of every
 * row. Each write method runs inside a transaction that is ended in a finally block, and commits
 * only when the write finished without throwing. The three read methods each acquire a pooled
 * query, look up column indexes by name, copy every column into a fresh StoreEntity, and always
 * close the cursor and release the query afterwards.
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

import com.albezo.webservice.db.entity.StoreEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set once in the constructor, so the object itself holds no row data.
 * Every result comes from the database at call time, and every write goes straight to it.
 */
@SuppressWarnings("unchecked")
public final class StoreDao_Impl implements StoreDao {
  /**
   * Database that every method runs against. Its begin, mark-successful and end calls are what
   * make multi-row writes all-or-nothing.
   */
  private final RoomDatabase __db;

  /**
   * Turns one StoreEntity into the 24 arguments of the insert statement. insert and insertAll both
   * go through it, so a change to the column list only has to be made in one place.
   */
  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  /**
   * Binds 25 arguments: the 24 SET values, then the entity's StoreID again for the WHERE clause.
   * update and updateAll both use it.
   */
  private final EntityDeletionOrUpdateAdapter<StoreEntity> __updateAdapterOfStoreEntity;

  /**
   * One DELETE statement reused by deleteAllStores. Each call acquires it and gives it back with
   * release, so repeated calls need not prepare the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStores;

  /**
   * Only wires up the helpers. Each one supplies its SQL through createQuery, and that SQL is
   * compiled when a method first uses the helper rather than here.
   */
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a primary key or unique
        // constraint deletes the old row and inserts the new one instead of failing. Inserting
        // StoreID 7 twice therefore leaves one row holding the second entity's values. The column
        // order here fixes the bind indexes used below.
        return "INSERT OR REPLACE INTO `Store` (`StoreID`,`StoreName`,`VenueID`,`WaveOffRoyalty`,`HeaderLine1`,`HeaderLine2`,`HeaderLine3`,`HeaderLine4`,`HeaderLine5`,`FooterLine1`,`FooterLine2`,`FooterLine3`,`FooterLine4`,`FooterLine5`,`Logo`,`PriceBookID`,`StoreType`,`LinkedType`,`LinkedID`,`PromotionalMessage`,`RemotePrinterSupport`,`RemotePrinterIP`,`RemotePrinterName`,`RemotePrinterPort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        // Index 1 is StoreID. Primitive fields such as this one, VenueID, WaveOffRoyalty and
        // PriceBookID have no null state, so they are bound directly without a null branch.
        stmt.bindLong(1, value.getStoreID());
        // Every nullable String column follows this pattern. A null field binds SQL NULL, because
        // bindString on the Android SQLite statement does not accept null.
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        // VenueID and WaveOffRoyalty take indexes 3 and 4, matching their positions in the column
        // list.
        stmt.bindLong(3, value.getVenueID());
        stmt.bindLong(4, value.getWaveOffRoyalty());
        if (value.getHeaderLine1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeaderLine1());
        }
        if (value.getHeaderLine2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeaderLine2());
        }
        if (value.getHeaderLine3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeaderLine3());
        }
        if (value.getHeaderLine4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeaderLine4());
        }
        if (value.getHeaderLine5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderLine5());
        }
        if (value.getFooterLine1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFooterLine1());
        }
        if (value.getFooterLine2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFooterLine2());
        }
        if (value.getFooterLine3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFooterLine3());
        }
        if (value.getFooterLine4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFooterLine4());
        }
        if (value.getFooterLine5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFooterLine5());
        }
        // Logo is stored as text, like every other non-numeric column here.
        if (value.getLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogo());
        }
        // PriceBookID is read back with getInt in the queries below. Its value is widened to long
        // here only because bindLong is the integer binder.
        stmt.bindLong(16, value.getPriceBookID());
        if (value.getStoreType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStoreType());
        }
        if (value.getLinkedType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinkedType());
        }
        if (value.getLinkedID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLinkedID());
        }
        if (value.getPromotionalMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPromotionalMessage());
        }
        if (value.getRemotePrinterSupport() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemotePrinterSupport());
        }
        if (value.getRemotePrinterIP() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemotePrinterIP());
        }
        if (value.getRemotePrinterName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemotePrinterName());
        }
        // Index 24 is the last placeholder. Adding a column means extending the column list, the
        // VALUES list and this sequence together, or the arguments shift onto the wrong columns.
        if (value.getRemotePrinterPort() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemotePrinterPort());
        }
      }
    };
    this.__updateAdapterOfStoreEntity = new EntityDeletionOrUpdateAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own StoreID, so this statement can rewrite every
        // other column but cannot move a row to a different id. If no row has that id, nothing
        // changes and no error is raised. OR ABORT makes a constraint violation fail the statement
        // with an exception, which reaches the caller.
        return "UPDATE OR ABORT `Store` SET `StoreID` = ?,`StoreName` = ?,`VenueID` = ?,`WaveOffRoyalty` = ?,`HeaderLine1` = ?,`HeaderLine2` = ?,`HeaderLine3` = ?,`HeaderLine4` = ?,`HeaderLine5` = ?,`FooterLine1` = ?,`FooterLine2` = ?,`FooterLine3` = ?,`FooterLine4` = ?,`FooterLine5` = ?,`Logo` = ?,`PriceBookID` = ?,`StoreType` = ?,`LinkedType` = ?,`LinkedID` = ?,`PromotionalMessage` = ?,`RemotePrinterSupport` = ?,`RemotePrinterIP` = ?,`RemotePrinterName` = ?,`RemotePrinterPort` = ? WHERE `StoreID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        // Indexes 1 to 24 follow the SET list in the same order as the insert binding. The two
        // bind methods must be kept in step when columns change.
        stmt.bindLong(1, value.getStoreID());
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        stmt.bindLong(3, value.getVenueID());
        stmt.bindLong(4, value.getWaveOffRoyalty());
        if (value.getHeaderLine1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeaderLine1());
        }
        if (value.getHeaderLine2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeaderLine2());
        }
        if (value.getHeaderLine3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeaderLine3());
        }
        if (value.getHeaderLine4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeaderLine4());
        }
        if (value.getHeaderLine5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderLine5());
        }
        if (value.getFooterLine1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFooterLine1());
        }
        if (value.getFooterLine2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFooterLine2());
        }
        if (value.getFooterLine3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFooterLine3());
        }
        if (value.getFooterLine4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFooterLine4());
        }
        if (value.getFooterLine5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFooterLine5());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogo());
        }
        // Same int-to-long widening as in the insert binding.
        stmt.bindLong(16, value.getPriceBookID());
        if (value.getStoreType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStoreType());
        }
        if (value.getLinkedType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinkedType());
        }
        if (value.getLinkedID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLinkedID());
        }
        if (value.getPromotionalMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPromotionalMessage());
        }
        if (value.getRemotePrinterSupport() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemotePrinterSupport());
        }
        if (value.getRemotePrinterIP() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemotePrinterIP());
        }
        if (value.getRemotePrinterName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemotePrinterName());
        }
        if (value.getRemotePrinterPort() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemotePrinterPort());
        }
        // Argument 25 fills the WHERE clause. It is the same value bound at index 1, so SET
        // StoreID only writes the id back to itself.
        stmt.bindLong(25, value.getStoreID());
      }
    };
    this.__preparedStmtOfDeleteAllStores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Store row is removed. That includes the row that
        // getRegStore would find through Merchant.
        final String _query = "DELETE FROM Store";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in a transaction. If binding or executing throws,
   * setTransactionSuccessful is skipped, endTransaction rolls the work back, and the exception
   * reaches the caller.
   */
  @Override
  public void insert(final StoreEntity StoreEntity) {
    // Room check that rejects this blocking call when it is made inside a suspending Room
    // transaction. It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(StoreEntity);
      // Marks the transaction for commit. It is reached only if the insert above returned
      // normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits only when setTransactionSuccessful was
      // called first, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element of the list inside one transaction. If the third of five stores fails,
   * the first two are rolled back as well. Two elements sharing a StoreID leave the later one in
   * the table because of OR REPLACE. An empty list opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<StoreEntity> usersList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's list overload binds and executes once per element, reusing its compiled
      // statement between elements.
      __insertionAdapterOfStoreEntity.insert(usersList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose StoreID matches the entity. The adapter reports how many rows changed,
   * but that count is discarded here, so a caller cannot tell an update from a no-op on an unknown
   * id.
   */
  @Override
  public void update(final StoreEntity StoreEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one entity through the update adapter and executes it.
      __updateAdapterOfStoreEntity.handle(StoreEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates share one transaction, so one failing entity rolls back the others. An entity
   * whose StoreID has no row is skipped without error; it is not inserted.
   */
  @Override
  public void updateAll(final List<StoreEntity> usersList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element in list order. The summed row count it
      // returns is dropped.
      __updateAdapterOfStoreEntity.handleMultiple(usersList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Store table in one statement and one transaction.
   */
  @Override
  public void deleteAllStores() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends.
    // Release returns it for the next call; if it were never released, later calls would each get
    // a freshly compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStores.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in the finally block, so the shared statement is given back even when the
      // delete or the commit throws.
      __preparedStmtOfDeleteAllStores.release(_stmt);
    }
  }

  /**
   * Returns every Store row as a new list, in whatever order SQLite yields, because the query has
   * no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<StoreEntity> getStoresList() {
    final String _sql = "select * from Store";
    // Takes a query object from Room's pool, sized for zero bind arguments. It must be released
    // after use, and the finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the result into memory first, so rows are read straight from
    // this cursor. null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, so the column order of
      // select * does not matter. A column missing from the table makes this lookup throw before
      // the list is built.
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfWaveOffRoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "WaveOffRoyalty");
      final int _cursorIndexOfHeaderLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine1");
      final int _cursorIndexOfHeaderLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine2");
      final int _cursorIndexOfHeaderLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine3");
      final int _cursorIndexOfHeaderLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine4");
      final int _cursorIndexOfHeaderLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine5");
      final int _cursorIndexOfFooterLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine1");
      final int _cursorIndexOfFooterLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine2");
      final int _cursorIndexOfFooterLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine3");
      final int _cursorIndexOfFooterLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine4");
      final int _cursorIndexOfFooterLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine5");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
      final int _cursorIndexOfPriceBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookID");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreType");
      final int _cursorIndexOfLinkedType = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedType");
      final int _cursorIndexOfLinkedID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedID");
      final int _cursorIndexOfPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromotionalMessage");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      // Presizing to the row count avoids growing the list while it fills. For a table of 3 stores
      // the list starts with capacity 3.
      final List<StoreEntity> _result = new ArrayList<StoreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreEntity _item;
        // A new StoreEntity is created for every row; no object is shared between list elements.
        _item = new StoreEntity();
        final long _tmpStoreID;
        // The long columns are read without an isNull check, so the entity has no way to represent
        // NULL in StoreID, VenueID or WaveOffRoyalty.
        _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        _item.setStoreID(_tmpStoreID);
        final String _tmpStoreName;
        // The String columns get an explicit isNull check, so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _item.setStoreName(_tmpStoreName);
        final long _tmpVenueID;
        _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        _item.setVenueID(_tmpVenueID);
        final long _tmpWaveOffRoyalty;
        _tmpWaveOffRoyalty = _cursor.getLong(_cursorIndexOfWaveOffRoyalty);
        _item.setWaveOffRoyalty(_tmpWaveOffRoyalty);
        final String _tmpHeaderLine1;
        if (_cursor.isNull(_cursorIndexOfHeaderLine1)) {
          _tmpHeaderLine1 = null;
        } else {
          _tmpHeaderLine1 = _cursor.getString(_cursorIndexOfHeaderLine1);
        }
        _item.setHeaderLine1(_tmpHeaderLine1);
        final String _tmpHeaderLine2;
        if (_cursor.isNull(_cursorIndexOfHeaderLine2)) {
          _tmpHeaderLine2 = null;
        } else {
          _tmpHeaderLine2 = _cursor.getString(_cursorIndexOfHeaderLine2);
        }
        _item.setHeaderLine2(_tmpHeaderLine2);
        final String _tmpHeaderLine3;
        if (_cursor.isNull(_cursorIndexOfHeaderLine3)) {
          _tmpHeaderLine3 = null;
        } else {
          _tmpHeaderLine3 = _cursor.getString(_cursorIndexOfHeaderLine3);
        }
        _item.setHeaderLine3(_tmpHeaderLine3);
        final String _tmpHeaderLine4;
        if (_cursor.isNull(_cursorIndexOfHeaderLine4)) {
          _tmpHeaderLine4 = null;
        } else {
          _tmpHeaderLine4 = _cursor.getString(_cursorIndexOfHeaderLine4);
        }
        _item.setHeaderLine4(_tmpHeaderLine4);
        final String _tmpHeaderLine5;
        if (_cursor.isNull(_cursorIndexOfHeaderLine5)) {
          _tmpHeaderLine5 = null;
        } else {
          _tmpHeaderLine5 = _cursor.getString(_cursorIndexOfHeaderLine5);
        }
        _item.setHeaderLine5(_tmpHeaderLine5);
        final String _tmpFooterLine1;
        if (_cursor.isNull(_cursorIndexOfFooterLine1)) {
          _tmpFooterLine1 = null;
        } else {
          _tmpFooterLine1 = _cursor.getString(_cursorIndexOfFooterLine1);
        }
        _item.setFooterLine1(_tmpFooterLine1);
        final String _tmpFooterLine2;
        if (_cursor.isNull(_cursorIndexOfFooterLine2)) {
          _tmpFooterLine2 = null;
        } else {
          _tmpFooterLine2 = _cursor.getString(_cursorIndexOfFooterLine2);
        }
        _item.setFooterLine2(_tmpFooterLine2);
        final String _tmpFooterLine3;
        if (_cursor.isNull(_cursorIndexOfFooterLine3)) {
          _tmpFooterLine3 = null;
        } else {
          _tmpFooterLine3 = _cursor.getString(_cursorIndexOfFooterLine3);
        }
        _item.setFooterLine3(_tmpFooterLine3);
        final String _tmpFooterLine4;
        if (_cursor.isNull(_cursorIndexOfFooterLine4)) {
          _tmpFooterLine4 = null;
        } else {
          _tmpFooterLine4 = _cursor.getString(_cursorIndexOfFooterLine4);
        }
        _item.setFooterLine4(_tmpFooterLine4);
        final String _tmpFooterLine5;
        if (_cursor.isNull(_cursorIndexOfFooterLine5)) {
          _tmpFooterLine5 = null;
        } else {
          _tmpFooterLine5 = _cursor.getString(_cursorIndexOfFooterLine5);
        }
        _item.setFooterLine5(_tmpFooterLine5);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        final int _tmpPriceBookID;
        // PriceBookID is read with getInt to match the entity's int setter, unlike the other
        // numeric columns, which are read as long.
        _tmpPriceBookID = _cursor.getInt(_cursorIndexOfPriceBookID);
        _item.setPriceBookID(_tmpPriceBookID);
        final String _tmpStoreType;
        if (_cursor.isNull(_cursorIndexOfStoreType)) {
          _tmpStoreType = null;
        } else {
          _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        }
        _item.setStoreType(_tmpStoreType);
        final String _tmpLinkedType;
        if (_cursor.isNull(_cursorIndexOfLinkedType)) {
          _tmpLinkedType = null;
        } else {
          _tmpLinkedType = _cursor.getString(_cursorIndexOfLinkedType);
        }
        _item.setLinkedType(_tmpLinkedType);
        final String _tmpLinkedID;
        if (_cursor.isNull(_cursorIndexOfLinkedID)) {
          _tmpLinkedID = null;
        } else {
          _tmpLinkedID = _cursor.getString(_cursorIndexOfLinkedID);
        }
        _item.setLinkedID(_tmpLinkedID);
        final String _tmpPromotionalMessage;
        if (_cursor.isNull(_cursorIndexOfPromotionalMessage)) {
          _tmpPromotionalMessage = null;
        } else {
          _tmpPromotionalMessage = _cursor.getString(_cursorIndexOfPromotionalMessage);
        }
        _item.setPromotionalMessage(_tmpPromotionalMessage);
        final String _tmpRemotePrinterSupport;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterSupport)) {
          _tmpRemotePrinterSupport = null;
        } else {
          _tmpRemotePrinterSupport = _cursor.getString(_cursorIndexOfRemotePrinterSupport);
        }
        _item.setRemotePrinterSupport(_tmpRemotePrinterSupport);
        final String _tmpRemotePrinterIP;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterIP)) {
          _tmpRemotePrinterIP = null;
        } else {
          _tmpRemotePrinterIP = _cursor.getString(_cursorIndexOfRemotePrinterIP);
        }
        _item.setRemotePrinterIP(_tmpRemotePrinterIP);
        final String _tmpRemotePrinterName;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterName)) {
          _tmpRemotePrinterName = null;
        } else {
          _tmpRemotePrinterName = _cursor.getString(_cursorIndexOfRemotePrinterName);
        }
        _item.setRemotePrinterName(_tmpRemotePrinterName);
        final String _tmpRemotePrinterPort;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterPort)) {
          _tmpRemotePrinterPort = null;
        } else {
          _tmpRemotePrinterPort = _cursor.getString(_cursorIndexOfRemotePrinterPort);
        }
        _item.setRemotePrinterPort(_tmpRemotePrinterPort);
        // The item is added only after all 24 setters ran, so the list never holds a partly filled
        // entity.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a getter
      // throws. A released query goes back to the pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Store whose StoreID equals the StoreId value in the Merchant table. The subquery
   * yields a single value: with several Merchant rows SQLite uses the first row it produces. With
   * no Merchant rows the value is NULL, no Store row can equal NULL, and the method returns null.
   */
  @Override
  public StoreEntity getRegStore() {
    final String _sql = "select * from Store where StoreID = (select StoreId from Merchant)";
    // This query has no bind arguments; the lookup value comes from the subquery inside the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, as in getStoresList.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 24 name lookups as in getStoresList. They throw if the Store table lacks any of
      // these columns.
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfWaveOffRoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "WaveOffRoyalty");
      final int _cursorIndexOfHeaderLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine1");
      final int _cursorIndexOfHeaderLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine2");
      final int _cursorIndexOfHeaderLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine3");
      final int _cursorIndexOfHeaderLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine4");
      final int _cursorIndexOfHeaderLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine5");
      final int _cursorIndexOfFooterLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine1");
      final int _cursorIndexOfFooterLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine2");
      final int _cursorIndexOfFooterLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine3");
      final int _cursorIndexOfFooterLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine4");
      final int _cursorIndexOfFooterLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine5");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
      final int _cursorIndexOfPriceBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookID");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreType");
      final int _cursorIndexOfLinkedType = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedType");
      final int _cursorIndexOfLinkedID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedID");
      final int _cursorIndexOfPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromotionalMessage");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      final StoreEntity _result;
      // Only the first row is mapped. If the subquery matches nothing, the cursor is empty and the
      // method falls through to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new StoreEntity();
        final long _tmpStoreID;
        _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        _result.setStoreID(_tmpStoreID);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _result.setStoreName(_tmpStoreName);
        final long _tmpVenueID;
        _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        _result.setVenueID(_tmpVenueID);
        final long _tmpWaveOffRoyalty;
        _tmpWaveOffRoyalty = _cursor.getLong(_cursorIndexOfWaveOffRoyalty);
        _result.setWaveOffRoyalty(_tmpWaveOffRoyalty);
        final String _tmpHeaderLine1;
        if (_cursor.isNull(_cursorIndexOfHeaderLine1)) {
          _tmpHeaderLine1 = null;
        } else {
          _tmpHeaderLine1 = _cursor.getString(_cursorIndexOfHeaderLine1);
        }
        _result.setHeaderLine1(_tmpHeaderLine1);
        final String _tmpHeaderLine2;
        if (_cursor.isNull(_cursorIndexOfHeaderLine2)) {
          _tmpHeaderLine2 = null;
        } else {
          _tmpHeaderLine2 = _cursor.getString(_cursorIndexOfHeaderLine2);
        }
        _result.setHeaderLine2(_tmpHeaderLine2);
        final String _tmpHeaderLine3;
        if (_cursor.isNull(_cursorIndexOfHeaderLine3)) {
          _tmpHeaderLine3 = null;
        } else {
          _tmpHeaderLine3 = _cursor.getString(_cursorIndexOfHeaderLine3);
        }
        _result.setHeaderLine3(_tmpHeaderLine3);
        final String _tmpHeaderLine4;
        if (_cursor.isNull(_cursorIndexOfHeaderLine4)) {
          _tmpHeaderLine4 = null;
        } else {
          _tmpHeaderLine4 = _cursor.getString(_cursorIndexOfHeaderLine4);
        }
        _result.setHeaderLine4(_tmpHeaderLine4);
        final String _tmpHeaderLine5;
        if (_cursor.isNull(_cursorIndexOfHeaderLine5)) {
          _tmpHeaderLine5 = null;
        } else {
          _tmpHeaderLine5 = _cursor.getString(_cursorIndexOfHeaderLine5);
        }
        _result.setHeaderLine5(_tmpHeaderLine5);
        final String _tmpFooterLine1;
        if (_cursor.isNull(_cursorIndexOfFooterLine1)) {
          _tmpFooterLine1 = null;
        } else {
          _tmpFooterLine1 = _cursor.getString(_cursorIndexOfFooterLine1);
        }
        _result.setFooterLine1(_tmpFooterLine1);
        final String _tmpFooterLine2;
        if (_cursor.isNull(_cursorIndexOfFooterLine2)) {
          _tmpFooterLine2 = null;
        } else {
          _tmpFooterLine2 = _cursor.getString(_cursorIndexOfFooterLine2);
        }
        _result.setFooterLine2(_tmpFooterLine2);
        final String _tmpFooterLine3;
        if (_cursor.isNull(_cursorIndexOfFooterLine3)) {
          _tmpFooterLine3 = null;
        } else {
          _tmpFooterLine3 = _cursor.getString(_cursorIndexOfFooterLine3);
        }
        _result.setFooterLine3(_tmpFooterLine3);
        final String _tmpFooterLine4;
        if (_cursor.isNull(_cursorIndexOfFooterLine4)) {
          _tmpFooterLine4 = null;
        } else {
          _tmpFooterLine4 = _cursor.getString(_cursorIndexOfFooterLine4);
        }
        _result.setFooterLine4(_tmpFooterLine4);
        final String _tmpFooterLine5;
        if (_cursor.isNull(_cursorIndexOfFooterLine5)) {
          _tmpFooterLine5 = null;
        } else {
          _tmpFooterLine5 = _cursor.getString(_cursorIndexOfFooterLine5);
        }
        _result.setFooterLine5(_tmpFooterLine5);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final int _tmpPriceBookID;
        // Same getInt read for PriceBookID as in the list query.
        _tmpPriceBookID = _cursor.getInt(_cursorIndexOfPriceBookID);
        _result.setPriceBookID(_tmpPriceBookID);
        final String _tmpStoreType;
        if (_cursor.isNull(_cursorIndexOfStoreType)) {
          _tmpStoreType = null;
        } else {
          _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        }
        _result.setStoreType(_tmpStoreType);
        final String _tmpLinkedType;
        if (_cursor.isNull(_cursorIndexOfLinkedType)) {
          _tmpLinkedType = null;
        } else {
          _tmpLinkedType = _cursor.getString(_cursorIndexOfLinkedType);
        }
        _result.setLinkedType(_tmpLinkedType);
        final String _tmpLinkedID;
        if (_cursor.isNull(_cursorIndexOfLinkedID)) {
          _tmpLinkedID = null;
        } else {
          _tmpLinkedID = _cursor.getString(_cursorIndexOfLinkedID);
        }
        _result.setLinkedID(_tmpLinkedID);
        final String _tmpPromotionalMessage;
        if (_cursor.isNull(_cursorIndexOfPromotionalMessage)) {
          _tmpPromotionalMessage = null;
        } else {
          _tmpPromotionalMessage = _cursor.getString(_cursorIndexOfPromotionalMessage);
        }
        _result.setPromotionalMessage(_tmpPromotionalMessage);
        final String _tmpRemotePrinterSupport;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterSupport)) {
          _tmpRemotePrinterSupport = null;
        } else {
          _tmpRemotePrinterSupport = _cursor.getString(_cursorIndexOfRemotePrinterSupport);
        }
        _result.setRemotePrinterSupport(_tmpRemotePrinterSupport);
        final String _tmpRemotePrinterIP;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterIP)) {
          _tmpRemotePrinterIP = null;
        } else {
          _tmpRemotePrinterIP = _cursor.getString(_cursorIndexOfRemotePrinterIP);
        }
        _result.setRemotePrinterIP(_tmpRemotePrinterIP);
        final String _tmpRemotePrinterName;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterName)) {
          _tmpRemotePrinterName = null;
        } else {
          _tmpRemotePrinterName = _cursor.getString(_cursorIndexOfRemotePrinterName);
        }
        _result.setRemotePrinterName(_tmpRemotePrinterName);
        final String _tmpRemotePrinterPort;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterPort)) {
          _tmpRemotePrinterPort = null;
        } else {
          _tmpRemotePrinterPort = _cursor.getString(_cursorIndexOfRemotePrinterPort);
        }
        _result.setRemotePrinterPort(_tmpRemotePrinterPort);
      } else {
        // Reached when there is no matching store, for example when Merchant is empty or names an
        // id absent from Store. Callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and the not-found path, and also when a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the store with the given id, or null when none exists. At most one row is read even if
   * more were returned.
   */
  @Override
  public StoreEntity getStoreByStoreId(final long storeId) {
    final String _sql = "select * from Store where StoreID = ?";
    // Pool entry sized for one argument, which is filled next. SQL argument indexes count from 1,
    // not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, the same type the adapters bind for StoreID.
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, as in the other read methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are repeated per call rather than cached, so each call adapts to the
      // cursor it gets.
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfWaveOffRoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "WaveOffRoyalty");
      final int _cursorIndexOfHeaderLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine1");
      final int _cursorIndexOfHeaderLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine2");
      final int _cursorIndexOfHeaderLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine3");
      final int _cursorIndexOfHeaderLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine4");
      final int _cursorIndexOfHeaderLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderLine5");
      final int _cursorIndexOfFooterLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine1");
      final int _cursorIndexOfFooterLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine2");
      final int _cursorIndexOfFooterLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine3");
      final int _cursorIndexOfFooterLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine4");
      final int _cursorIndexOfFooterLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "FooterLine5");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
      final int _cursorIndexOfPriceBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookID");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreType");
      final int _cursorIndexOfLinkedType = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedType");
      final int _cursorIndexOfLinkedID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedID");
      final int _cursorIndexOfPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "PromotionalMessage");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      final StoreEntity _result;
      // moveToFirst is false on an empty result. With storeId 42 and no such row, the method
      // returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new StoreEntity();
        final long _tmpStoreID;
        _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
        _result.setStoreID(_tmpStoreID);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _result.setStoreName(_tmpStoreName);
        final long _tmpVenueID;
        _tmpVenueID = _cursor.getLong(_cursorIndexOfVenueID);
        _result.setVenueID(_tmpVenueID);
        final long _tmpWaveOffRoyalty;
        _tmpWaveOffRoyalty = _cursor.getLong(_cursorIndexOfWaveOffRoyalty);
        _result.setWaveOffRoyalty(_tmpWaveOffRoyalty);
        final String _tmpHeaderLine1;
        if (_cursor.isNull(_cursorIndexOfHeaderLine1)) {
          _tmpHeaderLine1 = null;
        } else {
          _tmpHeaderLine1 = _cursor.getString(_cursorIndexOfHeaderLine1);
        }
        _result.setHeaderLine1(_tmpHeaderLine1);
        final String _tmpHeaderLine2;
        if (_cursor.isNull(_cursorIndexOfHeaderLine2)) {
          _tmpHeaderLine2 = null;
        } else {
          _tmpHeaderLine2 = _cursor.getString(_cursorIndexOfHeaderLine2);
        }
        _result.setHeaderLine2(_tmpHeaderLine2);
        final String _tmpHeaderLine3;
        if (_cursor.isNull(_cursorIndexOfHeaderLine3)) {
          _tmpHeaderLine3 = null;
        } else {
          _tmpHeaderLine3 = _cursor.getString(_cursorIndexOfHeaderLine3);
        }
        _result.setHeaderLine3(_tmpHeaderLine3);
        final String _tmpHeaderLine4;
        if (_cursor.isNull(_cursorIndexOfHeaderLine4)) {
          _tmpHeaderLine4 = null;
        } else {
          _tmpHeaderLine4 = _cursor.getString(_cursorIndexOfHeaderLine4);
        }
        _result.setHeaderLine4(_tmpHeaderLine4);
        final String _tmpHeaderLine5;
        if (_cursor.isNull(_cursorIndexOfHeaderLine5)) {
          _tmpHeaderLine5 = null;
        } else {
          _tmpHeaderLine5 = _cursor.getString(_cursorIndexOfHeaderLine5);
        }
        _result.setHeaderLine5(_tmpHeaderLine5);
        final String _tmpFooterLine1;
        if (_cursor.isNull(_cursorIndexOfFooterLine1)) {
          _tmpFooterLine1 = null;
        } else {
          _tmpFooterLine1 = _cursor.getString(_cursorIndexOfFooterLine1);
        }
        _result.setFooterLine1(_tmpFooterLine1);
        final String _tmpFooterLine2;
        if (_cursor.isNull(_cursorIndexOfFooterLine2)) {
          _tmpFooterLine2 = null;
        } else {
          _tmpFooterLine2 = _cursor.getString(_cursorIndexOfFooterLine2);
        }
        _result.setFooterLine2(_tmpFooterLine2);
        final String _tmpFooterLine3;
        if (_cursor.isNull(_cursorIndexOfFooterLine3)) {
          _tmpFooterLine3 = null;
        } else {
          _tmpFooterLine3 = _cursor.getString(_cursorIndexOfFooterLine3);
        }
        _result.setFooterLine3(_tmpFooterLine3);
        final String _tmpFooterLine4;
        if (_cursor.isNull(_cursorIndexOfFooterLine4)) {
          _tmpFooterLine4 = null;
        } else {
          _tmpFooterLine4 = _cursor.getString(_cursorIndexOfFooterLine4);
        }
        _result.setFooterLine4(_tmpFooterLine4);
        final String _tmpFooterLine5;
        if (_cursor.isNull(_cursorIndexOfFooterLine5)) {
          _tmpFooterLine5 = null;
        } else {
          _tmpFooterLine5 = _cursor.getString(_cursorIndexOfFooterLine5);
        }
        _result.setFooterLine5(_tmpFooterLine5);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final int _tmpPriceBookID;
        // PriceBookID is read with getInt here as well.
        _tmpPriceBookID = _cursor.getInt(_cursorIndexOfPriceBookID);
        _result.setPriceBookID(_tmpPriceBookID);
        final String _tmpStoreType;
        if (_cursor.isNull(_cursorIndexOfStoreType)) {
          _tmpStoreType = null;
        } else {
          _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        }
        _result.setStoreType(_tmpStoreType);
        final String _tmpLinkedType;
        if (_cursor.isNull(_cursorIndexOfLinkedType)) {
          _tmpLinkedType = null;
        } else {
          _tmpLinkedType = _cursor.getString(_cursorIndexOfLinkedType);
        }
        _result.setLinkedType(_tmpLinkedType);
        final String _tmpLinkedID;
        if (_cursor.isNull(_cursorIndexOfLinkedID)) {
          _tmpLinkedID = null;
        } else {
          _tmpLinkedID = _cursor.getString(_cursorIndexOfLinkedID);
        }
        _result.setLinkedID(_tmpLinkedID);
        final String _tmpPromotionalMessage;
        if (_cursor.isNull(_cursorIndexOfPromotionalMessage)) {
          _tmpPromotionalMessage = null;
        } else {
          _tmpPromotionalMessage = _cursor.getString(_cursorIndexOfPromotionalMessage);
        }
        _result.setPromotionalMessage(_tmpPromotionalMessage);
        final String _tmpRemotePrinterSupport;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterSupport)) {
          _tmpRemotePrinterSupport = null;
        } else {
          _tmpRemotePrinterSupport = _cursor.getString(_cursorIndexOfRemotePrinterSupport);
        }
        _result.setRemotePrinterSupport(_tmpRemotePrinterSupport);
        final String _tmpRemotePrinterIP;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterIP)) {
          _tmpRemotePrinterIP = null;
        } else {
          _tmpRemotePrinterIP = _cursor.getString(_cursorIndexOfRemotePrinterIP);
        }
        _result.setRemotePrinterIP(_tmpRemotePrinterIP);
        final String _tmpRemotePrinterName;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterName)) {
          _tmpRemotePrinterName = null;
        } else {
          _tmpRemotePrinterName = _cursor.getString(_cursorIndexOfRemotePrinterName);
        }
        _result.setRemotePrinterName(_tmpRemotePrinterName);
        final String _tmpRemotePrinterPort;
        if (_cursor.isNull(_cursorIndexOfRemotePrinterPort)) {
          _tmpRemotePrinterPort = null;
        } else {
          _tmpRemotePrinterPort = _cursor.getString(_cursorIndexOfRemotePrinterPort);
        }
        _result.setRemotePrinterPort(_tmpRemotePrinterPort);
      } else {
        // An unknown id gives null, so callers must handle the absent case.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query on every path, including when a lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every Store whose StoreID is in the list, using one statement inside one transaction.
   * The SQL has one placeholder per element: a list of 3 ids gives DELETE FROM Store WHERE StoreID
   * IN (?,?,?). A null list throws at size() before anything is compiled.
   */
  @Override
  public void deleteStoreByIDs(final List<String> companyIDList) {
    __db.assertNotSuspendingTransaction();
    // A fresh builder per call, because the SQL text depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Store WHERE StoreID IN (");
    final int _inputSize = companyIDList.size();
    // Appends the comma-separated question marks. For a size of 0 nothing is appended, which
    // leaves IN () — SQLite accepts that, it matches no row, and nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than kept as a shared statement like deleteAllStores, because the
    // placeholder count changes from call to call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in list order starting at 1, matching the placeholders one to one.
    // Duplicate ids just repeat a value and delete the same row once.
    for (String _item : companyIDList) {
      // A null element binds NULL. NULL never compares equal inside IN, so it matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Ids are bound as text, unlike the long bindings the adapters use for StoreID.
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after every argument is bound, so a failure while binding leaves
    // no transaction open.
    __db.beginTransaction();
    try {
      // Deletes every matching row in one execution. The returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the type converters this DAO needs, and there are none. Every column maps directly to a
   * long, an int or a String, which the SQLite statement and cursor methods handle natively.
   */
  public static List<Class<?>> getRequiredConverters() {
    // An empty, immutable list, because no conversion is required.
    return Collections.emptyList();
  }
}
