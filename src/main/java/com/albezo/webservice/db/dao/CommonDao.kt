/*
 * Runs SQL built by the caller through Room, with one query returning a raw Cursor and one
 * returning an Int.
 */
package com.albezo.webservice.db.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.albezo.webservice.db.entity.InvoiceBasicEntity
import com.albezo.webservice.db.entity.InvoiceEntity
import com.albezo.webservice.db.entity.InvoicePaymentEntity

@Dao
interface CommonDao {
    /**
     * The caller owns the returned Cursor and must close it.
     */
    @RawQuery(observedEntities = [InvoiceEntity::class, InvoicePaymentEntity::class])
    fun executeQueryForDbUpload(rowQuery: SimpleSQLiteQuery): Cursor


  @RawQuery(observedEntities = [InvoiceBasicEntity::class])
  fun executeQueryFromNotification(rowQuery: SimpleSQLiteQuery): Int

}
