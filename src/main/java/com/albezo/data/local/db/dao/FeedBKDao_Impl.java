/*
 * Persists feedback questions and answers into two tables. Two insertion adapters, built once in
 * the constructor, hold the INSERT OR REPLACE text and copy each entity's fields into numbered
 * parameters. The list-insert methods run those adapters inside one transaction. The two delete
 * methods build an IN (...) clause sized to the id list at call time, compile it, bind every id
 * and execute it in a transaction. Every public method blocks its caller and first checks that it
 * is not being run inside a suspending transaction from the wrong thread.
 */
package com.albezo.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.FeedbackAnswersEntity;
import com.albezo.data.local.db.entity.FeedbackQuestionsEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of FeedBKDao over `FeedBKQuestions`, `feedback_answers`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class FeedBKDao_Impl implements FeedBKDao {
  /**
   * Database that both adapters are bound to; it also provides the transaction calls and compiles
   * the variable-length delete statements.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedbackQuestionsEntity> __insertionAdapterOfFeedbackQuestionsEntity;

  private final EntityInsertionAdapter<FeedbackAnswersEntity> __insertionAdapterOfFeedbackAnswersEntity;

  /**
   * One converter instance reused for every bind; its venueToString, storeToString and
   * registerToString results fill parameters 8 to 10 of the question insert.
   */
  private final Converters __converters = new Converters();

  public FeedBKDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackQuestionsEntity = new EntityInsertionAdapter<FeedbackQuestionsEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns and ten placeholders: each column's position here is the index that bind
        // uses, so adding or reordering a column means changing both together. A row that clashes
        // on a key is replaced instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `FeedBKQuestions` (`metricsType`,`questionID`,`question`,`hostType`,`answerType`,`questionType`,`status`,`venue`,`store`,`register`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FeedbackQuestionsEntity entity) {
        // Every nullable field is handled the same way: a null getter result binds SQL NULL and
        // anything else binds the value, so no placeholder is skipped and the numbering never
        // shifts.
        if (entity.getMetricsType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMetricsType());
        }
        if (entity.getQuestionID() == null) {
          statement.bindNull(2);
        } else {
          // questionID is boxed; bindLong unboxes it only after the null check above, which is
          // what keeps this line from throwing.
          statement.bindLong(2, entity.getQuestionID());
        }
        if (entity.getQuestion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestion());
        }
        if (entity.getHostType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHostType());
        }
        if (entity.getAnswerType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAnswerType());
        }
        if (entity.getQuestionType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestionType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        // Venue is stored as the converter's text; when the converter returns null the column is
        // set to NULL, the same as a missing plain field.
        final String _tmp_1 = __converters.venueToString(entity.getVenue());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters.storeToString(entity.getStore());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __converters.registerToString(entity.getRegister());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfFeedbackAnswersEntity = new EntityInsertionAdapter<FeedbackAnswersEntity>(__db) {
      @Override
      public String createQuery() {
        // The answers table takes four columns in this order, and the bind below fills indices 1
        // to 4 to match.
        return "INSERT OR REPLACE INTO `feedback_answers` (`answerID`,`questionID`,`answer`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FeedbackAnswersEntity entity) {
        if (entity.getAnswerID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnswerID());
        }
        if (entity.getQuestionID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getQuestionID());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnswer());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
      }
    };
  }

  /**
   * Writes the whole list as one unit: if any row fails, endTransaction runs without the success
   * mark and every row already written by this call is rolled back. An empty list opens and
   * commits an empty transaction.
   */
  @Override
  public void insertAllFeedBKQuestions(final List<FeedbackQuestionsEntity> feedBkQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbackQuestionsEntity.insert(feedBkQuestions);
      // Without this mark, endTransaction would roll back even though every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllFeedBKAnswers(final List<FeedbackAnswersEntity> feedBkAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbackAnswersEntity.insert(feedBkAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every question whose questionID is in ids. The statement is built on each call because
   * the number of placeholders depends on the list size.
   */
  @Override
  public void deleteFeedBKQuestionByIDs(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM `FeedBKQuestions` WHERE questionID IN (");
    // A null list still gets one placeholder, bound to NULL below; questionID IN (NULL) matches
    // nothing, so null deletes no rows. An empty list gives IN (), which SQLite treats as an empty
    // set, so it also deletes nothing.
    final int _inputSize = ids == null ? 1 : ids.size();
    // Writes one ? per id separated by commas; for example, three ids give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than cached, since the SQL text changes with the list
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
      _argIndex++;
    } else {
      // Ids bind to placeholders 1..n in list order. A null element binds NULL and so matches no
      // row; duplicate ids are harmless.
      for (Long _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The transaction begins only after all binding is done, so an error while binding leaves the
    // table untouched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same construction as deleteFeedBKQuestionByIDs but against feedback_answers keyed on answerID;
   * null or empty ids delete nothing.
   */
  @Override
  public void deleteFeedBKAnswerByIDs(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM feedback_answers WHERE answerID IN (");
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Long _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
