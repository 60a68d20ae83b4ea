/*
 * Room store for notifications: suspend calls insert (replacing clashes), update or delete single
 * rows, and a Flow streams all rows newest first by notifyAt, emitting again after every write.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.albezo.data.model.NotificationData
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notification: NotificationData)

    @Query("SELECT * FROM notification ORDER BY notifyAt DESC")
    fun getAllNotification(): Flow<List<NotificationData>>

    @Update
    suspend fun updateNotification(notification: NotificationData)

    @Delete
    suspend fun deleteNotification(notification: NotificationData)

    @Query("DELETE FROM notification")
    suspend fun deleteAll()
}
