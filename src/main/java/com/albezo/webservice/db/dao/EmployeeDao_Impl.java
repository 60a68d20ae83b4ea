/*
 * Implements EmployeeDao over a RoomDatabase, mapping rows of the employee table to and from
 * EmployeeEntity objects. Writes use a shared INSERT OR REPLACE adapter or a compiled DELETE, each
 * inside a transaction that commits only after the statement succeeds. Reads bind their arguments
 * to a pooled query, map each row column by column, and close the cursor and release the query in
 * finally. Lookups that can match one employee return the first row or null, and list reads return
 * a possibly empty list. The PIN flag is stored as 1 or 0 in the EnablePin column and turned back
 * into a boolean when read.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.EmployeeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeDao_Impl implements EmployeeDao {
  // Shared database handle; every method asserts on it and opens its transactions on it.
  private final RoomDatabase __db;

  // Created in the constructor and reused by insert and insertAll, so the upsert SQL and binding
  // exist in one place.
  private final EntityInsertionAdapter<EmployeeEntity> __insertionAdapterOfEmployeeEntity;

  public EmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery with bind: placeholder n in the INSERT takes the nth listed
    // column, so the two must change together.
    this.__insertionAdapterOfEmployeeEntity = new EntityInsertionAdapter<EmployeeEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists eleven columns and eleven placeholders; a conflicting row on a unique key is
        // deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `employee` (`EmployeeID`,`Status`,`Email`,`LeavingDate`,`Username`,`UserId`,`EncryptedPassword`,`Name`,`UserRoll`,`EnablePin`,`EncryptedPin`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity in column order. Nullable strings become SQL NULL, EmployeeID, UserId and
      // UserRoll are bound as longs, and the PIN flag is bound as an integer.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeEntity value) {
        stmt.bindLong(1, value.getEmployeeID());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getLeavingDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLeavingDate());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        stmt.bindLong(6, value.getUserId());
        if (value.getEncryptedPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEncryptedPassword());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getUserRoll());
        // true is stored as 1 and false as 0; the read path treats any non-zero value as true.
        stmt.bindLong(10, value.isPinEnabled() ? 1 : 0);
        if (value.getEncryptedPin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEncryptedPin());
        }
      }
    };
  }

  // Finds an employee whose Username and EncryptedPassword both equal the arguments exactly. The
  // password argument is compared with the stored column as given, with no change here, so the
  // caller must pass it in the form in which it was stored. Returns null when no row matches, or
  // when either argument is null, since = never matches NULL.
  @Override
  public EmployeeEntity getEmployeeByCredentials(final String username, final String password) {
    final String _sql = "SELECT * FROM employee WHERE Username = ? and EncryptedPassword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // username fills placeholder 1 and password placeholder 2, following their order in the SQL.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex++;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    _argIndex++;
    // Room's check that this blocking read is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor uncopied, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name before reading; a missing column throws, and the
      // finally block still cleans up.
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      // The pinEnabled property is read from the column named EnablePin, so the property and
      // column names differ.
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      final EmployeeEntity _result;
      // An empty cursor makes moveToFirst false and the result null. If several rows match, only
      // the first is mapped.
      if (_cursor.moveToFirst()) {
        _result = new EmployeeEntity();
        _result.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        // Any non-zero value reads as true and 0 reads as false, mirroring the 1 or 0 written by
        // bind.
        _result.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _result.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts one employee in its own transaction. If the adapter throws, endTransaction runs
  // without the success mark and the write is rolled back.
  @Override
  public void insert(final EmployeeEntity userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmployeeEntity.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every employee row; the delete commits only if it runs without error.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE  FROM employee ";
    // A plain compiled statement is used because the SQL takes no arguments and returns no rows.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all employees in a single transaction, so a failure partway through leaves the table as
  // it was. An entry that clashes on a unique key with an earlier entry replaces it.
  @Override
  public void insertAll(final List<EmployeeEntity> employeeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its one compiled statement once per element, in list order.
      __insertionAdapterOfEmployeeEntity.insert(employeeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a single employee by user id and returns null when none has it. SQLite matches column
  // names without regard to case, so UserID in the SQL names the UserId column.
  @Override
  public EmployeeEntity getEmployeeByUserId(final int userId) {
    final String _sql = "select * from employee where UserID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      final EmployeeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new EmployeeEntity();
        _result.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        _result.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _result.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Requires both ids to match. The first argument is the employee id and the second the user id,
  // but the SQL takes them the other way round.
  @Override
  public EmployeeEntity getEmployeeByEmpUserId(final int empId, final int userId) {
    final String _sql = "select * from employee where UserId = ? AND EmployeeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId fills placeholder 1 because UserId = ? comes first in the SQL.
    // getEmployeeByEmpUserId(7, 3) therefore searches for UserId 3 and EmployeeID 7, and swapping
    // these two binds would swap the ids.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, empId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      final EmployeeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new EmployeeEntity();
        _result.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        _result.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _result.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one employee by EmployeeID alone and returns null when no row has it.
  @Override
  public EmployeeEntity getEmployeeById(final int empId) {
    final String _sql = "select * from employee where EmployeeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding; placeholder indexes start at 1.
    _statement.bindLong(_argIndex, empId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      final EmployeeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new EmployeeEntity();
        _result.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        _result.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _result.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the employees whose UserId appears in the list, in one transaction. Ids arrive as
  // strings and are bound as text, and ids with no row are ignored. A null list throws at size().
  @Override
  public void deleteEmployeeByUserID(final List<String> empList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from employee where UserId in(");
    // An empty list appends no placeholders and gives "in()", which SQLite accepts and which
    // deletes nothing.
    final int _inputSize1 = empList.size();
    // Appends one comma-separated ? per id, so two ids give "in(?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the list length, so a statement is compiled each call rather than taken
    // from a pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound to placeholders 1 through n in list order; a null element binds NULL and
    // matches no row.
    for (String _item : empList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before the transaction opens; only execution and commit run inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first employee whose EncryptedPin equals the argument exactly, as given with no
  // change here. If several employees share the value only the first row is returned, and a null
  // pin always returns null.
  @Override
  public EmployeeEntity getEmployeeByPin(final String pin) {
    final String _sql = "select * from employee where EncryptedPin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pin);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      final EmployeeEntity _result;
      // With no ORDER BY, which matching row comes first is not fixed by the query.
      if (_cursor.moveToFirst()) {
        _result = new EmployeeEntity();
        _result.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        _result.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _result.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up an employee by exact Username. If more than one row has it, only the first is
  // returned, and a null username returns null.
  @Override
  public EmployeeEntity getEmployeeByUsername(final String username) {
    final String _sql = "select * from employee where Username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      final EmployeeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new EmployeeEntity();
        _result.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _result.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        _result.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _result.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every employee whose UserRoll equals roleId, in no guaranteed order, or an empty list
  // when none do.
  @Override
  public List<EmployeeEntity> getEmployeeListByRoleId(final int roleId) {
    final String _sql = "select * from employee where UserRoll = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      // getCount presizes the list to the number of matching rows.
      final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmployeeEntity _item;
        _item = new EmployeeEntity();
        _item.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _item.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        // Any non-zero EnablePin value sets the flag to true.
        _item.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _item.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every employee row. There is no ORDER BY, so the order is whatever SQLite produces,
  // and an empty table gives an empty list rather than null.
  @Override
  public List<EmployeeEntity> getEmployeesList() {
    final String _sql = "select * from employee";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LeavingDate");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPassword");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUserRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoll");
      final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "EnablePin");
      final int _cursorIndexOfEncryptedPin = CursorUtil.getColumnIndexOrThrow(_cursor, "EncryptedPin");
      // The list is sized to the full row count before the loop adds one entity per row.
      final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmployeeEntity _item;
        _item = new EmployeeEntity();
        _item.setEmployeeID(_cursor.getInt(_cursorIndexOfEmployeeID));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _item.setLeavingDate(_cursor.isNull(_cursorIndexOfLeavingDate) ? null : _cursor.getString(_cursorIndexOfLeavingDate));
        _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setEncryptedPassword(_cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setUserRoll(_cursor.getInt(_cursorIndexOfUserRoll));
        _item.setPinEnabled(_cursor.getInt(_cursorIndexOfPinEnabled) != 0);
        _item.setEncryptedPin(_cursor.isNull(_cursorIndexOfEncryptedPin) ? null : _cursor.getString(_cursorIndexOfEncryptedPin));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so the pooled query always goes back.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column uses the built-in long and string calls, with the
  // boolean held as an integer, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
