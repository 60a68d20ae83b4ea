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
 * Room DAO implementation of EmployeeDao over the tables of LibraryDatabase_Impl.
 */
public final class EmployeeDao_Impl implements EmployeeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmployeeEntity> __insertionAdapterOfEmployeeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEmployeesById;

  public EmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeEntity = new EntityInsertionAdapter<EmployeeEntity>(__db) {
      @Override
      public String createQuery() {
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
          statement.bindLong(4, entity.getRoleID());
        }
        statement.bindLong(5, entity.getEmployeeID());
        if (entity.getJoiningDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getJoiningDate());
        }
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
    this.__preparedStmtOfDeleteEmployeesById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Employee` WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllEmployees(final List<EmployeeEntity> employees, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmployeeEntity.insert(employees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAllEmployees(final Continuation<? super List<EmployeeEntity>> continuation) {
    final String _sql = "SELECT * FROM `Employee`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmployeeEntity>>() {
      @Override
      public List<EmployeeEntity> call() throws Exception {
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
          final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmployeeEntity _item;
            final String _tmpCountry_3;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry_3 = null;
            } else {
              _tmpCountry_3 = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpRole_4;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole_4 = null;
            } else {
              _tmpRole_4 = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpCity_5;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity_5 = null;
            } else {
              _tmpCity_5 = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpRoleID_6;
            if (_cursor.isNull(_cursorIndexOfRoleID)) {
              _tmpRoleID_6 = null;
            } else {
              _tmpRoleID_6 = _cursor.getInt(_cursorIndexOfRoleID);
            }
            final int _tmpEmployeeID_7;
            _tmpEmployeeID_7 = _cursor.getInt(_cursorIndexOfEmployeeID);
            final Long _tmpJoiningDate_8;
            if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
              _tmpJoiningDate_8 = null;
            } else {
              _tmpJoiningDate_8 = _cursor.getLong(_cursorIndexOfJoiningDate);
            }
            final Boolean _tmpEnablePin_9;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnablePin)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnablePin);
            }
            _tmpEnablePin_9 = _tmp_10 == null ? null : _tmp_10 != 0;
            final Integer _tmpUserID_11;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID_11 = null;
            } else {
              _tmpUserID_11 = _cursor.getInt(_cursorIndexOfUserID);
            }
            final String _tmpPassword_12;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword_12 = null;
            } else {
              _tmpPassword_12 = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPin_13;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin_13 = null;
            } else {
              _tmpPin_13 = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpStreet_14;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet_14 = null;
            } else {
              _tmpStreet_14 = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpState_15;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_15 = null;
            } else {
              _tmpState_15 = _cursor.getString(_cursorIndexOfState);
            }
            final Integer _tmpId_16;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_16 = null;
            } else {
              _tmpId_16 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpEmail_17;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail_17 = null;
            } else {
              _tmpEmail_17 = _cursor.getString(_cursorIndexOfEmail);
            }
            final Long _tmpLeavingDate_18;
            if (_cursor.isNull(_cursorIndexOfLeavingDate)) {
              _tmpLeavingDate_18 = null;
            } else {
              _tmpLeavingDate_18 = _cursor.getLong(_cursorIndexOfLeavingDate);
            }
            final String _tmpEmploymentType_19;
            if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
              _tmpEmploymentType_19 = null;
            } else {
              _tmpEmploymentType_19 = _cursor.getString(_cursorIndexOfEmploymentType);
            }
            final String _tmpAddress2_20;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2_20 = null;
            } else {
              _tmpAddress2_20 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpAddress1_21;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1_21 = null;
            } else {
              _tmpAddress1_21 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpMobile_22;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile_22 = null;
            } else {
              _tmpMobile_22 = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpUserName_23;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName_23 = null;
            } else {
              _tmpUserName_23 = _cursor.getString(_cursorIndexOfUserName);
            }
            final Long _tmpBirthDate_24;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate_24 = null;
            } else {
              _tmpBirthDate_24 = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            final String _tmpPhone_25;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone_25 = null;
            } else {
              _tmpPhone_25 = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName_26;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_26 = null;
            } else {
              _tmpName_26 = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus_27;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_27 = null;
            } else {
              _tmpStatus_27 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpFirstLogin_28;
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            _tmpFirstLogin_28 = _tmp_29 == null ? null : _tmp_29 != 0;
            _item = new EmployeeEntity(_tmpCountry_3,_tmpRole_4,_tmpCity_5,_tmpRoleID_6,_tmpEmployeeID_7,_tmpJoiningDate_8,_tmpEnablePin_9,_tmpUserID_11,_tmpPassword_12,_tmpPin_13,_tmpStreet_14,_tmpState_15,_tmpId_16,_tmpEmail_17,_tmpLeavingDate_18,_tmpEmploymentType_19,_tmpAddress2_20,_tmpAddress1_21,_tmpMobile_22,_tmpUserName_23,_tmpBirthDate_24,_tmpPhone_25,_tmpName_26,_tmpStatus_27,_tmpFirstLogin_28);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public EmployeeEntity fetchEmployeesById(final long employeeId) {
    final String _sql = "SELECT * FROM `Employee` where id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex++;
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
      if (_cursor.moveToFirst()) {
        final String _tmpCountry_30;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry_30 = null;
        } else {
          _tmpCountry_30 = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpRole_31;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole_31 = null;
        } else {
          _tmpRole_31 = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpCity_32;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity_32 = null;
        } else {
          _tmpCity_32 = _cursor.getString(_cursorIndexOfCity);
        }
        final Integer _tmpRoleID_33;
        if (_cursor.isNull(_cursorIndexOfRoleID)) {
          _tmpRoleID_33 = null;
        } else {
          _tmpRoleID_33 = _cursor.getInt(_cursorIndexOfRoleID);
        }
        final int _tmpEmployeeID_34;
        _tmpEmployeeID_34 = _cursor.getInt(_cursorIndexOfEmployeeID);
        final Long _tmpJoiningDate_35;
        if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
          _tmpJoiningDate_35 = null;
        } else {
          _tmpJoiningDate_35 = _cursor.getLong(_cursorIndexOfJoiningDate);
        }
        final Boolean _tmpEnablePin_36;
        final Integer _tmp_37;
        if (_cursor.isNull(_cursorIndexOfEnablePin)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getInt(_cursorIndexOfEnablePin);
        }
        _tmpEnablePin_36 = _tmp_37 == null ? null : _tmp_37 != 0;
        final Integer _tmpUserID_38;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID_38 = null;
        } else {
          _tmpUserID_38 = _cursor.getInt(_cursorIndexOfUserID);
        }
        final String _tmpPassword_39;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword_39 = null;
        } else {
          _tmpPassword_39 = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPin_40;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin_40 = null;
        } else {
          _tmpPin_40 = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpStreet_41;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet_41 = null;
        } else {
          _tmpStreet_41 = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpState_42;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState_42 = null;
        } else {
          _tmpState_42 = _cursor.getString(_cursorIndexOfState);
        }
        final Integer _tmpId_43;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_43 = null;
        } else {
          _tmpId_43 = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEmail_44;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail_44 = null;
        } else {
          _tmpEmail_44 = _cursor.getString(_cursorIndexOfEmail);
        }
        final Long _tmpLeavingDate_45;
        if (_cursor.isNull(_cursorIndexOfLeavingDate)) {
          _tmpLeavingDate_45 = null;
        } else {
          _tmpLeavingDate_45 = _cursor.getLong(_cursorIndexOfLeavingDate);
        }
        final String _tmpEmploymentType_46;
        if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
          _tmpEmploymentType_46 = null;
        } else {
          _tmpEmploymentType_46 = _cursor.getString(_cursorIndexOfEmploymentType);
        }
        final String _tmpAddress2_47;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2_47 = null;
        } else {
          _tmpAddress2_47 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpAddress1_48;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1_48 = null;
        } else {
          _tmpAddress1_48 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpMobile_49;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile_49 = null;
        } else {
          _tmpMobile_49 = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpUserName_50;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName_50 = null;
        } else {
          _tmpUserName_50 = _cursor.getString(_cursorIndexOfUserName);
        }
        final Long _tmpBirthDate_51;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate_51 = null;
        } else {
          _tmpBirthDate_51 = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        final String _tmpPhone_52;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone_52 = null;
        } else {
          _tmpPhone_52 = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpName_53;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_53 = null;
        } else {
          _tmpName_53 = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus_54;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_54 = null;
        } else {
          _tmpStatus_54 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpFirstLogin_55;
        final Integer _tmp_56;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        _tmpFirstLogin_55 = _tmp_56 == null ? null : _tmp_56 != 0;
        _result = new EmployeeEntity(_tmpCountry_30,_tmpRole_31,_tmpCity_32,_tmpRoleID_33,_tmpEmployeeID_34,_tmpJoiningDate_35,_tmpEnablePin_36,_tmpUserID_38,_tmpPassword_39,_tmpPin_40,_tmpStreet_41,_tmpState_42,_tmpId_43,_tmpEmail_44,_tmpLeavingDate_45,_tmpEmploymentType_46,_tmpAddress2_47,_tmpAddress1_48,_tmpMobile_49,_tmpUserName_50,_tmpBirthDate_51,_tmpPhone_52,_tmpName_53,_tmpStatus_54,_tmpFirstLogin_55);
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
  public void deleteEmployeesById(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmployeesById.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEmployeesById.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
