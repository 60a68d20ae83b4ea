/*
 * Stores and reads four row types, collections, sub-collections and their detail rows, in four
 * SQLite tables through the Room database held in __db. The constructor builds one insert, update
 * and delete adapter per entity, each pairing a fixed SQL statement with a bind method that maps
 * entity getters to placeholders. Every write method wraps a single adapter call in its own
 * blocking transaction. Every read method runs a one-off pooled query, maps cursor rows back into
 * entities, then closes the cursor and releases the statement. All methods are synchronous and
 * share only __db and the adapters, so no call order is required beyond constructing the object
 * first.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.CollectionDetailEntity;
import com.albezo.data.local.db.entity.CollectionEntity;
import com.albezo.data.local.db.entity.SubCollectionDetailEntity;
import com.albezo.data.local.db.entity.SubCollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CollectionDao over `Collections`, `SubCollections`, `CollectionDetails`, `SubCollectionDetails`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class CollectionDao_Impl implements CollectionDao {
  /**
   * The database every adapter and query runs against; every transaction begun in the write
   * methods is opened and closed on this same object.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertCollections and insertCollection, so the list and single-row inserts share
   * one statement and one binding order.
   */
  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity;

  /**
   * Drives updateCollection; the row to change is found by the entity's id, not by any other
   * field.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionEntity> __updateAdapterOfCollectionEntity;

  /**
   * Drives updateSubCollection; same shape as the collection update but without the sequence
   * column.
   */
  private final EntityDeletionOrUpdateAdapter<SubCollectionEntity> __updateAdapterOfSubCollectionEntity;

  private final EntityInsertionAdapter<CollectionDetailEntity> __insertionAdapterOfCollectionDetailEntity;

  private final EntityDeletionOrUpdateAdapter<CollectionDetailEntity> __updateAdapterOfCollectionDetailEntity;

  /**
   * Shared by insertSubCollections and insertSubCollection.
   */
  private final EntityInsertionAdapter<SubCollectionEntity> __insertionAdapterOfSubCollectionEntity;

  /**
   * Shared by insertSubCollectionDetails and insertSubCollectionDetail.
   */
  private final EntityInsertionAdapter<SubCollectionDetailEntity> __insertionAdapterOfSubCollectionDetailEntity;

  private final EntityDeletionOrUpdateAdapter<SubCollectionDetailEntity> __updateAdapterOfSubCollectionDetailEntity;

  /**
   * The four deletion adapters each back one overload of deleteCollection, chosen by the
   * argument's static type.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionEntity> __deletionAdapterOfCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<CollectionDetailEntity> __deletionAdapterOfCollectionDetailEntity;

  private final EntityDeletionOrUpdateAdapter<SubCollectionEntity> __deletionAdapterOfSubCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<SubCollectionDetailEntity> __deletionAdapterOfSubCollectionDetailEntity;

  /**
   * Adapters are created once here and reused for every call; each holds only its SQL text and
   * bind logic, not any entity data.
   */
  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that violates a uniqueness constraint on insert is deleted and
        // the new one written, so re-inserting a collection with an existing key overwrites it
        // instead of throwing.
        return "INSERT OR REPLACE INTO `Collections` (`color`,`imageURL`,`name`,`id`,`sequence`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionEntity entity) {
        // Nullable strings go through bindNull because bindString on the platform statement
        // rejects a null value.
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // The id is bound with no null check, unlike every other column in this statement.
        statement.bindLong(4, entity.getId());
        if (entity.getSequence() == null) {
          statement.bindNull(5);
        } else {
          // Nullable sequence is checked for null, then bound as a long; a null sequence is stored
          // as SQL NULL, not 0.
          statement.bindLong(5, entity.getSequence());
        }
      }
    };
    this.__updateAdapterOfCollectionEntity = new EntityDeletionOrUpdateAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw; the calling method
        // then skips setTransactionSuccessful, so the whole transaction rolls back. SET id = ?
        // reuses the same id as the WHERE, so an update can never move a row to a new id.
        return "UPDATE OR ABORT `Collections` SET `color` = ?,`imageURL` = ?,`name` = ?,`id` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getId());
        if (entity.getSequence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSequence());
        }
        // Placeholder 6 is the WHERE key and gets the same id as placeholder 4; an entity whose id
        // matches no row changes nothing and raises no error.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__updateAdapterOfSubCollectionEntity = new EntityDeletionOrUpdateAdapter<SubCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // SubCollections has no sequence column, so this statement has five placeholders: four SET
        // values plus the WHERE id.
        return "UPDATE OR ABORT `SubCollections` SET `color` = ?,`imageURL` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCollectionEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getId());
        // WHERE key for the sub-collection update, equal to the value set in placeholder 4.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfCollectionDetailEntity = new EntityInsertionAdapter<CollectionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Detail rows carry typeID and type in addition to the shared color, imageURL and name
        // columns, and their id is nullable.
        return "INSERT OR REPLACE INTO `CollectionDetails` (`color`,`imageURL`,`name`,`typeID`,`id`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionDetailEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTypeID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeID());
        }
        // A null id is bound as SQL NULL rather than rejected; what the table does with it depends
        // on its schema.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
      }
    };
    this.__updateAdapterOfCollectionDetailEntity = new EntityDeletionOrUpdateAdapter<CollectionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL, id = NULL is never true, so updating a detail whose id is null matches no row
        // and leaves the table unchanged.
        return "UPDATE OR ABORT `CollectionDetails` SET `color` = ?,`imageURL` = ?,`name` = ?,`typeID` = ?,`id` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionDetailEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTypeID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeID());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        // Placeholder 7 repeats the id as the WHERE key; when the id is null this binds NULL and
        // the update affects zero rows.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfSubCollectionEntity = new EntityInsertionAdapter<SubCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // Insert-or-replace for sub-collections; four placeholders in color, imageURL, name, id
        // order.
        return "INSERT OR REPLACE INTO `SubCollections` (`color`,`imageURL`,`name`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCollectionEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfSubCollectionDetailEntity = new EntityInsertionAdapter<SubCollectionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the CollectionDetails insert, aimed at the
        // SubCollectionDetails table.
        return "INSERT OR REPLACE INTO `SubCollectionDetails` (`color`,`imageURL`,`name`,`typeID`,`id`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCollectionDetailEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTypeID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeID());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
      }
    };
    this.__updateAdapterOfSubCollectionDetailEntity = new EntityDeletionOrUpdateAdapter<SubCollectionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Sub-collection detail update keyed on id; same null-id behaviour as the collection
        // detail update: a null id matches nothing.
        return "UPDATE OR ABORT `SubCollectionDetails` SET `color` = ?,`imageURL` = ?,`name` = ?,`typeID` = ?,`id` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCollectionDetailEntity entity) {
        if (entity.getColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageURL());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTypeID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeID());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfCollectionEntity = new EntityDeletionOrUpdateAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the passed entity is ignored when
        // deleting.
        return "DELETE FROM `Collections` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionEntity entity) {
        // Deletion of a collection matches on id alone; passing an entity with a stale name or
        // color still deletes the row with that id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfCollectionDetailEntity = new EntityDeletionOrUpdateAdapter<CollectionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CollectionDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionDetailEntity entity) {
        // A null id binds NULL, and WHERE id = NULL matches no row, so deleting a detail without
        // an id is a silent no-op.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfSubCollectionEntity = new EntityDeletionOrUpdateAdapter<SubCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubCollections` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCollectionEntity entity) {
        // Sub-collection delete, matching on the non-null id only.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfSubCollectionDetailEntity = new EntityDeletionOrUpdateAdapter<SubCollectionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubCollectionDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCollectionDetailEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // Same null-id no-op as the collection detail deletion.
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  /**
   * The whole list goes through one transaction, so either every row is written or, if one insert
   * throws, none of them are; an empty list commits without executing anything.
   */
  @Override
  public void insertCollections(final List<CollectionEntity> collection) {
    // Guards against calling this blocking write from inside a Room suspending transaction, where
    // it would run outside that transaction's context; the check throws instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionEntity.insert(collection);
      // Marks the transaction for commit; reached only when the insert returned normally, so an
      // exception skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed and the database is
      // not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollection(final CollectionEntity collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single-row insert uses the same adapter and the same replace-on-conflict rule as the
      // list version.
      __insertionAdapterOfCollectionEntity.insert(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollection(final CollectionEntity collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so a caller cannot
      // tell an update that matched no row from one that did.
      __updateAdapterOfCollectionEntity.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCollection(final SubCollectionEntity subCollectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the sub-collection with the entity's id; a missing row results in no change and no
      // error.
      __updateAdapterOfSubCollectionEntity.handle(subCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollectionDetails(final List<CollectionDetailEntity> collectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every detail in one transaction with replace-on-conflict; one failing row rolls
      // back the others.
      __insertionAdapterOfCollectionDetailEntity.insert(collectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollectionDetail(final CollectionDetailEntity collectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A detail with a null id updates nothing, because the WHERE placeholder is bound to NULL.
      __updateAdapterOfCollectionDetailEntity.handle(collectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollectionDetail(final CollectionDetailEntity collectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionDetailEntity.insert(collectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of every collection row, run without an explicit transaction; an empty table
   * yields an empty list, never null.
   */
  @Override
  public List<CollectionEntity> getAllCollections() {
    final String _sql = "select * from `Collections`";
    // Borrows a pooled query object with zero arguments; it must be released in the finally block
    // to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the cursor into memory first, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order that select * returns; a missing column throws here.
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // The list is presized to the row count, so filling it never triggers a resize.
      final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectionEntity _item;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        // The id is read as a plain int with no null check, matching the non-null id that the
        // insert adapter always binds.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          // Sequence is read only when the column is not NULL, so a stored NULL comes back as a
          // null Integer rather than 0.
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        // Constructor arguments follow the same color, imageURL, name, id, sequence order as the
        // insert columns.
        _item = new CollectionEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpId,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching collection or null; for example, asking for id 7 when no row has id
   * 7 returns null rather than throwing.
   */
  @Override
  public CollectionEntity getCollectionById(final int collectionId) {
    final String _sql = "select * from `Collections` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long and bound to the single placeholder at index 1.
    _statement.bindLong(_argIndex, collectionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final CollectionEntity _result;
      // moveToFirst returns false on an empty result, which selects the null branch; any further
      // matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result = new CollectionEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpId,_tmpSequence);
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
   * Blocking read of all sub-collections; an empty table gives an empty list.
   */
  @Override
  public List<SubCollectionEntity> getAllSubCollections() {
    final String _sql = "select * from `SubCollections`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SubCollectionEntity> _result = new ArrayList<SubCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCollectionEntity _item;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        // Sub-collection ids are read as plain ints, consistent with their non-null binding on
        // insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new SubCollectionEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one sub-collection by id and returns null when no row matches; the parameter name
   * reuses collectionId but it is matched against SubCollections.
   */
  @Override
  public SubCollectionEntity getSubCollectionById(final int collectionId) {
    final String _sql = "select * from `SubCollections` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SubCollectionEntity _result;
      // Only the first row is mapped; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new SubCollectionEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpId);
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
   * Reads every CollectionDetails row; unlike collections, the id column may be NULL and is mapped
   * to a null Integer.
   */
  @Override
  public List<CollectionDetailEntity> getAllCollectionDetail() {
    final String _sql = "select * from `CollectionDetails`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CollectionDetailEntity> _result = new ArrayList<CollectionDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectionDetailEntity _item;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeID;
        if (_cursor.isNull(_cursorIndexOfTypeID)) {
          _tmpTypeID = null;
        } else {
          _tmpTypeID = _cursor.getString(_cursorIndexOfTypeID);
        }
        // Detail ids are nullable, so the column is checked before getInt; a NULL id yields a
        // detail whose getId returns null.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Constructor order is color, imageURL, name, typeID, id, type, matching the insert column
        // list.
        _item = new CollectionDetailEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpTypeID,_tmpId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the detail with the given id or null; since the argument is a primitive int, this
   * lookup can never find a row whose id is NULL.
   */
  @Override
  public CollectionDetailEntity getCollectionDetailById(final int collectionId) {
    final String _sql = "select * from `CollectionDetails` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final CollectionDetailEntity _result;
      // Empty result selects the null branch; extra matches beyond the first are not read.
      if (_cursor.moveToFirst()) {
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeID;
        if (_cursor.isNull(_cursorIndexOfTypeID)) {
          _tmpTypeID = null;
        } else {
          _tmpTypeID = _cursor.getString(_cursorIndexOfTypeID);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result = new CollectionDetailEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpTypeID,_tmpId,_tmpType);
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
   * Inserts all sub-collections in one transaction; a failure on any row rolls back the whole
   * list.
   */
  @Override
  public void insertSubCollections(final List<SubCollectionEntity> subCollectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCollectionEntity.insert(subCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCollection(final SubCollectionEntity subCollectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single sub-collection insert with replace-on-conflict.
      __insertionAdapterOfSubCollectionEntity.insert(subCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCollectionDetails(final List<SubCollectionDetailEntity> subCollectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all sub-collection details atomically with replace-on-conflict.
      __insertionAdapterOfSubCollectionDetailEntity.insert(subCollectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCollectionDetail(final SubCollectionDetailEntity subCollectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update keyed on the detail's id; a null or unknown id changes no row.
      __updateAdapterOfSubCollectionDetailEntity.handle(subCollectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCollectionDetail(final SubCollectionDetailEntity subCollectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row insert sharing the list version's adapter.
      __insertionAdapterOfSubCollectionDetailEntity.insert(subCollectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every SubCollectionDetails row, mapping NULL columns, including a NULL id, to null
   * fields.
   */
  @Override
  public List<SubCollectionDetailEntity> getAllSubCollectionDetail() {
    final String _sql = "select * from `SubCollectionDetails`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SubCollectionDetailEntity> _result = new ArrayList<SubCollectionDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCollectionDetailEntity _item;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeID;
        if (_cursor.isNull(_cursorIndexOfTypeID)) {
          _tmpTypeID = null;
        } else {
          _tmpTypeID = _cursor.getString(_cursorIndexOfTypeID);
        }
        // Nullable id, checked before reading, as in the collection detail mapping.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item = new SubCollectionDetailEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpTypeID,_tmpId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first sub-collection detail with the given id, or null when none exists.
   */
  @Override
  public SubCollectionDetailEntity getSubCollectionDetailById(final int collectionId) {
    final String _sql = "select * from `SubCollectionDetails` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final SubCollectionDetailEntity _result;
      // No row means null; only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTypeID;
        if (_cursor.isNull(_cursorIndexOfTypeID)) {
          _tmpTypeID = null;
        } else {
          _tmpTypeID = _cursor.getString(_cursorIndexOfTypeID);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result = new SubCollectionDetailEntity(_tmpColor,_tmpImageURL,_tmpName,_tmpTypeID,_tmpId,_tmpType);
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
   * The four deleteCollection overloads are chosen at compile time by the argument's static type;
   * this one removes from Collections. The deleted-row count from handle is discarded, so deleting
   * an absent id is a silent no-op.
   */
  @Override
  public void deleteCollection(final CollectionEntity collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollectionEntity.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final CollectionDetailEntity collectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes from CollectionDetails by id; a null id deletes nothing.
      __deletionAdapterOfCollectionDetailEntity.handle(collectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final SubCollectionEntity subCollectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes from SubCollections even though the method name says collection, because the
      // overload is picked by the SubCollectionEntity parameter.
      __deletionAdapterOfSubCollectionEntity.handle(subCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final SubCollectionDetailEntity subCollectionDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes from SubCollectionDetails by id; a null id deletes nothing.
      __deletionAdapterOfSubCollectionDetailEntity.handle(subCollectionDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that these queries need no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
