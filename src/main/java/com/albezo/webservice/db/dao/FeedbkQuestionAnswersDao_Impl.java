/*
 * Implements the feedback question and answer DAO on a Room database, turning each call into SQL
 * against the FeedbkQuestions and FeedbkAnswers tables. Inserts go through two insertion adapters
 * built once in the constructor, and each uses INSERT OR REPLACE, so a conflicting row is replaced
 * instead of causing a failure. Plain reads map cursor rows straight into question entities. The
 * with-answers reads first collect the question IDs from the result into a keyed map of empty
 * lists. They then hand that map to one private helper that fills it with matching answers, rewind
 * the cursor and pair each question with its list. Every write and every with-answers read runs
 * inside a transaction that commits only after setTransactionSuccessful is reached.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.FeedbkAnswersEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.db.relation.FeedbkQuestionsWithAnswers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbkQuestionAnswersDao_Impl implements FeedbkQuestionAnswersDao {
  // Database that every statement, cursor and transaction in this class goes through; it is
  // supplied by the caller and kept for the life of the DAO.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedbkQuestionsEntity> __insertionAdapterOfFeedbkQuestionsEntity;

  private final EntityInsertionAdapter<FeedbkAnswersEntity> __insertionAdapterOfFeedbkAnswersEntity;

  // Builds both insertion adapters once, so each compiled insert statement is reused across all
  // inserts made through this DAO.
  public FeedbkQuestionAnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbkQuestionsEntity = new EntityInsertionAdapter<FeedbkQuestionsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a QuestionID that already exists removes the old row and
        // writes the new one instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `FeedbkQuestions` (`QuestionID`,`Question`,`HostType`,`AnswerType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbkQuestionsEntity value) {
        // Placeholders are 1-based and follow the column list above. QuestionID is bound with no
        // null check, while each string column is bound as SQL NULL explicitly when its getter
        // returns null.
        stmt.bindLong(1, value.getQuestionID());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        if (value.getHostType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHostType());
        }
        if (value.getAnswerType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswerType());
        }
      }
    };
    this.__insertionAdapterOfFeedbkAnswersEntity = new EntityInsertionAdapter<FeedbkAnswersEntity>(__db) {
      @Override
      public String createQuery() {
        // Applies the same replace-on-conflict rule to answers. QuestionID links each answer to
        // its question and is the column the relation helper later groups by.
        return "INSERT OR REPLACE INTO `FeedbkAnswers` (`answerID`,`QuestionID`,`answer`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbkAnswersEntity value) {
        stmt.bindLong(1, value.getAnswerID());
        stmt.bindLong(2, value.getQuestionID());
        if (value.getAnswer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
      }
    };
  }

  @Override
  public void insertQuestions(final FeedbkQuestionsEntity feedbkQuestionsEntity) {
    // Room guard that throws if this blocking call is made inside a suspending transaction, before
    // any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbkQuestionsEntity.insert(feedbkQuestionsEntity);
      // If insert throws, this line is skipped and endTransaction in finally rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertQuestionsList(final List<FeedbkQuestionsEntity> feedbkAnswersEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row ID per entity, in list order. The whole list is one transaction, so a
      // failure partway through discards the rows this call already wrote.
      List<Long> _result = __insertionAdapterOfFeedbkQuestionsEntity.insertAndReturnIdsList(feedbkAnswersEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAnswers(final FeedbkAnswersEntity feedbkAnswersEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbkAnswersEntity.insert(feedbkAnswersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAnswersList(final List<FeedbkAnswersEntity> feedbkAnswersEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnIdsList, so no row IDs are collected, but the whole
      // list is still written in one transaction.
      __insertionAdapterOfFeedbkAnswersEntity.insert(feedbkAnswersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeedbkQuestionsEntity> getFeedbkQuestionsByAnsType(final String ansType) {
    // Binding null produces AnswerType = NULL, which SQL never treats as true, so a null ansType
    // returns an empty list rather than the questions with no answer type.
    final String _sql = "SELECT * FROM FeedbkQuestions where AnswerType = ?";
    // acquire takes the SQL and its argument count, 1 here, and may hand back a pooled query
    // object; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ansType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansType);
    }
    __db.assertNotSuspendingTransaction();
    // A single SELECT needs no transaction here. The false flag tells DBUtil not to copy the
    // cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionID");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Question");
      final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "HostType");
      final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerType");
      // Presized to the row count. No matching rows gives an empty list, never null.
      final List<FeedbkQuestionsEntity> _result = new ArrayList<FeedbkQuestionsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedbkQuestionsEntity _item;
        _item = new FeedbkQuestionsEntity();
        final int _tmpQuestionID;
        _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
        _item.setQuestionID(_tmpQuestionID);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpHostType;
        if (_cursor.isNull(_cursorIndexOfHostType)) {
          _tmpHostType = null;
        } else {
          _tmpHostType = _cursor.getString(_cursorIndexOfHostType);
        }
        _item.setHostType(_tmpHostType);
        final String _tmpAnswerType;
        if (_cursor.isNull(_cursorIndexOfAnswerType)) {
          _tmpAnswerType = null;
        } else {
          _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
        }
        _item.setAnswerType(_tmpAnswerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws. After release the
      // pooled RoomSQLiteQuery may be reused elsewhere, so it must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeedbkQuestionsEntity getFeedbkQuestionsByHostType(final String hostType) {
    // If several questions share a HostType, only the first row returned is mapped. Without an
    // ORDER BY, which row comes first is not fixed.
    final String _sql = "SELECT * FROM FeedbkQuestions where HostType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hostType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hostType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionID");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Question");
      final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "HostType");
      final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerType");
      final FeedbkQuestionsEntity _result;
      // moveToFirst returns false on an empty result, so a HostType with no question gives null.
      if(_cursor.moveToFirst()) {
        _result = new FeedbkQuestionsEntity();
        final int _tmpQuestionID;
        _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
        _result.setQuestionID(_tmpQuestionID);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _result.setQuestion(_tmpQuestion);
        final String _tmpHostType;
        if (_cursor.isNull(_cursorIndexOfHostType)) {
          _tmpHostType = null;
        } else {
          _tmpHostType = _cursor.getString(_cursorIndexOfHostType);
        }
        _result.setHostType(_tmpHostType);
        final String _tmpAnswerType;
        if (_cursor.isNull(_cursorIndexOfAnswerType)) {
          _tmpAnswerType = null;
        } else {
          _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
        }
        _result.setAnswerType(_tmpAnswerType);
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
  public List<FeedbkQuestionsWithAnswers> getFeedbkQuestionsWithAnswers() {
    // Loads every question with its answers in two queries, one for the questions and one IN query
    // for their answers. Both run inside a single transaction so they read the same data.
    final String _sql = "SELECT * FROM FeedbkQuestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the cursor into memory. The cursor is walked twice below,
      // so it must be able to rewind.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Question");
        final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "HostType");
        final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerType");
        // Maps each QuestionID to the list its answers will be added to. LongSparseArray holds one
        // entry per key, so a repeated ID shares one list.
        final LongSparseArray<ArrayList<FeedbkAnswersEntity>> _collectionFeedbkAnswers = new LongSparseArray<ArrayList<FeedbkAnswersEntity>>();
        // First pass only gathers keys, storing an empty list for each distinct non-null
        // QuestionID.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfQuestionID)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfQuestionID);
            // get returns null for a key not yet seen, so a list is created and stored only on its
            // first occurrence.
            ArrayList<FeedbkAnswersEntity> _tmpFeedbkAnswersCollection = _collectionFeedbkAnswers.get(_tmpKey);
            if (_tmpFeedbkAnswersCollection == null) {
              _tmpFeedbkAnswersCollection = new ArrayList<FeedbkAnswersEntity>();
              _collectionFeedbkAnswers.put(_tmpKey, _tmpFeedbkAnswersCollection);
            }
          }
        }
        // Rewinds to before the first row so the next moveToNext loop starts at row 0; otherwise
        // the second pass would find no rows left.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. The map's values are the same ArrayList objects looked up
        // again in the second pass.
        __fetchRelationshipFeedbkAnswersAscomAlbezoWebserviceDbEntityFeedbkAnswersEntity(_collectionFeedbkAnswers);
        // Each question row yields exactly one result item, including rows whose question entity
        // ends up null.
        final List<FeedbkQuestionsWithAnswers> _result = new ArrayList<FeedbkQuestionsWithAnswers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FeedbkQuestionsWithAnswers _item;
          final FeedbkQuestionsEntity _tmpFeedbkQuestions;
          // A row with all four columns NULL gives a null question entity; any other row builds a
          // full entity, reading null strings as null.
          if (_cursor.isNull(_cursorIndexOfQuestionID) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfHostType) && _cursor.isNull(_cursorIndexOfAnswerType)) {
            _tmpFeedbkQuestions = null;
          } else {
            _tmpFeedbkQuestions = new FeedbkQuestionsEntity();
            final int _tmpQuestionID;
            _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
            _tmpFeedbkQuestions.setQuestionID(_tmpQuestionID);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _tmpFeedbkQuestions.setQuestion(_tmpQuestion);
            final String _tmpHostType;
            if (_cursor.isNull(_cursorIndexOfHostType)) {
              _tmpHostType = null;
            } else {
              _tmpHostType = _cursor.getString(_cursorIndexOfHostType);
            }
            _tmpFeedbkQuestions.setHostType(_tmpHostType);
            final String _tmpAnswerType;
            if (_cursor.isNull(_cursorIndexOfAnswerType)) {
              _tmpAnswerType = null;
            } else {
              _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            }
            _tmpFeedbkQuestions.setAnswerType(_tmpAnswerType);
          }
          ArrayList<FeedbkAnswersEntity> _tmpFeedbkAnswersCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfQuestionID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfQuestionID);
            _tmpFeedbkAnswersCollection_1 = _collectionFeedbkAnswers.get(_tmpKey_1);
          }
          // A null QuestionID gets a fresh empty list, so feedbkAnswers is never null, and a
          // question with no answers gets an empty list.
          if (_tmpFeedbkAnswersCollection_1 == null) {
            _tmpFeedbkAnswersCollection_1 = new ArrayList<FeedbkAnswersEntity>();
          }
          _item = new FeedbkQuestionsWithAnswers();
          _item.feedbkQuestions = _tmpFeedbkQuestions;
          _item.feedbkAnswers = _tmpFeedbkAnswersCollection_1;
          _result.add(_item);
        }
        // Reached only after every row is mapped. If anything throws first, endTransaction in the
        // outer finally ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeedbkQuestionsWithAnswers> getFeedbkQuestionsWithAnswers(final String ansType) {
    // Same two-pass load as the no-argument overload, limited to questions whose AnswerType
    // matches. A null ansType matches no row and returns an empty list.
    final String _sql = "select * from FeedbkQuestions where AnswerType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ansType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansType);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Question");
        final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "HostType");
        final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerType");
        final LongSparseArray<ArrayList<FeedbkAnswersEntity>> _collectionFeedbkAnswers = new LongSparseArray<ArrayList<FeedbkAnswersEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfQuestionID)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfQuestionID);
            ArrayList<FeedbkAnswersEntity> _tmpFeedbkAnswersCollection = _collectionFeedbkAnswers.get(_tmpKey);
            if (_tmpFeedbkAnswersCollection == null) {
              _tmpFeedbkAnswersCollection = new ArrayList<FeedbkAnswersEntity>();
              _collectionFeedbkAnswers.put(_tmpKey, _tmpFeedbkAnswersCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipFeedbkAnswersAscomAlbezoWebserviceDbEntityFeedbkAnswersEntity(_collectionFeedbkAnswers);
        final List<FeedbkQuestionsWithAnswers> _result = new ArrayList<FeedbkQuestionsWithAnswers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FeedbkQuestionsWithAnswers _item;
          final FeedbkQuestionsEntity _tmpFeedbkQuestions;
          if (_cursor.isNull(_cursorIndexOfQuestionID) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfHostType) && _cursor.isNull(_cursorIndexOfAnswerType)) {
            _tmpFeedbkQuestions = null;
          } else {
            _tmpFeedbkQuestions = new FeedbkQuestionsEntity();
            final int _tmpQuestionID;
            _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
            _tmpFeedbkQuestions.setQuestionID(_tmpQuestionID);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _tmpFeedbkQuestions.setQuestion(_tmpQuestion);
            final String _tmpHostType;
            if (_cursor.isNull(_cursorIndexOfHostType)) {
              _tmpHostType = null;
            } else {
              _tmpHostType = _cursor.getString(_cursorIndexOfHostType);
            }
            _tmpFeedbkQuestions.setHostType(_tmpHostType);
            final String _tmpAnswerType;
            if (_cursor.isNull(_cursorIndexOfAnswerType)) {
              _tmpAnswerType = null;
            } else {
              _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            }
            _tmpFeedbkQuestions.setAnswerType(_tmpAnswerType);
          }
          ArrayList<FeedbkAnswersEntity> _tmpFeedbkAnswersCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfQuestionID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfQuestionID);
            _tmpFeedbkAnswersCollection_1 = _collectionFeedbkAnswers.get(_tmpKey_1);
          }
          if (_tmpFeedbkAnswersCollection_1 == null) {
            _tmpFeedbkAnswersCollection_1 = new ArrayList<FeedbkAnswersEntity>();
          }
          _item = new FeedbkQuestionsWithAnswers();
          _item.feedbkQuestions = _tmpFeedbkQuestions;
          _item.feedbkAnswers = _tmpFeedbkAnswersCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FeedbkQuestionsWithAnswers getFeedbkQuestionsWithAnsByHostType(final String hostType) {
    // Same two-pass load for one HostType. Answers are fetched for the QuestionIDs of all matching
    // rows, but only the first row becomes the result.
    final String _sql = "select * from FeedbkQuestions where HostType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hostType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hostType);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Question");
        final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "HostType");
        final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerType");
        final LongSparseArray<ArrayList<FeedbkAnswersEntity>> _collectionFeedbkAnswers = new LongSparseArray<ArrayList<FeedbkAnswersEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfQuestionID)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfQuestionID);
            ArrayList<FeedbkAnswersEntity> _tmpFeedbkAnswersCollection = _collectionFeedbkAnswers.get(_tmpKey);
            if (_tmpFeedbkAnswersCollection == null) {
              _tmpFeedbkAnswersCollection = new ArrayList<FeedbkAnswersEntity>();
              _collectionFeedbkAnswers.put(_tmpKey, _tmpFeedbkAnswersCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipFeedbkAnswersAscomAlbezoWebserviceDbEntityFeedbkAnswersEntity(_collectionFeedbkAnswers);
        final FeedbkQuestionsWithAnswers _result;
        // No matching question returns null, and the transaction still commits below.
        if(_cursor.moveToFirst()) {
          final FeedbkQuestionsEntity _tmpFeedbkQuestions;
          if (_cursor.isNull(_cursorIndexOfQuestionID) && _cursor.isNull(_cursorIndexOfQuestion) && _cursor.isNull(_cursorIndexOfHostType) && _cursor.isNull(_cursorIndexOfAnswerType)) {
            _tmpFeedbkQuestions = null;
          } else {
            _tmpFeedbkQuestions = new FeedbkQuestionsEntity();
            final int _tmpQuestionID;
            _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
            _tmpFeedbkQuestions.setQuestionID(_tmpQuestionID);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _tmpFeedbkQuestions.setQuestion(_tmpQuestion);
            final String _tmpHostType;
            if (_cursor.isNull(_cursorIndexOfHostType)) {
              _tmpHostType = null;
            } else {
              _tmpHostType = _cursor.getString(_cursorIndexOfHostType);
            }
            _tmpFeedbkQuestions.setHostType(_tmpHostType);
            final String _tmpAnswerType;
            if (_cursor.isNull(_cursorIndexOfAnswerType)) {
              _tmpAnswerType = null;
            } else {
              _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            }
            _tmpFeedbkQuestions.setAnswerType(_tmpAnswerType);
          }
          ArrayList<FeedbkAnswersEntity> _tmpFeedbkAnswersCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfQuestionID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfQuestionID);
            _tmpFeedbkAnswersCollection_1 = _collectionFeedbkAnswers.get(_tmpKey_1);
          }
          if (_tmpFeedbkAnswersCollection_1 == null) {
            _tmpFeedbkAnswersCollection_1 = new ArrayList<FeedbkAnswersEntity>();
          }
          _result = new FeedbkQuestionsWithAnswers();
          _result.feedbkQuestions = _tmpFeedbkQuestions;
          _result.feedbkAnswers = _tmpFeedbkAnswersCollection_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFeedbkQuestionsByIDs(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one placeholder per ID. For example, ids "4" and "7" give DELETE FROM FeedbkQuestions
    // WHERE QuestionID IN (?,?), with "4" bound to 1 and "7" bound to 2.
    _stringBuilder.append("DELETE FROM FeedbkQuestions WHERE QuestionID IN (");
    // ids must not be null, since its size is read before anything else.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Removes rows from FeedbkQuestions only; this method issues no statement against
      // FeedbkAnswers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds to each list in the map the FeedbkAnswers rows whose QuestionID equals that list's key.
  // It returns nothing, so results reach callers only through the lists they put in the map.
  private void __fetchRelationshipFeedbkAnswersAscomAlbezoWebserviceDbEntityFeedbkAnswersEntity(
      final LongSparseArray<ArrayList<FeedbkAnswersEntity>> _map) {
    // An empty map means no question IDs were read, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches when the keys exceed the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys into chunks of MAX_BIND_PARAMETER_CNT and recurses on each chunk. The chunks
      // hold the caller's own ArrayList values, so answers land in the caller's lists. With a
      // limit L and 2L+5 keys, this makes three calls of L, L and 5 keys.
      LongSparseArray<ArrayList<FeedbkAnswersEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FeedbkAnswersEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFeedbkAnswersAscomAlbezoWebserviceDbEntityFeedbkAnswersEntity(_tmpInnerMap);
          // Once a full chunk has been queried, a fresh map starts the next chunk and the counter
          // resets.
          _tmpInnerMap = new LongSparseArray<ArrayList<FeedbkAnswersEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipFeedbkAnswersAscomAlbezoWebserviceDbEntityFeedbkAnswersEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the four answer columns in a fixed order, which is why the indexes below are constants
    // 0 to 3 rather than looked up by name.
    _stringBuilder.append("SELECT `answerID`,`QuestionID`,`answer`,`status` FROM `FeedbkAnswers` WHERE `QuestionID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, with no other parameters before them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      long _tmp;
      // Keys are bound as longs in the map's index order, matching the placeholders one to one.
      _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex ++;
    }
    // This query opens no transaction of its own and runs within the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, so a result without QuestionID leaves every
      // list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "QuestionID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerID = 0;
      final int _cursorIndexOfQuestionID = 1;
      final int _cursorIndexOfAnswer = 2;
      final int _cursorIndexOfStatus = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key has no list in this map is skipped.
          final ArrayList<FeedbkAnswersEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FeedbkAnswersEntity _item_1;
            _item_1 = new FeedbkAnswersEntity();
            final int _tmpAnswerID;
            _tmpAnswerID = _cursor.getInt(_cursorIndexOfAnswerID);
            _item_1.setAnswerID(_tmpAnswerID);
            final int _tmpQuestionID;
            _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
            _item_1.setQuestionID(_tmpQuestionID);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item_1.setAnswer(_tmpAnswer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            // Appends to the caller's list, so answers keep the order in which the query returned
            // them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports the type converter classes this DAO relies on; it relies on none, so the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
