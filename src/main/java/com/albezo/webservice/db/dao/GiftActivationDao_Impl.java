/*
 * Stores gift card activation records in the GiftCardActivation table of a Room database and reads
 * them back, and also runs one query over transaction items joined to products. The constructor
 * builds a single insertion adapter that binds an entity's sixteen fields to the placeholders of
 * an INSERT OR REPLACE statement, and insert runs that adapter inside a transaction. Each read
 * method follows the same steps: acquire a pooled RoomSQLiteQuery, bind any argument, run it
 * through DBUtil.query, map columns to entity setters by name, then close the cursor and release
 * the statement in a finally block. The RoomDatabase given to the constructor is the only shared
 * state, and every method checks it with assertNotSuspendingTransaction before touching it.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.GiftCardActivationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftActivationDao_Impl implements GiftActivationDao {
    // Database handed in at construction. The insertion adapter, the transaction calls in insert
    // and every query below all run against this one instance.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call. Its SQL text and its bind
    // method must agree on column order, because placeholders are matched by position and not by
    // name.
    private final EntityInsertionAdapter<GiftCardActivationEntity> __insertionAdapterOfGiftCardActivationEntity;

    public GiftActivationDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies only two things: the statement text from createQuery and
        // the per-entity binding from bind. The adapter base class handles executing the statement
        // for each entity passed to insert.
        this.__insertionAdapterOfGiftCardActivationEntity = new EntityInsertionAdapter<GiftCardActivationEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing primary key or
                // unique constraint replace the old row instead of failing. nullif(?, 0) turns a
                // bound Id of 0 into NULL, so an entity with Id 0 is inserted without an explicit
                // key. An entity with Id 5 is written with key 5 and overwrites any existing row
                // 5.
                return "INSERT OR REPLACE INTO `GiftCardActivation` (`Id`,`TranNumber`,`ActivatedAmount`,`RegisterId`,`UserId`,`Time`,`RequestId`,`Status`,`ResponseCode`,`TransactionId`,`ResponseText`,`AuthReference`,`ApprovalCode`,`AmountBalance`,`CardLastDigit`,`GiftType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GiftCardActivationEntity value) {
                // Placeholder indexes start at 1 and follow the column list in createQuery: 1 is
                // Id, 2 is TranNumber, and so on up to 16 for GiftType. Id is bound without a null
                // check, so it always supplies a value, and 0 is then mapped to NULL by the SQL.
                stmt.bindLong(1, value.getId());
                // Each nullable field is tested first because SQLiteProgram.bindString rejects a
                // null argument with IllegalArgumentException. A missing value therefore has to be
                // bound explicitly as SQL NULL.
                if (value.getTransactionNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTransactionNumber());
                }
                if (value.getActivatedAmount() == null) {
                    stmt.bindNull(3);
                } else {
                    // ActivatedAmount is bound as a double, and the read methods read it back with
                    // getDouble. The ActivatedAmount > 0 filter in getGiftTransactionByType
                    // compares against this numeric value.
                    stmt.bindDouble(3, value.getActivatedAmount());
                }
                if (value.getRegisterId() == null) {
                    stmt.bindNull(4);
                } else {
                    // RegisterId and Time, at index 6, are bound as 64-bit integers and read back
                    // with getLong, so values outside the int range keep their full value.
                    stmt.bindLong(4, value.getRegisterId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTime());
                }
                if (value.getRequestId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRequestId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getResponseCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getResponseCode());
                }
                if (value.getTransactionId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTransactionId());
                }
                if (value.getResponseText() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getResponseText());
                }
                if (value.getAuthReference() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAuthReference());
                }
                if (value.getApprovalCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getApprovalCode());
                }
                if (value.getAmountBalance() == null) {
                    stmt.bindNull(14);
                } else {
                    // AmountBalance is bound as text, unlike ActivatedAmount, and every read
                    // method reads it back with getString. The two amount fields are therefore
                    // stored and compared with different SQLite types.
                    stmt.bindString(14, value.getAmountBalance());
                }
                if (value.getCardLastDigit() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCardLastDigit());
                }
                if (value.getGiftType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGiftType());
                }
            }
        };
    }

    // Writes one entity through the shared adapter inside its own transaction. The on-conflict
    // rule in the adapter's SQL decides whether this adds a row or replaces one.
    @Override
    public void insert(final GiftCardActivationEntity giftCardActivation) {
        // Room check run before any database work. It makes the call fail fast instead of reaching
        // the database when it is made from a context where a suspending transaction is in
        // progress.
        __db.assertNotSuspendingTransaction();
        // The order matters. setTransactionSuccessful is reached only if the adapter's insert
        // returns normally, and endTransaction in the finally block then commits. If the insert
        // throws, the success mark is skipped and endTransaction rolls the transaction back, so no
        // partial row remains.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGiftCardActivationEntity.insert(giftCardActivation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns one entity built from the first row of the table, or null when the table has no
    // rows. Any further rows are read past and ignored. With no ORDER BY in the query, SQLite
    // decides which row comes first.
    @Override
    public GiftCardActivationEntity getAllActivations() {
        final String _sql = "select * from GiftCardActivation";
        // The second argument of acquire is the number of bind arguments, here 0. The query object
        // comes from Room's shared pool, so the finally block must release it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory before being returned, and null
        // means no cancellation signal. The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, for
            // example if the table has no GiftType column, so a schema that does not match fails
            // before any entity is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TranNumber");
            final int _cursorIndexOfActivatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ActivatedAmount");
            final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseCode");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
            final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseText");
            final int _cursorIndexOfAuthReference = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthReference");
            final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
            final int _cursorIndexOfAmountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountBalance");
            final int _cursorIndexOfCardLastDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastDigit");
            final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "GiftType");
            final GiftCardActivationEntity _result;
            // moveToFirst returns false on an empty result, which is the only path that leads to a
            // null return.
            if(_cursor.moveToFirst()) {
                _result = new GiftCardActivationEntity();
                // Id is read without a null check, which matches the insert side where Id is
                // always bound.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                // Checking isNull before each getter keeps a NULL column as null in the entity.
                // Without it, the result would depend on what the primitive getters such as
                // getDouble and getLong return for NULL.
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _result.setTransactionNumber(null);
                } else {
                    _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                }
                if (_cursor.isNull(_cursorIndexOfActivatedAmount)) {
                    _result.setActivatedAmount(null);
                } else {
                    // Read as a double to match how insert binds ActivatedAmount.
                    _result.setActivatedAmount(_cursor.getDouble(_cursorIndexOfActivatedAmount));
                }
                if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                    _result.setRegisterId(null);
                } else {
                    _result.setRegisterId(_cursor.getLong(_cursorIndexOfRegisterId));
                }
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _result.setUserId(null);
                } else {
                    _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                }
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _result.setTime(null);
                } else {
                    _result.setTime(_cursor.getLong(_cursorIndexOfTime));
                }
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                    _result.setRequestId(null);
                } else {
                    _result.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.setStatus(null);
                } else {
                    _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfResponseCode)) {
                    _result.setResponseCode(null);
                } else {
                    _result.setResponseCode(_cursor.getString(_cursorIndexOfResponseCode));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _result.setTransactionId(null);
                } else {
                    _result.setTransactionId(_cursor.getString(_cursorIndexOfTransactionId));
                }
                if (_cursor.isNull(_cursorIndexOfResponseText)) {
                    _result.setResponseText(null);
                } else {
                    _result.setResponseText(_cursor.getString(_cursorIndexOfResponseText));
                }
                if (_cursor.isNull(_cursorIndexOfAuthReference)) {
                    _result.setAuthReference(null);
                } else {
                    _result.setAuthReference(_cursor.getString(_cursorIndexOfAuthReference));
                }
                if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
                    _result.setApprovalCode(null);
                } else {
                    _result.setApprovalCode(_cursor.getString(_cursorIndexOfApprovalCode));
                }
                if (_cursor.isNull(_cursorIndexOfAmountBalance)) {
                    _result.setAmountBalance(null);
                } else {
                    // Read as text to match how insert binds AmountBalance.
                    _result.setAmountBalance(_cursor.getString(_cursorIndexOfAmountBalance));
                }
                if (_cursor.isNull(_cursorIndexOfCardLastDigit)) {
                    _result.setCardLastDigit(null);
                } else {
                    _result.setCardLastDigit(_cursor.getString(_cursorIndexOfCardLastDigit));
                }
                if (_cursor.isNull(_cursorIndexOfGiftType)) {
                    _result.setGiftType(null);
                } else {
                    _result.setGiftType(_cursor.getString(_cursorIndexOfGiftType));
                }
            } else {
                // An empty table gives null rather than an empty entity, so callers must handle
                // null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released. Both calls sit in
            // finally, so they also run when a column lookup throws. Skipping the release would
            // keep the pooled query from being reused.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row whose TranNumber equals the argument, in the order SQLite yields them. The
    // result is a list that can be empty but is never null.
    @Override
    public List<GiftCardActivationEntity> getAllByTransaction(final String transactionNumber) {
        final String _sql = "select * from GiftCardActivation WHERE TranNumber = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. In SQL, TranNumber = NULL is never true, so a null
        // transactionNumber returns an empty list even when some rows have a NULL TranNumber.
        if (transactionNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionNumber);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TranNumber");
            final int _cursorIndexOfActivatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ActivatedAmount");
            final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseCode");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
            final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseText");
            final int _cursorIndexOfAuthReference = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthReference");
            final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
            final int _cursorIndexOfAmountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountBalance");
            final int _cursorIndexOfCardLastDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastDigit");
            final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "GiftType");
            // The list is sized to the cursor's row count up front, so adding the rows does not
            // grow it. For 0 rows this gives an empty list.
            final List<GiftCardActivationEntity> _result = new ArrayList<GiftCardActivationEntity>(_cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits each row exactly once.
            // It returns false at once on an empty result, leaving the list empty.
            while(_cursor.moveToNext()) {
                final GiftCardActivationEntity _item;
                _item = new GiftCardActivationEntity();
                // Each row gets a fresh entity. Reusing one instance would make every list element
                // point to the last row read.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _item.setTransactionNumber(null);
                } else {
                    _item.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                }
                if (_cursor.isNull(_cursorIndexOfActivatedAmount)) {
                    _item.setActivatedAmount(null);
                } else {
                    _item.setActivatedAmount(_cursor.getDouble(_cursorIndexOfActivatedAmount));
                }
                if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                    _item.setRegisterId(null);
                } else {
                    _item.setRegisterId(_cursor.getLong(_cursorIndexOfRegisterId));
                }
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.setUserId(null);
                } else {
                    _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                }
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _item.setTime(null);
                } else {
                    _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                }
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                    _item.setRequestId(null);
                } else {
                    _item.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.setStatus(null);
                } else {
                    _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfResponseCode)) {
                    _item.setResponseCode(null);
                } else {
                    _item.setResponseCode(_cursor.getString(_cursorIndexOfResponseCode));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _item.setTransactionId(null);
                } else {
                    _item.setTransactionId(_cursor.getString(_cursorIndexOfTransactionId));
                }
                if (_cursor.isNull(_cursorIndexOfResponseText)) {
                    _item.setResponseText(null);
                } else {
                    _item.setResponseText(_cursor.getString(_cursorIndexOfResponseText));
                }
                if (_cursor.isNull(_cursorIndexOfAuthReference)) {
                    _item.setAuthReference(null);
                } else {
                    _item.setAuthReference(_cursor.getString(_cursorIndexOfAuthReference));
                }
                if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
                    _item.setApprovalCode(null);
                } else {
                    _item.setApprovalCode(_cursor.getString(_cursorIndexOfApprovalCode));
                }
                if (_cursor.isNull(_cursorIndexOfAmountBalance)) {
                    _item.setAmountBalance(null);
                } else {
                    _item.setAmountBalance(_cursor.getString(_cursorIndexOfAmountBalance));
                }
                if (_cursor.isNull(_cursorIndexOfCardLastDigit)) {
                    _item.setCardLastDigit(null);
                } else {
                    _item.setCardLastDigit(_cursor.getString(_cursorIndexOfCardLastDigit));
                }
                if (_cursor.isNull(_cursorIndexOfGiftType)) {
                    _item.setGiftType(null);
                } else {
                    _item.setGiftType(_cursor.getString(_cursorIndexOfGiftType));
                }
                // Items are added in cursor order, so the list keeps the order SQLite returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the distinct TransactionNumber values of transaction items whose joined row has
    // TypeID 4. Only one column is selected, so it is read by position instead of by name.
    @Override
    public List<String> getAllEligibleGiftTransaction() {
        // The LEFT JOIN keeps items that have no matching products.ItemID, with the products
        // columns NULL for them. The WHERE clause then drops any row whose TypeID is not 4,
        // including NULL. DISTINCT collapses duplicates, so a transaction with three qualifying
        // items appears once.
        final String _sql = "SELECT DISTINCT SELECTED_ITEMS.TransactionNumber FROM ((SELECT * FROM PosTransactionItems LEFT JOIN products ON PosTransactionItems.ProductID = products.ItemID) AS SELECTED_ITEMS) WHERE SELECTED_ITEMS.TypeID=4 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Presized to the row count, like the other list methods. An empty join result gives
            // an empty list, never null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the single selected column. A NULL TransactionNumber is added as a
                // null list entry; DISTINCT keeps at most one such entry.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows whose GiftType equals the argument and whose ActivatedAmount is greater
    // than zero, mapped to entities the same way as in getAllByTransaction.
    @Override
    public List<GiftCardActivationEntity> getGiftTransactionByType(final String giftType) {
        // ActivatedAmount > 0 excludes zero, negative and NULL amounts, since comparing NULL with
        // 0 is never true. For example, a row with 0.0 is left out and a row with 0.01 is kept.
        final String _sql = "select * from GiftCardActivation where GiftType = ? and ActivatedAmount > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getAllByTransaction, a null giftType binds NULL, and GiftType = NULL matches no
        // row, so the result is an empty list.
        if (giftType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, giftType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TranNumber");
            final int _cursorIndexOfActivatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ActivatedAmount");
            final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseCode");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
            final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseText");
            final int _cursorIndexOfAuthReference = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthReference");
            final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
            final int _cursorIndexOfAmountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountBalance");
            final int _cursorIndexOfCardLastDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastDigit");
            final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "GiftType");
            // The mapping below matches getAllByTransaction column for column. A column added to
            // the table has to be handled in all three mapping blocks and in the adapter's bind
            // method.
            final List<GiftCardActivationEntity> _result = new ArrayList<GiftCardActivationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GiftCardActivationEntity _item;
                _item = new GiftCardActivationEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _item.setTransactionNumber(null);
                } else {
                    _item.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                }
                if (_cursor.isNull(_cursorIndexOfActivatedAmount)) {
                    _item.setActivatedAmount(null);
                } else {
                    _item.setActivatedAmount(_cursor.getDouble(_cursorIndexOfActivatedAmount));
                }
                if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                    _item.setRegisterId(null);
                } else {
                    _item.setRegisterId(_cursor.getLong(_cursorIndexOfRegisterId));
                }
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.setUserId(null);
                } else {
                    _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                }
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _item.setTime(null);
                } else {
                    _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                }
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                    _item.setRequestId(null);
                } else {
                    _item.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.setStatus(null);
                } else {
                    _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfResponseCode)) {
                    _item.setResponseCode(null);
                } else {
                    _item.setResponseCode(_cursor.getString(_cursorIndexOfResponseCode));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _item.setTransactionId(null);
                } else {
                    _item.setTransactionId(_cursor.getString(_cursorIndexOfTransactionId));
                }
                if (_cursor.isNull(_cursorIndexOfResponseText)) {
                    _item.setResponseText(null);
                } else {
                    _item.setResponseText(_cursor.getString(_cursorIndexOfResponseText));
                }
                if (_cursor.isNull(_cursorIndexOfAuthReference)) {
                    _item.setAuthReference(null);
                } else {
                    _item.setAuthReference(_cursor.getString(_cursorIndexOfAuthReference));
                }
                if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
                    _item.setApprovalCode(null);
                } else {
                    _item.setApprovalCode(_cursor.getString(_cursorIndexOfApprovalCode));
                }
                if (_cursor.isNull(_cursorIndexOfAmountBalance)) {
                    _item.setAmountBalance(null);
                } else {
                    _item.setAmountBalance(_cursor.getString(_cursorIndexOfAmountBalance));
                }
                if (_cursor.isNull(_cursorIndexOfCardLastDigit)) {
                    _item.setCardLastDigit(null);
                } else {
                    _item.setCardLastDigit(_cursor.getString(_cursorIndexOfCardLastDigit));
                }
                if (_cursor.isNull(_cursorIndexOfGiftType)) {
                    _item.setGiftType(null);
                } else {
                    _item.setGiftType(_cursor.getString(_cursorIndexOfGiftType));
                }
                // Appended in cursor order. No ORDER BY is given, so the order is whatever SQLite
                // produces.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that this DAO needs no type converters. Every field is stored directly as text, a
    // 64-bit integer or a double through the statement bind calls and read back with the matching
    // cursor getter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
