/*
 * Declares raw database access through SimpleSQLiteQuery. One call runs a query that comes from a
 * notification and returns nothing. Another returns a nullable Cursor for a database upload. A
 * third acknowledges a notification.
 */
package com.albezo.domain.repository

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import com.albezo.data.model.AcknowledgeNotification

interface CommonRepository {
    fun executeQueryFromNotification(rowQuery: SimpleSQLiteQuery)
    fun executeQueryForDbUpload(rowQuery: SimpleSQLiteQuery): Cursor?
    fun acknowledgeNotification(acknowledgeNotification: AcknowledgeNotification)
}
