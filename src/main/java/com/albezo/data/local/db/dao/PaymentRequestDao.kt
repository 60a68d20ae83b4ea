/*
 * Tracks payment requests by id and ecrRefNumber: insert returns the new row id, one read returns
 * all stored rows, and the retrieval flag is set per reference.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.PaymentRequestEntity

@Dao
interface PaymentRequestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRequestData(requestData: PaymentRequestEntity): Long

    /**
     * Removes every row sharing this reference, not only the first.
     */
    @Query("DELETE FROM paymentRequest where ecrRefNumber = :ecrRefNumber")
    fun deleteRequestData(ecrRefNumber: String)

    @Query("DELETE FROM paymentRequest where id = :id")
    fun deleteRequestDataById(id: Int)

    @Query("SELECT * FROM paymentRequest")
    suspend fun getRequestData(): List<PaymentRequestEntity>?

    @Query("DELETE FROM paymentRequest")
    fun deleteAllRequest()

    /**
     * Sets the flag on every row with this ecrRefNumber; an unmatched reference changes nothing.
     */
    @Query("UPDATE paymentRequest SET isRetrieved=:isRetrieved WHERE ecrRefNumber=:ecrRefNumber")
    suspend fun updateRetrievalStatus(isRetrieved: Boolean, ecrRefNumber: String)
}
