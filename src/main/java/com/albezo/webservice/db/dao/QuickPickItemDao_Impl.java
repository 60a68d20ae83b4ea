/*
 * Room implementation of QuickPickItemDao over the QuickPickItems table. The constructor prepares
 * three reusable pieces: an insertion adapter that binds an entity's twelve fields to an INSERT OR
 * REPLACE, and two shared delete statements. Writes run inside a database transaction that commits
 * only when the statement finishes without throwing. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it through DBUtil, then copy each cursor row into a new QuickPickItemEntity
 * column by column. deleteMultiple builds its SQL on each call because the number of placeholders
 * depends on the list size.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.QuickPickItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickPickItemDao_Impl implements QuickPickItemDao {
    // Database that every statement is compiled against and whose transactions wrap every write.
    private final RoomDatabase __db;

    // Binds entity fields to the insert statement; used by both insert and insertAll.
    private final EntityInsertionAdapter<QuickPickItemEntity> __insertionAdapterOfQuickPickItemEntity;

    // Reusable statement for delete(quickPickId, itemId), acquired and released around each call.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Reusable statement for deleteQuickPickItem, which clears the whole table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteQuickPickItem;

    // Only builds the helper objects; the SQL from each createQuery is compiled later, when a
    // statement is first acquired.
    public QuickPickItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter: createQuery supplies the SQL and bind copies one entity into the
        // compiled statement before each execution.
        this.__insertionAdapterOfQuickPickItemEntity = new EntityInsertionAdapter<QuickPickItemEntity>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indices used below: ID is 1 and QuickPickID is
                // 12. nullif(?, 0) stores an ID of 0 as NULL and leaves the key for the database
                // to assign, while a nonzero ID such as 7 replaces any row already holding 7 under
                // OR REPLACE.
                return "INSERT OR REPLACE INTO `QuickPickItems` (`ID`,`ItemImage`,`LabelNo`,`Type`,`AttributeValue`,`StoreID`,`AttributeName`,`VenueID`,`ItemId`,`ProductID`,`ItemDescription`,`QuickPickID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds all twelve indices on every call, so no value from a previous entity carries
            // over into the reused statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, QuickPickItemEntity value) {
                // Int fields are bound with bindLong, which widens them; indices must stay in step
                // with the column list in createQuery.
                stmt.bindLong(1, value.getID());
                // Nullable strings go through bindNull so the column stores SQL NULL rather than a
                // string.
                if (value.getItemImage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getItemImage());
                }
                // LabelNo, StoreID and VenueID are ints and are always bound as values, never as
                // NULL.
                stmt.bindLong(3, value.getLabelNo());
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getAttributeValue() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAttributeValue());
                }
                stmt.bindLong(6, value.getStoreID());
                if (value.getAttributeName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAttributeName());
                }
                stmt.bindLong(8, value.getVenueID());
                if (value.getItemId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getItemId());
                }
                if (value.getProductID() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getProductID());
                }
                if (value.getItemDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getItemDescription());
                }
                // The last index, 12, matches QuickPickID, the twelfth column in the list.
                stmt.bindLong(12, value.getQuickPickID());
            }
        };
        // Two placeholders: QuickPickID at index 1 and ItemId at index 2.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  from QuickPickItems where QuickPickID = ? AND ItemId = ?";
                return _query;
            }
        };
        // No placeholders, so one compiled statement can serve every call unchanged.
        this.__preparedStmtOfDeleteQuickPickItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from QuickPickItems";
                return _query;
            }
        };
    }

    // Single-row upsert; a primary key clash replaces the stored row instead of failing.
    @Override
    public void insert(final QuickPickItemEntity quickPickItemEntity) {
        // Room rejects this call from inside a suspending transaction, and its main-thread check
        // applies when the transaction begins, so callers run it on a background thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQuickPickItemEntity.insert(quickPickItemEntity);
            // Marking success before endTransaction is what commits; if insert throws, this line
            // is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch upsert that reuses the same adapter and compiled statement for each element.
    @Override
    public void insertAll(final List<QuickPickItemEntity> quickPickItemEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go through one transaction: if any row throws, none of the list is
            // kept. An empty list writes nothing and still commits.
            __insertionAdapterOfQuickPickItemEntity.insert(quickPickItemEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes only rows that match both the quick pick id and the item id string.
    @Override
    public void delete(final int quickPickId, final String itemId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement when it is free, so arguments are
        // rebound on every call before execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quickPickId);
        _argIndex = 2;
        // With a null itemId the condition becomes ItemId = NULL, which SQL never treats as true,
        // so nothing is deleted.
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        // Binding happens before the transaction starts; the delete is the only statement inside
        // it.
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded because the interface method returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs after endTransaction and even when execution throws, so the shared
            // statement is freed for the next caller.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteQuickPickItem() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickPickItem.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row of QuickPickItems in one transaction; an already empty table just
            // yields zero affected rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteQuickPickItem.release(_stmt);
        }
    }

    // Reads the whole table, holding every row in memory as an entity at once.
    @Override
    public List<QuickPickItemEntity> getQuickPickItemsList() {
        final String _sql = "select * from QuickPickItems";
        // The pooled query is sized for zero arguments; the finally block returns it to the pool
        // through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop; a missing column throws here
            // rather than misreading rows.
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
            final int _cursorIndexOfLabelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelNo");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeValue");
            final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
            final int _cursorIndexOfAttributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeName");
            final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
            final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
            final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
            // Presized to the row count; an empty table gives an empty list, never null.
            final List<QuickPickItemEntity> _result = new ArrayList<QuickPickItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuickPickItemEntity _item;
                _item = new QuickPickItemEntity();
                final int _tmpID;
                // Integer columns are read with getInt and copied straight into the entity.
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setID(_tmpID);
                final String _tmpItemImage;
                // A NULL in a text column stays null in the entity; only non-NULL values are read
                // with getString.
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                }
                _item.setItemImage(_tmpItemImage);
                final int _tmpLabelNo;
                _tmpLabelNo = _cursor.getInt(_cursorIndexOfLabelNo);
                _item.setLabelNo(_tmpLabelNo);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpAttributeValue;
                if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
                    _tmpAttributeValue = null;
                } else {
                    _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
                }
                _item.setAttributeValue(_tmpAttributeValue);
                final int _tmpStoreID;
                _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
                _item.setStoreID(_tmpStoreID);
                final String _tmpAttributeName;
                if (_cursor.isNull(_cursorIndexOfAttributeName)) {
                    _tmpAttributeName = null;
                } else {
                    _tmpAttributeName = _cursor.getString(_cursorIndexOfAttributeName);
                }
                _item.setAttributeName(_tmpAttributeName);
                final int _tmpVenueID;
                _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
                _item.setVenueID(_tmpVenueID);
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _item.setItemId(_tmpItemId);
                final String _tmpProductID;
                if (_cursor.isNull(_cursorIndexOfProductID)) {
                    _tmpProductID = null;
                } else {
                    _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
                }
                _item.setProductID(_tmpProductID);
                final String _tmpItemDescription;
                if (_cursor.isNull(_cursorIndexOfItemDescription)) {
                    _tmpItemDescription = null;
                } else {
                    _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                }
                _item.setItemDescription(_tmpItemDescription);
                final int _tmpQuickPickID;
                _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
                _item.setQuickPickID(_tmpQuickPickID);
                _result.add(_item);
            }
            // Rows appear in whatever order SQLite returns them, since the query has no ORDER BY.
            return _result;
        } finally {
            // Runs on success and on exception, closing the cursor and handing the query object
            // back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public QuickPickItemEntity getQuickPickItemById(int itemId) {
        final String _sql = "select * from QuickPickItems where ID = ?";
        // One argument slot; itemId is bound to index 1 and compared with the ID column.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
            final int _cursorIndexOfLabelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelNo");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeValue");
            final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
            final int _cursorIndexOfAttributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeName");
            final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
            final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
            final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
            // Left unassigned until the branch below sets either a filled entity or null.
            final QuickPickItemEntity _result;
            // Only the first row is read; when the ID matches nothing the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new QuickPickItemEntity();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final String _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                }
                _result.setItemImage(_tmpItemImage);
                final int _tmpLabelNo;
                _tmpLabelNo = _cursor.getInt(_cursorIndexOfLabelNo);
                _result.setLabelNo(_tmpLabelNo);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final String _tmpAttributeValue;
                if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
                    _tmpAttributeValue = null;
                } else {
                    _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
                }
                _result.setAttributeValue(_tmpAttributeValue);
                final int _tmpStoreID;
                _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
                _result.setStoreID(_tmpStoreID);
                final String _tmpAttributeName;
                if (_cursor.isNull(_cursorIndexOfAttributeName)) {
                    _tmpAttributeName = null;
                } else {
                    _tmpAttributeName = _cursor.getString(_cursorIndexOfAttributeName);
                }
                _result.setAttributeName(_tmpAttributeName);
                final int _tmpVenueID;
                _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
                _result.setVenueID(_tmpVenueID);
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _result.setItemId(_tmpItemId);
                final String _tmpProductID;
                if (_cursor.isNull(_cursorIndexOfProductID)) {
                    _tmpProductID = null;
                } else {
                    _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
                }
                _result.setProductID(_tmpProductID);
                final String _tmpItemDescription;
                if (_cursor.isNull(_cursorIndexOfItemDescription)) {
                    _tmpItemDescription = null;
                } else {
                    _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                }
                _result.setItemDescription(_tmpItemDescription);
                final int _tmpQuickPickID;
                _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
                _result.setQuickPickID(_tmpQuickPickID);
            } else {
                // A missing row maps to null instead of an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<QuickPickItemEntity> getQuickPickItemsByQPId(int quickPickId) {
        // Same mapping as getQuickPickItemsList, limited to rows whose QuickPickID equals the
        // argument; no match gives an empty list.
        final String _sql = "select * from QuickPickItems where QuickPickID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, quickPickId);
        __db.assertNotSuspendingTransaction();
        // Room's main-thread check applies when the query runs, as for every read in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
            final int _cursorIndexOfLabelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelNo");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeValue");
            final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
            final int _cursorIndexOfAttributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeName");
            final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
            final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
            final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
            final List<QuickPickItemEntity> _result = new ArrayList<QuickPickItemEntity>(_cursor.getCount());
            // Each row yields a new entity; for example three rows with QuickPickID 5 produce a
            // list of three entities in cursor order.
            while (_cursor.moveToNext()) {
                final QuickPickItemEntity _item;
                _item = new QuickPickItemEntity();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setID(_tmpID);
                final String _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                }
                _item.setItemImage(_tmpItemImage);
                final int _tmpLabelNo;
                _tmpLabelNo = _cursor.getInt(_cursorIndexOfLabelNo);
                _item.setLabelNo(_tmpLabelNo);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpAttributeValue;
                if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
                    _tmpAttributeValue = null;
                } else {
                    _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
                }
                _item.setAttributeValue(_tmpAttributeValue);
                final int _tmpStoreID;
                _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
                _item.setStoreID(_tmpStoreID);
                final String _tmpAttributeName;
                if (_cursor.isNull(_cursorIndexOfAttributeName)) {
                    _tmpAttributeName = null;
                } else {
                    _tmpAttributeName = _cursor.getString(_cursorIndexOfAttributeName);
                }
                _item.setAttributeName(_tmpAttributeName);
                final int _tmpVenueID;
                _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
                _item.setVenueID(_tmpVenueID);
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _item.setItemId(_tmpItemId);
                final String _tmpProductID;
                if (_cursor.isNull(_cursorIndexOfProductID)) {
                    _tmpProductID = null;
                } else {
                    _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
                }
                _item.setProductID(_tmpProductID);
                final String _tmpItemDescription;
                if (_cursor.isNull(_cursorIndexOfItemDescription)) {
                    _tmpItemDescription = null;
                } else {
                    _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                }
                _item.setItemDescription(_tmpItemDescription);
                final int _tmpQuickPickID;
                _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
                _item.setQuickPickID(_tmpQuickPickID);
                _result.add(_item);
            }
            // An unmatched quick pick id returns an empty list, unlike the single-row variant,
            // which returns null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public QuickPickItemEntity getQuickPickItemByQPId(int quickPickId) {
        // The SQL is the same as in getQuickPickItemsByQPId, but only the row from moveToFirst is
        // mapped below.
        final String _sql = "select * from QuickPickItems where QuickPickID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, quickPickId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
            final int _cursorIndexOfLabelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelNo");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeValue");
            final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
            final int _cursorIndexOfAttributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeName");
            final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
            final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemDescription");
            final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
            final QuickPickItemEntity _result;
            // When several items share the quick pick id the rest are ignored, and without ORDER
            // BY the query does not fix which one comes first; no match gives null.
            if (_cursor.moveToFirst()) {
                _result = new QuickPickItemEntity();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final String _tmpItemImage;
                if (_cursor.isNull(_cursorIndexOfItemImage)) {
                    _tmpItemImage = null;
                } else {
                    _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                }
                _result.setItemImage(_tmpItemImage);
                final int _tmpLabelNo;
                _tmpLabelNo = _cursor.getInt(_cursorIndexOfLabelNo);
                _result.setLabelNo(_tmpLabelNo);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final String _tmpAttributeValue;
                if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
                    _tmpAttributeValue = null;
                } else {
                    _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
                }
                _result.setAttributeValue(_tmpAttributeValue);
                final int _tmpStoreID;
                _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
                _result.setStoreID(_tmpStoreID);
                final String _tmpAttributeName;
                if (_cursor.isNull(_cursorIndexOfAttributeName)) {
                    _tmpAttributeName = null;
                } else {
                    _tmpAttributeName = _cursor.getString(_cursorIndexOfAttributeName);
                }
                _result.setAttributeName(_tmpAttributeName);
                final int _tmpVenueID;
                _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
                _result.setVenueID(_tmpVenueID);
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _result.setItemId(_tmpItemId);
                final String _tmpProductID;
                if (_cursor.isNull(_cursorIndexOfProductID)) {
                    _tmpProductID = null;
                } else {
                    _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
                }
                _result.setProductID(_tmpProductID);
                final String _tmpItemDescription;
                if (_cursor.isNull(_cursorIndexOfItemDescription)) {
                    _tmpItemDescription = null;
                } else {
                    _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                }
                _result.setItemDescription(_tmpItemDescription);
                final int _tmpQuickPickID;
                _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
                _result.setQuickPickID(_tmpQuickPickID);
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
    public void deleteMultiple(int quickPickId, List<String> itemIds) {
        // Unlike delete, this statement is built and compiled on every call, because the IN list
        // needs one placeholder per item id.
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE  from QuickPickItems where QuickPickID = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND  ItemId IN (");
        // Appends itemIds.size() comma-separated question marks; for example ids a, b, c give IN
        // (?,?,?) with bind indices 2, 3 and 4. A null list throws NullPointerException here,
        // before any statement is compiled.
        StringUtil.appendPlaceholders(_stringBuilder, itemIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement gives a statement for this SQL text, separate from the shared ones held
        // in fields.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quickPickId);
        _argIndex = 2;
        // Index 1 already holds quickPickId, so item ids are bound from index 2 in list order;
        // null entries bind NULL and match no row.
        for (String _item : itemIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            // Commits only if this returns without throwing; ids absent from the table are simply
            // not matched by the IN test.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty because every column maps directly to int or String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
