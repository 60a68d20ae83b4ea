/*
 * Reads and writes payment setup rows in the payment_setup table through Room's RoomDatabase. On
 * write, each PaymentSetupEntity is flattened into nine columns; on read, it is rebuilt along with
 * its nested processor, store, venue and register objects. Writes go through one shared
 * EntityInsertionAdapter, built in the constructor, and each call runs inside its own transaction.
 * Reads acquire a pooled RoomSQLiteQuery, bind their arguments, walk a Cursor and release both in
 * a finally block. Every read maps columns by name with the same null rules, so a nested object
 * whose columns are all NULL comes back as null rather than empty.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.PaymentAuthDataConverter;
import com.albezo.webservice.db.entity.PaymentProcessor;
import com.albezo.webservice.db.entity.PaymentRegister;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PaymentStore;
import com.albezo.webservice.db.entity.PaymentVenue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PaymentProcessorsDao on the single RoomDatabase passed to the constructor. The
 * database handle and the insertion adapter are the only state, both final, so each query method
 * stands alone and shares nothing with the others between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentProcessorsDao_Impl implements PaymentProcessorsDao {
  // Every transaction and cursor in this class is opened on this database, and the insertion
  // adapter below is built against the same instance. Writes and reads therefore always use one
  // connection source.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Room's adapter compiles the INSERT statement from createQuery
  // and reuses it, calling bind once for each entity before executing it.
  private final EntityInsertionAdapter<PaymentSetupEntity> __insertionAdapterOfPaymentSetupEntity;

  // Builds the insertion adapter up front, so the SQL text and the placeholder binding order stay
  // fixed for the lifetime of this object. No database work happens here; the first statement runs
  // only when insert or insertAll is called.
  public PaymentProcessorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSetupEntity = new EntityInsertionAdapter<PaymentSetupEntity>(__db) {
      // INSERT OR REPLACE tells SQLite to delete any existing row that would break a PRIMARY KEY
      // or UNIQUE constraint, then insert this one. Writing an entity whose key already exists
      // therefore overwrites the stored row instead of throwing a constraint error. The nine
      // placeholders are filled by position in bind, in exactly the order of this column list.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_setup` (`id`,`authData`,`status`,`processorID`,`name`,`multiCurrency`,`storeID`,`venueID`,`registerID`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 9 in the column order of createQuery: id, authData and status
      // first, then the three processor columns, then one id column each for store, venue and
      // register. Every nullable value has its own bindNull branch because Android's bindString
      // rejects null and bindLong takes a primitive. Adding or reordering a column means changing
      // both this method and the SQL string together.
      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSetupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // getId is read once for the null test and again to unbox it into bindLong. A non-null
          // id is stored as an integer in column 1.
          stmt.bindLong(1, value.getId());
        }
        // authData is stored as text produced by the static converter. It is the converter's
        // returned string, not the original object, that decides whether column 2 receives NULL or
        // a value.
        final String _tmp = PaymentAuthDataConverter.paymentAuthDataToString(value.getAuthData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        // The processor is embedded, not a separate table: its three fields live in columns 4 to 6
        // of this same row. A null processor writes NULL to all three columns, which every read
        // method below turns back into a null processor.
        final PaymentProcessor _tmpProcessor = value.getProcessor();
        if (_tmpProcessor != null) {
          if (_tmpProcessor.getProcessorID() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpProcessor.getProcessorID());
          }
          if (_tmpProcessor.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProcessor.getName());
          }
          // multiCurrency is stored as an integer: true becomes 1, false becomes 0, and a null
          // Boolean stays NULL. This keeps all three states of the Boolean in a single column.
          final Integer _tmp_1;
          if (_tmpProcessor.getMultiCurrency() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpProcessor.getMultiCurrency() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Store, venue and register each contribute only their id to the row. A null object and an
        // object with a null id both write NULL, so once stored the two cases look identical. For
        // example, a PaymentStore whose id is null is read back as a null store.
        final PaymentStore _tmpStore = value.getStore();
        if (_tmpStore != null) {
          if (_tmpStore.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpStore.getId());
          }
        } else {
          stmt.bindNull(7);
        }
        final PaymentVenue _tmpVenue = value.getVenue();
        if (_tmpVenue != null) {
          if (_tmpVenue.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpVenue.getId());
          }
        } else {
          stmt.bindNull(8);
        }
        // registerID is the column that getPaymentSetupByNameAndRegister filters on. A row stored
        // with NULL here can never be returned by that lookup, whatever register id is asked for.
        final PaymentRegister _tmpRegister = value.getRegister();
        if (_tmpRegister != null) {
          if (_tmpRegister.getId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpRegister.getId());
          }
        } else {
          stmt.bindNull(9);
        }
      }
    };
  }

  // Inserts one entity in its own transaction and returns the rowid that the adapter reports for
  // the written row. setTransactionSuccessful is reached only if the insert returned normally. Any
  // exception skips it, and endTransaction in finally then rolls the write back; without the
  // finally the transaction would stay open on the connection.
  @Override
  public Long insert(final PaymentSetupEntity paymentSetup) {
    // Room's guard that throws if this blocking method is called while a suspending,
    // coroutine-based transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the shared statement after bind has filled it, then returns the id of the row
      // SQLite just wrote.
      final Long _result = __insertionAdapterOfPaymentSetupEntity.insertAndReturnId(paymentSetup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in a single transaction, so either every entity is stored or, after the
  // first exception, none are. The returned array holds one boxed id per element, in list order.
  // For example, three entities yield an array of length three, and an empty list yields an empty
  // array without writing any row.
  @Override
  public Long[] insertAll(final List<PaymentSetupEntity> paymentSetupEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ArrayBox variant returns Long[] rather than long[], which matches this method's
      // declared return type.
      final Long[] _result = __insertionAdapterOfPaymentSetupEntity.insertAndReturnIdsArrayBox(paymentSetupEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of payment_setup and returns a new list, which is empty rather than null when
  // the table has no rows. The order of the list is whatever SQLite returns, because the query has
  // no ORDER BY.
  @Override
  public List<PaymentSetupEntity> getPaymentSetupsList() {
    final String _sql = "select * from payment_setup";
    // acquire takes a statement from Room's shared pool, sized here for zero arguments. The
    // finally block must release it so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned rather than a copied in-memory one. The
    // cursor must therefore stay open for the whole mapping loop, and it is closed only in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the physical order of
      // columns in the table does not matter. getColumnIndexOrThrow throws if any of these nine
      // names is missing from the result set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthData = CursorUtil.getColumnIndexOrThrow(_cursor, "authData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "processorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCurrency");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      // Sized to the cursor's row count so the list does not have to grow while rows are added.
      final List<PaymentSetupEntity> _result = new ArrayList<PaymentSetupEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // skips the body entirely for an empty result.
      while(_cursor.moveToNext()) {
        final PaymentSetupEntity _item;
        final PaymentProcessor _tmpProcessor;
        // A processor is created only when at least one of its three columns is non-NULL. If
        // processorID, name and multiCurrency are all NULL, the entity gets a null processor. A
        // processor saved with every field null therefore reads back as null, not as an empty
        // PaymentProcessor.
        if (!(_cursor.isNull(_cursorIndexOfProcessorID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMultiCurrency))) {
          _tmpProcessor = new PaymentProcessor();
          final Integer _tmpProcessorID;
          if (_cursor.isNull(_cursorIndexOfProcessorID)) {
            _tmpProcessorID = null;
          } else {
            _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
          }
          _tmpProcessor.setProcessorID(_tmpProcessorID);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpProcessor.setName(_tmpName);
          final Boolean _tmpMultiCurrency;
          final Integer _tmp;
          // The raw integer goes into a nullable Integer first because getInt returns a primitive
          // and cannot express NULL. This lets a NULL column stay null instead of turning into
          // false.
          if (_cursor.isNull(_cursorIndexOfMultiCurrency)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMultiCurrency);
          }
          if (_tmp == null) {
            _tmpMultiCurrency = null;
          } else {
            // Any non-zero integer maps to true, not only 1: a stored 2 reads as true, 0 as false,
            // and NULL as null.
            _tmpMultiCurrency = _tmp != 0;
          }
          _tmpProcessor.setMultiCurrency(_tmpMultiCurrency);
        } else {
          _tmpProcessor = null;
        }
        final PaymentStore _tmpStore;
        // Store, venue and register are each rebuilt only when their single id column is non-NULL;
        // otherwise that field of the entity is set to null.
        if (!(_cursor.isNull(_cursorIndexOfStoreID))) {
          _tmpStore = new PaymentStore();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpId = null;
          } else {
            // Store, venue and register ids are read with getLong into Long, while the entity's
            // own id further down is read with getInt.
            _tmpId = _cursor.getLong(_cursorIndexOfStoreID);
          }
          _tmpStore.setId(_tmpId);
        } else {
          _tmpStore = null;
        }
        final PaymentVenue _tmpVenue;
        if (!(_cursor.isNull(_cursorIndexOfVenueID))) {
          _tmpVenue = new PaymentVenue();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfVenueID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfVenueID);
          }
          _tmpVenue.setId(_tmpId_1);
        } else {
          _tmpVenue = null;
        }
        final PaymentRegister _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterID))) {
          _tmpRegister = new PaymentRegister();
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfRegisterID);
          }
          _tmpRegister.setId(_tmpId_2);
        } else {
          _tmpRegister = null;
        }
        // The entity itself is created for every row, even when every column is NULL; only its
        // nested parts can come back null.
        _item = new PaymentSetupEntity();
        final Integer _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthData);
        }
        // authData is parsed from its stored string by the static converter. A NULL column passes
        // null into the converter, and whatever it returns for null is what the entity receives.
        _item.setAuthData(PaymentAuthDataConverter.stringToPaymentAuthData(_tmp_1));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // The nested objects are attached last, after the scalar fields, each one possibly null as
        // decided above.
        _item.setProcessor(_tmpProcessor);
        _item.setStore(_tmpStore);
        _item.setVenue(_tmpVenue);
        _item.setRegister(_tmpRegister);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit, including an
      // exception thrown partway through mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose name equals the argument, or null when no row does. If several
  // rows share the name, only one is mapped, and which one is up to SQLite because there is no
  // ORDER BY.
  @Override
  public PaymentSetupEntity getPaymentSetupByName(final String name) {
    final String _sql = "select * from payment_setup where name = ?";
    // The pooled statement is sized for the single placeholder. Placeholder indexes start at 1,
    // not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. Since `name = NULL` is never true in SQL, passing null always
    // yields a null result rather than the rows whose name is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved on each call because every lookup gets a fresh cursor from its
      // own statement.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthData = CursorUtil.getColumnIndexOrThrow(_cursor, "authData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "processorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCurrency");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      final PaymentSetupEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      // Otherwise only this first row is read and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final PaymentSetupEntity _item;
        final PaymentProcessor _tmpProcessor;
        if (!(_cursor.isNull(_cursorIndexOfProcessorID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMultiCurrency))) {
          _tmpProcessor = new PaymentProcessor();
          final Integer _tmpProcessorID;
          if (_cursor.isNull(_cursorIndexOfProcessorID)) {
            _tmpProcessorID = null;
          } else {
            _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
          }
          _tmpProcessor.setProcessorID(_tmpProcessorID);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpProcessor.setName(_tmpName);
          final Boolean _tmpMultiCurrency;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfMultiCurrency)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMultiCurrency);
          }
          if (_tmp == null) {
            _tmpMultiCurrency = null;
          } else {
            // Same three-state mapping as the list query: 0 means false, any other number means
            // true, and NULL means null.
            _tmpMultiCurrency = _tmp != 0;
          }
          _tmpProcessor.setMultiCurrency(_tmpMultiCurrency);
        } else {
          _tmpProcessor = null;
        }
        final PaymentStore _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfStoreID))) {
          _tmpStore = new PaymentStore();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfStoreID);
          }
          _tmpStore.setId(_tmpId);
        } else {
          _tmpStore = null;
        }
        final PaymentVenue _tmpVenue;
        if (!(_cursor.isNull(_cursorIndexOfVenueID))) {
          _tmpVenue = new PaymentVenue();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfVenueID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfVenueID);
          }
          _tmpVenue.setId(_tmpId_1);
        } else {
          _tmpVenue = null;
        }
        final PaymentRegister _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterID))) {
          _tmpRegister = new PaymentRegister();
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfRegisterID);
          }
          _tmpRegister.setId(_tmpId_2);
        } else {
          _tmpRegister = null;
        }
        _item = new PaymentSetupEntity();
        final Integer _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthData);
        }
        // The converter runs on the authData text exactly as it does in the list query, so a
        // single lookup and a full listing yield identically built entities.
        _item.setAuthData(PaymentAuthDataConverter.stringToPaymentAuthData(_tmp_1));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setProcessor(_tmpProcessor);
        _item.setStore(_tmpStore);
        _item.setVenue(_tmpVenue);
        _item.setRegister(_tmpRegister);
        _result = _item;
      } else {
        _result = null;
      }
      // The result is returned from inside try, so finally still closes the cursor and releases
      // the statement before the caller receives it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a setup by name within one register and returns the first match or null. Both
  // conditions must hold, so rows whose registerID is NULL never match, whatever registerID is
  // passed.
  @Override
  public PaymentSetupEntity getPaymentSetupByNameAndRegister(final String name, final long registerID) {
    final String _sql = "select * from payment_setup where name = ? and registerID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // registerID is a primitive long, so it is always bound as an integer and can never be NULL.
    // Only name needs a null branch.
    _argIndex = 2;
    _statement.bindLong(_argIndex, registerID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthData = CursorUtil.getColumnIndexOrThrow(_cursor, "authData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "processorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCurrency");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      final PaymentSetupEntity _result;
      // If two rows share both the name and the register id, only the first one SQLite returns is
      // mapped.
      if(_cursor.moveToFirst()) {
        final PaymentSetupEntity _item;
        final PaymentProcessor _tmpProcessor;
        if (!(_cursor.isNull(_cursorIndexOfProcessorID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMultiCurrency))) {
          _tmpProcessor = new PaymentProcessor();
          final Integer _tmpProcessorID;
          if (_cursor.isNull(_cursorIndexOfProcessorID)) {
            _tmpProcessorID = null;
          } else {
            _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
          }
          _tmpProcessor.setProcessorID(_tmpProcessorID);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpProcessor.setName(_tmpName);
          final Boolean _tmpMultiCurrency;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfMultiCurrency)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMultiCurrency);
          }
          if (_tmp == null) {
            _tmpMultiCurrency = null;
          } else {
            _tmpMultiCurrency = _tmp != 0;
          }
          _tmpProcessor.setMultiCurrency(_tmpMultiCurrency);
        } else {
          _tmpProcessor = null;
        }
        final PaymentStore _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfStoreID))) {
          _tmpStore = new PaymentStore();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfStoreID);
          }
          _tmpStore.setId(_tmpId);
        } else {
          _tmpStore = null;
        }
        final PaymentVenue _tmpVenue;
        if (!(_cursor.isNull(_cursorIndexOfVenueID))) {
          _tmpVenue = new PaymentVenue();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfVenueID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfVenueID);
          }
          _tmpVenue.setId(_tmpId_1);
        } else {
          _tmpVenue = null;
        }
        final PaymentRegister _tmpRegister;
        // Any row reaching this point satisfied `registerID = ?` with a non-NULL value, so this
        // branch always builds a PaymentRegister whose id equals the argument.
        if (!(_cursor.isNull(_cursorIndexOfRegisterID))) {
          _tmpRegister = new PaymentRegister();
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfRegisterID);
          }
          _tmpRegister.setId(_tmpId_2);
        } else {
          _tmpRegister = null;
        }
        _item = new PaymentSetupEntity();
        final Integer _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthData);
        }
        _item.setAuthData(PaymentAuthDataConverter.stringToPaymentAuthData(_tmp_1));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setProcessor(_tmpProcessor);
        _item.setStore(_tmpStore);
        _item.setVenue(_tmpVenue);
        _item.setRegister(_tmpRegister);
        _result = _item;
      } else {
        // No matching row gives null, not an empty entity, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like the register lookup but filters on storeID. For example, name "cash" with storeID 7
  // matches only rows whose storeID column holds 7 and whose name column equals "cash". The first
  // such row is returned, or null if there is none.
  @Override
  public PaymentSetupEntity getPaymentSetupByNameAndStore(final String name, final long storeID) {
    final String _sql = "select * from payment_setup where name = ? and storeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // storeID binds at index 2, after name, following the order of the placeholders in the SQL
    // string.
    _statement.bindLong(_argIndex, storeID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthData = CursorUtil.getColumnIndexOrThrow(_cursor, "authData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "processorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCurrency");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      final PaymentSetupEntity _result;
      if(_cursor.moveToFirst()) {
        final PaymentSetupEntity _item;
        final PaymentProcessor _tmpProcessor;
        if (!(_cursor.isNull(_cursorIndexOfProcessorID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMultiCurrency))) {
          _tmpProcessor = new PaymentProcessor();
          final Integer _tmpProcessorID;
          if (_cursor.isNull(_cursorIndexOfProcessorID)) {
            _tmpProcessorID = null;
          } else {
            _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
          }
          _tmpProcessor.setProcessorID(_tmpProcessorID);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpProcessor.setName(_tmpName);
          final Boolean _tmpMultiCurrency;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfMultiCurrency)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMultiCurrency);
          }
          if (_tmp == null) {
            _tmpMultiCurrency = null;
          } else {
            _tmpMultiCurrency = _tmp != 0;
          }
          _tmpProcessor.setMultiCurrency(_tmpMultiCurrency);
        } else {
          _tmpProcessor = null;
        }
        final PaymentStore _tmpStore;
        // Because the WHERE clause requires `storeID = ?`, a returned entity always has a non-null
        // store whose id equals the argument. The venue and register columns are not filtered and
        // may be NULL.
        if (!(_cursor.isNull(_cursorIndexOfStoreID))) {
          _tmpStore = new PaymentStore();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfStoreID);
          }
          _tmpStore.setId(_tmpId);
        } else {
          _tmpStore = null;
        }
        final PaymentVenue _tmpVenue;
        if (!(_cursor.isNull(_cursorIndexOfVenueID))) {
          _tmpVenue = new PaymentVenue();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfVenueID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfVenueID);
          }
          _tmpVenue.setId(_tmpId_1);
        } else {
          _tmpVenue = null;
        }
        final PaymentRegister _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterID))) {
          _tmpRegister = new PaymentRegister();
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfRegisterID);
          }
          _tmpRegister.setId(_tmpId_2);
        } else {
          _tmpRegister = null;
        }
        _item = new PaymentSetupEntity();
        final Integer _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthData);
        }
        // The stored authData text is handed to the same static converter used by every other read
        // in this class.
        _item.setAuthData(PaymentAuthDataConverter.stringToPaymentAuthData(_tmp_1));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setProcessor(_tmpProcessor);
        _item.setStore(_tmpStore);
        _item.setVenue(_tmpVenue);
        _item.setRegister(_tmpRegister);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first row matching both name and venueID, or returns null. Store and register
  // columns are not filtered, so the returned entity may carry any store and register, including
  // none.
  @Override
  public PaymentSetupEntity getPaymentSetupByNameAndVenue(final String name, final long venueID) {
    final String _sql = "select * from payment_setup where name = ? and venueID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // venueID binds at index 2. Swapping it with name's index would compare the name column
    // against a number and venueID against the text.
    _statement.bindLong(_argIndex, venueID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthData = CursorUtil.getColumnIndexOrThrow(_cursor, "authData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "processorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCurrency");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      final PaymentSetupEntity _result;
      if(_cursor.moveToFirst()) {
        final PaymentSetupEntity _item;
        final PaymentProcessor _tmpProcessor;
        if (!(_cursor.isNull(_cursorIndexOfProcessorID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMultiCurrency))) {
          _tmpProcessor = new PaymentProcessor();
          final Integer _tmpProcessorID;
          if (_cursor.isNull(_cursorIndexOfProcessorID)) {
            _tmpProcessorID = null;
          } else {
            _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
          }
          _tmpProcessor.setProcessorID(_tmpProcessorID);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpProcessor.setName(_tmpName);
          final Boolean _tmpMultiCurrency;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfMultiCurrency)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMultiCurrency);
          }
          if (_tmp == null) {
            _tmpMultiCurrency = null;
          } else {
            _tmpMultiCurrency = _tmp != 0;
          }
          _tmpProcessor.setMultiCurrency(_tmpMultiCurrency);
        } else {
          _tmpProcessor = null;
        }
        final PaymentStore _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfStoreID))) {
          _tmpStore = new PaymentStore();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfStoreID);
          }
          _tmpStore.setId(_tmpId);
        } else {
          _tmpStore = null;
        }
        final PaymentVenue _tmpVenue;
        // Rows that reach this point have venueID equal to the bound value, so this branch always
        // builds a PaymentVenue.
        if (!(_cursor.isNull(_cursorIndexOfVenueID))) {
          _tmpVenue = new PaymentVenue();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfVenueID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfVenueID);
          }
          _tmpVenue.setId(_tmpId_1);
        } else {
          _tmpVenue = null;
        }
        final PaymentRegister _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterID))) {
          _tmpRegister = new PaymentRegister();
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfRegisterID);
          }
          _tmpRegister.setId(_tmpId_2);
        } else {
          _tmpRegister = null;
        }
        _item = new PaymentSetupEntity();
        final Integer _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthData);
        }
        _item.setAuthData(PaymentAuthDataConverter.stringToPaymentAuthData(_tmp_1));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setProcessor(_tmpProcessor);
        _item.setStore(_tmpStore);
        _item.setVenue(_tmpVenue);
        _item.setRegister(_tmpRegister);
        _result = _item;
      } else {
        _result = null;
      }
      // Returns null when neither the name nor the venue matched any row together.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first setup whose embedded processor has the given processorID, or returns null. The
  // int argument is widened to long for binding, and rows with a NULL processorID never match.
  @Override
  public PaymentSetupEntity getPaymentSetupByProcessorId(final int processorID) {
    final String _sql = "select * from payment_setup where processorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processorID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthData = CursorUtil.getColumnIndexOrThrow(_cursor, "authData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "processorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCurrency");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      final PaymentSetupEntity _result;
      if(_cursor.moveToFirst()) {
        final PaymentSetupEntity _item;
        final PaymentProcessor _tmpProcessor;
        // processorID is non-NULL in every row this query can return, so the processor object is
        // always built here, even when its name and multiCurrency columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfProcessorID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMultiCurrency))) {
          _tmpProcessor = new PaymentProcessor();
          final Integer _tmpProcessorID;
          if (_cursor.isNull(_cursorIndexOfProcessorID)) {
            _tmpProcessorID = null;
          } else {
            // The value read back equals the bound argument, since equality on processorID is the
            // only filter.
            _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
          }
          _tmpProcessor.setProcessorID(_tmpProcessorID);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpProcessor.setName(_tmpName);
          final Boolean _tmpMultiCurrency;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfMultiCurrency)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMultiCurrency);
          }
          if (_tmp == null) {
            _tmpMultiCurrency = null;
          } else {
            _tmpMultiCurrency = _tmp != 0;
          }
          _tmpProcessor.setMultiCurrency(_tmpMultiCurrency);
        } else {
          _tmpProcessor = null;
        }
        final PaymentStore _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfStoreID))) {
          _tmpStore = new PaymentStore();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfStoreID);
          }
          _tmpStore.setId(_tmpId);
        } else {
          _tmpStore = null;
        }
        final PaymentVenue _tmpVenue;
        if (!(_cursor.isNull(_cursorIndexOfVenueID))) {
          _tmpVenue = new PaymentVenue();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfVenueID)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfVenueID);
          }
          _tmpVenue.setId(_tmpId_1);
        } else {
          _tmpVenue = null;
        }
        final PaymentRegister _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterID))) {
          _tmpRegister = new PaymentRegister();
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfRegisterID);
          }
          _tmpRegister.setId(_tmpId_2);
        } else {
          _tmpRegister = null;
        }
        _item = new PaymentSetupEntity();
        final Integer _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthData);
        }
        _item.setAuthData(PaymentAuthDataConverter.stringToPaymentAuthData(_tmp_1));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _item.setProcessor(_tmpProcessor);
        _item.setStore(_tmpStore);
        _item.setVenue(_tmpVenue);
        _item.setRegister(_tmpRegister);
        // Only the first match is returned; later rows sharing the same processorID are left
        // unread.
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, declaring that this DAO needs no converter instances from the database
  // builder. authData conversion goes straight through PaymentAuthDataConverter's static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
