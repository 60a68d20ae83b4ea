/*
 * Stores and reads rows of the Warehouse table through Room's runtime helpers, mapping each row to
 * a WarehouseEntity with one integer id and eight text columns. Writes go through a single
 * insertion adapter built in the constructor, and its SQL string and its bind positions must stay
 * in step. Each write runs in its own transaction on the shared RoomDatabase. Reads take a pooled
 * query, walk a cursor, copy each column into a fresh entity, and then close the cursor and
 * release the query in a finally block. Each data method runs synchronously on the caller's
 * thread, and all four refuse to run inside a suspending transaction.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.WarehouseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WarehouseDao_Impl implements WarehouseDao {
  /**
   * Shared by all four data methods, which use it to open transactions and run queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert, so the compiled INSERT statement is kept and
   * re-bound rather than rebuilt for each row.
   */
  private final EntityInsertionAdapter<WarehouseEntity> __insertionAdapterOfWarehouseEntity;

  public WarehouseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarehouseEntity = new EntityInsertionAdapter<WarehouseEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a row clashing with an existing one on any unique
        // constraint of the table deletes the old row and writes the new one. Inserting the same
        // warehouse twice therefore leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `Warehouse` (`WarehouseID`,`WarehouseName`,`VenueId`,`WEmployeeId`,`RemotePrinterSupport`,`RemotePrinterIP`,`RemotePrinterName`,`RemotePrinterPort`,`WarehouseAddress`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WarehouseEntity value) {
        // The int id is widened to a long for binding and is a primitive, so it needs no null
        // branch.
        stmt.bindLong(1, value.getWarehouseID());
        // Each text value is checked first because the platform statement rejects a null in
        // bindString. A null field becomes SQL NULL and reads back as null in the query methods
        // below.
        if (value.getWarehouseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWarehouseName());
        }
        if (value.getVenueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVenueId());
        }
        if (value.getWEmployeeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWEmployeeId());
        }
        if (value.getRemotePrinterSupport() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemotePrinterSupport());
        }
        if (value.getRemotePrinterIP() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemotePrinterIP());
        }
        if (value.getRemotePrinterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemotePrinterName());
        }
        if (value.getRemotePrinterPort() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemotePrinterPort());
        }
        if (value.getWarehouseAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWarehouseAddress());
        }
      }
    };
  }

  @Override
  public void insert(final WarehouseEntity mWarehouseEntity) {
    // Fails fast when called inside a coroutine-based transaction, which this blocking call must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWarehouseEntity.insert(mWarehouseEntity);
      // Reached only after the insert returns. If the insert throws, this line is skipped and
      // endTransaction in the finally block rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows share one transaction, so either every element of the list is written or, if any
   * insert fails, none are. An empty list commits an empty transaction and writes nothing.
   */
  @Override
  public void insertAll(final List<WarehouseEntity> WarehouseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWarehouseEntity.insert(WarehouseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every Warehouse row as a new entity, in the order SQLite yields them. An empty table
   * gives an empty list, never null.
   */
  @Override
  public List<WarehouseEntity> getWarehouseList() {
    final String _sql = "select * from Warehouse";
    // Taken from Room's shared statement pool with zero bind arguments. The finally block must
    // release it so that the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag returns the cursor as-is rather than a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If the result lacks any of
      // these nine columns the call throws, rather than reading the wrong column.
      final int _cursorIndexOfWarehouseID = CursorUtil.getColumnIndexOrThrow(_cursor, "WarehouseID");
      final int _cursorIndexOfWarehouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "WarehouseName");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfWEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "WEmployeeId");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      final int _cursorIndexOfWarehouseAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WarehouseAddress");
      // Sized from the row count so the list does not regrow as rows are added.
      final List<WarehouseEntity> _result = new ArrayList<WarehouseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WarehouseEntity _item;
        _item = new WarehouseEntity();
        final int _tmpWarehouseID;
        // The id is read without an isNull check, matching the insert side, which always binds it
        // as a number.
        _tmpWarehouseID = _cursor.getInt(_cursorIndexOfWarehouseID);
        _item.setWarehouseID(_tmpWarehouseID);
        final String _tmpWarehouseName;
        // Each text column is tested for NULL first, so a SQL NULL becomes a Java null field, the
        // reverse of the rule bind applies.
        if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
          _tmpWarehouseName = null;
        } else {
          _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName);
        }
        _item.setWarehouseName(_tmpWarehouseName);
        final String _tmpVenueId;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueId = null;
        } else {
          _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        }
        _item.setVenueId(_tmpVenueId);
        final String _tmpWEmployeeId;
        if (_cursor.isNull(_cursorIndexOfWEmployeeId)) {
          _tmpWEmployeeId = null;
        } else {
          _tmpWEmployeeId = _cursor.getString(_cursorIndexOfWEmployeeId);
        }
        _item.setWEmployeeId(_tmpWEmployeeId);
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
        final String _tmpWarehouseAddress;
        if (_cursor.isNull(_cursorIndexOfWarehouseAddress)) {
          _tmpWarehouseAddress = null;
        } else {
          _tmpWarehouseAddress = _cursor.getString(_cursorIndexOfWarehouseAddress);
        }
        _item.setWarehouseAddress(_tmpWarehouseAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one warehouse by id and returns null when no row matches. For example, an id of 7
   * that is absent from the table yields null, so callers must handle that case.
   */
  @Override
  public WarehouseEntity getWarehouseByWarehouseId(final long warehouseid) {
    final String _sql = "select * from Warehouse where WarehouseID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Fills the single ? in the WHERE clause; index 1 is used because SQLite counts placeholders
    // from 1.
    _statement.bindLong(_argIndex, warehouseid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWarehouseID = CursorUtil.getColumnIndexOrThrow(_cursor, "WarehouseID");
      final int _cursorIndexOfWarehouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "WarehouseName");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfWEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "WEmployeeId");
      final int _cursorIndexOfRemotePrinterSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterSupport");
      final int _cursorIndexOfRemotePrinterIP = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterIP");
      final int _cursorIndexOfRemotePrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterName");
      final int _cursorIndexOfRemotePrinterPort = CursorUtil.getColumnIndexOrThrow(_cursor, "RemotePrinterPort");
      final int _cursorIndexOfWarehouseAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WarehouseAddress");
      final WarehouseEntity _result;
      // Only the first matching row is read, and any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new WarehouseEntity();
        final int _tmpWarehouseID;
        _tmpWarehouseID = _cursor.getInt(_cursorIndexOfWarehouseID);
        _result.setWarehouseID(_tmpWarehouseID);
        final String _tmpWarehouseName;
        if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
          _tmpWarehouseName = null;
        } else {
          _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName);
        }
        _result.setWarehouseName(_tmpWarehouseName);
        final String _tmpVenueId;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueId = null;
        } else {
          _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        }
        _result.setVenueId(_tmpVenueId);
        final String _tmpWEmployeeId;
        if (_cursor.isNull(_cursorIndexOfWEmployeeId)) {
          _tmpWEmployeeId = null;
        } else {
          _tmpWEmployeeId = _cursor.getString(_cursorIndexOfWEmployeeId);
        }
        _result.setWEmployeeId(_tmpWEmployeeId);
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
        final String _tmpWarehouseAddress;
        if (_cursor.isNull(_cursorIndexOfWarehouseAddress)) {
          _tmpWarehouseAddress = null;
        } else {
          _tmpWarehouseAddress = _cursor.getString(_cursorIndexOfWarehouseAddress);
        }
        _result.setWarehouseAddress(_tmpWarehouseAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here is an int or a String that Room stores
   * directly, so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
