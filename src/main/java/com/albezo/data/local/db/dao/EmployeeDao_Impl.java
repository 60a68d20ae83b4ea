/*
 * Stores and loads EmployeeEntity rows in the `Employee` SQLite table through Room. Writes use two
 * statements built once in the constructor. One is a 25-column insert-or-replace adapter whose
 * bind method maps each entity getter to a numbered parameter; the other is a reusable delete by
 * userID. Reads run SELECT * and rebuild each entity from a cursor: every column index is found by
 * name, SQL NULL becomes Java null, and 0/1 integers become Booleans again. The two suspending
 * methods hand their work to CoroutinesRoom, while the lookup and the delete run on the calling
 * thread and must keep their acquire/release pairs balanced.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.EmployeeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of EmployeeDao over `Employee`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class EmployeeDao_Impl implements EmployeeDao {
  /**
   * Shared database handle. Every statement, transaction and query in this class goes through it,
   * so the adapter and the shared statement are tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. Its SQL and its bind method must list the same 25
   * columns in the same order.
   */
  private final EntityInsertionAdapter<EmployeeEntity> __insertionAdapterOfEmployeeEntity;

  /**
   * One DELETE reused across calls. Each acquire must be matched by a release, which
   * deleteEmployeesById does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmployeesById;

  /**
   * Creates both statement holders up front. The SQL itself is only prepared when the adapter or
   * the shared statement is first used.
   */
  public EmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeEntity = new EntityInsertionAdapter<EmployeeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a primary key or unique
        // constraint removes the old row and writes this one, so re-inserting an employee
        // overwrites every column instead of failing. Parameter positions 1 to 25 follow this
        // column list, not the entity's field order.
        return "INSERT OR REPLACE INTO `Employee` (`country`,`role`,`city`,`roleID`,`employeeID`,`joiningDate`,`enablePin`,`userID`,`password`,`pin`,`street`,`state`,`id`,`email`,`leavingDate`,`employmentType`,`address2`,`address1`,`mobile`,`userName`,`birthDate`,`phone`,`name`,`status`,`firstLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EmployeeEntity entity) {
        if (entity.getCountry() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCountry());
        }
        if (entity.getRole() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRole());
        }
        if (entity.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        if (entity.getRoleID() == null) {
          statement.bindNull(4);
        } else {
          // roleID is stored as an integer, and the boxed value is unboxed only after the null
          // check above, so a null never reaches bindLong.
          statement.bindLong(4, entity.getRoleID());
        }
        // employeeID is bound with no null check, so every inserted row gets a value in this
        // column.
        statement.bindLong(5, entity.getEmployeeID());
        if (entity.getJoiningDate() == null) {
          statement.bindNull(6);
        } else {
          // Date-like fields are kept as Long numbers and written as they come, with no conversion
          // in either direction.
          statement.bindLong(6, entity.getJoiningDate());
        }
        // SQLite has no boolean type, so enablePin is stored as 1 for true, 0 for false and NULL
        // when unset. All three states survive a round trip through either fetch method.
        final Integer _tmp_1;
        if (entity.getEnablePin() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getEnablePin() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getUserID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserID());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPassword());
        }
        if (entity.getPin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPin());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStreet());
        }
        if (entity.getState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getState());
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          // id is nullable here and is written as NULL when the entity has none.
          statement.bindLong(13, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEmail());
        }
        if (entity.getLeavingDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLeavingDate());
        }
        if (entity.getEmploymentType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEmploymentType());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAddress2());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAddress1());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMobile());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUserName());
        }
        if (entity.getBirthDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getBirthDate());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPhone());
        }
        if (entity.getName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStatus());
        }
        // firstLogin uses the same 1/0/NULL encoding as enablePin at parameter 7.
        final Integer _tmp_2;
        if (entity.getFirstLogin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getFirstLogin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_2);
        }
      }
    };
    // Holds one DELETE that is prepared on first use and then reused. Unlike the insert adapter,
    // its argument is bound by the caller, deleteEmployeesById.
    this.__preparedStmtOfDeleteEmployeesById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on userID, not employeeID, so every row with that userID is removed.
        final String _query = "DELETE FROM `Employee` WHERE userID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllEmployees(final List<EmployeeEntity> employees, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction makes the whole list all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. An empty list commits an empty transaction and changes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmployeeEntity.insert(employees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction must run even on failure, or the connection would be left inside an
          // open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAllEmployees(final Continuation<? super List<EmployeeEntity>> continuation) {
    final String _sql = "SELECT * FROM `Employee`";
    // Zero bound arguments. The pooled query object is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine also cancel the read through Room.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmployeeEntity>>() {
      @Override
      public List<EmployeeEntity> call() throws Exception {
        // The cursor belongs to this block and is closed in the finally below, whether reading
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so the column order of SELECT * does not matter. A
          // column missing from the table makes this throw before any row is read.
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "roleID");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDate");
          final int _cursorIndexOfEnablePin = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePin");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingDate");
          final int _cursorIndexOfEmploymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentType");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLogin");
          // Pre-sized to the row count. An empty table gives an empty list, never null.
          final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmployeeEntity _item;
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpRoleID;
            if (_cursor.isNull(_cursorIndexOfRoleID)) {
              _tmpRoleID = null;
            } else {
              // Nullable integer columns are checked with isNull first, because getInt cannot
              // report NULL and would hand back a number instead.
              _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
            }
            final int _tmpEmployeeID;
            // employeeID is read with no NULL check into a primitive int, matching how the insert
            // always binds it.
            _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
            final Long _tmpJoiningDate;
            if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
              _tmpJoiningDate = null;
            } else {
              _tmpJoiningDate = _cursor.getLong(_cursorIndexOfJoiningDate);
            }
            final Boolean _tmpEnablePin;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnablePin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnablePin);
            }
            // Any non-zero value reads as true: 1 or 2 gives true, 0 gives false, and NULL gives
            // null.
            _tmpEnablePin = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Long _tmpLeavingDate;
            if (_cursor.isNull(_cursorIndexOfLeavingDate)) {
              _tmpLeavingDate = null;
            } else {
              _tmpLeavingDate = _cursor.getLong(_cursorIndexOfLeavingDate);
            }
            final String _tmpEmploymentType;
            if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
              _tmpEmploymentType = null;
            } else {
              _tmpEmploymentType = _cursor.getString(_cursorIndexOfEmploymentType);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final Long _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpFirstLogin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            _tmpFirstLogin = _tmp_2 == null ? null : _tmp_2 != 0;
            // Arguments are positional and must follow the EmployeeEntity constructor's parameter
            // order. Two same-typed values swapped here, such as city and street, would compile
            // and silently land in the wrong fields.
            _item = new EmployeeEntity(_tmpCountry,_tmpRole,_tmpCity,_tmpRoleID,_tmpEmployeeID,_tmpJoiningDate,_tmpEnablePin,_tmpUserID,_tmpPassword,_tmpPin,_tmpStreet,_tmpState,_tmpId,_tmpEmail,_tmpLeavingDate,_tmpEmploymentType,_tmpAddress2,_tmpAddress1,_tmpMobile,_tmpUserName,_tmpBirthDate,_tmpPhone,_tmpName,_tmpStatus,_tmpFirstLogin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success, on an exception and on cancellation alike, so neither the cursor nor
          // the pooled statement is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public EmployeeEntity fetchEmployeesById(final long employeeId) {
    // LIMIT 1 keeps at most one row. If several rows shared an employeeID, which one comes back is
    // not fixed, because there is no ORDER BY.
    final String _sql = "SELECT * FROM `Employee` WHERE employeeID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Starts at 1 because SQLite numbers its parameters from 1.
    int _argIndex = 1;
    // The full long is bound, although the column is later read back with getInt.
    _statement.bindLong(_argIndex, employeeId);
    _argIndex++;
    // Room throws here when this blocking call is made while a suspending transaction is active,
    // so callers inside a withTransaction block must use a suspending read instead.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "roleID");
      final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
      final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDate");
      final int _cursorIndexOfEnablePin = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePin");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLeavingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingDate");
      final int _cursorIndexOfEmploymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentType");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLogin");
      final EmployeeEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final Integer _tmpRoleID;
        if (_cursor.isNull(_cursorIndexOfRoleID)) {
          _tmpRoleID = null;
        } else {
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
        }
        final int _tmpEmployeeID;
        _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
        final Long _tmpJoiningDate;
        if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
          _tmpJoiningDate = null;
        } else {
          _tmpJoiningDate = _cursor.getLong(_cursorIndexOfJoiningDate);
        }
        final Boolean _tmpEnablePin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnablePin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnablePin);
        }
        _tmpEnablePin = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Long _tmpLeavingDate;
        if (_cursor.isNull(_cursorIndexOfLeavingDate)) {
          _tmpLeavingDate = null;
        } else {
          _tmpLeavingDate = _cursor.getLong(_cursorIndexOfLeavingDate);
        }
        final String _tmpEmploymentType;
        if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
          _tmpEmploymentType = null;
        } else {
          _tmpEmploymentType = _cursor.getString(_cursorIndexOfEmploymentType);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final Long _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpFirstLogin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        _tmpFirstLogin = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new EmployeeEntity(_tmpCountry,_tmpRole,_tmpCity,_tmpRoleID,_tmpEmployeeID,_tmpJoiningDate,_tmpEnablePin,_tmpUserID,_tmpPassword,_tmpPin,_tmpStreet,_tmpState,_tmpId,_tmpEmail,_tmpLeavingDate,_tmpEmploymentType,_tmpAddress2,_tmpAddress1,_tmpMobile,_tmpUserName,_tmpBirthDate,_tmpPhone,_tmpName,_tmpStatus,_tmpFirstLogin);
      } else {
        // No match is not an error: callers get null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteEmployeesById(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which is handed back after the transaction ends in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmployeesById.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex++;
    // The argument is bound before the transaction begins. The delete is committed only if
    // executeUpdateDelete returns without throwing; otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next call can reuse the same statement. Without this,
      // later calls would prepare a fresh one each time.
      __preparedStmtOfDeleteEmployeesById.release(_stmt);
    }
  }

  /**
   * Empty because every column maps through built-in bind and get calls plus the inline Boolean
   * 0/1 conversion, so no TypeConverter class has to be registered for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
