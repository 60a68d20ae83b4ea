/*
 * Keeps store-and-forward requests in a local SQLite database and tracks each one from creation
 * through replay, voiding and acknowledgement. createRecord inserts a saftrans row with statusId
 * 1, and also a saftransresult row with the same id when a response is already known.
 * getRecordsToReplay lists due ids, lockRecord claims one and returns a LockHandle, and
 * unlockRecord stores the outcome, bumps counters and re-points or cancels follow-on rows whose
 * parent is that request. getUpdatedRecords and acknowledgeRecord form a second loop that reports
 * rows with no ack date and stamps them, keyed by event counter. One ReentrantReadWriteLock wraps
 * the database calls, a row lock counts as held only while its lock date is under 15 minutes old,
 * and performMaintenance purges expired, over-retried and orphaned rows.
 */
package com.valrefen.network.saf.safdatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.FreewayDateUtil;
import com.valrefen.network.freeway.OfflineUtils;
import com.valrefen.network.freeway.saf.BundledSafResponse;
import com.valrefen.network.freeway.saf.LockHandle;
import com.valrefen.network.freeway.saf.NoVoidCode;
import com.valrefen.network.freeway.saf.OfflineConfig;
import com.valrefen.network.freeway.saf.RequestIdType;
import com.valrefen.network.freeway.saf.RequestType;
import com.valrefen.network.freeway.saf.SafCompletionStatus;
import com.valrefen.network.freeway.saf.SafDatabase;
import com.valrefen.network.freeway.saf.SafErrorCode;
import com.valrefen.network.freeway.saf.SafLockStatus;
import com.valrefen.network.freeway.saf.SafMaintenanceConfig;
import com.valrefen.network.freeway.saf.SafReplayResultData;
import com.valrefen.network.freeway.saf.SafRequestRecord;
import com.valrefen.network.freeway.saf.SafResponseStatus;
import com.valrefen.network.freeway.saf.SqlUtcDateString;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

/**
 * Serves both as the SQLiteOpenHelper that builds and upgrades the schema and as the SafDatabase
 * used by callers, so one instance owns the database connection, the lock and the throttle state.
 */
class SafDatabaseImpl extends SQLiteOpenHelper implements SafDatabase {
	// Table
	private static final String TABLE_SAFTRANS = "saftrans";
	/**
	 * Result rows carry the id of their saftrans row as their own key, so every join is on id and
	 * INSERT OR REPLACE in unlockRecord overwrites the single result per request.
	 */
	private static final String TABLE_SAFTRANS_RESULT = "saftransresult";

	// Columns
	private static final String COLUMN_ROW_ID = "id";
	private static final String COLUMN_URL = "url";
	private static final String COLUMN_POS_SYNC_ID = "posSyncId";
	private static final String COLUMN_POS_SYNC_ATTEMPT_NUM = "posSyncAttemptNum";
	// Selected from "saftrans t LEFT JOIN saftransresult r"
	private static final String ALL_COLUMNS = "t.id, "
										+ "t.safRequestId, "
										+ "t.url, "
										+ "t.posSYncId, "
										+ "t.posSyncAttemptNum, "
										+ "t.requestTypeId, "
										+ "t.noVoidCode, "
										+ "t.requestDataFormat, "
										+ "t.requestData, "
										+ "t.statusId, "
										+ "t.lockInstanceid, "
										+ "t.lockDtUtc, "
										+ "t.responseStatusId, "
										+ "t.parentRequestIdTypeId, "
										+ "t.parentRequestId, "
										+ "t.rejectCount, "
										+ "t.poisonCount, "
										+ "t.retryAfterDtUtc, "
										+ "t.eventCounter, "
										+ "t.ackDtUtc, "
										+ "t.createDtUtc, "
										+ "t.updateDtUtc, "
										+ "t.replayDtUtc, "
										+ "r.responseDataFormat, "
										+ "r.responseData, "
										+ "r.realRequestId, "
										+ "t.reversalRequest";

    private static final String COLUMN_SAF_REQUEST_ID = "safRequestId";
    private static final String COLUMN_NO_VOID_CODE = "noVoidCode";
	private static final String COLUMN_REQUEST_DATA_FORMAT = "requestDataFormat";
	private static final String COLUMN_REQUEST_DATA = "requestData";
	private static final String COLUMN_STATUS_ID = "statusId";
	/**
	 * Stored as text with default 0; lockRecord writes 1 and unlockRecord writes 0, and the
	 * queries treat a row as locked only when this is above 0 and the lock date is within the last
	 * 15 minutes.
	 */
	private static final String COLUMN_LOCK_STATUS = "lockInstanceId";
	/**
	 * lockRecord sets this to current_timestamp and hands the same string back as the LockHandle;
	 * unlockRecord matches on it exactly, so it doubles as the proof that the caller still owns
	 * the lock.
	 */
	private static final String COLUMN_LOCK_DATE_UTC = "lockDtUtc";
	private static final String COLUMN_RESPONSE_STATUS = "responseStatusId";
	private static final String COLUMN_PARENT_REQUEST_ID_TYPE_ID = "parentRequestIdTypeId";
	private static final String COLUMN_PARENT_REQUEST_ID = "parentRequestId";
	private static final String COLUMN_REJECT_COUNT = "rejectCount";
	private static final String COLUMN_POISON_COUNT = "poisonCount";
	private static final String COLUMN_RETRY_AFTER = "retryAfterDtUtc";
	/**
	 * Raised by one on every unlockRecord (and on cancelled follow-ons), which lets
	 * acknowledgeRecord ignore an ack made against an older reading of the row.
	 */
	private static final String COLUMN_EVENT_COUNTER = "eventCounter";
	private static final String COLUMN_CREATED_DATE = "createDtUtc";
    private static final String COLUMN_UPDATED_DATE = "updateDtUtc";
    private static final String COLUMN_REPLAY_DATE = "replayDtUtc";
    /**
     * NULL means the row still has to be reported by getUpdatedRecords; new rows start NULL and
     * every unlock clears it again.
     */
    private static final String COLUMN_ACK_DATE = "ackDtUtc";
    private static final String COLUMN_RESPONSE_DATA_FORMAT = "responseDataFormat";
    private static final String COLUMN_RESPONSE_DATA = "responseData";
    private static final String COLUMN_REQUEST_TYPE_ID = "requestTypeId";
    private static final String COLUMN_REAL_REQUEST_ID = "realRequestId";
    private static final String COLUMN_REVERSALREQUEST = "reversalRequest";
    private static final String COLUMN_LAST_ONLINE_TRANS = "lastOnlineTrans";

	// Versioning
	private static final String DB_NAME = "SAF_DATABASE.db";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
	 * the file is older; moving to 2 runs the replay fixup once.
	 */
	private static final int DB_VERSION = 2;

	// Thread Safety
	private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	private final Lock readLock = rwl.readLock();
	private final Lock writeLock = rwl.writeLock();

    /**
     * Returned as the id in every createRecord response that did not insert a row; AUTOINCREMENT
     * ids start at 1, so 0 never names a real row.
     */
    private static final int ERROR_ID = 0;
    /**
     * Starts as a shim over a null logger and is swapped by setLogger.
     */
    LogShim logger = new LogShim(null);

    /**
     * Each pattern keeps its groups 1 and 3 and has group 2 masked when a cursor dump is logged.
     */
    private static final Pattern[] cursorLogRegex = new Pattern[] {
            Pattern.compile("(<storeId>)(.+)(</storeId>)"),
            Pattern.compile("(<terminalId>)(.+)(</terminalId>)"),
            Pattern.compile("(<esKey>)(.+)(</esKey>)"),
            Pattern.compile("(posSyncId=.+;)(.+;.+)(;.+)")
    };

    /**
     * Run only from checkForBrokenReplayedRecords during an upgrade; LIKE with % matches any
     * realRequestId beginning with those three characters, and the ids found feed the two
     * statements below.
     */
    private static final String BUG_FIX_FOLLOW_ON_REPLAY_FIX =
			"SELECT * FROM saftransresult WHERE realRequestId LIKE '00Y%';";
	private static final String BUG_FIX_REMOVE_SAFTRANS_RESULT_RECORD =
			"DELETE FROM saftransresult WHERE id = ?;";
	/**
	 * statusId 1 is the status that getRecordsToReplay and lockRecord select, so a reset row
	 * becomes replayable again.
	 */
	private static final String BUG_FIX_UPDATE_SAFTRANS_RECORD =
			"UPDATE saftrans SET statusId = 1, responseStatusId = 1 WHERE id = ?;";

    //we won't do offline throttle count more than once an hour
    Date onlineSuccessThrottle;

	/**
	 * The file is opened lazily by the first getReadableDatabase or getWritableDatabase call,
	 * which is when onCreate or onUpgrade run.
	 */
	SafDatabaseImpl(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Runs once, when the file has no schema yet, inside the transaction SQLiteOpenHelper opens
	 * for it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The unique pair (requestTypeId, safRequestId) lets the same SAF id exist under different
		// request types, which is why every lookup binds both; defaults give new rows an unlocked
		// state, an epoch lock date, zero counters, NULL ack date and current UTC timestamps.
		String sql =
				"CREATE TABLE saftrans (" + COLUMN_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						  			COLUMN_SAF_REQUEST_ID + " TEXT NOT NULL," +
									COLUMN_REQUEST_TYPE_ID + " INTEGER NOT NULL," +
									COLUMN_URL + " TEXT NOT NULL," +
									COLUMN_POS_SYNC_ID + " TEXT NOT NULL," +
									COLUMN_POS_SYNC_ATTEMPT_NUM + " INTEGER NOT NULL DEFAULT 1," +
									COLUMN_NO_VOID_CODE + " TEXT NOT NULL," +
									COLUMN_REQUEST_DATA_FORMAT + " INTEGER NOT NULL," +
						  			COLUMN_REQUEST_DATA + " BLOB NOT NULL," +
						  			COLUMN_STATUS_ID + " INTEGER NOT NULL," +
						  			COLUMN_LOCK_STATUS + " TEXT NOT NULL DEFAULT(0)," +
						  			COLUMN_LOCK_DATE_UTC + " TEXT NOT NULL default('1970-01-01 00:00:00')," +
						  			COLUMN_RESPONSE_STATUS + " INTEGER NOT NULL," +
						  			COLUMN_PARENT_REQUEST_ID_TYPE_ID + " INTEGER NOT NULL," +
						  			COLUMN_PARENT_REQUEST_ID + " TEXT," +
						  			COLUMN_REJECT_COUNT + " INTEGER NOT NULL DEFAULT(0)," +
									COLUMN_POISON_COUNT + " INTEGER NOT NULL DEFAULT(0)," +
						  			COLUMN_RETRY_AFTER + " TEXT," +
						  			COLUMN_EVENT_COUNTER + " INTEGER NOT NULL DEFAULT(0)," +
						  			COLUMN_ACK_DATE + " TEXT," +
						  			COLUMN_CREATED_DATE + " TEXT NOT NULL DEFAULT current_timestamp," +
                					COLUMN_UPDATED_DATE + " TEXT NOT NULL DEFAULT current_timestamp," +
                					COLUMN_REPLAY_DATE + " TEXT NOT NULL DEFAULT current_timestamp," +
                					COLUMN_REVERSALREQUEST + " INTEGER DEFAULT(0),"+
						  			"CONSTRAINT ak_saftrans UNIQUE (" + COLUMN_REQUEST_TYPE_ID + ", " + COLUMN_SAF_REQUEST_ID + ")" +
								   ");";
		db.execSQL(sql);

									// Index saftrans parents
		sql = "CREATE INDEX saftrans_parent_IX ON saftrans (" + COLUMN_REQUEST_TYPE_ID + ", " + COLUMN_PARENT_REQUEST_ID_TYPE_ID + ", " + COLUMN_PARENT_REQUEST_ID + ");";
		db.execSQL(sql);
									// Index saftrans lookup before/after ack
		sql = "CREATE INDEX saftrans_ackDtUtc_IX ON saftrans (" + COLUMN_ACK_DATE + ");";
		db.execSQL(sql);
		sql = "CREATE INDEX saftrans_createDtUtc_IX ON saftrans (" + COLUMN_CREATED_DATE + ");";
		db.execSQL(sql);
		sql = "CREATE INDEX saftrans_updateDtUtc_IX ON saftrans (" + COLUMN_UPDATED_DATE + ");";
		db.execSQL(sql);
									// Index saftrans replay order
		sql = "CREATE INDEX saftrans_replayOrder_IX ON saftrans (" + COLUMN_PARENT_REQUEST_ID_TYPE_ID + ", " + COLUMN_REPLAY_DATE + ");";
		db.execSQL(sql);
									// Table saftransresult
		sql = "CREATE TABLE saftransresult (" + COLUMN_ROW_ID + " INTEGER PRIMARY KEY NOT NULL," +
									    			  COLUMN_RESPONSE_DATA_FORMAT + " INTEGER NOT NULL," +
													  COLUMN_RESPONSE_DATA + " BLOB NOT NULL," +
													  COLUMN_REAL_REQUEST_ID + " TEXT NOT NULL," +
													  "CONSTRAINT fk_saftransresult_saftrans FOREIGN KEY (" + COLUMN_ROW_ID + ") REFERENCES " + TABLE_SAFTRANS + " (" + COLUMN_ROW_ID + ") ON DELETE CASCADE" +
													  ");";
		db.execSQL(sql);
									// Table lastonline
		sql = "CREATE TABLE lastonline (" + COLUMN_ROW_ID + " INTEGER PRIMARY KEY NOT NULL," +
									COLUMN_LAST_ONLINE_TRANS + " TEXT NOT NULL default('1970-01-01 00:00:00')" +
									");";
		db.execSQL(sql);

		logger.i("Store and Forward Database Initialized!");
	}

	/**
	 * Drops all three tables without recreating them, so queries against them fail until the
	 * schema exists again.
	 */
	void clearTables() {
		getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + TABLE_SAFTRANS);
		getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + TABLE_SAFTRANS_RESULT);
		getWritableDatabase().execSQL("DROP TABLE IF EXISTS lastonline");	}

	/**
	 * No schema changes between versions; a database older than version 2 only gets its replayed
	 * records repaired, inside the transaction SQLiteOpenHelper opens for the upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		logger.w("Upgrade SaF database from version "+oldVersion+" to "+newVersion);

		if (oldVersion < 2)
		    checkForBrokenReplayedRecords(db);
	}

	/**
	 * Intentionally empty, so the connection returned by get*Database stays open for every later
	 * call on this instance.
	 */
	@Override
	public void close() {
	    // NOP
    }

	@Override
	public void setLogger(Logger logger) {
		this.logger = new LogShim(logger);
	}

	/**
	 * Finds the row by safRequestId alone, across all request types, and returns the first row's
	 * realRequestId; the result is "" when no row matches and null when the row has no result row,
	 * because the LEFT JOIN yields NULL columns.
	 */
	@Override
	public String getRealRequestIdFromSafRequestId(String requestId) {
	    String realRequestId = "";
        readLock.lock();
        SQLiteDatabase db = getReadableDatabase();

	    String sql = "SELECT " + COLUMN_REAL_REQUEST_ID +
                     " FROM " + TABLE_SAFTRANS + " t" +
                     " LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
                     " WHERE " + COLUMN_SAF_REQUEST_ID + " = ?";

        String[] params = new String[] {
                requestId
        };

        // The cursor is closed by try-with-resources before the finally block releases the read
        // lock.
        try (Cursor c = db.rawQuery(sql, params)) {
            logger.d("getRealRequestIdFromSafRequestId(): " + sanitizedCursorToString(c));

            if (c.getCount() > 0) {
                c.moveToFirst();
                realRequestId = c.getString(c.getColumnIndex(COLUMN_REAL_REQUEST_ID));
            }
        } finally {
            readLock.unlock();
        }
	    return realRequestId;
    }

	@Override
	public void performMaintenance( SafMaintenanceConfig config ) {
		String sql;
		SQLiteStatement statement;
		int recordsPurged;

		// Each of the three purges compiles its statement first and holds the write lock only
		// while it executes.
		SQLiteDatabase db = getWritableDatabase();

		// Purge old records.
		sql =
			"DELETE FROM " + TABLE_SAFTRANS +
			" WHERE " + COLUMN_UPDATED_DATE + " < ?" +
			" and " + COLUMN_RESPONSE_STATUS + " > 1;";

		statement = db.compileStatement(sql);
		// The expiration bound is compared as text with updateDtUtc; only rows whose
		// responseStatusId is above 1 are removed, so rows still at 1 stay however old they are.
		statement.bindString(1, config.getSlidingExpiration().toString());

		// Lock for write
		writeLock.lock();
		try {
			recordsPurged = statement.executeUpdateDelete();
		} finally {
			writeLock.unlock();
		}

		logger.d("Old-record purge removed "+recordsPurged+" records");

		// If the database is configured to do so, remove records that have reached the limit for
		// transaction retry.
		OfflineConfig offlineConfig = config.getOfflineConfig();
		// Removes rows whose rejectCount has reached the configured retry count; with a retry
		// count of 3, a row with 3 rejects is deleted and one with 2 is kept, again only when
		// responseStatusId is above 1.
		if (offlineConfig.shouldRemoveRecordsThatReachedRetryCount()) {
			sql =
				"DELETE FROM " + TABLE_SAFTRANS +
					" WHERE " + COLUMN_REJECT_COUNT + " >= ? " +
					" and " + COLUMN_RESPONSE_STATUS + " > 1;";

			statement = db.compileStatement(sql);
			statement.bindLong(1, offlineConfig.getRetryCount());

			// Lock for write
			writeLock.lock();
			try {
				recordsPurged = statement.executeUpdateDelete();
			} finally {
				writeLock.unlock();
			}
			logger.d( String.format(Locale.ROOT,"Additionally removing records that reached (%d) retry count removed %d records",
				config.getOfflineConfig().getRetryCount(),
				recordsPurged));
		}

		// Purge unreachable records.
		for( int i = 0; i < 100; i++ ) {
			// Deletes rows whose parent type is 2 and whose parent SAF id no longer exists under
			// the same request type. Each pass can orphan the next generation, so it repeats: for
			// a chain A <- B <- C with A already purged, pass 1 deletes B, pass 2 deletes C, pass
			// 3 deletes nothing and stops, with at most 100 passes.
			sql =
				"DELETE FROM " + TABLE_SAFTRANS +
				" WHERE " + TABLE_SAFTRANS + "." + COLUMN_PARENT_REQUEST_ID_TYPE_ID + " = 2" +
				" AND NOT EXISTS(SELECT 1 FROM " + TABLE_SAFTRANS + " stp " +
						"WHERE stp." + COLUMN_REQUEST_TYPE_ID + " = " + TABLE_SAFTRANS + "." + COLUMN_REQUEST_TYPE_ID +
						" AND stp." + COLUMN_SAF_REQUEST_ID + " = " + TABLE_SAFTRANS + "." + COLUMN_PARENT_REQUEST_ID +
				");";

			statement = db.compileStatement(sql);

			// Lock for write
			writeLock.lock();
			try {
				recordsPurged = statement.executeUpdateDelete();
			} finally {
				writeLock.unlock();
			}

			logger.d("Unreachable-record purge removed "+recordsPurged+" records");

			if( recordsPurged <= 0 )
				break;
		}
	}

	/**
	 * Read-only: maps the stored row to an error code and, where one exists, a real request id,
	 * using the same rules as parseDbResultForErrorCode.
	 */
	@Override
	public BundledSafResponse beginFollowOnWithSafRequestId(int requestTypeId, String requestId) {
		BundledSafResponse response = null;
		String sql;

		readLock.lock();
		SQLiteDatabase db = getReadableDatabase();

		sql =
				"SELECT " + ALL_COLUMNS +
				" FROM " + TABLE_SAFTRANS + " t" +
				" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
				" WHERE t." + COLUMN_REQUEST_TYPE_ID + " = ?" +
				" AND t." + COLUMN_SAF_REQUEST_ID + " = ?;";

		try (Cursor c = db.rawQuery(sql, new String[] { Long.toString(requestTypeId), requestId })) {
			logger.d("beginFollowOnWithSafRequestId(): " + sanitizedCursorToString(c));

			// On an empty cursor the move fails harmlessly, because the parser checks the count
			// before it reads any column.
			c.moveToFirst();
			response = parseDbResultForErrorCode(c, new BundledSafResponse.Builder());

		}catch(Exception exep) {
			logger.e(exep.getMessage(), exep);
		}finally {
			readLock.unlock();
		}

		return response;
	}

    /**
     * Every field that could point at a request is cleared, so an error response never carries a
     * stale id from the builder.
     */
    private BundledSafResponse createErrorVoidResponse(BundledSafResponse.Builder builder, SafErrorCode errCode) {
        return builder.realRequestId(null)
                .setPrevRequestId(null)
                .setPrevRequestIdType(RequestIdType.SAFRIT_NONE)
                .safErrorCode(errCode)
                .build();
    }

	/**
	 * Decides, under the write lock and in one transaction, whether the request can be voided now.
	 * A pending, unlocked, non-void-request row is voided on the spot; otherwise the response
	 * reports pending, voiding, voided or the completed real id.
	 */
	@Override
	public BundledSafResponse beginVoidWithSafRequestId(int requestTypeId, String requestId) {
		BundledSafResponse.Builder builder = new BundledSafResponse.Builder();
		String sql;

		// Lock for write
		writeLock.lock();
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			// lockStatusId is computed by the 15 minute rule; the switch below reads the raw
			// lockInstanceId column instead.
			sql =
				"SELECT " + ALL_COLUMNS + ", " +
						"CASE WHEN " + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes') THEN 1 ELSE 0 END AS lockStatusId" +
						" FROM " + TABLE_SAFTRANS + " t" +
						" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
						" WHERE t." + COLUMN_REQUEST_TYPE_ID + " = ?" +
						" AND t." + COLUMN_SAF_REQUEST_ID + " = ?;";

			Cursor c = db.rawQuery(sql, new String[]{Long.toString(requestTypeId), requestId});
			logger.d("beginVoidWithSafRequestId(): "+requestId+". "+sanitizedCursorToString(c));
			// Nothing has been written yet, so committing here only closes the transaction.
			if (c.getCount() <= 0) {
				c.close();
				db.setTransactionSuccessful();
				logger.d(SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND.name());
				return createErrorVoidResponse(builder, SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND);
			}

			c.moveToFirst();

			if( c.getCount() > 0 ) {
				String posSyncId = c.getString(c.getColumnIndex(COLUMN_POS_SYNC_ID));
				// Attaching the posSyncId before any status check means every response after this
				// point carries it, including error responses.
				builder.safRequestRecord( new SafRequestRecord.Builder().posSyncId(posSyncId).build() );
			}

			NoVoidCode noVoidCode;
			try {
				// A stored code the enum does not accept ends the call with UNKNOWN_ERROR; no
				// write has happened, so leaving the transaction unmarked changes nothing.
				noVoidCode = NoVoidCode.getNoVoidCode( c.getInt(c.getColumnIndex(COLUMN_NO_VOID_CODE)) );
			} catch (IllegalArgumentException ex) {
				c.close();
                return createErrorVoidResponse(builder, SafErrorCode.SAF_ERROR_UNKNOWN_ERROR);
			}
			// Only rows marked void-permitted or rows that are themselves void requests go
			// further; every other code is answered NOT_VOIDABLE.
			if( noVoidCode != NoVoidCode.SAFVC_VOID_PERMITTED && noVoidCode != NoVoidCode.SAFVC_VOID_REQUEST) {
			    c.close();
                db.setTransactionSuccessful();
                logger.d(SafErrorCode.SAF_ERROR_REQUEST_NOT_VOIDABLE.name());
                return createErrorVoidResponse(builder, SafErrorCode.SAF_ERROR_REQUEST_NOT_VOIDABLE);
			}

			SafCompletionStatus completionStatus;

			try {
				// The parent type and id are copied into the builder here, so every later response
				// reports the row's parent.
				completionStatus = SafCompletionStatus.getCompletionStatus( c.getInt(c.getColumnIndex(COLUMN_STATUS_ID)) );
				RequestIdType prevRequestIdType = RequestIdType.getRequestIdType( c.getInt(c.getColumnIndex(COLUMN_PARENT_REQUEST_ID_TYPE_ID)) );
				String prevRequestId = c.getString( c.getColumnIndex(COLUMN_PARENT_REQUEST_ID) );
				builder.setPrevRequestIdType(prevRequestIdType).setPrevRequestId(prevRequestId);
			} catch (IllegalArgumentException ex) {
				c.close();
                return createErrorVoidResponse(builder, SafErrorCode.SAF_ERROR_UNKNOWN_ERROR);
			}

			SafLockStatus lockStatus;

			switch( completionStatus ) {
				case SAFCS_PENDING:
					try {
						lockStatus = SafLockStatus.getLockStatus( c.getInt(c.getColumnIndex(COLUMN_LOCK_STATUS)) );
					} catch (IllegalArgumentException ex) {
						c.close();
                        return createErrorVoidResponse(builder, SafErrorCode.SAF_ERROR_UNKNOWN_ERROR);
					}

					SafErrorCode errorCode;
					// A row someone holds, or a row that is itself a void request, cannot be
					// voided directly and is reported pending. For example, lockInstanceId 1 gives
					// REQUEST_PENDING, while lockInstanceId 0 with noVoidCode VOID_PERMITTED is
					// set to statusId 4 and reported VOIDED.
					if(lockStatus != SafLockStatus.SAFLS_NOT_LOCKED || noVoidCode == NoVoidCode.SAFVC_VOID_REQUEST)
						errorCode = SafErrorCode.SAF_ERROR_REQUEST_PENDING;
					else {
						errorCode = SafErrorCode.SAF_ERROR_REQUEST_VOIDED;

						// Set record to voided.
						Cursor u = db.rawQuery("UPDATE " + TABLE_SAFTRANS +
							" SET " + COLUMN_UPDATED_DATE + " = current_timestamp" +
							", " + COLUMN_LOCK_STATUS + " = 0" +
							", " + COLUMN_LOCK_DATE_UTC + " = '1970-01-01 00:00:00'" +
							", " + COLUMN_STATUS_ID + " = 4" +
							" WHERE " + COLUMN_ROW_ID + " = ?;",
							new String[]{ Integer.toString(c.getInt(c.getColumnIndex(COLUMN_ROW_ID))) }
						);
						logger.d("beginVoidWithSafRequestId#SAFCS_PENDING: "+sanitizedCursorToString(c));
						// The UPDATE is issued through rawQuery, whose cursor only runs its
						// statement when first moved or counted; this move is what applies the
						// void before the commit.
						u.moveToFirst();
						u.close();
					}

					logger.d(errorCode.name());
					c.close();
					db.setTransactionSuccessful();
					return builder.realRequestId(null).safErrorCode(errorCode).build();

				// While a row is voiding, the search looks for a row of the same request type
				// whose parentRequestId is this SAF id, and that row's SAF id is returned with
				// VOIDING. If none is found, control falls into the VOIDED case.
				case SAFCS_VOIDING:
					Cursor d = db.rawQuery("SELECT " + COLUMN_SAF_REQUEST_ID +
							" FROM " + TABLE_SAFTRANS +
							" WHERE " + COLUMN_REQUEST_TYPE_ID + " = ?" +
							" and " + COLUMN_PARENT_REQUEST_ID + " = ?;",
							new String[]{ Long.toString(requestTypeId), requestId }
					);
					logger.d("beginVoidWithSafRequestId#SAFCS_VOIDING: "+sanitizedCursorToString(c));
					if( d.getCount() > 0 ) {
						d.moveToFirst();
						String tempRequestId = d.getString(d.getColumnIndex(COLUMN_SAF_REQUEST_ID));
						c.close();
						d.close();
						db.setTransactionSuccessful();
						logger.d(SafErrorCode.SAF_ERROR_REQUEST_VOIDING.name());
						return builder.realRequestId(tempRequestId).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDING).build();
					}					/*** fall through ***/

				case SAFCS_VOIDED:
					c.close();
					logger.d(SafErrorCode.SAF_ERROR_REQUEST_VOIDED.name());
                    db.setTransactionSuccessful();
                    return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDED).build();

				// A completed request cannot be voided here, so its real request id is returned
				// with NO_ERROR for the caller to void through the real id.
				case SAFCS_COMPLETE:
					String realRequestId = c.getString(c.getColumnIndex(COLUMN_REAL_REQUEST_ID));
					c.close();
                    db.setTransactionSuccessful();
                    logger.d(SafErrorCode.NO_ERROR.name());
                    return builder.realRequestId(realRequestId).safErrorCode(SafErrorCode.NO_ERROR).build();

				default:
				    c.close();
                    return createErrorVoidResponse(builder, SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND);
			}
		} finally {
			// Runs on every return path; paths that never call setTransactionSuccessful roll back,
			// which only matters on the pending path where the update was applied.
			db.endTransaction();
			writeLock.unlock();
		}
	}

	/**
	 * Inserts a new request in one transaction under the write lock, after settling its parent. A
	 * void request for a SAF parent may void or mark the parent instead of, or as well as,
	 * inserting. Any other SAF parent that has completed is replaced by its real request id.
	 * Failures return ERROR_ID with an error code, and invalid status and data combinations throw
	 * before anything is locked.
	 */
	@Override
	public BundledSafResponse createRecord(int requestTypeId, String requestId, String url, String posSyncId, int posSyncAttemptNum, NoVoidCode noVoid, int requestDataFormat, byte[] requestData, RequestIdType parentRequestIdType, String parentRequestId, SafReplayResultData replayData, boolean reversalRequest) {
        NoVoidCode noVoidCode = noVoid;
        RequestIdType prevRequestIdType = parentRequestIdType;
        String prevRequestId = parentRequestId;

        SqlUtcDateString retryAfter = replayData.getRetryAfter();
        SafResponseStatus responseStatus = replayData.getResponseStatus();
        int responseDataFormat = replayData.getResponseDataFormat();
        byte[] responseData = replayData.getResponseData();
        String realRequestId = replayData.getRealRequestId();

		// Throws IllegalArgumentException when the status and data disagree, before any lock or
		// transaction is taken.
		validateResponseStatusAndData(responseStatus, responseData, realRequestId);

        BundledSafResponse.Builder builder = new BundledSafResponse.Builder();

		// Records can only be created with a response status below SAFRS_ONLINE_INCOMPLETE
		if( responseStatus.getValue() >= SafResponseStatus.SAFRS_ONLINE_INCOMPLETE.getValue() )
			throw new IllegalArgumentException("Cannot create SAF record for response status "+responseStatus.toString()+" responseStatus");

		String sql;
		SQLiteStatement statement;
		Cursor c;
		Cursor d;

		SQLiteDatabase db = getWritableDatabase();
        // The write lock is taken before the transaction so that no reader sees the parent update
        // and the insert apart.
        writeLock.lock();
		db.beginTransaction();
		try {
			//### handle void request
            if (noVoidCode == NoVoidCode.SAFVC_VOID_REQUEST && parentRequestIdType == RequestIdType.SAFRIT_SAF) {
                // look for an existing request
                sql =
                    "SELECT " + ALL_COLUMNS + ", " +
                        "CASE WHEN " + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes') THEN 1 ELSE 0 END AS lockStatusId" +
                            " FROM " + TABLE_SAFTRANS + " t" +
                            " LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
                            " WHERE t." + COLUMN_REQUEST_TYPE_ID + " = ? and t." + COLUMN_SAF_REQUEST_ID + " = ?;";

                // For a void request, parentRequestId names the SAF request being voided, looked
                // up under the same request type.
                c = db.rawQuery(sql, new String[] {
                    Long.toString(requestTypeId),
                    parentRequestId
                });
                logger.d("createRecord(): " + sanitizedCursorToString(c));

                // A missing parent returns without a commit; nothing has been written, so the
                // rollback changes nothing.
                if (c.getCount() <= 0) {
                    c.close();
                    return builder.id(ERROR_ID).realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND).build();
                }

                c.moveToFirst();

				SafCompletionStatus completionStatus;
				SafLockStatus lockStatus;
                try {
                	completionStatus = SafCompletionStatus.getCompletionStatus(c.getInt(c.getColumnIndex(COLUMN_STATUS_ID)));
                    lockStatus = SafLockStatus.getLockStatus(c.getInt(c.getColumnIndex(COLUMN_LOCK_STATUS)));
                } catch (IllegalArgumentException ex) {
                	c.close();
                    return builder.id(ERROR_ID).realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_UNKNOWN_ERROR).build();
                }
                // Only PENDING and COMPLETE parents break out of the switch and lead to an insert;
                // VOIDING and VOIDED parents are answered without inserting a row.
                switch (completionStatus) {
					case SAFCS_PENDING:
                        // When the parent is itself a void request it is left untouched, and the
                        // new void request is inserted pointing at it.
                        NoVoidCode existingNoVoid = NoVoidCode.getNoVoidCode(c.getInt(c.getColumnIndex(COLUMN_NO_VOID_CODE)));
                        if (NoVoidCode.SAFVC_VOID_REQUEST.equals(existingNoVoid))
                            break;

                        // The parent's new status comes from the enum values: a locked parent
                        // becomes VOIDING, so the replay in progress can finish, and an unlocked
                        // one becomes VOIDED at once.
                        StringBuilder status = new StringBuilder().append((lockStatus.equals(SafLockStatus.SAFLS_LOCKED)) ? SafCompletionStatus.SAFCS_VOIDING.getValue() : SafCompletionStatus.SAFCS_VOIDED.getValue());
                        String updateSql = "UPDATE " + TABLE_SAFTRANS +
                            " SET " + COLUMN_UPDATED_DATE + " = current_timestamp" +
                            ", " + COLUMN_STATUS_ID + " = ?" +
                            " where " + COLUMN_ROW_ID + " = ?;";
                        int id = c.getInt(c.getColumnIndex(COLUMN_ROW_ID));

                        // As with other rawQuery updates, the statement runs when the cursor is
                        // moved on the next line.
                        d = db.rawQuery(updateSql, new String[]{ status.toString(), Long.toString( id )});
                        logger.d("createRecord()#SAFCS_PENDING: "+sanitizedCursorToString(c));
                        d.moveToFirst();
                        d.close();

                        // An unlocked parent is already voided, so no void request row is needed.
                        // A locked parent breaks out instead, and the void request is inserted to
                        // follow it.
                        if (lockStatus.equals(SafLockStatus.SAFLS_NOT_LOCKED)) {
    						c.close();
    						db.setTransactionSuccessful();
                            return builder.id(ERROR_ID).realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDED).build();
                        }
                        break;

					// forward the follow-on to our parent
					case SAFCS_COMPLETE:
                        // break out of the switch and process the original request with the real parent response ID
						prevRequestId = c.getString(c.getColumnIndex(COLUMN_REAL_REQUEST_ID));
						// The follow-on is then stored with the parent's real id and type, so
						// lockRecord, which skips parent type 2, can pick it up directly.
						prevRequestIdType = RequestIdType.SAFRIT_REAL;
                        c.close();
						break;

					// Returns the parent's own SAF id in the real request id field, together with
					// VOIDING.
					case SAFCS_VOIDING:
					    String voidingRequestId = c.getString(c.getColumnIndex(COLUMN_SAF_REQUEST_ID));
                        c.close();
						db.setTransactionSuccessful();
						return builder.id(ERROR_ID).realRequestId(voidingRequestId).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDING).build();

                    case SAFCS_VOIDED:
                    	c.close();
						db.setTransactionSuccessful();
						return builder.id(ERROR_ID).realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDED).build();

					default:
						c.close();
                        return builder.id(ERROR_ID).realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_UNKNOWN_ERROR).build();
                }
            }
			//### resolve a SAF parent to its real request ID once it has completed
			else if(parentRequestIdType.equals(RequestIdType.SAFRIT_SAF)){
				// dbLookup takes the read lock, which this thread may do while it holds the write
				// lock.
				c = dbLookup(requestTypeId, parentRequestId);
				logger.d("createRecord()#SAFRIT_SAF: "+sanitizedCursorToString(c));

				c.moveToFirst();
				
				SafErrorCode parentErrorCode = parseDbResultForErrorCode(c);
				// A completed parent is swapped for its real id. A pending or declined parent
				// keeps the SAF reference, and unlockRecord re-points it later. Any other state is
				// returned as the error, with no insert.
				if(parentErrorCode.equals(SafErrorCode.NO_ERROR)){
					prevRequestIdType = RequestIdType.SAFRIT_REAL;
					// parseDbResultForRequestId closes the cursor after reading it.
					prevRequestId = parseDbResultForRequestId(c);
				} else if (!parentErrorCode.equals(SafErrorCode.SAF_ERROR_REQUEST_PENDING) && !parentErrorCode.equals(SafErrorCode.SAF_ERROR_REQUEST_DECLINED) ){
					return builder.id(ERROR_ID).realRequestId(null).safErrorCode(parentErrorCode).build();
				}

			}

            // Insert request.
            sql =
                    "INSERT INTO " + TABLE_SAFTRANS +
                            " (" + COLUMN_SAF_REQUEST_ID +
                            ", " + COLUMN_REQUEST_TYPE_ID +
                            ", " + COLUMN_URL +
                            ", " + COLUMN_POS_SYNC_ID +
                            ", " + COLUMN_POS_SYNC_ATTEMPT_NUM +
                            ", " + COLUMN_NO_VOID_CODE +
                            ", " + COLUMN_REQUEST_DATA_FORMAT +
                            ", " + COLUMN_REQUEST_DATA +
                            ", " + COLUMN_STATUS_ID +
                            ", " + COLUMN_RESPONSE_STATUS +
                            ", " + COLUMN_PARENT_REQUEST_ID_TYPE_ID +
                            ", " + COLUMN_PARENT_REQUEST_ID +
                            ", " + COLUMN_RETRY_AFTER +
                            ", " + COLUMN_REVERSALREQUEST +
                            ") values (?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?, ?, ?, ?);";

            statement = db.compileStatement(sql);
            // safRequestId is NOT NULL in the schema, so a null requestId makes the insert throw,
            // and the transaction rolls back.
            if (requestId != null)
                statement.bindString(1, requestId);
            else
                statement.bindNull(1);

            statement.bindLong(2, requestTypeId);
            statement.bindString(3, url);
            statement.bindString(4, posSyncId);
            statement.bindLong(5, posSyncAttemptNum);
            statement.bindLong(6, noVoidCode.getValue());
            statement.bindLong(7, requestDataFormat);

            // The bytes are turned into a String with the platform default charset before binding.
            if (requestData != null)
                statement.bindString(8, new String(requestData));
            else
                statement.bindNull(8);

            // statusId is fixed at 1 in the VALUES list, so parameter 9 is the response status.
            statement.bindLong(9, responseStatus.getValue());
            statement.bindLong(10, prevRequestIdType.getValue());

            if (prevRequestId != null)
                statement.bindString(11, prevRequestId);
            else
                statement.bindNull(11);

            // A missing retryAfter is replaced by the string of a new SqlUtcDateString.
            statement.bindString(12, retryAfter != null ? retryAfter.toString() : new SqlUtcDateString().toString());
            statement.bindLong(13, reversalRequest ? 1 : 0);

            // A second row with the same (requestTypeId, safRequestId) breaks ak_saftrans, so
            // executeInsert throws. The finally block then rolls back everything since
            // beginTransaction, including any parent status change made above.
            int insertId = (int) statement.executeInsert();

            // Create transaction results.
            if (!responseStatus.equals(SafResponseStatus.SAFRS_NO_RESPONSE)) {
                // The result row reuses the new row id as its key; validation has already required
                // response data whenever this branch runs.
                db.execSQL(
                        "INSERT INTO " + TABLE_SAFTRANS_RESULT + " (" + COLUMN_ROW_ID + ", " + COLUMN_RESPONSE_DATA_FORMAT + ", " + COLUMN_RESPONSE_DATA + ", " + COLUMN_REAL_REQUEST_ID + ") " +
                                "VALUES (?, ?, ?, ?)",
                        new String[]{ Long.toString(insertId), Integer.toString(responseDataFormat), responseData != null ? new String( responseData ) : "", realRequestId }
                );
            }

            db.setTransactionSuccessful();
            return builder.id(insertId).safErrorCode(SafErrorCode.NO_ERROR).build();
        } finally {
            db.endTransaction();
            writeLock.unlock();
        }
	}

	/**
	 * Returns up to maxQty ids of pending records of the given request type whose retry time has
	 * passed and whose reject and poison counts are at most maxRejectRecoveryCount. Records with a SAF
	 * parent (type 2) come last, after records with real or no parents. Within each group the
	 * order is oldest replay date, then id.
	 */
	@Override
	public Long[] getRecordsToReplay( final int saf_request_type, final int maxRejectRecoveryCount, final int maxQty) {
        // Inlined as SQL text, so the comparison uses SQLite's clock at query time. A NULL
        // retryAfter never satisfies <=, so such rows are never replayed.
        final String defaultDate = "current_timestamp";
        // The one bound applies to both rejectCount and poisonCount. With a bound of 2, a row with
        // 2 rejects and 1 poison is returned, while a row with 3 rejects is skipped.
        String sql = "SELECT " + COLUMN_ROW_ID +
                     " FROM " + TABLE_SAFTRANS +
                     " WHERE " + COLUMN_REQUEST_TYPE_ID + " = ?" +
                     " AND " + COLUMN_STATUS_ID + " = 1" +
                     " AND " + COLUMN_RETRY_AFTER + " <= " + defaultDate +
                     " AND " + COLUMN_REJECT_COUNT + " <= ?" +
                     " AND " + COLUMN_POISON_COUNT + " <= ?" +
                     " ORDER BY CASE WHEN " + COLUMN_PARENT_REQUEST_ID_TYPE_ID + " = 2 THEN 2 ELSE 1 END," +
                                " " + COLUMN_REPLAY_DATE + "," +
                                " " + COLUMN_ROW_ID +
                     " LIMIT ?;";

		SQLiteDatabase db = getReadableDatabase();

		// Lock for read
        Cursor c;
		readLock.lock();
		try {
			// The read lock covers only the query call; the rows are read after it is released.
			c = db.rawQuery(sql, new String[]{
					Long.toString(saf_request_type),
					Long.toString(maxRejectRecoveryCount),
					Long.toString(maxRejectRecoveryCount),
					Long.toString(maxQty)
                }
            );
		} finally {
			readLock.unlock();
		}

		logger.d("getRecordsToReplay(): "+sanitizedCursorToString(c));

		// The array is sized from the cursor count, so it never holds more than maxQty ids.
		Long[] records = new Long[c.getCount()];

		logger.d("maxReplayCount:"+maxQty+" qty:"+records.length);

		int count = 0;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			records[count++] = c.getLong(c.getColumnIndex(COLUMN_ROW_ID));

			c.moveToNext();
		}

		c.close();

		return records;
	}

	@Override
	public Long[] getRecordsToReplay( int saf_request_type, int maxRejectRecoveryCount ) {

		// Picks a cap high enough that callers in practice get every due record.
		int maxReplayCount = 500; // Pick a large number

		return getRecordsToReplay(saf_request_type, maxRejectRecoveryCount, maxReplayCount);
	}

	/**
	 * Claims a row for replay by stamping its lock and replay dates, then re-reads it to report
	 * either the claimed record with its handle or why the claim failed.
	 */
	@Override
	public BundledSafResponse lockRecord(long recordId) {
		BundledSafResponse.Builder builder = new BundledSafResponse.Builder();

		// The update matches only an unlocked or stale-locked pending row whose parent is not type
		// 2. For example, a row locked at 10:00 is refused at 10:14 and can be claimed again from
		// 10:15, once its lock date is more than 15 minutes old.
		String sql = "UPDATE " + TABLE_SAFTRANS +
						" SET " + COLUMN_UPDATED_DATE + " = current_timestamp" +
						", "    + COLUMN_REPLAY_DATE + " = current_timestamp" +
						", "    + COLUMN_LOCK_STATUS + " = 1" +
						", "    + COLUMN_LOCK_DATE_UTC + " = current_timestamp" +
						" WHERE " + COLUMN_ROW_ID + " = ?" +
						" AND NOT (" + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes'))" +
						" AND " + COLUMN_STATUS_ID + " = 1" +
						" AND " + COLUMN_PARENT_REQUEST_ID_TYPE_ID + " != 2;";

		SQLiteDatabase db = getWritableDatabase();
		SQLiteStatement statement = db.compileStatement(sql);
		statement.bindLong(1, recordId);

		// Lock for write
		writeLock.lock();
		db.beginTransaction();
		try {
			int rowsUpdated = statement.executeUpdateDelete();
			// The WHERE clause names a single primary key, so more than one row updated means the
			// database is inconsistent; the exception rolls back the transaction.
			if (rowsUpdated > 1) {
				throw new SQLException("Update statement somehow updated " + rowsUpdated +" rows!");
			}

			// getRecordRow takes the read lock, which this thread may take while it holds the
			// write lock.
			Cursor c = getRecordRow(recordId);
			logger.d("lockRecord(): "+sanitizedCursorToString(c));
			if (c.getCount() <= 0) {
				c.close();
				return builder.id(recordId).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND).build();
			}
			c.moveToFirst();

			// Record existed, so make sure we return as much information as we can
			SafRequestRecord record = getSafRequestRecordFromCursor(c);
			// Committed even when nothing was updated; in that case the transaction changed
			// nothing.
			db.setTransactionSuccessful();

			if (rowsUpdated == 1) {
				// The handle is the lock date just written, and unlockRecord must present exactly
				// this string later.
				LockHandle lh = new LockHandle(c.getString(c.getColumnIndex(COLUMN_LOCK_DATE_UTC)));
				c.close();
				return builder.id(recordId).safRequestRecord(record).lockHandle(lh).safErrorCode(SafErrorCode.NO_ERROR).build();
			}
			c.close();

			// A failed claim returns neither record nor handle, only the reason worked out below.
			builder.lockHandle(null);
			builder.safRequestRecord(null);

			if (record.getId() <= 0)
				return builder.safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND).build();
			if (record.getLockStatus().equals(SafLockStatus.SAFLS_LOCKED))
				return builder.safErrorCode(SafErrorCode.SAF_ERROR_RECORD_LOCKED).build();
			switch (record.getCompletionStatus()) {
				case SAFCS_COMPLETE:
					return builder.safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_COMPLETE).build();
				case SAFCS_VOIDING:
					return builder.safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDING).build();
				case SAFCS_VOIDED:
					return builder.safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDED).build();
				default:
					// A pending row that was not claimed and is not locked can only be one waiting
					// on a SAF parent, since lockRecord skips parent type 2; any other case falls
					// to UNKNOWN_ERROR.
					if (record.getParentRequestIdType().equals(RequestIdType.SAFRIT_SAF))
						return builder.safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_PENDING).build();
					return builder.safErrorCode(SafErrorCode.SAF_ERROR_UNKNOWN_ERROR).build();
			}
		} finally {
			db.endTransaction();
			writeLock.unlock();
		}
	}

	/**
	 * Records the outcome of a replay for a row this caller locked. It stores the response if it
	 * ranks at least as high as the one stored, re-points or cancels follow-ons, and updates the
	 * row's counters and lock in one transaction.
	 */
	@Override
	public SafErrorCode unlockRecord(long recordId, LockHandle lockHandle, SafReplayResultData replayData) {
		SafResponseStatus responseStatus = replayData.getResponseStatus();
		int responseDataFormat = replayData.getResponseDataFormat();
		byte[] responseData = replayData.getResponseData();
		String realRequestId = replayData.getRealRequestId();
		SqlUtcDateString retryAfter = replayData.getRetryAfter();

		boolean isReversal = replayData.isReversal();
		// Do not validate the response for a reversal, which will not contain data
		if(!isReversal){
			validateResponseStatusAndData(responseStatus, responseData, realRequestId);
		}

		// Lock for write
		SQLiteDatabase db = getWritableDatabase();
		writeLock.lock();
		db.beginTransaction();
		try {
			// The row is found only if its lock is still 1 and its lock date equals the handle. If
			// the lock expired and another caller claimed it again in a later second, the dates
			// differ and LOCK_BROKEN is returned with nothing changed.
			Cursor c = db.rawQuery("SELECT " + COLUMN_RESPONSE_STATUS + ", " + COLUMN_STATUS_ID + ", " + COLUMN_SAF_REQUEST_ID + ", " + COLUMN_REQUEST_TYPE_ID + ", " + COLUMN_REVERSALREQUEST +
					" FROM " + TABLE_SAFTRANS +
					" WHERE " + COLUMN_ROW_ID + " = ?" +
					" AND (" + COLUMN_LOCK_STATUS + " = 1 AND " + COLUMN_LOCK_DATE_UTC + " = ?);",
					new String[]{
							Long.toString(recordId),
							lockHandle != null ? lockHandle.toString() : new SqlUtcDateString().toString()
					}
			);
			logger.d("unlockRecord(): " + sanitizedCursorToString(c));

			if (c.getCount() <= 0) {
				c.close();
				return SafErrorCode.SAF_ERROR_LOCK_BROKEN;
			}

			c.moveToFirst();

			SafCompletionStatus oldStatus;
			SafResponseStatus oldResponseStatus;
			try {
				// An unknown stored code returns UNKNOWN_ERROR without a commit, so nothing is
				// written.
				oldStatus = SafCompletionStatus.getCompletionStatus( c.getInt(c.getColumnIndex(COLUMN_STATUS_ID)) );
				oldResponseStatus = SafResponseStatus.getResponseStatus( c.getInt(c.getColumnIndex(COLUMN_RESPONSE_STATUS)) );
			} catch (IllegalArgumentException ex) {
				return SafErrorCode.SAF_ERROR_UNKNOWN_ERROR;
			}
			// Only pending or voiding rows with no response, or an incomplete response, may be
			// unlocked; anything else throws, and the transaction rolls back.
			if( !oldStatus.equals(SafCompletionStatus.SAFCS_PENDING) && !oldStatus.equals(SafCompletionStatus.SAFCS_VOIDING) ) {
				throw new IllegalStateException("Unexpected oldStatus in UnlockRecord("+recordId+"): "+oldStatus);
			}
			if( !oldResponseStatus.equals(SafResponseStatus.SAFRS_NO_RESPONSE) && !oldResponseStatus.equals(SafResponseStatus.SAFRS_OFFLINE_INCOMPLETE) && !oldResponseStatus.equals(SafResponseStatus.SAFRS_ONLINE_INCOMPLETE) ) {
				throw new IllegalStateException("Unexpected oldResponseStatus in UnlockRecord("+recordId+"): "+oldResponseStatus);
			}

			// A response replaces the stored result only when its value is not lower than the
			// stored status. An offline-incomplete result is replaced by an online-complete one,
			// but never the reverse.
			if( !responseStatus.equals(SafResponseStatus.SAFRS_NO_RESPONSE) && responseStatus.getValue() >= oldResponseStatus.getValue() ) {
				db.execSQL("INSERT OR REPLACE INTO " + TABLE_SAFTRANS_RESULT + " (" + COLUMN_ROW_ID + ", " + COLUMN_RESPONSE_DATA_FORMAT + ", " + COLUMN_RESPONSE_DATA + ", " + COLUMN_REAL_REQUEST_ID + ") " +
								"VALUES (?, ?, ?, ?);",
								new String[]{
										Long.toString(recordId),
										Long.toString(responseDataFormat),
										new String( responseData ),
										realRequestId
								}
				);
			}

			// The follow-on updates below key on this row's request type and SAF id, because
			// children store their parent as type 2 with the parent's SAF id.
			int requestTypeId = c.getInt(c.getColumnIndex(COLUMN_REQUEST_TYPE_ID));
			String safRequestId = c.getString(c.getColumnIndex(COLUMN_SAF_REQUEST_ID));

			// Point pending follow-ons of this SAF request at its real request ID.
			if( responseStatus.equals(SafResponseStatus.SAFRS_ONLINE_COMPLETE) ) {
				// Children still pending with a retry date are moved to parent type 1 with the new
				// real id, which makes them eligible for lockRecord.
				db.execSQL("UPDATE " + TABLE_SAFTRANS +
								" SET " + COLUMN_UPDATED_DATE + " = current_timestamp" +
								", " + COLUMN_PARENT_REQUEST_ID_TYPE_ID + " = 1" +
								", " + COLUMN_PARENT_REQUEST_ID + " = ?" +
								" WHERE " + COLUMN_REQUEST_TYPE_ID + " = ?" +
								" AND " + COLUMN_PARENT_REQUEST_ID_TYPE_ID + " = 2" +
								" AND " + COLUMN_PARENT_REQUEST_ID + " = ?" +
								" AND " + COLUMN_STATUS_ID + " = 1" +
								" AND " + COLUMN_RETRY_AFTER + " IS NOT NULL;",
						new String[]{
								realRequestId,
								Long.toString(requestTypeId),
								safRequestId
						}
				);
			} else if( oldStatus.equals(SafCompletionStatus.SAFCS_VOIDING) ){
				// When a voiding parent is replayed without completing, its pending children get
				// statusId 2 and response status 5. Their ack date is cleared so they are
				// reported, and their retry date is set to NULL so getRecordsToReplay never
				// selects them.
				db.execSQL("UPDATE " + TABLE_SAFTRANS +
								" SET " + COLUMN_UPDATED_DATE + " = current_timestamp" +
								", " + COLUMN_STATUS_ID + " = 2" +
								", " + COLUMN_RESPONSE_STATUS + " = 5" +
								", " + COLUMN_EVENT_COUNTER + " = " + COLUMN_EVENT_COUNTER + " + 1" +
								", " + COLUMN_ACK_DATE + " = NULL" +
								", " + COLUMN_RETRY_AFTER + " = NULL" +
								" WHERE " + COLUMN_REQUEST_TYPE_ID + " = ?" +
								" AND " + COLUMN_PARENT_REQUEST_ID_TYPE_ID + " = 2" +
								" AND " + COLUMN_PARENT_REQUEST_ID + " = ?" +
								" AND " + COLUMN_STATUS_ID + " = 1;",

						new String[]{
								Long.toString(requestTypeId),
								safRequestId
						}
				);
			}

			// Update request.
			db.execSQL("UPDATE " + TABLE_SAFTRANS +
							" SET " + COLUMN_UPDATED_DATE + " = current_timestamp" +
							", " + COLUMN_STATUS_ID + " = CASE WHEN " + COLUMN_STATUS_ID + " = 1 AND " + responseStatus.getValue() + " = 4 THEN 2 WHEN " + COLUMN_STATUS_ID + " = 3 AND " + responseStatus.getValue() + " < 4 THEN 4 ELSE " + COLUMN_STATUS_ID + " END" +
							", " + COLUMN_RESPONSE_STATUS + " = CASE WHEN " + responseStatus.getValue() + " > " + COLUMN_RESPONSE_STATUS + " THEN " + responseStatus.getValue() + " ELSE " + COLUMN_RESPONSE_STATUS + " END" +
							", " + COLUMN_REJECT_COUNT + " = CASE " + responseStatus.getValue() + " WHEN 3 THEN " + COLUMN_REJECT_COUNT + " + 1 ELSE " + COLUMN_REJECT_COUNT + " END" +
							", " + COLUMN_POISON_COUNT + " = CASE " + responseStatus.getValue() + " WHEN 3 THEN 0 WHEN 2 THEN " + COLUMN_POISON_COUNT + " + 1 ELSE " + COLUMN_POISON_COUNT + " END" +
							", " + COLUMN_EVENT_COUNTER + " = " + COLUMN_EVENT_COUNTER + " + 1" +
							", " + COLUMN_ACK_DATE + " = NULL" +
							", " + COLUMN_RETRY_AFTER + " = ?" +
							", " + COLUMN_LOCK_STATUS + " = 0" +
							", " + COLUMN_POS_SYNC_ATTEMPT_NUM + " = " + COLUMN_POS_SYNC_ATTEMPT_NUM + " + 1" +
							" WHERE " + COLUMN_ROW_ID + " = ?;",
					new String[]{
							retryAfter!=null ? retryAfter.toString() : new SqlUtcDateString().toString(),
							Long.toString(recordId)
					}
			);

			// The update above takes the higher of the old and new response status and releases
			// the lock. statusId 1 becomes 2 on a response of 4, and 3 becomes 4 on a response
			// below 4. A response of 3 adds a reject and zeroes poison, and a response of 2 adds a
			// poison. For example, reject 0 and poison 2 with response 3 become reject 1 and
			// poison 0.
			c.close();
			db.setTransactionSuccessful();
			return SafErrorCode.NO_ERROR;
		} finally {
			db.endTransaction();
			writeLock.unlock();
		}
	}

	/**
	 * Returns null when no row has this SAF id under the given type.
	 */
	@Override
	public SafRequestRecord getRecordBySafRequestId(int destinationType, String safRequestId) {
		SafRequestRecord record = null;

		// Lock for read
        readLock.lock();
		try {
			// getRecordRow binds the SAF id first and the type second, matching that overload's
			// parameter order.
			Cursor c = getRecordRow(destinationType, safRequestId);

			if (c.getCount() > 0) {
				c.moveToFirst();
				record = getSafRequestRecordFromCursor( c );
			}
		} finally {
			readLock.unlock();
		}

		return record;
	}

	@Override
	public SafRequestRecord getRecord(long recordId) {
		SafRequestRecord record;

        // Lock for read
        readLock.lock();
		try {
			Cursor c = getRecordRow(recordId);
			logger.d("getRecord(): "+sanitizedCursorToString(c));
			if (c.getCount() <= 0) {
				return null;
			}
			c.moveToFirst();

			record = getSafRequestRecordFromCursor(c);
		} finally {
			readLock.unlock();
		}

		return record;
	}

	@Override
	public String getRequestId(long recordId) {
		String tempRequestId;

		SQLiteDatabase db = getReadableDatabase();
		readLock.lock();
		try {
			Cursor c = db.rawQuery(
				"SELECT " + COLUMN_SAF_REQUEST_ID + ", " +
					"CASE WHEN " + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes') THEN 1 ELSE 0 END AS lockStatusId" +
					" FROM " + TABLE_SAFTRANS + " t" +
					" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
					" WHERE " + "t." + COLUMN_ROW_ID + " = ?;",
				new String[]{ Long.toString(recordId) }
			);
			logger.d("getRecord(): "+sanitizedCursorToString(c));

			if (c.getCount() <= 0) {
				return null;
			}
			c.moveToFirst();

			tempRequestId = c.getString(c.getColumnIndex(COLUMN_SAF_REQUEST_ID));
		} finally {
			readLock.unlock();
		}

		return tempRequestId;
	}


	/** get all of the records that need to be ack'd **/
	@Override
	public SafRequestRecord[] getUpdatedRecords() {
		Cursor c;

		SQLiteDatabase db = getReadableDatabase();
        readLock.lock();
		try {
			// Rows with a NULL ack date are new rows and rows changed by unlockRecord since their
			// last ack.
			c = db.rawQuery("SELECT " + ALL_COLUMNS + ", "
							+"CASE WHEN " + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes') THEN 1 ELSE 0 END AS lockStatusId"
							+" FROM " + TABLE_SAFTRANS + " t"
							+" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID
							+" WHERE "+COLUMN_ACK_DATE + " IS NULL;",
					null
			);
		} finally {
            readLock.unlock();
		}
		logger.d("getUpdatedRecords(): "+sanitizedCursorToString(c));

		if( c.getCount() <= 0 ) {
		    c.close();
			// An empty array is returned rather than null when everything is acknowledged.
			return new SafRequestRecord[]{};
		}

		SafRequestRecord[] updatedRecords = new SafRequestRecord[c.getCount()];
        
        c.moveToFirst();
                                                  
        int i=0;
        while( !c.isAfterLast() ) {
	        
        	updatedRecords[i++] = getSafRequestRecordFromCursor(c);

            c.moveToNext();
        }

        c.close();

        return updatedRecords;
	}


	@Override
	public void acknowledgeRecord(long recordId, int eventCounter) {
		Cursor c;
		
		SQLiteDatabase db = getWritableDatabase();
        // Lock for write
        writeLock.lock();
		try {
	        // The UPDATE goes through rawQuery, which runs its statement only when the cursor is
	        // first counted or moved.
	        c = db.rawQuery("UPDATE " + TABLE_SAFTRANS +
	        				" SET " + COLUMN_ACK_DATE + " = current_timestamp" +
	        				" WHERE " + COLUMN_ROW_ID + " = ?" +
	        				" AND " + COLUMN_EVENT_COUNTER + " = ?;",
							new String[]{
									Long.toString(recordId),
									Long.toString(eventCounter)
							}
					);
		}finally {
            writeLock.unlock();
		}
        // Dumping the cursor for this log line steps it, which is when the update is applied.
        logger.d("acknowledgeRecord(): "+sanitizedCursorToString(c));
		c.close();
	}

	@Override
	public boolean checkOnlineSince(SqlUtcDateString utcDate) {
	    boolean success = false;

	    SQLiteDatabase db = getReadableDatabase();

        // The threshold is one day before the given time: for a time T, any lastOnlineTrans at or
        // after T minus 24 hours counts.
        String dayBefore = new SqlUtcDateString(FreewayDateUtil.addSubtractTime(utcDate.toDate(), -1, FreewayDateUtil.TimeType.DAYS)).toString();
        String query = "SELECT " + COLUMN_ROW_ID +
                       " FROM lastonline" +
                       " WHERE " + COLUMN_LAST_ONLINE_TRANS + " >= ?";

        readLock.lock();
        Cursor c;
        try {
            c = db.rawQuery(query, new String[]{
                    dayBefore
            });
        } finally {
            readLock.unlock();
        }
        logger.d("checkOnlineSince(): "+sanitizedCursorToString(c));
        if( c.getCount() > 0 ) {
            success = true;
        }
        
        c.close();
        return success;
	}

	@Override
	public SqlUtcDateString getLastOnlineSuccess(){
		SQLiteDatabase db = getReadableDatabase();

		String query = "SELECT " + COLUMN_LAST_ONLINE_TRANS + " FROM " + "lastonline";
				
		readLock.lock();
		Cursor c;
		try {
			c = db.rawQuery(query, null);
		} finally {
			readLock.unlock();
		}
		logger.d("getLastOnlineSuccess(): "+sanitizedCursorToString(c));
		if(c.getCount() > 0) { // One and only row
			c.moveToFirst();
			String lastOnlineTransTime = c.getString(c.getColumnIndex(COLUMN_LAST_ONLINE_TRANS));

			c.close();
			return new SqlUtcDateString(lastOnlineTransTime);
		}
		
		c.close();
		return new SqlUtcDateString();
	}

	@Override
	public void recordOnlineSuccess() {
		// The throttle is held only in memory, so each new instance writes on its first call.
		// After a write at 12:00 the throttle is 13:00, so a call at 12:30 returns early and a
		// call at 13:00 writes again.
		SqlUtcDateString currentDateUtc = new SqlUtcDateString(FreewayDateUtil.sqlUtcNow());

		// Skip the write until the throttle time has been reached
		if(onlineSuccessThrottle != null && !onlineSuccessThrottle.before(currentDateUtc.toDate()) && !onlineSuccessThrottle.equals(currentDateUtc.toDate())){
			return;
		}

        SQLiteDatabase db = getWritableDatabase();
        // Lock for write
        writeLock.lock();
        try {
			//just set AND REPLACE to make sure we are just single row in here
			String query = "INSERT OR REPLACE INTO lastonline (id, lastOnlineTrans) values (1, current_timestamp);";
            // Fixed id 1 with INSERT OR REPLACE keeps the table at a single row, stamped with
            // SQLite's current_timestamp rather than the Java time.
            db.execSQL(query);
        } finally {
            writeLock.unlock();
        }

		//this will throttle the writes to 1 per hour
		onlineSuccessThrottle = FreewayDateUtil.addSubtractTime(currentDateUtc.toDate(), 1, FreewayDateUtil.TimeType.HOURS);
	}

	@Override
	public SafRequestRecord getReplayStatusById(String id) {
		SafRequestRecord returnRec = null;

		RequestIdType requestIdType = OfflineUtils.isSafRequestId(id)?RequestIdType.SAFRIT_SAF:RequestIdType.SAFRIT_REAL;

		Cursor c = dbLookup(requestIdType.getValue(), id);

		if(c.getCount() > 0){
			c.moveToFirst();
			returnRec = getSafRequestRecordFromCursor(c);
		}

		c.close();
		return returnRec;
	}

	/**
	 * Returns an open cursor that the caller must close; the read lock covers only the query call.
	 */
	private Cursor dbLookup(int saferequesttype, String id) {
		String sql = "SELECT " + ALL_COLUMNS +
						" FROM " + TABLE_SAFTRANS + " t" +
						" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
						" WHERE t." + COLUMN_REQUEST_TYPE_ID + " = ?" +
						" and t." + COLUMN_SAF_REQUEST_ID + " = ?;";

        SQLiteDatabase db = getReadableDatabase();
        readLock.lock();
		Cursor c;

        try {
            c = db.rawQuery(sql,
                    new String[]{Long.toString(saferequesttype), id}
            );
        } finally {
            readLock.unlock();
        }
		return c;
	}

	/**
	 * Like dbLookup but keyed by row id and adding lockStatusId; the caller owns and must close
	 * the cursor.
	 */
	private Cursor getRecordRow(long recordId) {
		String sql = "SELECT " + ALL_COLUMNS + ", " +
					"CASE WHEN " + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes') THEN 1 ELSE 0 END AS lockStatusId" +
						" FROM " + TABLE_SAFTRANS + " t" +
						" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
						" WHERE t." + COLUMN_ROW_ID + " = ?;";

        SQLiteDatabase db = getReadableDatabase();
        readLock.lock();
        Cursor c;
		try {
			c = db.rawQuery(sql, new String[]{Long.toString(recordId)});
		} finally {
			readLock.unlock();
		}

		return c;
	}

	/**
	 * Same query keyed by SAF id and request type, bound in that order.
	 */
	private Cursor getRecordRow(final int destinationType, final String safRequestId) {
		String sql = "SELECT " + ALL_COLUMNS + ", " +
					"CASE WHEN " + COLUMN_LOCK_STATUS + " > 0 AND " + COLUMN_LOCK_DATE_UTC + " >= datetime(current_timestamp, '-15 minutes') THEN 1 ELSE 0 END AS lockStatusId" +
						" FROM " + TABLE_SAFTRANS + " t" +
						" LEFT JOIN " + TABLE_SAFTRANS_RESULT + " r ON r." + COLUMN_ROW_ID + " = t." + COLUMN_ROW_ID +
						" WHERE t." + COLUMN_SAF_REQUEST_ID + " = ?" +
						" and t." + COLUMN_REQUEST_TYPE_ID + " = ?;";

        SQLiteDatabase db = getReadableDatabase();
        readLock.lock();
		Cursor c;
		try {
			c = db.rawQuery(sql, new String[]{ safRequestId, Integer.toString( destinationType ) });
		} finally {
			readLock.unlock();
		}

		return c;
	}

	/**
	 * Gives only the error code, built on a throwaway builder.
	 */
	private SafErrorCode parseDbResultForErrorCode(Cursor cursor){
		return parseDbResultForErrorCode(cursor, new BundledSafResponse.Builder()).getSafErrorCode();
	}

	/**
	 * Expects the cursor on a row. A pending row is DECLINED with its real id when
	 * online-incomplete, and PENDING when it has no response or an offline-incomplete one. A
	 * completed row gives NO_ERROR with its real id, voiding and voided rows give their matching
	 * codes, and anything else gives UNKNOWN_ERROR.
	 */
	private BundledSafResponse parseDbResultForErrorCode(Cursor cursor, BundledSafResponse.Builder builder){
		if (cursor.getCount() <= 0) {
			return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_NOT_FOUND).build();
		}

		SafCompletionStatus completionStatus;
		SafResponseStatus responseStatus;
		try {
			completionStatus = SafCompletionStatus.getCompletionStatus( cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS_ID)) );
			responseStatus = SafResponseStatus.getResponseStatus( cursor.getInt(cursor.getColumnIndex(COLUMN_RESPONSE_STATUS)) );
		} catch (IllegalArgumentException ex) {
			return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_UNKNOWN_ERROR).build();
		}

		switch ( completionStatus ){
			case SAFCS_PENDING:
				switch ( responseStatus ){
					case SAFRS_ONLINE_INCOMPLETE:
						return builder.realRequestId(cursor.getString(cursor.getColumnIndex(COLUMN_REAL_REQUEST_ID))).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_DECLINED).build();
					case SAFRS_NO_RESPONSE:
						/*** fall through ***/
					case SAFRS_OFFLINE_INCOMPLETE:
						return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_PENDING).build();
					default:
						return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_UNKNOWN_ERROR).build();
				}
			case SAFCS_COMPLETE:
				return builder.realRequestId(cursor.getString(cursor.getColumnIndex(COLUMN_REAL_REQUEST_ID))).safErrorCode(SafErrorCode.NO_ERROR).build();
			case SAFCS_VOIDING:
				return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDING).build();
			case SAFCS_VOIDED:
				return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_REQUEST_VOIDED).build();
			default:
				break;
		}
		return builder.realRequestId(null).safErrorCode(SafErrorCode.SAF_ERROR_UNKNOWN_ERROR).build();
	}

	/**
	 * Returns the real request id in the same two cases where the error-code parser reports one, a
	 * pending online-incomplete row and a completed row, and null otherwise.
	 */
	private String parseDbResultForRequestId(Cursor cursor){
		if (cursor.getCount() <= 0) {
			return null;
		}

		SafCompletionStatus completionStatus;
		SafResponseStatus responseStatus;
		try {
			completionStatus = SafCompletionStatus.getCompletionStatus( cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS_ID)) );
			responseStatus = SafResponseStatus.getResponseStatus( cursor.getInt(cursor.getColumnIndex(COLUMN_RESPONSE_STATUS)) );
		} catch (IllegalArgumentException ex) {
			return null;
		}

		String realRequestId = null;
		// A negative index means the query had no realRequestId column, and the id stays null.
		if (cursor.getColumnIndex(COLUMN_REAL_REQUEST_ID) >= 0)
			realRequestId = cursor.getString(cursor.getColumnIndex(COLUMN_REAL_REQUEST_ID));

		// The cursor is closed here on the normal path, so callers must not read it afterwards.
		cursor.close();

		switch ( completionStatus ){
			case SAFCS_PENDING:
				switch ( responseStatus ){
					case SAFRS_ONLINE_INCOMPLETE:
						return realRequestId;
					default:
						return null;
				}
			case SAFCS_COMPLETE:
				return realRequestId;
			default:
				break;
		}
		return null;
	}

	/**
	 * NO_RESPONSE must come with neither data nor a real id; every other status needs both, and a
	 * mismatch throws IllegalArgumentException.
	 */
	private void validateResponseStatusAndData(SafResponseStatus responseStatus, byte[] responseData, String realRequestId) {
		// Make sure the values we receive are consistent with each other
		if (responseStatus == SafResponseStatus.SAFRS_NO_RESPONSE) {
			if (responseData != null || realRequestId != null)
				throw new IllegalArgumentException("response status SAFRS_NO_RESPONSE should not have response data or a real request ID");
		} else {
			if (responseData == null || realRequestId == null)
				throw new IllegalArgumentException("response status " + responseStatus.toString() + " requires response data and a real request ID");
		}
	}

	/**
	 * Reads columns by name, so the cursor must come from a query selecting ALL_COLUMNS. The
	 * request type is always set to SAFRT_FREEWAY, and isReversal is true only for a stored 1.
	 */
	private SafRequestRecord getSafRequestRecordFromCursor(Cursor c) {
		SafRequestRecord.Builder builder = new SafRequestRecord.Builder();

		builder.id(c.getInt(c.getColumnIndex(COLUMN_ROW_ID)))
		.safRequestid(c.getString(c.getColumnIndex(COLUMN_SAF_REQUEST_ID)))
		.requestType(RequestType.SAFRT_FREEWAY)
		.url(c.getString(c.getColumnIndex(COLUMN_URL)))
        .posSyncId(c.getString(c.getColumnIndex(COLUMN_POS_SYNC_ID)))
        .posSyncAttemptNum(c.getInt(c.getColumnIndex(COLUMN_POS_SYNC_ATTEMPT_NUM)))
		.noVoidCode(NoVoidCode.getNoVoidCode( c.getInt(c.getColumnIndex(COLUMN_NO_VOID_CODE)) ))
		.requestDataFormat(c.getInt(c.getColumnIndex(COLUMN_REQUEST_DATA_FORMAT)))
		.requestData(c.getBlob(c.getColumnIndex(COLUMN_REQUEST_DATA)))
		.completionStatus(SafCompletionStatus.getCompletionStatus( c.getInt(c.getColumnIndex(COLUMN_STATUS_ID)) ))
		.lockStatus(SafLockStatus.getLockStatus( c.getInt(c.getColumnIndex(COLUMN_LOCK_STATUS)) ))
		.responseStatus(SafResponseStatus.getResponseStatus( c.getInt(c.getColumnIndex(COLUMN_RESPONSE_STATUS)) ))
		.parentRequestId(c.getString(c.getColumnIndex(COLUMN_PARENT_REQUEST_ID)))
		.parentRequestIdType(RequestIdType.getRequestIdType(c.getInt(c.getColumnIndex(COLUMN_PARENT_REQUEST_ID_TYPE_ID))))
		.rejectCount(c.getInt(c.getColumnIndex(COLUMN_REJECT_COUNT)))
		.retryAfter(new SqlUtcDateString(c.getString(c.getColumnIndex(COLUMN_RETRY_AFTER))))
		.eventCounter(c.getInt(c.getColumnIndex(COLUMN_EVENT_COUNTER)))
		.ackDate(new SqlUtcDateString(c.getString(c.getColumnIndex(COLUMN_ACK_DATE))))
        .updateDate(new SqlUtcDateString(c.getString(c.getColumnIndex(COLUMN_UPDATED_DATE))))
        .createDate(new SqlUtcDateString(c.getString(c.getColumnIndex(COLUMN_CREATED_DATE))))
        .replayDate(new SqlUtcDateString(c.getString(c.getColumnIndex(COLUMN_REPLAY_DATE))))
        .responseData(c.getBlob(c.getColumnIndex(COLUMN_RESPONSE_DATA)))
        .realRequestId(c.getString(c.getColumnIndex(COLUMN_REAL_REQUEST_ID)))
        .isReversal(c.getInt(c.getColumnIndex(COLUMN_REVERSALREQUEST)) == 1);

		return builder.build();
	}

	private void checkForBrokenReplayedRecords(SQLiteDatabase db){
	    // Records whose stored real request ID starts with "00Y" lose their result
	    // and are reset to pending with no response, so they are replayed again.

        writeLock.lock();
        // Runs during onUpgrade on the connection passed in, inside the transaction
        // SQLiteOpenHelper holds for the upgrade.
        try (Cursor c = db.rawQuery(BUG_FIX_FOLLOW_ON_REPLAY_FIX, new String[]{})) {
            logger.d("checkForBrokenReplayedRecords(): " + sanitizedCursorToString(c));

            c.moveToFirst();

            while(!c.isAfterLast() ){
                // The result table's id is the saftrans id, so it addresses both the result row to
                // delete and the request row to reset.
                String transId = c.getString(c.getColumnIndex(COLUMN_ROW_ID));

                // The result row is removed first, so the request reset below leaves no stale
                // response joined to it.
                db.execSQL(BUG_FIX_REMOVE_SAFTRANS_RESULT_RECORD,
                    new String[] { transId }
                );

                db.execSQL(BUG_FIX_UPDATE_SAFTRANS_RECORD,
                    new String[] { transId }
                );

                c.moveToNext();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Masks every match of each pattern (store ID, terminal ID, esKey and part of posSyncId)
     * before the dump is logged.
     */
    private String sanitizedCursorToString(Cursor cursor) {
	    // dumpCursorToString walks every row and then returns the cursor to its earlier position.
	    String sanitizedString = DatabaseUtils.dumpCursorToString(cursor);

	    for (Pattern pattern : cursorLogRegex) {
	        // The replacement keeps the tags and masks the value; for example
	        // "<storeId>123</storeId>" is logged as "<storeId>**********</storeId>".
	        sanitizedString = pattern.matcher(sanitizedString).replaceAll("$1**********$3");
        }

        return sanitizedString;
    }
}
