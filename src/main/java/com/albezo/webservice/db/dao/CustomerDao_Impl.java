/*
 * Carries out the CustomerDao queries over a RoomDatabase for the Customers, CustomerExtended and
 * CustomerAssignments tables. The constructor builds three insertion adapters, one per table, that
 * the insert methods reuse; each maps an entity's getters to positional parameters of an INSERT OR
 * REPLACE. Read methods look up column positions by name and then copy every column into a new
 * entity, turning stored NULL into null and stored 0/1 into booleans. The paged methods bind their
 * arguments once and return a factory whose data sources reload whenever Customers changes. Every
 * blocking method first checks that it is not inside a suspending transaction, and each write runs
 * in its own transaction.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.CustomerAssignmentsEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database shared by all three adapters, every query and the paged data sources.
  private final RoomDatabase __db;

  // Adapter for Customers, used by insert and insertAll.
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  // Adapter for CustomerExtended, used by insertCustomerExtended and insertAllCustomerExtended.
  private final EntityInsertionAdapter<CustomerExtendedEntity> __insertionAdapterOfCustomerExtendedEntity;

  // Adapter for CustomerAssignments, used only by insertAllCustomerAssignments.
  private final EntityInsertionAdapter<CustomerAssignmentsEntity> __insertionAdapterOfCustomerAssignmentsEntity;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // The 38 columns here must line up with bind indexes 1 to 38; adding or reordering a
        // column means changing the list, the placeholders and every bind index together.
        return "INSERT OR REPLACE INTO `Customers` (`CustomerID`,`CustomerNumber`,`FirstName`,`LastName`,`Address`,`City`,`State`,`Country`,`ZipCode`,`Phone`,`Email`,`DrivingLicense`,`Status`,`DateAdded`,`MobilePhone`,`DiscountPercentage`,`DiscountOnCash`,`MaxDiscountValue`,`DateOfBirth`,`CreatedBy`,`CreatedOn`,`GoGreen`,`Dwolla_Id`,`PayPal_Id`,`DateAnniversary`,`SpouseName`,`SpouseDOB`,`LinkedCustomer1`,`LinkedCustomer2`,`Comment`,`alt_id1`,`image`,`vip`,`LoyaltyPoints`,`lastPurchasedDate`,`LoyaltyProgram`,`OfflineStatus`,`acceptsCommunicationSMS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // CustomerID is bound unconditionally as a long, so this column never gets NULL from this
        // adapter.
        stmt.bindLong(1, value.getCustomerID());
        // Text fields bind SQL NULL when their getter returns null, keeping missing data as NULL
        // instead of text.
        if (value.getCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZipCode());
        }
        // The phone getter fills the Phone column, the column the search queries compare against.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getDrivingLicense() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDrivingLicense());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        // DateAdded is bound unconditionally as a number.
        stmt.bindLong(14, value.getDateAdded());
        if (value.getMobilePhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobilePhone());
        }
        // The three discount values are bound as doubles with no null branch.
        stmt.bindDouble(16, value.getDiscountPercentage());
        stmt.bindDouble(17, value.getDiscountOnCash());
        stmt.bindDouble(18, value.getMaxDiscountValue());
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDateOfBirth());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedOn());
        }
        // GoGreen is stored as text, not as a 0/1 flag like the boolean columns further on.
        if (value.getGoGreen() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoGreen());
        }
        if (value.getDwollaId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDwollaId());
        }
        if (value.getPaypalId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPaypalId());
        }
        if (value.getDateAnniversary() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDateAnniversary());
        }
        if (value.getSpouseName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSpouseName());
        }
        // SpouseDOB is bound as a number, while DateOfBirth and DateAnniversary above are stored
        // as text.
        stmt.bindLong(27, value.getSpouseDob());
        if (value.getLinkedCustomer1() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLinkedCustomer1());
        }
        if (value.getLinkedCustomer2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLinkedCustomer2());
        }
        // The comments getter fills the Comment column, and the alternative-id getter below fills
        // alt_id1; column names differ from getter names.
        if (value.getComments() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComments());
        }
        if (value.getAlternativeId1() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAlternativeId1());
        }
        if (value.getImage() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getImage());
        }
        if (value.getVip() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVip());
        }
        // Loyalty points and last purchase date are bound unconditionally as numbers.
        stmt.bindLong(34, value.getLoyaltyPoints());
        stmt.bindLong(35, value.getLastPurchasedDate());
        // The three boolean fields are stored as 1 for true and 0 for false; reads turn any
        // nonzero value back into true.
        stmt.bindLong(36, value.getLoyaltyProgramEnrolled() ? 1 : 0);
        stmt.bindLong(37, value.isOfflineStatus() ? 1 : 0);
        stmt.bindLong(38, value.isAcceptMarketingSMS() ? 1 : 0);
      }
    };
    // Adapter for the name/value rows in CustomerExtended; all three columns are text and
    // nullable.
    this.__insertionAdapterOfCustomerExtendedEntity = new EntityInsertionAdapter<CustomerExtendedEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key replaces the old one, so inserting
        // the same info again updates it in place.
        return "INSERT OR REPLACE INTO `CustomerExtended` (`CustomerNumber`,`InfoName`,`InfoValue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerExtendedEntity value) {
        if (value.getCustomerNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerNumber());
        }
        if (value.getInfoName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfoName());
        }
        if (value.getInfoValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfoValue());
        }
      }
    };
    // Adapter for rows linking a customer number to a category id.
    this.__insertionAdapterOfCustomerAssignmentsEntity = new EntityInsertionAdapter<CustomerAssignmentsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomerAssignments` (`CategoryID`,`CustomerNumber`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAssignmentsEntity value) {
        // CategoryID is bound unconditionally as a long; only CustomerNumber can be NULL.
        stmt.bindLong(1, value.getCategoryID());
        if (value.getCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerNumber());
        }
      }
    };
  }

  @Override
  public long insert(final CustomerEntity customer) {
    // Each write method checks for a suspending transaction first, then opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the inserted or replacing row; the transaction commits
      // only after it returns.
      final long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CustomerEntity> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row rolls back those before it; an
      // empty list commits nothing.
      __insertionAdapterOfCustomerEntity.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSMSMarketing(final Boolean isSmsEnabled, final String customerNumber) {
    __db.assertNotSuspendingTransaction();
    // Updates every Customers row whose CustomerNumber matches; the affected count is discarded.
    final String _sql = "UPDATE Customers SET acceptsCommunicationSMS = ? WHERE CustomerNumber = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // null stores NULL, otherwise true becomes 1 and false 0, the same encoding the adapter uses
    // for this column.
    if (isSmsEnabled == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, (isSmsEnabled ? 1 : 0));
    }
    _argIndex++;
    // A null customer number binds NULL, which = never matches, so nothing is updated.
    if (customerNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerNumber);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomerEntity> getCustomersList() {
    // Loads every customer at once into memory; the paged methods further on do the same query in
    // pages.
    final String _sql = "SELECT * FROM Customers ORDER BY FirstName, LastName";
    // A pooled statement with no arguments, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 38 positions are resolved by name before the loop, so a column missing from the result
      // fails here rather than during mapping.
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      // Columns whose names differ from the entity fields are mapped here: Phone to phone number,
      // Comment to comments, alt_id1 to the alternative id, LoyaltyProgram to enrolment.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "DrivingLicense");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAdded");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhone");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountPercentage");
      final int _cursorIndexOfDiscountOnCash = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOnCash");
      final int _cursorIndexOfMaxDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxDiscountValue");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "GoGreen");
      final int _cursorIndexOfDwollaId = CursorUtil.getColumnIndexOrThrow(_cursor, "Dwolla_Id");
      final int _cursorIndexOfPaypalId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayPal_Id");
      final int _cursorIndexOfDateAnniversary = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAnniversary");
      final int _cursorIndexOfSpouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseName");
      final int _cursorIndexOfSpouseDob = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseDOB");
      final int _cursorIndexOfLinkedCustomer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer1");
      final int _cursorIndexOfLinkedCustomer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer2");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfAlternativeId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_id1");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfLoyaltyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyPoints");
      final int _cursorIndexOfLastPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchasedDate");
      final int _cursorIndexOfLoyaltyProgramEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyProgram");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfAcceptMarketingSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCommunicationSMS");
      // Presized to the row count; an empty table returns an empty list, never null.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once.
      while (_cursor.moveToNext()) {
        final CustomerEntity _item;
        _item = new CustomerEntity();
        // CustomerID is read with getInt even though the adapter binds it as a long.
        _item.setCustomerID(_cursor.getInt(_cursorIndexOfCustomerID));
        // Every text field is read through an isNull check so a stored NULL becomes null, not an
        // empty string.
        _item.setCustomerNumber(_cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber));
        _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _item.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _item.setDrivingLicense(_cursor.isNull(_cursorIndexOfDrivingLicense) ? null : _cursor.getString(_cursorIndexOfDrivingLicense));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setDateAdded(_cursor.getLong(_cursorIndexOfDateAdded));
        _item.setMobilePhone(_cursor.isNull(_cursorIndexOfMobilePhone) ? null : _cursor.getString(_cursorIndexOfMobilePhone));
        // Doubles and longs are read without a null check.
        _item.setDiscountPercentage(_cursor.getDouble(_cursorIndexOfDiscountPercentage));
        _item.setDiscountOnCash(_cursor.getDouble(_cursorIndexOfDiscountOnCash));
        _item.setMaxDiscountValue(_cursor.getDouble(_cursorIndexOfMaxDiscountValue));
        _item.setDateOfBirth(_cursor.isNull(_cursorIndexOfDateOfBirth) ? null : _cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
        _item.setCreatedOn(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn));
        _item.setGoGreen(_cursor.isNull(_cursorIndexOfGoGreen) ? null : _cursor.getString(_cursorIndexOfGoGreen));
        _item.setDwollaId(_cursor.isNull(_cursorIndexOfDwollaId) ? null : _cursor.getString(_cursorIndexOfDwollaId));
        _item.setPaypalId(_cursor.isNull(_cursorIndexOfPaypalId) ? null : _cursor.getString(_cursorIndexOfPaypalId));
        _item.setDateAnniversary(_cursor.isNull(_cursorIndexOfDateAnniversary) ? null : _cursor.getString(_cursorIndexOfDateAnniversary));
        _item.setSpouseName(_cursor.isNull(_cursorIndexOfSpouseName) ? null : _cursor.getString(_cursorIndexOfSpouseName));
        _item.setSpouseDob(_cursor.getLong(_cursorIndexOfSpouseDob));
        _item.setLinkedCustomer1(_cursor.isNull(_cursorIndexOfLinkedCustomer1) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer1));
        _item.setLinkedCustomer2(_cursor.isNull(_cursorIndexOfLinkedCustomer2) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer2));
        _item.setComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments));
        _item.setAlternativeId1(_cursor.isNull(_cursorIndexOfAlternativeId1) ? null : _cursor.getString(_cursorIndexOfAlternativeId1));
        _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _item.setVip(_cursor.isNull(_cursorIndexOfVip) ? null : _cursor.getString(_cursorIndexOfVip));
        _item.setLoyaltyPoints(_cursor.getInt(_cursorIndexOfLoyaltyPoints));
        _item.setLastPurchasedDate(_cursor.getLong(_cursorIndexOfLastPurchasedDate));
        // Stored 1 becomes true and 0 becomes false; any other nonzero number also reads as true.
        _item.setLoyaltyProgramEnrolled(_cursor.getInt(_cursorIndexOfLoyaltyProgramEnrolled) != 0);
        _item.setOfflineStatus(_cursor.getInt(_cursorIndexOfOfflineStatus) != 0);
        _item.setAcceptMarketingSMS(_cursor.getInt(_cursorIndexOfAcceptMarketingSMS) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to its pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerEntity getCustomerByNumber(final String customerNumber) {
    // Same full-row mapping as getCustomersList, but for one customer number.
    final String _sql = "SELECT * FROM Customers WHERE CustomerNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL; since = never matches NULL, the lookup then returns null.
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "DrivingLicense");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAdded");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhone");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountPercentage");
      final int _cursorIndexOfDiscountOnCash = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOnCash");
      final int _cursorIndexOfMaxDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxDiscountValue");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "GoGreen");
      final int _cursorIndexOfDwollaId = CursorUtil.getColumnIndexOrThrow(_cursor, "Dwolla_Id");
      final int _cursorIndexOfPaypalId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayPal_Id");
      final int _cursorIndexOfDateAnniversary = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAnniversary");
      final int _cursorIndexOfSpouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseName");
      final int _cursorIndexOfSpouseDob = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseDOB");
      final int _cursorIndexOfLinkedCustomer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer1");
      final int _cursorIndexOfLinkedCustomer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer2");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfAlternativeId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_id1");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfLoyaltyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyPoints");
      final int _cursorIndexOfLastPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchasedDate");
      final int _cursorIndexOfLoyaltyProgramEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyProgram");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfAcceptMarketingSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCommunicationSMS");
      final CustomerEntity _result;
      // Only the first row is mapped; if several rows share the number, the one returned is not
      // defined because there is no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        _result.setCustomerID(_cursor.getInt(_cursorIndexOfCustomerID));
        _result.setCustomerNumber(_cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber));
        _result.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _result.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setDrivingLicense(_cursor.isNull(_cursorIndexOfDrivingLicense) ? null : _cursor.getString(_cursorIndexOfDrivingLicense));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDateAdded(_cursor.getLong(_cursorIndexOfDateAdded));
        _result.setMobilePhone(_cursor.isNull(_cursorIndexOfMobilePhone) ? null : _cursor.getString(_cursorIndexOfMobilePhone));
        _result.setDiscountPercentage(_cursor.getDouble(_cursorIndexOfDiscountPercentage));
        _result.setDiscountOnCash(_cursor.getDouble(_cursorIndexOfDiscountOnCash));
        _result.setMaxDiscountValue(_cursor.getDouble(_cursorIndexOfMaxDiscountValue));
        _result.setDateOfBirth(_cursor.isNull(_cursorIndexOfDateOfBirth) ? null : _cursor.getString(_cursorIndexOfDateOfBirth));
        _result.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
        _result.setCreatedOn(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn));
        _result.setGoGreen(_cursor.isNull(_cursorIndexOfGoGreen) ? null : _cursor.getString(_cursorIndexOfGoGreen));
        _result.setDwollaId(_cursor.isNull(_cursorIndexOfDwollaId) ? null : _cursor.getString(_cursorIndexOfDwollaId));
        _result.setPaypalId(_cursor.isNull(_cursorIndexOfPaypalId) ? null : _cursor.getString(_cursorIndexOfPaypalId));
        _result.setDateAnniversary(_cursor.isNull(_cursorIndexOfDateAnniversary) ? null : _cursor.getString(_cursorIndexOfDateAnniversary));
        _result.setSpouseName(_cursor.isNull(_cursorIndexOfSpouseName) ? null : _cursor.getString(_cursorIndexOfSpouseName));
        _result.setSpouseDob(_cursor.getLong(_cursorIndexOfSpouseDob));
        _result.setLinkedCustomer1(_cursor.isNull(_cursorIndexOfLinkedCustomer1) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer1));
        _result.setLinkedCustomer2(_cursor.isNull(_cursorIndexOfLinkedCustomer2) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer2));
        _result.setComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments));
        _result.setAlternativeId1(_cursor.isNull(_cursorIndexOfAlternativeId1) ? null : _cursor.getString(_cursorIndexOfAlternativeId1));
        _result.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.setVip(_cursor.isNull(_cursorIndexOfVip) ? null : _cursor.getString(_cursorIndexOfVip));
        _result.setLoyaltyPoints(_cursor.getInt(_cursorIndexOfLoyaltyPoints));
        _result.setLastPurchasedDate(_cursor.getLong(_cursorIndexOfLastPurchasedDate));
        _result.setLoyaltyProgramEnrolled(_cursor.getInt(_cursorIndexOfLoyaltyProgramEnrolled) != 0);
        _result.setOfflineStatus(_cursor.getInt(_cursorIndexOfOfflineStatus) != 0);
        _result.setAcceptMarketingSMS(_cursor.getInt(_cursorIndexOfAcceptMarketingSMS) != 0);
      } else {
        // No matching customer gives null, which callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllCustomerByNumber(final String customerNumber) {
    __db.assertNotSuspendingTransaction();
    // Deletes every row with the number, so duplicate customer numbers all go at once.
    final String _sql = "DELETE FROM Customers WHERE CustomerNumber = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null number binds NULL, which matches nothing, so no row is deleted.
    if (customerNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerNumber);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // Runs in its own transaction; the number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CustomerEntity getCustomerBySearch(final String number) {
    // One search value is compared for equality against four columns; with no ORDER BY, which
    // match LIMIT 1 keeps is not defined when several rows qualify.
    final String _sql = "SELECT * FROM Customers WHERE CustomerNumber = ? OR Phone = ? OR MobilePhone = ? OR Email = ? LIMIT 1";
    // The statement is sized for four arguments because the single value fills all four
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same value is bound four times, once per placeholder; a null binds NULL everywhere and
    // the query then returns null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Mapping after this point is the same column-by-column copy used by getCustomerByNumber.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "DrivingLicense");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAdded");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhone");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountPercentage");
      final int _cursorIndexOfDiscountOnCash = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOnCash");
      final int _cursorIndexOfMaxDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxDiscountValue");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "GoGreen");
      final int _cursorIndexOfDwollaId = CursorUtil.getColumnIndexOrThrow(_cursor, "Dwolla_Id");
      final int _cursorIndexOfPaypalId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayPal_Id");
      final int _cursorIndexOfDateAnniversary = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAnniversary");
      final int _cursorIndexOfSpouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseName");
      final int _cursorIndexOfSpouseDob = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseDOB");
      final int _cursorIndexOfLinkedCustomer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer1");
      final int _cursorIndexOfLinkedCustomer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer2");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfAlternativeId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_id1");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfLoyaltyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyPoints");
      final int _cursorIndexOfLastPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchasedDate");
      final int _cursorIndexOfLoyaltyProgramEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyProgram");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfAcceptMarketingSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCommunicationSMS");
      final CustomerEntity _result;
      // Zero rows gives null; at most one row can come back because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        _result.setCustomerID(_cursor.getInt(_cursorIndexOfCustomerID));
        _result.setCustomerNumber(_cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber));
        _result.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _result.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setDrivingLicense(_cursor.isNull(_cursorIndexOfDrivingLicense) ? null : _cursor.getString(_cursorIndexOfDrivingLicense));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDateAdded(_cursor.getLong(_cursorIndexOfDateAdded));
        _result.setMobilePhone(_cursor.isNull(_cursorIndexOfMobilePhone) ? null : _cursor.getString(_cursorIndexOfMobilePhone));
        _result.setDiscountPercentage(_cursor.getDouble(_cursorIndexOfDiscountPercentage));
        _result.setDiscountOnCash(_cursor.getDouble(_cursorIndexOfDiscountOnCash));
        _result.setMaxDiscountValue(_cursor.getDouble(_cursorIndexOfMaxDiscountValue));
        _result.setDateOfBirth(_cursor.isNull(_cursorIndexOfDateOfBirth) ? null : _cursor.getString(_cursorIndexOfDateOfBirth));
        _result.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
        _result.setCreatedOn(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn));
        _result.setGoGreen(_cursor.isNull(_cursorIndexOfGoGreen) ? null : _cursor.getString(_cursorIndexOfGoGreen));
        _result.setDwollaId(_cursor.isNull(_cursorIndexOfDwollaId) ? null : _cursor.getString(_cursorIndexOfDwollaId));
        _result.setPaypalId(_cursor.isNull(_cursorIndexOfPaypalId) ? null : _cursor.getString(_cursorIndexOfPaypalId));
        _result.setDateAnniversary(_cursor.isNull(_cursorIndexOfDateAnniversary) ? null : _cursor.getString(_cursorIndexOfDateAnniversary));
        _result.setSpouseName(_cursor.isNull(_cursorIndexOfSpouseName) ? null : _cursor.getString(_cursorIndexOfSpouseName));
        _result.setSpouseDob(_cursor.getLong(_cursorIndexOfSpouseDob));
        _result.setLinkedCustomer1(_cursor.isNull(_cursorIndexOfLinkedCustomer1) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer1));
        _result.setLinkedCustomer2(_cursor.isNull(_cursorIndexOfLinkedCustomer2) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer2));
        _result.setComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments));
        _result.setAlternativeId1(_cursor.isNull(_cursorIndexOfAlternativeId1) ? null : _cursor.getString(_cursorIndexOfAlternativeId1));
        _result.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.setVip(_cursor.isNull(_cursorIndexOfVip) ? null : _cursor.getString(_cursorIndexOfVip));
        _result.setLoyaltyPoints(_cursor.getInt(_cursorIndexOfLoyaltyPoints));
        _result.setLastPurchasedDate(_cursor.getLong(_cursorIndexOfLastPurchasedDate));
        _result.setLoyaltyProgramEnrolled(_cursor.getInt(_cursorIndexOfLoyaltyProgramEnrolled) != 0);
        _result.setOfflineStatus(_cursor.getInt(_cursorIndexOfOfflineStatus) != 0);
        _result.setAcceptMarketingSMS(_cursor.getInt(_cursorIndexOfAcceptMarketingSMS) != 0);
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
  public List<CustomerEntity> getCustomersListBySearch(final String search) {
    // Each column is compared with '%' || ? || '%', so search "ann" becomes the pattern %ann% and
    // matches "Joanna" or, since LIKE ignores ASCII case, "ANN".
    final String _sql = "SELECT * FROM Customers WHERE FirstName LIKE '%' || ? || '%' OR LastName LIKE '%' || ? || '%' OR CustomerNumber LIKE '%' || ? || '%' OR Phone LIKE '%' || ? || '%' OR MobilePhone LIKE '%' || ? || '%' OR Email LIKE '%' || ? || '%' ORDER BY FirstName, LastName";
    // Six arguments, one per LIKE; a change to the number of searched columns must change this
    // count and the bind block together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The same value fills all six placeholders; a null search makes every pattern NULL, so no row
    // matches and the list is empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The cursor is mapped with the same full-row copy as getCustomersList, in FirstName then
    // LastName order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "DrivingLicense");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAdded");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhone");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountPercentage");
      final int _cursorIndexOfDiscountOnCash = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOnCash");
      final int _cursorIndexOfMaxDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxDiscountValue");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "GoGreen");
      final int _cursorIndexOfDwollaId = CursorUtil.getColumnIndexOrThrow(_cursor, "Dwolla_Id");
      final int _cursorIndexOfPaypalId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayPal_Id");
      final int _cursorIndexOfDateAnniversary = CursorUtil.getColumnIndexOrThrow(_cursor, "DateAnniversary");
      final int _cursorIndexOfSpouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseName");
      final int _cursorIndexOfSpouseDob = CursorUtil.getColumnIndexOrThrow(_cursor, "SpouseDOB");
      final int _cursorIndexOfLinkedCustomer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer1");
      final int _cursorIndexOfLinkedCustomer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkedCustomer2");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfAlternativeId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_id1");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfLoyaltyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyPoints");
      final int _cursorIndexOfLastPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchasedDate");
      final int _cursorIndexOfLoyaltyProgramEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyProgram");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfAcceptMarketingSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCommunicationSMS");
      // An empty result gives an empty list, never null.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerEntity _item;
        _item = new CustomerEntity();
        _item.setCustomerID(_cursor.getInt(_cursorIndexOfCustomerID));
        _item.setCustomerNumber(_cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber));
        _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _item.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _item.setDrivingLicense(_cursor.isNull(_cursorIndexOfDrivingLicense) ? null : _cursor.getString(_cursorIndexOfDrivingLicense));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setDateAdded(_cursor.getLong(_cursorIndexOfDateAdded));
        _item.setMobilePhone(_cursor.isNull(_cursorIndexOfMobilePhone) ? null : _cursor.getString(_cursorIndexOfMobilePhone));
        _item.setDiscountPercentage(_cursor.getDouble(_cursorIndexOfDiscountPercentage));
        _item.setDiscountOnCash(_cursor.getDouble(_cursorIndexOfDiscountOnCash));
        _item.setMaxDiscountValue(_cursor.getDouble(_cursorIndexOfMaxDiscountValue));
        _item.setDateOfBirth(_cursor.isNull(_cursorIndexOfDateOfBirth) ? null : _cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
        _item.setCreatedOn(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn));
        _item.setGoGreen(_cursor.isNull(_cursorIndexOfGoGreen) ? null : _cursor.getString(_cursorIndexOfGoGreen));
        _item.setDwollaId(_cursor.isNull(_cursorIndexOfDwollaId) ? null : _cursor.getString(_cursorIndexOfDwollaId));
        _item.setPaypalId(_cursor.isNull(_cursorIndexOfPaypalId) ? null : _cursor.getString(_cursorIndexOfPaypalId));
        _item.setDateAnniversary(_cursor.isNull(_cursorIndexOfDateAnniversary) ? null : _cursor.getString(_cursorIndexOfDateAnniversary));
        _item.setSpouseName(_cursor.isNull(_cursorIndexOfSpouseName) ? null : _cursor.getString(_cursorIndexOfSpouseName));
        _item.setSpouseDob(_cursor.getLong(_cursorIndexOfSpouseDob));
        _item.setLinkedCustomer1(_cursor.isNull(_cursorIndexOfLinkedCustomer1) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer1));
        _item.setLinkedCustomer2(_cursor.isNull(_cursorIndexOfLinkedCustomer2) ? null : _cursor.getString(_cursorIndexOfLinkedCustomer2));
        _item.setComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments));
        _item.setAlternativeId1(_cursor.isNull(_cursorIndexOfAlternativeId1) ? null : _cursor.getString(_cursorIndexOfAlternativeId1));
        _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _item.setVip(_cursor.isNull(_cursorIndexOfVip) ? null : _cursor.getString(_cursorIndexOfVip));
        _item.setLoyaltyPoints(_cursor.getInt(_cursorIndexOfLoyaltyPoints));
        _item.setLastPurchasedDate(_cursor.getLong(_cursorIndexOfLastPurchasedDate));
        _item.setLoyaltyProgramEnrolled(_cursor.getInt(_cursorIndexOfLoyaltyProgramEnrolled) != 0);
        _item.setOfflineStatus(_cursor.getInt(_cursorIndexOfOfflineStatus) != 0);
        _item.setAcceptMarketingSMS(_cursor.getInt(_cursorIndexOfAcceptMarketingSMS) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLoyaltyPointsByNumber(final String customerNumber) {
    // Reads a single column, so no entity is built.
    final String _sql = "SELECT LoyaltyPoints FROM Customers WHERE CustomerNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Boxed so that two cases can both be null: no customer with the number, or a NULL points
      // value.
      final Long _result;
      // Only the first matching row counts when several share the number.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the query selects.
        _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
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
  public void deleteCustomerByCustomerId(final List<String> customerIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time with one placeholder per id, so two ids give "(?,?)" and
    // each call compiles new SQL.
    _stringBuilder.append("DELETE FROM Customers WHERE CustomerID IN (");
    final int _inputSize1 = customerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound as strings in list order; a null element binds NULL, which never matches under
    // IN.
    for (String _item : customerIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one statement within one transaction; the deleted count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, CustomerEntity> getCustomersPaged(final String search) {
    // Same filter and order as getCustomersListBySearch, served in pages.
    final String _sql = "SELECT * FROM Customers WHERE FirstName LIKE '%' || ? || '%' OR LastName LIKE '%' || ? || '%' OR CustomerNumber LIKE '%' || ? || '%' OR Phone LIKE '%' || ? || '%' OR MobilePhone LIKE '%' || ? || '%' OR Email LIKE '%' || ? || '%' ORDER BY FirstName, LastName";
    // The statement is bound once here and shared by every data source the factory creates, so the
    // search term stays fixed for this factory's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex++;
    // Paging calls create each time the current source is invalidated, giving a fresh source over
    // the same bound statement.
    return new DataSource.Factory<Integer, CustomerEntity>() {
      @Override
      public LimitOffsetDataSource<CustomerEntity> create() {
        // The data source adds LIMIT and OFFSET to the statement for each page, runs outside a
        // transaction (false), registers its table observer at once (true) and invalidates itself
        // when Customers changes.
        return new LimitOffsetDataSource<CustomerEntity>(__db, _statement, false, true, "Customers") {
          @Override
          protected List<CustomerEntity> convertRows(final Cursor cursor) {
            // Column positions are looked up on every page, since each page brings a new cursor.
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerID");
            final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerNumber");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "LastName");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "City");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "State");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "Country");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(cursor, "ZipCode");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
            final int _cursorIndexOfDrivingLicense = CursorUtil.getColumnIndexOrThrow(cursor, "DrivingLicense");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(cursor, "DateAdded");
            final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(cursor, "MobilePhone");
            final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountPercentage");
            final int _cursorIndexOfDiscountOnCash = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountOnCash");
            final int _cursorIndexOfMaxDiscountValue = CursorUtil.getColumnIndexOrThrow(cursor, "MaxDiscountValue");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "DateOfBirth");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedOn");
            final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(cursor, "GoGreen");
            final int _cursorIndexOfDwollaId = CursorUtil.getColumnIndexOrThrow(cursor, "Dwolla_Id");
            final int _cursorIndexOfPaypalId = CursorUtil.getColumnIndexOrThrow(cursor, "PayPal_Id");
            final int _cursorIndexOfDateAnniversary = CursorUtil.getColumnIndexOrThrow(cursor, "DateAnniversary");
            final int _cursorIndexOfSpouseName = CursorUtil.getColumnIndexOrThrow(cursor, "SpouseName");
            final int _cursorIndexOfSpouseDob = CursorUtil.getColumnIndexOrThrow(cursor, "SpouseDOB");
            final int _cursorIndexOfLinkedCustomer1 = CursorUtil.getColumnIndexOrThrow(cursor, "LinkedCustomer1");
            final int _cursorIndexOfLinkedCustomer2 = CursorUtil.getColumnIndexOrThrow(cursor, "LinkedCustomer2");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comment");
            final int _cursorIndexOfAlternativeId1 = CursorUtil.getColumnIndexOrThrow(cursor, "alt_id1");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            final int _cursorIndexOfLoyaltyPoints = CursorUtil.getColumnIndexOrThrow(cursor, "LoyaltyPoints");
            final int _cursorIndexOfLastPurchasedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastPurchasedDate");
            final int _cursorIndexOfLoyaltyProgramEnrolled = CursorUtil.getColumnIndexOrThrow(cursor, "LoyaltyProgram");
            final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "OfflineStatus");
            final int _cursorIndexOfAcceptMarketingSMS = CursorUtil.getColumnIndexOrThrow(cursor, "acceptsCommunicationSMS");
            // Sized to the page's row count, so a page past the end gives an empty list.
            final List<CustomerEntity> _res = new ArrayList<CustomerEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CustomerEntity _item;
              _item = new CustomerEntity();
              _item.setCustomerID(cursor.getInt(_cursorIndexOfCustomerID));
              _item.setCustomerNumber(cursor.isNull(_cursorIndexOfCustomerNumber) ? null : cursor.getString(_cursorIndexOfCustomerNumber));
              _item.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
              _item.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
              _item.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
              _item.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
              _item.setState(cursor.isNull(_cursorIndexOfState) ? null : cursor.getString(_cursorIndexOfState));
              _item.setCountry(cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry));
              _item.setZipCode(cursor.isNull(_cursorIndexOfZipCode) ? null : cursor.getString(_cursorIndexOfZipCode));
              _item.setPhoneNumber(cursor.isNull(_cursorIndexOfPhoneNumber) ? null : cursor.getString(_cursorIndexOfPhoneNumber));
              _item.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
              _item.setDrivingLicense(cursor.isNull(_cursorIndexOfDrivingLicense) ? null : cursor.getString(_cursorIndexOfDrivingLicense));
              _item.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
              _item.setDateAdded(cursor.getLong(_cursorIndexOfDateAdded));
              _item.setMobilePhone(cursor.isNull(_cursorIndexOfMobilePhone) ? null : cursor.getString(_cursorIndexOfMobilePhone));
              _item.setDiscountPercentage(cursor.getDouble(_cursorIndexOfDiscountPercentage));
              _item.setDiscountOnCash(cursor.getDouble(_cursorIndexOfDiscountOnCash));
              _item.setMaxDiscountValue(cursor.getDouble(_cursorIndexOfMaxDiscountValue));
              _item.setDateOfBirth(cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth));
              _item.setCreatedBy(cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getString(_cursorIndexOfCreatedBy));
              _item.setCreatedOn(cursor.isNull(_cursorIndexOfCreatedOn) ? null : cursor.getString(_cursorIndexOfCreatedOn));
              _item.setGoGreen(cursor.isNull(_cursorIndexOfGoGreen) ? null : cursor.getString(_cursorIndexOfGoGreen));
              _item.setDwollaId(cursor.isNull(_cursorIndexOfDwollaId) ? null : cursor.getString(_cursorIndexOfDwollaId));
              _item.setPaypalId(cursor.isNull(_cursorIndexOfPaypalId) ? null : cursor.getString(_cursorIndexOfPaypalId));
              _item.setDateAnniversary(cursor.isNull(_cursorIndexOfDateAnniversary) ? null : cursor.getString(_cursorIndexOfDateAnniversary));
              _item.setSpouseName(cursor.isNull(_cursorIndexOfSpouseName) ? null : cursor.getString(_cursorIndexOfSpouseName));
              _item.setSpouseDob(cursor.getLong(_cursorIndexOfSpouseDob));
              _item.setLinkedCustomer1(cursor.isNull(_cursorIndexOfLinkedCustomer1) ? null : cursor.getString(_cursorIndexOfLinkedCustomer1));
              _item.setLinkedCustomer2(cursor.isNull(_cursorIndexOfLinkedCustomer2) ? null : cursor.getString(_cursorIndexOfLinkedCustomer2));
              _item.setComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
              _item.setAlternativeId1(cursor.isNull(_cursorIndexOfAlternativeId1) ? null : cursor.getString(_cursorIndexOfAlternativeId1));
              _item.setImage(cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage));
              _item.setVip(cursor.isNull(_cursorIndexOfVip) ? null : cursor.getString(_cursorIndexOfVip));
              _item.setLoyaltyPoints(cursor.getInt(_cursorIndexOfLoyaltyPoints));
              _item.setLastPurchasedDate(cursor.getLong(_cursorIndexOfLastPurchasedDate));
              _item.setLoyaltyProgramEnrolled(cursor.getInt(_cursorIndexOfLoyaltyProgramEnrolled) != 0);
              _item.setOfflineStatus(cursor.getInt(_cursorIndexOfOfflineStatus) != 0);
              // Booleans are decoded the same way as in the non-paged reads: nonzero means true.
              _item.setAcceptMarketingSMS(cursor.getInt(_cursorIndexOfAcceptMarketingSMS) != 0);
              _res.add(_item);
            }
            // Rows come back in cursor order, keeping the FirstName, LastName order across pages.
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, CustomerEntity> getCustomersPaged() {
    // No filter, so every customer is paged in name order.
    final String _sql = "SELECT * FROM Customers ORDER BY FirstName, LastName";
    // Acquired once with no arguments and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Each invalidation of a source makes paging call create again for a new one.
    return new DataSource.Factory<Integer, CustomerEntity>() {
      @Override
      public LimitOffsetDataSource<CustomerEntity> create() {
        // Same paging setup as the search variant: LIMIT/OFFSET per page and invalidation on any
        // change to Customers.
        return new LimitOffsetDataSource<CustomerEntity>(__db, _statement, false, true, "Customers") {
          @Override
          protected List<CustomerEntity> convertRows(final Cursor cursor) {
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerID");
            final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerNumber");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "LastName");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "City");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "State");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "Country");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(cursor, "ZipCode");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
            final int _cursorIndexOfDrivingLicense = CursorUtil.getColumnIndexOrThrow(cursor, "DrivingLicense");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(cursor, "DateAdded");
            final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(cursor, "MobilePhone");
            final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountPercentage");
            final int _cursorIndexOfDiscountOnCash = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountOnCash");
            final int _cursorIndexOfMaxDiscountValue = CursorUtil.getColumnIndexOrThrow(cursor, "MaxDiscountValue");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "DateOfBirth");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedOn");
            final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(cursor, "GoGreen");
            final int _cursorIndexOfDwollaId = CursorUtil.getColumnIndexOrThrow(cursor, "Dwolla_Id");
            final int _cursorIndexOfPaypalId = CursorUtil.getColumnIndexOrThrow(cursor, "PayPal_Id");
            final int _cursorIndexOfDateAnniversary = CursorUtil.getColumnIndexOrThrow(cursor, "DateAnniversary");
            final int _cursorIndexOfSpouseName = CursorUtil.getColumnIndexOrThrow(cursor, "SpouseName");
            final int _cursorIndexOfSpouseDob = CursorUtil.getColumnIndexOrThrow(cursor, "SpouseDOB");
            final int _cursorIndexOfLinkedCustomer1 = CursorUtil.getColumnIndexOrThrow(cursor, "LinkedCustomer1");
            final int _cursorIndexOfLinkedCustomer2 = CursorUtil.getColumnIndexOrThrow(cursor, "LinkedCustomer2");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comment");
            final int _cursorIndexOfAlternativeId1 = CursorUtil.getColumnIndexOrThrow(cursor, "alt_id1");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            final int _cursorIndexOfLoyaltyPoints = CursorUtil.getColumnIndexOrThrow(cursor, "LoyaltyPoints");
            final int _cursorIndexOfLastPurchasedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastPurchasedDate");
            final int _cursorIndexOfLoyaltyProgramEnrolled = CursorUtil.getColumnIndexOrThrow(cursor, "LoyaltyProgram");
            final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "OfflineStatus");
            final int _cursorIndexOfAcceptMarketingSMS = CursorUtil.getColumnIndexOrThrow(cursor, "acceptsCommunicationSMS");
            // The page's rows are copied column by column into customers, the same way as in
            // getCustomersList.
            final List<CustomerEntity> _res = new ArrayList<CustomerEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CustomerEntity _item;
              _item = new CustomerEntity();
              _item.setCustomerID(cursor.getInt(_cursorIndexOfCustomerID));
              _item.setCustomerNumber(cursor.isNull(_cursorIndexOfCustomerNumber) ? null : cursor.getString(_cursorIndexOfCustomerNumber));
              _item.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
              _item.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
              _item.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
              _item.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
              _item.setState(cursor.isNull(_cursorIndexOfState) ? null : cursor.getString(_cursorIndexOfState));
              _item.setCountry(cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry));
              _item.setZipCode(cursor.isNull(_cursorIndexOfZipCode) ? null : cursor.getString(_cursorIndexOfZipCode));
              _item.setPhoneNumber(cursor.isNull(_cursorIndexOfPhoneNumber) ? null : cursor.getString(_cursorIndexOfPhoneNumber));
              _item.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
              _item.setDrivingLicense(cursor.isNull(_cursorIndexOfDrivingLicense) ? null : cursor.getString(_cursorIndexOfDrivingLicense));
              _item.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
              _item.setDateAdded(cursor.getLong(_cursorIndexOfDateAdded));
              _item.setMobilePhone(cursor.isNull(_cursorIndexOfMobilePhone) ? null : cursor.getString(_cursorIndexOfMobilePhone));
              _item.setDiscountPercentage(cursor.getDouble(_cursorIndexOfDiscountPercentage));
              _item.setDiscountOnCash(cursor.getDouble(_cursorIndexOfDiscountOnCash));
              _item.setMaxDiscountValue(cursor.getDouble(_cursorIndexOfMaxDiscountValue));
              _item.setDateOfBirth(cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth));
              _item.setCreatedBy(cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getString(_cursorIndexOfCreatedBy));
              _item.setCreatedOn(cursor.isNull(_cursorIndexOfCreatedOn) ? null : cursor.getString(_cursorIndexOfCreatedOn));
              _item.setGoGreen(cursor.isNull(_cursorIndexOfGoGreen) ? null : cursor.getString(_cursorIndexOfGoGreen));
              _item.setDwollaId(cursor.isNull(_cursorIndexOfDwollaId) ? null : cursor.getString(_cursorIndexOfDwollaId));
              _item.setPaypalId(cursor.isNull(_cursorIndexOfPaypalId) ? null : cursor.getString(_cursorIndexOfPaypalId));
              _item.setDateAnniversary(cursor.isNull(_cursorIndexOfDateAnniversary) ? null : cursor.getString(_cursorIndexOfDateAnniversary));
              _item.setSpouseName(cursor.isNull(_cursorIndexOfSpouseName) ? null : cursor.getString(_cursorIndexOfSpouseName));
              _item.setSpouseDob(cursor.getLong(_cursorIndexOfSpouseDob));
              _item.setLinkedCustomer1(cursor.isNull(_cursorIndexOfLinkedCustomer1) ? null : cursor.getString(_cursorIndexOfLinkedCustomer1));
              _item.setLinkedCustomer2(cursor.isNull(_cursorIndexOfLinkedCustomer2) ? null : cursor.getString(_cursorIndexOfLinkedCustomer2));
              _item.setComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
              _item.setAlternativeId1(cursor.isNull(_cursorIndexOfAlternativeId1) ? null : cursor.getString(_cursorIndexOfAlternativeId1));
              _item.setImage(cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage));
              _item.setVip(cursor.isNull(_cursorIndexOfVip) ? null : cursor.getString(_cursorIndexOfVip));
              _item.setLoyaltyPoints(cursor.getInt(_cursorIndexOfLoyaltyPoints));
              _item.setLastPurchasedDate(cursor.getLong(_cursorIndexOfLastPurchasedDate));
              _item.setLoyaltyProgramEnrolled(cursor.getInt(_cursorIndexOfLoyaltyProgramEnrolled) != 0);
              _item.setOfflineStatus(cursor.getInt(_cursorIndexOfOfflineStatus) != 0);
              _item.setAcceptMarketingSMS(cursor.getInt(_cursorIndexOfAcceptMarketingSMS) != 0);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public void insertCustomerExtended(final CustomerExtendedEntity customerExtended) {
    // Single row in its own transaction; OR REPLACE replaces a row that clashes on a unique key.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerExtendedEntity.insert(customerExtended);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCustomerExtended(final List<CustomerExtendedEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure rolls back all rows written
      // before it.
      __insertionAdapterOfCustomerExtendedEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomerExtendedEntity> getCustomersExtendedList() {
    // Returns every extended-info row for all customers, in no defined order.
    final String _sql = "SELECT * FROM CustomerExtended";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoName");
      final int _cursorIndexOfInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoValue");
      // An empty table gives an empty list, never null.
      final List<CustomerExtendedEntity> _result = new ArrayList<CustomerExtendedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerExtendedEntity _item;
        _item = new CustomerExtendedEntity();
        _item.setCustomerNumber(_cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber));
        _item.setInfoName(_cursor.isNull(_cursorIndexOfInfoName) ? null : _cursor.getString(_cursorIndexOfInfoName));
        _item.setInfoValue(_cursor.isNull(_cursorIndexOfInfoValue) ? null : _cursor.getString(_cursorIndexOfInfoValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerExtendedEntity getCustomerExtendedByNumber(final String customerNumber) {
    // Filters by customer number but maps only one row.
    final String _sql = "SELECT * FROM CustomerExtended WHERE CustomerNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoName");
      final int _cursorIndexOfInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoValue");
      final CustomerExtendedEntity _result;
      // Only the first row the cursor returns is mapped; with several InfoName rows for one
      // customer, which one is returned is not defined.
      if (_cursor.moveToFirst()) {
        _result = new CustomerExtendedEntity();
        _result.setCustomerNumber(_cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber));
        _result.setInfoName(_cursor.isNull(_cursorIndexOfInfoName) ? null : _cursor.getString(_cursorIndexOfInfoName));
        _result.setInfoValue(_cursor.isNull(_cursorIndexOfInfoValue) ? null : _cursor.getString(_cursorIndexOfInfoValue));
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllCustomerExtendedInfo() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM CustomerExtended";
    // Empties CustomerExtended without touching Customers.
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

  @Override
  public int deleteAllCustomer() {
    __db.assertNotSuspendingTransaction();
    // Empties Customers; extended info and assignments stay in their own tables.
    final String _sql = "DELETE FROM Customers";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // The number of deleted rows is kept and returned after the transaction is marked
      // successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCustomerAssignments(final List<CustomerAssignmentsEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction; OR REPLACE replaces a row that clashes on a unique
      // key instead of failing the batch.
      __insertionAdapterOfCustomerAssignmentsEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomerAssignmentsEntity> getCustomerGroupListByCustomerNumber(final String customerNumber) {
    // Returns every category assignment for one customer number, in no defined order.
    final String _sql = "SELECT * FROM CustomerAssignments WHERE CustomerNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      // No assignments give an empty list, never null.
      final List<CustomerAssignmentsEntity> _result = new ArrayList<CustomerAssignmentsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerAssignmentsEntity _item;
        final int _tmpCategoryID;
        // CategoryID is read as a primitive int with no null check.
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpCustomerNumber;
        _tmpCustomerNumber = _cursor.isNull(_cursorIndexOfCustomerNumber) ? null : _cursor.getString(_cursorIndexOfCustomerNumber);
        // Built through the constructor, so the argument order must follow the constructor,
        // category id first.
        _item = new CustomerAssignmentsEntity(_tmpCategoryID, _tmpCustomerNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO declares no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
