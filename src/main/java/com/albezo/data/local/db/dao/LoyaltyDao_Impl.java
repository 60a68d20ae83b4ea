/*
 * Stores and reads loyalty data in a Room SQLite database. Two kinds of record are kept: a reward
 * setup row, whose embedded earn and redeem parts are flattened into prefixed columns, and
 * per-transaction loyalty records. The constructor builds two insertion adapters and one shared
 * delete statement, and the DAO methods reuse them on every call. The reward setup methods suspend
 * through CoroutinesRoom, while the transaction-record methods block the calling thread. Every
 * write is wrapped in begin, mark-successful and end transaction calls, so a write that throws is
 * rolled back. List-valued fields are turned into text and back through the one Converters
 * instance.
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

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.PosTxnLoyaltyEntity;
import com.albezo.data.model.response.LoyaltyAttributes;
import com.albezo.data.model.response.LoyaltyEarn;
import com.albezo.data.model.response.LoyaltyItems;
import com.albezo.data.model.response.LoyaltyProgramEntity;
import com.albezo.data.model.response.LoyaltyPromotions;
import com.albezo.data.model.response.LoyaltyRedeem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LoyaltyDao against a single RoomDatabase. Each SQL statement, insertion adapter and
 * converter is created once per DAO instance and reused across calls, so the instance holds no
 * per-call state beyond what the Room pools manage.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyDao_Impl implements LoyaltyDao {
  // Database handle used by every query, transaction, adapter and shared statement in this class.
  private final RoomDatabase __db;

  // Writes a LoyaltyProgramEntity into reward_active_setup with INSERT OR REPLACE. In SQLite that
  // form deletes any existing row that clashes on a unique or primary key and inserts the new one,
  // instead of failing.
  private final EntityInsertionAdapter<LoyaltyProgramEntity> __insertionAdapterOfLoyaltyProgramEntity;

  // Writes PosTxnLoyaltyEntity records into PosTransactionLoyalty with INSERT OR REPLACE, one
  // statement execution per entity.
  private final EntityInsertionAdapter<PosTxnLoyaltyEntity> __insertionAdapterOfPosTxnLoyaltyEntity;

  // Single converter shared by the write and read paths. The string a list is written as must be
  // readable by the matching string-to-list method below, or round trips lose data.
  private final Converters __converters = new Converters();

  // Pooled DELETE statement. It must be acquired before use and released afterwards, which
  // deleteRewardActiveSetup does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRewardActiveSetup;

  // Wires the adapters and the shared statement to the given database. No SQL runs here;
  // statements are compiled lazily by Room when first used.
  public LoyaltyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyProgramEntity = new EntityInsertionAdapter<LoyaltyProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list maps one-to-one onto bind indexes: promotions is 1, setupID is 2, earn
        // columns are 3 to 11, and redeem columns are 12 to 24. Adding or reordering a column
        // means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `reward_active_setup` (`promotions`,`setupID`,`earn_programID`,`earn_points`,`earn_eligibleAmount`,`earn_maxPoints`,`earn_attributes`,`earn_items`,`earn_name`,`earn_description`,`earn_status`,`redeem_programID`,`redeem_minRedeemPoints`,`redeem_maxRedeemPoints`,`redeem_redeemValue`,`redeem_eligibleAmount`,`redeem_redeemValueType`,`redeem_maxRedeemableValue`,`redeem_maxRedeemableValueType`,`redeem_redeemAttributes`,`redeem_redeemItems`,`redeem_name`,`redeem_description`,`redeem_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyProgramEntity value) {
        // The promotions list is stored as converter text. A null from the converter is stored as
        // SQL NULL rather than as a string.
        final String _tmp = __converters.loyaltyPromotionsToString(value.getPromotions());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // setupID is a nullable Integer. It is widened to long for binding, and null becomes SQL
        // NULL.
        if (value.getSetupID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSetupID());
        }
        // The earn part is embedded in the same row. When it is present, each of its nine fields
        // is bound on its own, with a NULL check for every nullable value.
        final LoyaltyEarn _tmpLoyaltyEarn = value.getLoyaltyEarn();
        if (_tmpLoyaltyEarn != null) {
          if (_tmpLoyaltyEarn.getProgramID() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpLoyaltyEarn.getProgramID());
          }
          if (_tmpLoyaltyEarn.getPoints() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpLoyaltyEarn.getPoints());
          }
          if (_tmpLoyaltyEarn.getEligibleAmount() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindDouble(5, _tmpLoyaltyEarn.getEligibleAmount());
          }
          if (_tmpLoyaltyEarn.getMaxPoints() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpLoyaltyEarn.getMaxPoints());
          }
          // The earn attribute list is flattened to text with the same converter that the redeem
          // attributes use at index 20.
          final String _tmp_1 = __converters.loyaltyAttributesToString(_tmpLoyaltyEarn.getAttributes());
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_1);
          }
          // The earn items are written with the same converter as the redeem items at index 21, so
          // both columns hold the same text format.
          final String _tmp_2 = __converters.loyaltyRedeemItemsToString(_tmpLoyaltyEarn.getItems());
          if (_tmp_2 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_2);
          }
          if (_tmpLoyaltyEarn.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLoyaltyEarn.getName());
          }
          if (_tmpLoyaltyEarn.getDescription() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLoyaltyEarn.getDescription());
          }
          if (_tmpLoyaltyEarn.getStatus() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLoyaltyEarn.getStatus());
          }
        } else {
          // With no earn object, all nine earn columns are set to NULL. The read side treats a row
          // whose earn columns are all NULL as having no LoyaltyEarn, so null survives the round
          // trip.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The redeem part follows the same pattern across its thirteen columns, indexes 12 to 24.
        final LoyaltyRedeem _tmpLoyaltyRedeem = value.getLoyaltyRedeem();
        if (_tmpLoyaltyRedeem != null) {
          if (_tmpLoyaltyRedeem.getProgramID() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpLoyaltyRedeem.getProgramID());
          }
          if (_tmpLoyaltyRedeem.getMinRedeemPoints() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpLoyaltyRedeem.getMinRedeemPoints());
          }
          if (_tmpLoyaltyRedeem.getMaxRedeemPoints() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpLoyaltyRedeem.getMaxRedeemPoints());
          }
          if (_tmpLoyaltyRedeem.getRedeemValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpLoyaltyRedeem.getRedeemValue());
          }
          if (_tmpLoyaltyRedeem.getEligibleAmount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpLoyaltyRedeem.getEligibleAmount());
          }
          if (_tmpLoyaltyRedeem.getRedeemValueType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLoyaltyRedeem.getRedeemValueType());
          }
          if (_tmpLoyaltyRedeem.getMaxRedeemableValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpLoyaltyRedeem.getMaxRedeemableValue());
          }
          if (_tmpLoyaltyRedeem.getMaxRedeemableValueType() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLoyaltyRedeem.getMaxRedeemableValueType());
          }
          // The redeem attributes go through the attributes converter, and a null result is stored
          // as SQL NULL.
          final String _tmp_3 = __converters.loyaltyAttributesToString(_tmpLoyaltyRedeem.getRedeemAttributes());
          if (_tmp_3 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_3);
          }
          final String _tmp_4 = __converters.loyaltyRedeemItemsToString(_tmpLoyaltyRedeem.getRedeemItems());
          if (_tmp_4 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_4);
          }
          if (_tmpLoyaltyRedeem.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLoyaltyRedeem.getName());
          }
          if (_tmpLoyaltyRedeem.getDescription() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLoyaltyRedeem.getDescription());
          }
          if (_tmpLoyaltyRedeem.getStatus() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpLoyaltyRedeem.getStatus());
          }
        } else {
          // With no redeem object, all thirteen redeem columns are NULL, and
          // getAllRewardActiveSetup then rebuilds a null LoyaltyRedeem.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__insertionAdapterOfPosTxnLoyaltyEntity = new EntityInsertionAdapter<PosTxnLoyaltyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in LoyaltyTxnID when the entity's ID is 0. For example, an ID
        // of 0 is inserted as NULL while an ID of 17 is inserted as 17, so only non-zero IDs can
        // collide with, and replace, an existing record.
        return "INSERT OR REPLACE INTO `PosTransactionLoyalty` (`LoyaltyTxnID`,`ProgramID`,`TransactionNumber`,`CustomerNumber`,`RewardType`,`Points`,`EligibleAmount`,`DiscountID`,`DiscountAmount`,`ItemID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnLoyaltyEntity value) {
        // LoyaltyTxnID, ProgramID, Points, EligibleAmount, DiscountID and DiscountAmount are bound
        // directly without NULL checks. Only the string fields, at indexes 3, 4, 5 and 10, may be
        // stored as NULL.
        stmt.bindLong(1, value.getLoyaltyTxnID());
        stmt.bindLong(2, value.getProgramID());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionNumber());
        }
        if (value.getCustomerNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerNumber());
        }
        if (value.getRewardType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRewardType());
        }
        stmt.bindLong(6, value.getPoints());
        stmt.bindDouble(7, value.getEligibleAmount());
        stmt.bindLong(8, value.getDiscountID());
        stmt.bindDouble(9, value.getDiscountAmount());
        if (value.getItemID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemID());
        }
      }
    };
    // The shared statement has no WHERE clause, so each execution empties reward_active_setup
    // completely.
    this.__preparedStmtOfDeleteRewardActiveSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reward_active_setup";
        return _query;
      }
    };
  }

  // Suspends until the setup row is written. Passing true to CoroutinesRoom.execute runs the
  // callable in Room's transaction context, and the explicit transaction below makes the single
  // insert atomic.
  @Override
  public Object insertRewardActiveSetup(final LoyaltyProgramEntity loyaltyProgramEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters. The transaction begins, the insert runs, and only then is it marked
        // successful. If the insert throws, setTransactionSuccessful is skipped and endTransaction
        // in finally rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoyaltyProgramEntity.insert(loyaltyProgramEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking insert of a whole list. It returns one row ID per element, in the list's order, so an
  // empty list gives a zero-length array.
  @Override
  public Long[] insertLoyaltyTransactionList(final List<? extends PosTxnLoyaltyEntity> posTxnLtyList) {
    // Throws if a coroutine-based Room transaction is active, because this blocking call must not
    // run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in inside one transaction. Either every record is stored, or, if any
      // insert throws, none of them are.
      final Long[] _result = __insertionAdapterOfPosTxnLoyaltyEntity.insertAndReturnIdsArrayBox(posTxnLtyList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends while the reward setup table is cleared. Together with insertRewardActiveSetup, this
  // lets a caller replace the stored setup wholesale.
  @Override
  public Object deleteRewardActiveSetup(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared pool before the transaction starts. It is
        // returned in finally, after endTransaction, so it goes back to the pool even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRewardActiveSetup.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRewardActiveSetup.release(_stmt);
        }
      }
    }, continuation);
  }

  // Despite the method name, this returns at most one LoyaltyProgramEntity: the first row the
  // cursor yields, or null when the table is empty. The query runs without a wrapping transaction
  // (false) and can be cancelled through the signal.
  @Override
  public Object getAllRewardActiveSetup(final Continuation<? super LoyaltyProgramEntity> continuation) {
    final String _sql = "SELECT * FROM reward_active_setup";
    // The query takes no bind arguments, so zero parameters are reserved in the pooled query
    // object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room links this signal to the calling coroutine, so cancelling the coroutine can abort the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyProgramEntity>() {
      @Override
      public LoyaltyProgramEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before reading. A renamed or missing
          // column throws here instead of returning wrong data.
          final int _cursorIndexOfPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions");
          final int _cursorIndexOfSetupID = CursorUtil.getColumnIndexOrThrow(_cursor, "setupID");
          final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_programID");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_points");
          final int _cursorIndexOfEligibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_eligibleAmount");
          final int _cursorIndexOfMaxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_maxPoints");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_attributes");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_items");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_status");
          final int _cursorIndexOfProgramID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_programID");
          final int _cursorIndexOfMinRedeemPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_minRedeemPoints");
          final int _cursorIndexOfMaxRedeemPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_maxRedeemPoints");
          final int _cursorIndexOfRedeemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_redeemValue");
          final int _cursorIndexOfEligibleAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_eligibleAmount");
          final int _cursorIndexOfRedeemValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_redeemValueType");
          final int _cursorIndexOfMaxRedeemableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_maxRedeemableValue");
          final int _cursorIndexOfMaxRedeemableValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_maxRedeemableValueType");
          final int _cursorIndexOfRedeemAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_redeemAttributes");
          final int _cursorIndexOfRedeemItems = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_redeemItems");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_description");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_status");
          final LoyaltyProgramEntity _result;
          // Only the first row is read. Because the SQL has no ORDER BY, SQLite decides which row
          // that is when more than one exists, and an empty table gives null.
          if(_cursor.moveToFirst()) {
            final List<LoyaltyPromotions> _tmpPromotions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPromotions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPromotions);
            }
            // A NULL promotions column reaches the converter as a null string, and the converter
            // decides what list, if any, that becomes.
            _tmpPromotions = __converters.stringToLLoyaltyPromotionsList(_tmp);
            final Integer _tmpSetupID;
            if (_cursor.isNull(_cursorIndexOfSetupID)) {
              _tmpSetupID = null;
            } else {
              _tmpSetupID = _cursor.getInt(_cursorIndexOfSetupID);
            }
            final LoyaltyEarn _tmpLoyaltyEarn;
            // A LoyaltyEarn is built only when at least one of its nine columns is non-NULL. For
            // example, earn_name = "A" with all other earn columns NULL yields an earn object with
            // name "A" and null for the rest. If every earn column is NULL, including when a
            // LoyaltyEarn whose fields were all null was written, the result is a null
            // LoyaltyEarn.
            if (! (_cursor.isNull(_cursorIndexOfProgramID) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfEligibleAmount) && _cursor.isNull(_cursorIndexOfMaxPoints) && _cursor.isNull(_cursorIndexOfAttributes) && _cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatus))) {
              final Integer _tmpProgramID;
              if (_cursor.isNull(_cursorIndexOfProgramID)) {
                _tmpProgramID = null;
              } else {
                // Each getter matches the boxed type the LoyaltyEarn constructor expects: getInt
                // for the program ID, getLong for points and max points, and getDouble for the
                // eligible amount.
                _tmpProgramID = _cursor.getInt(_cursorIndexOfProgramID);
              }
              final Long _tmpPoints;
              if (_cursor.isNull(_cursorIndexOfPoints)) {
                _tmpPoints = null;
              } else {
                _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
              }
              final Double _tmpEligibleAmount;
              if (_cursor.isNull(_cursorIndexOfEligibleAmount)) {
                _tmpEligibleAmount = null;
              } else {
                _tmpEligibleAmount = _cursor.getDouble(_cursorIndexOfEligibleAmount);
              }
              final Long _tmpMaxPoints;
              if (_cursor.isNull(_cursorIndexOfMaxPoints)) {
                _tmpMaxPoints = null;
              } else {
                _tmpMaxPoints = _cursor.getLong(_cursorIndexOfMaxPoints);
              }
              final List<LoyaltyAttributes> _tmpAttributes;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAttributes);
              }
              _tmpAttributes = __converters.stringToLLoyaltyAttributesList(_tmp_1);
              final List<LoyaltyItems> _tmpItems;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfItems);
              }
              _tmpItems = __converters.stringToLLoyaltyItemsList(_tmp_2);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              // The arguments are positional, so their order must stay in step with the
              // LoyaltyEarn constructor's parameter order.
              _tmpLoyaltyEarn = new LoyaltyEarn(_tmpProgramID,_tmpPoints,_tmpEligibleAmount,_tmpMaxPoints,_tmpAttributes,_tmpItems,_tmpName,_tmpDescription,_tmpStatus);
            } else {
              _tmpLoyaltyEarn = null;
            }
            final LoyaltyRedeem _tmpLoyaltyRedeem;
            // This is the same all-NULL test over the thirteen redeem columns. One non-NULL redeem
            // value is enough to produce a LoyaltyRedeem, with the other fields left null.
            if (! (_cursor.isNull(_cursorIndexOfProgramID_1) && _cursor.isNull(_cursorIndexOfMinRedeemPoints) && _cursor.isNull(_cursorIndexOfMaxRedeemPoints) && _cursor.isNull(_cursorIndexOfRedeemValue) && _cursor.isNull(_cursorIndexOfEligibleAmount_1) && _cursor.isNull(_cursorIndexOfRedeemValueType) && _cursor.isNull(_cursorIndexOfMaxRedeemableValue) && _cursor.isNull(_cursorIndexOfMaxRedeemableValueType) && _cursor.isNull(_cursorIndexOfRedeemAttributes) && _cursor.isNull(_cursorIndexOfRedeemItems) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfStatus_1))) {
              final Integer _tmpProgramID_1;
              if (_cursor.isNull(_cursorIndexOfProgramID_1)) {
                _tmpProgramID_1 = null;
              } else {
                _tmpProgramID_1 = _cursor.getInt(_cursorIndexOfProgramID_1);
              }
              final Long _tmpMinRedeemPoints;
              if (_cursor.isNull(_cursorIndexOfMinRedeemPoints)) {
                _tmpMinRedeemPoints = null;
              } else {
                _tmpMinRedeemPoints = _cursor.getLong(_cursorIndexOfMinRedeemPoints);
              }
              final Long _tmpMaxRedeemPoints;
              if (_cursor.isNull(_cursorIndexOfMaxRedeemPoints)) {
                _tmpMaxRedeemPoints = null;
              } else {
                _tmpMaxRedeemPoints = _cursor.getLong(_cursorIndexOfMaxRedeemPoints);
              }
              final Double _tmpRedeemValue;
              if (_cursor.isNull(_cursorIndexOfRedeemValue)) {
                _tmpRedeemValue = null;
              } else {
                _tmpRedeemValue = _cursor.getDouble(_cursorIndexOfRedeemValue);
              }
              final Integer _tmpEligibleAmount_1;
              if (_cursor.isNull(_cursorIndexOfEligibleAmount_1)) {
                _tmpEligibleAmount_1 = null;
              } else {
                // The redeem eligible amount is read with getInt into an Integer, the type the
                // LoyaltyRedeem constructor receives at that position.
                _tmpEligibleAmount_1 = _cursor.getInt(_cursorIndexOfEligibleAmount_1);
              }
              final String _tmpRedeemValueType;
              if (_cursor.isNull(_cursorIndexOfRedeemValueType)) {
                _tmpRedeemValueType = null;
              } else {
                _tmpRedeemValueType = _cursor.getString(_cursorIndexOfRedeemValueType);
              }
              final Integer _tmpMaxRedeemableValue;
              if (_cursor.isNull(_cursorIndexOfMaxRedeemableValue)) {
                _tmpMaxRedeemableValue = null;
              } else {
                _tmpMaxRedeemableValue = _cursor.getInt(_cursorIndexOfMaxRedeemableValue);
              }
              final String _tmpMaxRedeemableValueType;
              if (_cursor.isNull(_cursorIndexOfMaxRedeemableValueType)) {
                _tmpMaxRedeemableValueType = null;
              } else {
                _tmpMaxRedeemableValueType = _cursor.getString(_cursorIndexOfMaxRedeemableValueType);
              }
              final List<LoyaltyAttributes> _tmpRedeemAttributes;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRedeemAttributes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRedeemAttributes);
              }
              _tmpRedeemAttributes = __converters.stringToLLoyaltyAttributesList(_tmp_3);
              final List<LoyaltyItems> _tmpRedeemItems;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRedeemItems)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRedeemItems);
              }
              _tmpRedeemItems = __converters.stringToLLoyaltyItemsList(_tmp_4);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              final String _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              _tmpLoyaltyRedeem = new LoyaltyRedeem(_tmpProgramID_1,_tmpMinRedeemPoints,_tmpMaxRedeemPoints,_tmpRedeemValue,_tmpEligibleAmount_1,_tmpRedeemValueType,_tmpMaxRedeemableValue,_tmpMaxRedeemableValueType,_tmpRedeemAttributes,_tmpRedeemItems,_tmpName_1,_tmpDescription_1,_tmpStatus_1);
            } else {
              _tmpLoyaltyRedeem = null;
            }
            // The promotions list and setupID are always set when a row exists, while the embedded
            // parts may each be null.
            _result = new LoyaltyProgramEntity(_tmpLoyaltyEarn,_tmpLoyaltyRedeem,_tmpPromotions,_tmpSetupID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released even if mapping throws. After
          // release, _statement must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup of every loyalty record for one transaction number. A null transNumber is
  // bound as NULL, and because TransactionNumber = NULL is never true in SQL, that case returns an
  // empty list.
  @Override
  public List<PosTxnLoyaltyEntity> getLoyaltyTxnListByTxnNo(final String transNumber) {
    final String _sql = "select * from PosTransactionLoyalty where TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNumber);
    }
    // Throws if a suspending Room transaction is active, so this blocking read cannot run inside
    // one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoyaltyTxnID = CursorUtil.getColumnIndexOrThrow(_cursor, "LoyaltyTxnID");
      final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProgramID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "RewardType");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Points");
      final int _cursorIndexOfEligibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EligibleAmount");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountAmount");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      // The list is sized to the cursor's row count, so no matching rows gives an empty, non-null
      // list.
      final List<PosTxnLoyaltyEntity> _result = new ArrayList<PosTxnLoyaltyEntity>(_cursor.getCount());
      // Each row becomes a new entity filled through its setters. Numeric fields are read straight
      // into primitives, and only the string columns are checked for NULL.
      while(_cursor.moveToNext()) {
        final PosTxnLoyaltyEntity _item;
        _item = new PosTxnLoyaltyEntity();
        final int _tmpLoyaltyTxnID;
        _tmpLoyaltyTxnID = _cursor.getInt(_cursorIndexOfLoyaltyTxnID);
        _item.setLoyaltyTxnID(_tmpLoyaltyTxnID);
        final int _tmpProgramID;
        _tmpProgramID = _cursor.getInt(_cursorIndexOfProgramID);
        _item.setProgramID(_tmpProgramID);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpCustomerNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        _item.setCustomerNumber(_tmpCustomerNumber);
        final String _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
        }
        _item.setRewardType(_tmpRewardType);
        final long _tmpPoints;
        _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
        final double _tmpEligibleAmount;
        _tmpEligibleAmount = _cursor.getDouble(_cursorIndexOfEligibleAmount);
        _item.setEligibleAmount(_tmpEligibleAmount);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        _item.setDiscountID(_tmpDiscountID);
        final double _tmpDiscountAmount;
        _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscountAmount(_tmpDiscountAmount);
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes that need to be supplied from outside. The Converters instance
  // used by this DAO is created by the class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
