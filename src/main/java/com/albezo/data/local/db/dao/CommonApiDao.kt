/*
 * Runs SQL built by the caller. One method returns a Cursor the caller must close. The other reads
 * the first column of the first row as an Int.
 */
package com.albezo.data.local.db.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

@Dao
interface CommonApiDao {
    @RawQuery
    fun executeQueryForDbUpload(rowQuery: SimpleSQLiteQuery): Cursor

    @RawQuery
    fun executeQueryFromNotification(rowQuery: SimpleSQLiteQuery): Int

}
